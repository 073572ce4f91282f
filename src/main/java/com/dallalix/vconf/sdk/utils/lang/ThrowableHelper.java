package com.dallalix.vconf.sdk.utils.lang;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 异常工具
 */
public final class ThrowableHelper {

    private ThrowableHelper() {
    }

    /**
     * @return the full stack trace of t, causes included, as printStackTrace prints it; "null"
     * for a null t.
     */
    public static String toString(Throwable t) {
        if (t == null) {
            return "null";
        }
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        t.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }
}

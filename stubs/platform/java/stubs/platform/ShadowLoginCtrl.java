// Stand-in for the native terminal library's login entry points (LoginCtrl): hands each call to the
// platform stand-in, which answers on its own thread.
package stubs.platform;

import com.dallalix.kdv.mt.mtapi.LoginCtrl;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(LoginCtrl.class)
public class ShadowLoginCtrl {

    private static int post(Runnable r) {
        Platform.instance().post(r);
        return 0;
    }

    @Implementation
    protected static int LoginApsServerCmd(StringBuffer para) {
        String p = para.toString();
        return post(() -> Conferences.instance().loginAps(p));
    }

    @Implementation
    protected static int LogoutApsServerCmd() {
        return post(() -> Conferences.instance().logoutAps());
    }

    @Implementation
    protected static int LoginPlatformServerReq(StringBuffer para) {
        String p = para.toString();
        return post(() -> Conferences.instance().loginPlatform(p));
    }

    @Implementation
    protected static int LogOutPlatformServerCmd() {
        return post(() -> Conferences.instance().logoutPlatform());
    }
}

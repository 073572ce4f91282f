/*
 * Package-private holder for an array of module ids. CONFERENCE is the only constant defined.
 */
package com.dallalix.kdvmt.rtcsdk.bean;

final class KdInitParam {

    public static final int CONFERENCE = 0;

    private int[] modules;

    /**
     * Keeps the varargs array reference itself, not a copy.
     */
    public KdInitParam setModules(int... modules) {
        this.modules = modules;
        return this;
    }

    public int[] getModules() {
        return modules;
    }
}

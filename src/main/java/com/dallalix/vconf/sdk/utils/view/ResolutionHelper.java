package com.dallalix.vconf.sdk.utils.view;

/**
 * 分辨率工具
 */
public final class ResolutionHelper {

    private ResolutionHelper() {
    }

    /**
     * 按期望分辨率等比缩放源分辨率
     *
     * @param mode 1 (the only one callers use): fit inside expW x expH, one side equal to it and
     *             the other not larger.
     * @return {w, h}, each at least 1; {expW, expH} when a source side is not positive.
     */
    public static int[] adjust(int srcW, int srcH, int expW, int expH, int mode) {
        if (srcW <= 0 || srcH <= 0) {
            return new int[]{expW, expH};
        }
        // The source is relatively wider than the expected box when srcW/srcH >= expW/expH.
        boolean wider = (long) srcW * expH >= (long) srcH * expW;
        int w, h;
        if (wider) {
            w = expW;
            h = (int) Math.round((double) srcH * expW / srcW);
        } else {
            h = expH;
            w = (int) Math.round((double) srcW * expH / srcH);
        }
        return new int[]{Math.max(1, w), Math.max(1, h)};
    }
}

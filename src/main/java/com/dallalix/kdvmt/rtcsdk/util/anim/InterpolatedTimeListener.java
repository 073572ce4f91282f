/*
 * Callback that receives each updated interpolated time value.
 */
package com.dallalix.kdvmt.rtcsdk.util.anim;

public interface InterpolatedTimeListener {
    /**
     * InterpolatedTime 随时间更新的监听
     */
    void interpolatedTime(float f);
}

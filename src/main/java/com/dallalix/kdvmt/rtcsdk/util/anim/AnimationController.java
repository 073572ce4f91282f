/*
 * Builds an AnimationSet of a self-relative translate and an alpha fade, shared by an in and an
 * out variant that differ in direction and in who hides the view. slideFadeIn shows the view at
 * once and plays the set; slideFadeOut keeps the end frame and leaves hiding to the listener.
 */
package com.dallalix.kdvmt.rtcsdk.util.anim;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * View 动画: 从某一边滑入并淡入, 向某一边滑出并淡出.
 * 四个布尔参数 left/top/right/bottom 选出滑动的那一边, 如顶栏传 (false, true, false, false).
 */
public class AnimationController {

    private AnimationController() {
    }

    /**
     * 滑入并淡入, View 立即设为 VISIBLE.
     */
    public static void slideFadeIn(@NonNull View view, long durationMillis, long delayMillis,
                                   boolean left, boolean top, boolean right, boolean bottom) {
        AnimationSet set = slideFade(durationMillis, delayMillis, left, top, right, bottom, true);
        // Made visible before the animation starts, so the slide is drawn from its first frame.
        view.setVisibility(View.VISIBLE);
        view.startAnimation(set);
    }

    /**
     * 滑出并淡出. View 的隐藏由 listener 完成, 如 {@link MyAnimationListener}.
     */
    public static void slideFadeOut(@NonNull View view, long durationMillis, long delayMillis,
                                    boolean left, boolean top, boolean right, boolean bottom,
                                    @Nullable Interpolator interpolator,
                                    @Nullable Animation.AnimationListener listener) {
        AnimationSet set = slideFade(durationMillis, delayMillis, left, top, right, bottom, false);
        if (interpolator != null) {
            // A given interpolator replaces the set's default for both children, since the set
            // shares it.
            set.setInterpolator(interpolator);
        }
        // 停在淡出后的样子, 直到 listener 隐藏 View, 免得结束时闪一下
        set.setFillAfter(true);
        // With a null listener nothing hides the view; it stays VISIBLE, drawn at the faded end
        // state.
        set.setAnimationListener(listener);
        view.startAnimation(set);
    }

    /**
     * 位移按 View 自身大小计算: 从上边滑入即从自身高度之上(-1)移到原位.
     */
    private static AnimationSet slideFade(long durationMillis, long delayMillis,
                                          boolean left, boolean top, boolean right, boolean bottom,
                                          boolean in) {
        // Left wins over right and top over bottom; with all four false both offsets are 0 and
        // only the fade plays.
        float x = left ? -1f : right ? 1f : 0f;
        float y = top ? -1f : bottom ? 1f : 0f;
        // true shares the set's interpolator among its children.
        AnimationSet set = new AnimationSet(true);
        // Sliding in from the top, y goes from -1 to 0, one view height above to in place; sliding
        // out runs 0 to -1.
        set.addAnimation(new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, in ? x : 0f, Animation.RELATIVE_TO_SELF, in ? 0f : x,
                Animation.RELATIVE_TO_SELF, in ? y : 0f, Animation.RELATIVE_TO_SELF, in ? 0f : y));
        set.addAnimation(new AlphaAnimation(in ? 0f : 1f, in ? 1f : 0f));
        // Duration and start offset set on the set apply to both children.
        set.setDuration(durationMillis);
        set.setStartOffset(delayMillis);
        return set;
    }

    /**
     * 动画结束时把 View 设为 GONE. 若此时 View 已换成别的动画(如又滑入), 不隐藏.
     */
    public static class MyAnimationListener implements Animation.AnimationListener {

        private final View mView;

        public MyAnimationListener(@NonNull View view) {
            mView = view;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            Animation current = mView.getAnimation();
            // Null or this same animation means no newer one replaced it, so the view is hidden;
            // otherwise a later slide-in keeps it shown.
            if (current == null || current == animation) {
                mView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }
}

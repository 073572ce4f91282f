/*
 * Row that reveals menus by scrolling its own content left. onLayout gives the first child the
 * full row width and places each further visible child to its right; the extra width becomes
 * mMenuWidth, and scrollX ranges from 0 to that width. SwipeListView calls drag while a finger
 * moves and settle when it lifts. open and close run an OverScroller animation that computeScroll
 * steps frame by frame. mOpen holds the target state, and the listener hears only real changes.
 */
package com.dallalix.kdvmt.rtcsdk.util.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 可左滑的列表行. 第一个子 View 是主体, 占满整行; 其余可见的子 View 是菜单, 依次排在主体右边.
 * 左滑(由 {@link SwipeListView} 转来)把菜单拉出, 松手后按拉出的多少展开或收起.
 */
public class SwipeItemLayout extends FrameLayout {

    /**
     * Length of the open and close animation in milliseconds.
     */
    private static final int ANIM_DURATION = 200;

    private final OverScroller mScroller;
    private int mMenuWidth;
    private boolean mOpen;
    private SwipeStateListener mSwipeStateListener;

    public SwipeItemLayout(@NonNull Context context) {
        this(context, null);
    }

    public SwipeItemLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mScroller = new OverScroller(context);
    }

    public void setSwipeStateListener(SwipeStateListener listener) {
        mSwipeStateListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int height = bottom - top;
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The first child takes the row width whatever it measured; the menus keep their
            // measured widths. Example: a 1080 px row with two 200 px menus ends with x at 1480
            // and mMenuWidth at 400.
            int w = i == 0 ? right - left : child.getMeasuredWidth();
            child.layout(x, 0, x + w, height);
            x += w;
        }
        // With no visible menus x equals the row width, giving 0.
        mMenuWidth = Math.max(0, x - (right - left));
        // With no animation running, the offset is set again to the open or closed position so the
        // row stays snapped after a layout pass. While an animation runs, computeScroll owns the
        // offset.
        if (mScroller.isFinished()) {
            scrollTo(mOpen ? mMenuWidth : 0, 0);
        }
    }

    /**
     * 菜单总宽度, 0 表示没有可滑出的菜单.
     */
    public int getMenuWidth() {
        return mMenuWidth;
    }

    public boolean isOpen() {
        return mOpen;
    }

    /**
     * 跟随手指拉动, dx > 0 向左拉出菜单.
     */
    void drag(int dx) {
        // A finger takes over from any running animation. The new offset is clamped to the range 0
        // to mMenuWidth.
        mScroller.abortAnimation();
        scrollTo(Math.max(0, Math.min(mMenuWidth, getScrollX() + dx)), 0);
    }

    /**
     * 松手: 拉出超过一半则展开, 否则收起.
     */
    void settle() {
        // Example with mMenuWidth 400: a scrollX of 201 opens the row, 200 closes it.
        if (getScrollX() > mMenuWidth / 2) {
            open();
        } else {
            close();
        }
    }

    public void open() {
        smoothScrollTo(mMenuWidth);
        // mOpen and the listener change when the animation starts, not when it ends.
        setOpen(true);
    }

    /**
     * 以动画收起菜单
     */
    public void close() {
        smoothScrollTo(0);
        setOpen(false);
    }

    private void smoothScrollTo(int x) {
        mScroller.abortAnimation();
        // startScroll takes a distance, so the current offset is subtracted from the target.
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, ANIM_DURATION);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset returns false once the animation is over, which ends the redraw
        // loop.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    private void setOpen(boolean open) {
        // Repeated open or close calls notify the listener only once.
        if (mOpen == open) {
            return;
        }
        mOpen = open;
        if (mSwipeStateListener != null) {
            if (open) {
                mSwipeStateListener.onOpen();
            } else {
                mSwipeStateListener.onClose();
            }
        }
    }

    public interface SwipeStateListener {
        void onOpen();

        void onClose();
    }
}

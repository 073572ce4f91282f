/*
 * ListView that passes horizontal drags to the SwipeItemLayout row under the finger. On each down
 * it records the start point and the row, and closes every other open row. A move on a row with a
 * menu counts as a swipe once it passes the touch slop and is more horizontal than vertical. The
 * list then gets a copied cancel event, later moves go to the row's drag, and up or cancel ends in
 * settle.
 */
package com.dallalix.kdvmt.rtcsdk.util.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

/**
 * 支持 {@link SwipeItemLayout} 行左滑的 ListView.
 * 新的触摸开始时收起其他已展开的行; 横向滑动交给按下的那一行, 其余(竖向滚动、点击)照常由 ListView 处理.
 */
public class SwipeListView extends ListView {

    /**
     * Distance a finger must travel before a move can count as a swipe.
     */
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    /**
     * x of the previous event, used to turn each move into a per-event distance.
     */
    private float mLastX;
    private SwipeItemLayout mTouchItem;
    private boolean mSwiping;

    public SwipeListView(Context context) {
        this(context, null);
    }

    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = ev.getY();
                mSwiping = false;
                // null when the touch is outside any row or on a row that is not a
                // SwipeItemLayout; no swipe can then start.
                mTouchItem = findItem(x, ev.getY());
                closeOpenedItems(mTouchItem);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mSwiping && mTouchItem != null && mTouchItem.getMenuWidth() > 0) {
                    float dx = x - mDownX;
                    // Uses the total distance from the down point. Example with a slop of 16: dx
                    // -30 and dy 10 start a swipe; dx -30 and dy 40 leave it to the list.
                    if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                        mSwiping = true;
                        // 取消 ListView 自己对这次按下的处理(按下态、点击、长按)
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        // The copy carries ACTION_CANCEL; the event being handled is left as it
                        // is.
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (mSwiping) {
                    // mLastX - x is positive when the finger moves left, which drag treats as
                    // pulling the menu out. On the move that starts the swipe only the distance
                    // since the previous event is applied, not the slop already travelled.
                    mTouchItem.drag((int) (mLastX - x));
                    mLastX = x;
                    // Consuming the move keeps the list from scrolling.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mSwiping) {
                    mSwiping = false;
                    mTouchItem.settle();
                    // The up is consumed too, so no click fires on the row.
                    return true;
                }
                break;
            default:
                break;
        }
        // Updated for every event handed to the list, including the down, so the first swipe move
        // has a base.
        mLastX = x;
        return super.dispatchTouchEvent(ev);
    }

    private SwipeItemLayout findItem(float x, float y) {
        int position = pointToPosition((int) x, (int) y);
        if (position == INVALID_POSITION) {
            return null;
        }
        // The child index is the adapter position minus the first visible position, since the list
        // holds child views only for visible rows.
        View child = getChildAt(position - getFirstVisiblePosition());
        return child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
    }

    private void closeOpenedItems(SwipeItemLayout except) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The touched row is skipped, so the same gesture can keep dragging or settling it.
            if (child != except && child instanceof SwipeItemLayout && ((SwipeItemLayout) child).isOpen()) {
                ((SwipeItemLayout) child).close();
            }
        }
    }
}

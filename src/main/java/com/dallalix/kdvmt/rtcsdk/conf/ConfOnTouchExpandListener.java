/*
 * Lets a view be dragged with one finger and pinch-zoomed with two, on top of the click,
 * double-click and long-press handling it inherits. onTouch first hands every event to the
 * parent's gesture detector. Once setOperView has supplied a target view and boundary,
 * dragOrZoomView picks a mode on the down events and routes each move to drag or zoom. Both
 * methods rewrite the view's left, top, right and bottom directly and try to keep it covering the
 * boundary rectangle. Zoom also holds the size between the size captured by setOperView and three
 * times that size. The mode, last point, start distance and midpoint carry over between calls, so
 * events must arrive in order from one stream.
 */
package com.dallalix.kdvmt.rtcsdk.conf;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.dallalix.vconf.sdk.log.KLog;

/**
 * 可以放大缩小显示窗体的onTouch监听
 */
public class ConfOnTouchExpandListener extends ConfOnTouchListener {

    /**
     * 最大可放大为原窗口大小的倍速
     */
    private static final int MAX_SCALE = 3;//控件最大放大为原大小的3倍

    /**
     * Values for mTouchMode: set on ACTION_DOWN and ACTION_POINTER_DOWN respectively and read on
     * each ACTION_MOVE.
     */
    public static final int DRAG = 0;
    public static final int ZOOM = 1;
    private int mTouchMode;
    private float mStartDistance;//两指第一次接触屏幕的距离
    /**
     * Pointer position of the last applied drag step. Short moves return before it is updated, so
     * they add up until they pass the 10-pixel threshold.
     */
    private PointF mLastPoint = new PointF();
    private PointF mFingersMidPoint = new PointF();//两指中间的点的坐标

    private View mOperView;//操作对象：拖动或缩放
    /**
     * Size at the time setOperView was called. Zoom keeps the view no smaller than this and no
     * wider or taller than MAX_SCALE times it; a 200-pixel-wide view stops at 600.
     */
    private int mOriginalViewWidth;
    private int mOriginalViewHeight;
    /**
     * Rectangle the view should keep covering; while it is null, onTouch does no dragging or
     * zooming.
     */
    private LtrbPos mBoundary;//操作范围/区域

    /**
     * Plain left, top, right, bottom holder whose fields the outer class reads directly.
     */
    public static class LtrbPos {
        private int left;
        private int top;
        private int right;
        private int bottom;

        public LtrbPos(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        @Override
        public String toString() {
            return "LtrbPos{" +
                    "left=" + left +
                    ", top=" + top +
                    ", right=" + right +
                    ", bottom=" + bottom +
                    '}';
        }
    }

    public ConfOnTouchExpandListener(Context context, OnTouchListener listener) {
        super(context, listener);
    }


    /**
     * 计算两个触摸点之间的距离
     */
    private static float distance(MotionEvent event) {
        // Returns 0 with fewer than two pointers; zoom checks the count itself before calling.
        if (event.getPointerCount() < 2)
            return 0.0f;
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);// 两点距离
    }

    /**
     * 拖动
     */
    private void drag(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float dx = x - mLastPoint.x;
        float dy = y - mLastPoint.y;
        double moveDistance = Math.sqrt(dx * dx + dy * dy);
        // Moves shorter than 10 pixels are ignored and mLastPoint is left unchanged, so the next
        // event measures from the same point.
        if (moveDistance < 10) {
            return;
        }
        int left = mOperView.getLeft();
        int top = mOperView.getTop();
        int right = mOperView.getRight();
        int bottom = mOperView.getBottom();
        int newLeft = left + (int) dx;
        int newTop = top + (int) dy;
        int newRight = (int) dx + right;
        int newBottom = (int) dy + bottom;
        // A horizontal move is kept only if the view still covers the boundary on both sides
        // afterwards. For boundary 0..100 and view -50..150, dx 30 gives -20..180 and is kept, but
        // dx 60 gives 10..210 and is dropped.
        if (newLeft <= mBoundary.left && newRight >= mBoundary.right) {
            right = newRight;
            left = newLeft;
        }
        // The vertical axis is checked separately, so a diagonal drag can still move along one
        // axis when the other is blocked.
        if (newTop <= mBoundary.top && newBottom >= mBoundary.bottom) {
            bottom = newBottom;
            top = newTop;
        }
        mOperView.setLeft(left);
        mOperView.setTop(top);
        mOperView.setRight(right);
        mOperView.setBottom(bottom);
        // Updated even if both axes were rejected, so the next step is measured from here.
        mLastPoint.set(x, y);
    }

    /**
     * 单指拖动或者双指缩放
     */
    private void dragOrZoomView(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchMode = DRAG;
                mLastPoint.set(event.getX(), event.getY());
                break;
            //当用户手指没有离开屏幕的时候，又有一个手指按了下去，此时，两个手指都是按下状态
            case MotionEvent.ACTION_POINTER_DOWN:
                // The mode stays ZOOM until the next ACTION_DOWN, as ACTION_POINTER_UP is not
                // handled; with one finger left, zoom returns early and no drag happens.
                mTouchMode = ZOOM;
                // 计算两指第一次按下的间距
                mStartDistance = distance(event);
                mFingersMidPoint = getMidPoint(event);//记录两指的中间点坐标
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTouchMode == DRAG) {
                    drag(event);
                } else if (mTouchMode == ZOOM) {
                    zoom(event);
                }
                break;
        }
    }

    /**
     * 计算两个触摸点之间的中点坐标
     */
    private static PointF getMidPoint(MotionEvent event) {
        // Returns null with fewer than two pointers, and zoom skips when the midpoint is null.
        if (event.getPointerCount() < 2) {
            return null;
        }
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        return new PointF(x / 2, y / 2);
    }

    /**
     * 缩放大小
     */
    private void zoom(MotionEvent event) {
        if (event.getPointerCount() < 2 || mFingersMidPoint == null)
            return;
        float endDis = distance(event);// 结束距离
        // Fingers closer than 10 pixels produce no step.
        if (endDis < 10f){// 两个手指并拢在一起的时候像素大于10
            return;
        }
        // Ratio of the current spacing to the spacing at the previous step. Because mStartDistance
        // is reset at the end, each move scales the view incrementally; for example, 110/100 grows
        // it by 10%.
        float scale = endDis / mStartDistance;// 得到缩放倍数
        int left = mOperView.getLeft();
        int top = mOperView.getTop();
        int right = mOperView.getRight();
        int bottom = mOperView.getBottom();

        // Edges become offsets from the finger midpoint, are scaled, then are shifted back, so the
        // point between the fingers stays put.
        float lf2 = (left - mFingersMidPoint.x);
        float tf2 = (top - mFingersMidPoint.y);
        float rf2 = (right - mFingersMidPoint.x);
        float bf2 = (bottom - mFingersMidPoint.y);

        lf2 = lf2 * scale;
        tf2 = tf2 * scale;
        rf2 = rf2 * scale;
        bf2 = bf2 * scale;

        //支持的最大宽度
        if ((rf2 - lf2) > (mOriginalViewWidth * MAX_SCALE)){
            // When the view is too wide, the maximum width is split around the midpoint in
            // proportion to each edge's old distance from it. With left 0, right 200, midpoint 50
            // and original width 100, lf2 = -300*50/200 = -75 and rf2 = 300*150/200 = 225, giving
            // -25..275.
            lf2 = -(mOriginalViewWidth * MAX_SCALE * Math.abs(left - mFingersMidPoint.x) / (Math.abs(left - mFingersMidPoint.x) + Math.abs(right - mFingersMidPoint.x)));
            rf2 = mOriginalViewWidth * MAX_SCALE * Math.abs(right - mFingersMidPoint.x) / (Math.abs(left - mFingersMidPoint.x) + Math.abs(right - mFingersMidPoint.x));
        }
        //支持的最大高度
        if ((bf2 - tf2) > (mOriginalViewHeight * MAX_SCALE)){
            tf2 = -(mOriginalViewHeight * MAX_SCALE * Math.abs(top - mFingersMidPoint.y) / (Math.abs(top - mFingersMidPoint.y) + Math.abs(bottom - mFingersMidPoint.y)));
            bf2 = mOriginalViewHeight * MAX_SCALE * Math.abs(bottom - mFingersMidPoint.y) / (Math.abs(top - mFingersMidPoint.y) + Math.abs(bottom - mFingersMidPoint.y));
        }
        //限制窗口不能小于原窗口的大小
        if (rf2 - lf2 < mOriginalViewWidth){
            // Same proportional split, with the original width as the minimum.
            lf2 = -(mOriginalViewWidth * Math.abs(left - mFingersMidPoint.x) / (Math.abs(left - mFingersMidPoint.x) +  Math.abs(right - mFingersMidPoint.x)));
            rf2 = mOriginalViewWidth * Math.abs(right - mFingersMidPoint.x) / (Math.abs(left - mFingersMidPoint.x) + Math.abs(right - mFingersMidPoint.x));
        }
        if (bf2 - tf2 < mOriginalViewHeight){
            tf2 = -(mOriginalViewHeight * Math.abs(top - mFingersMidPoint.y) / (Math.abs(top - mFingersMidPoint.y) + Math.abs(bottom - mFingersMidPoint.y)));
            bf2 = mOriginalViewHeight * Math.abs(bottom - mFingersMidPoint.y) / (Math.abs(top - mFingersMidPoint.y) + Math.abs(bottom - mFingersMidPoint.y));
        }
        int l, t, r, b;
        // Back to view coordinates, rounded to whole pixels.
        l = Math.round(lf2 + mFingersMidPoint.x);
        t = Math.round(tf2 + mFingersMidPoint.y);
        r = Math.round(rf2 + mFingersMidPoint.x);
        b = Math.round(bf2 + mFingersMidPoint.y);
        // If scaling left a gap on one side while the other side still covers the boundary, the
        // edge with the gap is moved back to the boundary. When both sides leave gaps, neither
        // branch applies.
        if (l > mBoundary.left && r >= mBoundary.right) {
            l = mBoundary.left;
        } else if (l<= mBoundary.left && r < mBoundary.right) {
            r = mBoundary.right;
        }
        if (t > mBoundary.top && b >= mBoundary.bottom) {
            t = mBoundary.top;
        } else if (t <= mBoundary.top && b < mBoundary.bottom) {
            b = mBoundary.bottom;
        }
        mOperView.setLeft(l);
        mOperView.setTop(t);
        mOperView.setRight(r);
        mOperView.setBottom(b);
        // Makes the next step's ratio relative to this one.
        mStartDistance = endDis;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Gesture detection runs on every event, even while dragging and zooming are off.
        super.onTouch(view, event);
        if (mOperView != null && mBoundary != null) {
            dragOrZoomView(event);
        }
        // Always consumes the event so the view keeps receiving the rest of the gesture.
        return true;
    }

    /**
     * Call after the view has been laid out, since the width and height read here become the zoom
     * limits. Passing null clears the boundary and turns dragging and zooming off.
     */
    public void setOperView(View operView, LtrbPos boundary) {
        if (operView != mOperView){
            mOperView = operView;
        }
        //如果operView为null，则关闭放大缩小功能
        if (operView == null) {
            mBoundary = null;
        }else {
            mOriginalViewWidth = operView.getWidth();
            mOriginalViewHeight = operView.getHeight();
            mBoundary = boundary;
            KLog.tp(TAG, 2, "Boundary: " + mBoundary.toString());
        }
    }
}

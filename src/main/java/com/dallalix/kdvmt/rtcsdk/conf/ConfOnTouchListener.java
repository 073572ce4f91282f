/*
 * Turns raw touch events on a view into click, double-click and long-press callbacks on an
 * OnTouchListener. onTouch stores the touched view in the nested gesture listener, then feeds the
 * event to a GestureDetector. The detector's callbacks forward to the listener along with that
 * view.
 */
package com.dallalix.kdvmt.rtcsdk.conf;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

public class ConfOnTouchListener implements View.OnTouchListener {

    protected static final String TAG = "ConfOnTouchListener";
    private GestureDetector mGestureDetector;
    private ConfOnGestureListener mConfOnGestureListener;

    public interface OnTouchListener {
        void onClick(View view);
        void onDoubleClick(View view);
        void onLongPress(View view);
    }

    public ConfOnTouchListener(Context context, OnTouchListener listener) {
        mConfOnGestureListener = new ConfOnGestureListener(listener);
        mGestureDetector = new GestureDetector(context, mConfOnGestureListener);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Set before the detector runs, so callbacks fired by this event report the right view.
        mConfOnGestureListener.setView(view);
        mGestureDetector.onTouchEvent(event);

        return true; //消费event，即直接拦截事件不传递
    }


    /*
    * 将单击、双击、长按手势转发给OnTouchListener，并带上当前触摸的View
    */
    private static class ConfOnGestureListener extends GestureDetector.SimpleOnGestureListener{
        private OnTouchListener listener;
        private View view;

        private ConfOnGestureListener(@NonNull OnTouchListener listener) {
            this.listener = listener;
        }

        private void setView(@NonNull View view) {
            this.view = view;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            listener.onDoubleClick(view);
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            listener.onLongPress(view);
        }

        /**
         * Confirmed taps fire only after the double-tap timeout, so a double tap does not also
         * produce a click.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            listener.onClick(view);
            return true;
        }
    }
}

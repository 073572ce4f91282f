/*
 * Reports single taps on RecyclerView items: each touch event over an item is fed to a
 * GestureDetector, and the event that completes a tap is intercepted and passed to the listener
 * with the tapped item view.
 */
package com.dallalix.kdvmt.rtcsdk.structure.listener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 的 Item 单击. 单击由 GestureDetector 识别, 点中的 Item 由 findChildViewUnder 找出.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    private final OnItemClickListener mListener;
    private final GestureDetector mGestureDetector;

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        mListener = listener;
        // Returning true makes the detector's onTouchEvent return true for the up event of a
        // single tap.
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        View itemView = rv.findChildViewUnder(e.getX(), e.getY());
        // By short-circuit, events outside any item, or with no listener, never reach the
        // detector.
        if (itemView != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
            mListener.onItemClick(rv, itemView);
            // Intercepting sends the children a cancel, so an item's own click handling does not
            // fire for this tap.
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView rv, View itemView);
    }
}

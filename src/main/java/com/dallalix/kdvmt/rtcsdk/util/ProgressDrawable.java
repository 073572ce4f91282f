/*
 * Draws a 270-degree arc that turns by rescheduling itself every frame through the drawable's
 * callback. draw starts the loop when visible and not explicitly stopped, setVisible(false) halts
 * it without counting as a stop, and stop() keeps it halted until start() is called.
 */
package com.dallalix.kdvmt.rtcsdk.util;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 加载中的转圈(不确定进度), 代码绘制, 铺满 bounds.
 * 没有调用方 start(): 可见并被绘制时自己转起来, 不可见或 {@link #stop()} 后停下.
 */
public class ProgressDrawable extends Drawable implements Animatable, Runnable {

    /**
     * 16 ms per frame; at 6 degrees a frame a turn takes 60 frames, 960 ms.
     */
    private static final long FRAME_DELAY = 16;
    /** 每帧转过的角度, 约一秒一圈 */
    private static final int DEGREES_PER_FRAME = 6;
    private static final int SWEEP_ANGLE = 270;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();
    private int mStartAngle;
    private boolean mRunning;
    /**
     * Set by stop() and cleared by start(); while set, draw does not restart the loop.
     */
    private boolean mStopped;

    public ProgressDrawable() {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(0xFF008CCD);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect b = getBounds();
        // Stroke is a tenth of the shorter side but at least 2 px: 48 × 48 bounds give 4.8, and
        // the arc rect shrinks to 38.4 across.
        float stroke = Math.max(2f, Math.min(b.width(), b.height()) / 10f);
        mPaint.setStrokeWidth(stroke);
        mArcRect.set(b);
        mArcRect.inset(stroke, stroke);
        canvas.drawArc(mArcRect, mStartAngle, SWEEP_ANGLE, false, mPaint);
        // This starts the animation on the first visible draw.
        if (!mRunning && !mStopped && isVisible()) {
            start();
        }
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);
        if (!visible) {
            // Hiding calls stop() but restores mStopped, so a hidden drawable restarts on its next
            // visible draw unless stop() was called explicitly.
            boolean stopped = mStopped;
            stop();
            mStopped = stopped;
        }
        return changed;
    }

    @Override
    public void start() {
        mStopped = false;
        if (mRunning) {
            return;
        }
        mRunning = true;
        // scheduleSelf goes through the drawable's callback, normally the hosting view.
        scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_DELAY);
    }

    @Override
    public void stop() {
        mStopped = true;
        if (!mRunning) {
            return;
        }
        mRunning = false;
        // Removes the pending frame so run is not called again.
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return mRunning;
    }

    @Override
    public void run() {
        // Skips a frame that was already posted when stop() ran.
        if (!mRunning) {
            return;
        }
        // Modulo keeps the angle within 0 to 354.
        mStartAngle = (mStartAngle + DEGREES_PER_FRAME) % 360;
        invalidateSelf();
        scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_DELAY);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

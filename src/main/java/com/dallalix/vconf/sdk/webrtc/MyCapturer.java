/*
 * Streams the contents of an Android View or a Bitmap into WebRTC at a requested frame rate.
 * startCapture starts a thread running captureLoop. On each tick that thread posts a redraw to the
 * main thread and a frame delivery to the texture helper's thread. adjust rebuilds the target
 * bitmap, canvas and texture buffer whenever the source or the requested format changes. One lock
 * guards the fields shared by the caller, the UI and texture threads. Frames flow only after
 * initialize supplies the texture helper and setBitmap or setWindow supplies a source.
 */
package com.dallalix.vconf.sdk.webrtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.dallalix.vconf.sdk.log.KLog;
import com.dallalix.vconf.sdk.utils.view.ResolutionHelper;

import org.webrtc.CapturerObserver;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.TextureBufferImpl;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoFrame;
import org.webrtc.YuvConverter;

class MyCapturer implements VideoCapturer {

    private YuvConverter yuvConverter = new YuvConverter();
    private TextureBufferImpl buffer;
    private Bitmap frame;
    private Bitmap bitmap;
    private View window;
    /**
     * Held by source and format setters, by drawing on the main thread, and by texture creation
     * and upload on the texture thread.
     */
    private final Object lock = new Object();

    private final Handler uiHandler =new Handler(Looper.getMainLooper());

    private SurfaceTextureHelper surTexture;
    private CapturerObserver capturerObs;

    private int expectedFrameW;
    private int expectedFrameH;
    private int fps;

    private Canvas canvas;

    private String tag="";

    private Thread captureThread;


    /**
     * Runs on the main thread. A View wins over a bitmap, and the canvas already carries the scale
     * set in adjust.
     */
    private void drawSourceToCanvas(Matrix matrix){
        synchronized (lock) {
            if (null != window) {
                window.draw(canvas);
            } else if (null != bitmap) {
                canvas.drawBitmap(bitmap, matrix, null);
            }
        }
    }

    private void adjust() {
        // Without a source, a positive size and fps, and a texture helper, this returns without
        // rebuilding anything, so calls before initialize or startCapture have no effect.
        if ((null==window && null==bitmap) || 0 >= expectedFrameW || 0 >= expectedFrameH || 0 >= fps || null == surTexture) {
            return;
        }
        //源图的实际大小
        int w = null!=window?window.getWidth():bitmap.getWidth();
        int h = null!=window?window.getHeight():bitmap.getHeight();
        //按期望分辨率等比缩放后的大小
        int[] size = ResolutionHelper.adjust(w,h, expectedFrameW,expectedFrameH, 1);
        int frameW = size[0];
        int frameH = size[1];
        //宽高取偶数
        if (frameW % 2 != 0) {
            frameW = frameW + 1;
        }
        if (frameH % 2 != 0) {
            frameH = frameH + 1;
        }


        frame = Bitmap.createBitmap(frameW,frameH, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(frame);

        // Maps source pixels onto the frame, e.g. a 1280-wide source into a 640-wide frame gives
        // 0.5.
        float scaleX = (float)frameW/w;
        float scaleY = (float)frameW/w;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX,scaleY);
        canvas.setMatrix(matrix);

        KLog.p("srcW=%s, srcH=%s, frameW=%s, frameH=%s, scaleX=%s, scaleY=%s",w,h,frameW,frameH,scaleX,scaleY);

        // The matrix is reused as the buffer's texture transform: a horizontal mirror followed by
        // a 180-degree turn amounts to a vertical flip.
        matrix.reset();
        matrix.postScale(-1, 1);// 镜像反转
        matrix.postRotate(180); // 顺时针旋转180度

        // The previous buffer is released before being replaced, so each adjust leaves exactly one
        // live buffer. The texture is generated on the texture helper's thread, which owns the GL context.
        if (null != buffer) {
            buffer.release();
            buffer = null;
        }
        int bufW = frameW;
        int bufH = frameH;
        Handler texHandler = surTexture.getHandler();
        // Runs later on the texture thread, so surTexture is checked again in case dispose cleared
        // it. The buffer's release callback posts texture deletion back to this same thread.
        texHandler.post(() -> {
            synchronized (lock) {
                if (null == surTexture) {
                    return;
                }
                int[] textures = new int[1];
                GLES20.glGenTextures(1, textures, 0);
                // An earlier posted task may already have created a buffer, which is released
                // here.
                if (null != buffer) {
                    buffer.release();
                }
                buffer = new TextureBufferImpl(bufW, bufH, VideoFrame.TextureBuffer.Type.RGB, textures[0], matrix, texHandler, yuvConverter,
                        () -> texHandler.post(() -> GLES20.glDeleteTextures(1, textures, 0)));
            }
        });
    }

    /**
     * Runs on the texture thread: uploads the frame bitmap into the buffer's texture, converts it
     * to I420 and hands it to the observer. The check under the lock repeats the first because
     * dispose may clear the fields in between.
     */
    private void deliverFrame(long captureStartTimeNs){
        if (frame == null || buffer == null) {
            return;
        }
        VideoFrame.I420Buffer i420Buf = null;
        synchronized (lock) {
            if (frame == null || buffer == null) {
                return;
            }
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, buffer.getTextureId());
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, frame, 0);
            i420Buf = yuvConverter.convert(buffer);
        }
        // Timestamps count from capture start, not from the wall clock.
        long timestampNs = System.nanoTime() - captureStartTimeNs;

        VideoFrame videoFrame = new VideoFrame(i420Buf, 0, timestampNs);
        if (null != capturerObs) {
            capturerObs.onFrameCaptured(videoFrame);
        }
        // Drops this method's reference once the observer has had the frame.
        videoFrame.release();
    }


    /**
     * Runs on captureThread until interrupted. The draw and delivery posts go to different
     * threads, so nothing orders one against the other.
     */
    private void captureLoop(int width, int height, int fps) {
        try {
            synchronized (lock) {
                expectedFrameW = width;
                expectedFrameH = height;
                this.fps = fps;
                adjust();
            }

            long captureStartTimeNs = System.nanoTime();

            if (null != capturerObs) {
                capturerObs.onCapturerStarted(true);
            }

            Matrix matrix=new Matrix();
            while (true) {
                if ((null!=window || null!=bitmap) && 0 < expectedFrameW && 0 < expectedFrameH && 0 < this.fps && null != surTexture) {

                    //绘制源内容到画布
                    uiHandler.post(()->drawSourceToCanvas(matrix));

                    //转码为I420并送编码
                    synchronized (lock) {
                        if (null != surTexture) {
                            surTexture.getHandler().post(()->deliverFrame(captureStartTimeNs));
                        }
                    }
                }

                //等待固定帧率的间隔
                Thread.sleep((long) (1000.0f / this.fps));
            }
        }
        catch (InterruptedException exception) {
            exception.printStackTrace();
            return;
        }
    }

    // VideoCapturer API
    MyCapturer() {
    }


    @Override
    public void changeCaptureFormat(int width, int height, int fps) {
        synchronized (lock) {
            // Only a real change rebuilds the frame and buffer. Repeating the same values does
            // nothing.
            if (this.expectedFrameW !=width || this.expectedFrameH!=height || this.fps!=fps) {
                this.expectedFrameW = width;
                this.expectedFrameH = height;
                this.fps = fps;

                adjust();
            }
        }
    }

    @Override
    public void dispose() {
        // With surTexture cleared, the loop and any pending texture tasks stop producing frames.
        // The capture thread itself ends only through stopCapture.
        synchronized (lock) {
            surTexture = null;
            capturerObs = null;
            window = null;
            bitmap = null;
            frame = null;
            if (null != buffer) {
                buffer.release();
                buffer = null;
            }
        }
    }

    @Override
    public boolean isScreencast() {
        return false;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public void initialize(SurfaceTextureHelper textureHelper, Context context, CapturerObserver capturerObserver) {
        surTexture = textureHelper;
        capturerObs = capturerObserver;
    }

    void setBitmap(Bitmap bitmap){
        KLog.p("set capture(%s) id=%s, src=%s",this,hashCode(), bitmap);
        // The tag is set on every call, even when the bitmap is unchanged.
        tag="bitmapCapture-"+hashCode();
        synchronized (lock) {
            // Setting a bitmap clears the window, so at most one source is held at a time.
            if (this.bitmap != bitmap) {
                this.bitmap = bitmap;
                window = null;
                adjust();
            }
        }
    }

    void setWindow(View window){
        KLog.p("set capture(%s) id=%s, src=%s",this,hashCode(), window);
        tag="windowCapture-"+hashCode();
        synchronized (lock) {
            if (this.window != window) {
                this.window=window;
                bitmap = null;
                adjust();
            }
        }
    }

    @Override
    public void startCapture(int width, int height, int fps) {
        KLog.p("tag=%s, width=%s, height=%s, fps=%s", tag, width, height, fps);
        // stopCapture interrupts only the thread stored here, the one from the latest call.
        captureThread=new Thread(() -> captureLoop(width, height, fps));
        captureThread.start();
    }

    @Override
    public void stopCapture() {
        if (null!=captureThread){
            captureThread.interrupt();
        }
    }
}

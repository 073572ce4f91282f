// Stand-in for the device's cameras: a back camera (0) and a front camera (1), which the WebRTC
// library's Camera1 capturer opens, starts and switches through Robolectric's camera shadow. No
// frames come from them.
package stubs.media;

import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

@Implements(Camera.class)
public class ShadowDeviceCamera extends ShadowCamera {

    /** the camera whose preview runs; -1 when none does */
    private static volatile int previewing = -1;

    @Implementation
    protected static int getNumberOfCameras() {
        return 2;
    }

    @Implementation
    protected static void getCameraInfo(int cameraId, Camera.CameraInfo cameraInfo) {
        cameraInfo.facing = cameraId == 1 ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
    }

    @Implementation
    protected void startPreview() {
        super.startPreview();
        previewing = getLastOpenedCameraId();
    }

    @Implementation
    protected void stopPreview() {
        super.stopPreview();
        previewing = -1;
    }

    /** For tests and tries: the camera capturing now (0 back, 1 front), or -1. */
    public static int previewing() {
        return previewing;
    }
}

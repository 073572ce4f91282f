// Stand-in for the native terminal library's entry points (MtcLib): registers the SDK's callback
// with the platform stand-in and starts it.
package stubs.platform;

import com.dallalix.kdv.mt.mtapi.IMtcCallback;
import com.dallalix.kdv.mt.mtapi.MtcLib;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MtcLib.class)
public class ShadowMtcLib {

    @Implementation
    protected static void __staticInitializer__() {
        // no native library to load
    }

    @Implementation
    protected static void Setcallback(IMtcCallback callback) {
        Platform.instance().setCallback(callback);
    }

    @Implementation
    protected static int StartMtService() {
        Platform.instance().start();
        return 0;
    }
}

// Stand-in for the native terminal library's entry points (MtcLib): registers the SDK's callback
// with the platform stand-in and starts it; hands the media connections' descriptions to it.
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

    @Implementation
    protected static int RtcSendOfferReq(StringBuffer offer) {
        String o = offer.toString();
        Platform.instance().post(() -> Conferences.instance().answerSendOffer(o));
        return 0;
    }

    /** The platform takes the answer; no media flows here, so nothing follows from it. */
    @Implementation
    protected static int RtcRecvAnswerCmd(StringBuffer answer) {
        return 0;
    }
}

// Stand-in for the native terminal library's meeting entry points (MeetingCtrl, the platform's REST
// interface): hands each call to the platform stand-in, which answers on its own thread.
package stubs.platform;

import com.dallalix.kdv.mt.mtapi.MeetingCtrl;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Each command returns 0 at once and queues its Conferences call. MGRestGetConferenceListReq
 * ignores para and MGGetAPIVersionReq ignores type.
 */
@Implements(MeetingCtrl.class)
public class ShadowMeetingCtrl {

    private static int post(Runnable r) {
        Platform.instance().post(r);
        return 0;
    }

    @Implementation
    protected static int MGRestGetConferenceListReq(StringBuffer para) {
        return post(() -> Conferences.instance().confList());
    }

    @Implementation
    protected static int MGGetConfNameVerifyReq(StringBuffer name) {
        String n = name.toString();
        return post(() -> Conferences.instance().verifyConfName(n));
    }

    @Implementation
    protected static int MGGetAPIVersionReq(int type) {
        return post(() -> Conferences.instance().apiVersion());
    }

    @Implementation
    protected static int MGRestCreateConferenceReq(StringBuffer para) {
        String p = para.toString();
        return post(() -> Conferences.instance().createConf(p));
    }

    @Implementation
    protected static int MGRestGetInstantConfInfoByIDReq(StringBuffer e164) {
        String e = e164.toString();
        return post(() -> Conferences.instance().confInfo(e));
    }

    @Implementation
    protected static int MGGetShareConfLinkReq(StringBuffer meetingId) {
        String m = meetingId.toString();
        return post(() -> Conferences.instance().shareLink(m));
    }
}

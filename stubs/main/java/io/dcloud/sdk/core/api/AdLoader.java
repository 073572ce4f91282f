// Stand-in for the ad service's SDK (io.dcloud.sdk, not served on any registry): every load
// answers with no ad.
package io.dcloud.sdk.core.api;

import android.content.Context;

import io.dcloud.sdk.core.entry.DCloudAdSlot;
import io.dcloud.sdk.core.util.MainHandlerUtil;

import org.json.JSONObject;

public class AdLoader {
    // Error code and message of the no-ad answer (like HTTP 204 No Content).
    private static final int ERROR_NO_AD = 204;
    private static final String MSG_NO_AD = "no ad available";

    public interface RewardVideoAdLoadListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(RewardVideoAd ad);
    }

    public interface RewardVideoAdInteractionListener {
        void onClick();

        void onClose();

        void onReward(JSONObject extra);

        void onShow();

        void onShowError(int code, String message);

        void onSkip();

        void onVideoPlayEnd();
    }

    /**
     * Answers every load with onError(204, "no ad available"), posted to the main looper, so it
     * arrives after this call returns. A null listener is told nothing.
     */
    public void loadRewardVideoAd(Context context, DCloudAdSlot slot, RewardVideoAdLoadListener listener) {
        if (listener == null) {
            return;
        }
        MainHandlerUtil.getMainHandler().post(() -> listener.onError(ERROR_NO_AD, MSG_NO_AD));
    }
}

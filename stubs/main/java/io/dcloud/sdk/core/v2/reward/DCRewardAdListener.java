// Stand-in for the ad service's SDK (io.dcloud.sdk, not served on any registry): every load
// answers with no ad.
package io.dcloud.sdk.core.v2.reward;

import org.json.JSONObject;

public interface DCRewardAdListener {
    void onClick();

    void onClose();

    void onReward(JSONObject extra);

    void onShow();

    void onShowError(int code, String message);

    void onSkip();

    void onVideoPlayEnd();
}

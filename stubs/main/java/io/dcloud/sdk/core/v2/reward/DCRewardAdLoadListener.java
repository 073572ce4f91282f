// Stand-in for the ad service's SDK (io.dcloud.sdk, not served on any registry): every load
// answers with no ad.
package io.dcloud.sdk.core.v2.reward;

public interface DCRewardAdLoadListener {
    void onError(int code, String message);

    void onRewardAdLoad();
}

// Stand-in for the ad service's SDK (io.dcloud.sdk, not served on any registry): every load
// answers with no ad.
package io.dcloud.sdk.core.api;

import android.app.Activity;

// The stand-in never delivers an ad, so nothing implements this.
public interface RewardVideoAd {
    void setRewardVideoAdInteractionListener(AdLoader.RewardVideoAdInteractionListener listener);

    boolean isValid();

    String getType();

    void show(Activity activity);

    void destroy();
}

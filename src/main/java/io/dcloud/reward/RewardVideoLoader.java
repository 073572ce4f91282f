/*
 * Loads one reward video ad through the SDK's ad loader and relays its events to two
 * caller-supplied listeners. loadRewardVideo passes the slot to the loader with this object as the
 * callback. The loader's success or error callback then stores the ad and reports to the load
 * listener. show registers this object as the ad's interaction listener and plays the ad on the
 * main thread, and each interaction event is forwarded to the listener given to setAdListener. The
 * loaded ad is the only shared state: a new load replaces it and destroyAd releases it.
 */
package io.dcloud.reward;

import android.app.Activity;

import io.dcloud.sdk.core.api.AdLoader;
import io.dcloud.sdk.core.api.RewardVideoAd;
import io.dcloud.sdk.core.entry.DCloudAdSlot;
import io.dcloud.sdk.core.util.MainHandlerUtil;
import io.dcloud.sdk.core.v2.reward.DCRewardAdListener;
import io.dcloud.sdk.core.v2.reward.DCRewardAdLoadListener;

import org.json.JSONObject;

/**
 * 激励视频广告加载
 */
public class RewardVideoLoader extends AdLoaderBase implements AdLoader.RewardVideoAdLoadListener,
        AdLoader.RewardVideoAdInteractionListener {
    /**
     * Replaced on each accepted load call and receives only load success or load error.
     */
    private DCRewardAdLoadListener loadListener;
    /**
     * Set apart from loading, at any time; every interaction callback skips forwarding while it is
     * null.
     */
    private DCRewardAdListener adListener;
    /**
     * Null until the loader reports success, again once a new load starts, and after destroyAd;
     * show, isValid and getAdType all treat null as having no ad.
     */
    private RewardVideoAd rewardVideoAd;

    public RewardVideoLoader(Activity activity) {
        super(activity);
    }

    /**
     * 加载激励视频广告
     *
     * @param slot         广告的必要配置
     * @param loadListener 广告加载监听器
     */
    public void loadRewardVideo(DCloudAdSlot slot, DCRewardAdLoadListener loadListener) {
        // When the base class returns false, the request stops before any field changes, so the
        // previous ad and listener stay in place.
        if (!super.load(slot, loadListener)) return;
        this.loadListener = loadListener;
        // Clearing the old ad here makes isValid false and show a no-op until the new load
        // succeeds.
        this.rewardVideoAd = null;
        getAdLoader().loadRewardVideoAd(getContext(), slot, this);
    }

    /**
     * 展示广告
     *
     * @param activity 用于展示广告的Activity
     */
    public void show(Activity activity) {
        if (rewardVideoAd != null) {
            rewardVideoAd.setRewardVideoAdInteractionListener(this);
            // The listener is attached at once, but playback is posted to the main thread and runs
            // later.
            MainHandlerUtil.getMainHandler().post(() -> {
                showInternal(activity);
            });
        }
    }

    /**
     * 返回当前广告是否可以展示
     *
     * @return true: 可以展示  false：不可以展示
     */
    public boolean isValid() {
        return rewardVideoAd != null && rewardVideoAd.isValid();
    }

    @Override
    public void onClick() {
        if (adListener != null) {
            adListener.onClick();
        }
    }

    @Override
    public void onClose() {
        if (adListener != null) {
            adListener.onClose();
        }
    }

    @Override
    public void onError(int i, String s) {
        // Clears the base class's loading state on failure, just as a successful load does.
        setLoading(false);
        if (loadListener != null) {
            loadListener.onError(i, s);
        }
    }

    @Override
    public void onReward(JSONObject extra) {
        if (adListener != null) {
            adListener.onReward(extra);
        }
    }

    @Override
    public void onRewardVideoAdLoad(RewardVideoAd rewardVideoAd) {
        this.rewardVideoAd = rewardVideoAd;
        setLoading(false);
        if (loadListener != null) {
            loadListener.onRewardAdLoad();
        }
    }

    @Override
    public void onShow() {
        if (adListener != null) {
            adListener.onShow();
        }
    }

    @Override
    public void onShowError(int i, String s) {
        if (adListener != null) {
            adListener.onShowError(i, s);
        }
    }

    @Override
    public void onSkip() {
        if (adListener != null) {
            adListener.onSkip();
        }
    }

    @Override
    public void onVideoPlayEnd() {
        if (adListener != null) {
            adListener.onVideoPlayEnd();
        }
    }

    /**
     * 返回广告类型
     */
    public String getAdType() {
        // Gives an empty string, not null, when no ad is held.
        return rewardVideoAd == null ? "" : rewardVideoAd.getType();
    }

    /**
     * 设置广告监听
     *
     * @param adListener {@link DCRewardAdListener}
     */
    public void setAdListener(DCRewardAdListener adListener) {
        this.adListener = adListener;
    }

    private void showInternal(Activity activity) {
        // Checked again because destroyAd or a new load may have cleared the ad after show posted
        // this task.
        if (rewardVideoAd != null) {
            rewardVideoAd.show(activity);
        }
    }

    /**
     * 广告销毁
     */
    public void destroyAd() {
        if (this.rewardVideoAd != null) {
            this.rewardVideoAd.destroy();
        }
        this.rewardVideoAd = null;
    }
}

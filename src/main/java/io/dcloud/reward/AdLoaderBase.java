package io.dcloud.reward;

import android.app.Activity;
import android.content.Context;

import io.dcloud.sdk.core.api.AdLoader;
import io.dcloud.sdk.core.entry.DCloudAdSlot;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告加载基类
 */
public abstract class AdLoaderBase {
    private final Activity activity;
    // One AdLoader serves every load of this loader.
    private final AdLoader adLoader = new AdLoader();
    private final AtomicBoolean loading = new AtomicBoolean(false);

    public AdLoaderBase(Activity activity) {
        this.activity = activity;
    }

    /**
     * 开始加载前的检查
     *
     * @param slot     广告的必要配置
     * @param listener 广告加载监听器
     * @return false when slot or listener is null or a load is already running; otherwise the
     * loader is marked as loading and true is returned. The subclass clears it with
     * setLoading(false) when the load ends.
     */
    protected boolean load(DCloudAdSlot slot, Object listener) {
        if (slot == null || listener == null) {
            return false;
        }
        return loading.compareAndSet(false, true);
    }

    protected AdLoader getAdLoader() {
        return adLoader;
    }

    /**
     * @return the activity given to the constructor.
     */
    protected Context getContext() {
        return activity;
    }

    protected void setLoading(boolean loading) {
        this.loading.set(loading);
    }

    /**
     * 是否正在加载
     */
    public boolean isLoading() {
        return loading.get();
    }
}

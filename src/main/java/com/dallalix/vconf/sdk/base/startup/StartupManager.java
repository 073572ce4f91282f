package com.dallalix.vconf.sdk.base.startup;

import androidx.annotation.Nullable;

import com.dallalix.kdv.mt.mtapi.IMtcCallback;
import com.dallalix.kdv.mt.mtapi.MtcLib;
import com.dallalix.vconf.sdk.amulet.Caster;
import com.dallalix.vconf.sdk.amulet.CrystalBall;
import com.dallalix.vconf.sdk.amulet.IResultListener;
import com.dallalix.vconf.sdk.log.KLog;
import com.dallalix.vconf.sdk.utils.lang.ThrowableHelper;

/**
 * 启动：把终端库的事件回调接到CrystalBall，启动终端服务。
 *
 * Until the service has started, the requests of every Caster are held back and sent once it has.
 */
//单例
public class StartupManager extends Caster<Msg> {

    /** 正在启动 */
    public static final int START_IN_PROGRESS = 10;
    /** 已启动 */
    public static final int STARTED = 11;

    private static volatile StartupManager uniqueInstance = null;

    private boolean starting;
    private boolean started;

    /**
     * The library keeps only a native reference, so this one keeps the callback alive. A JSON the
     * framework can't read is logged here rather than unwound into native code.
     */
    private final IMtcCallback mtcCallback = json -> {
        try {
            CrystalBall.instance().onAppear(json);
        } catch (Exception e) {
            KLog.p(4, ThrowableHelper.toString(e));
        }
    };

    public static StartupManager getInstance() {
        if (null == uniqueInstance) {
            synchronized (StartupManager.class) {
                if (null == uniqueInstance) {
                    uniqueInstance = new StartupManager();
                }
            }
        }
        return uniqueInstance;
    }

    private StartupManager() {
    }

    /**
     * 启动。A second start while starting fails with START_IN_PROGRESS, after it started with
     * STARTED.
     */
    public void start(@Nullable IResultListener resultListener) {
        int session = createSession("start", resultListener);
        if (started || starting) {
            reportFailed(session, started ? STARTED : START_IN_PROGRESS);
            return;
        }
        starting = true;
        disableReqGlobally(true);
        insertSuccessTask(session, () -> {
            started = true;
            starting = false;
            disableReqGlobally(false);
        });
        insertFailedOrTimeoutTask(session, () -> starting = false);

        MtcLib.Setcallback(mtcCallback);
        req(true, false, session, Msg.StartMtService, 0, null);
    }
}

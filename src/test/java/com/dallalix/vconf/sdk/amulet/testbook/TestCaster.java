package com.dallalix.vconf.sdk.amulet.testbook;

import com.dallalix.vconf.sdk.amulet.Caster;
import com.dallalix.vconf.sdk.amulet.INtfListener;
import com.dallalix.vconf.sdk.amulet.IResultListener;
import com.dallalix.vconf.sdk.amulet.IRspProcessor;
import com.dallalix.vconf.sdk.common.type.BaseTypeInt;

import java.util.ArrayList;
import java.util.List;

/**
 * A Caster over the test module. Each request's responses are recorded in {@link #seen}; a session
 * ends when its request ends.
 */
public final class TestCaster extends Caster<Msg> {
    private static TestCaster instance;

    public final List<String> seen = new ArrayList<>();

    public interface ValueListener extends INtfListener {
        void onValue(Integer value);
    }

    public static synchronized TestCaster instance() {
        if (instance == null) instance = new TestCaster();
        return instance;
    }

    private TestCaster() {
    }

    /**
     * @param kind   Single, Greedy or WeakGreedy
     * @param events what the native side reports, see {@link FakeNative#Emit}
     */
    public void request(String kind, String events, IResultListener listener) {
        int sid = createSession(kind, listener);
        req(sid, Msg.valueOf(kind), new IRspProcessor<Msg>() {
            @Override
            public void onRsp(int sid, String sn, Msg rsp, Object nativeRsp, boolean[] consumed) {
                seen.add(nativeRsp == null ? rsp.name() : rsp.name() + "=" + ((BaseTypeInt) nativeRsp).basetype);
            }
        }, events);
    }

    @Override
    protected void onNtf(Msg ntf, Object body) {
        reportNtf(ValueListener.class, ValueListener::onValue, "onValue", ((BaseTypeInt) body).basetype);
    }
}

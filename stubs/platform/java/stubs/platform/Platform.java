// Stand-in for the conference platform behind the native terminal library (a server that commands
// other machines, not rebuilt here). It keeps its own state and answers requests with the events
// the SDK's MagicBook$$Impl tables expect, as JSON through the registered IMtcCallback, from its own
// thread, as the native library would.
package stubs.platform;

import com.dallalix.kdv.mt.mtapi.IMtcCallback;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.Map;

public final class Platform {
    private static final Platform instance = new Platform();

    static final Gson gson = new Gson();

    private final ExecutorService thread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "platform");
        t.setDaemon(true);
        return t;
    });
    private volatile IMtcCallback callback;
    private volatile boolean started;
    /** native method → error id it answers with instead of its data; for tests and tries only */
    private final Map<String, Integer> refusals = new ConcurrentHashMap<>();

    private Platform() {
    }

    public static Platform instance() {
        return instance;
    }

    void setCallback(IMtcCallback callback) {
        this.callback = callback;
    }

    void start() {
        started = true;
        post(() -> send("StartMtService_Rsp", new JsonObject()));
    }

    /**
     * For tests and tries: from now on the native method answers with this error id (e.g. 500) in
     * its MainParam; null takes the refusal back.
     */
    public void refuse(String nativeMethod, Integer errorId) {
        if (errorId == null) refusals.remove(nativeMethod);
        else refusals.put(nativeMethod, errorId);
    }

    Integer refusal(String nativeMethod) {
        return refusals.get(nativeMethod);
    }

    /** Runs on the platform's own thread, in order. A request before the service started is lost. */
    void post(Runnable r) {
        if (started) thread.execute(r);
    }

    /** Reports one event, e.g. {"head":{"eventname":"RestGetGroup_Rsp"},"body":{...}}. */
    void send(String eventName, JsonElement body) {
        JsonObject head = new JsonObject();
        head.addProperty("eventname", eventName);
        JsonObject msg = new JsonObject();
        msg.add("head", head);
        msg.add("body", body);
        IMtcCallback cb = callback;
        if (cb != null) cb.Callback(msg.toString());
    }

    /** A REST answer: {"MainParam":{"dwErrorID":code},"AssParam":ass}. */
    static JsonObject rest(int errorId, JsonElement ass) {
        JsonObject main = new JsonObject();
        main.addProperty("dwErrorID", errorId);
        JsonObject body = new JsonObject();
        body.add("MainParam", main);
        if (ass != null) body.add("AssParam", ass);
        return body;
    }
}

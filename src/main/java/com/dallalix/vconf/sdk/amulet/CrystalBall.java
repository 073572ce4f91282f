/*
 * Takes reported JSON messages, pulls out an event name and body, and posts them as Scene objects
 * to a main-thread handler, which offers each scene to exclusive observers first and then to
 * ordinary ones. It also sends requests by reflectively calling static methods named in a Request,
 * caching each resolved Method by owner class and signature. One lazily created instance holds the
 * observer sets, the method cache, the enabled flag and the flag that records whether messages
 * come wrapped in an "mtapi" object. onAppear and chant both return early while the instance is
 * disabled.
 */
package com.dallalix.vconf.sdk.amulet;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;
import com.dallalix.vconf.sdk.log.KLog;
import com.dallalix.vconf.sdk.utils.lang.StringHelper;
import com.dallalix.vconf.sdk.utils.lang.ThrowableHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class CrystalBall implements ICrystalBall {

    private static CrystalBall instance;
    private boolean enabled = true;

    /**
     * Row key is the owner class name and column key is the method name plus the parameter-type
     * list, so overloads of one method get separate entries.
     */
    private final Table<String /*class*/, String /*method and parameter types*/, Method> cachedMethods =
            HashBasedTable.create();
    // 高优先级观察者，取第一个在视域范围内的观察者处理，低优先级观察者不能窃取
    private final Set<IObserver> exclusiveObservers = new LinkedHashSet<>();
    // 低优先级观察者，所有在视域范围内的观察者都能处理
    private final Set<IObserver> observers = new LinkedHashSet<>();

    /**
     * Starts false and becomes true the first time a message lacks a top-level head/body but
     * carries them under "mtapi". It is never reset, so every later message is parsed only in the
     * wrapped form.
     */
    boolean mtapiExist;

    /**
     * Bound to the main looper, so every observer's inSight call runs on the main thread, whatever
     * thread called onAppear.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Scene scene = (Scene) msg.obj;
            boolean inSight = false;
            // Exclusive observers are asked in the order they were added. The first one that
            // returns true ends dispatch, so no later exclusive observer and no ordinary observer
            // sees that scene.
            for (IObserver e : exclusiveObservers) {
                inSight = e.inSight(scene);
                if (inSight) {
                    break;
                }
            }
            if (!inSight) {
                // Every ordinary observer is asked, even after one has accepted, so several can
                // handle the same scene.
                for (IObserver e : observers) {
                    if (e.inSight(scene)) {
                        inSight = true;
                    }
                }
                // Reached only when no observer in either set returned true.
                if (!inSight) {
                    KLog.rp("<-x- %s, DROPPED", scene.name);
                }
            }
        }
    };

    private CrystalBall() {

    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized CrystalBall instance() {
        if (null == instance) {
            instance = new CrystalBall();
        }
        return instance;
    }

    @Override
    public void addObserver(IObserver observer, boolean exclusive) {
        if (exclusive) {
            exclusiveObservers.add(observer);
        } else {
            observers.add(observer);
        }
    }

    @Override
    public void delObserver(IObserver o) {
        // Removes the observer from both sets because the caller does not say which set it was
        // added to.
        exclusiveObservers.remove(o);
        observers.remove(o);
    }

    @Override
    public void setEnable(boolean enable) {
        enabled = enable;
    }

    @Override
    public void onAppear(Object json) {
        if (!enabled) {
            KLog.p(3, "%s not enabled", this);
            return;
        }
        // The argument must be a String; any other type throws ClassCastException.
        String j = (String) json;
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(j);
        } catch (JSONException e) {
            e.printStackTrace();
            throw new RuntimeException("invalid json:\n" + j);
        }
        String name;
        String content;
        // Once the wrapped form is known, a message shaped like
        // {"mtapi":{"head":{"eventname":"E"},"body":"..."}} gives name "E" and the body string. A
        // message without this shape throws instead of trying the top-level form.
        if (mtapiExist) {
            try {
                JSONObject mtapi = jsonObject.getJSONObject("mtapi");
                name = mtapi.getJSONObject("head").getString("eventname");
                content = mtapi.getString("body");
            } catch (JSONException e) {
                e.printStackTrace();
                throw new RuntimeException("unresolvable:\n" + j);
            }
        } else {
            try {
                name = jsonObject.getJSONObject("head").getString("eventname");
                content = jsonObject.getString("body");
            } catch (JSONException e) {
                // The top-level form failed, so the wrapped form is tried once. If it succeeds,
                // the flag is switched on permanently.
                try {
                    JSONObject mtapi = jsonObject.getJSONObject("mtapi");
                    mtapiExist = true;
                    name = mtapi.getJSONObject("head").getString("eventname");
                    content = mtapi.getString("body");
                } catch (JSONException exception) {
                    exception.printStackTrace();
                    throw new RuntimeException("unresolvable:\n" + j);
                }
            }
        }

        // A null or blank name or body is only logged and never reaches any observer.
        if (!StringHelper.isNullOrBlank(name) && !StringHelper.isNullOrBlank(content)) {
            Message msg = Message.obtain();
            msg.obj = new Scene(name, content);
            // The message is queued, so onAppear returns before any observer runs.
            handler.sendMessage(msg);
        } else {
            KLog.p(4, "invalid msg(name=%s, content=%s)", name, content);
        }
    }

    @Override
    public void chant(Object j) {
        if (!enabled) {
            KLog.p(3, "%s not enabled", this);
            return;
        }
        // The argument must be a Request; its owner, method name, parameter types and arguments
        // drive the lookup and the call.
        Request request = (Request) j;
        // The cache key is owner class name plus method name and parameter types.
        String methodKey = request.nativeMethodName + Arrays.toString(request.nativeParaTypes);
        Method method = cachedMethods.get(request.nativeMethodOwner, methodKey);
        if (null != method) {
            try {
                // The receiver passed is null, so the target method must be static.
                method.invoke(null, request.nativeParas);
            } catch (IllegalAccessException | InvocationTargetException e) {
                KLog.p(4, ThrowableHelper.toString(e));
                throw new RuntimeException(String.format("invoke %s failed!", method));
            }
        } else {
            try {
                // getDeclaredMethod finds only methods declared on that exact class, including
                // private ones, which is why setAccessible is needed.
                method = Class.forName(request.nativeMethodOwner)
                        .getDeclaredMethod(request.nativeMethodName, request.nativeParaTypes);
                method.setAccessible(true);
                method.invoke(null, request.nativeParas);
                // 缓存method
                cachedMethods.put(request.nativeMethodOwner, methodKey, method);
            } catch (NoSuchMethodException | ClassNotFoundException |
                    InvocationTargetException | IllegalAccessException e) {
                KLog.p(4, ThrowableHelper.toString(e));
                // The original cause is only logged; the thrown exception carries no message.
                throw new RuntimeException();
            }
        }
    }
}

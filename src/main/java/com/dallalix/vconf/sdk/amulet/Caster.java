/*
 * Base for per-enum proxies that turn requests into sessions, and turn scenes into results or
 * notifications. The constructor loads a generated magic book for the enum's package and registers
 * two observers on the CrystalBall singleton. One observer offers each incoming scene to pending
 * requests; the other deserializes the scene into notifications for onNtf. Callers open a session
 * and issue req calls under its id. The session ends through reportSuccess, reportFailed or
 * reportTimeout, called directly or via dealWithAftermath once its last request ends. Listeners
 * are unobserved once no session or notification set still holds them.
 */
package com.dallalix.vconf.sdk.amulet;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.base.Strings;
import com.dallalix.vconf.sdk.log.KLog;
import com.dallalix.vconf.sdk.utils.function.BiConsumer;
import com.dallalix.vconf.sdk.utils.function.Consumer;
import com.dallalix.vconf.sdk.utils.function.PentaConsumer;
import com.dallalix.vconf.sdk.utils.function.QuadraConsumer;
import com.dallalix.vconf.sdk.utils.function.TriConsumer;
import com.dallalix.vconf.sdk.utils.json.Kson;
import com.dallalix.vconf.sdk.utils.lang.ClassHelper;
import com.dallalix.vconf.sdk.utils.lang.StringHelper;
import com.dallalix.vconf.sdk.utils.lang.ThrowableHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 请求-响应型指令/结果、通知型指令/结果的代理
 * @param <T> 密码本枚举类
 */
public abstract class Caster<T extends Enum<T>>{
    /**
     * 已加载的密码本，用于防止同一密码本被重复加载
     */
    private static final Set<String> loadedMagicBooks = new HashSet<>();
    /**
     * Every Caster constructed so far, in creation order; disableReqGlobally walks it to resume
     * suspended requests. Instances are added in the constructor, and no code in this class
     * removes them.
     */
    private static final Set<Caster<?>> casters = new LinkedHashSet<>();
    /**
     * One foreground-priority handler thread shared by all Casters; each instance wraps its looper
     * in reqHandler, which is handed to Request.send. It is started in the static block because
     * HandlerThread.getLooper returns null for a thread that is not yet alive.
     */
    private static final HandlerThread reqThread = new HandlerThread("reqThr", Process.THREAD_PRIORITY_FOREGROUND);
    static{
        reqThread.start();
    }
    /**
     * 全局禁止请求发送
     */
    private static boolean reqGloballyDisabled;
    /**
     * 单个Caster禁止请求发送
     */
    private boolean reqDisabled;
    /**
     * The CrystalBall singleton, handed to every Request and observed by the two observers built
     * in the constructor.
     */
    private ICrystalBall crystalBall;
    /**
     * Generated MagicBook$$Impl from the enum's package; it supplies the book name and the
     * notification-id sets and classes used by dispatchNtfScene, and is passed to each Request.
     */
    private IMagicBook magicBook;
    /**
     * Enum type argument read from the direct superclass during construction; used to find the
     * magic book's package and to map notification ids back to constants.
     */
    private final Class<T> enumT;
    /**
     * Open sessions in creation order; a session leaves this set when it is reported or cancelled,
     * after which every sid-based lookup treats it as missing.
     */
    private final Set<Session> sessions = new LinkedHashSet<>();
    /**
     * Pending requests of all sessions in issue order; the scene filter offers scenes in this
     * order, and getRequests(sid) finds a session's members by scanning it.
     */
    private final Set<Request<T>> requests = new LinkedHashSet<>();
    /**
     * Registered notification listeners; adding checks membership with contains, while deletion
     * and containsNtfListener compare by identity.
     */
    private final Set<INtfListener> ntfListeners = new LinkedHashSet<>();
    private final Handler reqHandler = new Handler(reqThread.getLooper());

    private final ListenerLifecycleObserver listenerLifecycleObserver = ListenerLifecycleObserver.getInstance();
    /**
     * Removes a listener only when the lifecycle event reported for it equals the event the
     * listener chose through destroyWhenLifecycleOwner; other events are ignored. The cast assumes
     * every listener observed with this callback implements ILifecycleOwner.
     */
    private final ListenerLifecycleObserver.Callback ListenerLifecycleObserverCb = new ListenerLifecycleObserver.Callback() {
        @Override
        public void onListenerDestroy(Object listener) {
            if(((ILifecycleOwner)listener).destroyWhenLifecycleOwner() == Lifecycle.Event.ON_DESTROY)delListener(listener);
        }
        @Override
        public void onListenerStop(Object listener) {
            if(((ILifecycleOwner)listener).destroyWhenLifecycleOwner() == Lifecycle.Event.ON_STOP)delListener(listener);
        }
        @Override
        public void onListenerPause(Object listener) {
            if(((ILifecycleOwner)listener).destroyWhenLifecycleOwner() == Lifecycle.Event.ON_PAUSE)delListener(listener);
        }
        @Override
        public void onListenerResumed(Object listener) {
            if(((ILifecycleOwner)listener).destroyWhenLifecycleOwner() == Lifecycle.Event.ON_RESUME)delListener(listener);
        }
    };

    /**
     * Registers the listeners with no lifecycle owner passed to the observer.
     */
    public void addNtfListener(@NonNull INtfListener... ntfListener){
        addNtfListener(null, ntfListener);
    }

    /**
     * @param owner 此ntf监听的生命周期
     */
    public void addNtfListener(@Nullable LifecycleOwner owner, @NonNull INtfListener... ntfListeners){
        // Null entries are skipped, and a listener already present is only logged, so tryObserve
        // is called once for each newly added listener.
        for(INtfListener ntfListener : ntfListeners) {
            if(ntfListener ==null)continue;
            if(!this.ntfListeners.contains(ntfListener)) {
                KLog.rp(2, "add ntfListener %s", StringHelper.substringAfterLast(ntfListener.toString(), ".") + ClassHelper.getParents(ntfListener.getClass(), true));
                this.ntfListeners.add(ntfListener);
                listenerLifecycleObserver.tryObserve(owner, ntfListener, ListenerLifecycleObserverCb);
            }else
                KLog.p(4, "ntfListener %s has already added", ntfListener);
        }
    }

    /**
     * Removes the given objects from both roles: as result listener of any session and as
     * notification listener.
     */
    public void delListener(@NonNull Object... listeners){
        delResultListener(listeners);
        delNtfListener(listeners);
    }

    public void delNtfListener(@NonNull Object... listeners){
        for(Object l : listeners) {
            // Identity match; the break after removal is required because continuing a for-each
            // over the LinkedHashSet after remove would throw ConcurrentModificationException.
            for (INtfListener nl : ntfListeners) {
                if (nl == l) {
                    ntfListeners.remove(nl);
                    KLog.rp(2, "deleted ntfListener %s", StringHelper.substringAfterLast(l.toString(), "."));
                    break;
                }
            }
        }
        // Stops lifecycle observation only for objects that are no longer a result or notification
        // listener anywhere in this Caster.
        tryUnobserveListener(listeners);
    }

    public void delResultListener(@NonNull Object... listeners){
        for(Object l : listeners) {
            if(l == null)continue;
            // A listener may serve several sessions, so every session holding it is cleared, with
            // no break; those sessions stay open but report to nobody.
            for (Session s : sessions) {
                if (l == s.resultListener) {
                    KLog.rp(2, "deleted result listener %s of session(id=%s, name=%s)", s.resultListener, s.id, s.name);
                    s.resultListener = null;
                }
            }
        }
        tryUnobserveListener(listeners);
    }

    public void reportFailed(int sid, int errorCode){
        reportFailed(sid, errorCode, null);
    }

    /**
     * Ends the session as failed. The order is inner tasks, failed tasks, ending its requests,
     * removing the session, notifying the listener, then appended and appended-failed tasks. An
     * unknown sid, including one already reported or cancelled, is only logged, so a second report
     * for the same session does nothing.
     */
    public void reportFailed(int sid, int errorCode, Object info){
        Session session = getSession(sid);
        if(session ==null){
            KLog.p(4, "no session with sid=%s", sid);
            return;
        }
        // Task lists are walked with descendingIterator, from tail to head; for a deque filled by
        // add, the task added last runs first.
        Iterator<Runnable> iterator = session.tasks.descendingIterator();
        while(iterator.hasNext())
            iterator.next().run();

        iterator = session.failedTasks.descendingIterator();
        while(iterator.hasNext())
            iterator.next().run();

        //结束所有相关请求
        Set<Request<T>> sidRequests = getRequests(sid);
        // Requests are dropped from the live set before finish, so lookups by sid or sn no longer
        // find them while they are being ended.
        requests.removeAll(sidRequests);
        for(Request<T> request : sidRequests){
            if(!request.isEnd()) request.finish();
        }

        // The listener is read before the session is removed. It is then unobserved, unless
        // another session or the ntf set still holds it, and told onArrive(false) before onFailed.
        IResultListener resultListener = session.resultListener;
        sessions.remove(session);
        KLog.rp(2, "%s   <-%s- %s, errorCode=%s, errorInfo=%s, listener=%s", session.id, session.type == Session.Type.Inner?"*":"=", session.name, errorCode, info, resultListener);
        if(resultListener !=null){
            tryUnobserveListener(resultListener);
            resultListener.onArrive(false);
            resultListener.onFailed(errorCode, info);
        }
        // Appended tasks run after the listener callbacks, when the session is already gone from
        // the set, so getSession(sid) inside them returns null.
        iterator = session.appendedTasks.descendingIterator();
        while(iterator.hasNext())
            iterator.next().run();

        iterator = session.appendedFailedTasks.descendingIterator();
        while(iterator.hasNext())
            iterator.next().run();
    }

    /**
     * Passes interim progress to the session's listener without ending the session or running any
     * task.
     */
    protected void reportProgress(int sid, Object progress){
        Session session = getSession(sid);
        if(session ==null){
            KLog.p(4, "no session with sid=%s", sid);
            return;
        }
        IResultListener resultListener = session.resultListener;
        KLog.rp(2, "%s   <-%s- %s, progress=%s, listener=%s", session.id, session.type == Session.Type.Inner?"*":"=", session.name, progress, resultListener);
        if(resultListener !=null){
            resultListener.onProgress(progress);
        }
    }

    /**
     * Success counterpart of reportFailed with the same ordering, using the success task lists,
     * then onArrive(true) followed by onSuccess(result).
     */
    public void reportSuccess(int sid, Object result){
        Session session = getSession(sid);
        if(session ==null){
            KLog.p(4, "no session with sid=%s", sid);
            return;
        }
        Iterator<Runnable> iterator = session.tasks.descendingIterator();
        while(iterator.hasNext())
            iterator.next().run();

        iterator = session.successTasks.descendingIterator();
        while(iterator.hasNext())
            iterator.next().run();

        //结束所有相关请求
        Set<Request<T>> sidRequests = getRequests(sid);
        requests.removeAll(sidRequests);
        for(Request<T> request : sidRequests){
            if(!request.isEnd()) request.finish();
        }

        IResultListener resultListener = session.resultListener;
        sessions.remove(session);
        KLog.rp(2, "%s   <-%s- %s, result=%s, listener=%s", session.id, session.type == Session.Type.Inner?"*":"=", session.name, result, resultListener);
        if(resultListener !=null){
            tryUnobserveListener(resultListener);
            resultListener.onArrive(true);
            resultListener.onSuccess(result);
        }
        iterator = session.appendedTasks.descendingIterator();
        while(iterator.hasNext())
            iterator.next().run();

        iterator = session.appendedSuccessTasks.descendingIterator();
        while(iterator.hasNext())
            iterator.next().run();
    }

    protected Caster(){
        // The cast requires the concrete class to extend Caster<SomeEnum> directly. With an
        // intermediate non-generic subclass, getGenericSuperclass returns a plain Class and the
        // cast throws ClassCastException.
        enumT = (Class<T>) ((ParameterizedType)getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // Instantiates MagicBook$$Impl through its no-arg constructor, made accessible so a
            // non-public constructor works. Reflection failures are only logged here and surface
            // through the null check below.
            Constructor<?> constructor = Class.forName(enumT.getPackage().getName()+".MagicBook$$Impl").getDeclaredConstructor();
            constructor.setAccessible(true);
            magicBook = (IMagicBook) constructor.newInstance();
            String bkName = magicBook.name();
            // Set.add returns false for a name already present, so constructing a second Caster
            // for the same book throws. This RuntimeException is not among the caught types, so it
            // leaves the constructor.
            if(!loadedMagicBooks.add(bkName)){
                String e = String.format("magic book %s has loaded already!", bkName);
                KLog.p(4, e);
                throw new RuntimeException(e);
            }
        } catch (ClassNotFoundException | IllegalAccessException | NoSuchMethodException | InvocationTargetException | InstantiationException e) {
            KLog.p(4, ThrowableHelper.toString(e));
        }
        if(magicBook ==null) {
            String e = String.format("%s no magic book!?", this);
            KLog.p(4, e);
            throw new RuntimeException(e);
        }

        // Offers each scene to pending requests in issue order, stops at the first that consumes
        // it, and returns whether one did. If consuming the scene ends that request, the session
        // aftermath runs at once.
        ICrystalBall.IObserver filterObserver = new ICrystalBall.IObserver() {
            final Set<Request<T>> requestsCopy = new LinkedHashSet<>();
            @Override
            public boolean inSight(ICrystalBall.Scene scene) {
                // Scans a snapshot, reused across calls, so tryConsume and the aftermath can
                // remove requests from the live set without disturbing this loop.
                requestsCopy.clear();
                requestsCopy.addAll(requests);
                boolean consumed = false;
                for(Request<T> request : requestsCopy){
                    consumed = request.tryConsume(scene.name, scene.content);
                    if(consumed){
                        if(request.isEnd())
                            dealWithAftermath(request);
                        break;
                    }
                }
                return consumed;
            }
        };
        // Second observer: turns scenes into typed notifications via dispatchNtfScene.
        ICrystalBall.IObserver ntfDispatcher = (scene)->dispatchNtfScene(scene);

        crystalBall = CrystalBall.instance();
        crystalBall.addObserver(filterObserver, true);
        crystalBall.addObserver(ntfDispatcher, false);

        // Registered so disableReqGlobally can resume this instance's suspended requests.
        casters.add(this);
    }

    /**
     * 仅反序列化为对象，其它处理均由监听的客户端自行处理
     */
    protected void onNtf(T ntfName, Object ntf){
    }

    /**
     * Append methods fill lists that run after the result listener is notified; insert methods
     * fill lists that run before it. All of them ignore a null task and only log an unknown sid.
     */
    protected void appendSuccessTask(int sid, Runnable task){
        Session session = getSession(sid);
        if(session ==null){
            KLog.p(4, "no session with id %s", sid);
            return;
        }
        if(task !=null)
            session.appendedSuccessTasks.add(task);
    }

    protected void appendTimeoutTask(int sid, Runnable task){
        Session session = getSession(sid);
        if(session ==null){
            KLog.p(4, "no session with id %s", sid);
            return;
        }
        if(task !=null)
            session.appendedTimeoutTasks.add(task);
    }

    /**
     * The same task goes into both the failed and timeout lists, so it runs on whichever of those
     * outcomes ends the session. Only one report can act on a session, because the report removes
     * it.
     */
    protected void appendFailedOrTimeoutTask(int sid, Runnable task){
        Session session = getSession(sid);
        if(session ==null){
            KLog.p(4, "no session with id %s", sid);
            return;
        }
        if(task !=null) {
            session.appendedFailedTasks.add(task);
            session.appendedTimeoutTasks.add(task);
        }
    }

    protected void appendFailedTask(int sid, Runnable task){
        Session session = getSession(sid);
        if(session ==null){
            KLog.p(4, "no session with id %s", sid);
            return;
        }
        if(task !=null)
            session.appendedFailedTasks.add(task);
    }

    /**
     * Appended tasks run after success, failure and timeout alike.
     */
    protected void appendTask(int sid, Runnable task){
        Session session = getSession(sid);
        if(session ==null){
            KLog.p(4, "no session with id %s", sid);
            return;
        }
        if(task !=null)
            session.appendedTasks.add(task);
    }

    protected void insertSuccessTask(int sid, Runnable task){
        Session session = getSession(sid);
        if(session ==null){
            KLog.p(4, "no session with id %s", sid);
            return;
        }
        if(task !=null)
            session.successTasks.add(task);
    }

    protected void insertTimeoutTask(int sid, Runnable task){
        Session session = getSession(sid);
        if(session ==null){
            KLog.p(4, "no session with id %s", sid);
            return;
        }
        if(task !=null)
            session.timeoutTasks.add(task);
    }

    /**
     * Like appendFailedOrTimeoutTask, but both lists run before the listener is notified.
     */
    protected void insertFailedOrTimeoutTask(int sid, Runnable task){
        Session session = getSession(sid);
        if(session ==null){
            KLog.p(4, "no session with id %s", sid);
            return;
        }
        if(task !=null) {
            session.failedTasks.add(task);
            session.timeoutTasks.add(task);
        }
    }

    protected void insertFailedTask(int sid, Runnable task){
        Session session = getSession(sid);
        if(session ==null){
            KLog.p(4, "no session with id %s", sid);
            return;
        }
        if(task !=null)
            session.failedTasks.add(task);
    }

    /**
     * Inner tasks run first on every outcome, ahead of the outcome-specific list.
     */
    protected void insertTask(int sid, Runnable task){
        Session session = getSession(sid);
        if(session ==null){
            KLog.p(4, "no session with id %s", sid);
            return;
        }
        if(task !=null)
            session.tasks.add(task);
    }

    /**
     * With autoFinish set, dealWithAftermath ends the session once its last request ends;
     * otherwise the session stays open until a report or cancel call.
     */
    protected void setAutoFinish(int sid, boolean af){
        Session session = getSession(sid);
        if(session ==null){
            KLog.p(4, "no session with id %s", sid);
            return;
        }
        session.autoFinish =af;
    }

    /**
     * Normal sessions log with '=' and inner ones with '*'. The overloads differ only in tag, type
     * and listener, and the tag defaults to the empty string.
     */
    protected int createSession(String sessionName, IResultListener resultListener, Object... paras){
        return doCreateSession(sessionName, "", Session.Type.Normal, resultListener, paras);
    }

    protected int createSession(String sessionName, String sessionTag, IResultListener resultListener, Object... paras){
        return doCreateSession(sessionName, sessionTag, Session.Type.Normal, resultListener, paras);
    }

    /**
     * Inner session with no listener and no parameters.
     */
    protected int createInnerSession(String sessionName){
        return doCreateSession(sessionName, "", Session.Type.Inner, null);
    }

    protected int createInnerSession(String sessionName, String sessionTag){
        return doCreateSession(sessionName, sessionTag, Session.Type.Inner, null);
    }

    protected int createInnerSession(String sessionName, String sessionTag, IResultListener resultListener, Object... paras){
        return doCreateSession(sessionName, sessionTag, Session.Type.Inner, resultListener, paras);
    }

    /**
     * 对指定会话追加额外参数
     */
    protected void addExtParas(int sid, Object... ep){
        // A missing session is ignored without a log entry, unlike the other sid-based setters
        // here, which log it.
        Session session = getSession(sid);
        if(session !=null)
            session.extParas.addAll(Arrays.asList(ep));
    }

    /**
     * Returns null for an unknown sid; an index outside paras throws
     * ArrayIndexOutOfBoundsException.
     */
    protected Object getPara(int sid, int index){
        Session session = getSession(sid);
        if(session ==null){
            return null;
        }
        return session.paras[index];
    }

    /**
     * Returns the session's own array, not a copy, so writes through it change the session's
     * parameters.
     */
    protected Object[] getParas(int sid){
        Session session = getSession(sid);
        if(session ==null){
            return null;
        }
        return session.paras;
    }

    /**
     * Returns null for an unknown sid; an index outside the list throws IndexOutOfBoundsException.
     */
    protected Object getExtPara(int sid, int index){
        Session session = getSession(sid);
        if(session ==null){
            return null;
        }
        return session.extParas.get(index);
    }

    /**
     * Returns the session's live list, so additions through it are seen by getExtPara.
     */
    protected List<Object> getExtParas(int sid){
        Session session = getSession(sid);
        if(session ==null){
            return null;
        }
        return session.extParas;
    }

    /**
     * 终止指定会话，所有未完成的相关请求均被取消，不触发结果回调
     * @param sid
     */
    protected void cancelSession(final int sid){
        Session session = getSession(sid);
        if(session ==null){
            KLog.p(4, "no session with id %s", sid);
            return;
        }
        cancelSession(session);
    }

    /**
     * Cancels every session whose name equals sname; getSessionsByName builds a new set, so
     * removing sessions during this loop is allowed.
     */
    protected void cancelSessionByName(String sname){
        Set<Session> ss = getSessionsByName(sname);
        if(ss.isEmpty()){
            KLog.p(4, "no session with name %s", sname);
            return;
        }
        for(Session s : ss)
            cancelSession(s);
    }

    protected void cancelSessionByTag(String tag){
        Set<Session> ss = getSessionsByTag(tag);
        if(ss.isEmpty()){
            KLog.p(4, "no session with tag %s", tag);
            return;
        }
        for(Session s : ss)
            cancelSession(s);
    }

    protected void cancelAllSessions(){
        // Iterates a copy because cancelSession removes each session from the live set.
        for(Session session : new LinkedHashSet<Session>(sessions)){
            cancelSession(session);
        }
    }

    /**
     * 完成指定的请求
     */
    protected void finishReq(String rsn){
        // Finishes the request only if it has not ended, then drops it from the live set; this
        // method itself makes no report call for the session.
        Request<T> req = getRequest(rsn);
        if(req ==null){
            KLog.p(4, "no request with sn %s", rsn);
            return;
        }
        if(!req.isEnd())
            req.finish();
        requests.remove(req);
    }

    /**
     * 取消指定的请求
     */
    protected void cancelReq(String rsn){
        Request<T> request = getRequest(rsn);
        if(request ==null){
            KLog.p(4, "no request with sn %s", rsn);
            return;
        }
        if(!request.isEnd())
            request.cancel();
        requests.remove(request);
    }

    /**
     * An unknown sn yields false, the same as an incomplete request, so the result alone cannot
     * tell the two apart.
     */
    protected boolean isReqComplete(String rsn){
        Request<T> request = getRequest(rsn);
        if(request ==null){
            KLog.p(4, "no request with sn %s", rsn);
            return false;
        }
        return request.isComplete();
    }

    protected boolean isReqEnd(String rsn){
        Request<T> request = getRequest(rsn);
        if(request ==null){
            KLog.p(4, "no request with sn %s", rsn);
            return false;
        }
        return request.isEnd();
    }

    /**
     * Issues the request under a fresh inner session, named after the method found at frame 3 of
     * the current stack trace, so the log shows where it came from.
     */
    protected String req(T reqName, IRspProcessor<T> processor, Object... paras){
        return req(false, false, createInnerSession(Thread.currentThread().getStackTrace()[3].getMethodName()), reqName, 0, processor, paras);
    }

    /**
     * Sends without delay and honours both disable flags.
     */
    public String req(int sid, T reqName, IRspProcessor<T> processor, Object... paras){
        return req(false, false, sid, reqName, 0, processor, paras);
    }

    protected String req(int sid, T reqName, int delay, IRspProcessor<T> processor, Object... paras){
        return req(false, false, sid, reqName, delay, processor, paras);
    }

    /**
     * Returns the request serial number, or the empty string when sid names no open session. A
     * request is suspended instead of sent when global disabling is on and not ignored, or when
     * this Caster's disabling is on and not ignored; driveReqs sends it later.
     */
    protected String req(boolean ignoreGlobalDisable, boolean ignoreDisable, int sid, T reqName, int delay, IRspProcessor<T> processor, Object... paras){
        Session session = getSession(sid);
        if(session ==null){
            KLog.p(4, "no session with id %s", sid);
            return "";
        }
        // The serial is the session id plus the incremented per-session counter; with reqCount at
        // 2 in session 7, the new request gets 7.3. The last argument lets the request run the
        // session aftermath when it ends.
        Request<T> request = new Request<>(crystalBall, magicBook, enumT, sid, session.id+"."+(++session.reqCount), reqName, delay, paras, processor, (req)->dealWithAftermath(req));
        requests.add(request);
        if((reqGloballyDisabled && !ignoreGlobalDisable) || (this.reqDisabled && !ignoreDisable))
            request.suspend();
        else
            request.send(reqHandler, ()->completeIfEndedOnSend(request));
        return request.sn;
    }

    private void completeIfEndedOnSend(Request<T> request){
        // 发送流程结束时请求可能已结束，此时做收尾处理
        if(request.isEnd())
            dealWithAftermath(request);
    }

    /**
     * Same check as completeIfEndedOnSend, used for requests resumed by driveReqs.
     */
    private void completeIfEnded(Request<T> request){
        if(request.isEnd())
            dealWithAftermath(request);
    }

    /**
     * 请求结束后的涉及会话结果提交、会话完毕等的操作
     * @param request
     */
    private void dealWithAftermath(Request<T> request){
        // Only the last request of an auto-finishing session decides its outcome. With two
        // requests, the first ending leaves one in getRequests and nothing happens; the second
        // empties it and yields reportSuccess if finished or reportTimeout if timed out. An ending
        // that is neither reports nothing and leaves the session open.
        requests.remove(request);
        Session session = getSession(request.sid);
        if(session !=null && session.autoFinish){
            if(getRequests(session.id).isEmpty()){
                if(request.isFinished())
                    reportSuccess(session.id, null);
                else if(request.isTimeout())
                    reportTimeout(session.id);
            }
        }
    }

    /**
     * Timeout counterpart of reportFailed: inner and timeout tasks, request ending, removal, then
     * onArrive(false) and onTimeout, then appended and appended-timeout tasks.
     */
    protected void reportTimeout(int sid){
        Session session = getSession(sid);
        if(session ==null){
            KLog.p(4, "no session with sid=%s", sid);
            return;
        }
        Iterator<Runnable> iterator = session.tasks.descendingIterator();
        while(iterator.hasNext())
            iterator.next().run();

        iterator = session.timeoutTasks.descendingIterator();
        while(iterator.hasNext())
            iterator.next().run();

        //结束所有相关请求
        Set<Request<T>> sidRequests = getRequests(sid);
        requests.removeAll(sidRequests);
        for(Request<T> request : sidRequests){
            if(!request.isEnd()) request.finish();
        }

        IResultListener resultListener = session.resultListener;
        sessions.remove(session);
        KLog.rp(2, "%s   <-%s- %s, TIMEOUT, listener=%s", session.id, session.type == Session.Type.Inner?"*":"=", session.name, resultListener);
        if(resultListener !=null){
            tryUnobserveListener(resultListener);
            resultListener.onArrive(false);
            resultListener.onTimeout();
        }
        iterator = session.appendedTasks.descendingIterator();
        while(iterator.hasNext())
            iterator.next().run();

        iterator = session.appendedTimeoutTasks.descendingIterator();
        while(iterator.hasNext())
            iterator.next().run();
    }

    /**
     * Linear scan by id; null means the session was never created or has already been reported or
     * cancelled.
     */
    private Session getSession(int sid){
        for(Session s : sessions){
            if(s.id == sid)
                return s;
        }
        return null;
    }

    private Request<T> getRequest(@NonNull String sn){
        for(Request<T> r : requests){
            if(sn.equals(r.sn))
                return r;
        }
        return null;
    }

    /**
     * Builds a new set on each call, so callers may iterate it while the live set changes.
     */
    private Set<Request<T>> getRequests(int sid){
        Set<Request<T>> rs = new LinkedHashSet<>();
        for(Request<T> r : requests){
            if(r.sid == sid)
                rs.add(r);
        }
        return rs;
    }

    /**
     * The name is the receiver of equals, so it must be non-null; a session with a null name
     * simply never matches.
     */
    private Set<Session> getSessionsByName(@NonNull String name){
        Set<Session> ss = new LinkedHashSet<>();
        for(Session s : sessions){
            if(name.equals(s.name))
                ss.add(s);
        }
        return ss;
    }

    private Set<Session> getSessionsByTag(@NonNull String tag){
        Set<Session> ss = new LinkedHashSet<>();
        for(Session s : sessions){
            if(tag.equals(s.tag))
                ss.add(s);
        }
        return ss;
    }

    protected IResultListener getResultListener(int sid){
        Session session = getSession(sid);
        if(session !=null)
            return session.resultListener;
        return null;
    }

    protected void setResultListener(int sid, IResultListener resultListener){
        Session session = getSession(sid);
        if(session !=null)
            session.resultListener = resultListener;
    }

    /**
     * An object is unobserved only when no session and no ntf entry still refers to it by
     * identity, so a listener shared by several sessions stays observed until the last one lets it
     * go.
     */
    private void tryUnobserveListener(Object... listeners){
        for(Object l : listeners){
            if(!containsListener(l))
                listenerLifecycleObserver.unobserve(l);
        }
    }

    private boolean containsListener(Object listener){
        return containsNtfListener(listener) || containsResultListener(listener);
    }

    private boolean containsResultListener(Object listener){
        for(Session s : sessions){
            if(s.resultListener == listener)
                return true;
        }
        return false;
    }

    private boolean containsNtfListener(Object listener){
        for(INtfListener l : ntfListeners){
            if(l == listener)
                return true;
        }
        return false;
    }

    /**
     * @param sessionName 会话名，常为您的请求方法名
     * @param sessionTag 会话标签，用于标记此会话与其它会话的区别，便于取消
     * @param resultListener 会话结果监听，包含onFailed/onTimeout/onSuccess
     * @param paras 会话参数，常为您的请求参数
     * @return 会话id
     */
    private int doCreateSession(String sessionName, String sessionTag, Session.Type type, IResultListener resultListener, Object... paras){
        // The session is added before logging and observing, so its id is usable at once.
        // Parameters are joined with ', ' for the log; paras 1 and "a" print as name(1, a).
        Session session = new Session(sessionName, sessionTag, type, resultListener, paras);
        sessions.add(session);
        StringBuilder sp = new StringBuilder();
        for(int i=0; i<session.paras.length; i++){
            sp.append(session.paras[i]);
            if(i != session.paras.length-1)
                sp.append(", ");
        }
        KLog.rp(2, "%s   -%s-> %s(%s), listener=%s", session.id, session.type == Session.Type.Inner?"*":"=", session.name, sp.toString(), session.resultListener);
        if(session.resultListener !=null){
            // The result listener is observed without an owner, unlike addNtfListener, which can
            // pass one.
            listenerLifecycleObserver.tryObserve(session.resultListener, ListenerLifecycleObserverCb);
        }
        return session.id;
    }

    private void cancelSession(@NonNull Session session){
        // Cancelling runs no tasks and calls no listener. Only requests that have not ended are
        // cancelled; then the session is dropped and its listener unobserved if nothing else holds
        // it.
        KLog.rp(2, "%s   -%s->x %s", session.id, session.type == Session.Type.Inner?"*":"=", session.name);
        Set<Request<T>> reqs = getRequests(session.id);
        for(Request<T> req : reqs){
            if(!req.isEnd())
                req.cancel();
        }
        sessions.remove(session);
        tryUnobserveListener(session.resultListener);
    }

    private boolean dispatchNtfScene(ICrystalBall.Scene scene){
        boolean ntfHandled = false;
        String strNtf = scene.name;
        String jsonNtf = scene.content;
        // ntfSet maps the scene name to zero or more notification ids; an empty set means the
        // scene is not a notification of this book, and false is returned.
        Set<String> ntfs = magicBook.ntfSet(strNtf);
        if(ntfs.isEmpty())
            return false;

        for(String ntf : ntfs) {
            Class<?> ntfClass = magicBook.ntfClass(ntf);
            if(ntfClass ==null){
                KLog.p(4, "ntfClass for %s is null", ntf);
                continue;
            }
            Object ntfObject = null;
            try{
                // A JSON conversion failure is logged with the payload and target class, then
                // rethrown to whoever invoked the observer.
                ntfObject = Kson.fromJson(jsonNtf, ntfClass);
            }catch(Exception e){
                KLog.p(4, "convert json to object failed, json=%s, class=%s", jsonNtf, ntfClass);
                throw e;
            }
            KLog.rp(2, Strings.repeat(" ", Session.idWidth()+3)+"<-~- %s, %s{\n%s}", ntf, strNtf, Kson.toJson(ntfObject));
            // The enum constant is the id without the book-name prefix and underscore: for book B
            // and id B_Ready this calls Enum.valueOf(enumT, "Ready"). An id with no matching
            // constant makes valueOf throw IllegalArgumentException.
            onNtf(Enum.valueOf(enumT, ntf.substring((magicBook.name()+"_").length())), ntfObject);
            ntfHandled = true;
        }
        // True when at least one notification id had a class and reached onNtf.
        return ntfHandled;
    }

    /**
     * Delivers a notification to every registered listener whose class is assignable to type, in
     * registration order, by calling ntfHandler with it and the values. The overloads below differ
     * only in arity, and with no matching listener the call is only logged.
     */
    protected <U extends INtfListener, V> void reportNtf(Class<U> type, BiConsumer<U, V> ntfHandler, String ntfReporter, V v){
        Set<U> nls = getNtfListeners(type);
        if(nls.isEmpty()){
            // The indent of Session.idWidth() plus three spaces follows the id-and-three-spaces
            // prefix used by the session log lines.
            KLog.rp(3, Strings.repeat(" ", Session.idWidth()+3)+"<-=- %s#%s(%s), NO listener", type.getSimpleName(), ntfReporter, v);
            return;
        }
        for(U nl : nls){
            KLog.rp(2, Strings.repeat(" ", Session.idWidth()+3)+"<-=- %s#%s(%s), listener=%s", type.getSimpleName(), ntfReporter, v, StringHelper.substringAfterLast(nl.toString(), "."));
            ntfHandler.accept(nl, v);
        }
    }

    protected <U extends INtfListener, V, W> void reportNtf(Class<U> type, TriConsumer<U, V, W> ntfHandler, String ntfReporter, V v, W w){
        Set<U> nls = getNtfListeners(type);
        if(nls.isEmpty()){
            KLog.rp(3, Strings.repeat(" ", Session.idWidth()+3)+"<-=- %s#%s(%s, %s), NO listener", type.getSimpleName(), ntfReporter, v,w);
            return;
        }
        for(U nl : nls){
            KLog.rp(2, Strings.repeat(" ", Session.idWidth()+3)+"<-=- %s#%s(%s, %s), listener=%s", type.getSimpleName(), ntfReporter, v, w, StringHelper.substringAfterLast(nl.toString(), "."));
            ntfHandler.accept(nl, v, w);
        }
    }

    protected <U extends INtfListener, V, W, X> void reportNtf(Class<U> type, QuadraConsumer<U, V, W, X> ntfHandler, String ntfReporter, V v, W w, X x){
        Set<U> nls = getNtfListeners(type);
        if(nls.isEmpty()){
            KLog.rp(3, Strings.repeat(" ", Session.idWidth()+3)+"<-=- %s#%s(%s, %s, %s), NO listener", type.getSimpleName(), ntfReporter, v,w,x);
            return;
        }
        for(U nl : nls){
            KLog.rp(2, Strings.repeat(" ", Session.idWidth()+3)+"<-=- %s#%s(%s, %s, %s), listener=%s", type.getSimpleName(), ntfReporter, v, w, x, StringHelper.substringAfterLast(nl.toString(), "."));
            ntfHandler.accept(nl, v, w, x);
        }
    }

    protected <U extends INtfListener, V, W, X, Y> void reportNtf(Class<U> type, PentaConsumer<U, V, W, X, Y> ntfHandler, String ntfReporter, V v, W w, X x, Y y){
        Set<U> nls = getNtfListeners(type);
        if(nls.isEmpty()){
            KLog.rp(3, Strings.repeat(" ", Session.idWidth()+3)+"<-=- %s#%s(%s, %s, %s, %s), NO listener", type.getSimpleName(), ntfReporter, v,w,x,y);
            return;
        }
        for(U nl : nls){
            KLog.rp(2, Strings.repeat(" ", Session.idWidth()+3)+"<-=- %s#%s(%s, %s, %s, %s), listener=%s", type.getSimpleName(), ntfReporter, v, w, x, y, StringHelper.substringAfterLast(nl.toString(), "."));
            ntfHandler.accept(nl, v, w, x, y);
        }
    }

    protected <U extends INtfListener> void reportNtf(Class<U> type, Consumer<U> ntfHandler, String ntfReporter){
        Set<U> nls = getNtfListeners(type);
        if(nls.isEmpty()){
            KLog.rp(3, Strings.repeat(" ", Session.idWidth()+3)+"<-=- %s#%s(), NO listener", type.getSimpleName(), ntfReporter);
            return;
        }
        for(U nl : nls){
            KLog.rp(2, Strings.repeat(" ", Session.idWidth()+3)+"<-=- %s#%s(), listener=%s", type.getSimpleName(), ntfReporter, StringHelper.substringAfterLast(nl.toString(), "."));
            ntfHandler.accept(nl);
        }
    }

    /**
     * Filters by runtime class, so a listener implementing several listener interfaces is picked
     * up by each matching type.
     */
    private <U extends INtfListener> Set<U> getNtfListeners(Class<U> type){
        Set<U> nls = new LinkedHashSet<>();
        for(INtfListener nl : ntfListeners){
            if(type.isAssignableFrom(nl.getClass()))
                nls.add((U)nl);
        }
        return nls;
    }

    /**
     * Does nothing when the flag is unchanged. Re-enabling drives suspended requests only in
     * Casters not disabled on their own. Disabling only affects later req calls; requests already
     * sent are left alone.
     */
    protected static void disableReqGlobally(boolean disable){
        if(reqGloballyDisabled == disable)
            return;

        KLog.rp(3, "ALL -~->%s", disable?"|":"");
        reqGloballyDisabled = disable;
        if(!reqGloballyDisabled){
            for(Caster caster : casters){
                if(!caster.reqDisabled) {
                    caster.driveReqs();
                }
            }
        }
    }

    /**
     * 仅对本Caster有效
     * @param disable
     */
    protected void disableReq(boolean disable){
        // Resumes this Caster's suspended requests only when global disabling is also off;
        // otherwise they wait for disableReqGlobally(false).
        if(reqDisabled == disable)
            return;

        KLog.rp(3, "%s -~->%s", getClass().getSimpleName(), disable?"|":"");
        reqDisabled = disable;
        if(!reqDisabled && !reqGloballyDisabled){
            driveReqs();
        }
    }

    /**
     * Sends every suspended request; completeIfEnded then runs the aftermath for any request that
     * has ended once its sending is done.
     */
    private void driveReqs(){
        for(Request<T> request : requests){
            if(request.isSuspended())
                request.send(reqHandler, ()->completeIfEnded(request));
        }
    }
}

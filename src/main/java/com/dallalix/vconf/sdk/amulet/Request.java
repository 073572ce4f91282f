/*
 * Models one remote call and the replies it expects. The constructor uses the IMagicBook entries
 * for reqId to convert user arguments into native ones and to build one or more response
 * sequences. send schedules an overall timeout on the main-thread handler and starts the leading
 * responses; after delay it has ICrystalBall chant the call, then notifySent runs back on the main
 * thread. Each incoming message goes through tryConsume, which matches it against the next
 * expected response of each sequence, notifies the IRspProcessor and moves nextRspCoordinate
 * forward until a sequence runs out and the request becomes FINISHED. cancel, finish and timeouts
 * end the request and stop its current responses; state decides which calls still take effect.
 */
package com.dallalix.vconf.sdk.amulet;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.dallalix.vconf.sdk.log.KLog;
import com.dallalix.vconf.sdk.utils.json.Kson;
import com.dallalix.vconf.sdk.utils.lang.PrimitiveTypeHelper;
import com.dallalix.vconf.sdk.utils.lang.StringHelper;
import com.dallalix.vconf.sdk.utils.lang.ThrowableHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * T is the enum whose constant names, prefixed with magicBook.name() and "_", form reqId and the
 * response ids handed to the processor.
 */
class Request<T extends Enum<T>> {

    /**
     * Needed by Enum.valueOf in tryConsume to turn a response id back into a T constant.
     */
    private final Class<T> enumT;
    private final ICrystalBall crystalBall;
    private final IMagicBook magicBook;
    final String nativeMethodName;
    final String nativeMethodOwner;

    /**
     * sid and sn are only passed back to the processor and written into log lines here.
     */
    final int sid;
    final String sn;
    /**
     * Key for every magicBook lookup. It is built as book name + "_" + method name, so book "Conf"
     * with method Login gives "Conf_Login".
     */
    final String reqId;
    /**
     * paras holds the caller's arguments as given; nativeParas holds the converted values that
     * chant passes on, with a freshly built object in the output slot if there is one.
     */
    final Object[] nativeParas;
    final Object[] paras;
    /**
     * Milliseconds between send and the chant of the native method.
     */
    final int delay;
    /**
     * Overall timeout in milliseconds: magicBook.timeout(reqId) times 1000. send schedules the
     * TIMEOUT message only when this is greater than 0.
     */
    final int timeout;

    final Class<?>[] nativeParaTypes;

    /**
     * Each row is one independent sequence of expected responses, in the order they must arrive.
     */
    final List<List<Response>> rspSeqList;
    /**
     * One (row, column) pair per tracked sequence, pointing at the first response in that row not
     * yet ended. Once tryConsume matches, it keeps pairs only for the rows that matched.
     */
    final List<Pair<Integer,Integer>/* row, col*/> nextRspCoordinate;
    final IRspProcessor<T> rspProcessor;
    /**
     * Not final, so it can be replaced after construction. dealWithTimeout reads it at the moment
     * the timeout fires.
     */
    TimeoutListener timeoutListener;

    /**
     * A request starts IDLE and may be SUSPENDED. send moves it to WAITING, and from there it ends
     * as FINISHED, CANCELED or TIMEOUT.
     */
    enum State {IDLE, SUSPENDED, WAITING, CANCELED, TIMEOUT, FINISHED}
    State state;

    static final int TIMEOUT = 1;
    static int count = 0;
    /**
     * Shared by all requests on the main looper. Each TIMEOUT message carries its request as obj,
     * so removeMessages(TIMEOUT, this) drops only that request's pending overall timeout.
     */
    static final Handler handler = new Handler(Looper.getMainLooper()){
        public void handleMessage(Message msg) {
            if(msg.what == TIMEOUT){
                // A delivered message means the overall timer ran out before finish, cancel, a
                // response timeout or a FINISHED outcome removed it.
                Request request = (Request) msg.obj;
                request.dealWithTimeout(true);
            }
        }
    };

    public Request(ICrystalBall crystalBall,
                   IMagicBook magicBook,
                   Class<T> enumT,
                   int sid,
                   String sn,
                   T method,
                   int delay,
                   Object[] paras,
                   IRspProcessor<T> rspProcessor,
                   TimeoutListener timeoutListener) {
        this.enumT = enumT;
        count ++;
        this.crystalBall = crystalBall;
        this.magicBook = magicBook;
        this.sid = sid;
        this.sn = sn;
        this.reqId = magicBook.name() + "_" + method.name();
        this.delay = delay;
        this.paras = paras;
        this.rspProcessor = rspProcessor;

        /*初始化 nativeMethodName*/
        nativeMethodName = magicBook.nativeMethodName(reqId);
        nativeMethodOwner = magicBook.nativeMethodOwner(reqId);

        /*初始化 nativeParas*/
        nativeParas = convertUserPara2NativePara(reqId, paras);
        nativeParaTypes = magicBook.nativeParaClasses(reqId);

        /*初始化超时时间*/
        timeout = (int) magicBook.timeout(reqId) * 1000;

        /*初始化 rsp seq list */
        rspSeqList = buildResponseSeqList(magicBook.rspSeqList(reqId));
        // Every sequence starts at column 0. rspTimeoutListener is already set here, because field
        // initializers run before the constructor body.
        nextRspCoordinate = new ArrayList<>();
        for(int i = 0; i < rspSeqList.size(); i++){
            nextRspCoordinate.add(new Pair<>(i, 0));
            for(Response r : rspSeqList.get(i)){
                // A timeout of any single response ends the whole request through
                // rspTimeoutListener.
                r.setTimeoutListener(rspTimeoutListener);
            }
        }

        this.timeoutListener = timeoutListener;

        /*缺省是 idle 状态*/
        state = State.IDLE;
    }

    /**
     * Takes effect in any state; it also clears the pending overall timeout so that
     * dealWithTimeout cannot run afterwards.
     */
    void cancel(){
        KLog.rp(2, "%s -~->x %s", sn, reqId);
        state = State.CANCELED;
        handler.removeMessages(TIMEOUT, this);
        cancelResponses();
    }

    /**
     * Sets FINISHED whatever the current state. Only the response at each coordinate is finished,
     * not the ones after it.
     */
    void finish(){
        state = State.FINISHED;
        handler.removeMessages(TIMEOUT, this);
        finishResponses();
    }

    boolean isCanceled(){
        return state == State.CANCELED;
    }

    /**
     * Scans each tracked row from its coordinate to the end; one response that is not complete
     * makes the result false. With no coordinates, or only exhausted rows, the result is true.
     */
    boolean isComplete() {
        for (Pair<Integer, Integer> coordinate : nextRspCoordinate) {
            List<Response> seq = rspSeqList.get(coordinate.first);
            for (int j = coordinate.second; j < seq.size(); j++) {
                Response rsp = seq.get(j);
                if (!rsp.isComplete()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * True for the three terminal states. IDLE, SUSPENDED and WAITING count as still live.
     */
    boolean isEnd(){
        return isFinished() || isTimeout() || isCanceled();
    }

    boolean isFinished(){
        return state == State.FINISHED;
    }

    boolean isSuspended(){
        return state == State.SUSPENDED;
    }

    boolean isTimeout(){
        return state == State.TIMEOUT;
    }

    /**
     * The handler parameter hides the static field, so chantAndPost runs on the caller's handler
     * while the timeout goes to the main-thread one through Request.handler.
     */
    void send(Handler handler, SentListener sentListener){

        // A request can be sent only once. After WAITING or any terminal state, the call is logged
        // and ignored.
        if(state != State.IDLE && state != State.SUSPENDED){
            KLog.rp(4, "(%s, %s) invalid state %s", sn, reqId, state);
            return;
        }

        StringBuilder sb = new StringBuilder();
        for(int i = 0; i < nativeParas.length; i++){
            sb.append(nativeParas[i]);
            if(i != nativeParas.length -1){
                sb.append(",\n");
            }
        }
        KLog.rp(2, "%s -~-> %s, %s(%s)", sn, reqId, nativeMethodName, sb.toString());

        // A timeout of 0 or less means the request waits for its responses with no overall limit.
        if (timeout > 0) {
            Message msg = Message.obtain();
            msg.what = TIMEOUT;
            msg.obj = this;
            Request.handler.sendMessageDelayed(msg, timeout);
        }

        // Set before responses start and before the chant is posted, so tryConsume, which accepts
        // only WAITING, can take replies that arrive before notifySent.
        state = State.WAITING;

        /*初始化应答流程*/
        if(!nextRspCoordinate.isEmpty()){
            // Each row starts from its coordinate up to and including its first response that is
            // not complete. With [A, B], where A reports complete after start, both A and B are
            // started.
            for(Pair<Integer, Integer> coordinate : nextRspCoordinate){
                List<Response> seq = rspSeqList.get(coordinate.first);
                for(int j = coordinate.second; j < seq.size(); j++){
                    Response rsp = seq.get(j);
                    rsp.start();
                    if(!rsp.isComplete()){
                        break;
                    }
                }
            }
        }

        // The chant waits delay ms on the given handler. notifySent is then posted to the main
        // thread.
        handler.postDelayed(() -> chantAndPost(sentListener), delay);
    }

    /**
     * Only an IDLE request can be suspended. send still accepts SUSPENDED, so a suspended request
     * can be sent later.
     */
    void suspend(){
        if(state == State.IDLE){
            KLog.rp(2, "%s -~->| %s SUSPENDED", sn, reqId);
            state = State.SUSPENDED;
        }
    }

    /**
     * Returns true when the message was taken as one of this request's responses. At most one of
     * the response ids mapped to msgId is applied, because the loop breaks after the first one
     * consumed.
     */
    boolean tryConsume(String msgId, String json) {

        if(state != State.WAITING){
            return false;
        }

        // A message id with no mapped response ids cannot belong to any request.
        Set<String> rspIds = magicBook.rspSet(msgId);
        if(rspIds.isEmpty()){
            return false;
        }

        // A one-element array so that onRsp can set it to false and refuse the response.
        boolean[] consume = new boolean[1];
        consume[0] = false;

        for(String rspId : rspIds){
            Class clazz = magicBook.rspClass(rspId);
            if (clazz == null) {
                KLog.p(4, "rspClass for %s is null", rspId);
                continue;
            }

            Object rsp;
            try {
                // Any parse failure becomes a RuntimeException naming the JSON and the target
                // class, which reaches the caller of tryConsume.
                rsp = Kson.fromJson(json, clazz);
            }catch (Exception e){
                throw new RuntimeException(String.format("convert json to object failed, json=%s, class=%s", json, clazz));
            }

            /*先尝试匹配*/
            List<Pair<Integer, Integer>> matchCoordinate = new ArrayList<>();
            // In each row the scan stops at the first candidate that matches, or at the first one
            // that neither matches nor is complete. With [A, B] at (0,0), where A does not match
            // but reports complete, and B matches, (0,1) is recorded.
            for(Pair<Integer, Integer> coordinate : nextRspCoordinate){
                List<Response> seq = rspSeqList.get(coordinate.first);
                for(int j = coordinate.second; j < seq.size(); j++) {
                    Response candidate = seq.get(j);
                    if (candidate.tryMatch(rspId)) {
                        matchCoordinate.add(new Pair<>(coordinate.first, j));
                        break; /*从起始位置尝试进行匹配，只要匹配到一个，就跳出，尝试下一个序列*/
                    } else if (!candidate.isComplete()) {
                        break; /*尝试匹配了一个但不成功*/
                    }
                }
            }

            if(matchCoordinate.isEmpty()) {
                continue;
            }

            /*匹配到了*/
            consume[0] = true;

            /*通知观察者*/
            if(rspProcessor != null) {
                // Removes the book prefix from rspId. With book "Conf", "Conf_LoginRsp" gives the
                // constant LoginRsp. Enum.valueOf throws IllegalArgumentException if T has no
                // constant of that name.
                T rsp0 = Enum.valueOf(enumT, rspId.substring((magicBook.name() + "_").length()));
                rspProcessor.onRsp(sid, sn, rsp0, rsp, consume);
            }
            /*观察者可将 consume 标志改为 false 表明不消费该应答*/

            if(!consume[0]){
                continue;
            }

            KLog.rp(2, "%s <-~- %s, %s{\n%s}", sn, rspId, msgId, Kson.toJson(rsp));

            // Checked again in case the request's state changed during onRsp; if so, the
            // coordinates stay as they were but the response still counts as consumed.
            if (state == State.WAITING) {

                /*将 [当前协调点, 匹配点) 之间的应答 finish，匹配点上的应答 confirmMatch*/
                for (Pair<Integer, Integer> i : matchCoordinate) {
                    // Responses skipped over in the row, from its coordinate up to the match, are
                    // finished; the matched one gets confirmMatch. In the [A, B] example,
                    // A.finish() and then B.confirmMatch().
                    for(Pair<Integer, Integer> j : nextRspCoordinate) {
                        if(i.first.equals(j.first)) {
                            List<Response> seq = rspSeqList.get(i.first);
                            for (int k = j.second; k <= i.second; k++) {
                                Response r = seq.get(k);
                                if (k == i.second)
                                    r.confirmMatch();
                                else
                                    r.finish();
                            }
                            break;
                        }
                    }
                }


                /*重置下一步流程协调点*/
                nextRspCoordinate.clear();
                // Rows that did not match lose their coordinate here, so later messages are
                // matched only against the rows that did.
                boolean shouldExit = false;
                for (Pair<Integer, Integer> i : matchCoordinate) {
                    List<Response> seq = rspSeqList.get(i.first);
                    Response r = seq.get(i.second);
                    int nextJ = i.second + 1;
                    // An ended match moves the row on to the next column and starts that response
                    // if it is idle. A match that has not ended keeps the same column, since it
                    // may take more messages.
                    if (r.isEnd()) {
                        /*看后面是否还有要处理的，如果没有就结束了，，，*/
                        nextRspCoordinate.add(new Pair<>(i.first, nextJ));
                        if(nextJ < seq.size()) {
                            Response nextR = seq.get(nextJ);
                            if (nextR.isIdle()) {
                                nextR.start();
                            }
                        }
                        // shouldExit becomes true when an ended match was the last response of its
                        // row, and false when more follow it; a match that has not ended leaves it
                        // as it was. The value after the last pair decides FINISHED.
                        if (nextJ == seq.size()) {
                            shouldExit = true;/*流程结束了*/
                        } else {
                            shouldExit = false;
                            continue;
                        }
                    } else {
                        // A match that is complete but not ended can be followed by later
                        // responses. These are started up to the first one that is not complete,
                        // so they can match next.
                        if (r.isComplete()) {
                            /*此应答已经处于complete状态
                            如果往后仍然是 optional 或 greedy 或 一些必要步骤，都要start
                            */
                            for (int k = nextJ; k < seq.size(); k++) {
                                Response nextR = seq.get(k);
                                if (nextR.isIdle()) {
                                    nextR.start();
                                }
                                if (!nextR.isComplete()) {
                                    /*一旦碰到不可能complete或者会阻塞等待的，暂时就只start到他为止*/
                                    break;
                                }
                            }
                        }
                        nextRspCoordinate.add(new Pair<>(i.first, i.second));
                    }
                }
                // Reaching FINISHED also removes the overall timeout, so it cannot later overwrite
                // the state with TIMEOUT.
                if (shouldExit) {
                    state = State.FINISHED;
                    handler.removeMessages(TIMEOUT, this);
                }
            }
            // Reached only after a consumed response. The remaining response ids for this msgId
            // are not tried.
            break;
        }/*for-each*/
        return consume[0];
    }

    /**
     * Runs on the main thread after the chant. A canceled request only reports onSent, and the
     * processor gets no onReqSent.
     */
    private void notifySent(SentListener sentListener){
        /* 如果已经取消了，直接通知发送已经结束*/
        if (state == State.CANCELED) {
            KLog.p(3, "request(%s, %s) has canceled", sn, reqId);
            sentListener.onSent();
            return;
        }

        /*获取出参*/
        Object outputPara = null;
        // The output slot was filled by the chant. Its toString() is read as JSON into the
        // user-facing class for that index.
        int outputIndex = magicBook.outputParaIndex(reqId);
        Class[] paraClasses = magicBook.userParaClasses(reqId);
        if(outputIndex >= 0 && outputIndex < paraClasses.length) {
            outputPara = Kson.fromJson(nativeParas[outputIndex].toString(), paraClasses[outputIndex]);
        }

        // A request with no expected responses is FINISHED as soon as it has been sent, if it is
        // still WAITING.
        boolean noRsp = rspSeqList.isEmpty();
        if(state == State.WAITING && noRsp){
            /*如果该请求处于等待状态，且没有任何rsp预期，就直接判定这次req流程结束*/
            state = State.FINISHED;
            handler.removeMessages(TIMEOUT, this);
        }

        if(outputPara != null || noRsp) {
            KLog.rp(2, "%s <-~-%s%s", sn, noRsp ? " NO RESPONSE, " : "", outputPara != null ? "OUTPUT=" + Kson.toJson(outputPara) : "");
        }

        /*远程调用已发出回调*/
        if(rspProcessor != null) {
            rspProcessor.onReqSent(sid, sn, outputPara);
        }

        /*通知发送已经结束*/
        sentListener.onSent();
    }

    /**
     * Runs on the handler passed to send, so the time logged is how long that thread was blocked
     * in chant.
     */
    private void chantAndPost(SentListener sentListener){

        /* call remote method */
        long before = System.currentTimeMillis();
        crystalBall.chant(this);
        KLog.p("%s cost time: %sms", nativeMethodName, (System.currentTimeMillis() - before));

        /* notify sent on main thread */
        handler.post(() -> notifySent(sentListener));
    }

    /**
     * Cancels only the response at each row's coordinate, if it has not ended. Exhausted rows,
     * whose column equals the row size, are skipped.
     */
    private void cancelResponses(){
        /*遍历 rspSeqList 将每个流程链中未完成的应答取消*/
        for(Pair<Integer, Integer> coordinate : nextRspCoordinate){
            List<Response> seq = rspSeqList.get(coordinate.first);
            if(coordinate.second >= seq.size()){
                continue;
            }
            Response rsp = seq.get(coordinate.second);
            if(!rsp.isEnd()){
                rsp.cancel();
            }
        }
    }

    /**
     * isOverallTimeout is true when the static handler fired and false when one response timed
     * out. Either way the whole request becomes TIMEOUT, and the processor and listener are both
     * told.
     */
    private void dealWithTimeout(boolean isOverallTimeout) {
        /*超时标志置位*/
        state = State.TIMEOUT;
        /*取消链条中尚未结束的应答*/
        cancelResponses();
        /*打印仍在等待的应答*/
        KLog.rp(2, "%s <-~- TIMEOUT, overallTimeout=%s, waitingRsps=%s", sn, isOverallTimeout, nexResponses());
        /*通知观察者超时*/
        if(rspProcessor != null)
            rspProcessor.onTimeout(sid, sn);
        /*通知超时*/
        if(timeoutListener != null)
            timeoutListener.onTimeout(this);
    }

    /**
     * Same walk as cancelResponses, but it finishes the current responses instead of canceling
     * them.
     */
    private void finishResponses(){
        /*遍历 rspSeqList 将每个流程链中未完成的应答finish*/
        for(Pair<Integer, Integer> coordinate : nextRspCoordinate){
            List<Response> seq = rspSeqList.get(coordinate.first);
            if(coordinate.second >= seq.size()){
                continue;
            }
            Response rsp = seq.get(coordinate.second);
            if(!rsp.isEnd()){
                rsp.finish();
            }
        }
    }

    /**
     * A row of names becomes a row of Response objects. A numeric token gives the timeout for the
     * name after it, so ["5", "X"] yields X with timeout 5. An unordered block becomes one
     * Response.Unordered.
     */
    private List<List<Response>> buildResponseSeqList(List<List<String>> rspNames) {
        List<List<Response>> list = new ArrayList<>();

        for(int i = 0; i < rspNames.size(); i++){
            List<String> row = rspNames.get(i);
            List<Response> seq = new ArrayList<>();


            /*实例化每个响应*/
            String unorderedPharseHeadRspName = null;
            List<Response> unorderedPharses = null;
            int unorderedTimeout = 0;/*无序响应链的超时时间*/
            for(int j = 0; j < row.size(); j++){
                Response rsp = null;
                String rspName = row.get(j);

                //数字表示其后一个响应的超时时间
                int timeout = 0;
                // Any token that is not an integer leaves timeout at 0 and is treated as a
                // response name.
                try{
                    timeout = Integer.parseInt(rspName);
                }catch (Exception ignore){ }

                // Only a positive number consumes the next token; the number itself never becomes
                // a response.
                if(timeout > 0){
                    j++;
                    rspName = row.get(j);
                }

                // Kinds are tested in a fixed order: greedy, weak greedy, optional, unordered
                // begin, unordered end, and otherwise normal. The first test that holds decides
                // the kind.
                if(magicBook.isGreedy(rspName)){
                    rsp = new Response.Greedy(rspName, magicBook.desugar(rspName), timeout);
                }else if(magicBook.isWeakGreedy(rspName)){
                    rsp = new Response.WeakGreedy(rspName, magicBook.desugar(rspName), timeout);
                }else if(magicBook.isOptional(rspName)){
                    rsp = new Response.Optional(rspName, magicBook.desugar(rspName), timeout);
                }else if(magicBook.isUnorderedBegin(rspName)){
                    /*开始解析无序链*/
                    unorderedPharseHeadRspName = rspName + j;
                    // The begin marker creates no response. Responses built until the end marker
                    // are collected into this list instead of the row. The head name gets the
                    // marker's index added to it, so two blocks in one row get different names.
                    unorderedPharses = new ArrayList<>();
                    unorderedTimeout = timeout;
                }else if(magicBook.isUnorderedEnd(rspName)){
                    /*结束解析无序链*/
                    rsp = new Response.Unordered(unorderedPharseHeadRspName, unorderedTimeout, unorderedPharses, timeout);
                    // Cleared before the check below, so the Unordered response itself is added to
                    // the row and not to the finished list.
                    unorderedPharseHeadRspName = null;
                    unorderedPharses = null;
                }else {
                    rsp = new Response.Normal(rspName, magicBook.desugar(rspName), timeout);
                }
                // rsp stays null only for a begin marker.
                if(rsp != null){
                    /*如果 unorderedPharses 不为空，则说明正在解析无序链*/
                    if(unorderedPharses != null) {
                        unorderedPharses.add(rsp);
                    }else {
                        seq.add(rsp);
                    }
                }
            }
            list.add(seq);
        }
        return list;
    }

    /**
     * Removes the overall timeout first, so a single response timing out does not lead to a second
     * dealWithTimeout from the handler.
     */
    Response.TimeoutListener rspTimeoutListener = new Response.TimeoutListener() {
        @Override
        public void onTimeout(Response rsp) {
            handler.removeMessages(TIMEOUT, Request.this);
            dealWithTimeout(false);
        }
    };

    /**
     * Returns one value per native parameter. The user supplies every parameter except the output
     * one, which is created here.
     */
    private Object[] convertUserPara2NativePara(@NonNull String reqId,
                                                @NonNull Object[] userParas) {

        Class[] userParaClasses = magicBook.userParaClasses(reqId);
        Class[] nativeParaClasses = magicBook.nativeParaClasses(reqId);
        // User and native class lists must line up index for index; otherwise construction fails.
        if(userParaClasses.length != nativeParaClasses.length){
            throw  new RuntimeException(String.format("reqId %s: userParaClasses.length(%s) != nativeParaClasses.length(%s)",
                    reqId, userParaClasses.length, nativeParaClasses.length));
        }

        int outputParaIndex = magicBook.outputParaIndex(reqId);
        // An index of -1, or any index outside the class list, means the call has no output
        // parameter.
        boolean hasOutputParam = outputParaIndex >= 0 && outputParaIndex < userParaClasses.length;


        /*检查方法参数个数*/
        int expectUserParaCount = userParaClasses.length;
        if(hasOutputParam){
            expectUserParaCount--;/*预期用户参数里面不包含output参数*/
        }
        if(expectUserParaCount != userParas.length){
            throw new RuntimeException(String.format("reqId %s: invalid user para num, expect %s but got %s",
                    reqId, expectUserParaCount, userParas.length));
        }
        if(hasOutputParam){
            // A null is inserted at the output index so user values line up with the class arrays.
            // With 3 classes and output index 1, user values [a, c] become [a, null, c].
            List<Object> userParaList = new ArrayList<>();
            Collections.addAll(userParaList, userParas);
            userParaList.add(outputParaIndex,  null);
            userParas = userParaList.toArray();
        }

        /*检查参数类型是否配套*/
        for(int i = 0; i < userParaClasses.length; i++){
            // The output slot holds the inserted null and is skipped in the type check.
            if(i == outputParaIndex){ /*如果是出参不会去check，这里进行新的构造*/
                continue;
            }
            Class expecetUserParaClass = userParaClasses[i];
            Object actualUserPara = userParas[i];
            // null is accepted for any parameter whose type is not primitive.
            if(actualUserPara == null){
                if(expecetUserParaClass.isPrimitive()){
                    throw new RuntimeException(String.format("invalid user para for %s, expect %s but got null", reqId, expecetUserParaClass));
                }
                continue;
            }
            Class actualUserParaClass= actualUserPara.getClass();
            // A value passes when its class equals the expected class or is a subclass of it, or
            // when it is the wrapper of an expected primitive, such as Integer for int.
            if(actualUserParaClass != expecetUserParaClass
                    && !expecetUserParaClass.isAssignableFrom(actualUserParaClass)
                        && !(expecetUserParaClass.isPrimitive() && actualUserParaClass == PrimitiveTypeHelper.getWrapperClass(expecetUserParaClass))){
                throw new RuntimeException(String.format("invalid user para type for %s, expect %s but got %s", reqId, expecetUserParaClass, actualUserParaClass));
            }
        }

        /*构造本地方法参数*/
        Object[] nativeParas = new Object[nativeParaClasses.length];
        // userParas now has the same length as nativeParaClasses, so index i refers to the same
        // parameter in both arrays.
        for(int i = 0; i < nativeParas.length; i++){
            Object para = userParas[i];
            Class nativeParaClass = nativeParaClasses[i];
            if(i == outputParaIndex){
                try {
                    // The output object needs a no-argument constructor. setAccessible lets a
                    // private one be used. Any reflection failure is logged and thrown as a
                    // RuntimeException.
                    Constructor paraConstructor = nativeParaClass.getDeclaredConstructor();
                    paraConstructor.setAccessible(true);
                    nativeParas[i] = paraConstructor.newInstance();

                } catch (NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
                    String error = String.format("try construct output para %s failed!", nativeParaClass);
                    KLog.p(4, error + "\n" + ThrowableHelper.toString(e));
                    throw new RuntimeException(error);
                }
            }else{
                if(para == null){
                    // A null becomes the primitive's default value, an empty string for
                    // string-compatible types, or stays null otherwise.
                    nativeParas[i] = nativeParaClass.isPrimitive() ? PrimitiveTypeHelper.getDefaultValue(nativeParaClass) : (StringHelper.isStringCompatible(nativeParaClass)? "" : null);
                }else if(para.getClass() == nativeParaClass || nativeParaClass.isAssignableFrom(para.getClass())){
                    nativeParas[i] = para;
                }else if(StringHelper.isStringCompatible(nativeParaClass)){
                    // A value that is not string-compatible is first serialized to JSON, then
                    // converted to the native string type.
                    if(StringHelper.isStringCompatible(para.getClass())){
                        nativeParas[i] = StringHelper.convert2CompatibleType(nativeParaClass, para);
                    }else {
                        String json = Kson.toJson(para);
                        nativeParas[i] = StringHelper.convert2CompatibleType(nativeParaClass, json);
                    }
                }else if(nativeParaClass.isPrimitive()) {
                    /*包装类型直接使用，枚举转换为 int*/
                    if(para.getClass() == PrimitiveTypeHelper.getWrapperClass(nativeParaClass)){
                        // Only a wrapper of that exact primitive is accepted; other wrappers, such
                        // as Long for int, fall through to the enum check or the
                        // ClassCastException.
                        nativeParas[i] = para;
                    }else if(para.getClass().isEnum() && nativeParaClass == int.class){
                        // The enum is passed through Integer.valueOf on its JSON form, which
                        // throws NumberFormatException unless Kson writes that enum as a plain
                        // integer.
                        nativeParas[i] = Integer.valueOf(Kson.toJson(para));
                    }else{
                        throw new ClassCastException("trying to convert user para to native method para failed: "
                                + para.getClass() + " can not cast to " + nativeParaClass);
                    }
                }else {
                    throw new ClassCastException("trying to convert user para to native method para failed: "
                            + para.getClass() + " can not cast to " + nativeParaClass);
                }
            }
        }
        return nativeParas;
    }

    /**
     * Lists the response each tracked row is waiting for; rows already run out add nothing. Used
     * only for the timeout log line.
     */
    private List<Response> nexResponses(){
        List<Response> list = new ArrayList<>();
        for(Pair<Integer, Integer> p : nextRspCoordinate){
            List<Response> seq = rspSeqList.get(p.first);
            if(p.second < seq.size()){
                list.add(seq.get(p.second));
            }
        }
        return list;
    }

    /**
     * Finds rsp by identity across all rows. Returns the next response in its row, or null if rsp
     * is last or not found.
     */
    private Response nexResponseAfter(Response rsp){
        for(List<Response> seq : rspSeqList){
            for(int i = 0; i < seq.size(); i++){
                if(rsp == seq.get(i)){
                    return ++i < seq.size() ? seq.get(i) : null;
                }
            }
        }
        return null;
    }

    /**
     * Called once per notifySent, whether the request was canceled or not.
     */
    interface SentListener{
        void onSent();
    }

    /**
     * Called from dealWithTimeout after the processor's onTimeout, for either kind of timeout.
     */
    interface TimeoutListener{
        void onTimeout(Request request);
    }

}

/*
 * Models one expected reply as a small state machine. start() moves it from IDLE to MATCHING and
 * arms a timeout, and tryMatch() tests an incoming reply name. confirmMatch() or finish() end it
 * as FINISHED, cancel() ends it as CANCELED, and an expired timer ends it as TIMEOUT. Every timer
 * goes through one static Handler on the main looper, keyed by message code and instance. Nested
 * subclasses vary how often a reply may match and whether it counts as complete. Unordered groups
 * sub-responses that may arrive in any order.
 */
package com.dallalix.vconf.sdk.amulet;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;

abstract class Response {

    /**超时消息*/
    static final int TIMEOUT = 1;
    /**
     * Second timer kind, posted only by Unordered, which waits tailTimeout ms more once all its
     * subs count as complete but some can still match.
     */
    static final int TAIL_TIMEOUT = 2;

    /**协议名称ID*/
    final String name;

    /**期望匹配的回复*/
    final String rsp;

    /**等待响应超时*/
    final int timeout;

    State state;

    TimeoutListener timeoutListener;

    interface TimeoutListener {
        void onTimeout(Response rsp);
    }

    /**
     * timeout is in milliseconds, as passed to sendMessageDelayed; zero or less means no timer is
     * armed.
     */
    Response(String name, String rsp, int timeout) {
        this.name = name;
        this.rsp = rsp;
        this.timeout = timeout;
        state = State.IDLE;
    }

    void setTimeoutListener(TimeoutListener timeoutListener) {
        this.timeoutListener = timeoutListener;
    }

    /**
     * Must be called once, from IDLE; a second call throws. The message carries this instance so
     * only its own timer is removed later.
     */
    void start() {
        if (state != State.IDLE) {
            throw new RuntimeException(String.format("Response %s start failed: invalid state %s ", name, state));
        }
        state = State.MATCHING;
        if(timeout > 0) {
            Message msg = Message.obtain();
            msg.what = TIMEOUT;
            msg.obj = this;
            handler.sendMessageDelayed(msg, timeout);
        }
    }

    /**
     * No state check; removing the pending TIMEOUT keeps dealWithTimeout from running afterwards.
     */
    void cancel() {
        state = State.CANCELED;
        handler.removeMessages(TIMEOUT, this);
    }

    /**
     * Does not change state; a true result must be followed by confirmMatch. Before start() or
     * after the response has ended, it returns false.
     */
    boolean tryMatch(String rsp) {
        if (state != State.MATCHING) {
            return false;
        }
        return this.rsp.equals(rsp);
    }

    void confirmMatch() {
        if(state != State.MATCHING) {
            throw new RuntimeException(String.format("Response %s confirm match failed: invalid state %s", name, state));
        }
        state = State.FINISHED;
        handler.removeMessages(TIMEOUT, this);
    }

    void finish() {
        state = State.FINISHED;
        handler.removeMessages(TIMEOUT, this);
    }

    boolean isEnd() {
      return state == State.FINISHED || state == State.TIMEOUT || state == State.CANCELED;
    }

    boolean isComplete() {
        return state == State.FINISHED;
    }

    protected void dealWithTimeout() {
        state = State.TIMEOUT;
        if(null != timeoutListener) {
            timeoutListener.onTimeout(this);
        }
    }

    /**
     * Shared by every Response; removeMessages(what, obj) matches on obj, so timers of different
     * instances stay independent. Whichever of TIMEOUT and TAIL_TIMEOUT fires first removes the
     * other for the same object.
     */
    static final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TIMEOUT: {
                    handler.removeMessages(TAIL_TIMEOUT, msg.obj);
                    Response response = (Response) msg.obj;
                    response.dealWithTimeout();
                    break;
                }
                case TAIL_TIMEOUT: {
                    handler.removeMessages(TIMEOUT, msg.obj);
                    Response response = (Response) msg.obj;
                    response.dealWithTimeout();
                    break;
                }
            }
        }
    };

    boolean isIdle() {
        return state == State.IDLE;
    }

    @Override
    public String toString() {
        return String.format("%s(%s, complete=%s)", name, state, isComplete());
    }

    /*枚举：回复状态*/
    enum State {
        /*未开始匹配*/
        IDLE,
        /*匹配中*/
        MATCHING,
        /*该回复超时*/
        TIMEOUT,

        CANCELED,
        /*该回复匹配成功*/
        FINISHED,
    }

    /*非贪婪匹配，仅匹配一次*/
    static class Normal extends Response {

        Normal(String name, String rsp, int timeout) {
            super(name, rsp, timeout);
        }

    }

    /*可选的，无论是否收到都视为完成*/
    static final class Optional extends Normal {
        Optional(String name, String rsp, int timeout) {
            super(name, rsp, timeout);
        }

        /**
         * Always complete, even after a timeout, a cancel or no start, so an Optional sub never
         * makes an Unordered group incomplete.
         */
        @Override
        boolean isComplete() {
            return true;
        }
    }


    /*贪婪匹配,可多次匹配,前提是必须匹配一次*/
    static class Greedy extends Response {
        int matchedCount;

        Greedy(String name, String rsp, int timeout) {
            super(name, rsp, timeout);
        }

        /**
         * Keeps the state at MATCHING so later replies still match, and restarts the timer, so the
         * timeout measures silence since the last match. Example: timeout 3000, start at 0,
         * matches at 1000 and 2500, then nothing: TIMEOUT fires at 5500. A Greedy therefore ends
         * only by timeout, cancel or finish.
         */
        @Override
        void confirmMatch() {
            if(state != State.MATCHING) {
                throw new RuntimeException(String.format("Response %s confirm match failed: invalid state %s", name, state));
            }
            handler.removeMessages(TIMEOUT, this);
            if(timeout > 0) {
                Message msg = Message.obtain();
                msg.what = TIMEOUT;
                msg.obj = this;
                handler.sendMessageDelayed(msg, timeout);
            }
            matchedCount++;
        }

        @Override
        boolean isComplete() {
            return matchedCount > 0;
        }

        @Override
        public String toString() {
            return String.format("%s(%s, complete=%s, matchedCount=%s)", name, state, isComplete(), matchedCount);
        }
    }

    /*弱贪婪匹配,可多次匹配,不必须匹配任何一次*/
    static class WeakGreedy extends Greedy {

        WeakGreedy(String name, String rsp, int timeout) {
            super(name, rsp, timeout);
        }

        @Override
        boolean isComplete() {
            return true;
        }
    }


    /**
     * Its own rsp is null; tryMatch is overridden, so the base string comparison is never applied
     * to it.
     */
    static final class Unordered extends Response {
        List<Response> subResponses;
        Response matched;
        int tailTimeout;

        /**
         * Installed on every sub, so any sub timing out times out the whole group.
         */
        TimeoutListener subRspsTimeoutListener = this::onSubResponseTimeout;

        Unordered(String name, int timeout, List<Response> subResponses, int tailTimeout) {
            super(name, null, timeout);
            this.tailTimeout = tailTimeout;
            this.subResponses = subResponses;
            for(Response subRsp : subResponses) {
                subRsp.setTimeoutListener(subRspsTimeoutListener);
            }
        }

        private void onSubResponseTimeout(Response response) {
            handler.removeMessages(TIMEOUT, this);
            handler.removeMessages(TAIL_TIMEOUT, this);
            dealWithTimeout();
        }

        @Override
        void start() {
            if(state != State.IDLE) {
                throw new RuntimeException(String.format("Response %s start failed: invalid state %s", name, state));
            }
            if(timeout > 0) {
                Message msg = Message.obtain();
                msg.what = TIMEOUT;
                msg.obj = this;
                handler.sendMessageDelayed(msg, timeout);
            }
            state = State.MATCHING;
            for(Response subRsp : subResponses) {
                subRsp.start();
            }
        }

        @Override
        void cancel() {
            for(Response subRsp : subResponses) {
                if(!subRsp.isEnd()) {
                    subRsp.cancel();
                }
            }
            state = State.CANCELED;
            handler.removeMessages(TAIL_TIMEOUT, this);
            handler.removeMessages(TIMEOUT, this);
        }

        /**
         * Takes the first sub in list order that accepts the reply and keeps it in matched, which
         * confirmMatch uses, so a true tryMatch must come first.
         */
        @Override
        boolean tryMatch(String rsp) {
            if(state != State.MATCHING) {
                return false;
            }

            matched = null;

            for(Response subRsp : subResponses) {
                if(subRsp.tryMatch(rsp)) {
                    matched = subRsp;
                    break;
                }
            }

            return null != matched;
        }

        /**
         * The group becomes FINISHED only if every sub has ended; a Greedy sub never ends by
         * matching, so it keeps the group MATCHING. Example: Normal A, Optional B, tailTimeout
         * 500. Confirming A leaves B open and isComplete true, so TAIL_TIMEOUT is armed. If B then
         * arrives, both timers are cleared; otherwise after 500 ms the group times out with
         * isComplete still true.
         */
        @Override
        void confirmMatch() {
            if(state != State.MATCHING) {
                throw new RuntimeException(String.format("Response %s confirm match failed: invalid state %s", name, state));
            }
            matched.confirmMatch();

            state = State.FINISHED;
            for(Response subRsp : subResponses) {
                if(!subRsp.isEnd()) {
                    state = State.MATCHING;
                    break;
                }
            }

            if(state == State.FINISHED) {
                handler.removeMessages(TIMEOUT, this);
                handler.removeMessages(TAIL_TIMEOUT, this);
            } else {
                // Re-arming on each later match moves the tail deadline to tailTimeout ms after
                // the latest match.
                if(isComplete() && tailTimeout > 0) {
                    handler.removeMessages(TAIL_TIMEOUT, this);
                    Message msg = Message.obtain();
                    msg.what = TAIL_TIMEOUT;
                    msg.obj = this;
                    handler.sendMessageDelayed(msg, tailTimeout);
                }
            }

        }

        /**
         * Forces open subs to FINISHED without touching matchedCount, so a Greedy sub that never
         * matched still reports incomplete.
         */
        @Override
        void finish() {
            for(Response subRsp : subResponses) {
                if(!subRsp.isEnd()) {
                    subRsp.finish();
                }
            }
            state = State.FINISHED;
            handler.removeMessages(TIMEOUT, this);
            handler.removeMessages(TAIL_TIMEOUT, this);
        }

        @Override
        boolean isComplete() {
            for(Response subRsp : subResponses) {
                if(!subRsp.isComplete()) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Cancels open subs so their own timers cannot fire later, then reports the group itself
         * to the listener.
         */
        @Override
        protected void dealWithTimeout() {
            for(Response subRsp : subResponses) {
                if(!subRsp.isEnd()) {
                    subRsp.cancel();
                }
            }
            state = State.TIMEOUT;
            if(null != timeoutListener) {
                timeoutListener.onTimeout(Unordered.this);
            }
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            for(Response response : subResponses) {
                sb.append(response).append("\n");
            }
            return String.format("%s(%s, complete=%s, subResponses=\n%s)", name, state, isComplete(), sb.toString());
        }
    }

}

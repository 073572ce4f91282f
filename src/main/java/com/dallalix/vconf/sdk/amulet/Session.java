/*
 * Holds one session's data: a sequential id, name, tag, type, result listener, parameters, request
 * counter and autoFinish flag (true by default). It also holds runnable queues for general,
 * success, failed and timeout tasks, plus an appended queue of each kind, all created empty.
 */
package com.dallalix.vconf.sdk.amulet;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

class Session {
    enum Type { Normal, Inner }

    private static int count;

    /**
     * Decimal digit count of the latest id, e.g. 3 once 100 sessions exist; it reads the static
     * counter, not any instance.
     */
    static int idWidth() {
        return String.valueOf(count).length();
    }

    final int id;
    final String name;
    final String tag;
    final Type type;

    final Object[] paras;
    IResultListener resultListener;

    final List<Object> extParas = new ArrayList<>();

    LinkedList<Runnable> tasks;
    LinkedList<Runnable> successTasks;
    LinkedList<Runnable> failedTasks;
    LinkedList<Runnable> timeoutTasks;

    LinkedList<Runnable> appendedSuccessTasks;
    LinkedList<Runnable> appendedTasks;
    LinkedList<Runnable> appendedFailedTasks;
    LinkedList<Runnable> appendedTimeoutTasks;

    int reqCount;

    boolean autoFinish;

    Session(String name, String tag, IResultListener resultListener, Object... paras) {
        this(name, tag, Type.Normal, resultListener, paras);
    }

    Session(String name, String tag, Type type, IResultListener resultListener, Object... paras) {
        // Ids start at 1 and rise by one for each session of either type.
        id = ++count;
        this.name = name;
        this.tag = tag;
        this.type = type;
        this.resultListener = resultListener;

        tasks = new LinkedList<>();
        successTasks = new LinkedList<>();
        failedTasks = new LinkedList<>();
        timeoutTasks = new LinkedList<>();

        appendedSuccessTasks = new LinkedList<>();
        appendedTasks = new LinkedList<>();
        appendedFailedTasks = new LinkedList<>();
        appendedTimeoutTasks = new LinkedList<>();

        this.paras = paras;
        autoFinish = true;
    }
}

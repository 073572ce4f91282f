/*
 * Sets the contract for passing reported messages to observers and for sending requests, along
 * with the Scene value that observers receive.
 */
package com.dallalix.vconf.sdk.amulet;

/**
 * 职责：<br/>
 * 1. 接收上报消息，并分发给观察者。<br/>
 * 2. 通过反射下发请求。<br/>
 */
public interface ICrystalBall {

    class Scene {
        public String name;
        public String content;

        public Scene(String name, String content) {
            this.name = name;
            this.content = content;
        }
    }

    /**
     * A true return means the observer handled the scene; for exclusive observers it also stops
     * any further dispatch.
     */
    interface IObserver {
        boolean inSight(Scene scene);
    }


    /**
     * 观察者加入观察名单。<br/>
     *
     * @param observer  观察者
     * @param exclusive 决定优先级的，{@code true}高优先级观察者;{@code false}低优先级观察者
     */
    void addObserver(IObserver observer, boolean exclusive);

    void delObserver(IObserver observer);

    void setEnable(boolean enable);

    /**
     * 接收上报的json消息
     */
    void onAppear(Object j);

    /**
     * 下发请求
     */
    void chant(Object j);

}

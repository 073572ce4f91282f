/*
 * Describes a recording by id, name, duration and a State of Finished, Recording or Paused, all
 * public and mutable; toString prints the state by its enum name.
 */
package com.dallalix.vconf.sdk.webrtc.bean;

public class RecordInfo {
    public enum State {
        Finished,
        Recording,
        Paused
    }

    public String id;
    public String name;
    public int duration;
    /**
     * Takes whatever the constructor receives, so it can be null; toString then prints null.
     */
    public State state;

    public RecordInfo(String id, String name, int duration, State state) {
        this.id = id;
        this.name = name;
        this.duration = duration;
        this.state = state;
    }

    @Override
    public String toString() {
        return "RecordInfo{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", duration=" + duration +
                ", state=" + state +
                '}';
    }
}

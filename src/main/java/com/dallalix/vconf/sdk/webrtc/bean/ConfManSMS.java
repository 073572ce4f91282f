/*
 * Wraps one text string in a public mutable field, and toString prints it in quotes.
 */
package com.dallalix.vconf.sdk.webrtc.bean;

/**
 * 点对点短消息
 * */
public class ConfManSMS {
    public String text;

    public ConfManSMS(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "ConfManSMS{" +
                "text='" + text + '\'' +
                '}';
    }
}

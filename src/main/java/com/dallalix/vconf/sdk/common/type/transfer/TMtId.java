package com.dallalix.vconf.sdk.common.type.transfer;

/**
 * Terminal id inside a conference: the MCU id plus the terminal id under it. Field names are
 * inferred (the protobuf twin has mcu_id/ter_id).
 */
public class TMtId {
    public int dwMcuId;
    public int dwTerId;

    public TMtId() {
    }

    public TMtId(int dwMcuId, int dwTerId) {
        this.dwMcuId = dwMcuId;
        this.dwTerId = dwTerId;
    }
}

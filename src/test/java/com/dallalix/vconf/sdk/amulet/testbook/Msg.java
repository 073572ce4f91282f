/*
 * Declares the TB test module through annotations. Its four requests all call FakeNative's Emit
 * and differ only in the responses they expect. There are two responses, one carrying an int and
 * one empty, and a notification that reuses the Value_Rsp event name.
 */
package com.dallalix.vconf.sdk.amulet.testbook;

import com.dallalix.vconf.sdk.annotation.Module;
import com.dallalix.vconf.sdk.annotation.Notification;
import com.dallalix.vconf.sdk.annotation.Request;
import com.dallalix.vconf.sdk.annotation.Response;
import com.dallalix.vconf.sdk.common.type.BaseTypeInt;

/**
 * A test module: every request calls {@link FakeNative#Emit}, which reports the events it is given.
 */
@Module(name = "TB")
enum Msg {
    @Request(name = "Emit", owner = FakeNative.OWNER, paras = StringBuffer.class, userParas = String.class, rspSeq = "Value")
    Single,

    /**
     * The + suffix is what the book's isGreedy tests for. WeakGreedy below uses *, which
     * isWeakGreedy tests for.
     */
    @Request(name = "Emit", owner = FakeNative.OWNER, paras = StringBuffer.class, userParas = String.class, rspSeq = {"Value+", "Fin"})
    Greedy,

    @Request(name = "Emit", owner = FakeNative.OWNER, paras = StringBuffer.class, userParas = String.class, rspSeq = {"Value*", "Fin"})
    WeakGreedy,

    @Request(name = "Emit", owner = FakeNative.OWNER, paras = StringBuffer.class, userParas = String.class, rspSeq = "Value", rspSeq2 = {"Value", "Fin"})
    Forked,

    @Response(clz = BaseTypeInt.class, name = "Value_Rsp")
    Value,

    @Response(clz = Void.class, name = "Fin_Rsp")
    Fin,

    @Notification(clz = BaseTypeInt.class, name = "Value_Rsp")
    ValueNtf,
}

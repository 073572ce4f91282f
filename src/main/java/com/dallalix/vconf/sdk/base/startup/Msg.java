package com.dallalix.vconf.sdk.base.startup;

import com.dallalix.vconf.sdk.annotation.Module;
import com.dallalix.vconf.sdk.annotation.Request;
import com.dallalix.vconf.sdk.annotation.Response;

/**
 * Each constant appears in the MagicBook$$Impl tables as STARTUP_<constant name>.
 */
@Module(name = "STARTUP")
enum Msg {

    /**
     * Starts the terminal library's service; sent while every other request is held back.
     */
    @Request(name = "StartMtService", owner = "com.dallalix.kdv.mt.mtapi.MtcLib", rspSeq = "StartMtServiceRsp", timeout = 10)
    StartMtService,

    @Response(clz = Void.class, name = "StartMtService_Rsp")
    StartMtServiceRsp,
}

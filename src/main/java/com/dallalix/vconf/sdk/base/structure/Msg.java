/*
 * Declares the STRUCTURE module's messages as annotated enum constants. Each @Request names the
 * native method, its owning class and the expected response sequence, with optional parameter
 * types and timeout; each @Response names the native callback and its payload class. The same
 * values appear in MagicBook$$Impl's tables under a "STRUCTURE_" prefix, where requests without a
 * timeout hold 5.0 and those without paras hold empty arrays.
 */
package com.dallalix.vconf.sdk.base.structure;

import com.dallalix.vconf.sdk.annotation.Module;
import com.dallalix.vconf.sdk.annotation.Request;
import com.dallalix.vconf.sdk.annotation.Response;
import com.dallalix.vconf.sdk.base.structure.bean.transfer.TBlocInfo;
import com.dallalix.vconf.sdk.base.structure.bean.transfer.TPublicGroupUsers;
import com.dallalix.vconf.sdk.base.structure.bean.transfer.TPublicGroupVersion;
import com.dallalix.vconf.sdk.base.structure.bean.transfer.TPublicGroups;
import com.dallalix.vconf.sdk.base.structure.bean.transfer.TUserDomainDepartments;
import com.dallalix.vconf.sdk.base.structure.bean.transfer.TUserDomainUsers;
import com.dallalix.vconf.sdk.base.structure.bean.transfer.TUserDomains;

@Module(name = "STRUCTURE")
enum Msg {

    /**
     * A single response with no suffix and the default timeout.
     */
    @Request(name = "RestGetGroupReq", owner = "com.dallalix.kdv.mt.mtapi.RmtContactCtrl", rspSeq = "QueryBlocInfoRsp")
    QueryBlocInfo,

    @Response(clz = TBlocInfo.class, name = "RestGetGroup_Rsp")
    QueryBlocInfoRsp,

    @Request(name = "RestGetPublicGroupVersionReq", owner = "com.dallalix.kdv.mt.mtapi.RmtContactCtrl", rspSeq = "QueryPublicGroupVersionRsp")
    QueryPublicGroupVersion,

    @Response(clz = TPublicGroupVersion.class, name = "RestGetPublicGroupVersion_Rsp")
    QueryPublicGroupVersionRsp,

    /**
     * The "*" entry is stripped by desugar to the response constant below; the Fin response comes
     * last in the sequence.
     */
    @Request(name = "RestGetPublicGroupReq", owner = "com.dallalix.kdv.mt.mtapi.RmtContactCtrl", rspSeq = {"QueryPublicGroupRsp*", "QueryPublicGroupFinRsp"})
    QueryPublicGroup,

    @Response(clz = TPublicGroups.class, name = "RestGetPublicGroup_Rsp")
    QueryPublicGroupRsp,

    /**
     * Void.class marks a response with no payload type, as on every Fin constant.
     */
    @Response(clz = Void.class, name = "RestGetPublicGroup_Fin_Rsp")
    QueryPublicGroupFinRsp,

    /**
     * Stored as 10.0 in reqMap.
     */
    @Request(name = "RestGetPublicGroupUserReq", owner = "com.dallalix.kdv.mt.mtapi.RmtContactCtrl", rspSeq = {"QueryPublicGroupUserRsp*", "QueryPublicGroupUserFinRsp"}, timeout = 10)
    QueryPublicGroupUser,

    @Response(clz = TPublicGroupUsers.class, name = "RestGetPublicGroupUser_Rsp")
    QueryPublicGroupUserRsp,

    @Response(clz = Void.class, name = "RestGetPublicGroupUser_Fin_Rsp")
    QueryPublicGroupUserFinRsp,

    @Request(name = "RestGetUserDomainReq", owner = "com.dallalix.kdv.mt.mtapi.RmtContactCtrl", rspSeq = {"QueryUserDomainRsp*", "QueryUserDomainFinRsp"})
    QueryUserDomain,

    @Response(clz = TUserDomains.class, name = "RestGetUserDomain_Rsp")
    QueryUserDomainRsp,

    @Response(clz = Void.class, name = "RestGetUserDomain_Fin_Rsp")
    QueryUserDomainFinRsp,

    /**
     * The native side takes a StringBuffer while callers pass a String; the timeout of 20 is the
     * longest in this module.
     */
    @Request(name = "RestGetUserDomainDepartmentsReq", owner = "com.dallalix.kdv.mt.mtapi.RmtContactCtrl", rspSeq = {"QueryUserDomainDepartmentRsp*", "QueryUserDomainDepartmentFinRsp"}, paras = StringBuffer.class, timeout = 20, userParas = String.class)
    QueryUserDomainDepartment,

    @Response(clz = TUserDomainDepartments.class, name = "RestGetUserDomainDepartments_Rsp")
    QueryUserDomainDepartmentRsp,

    @Response(clz = Void.class, name = "RestGetUserDomainDepartments_Fin_Rsp")
    QueryUserDomainDepartmentFinRsp,
    
    /**
     * Same parameter and timeout setup as QueryUserDomainDepartment.
     */
    @Request(name = "RestGetAllUserDomainUserReq", owner = "com.dallalix.kdv.mt.mtapi.RmtContactCtrl", rspSeq = {"QueryUserDomainUserRsp*", "QueryUserDomainUserFinRsp"}, paras = StringBuffer.class, timeout = 20, userParas = String.class)
    QueryUserDomainUser,

    @Response(clz = TUserDomainUsers.class, name = "RestGetAllUserDomainUser_Rsp")
    QueryUserDomainUserRsp,

    @Response(clz = Void.class, name = "RestGetAllUserDomainUser_Fin_Rsp")
    QueryUserDomainUserFinRsp,
}

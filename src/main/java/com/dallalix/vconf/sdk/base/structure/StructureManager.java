/*
 * Downloads an organization structure through request/response messages and keeps it in two node
 * models: one answers queries while the download runs, and the other is written to the database. A
 * download starts with bloc info, then runs two branches on the same session. The first fetches
 * the public group version, groups and group users. The second fetches the user domains, then each
 * domain's departments and users. Each branch sets its own flag and adds to one shared progress
 * counter, and success is reported only once both flags are set, after which the database model
 * takes over queries.
 */
package com.dallalix.vconf.sdk.base.structure;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallalix.vconf.sdk.amulet.Caster;
import com.dallalix.vconf.sdk.amulet.IResultListener;
import com.dallalix.vconf.sdk.amulet.IRspProcessor;
import com.dallalix.vconf.sdk.base.structure.bean.Condition;
import com.dallalix.vconf.sdk.base.structure.bean.NodeModel;
import com.dallalix.vconf.sdk.base.structure.bean.NodeModelCache;
import com.dallalix.vconf.sdk.base.structure.bean.NodeModelDb;
import com.dallalix.vconf.sdk.base.structure.bean.transfer.TBlocInfo;
import com.dallalix.vconf.sdk.base.structure.bean.transfer.TPublicGroupUsers;
import com.dallalix.vconf.sdk.base.structure.bean.transfer.TPublicGroupVersion;
import com.dallalix.vconf.sdk.base.structure.bean.transfer.TPublicGroups;
import com.dallalix.vconf.sdk.base.structure.bean.transfer.TUserDomainDepartments;
import com.dallalix.vconf.sdk.base.structure.bean.transfer.TUserDomainUsers;
import com.dallalix.vconf.sdk.base.structure.bean.transfer.TUserDomains;
import com.dallalix.vconf.sdk.base.structure.db.StructureDatabase;
import com.dallalix.vconf.sdk.common.type.transfer.TRestErrorInfo;

import java.util.List;

import static com.dallalix.vconf.sdk.base.structure.StructureResCode.REQ_BLOC_FAILED;
import static com.dallalix.vconf.sdk.base.structure.StructureResCode.REQ_PUBLIC_GROUP_FAILED;
import static com.dallalix.vconf.sdk.base.structure.StructureResCode.REQ_PUBLIC_GROUP_USER_FAILED;
import static com.dallalix.vconf.sdk.base.structure.StructureResCode.REQ_PUBLIC_GROUP_VERSION_FAILED;
import static com.dallalix.vconf.sdk.base.structure.StructureResCode.REQ_USER_DOMAIN_DEPARTMENT_FAILED;
import static com.dallalix.vconf.sdk.base.structure.StructureResCode.REQ_USER_DOMAIN_FAILED;
import static com.dallalix.vconf.sdk.base.structure.StructureResCode.REQ_USER_DOMAIN_USER_FAILED;

//单例
public class StructureManager extends Caster<Msg> {

    /**
     * Progress shares: 5 each for the user-domain list, the public group list and the public group
     * users. The remaining 85 of 100 is split over each domain's departments and users by
     * calculateUserDomainSomeProgress.
     */
    private  static final int PROGRESS_USERDOMAINS = 5;
    private  static final int PROGRESS_PUBLICGROUPS = 5;
    private  static final int PROGRESS_PUBLICGROUPUSERS = 5;
    private  static final int PROGRESS_SUCCESS = 100;
    /**
     * Both flags must be true before doReportSuccess reports, so success waits for whichever
     * branch ends last.
     */
    private boolean allPublicGroupPrepared;   //所有公共群组准备完成标识
    private boolean allUserDomainPrepared;    //所有用户域准备完成标识
    /**
     * Running total shared by both branches and reset by clearTmp.
     */
    private  int progress;//进度
    /**
     * Per-domain increments, set once the domain count is known and 0 until then.
     */
    private  int userDomainDepartmentsProgress;
    private  int userDomainUsersProgress;
    //双节点模型；缓存一份用于查询，缓存一份用于数据库落地
    private NodeModel nodeModel;
    /**
     * nodeModelDb also tracks the user domain currently being queried, and the department and user
     * requests read their target from it.
     */
    private NodeModelDb nodeModelDb;

    public static final String TAG = "--->";

    /**
     * volatile so that a thread passing the unsynchronized first check sees a fully constructed
     * instance.
     */
    private static volatile StructureManager uniqueInstance = null;

    /**
     * Double-checked lazy creation. The application only matters on the first call; later calls
     * return the existing instance and ignore the argument.
     */
    public static StructureManager getInstance(@NonNull Application application) {
        if(null == uniqueInstance){
            synchronized (StructureManager.class){
                if(null == uniqueInstance){
                    uniqueInstance = new StructureManager(application);
                }
            }
        }
        return uniqueInstance;
    }

    private StructureManager(@NonNull Application application){
        StructureDatabase.init(application);
    }

    /**
     * 更新所有公共群组准备完成标识
     *
     * @param session
     */
    private void allPublicGroupPrepared(int session){
        allPublicGroupPrepared = true;
        // Reports success only if the user-domain branch is also done.
        doReportSuccess(session);
    }

    /**
     * 更新所有通讯录准备完成标识
     *
     * @param session
     */
    private void allUserDomainPrepared(int session){
        allUserDomainPrepared = true;
        doReportSuccess(session);
    }

    /**
     * 计算下载通讯录组织和人员进度数据（用于反馈进度）
     *
     * @param size 通讯录数量
     */
    private void calculateUserDomainSomeProgress(int size){
        // With zero or fewer domains both shares stay as they are (0 after clearTmp), which also
        // avoids dividing by zero.
        if(size <= 0){
            return;
        }
        // Integer division: with 4 domains, 85 / 8 = 10 per step, so the domains add 80 and the
        // total reaches 95 before doReportSuccess sets 100.
        userDomainDepartmentsProgress = userDomainUsersProgress = (PROGRESS_SUCCESS - PROGRESS_USERDOMAINS - PROGRESS_PUBLICGROUPS - PROGRESS_PUBLICGROUPUSERS) / (2 * size);
    }

    /**
     * task任务闭环，清理会话缓存数据
     */
    private void clearTmp(){
        // Runs before a download starts, on failure or timeout, and after a successful save.
        // Because it drops the cache model, query then falls back to the database.
        nodeModel = null;
        nodeModelDb = null;
        progress = 0;
        allPublicGroupPrepared = false;
        userDomainDepartmentsProgress = 0;
        userDomainUsersProgress = 0;
        allUserDomainPrepared = false;
    }

    /**
     * A total that lands on exactly 100 before both branches finish is never reported as progress.
     */
    private void doProgress(int session, int increment){
        progress += increment;
        if(progress != PROGRESS_SUCCESS){//成功节点由doReportSuccess上报
            reportProgress(session, progress);
        }
    }

    /**
     * 检查是否准备完成，并根据标识上报成功状态
     *
     * @param session
     */
    private void doReportSuccess(int session){
        if(allPublicGroupPrepared && allUserDomainPrepared){
            // Forces 100 even when the integer shares summed to less.
            progress = PROGRESS_SUCCESS;
            reportSuccess(session, null);
        }
    }

    /**
     * 组织结构下载流程闭环后，将数据存仓落地
     */
    private void finishStructureDownload(){
        // Must run before clearTmp, which nulls nodeModelDb.
        nodeModelDb.saveUserDomainsAndBlocToDb();
        clearTmp();
        // Assigned after clearTmp because clearTmp nulls nodeModel; later queries go to this
        // database-backed model.
        nodeModel = new NodeModelDb();
    }

    /**
     * 查询初始化之后，查询bloc
     *
     * @param session
     */
    private void queryBlocAfterInit(int session){
        queryBloc(session);
    }

    private void reportDbQuerySuccess(int session, List list){
        reportSuccess(session, list);
    }
    /**
     * 缓存查询成功回调至业务层
     *
     * @param session
     * @param list    数据列表
     */
    private void reportCacheQuerySuccess(int session, List list){
        reportSuccess(session, list);
    }

    private void queryBloc(int session){
        req(session, Msg.QueryBlocInfo, new IRspProcessor<Msg>() {
            @Override
            public void onRsp(int session, String tag, Msg rspMsg, Object rspObj, boolean[] autoFinish) {

                TBlocInfo tBlocInfo = (TBlocInfo) rspObj;
                if(null != tBlocInfo.MainParam){
                    // dwErrorID 1000 is the success value in every handler here. 404 skips the
                    // public-group branch: database groups are deleted, that branch's 10 points
                    // are credited and its flag is set, while user domains still download.
                    switch (tBlocInfo.MainParam.dwErrorID){
                        case 1000:
                            nodeModel.downloadBlocName(tBlocInfo.AssParam.basetype);
                            nodeModelDb.downloadBlocName(tBlocInfo.AssParam.basetype);

                            // Both branches are requested back to back on the same session and run
                            // side by side.
                            queryPublicGroupVersion(session);

                            queryUserDomains(session);
                            break;

                        case 404:
                            nodeModelDb.deleteAllDbPublicGroups();
                            doProgress(session, PROGRESS_PUBLICGROUPS + PROGRESS_PUBLICGROUPUSERS);//补齐群组进度
                            queryUserDomains(session);
                            allPublicGroupPrepared(session);
                            break;

                        default:
                            reportFailed(session, REQ_BLOC_FAILED);
                            break;
                    }
                }else{
                    reportFailed(session, REQ_BLOC_FAILED);
                }
            }
        });
    }

    private void queryPublicGroupUsers(int session){
        req(session, Msg.QueryPublicGroupUser, new IRspProcessor<Msg>() {
            // Set on any successful batch. The Fin message decides the outcome from this flag, so
            // a Fin with no prior data fails.
            private boolean hasRsp;
            @Override
            public void onRsp(int session, String tag, Msg rspMsg, Object rspObj, boolean[] autoFinish) {

                // Each Rsp batch is appended to both models; the Fin message ends the list.
                if(rspMsg == Msg.QueryPublicGroupUserRsp){
                    TPublicGroupUsers tPublicGroupUsers = (TPublicGroupUsers) rspObj;
                    if(null != tPublicGroupUsers.MainParam){
                        if(1000 == tPublicGroupUsers.MainParam.dwErrorID){
                            hasRsp = true;
                            nodeModel.downloadPublicGroupUsers(tPublicGroupUsers.AssParam.atUserInfo);
                            nodeModelDb.downloadPublicGroupUsers(tPublicGroupUsers.AssParam.atUserInfo);
                        }else{
                            reportFailed(session, REQ_PUBLIC_GROUP_USER_FAILED);
                        }
                    }else{
                        reportFailed(session, REQ_PUBLIC_GROUP_USER_FAILED);
                    }

                }else if(rspMsg == Msg.QueryPublicGroupUserFinRsp){
                    if(hasRsp){
                        // Groups and group users reach the database together only here, once both
                        // lists are complete.
                        nodeModelDb.savePublicGroupsAndUsersToDb();
                        doProgress(session, PROGRESS_PUBLICGROUPUSERS);

                        allPublicGroupPrepared(session);
                    }else{
                        reportFailed(session, REQ_PUBLIC_GROUP_USER_FAILED);
                    }

                }else{
                    reportFailed(session, REQ_PUBLIC_GROUP_USER_FAILED);
                }
            }
        });
    }

    private void queryPublicGroupVersion(int session){
        req(session, Msg.QueryPublicGroupVersion, new IRspProcessor<Msg>() {
            @Override
            public void onRsp(int session, String tag, Msg rspMsg, Object rspObj, boolean[] autoFinish) {

                TPublicGroupVersion tPublicGroupVersion = (TPublicGroupVersion) rspObj;
                if(null != tPublicGroupVersion.MainParam){
                    if(1000 == tPublicGroupVersion.MainParam.dwErrorID){
                        // Keeps the session open while nodeModelDb handles the version; both
                        // callbacks turn auto finish back on.
                        setAutoFinish(session, false);
                        // The first callback fetches the group list. The second skips it and the
                        // users step, crediting the full 10 group points and setting the group
                        // flag.
                        nodeModelDb.downloadAllPublicGroupsVersion(tPublicGroupVersion.AssParam.basetype, () -> queryPublicGroupsNext(session), () -> finishPublicGroupVersion(session));
                    }else{
                        reportFailed(session, REQ_PUBLIC_GROUP_VERSION_FAILED);
                    }
                }else{
                    reportFailed(session, REQ_PUBLIC_GROUP_VERSION_FAILED);
                }
            }

            private void queryPublicGroupsNext(int session){
                setAutoFinish(session, true);
                queryPublicGroups(session);
            }

            private void finishPublicGroupVersion(int session){
                setAutoFinish(session, true);
                doProgress(session, PROGRESS_PUBLICGROUPS + PROGRESS_PUBLICGROUPUSERS);
                allPublicGroupPrepared(session);
            }
        });
    }

    private void queryPublicGroups(int session){
        req(session, Msg.QueryPublicGroup, new IRspProcessor<Msg>() {
            private boolean hasRsp;
            @Override
            public void onRsp(int session, String tag, Msg rspMsg, Object rspObj, boolean[] autoFinish) {
                if(rspMsg == Msg.QueryPublicGroupRsp){
                    TPublicGroups tPublicGroups = (TPublicGroups) rspObj;
                    if(null != tPublicGroups.MainParam){
                        if(1000 == tPublicGroups.MainParam.dwErrorID){
                            hasRsp = true;
                            nodeModel.downloadPublicGroups(tPublicGroups.AssParam.atGroupInfo);
                            nodeModelDb.downloadPublicGroups(tPublicGroups.AssParam.atGroupInfo);
                        }else{
                            reportFailed(session, REQ_PUBLIC_GROUP_FAILED);
                        }
                    }else{
                        reportFailed(session, REQ_PUBLIC_GROUP_FAILED);
                    }
                }else if(rspMsg == Msg.QueryPublicGroupFinRsp){
                    // An empty group list is not an error, unlike an empty user list: database
                    // groups are deleted and the users step is skipped with its points credited.
                    if(hasRsp){
                        doProgress(session, PROGRESS_PUBLICGROUPS);
                        queryPublicGroupUsers(session);
                    }else{
                        nodeModelDb.deleteAllDbPublicGroups();
                        doProgress(session, PROGRESS_PUBLICGROUPS + PROGRESS_PUBLICGROUPUSERS);//补齐群组进度

                        allPublicGroupPrepared(session);
                    }
                }else{
                    reportFailed(session, REQ_PUBLIC_GROUP_FAILED);
                }
            }
        });
    }

    private void queryUserDomainDepartments(int session){
        // The moid is captured at request time, so every batch of this request is stored under the
        // same domain even after nodeModelDb moves on. It is also passed to req.
        final String userDomainMoid = nodeModelDb.getQueryingUserDomain().getMoid();
        req(session, Msg.QueryUserDomainDepartment, new IRspProcessor<Msg>() {
            private boolean hasRsp;

            @Override
            public void onRsp(int session, String tag, Msg rspMsg, Object rspObj, boolean[] autoFinish) {

                if(rspMsg == Msg.QueryUserDomainDepartmentRsp){
                    TUserDomainDepartments tUserDomainDepartments = (TUserDomainDepartments) rspObj;
                    if(null != tUserDomainDepartments.MainParam){
                        if(1000 == tUserDomainDepartments.MainParam.dwErrorID){
                            hasRsp = true;
                            nodeModel.downloadUserDomainDepartments(userDomainMoid, tUserDomainDepartments.AssParam.atUserDomainDept);
                            nodeModelDb.downloadUserDomainDepartments(userDomainMoid, tUserDomainDepartments.AssParam.atUserDomainDept);
                        }else{
                            reportFailed(session, REQ_USER_DOMAIN_DEPARTMENT_FAILED);
                        }
                    }else{
                        reportFailed(session, REQ_USER_DOMAIN_DEPARTMENT_FAILED);
                    }
                }else if(rspMsg == Msg.QueryUserDomainDepartmentFinRsp){
                    if(hasRsp){
                        // This domain's departments are saved before its users are requested.
                        nodeModelDb.saveUserDomainDepartmentsToDb();
                        doProgress(session, userDomainDepartmentsProgress);
                        queryUserDomainUsers(session);
                    }else{
                        reportFailed(session, REQ_USER_DOMAIN_DEPARTMENT_FAILED);
                    }
                }else{
                    reportFailed(session, REQ_USER_DOMAIN_DEPARTMENT_FAILED);
                }
            }
        }, userDomainMoid);
    }

    private void queryUserDomainUsers(int session){
        final String userDomainMoid = nodeModelDb.getQueryingUserDomain().getMoid();
        req(session, Msg.QueryUserDomainUser, new IRspProcessor<Msg>() {
            private boolean hasRsp;

            @Override
            public void onRsp(int session, String tag, Msg rspMsg, Object rspObj, boolean[] autoFinish) {

                if(rspMsg == Msg.QueryUserDomainUserRsp){
                    TUserDomainUsers tUserDomainUsers = (TUserDomainUsers)rspObj;
                    if(null != tUserDomainUsers.MainParam){
                        if(1000 == tUserDomainUsers.MainParam.dwErrorID){
                            hasRsp = true;
                            nodeModel.downloadUserDomainUsers(userDomainMoid, tUserDomainUsers.AssParam.atUser);
                            nodeModelDb.downloadUserDomainUsers(userDomainMoid, tUserDomainUsers.AssParam.atUser);
                        }else{
                            reportFailed(session, REQ_USER_DOMAIN_USER_FAILED);
                        }
                    }else{
                        reportFailed(session, REQ_USER_DOMAIN_USER_FAILED);
                    }
                }else if(rspMsg == Msg.QueryUserDomainUserFinRsp){
                    if(hasRsp){
                        // Users are saved and their share is added before nodeModelDb chooses what
                        // comes next.
                        nodeModelDb.saveUserDomainUsersToDb();
                        doProgress(session, userDomainUsersProgress);

                        // Callbacks: the first adds one domain's department and user shares, the
                        // second requests departments for the next querying domain, and the third
                        // sets the domain flag.
                        nodeModelDb.queryNextUserDomainDeparementsAndUsers(() -> reportUserDomainProgress(session), () -> queryDepartmentsNext(session), () -> finishUserDomains(session));
                    }else{
                        reportFailed(session, REQ_USER_DOMAIN_USER_FAILED);
                    }
                }else{
                    reportFailed(session, REQ_USER_DOMAIN_USER_FAILED);
                }
            }

            private void reportUserDomainProgress(int session){
                doProgress(session, (userDomainDepartmentsProgress + userDomainUsersProgress));
            }

            private void queryDepartmentsNext(int session){
                queryUserDomainDepartments(session);
            }

            private void finishUserDomains(int session){
                allUserDomainPrepared(session);
            }
        }, userDomainMoid);
    }

    private void queryUserDomains(int session){
        req(session, Msg.QueryUserDomain, new IRspProcessor<Msg>() {
            private boolean hasRsp;

            @Override
            public void onRsp(int session, String tag, Msg rspMsg, Object rspObj, boolean[] autoFinish) {

                if(rspMsg == Msg.QueryUserDomainRsp){
                    TUserDomains tUserDomains = (TUserDomains)rspObj;
                    if(null != tUserDomains.MainParam){
                        if(1000 == tUserDomains.MainParam.dwErrorID){
                            hasRsp = true;
                            nodeModel.downloadUserDomains(tUserDomains.AssParam.atUserDomain);
                            nodeModelDb.downloadUserDomains(tUserDomains.AssParam.atUserDomain);
                        }else{
                            reportFailed(session, REQ_USER_DOMAIN_FAILED);
                        }
                    }else{
                        reportFailed(session, REQ_USER_DOMAIN_FAILED);
                    }
                }else if(rspMsg == Msg.QueryUserDomainFinRsp){
                    if(hasRsp){
                        doProgress(session, PROGRESS_USERDOMAINS);
                        setAutoFinish(session, false);//手动结束会话
                        // Shares come from the full domain count before any domain is walked.
                        calculateUserDomainSomeProgress(nodeModelDb.getUserDomainsSize());
                        // Same three outcomes as after each domain's users, but here the last two
                        // also restore auto finish.
                        nodeModelDb.downloadUserDomainsFin(() -> reportUserDomainProgress(session), () -> queryDepartmentsAfterFin(session), () -> finishUserDomains(session));
                    }else{
                        reportFailed(session, REQ_USER_DOMAIN_FAILED);
                    }
                }else{
                    reportFailed(session, REQ_USER_DOMAIN_FAILED);
                }
            }

            private void reportUserDomainProgress(int session){
                doProgress(session, (userDomainDepartmentsProgress + userDomainUsersProgress));
            }

            private void queryDepartmentsAfterFin(int session){
                setAutoFinish(session, true);
                queryUserDomainDepartments(session);
            }

            private void finishUserDomains(int session){
                setAutoFinish(session, true);
                allUserDomainPrepared(session);
            }
        });
    }

    /**
     * 下载并同步组织结构
     *
     * @param uniqueId            唯一标识
     * @param iResultListener     业务层监听接口
     */
    public void downloadAndSaveStructure(@NonNull String uniqueId, @Nullable IResultListener iResultListener){
        // An empty id throws RuntimeException; a null id fails with NullPointerException at
        // isEmpty.
        if(uniqueId.isEmpty()){
            throw new RuntimeException("uniqueID can't be empty!");
        }

        // A new download cancels any running one with the same tag and wipes its partial state
        // before the new session begins.
        cancelSessionByTag("downloadAndSaveStructure");
        clearTmp();//清空会话缓存
        int session = createSession("downloadAndSaveStructure", "downloadAndSaveStructure", iResultListener);

        // On failure or timeout the partial models are dropped. On success the database model
        // saves domains and bloc and stays in place for queries.
        insertFailedOrTimeoutTask(session, () -> clearTmp());

        insertSuccessTask(session, () -> finishStructureDownload());


        nodeModel = new NodeModelCache();
        // The cache model gets no callback; the request chain starts only when the database
        // model's init calls queryBlocAfterInit.
        nodeModel.downloadInit(uniqueId, null);

        nodeModelDb = new NodeModelDb();
        nodeModelDb.downloadInit(uniqueId, () -> queryBlocAfterInit(session));
    }

    /**
     * 查询指定节点下的所有子节点
     *
     * @param nId     父节点id
     * @param tCond   查询条件
     * @param iResultListener 业务层监听器
     */
    public void query(@NonNull String nId, @Nullable Condition tCond, IResultListener iResultListener){
        if(nId.isEmpty()){
            throw new RuntimeException("nodeId can't be empty!");
        }

        int session = createSession("query", iResultListener, nId, tCond);
        // nodeModel is null before any download and after a failed one. During a download, queries
        // read the partial cache; after success they read the database model.
        if(null == nodeModel){//无缓存模型，查询数据库
            new NodeModelDb().querySubNodes(nId, tCond, list -> reportDbQuerySuccess(session, list));
        }else{//缓存查询
            nodeModel.querySubNodes(nId, tCond, list1 -> reportCacheQuerySuccess(session, list1));
        }
    }

}

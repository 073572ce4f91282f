/*
 * Stages an organization's directory, downloaded piece by piece, in memory, saves it through DAOs,
 * and answers sub-node queries from the stored data. Download calls append converted rows to
 * per-kind lists, and each name gets a pinyin and an acronym. Version checks against the stored
 * bloc decide, through Runnable callbacks, whether public groups and each user domain must be
 * fetched again or can be kept. User domains are walked one at a time by an index, with
 * departments and users staged for the current domain and flushed by the save methods. Database
 * work runs in order on one shared background thread and callbacks are posted to the main thread,
 * so downloadInit must finish before other download calls use the bloc.
 */
package com.dallalix.vconf.sdk.base.structure.bean;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallalix.vconf.sdk.base.structure.bean.impl.Department;
import com.dallalix.vconf.sdk.base.structure.bean.impl.Member;
import com.dallalix.vconf.sdk.base.structure.bean.transfer.TMTPublicGroupInfo;
import com.dallalix.vconf.sdk.base.structure.bean.transfer.TMTPublicGroupUserInfo;
import com.dallalix.vconf.sdk.base.structure.bean.transfer.TMTUserDomainDepartmentInfo;
import com.dallalix.vconf.sdk.base.structure.bean.transfer.TMTUserDomainInfo;
import com.dallalix.vconf.sdk.base.structure.bean.transfer.TMTWbParseKedaUser;
import com.dallalix.vconf.sdk.base.structure.db.DbBloc;
import com.dallalix.vconf.sdk.base.structure.db.DbBlocDao;
import com.dallalix.vconf.sdk.base.structure.db.DbLeaf;
import com.dallalix.vconf.sdk.base.structure.db.DbLeafDao;
import com.dallalix.vconf.sdk.base.structure.db.DbNode;
import com.dallalix.vconf.sdk.base.structure.db.DbNodeDao;
import com.dallalix.vconf.sdk.base.structure.db.DbPublicGroup;
import com.dallalix.vconf.sdk.base.structure.db.DbPublicGroupDao;
import com.dallalix.vconf.sdk.base.structure.db.DbUser;
import com.dallalix.vconf.sdk.base.structure.db.DbUserDao;
import com.dallalix.vconf.sdk.base.structure.db.DbUserDomain;
import com.dallalix.vconf.sdk.base.structure.db.DbUserDomainDao;
import com.dallalix.vconf.sdk.base.structure.db.DbUserDomainDepartment;
import com.dallalix.vconf.sdk.base.structure.db.DbUserDomainDepartmentDao;
import com.dallalix.vconf.sdk.base.structure.pinyin.HanziToPinyinHelper;
import com.dallalix.vconf.sdk.log.KLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * State is not reset between sessions: the domain index, the unchanged-index marks, existOldDb and
 * most lists keep their values, and only staged departments and users are cleared as the walk
 * advances.
 */
public class NodeModelDb implements NodeModel {

    private static final String TAG = NodeModelDb.class.getSimpleName();
    /**
     * Upper bound on rows handed to one DAO save call by the batched save methods; e.g. 2500 users
     * go out as 1000, 1000 and 500.
     */
    private static final int MAX_SAVE_COUNT = 1000;

    /**
     * Bloc row being built. After initDownloadBloc it is either a fresh entry holding only the
     * moid, or the stored entry, whose public-group and user-domain moid lists describe the
     * previous download until saveUserDomainsAndBlocToDb overwrites them.
     */
    private DbBloc dbBloc;
    private List<DbPublicGroup> dbPublicGroups;
    private List<DbUser> dbPublicGroupUsers;
    private List<DbUserDomain> dbUserDomains;
    private List<DbUserDomainDepartment> dbUserDomainDepartments;
    private List<DbUser> dbUserDomainUsers;
    /**
     * Position in dbUserDomains of the domain whose departments and users are being staged; -1
     * means none yet, and every advance goes through queryingUserDomainIncreasing.
     */
    private int queryingUserDomainIndex = -1;
    /**
     * Set only in initDownloadBloc, on the executor thread, when a stored bloc was found; nothing
     * sets it back to false.
     */
    private boolean existOldDb;//是否有旧数据
    /**
     * Stamped into every DbPublicGroup built by downloadPublicGroups, so
     * downloadAllPublicGroupsVersion must run before groups are downloaded; otherwise they carry
     * the default 0.
     */
    private int allPublicGroupsVersion;
    /**
     * Indices into dbUserDomains whose stored version equals the downloaded one;
     * queryNextUserDomainDeparementsAndUsers skips refetching these.
     */
    private List<Integer> noNeedUpdateUserDomainIndexs;


    /**
     * An empty moid is ignored and the callback never runs. Otherwise the lookup runs on the
     * executor, and the callback is posted to the main thread whether or not a stored bloc was
     * found; existOldDb tells which.
     */
    @Override
    public void downloadInit(@NonNull String blocMoid, Runnable existOldDb) {
        if (blocMoid.isEmpty()) {
            return;
        }
        executor.execute(() -> initDownloadBloc(blocMoid, existOldDb));
    }

    /**
     * Needs dbBloc, so it is only valid after the downloadInit callback; the name reaches the
     * database only when saveUserDomainsAndBlocToDb runs.
     */
    @Override
    public void downloadBlocName(String newBlocName) {
        dbBloc.setName(newBlocName);
    }

    /**
     * Without a stored bloc or stored group moids, existNew runs at once on the calling thread;
     * otherwise the check runs on the executor and the chosen Runnable is posted to the main
     * thread.
     */
    public void downloadAllPublicGroupsVersion(int newPublicGroupsVersion, @NonNull Runnable existNew, @NonNull Runnable existOld) {
        this.allPublicGroupsVersion = newPublicGroupsVersion;
        if (!existOldDb) {
            existNew.run();
            return;
        }

        List<String> dbPublicGroupMoids = dbBloc.getPublicGroups();
        if (dbPublicGroupMoids == null || dbPublicGroupMoids.isEmpty()) {
            existNew.run();
            return;
        }

        // Only the first stored group's version is read; downloadPublicGroups stamps the same
        // allPublicGroupsVersion on every group, so one row stands for the whole set.
        executor.execute(() -> {
            DbPublicGroupDao dao = new DbPublicGroupDao();
            DbPublicGroup dbPublicGroupEntry = dao.query(dbPublicGroupMoids.get(0));
            KLog.tp(TAG, "downloadAllPublicGroupsVersion: %s(old) -- %s(new)",
                    dbPublicGroupEntry == null ? "" : dbPublicGroupEntry.getVersion(), newPublicGroupsVersion);

            // A missing row or a changed version discards the stored groups. The callback is
            // posted before the deletes, but any executor work it queues still runs after them
            // because the executor has a single thread.
            if (dbPublicGroupEntry == null || dbPublicGroupEntry.getVersion() != newPublicGroupsVersion) {
                handler.post(existNew);
                for (String publicGroupMoid : dbPublicGroupMoids) {
                    dao.delete(publicGroupMoid);
                }
            } else {
                // Reuse path: the stored groups become the in-memory list, so
                // saveUserDomainsAndBlocToDb still lists them in the bloc.
                dbPublicGroups = dao.query(dbPublicGroupMoids);
                handler.post(existOld);
            }
        });
    }

    @Override
    public void downloadPublicGroups(@NonNull List<TMTPublicGroupInfo> list) {
        // Appends rather than replaces, so several pages accumulate; after the reuse path the list
        // may already hold stored groups.
        if (dbPublicGroups == null) {
            dbPublicGroups = new ArrayList<>();
        }
        HanziToPinyinHelper library = HanziToPinyinHelper.getInstance();
        for (TMTPublicGroupInfo publicGroup : list) {
            // Pinyin and acronym come from the trimmed name, while the saved name stays untrimmed.
            HanziToPinyinHelper.BundleResult result = library.getBundleResult(publicGroup.achName.trim());
            dbPublicGroups.add(new DbPublicGroup(publicGroup.achName, result.getPinyin(), result.getAcronym(),
                    publicGroup.achMoid, publicGroup.achParentMoid, allPublicGroupsVersion));
        }
    }

    /**
     * Same append pattern as downloadPublicGroups; each user keeps achGroupMoid as its link to a
     * public group.
     */
    @Override
    public void downloadPublicGroupUsers(@NonNull List<TMTPublicGroupUserInfo> list) {
        if (dbPublicGroupUsers == null) {
            dbPublicGroupUsers = new ArrayList<>();
        }
        HanziToPinyinHelper library = HanziToPinyinHelper.getInstance();
        for (TMTPublicGroupUserInfo user : list) {
            HanziToPinyinHelper.BundleResult result = library.getBundleResult(user.achName.trim());
            dbPublicGroupUsers.add(new DbUser(user.achMoid, user.achAccount, user.achName,
                    result.getPinyin(), result.getAcronym(), user.achBrief, user.achE164, user.achEmail,
                    user.achExtNum, user.achJid, user.achMobile, user.achPortrait128, user.achPortrait40, user.achPortrait64,
                    user.achSeat, user.achGroupMoid));
        }
    }

    /**
     * Each domain keeps the server-side dwVersion, which markUnchangedUserDomains compares with
     * the stored row.
     */
    @Override
    public void downloadUserDomains(@NonNull List<TMTUserDomainInfo> list) {
        if (dbUserDomains == null) {
            dbUserDomains = new ArrayList<>();
        }
        HanziToPinyinHelper library = HanziToPinyinHelper.getInstance();
        for (TMTUserDomainInfo userDomain : list) {
            HanziToPinyinHelper.BundleResult result = library.getBundleResult(userDomain.achName.trim());
            dbUserDomains.add(new DbUserDomain(userDomain.achName, result.getPinyin(), result.getAcronym(),
                    userDomain.achMoid, userDomain.achParentId, userDomain.dwVersion));
        }
    }

    /**
     * Call after all user-domain pages; dbUserDomains must already exist. An empty download clears
     * stored domains and runs none. With nothing stored, the first domain is started and existNew
     * runs synchronously. Otherwise stored and new moids are compared and the result continues
     * through markUnchangedUserDomains on the main thread.
     */
    public void downloadUserDomainsFin(@NonNull Runnable existOld, @NonNull Runnable existNew, @NonNull Runnable none) {
        if (dbUserDomains.isEmpty()) {
            deleteAllDbUserDomains();
            none.run();
            return;
        }

        // No previous data: the walk moves to index 0 and any stored row for that domain is
        // deleted asynchronously, so it is written again from scratch.
        if (!existOldDb) {
            queryingUserDomainIncreasing();
            DbUserDomain newData = getQueryingUserDomain();

            executor.execute(() -> {
                KLog.tp(TAG, "downloadUserDomainsFin: 1delete %s userDomain", newData.getName());
                new DbUserDomainDao().delete(newData.getMoid());
            });
            existNew.run();
            return;
        }

        // dbBloc still holds the previous download's user-domain moids here, because
        // saveUserDomainsAndBlocToDb has not replaced them yet.
        List<String> dbUserDomainMoids = dbBloc.getUserDomains();
        if (dbUserDomainMoids == null || dbUserDomainMoids.isEmpty()) {
            queryingUserDomainIncreasing();
            DbUserDomain newData = getQueryingUserDomain();

            executor.execute(() -> {
                KLog.tp(TAG, "downloadUserDomainsFin: 2delete %s userDomain", newData.getName());
                new DbUserDomainDao().delete(newData.getMoid());
            });
            existNew.run();
            return;
        }

        // 库中有而新下发列表中没有的userDomain已在服务器上删除，需从库中删除；两边都有的留待比较版本
        List<String> waitdeleteUserDomains = new ArrayList<>();
        List<String> unchangedUserDomains = new ArrayList<>();
        boolean get;
        // Nested scan over stored × downloaded moids; e.g. stored [A, B] and downloaded [B, C]
        // give unchangedUserDomains [B] and waitdeleteUserDomains [A].
        for (String dbUserDomainMoid : dbUserDomainMoids) {
            get = false;
            for (DbUserDomain newUserDomain : dbUserDomains) {
                if (newUserDomain.getMoid().equals(dbUserDomainMoid)) {
                    unchangedUserDomains.add(dbUserDomainMoid);
                    get = true;
                    break;
                }
            }
            if (!get) {
                waitdeleteUserDomains.add(dbUserDomainMoid);
            }
        }

        // Kept domains are loaded before the deletes, so the version comparison sees every kept
        // row; the deletes touch only moids missing from the download.
        executor.execute(() -> {
            DbUserDomainDao dbUserDomainDao = new DbUserDomainDao();
            List<DbUserDomain> dbUserDomains = dbUserDomainDao.query(unchangedUserDomains);
            // Runnables pass through in this order, so existOld lands in
            // markUnchangedUserDomains's first slot.
            handler.post(() -> markUnchangedUserDomains(dbUserDomains, existOld, existNew, none));

            for (String userDomainMoid : waitdeleteUserDomains) {
                KLog.tp(TAG, "downloadUserDomainsFin: 3delete %s userDomain", userDomainMoid);
                dbUserDomainDao.delete(userDomainMoid);
            }

        });

    }

    /**
     * Runs on the main thread: marks each downloaded index whose moid and version match a stored
     * row, then starts the walk. Its Runnable parameters are named in the reverse order of
     * downloadUserDomainsFin's, so the first one received is that caller's existOld, and it runs
     * for domains whose version matched.
     */
    private void markUnchangedUserDomains(List<DbUserDomain> dbUserDomainList, Runnable existNew, Runnable existOld, Runnable none) {
        DbUserDomain newUserDomain;
        DbUserDomain oldUserDomain;
        for (int i = 0; i < dbUserDomains.size(); i++) {
            newUserDomain = dbUserDomains.get(i);
            // A null query result leaves every domain unmarked, so every domain is fetched again.
            if (dbUserDomainList != null) {
                for (Iterator<DbUserDomain> it = dbUserDomainList.iterator(); it.hasNext(); ) {
                    oldUserDomain = it.next();
                    if (newUserDomain.getMoid().equals(oldUserDomain.getMoid())) {
                        // Same moid with a different version keeps scanning and leaves the index
                        // unmarked.
                        if (newUserDomain.getVersion() == oldUserDomain.getVersion()) {
                            addNoNeedUpdateUserDomainIndexs(i);
                            break;
                        }
                    }
                }
            }
        }

        queryNextUserDomainDeparementsAndUsers(existNew, existOld, none);
    }

    /**
     * Created lazily and never cleared, so marks last for the life of this instance.
     */
    private void addNoNeedUpdateUserDomainIndexs(int index) {
        if (noNeedUpdateUserDomainIndexs == null) {
            noNeedUpdateUserDomainIndexs = new ArrayList<>();
        }
        noNeedUpdateUserDomainIndexs.add(index);
    }

    /**
     * Rows for the domain currently being walked, each tagged with userDomainMoid as its owner.
     * The list is dropped when the walk advances, so save it before calling
     * queryNextUserDomainDeparementsAndUsers.
     */
    @Override
    public void downloadUserDomainDepartments(@NonNull String userDomainMoid, @NonNull List<TMTUserDomainDepartmentInfo> list) {
        if (dbUserDomainDepartments == null) {
            dbUserDomainDepartments = new ArrayList<>();
        }
        HanziToPinyinHelper library = HanziToPinyinHelper.getInstance();
        for (TMTUserDomainDepartmentInfo userDomainDepartment : list) {
            HanziToPinyinHelper.BundleResult result = library.getBundleResult(userDomainDepartment.achDepartmentName.trim());
            dbUserDomainDepartments.add(new DbUserDomainDepartment(userDomainDepartment.achDepartmentName, result.getPinyin(),
                    result.getAcronym(), userDomainDepartment.dwDepartmentId, userDomainDepartment.dwParentId, userDomainMoid));
        }

    }

    /**
     * Same staging as downloadUserDomainDepartments; dwDepartmentID ties each user to a department
     * and moid ties it to the domain.
     */
    @Override
    public void downloadUserDomainUsers(@NonNull String moid, @NonNull List<TMTWbParseKedaUser> list) {
        if (dbUserDomainUsers == null) {
            dbUserDomainUsers = new ArrayList<>();
        }
        HanziToPinyinHelper library = HanziToPinyinHelper.getInstance();
        for (TMTWbParseKedaUser user : list) {
            HanziToPinyinHelper.BundleResult result = library.getBundleResult(user.achName.trim());
            dbUserDomainUsers.add(new DbUser(user.achMoid, user.achAccount, user.achName,
                    result.getPinyin(), result.getAcronym(), user.achBrief, user.achDeviceType, user.achE164, user.achEmail,
                    user.achExtNum, user.achJid, user.achMobile, user.achPortrait128, user.achPortrait40, user.achPortrait64,
                    user.achSeat, user.dwDepartmentID, moid));
        }
    }

    /**
     * Throws IndexOutOfBoundsException while the index is still -1 or after the walk has passed
     * the last domain.
     */
    public DbUserDomain getQueryingUserDomain() {
        return dbUserDomains.get(queryingUserDomainIndex);
    }

    /**
     * Deletes the domains listed in the stored bloc, not the downloaded ones; nothing happens if
     * the bloc lists none.
     */
    public void deleteAllDbUserDomains() {
        List<String> dbUserDomainMoids = dbBloc.getUserDomains();
        if (dbUserDomainMoids == null || dbUserDomainMoids.isEmpty()) {
            return;
        }

        executor.execute(() -> {
            KLog.tp(TAG, "deleteAllDbUserDomains: delete %s userDomains", dbUserDomainMoids.size());
            DbUserDomainDao dao = new DbUserDomainDao();
            for (String dbUserDomainMoid : dbUserDomainMoids) {
                dao.delete(dbUserDomainMoid);
            }
        });
    }

    public int getUserDomainsSize() {
        return dbUserDomains.size();
    }


    /**
     * Advances and decides the new index. A marked index runs existNew and recurses straight on,
     * so consecutive unchanged domains pass in one call. An unmarked index deletes its stored row
     * asynchronously, runs existOld and returns; the caller then stages, saves and calls again.
     * Past the end, none runs. E.g. three domains with index 1 marked: first call hits index 0 and
     * runs existOld; second call runs existNew for 1, then existOld for 2; third runs none.
     */
    public void queryNextUserDomainDeparementsAndUsers(@NonNull Runnable existNew, @NonNull Runnable existOld, @NonNull Runnable none) {

        queryingUserDomainIncreasing();

        int size = dbUserDomains.size();
        if (queryingUserDomainIndex <= size - 1) {
            if (noNeedUpdateUserDomainIndexs != null && noNeedUpdateUserDomainIndexs.contains(queryingUserDomainIndex)) {
                existNew.run();
                queryNextUserDomainDeparementsAndUsers(existNew, existOld, none);
            } else {
                DbUserDomain data = getQueryingUserDomain();
                executor.execute(() -> {
                    KLog.tp(TAG, "queryUserDomainDeparementsAndUsers: delete %s userDomain", data.getName());
                    new DbUserDomainDao().delete(data.getMoid());
                });
                existOld.run();
            }
        } else {//都查询完了
            none.run();
        }

    }

    /**
     * Staged departments and users are discarded on every advance, so rows from one domain never
     * carry into the next; anything not yet saved is lost.
     */
    private void queryingUserDomainIncreasing() {
        queryingUserDomainIndex++;
        dbUserDomainDepartments = null;
        dbUserDomainUsers = null;
    }

    /**
     * Rebuilds the bloc's moid lists from the in-memory data on the calling thread, then writes
     * domains and bloc on the executor.
     */
    public void saveUserDomainsAndBlocToDb() {
        //刷新publicgroup

        List<String> dbTopLevelPublicGroups = new ArrayList<>();
        List<String> dbPublicGroupMoids = new ArrayList<>();
        if (dbPublicGroups != null && !dbPublicGroups.isEmpty()) {
            for (DbPublicGroup dbPublicGroup : dbPublicGroups) {
                String dbPublicGroupMoid = dbPublicGroup.getMoid();
                dbPublicGroupMoids.add(dbPublicGroupMoid);
                // A public group counts as top level only when its parent moid is empty.
                if (TextUtils.isEmpty(dbPublicGroup.getParentMoid())) {
                    dbTopLevelPublicGroups.add(dbPublicGroupMoid);
                }
            }
        }
        dbBloc.setTopLevelPublicGroups(dbTopLevelPublicGroups);
        dbBloc.setPublicGroups(dbPublicGroupMoids);

        //刷新userdomain
        List<String> dbTopLevelUserDomains = new ArrayList<>();
        List<String> dbUserDomainMoids = new ArrayList<>();
        if (dbUserDomains != null && !dbUserDomains.isEmpty()) {
            for (DbUserDomain dbUserDomain : dbUserDomains) {
                String dbUserDomainMoid = dbUserDomain.getMoid();
                dbUserDomainMoids.add(dbUserDomainMoid);
                String dbUserDomainParentMoid = dbUserDomain.getParentMoid();
                if (TextUtils.isEmpty(dbUserDomainParentMoid)) {
                    dbTopLevelUserDomains.add(dbUserDomainMoid);
                } else {
                    // A domain whose parent is not among the downloaded domains is also top level,
                    // so getSecondaryTopNodes still shows it under the bloc; e.g. A (no parent), B
                    // (parent A) and C (parent X, not downloaded) give top level [A, C].
                    boolean saturated = false;
                    for (DbUserDomain otherDbUserDomain : dbUserDomains) {
                        // The identity check skips the domain itself, so a domain whose parent
                        // moid equals its own moid counts as having no parent.
                        if (dbUserDomain != otherDbUserDomain) {
                            String otherDbUserDomainMoid = otherDbUserDomain.getMoid();
                            if (dbUserDomainParentMoid.equals(otherDbUserDomainMoid)) {
                                saturated = true;
                                break;
                            }
                        }
                    }
                    if (!saturated) {
                        dbTopLevelUserDomains.add(dbUserDomainMoid);
                    }
                }
            }
        }
        dbBloc.setTopLevelUserDomains(dbTopLevelUserDomains);
        dbBloc.setUserDomains(dbUserDomainMoids);
        // Queued behind any earlier deletes on the same executor, so those removals finish before
        // the new rows are written.
        executor.execute(this::doSaveUserDomainsAndBloc);
    }


    /**
     * Runs on the executor; doSavePublicGroups handles the delete-then-save order.
     */
    public void savePublicGroupsAndUsersToDb() {
        executor.execute(this::doSavePublicGroups);
    }

    public void saveUserDomainUsersToDb() {
        // Takes the staged list and clears the field before queuing, so the next domain's
        // downloads start a new list while this one is written.
        List<DbUser> dbUserDomainUsers = this.dbUserDomainUsers;
        this.dbUserDomainUsers = null;
        executor.execute(() -> {
            DbUserDao dao = new DbUserDao();

            //分批保存，每批最多MAX_SAVE_COUNT条
            int size = dbUserDomainUsers.size();
            KLog.tp(TAG, "saveUserDomainUsersToDb: save %s users", size);
            int maxSaveCount = MAX_SAVE_COUNT;
            int x = 1;
            // Writes full batches while more than x batches' worth remain, then the final call
            // writes the rest. E.g. size 2500: [0,1000), [1000,2000), then [2000,2500); size 1000
            // skips the loop and writes [0,1000); size 0 writes an empty sublist.
            while (size > maxSaveCount * x) {
                dao.save(dbUserDomainUsers.subList((x - 1) * MAX_SAVE_COUNT, x * MAX_SAVE_COUNT));
                x++;
            }
            dao.save(dbUserDomainUsers.subList((x - 1) * MAX_SAVE_COUNT, size));
        });
    }


    public void saveUserDomainDepartmentsToDb() {
        // Same snapshot-and-clear and 1000-row batching as saveUserDomainUsersToDb.
        List<DbUserDomainDepartment> dbUserDomainDepartments = this.dbUserDomainDepartments;
        this.dbUserDomainDepartments = null;
        executor.execute(() -> {
            DbUserDomainDepartmentDao dao = new DbUserDomainDepartmentDao();

            int size = dbUserDomainDepartments.size();
            KLog.tp(TAG, "saveUserDomainDepartmentsToDb: save %s userDomainDepartments", size);
            int maxSaveCount = MAX_SAVE_COUNT;
            int x = 1;
            while (size > maxSaveCount * x) {
                dao.save(dbUserDomainDepartments.subList((x - 1) * MAX_SAVE_COUNT, x * MAX_SAVE_COUNT));
                x++;
            }
            dao.save(dbUserDomainDepartments.subList((x - 1) * MAX_SAVE_COUNT, size));
        });
    }


    /**
     * Always answers asynchronously: the query runs on the executor and onResListener is called on
     * the main thread.
     */
    @Override
    public void querySubNodes(@NonNull String nodeId, @Nullable Condition condition, @NonNull OnResListener onResListener) {
        executor.execute(() -> querySubNodesAndRespond(condition, nodeId, onResListener));
    }

    private void querySubNodesAndRespond(Condition condition, String nodeId, OnResListener onResListener) {
        // Type 0 keeps every kind; in the walks below, 1 keeps Department nodes and 2 keeps Member
        // nodes built from leaves. A deep of zero or less falls back to DEEP_RECURSION.
        int resultType = condition != null ? condition.type : 0;
        int deep = Condition.DEEP_RECURSION;
        if (condition != null) {
            if (condition.deep > 0) {
                deep = condition.deep;
            }
        }

        String keyword = condition != null ? condition.keyword : null;

        // Users have no sub-nodes, so the listener gets null.
        if (DbUser.isUser(nodeId)) {
            handler.post(() -> onResListener.onRes(null));
            return;
        }

        // Full-depth queries on a bloc moid use one flat pass over the bloc's stored lists instead
        // of walking node by node.
        if (deep == Condition.DEEP_RECURSION && isStructureId(nodeId)) {
            Log.e(TAG, "========1========");
            List<Node> nodes = getNodesRecursionly(nodeId, resultType, keyword);
            Log.e(TAG, "========2========");
            handler.post(() -> onResListener.onRes(nodes));
        } else {
            List<Node> nodes = getSubNodesDeeply(nodeId, resultType, deep, keyword);
            handler.post(() -> onResListener.onRes(nodes));
        }
    }

    /**
     * Runs on the executor. A stored bloc is deleted from its table and kept only in memory as
     * dbBloc until doSaveUserDomainsAndBloc saves it again, so its old moid lists drive the
     * version checks meanwhile.
     */
    private void initDownloadBloc(@NonNull String blocMoid, Runnable existOldDb) {
        dbBloc = new DbBloc();
        dbBloc.setMoid(blocMoid);
        DbBlocDao dbBlocDao = new DbBlocDao();
        DbBloc dbBlocEntry = dbBlocDao.query(blocMoid);
        KLog.tp(TAG, "downloadInit: %s", dbBlocEntry);
        if (dbBlocEntry != null) {
            dbBlocDao.delete(blocMoid);
            this.dbBloc = dbBlocEntry;
            this.existOldDb = true;
        }
        if (existOldDb != null) {
            handler.post(existOldDb);
        }
    }

    /**
     * Deletes each group about to be saved by its moid, then saves users and groups. Clearing
     * dbPublicGroupUsers makes the next downloadPublicGroupUsers start a new list, while
     * dbPublicGroups stays for saveUserDomainsAndBlocToDb.
     */
    private void doSavePublicGroups() {
        KLog.tp(TAG, "savePublicGroupsAndUsersToDB: save %s publicGroups", dbPublicGroups.size());
        DbPublicGroupDao dbPublicGroupDao = new DbPublicGroupDao();
        for (DbPublicGroup dbPublicGroupEntry : dbPublicGroups) {
            dbPublicGroupDao.delete(dbPublicGroupEntry.getMoid());
        }

        DbUserDao dbUserDao = new DbUserDao();
        dbUserDao.save(dbPublicGroupUsers);
        dbPublicGroupUsers = null;
        dbPublicGroupDao.save(dbPublicGroups);
    }

    /**
     * Each domain row is removed with deleteSelf before the batch save. The bloc is saved even
     * when no domains were downloaded, and the returned count is only logged.
     */
    private void doSaveUserDomainsAndBloc() {
        if (dbUserDomains != null && !dbUserDomains.isEmpty()) {
            DbUserDomainDao dbUserDomainDao = new DbUserDomainDao();
            for (DbUserDomain dbUserDomain : dbUserDomains) {
                dbUserDomainDao.deleteSelf(dbUserDomain.getMoid());
            }
            KLog.tp(TAG, "saveUserDomainsAndBlocToDb: save %s userDomain", dbUserDomains.size());
            dbUserDomainDao.save(dbUserDomains);
        }
        long count = new DbBlocDao().save(dbBloc);
        KLog.tp(TAG, "saveUserDomainsAndBlocToDb: %s", count);
    }

    /**
     * Like deleteAllDbUserDomains, uses the stored bloc's list and deletes asynchronously, but
     * logs on the calling thread.
     */
    public void deleteAllDbPublicGroups() {
        List<String> dbPublicGroupMoids = dbBloc.getPublicGroups();
        if (dbPublicGroupMoids == null || dbPublicGroupMoids.isEmpty()) {
            return;
        }

        KLog.tp(TAG, "deleteAllDbPublicGroups: delete %s publicGroups", dbPublicGroupMoids.size());

        executor.execute(() -> {
            DbPublicGroupDao dbPublicGroupDao = new DbPublicGroupDao();
            for (String dbPublicGroupMoid : dbPublicGroupMoids) {
                dbPublicGroupDao.delete(dbPublicGroupMoid);
            }
        });
    }

    /**
     * Flat full-depth listing for a bloc moid, built from the bloc's stored lists rather than by
     * following parent links: the bloc node, every listed public group and user domain, every
     * department of each domain, and the leaves under those groups and domains. Returns null for
     * an empty id or an unknown bloc.
     */
    private static List<Node> getNodesRecursionly(String nodeId, int resultType, String keyword) {
        if (TextUtils.isEmpty(nodeId)) {
            return null;
        }

        DbBlocDao dbBlocDao = new DbBlocDao();
        DbBloc dbBlocEntry = dbBlocDao.query(nodeId);
        if (dbBlocEntry == null) {
            return null;
        }

        Node bloc = dbBloc2Department(dbBlocEntry);
        List<Node> all = new ArrayList<>();

        //添加kedaBloc
        if (resultType == 0 || resultType == bloc.type) {
            if (bloc.containsIgnoreCase(keyword)) {
                all.add(bloc);
            }
        }

        //添加publicgroup
        List<String> publicGroups = dbBlocEntry.getPublicGroups();
        if (publicGroups != null && !publicGroups.isEmpty()) {
            if (resultType == 0 || resultType == 1) {
                DbPublicGroupDao dbPublicGroupDao = new DbPublicGroupDao();
                List<DbPublicGroup> subDbPublicGroupEntries = dbPublicGroupDao.query(publicGroups);
                if (subDbPublicGroupEntries != null && !subDbPublicGroupEntries.isEmpty()) {
                    for (DbPublicGroup subDbPublicGroupEntry : subDbPublicGroupEntries) {
                        Department publicGroup;
                        // Groups with no parent are re-parented to the bloc's top-node id; the
                        // others keep their stored parent id.
                        if (TextUtils.isEmpty(subDbPublicGroupEntry.getParentMoid())) {
                            publicGroup = dbTopNode2Department(dbBlocEntry, subDbPublicGroupEntry.getNode());
                        } else {
                            publicGroup = dbNoTopNode2Department(subDbPublicGroupEntry.getNode());
                        }
                        if (publicGroup.containsIgnoreCase(keyword)) {
                            all.add(publicGroup);
                        }
                    }
                }
            }

            if (resultType == 0 || resultType == 2) {
                DbLeafDao dbLeafDao = new DbLeafDao();
                // A null or empty keyword lists every leaf; otherwise the DAO filters by keyword,
                // so no containsIgnoreCase check follows.
                List<DbLeaf> subLeafs = keyword == null || keyword.isEmpty() ? dbLeafDao.queryUnderPublicGroupMoids(publicGroups) :
                        dbLeafDao.queryUnderPublicGroupMoids(publicGroups, keyword);
                for (DbLeaf subLeaf : subLeafs) {
                    all.add(dbLeaf2Member(subLeaf));
                }
            }
        }

        //添加userdomain
        List<String> userDomains = dbBlocEntry.getUserDomains();
        if (userDomains != null && !userDomains.isEmpty()) {
            DbUserDomainDao userDomainDao = new DbUserDomainDao();
            List<DbUserDomain> subUserDomainEntries = userDomainDao.query(userDomains);
            if (subUserDomainEntries != null && !subUserDomainEntries.isEmpty()) {
                // Domain departments are read only inside this type check, so type 2 skips the
                // per-domain department queries.
                if (resultType == 0 || resultType == 1) {
                    for (DbUserDomain subUserDomainEntry : subUserDomainEntries) {
                        Department userDomain;
                        if (TextUtils.isEmpty(subUserDomainEntry.getParentMoid())) {
                            userDomain = dbTopNode2Department(dbBlocEntry, subUserDomainEntry.getNode());
                        } else {
                            userDomain = dbNoTopNode2Department(subUserDomainEntry.getNode());
                        }
                        if (userDomain.containsIgnoreCase(keyword)) {
                            all.add(userDomain);
                        }
                        List<DbUserDomainDepartment> subDbUserDomainDepartmentEntries = userDomainDao.queryAllDepartments(subUserDomainEntry.getMoid());
                        for (DbUserDomainDepartment DbUserDomainDepartmentEntry : subDbUserDomainDepartmentEntries) {
                            Department dbUserDomainDepartment = dbNoTopNode2Department(DbUserDomainDepartmentEntry.getNode());
                            if (dbUserDomainDepartment.containsIgnoreCase(keyword)) {
                                all.add(dbUserDomainDepartment);
                            }
                        }
                    }
                }
            }

            if (resultType == 0 || resultType == 2) {
                DbLeafDao dbLeafDao = new DbLeafDao();
                List<DbLeaf> subLeafs = keyword == null || keyword.isEmpty() ? dbLeafDao.queryUnderDomainMoids(userDomains) :
                        dbLeafDao.queryUnderDomainMoids(userDomains, keyword);
                for (DbLeaf subLeaf : subLeafs) {
                    all.add(dbLeaf2Member(subLeaf));
                }
            }
        }
        return all;
    }


    /**
     * Level-limited walk: deep counts the levels left, and a call with none left returns null. A
     * bloc moid yields the bloc node and descends into its top-node id; a top-node id yields the
     * bloc's top-level groups and domains; any other id yields its DbNodeDao children. Only that
     * last kind can also get leaves attached directly. E.g. a public-group id with deep 1 gives
     * its child departments and its own leaves, with no grandchildren.
     */
    private List<Node> getSubNodesDeeply(@NonNull String nodeId, int resultType, int deep, String keyword) {
        if (deep <= 0) {
            return null;
        }
        deep--;
        List<Node> all = new ArrayList<>();
        if (isStructureId(nodeId)) {
            Node node = getTopNode(nodeId);
            if (node != null) {
                // Unlike the other branches, the bloc node is matched against the requested type
                // by its own type value.
                if (resultType == 0 || resultType == node.type) {
                    if (node.containsIgnoreCase(keyword)) {
                        all.add(node);
                    }
                }
                List<Node> subNodes = getSubNodesDeeply(node.id, resultType, deep, keyword);
                if (subNodes != null && !subNodes.isEmpty()) {
                    all.addAll(subNodes);
                }
            }
            return all;

        } else if (Department.isTopNodeId(nodeId)) {
            List<Node> secondTopNodes = getSecondaryTopNodes(nodeId);
            if (secondTopNodes == null || secondTopNodes.isEmpty()) {
                return all;
            }
            if (resultType == 0 || resultType == 1) {
                for (Node secondTopNode : secondTopNodes) {
                    if (secondTopNode.containsIgnoreCase(keyword)) {
                        all.add(secondTopNode);
                    }
                }
            }

            for (Node secondTopNode : secondTopNodes) {
                List<Node> subNodes = getSubNodesDeeply(secondTopNode.id, resultType, deep, keyword);
                if (subNodes != null && !subNodes.isEmpty()) {
                    all.addAll(subNodes);
                }
            }
            return all;
        } else {//关联节点
            DbNodeDao dbNodeDao = new DbNodeDao();
            List<DbNode> subNodes = dbNodeDao.querySubNodes(nodeId);
            Department department;
            for (DbNode subNode : subNodes) {
                department = dbNoTopNode2Department(subNode);
                if (resultType == 0 || resultType == 1) {
                    if (department.containsIgnoreCase(keyword)) {
                        all.add(department);
                    }
                }

                List<Node> subSubNodes = getSubNodesDeeply(department.id, resultType, deep, keyword);
                if (subSubNodes != null && !subSubNodes.isEmpty()) {
                    all.addAll(subSubNodes);
                }
            }
        }

        // Type 1 wants only departments, so the leaf query is skipped.
        if (resultType == 1) {
            return all;
        }

        // No leaves are looked up directly under a user-domain id, so with type 2 a domain
        // contributes only what its child departments yield.
        if (DbUserDomain.isUserDomain(nodeId)) {
            return all;
        }

        DbLeafDao dbLeafDao = new DbLeafDao();
        List<DbLeaf> subLeafs = keyword == null || keyword.isEmpty() ? dbLeafDao.queryByNodeId(nodeId) :
                dbLeafDao.queryByNodeId(nodeId, keyword);
        for (DbLeaf subLeaf : subLeafs) {
            all.add(dbLeaf2Member(subLeaf));
        }

        return all;
    }

    /**
     * Any id that none of the five kind checks recognises is taken as a raw bloc moid.
     */
    private static boolean isStructureId(@NonNull String nodeId) {
        return !Department.isTopNodeId(nodeId) && !DbPublicGroup.isPublicGroup(nodeId)
                && !DbUserDomain.isUserDomain(nodeId) && !DbUserDomainDepartment.isUserDomainDepartment(nodeId) && !DbUser.isUser(nodeId);
    }

    private static Node getTopNode(String nodeId) {
        if (TextUtils.isEmpty(nodeId)) {
            return null;
        }

        DbBlocDao dbBlocDao = new DbBlocDao();
        DbBloc dbBlocEntry = dbBlocDao.query(nodeId);
        if (dbBlocEntry == null) {
            return null;
        }

        return dbBloc2Department(dbBlocEntry);
    }

    private static List<Node> getSecondaryTopNodes(String moid) {
        DbBlocDao dbBlocDao = new DbBlocDao();
        // Cuts off the leading part whose length is that of the top-node id prefix to recover the
        // bloc moid. Only the bloc's top-level lists are read, and every result is parented to the
        // top-node id.
        DbBloc blocEntry = dbBlocDao.query(moid.substring(Department.getTopNodeIdPre().length()));
        if (blocEntry == null) {
            return null;
        }

        List<Node> departments = new ArrayList<>();

        List<String> publicGroups = blocEntry.getTopLevelPublicGroups();
        if (publicGroups != null && !publicGroups.isEmpty()) {
            DbPublicGroupDao dbPublicGroupDao = new DbPublicGroupDao();
            List<DbPublicGroup> dbPublicGroupEntries = dbPublicGroupDao.query(publicGroups);
            if (dbPublicGroupEntries != null && !dbPublicGroupEntries.isEmpty()) {
                for (DbPublicGroup dbPublicGroupEntry : dbPublicGroupEntries) {
                    Department department = dbTopNode2Department(blocEntry, dbPublicGroupEntry.getNode());
                    departments.add(department);
                }
            }
        }

        List<String> userDomains = blocEntry.getTopLevelUserDomains();
        if (userDomains != null && !userDomains.isEmpty()) {
            DbUserDomainDao dbUserDomainDao = new DbUserDomainDao();
            List<DbUserDomain> dbUserDomainEntries = dbUserDomainDao.query(userDomains);
            if (dbUserDomainEntries != null && !dbUserDomainEntries.isEmpty()) {
                for (DbUserDomain dbUserDomainEntry : dbUserDomainEntries) {
                    Department department = dbTopNode2Department(blocEntry, dbUserDomainEntry.getNode());
                    departments.add(department);
                }
            }
        }

        return departments;
    }


    /**
     * Re-parents a top-level group or domain under the bloc's top-node id, which is the id
     * dbBloc2Department gives the bloc node.
     */
    private static Department dbTopNode2Department(@NonNull DbBloc blocEntry, @NonNull DbNode nodeEntry) {
        return new Department(
                nodeEntry.getId(),
                Department.transformTopNodeId(blocEntry.getMoid()),
                nodeEntry.getName(),
                nodeEntry.getPinyin(),
                nodeEntry.getAcronym());
    }

    private static Department dbNoTopNode2Department(@NonNull DbNode nodeEntry) {
        return new Department(
                nodeEntry.getId(),
                nodeEntry.getParentId(),
                nodeEntry.getName(),
                nodeEntry.getPinyin(),
                nodeEntry.getAcronym());
    }

    /**
     * The bloc node takes the transformed top-node id as its id and the raw moid as its parent; an
     * empty name skips pinyin conversion and uses the three-argument constructor.
     */
    private static Department dbBloc2Department(@NonNull DbBloc blocEntry) {
        String blocName = blocEntry.getName();
        if (TextUtils.isEmpty(blocName)) {
            return new Department(
                    Department.transformTopNodeId(blocEntry.getMoid()),
                    blocEntry.getMoid(),
                    blocName);
        } else {
            HanziToPinyinHelper.BundleResult result = HanziToPinyinHelper.getInstance().getBundleResult(blocName);
            return new Department(
                    Department.transformTopNodeId(blocEntry.getMoid()),
                    blocEntry.getMoid(),
                    blocName,
                    result.getPinyin(),
                    result.getAcronym());
        }
    }

    private static Member dbLeaf2Member(@NonNull DbLeaf leafEntry) {
        return new Member(
                leafEntry.getId(),
                leafEntry.getNodeId(),
                leafEntry.getMoid(),
                leafEntry.getJid(),
                leafEntry.getAccount(),
                leafEntry.getEmail(),
                leafEntry.getE164(),
                leafEntry.getMobile(),
                leafEntry.getName(),
                leafEntry.getPinyin(),
                leafEntry.getAcronym(),
                leafEntry.getExtNum(),
                leafEntry.getSeat(),
                leafEntry.getBrief(),
                leafEntry.getPortrait40(),
                leafEntry.getPortrait64(),
                leafEntry.getPortrait128(),
                leafEntry.getDevType());
    }

    /**
     * One static worker thread for all instances, so every DAO read and write runs in submission
     * order; the delete-before-save sequences above depend on this.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Main-looper handler that delivers every callback produced on the executor.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());


}

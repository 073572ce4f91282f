/*
 * Keeps the whole organization tree as one flat in-memory list of nodes, each pointing to its
 * parent by id, and answers subtree queries by scanning that list. downloadInit must run first,
 * because it records the unique id and creates the list that every other download method appends
 * to. The download methods turn transfer records into Department or Member nodes and compute
 * pinyin and acronym from each trimmed name, so keyword search also matches those. querySubNodes
 * fills in defaults for the Condition and walks the list recursively from the given parent.
 */
package com.dallalix.vconf.sdk.base.structure.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallalix.vconf.sdk.base.structure.bean.impl.Department;
import com.dallalix.vconf.sdk.base.structure.bean.impl.Member;
import com.dallalix.vconf.sdk.base.structure.bean.transfer.TMTPublicGroupInfo;
import com.dallalix.vconf.sdk.base.structure.bean.transfer.TMTPublicGroupUserInfo;
import com.dallalix.vconf.sdk.base.structure.bean.transfer.TMTUserDomainDepartmentInfo;
import com.dallalix.vconf.sdk.base.structure.bean.transfer.TMTUserDomainInfo;
import com.dallalix.vconf.sdk.base.structure.bean.transfer.TMTWbParseKedaUser;
import com.dallalix.vconf.sdk.base.structure.db.DbPublicGroup;
import com.dallalix.vconf.sdk.base.structure.db.DbUser;
import com.dallalix.vconf.sdk.base.structure.db.DbUserDomain;
import com.dallalix.vconf.sdk.base.structure.db.DbUserDomainDepartment;
import com.dallalix.vconf.sdk.base.structure.pinyin.HanziToPinyinHelper;

import java.util.ArrayList;
import java.util.List;

public class NodeModelCache implements NodeModel {

    private Node topNode;
    private List<Node> cache;
    /**
     * Set by downloadInit; it becomes the root's parent id, and with the bloc prefix it becomes
     * the root's own id, which parentless groups and domains attach to.
     */
    private String uniqueID;

    /**
     * Collects every node under parentId, depth first, by scanning the whole cache for direct
     * children and recursing into each child with one level less. A child that fails the type or
     * keyword test is still descended into, so its matching descendants are kept. Example: deep 1
     * returns only direct children, because the recursive call gets deep 0 and returns null. Each
     * visited node costs one full scan of the cache.
     */
    private List<Node> getSubNodesDeeply(@NonNull String parentId, @Type int type, int deep, String keyword) {
        // Returns null rather than an empty list when the depth is used up or DbUser.isUser
        // reports parentId as a user, so no scan is made below those.
        if(deep <= 0 || DbUser.isUser(parentId))
            return null;
        List<Node> result = new ArrayList<>();
        List<Node> subNodes;
        // Parent ids must form a tree: at the default depth of Integer.MAX_VALUE, only the absence
        // of cycles ends the recursion. A node added twice is returned twice, along with its
        // subtree.
        for(Node node : cache) {
            if(parentId.equals(node.parentId)) {
                // A null or empty keyword matches every node, because containsIgnoreCase returns
                // true for it.
                if((type == Type.ANY || type == node.type) && node.containsIgnoreCase(keyword)) {
                    result.add(node);
                }
                subNodes = getSubNodesDeeply(node.id, type, deep -1, keyword);
                if(subNodes != null && !subNodes.isEmpty()) {
                    result.addAll(subNodes);
                }
            }
        }
        return result;
    }

    @Override
    public void downloadBlocName(String blocName) {
        // A null or empty bloc name skips pinyin conversion, so the root has null pinyin and
        // acronym and can match a keyword only by name.
        if(TextUtils.isEmpty(blocName)) {
            // The root's parent is uniqueID itself, so querySubNodes(uniqueID, null, l) returns
            // the root first and then the whole tree beneath it.
            topNode = new Department(
                    Department.transformTopNodeId(uniqueID),
                    uniqueID,
                    blocName);
        }else{
            HanziToPinyinHelper.BundleResult bundleResult = HanziToPinyinHelper.getInstance().getBundleResult(blocName);
            topNode = new Department(
                    Department.transformTopNodeId(uniqueID),
                    uniqueID,
                    blocName,
                    bundleResult.getPinyin(),
                    bundleResult.getAcronym());
        }
        // Each call appends another root, so calling this twice leaves two nodes with the same id.
        cache.add(topNode);
    }
    @Override
    public void downloadInit(@NonNull String uniqueID, Runnable onInitFinished) {
        // Replacing the list discards everything loaded before; the callback then runs
        // synchronously on the calling thread.
        this.uniqueID = uniqueID;
        cache = new ArrayList<>();
        if(onInitFinished != null)
            onInitFinished.run();
    }

    @Override
    public void downloadPublicGroupUsers(@NonNull List<TMTPublicGroupUserInfo> list) {
        HanziToPinyinHelper.BundleResult bundleResult;
        Member member;
        HanziToPinyinHelper toPinyinHelper = HanziToPinyinHelper.getInstance();
        for(TMTPublicGroupUserInfo user : list){
            // trim() throws a NullPointerException if achName is null; the node stores the
            // untrimmed name, and only pinyin and acronym come from the trimmed one.
            bundleResult = toPinyinHelper.getBundleResult(user.achName.trim());
            // The parent id is built with the same DbPublicGroup.genNodeId used for the groups
            // themselves, so users attach under their group. These users carry no device type.
            cache.add(member = new Member(
                    DbUser.genPubGroupLeafId(user.achMoid),
                    DbPublicGroup.genNodeId(user.achGroupMoid),
                    user.achMoid, user.achJid,
                    user.achAccount, user.achEmail,
                    user.achE164, user.achMobile,
                    user.achName,
                    bundleResult.getPinyin(), bundleResult.getAcronym(),
                    user.achExtNum, user.achSeat, user.achBrief,
                    user.achPortrait40, user.achPortrait64, user.achPortrait128, null));
        }
    }
    @Override
    public void downloadPublicGroups(@NonNull List<TMTPublicGroupInfo> list) {
        HanziToPinyinHelper.BundleResult bundleResult;
        Department department;
        HanziToPinyinHelper toPinyinHelper = HanziToPinyinHelper.getInstance();
        for(TMTPublicGroupInfo group : list){
            bundleResult = toPinyinHelper.getBundleResult(group.achName.trim());
            // A group with no parent moid hangs under the root built from uniqueID; any other
            // group links to its parent group's node id. Because each query scans the whole list,
            // load order does not matter.
            cache.add(department = new Department(
                    DbPublicGroup.genNodeId(group.achMoid),
                    TextUtils.isEmpty(group.achParentMoid) ? Department.transformTopNodeId(uniqueID) : DbPublicGroup.genNodeId(group.achParentMoid),
                    group.achName,
                    bundleResult.getPinyin(), bundleResult.getAcronym()));
        }
    }
    @Override
    public void downloadUserDomainDepartments(@NonNull String comMoid, @NonNull List<TMTUserDomainDepartmentInfo> list) {
        HanziToPinyinHelper.BundleResult bundleResult;
        Department department;
        HanziToPinyinHelper toPinyinHelper = HanziToPinyinHelper.getInstance();
        for(TMTUserDomainDepartmentInfo depart : list){
            bundleResult = toPinyinHelper.getBundleResult(depart.achDepartmentName.trim());
            // Department ids combine comMoid with the numeric id, so equal numbers in different
            // domains stay distinct. A dwParentId of 0 marks a top department, which attaches to
            // its domain's node instead.
            cache.add(department = new Department(
                    DbUserDomainDepartment.genNodeId(comMoid, depart.dwDepartmentId),
                    depart.dwParentId == 0 ? DbUserDomain.genNodeId(comMoid) : DbUserDomainDepartment.genNodeId(comMoid,depart.dwParentId),
                    depart.achDepartmentName,
                    bundleResult.getPinyin(), bundleResult.getAcronym()));
        }
    }
    @Override
    public void downloadUserDomainUsers(@NonNull String comMoid, @NonNull List<TMTWbParseKedaUser> list) {
        HanziToPinyinHelper.BundleResult bundleResult;
        Member member;
        HanziToPinyinHelper toPinyinHelper = HanziToPinyinHelper.getInstance();
        for(TMTWbParseKedaUser user : list){
            bundleResult = toPinyinHelper.getBundleResult(user.achName.trim());
            // The parent id is keyed by comMoid and dwDepartmentID, so it matches the ids built in
            // downloadUserDomainDepartments only when the same comMoid is passed to both.
            cache.add(member = new Member(
                    DbUser.genDomainLeafId(user.achMoid),
                    DbUserDomainDepartment.genNodeId(comMoid, user.dwDepartmentID),
                    user.achMoid, user.achJid,
                    user.achAccount, user.achEmail,
                    user.achE164, user.achMobile,
                    user.achName,
                    bundleResult.getPinyin(), bundleResult.getAcronym(),
                    user.achExtNum, user.achSeat, user.achBrief,
                    user.achPortrait40, user.achPortrait64, user.achPortrait128, user.achDeviceType));
        }
    }
    @Override
    public void downloadUserDomains(@NonNull List<TMTUserDomainInfo> list) {
        HanziToPinyinHelper.BundleResult bundleResult;
        Department department;
        HanziToPinyinHelper toPinyinHelper = HanziToPinyinHelper.getInstance();
        for(TMTUserDomainInfo domain : list){
            bundleResult = toPinyinHelper.getBundleResult(domain.achName.trim());
            // An empty achParentId puts the domain under the root; otherwise its parent is another
            // domain's node id, the same form that top departments use as their parent.
            cache.add(department = new Department(
                    DbUserDomain.genNodeId(domain.achMoid),
                    TextUtils.isEmpty(domain.achParentId) ? Department.transformTopNodeId(uniqueID) : DbUserDomain.genNodeId(domain.achParentId),
                    domain.achName,
                    bundleResult.getPinyin(), bundleResult.getAcronym()));
        }
    }


    @Override
    public void querySubNodes(@NonNull String parentNodeId, @Nullable Condition condition, @NonNull OnResListener onResListener) {
        // A null condition means any type, unlimited depth and no keyword, and a deep of zero or
        // less also becomes unlimited, so 1 is the smallest real limit. The listener runs before
        // this method returns, and it receives null when parentNodeId is a user id.
        onResListener.onRes(getSubNodesDeeply(
                parentNodeId,
                condition == null ? Type.ANY : condition.type,
                condition == null ? Condition.DEEP_RECURSION : (condition.deep <= 0 ? Condition.DEEP_RECURSION : condition.deep),
                condition == null ? null : condition.keyword));
    }
}

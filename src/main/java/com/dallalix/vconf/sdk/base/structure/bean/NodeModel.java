/*
 * Contract for loading organization data into a tree of nodes and then searching it. A caller
 * initialises with downloadInit, then feeds the bloc name, public groups and their users, and user
 * domains with their departments and users. querySubNodes then returns the matching descendants of
 * a node through the listener.
 */
package com.dallalix.vconf.sdk.base.structure.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallalix.vconf.sdk.base.structure.bean.transfer.TMTPublicGroupInfo;
import com.dallalix.vconf.sdk.base.structure.bean.transfer.TMTPublicGroupUserInfo;
import com.dallalix.vconf.sdk.base.structure.bean.transfer.TMTUserDomainDepartmentInfo;
import com.dallalix.vconf.sdk.base.structure.bean.transfer.TMTUserDomainInfo;
import com.dallalix.vconf.sdk.base.structure.bean.transfer.TMTWbParseKedaUser;

import java.util.List;

public interface NodeModel {

    void downloadBlocName(String blocName);
    void downloadInit(@NonNull String uniqueID, Runnable onInitFinished);
    void downloadPublicGroupUsers(@NonNull List<TMTPublicGroupUserInfo> list);
    void downloadPublicGroups(@NonNull List<TMTPublicGroupInfo> list);
    void downloadUserDomainDepartments(@NonNull String comMoid, @NonNull List<TMTUserDomainDepartmentInfo> list);
    void downloadUserDomainUsers(@NonNull String comMoid, @NonNull List<TMTWbParseKedaUser> list);
    void downloadUserDomains(@NonNull List<TMTUserDomainInfo> list);

    /**
     * The result goes to a listener rather than being returned, so an implementation may answer
     * later; the list may be null.
     */
    void querySubNodes(@NonNull String parentNodeId, @Nullable Condition condition, @NonNull OnResListener onResListener);

    interface OnResListener {
        void onRes(@Nullable List<Node> list);
    }
}

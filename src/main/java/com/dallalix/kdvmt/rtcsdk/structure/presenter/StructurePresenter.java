/*
 * Drives an organization browser and person picker. After the logged-in user's moid arrives, it
 * loads the top department and then each opened department, splitting results into sub-departments
 * and people. In multi-choice mode, people are wrapped with a check state, and mCheckedUsers keeps
 * the selection across navigation and searches so reloaded rows come back checked. Keyword
 * searches are delayed through a handler so that only the last keyword is queried, and only the
 * newest query's result reaches the view. Confirming returns the selected e164 values in a Bundle.
 */
package com.dallalix.kdvmt.rtcsdk.structure.presenter;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dallalix.kdvmt.rtcsdk.R;
import com.dallalix.kdvmt.rtcsdk.structure.bean.StructureBundle;
import com.dallalix.kdvmt.rtcsdk.structure.bean.StructureCheckSimpleUser;
import com.dallalix.kdvmt.rtcsdk.structure.bean.StructureSimpleUser;
import com.dallalix.kdvmt.rtcsdk.structure.contract.StructureContract;
import com.dallalix.vconf.sdk.amulet.IResultListener;
import com.dallalix.vconf.sdk.base.login.LoginManager;
import com.dallalix.vconf.sdk.base.login.bean.UserDetails;
import com.dallalix.vconf.sdk.base.structure.StructureManager;
import com.dallalix.vconf.sdk.base.structure.bean.Condition;
import com.dallalix.vconf.sdk.base.structure.bean.impl.Department;
import com.dallalix.vconf.sdk.base.structure.bean.impl.Member;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class StructurePresenter implements StructureContract.Presenter {


    /**
     * Message code for a delayed keyword search; it is also used to cancel pending searches.
     */
    private final static int SEARCH_USERS_WHAT = 1;

    private final StructureContract.View mView;
    private final Application mApplication;
    private final StructureManager mStructureManager;
    /**
     * Null when the view has no arguments, which makes isMultiChoice false.
     */
    private StructureBundle mStructureBundle;

    private Handler mHandler = new StructureHandler(this);
    /**
     * Filled by the login callback in subscribe. queryData(null) and queryUsers do nothing while
     * it is empty.
     */
    private String myMoid;
    /**
     * Sub-departments of the department currently shown; in view positions they come before the
     * people.
     */
    private List<Department> mStructureDatas = new ArrayList<>();
    /**
     * Exactly one of mUsers and mCheckUsers is filled per load, depending on the mode.
     */
    private List<StructureSimpleUser> mUsers = new ArrayList<>();
    private List<StructureCheckSimpleUser> mCheckUsers = new ArrayList<>();
    private List<StructureSimpleUser> mSearchUsers = new ArrayList<>();
    private List<StructureCheckSimpleUser> mSearchCheckUsers = new ArrayList<>();
    /**
     * Selection that survives department changes and searches. It is deduplicated by moid and its
     * size is the count shown in the view.
     */
    private List<StructureCheckSimpleUser> mCheckedUsers = new ArrayList<>();
    /**
     * Listener of the newest search. Its identity is checked in onSuccess so that results of
     * superseded or stopped searches are dropped.
     */
    private IResultListener mQueryUsersListener;


    public StructurePresenter(StructureContract.View view) {
        mView = view;
        // The view must already supply its Application when the presenter is constructed.
        mApplication = mView.getViewApplication();
        mStructureManager = StructureManager.getInstance(mApplication);
    }


    ////////////////////////////////////////////////////////////////////
    //////////////////////////// MVP 相关内容 //////////////////////////////
    ////////////////////////////////////////////////////////////////////

    @Override
    public void subscribe() {
        mView.setTitle(mApplication.getResources().getString(R.string.kdsdk_structure));

        Bundle bundle = mView.getViewBundle();
        if (bundle != null) {
            // Must run before initUIMode, because isMultiChoice reads mStructureBundle.
            mStructureBundle = bundle.getParcelable(StructureBundle.TAG);
        }

        mView.initUIMode(isMultiChoice());

        if (isMultiChoice()) {
            // Shows the starting count, 0 for a fresh presenter.
            refreshSelectedNum();
        }

        // 获取登陆用户信息
        LoginManager.getInstance(mApplication).queryUserDetails(new IResultListener() {

            @Override
            public void onSuccess(Object o) {
                if (o instanceof UserDetails) {
                    UserDetails user = (UserDetails) o;
                    // myMoid is set before queryData(null), which returns early without it.
                    myMoid = user.moid;
                    queryData(null);
                }
            }

            @Override
            public LifecycleOwner getLifecycleOwner() {
                // The view must also be a LifecycleOwner, or this cast throws.
                return ((LifecycleOwner) mView);
            }
        });
    }

    @Override
    public void unSubscribe() {
        // Cancels a pending delayed search and makes any in-flight result be ignored.
        stopSearchStructure();
    }

    /**
     * Static, and holds the presenter weakly, so queued delayed messages do not keep it reachable.
     * A message arriving after collection is dropped.
     */
    private static class StructureHandler extends Handler {
        private WeakReference<StructurePresenter> presenterRef;

        private StructureHandler(StructurePresenter presenter) {
            presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void handleMessage(Message msg) {
            StructurePresenter presenter = presenterRef.get();
            if (presenter == null) {
                return;
            }

            switch (msg.what) {
                case SEARCH_USERS_WHAT:
                    Object keyword = msg.obj;
                    if (keyword instanceof String) {
                        // Runs one delay after the last keyword change, on the handler's thread.
                        presenter.queryUsers((String) keyword);
                    }

                    break;
                default:
                    break;
            }
        }
    }

    private boolean isMultiChoice() {
        // True only when a bundle was passed and its mode is MULTICHOICE.
        return mStructureBundle != null && mStructureBundle.getMode() == StructureBundle.MULTICHOICE;
    }



    ////////////////////////////////////////////////////////////////////
    ////////////////////////////StructureView 回调///////////////////////
    ////////////////////////////////////////////////////////////////////
    @Override
    public void finishSelf() {
        mView.finishSelf(null);
    }

    @Override
    public void finishSelfWithData() {
        // Selected e164 values are collected in selection order under the key "Bundle". For
        // example, checking A then B gives [A.e164, B.e164].
        Bundle bundle = new Bundle();
        ArrayList<String> e164s = new ArrayList<>();
        for (StructureCheckSimpleUser checkUser : mCheckedUsers) {
            e164s.add(checkUser.user.e164);
        }
        bundle.putStringArrayList("Bundle", e164s);

        mView.finishSelf(bundle);
    }

    @Override
    public void prepareSearchStructure() {
        if (isMultiChoice()) {
            // Clears previous search rows so the search screen starts empty in the NO_KEY state.
            mView.setSearchCheckData(null);
        } else {
            mView.setSearchData(null);
        }
        mView.setSearchState(StructureContract.SEARCH_NO_KEY);
    }

    @Override
    public void queryData(Department department) {
        Condition condition = new Condition();
        condition.deep = 1;
        // Two-step load: with null, the root department is found from myMoid, then the method
        // recurses with that department to fetch its contents.
        if (department == null) {
            // 获取顶级部门信息
            if (TextUtils.isEmpty(myMoid)) {
                return;
            }

            mStructureManager.query(myMoid, condition, new IResultListener() {
                @Override
                public void onSuccess(Object o) {
                    if (o instanceof List) {
                        List list = ((List) o);
                        if (!list.isEmpty()) {
                            // Only the first returned element is taken as the root.
                            Object object = list.get(0);

                            if (object instanceof Department) {
                                Department rootDepartment = (Department) object;
                                // 查询到顶级部门，更新部门名称
                                mView.setBlocName(rootDepartment.name);
                                // The argument is non-null, so the call takes the else branch and
                                // loads the root's contents.
                                queryData(rootDepartment);
                            }
                        }
                    }
                }

                @Override
                public LifecycleOwner getLifecycleOwner() {
                    return ((LifecycleOwner) mView);
                }

            });

        } else {
            // 获取对应部门下信息
            mStructureManager.query(department.id, condition, new IResultListener() {
                @Override
                public void onSuccess(Object o) {
                    // Non-list results are ignored and leave the current lists untouched.
                    if (!(o instanceof List)) {
                        return;
                    }

                    // 清空列表
                    clearAllDatas();

                    // 存储查询回来的部门与人员信息
                    List list = ((List) o);
                    // Sub-departments and people can arrive mixed; they are split by type, and
                    // other objects are skipped.
                    for (Object object : list) {
                        if (object instanceof Department) {
                            mStructureDatas.add((Department) object);
                        } else if (object instanceof Member) {
                            Member member = (Member) object;

                            StructureSimpleUser user = new StructureSimpleUser();
                            user.moid = member.moid;
                            user.jid = member.jid;
                            user.name = getName(member);
                            user.e164 = member.e164;
                            user.brief = member.brief;
                            if (isMultiChoice()) {
                                // The wrapper's state comes from the disabled list and
                                // mCheckedUsers, so people chosen earlier reappear checked.
                                StructureCheckSimpleUser checkUser = userConvertCheckUser(user);
                                if (checkUser != null) {
                                    mCheckUsers.add(checkUser);
                                }
                            } else {
                                mUsers.add(user);
                            }
                        }
                    }

                    // 更新视图列表
                    if (!department.parentId.equals(myMoid)) {
                        // Below the top level the department itself is passed to the view. A
                        // department whose parentId equals myMoid is passed as null instead, see
                        // the next branch.
                        if (isMultiChoice()) mView.showCheckStructureData(department, mStructureDatas, mCheckUsers); else mView.showStructureData(department, mStructureDatas, mUsers);
                    } else {
                        if (isMultiChoice()) mView.showCheckStructureData(null, mStructureDatas, mCheckUsers); else mView.showStructureData(null, mStructureDatas, mUsers);
                    }
                }

                @Override
                public LifecycleOwner getLifecycleOwner() {
                    return ((LifecycleOwner) mView);
                }

            });
        }
    }

    @Override
    public void queryDataByKeyword(@Nullable String keyword) {
        // Any pending or in-flight search is cancelled before the new keyword is handled.
        stopSearchStructure();

        // An empty or null keyword resets the search view at once, without the delay.
        if (keyword == null || keyword.isEmpty()) {
            if (isMultiChoice()) {
                mView.setSearchCheckData(null);
            } else {
                mView.setSearchData(null);
            }
            mView.setSearchState(StructureContract.SEARCH_NO_KEY);
            return;
        }

        // Debounced: typing "a" then "ab" within one second removes the "a" message, so only "ab"
        // is queried.
        postDelayedSearchStructure(keyword);
    }

    @Override
    public void stopSearchStructure() {
        mHandler.removeMessages(SEARCH_USERS_WHAT);

        mQueryUsersListener = null;
    }

    @Override
    public void structureListClick(int position) {
        // Departments take the first positions. With 3 departments, position 4 maps to person
        // index 1.
        if (position < mStructureDatas.size()) {
            mView.toggleNavigationBar(true, mStructureDatas.get(position));
        } else {
            // In single mode, taps on people rows do nothing.
            if (isMultiChoice()) {
                StructureCheckSimpleUser user = mCheckUsers.get(position - mStructureDatas.size());
                if (user == null) {
                    return;
                }

                // Only CHECKED and UNCHECKED swap, so DISABLE_* rows keep their state and are
                // neither added nor removed below.
                if (user.state == StructureCheckSimpleUser.CHECKED) {
                    user.state = StructureCheckSimpleUser.UNCHECKED;
                } else if (user.state == StructureCheckSimpleUser.UNCHECKED) {
                    user.state = StructureCheckSimpleUser.CHECKED;
                }

                mView.refreshStructureCheckList();

                // 移除或添加已选择用户
                if (user.state == StructureCheckSimpleUser.CHECKED) {
                    addCheckedUser(user);
                } else if (user.state == StructureCheckSimpleUser.UNCHECKED) {
                    removeCheckedUser(user);
                }
            }
        }
    }

    @Override
    public void structureListSearchClick(int position) {
        if (isMultiChoice()) {
            // The position indexes the search result list directly; it holds no departments.
            StructureCheckSimpleUser user = mSearchCheckUsers.get(position);
            if (user == null) {
                return;
            }

            if (user.state == StructureCheckSimpleUser.CHECKED) {
                user.state = StructureCheckSimpleUser.UNCHECKED;
            } else if (user.state == StructureCheckSimpleUser.UNCHECKED) {
                user.state = StructureCheckSimpleUser.CHECKED;
            }

            // 刷新搜索显示
            mView.refreshSearchStructureCheckList();

            StructureCheckSimpleUser referUser = null;
            // Finds the same person, by moid, in the current department list and toggles it too,
            // so both lists show the same state.
            for (StructureCheckSimpleUser checkUser : mCheckUsers) {
                if (user.user.moid.equals(checkUser.user.moid)) {
                    referUser = checkUser;
                    if (referUser.state == StructureCheckSimpleUser.CHECKED) {
                        referUser.state = StructureCheckSimpleUser.UNCHECKED;
                    } else if (referUser.state == StructureCheckSimpleUser.UNCHECKED) {
                        referUser.state = StructureCheckSimpleUser.CHECKED;
                    }
                    mView.refreshStructureCheckList();
                    break;
                }
            }

            // 移除或添加已选择用户
            if (user.state == StructureCheckSimpleUser.CHECKED) {
                // mCheckedUsers gets the search row object; addCheckedUser skips it if that moid
                // is already selected.
                addCheckedUser(user);
            } else if (user.state == StructureCheckSimpleUser.UNCHECKED) {
                removeCheckedUser(user);
            }
        }
    }

    ////////////////////////////////////////////////////////////////////
    ////////////////////////////工具方法//////////////////////////////////
    ////////////////////////////////////////////////////////////////////


    /**
     * 优先级：name > e164
     */
    private static String getName(Member member) {
        // Display name falls back from name to e164 to an empty string, and a null member also
        // gives "".
        if (member == null) {
            return "";
        }

        String name = member.name;
        if (!TextUtils.isEmpty(name)) {
            return name;
        }

        name = member.e164;
        if (!TextUtils.isEmpty(name)) {
            return name;
        }

        return "";
    }

    private void postDelayedSearchStructure(String keyword) {
        Message msg = Message.obtain();
        msg.obj = keyword;
        msg.what = SEARCH_USERS_WHAT;
        // One second of quiet is needed before the search runs.
        mHandler.sendMessageDelayed(msg, 1000);
    }

    private void queryUsers(String keyword) {
        // Searches are rooted at myMoid, so none run before login details arrive.
        if (TextUtils.isEmpty(myMoid)) {
            return;
        }

        if (mQueryUsersListener != null) {
            // The previous listener is unregistered before the new one replaces it.
            mStructureManager.delResultListener(mQueryUsersListener);
        }
        mQueryUsersListener = new IResultListener() {
            @Override
            public void onSuccess(Object o) {
                // A null or different listener means the search was stopped, a newer query
                // started, or this result was already handled.
                if (mQueryUsersListener != this) {
                    return;
                }

                // Cleared before processing so that a repeated callback for this query fails the
                // identity check above.
                mQueryUsersListener = null; // 置空之前的值

                List<StructureSimpleUser> users = new ArrayList<>();
                // 获取查询到的用户列表
                if (o instanceof List) {
                    List list = ((List) o);
                    for (Object object : list) {
                        if (object instanceof Member) {
                            StructureSimpleUser user = new StructureSimpleUser();
                            Member member = (Member) object;
                            user.moid = member.moid;
                            user.jid = member.jid;
                            user.name = getName(member);
                            user.e164 = member.e164;
                            user.brief = member.brief;
                            users.add(user);
                        }
                    }
                }

                // 刷新视图
                if (isMultiChoice()) {
                    // Search results are matched against mCheckedUsers, so people already picked
                    // show as checked.
                    List<StructureCheckSimpleUser> checkUsers = usersConvertCheckUsers(users);
                    mSearchCheckUsers.clear();
                    mSearchCheckUsers.addAll(checkUsers);
                    mView.setSearchCheckData(checkUsers);
                    // An empty list gives NO_RESULT, anything else EXIST_RESULT.
                    mView.setSearchState(checkUsers.isEmpty() ? StructureContract.SEARCH_NO_RESULT : StructureContract.SEARCH_EXIST_RESULT);
                } else {
                    mSearchUsers.clear();
                    mSearchUsers.addAll(users);
                    mView.setSearchData(users);
                    mView.setSearchState(users.isEmpty() ? StructureContract.SEARCH_NO_RESULT : StructureContract.SEARCH_EXIST_RESULT);
                }
            }

            @Override
            public LifecycleOwner getLifecycleOwner() {
                return ((LifecycleOwner) mView);
            }

        };

        Condition condition = new Condition();
        // Keyword search under the user's moid, as opposed to the department listing used in
        // queryData.
        condition.type = 2;
        condition.keyword = keyword;
        mStructureManager.query(myMoid, condition, mQueryUsersListener);
    }

    /**
     * mCheckedUsers is kept, so the selection survives navigation.
     */
    private void clearAllDatas() {
        mStructureDatas.clear();
        if (isMultiChoice()) {
            mCheckUsers.clear();
        } else {
            mUsers.clear();
        }
    }

    /**
     * Returns null only for a null user.
     */
    private StructureCheckSimpleUser userConvertCheckUser(StructureSimpleUser user) {
        if (user == null) {
            return null;
        }

        if (mStructureBundle == null) {
            for (StructureCheckSimpleUser checkedUser : mCheckedUsers) {
                if (checkedUser.user.moid.equals(user.moid)) {
                    return new StructureCheckSimpleUser(user, StructureCheckSimpleUser.CHECKED);
                }
            }

            return new StructureCheckSimpleUser(user, StructureCheckSimpleUser.UNCHECKED);
        }

        // 传入的无法操作的用户
        if (mStructureBundle.getCheckDisableE164s().contains(user.e164)) {
            return new StructureCheckSimpleUser(user, StructureCheckSimpleUser.DISABLE_CHECKED); // 默认选中
        }

        for (StructureCheckSimpleUser checkedUser : mCheckedUsers) {
            if (checkedUser.user.moid.equals(user.moid)) {
                return new StructureCheckSimpleUser(user, StructureCheckSimpleUser.CHECKED);
            }
        }

        return new StructureCheckSimpleUser(user, StructureCheckSimpleUser.UNCHECKED);
    }

    /**
     * Called only from the multi-choice path, where isMultiChoice guarantees mStructureBundle is
     * non-null. Here a moid in mCheckedUsers is tested before the disabled list, so an
     * already-selected person stays CHECKED.
     */
    private List<StructureCheckSimpleUser> usersConvertCheckUsers(List<StructureSimpleUser> users) {
        List<StructureCheckSimpleUser> checkUsers = new ArrayList<>();

        if (users == null || users.isEmpty()) {
            return checkUsers;
        }

        // Reset after every hit so the next user starts from false.
        boolean addSucceed = false;
        for (StructureSimpleUser user : users) {
            for (StructureCheckSimpleUser checkUser : mCheckedUsers) {
                if (checkUser.user.moid.equals(user.moid)) {
                    checkUsers.add(new StructureCheckSimpleUser(user, StructureCheckSimpleUser.CHECKED));
                    addSucceed = true;
                    break;
                }
            }

            if (addSucceed) {
                addSucceed = false;
                continue;
            }

            // 传入的无法操作的用户
            if (mStructureBundle.getCheckDisableE164s().contains(user.e164)) {
                checkUsers.add(new StructureCheckSimpleUser(user, StructureCheckSimpleUser.DISABLE_CHECKED)); // 默认选中
                continue;
            }

            for (StructureCheckSimpleUser checkUser : mCheckedUsers) {
                if (checkUser.user.moid.equals(user.moid)) {
                    checkUsers.add(new StructureCheckSimpleUser(user, StructureCheckSimpleUser.CHECKED));
                    addSucceed = true;
                    break;
                }
            }

            if (addSucceed) {
                addSucceed = false;
                continue;
            }

            // Neither selected nor disabled, so the person is a normal unchecked row.
            checkUsers.add(new StructureCheckSimpleUser(user, StructureCheckSimpleUser.UNCHECKED));
        }

        return checkUsers;
    }

    /**
     * Deduplicates by moid; the count refreshes only when a user was actually added.
     */
    private void addCheckedUser(StructureCheckSimpleUser checkUser) {
        boolean exist = false;
        for (StructureCheckSimpleUser checkedUser : mCheckedUsers) {
            if (checkUser.user.moid.equals(checkedUser.user.moid)) {
                exist = true;
                break;
            }
        }

        if (!exist) {
            mCheckedUsers.add(checkUser);
            refreshSelectedNum();
        }
    }

    /**
     * Removes at most the first entry with a matching moid, and refreshes the count even when none
     * matched.
     */
    private void removeCheckedUser(StructureCheckSimpleUser checkUser) {
        ListIterator<StructureCheckSimpleUser> iterator = mCheckedUsers.listIterator();
        while (iterator.hasNext()) {
            StructureCheckSimpleUser checkedUser = iterator.next();
            if (checkUser.user.moid.equals(checkedUser.user.moid)) {
                iterator.remove();
                break;
            }
        }

        refreshSelectedNum();
    }

    private void refreshSelectedNum() {
        int checkedNum = mCheckedUsers.size();
        mView.setSelectedNum(checkedNum);
    }
}

/*
 * Shows an organization directory of departments and users as a passive view that a
 * StructurePresenter drives through StructureContract.View. initView binds the widgets, and
 * initData then builds the breadcrumb bar and creates and subscribes the presenter. initListener
 * forwards clicks, list taps and keyword edits to the presenter. The presenter calls back to fill
 * the lists, switch the search state, update the selected count and extend or reset the
 * breadcrumb. Changing the breadcrumb list and notifying its adapter re-queries the last
 * department in it, so going back to a level is just a matter of truncating that list. initUIMode
 * creates either the checkable or the plain adapter pair; the other pair stays null, so only the
 * callbacks for the chosen mode can be used.
 */
package com.dallalix.kdvmt.rtcsdk.structure.view;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallalix.kdvmt.rtcsdk.R;
import com.dallalix.kdvmt.rtcsdk.app.TTAbsFragment;
import com.dallalix.kdvmt.rtcsdk.conf.contract.ConfingContract;
import com.dallalix.kdvmt.rtcsdk.structure.adapter.NavigationBarAdapter;
import com.dallalix.kdvmt.rtcsdk.structure.adapter.OrgStructureAdapter;
import com.dallalix.kdvmt.rtcsdk.structure.adapter.OrgStructureCheckAdapter;
import com.dallalix.kdvmt.rtcsdk.structure.bean.StructureCheckSimpleUser;
import com.dallalix.kdvmt.rtcsdk.structure.bean.StructureSimpleUser;
import com.dallalix.kdvmt.rtcsdk.structure.contract.StructureContract;
import com.dallalix.kdvmt.rtcsdk.structure.listener.RecyclerItemClickListener;
import com.dallalix.kdvmt.rtcsdk.structure.presenter.StructurePresenter;
import com.dallalix.kdvmt.rtcsdk.util.ImeUtil;
import com.dallalix.kdvmt.rtcsdk.util.ProgressDrawable;
import com.dallalix.kdvmt.rtcsdk.util.widget.SwipeListView;
import com.dallalix.vconf.sdk.base.structure.bean.impl.Department;

import java.util.List;

public class StructureFragment extends TTAbsFragment implements StructureContract.View {
    protected static final String TAG = "StructureFragment";

    /**
     * Created in initData, so every click handler and onDestroyView depend on initData having run
     * first.
     */
    private StructureContract.Presenter mStructurePresenter;

    private ImageView mIvBack;
    private TextView mTvTitle;
    // 右侧图标
    private ImageView mIvSearch;
    // 刷新
    private ImageView mIvRefresh;

    // 部门框
    private ImageView mIvStructureUpdating;
    private TextView mTvGroupName;
    private RecyclerView mRvUserDomain;

    // 值列表 adapter
    private NavigationBarAdapter mNavigationBarAdapter;

    // 部门列表
    private SwipeListView mListView;
    // 部门列表（搜索）
    private SwipeListView mSlvStructureSearch;
    // 部门列表布局
    private LinearLayout mLlStructureShow;

    // 部门列表 adapter
    private OrgStructureAdapter mOrgStructureAdapter;
    private OrgStructureCheckAdapter mOrgStructureCheckAdapter;
    // 部门列表（搜索） adapter
    private OrgStructureAdapter mSearchStructureAdapter;
    private OrgStructureCheckAdapter mSearchStructureCheckAdapter;

    // 加载框布局
    private LinearLayout mLlStructureUpdating;

    // 加载提示TextView
    private TextView mTvStructureFailed;
    // 加载数据进度图
    private ProgressDrawable mPbDrawable;

    // 搜索返回按钮
    private ImageView mIvSearchBack;

    // 选择模式 底栏
    private ConstraintLayout mClBottombar;
    private TextView mTvSelectedNum;
    // 搜索关键字输入框
    private EditText mEtSeachKeyword;
    // 搜索时屏蔽后面背景的点击事件View
    private View mVClick;
    // 整个搜索布局
    private LinearLayout mLlSearch;
    // 完成
    private TextView mTvOk;
    // 清空搜索输入框
    private ImageView mIvCleanKeyword;
    // 无搜索结果提示
    private TextView mTvSearchEmptyTip;

    /**
     * Kept in a field so onDestroyView removes the same instance that initData added.
     */
    private RecyclerItemClickListener mRvOnItemTouchlistener;

    public StructureFragment() {
        super(R.layout.kdsdk_fragment_structure);
    }

    private void onBackClick(View v) {
        mStructurePresenter.finishSelf();
    }

    private void onMaskClick(View v) {
        quitSearchStructure();
    }

    private void onSearchClick(View v) {
        prepareSearchStructure();
    }

    private void onGroupNameClick(View v) {
        // Passes null, which is the group value that showStructureData and showCheckStructureData
        // treat as the first level, where they hide the breadcrumb bar.
        mStructurePresenter.queryData(null);
    }

    private void onStructureItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Sends the row id, not the position, narrowed to int; an id outside the int range would
        // be truncated by the cast.
        mStructurePresenter.structureListClick((int)id);
    }

    private void onSearchItemClick(AdapterView<?> parent, View view, int position, long id) {
        mStructurePresenter.structureListSearchClick((int)id);
    }

    private void onSearchBackClick(View v) {
        quitSearchStructure();
    }

    /**
     * Shows the search layout and focuses the keyword box before opening the keyboard, so the
     * keyboard attaches to that field. The mask is then shown to catch taps on the list behind it,
     * and only after that is the presenter told that search started.
     */
    private void prepareSearchStructure() {
        mLlSearch.setVisibility(View.VISIBLE);
        mEtSeachKeyword.requestFocus();
        ImeUtil.showIme(getActivity());
        mVClick.setVisibility(View.VISIBLE);
        mStructurePresenter.prepareSearchStructure();
    }

    private void onOkClick(View v) {
        mStructurePresenter.finishSelfWithData();
    }

    /**
     * Clearing the text fires afterTextChanged, so the presenter gets queryDataByKeyword("")
     * before stopSearchStructure.
     */
    private void quitSearchStructure() {
        ImeUtil.hideIme(getActivity());
        mEtSeachKeyword.setText("");
        mLlSearch.setVisibility(View.GONE);
        mVClick.setVisibility(View.GONE);
        mStructurePresenter.stopSearchStructure();
    }

    private void onCleanKeywordClick(View v) {
        mEtSeachKeyword.setText("");
    }

    @Override
    public void finishSelf(Bundle data) {
        // commitAllowingStateLoss lets the removal go through even after the state has been saved.
        // The parent is notified only if it implements ConfingContract.View, and it receives this
        // class plus the result bundle.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();

        Fragment pf = getParentFragment();
        if (pf instanceof ConfingContract.View) {
            ((ConfingContract.View)pf).destoryedSubFragment(StructureFragment.class, data);
        }
    }

    @Override
    public Application getViewApplication() {
        // Returns null once the fragment is detached from its activity.
        Activity activity = getActivity();
        if (activity == null) {
            return null;
        }

        return activity.getApplication();
    }

    @Nullable
    @Override
    public Bundle getViewBundle() {
        return getArguments();
    }

    @Override
    public void initData() {
        mIvSearch.setImageResource(R.drawable.kdsdk_search_r_selector);
        mIvSearch.setVisibility(View.VISIBLE);
        // The refresh icon is styled here but kept hidden, and its click listener does nothing.
        mIvRefresh.setVisibility(View.GONE);
        mIvRefresh.setImageResource(R.drawable.kdsdk_refresh_selector);
        int paddingLR = getResources().getDimensionPixelSize(R.dimen.kdsdk_common_topbar_iv_padding_lr);
        int paddingT = getResources().getDimensionPixelSize(R.dimen.kdsdk_common_topbar_iv_padding_t);
        int paddingB = getResources().getDimensionPixelSize(R.dimen.kdsdk_common_topbar_iv_padding_b);
        mIvRefresh.setPadding(paddingLR, paddingT, paddingLR, paddingB);

        mPbDrawable = new ProgressDrawable();
        mIvStructureUpdating.setImageDrawable(mPbDrawable);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvUserDomain.setLayoutManager(linearLayoutManager);
        mNavigationBarAdapter = new NavigationBarAdapter();
        // Runs on every notifyDataSetChanged of the breadcrumb adapter and queries the department
        // at the end of its list. Both callers that notify do so only while the list holds at
        // least one item: the touch handler keeps at least one, and toggleNavigationBar adds one
        // before notifying.
        mNavigationBarAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                List<Department> itemList = mNavigationBarAdapter.getDatas();
                mStructurePresenter.queryData(itemList.get(itemList.size() - 1));
            }
        });
        mRvUserDomain.setAdapter(mNavigationBarAdapter);

        mRvOnItemTouchlistener = new RecyclerItemClickListener(getContext(),
                (rv, itemView) -> {
                    RecyclerView.Adapter adapter = rv.getAdapter();
                    if (!(adapter instanceof NavigationBarAdapter)) {
                        return;
                    }

                    NavigationBarAdapter dAdapter = (NavigationBarAdapter)adapter;
                    List<Department> itemList = dAdapter.getDatas();
                    int itemPosition = rv.getChildAdapterPosition(itemView);
                    // Ignores taps that map to no adapter position and taps on the last item,
                    // which is the level already shown.
                    if(itemPosition == RecyclerView.NO_POSITION || itemPosition >= itemList.size() - 1) {
                        return;
                    }

                    //处理数据
                    dAdapter.setDatas(itemList.subList(0, itemPosition + 1));
                    adapter.notifyDataSetChanged();
                    // 显示出最后一个位置的item
                    rv.smoothScrollToPosition(adapter.getItemCount() - 1);
                });
        mRvUserDomain.addOnItemTouchListener(mRvOnItemTouchlistener);

        // Created last, after the breadcrumb adapter and progress drawable exist, because
        // presenter callbacks such as showStructureData and toggleNavigationBar use them.
        mStructurePresenter = new StructurePresenter(this);
        mStructurePresenter.subscribe();
    }

    @Override
    public void initListener() {
        mIvBack.setOnClickListener(v -> onBackClick(v));
        // 刷新暂时不处理
        mIvRefresh.setOnClickListener(v -> {
        });
        mIvSearch.setOnClickListener(v -> onSearchClick(v));
        mTvGroupName.setOnClickListener(v -> onGroupNameClick(v));

        // Both lists forward the row id through the handlers above. The search list uses a
        // separate presenter method.
        mListView.setOnItemClickListener((parent, view, position, id)
                -> onStructureItemClick(parent, view, position, id));
        mSlvStructureSearch.setOnItemClickListener((parent, view, position, id)
                -> onSearchItemClick(parent, view, position, id));

        mIvSearchBack.setOnClickListener(v -> onSearchBackClick(v));
        mTvOk.setOnClickListener(v -> onOkClick(v));
        mEtSeachKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                // The clear icon follows the raw text, but the query uses the trimmed text. Typing
                // "  " therefore shows the icon and still queries with an empty keyword.
                mIvCleanKeyword.setVisibility(input.isEmpty()? View.GONE : View.VISIBLE);

                String keyword = input.trim();
                mStructurePresenter.queryDataByKeyword(keyword);
            }
        });
        mEtSeachKeyword.setOnEditorActionListener(((v, actionId, event) -> {
            // Returns true only for the search action, which consumes it. The query already runs
            // on each edit, so the keyboard's search key needs no extra work. Other actions return
            // false and keep their default handling.
            return actionId == EditorInfo.IME_ACTION_SEARCH;
        }));
        mIvCleanKeyword.setOnClickListener(v -> onCleanKeywordClick(v));
        mVClick.setOnClickListener(v -> onMaskClick(v));
    }

    @Override
    public void initUIMode(boolean isAmongMode) {
        // In this mode both lists get checkable adapters and the plain adapter fields stay null;
        // otherwise the reverse.
        if (isAmongMode) {
            mOrgStructureCheckAdapter = new OrgStructureCheckAdapter();
            mListView.setAdapter(mOrgStructureCheckAdapter);
            mSearchStructureCheckAdapter = new OrgStructureCheckAdapter();
            mSlvStructureSearch.setAdapter(mSearchStructureCheckAdapter);
        } else {
            mOrgStructureAdapter = new OrgStructureAdapter(getContext());
            mListView.setAdapter(mOrgStructureAdapter);
            mSearchStructureAdapter = new OrgStructureAdapter(getContext());
            mSlvStructureSearch.setAdapter(mSearchStructureAdapter);
        }
    }

    @Override
    public void initView(View root) {
        mIvBack = root.findViewById(R.id.iv_topbar_left);
        mTvTitle = root.findViewById(R.id.tv_topbar_center);
        mIvSearch = root.findViewById(R.id.iv_topbar_right);
        mIvStructureUpdating = root.findViewById(R.id.iv_structure_updating);
        ViewStub vsRight = root.findViewById(R.id.vs_topbar_right);
        // The refresh icon sits in a ViewStub, and inflating the stub returns its ImageView root.
        mIvRefresh = (ImageView) vsRight.inflate();
        mTvGroupName = root.findViewById(R.id.tv_navigation_bar);
        mRvUserDomain = root.findViewById(R.id.rv_navigation_bar);
        mListView = root.findViewById(R.id.sListView);
        mSlvStructureSearch = root.findViewById(R.id.slv_structure_search);
        mLlStructureShow = root.findViewById(R.id.ll_structure_show);
        mTvStructureFailed = root.findViewById(R.id.tv_structure_failed);
        mLlStructureUpdating = root.findViewById(R.id.ll_structure_updating);
        mIvSearchBack = root.findViewById(R.id.iv_search_back);
        mClBottombar = root.findViewById(R.id.cl_bottombar);
        mTvSelectedNum = root.findViewById(R.id.tv_selected_num);
        mEtSeachKeyword = root.findViewById(R.id.et_search_keyword);
        mVClick = root.findViewById(R.id.v_click);
        mLlSearch = root.findViewById(R.id.ll_search);
        mTvOk = root.findViewById(R.id.tv_ok);
        mIvCleanKeyword = root.findViewById(R.id.iv_clean_search_content);
        mTvSearchEmptyTip = root.findViewById(R.id.tv_search_empty_tip);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the breadcrumb touch listener and unsubscribes the presenter after the base
        // view teardown.
        mRvUserDomain.removeOnItemTouchListener(mRvOnItemTouchlistener);

        mStructurePresenter.unSubscribe();
    }

    @Override
    public void refreshSearchStructureCheckList() {
        // Uses the checkable search adapter, so this only works after initUIMode(true).
        mSearchStructureCheckAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshStructureCheckList() {
        mOrgStructureCheckAdapter.notifyDataSetChanged();
    }

    @Override
    public void setBlocName(String name) {
        mTvGroupName.setText(name);
    }

    @Override
    public void setSearchCheckData(List<StructureCheckSimpleUser> checkUsers) {
        // Passes null as the department list, so search results list users only.
        mSearchStructureCheckAdapter.setData(null, checkUsers);
        mSearchStructureCheckAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSearchData(List<StructureSimpleUser> simpleUsers) {
        mSearchStructureAdapter.setData(null, simpleUsers);
        mSearchStructureAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSearchState(int state) {
        // 0: 准备输入，1: 无搜索结果，2: 有搜索结果
        if (state == StructureContract.SEARCH_NO_KEY) {
            // With no keyword, the background stays transparent and the mask remains clickable, so
            // tapping outside leaves search. With an empty result or with results, the background
            // turns white and the mask is disabled so the list underneath is fully covered.
            mVClick.setEnabled(true);
            mLlSearch.setBackground(null);
            mSlvStructureSearch.setVisibility(View.GONE);
            mTvSearchEmptyTip.setVisibility(View.GONE);
        } else if (state == StructureContract.SEARCH_NO_RESULT) {
            mVClick.setEnabled(false);
            mLlSearch.setBackgroundColor(Color.WHITE);
            mSlvStructureSearch.setVisibility(View.GONE);
            mTvSearchEmptyTip.setVisibility(View.VISIBLE);
        } else if (state == StructureContract.SEARCH_EXIST_RESULT) {
            mVClick.setEnabled(false);
            mLlSearch.setBackgroundColor(Color.WHITE);
            mSlvStructureSearch.setVisibility(View.VISIBLE);
            mTvSearchEmptyTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSelectedNum(int count) {
        // A count of zero or less hides the bottom bar and leaves the old count text untouched.
        if (count <= 0) {
            mClBottombar.setVisibility(View.GONE);
            return;
        }

        // Fills the count into the string resource, for example count 3 gives that string with 3
        // inserted.
        mTvSelectedNum.setText(getString(R.string.kdsdk_selected_count, count));
        mClBottombar.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    @Override
    public void showCheckStructureData(Department group,
        List<Department> subGroups, List<StructureCheckSimpleUser> checkUsers) {
        // Any successful load clears the failure text and the loading panel, stops the spinner and
        // re-enables the top-bar icons before showing the list.
        mTvStructureFailed.setVisibility(View.GONE);
        mLlStructureUpdating.setVisibility(View.GONE);
        mPbDrawable.stop();
        mIvSearch.setEnabled(true);
        mIvRefresh.setEnabled(true);
        mLlStructureShow.setVisibility(View.VISIBLE);

        if (group == null) {
            // 说明是第一次进入部门列表
            toggleNavigationBar(false, null);
        }

        // Replaces both the department and user rows, then scrolls back to the top for the new
        // level.
        mOrgStructureCheckAdapter.setData(subGroups, checkUsers);
        mOrgStructureCheckAdapter.notifyDataSetChanged();
        mListView.setSelection(0);
    }

    @Override
    public void showStructureData(Department group,
        List<Department> subGroups, List<StructureSimpleUser> simpleUsers) {
        mTvStructureFailed.setVisibility(View.GONE);
        mLlStructureUpdating.setVisibility(View.GONE);
        mPbDrawable.stop();
        mIvSearch.setEnabled(true);
        mIvRefresh.setEnabled(true);
        // The list layout is made visible before the null-group check. toggleNavigationBar returns
        // early unless it is visible, so the bar reset depends on this order.
        mLlStructureShow.setVisibility(View.VISIBLE);

        if (group == null) {
            // 说明是第一次进入部门列表
            toggleNavigationBar(false, null);
        }

        // Uses the plain adapter, so this path only works after initUIMode(false).
        mOrgStructureAdapter.setData(subGroups, simpleUsers);
        mOrgStructureAdapter.notifyDataSetChanged();
        mListView.setSelection(0);
    }

    @Override
    public void toggleNavigationBar(boolean goNext, Department enterGroup) {
        if (mLlStructureShow.getVisibility() != View.VISIBLE) {
            // 部门列表未显示时，不操作值列表
            return;
        }

        if (goNext) {
            mRvUserDomain.setVisibility(View.VISIBLE);
            // Appends the entered department and notifies the adapter, which also fires the
            // observer in initData and queries that department.
            mNavigationBarAdapter.addData(enterGroup);
            mNavigationBarAdapter.notifyDataSetChanged();
            // Scrolls so the newly added last item is visible.
            mRvUserDomain.smoothScrollToPosition(mNavigationBarAdapter.getItemCount() - 1);
        } else {
            // Clears the path without notifying the adapter, so the observer does not run and no
            // empty-list query is made; hiding the bar hides the stale rows.
            mNavigationBarAdapter.setDatas(null);
            mRvUserDomain.setVisibility(View.GONE);
        }
    }
}

/*
 * A ListView adapter for choosing users. It lists departments first and then
 * StructureCheckSimpleUser rows with a checkbox, in one position space. Each user's state field
 * alone drives the checkbox and the row's enabled flag, and this adapter handles no clicks.
 * Callers change states through the list from getUsers and redraw the list to show them.
 */
package com.dallalix.kdvmt.rtcsdk.structure.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dallalix.kdvmt.rtcsdk.R;
import com.dallalix.kdvmt.rtcsdk.structure.bean.StructureCheckSimpleUser;
import com.dallalix.kdvmt.rtcsdk.util.ViewHolder;
import com.dallalix.vconf.sdk.base.structure.bean.impl.Department;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 选择列表adapter
 */
public class OrgStructureCheckAdapter extends BaseAdapter {
    /**
     * Type ids 0 and 1 fit the two types reported by getViewTypeCount.
     */
    private final int STRUCUTRE_TYPE = 0;
    private final int USER_TYPE = 1;
    private List<Department> structureDatas;
    private List<StructureCheckSimpleUser> users;

    public OrgStructureCheckAdapter() {
        structureDatas = new ArrayList<>();
        users = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return structureDatas.size() + users.size();
    }

    @Override
    public Object getItem(int position) {
        // With 2 departments, position 1 is structureDatas.get(1) and position 2 is users.get(0).
        return position < structureDatas.size() ? structureDatas.get(position) : users.get(position - structureDatas.size());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // ListView recycles convertView only within the same type, so each branch of getView
        // receives a row of its own layout.
        return position < structureDatas.size() ? STRUCUTRE_TYPE : USER_TYPE;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        int viewType = getItemViewType(position);
        View view = convertView;
        switch (viewType) {
            case STRUCUTRE_TYPE:
                if (view == null) {
                    // No context is stored, so layouts are inflated from the parent's context.
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.kdsdk_structure_item_group_check, parent, false);
                }
                TextView tvTitle = (TextView) ViewHolder.get(view, R.id.tv_group_name);
                Department structure = (Department)getItem(position);
                tvTitle.setText(structure.name);
                break;
            case USER_TYPE:
                if (view == null) {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.kdsdk_structure_item_user_check, parent, false);
                }
                TextView nicknameView = (TextView) ViewHolder.get(view, R.id.nickname);
                final StructureCheckSimpleUser structureUser = (StructureCheckSimpleUser) getItem(position);
                // The displayed name comes from the wrapped user object, not from the wrapper
                // itself.
                nicknameView.setText(structureUser.user.name);

                CheckBox cbUserCheck = (CheckBox) ViewHolder.get(view, R.id.cb_user_checked);
                // A recycled view may have been disabled by state 2 or 3, so states 0 and 1
                // re-enable both the row and the box before setting the check. States 2 and 3
                // disable both and show the check they stand for. Any other value leaves the view
                // as it was.
                switch (structureUser.state){
                    case StructureCheckSimpleUser.UNCHECKED:
                        view.setEnabled(true);
                        cbUserCheck.setEnabled(true);
                        cbUserCheck.setChecked(false);
                        break;
                    case StructureCheckSimpleUser.CHECKED:
                        view.setEnabled(true);
                        cbUserCheck.setEnabled(true);
                        cbUserCheck.setChecked(true);
                        break;
                    case StructureCheckSimpleUser.DISABLE_UNCHECKED:
                        cbUserCheck.setEnabled(false);
                        cbUserCheck.setChecked(false);
                        view.setEnabled(false);
                        break;
                    case StructureCheckSimpleUser.DISABLE_CHECKED:
                        cbUserCheck.setEnabled(false);
                        cbUserCheck.setChecked(true);
                        view.setEnabled(false);
                        break;
                    default:
                        break;
                }

                break;
        }
        return view;
    }

    /**
     * Both sections are replaced, and a null or empty argument empties its section. Nothing is
     * notified here.
     */
    public void setData(List<Department> structurGroups, List<StructureCheckSimpleUser> users) {
        structureDatas.clear();
        this.users.clear();
        if (structurGroups != null && !structurGroups.isEmpty()) {
            structureDatas.addAll(structurGroups);
        }
        if (users != null && !users.isEmpty()) {
            this.users.addAll(users);
        }
    }

    /**
     * Returns the adapter's own list rather than a copy. State changes made through it show on the
     * next getView, and a later setData clears the very list callers hold.
     */
    public List<StructureCheckSimpleUser> getUsers() {
        return users;
    }

}

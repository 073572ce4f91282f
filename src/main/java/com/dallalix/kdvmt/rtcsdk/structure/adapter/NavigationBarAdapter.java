/*
 * A RecyclerView adapter that shows a list of Department names, one TextView row per department.
 * The final position inflates its own layout. addData and setDatas change the list without
 * notifying the RecyclerView, so callers must call a notify method afterwards for the change to
 * appear.
 */
package com.dallalix.kdvmt.rtcsdk.structure.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallalix.kdvmt.rtcsdk.R;
import com.dallalix.vconf.sdk.base.structure.bean.impl.Department;

import java.util.ArrayList;
import java.util.List;

public class NavigationBarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int ITEM_NORMAL = 0;
    private final int ITEM_LAST = 1;
    private final List<Department> datas = new ArrayList<>();

    public NavigationBarAdapter() {
    }

    public void addData(Department item) {
        if (item == null) {
            return;
        }
        datas.add(item);
    }

    public void setDatas(final List<Department> datas) {
        this.datas.clear();
        // A null or empty list leaves the adapter empty.
        if (datas != null && !datas.isEmpty()) {
            this.datas.addAll(datas);
        }
    }

    public List<Department> getDatas() {
        // Returns a copy, so callers changing it do not alter the rows.
        return new ArrayList(datas);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With three items, position 2 gets ITEM_LAST and positions 0 and 1 get ITEM_NORMAL.
        // Appending an item changes the former last row's type, so that row must be rebound to
        // switch layouts.
        if (position == getItemCount() - 1) {
            return ITEM_LAST;
        }
        return ITEM_NORMAL;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Department data = datas.get(position);
        // Both item layouts must have a TextView as their root for this cast to succeed.
        TextView tv = (TextView) holder.itemView;
        tv.setText(data.name);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType != ITEM_LAST) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.kdsdk_item_navigation, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.kdsdk_item_navigation_last, parent, false);
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }
}

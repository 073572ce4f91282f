/*
 * Lists applicants in a RecyclerView with a checkbox each, allowing at most one selection. The
 * list starts with the constructor's applicant, if any. addApplicant adds entries and skips any
 * whose e164 is already present. clearApplicant empties the list and drops the selection. A row
 * tap goes through toggleSelection, which rebinds every row so only the selected one shows
 * checked, then calls OnCheckClickListener so the caller can read getSelApplicant.
 */
package com.dallalix.kdvmt.rtcsdk.conf.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallalix.kdvmt.rtcsdk.R;
import com.dallalix.kdvmt.rtcsdk.conf.bean.ApplyMan;

import java.util.ArrayList;
import java.util.List;

public class ManageApplicantAdapter extends RecyclerView.Adapter<ManageApplicantAdapter.ViewHolder> {
    /**
     * The single selection shared by all rows, or null when nothing is selected. Rows are matched
     * to it with equals.
     */
    private ApplyMan mSelApplicant;

    private List<ApplyMan> list = new ArrayList<>();

    private OnCheckClickListener mOnCheckClickListener;

    public ManageApplicantAdapter(ApplyMan applyMan) {
        if (applyMan != null) {
            list.add(applyMan);
        }
    }

    public void setOnCheckClickListener(OnCheckClickListener onCheckClickListener) {
        mOnCheckClickListener = onCheckClickListener;
    }

    private void toggleSelection(ApplyMan applyMan, View view) {
        // Tapping the selected applicant clears the selection; tapping another one replaces it.
        // Example: with A selected, tapping A leaves none, and tapping B selects B.
        if (mSelApplicant != null && mSelApplicant.equals(applyMan)) {
            mSelApplicant = null;
        } else {
            mSelApplicant = applyMan;
        }
        // A full refresh is needed because the previously checked row must also be redrawn
        // unchecked.
        notifyDataSetChanged();
        if (mOnCheckClickListener != null) {
            mOnCheckClickListener.onCheck();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.kdsdk_item_manage_apply, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ApplyMan applyMan = list.get(position);
        // The checkbox state comes only from mSelApplicant on each bind, so recycled rows never
        // carry a stale check.
        holder.cbCheck.setChecked(mSelApplicant != null && mSelApplicant.equals(applyMan));
        holder.name.setText(applyMan.name);
        // The tap is bound to the whole row, and toggling goes through toggleSelection rather than
        // the checkbox's own state.
        holder.itemView.setOnClickListener(v -> toggleSelection(applyMan, v));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void addApplicant(ApplyMan applyMan) {
        if (applyMan == null) {
            return;
        }
        boolean exist = false;
        for (ApplyMan applicant : list) {
            // Duplicates are matched by e164 alone, and equals is called on the new applicant's
            // e164, so it must be non-null.
            if (applyMan.e164.equals(applicant.e164)) {
                exist = true;
                break;
            }
        }
        if (exist) {
            return;
        }
        list.add(applyMan);
        notifyDataSetChanged();
    }

    public void clearApplicant() {
        list.clear();
        mSelApplicant = null;
        notifyDataSetChanged();
    }

    public ApplyMan getSelApplicant() {
        return mSelApplicant;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        CheckBox cbCheck;
        TextView name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cbCheck = itemView.findViewById(R.id.cb_check);
            name = itemView.findViewById(R.id.name);
        }
    }

    public interface OnCheckClickListener {
        void onCheck();
    }
}

/*
 * Gives RecyclerView items a top offset in pixels computed from a dp constant, leaving the first
 * item flush.
 */
package com.dallalix.kdvmt.rtcsdk.conf;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 竖排小画面之间的间距: 除第一个外, 每个上方留 4dp.
 */
public class ConfItemDecoration extends RecyclerView.ItemDecoration {

    private static final int SPACE_DP = 4;

    public ConfItemDecoration() {
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Rounds dp to px: at density 2.75, 4 × 2.75 + 0.5 = 11.5, truncated to 11.
        int space = (int) (SPACE_DP * view.getResources().getDisplayMetrics().density + 0.5f);
        // Position 0, and NO_POSITION (-1), get no gap.
        outRect.set(0, parent.getChildAdapterPosition(view) > 0 ? space : 0, 0, 0);
    }
}

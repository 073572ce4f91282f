/*
 * Caches an item view's children by id in a SparseArray kept as that view's tag, so reused rows
 * skip repeated findViewById.
 */
package com.dallalix.kdvmt.rtcsdk.util;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.IdRes;

/**
 * 列表 Item 的子 View 缓存. 找到的子 View 存在 convertView 的 tag(SparseArray) 里, 复用时不再 findViewById.
 */
public class ViewHolder {

    private ViewHolder() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View convertView, @IdRes int id) {
        SparseArray<View> views;
        Object tag = convertView.getTag();
        // Any other tag on the view is replaced by the cache.
        if (tag instanceof SparseArray) {
            views = (SparseArray<View>) tag;
        } else {
            views = new SparseArray<>();
            convertView.setTag(views);
        }
        View child = views.get(id);
        // An id not found stores null, which reads as absent, so it is searched again on each
        // call.
        if (child == null) {
            child = convertView.findViewById(id);
            views.put(id, child);
        }
        return (T) child;
    }
}

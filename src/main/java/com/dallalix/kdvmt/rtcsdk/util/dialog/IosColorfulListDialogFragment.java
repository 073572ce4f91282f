/*
 * Shows an iOS-styled list dialog in which each row is a string resource drawn in black, blue or
 * red, and each row runs its own click action before the dialog closes. newInstance splits the
 * given ItemContent array into two parallel int arrays, one of types and one of string ids, and
 * keeps them in the argument Bundle. The click listeners stay in a field of the fragment instance
 * instead. onCreateView picks a layout with or without a title, based on the stored title.
 * onViewCreated rebuilds ItemContent objects from the arrays and the listener field and hands them
 * to ContentAdapter, and onResume sizes the window. Every row click goes through the inner
 * OnClickListener, which calls the item's action and then dismisses the dialog.
 */
package com.dallalix.kdvmt.rtcsdk.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dallalix.kdvmt.rtcsdk.R;
import com.dallalix.kdvmt.rtcsdk.util.ViewHolder;

public class IosColorfulListDialogFragment extends BaseDialogFragment {
    private static final String TITLE_KEY = "title";
    private static final String SUBTITLE_KEY = "subtitle";
    private static final String CONTENT_STR_KEY = "contentStrRes";
    private static final String CONTENT_ITEM_TYPE_KEY = "contentItemType";
    private String mTitle;
    /**
     * Listeners parallel to the Bundle arrays, indexed by row position. They are held only in
     * memory, so a fragment restored from saved state has this field null, and its rows then only
     * dismiss when clicked.
     */
    private View.OnClickListener[] mOnContentBtnsListeners;
    /**   normal                */
    public static final int NORMAL = 0x0000;
    /**    red              */
    public static final int WARN = 0x0001;
    /**    blue             */
    public static final int BLUE = 0x0002;

    /**
     * Copies each item's type and string id into two int arrays of equal length, so index i in
     * both describes row i. An empty contents array stores neither array and leaves the listener
     * field null, and onViewCreated then sets no adapter.
     */
    public static IosColorfulListDialogFragment newInstance(String title, String subtitle, @NonNull ItemContent[] contents) {
        IosColorfulListDialogFragment fragment = new IosColorfulListDialogFragment();
        Bundle args = new Bundle();
        args.putString(TITLE_KEY, title);
        args.putString(SUBTITLE_KEY, subtitle);

        int length = contents.length;
        if (length > 0) {
            int[] types = new int[length];
            int[] resIds = new int[length];
            View.OnClickListener[] listeners = new View.OnClickListener[length];
            for (int i = 0; i < contents.length; i++) {
                types[i] = contents[i].itemType;
                resIds[i] = contents[i].stringResId;
                listeners[i] = contents[i].clickListener;
            }
            args.putIntArray(CONTENT_ITEM_TYPE_KEY, types);
            args.putIntArray(CONTENT_STR_KEY, resIds);
            fragment.mOnContentBtnsListeners = listeners;
        }

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * showNow commits the fragment transaction synchronously, so the dialog fragment is already
     * added when this method returns.
     */
    public static DialogFragment showNow(FragmentManager manager, String tag, String title, String subtitle, ItemContent[] contents) {
        BaseDialogFragment dialogFragment = newInstance(title, subtitle, contents);
        dialogFragment.showNow(manager, tag);
        return dialogFragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Removes the window's own title bar, because any title is drawn by the inflated layout.
        // It has to be requested before the dialog gets its content view, which is why it happens
        // here.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Bundle arguments = getArguments();
        if (arguments != null) {
            // mTitle stays null when there are no arguments, and TextUtils.isEmpty treats null
            // like an empty title, so the no-title layout is chosen below. onViewCreated reads
            // mTitle again, relying on this method having run first.
            mTitle = arguments.getString(TITLE_KEY, "");
        }


        return inflater.inflate(TextUtils.isEmpty(mTitle) ? R.layout.kdsdk_dialog_ios_colorful_list_notitle : R.layout.kdsdk_dialog_ios_colorful_list, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog's window exists by the time the fragment resumes, so the size is applied
        // here, and again on each resume.
        setDialogSize();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ListView listView = view.findViewById(R.id.lv_content);
        Bundle arguments = getArguments();
        // Without arguments, the list gets no adapter, and the title and subtitle keep their
        // layout text.
        if (arguments == null)
            return;

        TextView titleView = view.findViewById(R.id.tv_title);
        // The no-title layout may lack tv_title, so this lookup can return null.
        if (titleView != null) {
            titleView.setText(mTitle);
        }

        String subTitle = arguments.getString(SUBTITLE_KEY, "");
        ((TextView) view.findViewById(R.id.tv_subtitle)).setText(subTitle);

        int[] types = arguments.getIntArray(CONTENT_ITEM_TYPE_KEY);
        int[] resIds = arguments.getIntArray(CONTENT_STR_KEY);

        // newInstance writes both arrays together with the same length, so indexing types by the
        // resIds length stays in range.
        if (types != null && types.length > 0 && resIds != null && resIds.length > 0) {
            int length = resIds.length;
            ItemContent[] itemContents = new ItemContent[length];
            for (int i = 0; i < length; i++) {
                // When the listener field is null, each rebuilt item gets a null listener, and its
                // row only closes the dialog.
                itemContents[i] = new ItemContent(types[i], resIds[i],
                        mOnContentBtnsListeners != null ? mOnContentBtnsListeners[i] : null);
            }
            listView.setAdapter(new ContentAdapter(itemContents));
        }
    }

    protected void setDialogSize() {
        Context context = getContext();
        if (context == null)
            return;

        int[] whPx = windowSize(context);
        // Width is 76% of the smaller window dimension, so it is the same in portrait and
        // landscape. For 1080 by 2340 pixels, the smaller value is 1080, and the width becomes
        // (int) 820.8 = 820. The height wraps the content.
        int smallerSize = Math.min(whPx[0], whPx[1]);
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }

        window.setLayout((int) (smallerSize * 0.76), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.drawable.kdsdk_dialog_ios_bg);
    }

    /**
     * Describes one row: a string resource id, an optional click action and a colour type. Its
     * private fields are read directly by the enclosing fragment and its adapter.
     */
    public static class ItemContent {
        private int stringResId;
        private View.OnClickListener clickListener;
        private int itemType = NORMAL;

        /**
         * The two-argument form keeps the NORMAL type, which the adapter draws in black.
         */
        public ItemContent(@StringRes int stringResId, View.OnClickListener clickListener) {
            this.stringResId = stringResId;
            this.clickListener = clickListener;
        }

        /**
         * @param itemType
         *  IosColorfulListDialogFragment.NORMAL
         *  IosColorfulListDialogFragment.WARN
         *  IosColorfulListDialogFragment.BLUE
         */
        public ItemContent(int itemType, @StringRes int stringResId, View.OnClickListener clickListener) {
            this.itemType = itemType;
            this.stringResId = stringResId;
            this.clickListener = clickListener;
        }
    }

    /**
     * Binds ItemContent entries to list rows. It is non-static so that it can create the inner
     * click wrapper, which dismisses this fragment.
     */
    private class ContentAdapter extends BaseAdapter {

        private ItemContent[] itemContents;

        private ContentAdapter(@NonNull ItemContent[] itemContents) {
            this.itemContents = itemContents;
        }

        @Override
        public int getCount() {
            return itemContents.length;
        }

        @Override
        public ItemContent getItem(int position) {
            return itemContents[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            // A recycled row may be passed in, so the colour and click handler are set on every
            // call, not only when a row is first inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.kdsdk_dialog_ios_list_item_textview, parent, false);
            }
            ItemContent itemContent = getItem(position);
            TextView contentTextView = ViewHolder.get(convertView, R.id.tv_content);

            int color;
            // BLUE and WARN read their colours from resources. NORMAL and any unknown type fall
            // back to opaque black, with alpha ff.
            switch (itemContent.itemType) {
                case BLUE:
                    color = context.getResources().getColor(R.color.kdsdk_blue_008CCD);
                    break;
                case WARN:
                    color = context.getResources().getColor(R.color.kdsdk_red_DE1E20);
                    break;
                default:
                    color = 0xff000000;
            }
            contentTextView.setTextColor(color);

            // Text is assigned only for a positive resource id.
            if (itemContent.stringResId > 0) contentTextView.setText(itemContent.stringResId);
            // A fresh wrapper on each bind ties the click to this position's item, even when the
            // row view is recycled.
            contentTextView.setOnClickListener(new OnClickListener(itemContent.clickListener));
            return convertView;
        }
    }

    /**
     * An inner class, so it can call the fragment's dismissAllowingStateLoss.
     */
    private class OnClickListener implements View.OnClickListener {
        private View.OnClickListener mL;

        private OnClickListener(View.OnClickListener l) {
            mL = l;
        }

        @Override
        public void onClick(View v) {
            // A null action is allowed, and the dialog still closes.
            if (mL != null)
                mL.onClick(v);

            // Runs after the caller's action. Allowing state loss keeps the dismissal from
            // throwing if the host's state has already been saved.
            dismissAllowingStateLoss();
        }
    }
}

/*
 * Drives a RecyclerView strip of small video tiles, each holding one WebRtcManager.Display. The
 * add, change and remove ...AndNotify methods edit mSmallScreenDisplays and send the matching
 * RecyclerView notification, which keeps the list and the adapter positions in step. On a full
 * bind, the display is detached from any old parent, put into slot 0 of the tile's FrameLayout and
 * centred. A Boolean payload from notifyStream is instead passed to showProgressView. Tile taps
 * reach OnEventListener with the bound conferee through ConfOnTouchListener.
 */
package com.dallalix.kdvmt.rtcsdk.conf.adapter;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallalix.kdvmt.rtcsdk.R;
import com.dallalix.kdvmt.rtcsdk.conf.ConfOnTouchListener;
import com.dallalix.kdvmt.rtcsdk.util.ProgressDrawable;
import com.dallalix.vconf.sdk.log.KLog;
import com.dallalix.vconf.sdk.webrtc.WebRtcManager;

import java.util.ArrayList;
import java.util.List;

public class ConfingSmallScreenAdapter extends RecyclerView.Adapter<ConfingSmallScreenAdapter.SmallScreenViewHolder> {

    private static final String TAG = "ConfingSmallScreenAdapter";
    /**
     * The video view's slot inside a tile's FrameLayout. addDisplay and removeDisplay only look at
     * this child, and other children come after it, so FrameLayout draws them above the video.
     */
    private static final int DISPLAY_INDEX = 0;
    private List<WebRtcManager.Display> mSmallScreenDisplays = new ArrayList<>();
    private OnEventListener mOnEventListener;

    public ConfingSmallScreenAdapter(OnEventListener listener){
        mOnEventListener = listener;
    }

    /**
     * 添加视频
     * @param parentLayout
     * @param displayView
     */
    private static void addDisplay(ViewGroup parentLayout, WebRtcManager.Display displayView) {
        // Does nothing if slot 0 already holds a Display, so a tile never gets two. When swapping,
        // the caller must clear the slot first with removeDisplay.
        if (parentLayout.getChildAt(DISPLAY_INDEX) instanceof WebRtcManager.Display) {
            return;
        }
        parentLayout.addView(displayView, DISPLAY_INDEX);
    }

    /**
     * 移除视频
     * @param parentLayout
     */
    private static void removeDisplay(ViewGroup parentLayout) {
        // Only removes child 0 when it is a Display, so a layout whose first child is something
        // else is left as is.
        if (parentLayout.getChildAt(DISPLAY_INDEX) instanceof WebRtcManager.Display) {
            parentLayout.removeViewAt(DISPLAY_INDEX);
        }
    }

    /**
     * 从其父布局移除
     * @param display
     */
    public static void removeFromParent(WebRtcManager.Display display) {
        // A View can have only one parent, and addView throws IllegalStateException for a view
        // still attached elsewhere, for example to a previous tile. That is why displays are
        // detached here before being added.
        ViewParent parent = display.getParent();
        if (parent instanceof ViewGroup)
            ((ViewGroup) parent).removeView(display);
    }

    /**
     * 视频居中显示
     * @param display
     */
    private void setCenter(WebRtcManager.Display display) {
        // The cast relies on this running after addDisplay. Adding the view to the FrameLayout
        // converts its params to FrameLayout.LayoutParams.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) display.getLayoutParams();
        params.gravity = Gravity.CENTER;
        display.setLayoutParams(params);
    }

    /**
     * 添加视频
     * @param display
     */
    public void addStreamAndNotify(WebRtcManager.Display display) {
        KLog.tp(TAG, 2, "addStreamAndNotify0:" + display.hashCode());
        WebRtcManager.Conferee conferee = display.getConferee();
        // The display must have a conferee, because it is dereferenced here for the log line.
        KLog.tp(TAG, 2, "addStreamAndNotify:" + conferee.getE164() + "==" + conferee.isVirtualAssStreamConferee() +"==" + mSmallScreenDisplays.size());
        mSmallScreenDisplays.add(display);
        // The display is appended, so the inserted position is the new size minus one. Example: a
        // list of 3 becomes 4, and position 3 is announced.
        notifyItemInserted(mSmallScreenDisplays.size()-1);
    }

    /**
     * 添加视频
     * @param position
     * @param display
     */
    public void addStreamAndNotify(int position, WebRtcManager.Display display) {
        WebRtcManager.Conferee conferee = display.getConferee();
        KLog.tp(TAG, 2, "addStreamAndNotify:" + position + "==" + conferee.getE164() + "==" + conferee.isVirtualAssStreamConferee() +"==" + mSmallScreenDisplays.size());
        // position must be from 0 to the current size inclusive. Otherwise List.add throws
        // IndexOutOfBoundsException before any notification is sent.
        mSmallScreenDisplays.add(position, display);
        notifyItemInserted(position);
    }

    /**
     * 添加视频
     * @param list
     */
    public void addStreamAndNotify(List<WebRtcManager.Display> list) {
        // The old size is taken before addAll, so the range starts at the first new item. Example:
        // 2 existing items plus 3 new ones announces positions 2 to 4.
        int lastIndex = mSmallScreenDisplays.size();
        mSmallScreenDisplays.addAll(list);
        notifyItemRangeInserted(lastIndex, list.size());
    }

    /**
     * 替换指定位置的视频
     * @param position
     * @param display
     */
    public void changeStreamAndNotify(int position, @NonNull WebRtcManager.Display display) {
        int size = mSmallScreenDisplays.size();
        // Positions at or past the end are logged at level 4 and ignored, leaving the list
        // unchanged.
        if (position >= size) {
            KLog.tp(TAG, 4, "changeStreamAndNotify: " + position + " >= " + size);
            return;
        }
        KLog.tp(TAG, 2, "changeStreamAndNotify:" + position + "==" + display.getConferee().getId());
        mSmallScreenDisplays.set(position, display);
        // Without a payload, this triggers a full bind of that tile, which swaps the old Display
        // out of slot 0.
        notifyItemChanged(position);
    }

    public void removeStreamAndNotify(int position) {
        int size = mSmallScreenDisplays.size();
        KLog.tp(TAG, 2, "removeStreamAndNotify:" + position + "==" + size);
        // Out-of-range positions, negative ones included, are only logged.
        if (position >= 0 && position < size) {
            mSmallScreenDisplays.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public int getItemCount() {
        return mSmallScreenDisplays.size();
    }

    public void removeAllStreamsAndNotify() {
        mSmallScreenDisplays.clear();
        // Every position goes at once, so a whole-set change is announced rather than per-item
        // removals.
        notifyDataSetChanged();
    }

    @NonNull @Override
    public SmallScreenViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SmallScreenViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.kdsdk_item_confing_small_screens, parent, false), mOnEventListener);
    }

    /**
     * 通知显示特殊视频
     * @param position
     * @param isWeak 是否视频信号弱
     */
    public void notifyStream(int position, boolean isWeak) {
        // Sending isWeak as a payload makes RecyclerView call the three-argument onBindViewHolder,
        // which skips re-attaching the video view.
        notifyItemChanged(position, isWeak);
    }

    @Override
    public void onBindViewHolder(@NonNull SmallScreenViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind, which the base class routes to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        // Only the first payload is read. When several are queued for one bind, the others are not
        // looked at.
        Object obj = payloads.get(0);
        if (obj instanceof Boolean) {
            Boolean isWeak = (Boolean) obj;
            showProgressView(holder.flSmallWatermark, holder.ivSmallWatermark, isWeak);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SmallScreenViewHolder holder, int position) {
        // Both branches detach the display from any old parent and put it into slot 0. The else
        // branch first empties slot 0, because a recycled holder may still hold its previous
        // Display, which would make addDisplay return early.
        WebRtcManager.Display display = mSmallScreenDisplays.get(position);
        // A null holder.display means this holder has never been bound, so its slot 0 has no
        // Display yet.
        if (holder.display == null) {
            WebRtcManager.Conferee conferee = display.getConferee();
            KLog.tp(TAG, 2, "onBindViewHolder1:" + conferee.getE164() + "==" + conferee.isVirtualAssStreamConferee());
            removeFromParent(display);
            addDisplay(holder.flSmallScreen, display);
            setCenter(display);
            showProgressView(holder.flSmallWatermark, holder.ivSmallWatermark, conferee.getVideoSignalState() == WebRtcManager.Conferee.VideoSignalState.Weak);
        } else {
            WebRtcManager.Conferee conferee = display.getConferee();
            KLog.tp(TAG, 2, "onBindViewHolder3:" + conferee.getE164() + "==" + conferee.isVirtualAssStreamConferee());
            removeFromParent(display);
            removeDisplay(holder.flSmallScreen);
            addDisplay(holder.flSmallScreen, display);
            setCenter(display);
            showProgressView(holder.flSmallWatermark, holder.ivSmallWatermark, conferee.getVideoSignalState() == WebRtcManager.Conferee.VideoSignalState.Weak);
        }
        // Stored so that the next bind knows the slot is filled and the click handler reports this
        // display's conferee.
        holder.display = display;
    }

    private static void showProgressView(View newStreamLoading, ImageView ivLoading, boolean isWeak) {
    }

    static class SmallScreenViewHolder extends RecyclerView.ViewHolder {

        private FrameLayout flSmallScreen;
        /**
         * The Display last bound into this holder. It is null until the first onBindViewHolder.
         */
        private WebRtcManager.Display display;
        private View flSmallWatermark;
        private ImageView ivSmallWatermark;

        @SuppressLint("ClickableViewAccessibility")
        private SmallScreenViewHolder(View itemView, OnEventListener listener) {
            super(itemView);
            flSmallScreen = itemView.findViewById(R.id.fl_small_screen);
            // ConfOnTouchListener splits touches into click, long press and double click; only
            // click is acted on here.
            flSmallScreen.setOnTouchListener(new ConfOnTouchListener(itemView.getContext(), new ConfOnTouchListener.OnTouchListener() {
                @Override
                public void onClick(View v) {
                    if (listener == null) {
                        return;
                    }
                    // getAdapterPosition returns -1 while the item is being removed or a layout is
                    // pending, so taps in that window are dropped.
                    int index = getAdapterPosition();
                    if (index < 0) {
                        return;
                    }
                    // Reads the holder's display field at tap time, so the conferee reported is
                    // whichever one was last bound to this tile.
                    listener.onClick(display.getConferee());
                }

                @Override
                public void onLongPress(View self) {

                }

                @Override
                public void onDoubleClick(View v) {

                }
            }));
            flSmallWatermark = itemView.findViewById(R.id.fl_small_watermark);
            ivSmallWatermark = itemView.findViewById(R.id.iv_small_watermark);
            ivSmallWatermark.setImageDrawable(new ProgressDrawable());
        }
    }

    public interface OnEventListener{
        void onClick(WebRtcManager.Conferee conferee);
    }
}

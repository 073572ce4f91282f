/*
 * Drives the in-conference video screens. Once subscribed, it starts a foreground service titled
 * after the conference, listens for conference events tied to the view's lifecycle, and then lays
 * out the conferees already present. Layout has two steps: getHighestRoleScreenConferees ranks
 * conferees by role and keeps at most six, and pushConferees spreads that list over a one-screen,
 * a big-screen and several small-screen displays. The full-screen display is kept apart from
 * these. The display fields and the attention conferee and priority are the shared state. Joins,
 * leaves, loudest-speaker changes and attention changes all rerun the same ranking and push.
 */
package com.dallalix.kdvmt.rtcsdk.conf.presenter;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dallalix.kdvmt.rtcsdk.R;
import com.dallalix.kdvmt.rtcsdk.conf.ConfForegroundService;
import com.dallalix.kdvmt.rtcsdk.conf.bean.ApplyMan;
import com.dallalix.kdvmt.rtcsdk.conf.bean.ConfingConfig;
import com.dallalix.kdvmt.rtcsdk.conf.contract.ConfContract;
import com.dallalix.kdvmt.rtcsdk.conf.contract.ConfingContract;
import com.dallalix.kdvmt.rtcsdk.util.ToastUtils;
import com.dallalix.vconf.sdk.amulet.IResultListener;
import com.dallalix.vconf.sdk.log.KLog;
import com.dallalix.vconf.sdk.webrtc.WebRtcManager;
import com.dallalix.vconf.sdk.webrtc.bean.ConfInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

/**
 * 会议Presenter<br/>
 *
 */
public class ConfingPresenter implements ConfingContract.Presenter {
    //大屏，一个屏幕可以显示6路源
    private static final int SMALL_SCREENS_COUNT = 5;
    public static final String TAG = "ConfingPresenter";

    //本端视频
    private static final int ROLE_LOCAL = 0;
    //关注/高
    private static final int ROLE_LOCAL_ATTENTION_H = ROLE_LOCAL + 1;
    //辅流
    private static final int ROLE_ASSSTREAM = ROLE_LOCAL_ATTENTION_H + 1;
    //关注/低
    private static final int ROLE_LOCAL_ATTENTION_L = ROLE_ASSSTREAM + 1;
    //语音激励
    private static final int ROLE_VOICE_ACTIVATED = ROLE_LOCAL_ATTENTION_L + 1;
    //无角色
    private static final int ROLE_NONE = 100;
    /**
     * Background colour of the name label built in addDisplayLogo; read as ARGB it is black with
     * alpha 0x80.
     */
    private static final int LOGO_BG_COLOR = 0x80000000;
    /**
     * All view callbacks and lifecycle-bound listeners go through this, so the view must also
     * implement LifecycleOwner for the casts in subscribe, changePresenter and inviteToConf to
     * succeed.
     */
    private final ConfingContract.View mView;
    private final Application mApplication;
    private final WebRtcManager mWebRtcManager;
    /**
     * Passed to the foreground service when it is started in subscribe.
     */
    private static final int NOTIFICATION_ID = 10010;

    /**
     * Created lazily on the first confereeToConf and then reused. setFullScreen either copies
     * another display's content into it or clears it.
     */
    private WebRtcManager.Display mFullScreenDisplay;
    /**
     * Used only when the ranked list holds exactly one conferee; it is released as soon as there
     * are none or more than one.
     */
    private WebRtcManager.Display mOneScreenDisplay;
    /**
     * Shows the top-ranked conferee other than myself whenever more than one conferee is ranked.
     */
    private WebRtcManager.Display mBigScreenDisplay;
    /**
     * Thumbnail displays that stay index-aligned with the list last passed to setSmallScreens.
     */
    private final List<WebRtcManager.Display> mSmallScreenDisplays = new ArrayList<>();
    /**
     * Conferee the user chose to focus on, compared by identity. attentionPriority picks its rank:
     * true gives ROLE_LOCAL_ATTENTION_H (1), false gives ROLE_LOCAL_ATTENTION_L (3), which falls
     * below a shared stream (2).
     */
    private WebRtcManager.Conferee attentionConferee;
    private boolean attentionPriority;

    /**
     * The view must supply its Application before any other member runs, because the WebRtcManager
     * instance is obtained from it.
     */
    public ConfingPresenter(@NonNull ConfingContract.View view) {
        mView = view;
        mApplication = mView.getViewApplication();
        mWebRtcManager = WebRtcManager.getInstance(mApplication);
    }

    @Override
    public void subscribe() {
        // When the view has no conference presenter, getConfInfo returns null and the notification
        // falls back to a fixed title.
        ConfInfo info = getConfInfo();
        ConfForegroundService.startServiceInVideoAudio(mApplication,
                NOTIFICATION_ID, null == info ? "音视频会议" : info.title, mApplication.getString(R.string.kdsdk_conf_content));
        // The listener is registered before confConfig runs, so conferees joining during setup
        // still reach onConfereeJoinedNtf.
        mWebRtcManager.addNtfListener((LifecycleOwner) mView, new WebRtcManager.ConferencingEventListener() {

            @Override
            public void onConfereeJoined(WebRtcManager.Conferee conferee) {
                onConfereeJoinedNtf(conferee);
            }

            @Override
            public void onConfereeLeft(WebRtcManager.Conferee conferee) {
                // The attention is dropped when the attended conferee leaves, so the ranking no
                // longer holds a rank for someone absent.
                if (conferee == attentionConferee) {
                    setAttentionConferee(null, false);
                }
                pushConferees(getHighestRoleScreenConferees());
            }

            @Override
            public void onConfereesLeft(Set<WebRtcManager.Conferee> conferees) {
                // One match is enough because only one attention conferee exists; the layout is
                // pushed whether or not a match was found.
                for (WebRtcManager.Conferee conferee : conferees) {
                    if (conferee == attentionConferee) {
                        setAttentionConferee(null, false);
                        break;
                    }
                }
                pushConferees(getHighestRoleScreenConferees());
            }


            @Override
            public void onConfereeMuteStateChanged(WebRtcManager.Conferee conferee) {
                // Only my own change to muted shows a toast; unmuting and other conferees' changes
                // do nothing here.
                if (null != conferee && conferee.isMyself() && conferee.isMuted()) {
                    ToastUtils.getInstance(mApplication).centerShow(mApplication.getString(R.string.kdsdk_conf_chairman_mute));
                    return;
                }
            }

            @Override
            public void onPresenterChanged(WebRtcManager.Conferee originPresenter, WebRtcManager.Conferee currentPresenter) {
                //选中的接收方变成主持人，或者主持人释放了，要释放“管理申请列表”dialog
                if (null == currentPresenter || !currentPresenter.isMyself()) {
                    mView.disManageApplyListDialog();
                }
                // A presenter handed to me gets its own message. A presenter handed to someone
                // else is announced by name. A released presenter (null) shows no toast.
                boolean isToMe = (null != currentPresenter && currentPresenter.isMyself());
                if (isToMe) {
                    ToastUtils.getInstance(mApplication).centerShow(mApplication.getString(R.string.kdsdk_transfer_ntf));
                } else if (null != currentPresenter) {
                    ToastUtils.getInstance(mApplication).centerShow(mApplication.getString(R.string.kdsdk_transfer_who_ntf, getTerminalName(currentPresenter)));

                }
            }

            @Override
            public void onApplyToPresenter(WebRtcManager.Conferee reqester) {
                // The dialog entry carries the requester's display name and E164, which
                // changePresenter later uses.
                ApplyMan applyMan = new ApplyMan(getTerminalName(reqester), reqester.getE164());
                mView.showManageApplyListDialog(applyMan);
            }

            @Override
            public void onLoudestSpeakerChanged(WebRtcManager.Conferee originSpeaker, WebRtcManager.Conferee currentSpeaker) {
                // Voice activation is one of the ranking roles, so a new loudest speaker can
                // change which conferees get screens.
                pushConferees(getHighestRoleScreenConferees());
            }
        });
        // The bars are set up before confConfig, which creates the first displays.
        initTopAndBottombars();
        confConfig();
    }

    private void initTopAndBottombars() {
        // The top bar always receives null here. The bottom bar receives a bundle only when the
        // extras hold a ConfingConfig under the key "ConfingConfig".
        Bundle topbarBundle = null;
        Bundle bottombarBundle = null;
        Bundle extraBundle = mView.getExtraBundle();
        if (null != extraBundle) {
            Parcelable configObj = extraBundle.getParcelable("ConfingConfig");
            if (configObj instanceof ConfingConfig) {
                ConfingConfig configs = (ConfingConfig) configObj;
                bottombarBundle = new Bundle();
                bottombarBundle.putParcelable("ConfingBottombarConfig", configs.getConfingBottombarConfig());
            }
        }
        mView.initTopAndBottombars(topbarBundle, bottombarBundle);
    }

    @Override
    public void unSubscribe() {
        // Only the service is stopped here; the event listener was bound to the view's lifecycle
        // when it was added.
        ConfForegroundService.stopServiceInVideoAudio(mApplication);
    }

    private ConfInfo getConfInfo() {
        // Returns null when the view has no conference presenter, and callers treat that as
        // unknown conference info.
        ConfContract.Presenter confPresenter = mView.getConfPresenter();
        if (null == confPresenter) {
            return null;
        }
        return confPresenter.getConfInfo();
    }

    private void onConfereeJoinedNtf(WebRtcManager.Conferee conferee) {
        // Conferees that are null or have no id are ignored entirely: no toast, no decorations, no
        // relayout.
        if (null == conferee || TextUtils.isEmpty(conferee.getId())) {
            return;
        }
        ConfInfo confInfo = getConfInfo();
        // The join toast is skipped when the conference info is unknown or the conference is
        // hyperscale. The virtual conferee that carries a shared stream never gets a toast.
        if (null != confInfo && !confInfo.isHyperscale) {
            if (!conferee.isVirtualAssStreamConferee()) {
                ToastUtils.getInstance(mApplication).bottomCHShow(mApplication.getString(R.string.kdsdk_conf_ter_join, getTerminalName(conferee)), 127);
            }
        }

        // isLast is true, so every single join both decorates the conferee and lays out the
        // screens again.
        confereeToConf(conferee, true);
    }

    /**
     * 会议配置
     */
    private void confConfig() {
        // Both flags are false, which asks the manager for the list without myself and without
        // offline conferees; an empty list leaves every display uncreated.
        List<WebRtcManager.Conferee> conferees = getConferees(false, false);
        if (conferees.isEmpty()) {
            return;
        }
        // Example: with three conferees, the first call sees dropCount 0 and the second sees 1, so
        // neither equals 2. Only the third call lays out. Skipped null or id-less entries still
        // advance the count.
        int dropCount = 0;
        int size = conferees.size();
        for (WebRtcManager.Conferee conferee : conferees) {

            if (null == conferee || TextUtils.isEmpty(conferee.getId())) {
                KLog.tp(TAG, 3, "null == conferee || TextUtils.isEmpty(conferee" +
                        ".getId())");
                dropCount++;
                continue;
            }
            // dropCount counts every conferee seen before this one. isLast is true when that count
            // equals size - 1, and only that call lays out the screens, so earlier calls only add
            // decorations.
            boolean isLast = (dropCount == size - 1);
            confereeToConf(conferee, isLast);
            dropCount++;
        }
    }

    /**
     * Each conferee's decorations are set before any layout. The full-screen display is created
     * first and reported to the view as not showing.
     */
    private void confereeToConf(WebRtcManager.Conferee conferee, boolean isLast) {
        if (null == mFullScreenDisplay) {
            mFullScreenDisplay = createDisplay(null, WebRtcManager.Display.Type.FULLSCREEN);
            mFullScreenDisplay.setOnTopOverOtherDisplays(true);
            mFullScreenDisplay.setEnableHardwareScaler(true);
            if (null != mView) {
                mView.onFullScreen(mFullScreenDisplay, false);
            }
        }
        initConfAllDecorations(mApplication, conferee);
        if (isLast) {
            // When the conferee that ends a batch is the shared-stream conferee, an existing
            // attention is demoted to low priority. Example: the attended conferee drops from rank
            // 1 to 3, so the shared stream (2) takes the big screen.
            if (conferee.isVirtualAssStreamConferee() && null != attentionConferee) {
                setAttentionConferee(attentionConferee, false);
            }
            pushConferees(getHighestRoleScreenConferees());
        }
    }

    /**
     * The conferee is attached only when given; the full-screen display is created without one.
     */
    private WebRtcManager.Display createDisplay(@Nullable WebRtcManager.Conferee conferee, WebRtcManager.Display.Type type) {
        WebRtcManager.Display d = mWebRtcManager.createDisplay(type);
        if (null != conferee) {
            d.setConferee(conferee);
        }
        return d;
    }

    /**
     * 增与会方名字显示条
     *
     * @param conferee
     */
    private void addDisplayLogo(WebRtcManager.Conferee conferee) {
        // An existing text decoration under the conferee's id means the label was already added,
        // so repeated pushes don't stack labels.
        if (null == conferee) {
            return;
        }
        WebRtcManager.TextDecoration od = conferee.getTextDeco(conferee.getId());
        if (null != od) {
            return;
        }
        //高宽16：9时的高度
        int discolorHeight = (int) ((8415 / 16.0f) + 0.5f);
        String disconame;
        int textSize = 24, verticalAlign = 30, horizontalAlign = 8, backgroundColor = LOGO_BG_COLOR;
        boolean isAssStreamSender = conferee.isVirtualAssStreamConferee();
        // A shared-stream conferee is labelled with the sharing string and the sender's name when
        // a sender is found, otherwise with its own name. Its label also sits at vertical offset 6
        // instead of 30.
        if (isAssStreamSender) {
            WebRtcManager.Conferee sender = mWebRtcManager.findAssStreamSender(true);
            if (null == sender) {
                disconame = getTerminalName(conferee);
            } else {
                disconame = mApplication.getString(R.string.kdsdk_logo_share, getTerminalName(sender));
            }
            textSize = 24;
            verticalAlign = 6;
            horizontalAlign = 8;
        } else {
            disconame = getTerminalName(conferee);
        }

        od = new WebRtcManager.TextDecoration(conferee.getId(),
                disconame,
                textSize,
                Color.WHITE,
                935,
                discolorHeight,
                verticalAlign,
                horizontalAlign,
                WebRtcManager.TextDecoration.POS_LEFT_BOTTOM,
                backgroundColor,
                true
        );
        // The decoration is flagged as a label, attached and then enabled under the same id that
        // the early-return check looks up.
        od.setLabel(true);
        conferee.addText(od);
        KLog.tp(TAG, 2, "addDisplayLogo==" + conferee.getId() + " --> WebRtcSDK");
        conferee.setDecoEnable(conferee.getId(), true);
    }

    //获取该与会方显示优先级，角色小的优先级高
    private int getConfereeRole(WebRtcManager.Conferee conferee) {
        int myAssStream = ROLE_ASSSTREAM;
        int myInvalid = ROLE_NONE;
        int myHightLowAttention = (conferee == attentionConferee) ? attentionPriority ? ROLE_LOCAL_ATTENTION_H : ROLE_LOCAL_ATTENTION_L : myInvalid;
        int myVoiceActivated = ROLE_VOICE_ACTIVATED;
        if (conferee.isMyself()) {
            return ROLE_LOCAL;

        } else if (myHightLowAttention != myInvalid) {
            return myHightLowAttention;

        } else if (conferee.isVirtualAssStreamConferee()) {
            return myAssStream;

        } else if (conferee.isVoiceActivated()) {
            return myVoiceActivated;

        } else {
            return myInvalid;
        }
    }

    /**
     * 获取排好优先级的屏
     * @return
     */
    private List<WebRtcManager.Conferee> getHighestRoleScreenConferees() {
        // Each conferee is inserted after all kept entries of equal or lower role value, so equal
        // roles keep the manager's order. Audience members are skipped unless they are myself. The
        // list is rebuilt on every call, so the caller may change it.
        List<WebRtcManager.Conferee> largest = getConferees(false, false);
        List<WebRtcManager.Conferee> tmp = new ArrayList<>();
        for (WebRtcManager.Conferee conferee : largest) {
            if (!conferee.isMyself() && conferee.isAudience()) {
                continue;
            }
            int index = 0;
            int confereeRole = getConfereeRole(conferee);
            for (WebRtcManager.Conferee preConferee : tmp) {
                if (confereeRole >= getConfereeRole(preConferee)) {
                    index++;
                } else {
                    break;
                }
            }
            // The list is capped at six entries. Example: kept roles [0,2,4,4,100,100] and a new
            // role 3 give index 2; after insertion the list has 7 entries, so the trailing 100 is
            // removed. A new role 100 gets index 6 and is not added at all.
            if (index <= SMALL_SCREENS_COUNT) {
                tmp.add(index, conferee);
                if (tmp.size() > SMALL_SCREENS_COUNT + 1) {
                    tmp.remove(SMALL_SCREENS_COUNT + 1);
                }
            }
        }
        return tmp;
    }

    private void pushConferees(List<WebRtcManager.Conferee> conferees) {
        // An empty ranking clears every display. setFullScreen(null) also re-enables the big and
        // small screens.
        if (null == conferees || conferees.isEmpty()) {
            setFullScreen(null);
            setOneScreen(null);
            setBigScreen(null);
            setSmallScreens(null);
            return;
        }
        KLog.tp(TAG, 2, ">>>>>>>>>>>>>>conferees>>>>>>>>>>>>>>>");
        for (WebRtcManager.Conferee conferee : conferees) {
            KLog.tp(TAG, 2, "conferee: " + conferee.getId());
            // Labels are added before any display is assigned; addDisplayLogo skips conferees that
            // already have one.
            addDisplayLogo(conferee);
        }
        KLog.tp(TAG, 2, "<<<<<<<<<<<<<<<conferees<<<<<<<<<<<<<<<");
        if (null != mFullScreenDisplay) {
            WebRtcManager.Conferee con = mFullScreenDisplay.getConferee();
            if (null != con) {
                boolean contains = false;
                // Membership is tested by identity against the ranked list, matching how the
                // displays compare conferees.
                for (WebRtcManager.Conferee d : conferees) {
                    if (d == con) {
                        contains = true;
                        break;
                    }
                }
                if (contains) {
                    // This runs before the big-screen entry is removed from the list. A full
                    // screen that still shows a listed conferee keeps that conferee; one whose
                    // conferee has dropped out of the list is cleared.
                    mFullScreenDisplay.setConferee(con);
                } else {
                    setFullScreen(null);
                }
            }
        }


        int conferee_size = conferees.size();
        // A single ranked conferee moves to the one-screen display, and the big and small screens
        // are released.
        if (1 == conferee_size) {
            setOneScreen(conferees.get(0));
            setBigScreen(null);
            setSmallScreens(null);
            return;
        } else if (1 < conferee_size) {
            setOneScreen(null);
            // The big screen takes the first entry unless that entry is myself, in which case it
            // takes the second. Example: ranked [me, A, B] puts A on the big screen and leaves
            // [me, B] for the small screens.
            setBigScreen(conferees.remove(conferees.get(0).isMyself()?1:0));
            setSmallScreens(conferees);
            return;
        }

    }

    /**
     * Public entry point. A non-null display has its content copied into the full-screen display
     * and disables the big and small screens; null clears it and re-enables them. The view is told
     * either way.
     */
    public void setFullScreen(WebRtcManager.Display fullDisplay) {
        if (null == fullDisplay) {
            if (null != mFullScreenDisplay) mFullScreenDisplay.clear();
        } else {
            if (null != mFullScreenDisplay) mFullScreenDisplay.copyContentFrom(fullDisplay);
        }
        setAllScreensEnable(null == fullDisplay);
        if (null != mView) mView.onFullScreen(mFullScreenDisplay, null != fullDisplay);
    }

    /**
     * 设置大屏
     *
     * @param conferee 与会方，为null时释放大屏；否则创建大屏或切换其与会方
     */
    private void setBigScreen(WebRtcManager.Conferee conferee) {
        // Releasing nulls the field, so the next non-null call creates a fresh MAIN display. The
        // view hears nothing when there was no display to release.
        if (null == conferee) {
            if (null != mBigScreenDisplay) {
                mWebRtcManager.releaseDisplay(mBigScreenDisplay);
                mBigScreenDisplay = null;
                if (null != mView) mView.onBigScreen(null);
            }
            return;
        }
        if (null == mBigScreenDisplay) {
            mBigScreenDisplay = createDisplay(conferee, WebRtcManager.Display.Type.MAIN);
            if (null != mView) mView.onBigScreen(mBigScreenDisplay);
        } else {
            // Reassigning the same conferee does nothing, which avoids redundant view refreshes on
            // each push.
            if (mBigScreenDisplay.getConferee() != conferee) {
                mBigScreenDisplay.setConferee(conferee);
                if (null != mView) mView.onBigScreen(mBigScreenDisplay);
            }
        }
    }

    /**
     * This display is separate from mFullScreenDisplay even though both use the FULLSCREEN type.
     * The view is notified only on create, release or a conferee change, and receives null after a
     * release.
     */
    private void setOneScreen(WebRtcManager.Conferee conferee) {
        boolean refresh = false;
        if (null == conferee) {
            if (null != mOneScreenDisplay) {
                mWebRtcManager.releaseDisplay(mOneScreenDisplay);
                mOneScreenDisplay = null;
                refresh = true;
            }
        } else if (null == mOneScreenDisplay) {
            mOneScreenDisplay = createDisplay(conferee, WebRtcManager.Display.Type.FULLSCREEN);
            refresh = true;
        } else {
            if (mOneScreenDisplay.getConferee() != conferee) {
                mOneScreenDisplay.setConferee(conferee);
                refresh = true;
            }
        }
        if (refresh && null != mView) mView.onOneScreen(mOneScreenDisplay);
    }

    private void setSmallScreens(List<WebRtcManager.Conferee> conferees) {
        if (null == conferees || conferees.isEmpty()) {
            if (!mSmallScreenDisplays.isEmpty()) {
                for (WebRtcManager.Display d : mSmallScreenDisplays) {
                    mWebRtcManager.releaseDisplay(d);
                }
                mSmallScreenDisplays.clear();
                if (null != mView) mView.onSmallScreenRemovedAll();
            }
            return;
        }
        // With no existing thumbnails, one display is created per conferee in list order and all
        // of them are reported in one call.
        if (mSmallScreenDisplays.isEmpty()) {
            for (WebRtcManager.Conferee conferee : conferees) {
                mSmallScreenDisplays.add(createDisplay(conferee, WebRtcManager.Display.Type.THUMBNAIL));
            }
            if (null != mView) mView.onSmallScreenAdded(mSmallScreenDisplays);
        } else {
            // Existing displays are matched to conferees by position: those within the new size
            // are retargeted, extras are released, and missing ones are appended.
            int oS = mSmallScreenDisplays.size();
            int index = 0;
            int cS = conferees.size();

            ListIterator<WebRtcManager.Display> it = mSmallScreenDisplays.listIterator();
            while (it.hasNext()) {
                WebRtcManager.Display smallDisplay = it.next();
                if (index < cS) {//需保留的留下
                    WebRtcManager.Conferee conferee = conferees.get(index);
                    if (smallDisplay.getConferee() != conferee) {
                        smallDisplay.setConferee(conferee);
                        if (null != mView) mView.onSmallScreenChanged(index, smallDisplay);
                    }
                    index++;
                } else {//多出的移除
                    mWebRtcManager.releaseDisplay(smallDisplay);
                    it.remove();
                    if (null != mView) mView.onSmallScreenRemoved(index);
                }
            }
            //新增
            if (oS < cS) {
                for (int i = oS; i < cS; i++) {
                    mSmallScreenDisplays.add(createDisplay(conferees.get(i), WebRtcManager.Display.Type.THUMBNAIL));
                }
                if (null != mView) mView.onSmallScreenAdded(mSmallScreenDisplays.subList(oS, cS));
            }
        }
    }

    /**
     * Static call on the Conferee type, so the border width and colour are not tied to the
     * conferee being decorated.
     */
    private static void setVoiceActivatedDecoration(int deco_edge_width, int color) {
        WebRtcManager.Conferee.setVoiceActivatedDecoration(deco_edge_width, color);
    }

    private static void setSendingAssStreamDecoration(WebRtcManager.Conferee conferee, Bitmap bitmap) {
        conferee.setSendingAssStreamDecoration(bitmap);
    }

    /**
     * The wrappers that take a text colour all pass the same fixed pair of dimensions to the SDK
     * together with the bitmap.
     */
    private static void setRecvingAssStreamDecoration(WebRtcManager.Conferee conferee, Bitmap bitmap, int textColor) {
        conferee.setRecvingAssStreamDecoration(bitmap, 1920, 1080, textColor);
    }

    private static void setDialInConfereeDecoration(WebRtcManager.Conferee conferee, Bitmap bitmap, int textColor) {
        conferee.setDialInConfereeDecoration(bitmap, 1920, 1080, textColor);
    }

    private static void setAudioTerminalDecoration(WebRtcManager.Conferee conferee, Bitmap bitmap, int textColor) {
        conferee.setAudioConfereeDecoration(bitmap, 1920, 1080, textColor);
    }

    private static void setPhoningDecoration(WebRtcManager.Conferee conferee, Bitmap bitmap, int textColor) {
        conferee.setPhoningDeco(bitmap, 1920, 1080, textColor);
    }

    private static void setCameraDisabledDecoration(WebRtcManager.Conferee conferee, Bitmap bitmap, int textColor) {
        conferee.setCameraDisabledDecoration(bitmap, 1920, 1080, textColor);
    }

    /**
     * The result is rounded to the nearest pixel. Example: density 2.75 and 2 dip give 5.5 + 0.5 =
     * 6.0, which is 6.
     */
    private static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5F);
    }

    /**
     * 补白、颜色、不可见区域自定义、等装饰
     *
     * @param conferee 与会方
     */
    private void initConfAllDecorations(@NonNull Context context, WebRtcManager.Conferee conferee) {
        // Runs for every conferee passed to confereeToConf, decoding six bitmaps each time with
        // one shared RGB_565 options object.
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap myDefaultBm = BitmapFactory.decodeResource(context.getResources(), R.drawable.kdsdk_conf_audio_join, opt);
        setAudioTerminalDecoration(conferee, myDefaultBm, context.getResources().getColor(R.color.kdsdk_black_1A));

        myDefaultBm = BitmapFactory.decodeResource(context.getResources(), R.drawable.kdsdk_conf_dial_join, opt);
        setDialInConfereeDecoration(conferee, myDefaultBm, context.getResources().getColor(R.color.kdsdk_black_1A));

        myDefaultBm = BitmapFactory.decodeResource(context.getResources(), R.drawable.kdsdk_share_down, opt);
        setSendingAssStreamDecoration(conferee, myDefaultBm);

        myDefaultBm = BitmapFactory.decodeResource(context.getResources(), R.drawable.kdsdk_rec_dual_static_pic, opt);
        setRecvingAssStreamDecoration(conferee, myDefaultBm, context.getResources().getColor(R.color.kdsdk_black_1A));

        myDefaultBm = BitmapFactory.decodeResource(context.getResources(), R.drawable.kdsdk_conf_phoning, opt);
        setPhoningDecoration(conferee, myDefaultBm, context.getResources().getColor(R.color.kdsdk_black_1A));

        myDefaultBm = BitmapFactory.decodeResource(context.getResources(), R.drawable.kdsdk_conf_no_image, opt);
        setCameraDisabledDecoration(conferee, myDefaultBm, context.getResources().getColor(R.color.kdsdk_black_1A));

        // The voice-activation border is 2 dip wide, converted with the current display density.
        setVoiceActivatedDecoration(dip2px(context, 2),
                context.getResources().getColor(R.color.kdsdk_green_188418));
    }

    @Override
    public void setAttention(final WebRtcManager.Conferee conferee) {
        // Focusing on myself is ignored because myself already holds the top rank.
        if (conferee.isMyself()) {
            return;
        }

        // Choosing the shared stream keeps the current attention conferee at low priority so the
        // stream outranks it. Any other conferee becomes the attention at high priority, and the
        // layout is pushed afterwards.
        if (conferee.isVirtualAssStreamConferee()) {
            setAttentionConferee(attentionConferee, false);
        } else {
            setAttentionConferee(conferee, true);
        }

        pushConferees(getHighestRoleScreenConferees());

    }

    ///主持人切换
    @Override
    public void changePresenter(ApplyMan applyMan) {
        // Only the current presenter may hand over the role. Otherwise nothing is sent and no
        // callback fires.
        if (!selfIsPresenter()) {
            return;
        }
        mWebRtcManager.changePresenter(applyMan.e164, new IResultListener() {
            @Override
            public void onFailed(int errcode, Object errdata) {
                // Only error code 120 produces a message, naming the applicant; other failures are
                // silent.
                if (errcode == 120) {
                    ToastUtils.getInstance(mApplication).centerShow(mApplication.getString(R.string.kdsdk_transfer_manage_no_conferee, applyMan.name));
                }
            }

            @Override
            public void onSuccess(Object o) {
                ToastUtils.getInstance(mApplication).centerShow(mApplication.getString(R.string.kdsdk_transfer_manage_success));
                mView.selfIsNotPresenter();

            }

            @Override
            public void onTimeout() {
                ToastUtils.getInstance(mApplication).centerShow(mApplication.getString(R.string.kdsdk_transfer_manage_fail));
            }

            @Override
            public LifecycleOwner getLifecycleOwner() {
                return (LifecycleOwner) mView;
            }
        });
    }

    private boolean selfIsPresenter() {
        // False when the manager cannot find myself.
        WebRtcManager.Conferee myself = mWebRtcManager.findMyself();
        return
                null != myself && myself.isPresenter()
                ;
    }

    @Override
    public void inviteToConf(List<String> e164s) {
        // A null list is ignored. Each number is invited separately, so each success relays the
        // screens on its own.
        if (null == e164s) {
            return;
        }
        for (String e164 : e164s) {
            mWebRtcManager.inviteToJoinConf(e164, new IResultListener() {

                @Override
                public LifecycleOwner getLifecycleOwner() {
                    return (LifecycleOwner) mView;
                }

                @Override
                public void onSuccess(Object o) {
                    // The success result is cast to a Conferee and goes down the same path as a
                    // join notification. The view then receives the online member list including
                    // myself.
                    onConfereeJoinedNtf((WebRtcManager.Conferee) o);
                    List<WebRtcManager.Conferee> conferees = getConferees(true, false);
                    mView.confMembersUpdate(conferees);
                }
            });
        }
    }

    @NonNull
    public List<WebRtcManager.Conferee> getConferees(boolean withMyself, boolean withOffline) {
        return mWebRtcManager.getConferees(withMyself, withOffline);
    }

    /**
     * Only the big and small screens are toggled; the full-screen and one-screen displays are left
     * unchanged.
     */
    private void setAllScreensEnable(boolean enable) {
        if (null != mBigScreenDisplay) {
            mBigScreenDisplay.setEnable(enable);
        }
        for (WebRtcManager.Display display : mSmallScreenDisplays) {
            display.setEnable(enable);
        }
    }

    /**
     * The only writer of the attention state, which getConfereeRole reads on every ranking.
     */
    private void setAttentionConferee(WebRtcManager.Conferee conferee, boolean priority) {
        attentionConferee = conferee;
        attentionPriority = priority;
    }


    /**
     * 获取与会方终端名称<br/>
     * priority：别名>邮箱@前部分>E164
     *
     * @param conferee 与会方
     * @return 终端名称
     */
    public String getTerminalName(WebRtcManager.Conferee conferee) {
        // An email is cut at its first at sign, so the text before it is returned; an email
        // without one is returned whole. All fields empty yields "".
        if (null == conferee) {
            return "";
        }
        String disconame = conferee.getAlias();
        if (!TextUtils.isEmpty(disconame)) {
            return disconame;
        }
        String email = conferee.getEmail();
        if (!TextUtils.isEmpty(email)) {
            return email.contains("@") ? email.substring(0, email.indexOf("@")) : email;
        }
        String e164 = conferee.getE164();
        if (!TextUtils.isEmpty(e164)) {
            return e164;
        }
        return "";
    }


}

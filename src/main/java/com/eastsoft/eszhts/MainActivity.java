/*
 * Drives the SDK from one screen. onCreate copies case fields from the launch Intent into
 * SkyWalkerDemoApplication, wires each button to a MeetingUIManager call, then calls init. Each
 * result comes back through a Shown, which writes done, failed or timeout text for its operation
 * into mTvResult. ConfEvents is registered both at login and at join, and writes cancel and exit
 * events to the same line. A created conference's number goes to the E164 field and to
 * SkyWalkerDemoApplication, and join stores the typed number there as well.
 */
package com.eastsoft.eszhts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.dallalix.kdvmt.rtcsdk.api.IKdListener;
import com.dallalix.kdvmt.rtcsdk.api.MeetingUIManager;
import com.dallalix.kdvmt.rtcsdk.api.ntflistener.IKdBeInvitedConfEventListener;
import com.dallalix.kdvmt.rtcsdk.bean.KdConfCancelResult;
import com.dallalix.kdvmt.rtcsdk.bean.KdConfExitResult;
import com.dallalix.kdvmt.rtcsdk.bean.KdCreateConfParam;
import com.dallalix.kdvmt.rtcsdk.bean.KdCreateConfResult;
import com.dallalix.kdvmt.rtcsdk.bean.KdJoinConfParam;
import com.dallalix.kdvmt.rtcsdk.bean.KdLoginParam;
import com.dallalix.kdvmt.rtcsdk.bean.KdSimpleConfInfo;
import com.dallalix.kdvmt.rtcsdk.conf.view.SkyWalkerDemoApplication;
import com.dallalix.vconf.sdk.amulet.IResultListener;
import com.dallalix.vconf.sdk.base.login.LoginManager;
import com.dallalix.vconf.sdk.base.login.bean.UserDetails;

import java.util.List;

/**
 * 宿主应用的首页：启动SDK，登录、查询会议、创建与加入会议、注销；每次操作的结果及会议事件（被邀请的会议取消、退出会议）
 * 显示在底部。会议界面由SDK打开。案件信息（sn、xh、role、isls、type）由庭审应用的案件页面随启动的Intent传入。
 */
public class MainActivity extends Activity {

    /** 新会议的时长，分钟 */
    private static final int CONF_DURATION = 60;

    private EditText mEtServer;
    private EditText mEtAccount;
    private EditText mEtPassword;
    private EditText mEtConfE164;
    private EditText mEtConfName;
    private TextView mTvResult;
    /**
     * One instance serves login (invitation events) and join (in-conference events), so both kinds
     * of event overwrite the same result line.
     */
    private final ConfEvents mConfEvents = new ConfEvents();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.main_title);
        setContentView(R.layout.activity_main);
        mEtServer = findViewById(R.id.et_server);
        mEtAccount = findViewById(R.id.et_account);
        mEtPassword = findViewById(R.id.et_password);
        mEtConfE164 = findViewById(R.id.et_conf_e164);
        mEtConfName = findViewById(R.id.et_conf_name);
        mTvResult = findViewById(R.id.tv_result);
        // 庭审网页所用的案件信息
        Intent intent = getIntent();
        // getStringExtra returns null for any key the Intent lacks, so these setters receive null
        // when the activity starts without case data.
        SkyWalkerDemoApplication.setSn(intent.getStringExtra("sn"));
        SkyWalkerDemoApplication.setXh(intent.getStringExtra("xh"));
        SkyWalkerDemoApplication.setRole(intent.getStringExtra("role"));
        SkyWalkerDemoApplication.setIsls(intent.getStringExtra("isls"));
        SkyWalkerDemoApplication.setType(intent.getStringExtra("type"));

        findViewById(R.id.btn_login).setOnClickListener(v -> login());
        // Each Shown is bound to one operation's label string; anonymous subclasses override
        // onSuccess to show data instead of the generic done message.
        findViewById(R.id.btn_conf_list).setOnClickListener(v -> MeetingUIManager.queryConferenceList(new Shown<List<KdSimpleConfInfo>>(R.string.main_conf_list) {
            @Override
            public void onSuccess(List<KdSimpleConfInfo> confs) {
                StringBuilder sb = new StringBuilder();
                for (KdSimpleConfInfo conf : confs) {
                    sb.append(conf.getTitle()).append("  ").append(conf.getE164()).append('\n');
                }
                // An empty list shows the no-conference message; otherwise there is one title and
                // number per line, and trim drops the last newline.
                mTvResult.setText(confs.isEmpty() ? getString(R.string.main_no_conf) : sb.toString().trim());
            }
        }));
        // The name comes from the name field, and the length is fixed at CONF_DURATION minutes.
        findViewById(R.id.btn_create).setOnClickListener(v -> MeetingUIManager.createConference(
                new KdCreateConfParam(text(mEtConfName), CONF_DURATION), new Shown<KdCreateConfResult>(R.string.main_create) {
                    @Override
                    public void onSuccess(KdCreateConfResult result) {
                        // The number is stored and copied into the E164 field before the generic
                        // done text appears, so a following join uses it.
                        SkyWalkerDemoApplication.setEt_conf_e164(result.getConfE164());
                        mEtConfE164.setText(result.getConfE164());
                        super.onSuccess(result);
                    }
                }));
        findViewById(R.id.btn_join).setOnClickListener(v -> {
            // Stored before the join call, whether or not the join later succeeds.
            SkyWalkerDemoApplication.setEt_conf_e164(text(mEtConfE164));
            MeetingUIManager.joinConference(new KdJoinConfParam(text(mEtConfE164), text(mEtConfE164), false, null)
                    .setConfingEventListener(mConfEvents), new Shown<>(R.string.main_join));
        });
        findViewById(R.id.btn_logout).setOnClickListener(v -> {
            // logout takes no listener, so the done text shows at once, not on a confirmed result.
            MeetingUIManager.logout();
            mTvResult.setText(getString(R.string.main_done, getString(R.string.main_logout)));
        });

        MeetingUIManager.init(getApplication(), null);
    }

    private void login() {
        // Login registers mConfEvents for invitation events; the user-detail query starts only
        // after login succeeds and the done text is shown.
        MeetingUIManager.login(new KdLoginParam(text(mEtServer), text(mEtAccount), text(mEtPassword))
                .setBeInvitedConfEventListener(mConfEvents), new Shown<Void>(R.string.main_login) {
            @Override
            public void onSuccess(Void param) {
                super.onSuccess(param);
                // 庭审网页所用的用户信息，取自平台返回的账号
                LoginManager.getInstance(getApplication()).queryUserDetails(new IResultListener() {
                    @Override
                    public void onSuccess(Object rsp) {
                        UserDetails user = (UserDetails) rsp;
                        SkyWalkerDemoApplication.setUserid(user.account);
                        SkyWalkerDemoApplication.setUsername(user.name);
                    }
                });
            }
        });
    }

    private static String text(EditText et) {
        // Trims surrounding whitespace, so a field holding only spaces yields an empty string.
        return et.getText().toString().trim();
    }

    /**
     * Shows the conference events in the result line: an invitation cancelled, a conference left.
     */
    private class ConfEvents implements IKdBeInvitedConfEventListener {
        @Override
        public void onCancel(KdConfCancelResult result) {
            // Each handler formats the conference number and reason into its own message string.
            mTvResult.setText(getString(R.string.main_cancel, result.getConfNum(), result.getReason()));
        }

        @Override
        public void onExit(KdConfExitResult result) {
            mTvResult.setText(getString(R.string.main_exit, result.getConfNum(), result.getReason()));
        }
    }

    /**
     * Shows the outcome of an operation in the result line.
     */
    private class Shown<T> implements IKdListener<T> {
        /**
         * A string resource id naming the operation, inserted into every message.
         */
        final int operation;

        Shown(int operation) {
            this.operation = operation;
        }

        @Override
        public void onSuccess(T param) {
            // Subclasses that show data call super only when they also want this text, as the
            // create handler does.
            mTvResult.setText(getString(R.string.main_done, getString(operation)));
        }

        @Override
        public void onFailed(int errorCode, String errorMsg) {
            // The failure message receives the label, the error code and the error text, in that
            // order.
            mTvResult.setText(getString(R.string.main_failed, getString(operation), errorCode, errorMsg));
        }

        @Override
        public void onTimeout() {
            mTvResult.setText(getString(R.string.main_timeout, getString(operation)));
        }
    }
}

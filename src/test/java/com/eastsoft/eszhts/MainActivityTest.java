package com.eastsoft.eszhts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dallalix.kdvmt.rtcsdk.conf.view.ConfActivity;
import com.dallalix.kdvmt.rtcsdk.conf.view.SkyWalkerDemoApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The host app driven as a user would, with the platform stand-in (stubs/platform).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logInListJoinWithAPasswordAndLeave() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        TextView result = main.findViewById(R.id.tv_result);

        ((EditText) main.findViewById(R.id.et_account)).setText("zhangsan");
        ((EditText) main.findViewById(R.id.et_password)).setText("123456");
        main.findViewById(R.id.btn_login).performClick();
        await(() -> result.getText().length() > 0 && SkyWalkerDemoApplication.getUsername() != null);
        assertEquals("登录：成功", result.getText().toString());
        assertEquals("张三", SkyWalkerDemoApplication.getUsername());

        main.findViewById(R.id.btn_conf_list).performClick();
        await(() -> result.getText().toString().contains("8880001"));
        assertTrue(result.getText().toString(), result.getText().toString().startsWith("周例会  8880001"));

        ((EditText) main.findViewById(R.id.et_conf_e164)).setText("8880001");
        main.findViewById(R.id.btn_join).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("the SDK opens its conference screen", intent);
        mainController.pause().stop();
        ConfActivity conf = Robolectric.buildActivity(ConfActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        await(() -> conf.findViewById(com.dallalix.kdvmt.rtcsdk.R.id.et_password) != null);
        ((EditText) conf.findViewById(com.dallalix.kdvmt.rtcsdk.R.id.et_password)).setText("8888");
        conf.findViewById(com.dallalix.kdvmt.rtcsdk.R.id.iv_topbar_right).performClick();
        await(() -> result.getText().toString().startsWith("加入"));
        assertEquals("加入：成功", result.getText().toString());
        assertTrue("the in-conference screen with its bars", conf.findViewById(com.dallalix.kdvmt.rtcsdk.R.id.fl_big_screen).isShown()
                && conf.findViewById(com.dallalix.kdvmt.rtcsdk.R.id.c_conf_title).isShown());

        conf.findViewById(com.dallalix.kdvmt.rtcsdk.R.id.tv_exit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(com.dallalix.kdvmt.rtcsdk.R.id.tv_right).performClick(); // confirm
        await(conf::isFinishing);
        assertTrue("leaving closes the conference screen", conf.isFinishing());
    }
}

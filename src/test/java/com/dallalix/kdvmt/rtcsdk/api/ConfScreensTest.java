/*
 * Runs the in-conference screens under Robolectric as the presenter of a conference the test
 * account has just created. The tests click the bars, pickers and dialogs, and the platform
 * answers on other threads. They then assert both the views and the state WebRtcManager reports.
 * enterOwnConference runs before every test: it logs in, creates the conference, opens the
 * ConfActivity the SDK started, and waits for the invite button and the confirmed microphone
 * state. The helpers shown, click and until poll the main looper. find, row and clickRow walk view
 * trees. screenshot draws the window into a PNG. tearDown closes the screen and logs out, then
 * settles so late answers arrive before the next test.
 */
package com.dallalix.kdvmt.rtcsdk.api;

import static com.dallalix.kdvmt.rtcsdk.api.Host.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dallalix.kdvmt.rtcsdk.R;
import com.dallalix.kdvmt.rtcsdk.api.Host.Heard;
import com.dallalix.kdvmt.rtcsdk.bean.KdCreateConfParam;
import com.dallalix.kdvmt.rtcsdk.bean.KdCreateConfResult;
import com.dallalix.kdvmt.rtcsdk.conf.dialog.ManageApplyListDialogFragment;
import com.dallalix.kdvmt.rtcsdk.conf.view.ConfActivity;
import com.dallalix.vconf.sdk.webrtc.WebRtcManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.platform.Conferences;

/**
 * The in-conference screens, each opened as a user gets to it: in a conference of one's own (so
 * its presenter), by clicks on the bars. Each writes a picture of itself to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xxhdpi")
public class ConfScreensTest {

    /**
     * E164 numbers of the two accounts the tests invite; conferee() looks conferees up by these.
     */
    private static final String WANGWU = "0512110000003", ZHAOLIU = "0512110000004";

    private Application app;
    private WebRtcManager rtc;
    private ConfActivity activity;
    private String confName, confE164;

    @Before
    public void enterOwnConference() throws Exception {
        app = Host.app();
        Host.loggedIn(app, new Heard<>());
        rtc = WebRtcManager.getInstance(app);
        // nanoTime modulo 100000 gives a suffix of at most five digits, so repeated runs rarely
        // reuse a name; creating a conference whose name exists fails with CONF_NAME_EXIST.
        confName = "庭审" + System.nanoTime() % 100000;
        Heard<KdCreateConfResult> created = new Heard<>();
        MeetingUIManager.createConference(new KdCreateConfParam(confName, 60), created);
        // Host.await(Heard) returns once any event arrives, so a failure or timeout shows up here
        // as a first event other than "success".
        assertEquals("success", await(created).events.get(0));
        confE164 = created.result.getConfE164();
        // The create call made the SDK start the conference screen; Host.openConfActivity builds
        // the activity from that started intent.
        activity = Host.openConfActivity(app);
        // Four seconds of virtual main-looper time let the screen's delayed work run before the
        // polling below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        await(() -> activity.findViewById(R.id.tv_invite) != null && activity.findViewById(R.id.tv_invite).isShown());
        // Host.await never fails by itself, so this assertion turns a wait that ran out into a
        // test failure; the assertFalse below does the same for the microphone wait.
        assertTrue("the presenter may invite", activity.findViewById(R.id.tv_invite).isShown());
        // once the platform confirmed the bar's initial (open) microphone, the button shows its level
        await(() -> !shows(R.id.tv_mute, R.drawable.kdsdk_record_on_selector));
        assertFalse("the bottom bar's initial states confirmed", shows(R.id.tv_mute, R.drawable.kdsdk_record_on_selector));
    }

    @After
    public void tearDown() throws Exception {
        // The screen is closed while still logged in, and logout follows.
        Host.closeConfActivity();
        MeetingUIManager.logout();
        Host.settle();
    }

    @Test
    @Config(qualifiers = "+land")
    public void theBars() throws Exception {
        TextView title = activity.findViewById(R.id.c_conf_title);
        String started = title.getText().toString();
        // The title is the name, the E164 in brackets and an elapsed timer; 00:00:00 or 00:00:01
        // are both accepted because a second may tick during the setup's waits.
        assertTrue(started, started.matches(confName + " \\(" + confE164 + "\\) 00:00:0[01]"));
        // Two more virtual seconds move the timer to 00:00:02 or 00:00:03, which the next two
        // assertions check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotEquals("the timer runs", started, title.getText().toString());
        assertTrue(title.getText().toString().matches(".* 00:00:0[23]"));

        // click returns performClick's result, which is true only when the view has a click
        // listener.
        assertTrue("the camera switch answers", click(R.id.iv_camera_switch));

        assertFalse(rtc.isMuted());
        assertFalse(shows(R.id.tv_mute, R.drawable.kdsdk_record_off_selector));
        // The mute icon changes only after the platform confirms, so until() waits for the icon
        // before rtc.isMuted() is read.
        click(R.id.tv_mute);
        until(() -> shows(R.id.tv_mute, R.drawable.kdsdk_record_off_selector)); // the platform confirmed
        assertTrue("muted", rtc.isMuted());
        assertFalse(rtc.isSilenced());
        click(R.id.tv_silence);
        until(() -> shows(R.id.tv_silence, R.drawable.kdsdk_speaker_off_selector));
        assertTrue("silenced", rtc.isSilenced());
        assertTrue(rtc.isCameraEnabled());
        // Unlike mute and silence, the camera toggle is read at once, with no wait.
        click(R.id.tv_camera);
        assertFalse("camera off", rtc.isCameraEnabled());
        click(R.id.tv_mute);
        until(() -> !shows(R.id.tv_mute, R.drawable.kdsdk_record_off_selector));
        assertFalse("unmuted again", rtc.isMuted());
        screenshot("conf_bars");
    }

    /**
     * Mutes and unmutes itself first, then has the platform mute the account; exactly one toast
     * carrying the presenter-mute text must have been shown, so the own mute raised none.
     */
    @Test
    public void onlyThePresentersMuteIsToldAsTheirs() throws Exception {
        click(R.id.tv_mute);
        until(() -> shows(R.id.tv_mute, R.drawable.kdsdk_record_off_selector)); // my own mute, answered
        click(R.id.tv_mute);
        until(() -> !shows(R.id.tv_mute, R.drawable.kdsdk_record_off_selector));
        Conferences.instance().muteThisAccount(true);
        until(() -> shows(R.id.tv_mute, R.drawable.kdsdk_record_off_selector)); // the presenter's mute reaches the bar
        String told = app.getString(R.string.kdsdk_conf_chairman_mute);
        // getShownToasts holds every toast of the test; find walks each toast's view for that
        // exact text.
        assertEquals("the presenter's mute alone is told", 1, shadowOf(app).getShownToasts().stream().filter(t -> find(t.getView(), told) != null).count());
    }

    @Test
    public void theMemberList() throws Exception {
        inviteThroughPicker("zhaoliu", "赵六", ZHAOLIU);
        // A real tap is dispatched instead of performClick; tap waits out the double-tap time so
        // the touch counts as a single tap.
        tap(activity.findViewById(R.id.fl_big_screen)); // the bars, hidden by the picker, come back
        assertEquals("会议管理", this.<TextView>shown(R.id.tv_conf_members).getText().toString());
        click(R.id.tv_conf_members);
        // getLatestPopupWindow is the menu this click just opened.
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        assertTrue("the conference menu", menu.isShowing());
        View memberList = menu.getContentView().findViewById(R.id.tv_conferee_list);
        assertEquals("会议成员", ((TextView) memberList).getText().toString());
        memberList.performClick();
        // Choosing the member list dismisses the menu.
        assertFalse(menu.isShowing());

        AdapterView<?> list = shown(R.id.lv_conf_members);
        // Two rows are expected: the presenter and the account just invited.
        until(() -> list.getChildCount() == 2);
        assertEquals(List.of("张三", "赵六"), texts(list, R.id.tv_name));
        // The top bar counts the members in brackets, here 2.
        assertEquals("会议成员(2)", ((TextView) activity.findViewById(R.id.tv_topbar_center)).getText().toString());
        screenshot("conf_members");
    }

    @Test
    @Config(qualifiers = "+land")
    public void thePresenterApplicantDialog() throws Exception {
        inviteThroughPicker("zhaoliu", "赵六", ZHAOLIU);
        // The platform reports an application to preside; the conference fragment in fcv_main
        // shows the dialog under the tag applyPresenterList.
        Conferences.instance().applyToBePresenter(ZHAOLIU);
        Fragment confing = activity.getSupportFragmentManager().findFragmentById(R.id.fcv_main);
        await(() -> confing.getChildFragmentManager().findFragmentByTag("applyPresenterList") != null);
        ManageApplyListDialogFragment applicants = (ManageApplyListDialogFragment)
                confing.getChildFragmentManager().findFragmentByTag("applyPresenterList");
        assertNotNull("the applicant dialog", applicants);
        Dialog dialog = applicants.getDialog();
        assertTrue(dialog.isShowing());
        ViewGroup rows = dialog.findViewById(R.id.rv_list);
        until(() -> find(rows, "赵六") != null);
        TextView ok = dialog.findViewById(R.id.tv_right);
        // The confirm button stays disabled until a row is selected.
        assertFalse("nobody chosen yet", ok.isEnabled());
        // row() climbs from the matched text to the list's direct child, so the click goes to the
        // whole row rather than its label.
        row(rows, find(rows, "赵六")).performClick();
        assertTrue(ok.isEnabled());
        // The dialog's own window is passed so it is drawn centred over the dimmed activity.
        screenshot("conf_applicant", dialog.getWindow().getDecorView());

        ok.performClick();
        // Confirming hands the presenter role to the applicant; the assertions after the wait
        // check that this account no longer presides and that the dialog closed.
        await(() -> conferee(ZHAOLIU) != null && conferee(ZHAOLIU).isPresenter());
        assertTrue("赵六 presides", conferee(ZHAOLIU).isPresenter());
        assertFalse(rtc.findMyself().isPresenter());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theOrganisationPicker() throws Exception {
        click(R.id.tv_invite);
        AdapterView<?> list = shown(R.id.sListView);
        // The organisation list loads asynchronously, so its first entry is polled for.
        until(() -> find(list, "总部") != null);
        assertEquals("组织架构", this.<TextView>shown(R.id.tv_topbar_center).getText().toString());
        assertEquals("星河科技集团", this.<TextView>shown(R.id.tv_navigation_bar).getText().toString());
        // Each pair clicks the first entry and waits for the second to appear, going three levels
        // down the tree.
        for (String[] into : new String[][]{{"总部", "研发中心"}, {"研发中心", "硬件部"}, {"硬件部", "王五"}}) {
            clickRow(list, into[0]);
            until(() -> find(list, into[1]) != null);
        }
        // The deepest level lists exactly these two people, in this order.
        assertEquals(List.of("王五", "钱七"), texts(list, R.id.nickname));
        clickRow(list, "王五");
        // The row click ticks the check box only after its handling runs, hence the wait.
        until(() -> ((CheckBox) row(list, find(list, "王五")).findViewById(R.id.cb_user_checked)).isChecked()); // 王五 ticked
        assertEquals("已选择1人", this.<TextView>shown(R.id.tv_selected_num).getText().toString());
        screenshot("conf_picker");

        // Confirming invites the ticked account; it counts as joined once its E164 appears among
        // the conferees, and its alias is checked.
        click(R.id.tv_ok);
        await(() -> conferee(WANGWU) != null);
        assertNotNull("王五 joined", conferee(WANGWU));
        assertEquals("王五", conferee(WANGWU).getAlias());
    }

    // ---- shared steps ----

    /** Bottom bar "invite", search the organisation by keyword, tick the one found, confirm. */
    private void inviteThroughPicker(String keyword, String name, String e164) throws Exception {
        click(R.id.tv_invite);
        AdapterView<?> list = shown(R.id.sListView);
        // Waits for the first level of the organisation to load before opening the search.
        until(() -> list.getChildCount() > 0);
        click(R.id.iv_topbar_right);
        this.<EditText>shown(R.id.et_search_keyword).setText(keyword);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // the search waits for typing to stop
        // Search results appear in their own list view, apart from the tree list.
        AdapterView<?> found = shown(R.id.slv_structure_search);
        until(() -> find(found, name) != null);
        clickRow(found, name);
        click(R.id.tv_ok);
        await(() -> conferee(e164) != null);
        assertNotNull(name + " joined", conferee(e164));
    }

    /**
     * A linear scan that returns null when no conferee has that E164; the awaits above poll it
     * until it is non-null.
     */
    private WebRtcManager.Conferee conferee(String e164) {
        for (WebRtcManager.Conferee c : rtc.getConferees(true, false)) {
            if (e164.equals(c.getE164())) return c;
        }
        return null;
    }

    /** Runs the main looper, frames included, until the condition holds. */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds, each advancing 20 ms of virtual time and sleeping 10 ms of real time,
        // about 4 s virtual and 2 s real; the real sleep lets background threads post their
        // answers.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        // Unlike Host.await, this fails the test when the condition still does not hold.
        assertTrue("in time", condition.getAsBoolean());
    }

    /** Whether the bar button of that id shows that picture above its word. */
    private boolean shows(int id, int picture) {
        // Index 1 of getCompoundDrawables is the top drawable.
        Drawable top = ((TextView) activity.findViewById(id)).getCompoundDrawables()[1];
        // getDrawable returns a new instance each call, but drawables from the same resource share
        // a ConstantState, so comparing states tells which picture is set.
        return top != null && top.getConstantState() == activity.getDrawable(picture).getConstantState();
    }

    /** The activity's view of that id, once it is shown. */
    private <T extends View> T shown(int id) throws InterruptedException {
        // findViewById is checked for null first, since the view may not be inflated yet.
        until(() -> activity.findViewById(id) != null && activity.findViewById(id).isShown());
        return activity.findViewById(id);
    }

    /** A click on the activity's view of that id, as a user can make it: on a shown view. */
    private boolean click(int id) throws InterruptedException {
        return shown(id).performClick();
    }

    /** A single tap (told from a double tap once the double-tap time has passed). */
    private static void tap(View view) {
        // Both events share the down time t; the up event comes 50 ms later, at the view's centre.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling 400 ms lets a detector waiting for a second tap give up and report a single one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /**
     * Depth-first search; it returns the first TextView whose whole text equals the given text,
     * testing a view before its children, and null if none matches.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * inRow must be a descendant of list; the loop climbs parents until the list's direct child is
     * reached.
     */
    private static View row(ViewGroup list, View inRow) {
        View row = inRow;
        while (row.getParent() != list) row = (View) row.getParent();
        return row;
    }

    /**
     * Asserts the text is listed, then fires an item click with the row's adapter position and id,
     * the way a tap in the list does.
     */
    private static void clickRow(AdapterView<?> list, String text) {
        TextView hit = find(list, text);
        assertNotNull(text + " is listed", hit);
        View row = row(list, hit);
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    /**
     * Only rows currently laid out as child views are read, and rows lacking that id are skipped.
     */
    private static List<String> texts(ViewGroup list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(id);
            if (tv != null) texts.add(tv.getText().toString());
        }
        return texts;
    }

    /** The activity's window, and any window above it centred on a dimmed activity. */
    private void screenshot(String name, View... above) throws Exception {
        // Half a second of idling lets animations end before drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // animations end
        View decor = activity.getWindow().getDecorView();
        decor.jumpDrawablesToCurrentState(); // check marks drawn ticked, not mid-animation
        // The bitmap takes the decor's size, so the window must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (View window : above) {
            // Each overlay dims everything drawn so far, earlier overlays included, then is drawn
            // on top.
            canvas.drawColor(0x99000000);
            canvas.save();
            // Centres the window; for example, a 1080-wide decor and an 800-wide dialog give an x
            // offset of 140.
            canvas.translate((decor.getWidth() - window.getWidth()) / 2f, (decor.getHeight() - window.getHeight()) / 2f);
            window.jumpDrawablesToCurrentState();
            window.draw(canvas);
            canvas.restore();
        }
        // The path is relative to the working directory; mkdirs creates target/screens when it is
        // missing.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

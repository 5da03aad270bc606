/*
 * Drives the demo app end to end under Robolectric: each test boots it through Start, taps its
 * buttons by resource name and checks the user-info text, the log lines under each tag and the
 * dialogs shown. Outcomes the SDK can't reach by itself, such as a paid order or a server that
 * stops role creation, are set on SuperSYSDK or on the signed-in user before the tap. The helpers
 * read main, so each test assigns it first.
 */
package com.melmelia.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hfxyoluc.Platform;
import com.hfxyoluc.User;
import com.melmelia.sdk.SuperSYSDK;
import com.melmelia.sdk.data.GameRoleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private MainActivity main;

    private void click(String name) {
        main.findViewById(main.getResId(name, "id")).performClick();
    }

    private String info() {
        return ((TextView) main.findViewById(main.getResId("tv_userInfo", "id"))).getText().toString();
    }

    /**
     * Keeps only the messages, in logging order, so a test can compare the exact sequence a tag
     * wrote.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        ShadowLog.getLogsForTag(tag).forEach(log -> messages.add(log.msg));
        return messages;
    }

    @Test
    public void splashHandsOverToMainActivityWithItsButtons() {
        Activity splash = Start.splash();
        assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
        ViewGroup content = splash.findViewById(android.R.id.content);
        // The splash shows one plain view painted with the game's background colour, which must be
        // white.
        assertEquals(Color.WHITE, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
        assertTrue(splash.isFinishing());
        // Reuses this splash so launch takes the activity it started rather than booting another.
        main = Start.launch(splash).setup().get();
        for (String button : new String[]{"btn_login", "btn_pay", "btn_logout", "btn_finish", "btn_uploadUserInfo"}) {
            assertTrue(button, main.findViewById(main.getResId(button, "id")).isShown());
        }
    }

    @Test
    public void missingPermissionsAreAskedForThenInitOnGrant() {
        ActivityController<MainActivity> controller = Start.launch();
        // Denied after Start has granted them and before setup, so MainActivity's create finds
        // both missing.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                "android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE");
        main = controller.setup().get();
        assertFalse(logs("SuperSYSDK").contains("初始化成功"));
        assertEquals(1, shadowOf(main).getLastRequestedPermission().requestCode);
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        assertEquals(2, asked.length);
        // Granting both is what leads to init; its answer comes on the main looper, so the looper
        // is idled before the log is read.
        main.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();
        assertTrue(logs("SuperSYSDK").contains("初始化成功"));
    }

    @Test
    public void loginLogsTheDeviceAndReportsTheRole() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");
        main = Start.launch().setup().get();
        click("btn_login");
        // Exact order: the init answer from setup, then the device id, then the login success.
        assertEquals(List.of("初始化成功", "device-7", "登陆成功"), logs("SuperSYSDK"));
        assertTrue(logs("plugin.qkfx").contains("call SetGameRolePlugin"));
    }

    @Test
    public void loginBeforeInitHasAnsweredFails() {
        // Only created, not started or resumed; the test expects login to be refused because init
        // has not answered yet.
        main = Start.launch().create().get();
        click("btn_login");
        assertTrue(info(), info().startsWith("登陆失败:"));
    }

    @Test
    public void logoutSucceedsOnlyWhenSignedIn() {
        main = Start.launch().setup().get();
        click("btn_logout");
        assertTrue(info(), info().startsWith("注销失败:"));
        click("btn_login");
        click("btn_logout");
        assertEquals("注销成功", info());
    }

    @Test
    public void payAnswersUnpaidUnlessATestPays() {
        main = Start.launch().setup().get();
        click("btn_pay");
        assertTrue(info(), info().startsWith("支付失败:pay failed,cpOrderID:"));
        click("btn_login");
        click("btn_pay");
        String unpaid = info();
        assertTrue(unpaid, unpaid.matches("支付失败:pay failed,cpOrderID:[0-9a-f]{32},message:.+"));
        click("btn_pay");
        // Each tap makes a new order id, so two unpaid answers differ.
        assertFalse(info().equals(unpaid));
        // SuperSYSDK answers paid only once this is set, and it stays set for the rest of the
        // test.
        SuperSYSDK.getInstance().setPaid(true);
        click("btn_pay");
        assertTrue(info(), info().matches("支付成功，sdkOrderID:.+,cpOrderID:[0-9a-f]{32}"));
    }

    @Test
    public void finishAsksFirstAndExitsOnlyOnConfirm() {
        main = Start.launch().setup().get();
        click("btn_finish");
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否退出游戏?", shadowOf(dialog).getMessage().toString());
        // Cancel comes first, with the looper idled so that a posted finish would already have run
        // before the check.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(main.isFinishing());
        click("btn_finish");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.isFinishing());
    }

    @Test
    public void switchedAccountShows() {
        main = Start.launch().setup().get();
        // Calls the notifier MainActivity registered, as the SDK would on an account switch.
        Platform.getInstance().getSwitchAccountNotifier().onSuccess("u1", "t1");
        assertEquals("切换账号成功\n\rUserID:  u1\n\rToken:  t1", info());
    }

    @Test
    public void everyLifecycleCallReachesTheSdk() {
        ActivityController<MainActivity> controller = Start.launch().setup();
        main = controller.get();
        // restart gives both onRestart and onStart in the expected list, and resume then adds
        // onResume.
        controller.pause().stop().restart().resume().newIntent(new Intent());
        main.onActivityResult(2, Activity.RESULT_OK, null);
        controller.pause().stop().destroy();
        assertEquals(List.of("onCreate", "onStart", "onResume", "onPause", "onStop", "onRestart", "onStart", "onResume",
                "onNewIntent", "onActivityResult", "onPause", "onStop", "onDestroy"), logs("SDKManager"));
    }

    // The qkfx plug-in, loaded by the app's setup and called when the role is uploaded.

    private void uploadAfterLogin(String stopCreateTime) {
        // Signs in first, since the stop flag lives on the user that login creates and a new user
        // starts with it off; the flag and stop time are then set on that user.
        main = Start.launch().setup().get();
        click("btn_login");
        User.getInstance().getUserInfo().setStopCreateRole(true);
        User.getInstance().getUserInfo().setStopCreateTime(stopCreateTime);
        // Uploading the role is where the qkfx plug-in is called and, if it blocks the role, shows
        // its dialog.
        click("btn_uploadUserInfo");
    }

    @Test
    public void roleAfterTheStopTimeIsBlockedUntilTheGameCloses() {
        uploadAfterLogin("1473141000");
        assertTrue(logs("plugin.qkfx").contains("registerPlugins"));
        com.qk.plugin.qkfx.AlertDialog dialog = (com.qk.plugin.qkfx.AlertDialog) ShadowDialog.getLatestDialog();
        // Back must leave the dialog showing; only the close button, id 10004 from
        // AlertDialogLayout, ends the game.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(10004).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void roleAtTheStopTimeOrWithoutTheCheckPasses() {
        main = Start.launch().setup().get();
        // Uploads once before login and once after a login without the stop flag; neither upload
        // may show a dialog.
        click("btn_uploadUserInfo");
        click("btn_login");
        click("btn_uploadUserInfo");
        assertNull(ShadowDialog.getLatestDialog());
        uploadAfterLogin("1473141432");
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void createTimeNotInSecondsIsOnlyLogged() {
        uploadAfterLogin("1473141432");
        // A create time written as a date rather than in seconds, which the plug-in only logs as
        // unparsable.
        GameRoleInfo role = new GameRoleInfo();
        role.setGameRoleID("1121121");
        role.setRoleCreateTime("2021-03-01 18:00:00");
        SuperSYSDK.getInstance().setGameRoleInfo(main, role, true);
        assertTrue(logs("plugin.qkfx").contains("解析createTime失败"));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void blockingDialogShowsOnce() {
        uploadAfterLogin("1473141000");
        // A second upload must not add a dialog; the shadow counts every dialog shown during the
        // test.
        click("btn_uploadUserInfo");
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}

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
import org.robolectric.Robolectric;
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
        assertEquals(Color.WHITE, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
        assertTrue(splash.isFinishing());
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        for (String button : new String[]{"btn_login", "btn_pay", "btn_logout", "btn_finish", "btn_uploadUserInfo"}) {
            assertTrue(button, main.findViewById(main.getResId(button, "id")).isShown());
        }
    }
}

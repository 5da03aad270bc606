/*
 * Splash screen with a white background; when the splash ends, it opens MainActivity and finishes
 * itself, so Back cannot return to it.
 */
package com.melmelia.demo;

import android.content.Intent;

import com.hfxyoluc.GameSplashActivity;

public class SplashActivity extends GameSplashActivity {

    @Override
    public void onSplashStop() {
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public int getBackgroundColor() {
        return getResources().getColor(android.R.color.white);
    }
}

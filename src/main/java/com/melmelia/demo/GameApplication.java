/*
 * Application entry point that adds nothing of its own and only runs SuperSYApplication's startup.
 */
package com.melmelia.demo;

import com.melmelia.sdk.SuperSYApplication;

public class GameApplication extends SuperSYApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}

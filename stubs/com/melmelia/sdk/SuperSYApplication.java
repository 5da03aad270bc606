// Stand-in for the channel SDK's Application (the SDK can't be had): a new process starts a new
// SDK, with no init and nobody signed in, and loads the plug-ins named in the manifest.
package com.melmelia.sdk;

import android.app.Application;

import com.hfxyoluc.User;
import com.hfxyoluc.plugin.PluginManager;

public class SuperSYApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SuperSYSDK.instance = new SuperSYSDK();
        User.getInstance().setUserInfo(null);
        PluginManager.getInstance().loadPlugins(this);
    }
}

/*
 * Plugin entry point that logs and then binds a SetGameRolePlugin to the SET_GAME_ROLE node when
 * the plugin manager asks for registrations; TAG is shared with that plugin's logs.
 */
package com.qk.plugin.qkfx;

import android.util.Log;

import com.hfxyoluc.plugin.IPluginInit;
import com.hfxyoluc.plugin.PluginManager;
import com.hfxyoluc.plugin.PluginNode;

public class Manager implements IPluginInit {

    public static final String TAG = "plugin.qkfx";

    @Override
    public void registerPlugins(PluginManager manager) {
        Log.d(TAG, "registerPlugins");
        // 注册设置角色信息插件
        manager.registerPlugin(PluginNode.SET_GAME_ROLE, new SetGameRolePlugin());
    }

}

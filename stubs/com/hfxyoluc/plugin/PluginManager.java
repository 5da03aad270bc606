// Stand-in for the channel SDK's plug-in manager (the SDK can't be had): creates each class named
// by a "plugin." <meta-data> of the manifest, keeps one plug-in per node and calls it.
package com.hfxyoluc.plugin;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class PluginManager {

    private static final PluginManager instance = new PluginManager();
    private final Map<PluginNode, IPlugin> plugins = new HashMap<>();

    public static PluginManager getInstance() {
        return instance;
    }

    public void loadPlugins(Context context) {
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            for (String key : metaData.keySet()) {
                if (key.startsWith("plugin.")) {
                    IPluginInit init = (IPluginInit) Class.forName(metaData.getString(key))
                            .getDeclaredConstructor().newInstance();
                    init.registerPlugins(this);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("plug-ins could not be loaded", e);
        }
    }

    /** A later plug-in on the same node replaces the one before. */
    public void registerPlugin(PluginNode node, IPlugin plugin) {
        plugins.put(node, plugin);
    }

    public void callPlugin(PluginNode node, Object... objects) {
        IPlugin plugin = plugins.get(node);
        if (plugin != null) {
            plugin.callPlugin(objects);
        }
    }
}

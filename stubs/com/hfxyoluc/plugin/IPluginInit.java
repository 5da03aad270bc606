// Stand-in for the channel SDK's plug-in entry point (the SDK can't be had): named in the manifest.
package com.hfxyoluc.plugin;

public interface IPluginInit {
    void registerPlugins(PluginManager manager);
}

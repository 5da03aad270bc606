// Stand-in for the channel SDK's plug-in type (the SDK can't be had).
package com.hfxyoluc.plugin;

public interface IPlugin {
    void callPlugin(Object... objects);
}

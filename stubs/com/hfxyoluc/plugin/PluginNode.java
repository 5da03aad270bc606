// Stand-in for the channel SDK's plug-in nodes (the SDK can't be had): where the SDK calls plug-ins.
package com.hfxyoluc.plugin;

public enum PluginNode {
    SET_GAME_ROLE
}

// Stand-in for the channel SDK's role (the SDK can't be had): the same object reaches the plug-ins.
package com.melmelia.sdk.data;

public class GameRoleInfo extends com.hfxyoluc.entity.GameRoleInfo {
}

// Stand-in for the channel SDK's SwitchAccountNotifier (the SDK can't be had): the game's callback.
package com.melmelia.sdk.notifier;

public interface SwitchAccountNotifier {
    void onSuccess(String userId, String token);
    void onFailed(String reason, String description);
    void onCancel();
}

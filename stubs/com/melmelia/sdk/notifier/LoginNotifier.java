// Stand-in for the channel SDK's LoginNotifier (the SDK can't be had): the game's callback.
package com.melmelia.sdk.notifier;

public interface LoginNotifier {
    void onSuccess(String userId, String token);
    void onCancel();
    void onFailed(String reason, String description);
}

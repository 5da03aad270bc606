// Stand-in for the channel SDK's LogoutNotifier (the SDK can't be had): the game's callback.
package com.melmelia.sdk.notifier;

public interface LogoutNotifier {
    void onSuccess();
    void onFailed(String reason, String description);
}

// Stand-in for the channel SDK's ExitNotifier (the SDK can't be had): the game's callback.
package com.melmelia.sdk.notifier;

public interface ExitNotifier {
    void onSuccess();
    void onFailed(String reason, String description);
}

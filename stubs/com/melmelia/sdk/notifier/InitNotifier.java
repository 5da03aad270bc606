// Stand-in for the channel SDK's InitNotifier (the SDK can't be had): the game's callback.
package com.melmelia.sdk.notifier;

public interface InitNotifier {
    void onSuccess();
    void onFailed(String reason, String description);
}

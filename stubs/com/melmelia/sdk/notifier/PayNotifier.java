// Stand-in for the channel SDK's PayNotifier (the SDK can't be had): the game's callback.
package com.melmelia.sdk.notifier;

public interface PayNotifier {
    void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams);
    void onCancel(String cpOrderID);
    void onFailed(String cpOrderID, String message, String extras);
}

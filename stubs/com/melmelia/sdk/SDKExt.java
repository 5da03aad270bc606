// Stand-in for the channel SDK's extras (the SDK can't be had): the device's Android id.
package com.melmelia.sdk;

import android.content.Context;
import android.provider.Settings;

public class SDKExt {

    private static final SDKExt instance = new SDKExt();

    public static SDKExt getInstance() {
        return instance;
    }

    public String getDeviceID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}

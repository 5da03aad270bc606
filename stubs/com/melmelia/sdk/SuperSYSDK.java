// Stand-in for the channel SDK, a sign-in and billing service that can't be had: no server and no
// screens of its own. Init answers on the main looper, as after the real service's call; login
// signs in a new account; billing answers unpaid unless a test calls setPaid.
package com.melmelia.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.hfxyoluc.Platform;
import com.hfxyoluc.User;
import com.hfxyoluc.entity.UserInfo;
import com.hfxyoluc.plugin.PluginManager;
import com.hfxyoluc.plugin.PluginNode;
import com.melmelia.sdk.data.GameRoleInfo;
import com.melmelia.sdk.data.OrderInfo;
import com.melmelia.sdk.notifier.ExitNotifier;
import com.melmelia.sdk.notifier.InitNotifier;
import com.melmelia.sdk.notifier.LoginNotifier;
import com.melmelia.sdk.notifier.LogoutNotifier;
import com.melmelia.sdk.notifier.PayNotifier;
import com.melmelia.sdk.notifier.SwitchAccountNotifier;

import java.util.UUID;

public class SuperSYSDK {

    static SuperSYSDK instance = new SuperSYSDK();
    private final Platform platform = Platform.getInstance();
    private boolean initialized;
    private boolean paid;

    public static SuperSYSDK getInstance() {
        return instance;
    }

    /** The stand-in has no screens to orient. */
    public void setIsLandScape(boolean isLandScape) {
    }

    public SuperSYSDK setInitNotifier(InitNotifier notifier) {
        platform.setInitNotifier(notifier);
        return this;
    }

    public SuperSYSDK setLoginNotifier(LoginNotifier notifier) {
        platform.setLoginNotifier(notifier);
        return this;
    }

    public SuperSYSDK setLogoutNotifier(LogoutNotifier notifier) {
        platform.setLogoutNotifier(notifier);
        return this;
    }

    public SuperSYSDK setSwitchAccountNotifier(SwitchAccountNotifier notifier) {
        platform.setSwitchAccountNotifier(notifier);
        return this;
    }

    public SuperSYSDK setPayNotifier(PayNotifier notifier) {
        platform.setPayNotifier(notifier);
        return this;
    }

    public SuperSYSDK setExitNotifier(ExitNotifier notifier) {
        platform.setExitNotifier(notifier);
        return this;
    }

    public void init(Activity activity, String productCode, String productKey) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            platform.getInitNotifier().onSuccess();
        });
    }

    public void login(Activity activity) {
        if (!initialized) {
            platform.getLoginNotifier().onFailed("not initialized", "login before init has answered");
            return;
        }
        UserInfo user = new UserInfo(UUID.randomUUID().toString(), UUID.randomUUID().toString());
        User.getInstance().setUserInfo(user);
        platform.getLoginNotifier().onSuccess(user.getUID(), user.getToken());
    }

    public void logout(Activity activity) {
        if (User.getInstance().getUserInfo() == null) {
            platform.getLogoutNotifier().onFailed("not logged in", "nobody is signed in");
            return;
        }
        User.getInstance().setUserInfo(null);
        platform.getLogoutNotifier().onSuccess();
    }

    public void pay(Activity activity, OrderInfo order, GameRoleInfo roleInfo) {
        PayNotifier notifier = platform.getPayNotifier();
        if (User.getInstance().getUserInfo() == null) {
            notifier.onFailed(order.getCpOrderID(), "not logged in", order.getExtrasParams());
        } else if (paid) {
            notifier.onSuccess(UUID.randomUUID().toString(), order.getCpOrderID(), order.getExtrasParams());
        } else {
            notifier.onFailed(order.getCpOrderID(), "unpaid", order.getExtrasParams());
        }
    }

    /** Only a test calls this, as a buyer who paid. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean isCreateRole) {
        PluginManager.getInstance().callPlugin(PluginNode.SET_GAME_ROLE, activity, roleInfo);
    }

    /** The stand-in has no exit dialog of its own. */
    public boolean isShowExitDialog() {
        return false;
    }

    public void exit(Activity activity) {
        platform.getExitNotifier().onSuccess();
    }
}

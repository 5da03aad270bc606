/*
 * Demo activity that drives the game SDK from five buttons (login, role upload, logout, pay, exit)
 * and forwards every lifecycle callback to SDKManager. Startup sets the orientation flag, then
 * waits until phone-state and storage permissions are held, either already granted or granted
 * through the request callback. Only then does it register the notifiers and call SuperSYSDK.init,
 * in that order on both paths. The notifiers report results by writing text into infoTv, and a
 * successful login immediately uploads role data through setUserInfo. Layouts and view ids are
 * found by name at runtime through getResId, so mContext has to be set before any lookup.
 */
package com.melmelia.demo;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.melmelia.sdk.SDKExt;
import com.melmelia.sdk.SDKManager;
import com.melmelia.sdk.SuperSYSDK;
import com.melmelia.sdk.data.GameRoleInfo;
import com.melmelia.sdk.data.OrderInfo;
import com.melmelia.sdk.notifier.ExitNotifier;
import com.melmelia.sdk.notifier.InitNotifier;
import com.melmelia.sdk.notifier.LoginNotifier;
import com.melmelia.sdk.notifier.LogoutNotifier;
import com.melmelia.sdk.notifier.PayNotifier;
import com.melmelia.sdk.notifier.SwitchAccountNotifier;

import java.util.UUID;

public class MainActivity extends Activity implements View.OnClickListener {

    /**
     * Application context, set as the first step of onCreate; getResId reads it, so a lookup made
     * before onCreate runs would throw a NullPointerException.
     */
    private Context mContext;
    private Button btnLogin;
    private Button btnPay;
    private Button btnLogout;
    private Button btnFinish;
    private Button btnUploadUserInfo;
    private TextView infoTv;

    /**
     * Read only in onCreate, where it is handed to the SDK before init, so changing it after
     * startup has no effect.
     */
    private boolean isLandscape = false;    //是否横屏
    /**
     * Both values are passed to init unchanged, on both the direct path and the
     * permission-callback path.
     */
    private String productCode = "YOUR_PRODUCT_CODE";//项目中唯一标识
    private String productKey = "YOUR_PRODUCT_KEY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getApplicationContext();
        // The layout is resolved by name, which is why mContext must be assigned on the line
        // above.
        setContentView(getResId("activity_main", "layout"));
        initView();
        SuperSYSDK.getInstance().setIsLandScape(isLandscape);
        try {
            // Both permissions must already be granted for init to run here; if either is missing,
            // a request with code 1 is made and init waits for onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // Notifiers are registered before init here and in the permission callback, so
                // both paths keep the same order.
                initQkNotifiers();
                SuperSYSDK.getInstance().init(this, productCode, productKey);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,

                }, 1);
            }
        } catch (Exception e) {
            // If the permission check throws, the code falls back to requesting the same two
            // permissions, so init still goes through the callback.
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,

            }, 1);
        }


        // This runs whether or not init has happened yet; on the permission-request path,
        // SDKManager sees onCreate before the SDK is initialized.
        SDKManager.getInstance().onCreate(this);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked, so WRITE_EXTERNAL_STORAGE may be denied and init still
        // runs; an empty result array (an interrupted request) is treated as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initQkNotifiers();
            SuperSYSDK.getInstance().init(this, productCode, productKey);
        } else {
            // A denial ends the process, so the activity is not left open with the SDK
            // uninitialized.
            System.exit(0);
            finish();
        }
    }

    /**
     * This callback and the lifecycle callbacks below all call super first and then pass the same
     * event to SDKManager.
     */
    @Override
    protected void onStart() {
        super.onStart();
        SDKManager.getInstance().onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKManager.getInstance().onRestart(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKManager.getInstance().onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDKManager.getInstance().onResume(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKManager.getInstance().onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SDKManager.getInstance().onDestroy(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Unlike the other forwards, only the intent is passed here, not the activity.
        SDKManager.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code, result code and data are forwarded unchanged after the framework's own
        // handling.
        SDKManager.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Each branch compares the clicked id with an id resolved by name, and getResId repeats
        // the lookup on every click.
        int id = v.getId();
        if (id == getResId("btn_login", "id")) {
            // Appending "" turns a null device id into the text "null", because Log.d refuses a
            // null message.
            Log.d("SuperSYSDK", SDKExt.getInstance().getDeviceID(this) + "");
            SuperSYSDK.getInstance().login(MainActivity.this);
        }

        if (id == getResId("btn_uploadUserInfo", "id")) {
            setUserInfo();
        }

        if (id == getResId("btn_logout", "id")) {
            SuperSYSDK.getInstance().logout(MainActivity.this);
        }

        if (id == getResId("btn_pay", "id")) {
            pay();
        }

        if (id == getResId("btn_finish", "id")) {
            exit();
        }
    }

    /**
     * Builds a fixed role and a fixed order, then hands both to the SDK's pay call; the result
     * comes back through the PayNotifier set in initQkNotifiers.
     */
    private void pay() {

        //创建游戏角色数据对象
        GameRoleInfo roleInfo = new GameRoleInfo();
        roleInfo.setServerID("1");
        roleInfo.setServerName("火星服务器");
        roleInfo.setGameRoleName("裁决之剑");
        roleInfo.setGameRoleID("1121121");
        roleInfo.setGameUserLevel("12");
        roleInfo.setVipLevel("4");
        roleInfo.setGameBalance("5000");
        roleInfo.setPartyName("荣耀殿堂");
        // Here the create time is a date-time string, while setUserInfo sends a count of seconds.
        roleInfo.setRoleCreateTime("2021-03-01 18:00:00");

        //创建支付订单数据对象
        OrderInfo order = new OrderInfo();
        // A random UUID with its four dashes removed gives a new 32-character hex string for each
        // payment.
        order.setCpOrderID(UUID.randomUUID().toString().replace("-", ""));//游戏产生的订单号
        order.setGoodsName("元宝");
        order.setCount(10);
        order.setAmount(0.1);
        order.setGoodsID("101");
        order.setGoodsDesc("10元宝");
        order.setExtrasParams("透传参数");//透传参数
        SuperSYSDK.getInstance().pay(MainActivity.this, order, roleInfo);

    }

    /**
     * If the SDK reports that it shows its own exit dialog, exit is passed to it directly;
     * otherwise the demo asks for confirmation first, and the ExitNotifier finishes the activity
     * on success.
     */
    private void exit() {
        if (SuperSYSDK.getInstance().isShowExitDialog()) {
            SuperSYSDK.getInstance().exit(MainActivity.this);
        } else {
            // Only the positive button calls exit; passing a null listener to the negative button
            // makes it just close the dialog.
            new AlertDialog.Builder(this)
                    .setTitle("退出")
                    .setMessage("是否退出游戏?")
                    .setPositiveButton("确定", (dialog, which) -> SuperSYSDK.getInstance().exit(MainActivity.this))
                    .setNegativeButton("取消", null)
                    .show();
        }
    }


    /**
     * Public, and also called from the login notifier, so role data is sent both after every login
     * and whenever the button is pressed.
     */
    public void setUserInfo() {
        //创建游戏角色数据对象
        GameRoleInfo roleInfo = new GameRoleInfo();
        roleInfo.setServerID("1");
        roleInfo.setServerName("火星服务器");
        roleInfo.setGameRoleName("裁决之剑");
        roleInfo.setGameRoleID("1121121");
        roleInfo.setGameUserLevel("12");
        roleInfo.setVipLevel("4");
        roleInfo.setGameBalance("5000");
        roleInfo.setGameUserLevel("12");
        roleInfo.setPartyName("荣耀殿堂");
        //字符串；所属服务器下的游戏角色创角时间（单位：秒）
        roleInfo.setRoleCreateTime("1473141432");
        //游戏角色所属帮派id
        roleInfo.setPartyId("1100");
        //游戏角色性别
        roleInfo.setGameRoleGender("男");
        //游戏角色战力
        roleInfo.setGameRolePower("38");
        //游戏帮派角色ID
        roleInfo.setPartyRoleId("11");
        //游戏帮派角色
        roleInfo.setPartyRoleName("帮主");
        //游戏角色职业ID
        roleInfo.setProfessionId("38");
        //游戏角色职业名称
        roleInfo.setProfession("法师");
        //好友列表
        roleInfo.setFriendlist("无");

        // The role object and the flag are passed unchanged; the flag's meaning is defined inside
        // the SDK.
        SuperSYSDK.getInstance().setGameRoleInfo(MainActivity.this, roleInfo,true);
    }

    /**
     * Called from onCreate once the layout is set, so the buttons and infoTv exist before any
     * notifier writes to infoTv.
     */
    private void initView() {
        // Each button gets this activity as its click listener, so all clicks go to onClick; a
        // name with no matching id would give a null view and throw here.
        btnLogin = findViewById(getResId("btn_login", "id"));
        btnLogin.setOnClickListener(this);

        btnPay = findViewById(getResId("btn_pay", "id"));
        btnPay.setOnClickListener(this);

        btnLogout = findViewById(getResId("btn_logout", "id"));
        btnLogout.setOnClickListener(this);

        btnFinish = findViewById(getResId("btn_finish", "id"));
        btnFinish.setOnClickListener(this);

        btnUploadUserInfo = findViewById(getResId("btn_uploadUserInfo", "id"));
        btnUploadUserInfo.setOnClickListener(this);

        infoTv = findViewById(getResId("tv_userInfo", "id"));
    }

    /**
     * Resources.getIdentifier returns 0 when no resource of that name and type exists in the
     * application's package.
     */
    public int getResId(String xmlName, String type) {
        return mContext.getResources().getIdentifier(xmlName, type, mContext.getPackageName());
    }


    /**
     * Each setter's return value is used for the next call, so all six notifiers are registered in
     * one chain.
     */
    private void initQkNotifiers() {
        SuperSYSDK.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
                Log.d("SuperSYSDK", "初始化成功");
            }

            @Override
            public void onFailed(String reason, String description) {
            }
        }).setLoginNotifier(new LoginNotifier() {
            @Override
            public void onSuccess(String userId, String token) {
                // A null user id or token ends the callback early, so nothing is logged and no
                // role data is uploaded.
                if (userId == null || token == null) {
                    return;
                }
                Log.d("SuperSYSDK", "登陆成功");

                // Role data is uploaded right after a successful login.
                setUserInfo();
            }

            @Override
            public void onCancel() {
                infoTv.setText("取消登陆");
            }

            @Override
            public void onFailed(String reason, String description) {
                infoTv.setText("登陆失败:" + reason);
            }
        }).setLogoutNotifier(new LogoutNotifier() {
            @Override
            public void onSuccess() {
                infoTv.setText("注销成功");
            }

            @Override
            public void onFailed(String reason, String description) {
                infoTv.setText("注销失败:" + reason);
            }
        }).setSwitchAccountNotifier(new SwitchAccountNotifier() {
            @Override
            public void onSuccess(String userId, String token) {
                if (userId == null || token == null) {
                    return;
                }
                // Each line break here is written as "\n\r".
                infoTv.setText("切换账号成功\n\rUserID:  " + userId + "\n\rToken:  "
                        + token);
            }

            @Override
            public void onFailed(String reason, String description) {
                infoTv.setText("切换账号失败:" + reason);
            }

            @Override
            public void onCancel() {
                infoTv.setText("取消切换账号");
            }
        }).setPayNotifier(new PayNotifier() {
            @Override
            public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
                infoTv.setText("支付成功，sdkOrderID:" + sdkOrderID + ",cpOrderID:" + cpOrderID);
            }

            @Override
            public void onCancel(String cpOrderID) {
                infoTv.setText("支付取消，cpOrderID:" + cpOrderID);
            }

            @Override
            public void onFailed(String cpOrderID, String message, String extras) {
                infoTv.setText("支付失败:pay failed,cpOrderID:" + cpOrderID + ",message:" + message);
            }
        }).setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
                // A successful exit only finishes this activity and does not end the process.
                finish();
            }

            @Override
            public void onFailed(String reason, String description) {
                infoTv.setText("退出失败：" + reason);
            }
        });
    }
}

/*
 * Runs when game role data is set. If the current user's info says role creation is stopped, it
 * compares the role's creation time with the stop time and shows a blocking dialog on the UI
 * thread when the role was created later. The dialog field also acts as a guard, because once it
 * is set, later calls skip the whole check.
 */
package com.qk.plugin.qkfx;

import android.app.Activity;
import android.util.Log;

import com.hfxyoluc.User;
import com.hfxyoluc.entity.GameRoleInfo;
import com.hfxyoluc.entity.UserInfo;
import com.hfxyoluc.plugin.IPlugin;

/**
 * 设置角色信息时检查创角时间的插件
 */
public class SetGameRolePlugin implements IPlugin {

    private AlertDialog dialog = null;
    private GameRoleInfo roleInfo = null;
    private Activity activity = null;
    private UserInfo userInfo = null;

    @Override
    public void callPlugin(Object... objects) {
        Log.d(Manager.TAG, "call SetGameRolePlugin");
        userInfo = User.getInstance().getUserInfo();

        try {
            if (userInfo != null && userInfo.isStopCreateRole() && dialog == null) {
                // Arguments are used by position: 0 is the activity and 1 is the role. A missing
                // or wrongly typed argument throws an exception, which the catch below logs.
                activity = (Activity) objects[0];
                roleInfo = (GameRoleInfo) objects[1];

                if (activity != null && roleInfo != null && roleInfo.getGameRoleID() != null && roleInfo.getRoleCreateTime() != null && !roleInfo.getRoleCreateTime().equals("")) {
                    // Both times are parsed as int values, so input such as "2021-03-01 18:00:00"
                    // throws NumberFormatException and no dialog appears; for example, a create
                    // time of 1473141432 against a stop time of 1473000000 is greater, so the
                    // dialog is shown.
                    long createTime = Integer.parseInt(roleInfo.getRoleCreateTime());
                    long stopCreateTime = Integer.parseInt(userInfo.getStopCreateTime());
                    Log.d(Manager.TAG, "禁止时间   stopCreateTime： " + stopCreateTime + "  创角时间： " + createTime);
                    if (createTime > stopCreateTime) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The check is repeated on the UI thread because dialog is
                                // assigned there, so a second queued run must not create another
                                // dialog.
                                if (dialog == null) {
                                    dialog = new AlertDialog(activity);
                                    dialog.show();
                                }
                            }
                        });
                    }
                } else {
                    Log.d(Manager.TAG, "无法获取到roleInfo中的数据");
                }
            } else {
                Log.e(Manager.TAG, "erro ");
            }
        } catch (Exception e) {
            Log.d(Manager.TAG, "解析createTime失败");
            e.printStackTrace();
        }
    }
}

/*
 * Builds the content of the dialog that tells the player this server has stopped creating new
 * roles: a vertical panel with the message and a close button, made in code without a layout
 * resource.
 */
package com.qk.plugin.qkfx;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/*
 *	 禁止创角提示窗口的布局：提示文字和关闭按钮（id 10004）
 */
public class AlertDialogLayout extends LinearLayout {

    public AlertDialogLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // Padding is given in raw pixels, so the margin looks smaller on denser screens.
        setPadding(48, 48, 48, 48);

        TextView message = new TextView(context);
        message.setText("本服务器已停止创建新角色，请前往其他服务器");
        addView(message);

        // AlertDialog looks the close button up by this id.
        Button closeButton = new Button(context);
        closeButton.setId(10004);
        closeButton.setText("关闭");
        addView(closeButton);
    }

    public ViewGroup.LayoutParams getMyLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}

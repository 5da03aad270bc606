/*
 * Blocking dialog with two constructors that set it up the same way. Each applies a style looked
 * up by name, turns off cancelling, sets an AlertDialogLayout as its content, and wires a close
 * button found by a fixed id. They differ when Platform has no exit notifier: the Activity
 * constructor then finishes the activity and ends the process, while the layout constructor does
 * nothing.
 */
package com.qk.plugin.qkfx;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.hfxyoluc.Platform;

/*
 *	 禁止创角时弹出的提示窗口
 */
public class AlertDialog extends Dialog {

    private Activity mActivity;
    private Button closeButton;

    public AlertDialog(Activity activity) {
        // getIdentifier returns 0 if the style is missing, and Dialog then falls back to the
        // context's default dialog theme.
        super(activity, activity.getResources().getIdentifier("qk_game_style_loading", "style", activity.getPackageName()));
        mActivity = activity;
        // Back presses and outside touches do not dismiss the dialog.
        setCancelable(false);

        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning false leaves every key unconsumed, so default handling still applies,
                // and that handling cannot cancel the dialog because it is not cancelable.
                return false;
            }
        });

        AlertDialogLayout contentView = new AlertDialogLayout(activity);
        setContentView(contentView, contentView.getMyLayoutParams());

        // If the content has no view with this id, closeButton is null and no click handling is
        // attached.
        closeButton = findViewById(10004);
        if (null != closeButton) {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != Platform.getInstance().getExitNotifier()) {
                        // The dialog itself is not dismissed here; leaving is left to the
                        // notifier.
                        Platform.getInstance().getExitNotifier().onSuccess();
                    } else {
                        // Without a notifier, the activity is finished first and then the process
                        // is ended.
                        mActivity.finish();
                        System.exit(0);
                    }
                }
            });
        }
    }

    /**
     * No activity is kept here, so this variant has no fallback when the exit notifier is missing.
     */
    public AlertDialog(AlertDialogLayout layout) {
        super(layout.getContext(), layout.getContext().getResources().getIdentifier("qk_game_style_loading", "style", layout.getContext().getPackageName()));
        setCancelable(false);

        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return false;
            }
        });

        setContentView(layout, layout.getMyLayoutParams());

        closeButton = findViewById(10004);
        if (null != closeButton) {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != Platform.getInstance().getExitNotifier()) {
                        Platform.getInstance().getExitNotifier().onSuccess();
                    }
                }
            });
        }
    }

    @Override
    public void show() {
        super.show();
    }
}

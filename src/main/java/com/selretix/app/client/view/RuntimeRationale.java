/*
 * Serves as the permission library's Rationale callback: when permissions are asked for again, it
 * shows a modal dialog listing them and either resumes or cancels the pending request through the
 * supplied RequestExecutor. Exactly one of execute or cancel runs, depending on which button is
 * tapped.
 */
package com.selretix.app.client.view;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.selretix.app.client.R;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

/**
 * 再次申请被拒绝过的权限前说明原因：继续申请或取消
 */
public class RuntimeRationale implements Rationale<List<String>> {

    @Override
    public void showRationale(Context context, List<String> permissions, final RequestExecutor executor) {
        // transformText turns permission names into readable names, which are joined one per line
        // into the message string resource.
        String message = context.getString(R.string.message_permission_rationale,
                TextUtils.join("\n", Permission.transformText(context, permissions)));
        // Not cancelable, so back or an outside tap cannot close the dialog without a choice and
        // leave the request unresolved.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("继续", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Continues the paused request, so the system permission prompt appears
                        // again.
                        executor.execute();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Ends the request, which the library reports back as denied.
                        executor.cancel();
                    }
                })
                .show();
    }
}

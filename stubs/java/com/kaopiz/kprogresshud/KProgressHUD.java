// Stand-in for KProgressHUD (com.kaopiz.kprogresshud): a dialog with a label and a progress bar.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {

    public enum Style {
        BAR_DETERMINATE
    }

    private final Context context;
    private String label = "";
    private int maxProgress = 100;
    private int progress;
    private Dialog dialog;
    private ProgressBar bar;

    private KProgressHUD(Context context) {
        this.context = context;
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    /** The stand-in has one style: a determinate bar. */
    public KProgressHUD setStyle(Style style) {
        // The style argument is ignored and this stub always shows a determinate bar, unlike
        // KProgressHUD, which builds a different indicator for each style.
        return this;
    }

    public KProgressHUD setLabel(String label) {
        this.label = label;
        return this;
    }

    public KProgressHUD setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        return this;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        if (bar != null) bar.setProgress(progress);
    }

    public KProgressHUD show() {
        if (dialog == null) {
            int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, pad);
            TextView text = new TextView(context);
            text.setText(label);
            root.addView(text);
            bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(maxProgress);
            root.addView(bar);
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(root);
        }
        bar.setProgress(progress);
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}

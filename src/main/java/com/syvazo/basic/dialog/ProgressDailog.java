/*
 * A loading dialog built by the static create factory, which applies the progress theme and layout
 * and centres the window. setMessage looks up the message view on each call and does nothing if
 * the layout lacks it.
 */
package com.syvazo.basic.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.syvazo.daydance.R;

public class ProgressDailog extends Dialog {
    public Context context;

    public ProgressDailog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public static ProgressDailog create(Context context) {
        ProgressDailog dialog = new ProgressDailog(context, R.style.CustomProgressDialog);
        // The content view is set in the factory, so setMessage can find its TextView even before
        // show.
        dialog.setContentView(R.layout.dialog_progress);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;

        return dialog;
    }

    /**
     * 设置加载提示
     */
    public void setMessage(String message) {
        TextView tvMsg = findViewById(R.id.id_tv_loadingmsg);
        if (tvMsg != null) {
            tvMsg.setText(message);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}

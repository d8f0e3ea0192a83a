/*
 * A confirm/cancel dialog that the caller configures through public fields or setters before
 * showing it. onCreate applies those values once, through initViews, so setters called after the
 * dialog is created do not change the views. The content comes from layout_general_dialog unless a
 * nonzero layoutId is given. Horizontal orientation sizes the window to a 300 dp square and
 * rotates the root layout by 90 degrees on show. Each button dismisses the dialog, then calls its
 * DialogInterface listener with the button's view id as the which argument.
 */
package com.syvazo.basic.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvazo.basic.utils.AppUtils;
import com.syvazo.daydance.R;

public class General2Dialog extends Dialog {

    public TextView cancelView, confirmView, contentView, subContentView, simpleView;
    public RelativeLayout rootLayout;
    public String content, subContent, confirmText, cancelText;
    /**
     * Each declarator has its own initializer: confirmHighlight starts false and only
     * subContentHighlight starts true.
     */
    public boolean confirmHighlight, subContentHighlight = true;
    public DialogInterface.OnClickListener cancelListener, confirmListener, simpleListener;
    /**
     * -1 means unset for both colours, so opaque white (0xFFFFFFFF, which is -1 as an int) cannot
     * be chosen. A layoutId of 0 selects the default layout.
     */
    public int buttonColor = -1, confirmHighlightColor = -1, layoutId = 0;
    public Context context;
    public Orientation orientation = Orientation.vertical;
    public View middleLine;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public General2Dialog(Context context) {
        super(context, R.style.NewDialog);
        this.context = context;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * A custom layout must supply the ids content, sub_content, cancel, confirm, middle_line and
     * rootlayout; only tv_simple is optional, since initViews checks it for null.
     */
    public General2Dialog(Context context, int layoutId) {
        super(context, R.style.NewDialog);
        this.context = context;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.layoutId = layoutId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (layoutId != 0) {
            setContentView(layoutId);
        } else {
            setContentView(R.layout.layout_general_dialog);
        }
        // Must run after setContentView so that findViewById resolves against the chosen layout.
        initViews();
        getWindow().setGravity(Gravity.CENTER);
    }

    public final void initViews() {
        contentView = findViewById(R.id.content);
        subContentView = findViewById(R.id.sub_content);
        cancelView = findViewById(R.id.cancel);
        simpleView = findViewById(R.id.tv_simple);
        middleLine = findViewById(R.id.middle_line);
        confirmView = findViewById(R.id.confirm);
        rootLayout = findViewById(R.id.rootlayout);
        // Set unconditionally, so a null content or confirmText shows as empty text.
        contentView.setText(content);
        confirmView.setText(confirmText);
        // buttonColor tints both buttons; the highlight step below then overrides the confirm
        // colour.
        if (buttonColor != -1) {
            confirmView.setTextColor(buttonColor);
            cancelView.setTextColor(buttonColor);
        }

        // The red colour is applied first and then replaced by confirmHighlightColor if one is
        // set. For example, highlight true with the colour still -1 leaves the button red.
        if (confirmHighlight) {
            confirmView.setTextColor(context.getResources().getColor(R.color.c_fe4545));
            if (confirmHighlightColor != -1) {
                confirmView.setTextColor(confirmHighlightColor);
            }
        }
        // The cancel button and the divider become visible only with non-empty text; otherwise
        // they keep whatever visibility the layout declares.
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
            cancelView.setVisibility(View.VISIBLE);
            middleLine.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(subContent)) {
            subContentView.setText(subContent);
            subContentView.setVisibility(View.VISIBLE);
            if (subContentHighlight) {
                subContentView.setTextColor(context.getResources().getColor(R.color.c_fe4545));
            } else {
                subContentView.setTextColor(context.getResources().getColor(R.color.c_333333));
            }
        }

        // The view is looked up in an optional way, so layouts without tv_simple skip this
        // listener.
        if (simpleView != null) {
            simpleView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dismiss();
                    if (simpleListener != null) {
                        simpleListener.onClick(General2Dialog.this, R.id.tv_simple);
                    }
                }
            });
        }

        cancelView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onClick(General2Dialog.this, R.id.cancel);
                }
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onClick(General2Dialog.this, R.id.confirm);
                }
            }
        });
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setCancelListener(DialogInterface.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public void setConfirmHighlight(boolean confirmHighlight) {
        this.confirmHighlight = confirmHighlight;
    }

    public void setConfirmListener(DialogInterface.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSubContent(String subContent) {
        this.subContent = subContent;
    }

    public void setSubContentHighlight(boolean highlight) {
        this.subContentHighlight = highlight;
    }

    public void setSimpleListener(DialogInterface.OnClickListener simpleListener) {
        this.simpleListener = simpleListener;
    }

    /**
     * setContentView triggers this callback inside onCreate, so the orientation has to be set
     * before show for the 300 dp sizing (converted by AppUtils.dpToPx) to take effect.
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        if (orientation == Orientation.horizontal) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = AppUtils.dpToPx(context, 300.0F);
            params.height = AppUtils.dpToPx(context, 300.0F);
            getWindow().setAttributes(params);
            getWindow().setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void show() {
        // rootLayout is assigned only during the onCreate that show triggers, so the rotation has
        // to follow super.show(). The 1 ms duration makes it effectively immediate.
        super.show();
        if (orientation == Orientation.horizontal) {
            rootLayout.animate().rotation(90).setDuration(1).start();
        }
    }

    public enum Orientation {
        vertical,
        horizontal
    }
}

/*
 * A general dialog with an optional title, HTML content, two confirm buttons, a cancel button and
 * a close icon. Values stored before creation are applied by initViews in onCreate. The text,
 * title, content and listener setters also update the views when they already exist, so they work
 * both before and after show. Empty values hide their views. Both confirm buttons report which=0
 * and cancel reports which=1.
 */
package com.syvazo.basic.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvazo.basic.utils.TextHighlighter;
import com.syvazo.daydance.R;

import java.util.ArrayList;

public class GeneralDialog extends Dialog {
    public DialogInterface.OnClickListener cancelListener;
    public DialogInterface.OnClickListener confirmListener;
    public DialogInterface.OnClickListener confirmAltListener;
    public TextView cancelView;
    public TextView confirmView;
    public TextView confirmAltView;
    public TextView contentView;
    public TextView titleView;
    public ImageView closeView;
    public RelativeLayout titleLayout;
    public String cancelText;
    public String confirmText;
    public String confirmAltText;
    public String content;
    public final Activity activity;
    public String title;
    public Orientation orientation = Orientation.horizontal;
    /**
     * Read only in initViews, so it has to be set before the dialog is created; being a Boolean,
     * it must not be null there.
     */
    public Boolean showClose = false;
    public View middleView;
    public final int titleSize = 18;//标题字体大小
    public final int contentSize = 16;//内容字体大小

    public GeneralDialog(Context context) {
        super(context, R.style.NewDialog);
        // The cast throws ClassCastException unless the context is an Activity; that Activity is
        // later used to resolve title resource ids.
        activity = (Activity) context;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public final void initViews() {
        titleLayout = findViewById(R.id.rl_title);
        titleView = findViewById(R.id.tvTitle);
        contentView = findViewById(R.id.tvContent);
        middleView = findViewById(R.id.middleView);
        confirmView = findViewById(R.id.butnConfirm);
        confirmAltView = findViewById(R.id.butnConfirm1);
        cancelView = findViewById(R.id.butnCancel);
        closeView = findViewById(R.id.close);

        if (TextUtils.isEmpty(confirmText)) {
            confirmView.setVisibility(View.GONE);
        } else {
            confirmView.setText(confirmText);
            confirmView.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(confirmAltText)) {
            confirmAltView.setVisibility(View.GONE);
        } else {
            confirmAltView.setText(confirmAltText);
            confirmAltView.setVisibility(View.VISIBLE);
        }
        // The divider is hidden together with the cancel button only; hiding a confirm button
        // leaves it as it is.
        if (TextUtils.isEmpty(cancelText)) {
            cancelView.setVisibility(View.GONE);
            middleView.setVisibility(View.GONE);
        } else {
            cancelView.setText(cancelText);
            cancelView.setVisibility(View.VISIBLE);
        }
        // When false, the close icon keeps the visibility set in the layout and gets no click
        // listener.
        if (showClose) {
            closeView.setVisibility(View.VISIBLE);
            closeView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        // An empty title hides the whole title row, while a non-empty title only makes titleView
        // visible and leaves titleLayout as the layout sets it.
        if (TextUtils.isEmpty(title)) {
            titleLayout.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(content)) {
            contentView.setVisibility(View.GONE);
        } else {
            // Content is parsed as HTML, so tags inside it render as formatting and a literal '<'
            // has to be escaped.
            CharSequence contentSpanned = Html.fromHtml(content);
            contentView.setText(contentSpanned);
            contentView.setVisibility(View.VISIBLE);
        }
        confirmView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onClick(GeneralDialog.this, 0);
                }
            }
        });
        confirmAltView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
                if (confirmAltListener != null) {
                    confirmAltListener.onClick(GeneralDialog.this, 0);
                }
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onClick(GeneralDialog.this, 1);
                }
            }
        });
    }

    public void setCancelText(CharSequence cancelText) {
        // Empty input returns here, so this setter can never hide the button or clear text that
        // was already set.
        if (TextUtils.isEmpty(cancelText)) {
            return;
        }
        this.cancelText = String.valueOf(cancelText);
        // Before onCreate the view is null and the text is only stored, for initViews to apply
        // later.
        if (cancelView == null) {
            return;
        }
        cancelView.setText(this.cancelText);
        if (TextUtils.isEmpty(this.cancelText)) {
            cancelView.setVisibility(View.GONE);

        } else {
            cancelView.setVisibility(View.VISIBLE);
        }
    }

    public void setCancelListener(OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        if (cancelView == null) {
            return;
        }
        // Replaces the listener installed by initViews. The field is read at click time, so the
        // latest listener set is always the one called.
        cancelView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
                if (GeneralDialog.this.cancelListener != null) {
                    GeneralDialog.this.cancelListener.onClick(GeneralDialog.this, 1);
                }
            }
        });
    }

    public void setConfirmText(CharSequence confirmText) {
        if (TextUtils.isEmpty(confirmText)) {
            return;
        }
        this.confirmText = String.valueOf(confirmText);
        if (confirmView == null) {
            return;
        }
        confirmView.setText(this.confirmText);
        if (TextUtils.isEmpty(this.confirmText)) {
            confirmView.setVisibility(View.GONE);

        } else {
            confirmView.setVisibility(View.VISIBLE);
        }
    }

    public void setConfirmListener(OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
        if (confirmView == null) {
            return;
        }
        confirmView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
                if (GeneralDialog.this.confirmListener != null) {
                    GeneralDialog.this.confirmListener.onClick(GeneralDialog.this, 0);
                }
            }
        });
    }

    /**
     * Same pattern as the other setters: empty input is ignored, and the view is updated only once
     * it exists; content passes through Html.fromHtml as in initViews.
     */
    public void setContent(CharSequence content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        this.content = String.valueOf(content);
        if (contentView == null) {
            return;
        }
        if (TextUtils.isEmpty(this.content)) {
            contentView.setVisibility(View.GONE);

        } else {
            CharSequence contentSpanned = Html.fromHtml(this.content);
            contentView.setText(contentSpanned);
            contentView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Because the dialog is non-cancellable, super does nothing; the explicit dismiss closes
        // it on back anyway, without calling cancelListener.
        super.onBackPressed();
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_general);
        initViews();
        getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * contentView is assigned only in initViews, so this has to be called after the dialog is
     * created or it passes null to TextHighlighter.
     */
    public void setContentItems(ArrayList colors) {
        TextHighlighter.highlightKeywords(contentView, colors);
    }

    @Override
    public void setTitle(int titleId) {
        // Resolves the string through the host Activity, then uses the CharSequence overload.
        setTitle(activity.getString(titleId));
    }

    @Override
    public void setTitle(CharSequence title) {
        // Overridden so the text goes to titleView instead of the window title. Empty input is
        // ignored, and only titleView's visibility changes here, not titleLayout's.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        this.title = String.valueOf(title);
        if (titleView == null) {
            return;
        }
        if (TextUtils.isEmpty(this.title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(this.title);
            titleView.setVisibility(View.VISIBLE);
        }
    }

    public enum Orientation {
        vertical,
        horizontal
    }
}

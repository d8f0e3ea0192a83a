/*
 * An AlertDialog that lists string items as tappable rows, with an optional left icon and per-item
 * text colors, plus an optional title, message and confirm/cancel buttons. The constructor stores
 * the arrays and rejects a null or empty item list. Views exist only after onCreate inflates the
 * layout and bindViews runs. The setters for title, message and buttons store their values first
 * and return early while views are null, so values set before the dialog is first shown are
 * applied later by bindViews. Tapping a row dismisses the dialog and then reports the row's index
 * to the SingleChooseListener.
 */
package com.syvazo.basic.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvazo.daydance.R;

public class SingleChooseDialog extends AlertDialog {

    public Context context;
    public TextView titleView;
    public TextView messageView;//只提示消息的view
    public LinearLayout itemsLayout;
    public Button confirmButton, cancelButton;
    public String title;
    public String message;
    public String confirmText;
    public String cancelText;
    /**
     * Arrays indexed like items. When itemsDraw is non-null it holds a drawable resource id per
     * row and must be at least as long as items. itemsTextColor may be shorter than items, and a 0
     * entry keeps the layout's color.
     */
    public String[] items;
    public int[] itemsDraw;
    public Boolean[] states;
    public int[] itemsTextColor;
    /**
     * These listeners are stored by the button setters and called after the dialog is dismissed.
     */
    public View.OnClickListener onConfirmListener;
    public View.OnClickListener onCancelListener;
    public DialogFactory2.SingleChooseListener onSingleChooseListener;

    /**
     * Applies the NewDialog style; setup throws NullPointerException when items is null or empty.
     */
    public SingleChooseDialog(Context context, int[] itemsDraw, String[] items,
                        Boolean[] states) {
        super(context, R.style.NewDialog);
        init(context, itemsDraw, items,states);
    }

    public final void init(Context context, int[] itemsDraw, String[] items,Boolean[] states) {
        setup(context, itemsDraw, items , states,null);
    }

    /**
     * Keeps references to the caller's arrays rather than copies, so changes made to them before
     * bindViews runs appear in the built rows. The dialog can be cancelled with back or by
     * touching outside it.
     */
    public final void setup(Context context, int[] itemsDraw, String[] items,
                       Boolean[] states, int[] itemsTextColor) {
        this.context = context;
        this.itemsDraw = itemsDraw;
        this.items = items;
        this.states = states;
        this.itemsTextColor = itemsTextColor;

        // Only the else branch does anything: it throws for null or zero-length items, so
        // bindViews always has at least one row to build.
        if (this.items != null && this.items.length > 0) {
        } else {
            throw new NullPointerException("items is null.");
        }

        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Must run after setContentView, because findViewById resolves views from
     * dialog_single_choose. It then replays the stored title, message and button values through
     * their setters now that the views exist.
     */
    public final void bindViews(){
        titleView = (TextView) findViewById(R.id.title);
        messageView = (TextView) findViewById(R.id.message);
        confirmButton = (Button) findViewById(R.id.confirm);
        cancelButton = (Button) findViewById(R.id.cancel);
        itemsLayout = (LinearLayout) findViewById(R.id.layout_items);
        setTitleText(title);
        setMessageText(message);
        setConfirmButton(confirmText,onConfirmListener);
        setCancelButton(cancelText,onCancelListener);

        for (int index = 0 ; index < items.length ;index ++) {
            //循环画出每个item
            TextView view = new TextView(context);
            view.setBackgroundColor(context.getResources().getColor(R.color.c_e6e6e6));
            // 0.5dp; at density 3.0 it gives 1.5, truncated to 1 px.
            int height = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,0.5f,context.getResources().getDisplayMetrics()));
            // The divider spans the full width.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,height);

            view.setLayoutParams(layoutParams);
            //添加线分割item
            if ( index > 0) {
                // A divider goes before every row except the first, so n items get n-1 dividers;
                // for example, 3 items give 2 dividers.
                itemsLayout.addView(view);
            }
            //套用item的布局
            View itemsView = LayoutInflater.from(context).inflate(R.layout.item_single_choose,null);
            TextView file_view = (TextView) itemsView.findViewById(R.id.text);
            file_view.setText(items[index]);
            //如果drawleft为空,所有item都居中显示
            if (itemsDraw != null) {
                // itemsDraw[index] is read for each row, so an icon array shorter than items
                // throws ArrayIndexOutOfBoundsException. An id of 0 shows no icon.
                file_view.setCompoundDrawablesWithIntrinsicBounds(itemsDraw[index],0,0,0);
            } else {
                file_view.setGravity(Gravity.CENTER);
            }

            //如果itemtextcolors不为空,给每个item都设置颜色
            if (itemsTextColor != null && itemsTextColor.length > index) {
                int itemTextColor = itemsTextColor[index];
                // A color of 0 is treated as "not set" and leaves the layout's text color, so
                // fully transparent black cannot be chosen.
                if (itemTextColor != 0) file_view.setTextColor(itemTextColor);
            }

            itemsLayout.addView(itemsView);

            View itemView = itemsView.findViewById(R.id.item);
            // The row index is stored as the view tag and read back in the click handler, which
            // casts it to int.
            itemView.setTag(index);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses before notifying, so the listener runs while the dialog is already
                    // closing.
                    dismiss();
                    if (onSingleChooseListener != null)
                        onSingleChooseListener.onSingleChoose(SingleChooseDialog.this, (int) itemView.getTag());
                }
            });
        }
    }

    /**
     * Stores the text and listener even before the views exist. Once the button is bound, empty
     * text hides it and clears both the view listener and the stored listener. Otherwise a click
     * dismisses the dialog first and then forwards to whatever listener is stored at click time.
     */
    public void setCancelButton(String cancelButtonText,View.OnClickListener onClickListener){
        cancelText = cancelButtonText;
        onCancelListener = onClickListener;
        if (cancelButton==null) return;
        if (TextUtils.isEmpty(cancelText)){
            onCancelListener = null ;
            cancelButton.setOnClickListener(null);
            cancelButton.setVisibility(View.GONE);
        }else {
            cancelButton.setText(cancelText);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (onCancelListener!=null){
                        onCancelListener.onClick(v);
                    }
                }
            });
            cancelButton.setVisibility(View.VISIBLE );
        }

    }

    /**
     * Same pattern as setCancelButton: empty or null text hides the button and drops the stored
     * listener, and a click dismisses before forwarding.
     */
    public void setConfirmButton(String confirmButtonText,View.OnClickListener onClickListener){
        confirmText = confirmButtonText;
        onConfirmListener = onClickListener;
        if (confirmButton==null) return;
        if (TextUtils.isEmpty(confirmText)){
            onConfirmListener = null;
            confirmButton.setOnClickListener(null);
            confirmButton.setVisibility(View.GONE);
        }else {
            confirmButton.setText(confirmText);
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (onConfirmListener!=null){
                        onConfirmListener.onClick(v);
                    }
                }
            });
            confirmButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empty or null text hides the message view rather than leaving a blank line.
     */
    public void setMessageText(String messageText){
        message = messageText;
        if (messageView==null)return;
        if (TextUtils.isEmpty(message)){
            messageView.setVisibility(View.GONE);
        }else {
            messageView.setText(message);
            messageView.setVisibility(View.VISIBLE);
        }
    }

    public void setOnSingleChooseListener(DialogFactory2.SingleChooseListener singleChooseListener){
        onSingleChooseListener = singleChooseListener;
    }

    /**
     * Routes resource titles through setTitleText, so the custom title view shows the text instead
     * of AlertDialog's own title.
     */
    @Override
    public void setTitle(int titleId) {
        setTitleText(getContext().getString(titleId));
    }

    /**
     * The divider under the title is hidden or shown together with it. title_line is looked up
     * only after titleView is bound, so the layout must contain that id.
     */
    public void setTitleText(String titleText){
        title = titleText;
        if (titleView==null) return;
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
            findViewById(R.id.title_line).setVisibility(View.GONE);
        }else {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
            findViewById(R.id.title_line).setVisibility(View.VISIBLE);
        }
    }

    /**
     * show() triggers onCreate the first time, which is when the stored values reach the views
     * through bindViews.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_single_choose);

        bindViews();
    }
}

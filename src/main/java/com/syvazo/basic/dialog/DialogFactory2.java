/*
 * Builds two kinds of confirm/cancel dialogs, General2Dialog and GeneralDialog, from either string
 * resource ids or plain strings, and can show them. The resource-id entry points turn each nonzero
 * id into text with Context.getString and map 0 to an empty string. They then pass everything down
 * to buildGeneral2Dialog or buildGeneralDialog, which set text, highlight flags and listeners
 * before showing. A dialog is shown only when the show flag is set and the context is an Activity
 * that is not finishing. Any exception from show is printed and swallowed, and the dialog is
 * returned either way.
 */
package com.syvazo.basic.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import java.util.ArrayList;

public abstract class DialogFactory2 {

  /**
   * Each id of 0 becomes an empty string, so an optional field is skipped by passing 0. For
   * example, subContent 0 yields "" while a real title id is looked up. The built dialog is always
   * asked to show.
   */
  public static General2Dialog showDialogWithResources(Context context, DialogInterface.OnClickListener onConfirmListener, DialogInterface.OnClickListener onCancelListener,
                                                       int title, int content, int subContent, int confirmButton, int cancelButton, boolean confirmHighlight) {
    return buildGeneral2Dialog(context, onConfirmListener, onCancelListener,
            title != 0 ? context.getString(title) : "", content != 0 ? context.getString(content)
                    : "",
            subContent != 0 ? context.getString(subContent) : "",
            confirmButton != 0 ? context.getString(confirmButton) : "",
            cancelButton != 0 ? context.getString(cancelButton) : "",
            true, confirmHighlight);
  }

  /**
   * Same as showDialogWithResources with subContent fixed at 0, so the sub-content text is always
   * empty.
   */
  public static General2Dialog showDialogWithFourResources(Context context, DialogInterface.OnClickListener onConfirmListener, DialogInterface.OnClickListener onCancelListener,
                                                           int title, int content,  int confirmButton, int cancelButton, boolean confirmHighlight) {
    return showDialogWithResources(context,onConfirmListener,onCancelListener,title,content,0,confirmButton,cancelButton,confirmHighlight);
  }

  /**
   * String variant: sub-content is empty, show is true and the confirm button is not highlighted.
   */
  public static General2Dialog showDialog(Context context, DialogInterface.OnClickListener onConfirmListener, DialogInterface.OnClickListener onCancelListener,
                                          String title, String content, String confirmButton, String cancelButton) {
    return buildGeneral2Dialog(context, onConfirmListener, onCancelListener, title, content,
            "", confirmButton, cancelButton, true, false);
  }

  /**
   * 二次确认弹窗
   */
  public static General2Dialog buildGeneral2Dialog(Context context, DialogInterface.OnClickListener onConfirmListener, DialogInterface.OnClickListener onCancelListener,
                                                   String title, String content, String subContent, String confirmButton, String cancelButton, boolean show,boolean confirmHighlight) {
    // The title argument is not applied here; only content, sub-content, button texts, the
    // highlight flag and both listeners are set.
    General2Dialog dialog = new General2Dialog(context);
    dialog.setContent(content);
    dialog.setSubContent(subContent);
    dialog.setConfirmText(confirmButton);
    dialog.setCancelText(cancelButton);
    dialog.setConfirmHighlight(confirmHighlight);
    dialog.setConfirmListener(onConfirmListener);
    dialog.setCancelListener(onCancelListener);
    // Only an Activity context that is not finishing gets show(). Any other context leaves the
    // dialog built but unshown, and the caller still receives it to show later.
    if (show) {
      try {
        if (context instanceof Activity) {
          if (context != null && !((Activity) context).isFinishing()) {
            dialog.show();
          }
        }
      } catch (Exception e) {
        // Exceptions from show are printed and not rethrown, so this builder returns the dialog
        // even when display fails.
        e.printStackTrace();
      }
    }
    return dialog;
  }

  /**
   * Like buildGeneral2Dialog, but it constructs the dialog with an explicit style id and also
   * wires the sub-content highlight flag and a third simple listener. It takes no title parameter.
   */
  public static General2Dialog buildGeneral2DialogWithStyle(Context context, DialogInterface.OnClickListener onConfirmListener, DialogInterface.OnClickListener onCancelListener,
                                                    String content, String subContent, String confirmButton, String cancelButton, boolean show, int style, boolean confirmHighLight
          , boolean subContentHighLight,DialogInterface.OnClickListener onSimpleListener) {
          General2Dialog dialog = new General2Dialog(context,style);
          dialog.setContent(content);
    dialog.setSubContent(subContent);
    dialog.setConfirmText(confirmButton);
    dialog.setConfirmHighlight(confirmHighLight);
    dialog.setSubContentHighlight(subContentHighLight);
    dialog.setCancelText(cancelButton);
    dialog.setConfirmListener(onConfirmListener);
    dialog.setCancelListener(onCancelListener);
    dialog.setSimpleListener(onSimpleListener);
    if (show) {
      try {
        if (context instanceof Activity) {
          if (context != null && !((Activity) context).isFinishing()) {
            dialog.show();
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return dialog;
  }

  public static GeneralDialog showGeneralDialogWithResources( Context context,DialogInterface.OnClickListener onConfirmListener, DialogInterface.OnClickListener onCancelListener,
                                                             int title, int content,  int confirmButton, int cancelButton) {
    return showGeneralDialog(context,onConfirmListener,onCancelListener,title != 0 ? context.getString(title) : "", content != 0 ? context.getString(content)
            : "",
            confirmButton != 0 ? context.getString(confirmButton) : "",
            cancelButton != 0 ? context.getString(cancelButton) : "");
  }

  public static GeneralDialog showGeneralDialog(Context context, DialogInterface.OnClickListener onConfirmListener, DialogInterface.OnClickListener onCancelListener,
                                                String title, String content, String confirmButton, String cancelButton) {
    return buildGeneralDialog(context, onConfirmListener, onCancelListener, title, content,
            confirmButton, cancelButton, true,null);
  }

  /**
   * Unlike the General2Dialog builders, this one sets the title. It sets the cancel text only when
   * that text is non-empty, otherwise the dialog keeps whatever cancel text it already has.
   */
  public static GeneralDialog buildGeneralDialog(Context context, DialogInterface.OnClickListener onConfirmListener, DialogInterface.OnClickListener onCancelListener,
                                                 String title, String content, String confirmButton, String cancelButton, boolean show, ArrayList contentItems) {
    GeneralDialog dialog = new GeneralDialog(context);
    dialog.setTitle(title);
    dialog.setContent(content);
    dialog.setConfirmText(confirmButton);
    if (!TextUtils.isEmpty(cancelButton)) dialog.setCancelText(cancelButton);
    dialog.setConfirmListener(onConfirmListener);
    dialog.setCancelListener(onCancelListener);
    if (show) {
      try {
        if (context instanceof Activity) {
          if (context != null && !((Activity) context).isFinishing()) {
            dialog.show();
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    // Content items are applied after show, so they may reach a dialog already on screen; a null
    // or empty list is ignored.
    if (contentItems != null) {
      if (contentItems.size() > 0) {
        dialog.setContentItems(contentItems);
      }
    }
    return dialog;
  }

  /**
   * Called by SingleChooseDialog when a row is tapped, with the dialog and the zero-based index of
   * the chosen item.
   */
  public interface SingleChooseListener {

    void onSingleChoose(Dialog dialog, int index);

  }

}

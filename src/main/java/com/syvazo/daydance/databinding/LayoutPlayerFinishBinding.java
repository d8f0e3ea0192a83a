/*
 * Binds the inflated player-finish layout to its RelativeLayout root and seven descendant views.
 * Both inflate methods end in bind. bind checks the children in field order and returns only when
 * all of them are present; otherwise it throws, naming the first missing id.
 */
package com.syvazo.daydance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvazo.daydance.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPlayerFinishBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView btnVideoRepeat;

  /**
   * bind fills this field from the root itself, so it is the same RelativeLayout that getRoot
   * returns.
   */
  public final RelativeLayout rlVideoFinish;

  public final RelativeLayout rlVideoMore;

  public final RelativeLayout rlVideoRepeat;

  public final TextView tvFinishShareFriends;

  public final TextView tvFinishShareWxChat;

  public final TextView tvShareTxt;

  /**
   * Typed as a plain View, so callers can use only View methods on it unless they cast it.
   */
  public final View vDivider;

  private LayoutPlayerFinishBinding(RelativeLayout rootView,
      ImageView btnVideoRepeat, RelativeLayout rlVideoFinish,
      RelativeLayout rlVideoMore, RelativeLayout rlVideoRepeat,
      TextView tvFinishShareFriends, TextView tvFinishShareWxChat,
      TextView tvShareTxt, View vDivider) {
    this.rootView = rootView;
    this.btnVideoRepeat = btnVideoRepeat;
    this.rlVideoFinish = rlVideoFinish;
    this.rlVideoMore = rlVideoMore;
    this.rlVideoRepeat = rlVideoRepeat;
    this.tvFinishShareFriends = tvFinishShareFriends;
    this.tvFinishShareWxChat = tvFinishShareWxChat;
    this.tvShareTxt = tvShareTxt;
    this.vDivider = vDivider;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutPlayerFinishBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPlayerFinishBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed to the inflater for layout params, but attachToRoot is false so the result
    // stays the new root. Attaching is the separate addView step, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_player_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a root inflated elsewhere. It must be a RelativeLayout, and the cast runs only after
   * btn_video_repeat has been found.
   */
  public static LayoutPlayerFinishBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_video_repeat;
      ImageView btnVideoRepeat = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoRepeat == null) {
        break missingId;
      }

      RelativeLayout rlVideoFinish = (RelativeLayout) rootView;

      id = R.id.rl_video_more;
      RelativeLayout rlVideoMore = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoMore == null) {
        break missingId;
      }

      id = R.id.rl_video_repeat;
      RelativeLayout rlVideoRepeat = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoRepeat == null) {
        break missingId;
      }

      id = R.id.tv_finish_share_friends;
      TextView tvFinishShareFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishShareFriends == null) {
        break missingId;
      }

      // The mixed-case id must match the layout's declared id exactly, because R.id field names
      // follow the resource names.
      id = R.id.tv_finish_share_wxChat;
      TextView tvFinishShareWxChat = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishShareWxChat == null) {
        break missingId;
      }

      id = R.id.tv_share_txt;
      TextView tvShareTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTxt == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new LayoutPlayerFinishBinding((RelativeLayout) rootView, btnVideoRepeat, rlVideoFinish,
          rlVideoMore, rlVideoRepeat, tvFinishShareFriends, tvFinishShareWxChat, tvShareTxt,
          vDivider);
    }
    // Only a break reaches this point, with id naming the failed lookup. For example, if
    // tv_share_txt and v_divider are both absent, the message reports tv_share_txt, the earlier
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.syvazo.daydance.activity.view;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.syvazo.daydance.databinding.ViewInnerPermBinding;

/**
 * Says what a permission is used for, at the top of the screen, while the system asks for it.
 */
public class AppPermPopupWindow extends PopupWindow {

    private final FragmentActivity activity;

    public AppPermPopupWindow(FragmentActivity activity, String desc, String name) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity = activity;
        ViewInnerPermBinding binding = ViewInnerPermBinding.inflate(activity.getLayoutInflater());
        binding.tvName.setText(name);
        binding.tvDesc.setText(desc);
        setContentView(binding.getRoot());
    }

    public void showPopup() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, 0);
    }

    public void dismissPopup() {
        dismiss();
    }
}

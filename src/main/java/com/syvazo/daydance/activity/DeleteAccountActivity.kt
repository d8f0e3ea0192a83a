/*
 * Shows the account-deletion page: a title bar, an explanatory text with its irreversible part
 * highlighted, and a delete button. Tapping delete reports an analytics event and opens a bottom
 * confirmation dialog. Confirming reports again, posts session state events around
 * AccountUtils.logout() and closes the page; cancelling only reports.
 */
package com.syvazo.daydance.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.Toast
import app.state.StateEvent
import app.stats.EventReporter
import apm.monitor.AppComponents
import com.syvazo.basic.utils.AccountUtils
import com.syvazo.daydance.app.BaseActivity
import com.syvazo.daydance.databinding.ActivityDeleteAccountBinding
import com.syvazo.daydance.dialog.ConfirmDialog

class DeleteAccountActivity : BaseActivity() {

    override fun getPageName(): String = "TJP024"

    /**
     * Inflated on first access, which also installs it as the content view, so any early touch of
     * binding is enough to put the layout on screen.
     */
    val binding by lazy {
        ActivityDeleteAccountBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    companion object {
        /**
         * Starts this page as a plain explicit intent with no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, DeleteAccountActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initView()
        setupListeners()
    }

    private fun initView() {
        binding.titleBar.tvTitle.text = "注销账号"
        binding.titleBar.ivBack.setOnClickListener(this::onBackClick)

        val spannable = SpannableString("注销后与账号相关的所有信息都会被清空，无法恢复。\n包括但不限于账号内的个人资料，收藏等内容。")
        // 将“无法恢复”标为深色
        val startIndex = spannable.indexOf("无法恢复")
        // indexOf finds the first occurrence: the phrase starts at index 19 of the first sentence
        // and is 4 characters long, so the span covers 19 to 23. EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge uncolored.
        val length = "无法恢复".length
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#333333")),
            startIndex,
            startIndex + length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvContent.text = spannable
    }

    private fun onBackClick(view: View) {
        finish()
    }

    fun setupListeners() {
        binding.btnDelete.setOnClickListener(this::onDeleteClick)
    }

    private fun onDeleteClick(view: View) {
        EventReporter.reportEventWithPage("e_taiji_app_mypage_ck", getPageName(), "申请注销")

        // Both handlers are handed to the dialog, which decides when each runs; this method itself
        // only reports and shows it.
        val dialog = ConfirmDialog(
            this,
            "确定要注销吗？",
            "注销后相关数据将无法恢复",
            "取消",
            "确定",
            ::onDeleteConfirmed,
            ::onDeleteCancelled
        )
        dialog.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
    }

    /**
     * No request is sent from here. Deletion as shown is a local logout with an Idle state posted
     * before it and a Background state after it, and then the page closes.
     */
    private fun onDeleteConfirmed() {
        EventReporter.reportEventWithPage("e_taiji_app_mypage_ck", getPageName(), "申请注销确定")
        Toast.makeText(this, "申请注销成功", Toast.LENGTH_SHORT).show()
        AppComponents.getSessionComponent().post(StateEvent.Idle())
        AccountUtils.logout()
        AppComponents.getSessionComponent().post(StateEvent.Background())
        finish()
    }

    private fun onDeleteCancelled() {
        EventReporter.reportEventWithPage("e_taiji_app_mypage_ck", getPageName(), "申请注销取消")
    }
}

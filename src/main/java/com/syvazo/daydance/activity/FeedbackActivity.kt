/*
 * Collects free-text feedback of up to 500 characters and submits it to the server. The submit
 * button is enabled only while the field holds text. A tap reports an analytics event, rejects
 * blank input and sends the text; FeedbackSubmitCallback closes the page on success or shows the
 * reason on failure.
 */
package com.syvazo.daydance.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.network2.ApiManager
import app.network2.RequestCallbackAdapter
import app.network2.ResponseCallback
import app.stats.EventReporter
import com.syvazo.daydance.app.BaseActivity
import com.syvazo.daydance.databinding.ActivityFeedbackBinding

class FeedbackActivity : BaseActivity() {

    override fun getPageName(): String = "TJP020"

    val binding by lazy {
        ActivityFeedbackBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    companion object {
        fun start(context: android.content.Context) {
            val intent = Intent(context, FeedbackActivity::class.java)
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
        binding.titleBar.tvTitle.text = "意见反馈"
        binding.titleBar.ivBack.setOnClickListener { finish() }
    }

    private fun setupListeners() {
        // 设置文本长度过滤器，限制500字
        binding.etFeedback.filters = arrayOf(android.text.InputFilter.LengthFilter(500))

        // 监听文本变化以更新提交按钮状态
        binding.etFeedback.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                // 更新提交按钮状态
                binding.btnSubmit.isEnabled = !s.isNullOrEmpty()

                // 如果文本超过500字，显示提示
                if (s != null && s.length > 500) {
                    Toast.makeText(this@FeedbackActivity, "输入不能超过 500 字", Toast.LENGTH_SHORT).show()
                }

            }
        })

        binding.btnSubmit.setOnClickListener(this::onSubmitClick)
    }

    private fun onSubmitClick(view: View) {
        EventReporter.reportEventWithPage("e_taiji_app_mypage_ck", getPageName(), "提交")
        val feedbackContent = binding.etFeedback.text.toString()
        // Whitespace-only text enables the button, because it is non-empty, but it is stopped here
        // and never sent.
        if (feedbackContent.isBlank()) {
            Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show()
            return
        }
        // The request carries only the raw text; the result is handled by the callback below.
        ApiManager.getInstance().request(null, ApiManager.getBasicService2().sendFeedback(feedbackContent), FeedbackSubmitCallback(this))
    }

    /**
     * Success closes the page. Failure leaves it open with the text intact for a retry, and an
     * absent reason is shown as "null" by the string template.
     */
    private class FeedbackSubmitCallback(private val activity: FeedbackActivity) : RequestCallbackAdapter<Any>() {
        override fun onSuccess(data: Any?, params: ResponseCallback.ResponseParams?) {
            Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show()
            activity.finish()
        }

        override fun onFailure(reason: String?, statusCode: Int) {
            Toast.makeText(activity, "提交失败：${reason}", Toast.LENGTH_SHORT).show()
        }

    }
}

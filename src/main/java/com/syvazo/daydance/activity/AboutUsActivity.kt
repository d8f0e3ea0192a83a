/*
 * Shows a fixed about page: the back button in the title bar closes it, and the title and version
 * text are set in code. The layout binding is built lazily when onCreate first reads it.
 */
package com.syvazo.daydance.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.syvazo.daydance.app.BaseActivity
import com.syvazo.daydance.databinding.ActivityAboutUsBinding

class AboutUsActivity : BaseActivity() {  // 关于我们页

    val binding by lazy(AboutUsBindingLoader(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.titleBar.tvTitle.text = "关于我们"
        binding.tvVersion.text = "v1.0.0"
    }

    /**
     * Page code this screen reports as its name.
     */
    override fun getPageName(): String {
        return "TJP021"
    }

    companion object {
        fun start(context: Context) {  // 启动关于我们页面
            context.startActivity(Intent(context, AboutUsActivity::class.java))
        }
    }

}

/*
 * Lets the user view and change age and gender, each through a bottom picker dialog. Start values
 * come from the logged-in account or, when logged out, from preferences with defaults 40 and
 * female. A pick that differs from the shown text updates the label at once and calls saveProfile,
 * which sends both fields. On success the returned values are written back to the account or
 * preferences and an EventChangeSex is posted; on failure initView re-reads the stored values. The
 * two TextViews hold the working state read by every method.
 */
package com.syvazo.daydance.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Toast
import app.network2.ApiManager
import app.network2.RequestCallbackAdapter
import app.network2.ResponseCallback
import app.stats.EventReporter
import prefs.PreferenceStore
import com.syvazo.basic.utils.AccountUtils
import com.syvazo.daydance.activity.evaluation.views.AgePickerView
import com.syvazo.daydance.app.BaseActivity
import com.syvazo.daydance.databinding.ActivityEditProfileBinding
import com.syvazo.daydance.dialog.AgePickerDialog
import com.syvazo.daydance.dialog.GenderPickerDialog
import com.syvazo.daydance.models.event.EventChangeSex
import com.ixdatia.datasdk.model.Account
import com.ixdatia.datasdk.utils.HashMapReplaceNull
import org.greenrobot.eventbus.EventBus

class EditProfileActivity : BaseActivity() {

    override fun getPageName(): String = "TJP019"

    val binding by lazy {
        ActivityEditProfileBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    private var agePicker: AgePickerView? = null

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, EditProfileActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initView()
        setupListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        agePicker = null
    }

    /**
     * Also called after a failed save, where it resets both labels from stored data and rebinds
     * the back button.
     */
    private fun initView() {
        binding.titleBar.tvTitle.text = "修改个人资料"
        binding.titleBar.ivBack.setOnClickListener(::onBackClick)

        if(AccountUtils.isLogin())
        {
            val age = AccountUtils.getAccount().age
            // An empty stored age falls back to "40" so the label is not blank when the picker
            // parses it.
            binding.tvAge.text = if (TextUtils.isEmpty(age)) "40" else age
            // Code "1" shows 男; "2" and any other value show 女.
            binding.tvGender.text = when (AccountUtils.getAccount().gender) {
                "1" -> "男"
                "2" -> "女"
                else -> "女"
            }
        }else{
            // Logged out, the last local choices are used, with defaults gender "2" and age 40.
            binding.tvGender.text = when (PreferenceStore.getString("key_user_select_gender","2")) {
                "1" -> "男"
                "2" -> "女"
                else -> "女"
            }
            binding.tvAge.text = PreferenceStore.getInt("key_user_select_age", 40).toString()
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun setupListeners() {
        binding.rlAge.setOnClickListener(this::onAgeClick)
        binding.rlGender.setOnClickListener(this::onGenderClick)
    }

    private fun onAgeClick(view: View) {
        EventReporter.reportEventWithPage("e_taiji_app_mypage_ck", getPageName(), "年龄")
        val dialog = AgePickerDialog(this)
        dialog.setOnSelected(::onAgeSelected)
        // The picker starts at the age currently shown, parsed from the label.
        dialog.setAge(binding.tvAge.text.toString().toInt())
        dialog.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
    }

    private fun onAgeSelected(age: Int) {
        if (checkChangeAge(age.toString())) {
            binding.tvAge.text = age.toString()
            saveProfile()
        }
    }

    /**
     * Compares as text against the label, e.g. label "40" and pick 40 give false, so nothing is
     * saved.
     */
    fun checkChangeAge(selectAge: String): Boolean {
        val currentAge = binding.tvAge.text.toString()
        return !TextUtils.equals(currentAge, selectAge)
    }

    /**
     * The gender picker works with display labels, so this compares 男 or 女 against the shown
     * label.
     */
    fun checkChangeSex(selectSex: String): Boolean {
        val currentSex = binding.tvGender.text.toString()
        return !TextUtils.equals(currentSex, selectSex)
    }

    private fun onGenderClick(view: View) {
        EventReporter.reportEventWithPage("e_taiji_app_mypage_ck", getPageName(), "性别")
        val dialog = GenderPickerDialog(this)
        dialog.setOnSelected(::onGenderSelected)
        dialog.setCurrent(binding.tvGender.text.toString())
        dialog.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
    }

    private fun onGenderSelected(gender: String) {
        if (checkChangeSex(gender)) {
            binding.tvGender.text = gender
            saveProfile()
        }
    }

    /**
     * Maps the label back to the server code; anything other than 男 or 女 is sent as "2".
     */
    fun getGender(): String {
        return when (binding.tvGender.text.toString()) {
            "男" -> "1"
            "女" -> "2"
            else -> "2"
        }
    }

    /**
     * Both fields are always sent, read from the labels, which were already updated before this
     * request.
     */
    fun saveProfile() {
        val map = HashMapReplaceNull<String, String>().apply {
            put("age", binding.tvAge.text.toString())
            put("gender", getGender())
        }
        ApiManager.getInstance().request(
            this,
            ApiManager.getBasicService2().changeProfile(map),
            object : RequestCallbackAdapter<Any>() {
                override fun onSuccess(data: Any?, params: ResponseCallback.ResponseParams?) {
                    // data is treated as the updated Account returned by the server.
                    val result = data as Account?
                    Toast.makeText(this@EditProfileActivity, "修改成功", Toast.LENGTH_SHORT).show()

                    // Code "1" becomes 男; any other value passes through unchanged.
                    var sex = if (TextUtils.equals(result?.gender, "1")) "男" else result?.gender
                    sendEventBus(sex)

                    // Logged-in users get the returned values saved on the account; otherwise they
                    // go to the same preference keys initView reads, and age must parse as an Int.
                    if(AccountUtils.isLogin())
                    {
                        val account = AccountUtils.getAccount()
                        account.age = result?.age
                        account.gender = result?.gender
                        AccountUtils.saveAccount(account)
                    }else if (result != null){
                        PreferenceStore.putInt("key_user_select_age", result.age.toInt())
                        PreferenceStore.putString("key_user_select_gender", result.gender)
                    }
                }

                // Re-running initView rolls the labels back to the stored values, undoing the
                // label change made before the request.
                override fun onFailure(reason: String?, statusCode: Int) {
                    Toast.makeText(this@EditProfileActivity, "修改失败", Toast.LENGTH_SHORT).show()
                    initView()
                }

            })
    }

    /**
     * Null or empty input posts nothing; 男 posts "2", anything else posts "1".
     */
    fun sendEventBus(sex: String?) {
        if (TextUtils.isEmpty(sex)) {
            return
        }
        EventBus.getDefault().post(
            EventChangeSex(
                if (TextUtils.equals(
                        sex,
                        "男"
                    )
                ) "2" else "1"
            )
        )
    }
}

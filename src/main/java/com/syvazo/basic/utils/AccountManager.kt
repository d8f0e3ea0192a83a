/*
 * Keeps one process-wide Account, cached in memory and persisted as a JSON string in the private
 * "account" SharedPreferences file. getAccount loads the cache lazily on first use and hides any
 * account whose uid is empty. saveAccount writes both the cache and storage, and clearAccount
 * wipes both. Save and clear catch storage errors instead of passing them to callers.
 */
package com.syvazo.basic.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.syvazo.daydance.app.GlobalApplication
import com.ixdatia.datasdk.model.Account

class AccountManager {
    companion object {
        /**
         * lazy builds the single instance on the first getInstance call.
         */
        private val sharedInstance: AccountManager by lazy {
            AccountManager()
        }

        @JvmStatic
        fun getInstance(): AccountManager {
            return sharedInstance
        }

        private const val accountPrefsName = "account"
        private const val accountKey = "base64_account"
    }

    private var account: Account? = null

    fun clearAccount() {
        try {
            val preferences: SharedPreferences = GlobalApplication.getAppContext().getSharedPreferences(accountPrefsName, Context.MODE_PRIVATE)
            val edit = preferences.edit()
            // clear() wipes every key in the file, not only accountKey.
            edit.clear()
            edit.apply()
        } catch (e: Exception) {
        }
        account = null
    }

    fun getAccount(): Account? {
        if (account == null) {
            loadAccount()
        }
        // An account that loaded but has no uid is reported as no account.
        if (TextUtils.isEmpty(account?.uid)) {
            return null
        }
        return account
    }

    fun loadAccount() {
        val preferences: SharedPreferences = GlobalApplication.getAppContext().getSharedPreferences(accountPrefsName, Context.MODE_PRIVATE)
        val json = preferences.getString(accountKey, "")
        // With nothing stored, the cache gets a fresh Account, so later getAccount calls skip
        // loading until saveAccount or clearAccount replaces it.
        if (TextUtils.isEmpty(json)) {
            account = Account()
        } else {
            var acc: Account? = null
            try {
                acc = Account.fromJson(json)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // A parse failure leaves the cache as it was, so a null cache is reloaded on the next
            // getAccount.
            if (acc == null) {
                return
            }
            account = acc
        }
    }

    fun saveAccount(account: Account?) {
        this.account = account
        // Null means signing out: both the cache and the stored file are cleared.
        if (account == null) {
            clearAccount()
            return
        }
        try {
            val preferences: SharedPreferences = GlobalApplication.getAppContext().getSharedPreferences(accountPrefsName, Context.MODE_PRIVATE)
            val edit = preferences.edit()
            edit.putString(accountKey, Account.toJsonString(account))
            edit.apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

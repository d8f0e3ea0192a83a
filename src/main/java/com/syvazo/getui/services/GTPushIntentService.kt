/*
 * Handles callbacks from the Getui push SDK service, which calls into this class, so none of these
 * methods is invoked here directly. A delivered client id is saved and followed by a config
 * request. Each transmitted message is acknowledged with a feedback call, and its UTF-8 payload is
 * turned into a shown notification. Command results are dispatched by action code to handlers for
 * each message type.
 */
package com.syvazo.getui.services

import android.content.Context
import android.util.Log
import com.syvazo.basic.utils.NotificationUtils
import com.syvazo.basic.utils.AppPreferences
import com.syvazo.daydance.app.GlobalApplication
import com.syvazo.daydance.xmpush.UMessageModel
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.PushManager
import com.igexin.sdk.message.BindAliasCmdMessage
import com.igexin.sdk.message.FeedbackCmdMessage
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.igexin.sdk.message.SetTagCmdMessage
import com.igexin.sdk.message.UnBindAliasCmdMessage
import push.PushStatReporter

/**
 * description：个推
 */
class GTPushIntentService : GTIntentService() {

    companion object {
        private const val TAG = "GTPushIntentService"
    }

    override fun onReceiveServicePid(context: Context?, pid: Int) {
        "onReceiveServicePid -> $pid"
    }

    /**
     * On every client id delivery, the id is stored through AppPreferences first, even when null.
     * Only then does GlobalApplication request config.
     */
    override fun onReceiveClientId(context: Context, clientId: String?) {
        Log.e(TAG, "onReceiveClientId -> clientid = $clientId")
        AppPreferences.setGtCid(context, clientId)
        GlobalApplication.onlyRequestConfig()
    }

    override fun onReceiveOnlineState(context: Context?, online: Boolean) {
        var state = if(online) "online" else "offline"
        "onReceiveOnlineState -> $state"
    }

    override fun onReceiveMessageData(context: Context, msg: GTTransmitMessage) {

        var taskId = msg.taskId;
        val payload = msg.payload;

        var func = "success"
        // Feedback is sent before the payload is checked, so a message without a payload is still
        // acknowledged. A false result only changes func from "success" to "failed".
        val result = PushManager.getInstance()
            .sendFeedbackMessage(context, msg.taskId, msg.messageId, 90001)
        if (!result) {
            func = "failed"
        }

        "call sendFeedbackMessage = $func"

        // A null payload skips the notification entirely. Bytes are decoded as UTF-8 by the String
        // constructor, which replaces malformed sequences rather than throwing.
        payload?.let {

            val data = String(it, Charsets.UTF_8)
            "receiver payload = $data"

            // The task and message ids are copied into the model so PushStatReporter can build the
            // notification from them together with the decoded text.
            val umsg = UMessageModel()
            umsg.taskid = msg.taskId
            umsg.messgaeid = msg.messageId

            // The channel or style comes from PushStatReporter.notificationType, and the same
            // value is used for every payload.
            NotificationUtils.showNotification(
                context,
                PushStatReporter.createNotification(context, umsg, data),
                PushStatReporter.notificationType
            )

        }
    }

    override fun onNotificationMessageArrived(context: Context?, msg: GTNotificationMessage) {
        """
     onNotificationMessageArrived -> appid = ${msg.appid}
     taskid = ${msg.taskId}
     messageid = ${msg.messageId}
     pkg = ${msg.pkgName}
     cid = ${msg.clientId}
     title = ${msg.title}
     content = ${msg.content}
     """.trimIndent()
    }

    override fun onNotificationMessageClicked(context: Context?, msg: GTNotificationMessage) {
        """
     onNotificationMessageClicked -> appid = ${msg.appid}
     taskid = ${msg.taskId}
     messageid = ${msg.messageId}
     pkg = ${msg.pkgName}
     cid = ${msg.clientId}
     title = ${msg.title}
     content = ${msg.content}
     """.trimIndent()
    }

    override fun onReceiveCommandResult(context: Context?, cmdMessage: GTCmdMessage) {
        "onReceiveCommandResult -> $cmdMessage"

        // Each code branch casts to one specific subclass, so a message whose class does not match
        // its code throws ClassCastException. Codes not listed here are ignored.
        when (cmdMessage.action) {
            10010 -> {
                this.bindAliasResult(cmdMessage as BindAliasCmdMessage);
            }
            10009 -> {
                this.setTagResult(cmdMessage as SetTagCmdMessage);
            }
            10006 -> {
                this.feedbackResult(cmdMessage as FeedbackCmdMessage);
            }
            10011 -> {
                this.unBindAliasResult(cmdMessage as UnBindAliasCmdMessage);
            }
        }
    }

    fun bindAliasResult(alias: BindAliasCmdMessage) {
        alias.sn
        alias.code
    }

    fun unBindAliasResult(alias: UnBindAliasCmdMessage) {
        alias.sn
        alias.code
    }

    fun setTagResult(tag: SetTagCmdMessage) {
        tag.sn
        tag.code
    }

    fun feedbackResult(message: FeedbackCmdMessage) {
        val appid = message.appid
        val taskId = message.taskId
        val actionId = message.actionId
        val result = message.result
        val timestamp = message.timeStamp

        """
                    onReceiveCommandResult -> appid = $appid
                    taskid = $taskId
                    actionid = $actionId
                    result = $result
                    cid = ${message.clientId}
                    timestamp = $timestamp
                    """.trimIndent()
    }

}

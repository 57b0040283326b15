/*
 * Receives callbacks from the Getui push SDK: it saves the client ID in preferences and turns each
 * transmitted payload into a notification. A payload is read as JSON into PushInfo. A usable one
 * becomes a notification whose intent opens SplashActivity with push extras and, when a link is
 * present, carries that link as a data URI. A rolling counter kept in preferences picks the
 * notification ID, and feedback for the task and message is then sent to the SDK. The other
 * callbacks do nothing.
 */
package com.selvaro.app.tkgj.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.selvaro.app.entity.PushInfo;
import com.selvaro.app.tkgj.util.NotificationHelper;
import com.selvaro.app.tkgj.util.PrefsUtils;
import com.selvaro.app.tkgj.view.activity.SplashActivity;

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */

public class GetuiIntentService extends GTIntentService {

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Logger.d("ClientId:" + clientid);
        // Stored under "ClientId", and each new ID overwrites the previous one.
        PrefsUtils.putString2(context, "ClientId", clientid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        byte[] payload = msg.getPayload();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        try {
            if (payload != null) {
                String payloadStr = new String(payload);
                Logger.d("Got Payload:" + payloadStr);
                PushInfo info = null;
                // An empty payload skips parsing, and a JSON error is logged and leaves info null,
                // so both cases end in the "parse push info error" branch.
                if(!TextUtils.isEmpty(payloadStr)){
                    try {
                        info = new Gson().fromJson(payloadStr, PushInfo.class);
                    } catch (Exception e) {
                        Logger.e(e, "");
                    }
                }
                if (info != null && !info.isEmpty()) {
                        Logger.d("push info:" + info.toString());
                        Intent intent = new Intent(context, SplashActivity.class);
                        intent.setPackage(context.getPackageName());
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("from_push", true);
                        bundle.putString("taskid", taskid);
                        bundle.putString("messageid", messageid);
                        intent.putExtras(bundle);
                        // The pushed link goes in as a "push" link, which SplashActivity hands to
                        // PageRouter.openFromUri.
                        if (!TextUtils.isEmpty(info.getUrl())) {
                            // Uri.encode escapes '&', '=' and other reserved characters, so the
                            // whole link stays one "url" query value.
                            intent.setData(Uri.parse("lanlanMobile://push?url=" + Uri.encode(info.getUrl())));
                        }
                        // The counter starts at 30001 and grows by one per notification; mod 5
                        // cycles the shown ID through 1, 2, 3, 4, 0 (30001 gives 1, 30005 gives
                        // 0), so only five IDs are ever used.
                        int notifyID = PrefsUtils.getInt2(context, "notify_id", 30001);
                        NotificationHelper.getInstance(context).showNotification(notifyID%5, info.getTitle(), info.getMsg(), intent);
                        notifyID = notifyID +1;
                        PrefsUtils.putInt2(context, "notify_id", notifyID);
                        // The result is only logged; a failed feedback does not undo the
                        // notification.
                        boolean success = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
                        Logger.d("push feed back result :" + success);
                    } else {
                        Logger.e("parse push info error");
                    }
                Logger.d("push task id:" + taskid + " ; messageId:" + messageid);

            }
        } catch (Exception e) {
            // Any exception is logged and swallowed, so none escapes the SDK callback.
            Logger.e(e, "");
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }
}

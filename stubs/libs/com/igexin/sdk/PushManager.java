// Stand-in for the Getui push SDK (not served by any registry here): issues a client id for the process
// and hands it and pushed payloads to the registered GTIntentService by starting it.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private final String clientId = UUID.randomUUID().toString().replace("-", "");
    private final List<String> feedbacks = new ArrayList<>();
    private boolean initialized;
    private Class<? extends GTIntentService> intentService;
    private int taskCount;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Starts the push service; once an intent service is registered too, it receives the client id. */
    public synchronized void initialize(Context context, Class<? extends Service> pushService) {
        context.startService(new Intent(context, pushService));
        initialized = true;
        sendClientId(context);
    }

    public synchronized void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        intentService = service;
        sendClientId(context);
    }

    /** The client id, or null before initialize. */
    public synchronized String getClientid(Context context) {
        return initialized ? clientId : null;
    }

    /** Records the feedback as "taskId/messageId/actionId". */
    public synchronized boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        feedbacks.add(taskId + "/" + messageId + "/" + actionId);
        return true;
    }

    public synchronized List<String> getFeedbackMessages() {
        return new ArrayList<>(feedbacks);
    }

    /**
     * Delivers a pass-through push as the push server would: starts the registered intent service,
     * which calls onReceiveMessageData. Returns the message id, or null if no service is ready.
     */
    public synchronized String sendMessage(Context context, byte[] payload) {
        if (!initialized || intentService == null) return null;
        taskCount++;
        String messageId = clientId + "-" + taskCount;
        context.startService(new Intent(context, intentService)
                .setAction(GTIntentService.ACTION_MESSAGE)
                .putExtra(GTIntentService.EXTRA_PAYLOAD, payload)
                .putExtra(GTIntentService.EXTRA_TASK_ID, "task-" + taskCount)
                .putExtra(GTIntentService.EXTRA_MESSAGE_ID, messageId));
        return messageId;
    }

    private void sendClientId(Context context) {
        if (!initialized || intentService == null) return;
        context.startService(new Intent(context, intentService)
                .setAction(GTIntentService.ACTION_CLIENT_ID)
                .putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId));
    }
}

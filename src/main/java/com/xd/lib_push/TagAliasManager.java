/*
 * Keeps a table of pending alias and tag requests keyed by sequence number and sends each one
 * through JPushInterface. On each result callback, the entry for the message's sequence is removed
 * and logged. The log shows the result on success, or the stored request on failure. submit must
 * run before the result for its sequence arrives; otherwise the failure log shows a null request.
 */
package com.xd.lib_push;

import android.content.Context;
import android.util.SparseArray;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

import java.util.Set;

/**
 * Sends alias and tag requests to JPush and logs their results, which come back through
 * MyJPushMessageReceiver. Requests wait in a table under their sequence until the result arrives.
 */
public class TagAliasManager {
    private static final String TAG = "TagAliasManager";

    /**
     * Sequence used by PushManager for its requests.
     */
    public static final int SEQUENCE = 1;

    /**
     * Request actions: add to the existing values, or replace them. An alias can only be replaced,
     * so both actions set it.
     */
    public static final int ACTION_ADD = 1;
    public static final int ACTION_SET = 2;

    /**
     * Every read and write takes the lock on this array.
     */
    private final SparseArray<Request> pending = new SparseArray<>();

    /**
     * Holder class: the instance is created on the first getInstance call, and class
     * initialization makes sure that happens once.
     */
    private static class SingletonHolder {
        private static final TagAliasManager INSTANCE = new TagAliasManager();
    }

    public static TagAliasManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static class Request {
        public int action;
        public Set<String> tags;
        public String alias;
        public boolean isAlias;

        @Override
        public String toString() {
            return "Request{action=" + action + ", alias=" + alias + ", tags=" + tags + ", isAlias=" + isAlias + "}";
        }
    }

    /**
     * A null request is ignored. If a second submit uses the same sequence before the first result
     * arrives, it replaces the stored request, so the first result is logged against the second
     * request.
     */
    public void submit(Context context, int sequence, Request request) {
        if (request == null) {
            return;
        }
        synchronized (pending) {
            pending.put(sequence, request);
        }
        // isAlias wins over action. Any action other than ACTION_ADD, not only ACTION_SET,
        // replaces the tags.
        if (request.isAlias) {
            JPushInterface.setAlias(context, sequence, request.alias);
        } else if (request.action == ACTION_ADD) {
            JPushInterface.addTags(context, sequence, request.tags);
        } else {
            JPushInterface.setTags(context, sequence, request.tags);
        }
    }

    public void onAliasResult(Context context, JPushMessage jPushMessage) {
        Request request = finish(jPushMessage);
        log("alias", jPushMessage, request, "alias=" + jPushMessage.getAlias());
    }

    public void onTagResult(Context context, JPushMessage jPushMessage) {
        Request request = finish(jPushMessage);
        log("tags", jPushMessage, request, "tags=" + jPushMessage.getTags());
    }

    public void onCheckTagResult(Context context, JPushMessage jPushMessage) {
        Request request = finish(jPushMessage);
        log("check tag", jPushMessage, request,
                "tag=" + jPushMessage.getCheckTag() + " bound=" + jPushMessage.getTagCheckStateResult());
    }

    public void onMobileNumberResult(Context context, JPushMessage jPushMessage) {
        Request request = finish(jPushMessage);
        log("mobile number", jPushMessage, request, "mobile=" + jPushMessage.getMobileNumber());
    }

    /**
     * Returns null when nothing waits under that sequence; in either case the entry is gone
     * afterwards.
     */
    private Request finish(JPushMessage jPushMessage) {
        synchronized (pending) {
            Request request = pending.get(jPushMessage.getSequence());
            pending.remove(jPushMessage.getSequence());
            return request;
        }
    }

    private void log(String what, JPushMessage jPushMessage, Request request, String detail) {
        // An error code of 0 means success, and only then is the detail from the message logged;
        // on failure the request that was sent is logged instead.
        if (jPushMessage.getErrorCode() == 0) {
            Logger.info(TAG, what + " success, sequence=" + jPushMessage.getSequence() + ", " + detail);
        } else {
            Logger.error(TAG, what + " failed, errorCode=" + jPushMessage.getErrorCode()
                    + ", sequence=" + jPushMessage.getSequence() + ", request=" + request);
        }
    }
}

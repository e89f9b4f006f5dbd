/*
 * Single entry point for the push library. init starts JPush and stores the listener that
 * MyJPushMessageReceiver reads for every event. setAlias and setTags build TagAliasManager
 * requests and submit them under the shared SEQUENCE. init should run before any push event
 * arrives, because getListener returns null until then.
 */
package com.xd.lib_push;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import java.util.Set;

public class PushManager {

    private PushListener listener;

    public static PushManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Holder-class idiom: the instance is created the first time getInstance touches this class,
     * and class loading makes sure it is created only once.
     */
    private static class SingletonHolder {
        private static final PushManager INSTANCE = new PushManager();
    }

    public PushListener getListener() {
        return listener;
    }

    /**
     * 获取id，在onRegister返回之后使用
     *
     * @param context
     * @return 字符窜
     */
    public String getRegistrationId(Context context) {
        return JPushInterface.getRegistrationID(context);
    }

    /**
     * 推送初始化
     */
    public void init(Context context, boolean isDev, PushListener listener) {
        // Debug mode is set before the SDK is initialized.
        JPushInterface.setDebugMode(isDev);
        JPushInterface.init(context);
        this.listener = listener;
    }

    /**
     * 设置别名
     *
     * @param context
     * @param alias
     */
    public void setAlias(Context context, String alias) {
        // Push is resumed before the alias request, so setting an alias also resumes stopped push;
        // setTags does not do this.
        JPushInterface.resumePush(context);
        TagAliasManager.Request request = new TagAliasManager.Request();
        request.action = 2;
        request.alias = alias;
        request.isAlias = true;
        TagAliasManager.getInstance().submit(context, TagAliasManager.SEQUENCE, request);
    }

    /**
     * 设置标签
     *
     * @param context
     * @param tags
     */
    public void setTags(Context context, Set<String> tags) {
        TagAliasManager.Request request = new TagAliasManager.Request();
        request.action = 1;
        request.tags = tags;
        request.isAlias = false;
        TagAliasManager.getInstance().submit(context, TagAliasManager.SEQUENCE, request);
    }
}

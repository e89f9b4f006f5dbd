// Stand-in for the JPush SDK (cn.jpush.android.api): a custom (in-app, not shown) message.
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String contentType;
    public String extra;
}

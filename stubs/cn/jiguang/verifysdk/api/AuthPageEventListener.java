// Stand-in for the JVerification SDK: events of the login (auth) page.
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int eventType, String message);
}

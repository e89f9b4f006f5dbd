// Stand-in for the JVerification SDK (cn.jiguang.verifysdk.api): result of a simple SDK request.
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T content);
}

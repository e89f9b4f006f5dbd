// Stand-in for com.tencent.smtt.sdk.ValueCallback (Tencent X5 SDK, not served).
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}

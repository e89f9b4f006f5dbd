// Stand-in for the ChinaUMS pay plugin SDK: hands a payment result back to the app that started a
// remote payment. Here no remote caller is bound, so the last result is only kept.
package com.chinaums.pppay.quickpay;

import android.os.Bundle;
import android.os.RemoteException;

public class PayResultNotifier {
    private static Bundle lastResult;

    public static void notifyResult(Bundle result) throws RemoteException {
        lastResult = result;
    }

    public static Bundle getLastResult() {
        return lastResult;
    }
}

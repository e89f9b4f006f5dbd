// Stand-in for the ChinaUMS unify pay plugin: receives the result of a payment; "0000" is paid.
package com.chinaums.pppay.unify;

public interface UnifyPayListener {
    void onResult(String resultCode, String resultInfo);
}

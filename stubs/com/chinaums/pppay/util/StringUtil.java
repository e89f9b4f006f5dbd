// Stand-in for the ChinaUMS pay plugin SDK: small string helpers used by the plugin screens.
package com.chinaums.pppay.util;

import android.content.Context;

public class StringUtil {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** True when code has exactly length digits; otherwise tells the user and returns false. */
    public static boolean checkVerifyCode(Context context, String code, int length) {
        if (code != null && code.length() == length && code.matches("[0-9]+")) {
            return true;
        }
        ToastUtil2.showToast(context, "请输入" + length + "位验证码");
        return false;
    }

    /** Hides the middle of a phone number: 13812345678 becomes 138****5678. */
    public static String maskPhone(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}

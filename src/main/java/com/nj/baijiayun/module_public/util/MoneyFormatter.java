/*
 * Converts money between integer cents and yuan text. Cent inputs are built digit by digit into
 * two-decimal strings, and decimal strings are turned into cents and formatted back. Price strings
 * lose trailing zeros and get a ¥ prefix unless they count as zero. The cent-based methods clamp
 * negative input to 0.
 */
package com.nj.baijiayun.module_public.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class MoneyFormatter {

    private static DecimalFormat decimalFormat = new DecimalFormat("0.00");
    private static NumberFormat percentFormat = NumberFormat.getPercentInstance();

    /**
     * @param cent 分
     * @return 0.00
     */
    public static String formatCents(long cent) {
        StringBuilder builder = new StringBuilder();
        if (cent < 0) {
            cent = 0;
        }
        // Pads to two decimals by cases: 5 gives "0.05", 42 gives "0.42", and 1205 gives "12" plus
        // "." plus "05".
        if (cent < 10) {
            builder.append("0.0");
            builder.append(String.valueOf(cent));
        } else if (cent < 100) {
            builder.append("0.");
            builder.append(String.valueOf(cent));
        } else {
            builder.append(String.valueOf(cent / 100));
            builder.append(".");
            long rest = cent % 100;
            if (rest < 10) {
                builder.append("0");
            }
            builder.append(String.valueOf(rest));
        }
        return builder.toString();
    }

    public static String formatCentsAsFloat(long cent) {
        if (cent < 0) {
            cent = 0;
        }

        String valueStr;
        if (cent > 100) {
            // Float division gives at most one needed decimal, as in 150 → "1.5" and 100 → "1.0".
            // Values of 10^7 yuan or more print in exponent form such as "1.0E7".
            valueStr = String.valueOf((float) cent / 100);
        } else {
            valueStr = String.valueOf((float) cent / 100);
        }

        return valueStr;
    }


    /**
     * @param decimalString 1.98 或2.0、2
     * @return 0.00
     */
    public static String formatDecimalString(String decimalString) {
        if (TextUtils.isEmpty(decimalString)) {
            return "";
        } else if (decimalString.contains(".")) {
            int dotIndex = decimalString.indexOf(".");
            // 小数部分补足两位后截取到分
            String fraction = (decimalString.substring(dotIndex + 1) + "00").substring(0, 2);
            decimalString = decimalString.substring(0, dotIndex) + fraction;
        } else {
            decimalString = decimalString + "00";
        }
        // Anything left that is not a plain integer, such as a sign after the dot or letters,
        // makes parseLong throw NumberFormatException.
        long cent = Long.parseLong(decimalString);
        return formatCents(cent);
    }

    /**
     * @param price 可能传空字符串
     */
    public static String formatPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        // Non-numeric input makes BigDecimal throw NumberFormatException. "12.50" becomes "¥12.5",
        // and "0.00" strips to "0" and returns "".
        BigDecimal priceBg = new BigDecimal(price);
        String priceStr = priceBg.stripTrailingZeros().toPlainString();
        if (!isZeroAmount(priceStr)) {
            priceStr = "¥" + priceStr;
        } else {
            priceStr = "";
        }
        return priceStr;
    }

    /**
     * @param cent 分
     */
    public static String formatIntYuan(int cent) {
        if (cent < 0) {
            cent = 0;
        }
        // Integer division drops the cents, so 1999 gives "19".
        return String.valueOf(cent / 100);
    }

    public static String trimLastTwoChars(String str) {
        // Drops the last two characters, so "1200" gives "12"; input shorter than two characters
        // throws StringIndexOutOfBoundsException.
        String s = str.substring(0, str.length() - 2);
        return s;
    }

    /**
     * @return 价格是否为空（0）
     */
    public static boolean isZeroAmount(String price) {

        // Matches only these exact spellings; "0.0000", "00" or "-0" do not count as zero.
        return TextUtils.isEmpty(price)
                || "0".equals(price)
                || "0.0".equals(price)
                || "0.00".equals(price)
                || "0.000".equals(price);
    }
    public static long parseWholeYuan(String priceStr) {
        long price;
        // Keeps the part before the first dot without rounding, so "12.99" gives 12; non-numeric
        // input throws NumberFormatException.
        if(priceStr.contains(".")){
            price = Long.parseLong(priceStr.substring(0,priceStr.indexOf(".") ));
        }else{
            price = Long.parseLong(priceStr);
        }
        return price;
    }
}

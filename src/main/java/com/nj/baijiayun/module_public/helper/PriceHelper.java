package com.nj.baijiayun.module_public.helper;

import java.util.Locale;

/**
 * Prices come from the server in fen (1/100 yuan).
 */
public class PriceHelper {

    private PriceHelper() {
    }

    /**
     * 1234 gives "12.34".
     */
    public static String format(int amount) {
        return String.format(Locale.CHINA, "%.2f", amount / 100f);
    }
}

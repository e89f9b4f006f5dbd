package com.nj.baijiayun.module_public.util;

/**
 * App-wide settings handed out by the server, such as the price icon.
 */
public class AppConfig {

    private static final AppConfig INSTANCE = new AppConfig();

    private String priceIco;

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    /**
     * URL of the icon drawn before prices; null until set.
     */
    public String getPriceIco() {
        return priceIco;
    }

    public void setPriceIco(String priceIco) {
        this.priceIco = priceIco;
    }
}

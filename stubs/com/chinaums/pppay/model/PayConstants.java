// Stand-in for the ChinaUMS pay plugin SDK: values shared by the plugin screens for the current user.
package com.chinaums.pppay.model;

public class PayConstants {
    public static String mobile = "";
    public static String accountNo = "";
}

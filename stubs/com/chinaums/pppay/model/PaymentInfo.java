// Stand-in for the ChinaUMS pay plugin SDK: the payment medium (card or account) chosen for a payment.
package com.chinaums.pppay.model;

public class PaymentInfo {
    public String paymentMedium = "";
    public String bankCode = "";
    public String cardNum = "";
    public String payChannel = "";
}

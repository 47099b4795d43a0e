/*
 * Wraps a remaining-payment reply with a message, success and logout flags, and a single nested
 * TotalRemainingPaymentData object rather than a list.
 */
package com.norletix.bsreport.data.ar;

public class TotalRemainingPayment {
    private String msg;
    /**
     * data is null until setData runs, so callers reading the totals must check it first.
     */
    private TotalRemainingPaymentData data;
    private boolean status,is_logout;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public TotalRemainingPaymentData getData() {
        return data;
    }

    public void setData(TotalRemainingPaymentData data) {
        this.data = data;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public boolean isIs_logout() {
        return is_logout;
    }

    public void setIs_logout(boolean is_logout) {
        this.is_logout = is_logout;
    }
}

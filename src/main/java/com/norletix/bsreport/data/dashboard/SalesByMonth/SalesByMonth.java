/*
 * Holds a monthly sales reply with a message, a boxed status and a list of SalesByMonthData rows,
 * and no logout flag.
 */
package com.norletix.bsreport.data.dashboard.SalesByMonth;

import java.util.ArrayList;

public class SalesByMonth {
    private String msg;
    /**
     * status is a Boolean that starts null, so unboxing it before setStatus runs throws
     * NullPointerException.
     */
    private Boolean status;
    private ArrayList<SalesByMonthData> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public ArrayList<SalesByMonthData> getData() {
        return data;
    }

    public void setData(ArrayList<SalesByMonthData> data) {
        this.data = data;
    }
}

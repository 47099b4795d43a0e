/*
 * Holds a monthly inventory-by-principal reply with a message, a boxed status and a list of
 * InventoryPrincipalByMonthData rows, and no logout flag.
 */
package com.norletix.bsreport.data.dashboard.InventoryByMonth;

import java.util.ArrayList;

public class InventoryPrincipalByMonth {
    private String msg;
    /**
     * status starts null, so unboxing it into a boolean before setStatus runs throws
     * NullPointerException.
     */
    private Boolean status;
    private ArrayList<InventoryPrincipalByMonthData> data;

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

    public ArrayList<InventoryPrincipalByMonthData> getData() {
        return data;
    }

    public void setData(ArrayList<InventoryPrincipalByMonthData> data) {
        this.data = data;
    }
}

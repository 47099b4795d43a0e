/*
 * Wraps a list of InventoriesResponse entries with a message, two flags and two whole-number
 * totals, storing each value exactly as set.
 */
package com.norletix.bsreport.data.dashboard;

import java.util.ArrayList;

public class Inventories {
    private String msg;
    private ArrayList<InventoriesResponse> data;
    /**
     * Unlike in Ar, these flags are primitive booleans, so they read false when never set instead
     * of null.
     */
    private boolean status,is_logout;
    /**
     * Longs hold whole numbers only, and the totals are not computed from the onhand_value entries
     * in the data list.
     */
    private long previous_total,now_total;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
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

    public long getPrevious_total() {
        return previous_total;
    }

    public void setPrevious_total(long previous_total) {
        this.previous_total = previous_total;
    }

    public long getNow_total() {
        return now_total;
    }

    public void setNow_total(long now_total) {
        this.now_total = now_total;
    }

    public ArrayList<InventoriesResponse> getData() {
        return data;
    }

    public void setData(ArrayList<InventoriesResponse> data) {
        this.data = data;
    }
}

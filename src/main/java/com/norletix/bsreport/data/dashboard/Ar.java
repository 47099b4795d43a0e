/*
 * Groups two receivable figures, a status message and two flags with a list of per-principal
 * ArResponse entries; it only stores and returns values.
 */
package com.norletix.bsreport.data.dashboard;

import java.util.ArrayList;

public class Ar {
    /**
     * These five fields have package access, so code in this package can read or write them
     * without going through the accessors.
     */
    double ar_now,ar_last;
    String msg;
    /**
     * Wrapper Booleans stay null until set; unboxing a null getter result into a boolean throws
     * NullPointerException.
     */
    Boolean status;
    Boolean is_logout;
    private ArrayList<ArResponse> data;
    public Boolean getIs_logout() {
        return is_logout;
    }
    public void setIs_logout(Boolean is_logout) {
        this.is_logout = is_logout;
    }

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

    public double getAr_last() {
        return ar_last;
    }

    public void setAr_last(double ar_last) {
        this.ar_last = ar_last;
    }

    public double getAr_now() {
        return ar_now;
    }

    public void setAr_now(double ar_now) {
        this.ar_now = ar_now;
    }

    public ArrayList<ArResponse> getData() {
        return data;
    }

    public void setData(ArrayList<ArResponse> data) {
        this.data = data;
    }
}

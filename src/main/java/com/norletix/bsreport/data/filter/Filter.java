/*
 * Holds a filter options reply made of a message, boxed status and logout flags, and a list of
 * FilterData id and name pairs.
 */
package com.norletix.bsreport.data.filter;

import java.util.ArrayList;

public class Filter {
    private String msg;
    /**
     * Both flags are Boolean wrappers that start null, so unboxing either one before it is set
     * throws NullPointerException.
     */
    private Boolean status,is_logout;
    private ArrayList<FilterData> data;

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

    public Boolean getIs_logout() {
        return is_logout;
    }

    public void setIs_logout(Boolean is_logout) {
        this.is_logout = is_logout;
    }

    public ArrayList<FilterData> getData() {
        return data;
    }

    public void setData(ArrayList<FilterData> data) {
        this.data = data;
    }
}

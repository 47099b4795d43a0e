/*
 * Holds a sales-by-principal reply made of a message, boxed status and logout flags, and a list of
 * SalesByPrincipalData rows.
 */
package com.norletix.bsreport.data.dashboard;

import java.util.ArrayList;

public class SalesByPrincipal {
    private String msg;
    /**
     * Both flags start as null Boolean objects, so callers must null-check them before treating
     * them as true or false.
     */
    private Boolean status,is_logout;
    private ArrayList<SalesByPrincipalData> data;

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

    public ArrayList<SalesByPrincipalData> getData() {
        return data;
    }

    public void setData(ArrayList<SalesByPrincipalData> data) {
        this.data = data;
    }
}

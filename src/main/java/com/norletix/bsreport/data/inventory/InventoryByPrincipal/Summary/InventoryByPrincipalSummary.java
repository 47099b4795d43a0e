/*
 * Wraps a single InventoryByPrincipalSummaryData object, not a list, with the message, status and
 * logout flags; there are no page numbers. Fields are stored as given and default to null, false
 * and false.
 */
package com.norletix.bsreport.data.inventory.InventoryByPrincipal.Summary;

public class InventoryByPrincipalSummary {
    private String msg;
    private InventoryByPrincipalSummaryData data;
    private boolean status,is_logout;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public InventoryByPrincipalSummaryData getData() {
        return data;
    }

    public void setData(InventoryByPrincipalSummaryData data) {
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

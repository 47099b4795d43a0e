/*
 * Holds a branch summary reply with a message, primitive success and logout flags, and a single
 * total rather than a list.
 */
package com.norletix.bsreport.data.dashboard;

public class SummaryBranches {
    private String msg;
    private boolean status,is_logout;
    /**
     * total reads 0.0 when unset, which looks the same as a real zero sum.
     */
    private double total;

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

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}

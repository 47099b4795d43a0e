/*
 * Carries the sales-by-customer totals with a message and status: an int count of active outlets
 * and a double total, and no row list. Fields hold what the setters get, 0 and 0.0 by default.
 */
package com.norletix.bsreport.data.sales.salesByCustomer;

/** Its logout flag is is_login, not is_logout, as its caller reads it. */
public class SummarySalesByCustomer {
    private String msg;
    private boolean status,is_login;
    private int total_active_outlet;
    /**
     * This is a double, so a sum such as 0.1 + 0.2 is stored as 0.30000000000000004, not exactly
     * 0.3.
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

    public boolean isIs_login() {
        return is_login;
    }

    public void setIs_login(boolean is_login) {
        this.is_login = is_login;
    }

    public int getTotal_active_outlet() {
        return total_active_outlet;
    }

    public void setTotal_active_outlet(int total_active_outlet) {
        this.total_active_outlet = total_active_outlet;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}

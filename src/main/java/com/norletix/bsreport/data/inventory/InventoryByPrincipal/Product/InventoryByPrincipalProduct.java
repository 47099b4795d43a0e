/*
 * Has the same shape as the principal-level inventory answer, but its rows are
 * InventoryByPrincipalProductData: message, status and logout flags, the row list and the page
 * pair. Values pass through the setters unchanged and unchecked; if nothing is set, msg and data
 * stay null, the flags false and the pages 0.
 */
package com.norletix.bsreport.data.inventory.InventoryByPrincipal.Product;

import java.util.ArrayList;

public class InventoryByPrincipalProduct {
    private String msg;
    /**
     * getData() hands back this same list, so changes made through it show here too.
     */
    private ArrayList<InventoryByPrincipalProductData> data;
    private boolean status,is_logout;
    private int current_page,last_page;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ArrayList<InventoryByPrincipalProductData> getData() {
        return data;
    }

    public void setData(ArrayList<InventoryByPrincipalProductData> data) {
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

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }
}

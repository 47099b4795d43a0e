/*
 * Wraps an invoice detail reply made of a message, a success flag and one nested InvoiceData, with
 * no logout flag. data stays null until setData runs.
 */
package com.norletix.bsreport.data.ar.detailInvoice.invoice;

public class Invoice {
    private String msg;
    private InvoiceData data;
    private boolean status;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public InvoiceData getData() {
        return data;
    }

    public void setData(InvoiceData data) {
        this.data = data;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}

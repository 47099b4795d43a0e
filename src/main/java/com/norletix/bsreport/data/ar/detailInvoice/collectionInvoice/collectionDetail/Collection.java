/*
 * Wraps a single collection-detail reply made of a message, a success flag and one nested
 * CollectionData, with no logout flag or paging fields.
 */
package com.norletix.bsreport.data.ar.detailInvoice.collectionInvoice.collectionDetail;

/** The simple name shadows java.util.Collection wherever this class is imported. */
public class Collection {
    private String msg;
    /**
     * data stays null until setData runs.
     */
    private CollectionData data;
    private boolean status;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public CollectionData getData() {
        return data;
    }

    public void setData(CollectionData data) {
        this.data = data;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}

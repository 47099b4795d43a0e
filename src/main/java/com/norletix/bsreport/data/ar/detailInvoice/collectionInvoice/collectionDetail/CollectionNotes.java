/*
 * Pairs a note id with a double value and sits inside CollectionData's notes list. Both fields are
 * stored and returned without checks.
 */
package com.norletix.bsreport.data.ar.detailInvoice.collectionInvoice.collectionDetail;

public class CollectionNotes {
    private String notes_id;
    private double notes_value;

    public String getNotes_id() {
        return notes_id;
    }

    public void setNotes_id(String notes_id) {
        this.notes_id = notes_id;
    }

    public double getNotes_value() {
        return notes_value;
    }

    public void setNotes_value(double notes_value) {
        this.notes_value = notes_value;
    }
}

package com.norletix.bsreport.data.inventory.InventoryByPrincipal.Product;

/** One line of a product's description list, built in the app, not read from JSON. */
public class InventoryByPrincipalProductDesc {
    private String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}

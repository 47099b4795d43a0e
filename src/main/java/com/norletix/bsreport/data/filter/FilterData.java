/*
 * Holds one filter option as an id string and a name string, both null until set.
 */
package com.norletix.bsreport.data.filter;

public class FilterData {
    private String id,name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Holds four text fields and an urgency flag for an available version, each with a plain getter
 * and setter and no checks or derived values.
 */
package com.norletix.bsreport.data;

/** The latest app version, as carried in CheckUpdate.data. */
public class CheckUpdateData {
    private String name,version_name,detail,url;
    /**
     * is_urgent stays false unless setIs_urgent(true) is called, so an unset value reads the same
     * as not urgent.
     */
    private boolean is_urgent;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isIs_urgent() {
        return is_urgent;
    }

    public void setIs_urgent(boolean is_urgent) {
        this.is_urgent = is_urgent;
    }
}

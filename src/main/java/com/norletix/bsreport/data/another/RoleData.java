/*
 * Holds a role name and an array of page names.
 */
package com.norletix.bsreport.data.another;

/** The user's role, as carried in Role.data. */
public class RoleData {
    private String role_name;
    /**
     * The getter returns the same array the setter received, so changes made through either
     * reference are shared. The field is null until set.
     */
    private String[] role_pages;

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public String[] getRole_pages() {
        return role_pages;
    }

    public void setRole_pages(String[] role_pages) {
        this.role_pages = role_pages;
    }
}

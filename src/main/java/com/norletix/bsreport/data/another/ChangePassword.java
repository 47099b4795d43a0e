/*
 * Holds a password-change reply: message text, a data string, and success and logout flags, each
 * with a plain getter and setter.
 */
package com.norletix.bsreport.data.another;

/** data is a plain message string, not an object. */
public class ChangePassword {
    private String msg;
    /**
     * data stays null until setData runs, so callers must check it before using it as text.
     */
    private String data;
    private boolean status,is_logout;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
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
}

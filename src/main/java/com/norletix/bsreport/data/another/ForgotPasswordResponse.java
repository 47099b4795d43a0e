/*
 * Holds a password-reset reply with only a message and a success flag, and no data or logout flag.
 */
package com.norletix.bsreport.data.another;

public class ForgotPasswordResponse {
    private String msg;
    private boolean status;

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
}

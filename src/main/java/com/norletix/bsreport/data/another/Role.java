/*
 * Wraps a role lookup reply with a message, a success flag and one nested RoleData. Unlike
 * CheckUpdate and Token, it has no logout flag.
 */
package com.norletix.bsreport.data.another;

public class Role {
    private String msg;
    private RoleData data;
    private boolean status;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public RoleData getData() {
        return data;
    }

    public void setData(RoleData data) {
        this.data = data;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}

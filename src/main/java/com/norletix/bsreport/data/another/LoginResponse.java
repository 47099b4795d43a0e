/*
 * Holds a login reply with a message, user name, token, type, numeric id and a success flag, each
 * set and read through a plain accessor.
 */
package com.norletix.bsreport.data.another;

public class LoginResponse {
    private String msg,name,token,type;
    private boolean status;
    /**
     * id is a primitive int, so an unset id reads as 0 rather than null and can't be told apart
     * from a real 0.
     */
    private int id;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}

// Stand-in for the channel SDK's signed-in account (the SDK can't be had). Stop-create-role is the
// server's answer: off for a new sign-in; a test sets it and the stop time (seconds).
package com.hfxyoluc.entity;

public class UserInfo {

    private final String uid;
    private final String token;
    private boolean stopCreateRole;
    private String stopCreateTime;

    public UserInfo(String uid, String token) {
        this.uid = uid;
        this.token = token;
    }

    public String getUID() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public boolean isStopCreateRole() {
        return stopCreateRole;
    }

    public void setStopCreateRole(boolean stopCreateRole) {
        this.stopCreateRole = stopCreateRole;
    }

    public String getStopCreateTime() {
        return stopCreateTime;
    }

    public void setStopCreateTime(String stopCreateTime) {
        this.stopCreateTime = stopCreateTime;
    }
}

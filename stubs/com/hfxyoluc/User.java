// Stand-in for the channel SDK's session (the SDK can't be had): the account signed in, or null.
package com.hfxyoluc;

import com.hfxyoluc.entity.UserInfo;

public class User {

    private static final User instance = new User();
    private UserInfo userInfo;

    public static User getInstance() {
        return instance;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}

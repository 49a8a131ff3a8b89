// Stand-in for the aleyn MVVM fork (not served): only the members this app calls.
package com.aleyn.mvvm.network;

import android.text.TextUtils;

import com.aleyn.mvvm.utils.SharePreferenceUtil;
import com.google.gson.Gson;

/** The signed-in user (null when signed out), kept as JSON under "userinfo" in SharePreferenceUtil. */
public class UserBean {
    private static final String KEY = "userinfo";
    private static UserBean instance;

    private String userId;
    private String userName;
    private String phone;
    private String headImage;
    private String token;
    public boolean memberStatus;

    public static UserBean getInstance() {
        if (instance == null) {
            String json = (String) SharePreferenceUtil.get(KEY, "");
            if (!TextUtils.isEmpty(json)) {
                instance = new Gson().fromJson(json, UserBean.class);
            }
        }
        return instance;
    }

    public static void setUserInfo(UserBean userBean) {
        instance = userBean;
        SharePreferenceUtil.put(KEY, userBean == null ? "" : new Gson().toJson(userBean));
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(boolean memberStatus) {
        this.memberStatus = memberStatus;
    }
}

/*
 * Holds the signed-in user's account data and persists part of it in the "User" shared
 * preferences. The constructor restores only userId, isActive and balance. Name, phone, QQ and
 * Alipay stay null until updateFromJson fills them. The setters change the in-memory object
 * without touching storage. getInstance lazily creates one shared object.
 */
package com.dalranix.jifen520.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalranix.jifen520.base.App;

import org.json.JSONObject;

public class UserInfo {

    private SharedPreferences preferences;
    private static UserInfo instance = null;

    public static UserInfo getInstance() {
        if (instance == null) {
            instance = new UserInfo();
        }
        return instance;
    }

    public UserInfo() {
        preferences = App.getAppContext().getSharedPreferences("User",
                Context.MODE_MULTI_PROCESS);
        this.userId = preferences.getString("userId", null);
        this.isActive = preferences.getBoolean("isActive", false);
        // Balance is stored as an int, so it comes back as a whole number after a restart.
        this.balance = preferences.getInt("balance", 0);
    }

    private String userId;

    /**
     * sessionId is public and is neither restored nor saved, so it lasts only as long as this
     * object.
     */
    public String sessionId;

    private boolean isVip;

    private boolean isActive;

    private double balance;

    private String userName;

    private String phone;

    private String alipay;

    private String qq;

    private String clientId;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public double getBalance() {
        return balance;
    }

    public String getQq() {
        return qq;
    }

    public String getPhone() {
        return phone;
    }

    public String getAlipay() {
        return alipay;
    }

    public String getClientId() {
        return clientId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public void updateFromJson(JSONObject jsonObject) {
        isVip = jsonObject.optBoolean("IsVIP");
        // Missing text fields become "" through optString, and a missing Balance becomes NaN.
        userId = jsonObject.optString("UserID");
        balance = jsonObject.optDouble("Balance");
        isActive = jsonObject.optBoolean("IsActive") ;
        userName = jsonObject.optString("UserName");
        phone = jsonObject.optString("AccountPhoneNumber");
        qq = jsonObject.optString("AccountQQ");
        alipay = jsonObject.optString("AccountAlipay");
        // optString turns a JSON null into the text "null"
        phone = "null".equals(phone) ? "" : phone;
        qq = "null".equals(qq) ? "" : qq;
        alipay = "null".equals(alipay) ? "" : alipay;
        // isVip is kept only in memory and is not written below.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("userId", this.userId);
        // The cast truncates toward zero, so a balance of 12.75 is stored as 12 and later restored
        // as 12.0. A NaN balance is stored as 0.
        editor.putInt("balance", (int) balance);
        editor.putBoolean("isActive", this.isActive);
        editor.putString("userName", this.userName);
        editor.putString("AccountPhoneNumber", this.phone);
        editor.putString("AccountQQ", this.qq);
        editor.putString("AccountAlipay", this.alipay);
        editor.commit();
    }

}

/*
 * Keeps settings in the private "config" SharedPreferences through static methods. init must run
 * before any other method, since preferences stays null until then. Getters fall back to "" for
 * text and 0 or "0" for balances when nothing is stored. Savers use apply(), which updates the
 * in-memory values at once and writes to disk in the background.
 */
package com.alderia.cn.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alderia.cn.model.UserInfo;

/**
 * The app's stored settings: token, interfaces config, identity, and the user's balances (gold is
 * the coin (jb) balance, balance the cash, honor the points (jf)).
 */
public class ConfigStore {
    /**
     * Shared by every method. It is set once by init from the given context.
     */
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static String getToken() {
        // "" when no token has been saved.
        return preferences.getString("token", "");
    }

    public static String getInterfaces() {
        return preferences.getString("interfaces", "");
    }

    public static void saveInterfaces(String interfaces) {
        preferences.edit().putString("interfaces", interfaces).apply();
    }

    public static String getIdentifiedName() {
        return preferences.getString("identified_name", "");
    }

    public static void saveIdentifiedName(String name) {
        preferences.edit().putString("identified_name", name).apply();
    }

    public static String getIdentifiedId() {
        return preferences.getString("identified_id", "");
    }

    public static void saveIdentifiedId(String id) {
        preferences.edit().putString("identified_id", id).apply();
    }

    /**
     * Stores the three balances in one edit. Other user fields are not kept.
     */
    public static void saveUser(UserInfo.UserBean user) {
        preferences.edit()
                .putString("balance", user.getBalance())
                .putFloat("gold", user.getGold())
                .putInt("honor", user.getHonor())
                .apply();
    }

    public static float getJbBalance() {
        // The key names differ from the getter names: gold backs getJbBalance, balance backs
        // getCashBalance and honor backs getJfBalance.
        return preferences.getFloat("gold", 0);
    }

    public static String getCashBalance() {
        return preferences.getString("balance", "0");
    }

    public static int getJfBalance() {
        return preferences.getInt("honor", 0);
    }
}

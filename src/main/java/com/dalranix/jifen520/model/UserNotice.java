/*
 * Parses a JSON array of notice records into UserNotice objects, one per element and in array
 * order. Values are collected in locals inside the try and copied in finally. So a record that
 * throws is logged and still added with the values read before the error.
 */
package com.dalranix.jifen520.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserNotice {

    public String userName;

    public String createdTime;

    public String description;

    public static List<UserNotice> parseList(JSONArray jsonArray) {
        List<UserNotice> list = new ArrayList<UserNotice>();
        for (int i = 0; i < jsonArray.length(); i++) {
            UserNotice userNotice = new UserNotice();
            String userName = null;
            String createdTime = null;
            String description = null;
            try {
                JSONObject tempObject = (JSONObject) jsonArray.get(i);
                // A missing key leaves null, not the empty text that optString gives for an absent
                // key.
                userName = tempObject.has("UserName") ? tempObject
                        .getString("UserName") : null;
                createdTime = tempObject.has("CreatedTime") ? tempObject
                        .optString("CreatedTime") : null;
                description = tempObject.has("Description") ? tempObject
                        .optString("Description") : null;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                userNotice.createdTime = createdTime;
                userNotice.userName = userName;
                userNotice.description = description;
                list.add(userNotice);
            }
        }
        return list;
    }
}

/*
 * Parses a JSON array of invited-user records into InvitedUser objects, one per element and in the
 * same order. Fields are gathered into defaulted locals inside the try and assigned in finally. So
 * a record that throws is printed and still added with the values read up to that point.
 */
package com.dalranix.jifen520.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class InvitedUser {

    public String userId;

    public double taskPoints;

    public String registTime;

    public static List<InvitedUser> parseList(JSONArray jsonArray) {
        List<InvitedUser> list = new ArrayList<InvitedUser>();
        for (int i = 0; i < jsonArray.length(); i++) {
            InvitedUser invitedUser = new InvitedUser();
            String userId = null;
            double taskPoints = 0;
            String registTime = null;
            try {
                JSONObject tempObject = (JSONObject) jsonArray.get(i);
                // Missing keys give null strings and 0 points, rather than the empty text
                // optString would return.
                userId = tempObject.has("UserID") ? tempObject
                        .getString("UserID") : null;
                taskPoints = tempObject.has("TaskPoints") ? tempObject
                        .optDouble("TaskPoints") : 0;
                registTime = tempObject.has("RegistTime") ? tempObject
                        .optString("RegistTime") : null;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                invitedUser.taskPoints = taskPoints;
                invitedUser.registTime = registTime;
                invitedUser.userId = userId;
                list.add(invitedUser);
            }
        }
        return list;
    }
}

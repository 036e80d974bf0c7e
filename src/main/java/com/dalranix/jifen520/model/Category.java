/*
 * Builds Category objects from a JSON array of category records, one per element in array order.
 * Each element's values are first read into locals seeded with defaults, then copied onto the
 * object in the finally block. So an element that fails to parse still yields an entry holding the
 * defaults or the values read before the failure.
 */
package com.dalranix.jifen520.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Category implements Serializable {

	public int clientId;
	public String code;
	public String name;
	public String description;
	public int position;
	public boolean isActive;
	public String updateTime;
	public int positionGroup = 0;// first digit of position

	public static final List<Category> parseList(JSONArray array) {
		List<Category> categoryList = new ArrayList<Category>();
		for (int i = 0; i < array.length(); i++) {
			Category category = new Category();
			JSONObject tempObject = null;
			int clientId = -1;
			String name = null;
			String code = null;
			int position = 0;
			boolean isActive = true;
			String updateTime = null;
			String description = null;
			try {
				tempObject = (JSONObject) array.get(i);

				// A missing ClientID gives -1, while a present but non-numeric one gives optInt's
				// 0, so the two cases stay distinguishable.
				clientId = tempObject.has("ClientID") ? tempObject
						.optInt("ClientID") : -1;
				name = tempObject.has("Name") ? tempObject
						.optString("Name") : null;
				code = tempObject.has("Code") ? tempObject
						.optString("Code") : null;
				position = tempObject.has("Position") ? tempObject
						.optInt("Position") : 0;
				isActive = tempObject.has("IsActive") ? tempObject
						.optBoolean("IsActive") : true;
				updateTime = tempObject.has("UpdateTime") ? tempObject
						.optString("UpdateTime") : null;
				description = tempObject.has("Description") ? tempObject
						.optString("Description") : null;

			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				category.clientId = clientId;
				category.code = code;
				category.description = description;
				category.updateTime = updateTime;
				category.name = name;
				category.position = position;
				category.isActive = isActive;
				// Leading digit of position. For example, position 27 becomes "27", then "2", then
				// 2, and the default position 0 gives group 0.
				category.positionGroup = Integer
						.parseInt(("" + category.position).substring(0, 1));
				categoryList.add(category);
			}
		}
		return categoryList;
	}
}

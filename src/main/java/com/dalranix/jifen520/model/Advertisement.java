/*
 * Turns a JSON array of ad records into Advertisement objects, one per array element and in the
 * same order. parseList reads each field only when its key is present and otherwise leaves a fixed
 * default. It then derives sequenceGroup from the parsed sequence. If one element fails, the
 * exception is printed and that element is still added with whatever fields were set before the
 * failure, so the list has one entry per element.
 */
package com.dalranix.jifen520.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Advertisement implements Serializable {

	public long advertiseId;
	public String code;
	public String name;
	public String description;
	public int sequence;
	public int sequenceGroup;// first digit of sequence
	public int viewTime;
	public int viewAmount;
	public int viewInterval;
	public int viewPoint;
	public int viewAmountLimitDaily;
	public boolean isActive;
	public boolean isClickAd;

	public static final List<Advertisement> parseList(JSONArray array) {
		List<Advertisement> advertisementList = new ArrayList<Advertisement>();
		for (int i = 0; i < array.length(); i++) {
			Advertisement advertisement = new Advertisement();
			try {
				JSONObject tempObject = (JSONObject) array.get(i);
				advertisement.advertiseId = tempObject.has("AdvertiseID") ? tempObject
						.optInt("AdvertiseID") : 0;
				advertisement.code = tempObject.has("Code") ? tempObject
						.optString("Code") : "";
				advertisement.description = tempObject.has("Description") ? tempObject
						.optString("Description") : "";
				advertisement.name = tempObject.has("Name") ? tempObject
						.optString("Name") : "";
				advertisement.sequence = tempObject.has("Sequence") ? tempObject
						.optInt("Sequence") : 0;
				// Takes the leading character of the decimal text. For example, sequence 352 gives
				// "352", then "3", then 3. A missing sequence stays 0 and gives group 0.
				advertisement.sequenceGroup = Integer
						.parseInt(("" + advertisement.sequence).substring(0, 1));
				advertisement.viewTime = tempObject.has("ViewTime") ? tempObject
						.optInt("ViewTime") : 0;
				advertisement.viewAmount = tempObject.has("ViewAmount") ? tempObject
						.optInt("ViewAmount") : 0;
				advertisement.viewPoint = tempObject.has("ViewPoint") ? tempObject
						.optInt("ViewPoint") : 0;
				advertisement.viewInterval = tempObject.has("ViewInterval") ? tempObject
						.optInt("ViewInterval") : 0;
				advertisement.viewAmountLimitDaily = tempObject
						.has("ViewAmountLimitationDaily") ? tempObject
						.optInt("ViewAmountLimitationDaily") : 0;
				// Both flags are false when the key is missing, because has() short-circuits
				// before optBoolean is called.
				advertisement.isActive = tempObject.has("IsActive")
						 && tempObject.optBoolean("IsActive");
				advertisement.isClickAd = tempObject.has("IsClickAd") 
						&& tempObject.optBoolean("IsClickAd");
			} catch (Exception e) {
				e.printStackTrace();
			}
			advertisementList.add(advertisement);
		}
		return advertisementList;
	}
}

/*
 * Converts a JSON array of payment order records into PayOrder objects, keeping array order with
 * one entry per element. Each value is read into a local holding its default, then all locals are
 * copied to the object in finally. So a record whose parsing throws is logged and still appears in
 * the list with partial data.
 */
package com.dalranix.jifen520.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PayOrder {

	public String userId;

	public String orderId;

	public double amountBeforePay;

	public double amount;

	public double amountAfterPay;

	public String clientId;

	public boolean isActive;

	public String createdTime;

	public int type;
	
	public String description;

	public static List<PayOrder> parseList(JSONArray jsonArray) {
		List<PayOrder> list = new ArrayList<PayOrder>();
		for (int i = 0; i < jsonArray.length(); i++) {
			PayOrder payOrder = new PayOrder();
			String userId = null;
			String orderId = null;
			double amountBeforePay = 0;
			double amount = 0;
			double amountAfterPay = 0;
			String clientId = null;
			// Defaults used when a key is absent: null strings, 0 for the amounts and type, and
			// true for isActive.
			boolean isActive = true;
			String createdTime = null;
			int type = 0;
			String description = null;
			try {
				JSONObject tempObject = (JSONObject) jsonArray.get(i);
				// UserID is read through getString, unlike the other fields. A value that
				// getString rejects throws here, which leaves every later field at its default.
				userId = tempObject.has("UserID") ? tempObject.getString("UserID") : null;
				orderId = tempObject.has("OrderID") ? tempObject.optString("OrderID") : null;
				amountBeforePay = tempObject.has("AmountBeforePay") ? tempObject.optDouble("AmountBeforePay") : 0;
				amount = tempObject.has("Amount") ? tempObject.optDouble("Amount") : 0;
				// The three amounts are copied exactly as sent. Nothing here relates
				// AmountBeforePay, Amount and AmountAfterPay to each other.
				amountAfterPay = tempObject.has("AmountAfterPay") ? tempObject.optDouble("AmountAfterPay") : 0;
				clientId = tempObject.has("ClientID") ? tempObject.optString("ClientID") : null;
				isActive = tempObject.has("IsActive") ? tempObject.optBoolean("IsActive") : true;
				createdTime = tempObject.has("CreatedTime") ? tempObject.optString("CreatedTime") : null;
				type = tempObject.has("Type") ? tempObject.optInt("Type") : 0;
				description = tempObject.has("Description") ? tempObject.optString("Description") : null;
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				payOrder.amount = amount;
				payOrder.amountAfterPay = amountAfterPay;
				payOrder.amountBeforePay = amountBeforePay;
				payOrder.clientId = clientId;
				payOrder.createdTime = createdTime;
				payOrder.isActive = isActive;
				payOrder.userId = userId;
				payOrder.orderId = orderId;
				payOrder.type = type;
				payOrder.description = description;
				list.add(payOrder);
			}
		}
		return list;
	}

}

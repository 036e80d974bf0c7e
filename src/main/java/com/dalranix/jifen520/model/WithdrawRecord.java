/*
 * Models withdrawal records parsed from a JSON array and maps their numeric status to string
 * resources. parseList yields one record per array element, in order, copying defaulted locals
 * onto the record in finally so a failing element is still listed. The two status mappers share
 * the codes 1, 2 and 3. Any other code, including the -1 parse default, falls back to
 * R.string.unkown.
 */
package com.dalranix.jifen520.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.dalranix.jifen520.R;
import com.dalranix.jifen520.config.PayType;
import com.dalranix.jifen520.config.RechargeTier;

public class WithdrawRecord {

	public int accountType;
	public double amount;
	public String clientId;
	public String account;
	public String userId;
	public String phoneNumber;
	public int status;
	public String createdTime;

    /**
     * Delegates to the tier, so the chosen resource depends on both the recharge tier and the pay
     * type.
     */
    public static int getTitleRes(RechargeTier rechargeTier, PayType payType) {
        return rechargeTier.getTitleRes(payType);
    }

	public static List<WithdrawRecord> parseList(JSONArray jsonArray) {
		List<WithdrawRecord> list = new ArrayList<WithdrawRecord>();
		for (int i = 0; i < jsonArray.length(); i++) {
			WithdrawRecord recordEntry = new WithdrawRecord();
			String account = null;
			String userId = null;
			String phoneNumber = null;
			// accountType and status default to -1 when their keys are absent, so an absent key
			// can be told apart from a real 0 sent by the server.
			int accountType = -1;
			double amount = 0;
			String clientId = null;
			int status = -1;
			String createdTime = null;
			try {
				JSONObject tempObject = (JSONObject) jsonArray.get(i);
				account = tempObject.has("Account") ? tempObject.optString("Account") : null;
				accountType = tempObject.has("AccountType") ? tempObject.optInt("AccountType") : -1;
				amount = tempObject.has("Amount") ? tempObject.optDouble("Amount") : 0;
				clientId = tempObject.has("ClientID") ? tempObject.optString("ClientID") : null;
				phoneNumber = tempObject.has("PhoneNumber") ? tempObject.optString("PhoneNumber") : null;
				createdTime = tempObject.has("CreatedTime") ? tempObject.optString("CreatedTime") : null;
				status = tempObject.has("Status") ? tempObject.optInt("Status") : -1;
				userId = tempObject.has("UserID") ? tempObject.optString("UserID") : null;
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				recordEntry.amount = amount;
				recordEntry.createdTime = createdTime;
				recordEntry.clientId = clientId;
				recordEntry.account = account;
				recordEntry.accountType = accountType;
				recordEntry.userId = userId;
				recordEntry.phoneNumber = phoneNumber;
				recordEntry.status = status;
				list.add(recordEntry);
			}
		}
		return list;
	}

	/**
	 * Status 1, 2 and 3 map to the pending, approved and refund suffixes. For example, a record
	 * parsed without a Status field has -1 and gets the unknown text.
	 */
	public static int getStatusSuffixRes(int status){
		switch (status) {
			case 1:
				return R.string.deposit_status_pending;
			case 2:
				return R.string.deposit_status_approved;
			case 3:
				return R.string.deposit_status_refund;
			default:
				return R.string.unkown;
		}
	}

	/**
	 * Uses the same status values as getStatusSuffixRes; change both together so that suffix and text
	 * stay paired.
	 */
	public static int getStatusTextRes(int status){
        switch (status) {
            case 1:
                return R.string.deposit_result_pending;
            case 2:
                return R.string.deposit_result_ok;
            case 3:
                return R.string.deposit_result_falied;
            default:
				return R.string.unkown;
        }
    }

}

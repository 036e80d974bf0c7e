/*
 * Recharge tiers, each with an id, an amount given in yuan but stored in cents, and a description
 * string resource. fromId and fromCents scan the constants in order and return null when nothing
 * matches. The PayType-dependent methods turn a tier into display text, a badge resource or a
 * title resource. For the two resource methods, any tier and pay-type pair they do not list falls
 * back to R.string.unkown.
 */
package com.dalranix.jifen520.config;

import com.dalranix.jifen520.R;

public enum RechargeTier {
  /**
   * Ids run 1 to 8 in declaration order. getBadgeRes and getTitleRes switch on these ids, so
   * renumbering a tier changes which strings it gets.
   */
  one(1, 1, R.string.points_less_than_100), five(2, 5, R.string.points_less_than_500), ten(3, 10, R.string.points_less_than_1000), twenty(
      4, 20, R.string.points_less_than_2000), thirty(5, 30, R.string.points_less_than_3000), fifty(6, 50,
      R.string.points_less_than_5000), hundred(7, 100, R.string.points_less_than_10000), fiveHundred(8, 500,
      R.string.points_less_than_50000);
  private int id, cents, descRes;

  /**
   * The second argument is whole yuan; for example, fifty passes 50 and stores 5000 cents.
   */
  private RechargeTier(int id, int yuan, int descRes) {
    this.id = id;
    this.descRes = descRes;
    // amounts are kept in hundredths of a yuan
    this.cents = yuan * 100;
  }

  /**
   * The int cents value is widened and compared exactly, so 500.0 finds five, while 499.99 matches
   * nothing and returns null.
   */
  public static RechargeTier fromCents(double cents) {
    for (RechargeTier rechargeTier : values()) {
      if (rechargeTier.getCents() == cents)
        return rechargeTier;
    }
    return null;
  }

  /**
   * Ids outside 1 to 8, such as 0 or 9, return null.
   */
  public static RechargeTier fromId(int id) {
    for (RechargeTier payType : values()) {
      if (payType.getId() == id)
        return payType;
    }
    return null;
  }

  public int getId() {
    return id;
  }

  /**
   * Integer division turns cents back into yuan, so ten gives 1000 / 100 = 10 in the text. A null
   * payType makes the switch throw NullPointerException.
   */
  public String describe(PayType payType) {
    String describe = "";
    switch (payType) {
    case QBI:
      describe = "兑换" + cents / 100 + "个Q币";
      break;
    case Alipay:
      describe = "支付宝充值" + cents / 100 + "元";
      break;
    case Tenpay:
      describe = "财付通充值" + cents / 100 + "元";
      break;
    case PhoneCharge:
      describe = "手机充值" + cents / 100 + "元";
      break;
    default:

      break;
    }
    return describe;

  }

  public int getCents() {
    return cents;
  }

  /**
   * The if checks are independent, but the ids differ, so at most one assigns res. Example: QBI
   * with five (id 2) matches no check and keeps unkown. PhoneCharge covers only ids 3 to 7, so one
   * and fiveHundred give unkown too.
   */
  public int getBadgeRes(PayType payType) {
    int res = R.string.unkown, id = getId();
    switch (payType) {
    case QBI:
      if (id == 1)
        res = R.string.charge_qq_1;
      if (id == 3)
        res = R.string.charge_qq_10;
      if (id == 4)
        res = R.string.charge_qq_20;
      if (id == 5)
        res = R.string.charge_qq_30;
      if (id == 6)
        res = R.string.charge_qq_50;
      if (id == 7)
        res = R.string.charge_qq_100;
      break;
    case Alipay:
      if (id == 2)
        res = R.string.charge_alipay_5;
      if (id == 3)
        res = R.string.charge_alipay_10;
      if (id == 4)
        res = R.string.charge_alipay_20;
      if (id == 5)
        res = R.string.charge_alipay_30;
      if (id == 6)
        res = R.string.charge_alipay_50;
      if (id == 7)
        res = R.string.charge_alipay_100;
      if (id == 8)
        res = R.string.charge_alipay_500;
      break;
    case Tenpay:
      if (id == 2)
        res = R.string.charge_tenpay_5;
      if (id == 3)
        res = R.string.charge_tenpay_10;
      if (id == 4)
        res = R.string.charge_tenpay_20;
      if (id == 5)
        res = R.string.charge_tenpay_30;
      if (id == 6)
        res = R.string.charge_tenpay_50;
      if (id == 7)
        res = R.string.charge_tenpay_100;
      if (id == 8)
        res = R.string.charge_tenpay_500;
      break;
    case PhoneCharge:
      if (id == 3)
        res = R.string.charge_phone_10;
      if (id == 4)
        res = R.string.charge_phone_20;
      if (id == 5)
        res = R.string.charge_phone_30;
      if (id == 6)
        res = R.string.charge_phone_50;
      if (id == 7)
        res = R.string.charge_phone_100;
      break;
    default:
      break;
    }
    return res;
  }

  /**
   * Title coverage: QBI covers ids 1 to 7, Alipay and Tenpay cover 2 to 8, and PhoneCharge covers
   * 3 to 8. Any other pair, such as Alipay with one, returns unkown.
   */
  public int getTitleRes(PayType payType) {
    int res = R.string.unkown, id = getId();
    switch (payType) {
    case QBI:
      if (id == 1)
        res = R.string.exchange_qq_1;
      if (id == 2)
        res = R.string.exchange_qq_5;
      if (id == 3)
        res = R.string.exchange_qq_10;
      if (id == 4)
        res = R.string.exchange_qq_20;
      if (id == 5)
        res = R.string.exchange_qq_30;
      if (id == 6)
        res = R.string.exchange_qq_50;
      if (id == 7)
        res = R.string.exchange_qq_100;
      break;
    case Alipay:
      if (id == 2)
        res = R.string.exchange_alipay_5;
      if (id == 3)
        res = R.string.exchange_alipay_10;
      if (id == 4)
        res = R.string.exchange_alipay_20;
      if (id == 5)
        res = R.string.exchange_alipay_30;
      if (id == 6)
        res = R.string.exchange_alipay_50;
      if (id == 7)
        res = R.string.exchange_alipay_100;
      if (id == 8)
        res = R.string.exchange_alipay_500;
      break;
    case Tenpay:
      if (id == 2)
        res = R.string.exchange_tenpay_5;
      if (id == 3)
        res = R.string.exchange_tenpay_10;
      if (id == 4)
        res = R.string.exchange_tenpay_20;
      if (id == 5)
        res = R.string.exchange_tenpay_30;
      if (id == 6)
        res = R.string.exchange_tenpay_50;
      if (id == 7)
        res = R.string.exchange_tenpay_100;
      if (id == 8)
        res = R.string.exchange_tenpay_500;
      break;
    case PhoneCharge:
      if (id == 3)
        res = R.string.exchange_phone_10;
      if (id == 4)
        res = R.string.exchange_phone_20;
      if (id == 5)
        res = R.string.exchange_phone_30;
      if (id == 6)
        res = R.string.exchange_phone_50;
      if (id == 7)
        res = R.string.exchange_phone_100;
      if (id == 8)
        res = R.string.exchange_phone_500;
      break;
    default:
      break;
    }
    return res;
  }

  /**
   * The label uses the cents value as the point count, so twenty gives "2000积分".
   */
  public String getPointsLabel() {
    return cents + "积分";
  }

  public int getDescRes() {
    return descRes;
  }

}

package com.dalranix.jifen520.config;

/**
 * The second argument is whole yuan. It is stored multiplied by 100, so fifty holds 5000.
 */
public enum RechargeTier {
  one(1, 1, 2131296480), five(2, 5, 2131296485), ten(3, 10, 2131296481), twenty(
      4, 20, 2131296483), thirty(5, 30, 2131296484), fifty(6, 50,
      2131296486), hundred(7, 100, 2131296482), fiveHundred(8, 500,
      2131296487);
  private int id, cents, descRes;

  private RechargeTier(int id, int yuan, int descRes) {
    this.id = id;
    this.descRes = descRes;
    // amounts are kept in hundredths of a yuan
    this.cents = yuan * 100;
  }

  /**
   * The comparison is exact. 500.0 returns five, while 500.5 matches no tier and returns null.
   */
  public static RechargeTier fromCents(double cents) {
    for (RechargeTier rechargeTier : values()) {
      if (rechargeTier.getCents() == cents)
        return rechargeTier;
    }
    return null;
  }

  /**
   * Returns null when no tier has this id.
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
   * Integer division turns the value back into whole yuan, so fifty prints 50. A null payType
   * throws, because switching on an enum dereferences it.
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
   * Looks up the badge by pay type and tier id. Any pair without an entry keeps the default
   * resource, for example QBI with id 2 or 8, or PhoneCharge with id 1, 2 or 8. A null payType
   * throws.
   */
  public int getBadgeRes(PayType payType) {
    int res = 2131296541, id = getId();
    switch (payType) {
    case QBI:
      if (id == 1)
        res = 2131296316;
      if (id == 3)
        res = 2131296317;
      if (id == 4)
        res = 2131296319;
      if (id == 5)
        res = 2131296320;
      if (id == 6)
        res = 2131296322;
      if (id == 7)
        res = 2131296318;
      break;
    case Alipay:
      if (id == 2)
        res = 2131296302;
      if (id == 3)
        res = 2131296298;
      if (id == 4)
        res = 2131296300;
      if (id == 5)
        res = 2131296301;
      if (id == 6)
        res = 2131296303;
      if (id == 7)
        res = 2131296299;
      if (id == 8)
        res = 2131296304;
      break;
    case Tenpay:
      if (id == 2)
        res = 2131296329;
      if (id == 3)
        res = 2131296325;
      if (id == 4)
        res = 2131296327;
      if (id == 5)
        res = 2131296328;
      if (id == 6)
        res = 2131296330;
      if (id == 7)
        res = 2131296326;
      if (id == 8)
        res = 2131296331;
      break;
    case PhoneCharge:
      if (id == 3)
        res = 2131296309;
      if (id == 4)
        res = 2131296311;
      if (id == 5)
        res = 2131296312;
      if (id == 6)
        res = 2131296314;
      if (id == 7)
        res = 2131296310;
      break;
    default:
      break;
    }
    return res;
  }

  /**
   * Uses the same lookup for titles. Pairs without an entry keep the default: QBI with id 8,
   * Alipay and Tenpay with id 1, PhoneCharge with id 1 or 2.
   */
  public int getTitleRes(PayType payType) {
    int res = 2131296541, id = getId();
    switch (payType) {
    case QBI:
      if (id == 1)
        res = 2131296377;
      if (id == 2)
        res = 2131296382;
      if (id == 3)
        res = 2131296378;
      if (id == 4)
        res = 2131296380;
      if (id == 5)
        res = 2131296381;
      if (id == 6)
        res = 2131296383;
      if (id == 7)
        res = 2131296379;
      break;
    case Alipay:
      if (id == 2)
        res = 2131296362;
      if (id == 3)
        res = 2131296358;
      if (id == 4)
        res = 2131296360;
      if (id == 5)
        res = 2131296361;
      if (id == 6)
        res = 2131296363;
      if (id == 7)
        res = 2131296359;
      if (id == 8)
        res = 2131296364;
      break;
    case Tenpay:
      if (id == 2)
        res = 2131296392;
      if (id == 3)
        res = 2131296388;
      if (id == 4)
        res = 2131296390;
      if (id == 5)
        res = 2131296391;
      if (id == 6)
        res = 2131296393;
      if (id == 7)
        res = 2131296389;
      if (id == 8)
        res = 2131296394;
      break;
    case PhoneCharge:
      if (id == 3)
        res = 2131296369;
      if (id == 4)
        res = 2131296371;
      if (id == 5)
        res = 2131296372;
      if (id == 6)
        res = 2131296374;
      if (id == 7)
        res = 2131296370;
      if (id == 8)
        res = 2131296375;
      break;
    default:
      break;
    }
    return res;
  }

  /**
   * The points count equals the stored hundredths value, so ten gives "1000积分".
   */
  public String getPointsLabel() {
    return cents + "积分";
  }

  public int getDescRes() {
    return descRes;
  }

}

package com.dalranix.jifen520.config;

/**
 * Each type carries an id plus label and icon resource ids.
 */
public enum PayType {
  QBI(1, 2131296404, 2131296376), Alipay(2, 2131296402, 2131296356), Tenpay(
      3, 2131296405, 2131296386), PhoneCharge(4, 2131296403, 2131296367);

  private int id, labelRes, iconRes;

  private PayType(int id, int labelRes, int iconRes) {
    this.id = id;
    this.labelRes = labelRes;
    this.iconRes = iconRes;
  }

  /**
   * Returns null for an unknown id, so callers must check for it.
   */
  public static PayType fromId(int id) {
    for (PayType payType : values()) {
      if (payType.getId() == id)
        return payType;
    }
    return null;
  }

  public int getId() {
    return id;
  }

  public int getLabelRes() {
    return labelRes;
  }

  public int getIconRes() {
    return iconRes;
  }

}

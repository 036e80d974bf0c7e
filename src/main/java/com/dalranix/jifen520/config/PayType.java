package com.dalranix.jifen520.config;

import com.dalranix.jifen520.R;

/**
 * Each type carries an id plus the string ids of its label (the input hint) and its screen title.
 */
public enum PayType {
  QBI(1, R.string.hint_qq, R.string.exchange_qbi), Alipay(2, R.string.hint_alipay, R.string.exchange_alipay), Tenpay(
      3, R.string.hint_tenpay, R.string.exchange_tenpay), PhoneCharge(4, R.string.hint_phone, R.string.exchange_phone);

  private int id, labelRes, titleRes;

  private PayType(int id, int labelRes, int titleRes) {
    this.id = id;
    this.labelRes = labelRes;
    this.titleRes = titleRes;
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

  public int getTitleRes() {
    return titleRes;
  }

}

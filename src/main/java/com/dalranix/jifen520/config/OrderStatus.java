/*
 * Order states, each with an id and a code; only the code is readable, through getCode.
 */
package com.dalranix.jifen520.config;

public enum OrderStatus {
  Pending(1, 1), Approval(2, 2), Refund(3, 3);

  private int id, code;

  private OrderStatus(int id, int code) {
    this.id = id;
    this.code = code;
  }

  public int getCode() {
    return code;
  }
}

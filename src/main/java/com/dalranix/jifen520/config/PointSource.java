/*
 * Ways points are earned, each with an id and a fixed point amount; getPoints returns that amount.
 */
package com.dalranix.jifen520.config;

public enum PointSource {
  FromClient(1, 1), Deposit(2, 3), Refund(3, 4), DailySign(4, 5);
  private int id, points;

  private PointSource(int id, int points) {
    this.id = id;
    this.points = points;
  }

  public int getPoints() {
    return points;
  }
}

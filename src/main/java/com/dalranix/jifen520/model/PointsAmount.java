/*
 * Pairs a whole-number amount with a pay type and resolves the matching RechargeTier once, in the
 * constructor. The label and resource getters delegate to that tier.
 */
package com.dalranix.jifen520.model;

import com.dalranix.jifen520.config.PayType;
import com.dalranix.jifen520.config.RechargeTier;

public class PointsAmount {

    public boolean isSelected;

    public boolean isEnabled;

    public boolean isChecked;

    private int value;

    private PayType type;

    private RechargeTier amount;

    public PointsAmount(int value, PayType type) {
        this.value = value;
        this.type = type;
        // The value is scaled by 100 before lookup, so 30 becomes 3000 cents.
        this.amount = RechargeTier.fromCents(value * 100);
    }

    public int getValue() {
        return this.value;
    }

    public PayType getType() {
        return this.type;
    }

    public RechargeTier getAmount() {
        return this.amount;
    }


    public String getTypeLabel() {
        return amount.describe(this.type);
    }


    public String getAmountText() {
        return amount.getPointsLabel();
    }

    public int getDescRes() {
        return amount.getDescRes();
    }

}

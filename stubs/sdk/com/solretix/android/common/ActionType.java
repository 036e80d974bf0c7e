/* Stand-in for the Yinggao SDK's offer actions. */
package com.solretix.android.common;

public enum ActionType {
    ACTIVATE(2);

    private final int value;

    ActionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

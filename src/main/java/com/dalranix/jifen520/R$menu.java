/*
 * Holds the ID 0x7f0b0000 (2131427328) of the single menu resource, main.
 */
package com.dalranix.jifen520;

public final class R$menu {
    public static final int main = 2131427328;
}

/*
 * Holds the ID of one array resource, 2131034112, which is 0x7f050000: type byte 0x05, entry 0.
 */
package com.dalranix.jifen520;

public final class R$array {
    public static final int sdk_classes = 2131034112;
}

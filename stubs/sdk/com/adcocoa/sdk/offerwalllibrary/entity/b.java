/*
 * Stand-in for the AdCocoa offer-wall SDK, which can't be had: the balance it reports (c).
 */
package com.adcocoa.sdk.offerwalllibrary.entity;

public class b {
    public int c;

    public b(int c) {
        this.c = c;
    }
}

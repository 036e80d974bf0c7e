/*
 * Stand-in for the Pubukeji (Dianjing) offer-wall SDK, which can't be had: the kind of wall to open.
 */
package com.pubukeji.integralwall;

public enum WallType {
    INTEGRAL_WALL
}

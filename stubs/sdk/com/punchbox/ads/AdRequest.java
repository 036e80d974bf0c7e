/*
 * Stand-in for the Punchbox SDK's AdRequest (com.punchbox.ads), which can't be had: a request
 * to load the wall.
 */
package com.punchbox.ads;

public class AdRequest {
}

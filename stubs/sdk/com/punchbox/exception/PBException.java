/*
 * Stand-in for the Punchbox SDK's PBException (com.punchbox.exception), which can't be had: why
 * the wall failed to load.
 */
package com.punchbox.exception;

public class PBException extends Exception {
    public PBException(String message) {
        super(message);
    }
}

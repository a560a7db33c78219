/*
 * Holds two fixed integer identifiers: _all as 0, activity as 1.
 */
package com.bellato.smsconfirmationview;

public class BR {
    public static final int _all = 0;
    public static final int activity = 1;
}

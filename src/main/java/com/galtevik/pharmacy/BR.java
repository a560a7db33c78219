/*
 * Holds integer ids for two data binding variables, 0 and 1.
 */
package com.galtevik.pharmacy;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;
}

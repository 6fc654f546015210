/*
 * Binding variable ids for data, position and selectedPosition; _all is 0.
 */
package com.ixviria.android.photoshopping;

public class BR {
  public static final int _all = 0;

  public static final int data = 49;

  public static final int position = 133;

  public static final int selectedPosition = 158;
}

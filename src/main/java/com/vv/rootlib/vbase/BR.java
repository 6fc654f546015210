/*
 * Binding variable IDs. VapilogItemBinding.setVariable matches adapter and entity.
 */
package com.vv.rootlib.vbase;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 200;

  public static final int entity = 205;
}

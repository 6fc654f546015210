package com.vv.rootlib.vbase;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 199;

  public static final int entity = 204;
}

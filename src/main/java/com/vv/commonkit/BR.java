/*
 * Integer ids of the bindable variables. Each setVariable compares the id it receives against
 * these to pick a setter, and the onFieldChange handlers accept only _all as a field id.
 */
package com.vv.commonkit;

public class BR {
  public static final int _all = 0;

  public static final int clickEvent = 34;

  public static final int clickListener = 36;

  public static final int loadStateModel = 101;

  public static final int loginClick = 102;

  public static final int loginModel = 103;

  public static final int module = 114;

  public static final int obj = 119;

  public static final int showBackFinishIcon = 164;

  public static final int uiModel = 191;

  public static final int viewModel = 195;

  public static final int thirdLoginPresenter = 225;
}

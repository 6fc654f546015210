// Stand-in for ImmersionBar 2.x's BarHide (com.gyf.barlibrary); no registry serves that library.
package com.gyf.barlibrary;

public enum BarHide {
    FLAG_SHOW_BAR, FLAG_HIDE_BAR, FLAG_HIDE_STATUS_BAR
}

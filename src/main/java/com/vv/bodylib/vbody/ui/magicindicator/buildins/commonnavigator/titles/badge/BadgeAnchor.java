package com.vv.bodylib.vbody.ui.magicindicator.buildins.commonnavigator.titles.badge;

/** Which edge of a tab title a badge is pinned to. */
public enum BadgeAnchor {
    LEFT, TOP, RIGHT, BOTTOM, CENTER_X, CENTER_Y
}

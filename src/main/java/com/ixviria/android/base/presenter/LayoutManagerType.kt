package com.ixviria.android.base.presenter

/** The layout of a pull-to-load list: a six-span grid or two staggered columns. */
enum class LayoutManagerType {
    Grid, Staggered
}

package com.ixviria.android.base.presenter

/** Why a list is pulled from its first page: the first show, a pull-to-refresh, a retry. */
enum class PullType {
    TYPE_FIRST_LOAD, TYPE_PULL2REFRESH, TYPE_RETRY
}

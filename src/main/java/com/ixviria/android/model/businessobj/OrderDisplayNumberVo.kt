package com.ixviria.android.model.businessobj

/** The order count of one status in the user centre (nothing reads its fields). */
class OrderDisplayNumberVo

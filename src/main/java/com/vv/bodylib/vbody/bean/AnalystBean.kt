package com.vv.bodylib.vbody.bean

/** The collector's answer to a report: nothing is read from it but its arrival. */
class AnalystBean

package unnamed

/** The magicindicator IPagerTitleView of bodylib under this name. */
typealias ItemView = com.vv.bodylib.vbody.ui.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

package unnamed

/** The magicindicator IPagerIndicator of bodylib under this name. */
typealias HeaderView = com.vv.bodylib.vbody.ui.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

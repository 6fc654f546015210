package unnamed

/** The goods events of TrackingHelper2 (trackSearchGoods) under this name. */
typealias GoodsEventTracker = TrackingHelper2

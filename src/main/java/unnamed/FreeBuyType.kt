package unnamed

/** The stages of a free-buy order, as the free-buy page gets them in its "freeType" extra. */
object FreeBuyType {
    @JvmStatic fun pdInvite() = "pd_invite"
    @JvmStatic fun inviting() = "inviting"
    @JvmStatic fun registering() = "registering"
    @JvmStatic fun returning() = "returning"
}

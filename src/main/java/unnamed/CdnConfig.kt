package unnamed

/** Switches of the CDN reporting, set from the host config ("cdn_sp"). */
object CdnConfig {
    var cdnSpEnabled: Boolean = false
}

package unnamed

/** The scheme part of the server addresses, as ApiUrlConfig sets it ("https://" by default). */
object ServerEnvironment {
    @JvmField
    val instance: ServerEnvironment = this

    @JvmStatic fun getProtocol(): String = ApiUrlConfig.getProtocol()
    @JvmStatic fun getUrlPrefix(): String = ApiUrlConfig.getProtocol()
}

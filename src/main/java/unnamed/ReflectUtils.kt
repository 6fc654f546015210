package unnamed

/**
 * Reflection helpers of the page models.
 */
object ReflectUtils {
    /**
     * A new, empty [targetClass] made with its no-argument constructor, once it is checked to be
     * [clazz] or one of its subclasses.
     */
    @JvmStatic
    fun <T : Any> checkSuperClass(clazz: Class<*>, targetClass: Class<T>): T {
        if (!clazz.isAssignableFrom(targetClass)) {
            throw IllegalArgumentException("${targetClass.name} does not extend ${clazz.name}")
        }
        return targetClass.newInstance()
    }
}

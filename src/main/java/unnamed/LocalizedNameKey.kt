/*
 * Key and name pair with a code and locale. Equality and hash depend only on identity(), which is
 * the key unless a subclass overrides it. By default the name is ResponseUtils' localized name for
 * the key passed in, and the locale is LocaleDefaults' default.
 */
package unnamed

open class LocalizedNameKey constructor(
        @JvmField var key: String= "", @JvmField var name: String = ResponseUtils.getLocalizedName(key), @JvmField var code: String = "",
        @JvmField var locale: String = LocaleDefaults.getDefaultLocale(),  extra: String = ""
) {

        fun getCode(): String = code

        fun getLocale(): String = locale

        fun getName(): String = name

        fun getKey(): String = key

        /**
         * The key is not checked, so a blank key with name, code and locale set still counts as
         * complete.
         */
        open fun hasEmptyField(): Boolean {
                return name.isEmpty() || code.isEmpty() || locale.isEmpty()
        }

        override fun equals(other: Any?): Boolean {
                if (other == null) return false

                if (this === other) return true

                // Two instances with the same identity are equal even if name, code or locale
                // differ. hashCode hashes identity too, which keeps it consistent for subclasses
                // that override identity.
                return if (other !is LocalizedNameKey) false else this.identity() == other.identity()

        }

        fun setCode(code: String) {
                this.code = code
        }

        fun setLocale(locale: String) {
                this.locale = locale
        }

        fun setName(name: String) {
                this.name = name
        }

        override fun hashCode(): Int = identity().hashCode()

        open fun identity(): String = key
}

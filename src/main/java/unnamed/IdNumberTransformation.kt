package unnamed

import android.text.method.ReplacementTransformationMethod

/** Shows the letters of an ID number typed in lower case as capitals. */
class IdNumberTransformation : ReplacementTransformationMethod() {
    override fun getOriginal(): CharArray = CharArray(26) { 'a' + it }

    override fun getReplacement(): CharArray = CharArray(26) { 'A' + it }
}

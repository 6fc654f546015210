/*
 * Extensions that put a span on a keyword inside a SpannableString and return the same instance
 * for chaining. Both do nothing for a null or empty keyword or a null span. The second one matches
 * only when the text begins with the keyword, ignoring case.
 */
package unnamed

import android.text.SpannableString
import android.text.Spanned

/**
 * 只在关键词第一次出现的地方使用颜色
 * @param keyWord 你要匹配的关键词
 * @param span 你想加在关键词上的[ForegroundColorSpan] 或 [UnderlineSpan]
 */
fun SpannableString.setSpanOnFirstMatch(keyWord: String?, span: Any?): SpannableString {
    if (keyWord?.isNotEmpty() == true) {
        span?.let {
            // Checking contains first keeps indexOf from returning -1 as a span start.
            if (!this.contains(keyWord)) {
                return this
            } else {
                //在关键词第一次出现的地方使用
                val indexOf = this.indexOf(keyWord)
                // For "red shoes red" with keyword "red", the span covers 0 to 3.
                // SPAN_INCLUSIVE_EXCLUSIVE grows it over text inserted at its start but not at its
                // end.
                setSpan(it, indexOf, indexOf + keyWord.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }

    }
    return this
}

/**
 * 只在关键词第一次出现的地方使用颜色（忽略大小写）
 * @param keyWord 你要匹配的关键词
 * @param span 你想加在关键词上的[ForegroundColorSpan] 或 [UnderlineSpan]
 */
fun SpannableString.setSpanOnIgnoreCaseStart(keyWord: String?, span: Any?): SpannableString {
    if (keyWord?.isNotEmpty() == true) {
        span?.let {
            if (this.startsWith(keyWord, true)) {
                //在关键词第一次出现的地方使用
                val indexOf = this.indexOf(keyWord, ignoreCase = true)
                // Because the text starts with the keyword, indexOf gives 0 here: "Nike air" with
                // "nike" spans 0 to 4.
                setSpan(it, indexOf, indexOf + keyWord.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            } else {
                return this
            }
        }

    }
    return this
}

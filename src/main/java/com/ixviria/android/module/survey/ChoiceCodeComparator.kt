/*
 * Sorts values as nullable strings in natural order, nulls placed first.
 */
package com.ixviria.android.module.survey

import java.util.Comparator

class ChoiceCodeComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(o1 as String?, o2 as String?)
    }
}

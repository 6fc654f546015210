package com.vv.bodylib.vbody.abtest

/**
 * A/B groups with a string value and id; only A through D count as special results, while UN_TEST
 * has id 0.
 */
enum class AbTest(val value: String, val id: Int) {
    A("a", 1),
    B("b", 2),
    C("c", 3),
    D("d", 4),

    /**
     * 未测试(默认)
     */
    UN_TEST("", 0);

    fun isSpecialResult(): Boolean = id in 1..4

    override fun toString(): String {
        return value
    }
}

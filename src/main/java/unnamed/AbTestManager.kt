/*
 * Resolves the variant of each A/B test by key and caches the result in a process-wide map.
 * getTest returns a cached variant when there is one. Otherwise it tries a debug override saved in
 * preferences, then the remoteTests map filled by syncFromConfig, then resolveTest, and caches
 * whichever it finds. setDebugTest writes both the cache and the saved override. Because of the
 * cache, a later syncFromConfig does not change a key that has already been read. The Boolean
 * accessors are true only when the variant is AbTest.B.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.ixviria.android.model.DyHostConfig
import com.vv.bodylib.vbody.abtest.AbTest
import com.vv.bodylib.vbody.abtest.AbTestSerializer
import com.vv.bodylib.vbody.abtest.AbTestType
import java.util.concurrent.ConcurrentHashMap

object AbTestManager {
    val instance: AbTestManager
        get() = this
    /**
     * Holds every variant getTest has handed out, keyed by test key. No shown code removes an
     * entry, so once a key is cached its value changes only through setDebugTest.
     */
    private val localTests = ConcurrentHashMap<String, AbTest>()
    /**
     * Public and mutable, and replaced as a whole by syncFromConfig. It is consulted only for keys
     * that are not yet in localTests.
     */
    val remoteTests = ConcurrentHashMap<String, AbTest>()

    @JvmStatic
    val isNewAfterDiscount: Boolean
        get() {
            val variant = getTest(
                    "ab_9812_new_after_discount",
                    AbTestType.FIREBASE)
            // Any other variant, including UN_TEST, gives false.
            return variant == AbTest.B
        }

    fun getGoodsReviewTranslate(): AbTest {
        return getTest("ab_vv1241_goodsreview_translate", AbTestType.FIREBASE)
    }

    fun toGoodsReviewJson(): String {
        // A map with a single entry, keyed by the test name and holding the variant's string
        // value.
        val map: MutableMap<String, String> = mutableMapOf(
            "ab_vv1241_goodsreview_translate" to getGoodsReviewTranslate().value)
        return JsonUtils2.instance.toJson2(map)
    }

    fun getOrderUnpaidPopup(): AbTest {
        return getTest("ab_178_orderUnpaidPopup", AbTestType.FIREBASE)
    }

    fun getTestKeyValues(): List<String> {
        val tmpList = arrayListOf<String>()
        // Only lists tests that have already been resolved through getTest or setDebugTest. A key
        // k cached with variant value v gives "k_v". The order is the map's iteration order, not
        // the order of the calls.
        for ((k,v) in localTests) {
            tmpList.add("${k}_${v.value}")
        }
        return tmpList
    }

    fun resolveTest(abTestKey: String, type: AbTestType): AbTest {
        // FIREBASE tests read the stored preference. Every other type asks DefaultValueProvider.
        // Both fall back to "".
        val testResult = if (type == AbTestType.FIREBASE) {
            PreferenceStore2.instance.getValue(abTestKey, "")
        } else {
            DefaultValueProvider.instance.getDefault(abTestKey, "")
        }
        for (abTest in AbTest.values()) {
            // Matching ignores case, so a stored "b" matches the variant whose value is "B". A
            // string that matches no variant gives UN_TEST.
            if (testResult.equals(abTest.value, ignoreCase = true)) {
                return abTest
            }
        }
        return AbTest.UN_TEST
    }

    fun getTest(abTestKey: String, type: AbTestType): AbTest {
        // Cached results win; otherwise a debug override, then the remote config, then the stored value.
        if (localTests.containsKey(abTestKey)) {
            // The ?: only covers the map's nullable get, since the key was just checked.
            return localTests[abTestKey] ?: AbTest.UN_TEST
        }
        // The first non-null source wins. For example, a saved debug override beats a remote value
        // for the same key.
        val abTest = findDebugTest(abTestKey) ?: remoteTests[abTestKey] ?: resolveTest(abTestKey, type)
        // Caching here makes later lookups ignore changes in remote config or preferences for this
        // key.
        localTests[abTestKey] = abTest
        return abTest
    }

    private fun findDebugTest(abTestKey: String): AbTest? {
        for (abTest in AbTest.values()) {
            // Reads the same key + suffix that setDebugTest writes. The preference is read again
            // on each pass of the loop.
            val result = PreferenceStore2.instance.getValue(abTestKey + "debug_ab_test_suffix", "no_value")
            if (result.equals(abTest.value, ignoreCase = true)) {
                return abTest
            }
        }
        return null
    }

    fun getMonitorInterval(): Int {
        val minute = PreferenceStore2.instance.getValue("monitor_custon_during", "300")
        // The value is stored as a string with a default of "300". A non-numeric value makes toInt
        // throw NumberFormatException.
        return (minute.toInt())
    }

    fun getProductDetailTest(): Boolean {
        return getTest("ab_1005_product_detail", AbTestType.FIREBASE) == AbTest.B
    }

    fun getCreditCardTest(): Boolean {
        return getTest("ab_9091_creditcard_fast_payment", AbTestType.FIREBASE) == AbTest.B
    }

    fun getPriceTest(): Boolean {
        return getTest("ab_9520_after_coupon_price", AbTestType.FIREBASE) == AbTest.B
    }

    fun getPayNowTest(): Boolean {
        return getTest("ab_9332_pay_now", AbTestType.FIREBASE) == AbTest.B
    }

    fun getPdVideo(): Boolean {
        return getTest("ab_6028_pdvideo", AbTestType.FIREBASE) == AbTest.B
    }

    fun getMonitorCaton(): Boolean {
        return getTest("ab_monitor_caton", AbTestType.FIREBASE) == AbTest.B
    }

    fun getNewRegisterGetCard(): Boolean {
        return getTest("ab_9652_new_register_get_card", AbTestType.FIREBASE) == AbTest.B
    }

    fun getVoucherCardTyingTest(): Boolean {
        return getTest("ab_9414_voucher_card_tying", AbTestType.FIREBASE) == AbTest.B
    }

    fun getPaymentZeroCouponTest(): AbTest {
        return getTest("ab_9972_payment_0_coupon", AbTestType.FIREBASE)
    }

    fun syncFromConfig(config: DyHostConfig?) {
        try {
            // A null config, abtest or feature returns here and leaves remoteTests untouched.
            val feature = config?.abtest?.feature ?: return
            if (feature.isEmpty()) {
                return
            }
            // Round-trips feature through JSON so that the Gson built with AbTestSerializer can
            // turn its values into AbTest entries.
            val json = Gson().toJson(feature)
            val gsonBuilder = GsonBuilder()
            gsonBuilder.registerTypeAdapter(AbTest::class.java, AbTestSerializer())
            val gson = gsonBuilder.create()
            val fromJson =
                gson.fromJson<HashMap<String, AbTest>?>(json, object : TypeToken<HashMap<String?, AbTest?>?>() {}.type)
            // An empty or null parse result keeps the previous remote set instead of wiping it.
            if (fromJson == null || fromJson.isEmpty()) {
                return
            }
            // Replaces the whole set, so keys missing from the new config stop having a remote
            // value.
            remoteTests.clear()
            remoteTests.putAll(fromJson)
        } catch (e: Exception) {
            // Parse errors are swallowed after printIfDebug, and execution continues.
            printIfDebug(e)
        }
    }

    fun setDebugTest(abTestKey: String, abTestResult: String) {
        for (abTest in AbTest.values()) {
            // Case-insensitive like the readers. A string that matches no variant changes nothing.
            if (abTestResult.equals(abTest.value, ignoreCase = true)) {
                // Overwrites the cached entry at once, so the next getTest returns this variant.
                // The saved preference lets findDebugTest find it again when the cache is empty.
                localTests[abTestKey] = abTest
                PreferenceStore2.instance.put(abTestKey + "debug_ab_test_suffix", abTestResult)
                return
            }
        }
    }
}

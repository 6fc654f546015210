package com.ixviria.android.abtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixviria.android.Shop;
import com.ixviria.android.model.DyHostConfig;
import com.vv.bodylib.vbody.abtest.AbTest;
import com.vv.bodylib.vbody.abtest.AbTestType;
import com.vv.bodylib.vbody.bean.base.BaseResponse;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import unnamed.AbTestManager;
import unnamed.ApiFactory;

/** Job 35: A/B groups come from the start-up config the shop serves; a debug override wins over them. */
@RunWith(RobolectricTestRunner.class)
public class AbTestGroupsTest {

    private static String base;

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
        base = "http://" + System.getProperty("shop.api.host");
    }

    /** A fresh process: no group read yet (the JVM is shared by the test classes). */
    @Before
    public void freshProcess() throws Exception {
        java.lang.reflect.Field f = AbTestManager.class.getDeclaredField("localTests");
        f.setAccessible(true);
        ((Map<?, ?>) f.get(null)).clear();
        AbTestManager.INSTANCE.getRemoteTests().clear();
    }

    /** The start-up config as DyHostConfigManager loads it: the app's own call, then the A/B sync. */
    private static DyHostConfig loadStartConfig() throws Exception {
        retrofit2.Response<BaseResponse<DyHostConfig>> call = ApiFactory.getInstance().getShopApi()
                .getVovaDyHostConfigCall(base + "/en/v1/init/config").execute();
        BaseResponse<DyHostConfig> resp = call.body();
        assertTrue(call.code() + " " + (call.errorBody() == null ? "" : call.errorBody().string()), resp != null && resp.getCode() == 0);
        AbTestManager.INSTANCE.syncFromConfig(resp.getData());
        return resp.getData();
    }

    @Test
    public void groupsComeFromTheConfigAndStayFixedOnceRead() throws Exception {
        DyHostConfig config = loadStartConfig();
        String payNow = (String) config.getAbtest().getFeature().get("ab_9332_pay_now");
        assertEquals("b".equals(payNow), AbTestManager.INSTANCE.getPayNowTest());
        assertEquals(config.getAbtest().getFeature().get("ab_9972_payment_0_coupon"),
                AbTestManager.INSTANCE.getPaymentZeroCouponTest().getValue());
        // A key the config does not name is in no test.
        assertEquals(AbTest.UN_TEST, AbTestManager.INSTANCE.getTest("ab_none", AbTestType.FIREBASE));
        // Once read, a group stays for the process even when a later config differs.
        AbTest first = AbTestManager.INSTANCE.getPaymentZeroCouponTest();
        AbTestManager.INSTANCE.syncFromConfig(new DyHostConfig(null, new com.ixviria.android.model.DyHostAbTest(
                java.util.Collections.singletonMap("ab_9972_payment_0_coupon", "d"), null),
                null, null, null, null, null, null, null, null));
        assertEquals(first, AbTestManager.INSTANCE.getPaymentZeroCouponTest());
        // Reported as "key_group" for the test_create events.
        assertTrue(AbTestManager.INSTANCE.getTestKeyValues().contains("ab_9332_pay_now_" + payNow));
    }

    @Test
    public void debugOverrideBeatsTheConfigAndOutlivesTheProcess() throws Exception {
        DyHostConfig config = loadStartConfig();
        String served = (String) config.getAbtest().getFeature().get("ab_9332_pay_now");
        String other = "b".equals(served) ? "a" : "b";
        // What the A/B debug list does when a group is typed in for a key.
        AbTestManager.INSTANCE.setDebugTest("ab_9332_pay_now", other);
        assertEquals("b".equals(other), AbTestManager.INSTANCE.getPayNowTest());
        // A value that names no group is ignored.
        AbTestManager.INSTANCE.setDebugTest("ab_9332_pay_now", "x");
        assertEquals("b".equals(other), AbTestManager.INSTANCE.getPayNowTest());
        // A new process (nothing read yet, the config synced again) still takes the stored override.
        freshProcess();
        AbTestManager.INSTANCE.syncFromConfig(config);
        assertEquals("b".equals(other), AbTestManager.INSTANCE.getPayNowTest());
    }
}

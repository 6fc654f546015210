/*
 * Builds two int tables at class load, indexed by PayType ordinal. The first gives 25 constants
 * the keys 1 through 25, and the second gives seven constants the keys 1 through 7. Any constant
 * that is not assigned stays 0. Sizes and indexes come from PayType.values() and ordinal() at run
 * time, so reordering the enum keeps the tables consistent.
 */
package unnamed;

import com.ixviria.android.model.bean.type.PayType;

// Ordinal lookup tables used by switches over PayType.
public final class PayTypeMappings {
    /**
     * A lookup reads the entry at value.ordinal(): PAYNET yields 25, while GOOGLE_PAY yields 0
     * here because this table never sets it.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[PayType.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[PayType.CREDIT.ordinal()] = 1;
        $EnumSwitchMapping$0[PayType.PAYPAL.ordinal()] = 2;
        $EnumSwitchMapping$0[PayType.COD.ordinal()] = 3;
        $EnumSwitchMapping$0[PayType.BOLETO.ordinal()] = 4;
        $EnumSwitchMapping$0[PayType.IDEAL.ordinal()] = 5;
        // Locals capture the five constants that appear in both tables, so the second table
        // indexes them without looking them up again.
        PayType idealAdyen = PayType.IDEAL_ADYEN;
        $EnumSwitchMapping$0[idealAdyen.ordinal()] = 6;
        $EnumSwitchMapping$0[PayType.DLOCAL_UPI.ordinal()] = 7;
        $EnumSwitchMapping$0[PayType.DLOCAL_BOLETO.ordinal()] = 8;
        $EnumSwitchMapping$0[PayType.DOKU_CONVENIENCE_STORE.ordinal()] = 9;
        $EnumSwitchMapping$0[PayType.DOKU_BANK_TRANSFER.ordinal()] = 10;
        $EnumSwitchMapping$0[PayType.DOKU_INTERNET_BANKING.ordinal()] = 11;
        $EnumSwitchMapping$0[PayType.DOKU_WALLET.ordinal()] = 12;
        $EnumSwitchMapping$0[PayType.DOKU_BNI_VA.ordinal()] = 13;
        $EnumSwitchMapping$0[PayType.DOKU_MANDIRI_VA.ordinal()] = 14;
        $EnumSwitchMapping$0[PayType.DOKU_CIMB_VA.ordinal()] = 15;
        $EnumSwitchMapping$0[PayType.DOKU_CREDIT_CARD.ordinal()] = 16;
        PayType braintreePaypal = PayType.BRAINTREE_PAYPAL;
        $EnumSwitchMapping$0[braintreePaypal.ordinal()] = 17;
        PayType adyenGiropay = PayType.ADYEN_GIROPAY;
        $EnumSwitchMapping$0[adyenGiropay.ordinal()] = 18;
        PayType adyenDotpay = PayType.ADYEN_DOTPAY;
        $EnumSwitchMapping$0[adyenDotpay.ordinal()] = 19;
        $EnumSwitchMapping$0[PayType.DLOCAL_AMANPAY.ordinal()] = 20;
        $EnumSwitchMapping$0[PayType.DLOCAL_RETAIL_OUTLET.ordinal()] = 21;
        $EnumSwitchMapping$0[PayType.DLOCAL_BANK_TRANSFER.ordinal()] = 22;
        $EnumSwitchMapping$0[PayType.DLOCAL_E_WALLET.ordinal()] = 23;
        PayType adyenConvenienceStore = PayType.ADYEN_CONVENIENCE_STORE;
        $EnumSwitchMapping$0[adyenConvenienceStore.ordinal()] = 24;
        $EnumSwitchMapping$0[PayType.PAYNET.ordinal()] = 25;
        // Sized the same way, but only seven entries are set; for example, ADYEN_SOFORT yields 3
        // here while it stays 0 in the first table.
        $EnumSwitchMapping$1 = new int[PayType.values().length];
        $EnumSwitchMapping$1[idealAdyen.ordinal()] = 1;
        $EnumSwitchMapping$1[adyenGiropay.ordinal()] = 2;
        $EnumSwitchMapping$1[PayType.ADYEN_SOFORT.ordinal()] = 3;
        $EnumSwitchMapping$1[adyenDotpay.ordinal()] = 4;
        $EnumSwitchMapping$1[adyenConvenienceStore.ordinal()] = 5;
        $EnumSwitchMapping$1[braintreePaypal.ordinal()] = 6;
        $EnumSwitchMapping$1[PayType.GOOGLE_PAY.ordinal()] = 7;
    }
}

/*
 * Checks how AddressUtils joins a shipping address's district, city, province and country into one
 * line, with ", " in formatAddress and "," in formatAddressCompact, and how it skips missing
 * parts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.ixviria.android.model.checkoutv2.ShippingAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AddressUtilsTest {

    /**
     * Sets only the four text fields the formatters read.
     */
    private static ShippingAddress address(String district, String city, String province, String country) {
        ShippingAddress address = new ShippingAddress();
        address.setDistrict_text(district);
        address.setCity_text(city);
        address.setProvince_text(province);
        address.setCountry_text(country);
        return address;
    }

    @Test
    public void addressLineJoinsThePartsPresentFromDistrictToCountry() {
        ShippingAddress full = address("Soho", "London", "England", "United Kingdom");
        assertEquals("Soho, London, England, United Kingdom", AddressUtils.INSTANCE.formatAddress(full));
        assertEquals("Soho,London,England,United Kingdom", AddressUtils.INSTANCE.formatAddressCompact(full));
    }

    @Test
    public void missingPartsLeaveNoEmptySeparators() {
        // Both a null part and an empty part are skipped without leaving a separator, so "London,
        // United Kingdom" has one comma.
        assertEquals("London, United Kingdom",
                AddressUtils.INSTANCE.formatAddress(address(null, "London", "", "United Kingdom")));
        assertEquals("Soho,United Kingdom",
                AddressUtils.INSTANCE.formatAddressCompact(address("Soho", null, null, "United Kingdom")));
        // With every part null, the result is an empty string rather than null.
        assertEquals("", AddressUtils.INSTANCE.formatAddress(address(null, null, null, null)));
    }
}

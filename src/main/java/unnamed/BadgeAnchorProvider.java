/*
 * getBadgeAnchor never returns, because throw null raises a NullPointerException on every call.
 */
package unnamed;

import com.vv.bodylib.vbody.ui.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;

public class BadgeAnchorProvider {

    public BadgeAnchor getBadgeAnchor() {
        throw null;
    }
}

// Stand-in for ImmersionBar 2.x's keyboard listener (shrunk name j); no registry serves that library.
package com.gyf.barlibrary;

public interface j {
    /** The soft keyboard was shown (isPopup) or hidden; keyboardHeight in px. */
    void a(boolean isPopup, int keyboardHeight);
}

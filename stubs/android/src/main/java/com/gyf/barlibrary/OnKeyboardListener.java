// Stand-in for ImmersionBar 2.x's OnKeyboardListener; no registry serves that library.
package com.gyf.barlibrary;

public interface OnKeyboardListener {
    /** The soft keyboard was shown (isPopup) or hidden; keyboardHeight in px. */
    void onKeyboardChange(boolean isPopup, int keyboardHeight);
}

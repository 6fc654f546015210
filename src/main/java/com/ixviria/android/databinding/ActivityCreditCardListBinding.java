/*
 * Holds the card list screen's view references, assigned once by the constructor from views the
 * generated subclass locates, with the included title bar exposed as its own binding; it declares
 * no bindable variables.
 */
package com.ixviria.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCreditCardListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout cardListContainer;
    @NonNull
    public final View emptyLayout;
    @NonNull
    public final RelativeLayout addCardContainer;
    @NonNull
    public final IncludeTitleBarBinding titleBar;

    /**
     * The emptyView argument is stored under the field name emptyLayout.
     */
    public ActivityCreditCardListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, LinearLayout cardListContainer, View emptyView, RelativeLayout addCardContainer, TextView addCardLabel, ImageView addCardSymbol, TextView addDoneIv, IncludeTitleBarBinding titleBar) {
        // Passes the observable-field count, which the subclass sets to one, for the title bar.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cardListContainer = cardListContainer;
        this.emptyLayout = emptyView;
        this.addCardContainer = addCardContainer;
        this.titleBar = titleBar;
    }
}

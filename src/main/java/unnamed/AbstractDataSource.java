/*
 * Abstract source of navigator tabs: subclasses supply the tab count, one indicator and a title
 * view for each position. The other getters default to not scrollable, spacing 0, left-to-right,
 * item width 0 and width ratio 1 unless a subclass overrides them. The observable is built in an
 * instance initializer, so it exists before any subclass constructor runs, and notifyDataChanged
 * reaches every observer added through registerDataSetObserver.
 */
package unnamed;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

import com.vv.bodylib.vbody.ui.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.vv.bodylib.vbody.ui.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public abstract class AbstractDataSource {
    public final DataSetObservable observable;

    {
        observable = new DataSetObservable();
    }

    public final void notifyDataChanged() {
        observable.notifyChanged();
    }

    public abstract int getCount();

    public abstract IPagerIndicator getIndicator(Context context);

    public abstract IPagerTitleView getTitleView(Context context, int position);

    public boolean isScrollable() {
        return false;
    }

    public int getSpacing() {
        return 0;
    }

    public boolean isRtl() {
        return false;
    }

    public int getItemWidth() {
        return 0;
    }

    public float getItemWidthRatio(Context context, int position) {
        return 1f;
    }

    public final void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}

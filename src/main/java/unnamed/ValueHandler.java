package unnamed;

import android.view.ViewGroup;

/**
 * A page that loads its data in pages: K is the loaded value handed back in LoadStateEntity.
 */
public interface ValueHandler<K> {

	ViewGroup getRootLayout();

	void onRequestData(boolean fromError);

	void onLoadState(LoadStateEntity<K> loadStateEntity);

	boolean isSwipeEnabled();

	void loadData();
}

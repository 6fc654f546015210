package unnamed;

import androidx.databinding.ObservableField;

/**
 * The load state a page binds to its loading and error views (item_white_loading,
 * include_state_error_layout): each view is visible while its flag is true. LoadStateManager sets them.
 */
public class AccountInfo {
    public final ObservableField<Boolean> loadingVisible = new ObservableField<>(false);
    public final ObservableField<Boolean> errorVisible = new ObservableField<>(false);

    public ObservableField<Boolean> loadingVisible() {
        return loadingVisible;
    }

    public ObservableField<Boolean> errorVisible() {
        return errorVisible;
    }
}

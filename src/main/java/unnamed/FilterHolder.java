package unnamed;

import android.content.res.TypedArray;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.R$styleable;

/**
 * Instantiates the filter class named by the cameraFilter attribute,
 * falling back to {@link DefaultFilter} when that fails.
 */
public class FilterHolder {

    public CameraFilter filter = null;

    public FilterHolder(@NonNull TypedArray array) {
        String filterName = array.getString(R$styleable.CameraView_cameraFilter);
        try {
            // A missing attribute gives a null name, and Class.forName throws on null, so that
            // case also ends in DefaultFilter.
            Class filterClass = Class.forName(filterName);
            // The class needs an accessible no-arg constructor and must be a CameraFilter.
            // Otherwise the catch installs DefaultFilter.
            filter = (CameraFilter) filterClass.newInstance();
        } catch (Exception e) {
            filter = new DefaultFilter();
        }
    }

    @NonNull
    public CameraFilter getFilter() {
        return filter;
    }
}

/*
 * Gives the CameraCaptureDelegate base a fixed pipeline, built once per instance from ResizeStep,
 * CropStep and EncodeStep in that order; needs API 21.
 */
package unnamed;

import android.os.Build.VERSION_CODES;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(VERSION_CODES.LOLLIPOP)
public class DefaultPipelineHost extends CameraCaptureDelegate {

    /** Pipeline. */
    public final CaptureStateBase pipeline = Pipelines
            .of(new ResizeStep(), new CropStep(), new EncodeStep());

    /**
     * get delegate pipeline.
     * @return pipeline.
     */
    @Override
    @NonNull
    public CaptureStateBase getDelegate() {
        // The field is final, so every call returns the same instance.
        return pipeline;
    }
}

/*
 * Shows a guide overlay that highlights one screen rectangle and places an indicator image beside
 * it. The rectangle arrives as a RectRegion under the argument key "fragment_tag" and is handed to
 * HighLightLayout as a one-element list. A one-shot layout listener then computes the indicator's
 * horizontal bias and top margin from the rectangle. The lifecycle overrides forward each event to
 * the SensorsData tracker.
 */
package com.ixviria.android.module.usercenter.distribution;

import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixviria.android.R;
import com.ixviria.android.view.heightLight.HighLightLayout;
import com.ixviria.android.view.heightLight.region.RectRegion;

import java.util.ArrayList;

import unnamed.ScreenUtils;

public class DistributionGuideFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_distribution_guide, container, false);
        if (getArguments() != null) {
            // Without arguments or a region, the inflated layout is returned with no highlight, no
            // indicator placement and no click handler.
            RectRegion region = getArguments().getParcelable("fragment_tag");
            HighLightLayout highLightLayout = view.findViewById(R.id.high_light_view);
            if (region != null) {

                ArrayList<RectRegion> list = new ArrayList<>();
                list.add(region);
                highLightLayout.setRegions(list);
                final RectF rectF = list.get(0).getRectF();

                final View targetView = view.findViewById(R.id.iv_indicator);
                // The position is set inside a layout listener because targetView.getWidth() is
                // only known after layout.
                targetView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) targetView.getLayoutParams();
                        // The indicator's start is set 10dp past the region's right edge, or past
                        // its left edge measured from the right in RTL, then divided by the free
                        // width. Example: screen 1080px, indicator 80px, region right 500px and
                        // 10dp = 30px give 530 / 1000 = 0.53.
                        float bias = (ScreenUtils.isRtl() ? ScreenUtils.getScreenWidth() - rectF.left + ScreenUtils.dpToPxInt(10F)
                                : rectF.right + ScreenUtils.dpToPxInt(10f))/(ScreenUtils.getScreenWidth() - targetView.getWidth());
                        lp.horizontalBias = bias;
                        // The top margin puts the indicator's top at the region's vertical centre:
                        // top 200 and bottom 300 give 250.
                        lp.setMargins(0, (int) (rectF.top + (rectF.bottom - rectF.top)/2), 0, 0);
                        targetView.setLayoutParams(lp);
                        // The listener removes itself so the layout params are set only once; it
                        // would otherwise run again on each layout pass.
                        targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

                View guideDismissView = view.findViewById(R.id.iv_distribution_guide_dismiss);
                // The click handler only forwards the tapped view to the SensorsData click
                // tracker.
                guideDismissView.setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));
            }
        }

        return view;
    }

    /**
     * Fragment埋点方案
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    /**
     * Like onHiddenChanged, each lifecycle override calls super first and then reports the event
     * to SensorsData.
     */
    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}

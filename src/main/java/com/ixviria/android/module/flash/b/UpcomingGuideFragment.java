/*
 * A guide overlay fragment that highlights screen regions and places hint text beneath them.
 * newInstance stores the rounded-rect regions in the arguments, and onCreateView hands the whole
 * list to the HighLightLayout. The first region positions the first hint view; a second hint is
 * shown and positioned only when the list has exactly two regions. Each hint's margins are set
 * once in a global-layout listener that removes itself, with the side margins swapped for
 * right-to-left systems.
 */
package com.ixviria.android.module.flash.b;

import android.graphics.RectF;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.ixviria.android.R;
import com.ixviria.android.view.heightLight.HighLightLayout;
import com.ixviria.android.view.heightLight.region.RoundRectRegion;
import com.vv.rootlib.utils.VovaUIUtil;

import java.util.ArrayList;

public class UpcomingGuideFragment extends Fragment {

    /**
     * The list is stored under "fragment_tag", the key onCreateView reads; a null or empty list
     * shows the layout without highlights or hint positioning.
     */
    public static UpcomingGuideFragment newInstance(ArrayList<RoundRectRegion> mRegionList) {
        UpcomingGuideFragment fragment = new UpcomingGuideFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("fragment_tag", mRegionList);

        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_upcoming_guide, container, false);
        if (getArguments() != null) {
            ArrayList<RoundRectRegion> mRegionList = getArguments().getParcelableArrayList("fragment_tag");
            if( null!= mRegionList && mRegionList.size() > 0){
                HighLightLayout highLightLayout = inflate.findViewById(R.id.highLightLayout);
                highLightLayout.setRegions(mRegionList);
                // Only the first region decides the first hint's position; any regions after the
                // second are highlighted but get no hint.
                RectF region = mRegionList.get(0).getRect();
                View viewById = inflate.findViewById(R.id.tv_upcoming_guide_msg1);
                viewById.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewById.getLayoutParams();
                        // Top margin is the region's bottom plus 20 px; one side gets half the
                        // region width plus 20 px and the other 15 dp, swapped for RTL. Example:
                        // left 100, right 300, bottom 400 in LTR gives a 420 px top margin, a 15
                        // dp left and a 120 px right margin.
                        layoutParams.setMargins(VovaUIUtil.INSTANCE.isSystemRtl() ? (int) (region.right - region.left) / 2 + 20 : VovaUIUtil.INSTANCE.dp2px(15), (int) (region.bottom + 20), !VovaUIUtil.INSTANCE.isSystemRtl() ? (int) (region.right - region.left) / 2 + 20 : VovaUIUtil.INSTANCE.dp2px(15), 0);
                        // -1 equals RelativeLayout.TRUE, so the hint is anchored to the parent's
                        // right edge.
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
                        viewById.setLayoutParams(layoutParams);
                        if(VovaUIUtil.INSTANCE.isSystemRtl()){
                            viewById.setBackgroundResource(R.drawable.pic_box_rtl);
                        }
                        // Removing itself keeps later layout passes from reapplying the margins
                        // and re-requesting layout.
                        viewById.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
                // The second hint stays hidden unless exactly two regions are given.
                if(mRegionList.size() == 2){
                    RectF region2 = mRegionList.get(1).getRect();
                    View viewById2 = inflate.findViewById(R.id.tv_upcoming_guide_msg2);
                    viewById2.setVisibility(View.VISIBLE);
                    viewById2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) viewById2.getLayoutParams();
                            layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
                            // Unlike the first hint, side margins are fixed at 30 dp and 15 dp,
                            // swapped for RTL; only the top margin follows the region, at its
                            // bottom plus 20 px.
                            layoutParams2.setMargins(VovaUIUtil.INSTANCE.isSystemRtl() ? VovaUIUtil.INSTANCE.dp2px(30) : VovaUIUtil.INSTANCE.dp2px(15), (int) (region2.bottom + 20), !VovaUIUtil.INSTANCE.isSystemRtl() ? VovaUIUtil.INSTANCE.dp2px(30) : VovaUIUtil.INSTANCE.dp2px(15), 0);
                            viewById2.setLayoutParams(layoutParams2);
                            if(VovaUIUtil.INSTANCE.isSystemRtl()){
                                viewById2.setBackgroundResource(R.drawable.pic_box_rtl);
                            }
                            viewById2.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
                }
            }

        }
        return inflate;
    }
}

/*
 * Lists every language from LanguageUtil and shows a check icon on the one held in
 * selectedLanguage. A row tap updates that field and rebinds all rows. LanguageActivity reads the
 * result through getSelectedLanguage. Each bind is wrapped in a join point so PageTimingAspect
 * advice runs after it.
 */
package com.ixviria.android.module.usercenter.settings.language;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ixviria.android.R;
import com.vv.bodylib.vbody.utils.LanguageUtil;

import org.aspectj.lang.JoinPoint;
import org.jetbrains.annotations.NotNull;

import unnamed.IntBoxer;
import unnamed.JoinPointFactory;
import unnamed.PageTimingAspect;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageViewHolder> {
    public static JoinPoint.StaticPart bindViewHolderPart;

    public String[] languages;
    /**
     * Starts as the saved language and changes only in memory; this adapter never persists it.
     */
    public String selectedLanguage;

    // join point for the onBindViewHolder execution advised by PageTimingAspect
    static {
        JoinPointFactory factory = new JoinPointFactory("LanguageAdapter.java", LanguageAdapter.class);
        bindViewHolderPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onBindViewHolder", "com.ixviria.android.module.usercenter.settings.language.LanguageAdapter",
                        "com.ixviria.android.module.usercenter.settings.language.LanguageViewHolder:int", "holder:position", "",
                        "void"), 38);
    }

    public LanguageAdapter() {
        languages = LanguageUtil.INSTANCE.getAllLanguages();
        selectedLanguage = LanguageUtil.INSTANCE.getSelectedLanguage();
    }

    @Override
    public int getItemCount() {
        // The list is fixed at construction, so languages added later in LanguageUtil do not
        // appear.
        return languages.length;
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        // The position is boxed so it can go in the join point's argument array; the finally block
        // runs the timing advice even when binding throws.
        JoinPoint point = JoinPointFactory.makeJoinPointWithArgs(bindViewHolderPart, this, this, new Object[]{holder, IntBoxer.box(position)});
        try {
            String language = languages[position];
            holder.setName(language);

            // Both branches set the icon because holders are recycled and would otherwise keep a
            // stale check mark.
            if (language.equals(selectedLanguage)) {
                holder.setChecked(true);
            } else {
                holder.setChecked(false);
            }

            // The lambda captures the language string rather than the position, so a tap selects
            // what the row showed when it was bound.
            holder.setOnItemClickListener(view -> selectLanguage(language, view));
        } finally {
            PageTimingAspect.aspectOf().onAdapterBindViewHolder(point);
        }
    }

    @Override
    @NotNull
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        return new LanguageViewHolder(view);
    }

    @SensorsDataInstrumented
    private void selectLanguage(String language, View target) {
        this.selectedLanguage = language;
        // Rebinding every row clears the old check mark and shows the new one.
        notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(target);
    }

    public String getSelectedLanguage() {
        return selectedLanguage;
    }
}

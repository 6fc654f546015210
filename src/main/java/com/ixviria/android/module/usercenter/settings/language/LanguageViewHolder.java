/*
 * Holds the name text and check icon of one language row. LanguageAdapter sets its name, check
 * state and click listener on each bind.
 */
package com.ixviria.android.module.usercenter.settings.language;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.android.R;

public class LanguageViewHolder extends RecyclerView.ViewHolder {

    public TextView nameView;
    public ImageView checkIcon;

    public LanguageViewHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.language_name);
        checkIcon = itemView.findViewById(R.id.check_icon);
    }

    public void setChecked(boolean checked) {
        if (checked) {
            checkIcon.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the icon takes no space when unchecked.
            checkIcon.setVisibility(View.GONE);
        }
    }

    public void setName(String name) {
        nameView.setText(name);
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        // The listener goes on the whole row, so a tap anywhere on it selects the language.
        itemView.setOnClickListener(listener);
    }
}

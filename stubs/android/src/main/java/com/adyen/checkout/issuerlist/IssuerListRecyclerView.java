// Stand-in for the Adyen checkout SDK (com.adyen.checkout), which no registry here serves.
// Lists a component's issuers (banks); a tap chooses one.
package com.adyen.checkout.issuerlist;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class IssuerListRecyclerView<C extends IssuerListComponent> extends RecyclerView {
    public IssuerListRecyclerView(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * The owner is ignored and the issuers are read once, here, so later changes never reach the
     * list; the SDK's view observes the component through the owner.
     */
    public void attach(final C component, LifecycleOwner owner) {
        final List<String[]> issuers = component.getIssuers();
        final int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setPadding(padding, padding, padding, padding);
                row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                return new ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                final String[] issuer = issuers.get(position);
                ((TextView) holder.itemView).setText(issuer[1]);
                holder.itemView.setOnClickListener(v -> component.selectIssuer(issuer[0]));
            }

            @Override
            public int getItemCount() {
                return issuers.size();
            }
        });
    }
}

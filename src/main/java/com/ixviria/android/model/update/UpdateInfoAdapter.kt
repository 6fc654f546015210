package com.ixviria.android.model.update

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixviria.android.R

/**
 * Shows one row per entry, and a null entry binds as empty text. The root of update_content_item
 * must be a TextView, or the cast fails.
 */
class UpdateInfoAdapter(private val updateDataset: List<String?>) :
  RecyclerView.Adapter<UpdateInfoAdapter.UpdateViewHolder>() {

  // Provide a reference to the views for each data item
  // Complex data items may need more than one view per item, and
  // you provide access to all the views for a data item in a view holder
  class UpdateViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

  // Create new views (invoked by the layout manager)
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpdateViewHolder {
    // create a new view
    val textView = LayoutInflater.from(parent.context)
      .inflate(R.layout.update_content_item, parent, false) as TextView
    /**
     * attachToRoot is false because RecyclerView attaches the view itself.
     */
    return UpdateViewHolder(textView)
  }

  // Replace the contents of a view (invoked by the layout manager)
  override fun onBindViewHolder(holder: UpdateViewHolder, @SuppressLint("RecyclerView") position: Int) {
    // - get element from your dataset at this position
    // - replace the contents of the view with that element
    holder.textView.text = updateDataset[position]
  }

  // Return the size of your dataset (invoked by the layout manager)
  override fun getItemCount() = updateDataset.size
}

/*
 * Shows a drop-down list of category sort orders under an anchor view, marks the current one and
 * reports the user's pick. Each showAsDropDown call builds a fresh RecyclerView and popup window,
 * whose adapter reads the shared sortList and this instance's sortType. A tap stores the chosen
 * type in sortType, calls selectedListener, then dismisses the popup, which fires dismissListener.
 * Because sortType persists, a later showAsDropDown opens with the new choice checked. create is
 * the way to set the starting selection and both callbacks in one step.
 */
package com.ixviria.android.module.category

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import unnamed.ContentPopupWindow2

class SortPopup {
    /**
     * Current selection; the row equal to it shows the check mark, and tapping a row overwrites
     * it.
     */
    var sortType = CategorySortType.MOST_POPULAR
    var selectedListener: ((CategorySortType) -> Unit)? = null
    var dismissListener: (() -> Unit)? = null


    fun showAsDropDown(anchor: View) {

        val context = anchor.context
        val sortRecyclerView = RecyclerView(context)
        sortRecyclerView.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        sortRecyclerView.layoutManager = LinearLayoutManager(anchor.context, RecyclerView.VERTICAL, false)
        // Draws a divider line between consecutive rows of the vertical list.
        sortRecyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        val popupWindow = ContentPopupWindow2(sortRecyclerView, RelativeLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true

        popupWindow.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        // Runs for every dismissal, whether from a row tap or otherwise.
        popupWindow.setOnDismissListener {
            dismissListener?.invoke()
        }
        val inflater = LayoutInflater.from(context)
        sortRecyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int {
                return sortList.size
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val view = inflater.inflate(R.layout.sort_item, parent, false)
                return object : RecyclerView.ViewHolder(view) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                with(sortList[position]) {
                    val view = holder.itemView
                    val tvTitle = view.findViewById<TextView>(R.id.tv_sort_name)
                    tvTitle.setText(title)
                    val flagView = view.findViewById<View>(R.id.vCheck)
                    // Only the row whose type equals sortType shows the check; INVISIBLE rather
                    // than GONE keeps the check's space so the row layout does not shift.
                    flagView.visibility = if (this@with == sortType) View.VISIBLE else View.INVISIBLE

                    // sortType is set first, then the callback, then the dismiss, so outside code
                    // sees selectedListener before dismissListener.
                    view.setOnClickListener {
                        sortType = this
                        selectedListener?.invoke(this)
                        popupWindow.dismiss()
                    }
                }

            }
        }

        popupWindow.showAsDropDown(anchor, 0, 0)
    }

    companion object {
        /**
         * Shared by every instance; its order is the row order, so MOST_POPULAR is the top row and
         * NEW_ARRIVALS the second.
         */
        val sortList = arrayListOf<CategorySortType>(CategorySortType.MOST_POPULAR, CategorySortType.NEW_ARRIVALS)
        /**
         * Nothing is displayed here; the popup appears only when showAsDropDown is called on the
         * result.
         */
        fun create(defSortType: CategorySortType, selectedListener: (sortType: CategorySortType) -> Unit, dismissListener: () -> Unit): SortPopup {
            return SortPopup().apply {
                this.selectedListener = selectedListener
                this.dismissListener = dismissListener
                this.sortType = defSortType
            }
        }


    }
}

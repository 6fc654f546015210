/*
 * Lists AbTestResult entries and lets a row's value be overridden through a dialog. Assigning
 * items replaces the list and rebinds every row. A row click goes through ItemClickListener to the
 * adapter's callback with the row's current position. The callback opens an edit-text dialog
 * hinted with the current value. Sure stores the typed text through AbTestManager.setDebugTest,
 * writes it into the item and refreshes that row, while Cancel only hides the keyboard.
 */
package com.ixviria.android.abtest

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemAbTestResultBinding
import com.vv.rootlib.utils.KeyboardUtils
import unnamed.AbTestManager
import unnamed.AbTestResult
import unnamed.EditTextHelper

/**
 *  ABTest结果适配器
 */
class ABTestResultAdapter(private val activity: Activity) : RecyclerView.Adapter<ABTestResultAdapter.ViewHolder>() {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(activity)
    /**
     * Only assignment triggers notifyDataSetChanged, so changes made inside the list need their
     * own notify call.
     */
    var items: List<AbTestResult> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An out-of-range position yields null, which bindData ignores, so the row keeps its
        // previous binding.
        holder.bindData(items.getOrNull(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = DataBindingUtil.inflate<ItemAbTestResultBinding>(layoutInflater, R.layout.item_ab_test_result, parent, false)

        // The lambda reads items at click time, so it sees the list that is current when the row
        // is clicked.
        return ViewHolder(itemBinding) { position ->
            val abTestResult = items.getOrNull(position)
            if (abTestResult != null) {
                //EditView动态添加到对话框
                val editText = AppCompatEditText(activity)
                val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                editText.layoutParams = layoutParams
                editText.hint = abTestResult.value
                editText.textSize = 20F
                EditTextHelper.setup(editText, "abcd")
                 // Focus is requested before the dialog is shown.
                 editText.requestFocus()
                editText.imeOptions = EditorInfo.IME_ACTION_DONE
                AlertDialog.Builder(activity)
                        .setTitle(abTestResult.name)
                        .setView(editText)
                        .setPositiveButton("Sure") { _, _ ->
                            val abTest = editText.text.toString()
                            // The override is saved first. The model value is then updated so that
                            // notifyItemChanged rebinds the row at the position captured on click
                            // with the new value.
                            AbTestManager.setDebugTest(abTestResult.name, abTest)
                            abTestResult.value = abTest
                            notifyItemChanged(position)
                            //隐藏键盘
                            KeyboardUtils.hideSoftInput(editText)
                        }
                        .setNegativeButton("Cancel") { _, _ ->
                            KeyboardUtils.hideSoftInput(editText)
                        }
                        .create()
                        .show()
            }
        }
    }


    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(private val itemBinding: ItemAbTestResultBinding,private val clickCallback: (Int) -> Unit) : RecyclerView.ViewHolder(itemBinding.root) {
        init {
            // One listener is created per holder. Because holders are reused across rows, the
            // position is read when the click happens.
            itemBinding.root.setOnClickListener(ItemClickListener(this))
        }

       //itemView的点击事件
        internal class ItemClickListener(private val holder: ABTestResultAdapter.ViewHolder) : View.OnClickListener {
            override fun onClick(view: View) {
                holder.clickCallback.invoke(holder.adapterPosition)
            }


        }

        fun bindData(data: AbTestResult?) {
            if (data != null) {
                // executePendingBindings applies the new data now rather than on the next frame,
                // so a recycled row does not show stale values.
                itemBinding.abTestResult = data
                itemBinding.executePendingBindings()
            }
        }
    }
}

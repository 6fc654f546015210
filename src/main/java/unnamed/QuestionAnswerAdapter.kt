/*
 * Shows question-answer items in a RecyclerView, with each row bound through data binding to its
 * item and to one shared click listener. updateQuestions swaps in a new list and listener and
 * rebinds every row.
 */
package unnamed

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.ixviria.android.R
import com.ixviria.android.databinding.ItemGoodsDetailQaModelItemBinding
import com.ixviria.android.model.questionanswer.QuestionAnswer
import com.ixviria.android.module.goods.detail.v5.interfaze.GoodsDetailV5ClickListener
import com.vv.rootlib.utils.layoutInflater

class DetailQAHolder(val itemBinding: ItemGoodsDetailQaModelItemBinding) : RecyclerView.ViewHolder(itemBinding.root)

class QuestionAnswerAdapter : RecyclerView.Adapter<DetailQAHolder>() {
    private var clickListener: GoodsDetailV5ClickListener? = null
    /**
     * The adapter keeps its own list, and updateQuestions copies into it, so later changes to the
     * caller's list are not seen.
     */
    private val questions = ArrayList<QuestionAnswer>()

    override fun onBindViewHolder(holder: DetailQAHolder, position: Int) {
        try {
            holder.itemBinding.setClickListener(clickListener)
            holder.itemBinding.setQaItem(questions[position])
            // Only the last row hides its divider, so each row above it keeps a separator.
            holder.itemBinding.divider.visibility = if (position == questions.size - 1) View.INVISIBLE else View.VISIBLE
        } catch (e: Exception) {
            // A failure while binding is passed to printIfDebug rather than thrown.
            e.printIfDebug()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailQAHolder {
        val binding: ItemGoodsDetailQaModelItemBinding =
            DataBindingUtil.inflate(
                parent.context.layoutInflater,
                R.layout.item_goods_detail_qa_model_item,
                parent,
                false
            )
        return DetailQAHolder(binding)
    }

    override fun getItemCount(): Int = questions.size

    /**
     * A null items list leaves the adapter empty, but the listener is still replaced.
     */
    fun updateQuestions(items: ArrayList<QuestionAnswer>?, newClick: GoodsDetailV5ClickListener) {
        this.clickListener = newClick
        this.questions.clear()
        items?.let {
            this.questions.addAll(it)
        }
        this.notifyDataSetChanged()
    }
}

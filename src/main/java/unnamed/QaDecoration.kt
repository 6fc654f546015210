/*
 * Binds question-and-answer data into a goods detail item. It sets the data and clickListener3 on
 * the binding and reuses or installs a QuestionAnswerAdapter, which then gets the question list.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.databinding.ItemGoodsDetailQaModelBinding
import com.ixviria.android.model.questionanswer.QuestionAnswerData
import com.ixviria.android.module.goods.detail.v5.GoodsDetailV5VideoDecorator

fun GoodsDetailV5VideoDecorator.decorationQA(binding: ItemGoodsDetailQaModelBinding, data: QuestionAnswerData) {
    binding.qaData = data
    binding.clickListener = clickListener3
    var adapter: RecyclerView.Adapter<*>? = binding.rvQaList.adapter
    // Rebinding keeps the existing adapter. A missing adapter or one of another type is replaced.
    if (adapter !is QuestionAnswerAdapter) {
        adapter = QuestionAnswerAdapter()
        binding.rvQaList.adapter = adapter
    }
    (adapter as QuestionAnswerAdapter).updateQuestions(data.question_list, clickListener3)
}

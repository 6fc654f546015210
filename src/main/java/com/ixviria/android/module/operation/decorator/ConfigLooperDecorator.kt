/*
 * Fills a text looper row. It loads the icon and gives the flipper container an adapter over the
 * non-null texts, with a flip interval taken from loop_duration. A text with an empty colour or
 * link uses the module-wide one.
 */
package com.ixviria.android.module.operation.decorator

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.bumptech.glide.Glide
import com.ixviria.android.databinding.ItemConfigTemplateTextLooperBinding
import com.ixviria.android.model.operation.LooperData
import com.ixviria.android.model.operation.ConfigModule
import com.ixviria.android.module.operation.ConfigOperationActivity
import com.ixviria.android.utils.jump.ActionUtils
import unnamed.NumberUtils

/** "text_looper" module (20061503): its texts one after another, every loop_duration seconds. */
object ConfigLooperDecorator {
    fun bind(module: ConfigModule, activity: ConfigOperationActivity, binding: ItemConfigTemplateTextLooperBinding) {
        // Without looper data the row is left as it was.
        val data = module.textLooperData ?: return
        val texts = data.texts_list.filterNotNull()
        Glide.with(activity).load(data.text_icon).into(binding.imageView1)
        binding.container.adapter = object : BaseAdapter() {
            override fun getCount() = texts.size
            override fun getItem(position: Int): LooperData = texts[position]
            override fun getItemId(position: Int) = position.toLong()
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val item = texts[position]
                // The recycled view is reused only when it is a TextView.
                return ((convertView as? TextView) ?: TextView(activity)).apply {
                    text = item.text
                    // An empty item colour uses the module's colour. If that does not parse
                    // either, the view keeps its current colour.
                    setTextColor(NumberUtils.parseColor(item.text_color.ifEmpty { data.text_color }, currentTextColor))
                    setOnClickListener { ActionUtils.navigateToLink(activity, item.vova_link.ifEmpty { data.vova_link }) }
                }
            }
        }
        // For example, "2.5" gives 2500 ms, and an unparseable value gives 3000 ms.
        binding.container.flipInterval = ((data.loop_duration.toFloatOrNull() ?: 3f) * 1000).toInt()
        // With one text or none there is nothing to flip. stopFlipping also halts a recycled row
        // that was flipping.
        if (texts.size > 1) binding.container.startFlipping() else binding.container.stopFlipping()
    }
}

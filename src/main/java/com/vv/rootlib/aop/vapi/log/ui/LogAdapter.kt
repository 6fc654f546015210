/*
 * Binds log entries to one of three item layouts chosen by each entry's type. A tap switches an
 * entry between its open and closed layout, and a long press copies its title to the clipboard.
 * Each layout receives both the entry and this adapter through data binding, so the layouts call
 * itemClick and onItemLongClick themselves.
 */
package com.vv.rootlib.aop.vapi.log.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.databinding.ViewDataBinding
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.vv.rootlib.aop.vapi.log.base.LogBaseAdapter
import com.vv.rootlib.aop.vapi.log.entity.LogValueEntity
import com.vv.rootlib.vbase.BR
import com.vv.rootlib.vbase.R

class LogAdapter(items: ArrayList<LogValueEntity>, context: Context?) : LogBaseAdapter<LogValueEntity>(items, context) {

    /**
     * Needs a non-null context; a null one throws here when the adapter is built.
     */
    var myClipboard: ClipboardManager = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    override fun getLayoutIdForPosition(viewType: Int): Int {
        return when(viewType) {
            1 -> {
                R.layout.vapilog_item_open
            }

            3 -> {
                R.layout.vapilog_item_header
            }

            else -> {
                R.layout.vapilog_item_close
            }

        }
    }

    override fun bindVariable(binding: ViewDataBinding, entity: LogValueEntity) {
        binding.setVariable(BR.entity, entity)
        binding.setVariable(BR.adapter, this)
    }

    override fun getItemViewType(position: Int): Int {
       return getItem(position).type
    }

    /**
     * item点击效果
     */
    fun itemClick(entity:LogValueEntity) {
        // Types 1 and 2 swap, so the full rebind picks the other layout through getItemViewType;
        // type 3 headers and any other type are left unchanged.
        if(entity.type == 1) {
            entity.type = 2
        }else if (entity.type == 2){
            entity.type = 1
        }
        notifyDataSetChanged()
    }

    fun onItemLongClick(view:View,entity: LogValueEntity):Boolean {
        val param = view.findViewById<TextView>(R.id.vapilog_title)
        val clip = ClipData.newPlainText("text", param.text)   //复制的文本内容
        myClipboard.setPrimaryClip(clip)  // 这里通过调用setPrimaryClip（）方法，就把内容设置到剪切板上面了。代表已经复制到粘贴板了
        val num = param.maxLines
        Toast.makeText(context, R.string.vapilog_copy_content,Toast.LENGTH_LONG).show()
        // Returning true marks the long press as handled, so it is not passed on.
        return true
    }
}

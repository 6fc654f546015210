package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.ixviria.android.model.businessobj.News

/** Compares the account page's notification lines: the same link is the same line, equal fields the same content. */
class NewsDiffCallback : DiffUtil.ItemCallback<News>() {
    override fun areItemsTheSame(oldItem: News, newItem: News): Boolean = oldItem.news_link == newItem.news_link

    override fun areContentsTheSame(oldItem: News, newItem: News): Boolean = oldItem == newItem
}

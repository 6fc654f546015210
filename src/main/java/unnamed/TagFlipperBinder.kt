/*
 * Drives an AdapterViewFlipper that cycles search suggestion tags inside a search box.
 * bindTagFlipper puts a click listener on the parent view, sets vertical slide animations and
 * gives the tags to a TagFlipperAdapter. setFlipperStyle sets the text color on that same adapter.
 * Whichever of the two runs first creates the adapter and the other reuses it, so tags and style
 * stay together. A click reads the flipper's displayed child to pick the tag, reports it, opens
 * search with it and logs the click.
 */
package unnamed

import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterViewFlipper
import android.widget.BaseAdapter
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ixviria.android.model.businessobj.HomeStyle
import com.vv.bodylib.vbody.database.entity.Tag

object TagFlipperBinder {
    /**
     * Returns the object itself.
     */
    val instance: TagFlipperBinder
        get() = this

    /**
     * Holds the list given to bindTagFlipper at that time, so a later bind replaces this listener
     * instead of updating it.
     */
    private class TagClickListener(
        private val list: List<Tag>?,
        private val flipper: AdapterViewFlipper,
        private val click: (Tag?) -> Unit,
        private val context: Context,
        private val pageCode: String

    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View?) {
            // With no tags, search opens without a tag and the click lambda is not called.
            if (list == null || list.isEmpty()) {
                //open
                AppNavigator.openSearchable(context)
            } else {
                // The displayed child index picks the tag from this list. getOrNull yields null
                // when the index is past its end, and that null goes to both click and search.
                val tag = list.getOrNull(flipper.displayedChild)
                click(tag)
                //open
                AppNavigator.openSearchable(context, tag = tag)
            }
            // The click is logged in both branches with the same page code.
            Event2.Builder().apply {
                setPageCode(pageCode)
                setElementName("搜索框")
            }.build().track()
        }
    }

    class TagFlipperAdapter(val context: Context) : BaseAdapter() {

        /**
         * Starts empty, so the flipper shows nothing until setTags is called.
         */
        private var tags = emptyList<Tag>()
        private var style: HomeStyle? = null

        fun setTags(value: List<Tag>) {
            tags = value
            notifyDataSetChanged()
        }

        fun setStyle(style: HomeStyle?) {
            this.style = style
            notifyDataSetChanged()
        }

        override fun getCount(): Int = tags.size

        /**
         * Returns the position, not the tag; getView reads tags directly.
         */
        override fun getItem(position: Int): Any = position

        override fun getItemId(position: Int): Long = position.toLong()

        /**
         * Builds a new TextView on every call and ignores convertView.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View =
            TextView(context).apply {
                // Falls back to #9B9B9B when there is no style or its color is null or empty.
                setTextColor(
                    style?.color
                        ?.takeIf { it.isNotEmpty() }
                        ?.let {
                            ColorUtils.parseColor(it)
                        } ?: ColorUtils.parseColor("#9B9B9B")
                )
                textSize = 14.0f
                setSingleLine()
                ellipsize = TextUtils.TruncateAt.END
                text = tags.getOrNull(position)?.value
                // Width is the screen width minus 100dp: a 1080px screen at 3x density gives 1080
                // - 300 = 780px.
                layoutParams = ViewGroup.LayoutParams(
                    ScreenUtils.getScreenWidth() - ScreenUtils.dpToPxInt(100f),
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
    }

    fun bindTagFlipper(
        context: Context,
        list: List<Tag>?,
        flipper: AdapterViewFlipper,
        viewParent: View,
        pageCode: String,
        click: (Tag?) -> Unit
    ) {
        // The listener is set before the empty-list return, so a click still opens search when
        // there are no tags.
        viewParent.setOnClickListener(
            TagClickListener(
                list = list,
                flipper = flipper,
                click = click,
                context = context,
                pageCode = pageCode
            )
        )
        if (list == null || list.isEmpty()) return
        val moveDistance = ScreenUtils.dpToPxFloat(18f)
        // Each tag slides up 18dp: the incoming view moves from 18dp below to 0 and the outgoing
        // one from 0 to 18dp above, each over 1000 ms.
        val animatorIn = ObjectAnimator.ofFloat(flipper, "translationY", moveDistance, 0f)
        val animatorOut = ObjectAnimator.ofFloat(flipper, "translationY", 0f, -moveDistance)
        animatorIn.duration = 1000
        animatorOut.duration = 1000
        flipper.inAnimation = animatorIn
        flipper.outAnimation = animatorOut
        // Reusing the adapter keeps any style set earlier. The cast requires an existing adapter
        // to be a TagFlipperAdapter.
        if (flipper.adapter == null) {
            flipper.adapter = TagFlipperAdapter(context).apply {
                setTags(list)
            }
        } else {
            (flipper.adapter as TagFlipperAdapter).setTags(list)
        }
    }

    /**
     * Styles the existing adapter, or creates one with the style when there is none yet.
     */
    fun setFlipperStyle(context: Context, flipper: AdapterViewFlipper, style: HomeStyle?) {
        if (flipper.adapter == null) {
            // A new adapter created here has no tags until bindTagFlipper supplies them.
            flipper.adapter = TagFlipperAdapter(context).apply {
                setStyle(style)
            }
        } else {
            (flipper.adapter as TagFlipperAdapter).setStyle(style)
        }
    }
}

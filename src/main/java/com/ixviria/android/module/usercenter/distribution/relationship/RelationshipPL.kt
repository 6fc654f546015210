/*
 * Presents the invite relationship list. pull asks the shop API for the first page and load asks
 * for the page after a cursor. Both hand the response to convert2Relationship, with isLoadMore
 * matching the flag given to requestWithNotify. The view type map ties each item type to a layout.
 * bindViewHolder then fills a fresh observable item for the header or for a linked-user row and
 * sets it on the binding.
 */
package com.ixviria.android.module.usercenter.distribution.relationship

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.databinding.ObservableField
import com.ixviria.android.R
import com.ixviria.android.base.presenter.PullType
import com.ixviria.android.databinding.ItemRelationshipHeadBinding
import com.ixviria.android.databinding.ItemRelationshipLayoutBinding
import com.ixviria.android.model.WalletDistribution
import com.ixviria.android.model.WalletFriendsRelation
import com.ixviria.android.model.businessobj.convert2Relationship
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData
import com.vv.bodylib.vbody.ui.recyclerview.holder.BindingViewHolder
import unnamed.ApiFactory
import unnamed.BaseListPresenter
import unnamed.ContextProvider
import unnamed.PullNotifier
import unnamed.ResourceUtils

/**
 * 邀请关系列表
 */
class RelationshipPL(context: ContextProvider<*>, notify: PullNotifier, vararg args: String) :
    BaseListPresenter(notify, context) {

    // 8196: 头部, 8197: 关联用户, 8193: 没有更多数据
    private var mTypeMap: Map<Int, Int> = mapOf(
        8196 to R.layout.item_relationship_head,
        8197 to R.layout.item_relationship_layout,
        8193 to R.layout.item_relationship_layout
    )

    /**
     * A pull always fetches the first page and converts it with isLoadMore = false, so the result
     * starts the list over rather than adding to it.
     */
    override fun pull(pullType: PullType, onSuccess: (() -> Unit)?) {
        requestWithNotify(ApiFactory.getInstance().getShopApi().distributionRelationship(),
            false
        ) { rsp: WalletFriendsRelation ->
                rsp.convert2Relationship(isLoadMore = false)
        }
    }

    override fun onDataLoaded(data: Any) {
        if (data is WalletDistribution) {
        }
    }

    /**
     * The after cursor is passed straight to the load-more request, and the result is converted
     * with isLoadMore = true so it appends to the list.
     */
    override fun load(after: String) {
        requestWithNotify(ApiFactory.getInstance().getShopApi().distributionRelationshipLoadMore(after = after),
            true
        ) { rsp: WalletFriendsRelation ->
                rsp.convert2Relationship(isLoadMore = true)
        }
    }

    /**
     * Type 8193 shares the linked-user layout, but bindViewHolder has no branch for it, so those
     * rows keep the layout's default content.
     */
    override fun getViewTypeMap(): Map<Int, Int> = mTypeMap

    @SuppressLint("SetTextI18n")
    override fun bindViewHolder(holder: BindingViewHolder<*>, position: Int, itemType: Int, data: Any) {
        // The cast throws if data is not a MultiTypeRecyclerItemData. A null binding skips all
        // binding.
        val realData = (data as MultiTypeRecyclerItemData).mData
        holder.binding?.run {
            when (itemType) {
                8196 -> {
                    if (this is ItemRelationshipHeadBinding && realData is HashMap<*, *>) {
                        // A new item is built on each bind, so a recycled holder never shows
                        // values left over from an earlier row.
                        val item = HeadItem()
                        // A missing, null or empty invite_from becomes "", which sets hasInviter
                        // to false and leaves the linked-name text empty.
                        val invitedUser = realData["invite_from"]?.toString() ?: ""
                        if (!TextUtils.isEmpty(invitedUser)) {
                            item.getHasInviter().set(true)
                            // For example, invite_from "amy" gives the label, two spaces, then
                            // "amy".
                            val result = "${ResourceUtils.getString2(R.string.string_219291)}  " + invitedUser
                            item.setLinkedUserName(result)
                        } else {
                            item.getHasInviter().set(false)
                        }
                        // A missing total shows as 0. For example, total_invite 5 gives the label
                        // followed by "（5）" in full-width parentheses.
                        val totalUser = realData["total_invite"]?.toString() ?: "0"
                        item.getTotalInvite().set(ResourceUtils.getString2(R.string.string_219292) + "（$totalUser）")

                        setRelationshipItem(item)
                    }
                }

                8197 -> {
                    if (this is ItemRelationshipLayoutBinding) {
                        val item = LinkedUsernameItem()
                        // Data that is not a String still binds an item, and its username stays
                        // "".
                        if (realData is String) {
                            val result = "${ResourceUtils.getString2(R.string.string_219291)}  " + realData
                            item.setUsername(result)
                        }
                        setRelationshipLayoutItem(item)
                    }
                }
            }
        }
    }

    /**
     * Holds the observable header fields for data binding. Only the linked name has a setter; the
     * other two are set through the fields that their getters return.
     */
    class HeadItem {
        private val linkedUserName = ObservableField<String>("")
        private val totalInvite = ObservableField<String>("")
        private val hasInviter = ObservableField<Boolean>(false)

        fun getHasInviter() = hasInviter

        fun getLinkedUserName() = linkedUserName

        fun getTotalInvite() = totalInvite

        fun setLinkedUserName(linkedUserName: String) {
            this.linkedUserName.set(linkedUserName)
        }
    }

    class LinkedUsernameItem {
        private val username = ObservableField<String>("")

        fun getUsername() = username

        fun setUsername(username: String) {
            this.username.set(username)
        }
    }
}

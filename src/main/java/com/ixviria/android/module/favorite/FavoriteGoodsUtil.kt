/*
 * Keeps favorite-goods state in memory and syncs it to the server in batches. Add and remove calls
 * record each change in pendingChanges (1 for add, 0 for remove), and opposite changes to the same
 * goods cancel out. The same calls mark goodsStates for getFavState and refresh favCountText as
 * favOffset plus pending adds minus pending removes. Each change stamps lastChangeTime and makes
 * sure a one-second timer is running; a tick calls uploadFavGoods once more than one whole second
 * has passed, and successful requests fold the changes into favOffset. For guests, favGoods caps
 * local favorites at five, and switchLoginStatus pushes them to the server when the last recorded
 * status was LOGINOUT.
 */
package com.ixviria.android.module.favorite

import android.app.Activity
import androidx.databinding.ObservableField
import com.ixviria.android.R
import com.ixviria.android.model.domain.Goods
import com.vv.bodylib.vbody.bean.LoginStatus
import com.vv.bodylib.vbody.pointout.appsflyer.AnalyticsAssistUtil
import com.vv.bodylib.vbody.utils.LanguageUtil
import com.vv.bodylib.vbody.utils.point.SnowPointUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import org.greenrobot.eventbus.EventBus
import unnamed.ActivityStack
import unnamed.ApiFactory
import unnamed.AppNavigator
import unnamed.DialogHelper
import unnamed.FavoriteCallback
import unnamed.PaymethodRegistry
import unnamed.UserSession
import unnamed.runWithContextCode
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object FavoriteGoodsUtil {

    /**
     * Maps goods id to its last local action: 1 after an add, 0 after a remove; read by
     * getFavState and hasFavorites.
     */
    private val goodsStates = HashMap<Int, Int>()
    private val favGoods = ArrayList<Goods>() // 并没有存入SP，最后也被清空
    /**
     * Unsent changes keyed by Goods, so matching an entry depends on Goods equality rather than on
     * the id alone.
     */
    private val pendingChanges = ConcurrentHashMap<Goods, Int>()
    /**
     * Server-side favorite count known so far; pending changes are applied on top of it for
     * display.
     */
    private var favOffset: Int = 0
    val favCountText = ObservableField<String>("0")
    private var pendingUploads = 0 // 正在进行的上传请求数
    private var lastChangeTime: Long = 0
    private var tickSubscription: Disposable? = null
    private var pollCallback: FavoriteCallback? = null
    private var overLimitGoodsId: Int? = null
    private var loginStatus: LoginStatus = LoginStatus.NONE

    /**
     * Example: favOffset 10 with pending {A:1, B:1, C:0} shows 10 + 2 - 1 = 11; favOffset 0 with
     * one pending removal gives -1, which is clamped to 0.
     */
    private fun refreshCount() {
        val addNum = pendingChanges.values.count { it == 1 }
        val removeNum = pendingChanges.size - addNum
        var favCount: Int = favOffset + addNum - removeNum
        if (favCount < 0) {
            favCount = 0
        }
        favCountText.set(favCount.toString())
    }

    /**
     *@param skipPendingChange 如果要跳过pendingChange的动作，则修改一下favOffset，并不需要实际的uploadFavGoods
     */
    fun addFavoriteById(id: Int, skipPendingChange: Boolean): Boolean {
        // Guests may hold at most 5 local favorites. The rejected id is kept so switchLoginStatus
        // can add it after login. This path adds to favGoods, so it counts toward the limit.
        if (!UserSession.isLoggedIn() && favGoods.size >= 5) {
            overLimitGoodsId = id
            ActivityStack.getInstance().getCurrentActivity()?.let { showFavDialog(it) }
            return false
        }
        // The recorded status is what switchLoginStatus later checks for LOGINOUT.
        loginStatus = UserSession.loginStatus
        val goods = Goods(virtual_goods_id = id)
        // No duplicate check, so adding the same id twice stores it twice and both copies count
        // toward the guest limit of five.
        favGoods.add(goods)
        if (!skipPendingChange) {
            //这样做的目的是 添加一次相同的商品，再删除跟之前的添加变成相互抵消的
            if (pendingChanges.containsKey(goods)) {
                if (pendingChanges[goods] == 0) {
                    // Example: removing A and then adding A again leaves no entry for A, so
                    // nothing is sent and the count returns to favOffset.
                    pendingChanges.remove(goods)
                } else {
                    pendingChanges[goods] = 1
                }
            } else {
                pendingChanges[goods] = 1
            }
        } else {
            // The change is treated as already known to the server, so only the baseline moves and
            // nothing is queued for upload.
            favOffset++
        }
        goodsStates[id] = 1
        refreshCount()
        // Whole seconds; with a change at t=100, the tick at 101 skips (difference 1) and the tick
        // at 102 uploads (difference 2).
        lastChangeTime = System.currentTimeMillis() / 1000
        // Passing null replaces any callback set by an earlier addFavorite or removeFavorite, so
        // the next upload reports to no one.
        startPolling(null)
        return true
    }

    fun addFavorite(
        goods: Goods,
        skipPendingChange: Boolean = false,
        onResult: ((success: Boolean) -> Unit)? = null
    ): Boolean {
        // Goods without an id are rejected before the guest-limit check and before any state
        // changes.
        val goodsId = goods.virtual_goods_id ?: return false
        if (!UserSession.isLoggedIn() && favGoods.size >= 5) {
            overLimitGoodsId = goods.virtual_goods_id
            ActivityStack.getInstance().getCurrentActivity()?.let { showFavDialog(it) }
            return false
        }
        loginStatus = UserSession.loginStatus
        favGoods.add(goods)
        if (!skipPendingChange) {
            //这样做的目的是 添加一次相同的商品，再删除跟之前的添加变成相互抵消的
            if (pendingChanges.containsKey(goods)) {
                if (pendingChanges[goods] == 0) {
                    pendingChanges.remove(goods)
                } else {
                    pendingChanges[goods] = 1
                }
            } else {
                pendingChanges[goods] = 1
            }
        } else {
            favOffset++
        }
        goodsStates[goodsId] = 1
        refreshCount()
        lastChangeTime = System.currentTimeMillis() / 1000
        // SuccessCallback forwards only the result of the add request to onResult.
        startPolling(SuccessCallback(onResult))
        return true
    }

    /**
     *@param skipPendingChange 如果要跳过pendingChange的动作，则修改一下favOffset，并不需要实际的uploadFavGoods
     */
    /** The goods favorited on this device and not yet uploaded (logged out). */
    fun getLocalFavorites(): List<Goods>? = favGoods

    /**
     * Goes through the queued path, so the removal is sent to the server once the user is logged
     * in.
     */
    fun deleteLocalFavorite(id: Int) = removeFavoriteById(id, false)

    fun removeFavoriteById(id: Int, skipPendingChange: Boolean) {
        // The Goods built here carries only the id; favGoods matching below compares ids, but
        // pendingChanges uses Goods equality.
        removeFavorite(Goods(virtual_goods_id = id), skipPendingChange)
    }

    fun removeFavorite(
        goods: Goods,
        skipPendingChange: Boolean = false,
        onResult: ((success: Boolean) -> Unit)? = null
    ) {
        val goodsId = goods.virtual_goods_id ?: return
        loginStatus = UserSession.loginStatus
        // 如果favGoods补入缓存，需要验证内容是否相等
        val deleteGoods = favGoods.firstOrNull { it ->
            goods.virtual_goods_id == it.virtual_goods_id
        }
        // Only the first entry with this id is removed, so a duplicated add leaves one copy in
        // favGoods.
        if (deleteGoods != null) {
            favGoods.remove(deleteGoods)
        }
        if (!skipPendingChange) {
            //本地商品列表中删除一次同一个商品之后，服务器不需要操作，删除本地已经添加的商品的pendingChanges
            if (pendingChanges.containsKey(goods)) {
                if (pendingChanges[goods] == 1) {
                    pendingChanges.remove(goods)
                } else {
                    // A removal not cancelling a pending add is queued as 0; a pending add of the
                    // same goods is dropped instead, netting to no change.
                    pendingChanges[goods] = 0
                }
            } else {
                pendingChanges[goods] = 0
            }
        } else {
            favOffset--
        }
        goodsStates[goodsId] = 0
        refreshCount()
        lastChangeTime = System.currentTimeMillis() / 1000
        // FailureCallback forwards only the result of the remove request, so onResult hears about
        // removals only.
        startPolling(FailureCallback(onResult))
    }

    /**
     * 0为未收藏
     * 1为已收藏
     * 2为取消收藏
     */
    fun getFavState(goods: Goods): Int {
        // Goods without an id always read as never favorited.
        val goodsId = goods.virtual_goods_id ?: return 0
        // Example: after removeFavorite the stored 0 makes this return 2; an id never touched
        // returns 0.
        if (goodsStates.containsKey(goodsId)) {
            if (goodsStates[goodsId] == 1) {
                return 1
            } else if (goodsStates[goodsId] == 0) {
                return 2
            }
        }
        return 0
    }

    private fun onFavGoodsUploaded(favGoods: List<Goods>) {
        // pendingUploads is decremented before this runs, so when add and remove requests are both
        // in flight only the last to finish posts the event.
        if (pendingUploads == 0) {
            EventBus.getDefault().post(MessageEvent(EventType.UPLOAD_FAV_GOODS_SUCCESS))
        }
        // favOffset was already adjusted by the caller, so removing these entries leaves the shown
        // count unchanged: offset 10 with pending A:1 shows 11, and after success offset 11 with
        // no pending also shows 11.
        favGoods.forEach { pendingChanges.remove(it) }
        refreshCount()
    }

    fun hasFavorites():Boolean{
        // Also true when the only recorded state is a removal (0).
        return goodsStates.size != 0
    }

    fun clearAll() {
        // favOffset is kept, so after clearing the count falls back to the server baseline.
        goodsStates.clear()
        favGoods.clear()
        pendingChanges.clear()
        refreshCount()
    }

    fun resetFavOffset(count: Int) {
        favOffset = count
        refreshCount()
    }

    /**
     * Confirm tracks the event and opens login or registration with "reg_save_cancel_qty" as its
     * source key; cancel only tracks.
     */
    fun showFavDialog(context: Activity) {
        AnalyticsAssistUtil.GoodsDetail.regSaveEndQty()
        DialogHelper.showDialog(
            context,
            DialogHelper.createConfirmDialog(
                context,
                context.getString(R.string.collect_hmn_prompt),
                {
                    AnalyticsAssistUtil.GoodsDetail.regSaveEndYes()
                    AppNavigator.openLoginOrRegister(
                        context,
                        "reg_save_cancel_qty"
                    )
                },
                {
                    AnalyticsAssistUtil.GoodsDetail.regSaveEndNo()
                }
            )
        )
    }

    @Synchronized
    private fun startPolling(callback: FavoriteCallback?) {
        // Only one one-second timer is ever started; later calls only replace the callback.
        pollCallback = callback
        if (tickSubscription != null) {
            return
        }
        val subscriber =
            object : DisposableSubscriber<Long>() {
                // Completion and errors are ignored; an error ends the interval, and
                // tickSubscription stays non-null, so startPolling will not start another.
                override fun onComplete() = Unit

                override fun onError(t: Throwable?) = Unit

                override fun onNext(t: Long?) = onTick(t)

                private fun onTick(tick: Long?) {
                    val currentTime = System.currentTimeMillis() / 1000
                    if (abs(currentTime - lastChangeTime) > 1) {
                        uploadFavGoods(pollCallback)
                    }
                }
            }
        // The first tick fires at once; ticks are produced on a new thread but handled on the main
        // thread, where the upload state is read.
        tickSubscription = Flowable.interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(subscriber)
    }

    fun switchLoginStatus() {
        if (loginStatus == LoginStatus.LOGINOUT) {
            // Ids may be null here; the success handler below stores a null id under key 0.
            val ids = favGoods.map { it.virtual_goods_id }.toMutableList()
            // clearAll at the end wipes these map entries, so the held id reaches the server only
            // through ids.
            overLimitGoodsId?.let {
                pendingChanges[Goods(virtual_goods_id = it)] = 1
                goodsStates[it] = 1
                ids.add(it)
            }
            if (ids.isNotEmpty()) {
                ApiFactory.instance.shopApi.addFavoriteGoods(
                        params = PaymethodRegistry.buildParams(
                            "virtual_goods_id",
                            *ids.toTypedArray()
                        )
                    ).runWithContextCode(null, { _, _ ->
                    }, {
                        ids.forEach { id -> goodsStates[id ?: 0] = 1 }
                        EventBus.getDefault().post(MessageEvent(EventType.FavRefresh))
                    }
                )
            }
        }
        // Runs whatever the recorded status, so every call drops the held id and all local state.
        overLimitGoodsId = null
        clearAll()
    }

    @Synchronized
    fun uploadFavGoods(resultImpl: FavoriteCallback?) {
        // Returns when nothing is queued, when the user is logged out, or while an earlier batch
        // is still in flight.
        if (pendingChanges.isEmpty())
            return
        if (!UserSession.isLoggedIn()) {
            return
        }
        if (pendingUploads !=0){
            return
        }
        // This local favGoods shadows the field; the success handler reaches the field through
        // this.favGoods.
        val favGoods = pendingChanges.filter { it.value == 1 }.keys.toList()
        val favIds = favGoods.map { it.virtual_goods_id }
        if (favIds.isNotEmpty()) {
            // Counted before the request so a concurrent tick cannot send the same batch twice.
            pendingUploads++
            ApiFactory.instance.shopApi
                    .addFavoriteGoods(params = PaymethodRegistry.buildParams("virtual_goods_id", *favIds.toTypedArray())).runWithContextCode(
                null,
                { _, _ ->
                    pendingUploads--
                    if (resultImpl!=null)  resultImpl.onAdded(false)
                }, {
                    if (resultImpl!=null) resultImpl.onAdded(true)
                    pendingUploads--
                    val toRemove = this.favGoods.filter { favIds.contains(it.virtual_goods_id) }
                    // Uploaded ids leave the local guest list, freeing room under the five-item
                    // cap.
                    this.favGoods.removeAll(toRemove)
                    // Moves the now-confirmed adds into the baseline before their pending entries
                    // are removed.
                    favOffset += favIds.size
                    favGoods.forEach {
                        // Success is tracked only for goods whose page_code is "product_detail".
                        if (it.page_code=="product_detail" && it.virtual_goods_id !=null){
                            SnowPointUtil.clickBuilder(it.page_code.orEmpty()).setElementName("pdAddToWishlistSuccess").setElementType("result").setElementId(it.virtual_goods_id.toString()).setExtra(hashMapOf("list_name" to "orderProcess")).track()
                        }
                    }
                    onFavGoodsUploaded(favGoods)
                }
            )
        }
        // Removals are read from pendingChanges again and sent as a separate request alongside the
        // adds.
        val cancelFavGoods = pendingChanges.filter { it.value == 0 }.keys.toList()
        val cancelFavIds = cancelFavGoods.map { it.virtual_goods_id }
        if (cancelFavIds.isNotEmpty()) {
            pendingUploads++
            ApiFactory.instance.shopApi
                    .cancelFavoriteGoods(params = PaymethodRegistry.buildParams("virtual_goods_id", *cancelFavIds.toTypedArray())).runWithContextCode(
                null,
                { _, _ ->
                    pendingUploads--
                    if (resultImpl!=null)  resultImpl.onRemoved(false)
                }, {
                    if (resultImpl!=null) resultImpl.onRemoved(true)
                    pendingUploads--
                    favOffset -= cancelFavIds.size
                    cancelFavGoods.forEach {
                        if (it.page_code=="product_detail" && it.virtual_goods_id !=null){
                            SnowPointUtil.clickBuilder(it.page_code.orEmpty()).setElementName("pdRemoveFromWishlistSuccess").setElementType("result").setElementId(it.virtual_goods_id.toString()).setExtra(hashMapOf("list_name" to "orderProcess")).track()
                        }
                    }
                    onFavGoodsUploaded(cancelFavGoods)
                }
            )
        }
    }

    /**
     * Callback that passes only add results to onResult and ignores remove results.
     */
    class SuccessCallback(private val onResult: ((success: Boolean) -> Unit)?) : FavoriteCallback {
        override fun onAdded(success: Boolean) {
            if (onResult != null) {
                onResult?.invoke(success)
            }
        }

        override fun onRemoved(success: Boolean) {
        }
    }

    /**
     * Callback that passes only remove results to onResult and ignores add results.
     */
    class FailureCallback(private val onResult: ((success: Boolean) -> Unit)?) : FavoriteCallback {
        override fun onAdded(success: Boolean) {
        }

        override fun onRemoved(success: Boolean) {
            if (onResult != null) {
                onResult?.invoke(success)
            }
        }
    }
}

/*
 * Collects up to a fixed number of local photos in a grid, uploads them, then submits the returned
 * image paths with a shipping address id and an order number. photoPaths is the shared state: the
 * grid adapter, hasPhotos and the upload all read it. Selection results and delete clicks change
 * it, and each change is followed by updatePhotoView or updateHasPhotos. A blank entry is the
 * empty "add photo" slot. Clicking an empty slot asks the listener for a photo, and the file comes
 * back through an event or onPhotoFileReady; uploadPhotos then calls submitVerify, which ends in
 * onUploadSuccess or a toast.
 */
package com.ixviria.android.module.payment.verify

import android.content.Context
import android.os.Environment
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixviria.android.R
import com.ixviria.android.base.adapter.QuickAdp
import com.ixviria.android.base.photo.UploadUtils
import com.ixviria.android.databinding.DialogVerifyBlacklistUploadBinding
import com.ixviria.android.databinding.ItemUploadVerifyImageBinding
import com.vv.bodylib.vbody.base.BaseFragment
import com.vv.bodylib.vbody.bean.UploadedBean
import com.vv.bodylib.vbody.bean.base.BaseResponse
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.eventbus.EventType
import com.vv.eventbus.MessageEvent
import com.vv.rootlib.utils.json.GsonBuildUtils
import java.io.File
import unnamed.ApiFactory
import unnamed.FControlTracker
import unnamed.GlideApp
import unnamed.JsonSerializer2
import unnamed.Logger2
import unnamed.RequestCallback
import unnamed.runPlain

class VerifyUploadFragment : BaseFragment<DialogVerifyBlacklistUploadBinding>() {

    private val layoutId: Int = R.layout.dialog_verify_blacklist_upload

    /**
     * Filled from arguments in initViews; a missing value becomes an empty string.
     */
    var shippingAddressId = ""

    var orderSn = ""

    // the index of photo if user want to hand-select photo
    var currentPhotoIndex: Int = 0

    // notified when an empty photo slot is clicked and when the upload succeeds
    var listener: PhotoListener? = null

    // cache for taken photo file path
    var photoPaths = arrayListOf("")

    /**
     * True when at least one path is non-blank. It changes only when updateHasPhotos runs, so
     * every edit of photoPaths must be followed by that call.
     */
    val hasPhotos = ObservableBoolean(false)

    /**
     * Caps the grid; when a photo lands in the last slot it overwrites the placeholder instead of
     * growing the list.
     */
    var maxPhotoCount = 4

    /**
     * update the hasPhotos boolean
     */
    fun updateHasPhotos() {
        // Blank entries are placeholders, so ["a.jpg", ""] gives true and [""] gives false.
        hasPhotos.set(photoPaths.filter { it.isNotBlank() }.isNotEmpty())
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * start upload photos to our server
     */
    fun uploadPhotos() {
        // The bar is hidden only on a failure path; on success it stays visible and the listener
        // takes over.
        showProgress()
        // Placeholders are dropped, so ["a", "b", ""] uploads two files.
        val photoFiles = photoPaths.filter { it.isNotBlank() }.map { File(it) }

        UploadUtils.uploadImages(
            this,
            UploadUtils.ActionType.VERIFY_BLACKLIST,
            photoFiles,
            object : UploadUtils.UploadCallback {
                override fun onSuccess(beanUrls: UploadedBean) {
                    // The server's returned paths are sent to riskVerify as a single JSON array
                    // string.
                    val urlsArr = GsonBuildUtils.toJson(beanUrls.image_path_arr)
                    submitVerify(urlsArr)
                }

                override fun onFailure(code: Int, msg: String?) {
                    hideProgress()
                    ToastUtil.showToast("$msg($code)")
                }
            })
    }

    private fun submitVerify(imageUrlArray: String) {
        runPlain(
            ApiFactory.getInstance().getShopApi()
                .riskVerify(
                    image_path_arr = imageUrlArray,
                    shipping_address_id = shippingAddressId,
                    order_sn = orderSn
                ), this,
            object : RequestCallback<BaseResponse<Any>> {
                override fun success(response: BaseResponse<Any>?) {
                    Logger2.d(
                        "VerifyUploadFragment",
                        response?.let { JsonSerializer2.toJson(it) })
                    // A response that arrives but has a non-zero code goes through the same
                    // failure handling, as does a null response, which reports code -1. For
                    // example, a null response calls onFailure(-1, null) and shows the toast
                    // "null(-1)".
                    if (response?.code == 0) {
                        listener?.onUploadSuccess()
                    } else {
                        onFailure(response?.code ?: -1, response?.msg)
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    Logger2.d("VerifyUploadFragment", "code=$code;msg=$msg")
                    hideProgress()
                    ToastUtil.showToast("$msg($code)")
                }
            })
    }

    private fun hideProgress() {
        mBinding.viewProgressBar.visibility = View.GONE
    }

    private fun showProgress() {
        mBinding.viewProgressBar.visibility = View.VISIBLE
    }

    /**
     * update photo view in the RecyclerView
     */
    fun updatePhotoView() {
        with(mBinding.photoRecyclerView) {
            // The adapter is built once with photoPaths as its initial items; later calls only
            // replace its items.
            if (adapter == null) {
                val adapter: QuickAdp<String, ItemUploadVerifyImageBinding> =
                    QuickAdp(context2,
                        R.layout.item_upload_verify_image,
                        photoPaths) { itemBinding, position, item, _ ->

                        if (item == null || item.isEmpty()) {
                            // An empty slot has no delete control and shows the add-photo
                            // drawable.
                            itemBinding.zoomImage.visibility = View.GONE
                            itemBinding.statusImage.setImageResource(R.drawable.post_review_upload_photo)
                        } else {
                            itemBinding.zoomImage.visibility = View.VISIBLE

                            // With both caches skipped, the image is always decoded from the file
                            // at that path.
                            GlideApp.with(this@VerifyUploadFragment)
                                .load(item)
                                .centerCrop()
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(itemBinding.statusImage)
                        }

                        // Deletion edits the adapter items and photoPaths together so that
                        // positions stay aligned.
                        itemBinding.zoomImage.setOnClickListener {
                            val photoAdapter =
                                mBinding.photoRecyclerView.adapter as QuickAdp<String, ItemUploadVerifyImageBinding>
                            // A lone entry is reset to a placeholder rather than removed, so the
                            // grid never becomes empty.
                            if (photoPaths.size == 1) {
                                photoPaths[0] = ""
                                photoAdapter.apply {
                                    items.clear()
                                    items.addAll(photoPaths)
                                    notifyDataSetChanged()
                                }
                            } else if (photoPaths.size == maxPhotoCount && !photoPaths.contains("")) {
                                photoAdapter.apply {
                                    removeItem(position)
                                    photoPaths.removeAt(position)

                                    addItem("")
                                    photoPaths.add("")
                                }
                            } else {
                                // A placeholder already exists, so the entry is simply removed.
                                photoAdapter.apply {
                                    removeItem(position)
                                    photoPaths.removeAt(position)
                                }
                            }
                            updateHasPhotos()
                        }

                        itemBinding.statusImage.setOnClickListener {
                            // Only empty slots start a selection. The position is stored so that
                            // onPhotoFileReady puts the new file there.
                            if (item == null || item.isEmpty()) {
                                currentPhotoIndex = position
                                listener?.onPhotoSelected(position)
                            }
                        }
                    }

                layoutManager = GridLayoutManager(context2, 4)
                mBinding.photoRecyclerView.adapter = adapter
            } else {
                val adapter =
                    adapter as QuickAdp<String, ItemUploadVerifyImageBinding>
                // distinct collapses duplicates, so ["a", "", ""] is shown as ["a", ""];
                // photoPaths itself is left unchanged.
                val filteredList = photoPaths.distinct()

                // update data
                adapter.apply {
                    items.clear()
                    items.addAll(filteredList)
                    notifyDataSetChanged()
                }
            }
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The listener is the parent fragment if there is one, otherwise the host context. If
            // that object does not implement PhotoListener, the field keeps its current value.
            parentFragment.let { (it ?: context) as? PhotoListener }
                ?.also { this.listener = it }
        } catch (e: Exception) {
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that no callback reaches a detached host.
        listener = null
    }

    override fun initViews() {
        // init data
        shippingAddressId = arguments?.getString(SHIPPING_ADDRESS_ID) ?: ""
        orderSn = arguments?.getString(ORDER_SN) ?: ""
        // Exposes this fragment to the layout's data binding.
        mBinding.verifyUploadFragment = this
        // init view
        updatePhotoView()

        // When the key is absent Bundle.getInt returns 0, which also tracks; with no arguments at
        // all the comparison is null == 0 and nothing is tracked.
        if (arguments?.getInt(DEFAULT_INDEX) == 0) {
            FControlTracker.trackImpression("fcontrol_upload")
        }
    }

    /**
     * the callback after user had selected a photo
     *
     * @param photoFile selected local photo file
     */
    fun onPhotoFileReady(photoFile: File) {
        Logger2.d("VerifyUploadFragment", "结果回调:" + photoFile)
        // A photo is added only when external storage is mounted and the file exists;
        // updateHasPhotos runs in every case.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            if (photoFile.exists()) {
                // update taken photo list
                val index = currentPhotoIndex
                // The last slot (index 3 when the maximum is 4) overwrites the placeholder. Any
                // other index inserts and pushes the placeholder right: ["a", ""] with index 1
                // becomes ["a", "new", ""].
                if (index == maxPhotoCount - 1) {
                    photoPaths[index] = photoFile.path
                } else {
                    photoPaths.add(index, photoFile.path)
                }

                // refresh upload view
                updatePhotoView()
            } else {
                Logger2.d("VerifyUploadFragment", "no file")
            }
        } else {
            Logger2.d("VerifyUploadFragment", "no SD card")
        }
        updateHasPhotos()
    }

    override fun onEventReceived(event: MessageEvent) {
        super.onEventReceived(event)
        when (event.eventType) {
            EventType.SHOW_PHOTO_IMAGE_SUCCESS -> {
                val payload = event.obj
                // Other payload types are ignored.
                if (payload is File) {
                    onPhotoFileReady(payload)
                }
            }
            else -> {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Implemented by the parent fragment or the host context, as resolved in onAttach.
     */
    interface PhotoListener {
        fun onPhotoSelected(photoIndex: Int)

        fun onUploadSuccess()
    }

    companion object Factory {
        private const val DEFAULT_INDEX = "default_index_bundle_tag"
        private const val SHIPPING_ADDRESS_ID = "shipping_address_id_bundle_tag"
        private const val ORDER_SN = "order_sn"

        /**
         * Values are stored under the companion keys that initViews reads; null ids later become
         * empty strings.
         */
        fun newInstance(
            defaultIndex: Int,
            shippingAddressId: String?,
            orderSn: String?
        ): VerifyUploadFragment = VerifyUploadFragment().also {
            it.arguments = bundleOf(
                DEFAULT_INDEX to defaultIndex,
                SHIPPING_ADDRESS_ID to shippingAddressId,
                ORDER_SN to orderSn
            )
        }
    }
}

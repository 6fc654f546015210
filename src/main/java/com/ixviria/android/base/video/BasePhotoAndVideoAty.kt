package com.ixviria.android.base.video

import android.net.Uri
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.base.photo.BasePhotoAty
import com.ixviria.android.base.photo.UploadUtils
import com.ixviria.android.base.vvadapter.VVSimpleAdapter
import com.ixviria.android.databinding.ItemImageVideoBinding
import com.vv.bodylib.vbody.bean.UploadedBean
import com.vv.bodylib.vbody.utils.toast.ToastUtil
import com.vv.rootlib.utils.json.GsonBuildUtils
import java.io.File
import unnamed.MediaFiles
import unnamed.PhotoPickerViewModel
import unnamed.ResourceUtils

/**
 * A screen with a row of picker slots (photos or a video): tapping an empty slot opens the photo
 * dialog, the picked file goes into that slot, and the chosen files are uploaded on submit.
 */
abstract class BasePhotoAndVideoAty<T : ViewDataBinding> : BasePhotoAty<T>() {

    private val photoItems = ArrayList<PhotoPickerViewModel>()
    private var pickingItem: PhotoPickerViewModel? = null
    private var uploadedImageUrls: String? = null
    private var remoteImageUrls: List<String> = emptyList()
    private var uploadMedia: List<PhotoPickerViewModel>? = null
    private var uploadedVideoPath: String? = null

    abstract fun getPhotoRecyclerView(): RecyclerView

    /** Adds the screen's picker slots to getPhotoItems() (three, as the feedback screen names them), then calls refreshPhotoItems(). */
    open fun initPhotoItems() {
        repeat(3) { photoItems.add(PhotoPickerViewModel(this, 10000)) }
        refreshPhotoItems()
    }

    fun getPhotoItems(): MutableList<PhotoPickerViewModel> = photoItems

    /** Shows the slots in the photo list, each opening the photo dialog while empty. */
    fun refreshPhotoItems() {
        photoItems.forEachIndexed { index, item ->
            item.confirmCallback = {
                pickingItem = item
                photoPresenter.showPhotoDialog(index)
            }
        }
        val recyclerView = getPhotoRecyclerView()
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = GridLayoutManager(this, photoItems.size.coerceAtLeast(1))
        }
        recyclerView.adapter = VVSimpleAdapter(this, R.layout.item_image_video, photoItems) { binding: ItemImageVideoBinding, _, item ->
            binding.setItem(item)
            binding.root.setOnClickListener { item.onConfirm() }
        }
    }

    override fun onImageSelected(file: File) {
        val item = pickingItem ?: return
        item.setValue(file)
        getPhotoRecyclerView().adapter?.notifyItemChanged(photoItems.indexOf(item))
    }

    /** The picked files, in slot order. */
    fun getSelectedFiles(): List<File> = photoItems.mapNotNull { it.value.get() as? File }

    fun setUploadedImageUrls(urls: String?) {
        uploadedImageUrls = urls
    }

    fun getUploadedImageUrls(): String? = uploadedImageUrls

    /** The filled slots: picked photo files, a video Uri or file, urls already on the server. */
    fun getSelectedMedia(): List<PhotoPickerViewModel> = photoItems.filter { it.hasValue() }

    fun hasSelectedMedia(): Boolean = getSelectedMedia().isNotEmpty()

    /** Fixes the slots the next upload sends; until set, the current selection is sent. */
    fun setUploadMedia(media: List<PhotoPickerViewModel>) {
        uploadMedia = media
    }

    private fun uploadMedia(): List<PhotoPickerViewModel> = uploadMedia ?: getSelectedMedia()

    fun hasVideo(): Boolean = uploadMedia().any { it.isVideo() }

    /** Photos picked on this device, still to upload. */
    fun getLocalFiles(): List<File> = uploadMedia().filter { it.isPhoto() }.mapNotNull { it.value.get() as? File }

    /** Photo slots holding a url already on the server. */
    fun getRemoteImageUrls(): List<String> = uploadMedia().filter { it.isPhoto() }.mapNotNull { it.value.get() as? String }

    fun setRemoteImageUrls(urls: List<String>) {
        remoteImageUrls = urls
    }

    /** The photos' server paths as a JSON array: the remote urls, then the uploaded ones. */
    fun getImagePaths(): String =
        GsonBuildUtils.toJson(remoteImageUrls + (GsonBuildUtils.fromJson(uploadedImageUrls, Array<String>::class.java) ?: emptyArray()))

    fun getImageId(): String? = uploadedImageUrls

    fun getVideoPath(): String = uploadedVideoPath ?: ""

    fun getFileId(): String? = uploadedVideoPath

    /** Copies the chosen video to the "vova_compress" folder as name.mp4 and uploads it, then calls onUploaded. */
    fun uploadVideo(name: String, actionType: UploadUtils.ActionType, onUploaded: () -> Unit) {
        val video = uploadMedia().firstOrNull { it.isVideo() }?.value?.get()
        val file = if (video is Uri) MediaFiles.copyUriToFile(this, video, name) else video as? File
        if (file == null) {
            ToastUtil.showToast(ResourceUtils.getString(R.string.photo_upload_fail))
            hideLoading()
            return
        }
        showLoading()
        UploadUtils.uploadVideo(this, actionType, file, object : UploadUtils.UploadCallback {
            override fun onSuccess(uploadedBean: UploadedBean) {
                uploadedVideoPath = uploadedBean.image_path_arr.firstOrNull()
                onUploaded()
            }

            override fun onFailure(code: Int, message: String?) {
                ToastUtil.showToast(if (message.isNullOrBlank()) ResourceUtils.getString(R.string.photo_upload_fail) else message)
                hideLoading()
            }
        })
    }

    /** Empties every slot. */
    fun clearMedia() {
        photoItems.forEach { it.reset() }
        uploadMedia = null
        getPhotoRecyclerView().adapter?.notifyDataSetChanged()
    }

    override fun showProgressBar(show: Boolean) {
        if (show) showLoading() else hideLoading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPhotoItems()
    }
}

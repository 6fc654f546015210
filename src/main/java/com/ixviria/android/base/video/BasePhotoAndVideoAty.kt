package com.ixviria.android.base.video

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixviria.android.R
import com.ixviria.android.base.photo.BasePhotoAty
import com.ixviria.android.base.vvadapter.VVSimpleAdapter
import com.ixviria.android.databinding.ItemImageVideoBinding
import java.io.File
import unnamed.PhotoPickerViewModel

/**
 * A screen with a row of picker slots (photos or a video): tapping an empty slot opens the photo
 * dialog, the picked file goes into that slot, and the chosen files are uploaded on submit.
 */
abstract class BasePhotoAndVideoAty<T : ViewDataBinding> : BasePhotoAty<T>() {

    private val photoItems = ArrayList<PhotoPickerViewModel>()
    private var pickingItem: PhotoPickerViewModel? = null
    private var uploadedImageUrls: String? = null

    abstract fun getPhotoRecyclerView(): RecyclerView

    /** Adds the screen's picker slots to getPhotoItems(), then calls refreshPhotoItems(). */
    open fun initPhotoItems() {}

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

    fun showProgressBar(show: Boolean) {
        if (show) showLoading() else hideLoading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPhotoItems()
    }
}

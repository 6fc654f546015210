/*
 * Shows product images in a full-screen dialog that closes when the user swipes the gallery up or
 * down. A vertical pager has three pages: the middle one holds GalleryInnerFragment, whose
 * horizontal pager shows the photos through ImagePagerAdapter, and the two outer pages are empty
 * TransparentFragment views. When a style list is given, a row of style chips stays in step with
 * the gallery. Paging sets currentImageId and scrollIndex and rebinds the chips. Tapping a chip
 * moves the inner pager through pageSetter, which exists only after the inner fragment has created
 * its view. In right-to-left layouts the URL list is reversed, so pager positions must be mapped
 * back to gallery indexes.
 */
package com.ixviria.android.module.goods.detail.v4.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.PhotoView;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.ixviria.android.R;
import com.ixviria.android.base.adapter.BindingViewHolder;
import com.ixviria.android.model.businessobj.GoodsGallery;
import com.ixviria.android.model.businessobj.StyleValue;
import com.ixviria.android.module.goods.detail.common.ViewPagerCallback;
import com.ixviria.android.view.CircleProgressView;
import com.ixviria.android.view.VerticalViewPager;
import com.vv.bodylib.vbody.glide.GlideHelper;
import com.vv.bodylib.vbody.glide.progress.NetworkInterceptor;
import com.vv.rootlib.bean.MessageEvent;
import com.vv.rootlib.log.report.ErrorReporter;
import com.vv.rootlib.utils.StringUtils;
import com.vv.rootlib.utils.UrlUtil;
import com.vv.rootlib.utils.VovaUIUtil;
import com.vv.rootlib.utils.constant.EventType;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * Callers build it with newInstanceWithUrls or newInstanceWithGallery and open it with showSafely;
 * setupViews reads the arguments each time the view is created.
 */
public class ImageDetailFragment extends DialogFragment {

    /**
     * Set in onAttach and again in onCreateView; dismiss does nothing while it is null or
     * finishing, and the chip adapter inflates its items through it.
     */
    Activity activity;
    /**
     * Rebuilt by setupViews from the arguments; under right-to-left it holds the reversed order,
     * so its indexes are pager positions and not gallery indexes.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * Read once when the instance is constructed; every position mapping and counter format below
     * branches on it.
     */
    private boolean isRtl = VovaUIUtil.INSTANCE.isSystemRtl();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (null != window) {
            WindowManager.LayoutParams params = window.getAttributes();
            // No dim, so the only backdrop is the root view's black background, whose alpha
            // onPageScrolled changes during a swipe.
            params.dimAmount = 0f;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }

    /**
     * Instances of the same class share this tag, which lets showSafely find an earlier copy.
     */
    public String getDialogTag() {
        return getClass().getName();
    }

    /**
     * Removes any fragment already shown under this tag before showing, so the new dialog does not
     * stack on an old one; it does nothing once the manager is destroyed.
     */
    public void showSafely(FragmentManager fragmentManager) {
        if (fragmentManager.isDestroyed()) {
            return;
        }
        Fragment old = fragmentManager.findFragmentByTag(getDialogTag());
        if (old != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(old).commitAllowingStateLoss();
        }
        show(fragmentManager, getDialogTag());
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Any exception from the platform show is reported and swallowed, so a failed show never
        // reaches the caller.
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void dismiss() {
        try {
            // onPageScrolled can call dismiss on many scroll frames, so this guard and the try
            // block make repeated or late calls return quietly.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            super.dismissAllowingStateLoss();
            // Brings back the system bars that onViewCreated hid.
            ImmersionBar.with(activity)
                    .hideBar(BarHide.FLAG_SHOW_BAR)
                    .init();
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        if (null != window) {
            // The title feature has to be requested before the dialog gets its content, which
            // happens after onCreateView returns.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        // Outside touches do not close the dialog; the close button, a photo tap and the vertical
        // swipe do.
        getDialog().setCanceledOnTouchOutside(false);
        View v = inflater.inflate(R.layout.fragment_image_detail_gallery, container, false);
        if (getActivity() != null) {
            activity = getActivity();
        }
        setupViews(v);
        return v;
    }

    /**
     * pos is an index in the list's own order; setupViews mirrors it for right-to-left.
     */
    public static ImageDetailFragment newInstanceWithUrls(int pos, ArrayList<String> imageUrls) {
        final ImageDetailFragment f = new ImageDetailFragment();
        final Bundle args = new Bundle();
        args.putStringArrayList("image_urls", imageUrls);
        args.putInt("current_index", pos);
        f.setArguments(args);

        return f;
    }

    /**
     * Image URLs are taken from each gallery entry, and styleList drives the chip row; either list
     * may be null.
     */
    public static ImageDetailFragment newInstanceWithGallery(int pos, ArrayList<GoodsGallery> goodsGalleries, ArrayList<StyleValue> styleList) {
        final ImageDetailFragment f = new ImageDetailFragment();
        final Bundle args = new Bundle();
        args.putParcelableArrayList("goods_gallery_tag", goodsGalleries);
        args.putParcelableArrayList("style_list_tag", styleList);
        args.putInt("current_index", pos);
        f.setArguments(args);

        return f;
    }

    /**
     * Image id, as a string, of the gallery item on screen or of the last tapped chip; chips whose
     * image id equals it can be marked selected.
     */
    public String currentImageId;
    /**
     * Set by GalleryInnerFragment when its pager is created; until then chip taps cannot move the
     * gallery.
     */
    public ViewPagerCallback pageSetter;
    // -1: initial state, 0: selection made by a style click, 1: selection made by paging
    AtomicInteger pageState = new AtomicInteger(-1);

    @SuppressLint("SetTextI18n")
    private void setupViews(View v) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }

        // Defaults to 0 when the key is absent.
        int pos = arguments.getInt("current_index");
        ArrayList<String> imageUrls = arguments.getStringArrayList("image_urls");
        ArrayList<GoodsGallery> galleries = arguments.getParcelableArrayList("goods_gallery_tag");
        ArrayList<StyleValue> styleList = arguments.getParcelableArrayList("style_list_tag");
        // Cleared rather than appended to, so a recreated view does not repeat the images.
        if (null == this.imageUrls) {
            this.imageUrls = new ArrayList<>();
        } else {
            this.imageUrls.clear();
        }

        // An explicit URL list wins; galleries are read only when no URL list was passed.
        if (imageUrls != null) {
            this.imageUrls.addAll(imageUrls);
        } else if (galleries != null) {
            for (GoodsGallery gallery : galleries) {
                this.imageUrls.add(gallery.getImg_full_url());
            }
        }

        // Zero without galleries, which turns both the chip tap search and the paging lookup into
        // no-ops.
        final int galleryCount = null != galleries ? galleries.size() : 0;
        // Number of styles; bounds the search for a style that matches the paged image.
        final int realStyleIndex = null != styleList ? styleList.size() : 0;
        // Mutable holders shared by the chip adapter and the paging listener: scrollIndex is the
        // style matching the image on screen, or -1 when none matched, and clickPosition is the
        // chip tapped last.
        final AtomicInteger scrollIndex = new AtomicInteger();
        final AtomicInteger clickPosition = new AtomicInteger();
        if (isRtl) {
            // Mirrors the start index with the list: for 5 images, pos 1 becomes 5 - 1 - 1 = 3.
            Collections.reverse(this.imageUrls);
            pos = this.imageUrls.size() - pos - 1;
        }
        // A start index beyond the list falls back to the first image.
        if (pos >= this.imageUrls.size()) {
            pos = 0;
        }
        VerticalViewPager verticalViewPager = v.findViewById(R.id.vertical_viewpager);
        verticalViewPager.setOffscreenPageLimit(0);
        final TextView textView = v.findViewById(R.id.tv_index);
        if (isRtl) {
            // Right-to-left puts the total first: 5 images with mirrored pos 3 shows "5/4".
            textView.setText(this.imageUrls.size() + "/" + (pos + 1));
        } else {
            textView.setText((pos + 1) + "/" + this.imageUrls.size());
        }
        v.findViewById(R.id.close_button).setOnClickListener(this::onCloseClick);
        // A single image (or none) needs no counter.
        if (this.imageUrls.size() < 2) {
            textView.setVisibility(View.GONE);
        }
        // Receives the mirrored pos and this dialog's list, so its positions match this.imageUrls.
        final GalleryInnerFragment galleryInnerFragment = GalleryInnerFragment.newInstance(this, pos, this.imageUrls);
        RecyclerView colorRecyclerView = v.findViewById(R.id.color_recycler_view);
        // Both the chip row and the paging listener are wired only here, so without the chip view
        // or an activity the gallery pages with no style sync.
        if (null != colorRecyclerView && null != activity) {
            if (null != styleList && styleList.size() > 0) {
                colorRecyclerView.setVisibility(View.VISIBLE);
                RecyclerView.Adapter colorAdapter = new RecyclerView.Adapter() {
                    @Override
                    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                        bindStyleValue((BindingViewHolder<ViewDataBinding>) holder, position);
                    }

                    @NonNull
                    @Override
                    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                        return createBindingHolder(parent, viewType);
                    }

                    @NonNull
                    public BindingViewHolder<ViewDataBinding> createBindingHolder(@NonNull ViewGroup parent, int viewType) {
                        ViewDataBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_attr_layout_new_raduis_3dp, parent, false);
                        return new BindingViewHolder<>(binding);
                    }

                    public void bindStyleValue(@NonNull BindingViewHolder<ViewDataBinding> holder, int position) {
                        StyleValue styleValue = styleList.get(position);
                        // A fresh copy is bound each time, so the enabled and selected flags set
                        // here never change the entries in styleList.
                        StyleValue realStyleValue = new StyleValue(styleValue.getSize_attr(), styleValue.getStyle_value_id(), styleValue.getValue(), styleValue.getValue_language(), styleValue.getImg_id());
                        realStyleValue.isEnable().set(true);

                        holder.getBinding().setVariable(7, realStyleValue);

                        holder.itemView.setOnClickListener(clicked -> {
                            updateSelection(galleryCount, galleries, styleList, position, realStyleValue, clickPosition, colorRecyclerView, scrollIndex, clicked);
                        });

                        // A chip is selected only when its image id matches currentImageId and the
                        // state agrees: after paging only the chip at scrollIndex, after a tap
                        // only the tapped chip, and in the initial state any match. For example,
                        // if chips 0 and 1 share an image id at start, chip 0 binds first, claims
                        // clickPosition 0 and sets state 0, so chip 1 stays unselected.
                        if (currentImageId != null &&
                                currentImageId.equals(realStyleValue.getImg_id()) &&
                                ((scrollIndex.get() == position && pageState.get() == 1) ||
                                        (clickPosition.get() == position && pageState.get() == 0) ||
                                        pageState.get() == -1)) {
                            if (pageState.get() == -1) {
                                clickPosition.set(position);
                                pageState.set(0);
                            }
                            realStyleValue.isSelected().set(true);
                            // The label under the gallery shows the selected chip's localized
                            // value; it is looked up in the dialog's root view.
                            TextView tvColor = v.findViewById(R.id.tv_color);
                            tvColor.setText(styleList.get(position).getValue_language());
                        } else {
                            realStyleValue.isSelected().set(false);
                        }
                        // When paging found no matching style the label is cleared, even if this
                        // chip was just selected.
                        if (scrollIndex.get() == -1) {
                            TextView tvColor = v.findViewById(R.id.tv_color);
                            tvColor.setText("");
                        }
                        // Applies the binding at once so a recycled holder does not show the
                        // previous item's state.
                        holder.getBinding().executePendingBindings();
                    }

                    // Finds the first gallery entry whose image id, as a string, equals the tapped
                    // style's id, records it as the tapped selection and moves the inner pager
                    // there. Under right-to-left the gallery index is mirrored: with 5 images, a
                    // match at i = 1 goes to pager page 3. It then rebinds every chip so the
                    // selection test in bindStyleValue runs again.
                    private void updateSelection(int galleryCount, ArrayList<GoodsGallery> galleries, ArrayList<StyleValue> styleList, int position, StyleValue styleValue, AtomicInteger clickPosition, RecyclerView colorRecyclerView, AtomicInteger scrollIndex, View v) {
                        for (int i = 0; i < galleryCount; i++) {
                            if (!(galleries.get(i).getImg_id() + "").equals(styleList.get(position).getImg_id())) {
                                // Cleared on each miss and set only on a match, so it ends null
                                // when no gallery entry has the tapped chip's image.
                                currentImageId = null;
                                continue;
                            }
                            currentImageId = styleValue.getImg_id();
                            clickPosition.set(position);
                            pageState.set(0);
                            if (pageSetter != null) {
                                pageSetter.onViewPagerCurrentItem(isRtl ? ImageDetailFragment.this.imageUrls.size() - i - 1 : i);
                            }
                            break;
                        }
                        // Posted so the scroll runs after the current frame's work; it scrolls to
                        // scrollIndex, the index set by paging.
                        colorRecyclerView.post(() -> {
                            scrollToSelected(colorRecyclerView, scrollIndex);
                        });
                        notifyDataSetChanged();
                    }

                    private void scrollToSelected(RecyclerView colorRecyclerView, AtomicInteger scrollIndex) {
                        colorRecyclerView.scrollToPosition(scrollIndex.get());
                    }

                    @Override
                    public int getItemCount() {
                        return styleList.size();
                    }
                };
                colorRecyclerView.setAdapter(colorAdapter);
            } else {
                colorRecyclerView.setVisibility(View.GONE);
            }
            galleryInnerFragment.setPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int newPos) {
                    if (isRtl) {
                        // 5 images, newPos 3: index 1, counter "5/2".
                        int index = ImageDetailFragment.this.imageUrls.size() - newPos - 1;
                        textView.setText(ImageDetailFragment.this.imageUrls.size() + "/" + (index + 1));
                    } else {
                        textView.setText((newPos + 1) + "/" + ImageDetailFragment.this.imageUrls.size());
                    }
                    // Maps the pager page back to the gallery's own order before indexing
                    // galleries; the counter above is updated even when this returns early.
                    int galleryPos = isRtl ? ImageDetailFragment.this.imageUrls.size() - newPos - 1 : newPos;
                    if (null == galleries || galleryCount <= galleryPos) {
                        return;
                    }
                    currentImageId = (galleries.get(galleryPos).getImg_id() + "");
                    // Each miss writes -1 and the first match writes its index and stops, so
                    // scrollIndex ends at -1 when no style matches; with no styles it keeps its
                    // old value.
                    for (int i = 0; i < realStyleIndex; i++) {
                        if (currentImageId.equals(styleList.get(i).getImg_id())) {
                            scrollIndex.set(i);
                            colorRecyclerView.post(() -> {
                                scrollToSelected(colorRecyclerView, scrollIndex);
                            });
                            break;
                        } else {
                            scrollIndex.set(-1);
                        }
                    }
                    // Rebinds the chips so the selection test sees the new currentImageId and
                    // scrollIndex.
                    if (null != colorRecyclerView.getAdapter()) {
                        colorRecyclerView.getAdapter().notifyDataSetChanged();
                    }
                }

                private void scrollToSelected(RecyclerView colorRecyclerView, AtomicInteger scrollIndex) {
                    colorRecyclerView.scrollToPosition(scrollIndex.get());
                }
            });
        }
        // An inner fragment restored by the pager after a configuration change is linked to this
        // dialog in the same way as the new one.
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof GalleryInnerFragment && child != galleryInnerFragment) {
                ((GalleryInnerFragment) child).parentFragment = this;
                ((GalleryInnerFragment) child).pageChangeListener = galleryInnerFragment.pageChangeListener;
            }
        }
        // Page 1 is the gallery and pages 0 and 2 are blank; starting on page 1 lets the user drag
        // the gallery either way to close.
        verticalViewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                // The same inner fragment instance is returned every time page 1 is asked for.
                return i == 1 ? galleryInnerFragment : new TransparentFragment();
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
        verticalViewPager.setCurrentItem(1);

        verticalViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int pagePos, float positionOffset, int positionOffsetPixels) {
                // The alpha is 1 when page 1 is settled and falls to 0 halfway through a drag to
                // either outer page. For example, pagePos 1 with offset 0.25 gives 0.75, then 0.5,
                // so the background alpha is 127. At offset 0.5 the value reaches 0 and the dialog
                // is dismissed mid-swipe.
                float alpha = pagePos >= 1 ? 1 - positionOffset : positionOffset;
                alpha = alpha * 2 - 1;
                if (alpha > 0) {
                    v.setBackgroundColor(Color.argb((int) (255 * alpha), 0, 0, 0));
                } else {
                    dismiss();
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Landing on a blank page dismisses as well.
                if (position != 1) {
                    dismiss();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void onCloseClick(View v) {
        dismiss();
    }


    /**
     * Holds the horizontal photo pager. parentFragment is passed by reference and not in the
     * arguments, so an instance the pager recreates has it null until setupViews links it again.
     */
    public static class GalleryInnerFragment extends Fragment {
        private ImageDetailFragment parentFragment;
        private ViewPager.OnPageChangeListener pageChangeListener;

        public void setPageChangeListener(ViewPager.OnPageChangeListener pageChangeListener) {
            this.pageChangeListener = pageChangeListener;
        }

        public static GalleryInnerFragment newInstance(ImageDetailFragment parentFragment, int pos, ArrayList<String> datas) {
            final GalleryInnerFragment f = new GalleryInnerFragment();
            f.parentFragment = parentFragment;
            final Bundle args = new Bundle();
            args.putStringArrayList("image_urls", datas);
            args.putInt("current_index", pos);
            f.setArguments(args);
            return f;
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View v = inflater.inflate(R.layout.item_gallery_inner, container, false);
            Bundle arguments = getArguments();
            // Uses the activity as a fallback context for the adapter's inflater.
            Context context = getContext() == null ? getActivity() : getContext();

            ViewPager mPager = v.findViewById(R.id.view_pager);

            // Without arguments the pager gets no adapter and stays empty.
            if (null != arguments) {
                final int pos = arguments.getInt("current_index");
                ArrayList<String> imageUrls = arguments.getStringArrayList("image_urls");

                mPager.setAdapter(new ImagePagerAdapter(parentFragment, context, imageUrls));
                mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        if (parentFragment != null) {
                            // Any scroll marks the selection as paging-driven, including the
                            // scroll a chip tap starts through pageSetter.
                            parentFragment.pageState.set(1);
                        }
                    }

                    @Override
                    public void onPageSelected(int position) {
                        if (pageChangeListener != null) {
                            pageChangeListener.onPageSelected(position);
                        }
                        // Broadcasts the raw pager position, which under right-to-left is the
                        // mirrored index.
                        EventBus.getDefault().post(new MessageEvent(EventType.GOODS_DETAIL_GALLERY, String.valueOf(position), "image_detail_gallery_tag"));
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
                mPager.setCurrentItem(pos);
                if (parentFragment != null) {
                    // Replaced each time this view is created, so chip taps always reach the
                    // current pager.
                    parentFragment.pageSetter = (pos1) -> mPager.setCurrentItem(pos1);
                }
            }
            return v;
        }
    }

    /**
     * Builds one page per URL with a zoomable photo and a progress ring fed by the network
     * interceptor.
     */
    public static class ImagePagerAdapter extends PagerAdapter {

        private List<String> imageUrls;
        private LayoutInflater inflater;
        private ImageDetailFragment parentFragment;

        ImagePagerAdapter(ImageDetailFragment parentFragment, Context context, List<String> imageUrls) {
            this.imageUrls = imageUrls;
            this.parentFragment = parentFragment;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return imageUrls == null ? 0 : imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The key object for each page is the page's root view, as returned by
            // instantiateItem.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup view, int position) {
            View imageLayout = inflater.inflate(R.layout.item_gallery, view, false);
            final PhotoView imageView = imageLayout.findViewById(R.id.iv_gallery);
            final CircleProgressView mProgress = imageLayout.findViewById(R.id.progress_view);
            // Starts at 2; updateProgress ignores reports of 2 or less, so the ring only moves
            // past this starting value.
            mProgress.setPercent(2.0F);
            String imageUrl = imageUrls.get(position);
            // This adjusted URL is also the interceptor key, so adding and removing the listener
            // must use the same string.
            String url = UrlUtil.refactorUrl(imageUrl);
            // Lets the outer pagers take the swipe once the photo is scrolled to its edge.
            imageView.setAllowParentInterceptOnEdge(true);
            // tapping the photo closes the dialog
            imageView.setOnPhotoTapListener(this::dismissOnTap);
            // The interceptor listener holds the progress view only weakly, so it does not keep a
            // destroyed page's view alive.
            final WeakReference<CircleProgressView> weakRef = new WeakReference<>(mProgress);
            NetworkInterceptor.addListener(url, (percent) -> ImagePagerAdapter.updateProgress(weakRef, percent));

            // Requested at screen size, kept out of the memory cache, and only the transformed
            // resource is cached on disk.
            GlideHelper.with(imageLayout.getContext())
                    .load(StringUtils.convertImgUrlBySize(url, VovaUIUtil.INSTANCE.getScreenW(), VovaUIUtil.INSTANCE.getScreenH()))
                    .dontAnimate()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(new ImageViewTarget(imageView) {
                        @Override
                        public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                            // Both paths lead to showDrawable, which calls Glide's
                            // onResourceReady; that in turn calls setResource, which puts the
                            // drawable into the photo view.
                            showDrawable((Drawable) resource, transition);
                        }

                        @Override
                        protected void setResource(@Nullable Object resource) {
                            // ImageViewTarget also calls this with null when it clears the view,
                            // for example at load start.
                            showDrawable((Drawable) resource);
                        }

                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            super.onLoadStarted(placeholder);
                            // Shown when loading starts; only a successful load hides it again and
                            // removes the progress listener.
                            mProgress.setVisibility(View.VISIBLE);
                        }

                        public void showDrawable(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            super.onResourceReady(resource, transition);
                            mProgress.setVisibility(View.GONE);
                            NetworkInterceptor.removeListener(url);
                        }

                        protected void showDrawable(@Nullable Drawable resource) {
                            imageView.setImageDrawable(resource);
                        }
                    });

            // The page is added to the container here and removed by destroyItem, which is why the
            // view itself serves as the key.
            view.addView(imageLayout);

            return imageLayout;
        }

        /**
         * Matches the photo tap listener signature; the coordinates are not used.
         */
        private void dismissOnTap(ImageView image, float x, float y) {
            if (parentFragment != null) {
                parentFragment.dismiss();
            }
        }

        /**
         * Updates the ring only while the view still exists and the reported percent is above the
         * starting 2.
         */
        private static void updateProgress(WeakReference<CircleProgressView> weakRef, int percent) {
            if (percent > 2 && weakRef.get() != null) {
                weakRef.get().setNewPercent(percent);
            }
        }

    }

    /**
     * Blank outer page of the vertical pager; it stays transparent so the fading dialog background
     * shows through during a closing swipe.
     */
    public static class TransparentFragment extends Fragment {
        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            Context context = getContext() == null ? getActivity() : getContext();
            View v = new View(context);
            v.setBackgroundColor(Color.TRANSPARENT);
            return v;
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hides the system bars while the dialog is shown; dismiss shows them again.
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
    }
}

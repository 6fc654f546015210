/*
 * Checks the goods image preview on a 360 by 800 dp xxhdpi screen. After signing in and opening
 * goods 5001's detail, a tap on the banner's picture must show ImagePreviewFragment's dialog. The
 * test then pages to the last of the three pictures and waits for each page to hide its progress
 * view. It checks that each photo view fills the pager and checks the close picture's size and
 * place. Finally, tapping the close must dismiss the dialog. Fragments are found by scanning a
 * manager inside await polls, because they appear only after posted work runs.
 */
package com.ixviria.android.module.preview;

import static com.ixviria.android.Shop.await;
import static com.ixviria.android.Shop.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.ixviria.android.Shop;
import com.ixviria.android.module.goods.detail.v5.GoodsDetailV5VideoFragment;
import com.ixviria.android.module.goods.detail.video.BannerImagePageFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 29: tapping a gallery picture of a goods opens the image preview on that picture, which pages through the gallery. */
@RunWith(RobolectricTestRunner.class)
public class ImagePreviewTest {

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void galleryPictureOpensThePreview() throws Exception {
        Shop.signIn("viewer@example.com");
        // The returned detail fragment's child manager is where the banner page is looked for.
        GoodsDetailV5VideoFragment page = com.ixviria.android.module.goods.GoodsDetailTest.openDetail("5001");
        BannerImagePageFragment[] banner = new BannerImagePageFragment[1];
        assertTrue(await(() -> {
            for (Fragment f : page.getChildFragmentManager().getFragments()) {
                // A banner fragment without a view yet is skipped; if several have views, the last
                // one in the list is kept.
                if (f instanceof BannerImagePageFragment && f.getView() != null) banner[0] = (BannerImagePageFragment) f;
            }
            return banner[0] != null;
        }));
        Shop.tap(page.requireActivity(), banner[0].getMBinding().ivSurface);
        ImagePreviewFragment[] preview = new ImagePreviewFragment[1];
        assertTrue(await(() -> {
            // The preview is searched for in the activity's manager, not among the detail
            // fragment's children.
            for (Fragment f : page.requireActivity().getSupportFragmentManager().getFragments()) {
                if (f instanceof ImagePreviewFragment && f.getView() != null) preview[0] = (ImagePreviewFragment) f;
            }
            return preview[0] != null;
        }));
        assertEquals(3, preview[0].getMBinding().viewPager.getAdapter().getItemCount());
        // Index 2 is zero-based, so it is the third page and the counter should read 3/3.
        preview[0].getMBinding().viewPager.setCurrentItem(2, false);
        idle();
        assertEquals("3/3", String.valueOf(preview[0].getMBinding().tvIndex.getText()));
        // once loaded, each picture fills the pager
        android.view.View pager = preview[0].getMBinding().viewPager;
        // Collected once; the wait and the size checks below cover only these bindings.
        java.util.List<com.ixviria.android.databinding.ItemGalleryBinding> pages = Shop.bindings(pager, com.ixviria.android.databinding.ItemGalleryBinding.class);
        assertFalse(pages.isEmpty());
        assertTrue(await(() -> pages.stream().allMatch(p -> p.progressView.getVisibility() == android.view.View.GONE)));
        // the preview's window fills the phone's
        Shop.fill(preview[0].getDialog().getWindow().getDecorView());
        for (com.ixviria.android.databinding.ItemGalleryBinding p : pages) {
            assertEquals(pager.getHeight(), p.idPhotoViewGallery.getHeight());
            assertEquals(pager.getWidth(), p.idPhotoViewGallery.getWidth());
        }
        // the close, a 48 dp picture at the top start, closes the preview where it shows
        android.widget.ImageView close = preview[0].getMBinding().imageView;
        android.view.View window = preview[0].getDialog().getWindow().getDecorView();
        Shop.layout(window);
        android.graphics.Rect at = Shop.on(close);
        // At xxhdpi the density is 3, so 48 dp is 144 px on each side.
        assertEquals(144, at.width());
        assertEquals(144, at.height());
        // The close must sit at the top start: its left edge within the first 144 px and its top
        // above 240 px, which is 1920 / 8.
        assertTrue(close.getDrawable() != null && at.left < 144 && at.top < 1920 / 8);
        Shop.tap(window, close);
        idle();
        // Passes once the dialog is gone or no longer showing.
        assertTrue(await(() -> preview[0].getDialog() == null || !preview[0].getDialog().isShowing()));
    }
}

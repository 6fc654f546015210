package com.ixviria.android.module.photoshopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;

import com.ixviria.android.Shop;
import com.ixviria.android.photoshopping.camera.PhotoShoppingCameraActivity;
import com.ixviria.android.photoshopping.history.PhotoShoppingHistoryActivity;
import com.ixviria.android.photoshopping.result.AnalysedImage;
import com.ixviria.android.photoshopping.result.PhotoShoppingResultActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** Job 6: search by photo, from the camera page's gallery thumbnail to the result page, and the photo history. */
@RunWith(RobolectricTestRunner.class)
public class PhotoSearchTest {

    /** The device's gallery: one photo. */
    public static class Gallery extends ContentProvider {
        static File photo;

        @Override public boolean onCreate() { return true; }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.ImageColumns._ID});
            c.addRow(new Object[]{7L});
            return c;
        }

        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    /** Idles the looper without moving its clock (the camera page times its taps by it). */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 100 && !cond.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    @Test
    public void galleryPhotoOpensTheResultPageAndIsKeptInHistory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Gallery.photo = new File(app.getCacheDir(), "shirt.png");
        try (FileOutputStream out = new FileOutputStream(Gallery.photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7L), () -> {
                    try {
                        return new FileInputStream(Gallery.photo);
                    } catch (FileNotFoundException e) {
                        throw new IllegalStateException(e);
                    }
                });
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);

        PhotoShoppingCameraActivity camera = Robolectric.buildActivity(PhotoShoppingCameraActivity.class, new Intent()).setup().get();
        await(() -> camera.mBinding.thumbnail.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, camera.mBinding.bgThumbnail.getVisibility());
        camera.mBinding.bgThumbnail.performClick();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(camera).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        assertEquals(PhotoShoppingResultActivity.class.getName(), next[0].getComponent().getClassName());
        AnalysedImage image = next[0].getParcelableExtra("input_image");
        File saved = new File(image.getInputUri().getPath());
        assertTrue(saved.exists());
        assertEquals(Gallery.photo.length(), saved.length());

        // the photo searched is the history page's one image, under today's date
        PhotoShoppingHistoryActivity history = Robolectric.buildActivity(PhotoShoppingHistoryActivity.class, new Intent()).setup().get();
        await(() -> history.mBinding.historyList.getAdapter().getItemCount() == 2);
        assertEquals(2, history.mBinding.historyList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, history.mBinding.ivDelete.getVisibility());
    }
}

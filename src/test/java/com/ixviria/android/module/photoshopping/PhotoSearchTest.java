/*
 * Runs the photo search flow in Robolectric, from the search bars' camera icons through the camera
 * page, the result page and the photo history. A content provider registered under the media store
 * authority answers every query with one image row and serves a PNG file that the test writes
 * before setting the provider up, so that file must exist first. The single test walks the pages
 * in order and builds each one from the intent the previous page started. It checks the result
 * page against the shop's own answer from Shop.call. The await helper polls a condition while
 * idling the main looper, and two helpers find nested fragments and read goods ids from a result
 * list.
 */
package com.ixviria.android.module.photoshopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.ixviria.android.Shop;
import com.ixviria.android.module.main.MainActivity;
import com.ixviria.android.module.main.home.nav.NavigationFragment;
import com.ixviria.android.module.main.searchcategory.SearchCategoryFragment;
import com.ixviria.android.module.search.SearchableActivity;
import com.ixviria.android.base.vvadapter.VVMultiAdapter;
import com.ixviria.android.module.photoshopping.PhotoSearchResultCategoryFragment;
import com.ixviria.android.photoshopping.result.fragment.PhotoShoppingResultFragment;
import com.ixviria.android.photoshopping.result.fragment.PhotoShoppingResultFragmentViewModel;
import com.vv.bodylib.vbody.bean.UploadedBean;
import com.vv.bodylib.vbody.ui.recyclerview.MultiTypeRecyclerItemData;
import com.ixviria.android.photoshopping.camera.PhotoShoppingCameraActivity;
import com.ixviria.android.photoshopping.history.PhotoShoppingHistoryActivity;
import com.ixviria.android.photoshopping.R;
import com.ixviria.android.photoshopping.databinding.ItemHistoryDateBinding;
import com.ixviria.android.photoshopping.databinding.ItemHistoryImageBinding;
import androidx.databinding.DataBindingUtil;
import com.ixviria.android.photoshopping.result.AnalysedImage;
import com.ixviria.android.photoshopping.result.PhotoShoppingResultActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PreferenceStore2;


/** Job 6: search by photo, from the search bars' camera icons and the camera page's gallery thumbnail to the result page, and the photo history. */
@RunWith(RobolectricTestRunner.class)
public class PhotoSearchTest {

    /** The device's gallery: one photo. */
    public static class Gallery extends ContentProvider {
        /**
         * The file openFile serves. It is static because Robolectric creates the provider instance
         * itself, so the test reaches it only through the class, and it must be set before any uri
         * is opened.
         */
        static File photo;

        @Override public boolean onCreate() { return true; }

        /**
         * Ignores the uri, projection, selection and sort. Every query gets a cursor with the
         * single _ID column and one row, id 7, which is the same id the test registers a stream
         * for under the external images uri.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.ImageColumns._ID});
            c.addRow(new Object[]{7L});
            return c;
        }

        /**
         * Opens the same photo read-only whatever uri or mode is asked, so any media uri resolves
         * to that one PNG.
         */
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        /**
         * Reports PNG for every uri, matching the format the test compresses into the file.
         */
        @Override public String getType(Uri uri) { return "image/png"; }
        /**
         * Writes change nothing: insert returns null, and delete and update report zero rows.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @BeforeClass
    public static void startShop() throws Exception {
        // Runs once before the class's test, ahead of any activity being built or any Shop.call.
        Shop.start();
    }

    /** Idles the looper without moving its clock (the camera page times its taps by it). */
    private static void idle() {
        // Runs only the main looper tasks that are due now; delayed tasks stay queued until the
        // looper clock reaches them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier cond) throws InterruptedException {
        // Polls at most 100 times, 50 ms apart, idling after each sleep, so it gives up after
        // about five seconds without failing; callers assert afterwards, so a timeout shows up as
        // an assertion failure.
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
            // Writes a blank 40 by 30 PNG at quality 100; its byte length is later compared with
            // the copy the camera page saves.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Registered only after the file exists, under the media store authority, so gallery
        // queries from the camera page reach this provider.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        // Streams for image 7 under the external images uri come from the same file; the id
        // matches the cursor's row, and each call of the supplier opens a new stream.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7L), () -> {
                    try {
                        return new FileInputStream(Gallery.photo);
                    } catch (FileNotFoundException e) {
                        // Rethrown unchecked because the supplier lambda cannot throw the checked
                        // exception.
                        throw new IllegalStateException(e);
                    }
                });
        // Grants the camera and storage read permissions up front, for the camera page and the
        // gallery read.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);

        // the home search bar's camera icon opens the camera page
        PreferenceStore2.INSTANCE.put("is_first_open", false, "vova_sharedpreferences");
        // Built after the first-open flag is stored as false; setup runs the activity through to
        // resumed.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        // Lets posted work run so the homepage fragment is attached before it is looked up by its
        // tag.
        idle();
        NavigationFragment home = (NavigationFragment) main.getSupportFragmentManager().findFragmentByTag("homepage");
        Shop.tap(main, home.getMBinding().searchLayout.cameraIcon);
        // Kept in opened and used later to build the camera page, so that page gets the exact
        // intent the home icon sent.
        Intent opened = Shop.nextStarted(main);
        assertNotNull("the camera icon opens nothing", opened);
        assertEquals(PhotoShoppingCameraActivity.class.getName(), opened.getComponent().getClassName());
        // ... as do the category tab's search bar and the search page
        main.mBinding.naviTabBinding.categoryContainer.performClick();
        // Runs the tab switch so the category fragment exists under its tag.
        idle();
        SearchCategoryFragment tab = (SearchCategoryFragment) main.getSupportFragmentManager().findFragmentByTag("category");
        Shop.tap(main, tab.getMBinding().headerSearchBinding.cameraIcon);
        assertEquals(PhotoShoppingCameraActivity.class.getName(), Shop.nextStarted(main).getComponent().getClassName());
        SearchableActivity search = Robolectric.buildActivity(SearchableActivity.class, new Intent(app, SearchableActivity.class)).setup().get();
        Shop.tap(search, search.mBinding.cameraIcon);
        assertEquals(PhotoShoppingCameraActivity.class.getName(), Shop.nextStarted(search).getComponent().getClassName());
        // Only the home icon's intent builds the camera page; the two later intents are checked
        // for their target class alone.
        PhotoShoppingCameraActivity camera = Robolectric.buildActivity(PhotoShoppingCameraActivity.class, opened).setup().get();

        // the album button asks the device for a picture; the history button opens the photo history
        Intent pick = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
        // Registers a picker activity with the filter from pickFilter, so that an
        // ACTION_OPEN_DOCUMENT intent for images resolves in the package manager.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.example.files", "Picker"));
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName("com.example.files", "Picker"), pickFilter());
        Shop.tap(camera, camera.mBinding.imageAlbum);
        idle();
        Intent picker = shadowOf(camera).getNextStartedActivity();
        assertNotNull("the album button opens nothing", picker);
        // Only the action and the type are compared with pick; the category is not checked.
        assertEquals(pick.getAction(), picker.getAction());
        assertEquals("image/*", picker.getType());
        Thread.sleep(900);   // the page takes one tap in 800 ms of the wall clock
        Shop.tap(camera, camera.mBinding.imageHistory);
        idle();
        Intent historyPage = shadowOf(camera).getNextStartedActivity();
        assertNotNull("the history button opens nothing", historyPage);
        assertEquals(PhotoShoppingHistoryActivity.class.getName(), historyPage.getComponent().getClassName());

        // the gallery's latest photo shows as a thumbnail; a tap on it searches it
        await(() -> camera.mBinding.thumbnail.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, camera.mBinding.bgThumbnail.getVisibility());
        // Waits past the 800 ms wall-clock window again, because the history tap was the last tap
        // the page took; the looper clock cannot serve here since idle() leaves it unmoved.
        Thread.sleep(900);
        Shop.tap(camera, camera.mBinding.thumbnail);
        Intent[] next = new Intent[1];
        // next is an array so the lambda can store the intent it finds; getNextStartedActivity
        // removes each intent it returns, so the assignment keeps that intent rather than asking
        // twice.
        await(() -> (next[0] = shadowOf(camera).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        assertEquals(PhotoShoppingResultActivity.class.getName(), next[0].getComponent().getClassName());
        // The intent carries an AnalysedImage whose input uri is a local file path; that file must
        // exist and have the same byte length as the source PNG.
        AnalysedImage image = next[0].getParcelableExtra("input_image");
        File saved = new File(image.getInputUri().getPath());
        assertTrue(saved.exists());
        assertEquals(Gallery.photo.length(), saved.length());

        // the detector finds nothing, so the whole picture is searched: the result page shows the goods the shop finds for it
        PhotoShoppingResultActivity result = Robolectric.buildActivity(PhotoShoppingResultActivity.class, next[0]).setup().get();
        // Each poll lays out the page and searches the fragment tree again, since the category
        // fragment counts only once it is found, has a view, and its list holds goods.
        PhotoSearchResultCategoryFragment[] page = new PhotoSearchResultCategoryFragment[1];
        await(() -> {
            Shop.layout(result);
            page[0] = find(result.getSupportFragmentManager(), PhotoSearchResultCategoryFragment.class);
            return page[0] != null && page[0].getView() != null && goods(page[0]).size() > 0;
        });
        assertNotNull(page[0]);
        List<Integer> shown = goods(page[0]);
        assertTrue(shown.toString(), shown.size() > 0);
        // the goods the shop answers for the uploaded picture, as the app asks for them
        PhotoShoppingResultFragment parent = (PhotoShoppingResultFragment) page[0].getParentFragment();
        // the shop's categories of the goods it finds stand beside "All"
        Shop.layout(result);
        List<String> tabs = new ArrayList<>();
        // Collects the text of every TextView in the tab row in view order, so the expected list
        // fixes the order as well as the names.
        for (android.widget.TextView t : Shop.views(parent.getMBinding().categoryTabList, android.widget.TextView.class)) tabs.add(t.getText().toString());
        assertEquals(List.of("All", "Women", "Men", "Home"), tabs);
        // the row shows once; its arrow, tapped where it shows, opens the whole list in the row's place
        assertFalse(parent.getMBinding().categoryTabListOpen.isShown() || parent.getMBinding().tvAllCategory.isShown());
        Shop.tap(result, parent.getMBinding().ivArrow);
        idle();
        // After the arrow tap, the open list shows and the one-row tab list is hidden.
        assertTrue(parent.getMBinding().categoryTabListOpen.isShown() && !parent.getMBinding().categoryTabList.isShown());
        // Takes the uploaded image path from the second element of the view model's result, so the
        // shop can be asked with the path the app uploaded.
        UploadedBean uploaded = new ViewModelProvider(parent).get(PhotoShoppingResultFragmentViewModel.class).getResult().getValue().getSecond();
        // The page's list may hold more rows than this answer, so only its leading part is
        // compared, in order.
        JsonArray answer = Shop.call("GET", "/v1/photoShopping", "photo_path", uploaded.getImage_path_arr().get(0), "class_id", "-1",
                "limit", "10").getAsJsonObject("product_list").getAsJsonArray("data");
        List<Integer> expected = new ArrayList<>();
        for (int i = 0; i < answer.size(); i++) expected.add(answer.get(i).getAsJsonObject().get("virtual_goods_id").getAsInt());
        assertEquals(expected, shown.subList(0, expected.size()));
        // the goods list stands below the photo, not over it; the close button, tapped where it shows, closes the page
        Shop.layout(result);
        // Shop.on gives a view's on-screen rectangle; the pager's top must be at or below the
        // image container's bottom.
        assertTrue(Shop.on(result.mBinding.viewPager).top >= Shop.on(result.mBinding.imageContainer).bottom);
        Shop.tap(result, result.mBinding.closeButton);
        idle();
        assertTrue(result.isFinishing());

        // the photo searched is the history page's one image, under today's date
        PhotoShoppingHistoryActivity history = Robolectric.buildActivity(PhotoShoppingHistoryActivity.class, historyPage).setup().get();
        RecyclerView rows = history.mBinding.historyList;
        // Two children are expected: the date header at index 0 and the image row at index 1. A
        // nonzero height on the image row shows it has been laid out.
        await(() -> { Shop.layout(history); return rows.getChildCount() == 2 && rows.getChildAt(1).getHeight() > 0; });
        assertEquals(2, rows.getChildCount());
        assertEquals(View.VISIBLE, history.mBinding.ivDelete.getVisibility());
        // the back and the delete stand in one row at the page's top, each a finger wide
        assertEquals(Shop.on(history.mBinding.ivBack).top, Shop.on(history.mBinding.ivDelete).top);
        // 48 dp converted to pixels by the screen density; for example, density 2.0 gives 96 px.
        int finger = (int) (48 * history.getResources().getDisplayMetrics().density);
        assertTrue(history.mBinding.ivBack.getWidth() >= finger && history.mBinding.ivDelete.getWidth() >= finger);
        ItemHistoryDateBinding day = DataBindingUtil.getBinding(rows.getChildAt(0));
        String date = day.tvHistoryDate.getText().toString();
        // The header may read the localized "today" string or the saved file's modification date
        // as yyyy-MM-dd, so either is accepted; the US locale keeps the digits ASCII.
        assertTrue(date, date.equals(history.getString(R.string.age_common_today))
                || date.equals(new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date(saved.lastModified()))));
        // a tap on the photo searches it again
        ItemHistoryImageBinding photo = DataBindingUtil.getBinding(rows.getChildAt(1));
        Shop.tap(history, photo.getRoot());
        Intent[] again = new Intent[1];
        await(() -> (again[0] = shadowOf(history).getNextStartedActivity()) != null);
        assertNotNull("a tap on the photo searches nothing", again[0]);
        assertEquals(PhotoShoppingResultActivity.class.getName(), again[0].getComponent().getClassName());
        // The repeat search must point at the saved file's path, the same one the first search
        // produced.
        assertEquals(saved.getPath(), ((AnalysedImage) again[0].getParcelableExtra("input_image")).getInputUri().getPath());
    }

    /** What a files app declares to offer pictures. */
    private static IntentFilter pickFilter() {
        IntentFilter f = new IntentFilter(Intent.ACTION_OPEN_DOCUMENT);
        f.addCategory(Intent.CATEGORY_OPENABLE);
        // CATEGORY_DEFAULT is added because implicit activity intents resolve only to filters that
        // declare it, even though the picker intent itself carries only OPENABLE.
        f.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            f.addDataType("image/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            // The type is a fixed literal; the checked exception is wrapped so the helper needs no
            // throws clause.
            throw new IllegalStateException(e);
        }
        return f;
    }

    /** The fragment of the type under the manager, at any depth. */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        // A pre-order depth-first search: each fragment is tested before its children, and
        // children are searched only for fragments that are added. It returns null when nothing
        // matches.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** The goods ids of a result page's list. */
    private static List<Integer> goods(PhotoSearchResultCategoryFragment page) {
        RecyclerView list = page.getMBinding().goodsList;
        // Gives an empty list while the adapter is unset or has no items, so polling callers can
        // use it before the list exists; a set adapter is assumed to be a VVMultiAdapter.
        List<MultiTypeRecyclerItemData> rows = list.getAdapter() == null ? null : ((VVMultiAdapter) list.getAdapter()).getItems();
        return rows == null ? new ArrayList<>() : Shop.goodsIds(rows);
    }
}

/*
 * Robolectric tests of the profile screen, each checking what reaches the server after edits. Each
 * test logs in its own account, opens ProfileActivity, and waits until the module's user name
 * matches that account. It then changes the avatar, the name or the birthday, presses back, and
 * waits for the activity to finish. Finally it reads the user's info from the server with the
 * session's access token and compares it with what was entered.
 */
package com.ixviria.android.module.usercenter.profile;

import static com.ixviria.android.Shop.await;
import static com.ixviria.android.Shop.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.ixviria.android.R;
import com.ixviria.android.Shop;
import com.ixviria.android.base.photo.PhotoBottomDialog;
import com.ixviria.android.databinding.ActivityProfileBindingImpl;
import com.ixviria.android.databinding.DialogPhonePopLayoutBinding;
import com.yalantis.ucrop.UCropActivity;
import com.ixviria.android.module.usercenter.settings.SettingsActivity;
import com.ixviria.android.module.usercenter.settings.SettingsTest;
import com.vv.bodylib.vbody.ui.dialog.commonDialog.SysCommonDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import unnamed.UserSession;

/** Job 22: the profile: avatar, name and birthday go to the server when the screen is left. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Shop.start runs once for the whole class; each test then logs in with a different email, so
     * one test's saved fields never show up in another's user info.
     */
    @BeforeClass
    public static void startShop() throws Exception {
        Shop.start();
    }

    /**
     * setup() takes the activity through create, start and resume, and idle() then runs pending
     * work so the caller can read the binding. The "from" extra marks the screen as opened from
     * account settings.
     */
    private static ProfileActivity openProfile() throws Exception {
        Intent next = new Intent().putExtra("from", "account_settings");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, next).setup().get();
        idle();
        return profile;
    }

    /**
     * Queries the server for the logged-in session's user info and returns data.user_info. Call it
     * only after the profile has finished, since the tests expect the save to have completed by
     * then.
     */
    private static JsonObject userInfo() throws Exception {
        return Shop.answer(null, "GET", "/v1/getUserInfoV4", "token", UserSession.INSTANCE.getAccessToken())
                .getAsJsonObject("data").getAsJsonObject("user_info");
    }

    @Test
    public void editedProfileIsSavedOnLeaving() throws Exception {
        Shop.logIn("gil@example.com", "first1");
        ProfileActivity profile = openProfile();
        ProfileActivity.Module module = profile.mBinding.getModule();
        // The name is filled in after the screen opens, so the test waits until it equals the part
        // of the email before the @ instead of reading it at once.
        assertTrue(await(() -> "gil".equals(module.getUserName().get())));
        assertEquals("gil@example.com", module.getEmail().get());

        // a picture from the photo picker is uploaded at once
        File picture = File.createTempFile("avatar", ".jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3});
        // Calls the picker callback directly with the temp file; the upload that follows sets the
        // module's avatar URL.
        profile.onImageSelected(picture);
        assertTrue(await(() -> module.getAvatarUrl() != null));

        module.getUserName().set("Gil Smith");
        module.getBirthday().set("1990-05-17");
        // Leaving the screen is what sends the edits, and awaiting isFinishing keeps the server
        // query from running before the save.
        profile.onBackPressed();
        assertTrue(await(profile::isFinishing));

        JsonObject info = userInfo();
        assertEquals("Gil Smith", info.get("user_name").getAsString());
        assertEquals("1990-05-17", info.get("birthday").getAsString());
        // The server stores a full URL whose tail is "/uploads/" plus the module's value; for
        // example, a module value "a.jpg" must give a URL ending in "/uploads/a.jpg".
        assertTrue(info.get("avatar_url").getAsString().endsWith("/uploads/" + module.getAvatarUrl()));
    }

    @Test
    public void leavingUnchangedSendsNothing() throws Exception {
        Shop.logIn("hal@example.com", "first1");
        ProfileActivity profile = openProfile();
        ProfileActivity.Module module = profile.mBinding.getModule();
        assertTrue(await(() -> "hal".equals(module.getUserName().get())));
        profile.onBackPressed();
        idle();
        // Finishing is checked right after idle() here, not awaited, and an absent birthday key
        // shows that no update was sent.
        assertTrue(profile.isFinishing());
        assertFalse(userInfo().has("birthday"));
    }

    @Test
    public void aPhotoFromTheAlbumIsCroppedUploadedAndShown() throws Exception {
        Shop.logIn("ivo@example.com", "first1");
        ProfileActivity profile = openProfile();
        ProfileActivity.Module module = profile.mBinding.getModule();
        assertTrue(await(() -> "ivo".equals(module.getUserName().get())));
        // the device has a document picker
        ComponentName picker = new ComponentName("com.android.documentsui", "com.android.documentsui.picker.PickActivity");
        IntentFilter pick = new IntentFilter(Intent.ACTION_OPEN_DOCUMENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.addCategory(Intent.CATEGORY_DEFAULT);
        pick.addDataType("image/*");
        shadowOf(profile.getPackageManager()).addActivityIfNotPresent(picker);
        shadowOf(profile.getPackageManager()).addIntentFilterForActivity(picker, pick);

        Shop.tap(profile, ((ActivityProfileBindingImpl) profile.mBinding).rlMyPicture);
        idle();
        // In the bottom dialog's binding, the second option holds Cancel and the third holds the
        // album choice, which the assertions below pin down.
        DialogPhonePopLayoutBinding options = Shop.fragment(profile.getSupportFragmentManager(), PhotoBottomDialog.class).getMBinding();
        assertEquals(profile.getString(R.string.app_take_photo), options.firstOption.getText().toString());
        assertEquals(profile.getString(R.string.app_choose_from_photos), options.thirdOption.getText().toString());
        assertEquals(profile.getString(R.string.cancel), options.secondOption.getText().toString());
        options.thirdOption.performClick();
        idle();
        // The album request is captured from the shadow rather than run, so the test supplies its
        // result itself.
        ShadowActivity.IntentForResult album = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, album.intent.getAction());

        File photo = File.createTempFile("album", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a real 800x600 PNG so the crop screen has an image it can decode.
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivering an OK result with the photo's file URI makes the profile start the crop
        // screen next.
        shadowOf(profile).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult crop = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The crop screen is run for real with the profile's intent. If its result code is not OK,
        // the assertion message shows the ucrop error extra.
        UCropActivity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        assertEquals(String.valueOf(shadowOf(cropScreen).getResultIntent().getSerializableExtra("com.yalantis.ucrop.Error")), Activity.RESULT_OK, shadowOf(cropScreen).getResultCode());
        // Passes the crop's code and intent back to the profile, which starts the upload.
        shadowOf(profile).receiveResult(crop.intent, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());

        // The latest toast is used as the failure message, so it shows what went wrong if no
        // avatar URL arrives.
        assertTrue(Shop.toast(), await(() -> module.getAvatarUrl() != null));
        profile.onBackPressed();
        assertTrue(await(profile::isFinishing));
        assertTrue(userInfo().get("avatar_url").getAsString().endsWith("/uploads/" + module.getAvatarUrl()));
    }

    @Test
    public void nameChangedThroughItsDialogIsSaved() throws Exception {
        Shop.logIn("ivy@example.com", "first1");
        ProfileActivity profile = openProfile();
        ProfileActivity.Module module = profile.mBinding.getModule();
        assertTrue(await(() -> "ivy".equals(module.getUserName().get())));
        SettingsTest.titleBarOnTop(profile, profile.mBinding.titlebar.getRoot());
        // the name shows in its row, which a tap on it opens
        assertEquals("ivy", profile.mBinding.settingsText.getText().toString());
        Shop.tap(profile, profile.mBinding.settingsText);
        // A one-element array lets the lambda store the dialog it finds, because captured locals
        // must be effectively final.
        SysCommonDialog[] dialog = new SysCommonDialog[1];
        assertTrue(await(() -> {
            for (Fragment f : profile.getSupportFragmentManager().getFragments()) {
                // A dialog counts only once its view exists, so the binding reads below do not run
                // before the dialog is built.
                if (f instanceof SysCommonDialog && f.getView() != null) dialog[0] = (SysCommonDialog) f;
            }
            return dialog[0] != null;
        }));
        idle();
        // the dialog offers the current name and its confirm button
        assertEquals("ivy", dialog[0].getMBinding().inputEdit.getText().toString());
        assertEquals("Enter your User name", String.valueOf(dialog[0].getMBinding().inputEdit.getHint()));
        assertEquals(profile.getString(R.string.text_401_04), dialog[0].getMBinding().positiveButton.getText().toString());
        // the buyer types another name and confirms
        dialog[0].getMBinding().inputEdit.setText("Ivy Stone");
        idle();
        // Confirming copies the typed text into the module's name, which the back press then
        // sends.
        dialog[0].getMBinding().positiveButton.performClick();
        idle();
        assertEquals("Ivy Stone", module.getUserName().get());
        profile.onBackPressed();
        assertTrue(await(profile::isFinishing));
        assertEquals("Ivy Stone", userInfo().get("user_name").getAsString());
    }
}

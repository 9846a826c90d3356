/*
 * Tests the quote screen's download and share buttons and how it handles the storage permission.
 * Each test opens SubMenuActivity on drawable tq7 and captures the bytes written to the first
 * inserted media-store uri in written. Without WRITE_EXTERNAL_STORAGE, both buttons ask for it
 * with request code 200. After a denial with rationale a dialog explains the need, and its OK
 * button asks again.
 */
package com.pelvodor.bakrieidquotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SubMenuActivityTest {

    static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    SubMenuActivity quote;
    /** What the device's media store receives for the next picture inserted. */
    ByteArrayOutputStream written = new ByteArrayOutputStream();
    /**
     * Robolectric numbers inserted rows from 1, so this is the uri the first insert returns.
     */
    Uri inserted = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");

    @Before
    public void setUp() {
        MainActivity.adsRemoved = false;
        quote = open();
        // Registered before any button is clicked, so the picture's bytes are captured.
        shadowOf(quote.getContentResolver()).registerOutputStream(inserted, written);
    }

    static SubMenuActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubMenuActivity.class).putExtra("id", R.drawable.tq7);
        return Robolectric.buildActivity(SubMenuActivity.class, intent).setup().get();
    }

    @Test
    public void downloadSavesTheQuoteAsJpegInPictures() {
        // Granted before the click, so the download goes ahead instead of asking for the
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        quote.findViewById(R.id.submenu_btnDownload).performClick();
        // The first insert statement describes the new media entry.
        ShadowContentResolver.InsertStatement insert = shadowOf(quote.getContentResolver()).getInsertStatements().get(0);
        ContentValues values = insert.getContentValues();
        assertEquals("tq7.jpg", values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals("Pictures", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        byte[] jpeg = written.toByteArray();
        // A JPEG starts with the marker bytes FF D8. The two bytes are joined big-endian and
        // compared with 0xFFD8.
        assertEquals(0xFFD8, ((jpeg[0] & 0xFF) << 8) | (jpeg[1] & 0xFF));
        Bitmap saved = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // The saved picture has the screen bitmap's width and height, so it is stored unscaled.
        assertEquals(quote.quoteBitmap.getWidth(), saved.getWidth());
        assertEquals(quote.quoteBitmap.getHeight(), saved.getHeight());
        assertEquals(quote.getString(R.string.saved_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersThePictureWithItsGreeting() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        quote.findViewById(R.id.submenu_btnShare).performClick();
        // Share opens a chooser that wraps the actual send intent.
        Intent chooser = Device.nextStarted(quote);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Image", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        // The stream is the uri the picture was just inserted at, so the shared image is the saved
        // one.
        assertEquals(inserted, share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("Bakra Eid Mubarrak!", share.getStringExtra(Intent.EXTRA_TEXT));
        // Sharing writes the picture first as well.
        assertTrue(written.size() > 0);
    }

    @Test
    public void withoutThePermissionBothButtonsRequestIt() {
        quote.findViewById(R.id.submenu_btnDownload).performClick();
        assertEquals(200, shadowOf(quote).getLastRequestedPermission().requestCode);
        // A fresh screen, so the last requested permission cannot be left over from the download
        // click.
        SubMenuActivity other = open();
        other.findViewById(R.id.submenu_btnShare).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(other).getLastRequestedPermission();
        assertEquals(200, request.requestCode);
        assertEquals(STORAGE, request.requestedPermissions[0]);
        // Neither click wrote any picture bytes.
        assertEquals(0, written.size());
    }

    @Test
    public void aDenialWithRationaleExplainsAndOkAsksAgain() {
        // An empty results array, as when the request is cancelled, shows no dialog.
        quote.onRequestPermissionsResult(200, new String[] {STORAGE}, new int[0]);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // From here on, the system reports that a rationale should be shown.
        shadowOf(quote.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        int[] denied = {PackageManager.PERMISSION_DENIED};

        // A denial with rationale shows the explanation dialog and makes no new request yet.
        quote.onRequestPermissionsResult(200, new String[] {STORAGE}, denied);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Permission Needed", shadowOf(dialog).getTitle().toString());
        assertEquals(quote.getString(R.string.permission_request), shadowOf(dialog).getMessage().toString());
        assertNull(shadowOf(quote).getLastRequestedPermission());
        // OK asks for the permission again; idling the looper lets any posted work run before the
        // check.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(200, shadowOf(quote).getLastRequestedPermission().requestCode);

        quote.onRequestPermissionsResult(200, new String[] {STORAGE}, denied);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Cancel dismisses the dialog.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}

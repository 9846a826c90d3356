/*
 * Shows one quote image, picked by the drawable id in the intent extra "id", with a banner ad and
 * buttons to save or share it. onCreate fills the view and builds the ad request with consent
 * extras unless MainActivity.adsRemoved is set. It also caches the quote's bitmap and resource
 * entry name for onClick. Both buttons first check WRITE_EXTERNAL_STORAGE. From Android Q they
 * insert a JPEG through MediaStore into Pictures; earlier versions write a file into a named
 * folder under the public Pictures directory. Request code 200 links the permission calls in
 * onClick to onRequestPermissionsResult.
 */
package com.pelvodor.bakrieidquotes;

import a.b.k.i;
import a.b.k.j;
import a.b.k.m;
import a.b.p.c1;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import app.ui.MediaScanListener;

import b.d.b.a.a.e;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

public class SubMenuActivity extends j implements View.OnClickListener {

    /**
     * Set in onCreate only when an id came in and the drawable is non-null. The save button
     * compresses this bitmap, while share reads the image view instead.
     */
    public Bitmap quoteBitmap;
    /**
     * Base of the saved file name: an entry named quote_1 is saved as quote_1.jpg. It stays null
     * when no id is passed.
     */
    public String quoteName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c1.b = true;
        setContentView(R.layout.activity_sub_menu);

        Toolbar toolbar = findViewById(R.id.submenu_toolbar_id);
        v(toolbar);
        toolbar.setNavigationIcon(m.j.Z(getResources(), R.drawable.baseline_arrow_back_24, null));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Private "consent" preferences; only the consentResult key is read, to decide the ad
        // extras below.
        SharedPreferences sp = this.getSharedPreferences("consent", MODE_PRIVATE);

        ImageView quote = findViewById(R.id.submenu_imageViewQuote);
        // 99999999 marks a missing extra. In that case the view keeps whatever the layout set, and
        // both fields above stay null.
        int quoteID = getIntent().getIntExtra("id", 99999999);
        if (quoteID != 99999999)
        {
            quote.setImageResource(quoteID);
        }

        Bundle extras = new Bundle();
        // Only a stored "1" adds npa=1 to the extras; a missing key or any other value leaves the
        // bundle empty.
        if (sp.contains("consentResult")) {
            String consentResult = sp.getString("consentResult", "0");
            if (consentResult != null) {
                if (consentResult.equals("1")) {
                    extras.putString("npa", "1");
                }
            }
        }

        AdView adViewSubMenu = findViewById(R.id.adViewSubMenu);
        // When ads were removed the banner is set GONE, which frees its layout space, and no
        // request is built.
        if(!MainActivity.adsRemoved) {
            adViewSubMenu.setVisibility(View.VISIBLE);
            // The extras are registered for AdMobAdapter on the builder, and the result of
            // builder.b() is passed to the ad view.
            e.a_2 builder = new e.a_2();
            builder.a(AdMobAdapter.class, extras);
            adViewSubMenu.b(builder.b());
        }
        else {
            adViewSubMenu.setVisibility(View.GONE);
        }

        // The cast requires the drawable to be a BitmapDrawable. The entry name is read from the
        // id whatever the drawable turned out to be.
        if (quoteID != 99999999) {
            Drawable drawable = m.j.Z(getResources(), quoteID, null);
            if (drawable != null)
                this.quoteBitmap = ((BitmapDrawable)drawable).getBitmap();
            this.quoteName = getResources().getResourceEntryName(quoteID);
        }

    }

    /**
     * Dispatches on the clicked view's id; ids other than the two buttons fall through the switch
     * and nothing happens.
     */
    @Override
    public void onClick(View v) {

        int id = v.getId();

        switch (id)
        {
            case R.id.submenu_btnDownload:
                //Saving Image
                boolean permissionGranted = a.h.e.a_2.a(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                // Without the permission nothing is written: the else branch passes the permission
                // and code 200 to a.h.d.a_2.k. Nothing here repeats the save, so the button must
                // be pressed again.
                if (permissionGranted)
                {
                    Uri uri = null;
                    // From Android Q a MediaStore row is inserted with the display name, JPEG type
                    // and Pictures relative path. The bitmap is then streamed into that row's uri
                    // at quality 100.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ContentResolver resolver = this.getContentResolver();

                        ContentValues contentValues = new ContentValues();
                        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, quoteName + ".jpg");
                        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                        uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        OutputStream fos = null;
                        try {
                            fos = resolver.openOutputStream(Objects.requireNonNull(uri));
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        quoteBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        try {
                            Objects.requireNonNull(fos).close();
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A failed close returns here, before the success toast.
                            return;
                        }

                    } else {
                        //This point and below is responsible for the write operation
                        FileOutputStream outStream;

                        //generate a new file
                        String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
                        // Before Q the target is a folder named by downloaded_file_folder_name
                        // under the public Pictures directory. mkdir makes only that last level,
                        // so it succeeds only if the Pictures directory already exists.
                        File myDir = new File(root + File.separator + getString(R.string.downloaded_file_folder_name));

                        //if specified the directory doesn't exist then create it
                        if (!myDir.exists()) {
                            myDir.mkdir();
                        }

                        // Saving the same quote twice reuses this name, so the old file is deleted
                        // and replaced.
                        String name = quoteName + ".jpg";
                        //create a new file, specifying the path, and the filename which we want to save the file as.
                        File file = new File(myDir, name);

                        //if the file exists then delete it to replace with a new one
                        if (file.exists())
                            file.delete();

                        try {
                            // This path uses quality 90. Any exception while opening, writing or
                            // closing returns before the scan and the toast.
                            outStream = new FileOutputStream(file);

                            //this is where we actually write/save the image to the specified path
                            quoteBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outStream);

                            outStream.flush();
                            outStream.close();

                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }

                        // Scanning adds the file to the media store so galleries can list it; the
                        // completion callback is a MediaScanListener built with this activity.
                        MediaScannerConnection.scanFile(this, new String[]{file.toString()}, null, new MediaScanListener(this));
                    }

                    // Reached only when the chosen path did not return early.
                    Toast.makeText(getApplicationContext(), getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                }
                else
                    a.h.d.a_2.k(this, new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE }, 200);

                break;
            // Share takes the bitmap now shown in the image view, not quoteBitmap. If that
            // drawable is not a BitmapDrawable nothing is written, uri stays null and no chooser
            // opens.
            case R.id.submenu_btnShare:

                permissionGranted = a.h.e.a_2.a(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                if (permissionGranted)
                {
                    ImageView iv = findViewById(R.id.submenu_imageViewQuote);
                    Uri uri = null;
                    if (iv.getDrawable() instanceof BitmapDrawable)
                    {
                        Bitmap b = ((BitmapDrawable)iv.getDrawable()).getBitmap();

                        // Same MediaStore write as the save button, except that a failed close is
                        // only printed and the inserted row's uri is still shared.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            ContentResolver resolver = this.getContentResolver();

                            ContentValues contentValues = new ContentValues();
                            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, quoteName + ".jpg");
                            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);

                            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                            OutputStream fos = null;
                            try {
                                fos = resolver.openOutputStream(Objects.requireNonNull(uri));
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                            b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            try {
                                Objects.requireNonNull(fos).close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        } else {
                            //This point and below is responsible for the write operation
                            FileOutputStream outStream;
                            // All pre-Q steps share one try, so an IOException at any of them
                            // leaves uri null and the share is skipped.
                            try {
                                //generate a new file
                                String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
                                File myDir = new File(root + File.separator + getString(R.string.downloaded_file_folder_name));

                                //if specified the directory doesn't exist then create it
                                if (!myDir.exists()) {
                                    myDir.mkdir();
                                }

                                String name = quoteName + ".jpg";
                                //create a new file, specifying the path, and the filename which we want to save the file as.
                                File file = new File(myDir, name);

                                //if the file exists then delete it to replace with a new one
                                if (file.exists())
                                    file.delete();

                                outStream = new FileOutputStream(file);

                                //this is where we actually write/save the image to the specified path
                                b.compress(Bitmap.CompressFormat.JPEG, 90, outStream);

                                outStream.close();

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    uri = FileProvider.a(this, "com.pelvodor.bakrieidquotes").b(file);
                                } else {
                                    uri = Uri.fromFile(file);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                    if (uri != null) {
                        Intent share = new Intent();
                        share.setAction(Intent.ACTION_SEND);
                        share.putExtra(Intent.EXTRA_TEXT, "Bakra Eid Mubarrak!");
                        share.putExtra(Intent.EXTRA_STREAM, uri);
                        share.setType("image/*");
                        startActivity(Intent.createChooser(share, "Share Image"));
                    }
                }
                else
                    a.h.d.a_2.k(this, new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE }, 200);

                break;
        }
    }

    /**
     * Only request code 200, used by both buttons, is handled. Nothing here resumes the save or
     * share that asked for the permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case 200:

                // A result of [PERMISSION_DENIED] gives false and leads to the rationale check. An
                // empty array also gives false, but the next condition skips it, so nothing
                // happens.
                boolean permissionGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;

                if (grantResults.length > 0 && !permissionGranted) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // The dialog appears only on M or later, and only when
                        // shouldShowRequestPermissionRationale is true. Once that returns false, a
                        // denial passes silently.
                        if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            String message = getString(R.string.permission_request);
                            i.a_2 builder = new i.a_2(this);
                            AlertController.b_2 params = builder.a_5;
                            params.h = message;
                            params.f = "Permission Needed";
                            params.i = "OK";
                            // This listener calls requestPermissions again with code 200, so the
                            // answer comes back to this method and a further denial can reach this
                            // branch again. The value set beside "Cancel" is null.
                            params.j = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    requestPermissions(new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE }, 200);
                                }
                            };
                            params.k = "Cancel";
                            params.l = null;
                            builder.a().show();
                        }
                    }
                }

                break;
        }
    }
}

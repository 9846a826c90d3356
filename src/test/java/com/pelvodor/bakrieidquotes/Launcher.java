package com.pelvodor.bakrieidquotes;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * The start: the app on a Robolectric device, as a user opens it from the home screen. Prints
 * what the main screen shows and saves it as target/main-screen.png.
 * Run with: mvn -B -ntp test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        Device.installPlayStore();
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LoadingScreen.class);
        LoadingScreen splash = Robolectric.buildActivity(LoadingScreen.class, home).setup().get();
        System.out.println("Splash shown; waiting for it to open the main screen ...");
        // The splash waits at least 4 s, as LoadingScreenTest checks, and nextStarted polls for up
        // to 10 s.
        Intent next = Device.nextStarted(splash);
        Device.until(splash::isFinishing);
        // Robolectric does not launch the started activity itself, so it is built here from the
        // captured intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The consent update runs in the background; on a fresh install it ends in the dialog.
        Device.until(() -> ShadowDialog.getLatestDialog() != null);

        System.out.println("Title: " + main.getActionBar().getTitle());
        // Counts only the left-hand pictures, one per card.
        System.out.println("Cards: " + MainActivityTest.views(main.recyclerView, R.id.recycler_item_imageView1).size());
        System.out.println("Banner shown: " + MainActivityTest.bannerShown(main.adView));
        System.out.println("Consent dialog shown: "
                + (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));

        View screen = main.getWindow().getDecorView();
        // Nothing attaches the decor view to a real screen, so it is measured and laid out by
        // hand. Exact specs fix it at 480x800 to match the bitmap.
        screen.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        Bitmap picture = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            // PNG is lossless, so the quality value 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/main-screen.png");
    }
}

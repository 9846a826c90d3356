/*
 * Moves from LoadingScreen to MainActivity after sleeping 4000 ms: it starts MainActivity with
 * FLAG_ACTIVITY_NEW_TASK and finishes the screen. Any exception, including an interrupt, is
 * printed, and the screen stays open.
 */
package app.ui;

import android.content.Intent;

import com.pelvodor.bakrieidquotes.LoadingScreen;
import com.pelvodor.bakrieidquotes.MainActivity;

public class SplashThread extends Thread {
	
	public final LoadingScreen screen;
	
	public SplashThread(LoadingScreen screen) {
        super();
        this.screen = screen;
    }
	
    public void run() {
        try {
            sleep(4000);
            Intent intent = new Intent(screen.getBaseContext(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            screen.startActivity(intent);
            screen.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

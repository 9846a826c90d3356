/*
 * Times the splash screen and checks that its ads set-up is not repeated within the process. The
 * first test measures real time from building the splash until it starts MainActivity. The second
 * compares the object read through mk2.c().b_4 across two splash starts.
 */
package com.pelvodor.bakrieidquotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import b.d.b.a.e.a.dj2;
import b.d.b.a.e.a.mk2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadingScreenTest {

    @Test
    public void splashStartsMainActivityAfterItsWaitAndFinishes() {
        long start = System.nanoTime();
        LoadingScreen splash = Robolectric.buildActivity(LoadingScreen.class).setup().get();
        Intent next = Device.nextStarted(splash);
        // 4_000_000_000 ns is 4 s; the wait passes in real time inside nextStarted's polling.
        assertTrue(System.nanoTime() - start >= 4_000_000_000L);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Device.until(splash::isFinishing);
    }

    @Test
    public void mobileAdsInitialisationRunsOncePerProcess() {
        LoadingScreen first = Robolectric.buildActivity(LoadingScreen.class).setup().get();
        dj2 settingsService = mk2.c().b_4;
        assertNotNull(settingsService);
        LoadingScreen second = Robolectric.buildActivity(LoadingScreen.class).setup().get();
        // assertSame: the second splash must leave the very same object in place and not build a
        // new one.
        assertSame(settingsService, mk2.c().b_4);
        // Both splashes must finish within this test, so their pending work does not spill into
        // the next one.
        Device.until(() -> first.isFinishing() && second.isFinishing());
    }
}

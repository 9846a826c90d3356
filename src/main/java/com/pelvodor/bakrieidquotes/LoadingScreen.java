/*
 * Shows the loading layout and starts a SplashThread for this activity. It then runs the Mobile
 * Ads setup on the calling thread while holding the lock a_5 of the object from mk2.c(), and skips
 * that setup whenever the object's flag c is already true.
 */
package com.pelvodor.bakrieidquotes;

import a.b.k.j;

import android.os.Bundle;
import android.os.RemoteException;

import app.ui.SplashThread;

import b.d.b.a.a.w.c;
import b.d.b.a.b.l.d;
import b.d.b.a.e.a.ai2;
import b.d.b.a.e.a.gn;
import b.d.b.a.e.a.i;
import b.d.b.a.e.a.jl2;
import b.d.b.a.e.a.lk2;
import b.d.b.a.e.a.mk2;
import b.d.b.a.e.a.nk2;
import b.d.b.a.e.a.ok2;
import b.d.b.a.e.a.pa;
import b.d.b.a.e.a.s;
import b.d.b.a.e.a.ua;

public class LoadingScreen extends j {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading_screen);
        new SplashThread(this).start();

        mk2 settingManager = mk2.c();
        // Has no members of its own; the same instance is handed both to the a_2 object and to the
        // posted ok2 task.
        c callback = new c() {

        };
        // Mobile Ads SDK initialization
        synchronized (settingManager.a_5) {
            // c is set true only after pa.b_4.b and settingManager.b return, so a RemoteException
            // thrown before that leaves it false and the next onCreate runs the whole setup again.
            if (!settingManager.c) {
                try {
                    if (pa.b_4 == null) {
                        pa.b_4 = new pa();
                    }
                    pa.b_4.b(this, null);
                    settingManager.b(this);
                    settingManager.c = true;
                    settingManager.b_4.U1(settingManager.new a_2(callback, null));
                    settingManager.b_4.e2(new ua());
                    settingManager.b_4.Q();
                    lk2 initTask = new lk2(settingManager, this);
                    settingManager.b_4.r7(null, new b.d.b.a.c.b_2<>(initTask));
                    // -1 in both fields of e means there is no configuration to pass. If either
                    // field differs it is sent, and a RemoteException there is only logged, so the
                    // rest of the setup still runs.
                    if (settingManager.e.a != -1 || settingManager.e.b != -1) {
                        try {
                            settingManager.b_4.Z6(new jl2(settingManager.e));
                        } catch (RemoteException ex) {
                            d.b2("Unable to set request configuration parcel.", ex);
                        }
                    }
                    s.a(this);
                    i<Boolean> flag = s.v2;
                    // The fallback runs only when the value read for s.v2 is false and
                    // settingManager.a() does not end in "0". It then stores an nk2 in f and posts
                    // ok2 with the callback to gn.b_4.
                    if (!ai2.j.f.a(flag).booleanValue() && !settingManager.a().endsWith("0")) {
                        d.x2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.f = new nk2(settingManager);
                        gn.b_4.post(new ok2(settingManager, callback));
                    }
                } catch (RemoteException ex) {
                    d.f2("MobileAdsSettingManager initialization failed", ex);
                }
            }
        }
    }
}

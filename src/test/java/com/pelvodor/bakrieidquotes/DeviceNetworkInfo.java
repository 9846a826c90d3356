/*
 * A Robolectric shadow whose getTypeName derives the name from the real object's type through
 * ConnectivityManager.getNetworkTypeName, so TYPE_WIFI reads as "WIFI".
 */
package com.pelvodor.bakrieidquotes;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The device's networks have type names ("WIFI", "MOBILE"), as on a phone; Robolectric's own
 * network infos have none. Registered in robolectric.properties.
 */
@Implements(NetworkInfo.class)
public class DeviceNetworkInfo extends ShadowNetworkInfo {

    /**
     * Robolectric injects the NetworkInfo instance this shadow belongs to.
     */
    @RealObject
    NetworkInfo networkInfo;

    @Implementation
    protected String getTypeName() {
        return ConnectivityManager.getNetworkTypeName(networkInfo.getType());
    }
}

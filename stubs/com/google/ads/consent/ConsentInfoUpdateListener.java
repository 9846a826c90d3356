// Stand-in for the consent SDK's update listener.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {

    void a(String errorDescription);

    void b(ConsentStatus consentStatus);
}

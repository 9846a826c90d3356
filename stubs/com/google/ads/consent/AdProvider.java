// Stand-in for the consent SDK's ad provider.
package com.google.ads.consent;

public class AdProvider {

    public String name;
    public String privacyPolicyUrlString;

    public AdProvider(String name, String privacyPolicyUrlString) {
        this.name = name;
        this.privacyPolicyUrlString = privacyPolicyUrlString;
    }
}

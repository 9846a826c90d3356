// Stand-in for the consent SDK's consent data.
package com.google.ads.consent;

import java.util.List;

public class ConsentData {

    public boolean isRequestLocationInEeaOrUnknown;
    public List<AdProvider> adProviders;
    public ConsentStatus consentStatus;
}

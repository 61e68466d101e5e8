// Stand-in for the Outbrain SDK's response (the SDK is not served here).
package com.outbrain.OBSDK.Entities;

import java.util.ArrayList;
import java.util.Arrays;

public class OBRecommendationsResponse {
    private final ArrayList<OBRecommendation> all;

    public OBRecommendationsResponse(OBRecommendation... recommendations) {
        all = new ArrayList<>(Arrays.asList(recommendations));
    }

    public ArrayList<OBRecommendation> getAll() {
        return all;
    }

    public OBRecommendation get(int index) {
        return all.get(index);
    }
}

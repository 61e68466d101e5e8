/*
 * Receives ad load results and clicks from the Outbrain views; type is 1 for the MPU view and 2
 * for the banner view.
 */
package app.outbrain;

import com.outbrain.OBSDK.Entities.OBRecommendation;

import app.content2.ContentMetaBase;

public interface OutbrainListener {

    void onAdLoaded(int type, ContentMetaBase meta);
    void onAdLoadFailed(int type, ContentMetaBase meta);
    void onAdClicked(OBRecommendation recommendation, ContentMetaBase meta);
}

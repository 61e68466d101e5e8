// Stand-in for the Outbrain SDK's viewability text view (the SDK is not served here): a plain TextView.
package com.outbrain.OBSDK.Viewability;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class OBTextView extends TextView {
    public OBTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

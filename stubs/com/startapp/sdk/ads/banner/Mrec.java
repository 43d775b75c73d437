// Stand-in for the StartApp SDK (not served here): a rectangle ad view that shows a plain label and loads nothing.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.widget.TextView;

public class Mrec extends TextView {
    public Mrec(Context context) {
        super(context);
        setText("StartApp Mrec (stand-in)");
    }
}

// Stand-in for the StartApp SDK (not served here): a banner view that shows a plain label and loads nothing.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.widget.TextView;

public class Banner extends TextView {
    public Banner(Context context) {
        super(context);
        setText("StartApp banner (stand-in)");
    }
}

// Stand-in for UETool (me.ele.uetool.base): dp to pixel conversion with the system display density.
package me.ele.uetool.base;

import android.content.res.Resources;

public class DimenUtil {
    private DimenUtil() {
    }

    public static int dip2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}

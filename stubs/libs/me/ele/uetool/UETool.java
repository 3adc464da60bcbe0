// Stand-in for UETool (me.ele.uetool): the tool inspects the activity on top, which utilcode's
// ActivityUtils tracks.
package me.ele.uetool;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

public class UETool {
    private static final UETool INSTANCE = new UETool();

    private UETool() {
    }

    public static UETool getInstance() {
        return INSTANCE;
    }

    public Activity getTargetActivity() {
        return ActivityUtils.getTopActivity();
    }
}

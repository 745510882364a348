package com.normerix.library.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.normerix.library.R;

/**
 * The views of activity_launcher.xml that the code uses.
 */
public class ActivityLauncherBinding {

    public final FrameLayout container;

    public ActivityLauncherBinding(View root) {
        container = root.findViewById(R.id.container);
    }
}

/*
 * Passes two bundled font files to FontsOverride.setDefaultFont for the MONOSPACE and SERIF slots
 * at application start, before any activity is created.
 */
package com.dalratia.unitytemplate;

import android.app.Application;

import com.dalratia.unitytemplate.ui.fragment.FontsOverride;

public class KukaGeniusApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        FontsOverride.setDefaultFont(this, "MONOSPACE", "KUKA-Bulo.otf");
        FontsOverride.setDefaultFont(this, "SERIF", "KUKA-Bulo-Bold.otf");
    }
}

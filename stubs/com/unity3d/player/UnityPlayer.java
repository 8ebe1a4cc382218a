/*
 * A plain stand-in for the Unity engine's player, which can't be had here: one solid-coloured
 * view stands for the engine's camera picture, and messages to the scene are only logged.
 */
package com.unity3d.player;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    public UnityPlayer(Context context) {
        super(context);
        View camera = new View(context);
        camera.setBackgroundColor(Color.DKGRAY);
        addView(camera);
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + ", " + method + ", " + message);
    }
}

package com.dalratia.unitytemplate.ui.fragment;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

/**
 * Puts a font from the app's assets into one of Typeface's static faces, so every view that asks
 * for that face from then on gets the font.
 */
public class FontsOverride {

    public static void setDefaultFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        Typeface font = Typeface.createFromAsset(context.getAssets(), fontAssetName);
        try {
            Field field = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            field.setAccessible(true);
            field.set(null, font);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No settable Typeface." + staticTypefaceFieldName, e);
        }
    }
}

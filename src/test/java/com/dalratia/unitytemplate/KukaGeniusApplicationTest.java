/*
 * Checks that, once the app has started, the MONOSPACE and SERIF typeface faces come from asset
 * font files. It then checks that the info screen uses those same face objects, MONOSPACE for page
 * text and SERIF for the toolbar title.
 */
package com.dalratia.unitytemplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.dalratia.unitytemplate.ui.InfoActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KukaGeniusApplicationTest {

    @Test
    public void startSetsAssetFontsThatInfoScreenTextAndTitlesUse() {
        // Robolectric's typeface shadow reports the asset file name as the family name, which
        // shows which asset filled each face.
        assertEquals("KUKA-Bulo.otf", shadowOf(Typeface.MONOSPACE).getFontDescription().getFamilyName());
        assertEquals("KUKA-Bulo-Bold.otf", shadowOf(Typeface.SERIF).getFontDescription().getFamilyName());

        InfoActivity_ activity = Robolectric.buildActivity(InfoActivity_.class).setup().get();
        // The first fragment is the page the screen opens on, and its view is the TextView that
        // PageFragment builds.
        TextView page = (TextView) activity.getSupportFragmentManager().getFragments().get(0).getView();
        assertSame(Typeface.MONOSPACE, page.getTypeface());
        // The toolbar's first child is taken as the title view, and matching its text to the
        // activity title confirms that it is the title.
        TextView title = (TextView) ((Toolbar) activity.findViewById(R.id.toolbar)).getChildAt(0);
        assertEquals(activity.getTitle(), title.getText());
        assertSame(Typeface.SERIF, title.getTypeface());
    }
}

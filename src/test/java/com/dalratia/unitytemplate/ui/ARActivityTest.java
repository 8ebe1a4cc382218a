/*
 * Drives the AR screen under Robolectric. The first test covers the window flags, the player view,
 * the autofocus messages sent on resume, the delayed info overlay, and the handling of the static
 * Unity callback across two activities. The second test covers the info button's touch feedback
 * and navigation.
 */
package com.dalratia.unitytemplate.ui;

import static android.os.Looper.getMainLooper;
import static android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
import static android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalratia.unitytemplate.R;
import com.dalratia.unitytemplate.unity.UnityCallback;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ARActivityTest {

    @Test
    public void showsPlayerFullScreenAndLaysOverlayThreeSecondsAfterUnityIsReady() throws Exception {
        ActivityController<ARActivity> controller = Robolectric.buildActivity(ARActivity.class).setup();
        ARActivity activity = controller.get();
        int flags = activity.getWindow().getAttributes().flags;
        // Masks the flags first, so other window flags set by the platform do not affect the
        // check.
        assertEquals(FLAG_FULLSCREEN | FLAG_KEEP_SCREEN_ON, flags & (FLAG_FULLSCREEN | FLAG_KEEP_SCREEN_ON));
        // The first child of the content frame is the view passed to setContentView.
        ViewGroup player = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertSame(UnityPlayer.class, player.getClass());

        // setup() already resumed the activity once, so this second resume should leave exactly
        // two messages. UnitySendMessage logs each one under the "Unity" tag as "object, method,
        // message".
        controller.pause().resume();
        assertEquals(2, ShadowLog.getLogsForTag("Unity").size());
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            assertEquals("ARCamera, setAutofocus, Focus please!", item.msg);
        }

        // Calls the callback off the main thread, as Unity would. join() makes sure the call has
        // returned before the main looper is advanced.
        Thread unityThread = new Thread(() -> ARActivity.mUnityCallback.onUnityReady());
        unityThread.start();
        unityThread.join();
        // After 2999 ms the overlay must still be absent, and one more millisecond (3000 ms in
        // all) must bring it in, which pins the delay to exactly three seconds.
        shadowOf(getMainLooper()).idleFor(2999, MILLISECONDS);
        assertNull(activity.findViewById(R.id.btnInfo));
        shadowOf(getMainLooper()).idleFor(1, MILLISECONDS);
        View overlay = (View) activity.findViewById(R.id.btnInfo).getParent();
        // The overlay must be the player's last child, so it is drawn above the camera view.
        assertSame(overlay, player.getChildAt(player.getChildCount() - 1));

        // A second activity replaces the static callback. Destroying the older activity must leave
        // the newer callback in place, and only destroying the owner of the current callback may
        // clear it to null.
        ActivityController<ARActivity> newer = Robolectric.buildActivity(ARActivity.class).setup();
        UnityCallback newerCallback = ARActivity.mUnityCallback;
        controller.pause().stop().destroy();
        assertSame(newerCallback, ARActivity.mUnityCallback);
        newer.pause().stop().destroy();
        assertNull(ARActivity.mUnityCallback);
    }

    @Test
    public void infoButtonDimsWhilePressedAndOpensInfoScreenOnlyOnRelease() {
        // The overlay only appears 3000 ms after onUnityReady, so both steps are needed before the
        // button can be found.
        ARActivity activity = Robolectric.buildActivity(ARActivity.class).setup().get();
        ARActivity.mUnityCallback.onUnityReady();
        shadowOf(getMainLooper()).idleFor(3000, MILLISECONDS);
        View button = activity.findViewById(R.id.btnInfo);

        touch(button, MotionEvent.ACTION_DOWN);
        assertEquals(0.5f, button.getAlpha(), 0);
        // A cancelled press restores full opacity and must not start any activity.
        touch(button, MotionEvent.ACTION_CANCEL);
        assertEquals(1f, button.getAlpha(), 0);
        assertNull(shadowOf(activity).getNextStartedActivity());

        touch(button, MotionEvent.ACTION_DOWN);
        // Only a full press and release opens the info screen.
        touch(button, MotionEvent.ACTION_UP);
        assertEquals(1f, button.getAlpha(), 0);
        assertEquals(InfoActivity_.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Sends one touch event at point (1, 1) with zero times and meta state, then idles 100 ms so
     * that any work posted by the listener runs.
     */
    private static void touch(View view, int action) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
        shadowOf(getMainLooper()).idleFor(100, MILLISECONDS);
    }
}

package com.dalratia.unitytemplate.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dalratia.unitytemplate.R;
import com.dalratia.unitytemplate.unity.UnityCallback;
import com.unity3d.player.UnityPlayer;

public class ARActivity extends UnityPlayerActivity {

    /**
     * Static, so it can be read without an ARActivity instance; each onCreate replaces it with one
     * bound to the newest activity, and that activity's onDestroy clears it again.
     */
    public static UnityCallback mUnityCallback;

    private UnityCallback mOwnUnityCallback;


    @Override
    public void onCreate(Bundle bundle) {
        // Window features must be requested before the content view is set, so this has to come
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mUnityCallback = mOwnUnityCallback = new UnityCallback() {
            @Override
            public void onUnityReady() {
                // initUI switches to the UI thread itself, so this may be called from any thread.
                initUI();
            }
        };
    }

    @Override
    public void onDestroy() {
        if (mUnityCallback == mOwnUnityCallback) {
            mUnityCallback = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, including the first one after onCreate.
        UnityPlayer.UnitySendMessage("ARCamera", "setAutofocus", "Focus please!");
    }

    // region UI


    public void showInfoScreen() {
        InfoActivity_.intent(this).start();
    }

    private void initUI() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Created inside runOnUiThread, so this Handler posts to the main looper; the
                // overlay appears a fixed 3000 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup androidRootView = findViewById(android.R.id.content);
                        // Expects at least one non-container view under the content root; a null
                        // result would fail at getParent.
                        View topMostView = getLeafView(androidRootView);

                        /* Get topmost view's parent and add the overlay to it */
                        ViewGroup leafParent = (ViewGroup) topMostView.getParent();

                        View cameraOverlay = getLayoutInflater().inflate(R.layout.camera_overlay, null);
                        // Added last to the leaf's parent, so the full-size overlay draws above
                        // the leaf.
                        leafParent.addView(cameraOverlay, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));

                        cameraOverlay.findViewById(R.id.btnInfo).setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View view, MotionEvent motionEvent) {
                                switch (motionEvent.getAction()) {
                                    case MotionEvent.ACTION_DOWN:
                                        view.animate().alpha(0.5f).setDuration(100);
                                        break;
                                    case MotionEvent.ACTION_UP:
                                        // The info screen opens only once the 100 ms fade back to
                                        // full opacity has finished; a cancelled touch restores
                                        // opacity without opening it.
                                        view.animate().alpha(1f).setDuration(100).withEndAction(new Runnable() {
                                            @Override
                                            public void run() {
                                                showInfoScreen();
                                            }
                                        });
                                        break;
                                    case MotionEvent.ACTION_CANCEL:
                                        view.animate().alpha(1f).setDuration(100);
                                        break;
                                }
                                // Returning false passes every event on to the view's own touch
                                // handling; this listener only animates.
                                return false;
                            }
                        });
                    }
                }, 3000);
            }
        });
    }

    // Recursively searches for the first leaf (non-container) view
    private View getLeafView(View view) {
        /* If this is container (layout, relative layout, etc.) */
        if (view instanceof ViewGroup) {
            // Depth-first in child order; an empty container yields null, so the search moves on
            // to its next sibling.
            ViewGroup vg = (ViewGroup) view;

            /* Iterating through first level children of this container */
            for (int i = 0; i < vg.getChildCount(); i++) {

                /* Fetch it */
                View chview = vg.getChildAt(i);

                /* Recursive call to dive deep and fetch the child of the child */
                View leafView = getLeafView(chview);

                /* If we found a leaf already then return it immediately */
                if (leafView != null) {
                    return leafView;
                }
            }

            /* No leaf found among this container's children */
            return null;
        } else {
            /* It was not a container, so it is a leaf (or null) */
            return view;
        }
    }

    // endregion
}

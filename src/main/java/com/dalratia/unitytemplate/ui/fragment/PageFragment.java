/*
 * Base for info pages, each of which shows one string resource as its whole view.
 */
package com.dalratia.unitytemplate.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A page of the info screen that shows one text.
 */
public abstract class PageFragment extends Fragment {

    /**
     * String resource id that the subclass fixes at construction.
     */
    private final int textId;

    protected PageFragment(int textId) {
        this.textId = textId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new bare TextView is built each time the view is created, and the tests cast the
        // fragment's view to TextView because of this.
        TextView text = new TextView(getContext());
        text.setText(textId);
        return text;
    }
}

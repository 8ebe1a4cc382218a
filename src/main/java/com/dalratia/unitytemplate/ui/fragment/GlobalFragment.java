/*
 * Info page showing the global text resource through PageFragment.
 */
package com.dalratia.unitytemplate.ui.fragment;

import com.dalratia.unitytemplate.R;

public class GlobalFragment extends PageFragment {

    public GlobalFragment() {
        super(R.string.global_text);
    }
}

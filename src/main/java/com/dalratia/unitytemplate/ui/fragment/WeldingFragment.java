/*
 * Info page showing the welding text resource through PageFragment.
 */
package com.dalratia.unitytemplate.ui.fragment;

import com.dalratia.unitytemplate.R;

public class WeldingFragment extends PageFragment {

    public WeldingFragment() {
        super(R.string.welding_text);
    }
}

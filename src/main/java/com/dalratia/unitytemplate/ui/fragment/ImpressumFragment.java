/*
 * Info page showing the impressum text resource through PageFragment.
 */
package com.dalratia.unitytemplate.ui.fragment;

import com.dalratia.unitytemplate.R;

public class ImpressumFragment extends PageFragment {

    public ImpressumFragment() {
        super(R.string.impressum_text);
    }
}

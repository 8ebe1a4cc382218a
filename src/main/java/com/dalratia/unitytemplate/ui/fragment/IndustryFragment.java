/*
 * Info page showing the industry text resource through PageFragment.
 */
package com.dalratia.unitytemplate.ui.fragment;

import com.dalratia.unitytemplate.R;

public class IndustryFragment extends PageFragment {

    public IndustryFragment() {
        super(R.string.industry_text);
    }
}

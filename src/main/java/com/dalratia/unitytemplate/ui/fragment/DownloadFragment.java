/*
 * Info page showing the download text resource through PageFragment.
 */
package com.dalratia.unitytemplate.ui.fragment;

import com.dalratia.unitytemplate.R;

public class DownloadFragment extends PageFragment {

    public DownloadFragment() {
        super(R.string.download_text);
    }
}

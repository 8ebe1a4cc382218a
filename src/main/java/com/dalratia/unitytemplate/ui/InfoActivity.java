/*
 * Shows a full-screen page with a toolbar and five swipeable tabs, each backed by its own
 * fragment. AndroidAnnotations generates the InfoActivity_ subclass that ARActivity starts; that
 * subclass injects the @ViewById fields and then calls afterViews. afterViews fills the fragment
 * list and the title array before it creates the adapter, because PagerAdapter reads both fields.
 */
package com.dalratia.unitytemplate.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Window;
import android.view.WindowManager;

import com.dalratia.unitytemplate.R;
import com.dalratia.unitytemplate.ui.fragment.DownloadFragment;
import com.dalratia.unitytemplate.ui.fragment.GlobalFragment;
import com.dalratia.unitytemplate.ui.fragment.ImpressumFragment;
import com.dalratia.unitytemplate.ui.fragment.IndustryFragment;
import com.dalratia.unitytemplate.ui.fragment.WeldingFragment;

import java.util.List;
import java.util.Vector;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_info)
public class InfoActivity extends AppCompatActivity {

    // region UI extends

    @ViewById(R.id.pager)
    ViewPager mPager;

    @ViewById(R.id.tabLayout)
    TabLayout tabLayout;

    @ViewById(R.id.toolbar)
    Toolbar toolbar;

    // endregion

    // region class vars

    private String[] tabNames;
    /**
     * Built in configureTabs; the order of this list is the page order, with index 0 first.
     */
    private List<Fragment> fragments;
    private PagerAdapter mPagerAdapter;

    // endregion

    // region activity stuff

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, and the generated subclass sets
        // the layout only after this method returns.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @AfterViews
    void afterViews() {
        configureTabs();

        // Read after configureTabs but before setAdapter, because the adapter takes its page
        // titles from this array.
        tabNames = getResources().getStringArray(R.array.tabs);

        mPagerAdapter = new PagerAdapter(getSupportFragmentManager());
        mPager.setAdapter(mPagerAdapter);

        // Rebuilds the tab strip from the adapter, so the visible tab titles come from
        // getPageTitle and not from the tabs added in configureTabs.
        tabLayout.setupWithViewPager(mPager);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void configureTabs() {
        TabLayout.Tab tabBenefits = tabLayout.newTab();
        TabLayout.Tab tabGlobal = tabLayout.newTab();
        TabLayout.Tab tabProcesses = tabLayout.newTab();
        TabLayout.Tab tabDownloads = tabLayout.newTab();
        TabLayout.Tab tabImpressum = tabLayout.newTab();

        tabLayout.addTab(tabBenefits);
        tabLayout.addTab(tabGlobal);
        tabLayout.addTab(tabProcesses);
        tabLayout.addTab(tabDownloads);
        tabLayout.addTab(tabImpressum);

        // Each fragment is created once here and handed to the adapter by index.
        fragments = new Vector<>();
        fragments.add(Fragment.instantiate(this, IndustryFragment.class.getName()));
        fragments.add(Fragment.instantiate(this, GlobalFragment.class.getName()));
        fragments.add(Fragment.instantiate(this, WeldingFragment.class.getName()));
        fragments.add(Fragment.instantiate(this, DownloadFragment.class.getName()));
        fragments.add(Fragment.instantiate(this, ImpressumFragment.class.getName()));
    }

    // endregion

    // region inner classes

    private class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int index) {
            // FragmentPagerAdapter calls this only when no fragment for the position is already in
            // the manager, so each prebuilt instance is handed over once per position.
            return fragments.get(index);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // tabNames needs at least as many entries as fragments, five here; if it had only
            // four, position 4 would throw ArrayIndexOutOfBoundsException.
            return tabNames[position];
        }
    }

    // endregion
}

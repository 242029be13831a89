/*
 * Feeds a FragmentPagerAdapter from a fragment list and a parallel title list supplied by the
 * caller, so page i shows fragments.get(i) under the tab title titles.get(i).
 */
package com.welrarex.clotheshelper.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a ViewPager with a TabLayout: one fragment per page, titled by the title at the same
 * index.
 */
public class FragmentPagerChooseAdapter extends FragmentPagerAdapter {

    private List<? extends Fragment> fragments;
    private List<String> titles;
    private Context mContext;

    public FragmentPagerChooseAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles, Context context) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
        this.mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Takes position as given with no bounds check, so it must stay below getCount().
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as no pages rather than failing.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A title list shorter than the fragment list leaves the later tabs untitled instead of
        // throwing.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}

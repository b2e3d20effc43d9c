package com.solmelia.bodyfitnessfree.listview;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.solmelia.bodyfitnessfree.fragment.PlayWrtFragment;

/**
 * Provides the two tabs of a workout player: position 0 builds PlayWrtFragment and position 1
 * builds ProcedureWrtFragment. The tab count comes from the constructor, while titles come from a
 * fixed array of two.
 */
public class PageFragmentAdapter extends FragmentStatePagerAdapter {

    int tabCount;
    private String[] tabTitles = {"Workout", "Procedure"};

    public PageFragmentAdapter(FragmentManager fm, int tabCount) {
        super(fm);
        this.tabCount = tabCount;
    }

    /**
     * This constructor leaves tabCount at 0, so the pager built with it shows no pages.
     */
    public PageFragmentAdapter(FragmentManager fm) {

        super(fm);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Valid only for positions 0 and 1; a larger tabCount would make this index past the array
        // and throw.
        return tabTitles[position];
    }

    @Override
    public Fragment getItem(int position) {
        // Positions other than 0 and 1 fall through the switch and return null.
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new PlayWrtFragment();
                break;
            case 1:
                fragment = new ProcedureWrtFragment();

                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return tabCount;
    }

}

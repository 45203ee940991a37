/*
 * Gives a pager its page count, fragments and titles from two lists, and reports zero pages while
 * the fragment list is null.
 */
package cn.sydalia.flyy.android.mvp.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * @desc Fragment+ViewPager适配器
 */
public class FragmentHomeAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // An IllegalStateException during page removal is printed and swallowed instead of
        // reaching the pager.
        try {
            super.destroyItem(container, position, object);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        if (fragments != null) {
            return fragments.size();
        }
        return 0;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // 生成viewpager的标题title
        if (position < titles.size()) {
            // If the title list is shorter than the fragment list, the extra pages get an empty
            // title.
            return titles.get(position);
        }
        return "";
    }

    protected FragmentHomeAdapter() {
        super(null);
    }
}

/*
 * Pages fragments with titles the same way as the category adapter, but as a FragmentPagerAdapter.
 * That keeps created fragments in the manager instead of saving and destroying their state.
 * setData replaces both lists and then notifies the pager.
 */
package cn.sydalia.flyy.android.mvp.ui.adapter;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc Fragment+ViewPager适配器
 */
public class FragmentIndexAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @SuppressLint("WrongConstant")
    public FragmentIndexAdapter(FragmentManager fm) {
        // Only the current page's fragment reaches RESUMED; the other pages stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

    }

    /**
     * 设置数据
     *
     * @param fragments 存放Fragment的List对象
     * @param titles    标题
     */
    public void setData(List<Fragment> fragments, List<String> titles) {
        // The elements are copied into the adapter's own lists, so the caller can reuse or change
        // the lists it passed in.
        this.titles.clear();
        this.titles.addAll(titles);
        this.fragments.clear();
        this.fragments.addAll(fragments);

        notifyDataSetChanged();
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
            // A position past the end of the title list gives an empty title instead of throwing.
            return titles.get(position);
        }
        return "";
    }

}

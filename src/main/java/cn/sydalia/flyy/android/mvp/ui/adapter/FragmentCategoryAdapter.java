/*
 * Pages a list of fragments with matching titles. setData replaces both lists at once. Because
 * getItemPosition always reports POSITION_NONE, each notifyDataSetChanged makes the pager drop its
 * current pages and call getItem again, so a new fragment list also replaces pages already shown.
 */
package cn.sydalia.flyy.android.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentCategoryAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @SuppressLint("WrongConstant")
    public FragmentCategoryAdapter(FragmentManager fm) {
        // With this behavior only the visible page's fragment is resumed; the other pages are held
        // at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * 设置数据
     *
     * @param fragments 存放Fragment的List对象
     * @param titles    标题
     */
    public void setData(List<Fragment> fragments, List<String> titles) {
        // addAll copies the elements into the adapter's own lists, so later changes to the
        // caller's lists don't reach the pager until setData runs again.
        this.titles.clear();
        this.titles.addAll(titles);

        if(this.fragments != null){
            this.fragments.clear();
            this.fragments.addAll(fragments);
        }
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // An IllegalStateException from the framework's page removal is printed and swallowed, so
        // destroying a page never throws out of this method.
        try {
            super.destroyItem(container, position, object);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        if (this.fragments != null) {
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
            return titles.get(position);
        }
        return "";
    }

    /**
     * 返回POSITION_NONE，刷新时重新实例化fragment
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}

/*
 * Shows a product search list with a four-column sort bar (comprehensive, price, sales,
 * commission) and a coupon checkbox. It builds on BaseProSearchFragment, which holds the query
 * fields sortType, sort and isCouponChecked and provides initPage and getProSearch. initData finds
 * the views, binds listeners and runs the first search. A column tap goes through setPrice,
 * setSales, setComm or setSelectComprehensive, which update the int state fields and the base sort
 * strings. setSelect then restyles the bar through selectWitch and calls initPage and
 * getProSearch(false).
 */
package cn.sydalia.flyy.android.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.sydalia.flyy.android.R;


/**
 * 商品搜索-抖音列表Fragment
 *
 */
public class ProSearchDYFragment extends BaseProSearchFragment {

    private LinearLayout llZh;
    private TextView tvZh;
    /**
     * Icon numbers do not follow column order: img1 belongs to comprehensive, img5 to price, img4
     * to sales and img3 to commission.
     */
    private ImageView img1;

    private LinearLayout llPrice;
    private TextView tvPrice;
    private ImageView img5;

    private LinearLayout llSales;
    private TextView tvSales;
    private ImageView img4;

    private LinearLayout llComm;
    private TextView tvComm;
    private ImageView img3;

    private CheckBox mCheckBox;

    /**
     * 1 means comprehensive is the active sort; the first tap on any other column sets it to 0.
     */
    private int comprehensiveSelected = 1;// 综合选中
    /**
     * In the three column states, 0 also means "not active". A tap on a column in state 0 sorts
     * descending and resets the others; a tap on a column in state 1 flips it to ascending.
     */
    private int priceSortState = 0;// 价格排序，默认0是升序，1是降序
    private int salesSortState = 0;// 销量排序，默认0是升序，1是降序
    private int commissionSortState = 0;// 佣金排序，默认0是升序，1是降序

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_pro_search_sun;
    }

    @Override
    protected void bindListener() {
        // The base binding runs first; every view used below must already have been assigned by
        // initViewById, or these calls throw NullPointerException.
        super.bindListener();

        llZh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelectComprehensive();
            }
        });
        llPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPrice();
            }
        });
        llSales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSales();
            }
        });
        llComm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setComm();
            }
        });
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only the coupon filter changes here, so the sort bar styling stays as it is
                // before the restart through initPage.
                isCouponChecked = b;
                initPage();
                getProSearch(false);
            }
        });
    }

    /**
     * 初始化控件
     */
    private void initViewById() {
        // The first four targets are inherited fields; initData assigns them here before it calls
        // initRecyclerView.
        mRefreshLayout= mView.findViewById(R.id.refreshLayout);
        mRecyclerView= mView.findViewById(R.id.rv_product_sn);
        viewNoData= mView.findViewById(R.id.ll_sn_no_data);
        viewDataError= mView.findViewById(R.id.ll_sn_data_error);

        llZh= mView.findViewById(R.id.ll_zh);
        tvZh= mView.findViewById(R.id.tv_zh);
        img1= mView.findViewById(R.id.img1);

        llPrice= mView.findViewById(R.id.ll_price);
        tvPrice= mView.findViewById(R.id.tv_price);
        img5= mView.findViewById(R.id.img5);

        llSales= mView.findViewById(R.id.ll_sales);
        tvSales= mView.findViewById(R.id.tv_sales);
        img4= mView.findViewById(R.id.img4);

        llComm= mView.findViewById(R.id.ll_comm);
        tvComm= mView.findViewById(R.id.tv_comm);
        img3= mView.findViewById(R.id.img3);

        mCheckBox= mView.findViewById(R.id.cb_coupon);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: the views are found before bindListener dereferences them. The first
        // getProSearch(false) uses whatever sortType and sort the base class holds, since no
        // column has been tapped yet.
        getOnSaveInstanceState(savedInstanceState);
        getIntentData();
        initViewById();
        initRecyclerView();
        bindListener();
        initPage();
        getProSearch(false);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    /**
     * 高亮选中的排序项，其余排序项恢复默认样式
     *
     * @param swich 0为升序图标，其他为降序图标
     */
    private void selectWitch(int swich, TextView TvA, TextView TvB, TextView TvC, TextView TvD, ImageView imgA, ImageView imgB, ImageView imgC, ImageView imgD) {
        // Both branches give the active label the same highlight colour; only the arrow differs,
        // sort_up for 0 and sort_down for any other value.
        if (swich == 0) {
            TvA.setTextColor(getResources().getColor(R.color.E1251B));
            imgA.setImageResource(R.mipmap.sort_up);
        } else {
            TvA.setTextColor(getResources().getColor(R.color.E1251B));
            imgA.setImageResource(R.mipmap.sort_down);
        }
        // The other three columns always go back to grey text and the neutral icon, so only one
        // column looks selected.
        TvB.setTextColor(getResources().getColor(R.color.color_gray_99));
        imgB.setImageResource(R.mipmap.sort_default);
        TvC.setTextColor(getResources().getColor(R.color.color_gray_99));
        imgC.setImageResource(R.mipmap.sort_default);
        TvD.setTextColor(getResources().getColor(R.color.color_gray_99));
        imgD.setImageResource(R.mipmap.sort_default);
    }

    /**
     * 设置佣金选中状态
     */
    private void setComm() {
        sortType = "commissionAmount";
        // Example: the first tap gives state 1, sort "desc" and a down arrow. The second gives 0,
        // "asc" and an up arrow. The third returns to "desc".
        if (commissionSortState == 0) {
            comprehensiveSelected = 0;
            priceSortState = 0;
            salesSortState = 0;
            commissionSortState = 1;
            sort = "desc";
        } else {
            commissionSortState = 0;
            sort = "asc";
        }
        setSelect(sortType, commissionSortState);
    }

    /**
     * 设置价格选中状态
     */
    private void setPrice() {
        sortType = "price";
        // Same toggle as setComm: from 0 the price column becomes active and descending; from 1 it
        // flips to ascending and state 0.
        if (priceSortState == 0) {
            comprehensiveSelected = 0;
            priceSortState = 1;
            salesSortState = 0;
            commissionSortState = 0;
            sort = "desc";
        } else {
            priceSortState = 0;
            sort = "asc";
        }
        setSelect(sortType, priceSortState);
    }

    /**
     * 设置销量选中状态
     */
    private void setSales() {
        // This string is both the stored sortType and the key that setSelect switches on, so the
        // two must stay in step.
        sortType = "volume";
        if (salesSortState == 0) {
            comprehensiveSelected = 0;
            priceSortState = 0;
            salesSortState = 1;
            commissionSortState = 0;
            sort = "desc";
        } else {
            salesSortState = 0;
            sort = "asc";
        }
        setSelect(sortType, salesSortState);
    }

    /**
     * 设置字体图片状态
     */
    private void setSelect(String type, int sort) {
        // The int parameter sort shadows the inherited String field sort. This method only reads
        // the arrow direction and never changes the query order. A type that matches no case
        // restyles nothing but still reaches the search below.
        switch (type) {
            case "zh": {
                selectWitch(sort, tvZh, tvPrice, tvSales, tvComm, img1, img5, img4, img3);
                break;
            }
            case "price": {
                selectWitch(sort, tvPrice, tvZh, tvSales, tvComm, img5, img1, img4, img3);
                break;
            }
            case "volume": {
                selectWitch(sort, tvSales, tvZh, tvPrice, tvComm, img4, img1, img5, img3);
                break;
            }
            case "commissionAmount": {
                selectWitch(sort, tvComm, tvZh, tvPrice, tvSales, img3, img1, img5, img4);
                break;
            }
        }
        initPage();
        getProSearch(false);
    }

    /**
     * 选中综合
     */
    private void setSelectComprehensive() {
        // The field starts at 1, so a tap on comprehensive before any other column is picked is
        // ignored.
        if (comprehensiveSelected == 1) {
            return;
        }
        comprehensiveSelected = 1;
        priceSortState = 0;
        salesSortState = 0;
        commissionSortState = 0;
        sortType = "zh";
        sort = "desc";
        // Passing 1 puts the down arrow on the comprehensive column, matching sort "desc".
        setSelect(sortType, 1);
    }

    public static ProSearchDYFragment newInstance(String keyWord, String productType) {
        Bundle args = new Bundle();
        // The keyword and product type go into the arguments Bundle under these literal keys; any
        // code that reads the arguments must use the same keys.
        args.putString("intent_pro_search_keyword", keyWord);
        args.putString("intent_pro_search_product_type", productType);
        ProSearchDYFragment fragment = new ProSearchDYFragment();
        fragment.setArguments(args);
        return fragment;
    }
}

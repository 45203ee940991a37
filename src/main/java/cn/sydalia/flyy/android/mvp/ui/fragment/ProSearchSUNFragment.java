/*
 * Shows product search results for one keyword and product type in a refreshable list, under a bar
 * of four sort headers and a coupon checkbox. Tapping a header updates the per-header state fields
 * and the inherited sortType and sort. setSelect then restyles the bar through selectWitch, calls
 * initPage and requests results again with getProSearch(false). The checkbox stores
 * isCouponChecked and runs the same initPage and request pair. initData sets the start-up order,
 * and the first load runs only after the views are found and the listeners are attached.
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


public class ProSearchSUNFragment extends BaseProSearchFragment {

    /**
     * The icon numbers do not follow header order: setSelect pairs img1 with the comprehensive
     * header, img5 with price, img4 with sales and img3 with commission.
     */
    private LinearLayout llZh;
    private TextView tvZh;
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
    // 缓存综合、价格、销量、佣金 选择状态：0表示未选中，1表示选中
    private int comprehensiveSelected = 1;//开始默认选中综合筛选,備註最初選周初始化為1，避免無意義的重複網路请求
    /**
     * Each state is 1 right after a descending tap on its header and 0 otherwise. Every first tap
     * clears the other states, so at most one of these three is 1 at a time.
     */
    private int priceSortState = 0;
    private int salesSortState = 0;
    private int commissionSortState = 0;

    /**
     * 绑定ID
     */
    private void initViewById() {
        // These IDs must exist in the layout returned by getLayoutResId. If one is missing,
        // findViewById returns null and a later listener or styling call on that field fails.
        mRefreshLayout =  mView.findViewById(R.id.refreshLayout);
        mRecyclerView =  mView.findViewById(R.id.rv_product_sn);
        viewNoData = mView.findViewById(R.id.ll_sn_no_data);
        viewDataError = mView.findViewById(R.id.ll_sn_data_error);

        llZh = mView.findViewById(R.id.ll_zh);
        tvZh = mView.findViewById(R.id.tv_zh);
        img1 = mView.findViewById(R.id.img1);
        llPrice = mView.findViewById(R.id.ll_price);
        tvPrice = mView.findViewById(R.id.tv_price);
        img5 = mView.findViewById(R.id.img5);
        llSales = mView.findViewById(R.id.ll_sales);
        tvSales = mView.findViewById(R.id.tv_sales);
        img4 = mView.findViewById(R.id.img4);
        llComm = mView.findViewById(R.id.ll_comm);
        tvComm = mView.findViewById(R.id.tv_comm);
        img3 = mView.findViewById(R.id.img3);
        mCheckBox = mView.findViewById(R.id.cb_coupon);
    }


    public static ProSearchSUNFragment newInstance(String text, String productType) {
        // The keyword and product type are stored under fixed string keys, and any code reading
        // these arguments must use the same strings.
        Bundle args = new Bundle();
        args.putString("intent_pro_search_keyword", text);
        args.putString("intent_pro_search_product_type", productType);

        ProSearchSUNFragment fragment = new ProSearchSUNFragment();

        fragment.setArguments(args);
        return fragment;
    }


    private void selectWitch(int selectIndex, TextView text1, TextView text2, TextView text3,
                             TextView text4, ImageView img1, ImageView img2, ImageView img3,
                             ImageView img4) {

        // selectIndex 0 gives the chosen header an up arrow and any other value a down arrow.
        // Callers pass 1 after a descending choice and 0 after an ascending one, so the arrow
        // follows sort. The parameters img1 to img4 shadow the fields of the same names.
        if (0 == selectIndex) {
            text1.setTextColor(getResources().getColor(R.color.E1251B));
            img1.setImageResource(R.mipmap.sort_up);
        } else {
            text1.setTextColor(getResources().getColor(R.color.E1251B));
            img1.setImageResource(R.mipmap.sort_down);
        }

        // The other three headers are reset to gray with the neutral icon, so after any tap only
        // the chosen header looks active.
        text2.setTextColor(getResources().getColor(R.color.color_gray_99));
        img2.setImageResource(R.mipmap.sort_default);
        text3.setTextColor(getResources().getColor(R.color.color_gray_99));
        img3.setImageResource(R.mipmap.sort_default);
        text4.setTextColor(getResources().getColor(R.color.color_gray_99));
        img4.setImageResource(R.mipmap.sort_default);
    }

    private void setComm() {
        // For example, the first commission tap (state 0) clears the other states, sets state 1
        // and sort "desc", and shows a down arrow. The next tap sets state 0, "asc" and an up
        // arrow, and a third tap returns to descending.
        sortType = "commissionAmount";
        if (0 == commissionSortState) {
            comprehensiveSelected = 0;
            priceSortState = 0;
            salesSortState = 0;
            commissionSortState = 1;
            sort = "desc";
        } else {
            // The other states are left alone here because the tap that set this one to 1 already
            // cleared them.
            commissionSortState = 0;
            sort = "asc";
        }
        setSelect(sortType, commissionSortState);
    }

    private void setPrice() {
        sortType = "price";
        if (0 == priceSortState) {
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

    private void setSales() {
        // sortType must match a case in setSelect, or no header is restyled.
        sortType = "volume";
        if (0 == salesSortState) {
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

    private void setSelect(String selectType, int selectIndex) {
        // An unmatched selectType restyles nothing, but the reload below still runs.
        switch (selectType) {
            case "zh":
                selectWitch(selectIndex, tvZh, tvPrice, tvSales, tvComm, img1, img5, img4, img3);
                break;
            case "price":
                selectWitch(selectIndex, tvPrice, tvZh, tvSales, tvComm, img5, img1, img4, img3);
                break;
            case "volume":
                selectWitch(selectIndex, tvSales, tvZh, tvPrice, tvComm, img4, img1, img5, img3);
                break;
            case "commissionAmount":
                selectWitch(selectIndex, tvComm, tvZh, tvPrice, tvSales, img3, img1, img5, img4);
                break;
        }
        // Every reload in this class calls initPage before getProSearch(false): here, in the
        // coupon listener and in initData.
        initPage();
        getProSearch(false);
    }

    /**
     * 选中综合筛选
     */
    private void setSelectComprehensive() {

        // comprehensiveSelected starts at 1, so tapping this header before any other header does
        // nothing.
        if (1 == comprehensiveSelected) { //若综合筛选已经选中，则不请求，不跳闪
            return;
        }
        comprehensiveSelected = 1;
        priceSortState = 0;
        salesSortState = 0;
        commissionSortState = 0;
        sortType = "zh";
        sort = "desc";
        // Passing 1 gives the comprehensive header a down arrow, which matches sort "desc".
        setSelect(sortType, 1);
    }

    @Override
    protected void bindListener() {
        // The base listeners are bound first, and these header and checkbox listeners are added to
        // them.
        super.bindListener();
        llZh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectComprehensive();
            }
        });
        llPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPrice();
            }
        });
        llSales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSales();
            }
        });
        llComm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setComm();
            }
        });

        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The value is stored before the reload so the request uses it. The sort fields
                // are left as they are.
                isCouponChecked=isChecked;
                initPage();
                getProSearch(false);
            }
        });
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initViewById must run before initRecyclerView and bindListener, which use mRecyclerView
        // and the header rows.
        getOnSaveInstanceState(savedInstanceState);
        getIntentData();
        initViewById();//绑定id
        initRecyclerView();
        bindListener();//监听方法
        initPage();
        getProSearch(false);
    }

    @Override
    protected int getLayoutResId() {
        // initViewById looks up its IDs in this layout.
        return R.layout.fragment_pro_search_sun;
    }

    @Override
    public void showLoading() {
        // Both loading hooks only pass through to the base class.
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

}

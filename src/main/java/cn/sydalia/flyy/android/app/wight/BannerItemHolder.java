/*
 * Builds one banner page view per CustomData item: it inflates the item layout, fills the price
 * and title block only for the item whose own position is 0 or below and hides that block for the
 * rest, then loads the item's image with GlideImageLoader. Each call makes a new view, so nothing
 * is shared between pages.
 */
package cn.sydalia.flyy.android.app.wight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.utils.GlideImageLoader;
import cn.sydalia.flyy.android.mvp.model.bean.CustomData;

import com.youth.banner.holder.BannerViewHolder;

public class BannerItemHolder implements BannerViewHolder<CustomData> {
  @SuppressLint("InflateParams")
  @Override
  public View a(Context context, int position, CustomData data) {
    View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null); //1.导入布局
    ImageView imageView = (ImageView) view.findViewById(R.id.banner);  //2.使用你自己的布局的控件了
    LinearLayout ll_banner = (LinearLayout) view.findViewById(R.id.ll_banner);
    TextView tv_sale_price = (TextView) view.findViewById(R.id.tv_sale_price);
    TextView tv_jd_price = (TextView) view.findViewById(R.id.tv_jd_price);
    TextView tvBannerItemTitle = (TextView) view.findViewById(R.id.tv_banner_item_title);


    //除第一个，其他不显示
    if (data.getPosition()>0){
      ll_banner.setVisibility(View.GONE);
    }else {
      tv_sale_price.setText(data.getSalePrice());
      tv_jd_price.setText(data.getJdPrice());
      // Paint.setFlags replaces the paint's whole flag set, leaving strike-through as the only
      // flag on this TextView's paint.
      tv_jd_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
      tvBannerItemTitle.setText(data.getPlatForm());
    }

    // The image loads on both branches, so hidden-price pages still show their picture.
    GlideImageLoader.loadImage(context, data.getUrl(), imageView);
    return view;
  }
}

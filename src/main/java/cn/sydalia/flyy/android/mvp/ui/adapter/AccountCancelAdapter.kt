/*
 * Binds each cancellation reason to a row showing its text and a checked or unchecked icon.
 * Tapping a row flips that bean's isChecked and passes the row position and new state to the
 * registered listener, which settles the final selection. refreshReasons then redraws every row.
 */
package cn.sydalia.flyy.android.mvp.ui.adapter

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import cn.sydalia.flyy.android.R
import cn.sydalia.flyy.android.mvp.model.bean.AccountCancelReasonBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AccountCancelAdapter(layoutResId: Int, data: ArrayList<AccountCancelReasonBean>) :BaseQuickAdapter<AccountCancelReasonBean,BaseViewHolder>(layoutResId,data){

    /**
     * Only set through setOnItemClickListener; while null, taps still flip isChecked but no one is
     * told.
     */
    var itemClickListener:OnItemClickListener?=null
        private set

    fun setOnItemClickListener(clickListener: OnItemClickListener){
        itemClickListener = clickListener
    }

    interface OnItemClickListener{
        /**
         * 单选
         */
        fun onItemCheckChanged(position: Int,isChecked:Boolean)
    }

    override fun convert(holder: BaseViewHolder, item: AccountCancelReasonBean) {
        holder.itemView.apply{
             findViewById<TextView>(R.id.item_tv_reason_content)!!.text = item.content
            if (item.isChecked)
                findViewById<Button>(R.id.btn_check)!!.setBackgroundResource(R.mipmap.icon_reason_checked)
            else
                findViewById<Button>(R.id.btn_check)!!.setBackgroundResource(R.mipmap.icon_reason_unchecked)

            findViewById<LinearLayout>(R.id.item_account_cancel_root)!!.setOnClickListener {
                item.isChecked = !item.isChecked
                // adapterPosition is read when the click happens, so it gives the row's current
                // place.
                itemClickListener?.onItemCheckChanged(holder.adapterPosition,item.isChecked)
            }
        }
    }

    /**
     * refresh
     */
    fun refreshReasons(reasonBeans: ArrayList<AccountCancelReasonBean>){
        notifyDataSetChanged()
    }
}

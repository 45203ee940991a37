/*
 * Lets the user pick one account-cancellation reason and then opens AuthenJavaActivity with that
 * choice. initData sets the title first, then builds the reason beans from
 * GlobalConstants.platformLabelsSecond and the adapter, and only then wires the button listeners.
 * A tap on a row goes through the adapter callback to setReasonChecked, which keeps at most one
 * bean checked and redraws the list. On confirm, submitCancel sends the 1-based position of the
 * checked reason, or shows a toast when none is checked.
 */
package cn.sydalia.flyy.android.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.sydalia.flyy.android.R
import cn.sydalia.flyy.android.app.constants.GlobalConstants
import cn.sydalia.flyy.android.app.utils.ToastUtils
import cn.sydalia.flyy.android.mvp.model.bean.AccountCancelReasonBean
import cn.sydalia.flyy.android.mvp.ui.KotlinBaseActivity
import cn.sydalia.flyy.android.mvp.ui.adapter.AccountCancelAdapter
import kotlinx.android.synthetic.main.activity_account_cancel.*

class AccountCancelActivity : KotlinBaseActivity() {


    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_account_cancel

    // Null until initReasonList fills it; its beans carry the checked state the adapter draws.
    private var reasonList:ArrayList<AccountCancelReasonBean>? = null
    private var adapter :AccountCancelAdapter ?=null

    private fun initClickListeners(){
        btn_confirm_cancel.setOnClickListener {
            submitCancel()
        }
        title_left_back.setOnClickListener {
            finish()
        }
    }

    /**
     * 单选
     */
    private fun setReasonChecked(index:Int,isChecked: Boolean){
        // The tapped index takes the new state and every other bean is cleared, so unchecking a
        // row leaves none checked; for example, checking index 2 clears 0, 1 and 3.
        reasonList?.run {
            for ((i,bean)in this.withIndex()){
                if (i == index){
                    reasonList!![i].isChecked = isChecked
                }else{
                    reasonList!![i].isChecked = false
                }
            }
            adapter?.refreshReasons(reasonList!!)
        }
    }

    /**
     * 提交注销
     */
    private fun submitCancel(){
        // Stays 0 when nothing is checked, otherwise becomes the checked position plus one, so the
        // first reason sends 1 and 0 can mean no choice.
        var checkIndex = 0
        reasonList?.run {
            for ((i,bean)in this.withIndex()){
                if (bean.isChecked)
                    checkIndex = i +1
            }
        }

        if (checkIndex > 0){
            val intent = Intent(this@AccountCancelActivity,AuthenJavaActivity::class.java)
            intent.apply {
                // The receiving activity gets the 1-based reason number under this key.
                putExtra("intent_cancel_reason",checkIndex)
            }
            startActivity(intent)
        }else{
            ToastUtils.showToast(getString(R.string.please_select_reason))
        }

    }
    private fun initReasonList(){
        reasonList = ArrayList()
        for(reason in GlobalConstants.platformLabelsSecond){
            val bean = AccountCancelReasonBean(reason,false)
            reasonList?.add(bean)
        }
        recycler_cancel_reason.layoutManager = LinearLayoutManager(this@AccountCancelActivity)
        adapter = reasonList?.let { AccountCancelAdapter(R.layout.item_account_cancel_reason, it) }
        recycler_cancel_reason.adapter = adapter
        adapter?.setOnItemClickListener(object : AccountCancelAdapter.OnItemClickListener {
            override fun onItemCheckChanged(position: Int, isChecked: Boolean) {
                setReasonChecked(position, isChecked)
            }

        })
    }

    private fun initTitle() {
        include_account_cancel_reason_title.apply {
            // The title view lives inside the included header, so it is looked up from that view.
            findViewById<TextView>(R.id.title)!!.text = getString(R.string.account_cancel_reason)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        initTitle()
        initReasonList()
        initClickListeners()
    }
}

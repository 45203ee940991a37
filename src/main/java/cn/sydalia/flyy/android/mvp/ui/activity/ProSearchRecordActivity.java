/*
 * Shows the product search entry screen: a text box, the saved search history as tags in a flow
 * layout, and a keyword suggestion list. A keyword can be submitted from the title view, the
 * keyboard search action, a history tag or a suggestion. Each of these first saves it through
 * SearchHistoryUtils and then opens ProSearchActivity, or the login screen if no user is signed
 * in. History is reloaded in onResume, so keywords saved before leaving appear on return. When the
 * tags take more than two lines, the tags are rebuilt after layout into a shortened form that ends
 * in an expand arrow.
 */
package cn.sydalia.flyy.android.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.BaseActivity;
import cn.sydalia.flyy.android.app.utils.SearchHistoryUtils;
import cn.sydalia.flyy.android.app.utils.ToastUtils;
import cn.sydalia.flyy.android.app.utils.InputMethodUtils;
import cn.sydalia.flyy.android.app.utils.UserSession;
import cn.sydalia.flyy.android.app.wight.ClearEditText;
import cn.sydalia.flyy.android.app.wight.dialog.CustomStandardDialog;
import cn.sydalia.flyy.android.di.component.ProSearchRecordComponentImpl;
import cn.sydalia.flyy.android.mvp.contract.ProSearchRecordContract;
import cn.sydalia.flyy.android.mvp.presenter.ProSearchRecordPresenter;
import cn.sydalia.flyy.android.mvp.ui.adapter.HotSearchAssociateAdapter;

import com.jess.arms.di.component.AppComponent;
import com.zhy.view.flowlayout.ZFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ProSearchRecordActivity extends BaseActivity<ProSearchRecordPresenter> implements ProSearchRecordContract.View {

    private TextView recordTitle;
    private ImageView deleteView;
    private ImageView backView;
    private ZFlowLayout historyFlow;
    /**
     * Set by showHistory; showHistoryWithToggle and showFullHistory reuse it, so they rely on
     * showHistory having run first.
     */
    private LayoutInflater inflater;
    private ClearEditText searchEdit;
    private TextView nowSearchText;
    /**
     * 联想
     */
    private HotSearchAssociateAdapter associateAdapter;
    private RecyclerView hotRecycler;
    /**
     * Reused buffer of tag views; each history render clears it before refilling it, then passes
     * it to historyFlow.
     */
    private List<View> historyViews = new ArrayList<>();

    private void initListeners() {
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recordTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same empty check and save-then-search order is used for the keyboard search
                // action below.
                if (!TextUtils.isEmpty(getKeyword())) {
                    recordSearch(getKeyword());
                    startSearch(getKeyword());
                } else {
                    ToastUtils.showToast(getString(R.string.please_input_search_content));
                }
            }
        });
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes only the search action; any other IME action returns false
            // and gets default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(getKeyword())) {
                    recordSearch(getKeyword());
                    startSearch(getKeyword());
                } else {
                    ToastUtils.showToast(getString(R.string.please_input_search_content));
                }
                return true;
            }
            return false;
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    hideHotList();
                }
            }
        });
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmClearHistory();
            }
        });
        // The listener is attached only when initRecyclerView has already created the adapter,
        // which initData ensures by calling it first. A suggestion tap hides the list before
        // saving and searching.
        if (associateAdapter != null) {
            associateAdapter.setOnAssociateClickListener((entity) -> {
                hotRecycler.setVisibility(View.GONE);
                recordSearch(entity);
                startSearch(entity);
            });
        }
    }


    /**
     * Returns null rather than an empty string when the box or its text is missing; callers check
     * with TextUtils.isEmpty, which treats both the same.
     */
    private String getKeyword() {
        if (searchEdit != null && searchEdit.getText() != null) {
            return searchEdit.getText().toString();
        }
        return null;
    }

    private void startSearch(String keyword) {
        // Without a login, the caller has already saved the keyword, but no search screen opens;
        // the user is sent to login instead.
        if (!UserSession.isLoggedIn()) {
            UserSession.gotoLogin(this);
            return;
        }
        if (!TextUtils.isEmpty(keyword)) {
            Intent intent = new Intent(ProSearchRecordActivity.this, ProSearchActivity.class);
            intent.putExtra("intent_pro_search_keyword", keyword);
            startActivity(intent);
        } else {
            ToastUtils.showToast(getString(R.string.net_work_error));
        }
    }

    private void hideHotList() {
        if (null != hotRecycler) {
            hotRecycler.setVisibility(View.GONE);
        }
    }

    private void hideKeyboard() {
        if (InputMethodUtils.isSoftInputShowing(this)) {
            // Hides the keyboard only while it is showing and a focused view still has a window
            // token to pass along.
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                InputMethodUtils.hideSoftInput(this, getCurrentFocus());
            }
        }
    }

    private void hideHistoryPanel() {
        // Posting to the view's queue applies the visibility change after work already queued on
        // the UI thread, in the same way as showHistoryPanel.
        nowSearchText.post(new Runnable() {
            @Override
            public void run() {
                nowSearchText.setVisibility(View.GONE);
                deleteView.setVisibility(View.GONE);
                historyFlow.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds views for every keyword into historyViews and hands them to historyFlow, so the
     * flow layout shows the whole history with no expand arrow.
     */
    private void showFullHistory(List<String> keywords, int twoLineViewCount) {
        historyViews.clear();
        for (int i = 0; i < keywords.size(); i++) {
            // The flow layout is passed only for layout params; with attachToRoot false, adding
            // the views is left to setChildren.
            TextView tv = (TextView) inflater.inflate(R.layout.item_search_history, historyFlow, false);
            tv.setText(keywords.get(i));
            historyViews.add(tv);
        }
        historyFlow.setChildren(historyViews);
    }

    /**
     * 显示历史记录（只显示前两行，末尾带展开按钮）
     */
    private void showHistoryWithToggle(final List<String> keywords, final int twoLineViewCount) {
        historyViews.clear();
        // Requires twoLineViewCount to be at most keywords.size(), since each index up to it is
        // read from the list.
        for (int i = 0; i < twoLineViewCount; i++) {
            TextView tv = (TextView) inflater.inflate(R.layout.item_search_history, historyFlow, false);
            tv.setText(keywords.get(i));
            historyViews.add(tv);
        }
        // The arrow is appended after the keywords; tapping it replaces the shortened list with
        // every keyword.
        ImageView img = (ImageView) inflater.inflate(R.layout.item_search_history_img, historyFlow, false);
        img.setImageResource(R.mipmap.icon_search_down);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFullHistory(keywords, twoLineViewCount);
            }
        });
        historyViews.add(img);
        historyFlow.setChildren(historyViews);
        historyFlow.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes each registration fire only once; otherwise
                // every later layout pass would rebuild the tags again.
                historyFlow.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int totalLineCount = historyFlow.getLineCount();
                int visibleCount = historyFlow.getTwoLineViewCount();

                // 加上展开按钮后仍超过两行，则少显示一项再试
                if (totalLineCount > 2) {
                    // For example, if the layout reports 7 views within two lines, the next pass
                    // shows 6 keywords plus the arrow and measures again, repeating until two
                    // lines hold.
                    showHistoryWithToggle(keywords, visibleCount - 1);
                }
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        hotRecycler.setLayoutManager(layoutManager);
        associateAdapter = new HotSearchAssociateAdapter(this);
        hotRecycler.setAdapter(associateAdapter);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each new touch hides the soft keyboard while some view holds focus; the event is still
        // passed on so normal click handling runs.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null) {
                if (getCurrentFocus().getWindowToken() != null) {
                    InputMethodUtils.hideSoftInputOnTouch(this, getCurrentFocus());
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ProSearchRecordComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: views must be found before the adapter and listeners use them, and the
        // adapter must exist before initListeners checks for it.
        initViews();
        initRecyclerView();
        initListeners();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pro_search_record;
    }


    private void initViews() {
        backView = (ImageView) findViewById(R.id.search_record_back);
        searchEdit = (ClearEditText) findViewById(R.id.et_search_content);
        recordTitle = (TextView) findViewById(R.id.tv_search_record);
        nowSearchText = (TextView) findViewById(R.id.tv_search_now);
        deleteView = (ImageView) findViewById(R.id.iv_now_search_delete);
        historyFlow = (ZFlowLayout) findViewById(R.id.flow_search_record);
        hotRecycler = (RecyclerView) findViewById(R.id.recycler_hot_associate);
        // Focus is requested at once, but the keyboard is shown 300 ms later from a posted
        // runnable rather than right away.
        searchEdit.setFocusable(true);
        searchEdit.setFocusableInTouchMode(true);
        searchEdit.requestFocus();
        searchEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodUtils.showSoftInput(ProSearchRecordActivity.this, searchEdit);
            }
        }, 300);
    }

    /**
     * 历史记录体
     */
    private void showHistory(final List<String> keywords) {
        // Creates the inflater that the two rebuild methods reuse later.
        inflater = LayoutInflater.from(this);
        historyViews.clear();
        for (int i = 0; i < keywords.size(); i++) {
            TextView tv = (TextView) inflater.inflate(R.layout.item_search_history, historyFlow, false);
            tv.setText(keywords.get(i));
            historyViews.add(tv);
        }
        historyFlow.setChildren(historyViews);
        // 布局完成后超过两行则折叠显示
        historyFlow.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                historyFlow.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int totalLineCount = historyFlow.getLineCount();
                int visibleCount = historyFlow.getTwoLineViewCount();
                if (totalLineCount > 2) {
                    // The first attempt uses the reported count as it is; showHistoryWithToggle
                    // lowers it one at a time only if the arrow then pushes the tags past two
                    // lines.
                    showHistoryWithToggle(keywords, visibleCount);
                }
            }
        });
        historyFlow.setOnTagClickListener(new ZFlowLayout.OnTagClickListener() {
            @Override
            public void a(View view, int position) {
                // The position indexes into keywords, so the tag order must match the list order
                // used when building the views.
                if (keywords != null && keywords.size() > 0) {
                    String keyword = keywords.get(position);
                    recordSearch(keyword);
                    startSearch(keyword);
                }
            }
        });
    }

    private void loadHistory() {
        List<String> keywords = SearchHistoryUtils.getHistory(ProSearchRecordActivity.this);
        // An empty history hides the label, the delete icon and the flow; otherwise the panel is
        // shown and the tags are rebuilt.
        if (keywords.size() > 0) {
            showHistoryPanel();
            showHistory(keywords);
        } else {
            hideHistoryPanel();
        }
    }

    private void recordSearch(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            // An empty keyword is not saved; a prompt toast is shown instead.
            SearchHistoryUtils.prepareHistory(ProSearchRecordActivity.this);
            SearchHistoryUtils.saveHistory(keyword, ProSearchRecordActivity.this);
        } else {
            ToastUtils.showToast(getString(R.string.please_input_search_text));
        }

    }

    /**
     * 清除搜索记录
     */
    private void confirmClearHistory() {
        CustomStandardDialog.Builder builder = new CustomStandardDialog.Builder(this);
        builder.setTitle(getString(R.string.confirm_delete));
        builder.setMessage(getString(R.string.can_or_no_clear_history));
        builder.setCancelButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelColor(ContextCompat.getColor(this, R.color.black54));
        builder.setConfirmButton(getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // History is cleared before reloading, so loadHistory finds an empty list and
                // hides the panel.
                SearchHistoryUtils.clearHistory(ProSearchRecordActivity.this);
                loadHistory();
            }
        });
        builder.setConfirmBold(true);
        builder.setConfirmColor(ContextCompat.getColor(this, R.color.black87));
        CustomStandardDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * 显示历史记录板块
     */
    private void showHistoryPanel() {
        nowSearchText.post(new Runnable() {
            @Override
            public void run() {
                nowSearchText.setVisibility(View.VISIBLE);
                deleteView.setVisibility(View.VISIBLE);
                historyFlow.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard when another screen covers this one, so it does not stay open.
        hideKeyboard();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so keywords that recordSearch saved before
        // navigating away appear here.
        loadHistory();

    }

    @Override
    public void showLoading() {
        ProSearchRecordContract.View.super.showLoading();
    }

    @Override
    public void hideLoading() {
        ProSearchRecordContract.View.super.hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void showError() {
        ToastUtils.showToast(getString(R.string.net_work_error));
    }

    @Override
    public void killMyself() {
        ProSearchRecordContract.View.super.killMyself();
    }
}

/*
 * Drives the share panel shared by every share status: it binds the panel's views, builds the
 * share text from a template plus optional extra lines, and handles copy, save and share of the
 * selected pictures. setup must run once after construction; it prepares the extra lines, shows
 * the cached toggle states, lets the subclass's initData build the first text, and only then
 * attaches the click handlers. Three toggles each keep a flag in CacheManager, a line in shareText
 * and a letter in selectOrder in step. getElseContent replays the saved letter order when text is
 * rebuilt, so extras come back in the order they were switched on.
 */
package cn.sydalia.flyy.android.mvp.ui.activity.create.status;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sydalia.flyy.android.R;
import cn.sydalia.flyy.android.app.utils.AppInstallChecker;
import cn.sydalia.flyy.android.app.utils.CacheManager;
import cn.sydalia.flyy.android.app.utils.ClipboardUtils;
import cn.sydalia.flyy.android.app.utils.DialogManager;
import cn.sydalia.flyy.android.app.utils.ImageUtils;
import cn.sydalia.flyy.android.app.utils.PermissionUtils;
import cn.sydalia.flyy.android.app.utils.ToastUtils;
import cn.sydalia.flyy.android.app.utils.WxShareHelper;
import cn.sydalia.flyy.android.mvp.model.bean.CreateSharePicBean;
import cn.sydalia.flyy.android.mvp.presenter.CreateSharePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class BaseCreateShareStatus {

    @BindView(R.id.et_create_share_content)
    EditText etShareContent;

    @BindView(R.id.btn_create_share_copy)
    Button btnShareCopy;

    @BindView(R.id.btn_create_share_link)
    Button btnShareLink;

    @BindView(R.id.btn_create_share_save_select)
    TextView btnSaveSelectPic;

    @BindView(R.id.tv_wechat_create_share)
    TextView tvShareFriend;

    @BindView(R.id.tv_wechat_friend_create_share)
    TextView tvShareFriendMoment;

    @BindView(R.id.tv_create_download_app)
    TextView tvDownLoadAPP;

    @BindView(R.id.tv_create_invite_code)
    TextView tvInviteCode;


    @BindView(R.id.tv_reserve_link)
    TextView tvReserveLink;


    protected String shareTemplate;
    protected Activity activity;
    protected List<CreateSharePicBean> picList;

    protected String shortLink;
    protected String shareText;
    /**
     * Turning the toggle off removes this line by exact match, so its text must stay the same
     * between appending and removal.
     */
    protected String downloadLinkText = "\n【下载链接】https://a.app.qq.com/o/simple.jsp?pkgname=cn.sydalia.flyy.android";
    /**
     * inviteCodeText and orderLinkText are built in setup; like the download line, each starts
     * with a newline so it sits on its own line.
     */
    protected String inviteCodeText;
    protected String orderLinkText;
    // Order in which extras were appended: A = reserve link, B = invite code, C = download link
    protected String selectOrder = "";
    protected String orderId;
    protected String orderLink;

    /**
     * Maps order letters to the text appended for each in getElseContent; keys are typed Object
     * but are looked up with one-character strings.
     */
    protected HashMap<Object, String> orderTextMap;


    /**
     * Binding runs first, so every annotated view field is set once construction finishes; a
     * missing required view fails here.
     */
    public BaseCreateShareStatus(Activity activity) {
        ButterKnife.bind(this, activity);
        this.activity = activity;
    }

    protected CreateSharePresenter presenter;

    public void setPicList(List<CreateSharePicBean> picList, Bitmap multiBitmap) {
        this.picList = picList;
    }

    /**
     * The copy button copies whatever is in the box, user edits included, while the link button
     * passes only shortLink to the subclass's copy action.
     */
    protected void bindListener() {

        btnShareCopy.setOnClickListener(v -> {
            if (etShareContent != null) {
                copyContent(etShareContent.getText().toString());
            }
        });
        btnShareLink.setOnClickListener(v -> copyCutText(shortLink));
        btnSaveSelectPic.setOnClickListener(v -> savePictures());
        tvShareFriend.setOnClickListener(v -> sharePicture(false));
        tvShareFriendMoment.setOnClickListener(v -> sharePicture(true));
        tvDownLoadAPP.setOnClickListener(v -> toggleDownloadLink());
        tvInviteCode.setOnClickListener(v -> toggleInviteCode());
        tvReserveLink.setOnClickListener(v -> toggleReserveLink());
    }

    /**
     * Flips the cached flag and mirrors it in the icon, shareText and selectOrder. Example: flag
     * off, shareText "T", selectOrder "B"; one tap gives "T" plus the download line, order "BC",
     * flag true; a second tap strips every copy of that line and every C, giving back "T" and "B".
     */
    private void toggleDownloadLink() {
        if (CacheManager.getInstance().getBoolean("create_down_load_link")) {
            tvDownLoadAPP.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_select_un_checked, 0, 0, 0);
            if (!TextUtils.isEmpty(shareText) && shareText.contains(downloadLinkText)) {
                shareText = shareText.replace(downloadLinkText, "");
            }
            if (!TextUtils.isEmpty(selectOrder) && selectOrder.contains("C")) {
                selectOrder = selectOrder.replace("C", "");
            }
            CacheManager.getInstance().putBoolean("create_down_load_link", false);

        } else {
            tvDownLoadAPP.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_select_checked, 0, 0, 0);
            shareText += downloadLinkText;
            selectOrder = selectOrder + "C";
            CacheManager.getInstance().putBoolean("create_down_load_link", true);
        }
        // The order is saved in both branches so a later getElseContent rebuilds extras in tap
        // order. The box is then rewritten from shareText, not read back, so text typed into it
        // since the last rebuild is replaced.
        CacheManager.getInstance().putString("create_select_order", selectOrder);
        if (etShareContent != null) {
            etShareContent.setText(shareText);
            etShareContent.setSelection(shareText.length());

        }
    }

    /**
     * Same scheme as the download toggle with the invite line and letter B; the line holds the
     * invite code cached when setup ran.
     */
    private void toggleInviteCode() {
        if (CacheManager.getInstance().getBoolean("create_invite_code")) {
            tvInviteCode.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_select_un_checked, 0, 0, 0);
            if (!TextUtils.isEmpty(shareText) && shareText.contains(inviteCodeText)) {
                shareText = shareText.replace(inviteCodeText, "");
            }
            if (!TextUtils.isEmpty(selectOrder) && selectOrder.contains("B")) {
                selectOrder = selectOrder.replace("B", "");
            }
            CacheManager.getInstance().putBoolean("create_invite_code", false);
        } else {
            tvInviteCode.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_select_checked, 0, 0, 0);
            shareText += inviteCodeText;
            selectOrder = selectOrder + "B";
            CacheManager.getInstance().putBoolean("create_invite_code", true);
        }
        CacheManager.getInstance().putString("create_select_order", selectOrder);
        if (etShareContent != null) {
            etShareContent.setText(shareText);
            etShareContent.setSelection(shareText.length());
        }
    }

    /**
     * Same scheme with the order-link line and letter A; turning it on appends the line even when
     * orderLink is empty, which getElseContent does not.
     */
    private void toggleReserveLink() {
        if (CacheManager.getInstance().getBoolean("create_reserve_link")) {
            tvReserveLink.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_select_un_checked, 0, 0, 0);
            if (!TextUtils.isEmpty(shareText) && shareText.contains(orderLinkText)) {
                shareText = shareText.replace(orderLinkText, "");
            }
            if (!TextUtils.isEmpty(selectOrder) && selectOrder.contains("A")) {
                selectOrder = selectOrder.replace("A", "");
            }
            CacheManager.getInstance().putBoolean("create_reserve_link", false);

        } else {
            tvReserveLink.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_select_checked, 0, 0, 0);
            shareText += orderLinkText;
            selectOrder = selectOrder + "A";
            CacheManager.getInstance().putBoolean("create_reserve_link", true);
        }
        CacheManager.getInstance().putString("create_select_order", selectOrder);
        if (etShareContent != null) {
            etShareContent.setText(shareText);
            etShareContent.setSelection(shareText.length());
        }
    }


    public void setOrderTextMap(HashMap<Object, String> orderTextMap) {
        this.orderTextMap = orderTextMap;
    }

    /**
     * Null activity or empty text does nothing; otherwise the text is copied, the success toast
     * shown and open dialogs dismissed.
     */
    public void copyContent(String direction) {
        if (activity == null || TextUtils.isEmpty(direction)) return;
        ClipboardUtils.copyText(activity, direction);
        ToastUtils.showToast(activity.getString(R.string.copy_success));
        DialogManager.dismissAll();
    }

    /**
     * The extra lines are built before initData because subclass initData calls getElseContent,
     * which appends them; icons follow the cached flags, and listeners are bound last so no
     * handler runs on half-set fields.
     */
    public void setup(String shortLink, String shareTemplate,
                      CreateSharePresenter presenter, String orderId, String shortUrl, boolean isHa,
                      String orderLink) {
        this.shortLink = shortLink;
        this.shareTemplate = shareTemplate;
        this.presenter = presenter;
        this.orderId = orderId;
        inviteCodeText = "\n【邀请码】" + CacheManager.getInstance().getString("invCode");
        orderLinkText = "\n【下单链接】" + orderLink;
        this.orderLink = orderLink;
        refreshCheckStates();
        initData();
        bindListener();
    }

    /**
     * Updates only the icons from the cached flags; the matching text comes from getElseContent.
     */
    private void refreshCheckStates() {

        if (CacheManager.getInstance().getBoolean("create_reserve_link")) {
            tvReserveLink.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_select_checked, 0, 0, 0);
        } else {
            tvReserveLink.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_select_un_checked, 0, 0, 0);
        }


        if (CacheManager.getInstance().getBoolean("create_invite_code")) {
            tvInviteCode.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_select_checked, 0, 0, 0);
        } else {
            tvInviteCode.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_select_un_checked, 0, 0, 0);
        }

        if (CacheManager.getInstance().getBoolean("create_down_load_link")) {
            tvDownLoadAPP.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_select_checked, 0, 0, 0);
        } else {
            tvDownLoadAPP.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_select_un_checked, 0, 0, 0);
        }


    }


    /**
     * Subclasses call this first, then fill the box and relabel the link button.
     */
    protected void initData() {
        etShareContent.setFocusable(true);
        etShareContent.setFocusableInTouchMode(true);
        btnShareCopy.setText(activity.getString(R.string.copy_content_share));
    }


    protected abstract void sharePoster();

    protected abstract void copyCutText(String copyDirection);

    /**
     * Needs picList and storage permission; without permission it requests it and returns, so the
     * user must tap again. Selected entries carrying a bitmap are set aside, the last one in list
     * order winning, and the rest are saved from their URLs as one batch.
     */
    private void savePictures() {
        if (activity == null || picList == null) {
            ToastUtils.showToast("网络异常");
            return;
        }
        if (!AppInstallChecker.hasStoragePermission(activity)) {
            PermissionUtils.requestPermissions(activity, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return;
        }
        List<String> selectedUrl = new ArrayList<>();
        Bitmap multiPic = null;
        for (CreateSharePicBean sp : picList) {
            if (sp.isSelected()) {
                if (sp.getBitmap() != null)
                    multiPic = sp.getBitmap();
                else
                    selectedUrl.add(sp.getImgUrl());
            }
        }
        if (selectedUrl.size() > 0) {
            ImageUtils.saveImageList(selectedUrl, activity);
        } else {
            ToastUtils.showToast("请选择图片");
        }
        // The kept bitmap is written under a freshly generated name after the URL batch.
        if (multiPic != null) {
            if (selectedUrl.size() < 1) {
                ToastUtils.showToast("保存成功");
            }
            ImageUtils.overwriteBitmap(activity, multiPic, ImageUtils.generateImageName());
        }


    }

    /**
     * Only the first selected entry counts: its bitmap if present and not recycled, otherwise its
     * URL; the flag is passed through to the share call, and a null picList does nothing.
     */
    private void sharePicture(boolean shareFriendMoment) {
        if (activity == null) return;
        if (picList != null) {
            String imgUrl = "";
            Bitmap multiPic = null;
            for (CreateSharePicBean sp : picList) {
                if (sp.isSelected()) {
                    if (sp.getBitmap() != null)
                        multiPic = sp.getBitmap();
                    else
                        imgUrl = sp.getImgUrl();
                    break;
                }
            }
            if (multiPic != null && !multiPic.isRecycled()) {
                WxShareHelper.getInstance(activity).shareImage(shareFriendMoment, multiPic);
            } else if (!TextUtils.isEmpty(imgUrl)) {
                ImageUtils.shareImageToWeChat(activity, imgUrl, shareFriendMoment);
            } else {
                ToastUtils.showToast("请选择图片");
            }
        }
    }

    /**
     * Appends the enabled extras to shareText. With no saved order or no map it uses the fixed
     * order reserve link, invite code, download link, adding the reserve link only when orderLink
     * is non-empty. Otherwise it walks the saved letters: order "CA" appends the map's C text,
     * then its A text, and letters missing from the map are skipped.
     */
    protected void getElseContent() {
        if (TextUtils.isEmpty(CacheManager.getInstance().getString("create_select_order"))
                || orderTextMap == null) {

            if (CacheManager.getInstance().getBoolean("create_reserve_link") && !TextUtils.isEmpty(orderLink)) {
                shareText += orderLinkText;
            }
            if (CacheManager.getInstance().getBoolean("create_invite_code")) {
                shareText += inviteCodeText;
            }
            if (CacheManager.getInstance().getBoolean("create_down_load_link")) {
                shareText += downloadLinkText;
            }

        } else {

            // This local shadows the selectOrder field and holds the saved copy from the cache.
            String selectOrder = CacheManager.getInstance().getString("create_select_order");

            StringBuilder builder = new StringBuilder();

            for (int i = 0; i < selectOrder.length(); i++) {

                if (orderTextMap.get(selectOrder.substring(i, i + 1)) != null) {
                    builder.append(orderTextMap.get(selectOrder.substring(i, i + 1)));
                }

            }

            shareText = shareText + builder.toString();

        }
    }


}

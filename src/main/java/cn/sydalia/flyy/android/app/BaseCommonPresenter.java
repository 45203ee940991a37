package cn.sydalia.flyy.android.app;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.app.utils.RxLifecycleTransformers;
import cn.sydalia.flyy.android.app.utils.UserSession;
import cn.sydalia.flyy.android.mvp.model.api.service.AbstractCommonService;
import cn.sydalia.flyy.android.mvp.model.bean.GlobalUserInfoBean;
import cn.sydalia.flyy.android.mvp.model.bean.UserDataBean;
import cn.sydalia.flyy.android.mvp.ui.activity.UserLoginActivity;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter base with the shared injected members, the reaction to shared error codes and the
 * profile refresh.
 */
public class BaseCommonPresenter<M extends IModel, V extends IView> extends BasePresenter<M, V> {
    protected RxErrorHandler errorHandler;
    protected Application application;
    protected ImageLoader imageLoader;
    protected AppManager appManager;

    public BaseCommonPresenter(M model, V rootView) {
        super(model, rootView);
    }

    /**
     * Shared handling of failure codes: 30000 (not logged in), 50008 (login off) and 401 (token
     * rejected) drop the local session and open login. Callers show the server message themselves.
     */
    protected void handleErrorCode(int code) {
        // Only these three codes drop the session; any other failure code leaves the user logged
        // in.
        if (code == 30000 || code == 50008 || code == 401) {
            // All three parts are cleared before login opens, so the login screen and any later
            // launch find no stale token, refresh token or profile.
            UserSession.clearAuthorization();
            UserSession.clearRefreshToken();
            UserSession.clearUserInfo();
            ArmsUtils.startActivity(new Intent(BaseApplication.getInstance(), UserLoginActivity.class));
        }
    }

    /**
     * Reloads the profile of the logged-in user and stores it in the session. The splash screen
     * passes type 0 (a silent refresh).
     */
    public void getUserInfo(int type) {
        // This goes through the app component instead of mModel, so it works from any subclass
        // whatever its model type. Transport errors go to errorHandler; onNext sees only server
        // replies.
        ArmsUtils.obtainAppComponentFromContext(BaseApplication.getInstance()).repositoryManager()
                .obtainRetrofitService(AbstractCommonService.class).getProfile()
                .compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserDataBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<UserDataBean> response) {
                        // A success reply without data also lands in handleErrorCode. Its code is
                        // not one of the three, so nothing happens.
                        if (response.isSuccess() && response.getData() != null) {
                            UserSession.saveUserInfo(response.getData());
                            // The WeChat bind flag is false when the profile has no wechat object.
                            GlobalUserInfoBean.getInstance().setWXBind(response.getData().getWechat() != null
                                    && response.getData().getWechat().isAuthorized());
                        } else {
                            handleErrorCode(response.getCode());
                        }
                    }
                });
    }
}

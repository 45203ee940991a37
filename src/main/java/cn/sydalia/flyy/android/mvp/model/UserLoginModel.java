/*
 * Model for the login flow. Every method gets the AbstractCommonService Retrofit proxy from the
 * repository manager and returns that call's Observable for the presenter to subscribe to. Methods
 * taking a map pass it through ParamsBuilder's build, serialize the result with the injected Gson
 * and send it as an application/json body. `getUserData` and `getCaptcha` call endpoints with no
 * body. Because `onDestroy` clears Gson, only those two parameterless calls can still be made
 * afterwards.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.app.utils.ParamsBuilder;
import cn.sydalia.flyy.android.mvp.contract.UserLoginContract;
import cn.sydalia.flyy.android.mvp.model.api.service.AbstractCommonService;
import cn.sydalia.flyy.android.mvp.model.bean.CaptchaBean;
import cn.sydalia.flyy.android.mvp.model.bean.UserDataBean;
import cn.sydalia.flyy.android.mvp.model.bean.UserLoginBean;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @Description: 登录界面
 */
@ActivityScope
public class UserLoginModel extends BaseModel implements UserLoginContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public UserLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<CaptchaBean>> sendCaptcha(Map captchaMap) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                gson.toJson(ParamsBuilder.getInstance().build(captchaMap)));
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).getCaptcha(body);
    }

    /**
     * @Description 密码重置
     **/
    @Override
    public Observable<BaseResponse> resetPassword(Map repairPasswordForm) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                gson.toJson(ParamsBuilder.getInstance().build(repairPasswordForm)));
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).bindJPush(body);
    }

    @Override
    public Observable<BaseResponse<UserDataBean>> getUserData() {
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).getProfile();
    }

    @Override
    public Observable<BaseResponse> submitVerification(Map<String, Object> userMobileStr) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                gson.toJson(ParamsBuilder.getInstance().build(userMobileStr)));
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).sendVerificationCode(body);
    }

    @Override
    public Observable<BaseResponse<UserLoginBean>> login(Map loginMap) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                gson.toJson(ParamsBuilder.getInstance().build(loginMap)));
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).signIn(body);
    }

    @Override
    public Observable<BaseResponse<CaptchaBean>> getCaptcha() {
        // Parameterless variant that calls getRotateCaptcha, unlike `sendCaptcha`, which posts a
        // map to getCaptcha.
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).getRotateCaptcha();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
    }


    /**
     * @Description 绑定手机
     **/
    @Override
    public Observable<BaseResponse> bindPhone(Map baseForm) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                gson.toJson(ParamsBuilder.getInstance().build(baseForm)));
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).deleteJPushAlias(body);
    }
}

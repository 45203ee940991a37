/*
 * Model for the verification-code screen. `getUserData` requests the profile with no body.
 * `submitVerification` and `login` each pass the caller's map through ParamsBuilder's build,
 * serialize it with the injected Gson into a JSON body, and call sendVerificationCode or signIn.
 * All three return the service's Observable unsubscribed and match the same-named calls in
 * UserLoginModel.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.app.utils.ParamsBuilder;
import cn.sydalia.flyy.android.mvp.contract.VerifyCodeContract;
import cn.sydalia.flyy.android.mvp.model.api.service.AbstractCommonService;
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
 * @Description: 验证码页面
 */
@ActivityScope
public class VerifyCodeModel extends BaseModel implements VerifyCodeContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public VerifyCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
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
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup, so only `getUserData` still works afterwards.
        gson = null;
    }
}

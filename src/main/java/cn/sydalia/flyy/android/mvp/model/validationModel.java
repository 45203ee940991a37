/*
 * Sends code-verification requests. Each method turns the given map into a JSON request body of
 * type application/json, using ParamsBuilder and the injected Gson, and then returns the
 * Observable from the matching AbstractCommonService call, which it gets through the repository
 * manager. Gson and Application are injected into fields after construction, so requests work only
 * once injection has finished and before onDestroy has run.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.app.utils.ParamsBuilder;
import cn.sydalia.flyy.android.mvp.contract.validationContract;
import cn.sydalia.flyy.android.mvp.model.api.service.AbstractCommonService;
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
 * description：验证码校验验证Model
 */

@ActivityScope
public class validationModel extends BaseModel implements validationContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    /**
     * Only the repository manager comes through the constructor. The annotated fields are filled
     * afterwards by ValidationModelMembersInjector or ValidationModelFactory.
     */
    @Inject
    public validationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup and then clears gson. After this, a call to loginWithCode or
     * submitValidation throws NullPointerException at gson.toJson.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
    }

    @Override
    public Observable<BaseResponse<UserLoginBean>> loginWithCode(Map map) {
        // The raw map goes through ParamsBuilder's shared instance before Gson serializes it, and
        // the resulting body is posted with verifyAccount.
        RequestBody body = RequestBody.create(MediaType.parse("application/json")
                , gson.toJson(ParamsBuilder.getInstance().build( map)));
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).verifyAccount(body);
    }

    @Override
    public Observable<BaseResponse> submitValidation(Map<String, Object> map) {
        // The body is built the same way as in loginWithCode, but it is sent with
        // sendVerificationCode, and the result is an untyped BaseResponse.
        RequestBody body = RequestBody.create(MediaType.parse("application/json")
                , gson.toJson(ParamsBuilder.getInstance().build( map)));
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).sendVerificationCode(body);
    }
}

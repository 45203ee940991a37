/*
 * Model for the password screen. `changePassword` and `sendVerificationCode` each turn a parameter
 * map into a JSON body, via ParamsBuilder's build and the injected Gson, and return the
 * AbstractCommonService call's Observable without subscribing. `onDestroy` clears the Gson field,
 * so neither method may be called after it.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.app.utils.ParamsBuilder;
import cn.sydalia.flyy.android.mvp.contract.MeSettingPasswordContract;
import cn.sydalia.flyy.android.mvp.model.api.service.AbstractCommonService;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @Description: 密码设置
 */
@ActivityScope
public class MeSettingPasswordModel extends BaseModel implements MeSettingPasswordContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MeSettingPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * @Description 密码重置
     **/
    @Override
    public Observable<BaseResponse> changePassword(String password, String code) {
        // The form is built here from the two arguments, under the keys "password" and
        // "verificationCode". Null arguments are put into the HashMap as they are.
        Map<String, Object> form = new HashMap<>();
        form.put("password", password);
        form.put("verificationCode", code);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                gson.toJson(ParamsBuilder.getInstance().build(form)));

        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).updatePassword(body);
    }

    @Override
    public Observable<BaseResponse> sendVerificationCode(Map<String, Object> mobile) {
        // Unlike `changePassword`, the caller supplies the whole map. Its keys therefore reach the
        // service unchanged, apart from whatever ParamsBuilder's build does.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                gson.toJson(ParamsBuilder.getInstance().build(mobile)));
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).sendVerificationCode(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
    }
}

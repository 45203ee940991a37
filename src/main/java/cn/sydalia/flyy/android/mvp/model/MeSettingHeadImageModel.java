/*
 * Model for changing the avatar. `uploadHeadImage` wraps a local file in a multipart part and
 * sends it through the AbstractCommonService proxy, and `fetchUserData` requests the profile. Each
 * returns the service's Observable for the presenter to subscribe to. The injected Gson and
 * Application are not read here.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.mvp.contract.MeSettingHeadImageContract;
import cn.sydalia.flyy.android.mvp.model.api.service.AbstractCommonService;
import cn.sydalia.flyy.android.mvp.model.bean.UserDataBean;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @Description: 头像更换
 */
@ActivityScope
public class MeSettingHeadImageModel extends BaseModel implements MeSettingHeadImageContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MeSettingHeadImageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * @Description 上传头像
     **/
    @Override
    public Observable<BaseResponse> uploadHeadImage(File file) {
        MediaType type = MediaType.parse("application/octet-stream");
        // OkHttp reads the file when the request body is written, not here. The file must
        // therefore still exist when the returned Observable is subscribed and the request goes
        // out.
        RequestBody requestBody = RequestBody.create(type, file);
        // The part is sent under form field "data", with the file's own name as its filename. For
        // example, a file named avatar.jpg goes out with filename avatar.jpg and content type
        // application/octet-stream.
        MultipartBody.Part body = MultipartBody.Part.createFormData("data", file.getName(), requestBody);
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).uploadAvatar(body);
    }

    /**
     * @Description 请求用户数据接口
     **/
    @Override
    public Observable<BaseResponse<UserDataBean>> fetchUserData() {
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).getProfile();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

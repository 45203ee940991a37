/*
 * Model with a single request. `fetchLastMessageTime` sends the caller's map as a JSON body to
 * getLastMessageTime and returns the service's Observable. Gson is field-injected after
 * construction and cleared in `onDestroy`.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.app.utils.ParamsBuilder;
import cn.sydalia.flyy.android.mvp.contract.OutSideContract;
import cn.sydalia.flyy.android.mvp.model.api.service.AbstractCommonService;
import cn.sydalia.flyy.android.mvp.model.bean.MessageLastTimeBean;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class OutSideModel extends BaseCommonModel implements OutSideContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OutSideModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, `fetchLastMessageTime` would fail on the null Gson, so presenters must stop
        // issuing requests before the model is destroyed.
        mGson = null;
    }

    /**
     * @Description 获取消息最后一次请求的时间
     **/
    @Override
    public Observable<BaseResponse<MessageLastTimeBean>> fetchLastMessageTime(Map messageTimeArr) {
        // The body is encoded during this call itself, so later changes to the map do not affect
        // the request.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                mGson.toJson(ParamsBuilder.getInstance().build(messageTimeArr)));
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).getLastMessageTime(body);
    }
}

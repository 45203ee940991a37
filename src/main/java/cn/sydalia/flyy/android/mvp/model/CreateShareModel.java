/*
 * Builds share links and share content through AbstractCommonService. createShareLink and
 * createShareContent pass their maps through ParamsBuilder, serialize them with the injected Gson
 * and post them as application/json to createLinkQrCode and createTbLinkQrCode. fetchShareContent
 * sends only a code to getLinkQrCode. Unlike most sibling models, it carries no scope annotation.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.app.utils.ParamsBuilder;
import cn.sydalia.flyy.android.mvp.contract.CreateShareContract;
import cn.sydalia.flyy.android.mvp.model.api.service.AbstractCommonService;
import cn.sydalia.flyy.android.mvp.model.bean.LinkCodeBean;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CreateShareModel extends BaseModel implements CreateShareContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public CreateShareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After teardown the two body-building calls throw a NullPointerException, while
        // fetchShareContent still runs because it needs no Gson.
        this.gson = null;
    }

    @Override
    public Observable<BaseResponse<LinkCodeBean>> createShareLink(Map<String, Object> map) {
        RequestBody body
                = RequestBody.create(MediaType.parse("application/json"),
                gson.toJson(ParamsBuilder.getInstance().buildParams(map)));
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).createLinkQrCode(body);
    }

    @Override
    public Observable<BaseResponse<String>> fetchShareContent(String code) {
        // Passes the code string straight to the service, with no body and no ParamsBuilder step.
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class)
                .getLinkQrCode(code);
    }

    @Override
    public Observable<BaseResponse<String>> createShareContent(Map<String, Object> toMap) {
        // Follows the same body-building steps as createShareLink but targets a different endpoint
        // and returns a String payload instead of a LinkCodeBean.
        RequestBody body
                = RequestBody.create(MediaType.parse("application/json"),
                gson.toJson(ParamsBuilder.getInstance().buildParams(toMap)));
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).createTbLinkQrCode(body);
    }
}

/*
 * Unscoped model that saves an edit by posting the caller's map to the shareGoods endpoint and
 * returning an EditModelBean response. The map is first passed through ParamsBuilder, then
 * serialized with the injected Gson as an application/json body.
 */
package cn.sydalia.flyy.android.mvp.model;

import android.app.Application;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.app.utils.ParamsBuilder;
import cn.sydalia.flyy.android.mvp.contract.EditModelContract;
import cn.sydalia.flyy.android.mvp.model.api.service.AbstractCommonService;
import cn.sydalia.flyy.android.mvp.model.bean.EditModelBean;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EditModel extends BaseModel implements EditModelContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public EditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls gson, so saveEditModel throws a NullPointerException if it is called after
        // onDestroy.
        this.gson = null;
    }

    @Override
    public Observable<BaseResponse<EditModelBean>> saveEditModel(Map<String, Object> map) {
        RequestBody body
                = RequestBody.create(MediaType.parse("application/json"),
                gson.toJson(ParamsBuilder.getInstance().buildParams(map)));
        return mRepositoryManager.obtainRetrofitService(AbstractCommonService.class).shareGoods(body);
    }
}

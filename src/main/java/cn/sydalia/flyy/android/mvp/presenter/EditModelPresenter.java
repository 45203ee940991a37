/*
 * Sends one request per template action and routes the reply back by action code. saveModel posts
 * the template text, its type, the operation code, the password string and the product, then on
 * success calls the view method that matches the operation. A failure status shows the server
 * message, and a transport error shows showError after errorHandler has seen it.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.app.utils.RxLifecycleTransformers;
import cn.sydalia.flyy.android.mvp.contract.EditModelContract;
import cn.sydalia.flyy.android.mvp.model.bean.EditModelBean;
import cn.sydalia.flyy.android.mvp.model.bean.ProductBean;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class EditModelPresenter extends BasePresenter<EditModelContract.Model, EditModelContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public EditModelPresenter(EditModelContract.Model model, EditModelContract.View rootView) {
        super(model, rootView);
    }


    /**
     * @param pro_mode  文案模板
     * @param modeltype 模板类型
     * @param operation 操作：1.保存2.删除3.使用0.详情
     */
    public void saveModel(String pro_mode, String tranPwd, int modeltype, int operation, ProductBean bean) {
        Map<String, Object> params = new HashMap<>();
        params.put("copywriting", pro_mode);
        params.put("type", modeltype);
        // operationType picks the server action and, in onNext, also the view callback: 1 is save,
        // 2 delete, 3 use and 0 detail.
        params.put("operationType", operation);
        params.put("tranPwd", tranPwd);
        // The ProductBean object itself goes into the map, so the model's request decides how it
        // is sent.
        params.put("product", bean);
        mModel.saveEditModel(params)
                .compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<EditModelBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<EditModelBean> response) {
                        // A success with null data, or an operation outside 0 to 3, gives no view
                        // call at all; for example, operation 4 with data still shows nothing.
                        if (response.isSuccess()) {
                            if (response.getData() != null) {
                                // operation can be read inside the anonymous subscriber because it
                                // is an effectively final parameter captured when saveModel runs.
                                if (operation==1){
                                    mRootView.showEditModelSaved(response.getData());
                                }else if (operation==2){
                                    mRootView.showEditModelDeleted(response.getData());
                                }else if (operation==3){
                                    mRootView.showEditModel(response.getData());
                                }else if (operation==0){
                                    mRootView.showEditModelDetail(response.getData());
                                }
                            }
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}

/*
 * Sends a real-name submission to the model and, once the server reports success, tells the view
 * to show its success state. The request's Observable is composed with a lifecycle transformer
 * built from the view, then subscribed with an ErrorHandleSubscriber that routes failures to the
 * injected RxErrorHandler.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.app.utils.RxLifecycleTransformers;
import cn.sydalia.flyy.android.mvp.contract.MeSettingRealNameContract;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MeSettingRealNamePresenter extends BasePresenter<MeSettingRealNameContract.Model, MeSettingRealNameContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MeSettingRealNamePresenter(MeSettingRealNameContract.Model model, MeSettingRealNameContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The map goes to the model unchanged; a response whose isSuccess is false triggers no view
     * call at all.
     */
    public void submitRealName(Map map){
        mModel.submitRealName(map)
                .compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if(baseResponse.isSuccess()){
                            mRootView.showRealNameSuccess();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy; a subscriber already created keeps the handler reference
        // it was constructed with.
        this.errorHandler = null;
    }
}

/*
 * Loads the user's profile data and uploads a new avatar file for the avatar-settings view. Unlike
 * most of the other presenters, it extends the framework's BasePresenter directly, and neither
 * method calls handleErrorCode. Both methods compose the model's Observable with
 * RxLifecycleTransformers.bindToLifecycle on the view and subscribe an ErrorHandleSubscriber built
 * from the injected errorHandler. onDestroy clears that handler after the base teardown.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.app.utils.RxLifecycleTransformers;
import cn.sydalia.flyy.android.mvp.contract.MeSettingHeadImageContract;
import cn.sydalia.flyy.android.mvp.model.bean.UserDataBean;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;

import retrofit2.HttpException;

@ActivityScope
public class MeSettingHeadImagePresenter extends BasePresenter<MeSettingHeadImageContract.Model, MeSettingHeadImageContract.View> {


    /**
     * Given to both subscribers below and set to null in onDestroy.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MeSettingHeadImagePresenter(MeSettingHeadImageContract.Model model, MeSettingHeadImageContract.View rootView) {
        super(model, rootView);
    }
    public void requestUserData() {
        mModel.fetchUserData()
                .compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserDataBean>>(errorHandler) {
                    @Override
                    public void onNext(@NotNull BaseResponse<UserDataBean> response) {
                        // A successful response with null data is ignored without notice; only
                        // non-null data reaches showUserData.
                        if (response.isSuccess()) {
                            if (response.getData() != null) {
                                mRootView.showUserData(response.getData());
                            }
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        mRootView.showError();
                    }

                });

    }

    /**上传头像
     */
    public void uploadHeadImage(File file) {
        // The File is handed to the model as passed in; no existence or size check is made here.
        mModel.uploadHeadImage(file)
                .compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()){
                            mRootView.showUploadSuccess();
                        }else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors are split by type after the library handler runs: an IOException
                        // (a network failure) shows the no-network view, Retrofit's HttpException
                        // (a non-2xx status) shows the generic error, and any other throwable gets
                        // no view callback.
                        if (e instanceof IOException){
                            mRootView.showNoNetwork();
                        }else if (e instanceof HttpException){
                            mRootView.showError();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the destroyed presenter no longer references the
        // handler.
        this.errorHandler = null;
    }


}

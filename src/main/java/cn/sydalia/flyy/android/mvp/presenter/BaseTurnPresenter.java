/*
 * Drives a link-and-authorization screen: each public method makes one model request, wraps it in
 * an ErrorHandleSubscriber built on the shared errorHandler, and turns the BaseResponse into view
 * calls. searchHomeTrun sends pasted content and splits failures into a login case and several
 * per-platform authorization cases. fetchPddLink and authorize close the screen through killMyself
 * on every path except a fetchPddLink success that carries data. Besides the injected fields no
 * state is kept between calls, so requests may overlap. All requests must start before onDestroy
 * clears errorHandler.
 */
package cn.sydalia.flyy.android.mvp.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.app.utils.RxLifecycleTransformers;
import cn.sydalia.flyy.android.mvp.contract.BaseTurnContract;
import cn.sydalia.flyy.android.mvp.model.bean.HomeTrunBean;
import cn.sydalia.flyy.android.mvp.model.bean.JDLinkBean;
import cn.sydalia.flyy.android.mvp.model.bean.PDDLinkBean;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import retrofit2.HttpException;

@ActivityScope
public class BaseTurnPresenter extends BasePresenter<BaseTurnContract.Model, BaseTurnContract.View> {
    /**
     * Every subscriber this presenter creates shares this handler, and each one's super.onError
     * hands the throwable to it before any view-specific handling runs.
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
    public BaseTurnPresenter(BaseTurnContract.Model model, BaseTurnContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 请求京东链接
     */
    public void fetchJdLink(){
        // A successful reply with no data is treated like a failure, so each reply or error gives
        // the view exactly one call, either showJdLink or showError.
        mModel.fetchJdLink()
                .compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JDLinkBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse<JDLinkBean> response) {
                        if (response.isSuccess()) {
                            if (response.getData() != null) {
                                mRootView.showJdLink(response.getData());
                            } else {
                                mRootView.showError();
                            }
                        } else {
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        // The handler sees the error first, and the view is told whatever the
                        // error type.
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }


    /**
     * 首页解析
     */
    public void searchHomeTrun(String content) {


        // The pasted text is sent as the single content parameter, and a null content is put as-is
        // because HashMap accepts null values.
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);

        mModel.fetchHomeTurn(params)
                .compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeTrunBean>>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseResponse<HomeTrunBean> response) {
                        // The status checks run in this order, so a reply flagged both
                        // not-logged-in and not-authorized only triggers noLogin. A success with
                        // null data updates nothing.
                        if (response.isSuccess()) {
                            if (response.getData() != null) {
                                mRootView.showHomeTurn(response.getData());
                            }
                        } else if (response.isNoLogin()) {
                            mRootView.noLogin();
                        } else if (response.isNoAuthor()) {
                            //淘宝授权
                            mRootView.tbNoAuthor();
                        } else if (response.isPDDNoAuthor()) {
                            //拼多多授权
                            mRootView.pddNoAuthor();
                        } else if (response.isJDUserNoAuth()) {
                            //京东用户授权
                            mRootView.jdNoAuthor();
                        } else {
                            // Any other failure status falls back to the server's message text.
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        super.onError(t);
                        // Only IOException and HttpException reach the view; any other throwable
                        // is left to errorHandler alone.
                        if (t instanceof IOException) {
                            mRootView.showMessage("网络异常");
                        } else if (t instanceof HttpException) {
                            mRootView.showError();
                        }
                    }
                });
    }



    /**
     * 请求拼多多链接
     */
    public void fetchPddLink() {
        // Unlike fetchJdLink, a failure here closes the screen: missing data, a failure status and
        // a transport error each end in killMyself, after the message or error is shown.
        mModel.fetchPddLinkMain()
                .compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PDDLinkBean>>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseResponse<PDDLinkBean> response) {
                        if (response.isSuccess()) {
                            if (response.getData() != null) {
                                mRootView.fetchPDDLinkSuccess(response.getData());
                            } else {
                                mRootView.showMessage(response.getMessage());
                                mRootView.killMyself();
                            }
                        } else {
                            mRootView.showMessage(response.getMessage());
                            mRootView.killMyself();
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        super.onError(t);
                        mRootView.showError();
                        mRootView.killMyself();
                    }
                });
    }

    /**
     * 通过链接授权
     */
    public void authorize(String url) {
        // The raw BaseResponse type is enough because only the status and message are read, never
        // a payload.
        mModel.fetchPddLinkByUrl(url)
                .compose(RxLifecycleTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.showMessage("授权成功");
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                        // This runs after either branch, so the screen closes whether
                        // authorization succeeded or not, and onError closes it too.
                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        super.onError(t);
                        mRootView.killMyself();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requests must start before this point, because each new subscriber is built from
        // errorHandler.
        this.errorHandler = null;
    }
}

/*
 * Declares the link screen's callbacks and model calls, extending IView and IModel directly rather
 * than BaseContract. The model fetches Pdd link data, by url or without arguments, Jd link data
 * and a HomeTrunBean result built from a parameter map. The view shows each result or reports
 * missing login or a missing authorization.
 */
package cn.sydalia.flyy.android.mvp.contract;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.mvp.model.bean.HomeTrunBean;
import cn.sydalia.flyy.android.mvp.model.bean.JDLinkBean;
import cn.sydalia.flyy.android.mvp.model.bean.PDDLinkBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface BaseTurnContract {
    interface View extends IView {
        /**
         * 展示拼多多推广位
         */
        void fetchPDDLinkSuccess(PDDLinkBean data);

        void noLogin();

        void tbNoAuthor();

        /**
         * 展示京东推广位
         */
        void showJdLink(JDLinkBean data);
        /**
         * 展示首页转链
         */
        void showHomeTurn(HomeTrunBean data);
        /**
         * 拼多多未授权
         */
        void pddNoAuthor();

        /**
         * 京东未授权
         */
        void jdNoAuthor();

        void showError();

    }

    interface Model extends IModel {

        Observable<BaseResponse<PDDLinkBean>> fetchPddLinkMain();

        Observable<BaseResponse<PDDLinkBean>> fetchPddLinkByUrl(String url);

        Observable<BaseResponse<JDLinkBean>> fetchJdLink();

        /**
         * Parameters go in as a string-to-object map, so values need not be strings.
         */
        Observable<BaseResponse<HomeTrunBean>> fetchHomeTurn(Map<String, Object> map);
    }
}

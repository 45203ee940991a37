/*
 * Contract for sharing: the model creates a share link from a parameter map and fetches content by
 * id or creates it from a map, both content calls yielding a string. The view shows the link, the
 * content, or a network or error state.
 */
package cn.sydalia.flyy.android.mvp.contract;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.mvp.model.bean.LinkCodeBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface CreateShareContract {

    interface View extends IView {

        void showShareLink(LinkCodeBean link);

        void showShareContent(String id);

        void showNoNetwork();

        void showError();
    }

    interface Model extends IModel {

        Observable<BaseResponse<LinkCodeBean>> createShareLink(Map<String, Object> map);

        Observable<BaseResponse<String>> fetchShareContent(String id);

        Observable<BaseResponse<String>> createShareContent(Map<String, Object> map);
    }
}

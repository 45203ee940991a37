/*
 * Declares a view that shows an EditModelBean after a load, a detail fetch, a save or a delete,
 * plus an error state, while the model declares only a save call that takes a parameter map.
 */
package cn.sydalia.flyy.android.mvp.contract;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.mvp.model.bean.EditModelBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface EditModelContract {
    interface View extends IView {

        void showError();

        void showEditModel(EditModelBean bean);

        void showEditModelDetail(EditModelBean bean);

        void showEditModelSaved(EditModelBean bean);

        void showEditModelDeleted(EditModelBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<EditModelBean>> saveEditModel(Map<String, Object> map);
    }
}

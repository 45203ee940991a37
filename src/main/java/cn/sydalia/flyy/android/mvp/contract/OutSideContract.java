/*
 * Contract built on BaseContract: the model fetches the last message time from a raw parameter
 * Map, and the view shows that result or a no-network state.
 */
package cn.sydalia.flyy.android.mvp.contract;

import cn.sydalia.flyy.android.app.api.BaseResponse;
import cn.sydalia.flyy.android.mvp.model.bean.MessageLastTimeBean;

import io.reactivex.Observable;

import java.util.Map;

public interface OutSideContract {
    interface View extends BaseContract.View {
        void getLastMessageTimeSuccess(MessageLastTimeBean bean);
        void showNoNetwork();
    }

    interface Model extends BaseContract.Model {
        Observable<BaseResponse<MessageLastTimeBean>> fetchLastMessageTime(Map params);
    }
}

// Stand-in for MVPArms (com.jess.arms): base of the app's presenters; holds model and view.
package com.jess.arms.mvp;

public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        mModel = model;
        mRootView = rootView;
    }

    /** Destroys the model with the presenter. */
    @Override
    public void onDestroy() {
        // MVPArms also nulls mModel and mRootView afterwards; this stub keeps them.
        if (mModel != null) mModel.onDestroy();
    }
}

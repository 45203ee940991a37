// Stand-in for MVPArms (com.jess.arms): presenter contract; the view calls onDestroy when it goes away.
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}

// Stand-in for MVPArms (com.jess.arms): model contract; the presenter calls onDestroy when it is destroyed.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}

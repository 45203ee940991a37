// Stand-in for MVPArms (com.jess.arms): base of the app's models; holds the repository manager.
package com.jess.arms.mvp;

import com.jess.arms.integration.IRepositoryManager;

public class BaseModel implements IModel {
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        mRepositoryManager = repositoryManager;
    }

    /** Nothing of its own to release; subclasses add theirs. */
    @Override
    public void onDestroy() {
    }
}

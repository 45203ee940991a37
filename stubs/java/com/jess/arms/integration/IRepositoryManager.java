// Stand-in for MVPArms (com.jess.arms): hands out Retrofit services for the configured base URL.
package com.jess.arms.integration;

public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);

    /** Same as {@link #obtainRetrofitService}; the app calls both names. */
    <T> T a(Class<T> service);
}

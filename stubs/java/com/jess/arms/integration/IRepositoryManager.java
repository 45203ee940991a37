// Stand-in for MVPArms (com.jess.arms): hands out Retrofit services for the configured base URL.
package com.jess.arms.integration;

/**
 * Unlike MVPArms, declares only the Retrofit lookup, without cache services.
 */
public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);
}

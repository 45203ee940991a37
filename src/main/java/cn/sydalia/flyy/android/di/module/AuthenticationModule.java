/*
 * Empty Dagger module: it has no members and adds no bindings.
 */
package cn.sydalia.flyy.android.di.module;

import dagger.Module;

@Module
public abstract class AuthenticationModule {
}

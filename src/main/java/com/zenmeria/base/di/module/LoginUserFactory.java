/*
 * Adapts AppModule.provideLoginUser to Dagger's Factory interface so the component can wrap it in
 * a caching provider.
 */
package com.zenmeria.base.di.module;

import com.zenmeria.base.entity.LoginUser;

/**
 * Each get() asks the module again and keeps nothing itself.
 */
public final class LoginUserFactory implements dagger.internal.Factory<LoginUser> {
    private final AppModule module;

    public LoginUserFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public LoginUser get() {
        // A null login user from the module becomes a NullPointerException with this message
        // instead of being returned.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideLoginUser(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<LoginUser> create(AppModule module) {
        return new LoginUserFactory(module);
    }
}

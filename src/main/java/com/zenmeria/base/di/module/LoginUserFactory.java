package com.zenmeria.base.di.module;

import com.zenmeria.base.entity.LoginUser;

/**
 * Each get() asks the module again and keeps nothing itself. b() just forwards to get().
 */
public final class LoginUserFactory implements dagger.internal.b {
    private final AppModule module;

    public LoginUserFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public LoginUser get() {
        // The message passed along says a null LoginUser is not accepted from this non-@Nullable
        // provider.
        return dagger.internal.c.a(
                module.provideLoginUser(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.b<LoginUser> create(AppModule module) {
        return new LoginUserFactory(module);
    }

    @Override
    public Object b() {
        return this.get();
    }
}

/*
 * Wraps one logged-in user in a public, mutable field that is set at construction.
 */
package com.zenmeria.cloudclinic.session;

import com.zenmeria.base.entity.LoginUser;

public class SessionHolder {
    public LoginUser user;

    public SessionHolder(LoginUser user) {
        this.user = user;
    }
}

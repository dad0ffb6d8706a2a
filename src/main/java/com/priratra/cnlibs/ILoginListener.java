/*
 * Callbacks for a login: a name on success, an int code on failure.
 */
package com.priratra.cnlibs;

public interface ILoginListener {
    void loginSuccess(String name);

    void loginFailed(int code);
}

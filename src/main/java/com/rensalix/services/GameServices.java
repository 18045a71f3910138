/*
 * Base of the store-specific service sets. It keeps the error runner and the shared sign-in state,
 * and takes the sign-in client out of that state so subclasses reach it directly. Subclasses
 * supply the lifecycle hooks and the PlayServices calls.
 */
package com.rensalix.services;

import android.content.Intent;

import com.rensalix.error.OperationRunner;
import com.rensalix.play.PlayServices;
import com.rensalix.play.SignInHost;
import com.rensalix.signin.SignInClient;

/**
 * The game services of the store the app is built for, with the activity's lifecycle hooks. The
 * launcher runs each hook through runner, so a failure is reported rather than thrown.
 */
public abstract class GameServices implements PlayServices {

    public final OperationRunner runner;
    public final SignInClient client;
    public final SignInHost state;

    protected GameServices(OperationRunner runner, SignInHost state) {
        this.runner = runner;
        this.client = state.signInClient;
        this.state = state;
    }

    public abstract void start();

    public abstract void resume();

    public abstract void handleActivityResult(int requestCode, int resultCode, Intent data);
}

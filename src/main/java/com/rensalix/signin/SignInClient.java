/*
 * Drives sign-in through the games client's connect call and tracks its progress in public flags.
 * start is the automatic path and connect is the common step. A successful connect clears
 * connecting, signingIn and signInRequested. A failed one launches the client's resolution screen
 * with request code 9001 only when the player asked for it and no resolution is running; otherwise
 * it just stops. failWith logs the error and clears the in-progress flags. The cancellation count
 * is read from shared preferences.
 */
package com.rensalix.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.games.GamesClient;
import com.rensalix.client.PlatformHost;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;

/**
 * Signs the player in to the games service. A failed sign-in is resolved (request code 9001) only
 * when the player asked for it; automatic sign-in stops after maxCancellations cancelled ones.
 */
public final class SignInClient {

    /**
     * Why a sign-in failed: the service's status and the resolution's result code.
     */
    public static final class ResponseError {
        public final int serviceError;
        public final int activityResult;

        public ResponseError(int serviceError, int activityResult) {
            this.serviceError = serviceError;
            this.activityResult = activityResult;
        }

        @Override
        public String toString() {
            return "service error " + serviceError + ", result " + SignInUtils.getActivityResponseCodeString(activityResult);
        }
    }

    public final Context context;
    public final GamesClient connectionManager;
    public final GamesClient clientInfo;
    public final int maxCancellations = 3;
    public boolean resolving;
    public boolean connecting;
    public boolean signedOut;
    public boolean autoSignIn = true;
    public boolean signInRequested;
    public boolean signingIn;
    public Intent connectionResult;
    private final Logger logger;
    private final PlatformHost host;

    public SignInClient(LoggerFactory loggerFactory, Context context, PlatformHost host, GamesClient client) {
        this.logger = loggerFactory.getLogger(getClass());
        this.context = context;
        this.host = host;
        this.connectionManager = client;
        this.clientInfo = client;
    }

    public void log(String message) {
        logger.log("%s", message);
    }

    public int getCancellationCount() {
        // Read fresh from private shared preferences on each call. It is 0 when the key is absent,
        // so automatic sign-in is allowed until a count of three is stored.
        return context.getSharedPreferences("GAMEHELPER_SHARED_PREFS", Context.MODE_PRIVATE).getInt("KEY_SIGN_IN_CANCELLATIONS", 0);
    }

    public void setSigningIn(boolean signingIn) {
        this.signingIn = signingIn;
    }

    public boolean isSignedIn() {
        return connectionManager.isConnected();
    }

    /**
     * Signs in on its own unless the player signed out or cancelled too often.
     */
    public void start() {
        // With maxCancellations at 3, a stored count of 3 stops automatic sign-in; signIn does not
        // check the count.
        if (autoSignIn && !signedOut && getCancellationCount() < maxCancellations) {
            connect();
        }
    }

    /**
     * A sign-in the player asked for, so a failure is resolved.
     */
    public void signIn() {
        // Clearing signedOut also lets later start calls sign in on their own again.
        signedOut = false;
        signInRequested = true;
        connect();
    }

    public void connect() {
        connecting = true;
        setSigningIn(true);
        if (connectionManager.connect()) {
            log("Signed in.");
            connecting = false;
            signInRequested = false;
            setSigningIn(false);
        } else if (signInRequested && !resolving) {
            log("Not signed in, resolving.");
            connectionResult = connectionManager.getResolution();
            resolving = true;
            host.startForResult(connectionResult, 9001);
        } else {
            log("Not signed in.");
            connecting = false;
            setSigningIn(false);
        }
    }

    public void failWith(ResponseError error) {
        log("Sign-in failed: " + error);
        connecting = false;
        setSigningIn(false);
    }

    public void disconnect() {
        connectionManager.disconnect();
    }
}

/*
 * Serves many unrelated callback roles from one class, chosen by the int kind and the single
 * payload object. Each method casts payload to the type its role needs. The int constructor gives
 * kind 1 a weak map and other kinds a list, while the typed constructors set kind 8 for an auth
 * client, 3 for a client callback, 6 for an event source and 12 for the cached settings file. The
 * auth methods form a chain: an assertion response either fails with a credential or becomes a
 * token for an account-info request, and an invalid token is refreshed first. Other methods
 * forward failures, file descriptors, display info and analytics events, or read cached settings
 * JSON from disk.
 */
package app.settings;

import adtypes.AdError;

import ads.AdEventSource;
import ads.AdLoader;
import ads.AsyncCallback;
import ads.BannerAdLoader;
import ads.CallbackBridge;
import ads.ClientCallback;
import ads.CredentialCallback;
import ads.DisplayCallback;
import ads.DisplayTracker;
import ads.ErrorConverter;
import ads.ErrorReporter;
import ads.FailureListener;
import ads.ListenerAction;
import ads.PendingAction;
import ads.ResultSink;
import ads.SignalListener;
import ads.StringChecks;
import ads.TaskEvent;
import ads.TaskListener;
import ads.TokenRequest;

import analytics.AnalyticsConnector;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import authapi.AccountInfoCallback;
import authapi.AccountInfoRequest;
import authapi.AssertionResponse;
import authapi.AuthApiClient;
import authapi.AuthResultCallback;
import authapi.CredentialFailure;
import authapi.TokenResponse;

import checks.Preconditions;

import com.google.android.gms.common.api.Status;

import common.AdsLog;
import common.CallbackHolder;
import common.ErrorInfo;

import credentials.CredentialData;

import errors.StatusMapper;

import events.EventLogger;

import fileio.StreamUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Objects;
import java.util.WeakHashMap;

import org.json.JSONObject;

import requests.RefreshTokenRequest;

import storage.FileStore;

import tracking.TrackingListener;

public final class SettingsDispatcher implements SignalListener, AsyncCallback, ListenerAction, ResultSink, DisplayCallback, TrackingListener, EventLogger {

    /**
     * Its runtime type must match both kind and the method called. A wrong pairing fails with
     * ClassCastException.
     */
    public final Object payload;
    // Selects which of the implemented callbacks this instance serves.
    public final int kind;

    public SettingsDispatcher(int kind) {
        this.kind = kind;

        // Case 1 uses a WeakHashMap, whose entries can be dropped once their keys are no longer
        // referenced. Every other kind gets an ArrayList.
        switch(kind) {
            case 1:
                payload = new WeakHashMap<>();
                break;
            default:
                payload = new ArrayList<>();
        }
    }

    @Override
    public final void dispatch(Object object) {
        // Kind 5 expects payload to be a TaskEvent and reports that it started. Kind 2 expects an
        // AdError and reports an ad failure.
        switch(kind) {
            default: {
                AdLoader loader = (AdLoader) object;
                break;
            }
            case 5: {
                TaskListener listener = (TaskListener) object;
                TaskEvent event = (TaskEvent) payload;
                listener.onStarted(event.name);
                break;
            }
            case 2: {
                ((FailureListener) object).onAdFailed((AdError) payload);
                break;
            }
        }
    }

    @Override
    public final void deliver(Object object) {
        // Kind 3 hands the descriptor to the client callback. Any other kind treats the argument
        // as a pending action and runs it.
        switch (kind) {
            case 3: {
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) object;
                try {
                    ((ClientCallback) payload).onFileReady(descriptor);
                } catch (RemoteException e) {
                    // A remote failure is only logged, so the caller gets no error and the client
                    // never receives the descriptor.
                    AdsLog.warn("Service can't call client", e);
                }
                break;
            }
            default:
                ((PendingAction) object).run();
                break;
        }
    }

    @Override
    public final void onSignal() {
    }

    @Override
    public final void onError(Throwable error) {
        switch(kind) {
            case 3:
                try {
                    // The client gets the error's own message when it has one, and otherwise the
                    // mapped message; the code always comes from the mapping. For example, an
                    // error with an empty message sends the mapped message together with the
                    // mapped code.
                    AdError adError = ErrorConverter.toAdError(error);
                    ((ClientCallback) payload).onFailure(new ErrorInfo(StringChecks.isNullOrEmpty(error.getMessage()) ? adError.message : error.getMessage(), adError.code));
                }
                catch (RemoteException e) {
                    AdsLog.warn("Service can't call client", e);
                }
                break;
            default:
                // Other kinds treat payload as a banner loader. The error is mapped through the
                // loader's component, the loader's listener is notified, and then the code and
                // error are reported.
                AdError adError = ((BannerAdLoader) payload).component.errorMapper().map(error);
                ((BannerAdLoader) payload).listener.onAdFailed(adError);
                ErrorReporter.report(adError.code, error, "DelayedBannerAd.onFailure");
        }
    }

    public final void fetchByToken(String token, AuthResultCallback callback) {
        // An empty token fails this check before any parsing.
        Preconditions.checkNotEmpty(token);
        TokenResponse response = TokenResponse.fromJson(token);
        // A valid token is passed to the callback at once. Otherwise its refresh token is sent to
        // the auth client, and a bridge built with this dispatcher and the callback receives the
        // reply.
        if (response.isValid()) {
            callback.onSuccess(response);
        } else {
            ((AuthApiClient) payload).refreshToken(new RefreshTokenRequest(response.refreshToken), new CallbackBridge(this, callback, 8));
        }
    }

    public final void fetchCredential(AccountInfoRequest request, CallbackHolder holder) {
        // The holder is checked before the remote call, so a null holder fails here and not later
        // inside the async reply.
        Objects.requireNonNull(holder, "null reference");

        ((AuthApiClient) payload).verifyAssertion(request, new CredentialCallback(this, holder));
    }

    public final void requestAuth(
            TokenResponse token,
            String rawUserInfo,
            String providerId,
            Boolean isNewUser,
            CredentialData credential,
            CallbackHolder holder,
            AuthResultCallback callback) {
        // Both callback and holder are checked before the remote call. Only the access token goes
        // into the request, and the account-info callback keeps every other argument for when the
        // reply arrives.
        Objects.requireNonNull(callback, "null reference");
        Objects.requireNonNull(holder, "null reference");
        ((AuthApiClient) payload).getAccountInfo(
                new TokenRequest(token.accessToken),
                new AccountInfoCallback(callback, providerId, rawUserInfo, isNewUser, credential, holder, token));
    }

    /**
     * Returns null when the file is missing or cannot be read or parsed. Errors are logged, not
     * thrown.
     */
    public final JSONObject readCachedSettings() {
        FileInputStream stream = null;
        JSONObject settingsJson = null;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        try {
            // Payload must be a File, as set by the file-store constructor.
            if (!((File) payload).exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
                return null;
            }
            stream = new FileInputStream((File) payload);
            settingsJson = new JSONObject(StreamUtils.readFully(stream));
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            // Runs on every path, including the early return, so stream may still be null when it
            // gets here.
            StreamUtils.closeOrLog(stream, "Error while closing settings cache file.");
        }
        return settingsJson;
    }

    public SettingsDispatcher(AuthApiClient client) {
        kind = 8;
        payload = client;
    }

    public SettingsDispatcher(ClientCallback callback) {
        kind = 3;
        payload = callback;
    }

    public SettingsDispatcher(AdEventSource source) {
        kind = 6;
        payload = source;
    }

    public SettingsDispatcher(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    public SettingsDispatcher(FileStore fileStore) {
        kind = 12;
        // Resolves the settings cache file once, at construction. readCachedSettings reads from
        // this file.
        payload = fileStore.getFile("com.crashlytics.settings.json");
    }

    public static void handleAssertionResponse(
            SettingsDispatcher dispatcher,
            AssertionResponse response,
            CallbackHolder holder,
            AuthResultCallback callback) {
        // A response that needs confirmation or carries an error message takes the failure path.
        // The confirmation case takes precedence and uses a fixed status code; otherwise the
        // message is mapped to a status.
        if (response.needsConfirmation || !TextUtils.isEmpty(response.errorMessage)) {
            Status status = response.needsConfirmation ? new Status(17012, null) : StatusMapper.fromMessage(response.errorMessage);
            CredentialFailure failure = new CredentialFailure(status, response.getCredential(), response.email, response.tenantId);
            Objects.requireNonNull(holder);
            try {
                // The failure goes out along with the response's credential, email and tenant id.
                holder.callback.onFailureWithCredential(failure);
            } catch (RemoteException e) {
                // A remote error is logged through the holder's logger, and the method still
                // returns without requesting auth.
                holder.logger.log("RemoteException when sending failure result with credential", e);
            }
            return;
        }
        // A successful response becomes a bearer token built from its refresh token, access token
        // and expiry, and then feeds the account-info request.
        dispatcher.requestAuth(
                new TokenResponse(response.refreshToken, response.accessToken, response.expiresIn, "Bearer"),
                response.rawUserInfo,
                response.providerId,
                response.isNewUser,
                response.getCredential(),
                holder,
                callback);
    }

    public static void requestAuthWithoutUserInfo(
            SettingsDispatcher dispatcher,
            TokenResponse token,
            String providerId,
            Boolean isNewUser,
            CallbackHolder holder,
            AuthResultCallback callback) {
        // Passes null for both the raw user info and the credential.
        dispatcher.requestAuth(token, null, providerId, isNewUser, null, holder, callback);
    }

    @Override
    public final void handleDisplay(CallbackBridge bridge) {
        // Payload must be a WindowManager. Its default display goes to the tracker stored in the
        // bridge's target.
        Display defaultDisplay = ((WindowManager) payload).getDefaultDisplay();
        DisplayTracker.onDisplay((DisplayTracker) bridge.target, defaultDisplay);
    }

    /**
     * Logs each bundle under a fixed origin and event name through the analytics connector held in
     * payload.
     */
    @Override
    public final void logEvent(Bundle bundle) {
        ((AnalyticsConnector) payload).logEvent("clx", "_ae", bundle);
    }
}

/*
 * Exercises SettingsDispatcher, which is built around one of many unrelated collaborators, often
 * paired with an int kind, and routes calls such as dispatch, deliver and onError to that
 * collaborator. Each test builds a dispatcher around one collaborator and drives it with real
 * Android objects under Robolectric. Listeners and callbacks record what they receive in plain
 * lists, so the tests can check order and count. AuthApiClient answers each call inside the call
 * itself, so the auth tests can read results as soon as the dispatcher returns.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import ads.BannerAdLoader;
import ads.CallbackBridge;
import ads.ClientCallback;
import ads.DisplayTracker;
import ads.FailureListener;
import ads.PendingAction;
import ads.TaskEvent;
import ads.TaskKind;
import ads.TaskListener;
import adtypes.AdError;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.view.WindowManager;
import authapi.AccountInfoRequest;
import authapi.AssertionResponse;
import authapi.AuthApiClient;
import authapi.AuthCallbacks;
import authapi.CredentialFailure;
import authapi.TokenResponse;
import common.CallbackHolder;
import common.ErrorInfo;
import credentials.CredentialData;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import logs.TaggedLogger;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import storage.FileStore;

@RunWith(RobolectricTestRunner.class)
public class SettingsDispatcherTest {
  /**
   * TemporaryFolder gives each test a fresh directory and removes it afterwards, so settings files
   * and descriptors from one test never reach another.
   */
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Matches by substring, so a log line with extra text around the message still counts.
   */
  private static boolean logged(String message) {
    return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(message));
  }

  @Test
  public void dispatchStartsTaskOrFailsAd() {
    List<String> started = new ArrayList<>();
    // With kind 5 and a TaskEvent, dispatch calls onStarted with the event's name. onFailed is
    // left empty because this path is not expected to fail.
    new SettingsDispatcher(new TaskEvent(new TaskKind(), "sync"), 5).dispatch(new TaskListener() {
      @Override public void onFailed(TaskKind kind, String name, Throwable error) {}

      @Override public void onStarted(String name) { started.add(name); }
    });
    assertEquals(List.of("sync"), started);

    AdError error = new AdError(3, "No fill.");
    List<AdError> failed = new ArrayList<>();
    // With kind 2 and an AdError, dispatch hands the same error instance to a FailureListener. The
    // cast gives the method reference its target type.
    new SettingsDispatcher(error, 2).dispatch((FailureListener) failed::add);
    assertEquals(List.of(error), failed);
  }

  /** Records what the client is told; throws once told to fail. */
  static final class Client implements ClientCallback {
    final List<Object> got = new ArrayList<>();
    /**
     * The descriptor is recorded before fail is checked, so it appears in got even on the call
     * that throws.
     */
    boolean fail;

    @Override
    public void onFileReady(ParcelFileDescriptor descriptor) throws RemoteException {
      got.add(descriptor);
      if (fail) throw new RemoteException();
    }

    @Override
    public void onFailure(ErrorInfo error) {
      // Each error is flattened to "message/code" so one list can hold descriptors and errors in
      // the order they arrived.
      got.add(error.message + "/" + error.code);
    }
  }

  @Test
  public void clientGetsFileOrError() throws Exception {
    Client client = new Client();
    SettingsDispatcher dispatcher = new SettingsDispatcher(client);
    ParcelFileDescriptor descriptor =
        ParcelFileDescriptor.open(folder.newFile(), ParcelFileDescriptor.MODE_READ_ONLY);
    dispatcher.deliver(descriptor);
    // An IOException maps to code 2. A non-empty message passes through as "boom/2", while an
    // empty one is replaced by "Network error.".
    dispatcher.onError(new IOException("boom"));
    dispatcher.onError(new IOException(""));
    assertEquals(List.of(descriptor, "boom/2", "Network error./2"), client.got);

    // Once the client throws RemoteException, deliver must not let it escape. The test only passes
    // if the dispatcher catches it and logs the message.
    client.fail = true;
    dispatcher.deliver(descriptor);
    assertTrue(logged("Service can't call client"));
  }

  @Test
  public void otherKindRunsPendingAction() {
    boolean[] ran = {false};
    // With kind 0, deliver runs the PendingAction right away. The one-element array lets the
    // lambda set a flag the test can read.
    new SettingsDispatcher(0).deliver((PendingAction) () -> ran[0] = true);
    assertTrue(ran[0]);
  }

  @Test
  public void bannerFailureTellsListenerThenReports() {
    List<AdError> failed = new ArrayList<>();
    // The loader builds a fresh ErrorMapper for mapping and sends each mapped AdError to
    // failed::add.
    BannerAdLoader loader = new BannerAdLoader(BannerAdLoader.ErrorMapper::new, failed::add);
    // A new dispatcher is built for each error, sharing one loader. IllegalArgumentException maps
    // to code 1 with "Invalid request.", and IllegalStateException maps to "Internal error.". The
    // failure is also written to the log.
    new SettingsDispatcher(loader, 0).onError(new IllegalArgumentException());
    new SettingsDispatcher(loader, 0).onError(new IllegalStateException());
    assertEquals(1, failed.get(0).code);
    assertEquals("Invalid request.", failed.get(0).message);
    assertEquals("Internal error.", failed.get(1).message);
    assertTrue(logged("DelayedBannerAd.onFailure"));
  }

  @Test
  public void fetchByTokenUsesOrRefreshesToken() throws Exception {
    SettingsDispatcher dispatcher = new SettingsDispatcher(new AuthApiClient());
    List<TokenResponse> got = new ArrayList<>();
    // issued_at is set to now and expires_in to 3600, so the token is still fresh and the first
    // fetch hands back the stored access token unchanged.
    JSONObject json = new JSONObject()
        .put("refresh_token", "refresh")
        .put("access_token", "access")
        .put("expires_in", 3600)
        .put("issued_at", System.currentTimeMillis());
    dispatcher.fetchByToken(json.toString(), got::add);
    // An issued_at of 0 puts the issue time long past any expiry, so the token is refreshed.
    // AuthApiClient.refreshToken keeps the refresh token but returns a random access token, which
    // is why only inequality can be asserted.
    dispatcher.fetchByToken(json.put("issued_at", 0).toString(), got::add);
    assertEquals("access", got.get(0).accessToken);
    assertNotEquals("access", got.get(1).accessToken);
    assertEquals("refresh", got.get(1).refreshToken);
    assertTrue(got.get(1).isValid());
    // An empty string is not valid JSON, so fetchByToken throws IllegalArgumentException instead
    // of reaching the callback.
    assertThrows(IllegalArgumentException.class, () -> dispatcher.fetchByToken("", got::add));
  }

  /** Records each success and failure. */
  static final class Callbacks implements AuthCallbacks {
    final List<Object> got = new ArrayList<>();

    @Override public void onSuccess(TokenResponse token) { got.add(token); }

    @Override public void onFailureWithCredential(CredentialFailure failure) { got.add(failure); }
  }

  @Test
  public void fetchCredentialIsRefused() {
    Callbacks callbacks = new Callbacks();
    // AuthApiClient.verifyAssertion refuses every request, so fetchCredential ends in a single
    // CredentialFailure, which the test expects to carry status 17004.
    new SettingsDispatcher(new AuthApiClient())
        .fetchCredential(new AccountInfoRequest("idp.example"), new CallbackHolder(callbacks, new TaggedLogger("Auth")));
    assertEquals(17004, ((CredentialFailure) callbacks.got.get(0)).status.statusCode);
  }

  @Test
  public void requestAuthEndsInSuccessAndChecksArguments() {
    SettingsDispatcher dispatcher = new SettingsDispatcher(new AuthApiClient());
    Callbacks callbacks = new Callbacks();
    CallbackHolder holder = new CallbackHolder(callbacks, new TaggedLogger("Auth"));
    TokenResponse token = new TokenResponse("r", "a", 3600L, "Bearer");
    // Both requestAuth with user info and requestAuthWithoutUserInfo end in onSuccess with the
    // same token instance. List equality checks both calls and their order.
    dispatcher.requestAuth(token, "{}", "idp.example", true, new CredentialData(), holder, callbacks);
    SettingsDispatcher.requestAuthWithoutUserInfo(dispatcher, token, "idp.example", false, holder, callbacks);
    assertEquals(List.of(token, token), callbacks.got);

    // Null arguments throw NullPointerException. The size staying at 2 proves neither call reached
    // a callback before throwing.
    assertThrows(NullPointerException.class,
        () -> dispatcher.requestAuth(token, null, null, null, null, holder, null));
    assertThrows(NullPointerException.class,
        () -> SettingsDispatcher.requestAuthWithoutUserInfo(dispatcher, token, null, null, null, callbacks));
    assertEquals(2, callbacks.got.size());
  }

  /**
   * The built responses differ only in the confirmation flag, the error message and the
   * credential. The fixed email, tenant, refresh token "r" and access token "a" let each result be
   * traced back to its response.
   */
  private static AssertionResponse response(boolean needsConfirmation, String errorMessage, CredentialData credential) {
    return new AssertionResponse(needsConfirmation, errorMessage, "a@b.c", "tenant", "r", "a", 3600, "{}",
        "idp.example", false, credential);
  }

  @Test
  public void assertionFailsOrSignsIn() {
    SettingsDispatcher dispatcher = new SettingsDispatcher(new AuthApiClient());
    Callbacks callbacks = new Callbacks();
    CallbackHolder holder = new CallbackHolder(callbacks, new TaggedLogger("Auth"));
    CredentialData credential = new CredentialData();
    // A response that needs confirmation gives status 17012 and carries the same credential, email
    // and tenant.
    SettingsDispatcher.handleAssertionResponse(dispatcher, response(true, "EMAIL_EXISTS", credential), holder, callbacks);
    // Text after the error code and colon does not change the mapping, so this still gives 17004.
    SettingsDispatcher.handleAssertionResponse(
        dispatcher, response(false, "INVALID_IDP_RESPONSE : bad token", null), holder, callbacks);
    // The same EMAIL_EXISTS without confirmation gives 17499, so the flag, not the message,
    // decides the first case.
    SettingsDispatcher.handleAssertionResponse(dispatcher, response(false, "EMAIL_EXISTS", null), holder, callbacks);
    // No error message means success. The token is built from the response's access and refresh
    // tokens.
    SettingsDispatcher.handleAssertionResponse(dispatcher, response(false, null, null), holder, callbacks);

    CredentialFailure confirm = (CredentialFailure) callbacks.got.get(0);
    assertEquals(17012, confirm.status.statusCode);
    assertSame(credential, confirm.credential);
    assertEquals("a@b.c", confirm.email);
    assertEquals("tenant", confirm.tenantId);
    assertEquals(17004, ((CredentialFailure) callbacks.got.get(1)).status.statusCode);
    assertEquals(17499, ((CredentialFailure) callbacks.got.get(2)).status.statusCode);
    TokenResponse token = (TokenResponse) callbacks.got.get(3);
    assertEquals("a", token.accessToken);
    assertEquals("r", token.refreshToken);
    assertEquals(4, callbacks.got.size());
  }

  @Test
  public void readCachedSettingsReadsJsonOrGivesNull() throws Exception {
    File dir = folder.getRoot();
    // readCachedSettings looks for a settings file with a fixed name inside the FileStore's
    // directory.
    SettingsDispatcher dispatcher = new SettingsDispatcher(new FileStore(dir));
    // A missing file yields null rather than an exception.
    assertNull(dispatcher.readCachedSettings());
    File file = new File(dir, "com.crashlytics.settings.json");
    Files.writeString(file.toPath(), "{\"cache_duration\":3600}");
    assertEquals(3600, dispatcher.readCachedSettings().getInt("cache_duration"));
    // Text that is not JSON also yields null, so callers see only parsed settings or null.
    Files.writeString(file.toPath(), "not json");
    assertNull(dispatcher.readCachedSettings());
  }

  @Test
  public void handleDisplayGivesTrackerDefaultDisplay() {
    WindowManager windowManager = RuntimeEnvironment.getApplication().getSystemService(WindowManager.class);
    DisplayTracker tracker = new DisplayTracker();
    // handleDisplay stores the WindowManager's default display in the tracker wrapped by the
    // CallbackBridge. The two displays are compared by id.
    new SettingsDispatcher(windowManager, 0).handleDisplay(new CallbackBridge(tracker, null, 0));
    assertEquals(windowManager.getDefaultDisplay().getDisplayId(), tracker.display.getDisplayId());
  }

  @Test
  public void logEventLogsAnalyticsEvent() {
    Bundle bundle = new Bundle();
    List<Object> got = new ArrayList<>();
    // The cast gives the lambda its AnalyticsConnector type. logEvent passes origin "clx", event
    // name "_ae" and the same bundle instance.
    new SettingsDispatcher((analytics.AnalyticsConnector) (origin, name, params) -> got.addAll(List.of(origin, name, params)), 0)
        .logEvent(bundle);
    assertEquals(List.of("clx", "_ae", bundle), got);
  }
}

/*
 * Robolectric tests for CallbackAdapter, each building it through a different constructor and
 * checking one role. The roles are sending init results, loading ads, posting HTML-loaded
 * messages, wrapping ad requests, dispatching task failures and chaining messenger RPCs.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ads.AdConfig;
import ads.AdContext;
import ads.AdParams;
import ads.AdRequest;
import ads.AdapterConfig;
import ads.HtmlBridge;
import ads.LoadListener;
import ads.RenderedAdRequest;
import ads.ResultHandler;
import ads.TaskEvent;
import ads.TaskKind;
import ads.TaskListener;
import android.os.Bundle;
import android.os.RemoteException;
import initstatus.InitStatus;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import rpc.ResponseContinuation;
import tasks.Continuation;
import tasks.Task;

@RunWith(RobolectricTestRunner.class)
public class CallbackAdapterTest {

  @Test
  public void sendResultGivesDetailsAndSwallowsRemoteException() {
    Map<String, String> details = Map.of("adapter", "READY");
    List<Object> got = new ArrayList<>();
    // The callback is got::add, so the assertion checks that the very map passed in arrives.
    new CallbackAdapter(got::add, new AdapterConfig()).sendResult(new InitStatus(details));
    assertEquals(List.of(details), got);

    RemoteException failure = new RemoteException("gone");
    // A callback that throws RemoteException must not propagate; the test instead finds that
    // exception attached to a captured log entry.
    new CallbackAdapter(d -> { throw failure; }, new AdapterConfig()).sendResult(new InitStatus(details));
    assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.throwable == failure));
  }

  @Test
  public void executeLoadsParamsWithListener() {
    AdParams params = new AdParams();
    ResultHandler handler = new ResultHandler();
    Object[] got = new Object[2];
    // The lambda loader records the params and listener it receives for later checks.
    ads.AdLoader loader = (p, listener) -> { got[0] = p; got[1] = listener; };
    new CallbackAdapter(new AdConfig("unit-1"), params).execute(loader, handler);
    assertSame(params, got[0]);
    // The listener built by execute must carry both the handler and the config's ad unit id.
    assertSame(handler, ((LoadListener) got[1]).handler);
    assertEquals("unit-1", ((LoadListener) got[1]).adUnitId);
  }

  @Test
  public void notifyHtmlLoadedPostsOnlyTheId() {
    List<Map<String, String>> posted = new ArrayList<>();
    HtmlBridge bridge = new HtmlBridge(posted::add);
    // Only the id entry of the given map should be posted, with messageType htmlLoaded; the extra
    // x entry is dropped.
    new CallbackAdapter(bridge, Map.of("id", "7", "x", "y")).notifyHtmlLoaded(true);
    new CallbackAdapter(bridge, Map.of("x", "y")).notifyHtmlLoaded(true);
    // Map.of rejects null values, so the expected message for a map without an id is built as a
    // HashMap.
    Map<String, String> withoutId = new HashMap<>();
    withoutId.put("messageType", "htmlLoaded");
    withoutId.put("id", null);
    assertEquals(List.of(Map.of("messageType", "htmlLoaded", "id", "7"), withoutId), posted);
  }

  @Test
  public void createAdRequestWrapsFactoryRequest() {
    Bundle options = new Bundle();
    Bundle extras = new Bundle();
    AdContext adContext = new AdContext(RuntimeEnvironment.getApplication(), options, extras);
    AdRequest inner = new AdRequest();
    // Every field of the result is checked for identity against the AdContext and the factory's
    // request, proving nothing is copied.
    RenderedAdRequest request =
        (RenderedAdRequest) new CallbackAdapter(adContext, (ads.RequestFactory) () -> inner).createAdRequest();
    assertSame(adContext.context, request.context);
    assertSame(inner, request.request);
    assertSame(options, request.options);
    assertSame(extras, request.extras);
    assertSame(adContext, request.adContext);
    assertSame(adContext, request.rendererCallback.adContext);
  }

  @Test
  public void dispatchReportsTaskFailure() {
    TaskKind kind = new TaskKind();
    Throwable error = new IllegalStateException();
    List<Object> got = new ArrayList<>();
    // The kind and name from the event and the error from the constructor must reach onFailed in
    // that order.
    new CallbackAdapter(new TaskEvent(kind, "upload"), error).dispatch(new TaskListener() {
      @Override
      public void onFailed(TaskKind k, String name, Throwable e) {
        got.addAll(List.of(k, name, e));
      }

      @Override
      public void onStarted(String name) {}
    });
    assertEquals(List.of(kind, "upload", error), got);
  }

  /** A task whose continueWithTask records the continuation and returns the given task. */
  static final class FakeTask implements Task {
    final boolean successful;
    final Object result;
    final Task continued;
    /**
     * Left null until continueWithTask runs, so tests can check whether chaining happened.
     */
    Continuation continuation;

    FakeTask(boolean successful, Object result, Task continued) {
      this.successful = successful;
      this.result = result;
      this.continued = continued;
    }

    @Override public boolean isSuccessful() { return successful; }

    @Override public Object getResult() { return result; }

    @Override
    public Task continueWithTask(Executor executor, Continuation continuation) {
      this.continuation = continuation;
      return continued;
    }
  }

  @Test
  public void thenSendsOnlyWhenMessengerPresent() {
    Bundle request = new Bundle();
    Task reply = new FakeTask(true, null, null);
    FakeTask sent = new FakeTask(true, null, reply);
    List<Bundle> sends = new ArrayList<>();
    // The client lambda records each sent bundle and returns the sent task, whose continuation
    // chains to reply.
    CallbackAdapter adapter = new CallbackAdapter((messaging.RpcClient) b -> { sends.add(b); return sent; }, request);

    Bundle withMessenger = new Bundle();
    withMessenger.putString("google.messenger", "m");
    // A successful task whose result has a google.messenger entry triggers a send and returns the
    // chained reply task.
    assertSame(reply, adapter.then(new FakeTask(true, withMessenger, null)));
    // The reply is chained through the shared ResponseContinuation singleton.
    assertSame(ResponseContinuation.INSTANCE, sent.continuation);
    assertEquals(List.of(request), sends);

    Task failed = new FakeTask(false, withMessenger, null);
    Task plain = new FakeTask(true, new Bundle(), null);
    // A failed task, or a result without google.messenger, comes back as the same task and sends
    // nothing.
    assertSame(failed, adapter.then(failed));
    assertSame(plain, adapter.then(plain));
    // A total of one send confirms that neither later call reached the client.
    assertEquals(1, sends.size());
  }
}

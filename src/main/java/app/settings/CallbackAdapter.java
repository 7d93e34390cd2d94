/*
 * Packs two untyped fields, target and payload, into one object that can act as several callback
 * interfaces. Each interface method casts the fields to the types it needs, so only the methods
 * that match the constructor used will work. The task continuation sends a bundle through an RPC
 * client only when an earlier task succeeded with a messenger entry. The other methods relay init
 * status, start an ad load, post an html-loaded message, or wrap the request from a nested
 * factory.
 */
package app.settings;

import adapters.StatusListener;

import ads.AdConfig;
import ads.AdContext;
import ads.AdLoader;
import ads.AdParams;
import ads.AdRequest;
import ads.AdapterConfig;
import ads.AdsLogger;
import ads.HtmlBridge;
import ads.HtmlListener;
import ads.InitCallback;
import ads.ListenerAction;
import ads.LoadAction;
import ads.LoadListener;
import ads.RenderedAdRequest;
import ads.RendererCallback;
import ads.RequestFactory;
import ads.ResultHandler;
import ads.TaskEvent;
import ads.TaskKind;
import ads.TaskListener;

import android.os.Bundle;
import android.os.RemoteException;

import collection.SmallMap;

import initstatus.InitStatus;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import messaging.RpcClient;

import pool.ObjectPool;

import registry.EntryRegistry;

import rpc.ResponseContinuation;

import tasks.Continuation;
import tasks.Task;

public final class CallbackAdapter
        implements
        Continuation,
        StatusListener,
        RequestFactory,
        LoadAction,
        ListenerAction,
        HtmlListener {

    /**
     * What these two fields hold depends on the constructor. Each callback method casts them, so a
     * wrong pairing throws ClassCastException when the method is called.
     */
    public final Object target;
    public final Object payload;

    public CallbackAdapter(Object target, Object payload) {
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void dispatch(Object callback) {
        // Reports the failure using the event's kind and name and the throwable held in payload.
        TaskEvent event = (TaskEvent) target;
        ((TaskListener) callback).onFailed((TaskKind) event.kind, event.name, (Throwable) payload);
    }

    @Override
    public final Object then(Task task) {
        RpcClient client = (RpcClient) target;
        Bundle bundle = (Bundle) payload;
        Objects.requireNonNull(client);
        // Only a successful task whose result bundle has the messenger key starts a send. Any
        // other outcome, including a null result, returns the original task unchanged.
        if (task.isSuccessful()) {
            Bundle result = (Bundle) task.getResult();
            if (result != null && result.containsKey("google.messenger")) {
                // Runnable::run runs the response continuation on the thread that completes the
                // send.
                return client.send(bundle)
                        .continueWithTask(Runnable::run, ResponseContinuation.INSTANCE);
            }
        }
        return task;
    }

    public CallbackAdapter() {
        target = new AtomicReference<>();
        payload = new SmallMap<>();
    }

    /**
     * The order is crossed here: the registry goes into payload and the pool into target.
     */
    public CallbackAdapter(EntryRegistry registry, ObjectPool pool) {
        payload = registry;
        target = pool;
    }

    public CallbackAdapter(InitCallback callback, AdapterConfig config) {
        target = callback;
        payload = config;
    }

    public static CallbackAdapter create() {
        return new CallbackAdapter(new EntryRegistry(), new ObjectPool());
    }

    @Override
    public final void sendResult(InitStatus status) {
        try {
            ((InitCallback) target).onInitialized(status.getDetails());
        } catch (RemoteException e) {
            // A failed remote call is logged with an empty message and is not rethrown.
            AdsLogger.error("", e);
        }
    }

    @Override
    public final void execute(Object loader, ResultHandler handler) {
        AdConfig config = (AdConfig) target;
        AdParams params = (AdParams) payload;
        ((AdLoader) loader).load(params, new LoadListener(handler, config.adUnitId));
    }

    @Override
    public final void notifyHtmlLoaded(boolean loaded) {
        HtmlBridge bridge = (HtmlBridge) target;
        // Payload must be a map. If it has no "id" entry, the message is posted with a null id.
        Map<String, String> payload = (Map) this.payload;
        Objects.requireNonNull(bridge);
        HashMap<String, String> message = new HashMap<>();
        message.put("messageType", "htmlLoaded");
        message.put("id", payload.get("id"));
        bridge.channel.post(message);
    }

    @Override
    public final AdRequest createAdRequest() {
        AdContext adContext = (AdContext) target;
        RequestFactory factory = (RequestFactory) payload;
        // Builds the inner request first through the nested factory, then wraps it with the
        // context's fields and a renderer callback tied to the same context.
        return new RenderedAdRequest(adContext.context, factory.createAdRequest(), adContext.options, adContext.extras, adContext, new RendererCallback(adContext));
    }
}

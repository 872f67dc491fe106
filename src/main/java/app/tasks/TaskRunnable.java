/*
 * Runnable that chooses by id one of seven jobs on two untyped arguments. The jobs are: notifying
 * table observers; uploading a batch of events as one JSON POST; recording which SDK kit classes
 * are on the classpath; a call on a DRM object; restarting a URI load; registering or resolving a
 * lazy value; and running a result source into a TaskCompletionSource. The whole switch sits in a
 * catch that rethrows any Throwable unchanged through sneakyThrow, so checked exceptions leave
 * run() without being wrapped.
 */
package app.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import analytics.EventLogger;
import base.VoidResult;
import bytes.ByteData;
import bytes.ByteStore;
import checks.NullChecks;
import collections.CollectionsJVM;
import components.LazyValues;
import encoding.PayloadEncoder;
import events.EventBatch;
import holder.ValueTriple;
import http.ByteBody;
import http.ContentType;
import http.HttpRequest;
import http.RemoteCall;
import http.Url;
import inject.ValueProvider;
import json.ArrayWriter;
import loader.UriLoader;
import maps.SafeMap;
import messaging.ResultSource;
import requests.RequestDefaults;
import resources.CloseHelper;
import sequences.MappedSequence;
import sequences.SequencesJVM;
import upload.BatchCallback;
import upload.BatchItem;
import upload.BatchRequest;
import upload.BatchUploader;
import upload.ItemToEvent;

public final class TaskRunnable implements Runnable {
    public final int id;
    public final Object first;
    public final Object second;

    public TaskRunnable(int i, Object obj, Object obj2) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        try {
            int i = this.id;
            Object obj = this.first;
            Object obj2 = this.second;
            switch (i) {
                case 0:
                    TrackerClient client = (TrackerClient) obj;
                    NullChecks.checkParameter(client, "this$0");
                    String[] tables = (String[]) obj2;
                    TableTracker tracker = client.tracker;
                    // Listeners receive a copy of the tables array, so later changes to the
                    // caller's array do not reach them.
                    Object copyOf = Arrays.copyOf(tables, tables.length);
                    NullChecks.checkParameter(copyOf, "tables");
                    // Iteration holds the observer map's lock, so registrations cannot change the
                    // map mid-loop. Listeners that are TrackerClient.ClientListener instances are
                    // skipped.
                    synchronized (tracker.observerMap) {
                        Iterator it = tracker.observerMap.iterator();
                        while (true) {
                            SafeMap.EntryIterator entries = (SafeMap.EntryIterator) it;
                            if (!entries.hasNext()) {
                                VoidResult unit = VoidResult.VALUE;
                                break;
                            } else {
                                Map.Entry entry = (Map.Entry) entries.next();
                                NullChecks.checkValue(entry, "(observer, wrapper)");
                                TableTracker.Listener listener = (TableTracker.Listener) entry.getKey();
                                TableTracker.ListenerHolder holder = (TableTracker.ListenerHolder) entry.getValue();
                                listener.getClass();
                                if (!(listener instanceof TrackerClient.ClientListener)) {
                                    holder.notifyTables((String[]) copyOf);
                                }
                            }
                        }
                    }
                    return;
                case 1:
                    BatchUploader uploader = (BatchUploader) obj;
                    List list = (List) obj2;
                    NullChecks.checkArgument(uploader, "this$0");
                    NullChecks.checkArgument(list, "$batch");
                    ValueTriple triple = uploader.config;
                    triple.getClass();
                    // The config triple supplies, in order, the endpoint URL, the call factory and
                    // the payload encoder.
                    BatchRequest request = new BatchRequest(list, (Url) triple.first, (RemoteCall.Factory) triple.second, (PayloadEncoder) triple.third);
                    List arrayList = new ArrayList();
                    // Each item is marked as entering the NETWORK stage before it is serialized,
                    // and the serialized bytes are collected in item order.
                    for (BatchItem item : request.items) {
                        item.status.update(EventBatch.Stage.NETWORK);
                        EventBatch.Event event = item.event;
                        arrayList.add(event.serializer.serialize(event.payload, event.metadata, request.encoder));
                    }
                    ContentType contentType = RequestDefaults.CONTENT_TYPE;
                    ByteStore buffer = new ByteStore();
                    ArrayWriter writer = new ArrayWriter(buffer);
                    try {
                        writer.beginArray();
                        // Each serialized payload is decoded with the platform default charset and
                        // written raw as one array element, so the payload text goes into the body
                        // unchanged.
                        for (ByteData bytes : (ArrayList<ByteData>) arrayList) {
                            Charset charset = Charset.defaultCharset();
                            NullChecks.checkResult(charset, "defaultCharset()");
                            writer.writeRaw(bytes.toText(charset));
                        }
                        writer.endArray();
                        VoidResult result = VoidResult.VALUE;
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            CloseHelper.close(writer, error);
                        }
                    }
                    CloseHelper.close(writer, null);
                    // The snapshot is taken after the writer is closed, so the buffer holds the
                    // complete array.
                    ByteData content = buffer.snapshot();
                    NullChecks.checkParameter(content, "content");
                    ByteBody body = new ByteBody(contentType, content);
                    HttpRequest.Builder builder = new HttpRequest.Builder();
                    Url url = request.url;
                    NullChecks.checkParameter(url, "url");
                    builder.url = url;
                    builder.header("Accept", "application/json");
                    builder.header("Content-Type", "application/json");
                    builder.post(body);
                    // Extra headers come only from the first item's event; headers on later items
                    // are not applied.
                    MappedSequence.MappedIterator iterator = (MappedSequence.MappedIterator) SequencesJVM.map(CollectionsJVM.asSequence(request.items), ItemToEvent.INSTANCE).iterator();
                    if (iterator.hasNext()) {
                        EventBatch.Event firstEvent = (EventBatch.Event) iterator.next();
                        for (String str : firstEvent.headers.values.keySet()) {
                            builder.header(str, firstEvent.headers.values.get(str));
                        }
                        // The call is enqueued asynchronously, and BatchCallback receives the
                        // whole request to handle the response.
                        request.callFactory.newCall(builder.build()).enqueue(new BatchCallback(request));
                        return;
                    }
                    // An empty batch never builds a call; this exception is thrown instead.
                    throw new NoSuchElementException("Sequence is empty.");
                case 2:
                    Context context = (Context) obj;
                    EventLogger logger = (EventLogger) obj2;
                    NullChecks.checkParameter(context, "$context");
                    NullChecks.checkParameter(logger, "$logger");
                    Bundle bundle = new Bundle();
                    String[] classNames = {"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share",
                            "com.facebook.places.Places", "com.facebook.messenger.Messenger",
                            "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing",
                            "com.facebook.gamingservices.GamingServices", "com.facebook.all.All",
                            "com.android.billingclient.api.BillingClient",
                            "com.android.vending.billing.IInAppBillingService"};
                    String[] paramNames = {"core_lib_included", "login_lib_included", "share_lib_included",
                            "places_lib_included", "messenger_lib_included", "applinks_lib_included",
                            "marketing_lib_included", "gamingservices_lib_included", "all_lib_included",
                            "billing_client_lib_included", "billing_service_lib_included"};
                    // Builds a bitmask of the kits present on the classpath and logs it when it changes.
                    int index = 0;
                    // Indices 0 through 10 cover all eleven entries, and a class name and a
                    // parameter name are paired by their shared index. Bit i is set when class i
                    // loads: if only entries 0 and 2 load, the mask is 0b101, which is 5.
                    int mask = 0;
                    do {
                        int next = index + 1;
                        String className = classNames[index];
                        String paramName = paramNames[index];
                        try {
                            // A missing class raises ClassNotFoundException, which is ignored, so
                            // its bit stays 0 and its bundle key stays absent.
                            Class.forName(className);
                            bundle.putInt(paramName, 1);
                            mask |= 1 << index;
                        } catch (ClassNotFoundException e) {
                        }
                        index = next;
                    } while (index <= 10);
                    SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                    // The stored mask defaults to 0, so the first run logs only if at least one
                    // kit is present.
                    int storedMask = sharedPreferences.getInt("kitsBitmask", 0);
                    if (storedMask != mask) {
                        // The new mask is written asynchronously with apply(), and the event is
                        // logged only when the mask changed.
                        sharedPreferences.edit().putInt("kitsBitmask", mask).apply();
                        logger.logEvent("fb_sdk_initialize", bundle);
                        return;
                    }
                    return;
                case 3:
                    com.google.android.exoplayer2.drm.e_2.a_2 entry = (com.google.android.exoplayer2.drm.e_2.a_2) obj;
                    ((com.google.android.exoplayer2.drm.e_2) obj2).U(entry.a, entry.b);
                    return;
                case 4:
                    UriLoader.Job job = (UriLoader.Job) obj;
                    Uri uri = (Uri) obj2;
                    // The busy flag is cleared before load() is called, so the load sees the job
                    // as idle.
                    job.busy = false;
                    job.load(uri);
                    return;
                case 5:
                    LazyValues lazyValues = (LazyValues) obj;
                    ValueProvider provider = (ValueProvider) obj2;
                    // Both paths run under the object's lock. While values is null, the provider
                    // is queued for later. Once values exists, the provider is evaluated
                    // immediately, still under the lock, and its result is appended.
                    synchronized (lazyValues) {
                        if (lazyValues.values == null) {
                            lazyValues.providers.add(provider);
                        } else {
                            lazyValues.values.add(provider.get());
                        }
                    }
                    return;
                default:
                    ResultSource resultSource = (ResultSource) obj;
                    TaskCompletionSource completion = (TaskCompletionSource) obj2;
                    resultSource.getClass();
                    try {
                        // Any Exception from compute() completes the task exceptionally instead of
                        // escaping. Errors are not caught here and reach the outer catch.
                        completion.setResult(resultSource.compute());
                    } catch (Exception e) {
                        completion.setException(e);
                    }
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so any Throwable is rethrown without a
     * throws clause. The method never returns normally; its RuntimeException return type only lets
     * callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

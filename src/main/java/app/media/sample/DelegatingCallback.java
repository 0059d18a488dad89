/*
 * Adapts one object to many unrelated callback interfaces. Each instance stores a kind number and
 * a payload, and every callback casts the payload to the type it needs and forwards to it. Some
 * methods also branch on kind, so the kind and payload chosen at construction decide which
 * callbacks can run without a ClassCastException. Billing listeners pass their results to stored
 * function objects, invoke feeds player listeners or statistics, and v updates an ad cache.
 */
package app.media.sample;

import app.ripple.o_2;

import android.content.res.Resources;

import app.billing2.DispatchLambda;
import app.billing2.FlowCallback;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.InAppMessageResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.cynevex.universalfileopener.viewer.HeicNativeApi;

import h5.e0_2;

import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.json.h0_2;
import app.json.t_2;

import l5.v_2;

import app.docx.ItemProvider;
import app.docx.StyleLookup;

import np.NPFog;

import o5.w_2;

import docx.DocumentUtils2;

import app.document3.RangeLabeler;
import codec.StorageFailure;

import collect.d0_2;
import collect.g0_2;
import collect.x0_2;

import app.layout.ActionDispatcher;
import app.ads.AppOpenAdManager;
import app.ads.TimedAd;

public final class DelegatingCallback implements ProductDetailsResponseListener, PurchasesResponseListener, InAppMessageResponseListener, AcknowledgePurchaseResponseListener, c6.g_2, ma.a_2, v_2, k5.k_2, RangeLabeler, StyleLookup, HeicNativeApi.CanvasConsumer, x5.k_2 {
    public final int kind;
    public final Object payload;

    public DelegatingCallback(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The middle argument is not stored.
     */
    public DelegatingCallback(int kind, Object unused, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Always kind 22; source and time are not stored.
     */
    public DelegatingCallback(p5.a_2 source, Object payload, long time) {
        this.kind = 22;
        this.payload = payload;
    }

    @Override
    public x0_2 a(int index, androidx.media3.common.TrackGroup group, int[] supportFlags) {
        androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters parameters = (androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters) this.payload;
        d0_2 builder = g0_2.l();
        // Adds one entry per position in group, so supportFlags needs at least group.length entries.
        for (int position = 0; position < group.length; position++) {
            builder.b(new x5.f_2(index, group, position, parameters, supportFlags[position]));
        }
        return builder.f();
    }

    @Override // HeicNativeApi.CanvasConsumer
    public void accept(ByteBuffer buffer, int width, int height, int stride) {
        // Hands the canvas to the consumer stored as payload through HeicNativeApi.forwardCanvas.
        HeicNativeApi.forwardCanvas((HeicNativeApi.CanvasConsumer) this.payload, buffer, width, height, stride);
    }

    @Override
    public void b(long timeUs, t_2 data) {
        // Kind 10 sends the data to c6.b_2.c and any other kind to c6.b_2.d, both with the
        // payload's c.
        int kind = this.kind;
        j7.d0_2 outputs = (j7.d0_2) this.payload;
        switch (kind) {
            case 10:
                c6.b_2.c(timeUs, data, outputs.c);
                break;
            default:
                c6.b_2.d(timeUs, data, outputs.c);
                break;
        }
    }

    @Override
    public long c(long timeUs) {
        c6.v_2 metadata = (c6.v_2) this.payload;
        // Scales the time by metadata.e per second, then passes 0 and j - 1 as bounds to h0_2.h.
        // Example: an e of 44100 and a timeUs of 500000 give 22050.
        return h0_2.h(timeUs * metadata.e / 1000000L, 0L, metadata.j - 1L);
    }

    @Override
    public ItemProvider resolve(String key) {
        // Returns whatever the map holds for the key, including null when the key is absent.
        return (ItemProvider) ((LinkedHashMap) this.payload).get(key);
    }

    @Override
    public String label(StorageFailure storageFailure, long size, long limit) {
        Resources resources = (Resources) this.payload;
        // FileTooLarge formats only the size, while every other failure formats both size and
        // limit into a second string resource.
        if (storageFailure == StorageFailure.FileTooLarge) {
            Object[] formatArgs = {DocumentUtils2.formatFileSize(size, null, 6)};
            String string = resources.getString(NPFog.d(2143493246), formatArgs);
            ae.l_2.f(string, "getString(...)");
            return string;
        }
        Object[] formatArgs2 = {DocumentUtils2.formatFileSize(size, null, 6), DocumentUtils2.formatFileSize(limit, null, 6)};
        String string2 = resources.getString(NPFog.d(2143493279), formatArgs2);
        ae.l_2.f(string2, "getString(...)");
        return string2;
    }

    @Override
    public void invoke(Object listener) {
        // Kinds 13 to 18 forward to an androidx.media3.common.Player.Listener listener, and kinds 20 and 21 update a p5.j_2. Any
        // other kind does nothing.
        switch (this.kind) {
            // Cases 13, 14, 15, 17 and 18 pass the payload itself to the matching listener method.
            case 13: {
                e0_2 value = (e0_2) this.payload;
                ((androidx.media3.common.Player.Listener) listener).n(value);
                break;
            }
            case 14: {
                androidx.media3.common.TrackSelectionParameters value = (androidx.media3.common.TrackSelectionParameters) this.payload;
                ((androidx.media3.common.Player.Listener) listener).q(value);
                break;
            }
            case 15: {
                j5.c_2 value = (j5.c_2) this.payload;
                ((androidx.media3.common.Player.Listener) listener).f(value);
                break;
            }
            case 16: {
                w_2 owner = (w_2) this.payload;
                ((androidx.media3.common.Player.Listener) listener).n(owner.h.T);
                break;
            }
            case 17: {
                h5.g0_2 value = (h5.g0_2) this.payload;
                ((androidx.media3.common.Player.Listener) listener).h(value);
                break;
            }
            case 18: {
                List list = (List) this.payload;
                ((androidx.media3.common.Player.Listener) listener).v(list);
                break;
            }
            case 20: {
                androidx.media3.common.PlaybackException value = (androidx.media3.common.PlaybackException) this.payload;
                ((p5.j_2) listener).o = value;
                break;
            }
            case 21: {
                o5.c_2 counters = (o5.c_2) this.payload;
                p5.j_2 target = (p5.j_2) listener;
                // Adds to running totals, so repeated calls accumulate the counts from each
                // payload.
                target.y += counters.g;
                target.z += counters.e;
                break;
            }
            default:
                break;
        }
    }

    @Override // com.android.billingclient.api.AcknowledgePurchaseResponseListener
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // The payload is the completion callback, and the billing result is handed straight
        // through.
        FlowCallback onRes = (FlowCallback) this.payload;
        ae.l_2.g(billingResult, "p0");
        onRes.invoke(billingResult);
    }

    @Override // com.android.billingclient.api.InAppMessageResponseListener
    public void onInAppMessageResponse(InAppMessageResult result) {
        ActionDispatcher action = (ActionDispatcher) this.payload;
        ae.l_2.g(result, "result");
        // Only the response code reaches the action, not the whole result.
        action.invoke(result.getResponseCode());
    }

    @Override // com.android.billingclient.api.ProductDetailsResponseListener
    public void onProductDetailsResponse(BillingResult p0, QueryProductDetailsResult p1) {
        kotlin.jvm.functions.Function2 done = (kotlin.jvm.functions.Function2) this.payload;
        ae.l_2.g(p0, "p0");
        ae.l_2.g(p1, "p1");
        // Both results go to the stored two-argument function unchanged.
        done.invoke(p0, p1);
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public void onQueryPurchasesResponse(BillingResult p0, List p1) {
        DispatchLambda action = (DispatchLambda) this.payload;
        ae.l_2.g(p0, "p0");
        ae.l_2.g(p1, "p1");
        // Forwards the result and the purchase list to the payload's n method.
        action.n(p0, p1);
    }

    @Override
    public void v(o_2 task) {
        switch (this.kind) {
            // Kind 6 runs a stored no-argument function and ignores the task's contents.
            case 6:
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.payload;
                ae.l_2.g(task, "it");
                action.invoke();
                break;
            default:
                AppOpenAdManager manager = (AppOpenAdManager) this.payload;
                ae.l_2.g(task, "request");
                // The loading flag is cleared before the outcome is checked, so it is false after
                // every completion.
                manager.loading.set(false);
                // The result is stored only when task.k() is true, paired with the current
                // wall-clock time in milliseconds; otherwise the previous cached ad stays.
                if (task.k()) {
                    AtomicReference cachedAd = manager.cachedAd;
                    Object result = task.e();
                    ae.l_2.f(result, "getResult(...)");
                    oa.b_2 info = (oa.b_2) result;
                    long currentTimeMillis = System.currentTimeMillis();
                    cachedAd.set(new TimedAd(info, currentTimeMillis));
                    break;
                }
                break;
        }
    }
}

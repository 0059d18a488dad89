/*
 * Packages one of four deferred actions as a Function0. Each constructor stores its arguments in
 * the same thirteen Object fields and sets mode, and invoke switches on mode, casts the fields
 * back and runs that body. Mode 0 scans a purchase list: it sets flags on shared holders, collects
 * tokens, and then acts on a BillingManager according to an entitlement state. Mode 1 loads one
 * image's bytes from a URI or a buffer view and keeps a running byte total. Modes 2 and 3 pass
 * Compose state and a coroutine scope to CacheUtils.launchAction or CacheUtils.startAction.
 */
package billing2;

import android.content.Context;
import android.content.res.Resources;

import com.android.billingclient.api.Purchase;

import app.document2.ActionCatalog2;
import app.document2.TargetPlatform;
import app.review.SafeLauncher;
import app.scan2.DrawingExportWorker;
import app.vector.ContextException;
import app.viewer3.ViewerViewModel;
import app.viewer3.CacheUtils;
import app.viewer3.ReadyState;
import app.viewer3.RecorderHandle;

import model.MeshLoader;
import model.ModelLimitException;
import model.ResourceLoader;
import np.NPFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class BillingTask implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch of invoke: 0 scans purchases, 1 reads image bytes, 2 calls launchAction,
     * and any other value calls startAction. The other fields mean different things under each
     * constructor and get their types only from the casts in invoke, so each constructor must fill
     * a field with what its mode's branch casts it to.
     */
    public final int mode;
    public final Object input;
    public final Object callback;
    public final Object context;
    public final Object store;
    public final Object listener;
    public final Object sink;
    public final Object extra;
    public final Object status;
    public final Object cache;
    public final Object tracker;
    public final Object items;
    public final Object options;
    public final Object label;

    /**
     * Mode 1 constructor. The holder in bufferViewsJson, kept in listener, is used by both
     * readResourceBytes and decodeBufferView.
     */
    public BillingTask(
            Object $parent,
            le.v_2 totalBytes,
            ResourceLoader resourceLoader,
            le.v_2 bufferViewsJson,
            LinkedHashSet sharedBufferParsed,
            List strictMode,
            ArrayList resolvedBufferViews,
            ArrayList bufferViewCache,
            HashMap accessorIndex,
            LinkedHashSet loader,
            List pendingAccessorBuffer,
            le.r_2 resolver,
            le.v_2 resolvedAccessor
    ) {
        this.mode = 1;
        this.input = $parent;
        this.context = totalBytes;
        this.store = resourceLoader;
        this.listener = bufferViewsJson;
        this.sink = sharedBufferParsed;
        this.extra = strictMode;
        this.items = resolvedBufferViews;
        this.status = bufferViewCache;
        this.cache = accessorIndex;
        this.tracker = loader;
        this.options = pendingAccessorBuffer;
        this.callback = resolver;
        this.label = resolvedAccessor;
    }

    /**
     * Mode 3 constructor, run by the default branch. The ReadyState goes into input and is passed
     * last to startAction.
     */
    public BillingTask(
            ReadyState $launchTarget,
            androidx.compose.runtime.MutableState result,
            ViewerViewModel models,
            le.w_2 topModel,
            kotlinx.coroutines.CoroutineScope modelScaleFactor,
            androidx.compose.runtime.MutableState modelNeedsExport,
            SafeLauncher shaderLoader,
            androidx.compose.runtime.MutableState cachedShadersScaleFactor,
            androidx.compose.runtime.MutableState lastConstructedShader,
            androidx.compose.runtime.MutableState cachedModels,
            androidx.compose.runtime.MutableState exports,
            Context context,
            String purchases
    ) {
        this.mode = 3;
        this.input = $launchTarget;
        this.callback = result;
        this.context = models;
        this.tracker = topModel;
        this.store = modelScaleFactor;
        this.listener = modelNeedsExport;
        this.sink = shaderLoader;
        this.extra = cachedShadersScaleFactor;
        this.status = lastConstructedShader;
        this.cache = cachedModels;
        this.items = exports;
        this.options = context;
        this.label = purchases;
    }

    /**
     * Mode 0 constructor; the BillingManager is kept in cache. The branch conditions in invoke set
     * hasEligiblePro and hasAutoRenewingPro only for purchases without the pro_unlock product.
     */
    public BillingTask(
            List $purchases,
            le.r_2 hasAnyPurchase,
            BillingManager this$0,
            le.w_2 earliestActiveTime,
            le.r_2 hasEligiblePro,
            ArrayList eligibleUnconsumedProTokens,
            le.r_2 hasAutoRenewingPro,
            le.r_2 hasNonProSuspendedOwned,
            le.r_2 hasNonProOwnedActive,
            le.r_2 hasP,
            le.r_2 hasPendingApproval,
            EntitlementDecision entitlementDecision,
            EntitlementState entitlementState
    ) {
        this.mode = 0;
        this.input = $purchases;
        this.callback = hasAnyPurchase;
        this.cache = this$0;
        this.tracker = earliestActiveTime;
        this.context = hasEligiblePro;
        this.items = eligibleUnconsumedProTokens;
        this.store = hasAutoRenewingPro;
        this.listener = hasNonProSuspendedOwned;
        this.sink = hasNonProOwnedActive;
        this.extra = hasP;
        this.status = hasPendingApproval;
        this.options = entitlementDecision;
        this.label = entitlementState;
    }

    /**
     * Mode 2 constructor. Parameter order differs from field order: readyState lands in input and
     * scope lands in label.
     */
    public BillingTask(
            Context context,
            androidx.compose.runtime.MutableState resourcesState,
            androidx.compose.runtime.MutableState sheetState,
            androidx.compose.runtime.MutableState busyState,
            androidx.compose.runtime.MutableState errorState,
            androidx.compose.runtime.MutableState resultState,
            androidx.compose.runtime.MutableState messageState,
            androidx.compose.runtime.MutableState pendingState,
            androidx.compose.runtime.MutableState progressState,
            kotlinx.coroutines.CoroutineScope scope,
            RecorderHandle recorder,
            ReadyState readyState,
            ViewerViewModel container
    ) {
        this.mode = 2;
        this.input = readyState;
        this.callback = resourcesState;
        this.context = context;
        this.store = recorder;
        this.listener = sheetState;
        this.sink = busyState;
        this.extra = errorState;
        this.status = container;
        this.cache = resultState;
        this.tracker = messageState;
        this.items = pendingState;
        this.options = progressState;
        this.label = scope;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // This branch never sets a flag back to false, so holders reused across runs keep
                // any earlier true values.
                Iterator it = ((List) this.input).iterator();
                while (it.hasNext()) {
                    Purchase purchase = (Purchase) it.next();
                    // A purchase counts as pro when its product list contains the id pro_unlock;
                    // every other purchase takes the non-pro paths below.
                    boolean isPro = purchase.getProducts().contains("pro_unlock");
                    // In Play Billing's Purchase.PurchaseState, state 1 is PURCHASED and 2 is
                    // PENDING.
                    boolean isPurchased = purchase.getPurchaseState() == 1;
                    // Any purchased pro purchase sets the holder in callback, whether or not
                    // BillingManager.isEligible accepts it.
                    if (isPro && isPurchased) {
                        ((le.r_2) this.callback).g = true;
                    }
                    // Keeps the earliest purchase time among eligible purchased pro purchases. An
                    // empty holder counts as Long.MAX_VALUE, so times 1000 then 500 leave 500
                    // stored, and a list with no such purchase leaves the holder null.
                    if (isPro && isPurchased && ((BillingManager) this.cache).isEligible(purchase)) {
                        le.w_2 objectRef = (le.w_2) this.tracker;
                        Long l = (Long) objectRef.g;
                        objectRef.g = Long.valueOf(Math.min(l != null ? l.longValue() : Long.MAX_VALUE, purchase.getPurchaseTime()));
                    }
                    // For eligible purchased non-pro purchases, unsuspended ones set the context
                    // flag and add their token to items. Auto-renewing ones set the store flag
                    // even when suspended.
                    if (!isPro && isPurchased && ((BillingManager) this.cache).isEligible(purchase)) {
                        if (!purchase.isSuspended()) {
                            ((le.r_2) this.context).g = true;
                            ((ArrayList) this.items).add(purchase.getPurchaseToken());
                        }
                        if (purchase.isAutoRenewing()) {
                            ((le.r_2) this.store).g = true;
                        }
                    }
                    // Each purchase gets exactly one outcome, tested in order. An eligible,
                    // suspended, purchased non-pro purchase sets listener. An eligible,
                    // unsuspended, purchased one, pro or not, sets sink. Any other purchased case,
                    // such as an ineligible or suspended pro one, sets extra. State 2 sets status.
                    if (!isPro && purchase.getPurchaseState() == 1 && purchase.isSuspended() && ((BillingManager) this.cache).isEligible(purchase)) {
                        ((le.r_2) this.listener).g = true;
                    } else if (purchase.getPurchaseState() == 1 && !purchase.isSuspended() && ((BillingManager) this.cache).isEligible(purchase)) {
                        ((le.r_2) this.sink).g = true;
                        if (!isPro) {
                            // Only non-pro purchases refresh access here, passing true; pro
                            // purchases go straight to the acknowledgement check.
                            BillingManager.refreshAccess((BillingManager) this.cache, true);
                        }
                        // Unacknowledged eligible purchases go to handlePurchase inside the loop,
                        // so several may be handled in one run.
                        if (!purchase.isAcknowledged()) {
                            ((BillingManager) this.cache).handlePurchase(purchase);
                        }
                    } else if (purchase.getPurchaseState() == 1) {
                        ((le.r_2) this.extra).g = true;
                    } else if (purchase.getPurchaseState() == 2) {
                        ((le.r_2) this.status).g = true;
                    }
                }
                // A null persistOwned skips restorePurchases; otherwise its boolean is passed on
                // as is.
                Boolean persistOwned = ((EntitlementDecision) this.options).persistOwned;
                if (persistOwned != null) {
                    ((BillingManager) this.cache).restorePurchases(persistOwned.booleanValue());
                }
                EntitlementState entitlementState = (EntitlementState) this.label;
                // A null state yields -1 and no action. Otherwise the ordinal is looked up in
                // EntitlementSwitchMap to pick one of the cases below.
                int ordinal = entitlementState == null ? -1 : EntitlementSwitchMap.$SwitchMap$billing2$EntitlementState[entitlementState.ordinal()];
                if (ordinal != -1) {
                    if (ordinal == 1) {
                        BillingManager.refreshAccess((BillingManager) this.cache, false);
                    } else if (ordinal == 2) {
                        BillingManager.scheduleExpiryCheck((BillingManager) this.cache);
                        ((BillingManager) this.cache).scheduleSyncCheck();
                    } else if (ordinal == 3 || ordinal == 4) {
                        ((BillingManager) this.cache).checkOwnership();
                    } else if (ordinal != 5) {
                        // Any value other than -1 and 1 through 5 throws; value 5 is accepted with
                        // no action.
                        throw new ContextException(0);
                    }
                }
                return ud.o_2.a;
            case 1:
                // Mode 1 reads an image entry as a map: a uri key loads external bytes, and
                // otherwise the bytes come from its bufferView.
                Map map = MeshLoader.asMap(this.input);
                Object obj = map.get("uri");
                byte[] imageBytes;
                // The test looks at the value, so a uri key mapped to null falls through to the
                // bufferView path.
                if (obj != null) {
                    Object obj2 = map.get("uri");
                    String str = obj2 instanceof String ? (String) obj2 : null;
                    if (str == null) {
                        // A non-null uri that is not a String is rejected with this message.
                        throw new ModelLimitException("Invalid image URI.", 0);
                    }
                    imageBytes = MeshLoader.readResourceBytes((ResourceLoader) this.store, (le.v_2) this.listener, (LinkedHashSet) this.sink, str);
                } else {
                    // A missing bufferView value reaches decodeBufferView as asIntOrDefault's null
                    // default. The returned pair holds the buffer and the index range of this
                    // view.
                    kotlin.Pair pair = MeshLoader.decodeBufferView((List) this.extra, (ArrayList) this.items, (ArrayList) this.status, (HashMap) this.cache, (LinkedHashSet) this.tracker, (List) this.options, (le.r_2) this.callback, (le.v_2) this.label, (le.v_2) this.listener, MeshLoader.asIntOrDefault(map.get("bufferView"), null));
                    byte[] bufferBytes = (byte[]) pair.getFirst();
                    kotlin.ranges.IntProgression range = (kotlin.ranges.IntRange) pair.getSecond();
                    // The range is inclusive, so its last index plus one is passed as the end: for
                    // range 10..19 the bounds are 10 and 20.
                    imageBytes = vd.l_2.c1(bufferBytes, range.getFirst(), range.getLast() + 1);
                }
                le.v_2 totalBytes = (le.v_2) this.context;
                // The total in the context holder is shared by every image decoded with it. It
                // grows before the check, so an image that fails the check is still counted.
                long total = totalBytes.g += (long) imageBytes.length;
                // The limits are at most 16777216 bytes (16 MiB) for one image and at most
                // 33554432 bytes (32 MiB) for all images together. For example, two 12 MiB images
                // pass, and a third brings the total to 36 MiB and fails.
                zf.d_2.V(imageBytes.length <= 16777216 && total <= 33554432L);
                return imageBytes;
            case 2:
                ReadyState readyState = (ReadyState) this.input;
                androidx.compose.runtime.State resources = (androidx.compose.runtime.MutableState) this.callback;
                Context context = (Context) this.context;
                // The string is read from the Resources currently held in resourcesState, not from
                // context, and is passed to launchAction below.
                String string = ((Resources) resources.getValue()).getString(NPFog.d(2132455698));
                le.k_2.f(string, "getString(...)");
                Object catalog = ActionCatalog2.actionsByKey;
                // The action passed is the catalog entry office.repair for
                // TargetPlatform.AndroidApp, and each invoke builds a new DrawingExportWorker over
                // the same context, readyState and resources.
                CacheUtils.launchAction(context, (RecorderHandle) this.store, (androidx.compose.runtime.MutableState) this.listener, (androidx.compose.runtime.MutableState) this.sink, resources, (androidx.compose.runtime.MutableState) this.extra, (ViewerViewModel) this.status, (androidx.compose.runtime.MutableState) this.cache, (androidx.compose.runtime.MutableState) this.tracker, (androidx.compose.runtime.MutableState) this.items, (androidx.compose.runtime.MutableState) this.options, (kotlinx.coroutines.CoroutineScope) this.label, string, ActionCatalog2.lookup("office.repair", TargetPlatform.AndroidApp), new DrawingExportWorker(context, readyState, resources, null, 3), 24576);
                return ud.o_2.a;
            default:
                // The flag in result is set to false before startAction runs, so it is already
                // false during that call.
                CacheUtils.setFlag((androidx.compose.runtime.MutableState) this.callback, false);
                CacheUtils.startAction((ViewerViewModel) this.context, (le.w_2) this.tracker, (kotlinx.coroutines.CoroutineScope) this.store, (androidx.compose.runtime.MutableState) this.listener, (SafeLauncher) this.sink, (androidx.compose.runtime.MutableState) this.extra, (androidx.compose.runtime.MutableState) this.status, (androidx.compose.runtime.MutableState) this.cache, (androidx.compose.runtime.MutableState) this.items, (Context) this.options, (String) this.label, (ReadyState) this.input);
                return ud.o_2.a;
        }
    }
}

/*
 * One Function0 runs one of four unrelated jobs; each constructor fixes kind and stores what it
 * captured in the same set of Object fields. Kind 0 scans Play Billing purchases, writes Ref flags
 * and the earliest pro purchase time back to the caller, starts sessions and acknowledges through
 * BillingClientController, then acts on a verification result. Kind 1 returns one glTF image's
 * bytes read from a URI or a buffer view under size limits. Kinds 2 and 3 start flows in SaveFlow
 * from UI state. invoke casts the fields back by kind, so a field's type depends on which
 * constructor built the task.
 */
package app.billing2;

import android.content.Context;
import android.content.res.Resources;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import np.NPFog;

import app.viewer3.SaveFlow;
import app.viewer3.ViewerViewModel;
import app.viewer3.ReadyState2;
import app.viewer3.PrepareGate;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.batch.ExportLambda;
import app.billing.upsell.ActivityLauncher;
import app.document.util.DocumentUtils;
import app.errors.IllegalStateError;
import app.model.BytesLoader;
import app.model.DecodeException;
import app.model.GltfLoader;
import codec.Analytics;
import app.document3.AppPlatform;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;

// Holds the captured values of several callbacks; kind selects which one runs.
public final class PurchaseSyncTask implements Function0 {

    /**
     * Picks the branch of invoke: 0, 1 and 2 from the matching constructors, 3 from the last one,
     * which invoke handles as its default case.
     */
    public final int kind;
    /**
     * These fields are shared slots: each constructor stores differently typed values in them, and
     * only the casts in the matching invoke branch give them meaning.
     */
    public final Object holder;
    public final Object counter;
    public final Object parser;
    public final Object resolver;
    public final Object pending;
    public final Object uris;
    public final Object errors;
    public final Object cache;
    public final Object set;
    public final Object buffer;
    public final Object session;
    public final Object sink;
    public final Object input;

    /**
     * Kind 0: the Ref holders are outputs written by invoke, so the caller reads them after
     * calling it; a null verification skips the final step.
     */
    public PurchaseSyncTask(List list, Ref.BooleanRef hasPro, BillingClientController controller, Ref.ObjectRef latest, Ref.BooleanRef hasValidPurchase, ArrayList otherPurchaseTokens, Ref.BooleanRef hasOtherActivePurchase, Ref.BooleanRef hasLimitedPurchase, Ref.BooleanRef hasUnacknowledged, Ref.BooleanRef hasPending, Ref.BooleanRef hasSuspended, EntitlementDecision verificationAccessSnapshot, PurchaseVerification verification) {
        kind = 0;
        input = list;
        holder = hasPro;
        cache = controller;
        set = latest;
        counter = hasValidPurchase;
        buffer = otherPurchaseTokens;
        parser = hasOtherActivePurchase;
        resolver = hasLimitedPurchase;
        pending = hasUnacknowledged;
        uris = hasPending;
        errors = hasSuspended;
        session = verificationAccessSnapshot;
        sink = verification;
    }

    /**
     * Kind 1: input is the image entry that GltfLoader.asMap turns into a map; the LongRef kept in
     * counter accumulates the byte counts of every image loaded with it.
     */
    public PurchaseSyncTask(Object obj, Ref.LongRef immutableSnapshot, BytesLoader decode, Ref.LongRef xmlBinaryTreeStream, LinkedHashSet xmlBinaryParsing, List appendDataErrors, ArrayList parseXmlBinary, ArrayList parseXmlBinaryCodeFile, HashMap xmlBinaryTreeBridge, LinkedHashSet initXmlBinaryTreeEnv, List temporaryLock, Ref.BooleanRef isImmutableSnapshot, Ref.LongRef currentRefCount) {
        kind = 1;
        input = obj;
        counter = immutableSnapshot;
        parser = decode;
        resolver = xmlBinaryTreeStream;
        pending = xmlBinaryParsing;
        uris = appendDataErrors;
        buffer = parseXmlBinary;
        errors = parseXmlBinaryCodeFile;
        cache = xmlBinaryTreeBridge;
        set = initXmlBinaryTreeEnv;
        session = temporaryLock;
        holder = isImmutableSnapshot;
        sink = currentRefCount;
    }

    /**
     * Kind 2: state must hold a Resources value, read only when invoke runs; the other
     * MutableState values, prepareGate, scope and the view model are passed on to
     * SaveFlow.runRepairFlow.
     */
    public PurchaseSyncTask(Context context, MutableState state, MutableState saveState, MutableState recents, MutableState createDraft, MutableState cacheKey, MutableState signatureWarning, MutableState fromGdrive, MutableState launchSignatureVersionSheet, CoroutineScope scope, PrepareGate prepareGate, ReadyState2 readyState2, ViewerViewModel documentSource) {
        kind = 2;
        input = readyState2;
        holder = state;
        counter = context;
        parser = prepareGate;
        resolver = saveState;
        pending = recents;
        uris = createDraft;
        errors = documentSource;
        cache = cacheKey;
        set = signatureWarning;
        buffer = fromGdrive;
        session = launchSignatureVersionSheet;
        sink = scope;
    }

    /**
     * Kind 3: createDraft is a plain String and launchSignatureVersionSheet an ActivityLauncher
     * here, unlike the MutableState of the same name in kind 2; everything goes to
     * SaveFlow.resetState and startFlow.
     */
    public PurchaseSyncTask(ReadyState2 document, MutableState target, ViewerViewModel modifiedSource, Ref.ObjectRef versionTag, CoroutineScope scope, MutableState byteBuffer, ActivityLauncher launchSignatureVersionSheet, MutableState uriStack, MutableState isWantsUnifiedNodes, MutableState fromGdrive, MutableState signatureWarning, Context reportSource, String createDraft) {
        kind = 3;
        input = document;
        holder = target;
        counter = modifiedSource;
        set = versionTag;
        parser = scope;
        resolver = byteBuffer;
        pending = launchSignatureVersionSheet;
        uris = uriStack;
        errors = isWantsUnifiedNodes;
        cache = fromGdrive;
        buffer = signatureWarning;
        session = reportSource;
        sink = createDraft;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                var hasPro = (Ref.BooleanRef) holder;
                var controller = (BillingClientController) cache;
                var latestPurchaseTime = (Ref.ObjectRef) set;
                var hasValidPurchase = (Ref.BooleanRef) counter;
                var otherPurchaseTokens = (ArrayList) buffer;
                var hasOtherActivePurchase = (Ref.BooleanRef) parser;
                var hasLimitedPurchase = (Ref.BooleanRef) resolver;
                var hasPending = (Ref.BooleanRef) pending;
                var hasUnacknowledged = (Ref.BooleanRef) uris;
                var hasSuspended = (Ref.BooleanRef) errors;
                var verificationAccessSnapshot = (EntitlementDecision) session;
                var verification = (PurchaseVerification) sink;
                List<Purchase> purchases = (List<Purchase>) input;
                // The first three checks are independent of one another; from the suspended check
                // down, continue turns the checks into an else-if chain, so each purchase lands in
                // at most one of those four branches.
                for (var purchase : purchases) {
                    boolean containsProUnlock = purchase.getProducts().contains("pro_unlock");
                    boolean isPurchased = purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED;
                    // Any valid purchased item listing pro_unlock sets hasPro, even when it is
                    // suspended.
                    if (containsProUnlock && isPurchased && controller.isPurchaseValid(purchase)) {
                        hasPro.element = true;
                    }
                    if (containsProUnlock && isPurchased && controller.isPurchaseValid(purchase)) {
                        // Keeps the earliest pro purchase time: an empty holder counts as
                        // Long.MAX_VALUE, so times 1000 then 500 leave 500.
                        Long earliest = (Long) latestPurchaseTime.element;
                        latestPurchaseTime.element = Math.min(earliest != null ? earliest : Long.MAX_VALUE, purchase.getPurchaseTime());
                    }
                    // For valid purchased items without pro_unlock, unsuspended ones set
                    // hasValidPurchase and add their token, and auto-renewing ones set
                    // hasOtherActivePurchase even when suspended.
                    if (!containsProUnlock && isPurchased && controller.isPurchaseValid(purchase)) {
                        if (!purchase.isSuspended()) {
                            hasValidPurchase.element = true;
                            otherPurchaseTokens.add(purchase.getPurchaseToken());
                        }
                        if (purchase.isAutoRenewing()) {
                            hasOtherActivePurchase.element = true;
                        }
                    }
                    if (!containsProUnlock && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchase.isSuspended() && controller.isPurchaseValid(purchase)) {
                        hasLimitedPurchase.element = true;
                        continue;
                    }
                    // Valid, unsuspended purchased items set the flag held in pending; non-pro
                    // ones also call beginSession with true, and unacknowledged ones go to
                    // acknowledgeIfNew.
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isSuspended() && controller.isPurchaseValid(purchase)) {
                        hasPending.element = true;
                        if (!containsProUnlock) {
                            BillingClientController.beginSession(controller, true);
                        }
                        if (!purchase.isAcknowledged()) {
                            controller.acknowledgeIfNew(purchase);
                        }
                        continue;
                    }
                    // Reached by purchased items that failed isPurchaseValid, and by suspended
                    // pro_unlock items, which the suspended branch above leaves out.
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        hasUnacknowledged.element = true;
                        continue;
                    }
                    // Only items in PENDING state set the flag held in errors; items in any other
                    // non-purchased state touch no flag at all.
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                        hasSuspended.element = true;
                    }
                }
                // Runs once after the scan, and only when the snapshot carries a persistOwned
                // value.
                if (verificationAccessSnapshot.persistOwned != null) {
                    controller.refreshAccountState(verificationAccessSnapshot.persistOwned);
                }
                if (verification != null) {
                    // verificationOrdinals maps the enum's ordinal to a branch: 1 starts a session
                    // with false, 2 schedules the trial check and then validation, 3 and 4 check
                    // access, 5 does nothing, and any other mapping throws IllegalStateError.
                    switch (BatchViewModel.verificationOrdinals[verification.ordinal()]) {
                        case 1:
                            BillingClientController.beginSession(controller, false);
                            break;
                        case 2:
                            BillingClientController.scheduleTrialCheck(controller);
                            controller.scheduleValidation();
                            break;
                        case 3:
                        case 4:
                            controller.checkAccess();
                            break;
                        case 5:
                            break;
                        default:
                            throw new IllegalStateError(0);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                var immutableSnapshot = (Ref.LongRef) counter;
                var decode = (BytesLoader) parser;
                var xmlBinaryTreeStream = (Ref.LongRef) resolver;
                var xmlBinaryParsing = (LinkedHashSet) pending;
                var appendDataErrors = (List) uris;
                var parseXmlBinary = (ArrayList) buffer;
                var parseXmlBinaryCodeFile = (ArrayList) errors;

                var xmlBinaryTreeBridge = (HashMap) cache;
                var initXmlBinaryTreeEnv = (LinkedHashSet) set;

                var temporaryLock = (List) session;
                var isImmutableSnapshot = (Ref.BooleanRef) holder;
                var currentRefCount = (Ref.LongRef) sink;
                // A "uri" entry that is not a String is rejected with DecodeException before any
                // read.
                Map<String, Object> map = GltfLoader.asMap(input);
                byte[] imageBytes;
                // Image bytes come from a URI or from a buffer view; sizes are capped below.
                if (map.get("uri") != null) {
                    Object uriValue = map.get("uri");
                    String uri = uriValue instanceof String ? (String) uriValue : null;
                    if (uri == null) {
                        throw new DecodeException("Invalid image URI.", 0);
                    }
                    imageBytes = GltfLoader.readBufferUri(decode, xmlBinaryTreeStream, xmlBinaryParsing, uri);
                } else {
                    // Without a uri, bufferView goes through GltfLoader.toInt with a null default,
                    // and readBufferView returns a byte array paired with an IntRange into it.
                    Pair view = GltfLoader.readBufferView(appendDataErrors, parseXmlBinary, parseXmlBinaryCodeFile,
                            xmlBinaryTreeBridge, initXmlBinaryTreeEnv, temporaryLock, isImmutableSnapshot, currentRefCount,
                            xmlBinaryTreeStream,
                            GltfLoader.toInt(map.get("bufferView"), null));
                    byte[] viewBytes = (byte[]) view.getFirst();
                    IntRange range = (IntRange) view.getSecond();
                    // The range is inclusive, so its last index plus one is the exclusive end:
                    // range 4..9 copies the six bytes at indices 4 through 9.
                    byte[] copyOfRange = ArraysKt.copyOfRange(viewBytes, range.getFirst(),
                            range.getLast() + 1);
                    imageBytes = copyOfRange;
                }
                // The running total grows before the check, so an image that fails the limits
                // still counts; the check gets false when one image exceeds 16777216 bytes (16
                // MiB) or the total exceeds 33554432 (32 MiB).
                immutableSnapshot.element += imageBytes.length;
                long total = immutableSnapshot.element;
                DocumentUtils.requireValidModel(imageBytes.length <= 16777216 && total <= 33554432);
                return imageBytes;
            }
            case 2: {
                var readyState = (ReadyState2) input;
                var state = (MutableState) holder;
                var context = (Context) counter;
                var prepareGate = (PrepareGate) parser;
                var saveState = (MutableState) resolver;
                var recents = (MutableState) pending;
                var createDraft = (MutableState) uris;
                var documentSource = (ViewerViewModel) errors;
                var cacheKey = (MutableState) cache;
                var signatureWarning = (MutableState) set;
                var fromGdrive = (MutableState) buffer;
                var launchSignatureVersionSheet = (MutableState) session;
                var scope = (CoroutineScope) sink;
                // state's value is used as Resources to look up the string that runRepairFlow
                // receives.
                String string = ((Resources) state.getValue()).getString(NPFog.d(2143491506));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Tags the flow with the source "office.repair" and AppPlatform.AndroidApp.
                var sourceContext = Analytics.source("office.repair", AppPlatform.AndroidApp);
                // ExportLambda captures context, the ready document and state; runRepairFlow
                // receives it along with the fixed 24576 argument.
                ExportLambda exportLambda =
                        new ExportLambda(context, readyState, state, null, 3);
                SaveFlow.runRepairFlow(context, prepareGate, saveState,
                        recents, state, createDraft, documentSource, cacheKey, signatureWarning,
                        fromGdrive, launchSignatureVersionSheet, scope, string, sourceContext,
                        exportLambda, 24576);
                return Unit.INSTANCE;
            }
            default: {
                var document = (ReadyState2) input;
                var target = (MutableState) holder;
                var modifiedSource = (ViewerViewModel) counter;
                var versionTag = (Ref.ObjectRef) set;
                var scope = (CoroutineScope) parser;
                var byteBuffer = (MutableState) resolver;
                var launchSignatureVersionSheet = (ActivityLauncher) pending;
                var uriStack = (MutableState) uris;
                var isWantsUnifiedNodes = (MutableState) errors;
                var fromGdrive = (MutableState) cache;
                var signatureWarning = (MutableState) buffer;
                var reportSource = (Context) session;
                var createDraft = (String) sink;
                // target goes through resetState with false before startFlow begins, in that
                // order.
                SaveFlow.resetState(target, false);
                SaveFlow.startFlow(modifiedSource, versionTag, scope, byteBuffer, launchSignatureVersionSheet,
                        uriStack, isWantsUnifiedNodes, fromGdrive, signatureWarning, reportSource,
                        createDraft,
                        document);
                return Unit.INSTANCE;
            }
        }
    }
}

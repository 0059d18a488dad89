/*
 * Bundles six unrelated actions into one Function0, and the constructor that is used sets variant
 * to pick which one runs. Each constructor stores its arguments in the same nine generic slots.
 * invoke copies them to locals, casts them back to the types that variant needs and runs one
 * branch: rebuilding pending archive edits after a deletion, building new document properties,
 * confirming spreadsheet import settings, starting a CSV export of a table row window, dispatching
 * a billing action, or posting a branching action to the viewer model. The enabled flag gates or
 * steers most branches. The two confirm branches set the shared MutableState to true before
 * calling back, so a repeat call does nothing while it stays true.
 */
package app.viewer;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import java.nio.charset.Charset;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import app.billing.PaywallViewModel;
import app.review.ProPurchaseActionState;
import app.ui.BranchingLambda;
import billing2.BillingManager;
import billing2.LoadState;
import billing2.ProPlan;
import billing2.PurchaseOfferFingerprint;
import constants.ArrayMembership;
import constants.MapUtils;
import app.document2.FileKind2;
import app.document2.LicenseTier;
import app.document2.ReadOnlyTableWindow;
import app.document2.ToolRouter;
import app.document2.ViewerIntent;
import docx.model.DocxProperties;
import docx.model.Size2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom2.Unit;
import np.NPFog;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import support.SupportScreensKt;
import text3.StringUtils;
import text3.StringUtils2;
import app.viewer3.ViewerViewModel;
import app.viewer3.CacheUtils;
import app.viewer3.DeferredCallbacks;
import app.viewer3.RecorderHandle;
import app.viewer3.SafExportRequest;

public final class ActionTask implements Function0 {
    // Selects which of the merged actions this instance runs.
    public final int variant;
    /**
     * The slots are typed Object so each variant can reuse them for different values. A slot's
     * meaning follows the constructor that set variant, not the field name: payload holds an
     * ArchiveNode in variant 0 but a Function2 in variant 1.
     */
    public final Object payload;
    public final boolean enabled;
    public final MutableState state;
    public final Object kind;
    public final Object source;
    public final Object target;
    public final Object secondary;
    public final Object option;

    /**
     * Variant 0 removes an archive node from the pending archive edits, and enabled decides how a
     * plain file is handled.
     */
    public ActionTask(ArchiveNode payload, boolean enabled, MutableState state, MutableState kind, SizeBoundedCache source, Function1 target, MutableState secondary, MutableIntState option) {
        variant = 0;
        this.payload = payload;
        this.enabled = enabled;
        this.state = state;
        this.kind = kind;
        this.source = source;
        this.target = target;
        this.secondary = secondary;
        this.option = option;
    }

    /**
     * Variant 2 confirms import settings. state is the busy flag, kind holds the delimiter
     * character and secondary holds the header-row flag.
     */
    public ActionTask(ImportPreview payload, MutableState state, MutableState kind, MutableState secondary, Charset source, Function0 option, Function2 target, boolean enabled) {
        variant = 2;
        this.enabled = enabled;
        this.payload = payload;
        this.source = source;
        this.target = target;
        this.state = state;
        this.kind = kind;
        this.secondary = secondary;
        this.option = option;
    }

    /**
     * Variant 1 builds new document properties. secondary and source carry the width and height,
     * kind the title text and state the busy flag; variant numbers do not follow constructor
     * order.
     */
    public ActionTask(MutableState state, MutableState kind, Long secondary, Long source, Function0 option, Function2 payload, DocxProperties target, boolean enabled) {
        variant = 1;
        this.enabled = enabled;
        this.payload = payload;
        this.secondary = secondary;
        this.source = source;
        this.target = target;
        this.state = state;
        this.kind = kind;
        this.option = option;
    }

    /**
     * Variant 5 is handled by the default branch of invoke, and option is passed through untyped
     * to the posted lambda.
     */
    public ActionTask(MutableState state, MutableState kind, Object option, Function0 secondary, Function1 target, DeferredCallbacks source, ViewerViewModel payload, boolean enabled) {
        variant = 5;
        this.payload = payload;
        this.state = state;
        this.secondary = secondary;
        this.enabled = enabled;
        this.source = source;
        this.kind = kind;
        this.target = target;
        this.option = option;
    }

    /**
     * Variant 4 runs a billing action for the paywall, with state holding the current LoadState.
     */
    public ActionTask(ProPurchaseActionState payload, Activity kind, PaywallViewModel secondary, boolean enabled, Context source, PurchaseOfferFingerprint target, ProPlan option, MutableState state) {
        variant = 4;
        this.payload = payload;
        this.kind = kind;
        this.secondary = secondary;
        this.enabled = enabled;
        this.source = source;
        this.target = target;
        this.option = option;
        this.state = state;
    }

    /**
     * Variant 3 starts a CSV export of a table row window, and state must hold a null string for
     * the export to start.
     */
    public ActionTask(boolean enabled, SpreadsheetViewState payload, PdfViewState secondary, RecorderHandle source, ViewerIntent target, String option, MutableState state, MutableState kind) {
        variant = 3;
        this.enabled = enabled;
        this.payload = payload;
        this.secondary = secondary;
        this.source = source;
        this.target = target;
        this.option = option;
        this.state = state;
        this.kind = kind;
    }

    /**
     * Every field is copied into a local, then the switch casts the slots for the current variant.
     * Any variant other than 0 to 4 falls to the default branch, and every branch returns Unit.
     */
    @Override
    public final Object invoke() {
        int variant = this.variant;
        String matchKey = null;
        Object option = this.option;
        boolean enabled = this.enabled;
        kotlin.Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object kind = this.kind;
        Object source = this.source;
        Object secondary = this.secondary;
        MutableState state = this.state;
        Object payload = this.payload;
        switch (variant) {
            case 0:
                {
                    ArchiveNode node = (ArchiveNode) payload;
                    MutableState editsState = (MutableState) kind;
                    SizeBoundedCache preserveState = (SizeBoundedCache) source;
                    Function1 function1 = (Function1) target;
                    MutableState secondaryState = (MutableState) secondary;
                    MutableIntState mutableIntState = (MutableIntState) option;
                    // The shared state is cleared before the edits are rebuilt, on every path of
                    // this branch.
                    state.setValue(null);
                    ArchivePendingEdits edits = (ArchivePendingEdits) editsState.getValue();
                    // An entry name, when present, wins over the node path as the key matched
                    // against the pending edits.
                    String path = node.entryName;
                    if (path == null) {
                        path = node.path;
                    }
                    boolean isDir = node.isDir;
                    // checkNotNullParameter throws if the current edits, or below the resolved
                    // path, are null.
                    Intrinsics.checkNotNullParameter(edits, "edits");
                    Set fileRemovals = edits.fileRemovals;
                    Iterable additions = edits.additions;
                    Map renames = edits.renames;
                    Intrinsics.checkNotNullParameter(path, "path");
                    ArchivePendingEdits updated;
                    // Deleting a folder clears all pending work under it. Its path joins
                    // folderRemovals, and additions and renames whose key is the path or starts
                    // with the path plus a slash are dropped.
                    if (isDir) {
                        LinkedHashSet folderRemovals = ArrayMembership.addToSet(edits.folderRemovals, path);
                        ArrayList keptAdditions = new ArrayList<>();
                        for (Object item : additions) {
                            ArchiveAddition addition = (ArchiveAddition) item;
                            // The slash suffix spares siblings that share a prefix: for path docs,
                            // docs/a.txt is dropped but docs2/a.txt is kept.
                            if (!addition.entryPath.equals(path) && !StringUtils2.startsWith(addition.entryPath, path.concat("/"), false)) {
                                keptAdditions.add(item);
                            }
                        }
                        AbstractMap keptRenames = new LinkedHashMap<>();
                        for (Map.Entry entry : (Set<Map.Entry>) renames.entrySet()) {
                            String key = (String) entry.getKey();
                            if (!Intrinsics.areEqual(key, path) && !StringUtils2.startsWith(key, path.concat("/"), false)) {
                                keptRenames.put(entry.getKey(), entry.getValue());
                            }
                        }
                        // The last argument of copy$default is a bit mask of the arguments that
                        // keep their current value. Mask 1 keeps only fileRemovals, so
                        // folderRemovals, renames and additions are replaced.
                        updated = ArchivePendingEdits.copy$default(edits, null, folderRemovals, keptRenames, keptAdditions, 1);
                    } else if (!enabled) {
                        Iterator iterator = ((Iterable) renames.entrySet()).iterator();
                        Object match;
                        do {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                        } while (!Intrinsics.areEqual(((Map.Entry) match).getValue(), path));
                        Map.Entry entry = (Map.Entry) match;
                        if (entry != null) {
                            matchKey = (String) entry.getKey();
                        }
                        // With a match, its key joins fileRemovals and that rename is dropped;
                        // mask 10 keeps folderRemovals and additions. Without one, path itself
                        // joins fileRemovals and mask 14 replaces only fileRemovals. Example: with
                        // renames {a.txt=b.txt}, deleting b.txt adds a.txt and leaves renames
                        // empty.
                        updated = matchKey != null ? ArchivePendingEdits.copy$default(edits, ArrayMembership.addToSet(fileRemovals, matchKey), null, MapUtils.removeKey(matchKey, renames), null, 10)
                                : ArchivePendingEdits.copy$default(edits, ArrayMembership.addToSet(fileRemovals, path), null, null, null, 14);
                    } else {
                        // With enabled true, only pending additions whose entry path equals path
                        // exactly are dropped, and mask 7 replaces only additions.
                        ArrayList keptAdditions = new ArrayList<>();
                        for (Object item : additions) {
                            if (!((ArchiveAddition) item).entryPath.equals(path)) {
                                keptAdditions.add(item);
                            }
                        }
                        updated = ArchivePendingEdits.copy$default(edits, null, null, null, keptAdditions, 7);
                    }
                    // The rebuilt edits go to updateValueIfChanged together with the cache,
                    // callback and states captured at construction.
                    ArchiveEditor.updateValueIfChanged(preserveState, function1, secondaryState, editsState, mutableIntState, updated);
                    return unit;
                }
            case 1:
                {
                    Function2 function2 = (Function2) payload;
                    Number width = (Long) secondary;
                    Number height = (Long) source;
                    DocxProperties docxProperties = (DocxProperties) target;
                    State titleState = (MutableState) kind;
                    Function0 function0 = (Function0) option;
                    // The busy flag in state is set before anything else, so another call does
                    // nothing while it stays true; DismissThenAction receives state along with
                    // function0.
                    if (enabled && !(Boolean) state.getValue()) {
                        state.setValue(Boolean.TRUE);
                        // Width and height must both be present, and a null one throws
                        // IllegalStateException after state has already been set to true.
                        if (width == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        long widthValue = width.longValue();
                        if (height == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        long heightValue = height.longValue();
                        Size2 size = new Size2(widthValue, heightValue);
                        String trimmed = StringUtils.trim((String) titleState.getValue()).toString();
                        // A title that is empty after trimming is passed as null, because matchKey
                        // is never set in this branch.
                        String title = trimmed.length() > 0 ? trimmed : matchKey;
                        String currentTitle = docxProperties.title;
                        // The new properties carry the size, the edited title and, as the third
                        // argument, the title from the current properties.
                        function2.invoke(new DocxProperties(size, title, currentTitle), new DismissThenAction(function0, state, 0));
                    }
                    return unit;
                }
            case 2:
                {
                    ImportPreview importPreview = (ImportPreview) payload;
                    Charset charset = (Charset) source;
                    Function2 function22 = (Function2) target;
                    State delimiterState = (MutableState) kind;
                    State headerState = (MutableState) secondary;
                    Function0 function02 = (Function0) option;
                    // Import runs only when enabled, not already busy, and a preview exists that
                    // did not fail.
                    if (enabled && !(Boolean) state.getValue() && importPreview != null && !importPreview.failed) {
                        char charValue = (Character) delimiterState.getValue();
                        // A null charset throws here, before state is set, so the flag stays
                        // false.
                        Intrinsics.checkNotNull(charset);
                        boolean booleanValue = (Boolean) headerState.getValue();
                        SpreadsheetImportSettings spreadsheetImportSettings = new SpreadsheetImportSettings(charValue, charset, booleanValue);
                        state.setValue(Boolean.TRUE);
                        function22.invoke(spreadsheetImportSettings, new DismissThenAction(function02, state, 4));
                    }
                    return unit;
                }
            case 3:
                {
                    SpreadsheetViewState spreadsheetViewState = (SpreadsheetViewState) payload;
                    PdfViewState pdfViewState = (PdfViewState) secondary;
                    RecorderHandle recorderHandle = (RecorderHandle) source;
                    ViewerIntent viewerIntent = (ViewerIntent) target;
                    String optionText = (String) option;
                    State resourcesState = (MutableState) kind;
                    // Export starts only when enabled, the spreadsheet reports loading, and state
                    // holds no string yet.
                    if (enabled && spreadsheetViewState.isLoading() && (String) state.getValue() == null) {
                        ReadOnlyTableWindow readOnlyTableWindow = pdfViewState.getErrorState();
                        // Without a row window from the PDF view state, nothing happens.
                        if (readOnlyTableWindow != null) {
                            boolean booleanValue = (Boolean) pdfViewState.showProperties.getValue();
                            String displayName = viewerIntent.displayName;
                            // The file name is the display name up to its last dot, or the whole
                            // name if it has none, then -rows- and the window start plus one. For
                            // example, report.xlsx with start 0 gives report-rows-1.csv.
                            String fileName = StringUtils.substringBeforeLast(displayName, '.', displayName) + "-rows-" + (readOnlyTableWindow.start + 1L) + ".csv";
                            LicenseTier extractTier = ToolRouter.extractTier;
                            String name = viewerIntent.displayName;
                            // The license tier is looked up for a spreadsheet of the same display
                            // name with a csv extension.
                            LicenseTier tierFor = ToolRouter.tierFor(FileKind2.Spreadsheet, name, "csv", false, 24);
                            String string = ((Resources) resourcesState.getValue()).getString(NPFog.d(2132455608));
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            // The export request and a callback holding the row window, the
                            // properties flag and the resources state are handed to the recorder
                            // handle together.
                            recorderHandle.prepareRequest(new SafExportRequest(".csv", "text/csv", fileName, string, null, optionText, null, null, null, null, tierFor, 976),
                                    new DispatchLambda3(readOnlyTableWindow, booleanValue, resourcesState, 5));
                        }
                    }
                    return unit;
                }
            case 4:
                {
                    ProPurchaseActionState proPurchaseActionState = (ProPurchaseActionState) payload;
                    Activity activity = (Activity) kind;
                    BillingManager billingManager = ((PaywallViewModel) secondary).billing;
                    Context context = (Context) source;
                    PurchaseOfferFingerprint purchaseOfferFingerprint = (PurchaseOfferFingerprint) target;
                    ProPlan proPlan = (ProPlan) option;
                    // The branch works on the action's enum ordinal. Only 3, 7, 8 and 9 do
                    // anything; any other ordinal falls through to return Unit.
                    int ordinal = proPurchaseActionState.action.ordinal();
                    if (ordinal != 3) {
                        if (ordinal != 7) {
                            if (ordinal != 8) {
                                // Ordinal 9 starts the purchase flow only if both an activity and
                                // an offer fingerprint are present.
                                if (ordinal == 9 && activity != null && purchaseOfferFingerprint != null) {
                                    BillingManager.launchPurchaseFlow(billingManager, activity, proPlan, purchaseOfferFingerprint);
                                }
                            } else {
                                // Ordinal 8 refreshes entitlements, and also retries the query
                                // when the load state is Failed.
                                billingManager.refreshEntitlements();
                                if ((LoadState) state.getValue() == LoadState.Failed) {
                                    billingManager.retryQuery();
                                }
                            }
                        } else {
                            // Ordinal 7 always retries the query, and refreshes entitlements only
                            // when enabled.
                            billingManager.retryQuery();
                            if (enabled) {
                                billingManager.refreshEntitlements();
                            }
                        }
                    } else {
                        // Ordinal 3 opens the subscriptions screen with the stored context.
                        SupportScreensKt.openSubscriptions(context);
                    }
                    return unit;
                }
            default:
                {
                    ViewerViewModel appContainer = (ViewerViewModel) payload;
                    Function0 function03 = (Function0) secondary;
                    DeferredCallbacks deferredCallbacks = (DeferredCallbacks) source;
                    MutableState kindState = (MutableState) kind;
                    Function1 function12 = (Function1) target;
                    // The state is reset first. Then the branching lambda is built from the
                    // captured values and posted to the view model with true as its second
                    // argument.
                    CacheUtils.resetState(state, false);
                    Object value = this.option;
                    boolean flag = this.enabled;
                    appContainer.postAction(new BranchingLambda(kindState, value, function03, function12, deferredCallbacks, appContainer, flag), true);
                    return unit;
                }
        }
    }
}

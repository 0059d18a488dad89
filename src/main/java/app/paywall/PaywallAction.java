/*
 * Packs six unrelated no-argument UI actions into one Function0, and the kind that each
 * constructor sets decides which action runs. Each constructor copies its captured values into the
 * shared arg0 to arg5, state and enabled slots. The matching branch of invoke casts them back, so
 * the type put into a slot by a constructor must match the cast in that branch. The branches run
 * purchase-screen billing actions, open a sheet, stage the removal of an archive entry, save a
 * named offset range, start a spreadsheet import and prepare a CSV export. Every branch returns
 * Unit.
 */
package app.paywall;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.billing.upsell.ProPurchaseActionState;
import app.billing2.CellContentLambda;
import app.billing2.LoadState;
import app.billing2.PurchaseOfferFingerprint;
import app.billing2.SubscriptionManager;
import app.kotlin.collections.MapFactory;
import app.kotlin.collections.SetOps;
import app.lambda.DispatchLambda;
import app.support.SettingsComponents;
import app.text.StringUtils;
import app.text.StringUtils2;
import app.ui.ComposeBlock;
import app.viewer3.CallbackQueue;
import app.viewer3.ViewerViewModel;
import app.viewer3.PrepareGate;
import app.viewer3.SafExportRequest;
import app.viewer3.SaveFlow;
import app.viewer4.ArchiveBrowser;
import app.viewer4.ArchiveNode;
import app.viewer4.ArchivePendingEdits;
import app.viewer4.CsvEditorState;
import app.viewer4.FileViewState;
import app.viewer4.FlagResetCallback;
import app.viewer4.ImportPreview;
import app.viewer4.PendingArchiveAdd;
import app.viewer4.SizeBoundedCache;
import app.viewer4.SpreadsheetImportSettings;
import app.document2.FileKind2;
import app.document3.LicenseTier;
import codec.SpreadsheetDocument;
import app.document3.ToolActionsKt;
import app.document2.ViewerIntent;
import docx.ItemCurrent;
import docx2.OffsetRange;
import np.NPFog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class PaywallAction implements Function0 {
    /**
     * Generic capture slots whose meaning depends on kind. Several constructors fill them in an
     * order that differs from their parameter list: the kind 1 constructor, for example, puts the
     * view model in arg0 and the payload in arg5.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    /**
     * The single MutableState that each kind reads or writes. Kind 0 reads a load state, kind 1
     * holds a visibility flag, kind 2 clears a waiting value, and kinds 3, 4 and 5 use it as a
     * busy or pending-export guard.
     */
    public final MutableState state;
    /**
     * Chooses the invoke branch: kinds 0 to 4 have their own cases, and kind 5 is handled by the
     * default branch.
     */
    public final int kind;
    /**
     * Its meaning depends on kind. For 0 it makes a restore also reload offers, for 1 it is handed
     * to the sheet, and for 2 it decides how a non-directory entry is removed. For 3 to 5 the
     * action does nothing while it is false.
     */
    public final boolean enabled;

    /**
     * Kind 0 is a purchase-screen action; the MutableState holds the offer load state, which is
     * read when retrying.
     */
    public PaywallAction(ProPurchaseActionState proPurchaseActionState, Activity activity, PaywallViewModel2 paywallViewModel2, boolean z, Context context, PurchaseOfferFingerprint purchaseOfferFingerprint, CellContentLambda cellContentLambda, MutableState<LoadState> mutableState) {
        this.kind = 0;
        this.arg0 = proPurchaseActionState;
        this.arg1 = activity;
        this.arg2 = paywallViewModel2;
        this.enabled = z;
        this.arg3 = context;
        this.arg4 = purchaseOfferFingerprint;
        this.arg5 = cellContentLambda;
        this.state = mutableState;
    }

    /**
     * Kind 1 hides visibleState and forwards everything else into a sheet; the payload is stored
     * last, in arg5.
     */
    public PaywallAction(MutableState visibleState, MutableState activeLink, Object payload, CallbackQueue callbackQueue, ViewerViewModel documentSource, Function0 highlightIndex, Function1 onDismiss, boolean restoreOnCancel) {
        this.kind = 1;
        this.arg0 = documentSource;
        this.state = visibleState;
        this.arg1 = highlightIndex;
        this.enabled = restoreOnCancel;
        this.arg2 = callbackQueue;
        this.arg3 = activeLink;
        this.arg4 = onDismiss;
        this.arg5 = payload;
    }

    /**
     * Kind 2 removes one archive node; arg1 holds the pending-edits state and arg5 the reload
     * counter.
     */
    public PaywallAction(ArchiveNode archiveNode, boolean z, MutableState mutableState2, MutableState mutableState3, SizeBoundedCache sizeBoundedCache, Function1 function1, MutableState mutableState4, MutableIntState mutableIntState) {
        this.kind = 2;
        this.arg0 = archiveNode;
        this.enabled = z;
        this.state = mutableState2;
        this.arg1 = mutableState3;
        this.arg2 = sizeBoundedCache;
        this.arg3 = function1;
        this.arg4 = mutableState4;
        this.arg5 = mutableIntState;
    }

    /**
     * Kind 3 puts the save function in arg0 and start and end in arg1 and arg2. Both must be
     * non-null when the action runs while enabled and idle.
     */
    public PaywallAction(MutableState isWriting, MutableState newName, Long start, Long end, ItemCurrent item, Function0 onSaved, Function2 save, boolean z) {
        this.kind = 3;
        this.arg0 = save;
        this.arg1 = start;
        this.arg2 = end;
        this.arg3 = item;
        this.state = isWriting;
        this.arg4 = newName;
        this.arg5 = onSaved;
        this.enabled = z;
    }

    /**
     * Kind 4 captures the preview, the charset and the import function, plus the states that
     * supply the delimiter and the header choice.
     */
    public PaywallAction(MutableState importing, MutableState delimiterState, MutableState headerState, Charset charset, ImportPreview importPreview, Function0 onDone, Function2 importAction, boolean z) {
        this.kind = 4;
        this.arg0 = importPreview;
        this.arg1 = charset;
        this.arg2 = importAction;
        this.arg3 = delimiterState;
        this.arg4 = headerState;
        this.enabled = z;
        this.arg5 = onDone;
        this.state = importing;
    }

    /**
     * In kind 5, despite the parameter names, exportAction is read as a pending String and
     * resources as a state holding Resources.
     */
    public PaywallAction(boolean z, CsvEditorState csvEditorState, FileViewState fileViewState, PrepareGate prepareGate, ViewerIntent viewerIntent, String errorMessage, MutableState exportAction, MutableState resources) {
        this.kind = 5;
        this.enabled = z;
        this.arg0 = csvEditorState;
        this.arg1 = fileViewState;
        this.arg2 = prepareGate;
        this.arg3 = viewerIntent;
        this.arg4 = errorMessage;
        this.state = exportAction;
        this.arg5 = resources;
    }

    /**
     * Runs this kind's action on the captured objects and returns only Unit, so results leave only
     * through state writes and callbacks.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ProPurchaseActionState state = (ProPurchaseActionState) this.arg0;
                Activity activity = (Activity) this.arg1;
                PaywallViewModel2 viewModel = (PaywallViewModel2) this.arg2;
                boolean showManagementSettings = this.enabled;
                Context context = (Context) this.arg3;
                PurchaseOfferFingerprint fingerprint = (PurchaseOfferFingerprint) this.arg4;
                CellContentLambda alignment = (CellContentLambda) this.arg5;
                MutableState plansRequest = this.state;
                // Every kind 0 action goes through the view model's billing manager.
                SubscriptionManager subscriptionManager = viewModel.billing;
                // Dispatches on the action's enum ordinal. Only 3, 7, 8 and 9 do anything, and any
                // other ordinal just returns Unit. Reordering that enum's constants would change
                // which branch runs.
                switch (state.action.ordinal()) {
                    case 3:
                        SettingsComponents.openSubscriptionManagement(context);
                        break;
                    case 7:
                        // Ordinal 7 restores, then reloads offers only when enabled is true.
                        subscriptionManager.restoreIfNeeded();
                        if (showManagementSettings) {
                            subscriptionManager.loadOffers();
                        }
                        break;
                    case 8:
                        // Ordinal 8 reloads offers and, if the load state currently reads Failed,
                        // also restores.
                        subscriptionManager.loadOffers();
                        if (((LoadState) plansRequest.getValue()) == LoadState.Failed) {
                            subscriptionManager.restoreIfNeeded();
                        }
                        break;
                    case 9:
                        // Ordinal 9 starts a purchase only when both an activity and an offer
                        // fingerprint are present; if either is null, the tap does nothing.
                        if (activity != null && fingerprint != null) {
                            SubscriptionManager.launchPurchase(subscriptionManager, activity, alignment, fingerprint);
                        }
                        break;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ViewerViewModel sheetHost = (ViewerViewModel) this.arg0;
                Function0 highlightIndex = (Function0) this.arg1;
                CallbackQueue restoreHighlightOnCancel = (CallbackQueue) this.arg2;
                MutableState activeLink = (MutableState) this.arg3;
                Function1 onDismiss = (Function1) this.arg4;
                // Hides the visibility flag before the view model shows the sheet. The sheet's
                // content block receives the link state, payload, callback queue, host, highlight
                // source, dismiss callback and enabled flag.
                SaveFlow.setVisible(this.state, false);
                sheetHost.showSheet(new ComposeBlock(activeLink, this.arg5, restoreHighlightOnCancel, sheetHost, highlightIndex, onDismiss, this.enabled), true);
                return Unit.INSTANCE;
            }
            case 2: {
                ArchiveNode node = (ArchiveNode) this.arg0;
                MutableState editsState = (MutableState) this.arg1;
                SizeBoundedCache currentList = (SizeBoundedCache) this.arg2;
                Function1 cacheEntries = (Function1) this.arg3;
                MutableState archiveTargetPath = (MutableState) this.arg4;
                MutableIntState reloadTick = (MutableIntState) this.arg5;
                MutableState waitingTabState = this.state;
                // The waiting state is cleared first, whatever kind of node is being removed.
                waitingTabState.setValue(null);
                ArchivePendingEdits currentEdits = (ArchivePendingEdits) editsState.getValue();
                // The key is entryName when present, otherwise path. It is what gets compared
                // against pending adds, moves and removals below.
                String path = node.entryName;
                if (path == null) {
                    path = node.path;
                }
                boolean isDir = node.isDir;
                Set removedFiles = currentEdits.removedFiles;
                Iterable pendingAdds = currentEdits.pendingAdds;
                Map movedPaths = currentEdits.movedPaths;
                ArchivePendingEdits updated;
                if (isDir) {
                    // Removing a directory also drops every pending add and move below it.
                    LinkedHashSet removedDirs = SetOps.plus(currentEdits.removedDirs, path);
                    ArrayList remainingAdds = new ArrayList<>();
                    for (Object item : pendingAdds) {
                        PendingArchiveAdd add = (PendingArchiveAdd) item;
                        // An add is dropped when its path equals the directory key or starts with
                        // that key plus a slash. For directory docs, the adds docs and docs/a.txt
                        // are dropped, but docs2/a.txt is kept.
                        if (!add.path.equals(path) && !StringUtils2.startsWith(add.path, path.concat("/"), false)) {
                            remainingAdds.add(item);
                        }
                    }
                    AbstractMap remainingMoves = new LinkedHashMap<>();
                    // Moves are filtered by their keys with the same equal-or-prefix test, and the
                    // survivors keep their order in a LinkedHashMap.
                    for (Map.Entry entry : (Set<Map.Entry>) movedPaths.entrySet()) {
                        String key = (String) entry.getKey();
                        if (!Intrinsics.areEqual(key, path) && !StringUtils2.startsWith(key, path.concat("/"), false)) {
                            remainingMoves.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // Set bits in the copy mask keep the current values: mask 1 keeps the removed
                    // files and replaces the directories, moves and adds.
                    updated = ArchivePendingEdits.copy$default(currentEdits, null, removedDirs, remainingMoves, remainingAdds, 1);
                } else if (!this.enabled) {
                    // A moved entry is removed under its original path.
                    Map.Entry match = null;
                    // Looks for a move whose target value equals the key; only the first match in
                    // map order is used.
                    for (Object item : movedPaths.entrySet()) {
                        if (Intrinsics.areEqual(((Map.Entry) item).getValue(), path)) {
                            match = (Map.Entry) item;
                            break;
                        }
                    }
                    // On a match, the move's key is recorded as removed and that move is deleted;
                    // mask 10 keeps the directories and adds. With no match, the key itself is
                    // recorded as removed, and mask 14 changes only the removed files.
                    String originalPath = match != null ? (String) match.getKey() : null;
                    updated = originalPath != null
                            ? ArchivePendingEdits.copy$default(currentEdits, SetOps.plus(removedFiles, originalPath), null, MapFactory.without(originalPath, movedPaths), null, 10)
                            : ArchivePendingEdits.copy$default(currentEdits, SetOps.plus(removedFiles, path), null, null, null, 14);
                } else {
                    // With enabled true, a file is treated as a pending add. Only the add with
                    // exactly this key is dropped, and mask 7 leaves the removed files,
                    // directories and moves untouched.
                    ArrayList remainingAdds = new ArrayList<>();
                    for (Object item : pendingAdds) {
                        if (!((PendingArchiveAdd) item).path.equals(path)) {
                            remainingAdds.add(item);
                        }
                    }
                    updated = ArchivePendingEdits.copy$default(currentEdits, null, null, null, remainingAdds, 7);
                }
                // invoke never writes editsState itself, so the new edits take effect only through
                // this call. The call also receives the cache, the entries callback, the target
                // path and the reload counter.
                ArchiveBrowser.applyChange(currentList, cacheEntries, archiveTargetPath, editsState, reloadTick, updated);
                return Unit.INSTANCE;
            }
            case 3: {
                Function2 backStack = (Function2) this.arg0;
                Long lastRecordedOffset = (Long) this.arg1;
                Long currentLeft = (Long) this.arg2;
                ItemCurrent stateSet = (ItemCurrent) this.arg3;
                State newName = (State) this.arg4;
                Function0 onSaved = (Function0) this.arg5;
                MutableState isWriting = this.state;
                // Runs only when enabled and not already writing. isWriting is set before save is
                // called, so a second tap during the save does nothing.
                if (this.enabled && !((Boolean) isWriting.getValue()).booleanValue()) {
                    isWriting.setValue(Boolean.TRUE);
                    if (lastRecordedOffset == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    long longValue = lastRecordedOffset.longValue();
                    if (currentLeft == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    long endValue = currentLeft.longValue();
                    // start and end become the saved offset range unchanged, in that order.
                    OffsetRange offsets = new OffsetRange(longValue, endValue);
                    // The name is trimmed, and an empty result becomes null: " Intro " saves as
                    // "Intro", and "   " saves with no name. The label is copied from the existing
                    // item.
                    String name = StringUtils.trim((String) newName.getValue()).toString();
                    // The save function receives the new item and a FlagResetCallback built from
                    // onSaved and the isWriting state.
                    backStack.invoke(new ItemCurrent(offsets, name.length() > 0 ? name : null, stateSet.label), new FlagResetCallback(onSaved, isWriting, 0));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ImportPreview preview = (ImportPreview) this.arg0;
                Charset charset = (Charset) this.arg1;
                Function2 importAction = (Function2) this.arg2;
                State delimiterState = (State) this.arg3;
                State headerState = (State) this.arg4;
                Function0 onDone = (Function0) this.arg5;
                MutableState importing = this.state;
                // Starts only when enabled, not already importing, and a preview exists that has
                // not failed. With a missing or failed preview the action does nothing.
                if (this.enabled && !((Boolean) importing.getValue()).booleanValue() && preview != null && !preview.failed) {
                    char delimiter = ((Character) delimiterState.getValue()).charValue();
                    // A null charset fails here, before any state has changed.
                    Intrinsics.checkNotNull(charset);
                    boolean showHeader = ((Boolean) headerState.getValue()).booleanValue();
                    SpreadsheetImportSettings importSettings = new SpreadsheetImportSettings(delimiter, charset, showHeader);
                    // importing is set only after the settings are built, right before the import
                    // function runs with a callback holding onDone and the importing state.
                    importing.setValue(Boolean.TRUE);
                    importAction.invoke(importSettings, new FlagResetCallback(onDone, importing, 4));
                }
                return Unit.INSTANCE;
            }
            default: {
                CsvEditorState state2 = (CsvEditorState) this.arg0;
                FileViewState document = (FileViewState) this.arg1;
                PrepareGate prepareRequest = (PrepareGate) this.arg2;
                ViewerIntent intent = (ViewerIntent) this.arg3;
                String errorMessage = (String) this.arg4;
                State resources = (State) this.arg5;
                MutableState exportAction = this.state;
                // Acts only when enabled, the editor reports it is saving, and no export String is
                // pending; a non-null pending value blocks a new export.
                if (this.enabled && state2.isSaving() && ((String) exportAction.getValue()) == null) {
                    SpreadsheetDocument spreadsheetDocument = document.getDocument();
                    // Nothing is prepared when no document is loaded.
                    if (spreadsheetDocument != null) {
                        boolean withHeader = ((Boolean) document.showHeader.getValue()).booleanValue();
                        String displayName = intent.displayName;
                        // Drops the last extension, or keeps the whole name when there is no dot.
                        // With displayName sales.xlsx and lastRowIndex 41 the proposed name is
                        // sales-rows-42.csv, and a displayName of report gives report-rows-42.csv.
                        String baseName = StringUtils.substringBeforeLast(displayName, '.', displayName);
                        StringBuilder exportAllRowsName = new StringBuilder();
                        exportAllRowsName.append(baseName);
                        exportAllRowsName.append("-rows-");
                        exportAllRowsName.append(spreadsheetDocument.lastRowIndex + 1L);
                        exportAllRowsName.append(".csv");
                        String proposedName = exportAllRowsName.toString();
                        // The spreadsheet kind, the display name and the csv target resolve the
                        // tier that is attached to the export request.
                        LicenseTier e = ToolActionsKt.resolveAction(FileKind2.Spreadsheet, intent.displayName, "csv", false, 24);
                        PrepareGate prepareGate = prepareRequest;
                        // The request carries the .csv extension, the text/csv MIME type, the
                        // proposed name, a string read from the current Resources, and the
                        // caller's errorMessage.
                        SafExportRequest arg = new SafExportRequest(".csv", "text/csv", proposedName, ((Resources) resources.getValue()).getString(NPFog.d(2143488741)), null, errorMessage, null, null, null, null, e, 976);
                        DispatchLambda serializeExport = new DispatchLambda(spreadsheetDocument, withHeader, resources, 17);
                        // The export body is a separate lambda that captures the document, the
                        // header flag and the Resources state; the gate receives it together with
                        // the request.
                        prepareGate.prepareRequest(arg, serializeExport);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}

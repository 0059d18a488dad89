/*
 * Composes the main body of an archive screen as the content lambda of a BoxWithConstraints. The
 * constructor only stores the state holders, flags and callbacks it is given, and invoke reads
 * them on each composition. invoke decides from the maximum width whether the layout is wide, then
 * emits a row holding an optional side panel of selected files and a content box. It then reads
 * the current state values and derives display flags such as canExtract, showResults, hasBack and
 * hasForward. Callbacks are remembered in composer slots, each keyed on what it captures, and
 * values, flags and callbacks all go to ArchiveBrowser.showArchive, with the callbacks holding the
 * shared holders themselves.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.batch.StateUpdater;
import app.billing.upsell.ActivityLauncher;
import app.document3.ActionContext;
import app.document3.ActionId;
import app.document3.AppAction;
import app.document3.AppActions;
import app.document3.ArchiveExtractProgress;
import app.document3.ContentParser;
import app.document3.DocumentSource;
import app.document3.FileEntry;
import app.document2.ViewerIntent;
import app.opener.MediaTask;
import app.panels.SidePanelContent;
import app.ui4.ActionCallback;
import app.viewer2.EditorActionJob;
import app.viewer2.PickerActions;
import app.viewer2.PlayerCallback;
import database.ValueHelpers;
import np.NPFog;
import postscript.BackgroundTask;

/**
 * Implements Function3 so the composer can call invoke with the scope, the Composer and the
 * changed bitmask. The arguments arrive as Object and are cast at the start of invoke, so
 * arguments of other types fail with a ClassCastException there.
 */
public final class ArchiveScreenContent implements kotlin.jvm.functions.Function3 {

    /**
     * Typed as read-only State, though the constructor takes a MutableState. invoke only reads it
     * as a List, to decide whether the side panel appears, and passes the holder to
     * SidePanelContent.
     */
    public final androidx.compose.runtime.State selectedFiles;
    public final androidx.compose.runtime.MutableState title;
    public final androidx.compose.runtime.MutableState subtitle;
    /**
     * Supplies filePath and displayName for the extract check in invoke, and is passed to the side
     * panel, the item click handler and the content slot.
     */
    public final ViewerIntent archiveRequest;
    /**
     * When true, canExtract is false without consulting any action. The flag is also a key for the
     * item click handler and for the loading callback, which captures it by value.
     */
    public final boolean allowArchive;
    /**
     * Gates showHistory and is passed by value to the item click handler and the content slot.
     */
    public final boolean showPreview;
    public final androidx.compose.runtime.MutableState filePath;
    public final ToolbarAction4 listener;
    public final androidx.compose.runtime.MutableState displayName;
    public final androidx.compose.runtime.MutableState selection;
    public final androidx.compose.runtime.MutableState description;
    public final androidx.compose.runtime.MutableState filter;
    public final boolean showHidden;
    public final boolean showDetails;
    public final androidx.compose.runtime.MutableState sortOrder;
    /**
     * invoke casts the value held here to ArchivePendingEdits. Its addedEntries and nameMap feed
     * the label map, and the holder is a key for several remembered callbacks.
     */
    public final androidx.compose.runtime.MutableState translations;
    /**
     * Holds a Resources object. Its Configuration is a key for the label map, and its strings
     * supply the labels.
     */
    public final androidx.compose.runtime.MutableState resources;
    public final String packageName;
    public final DocumentSource config;
    public final String locale;
    public final androidx.compose.runtime.MutableState storagePath;
    public final kotlinx.coroutines.CoroutineScope navigator;
    public final Context context;
    public final androidx.compose.runtime.MutableState fileName;
    public final androidx.compose.runtime.MutableState fileSize;
    public final androidx.compose.runtime.MutableState fileDate;
    public final androidx.compose.runtime.MutableState mimeType;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final androidx.compose.runtime.MutableState isLoading;
    public final androidx.compose.runtime.MutableState progress;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final androidx.compose.runtime.MutableState iconResId;
    public final androidx.compose.runtime.MutableState itemLabel;
    public final androidx.compose.runtime.MutableState isSelectable;
    public final androidx.compose.runtime.MutableState previewUri;
    public final androidx.compose.runtime.MutableState tagList;
    public final androidx.compose.runtime.MutableState archiveItems;
    /**
     * Its youngQueue and oldQueue decide hasBack and hasForward, and the same instance is captured
     * by both ArchiveHistoryAction callbacks.
     */
    public final SizeBoundedCache pendingItems;
    /**
     * invoke uses its int value as the key that refreshes hasBack and hasForward, and passes the
     * holder itself to the history actions.
     */
    public final androidx.compose.runtime.MutableIntState scrollState;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final androidx.compose.runtime.MutableState statusText;
    public final ActivityLauncher dispatcher;
    public final String cacheKey;
    /**
     * Read twice per composition. A null value gives a null uri list and a fallback docTitle.
     */
    public final androidx.compose.runtime.State pageData;
    public final androidx.compose.runtime.MutableState summary;
    /**
     * Gates showResults: while it holds false, the query and results are not consulted for that
     * flag.
     */
    public final androidx.compose.runtime.State isWaiting;
    public final androidx.compose.runtime.MutableState query;
    public final androidx.compose.runtime.State results;

    /**
     * Stores each argument exactly as given, with no checks, so a null holder only shows up when
     * invoke reads it. The selectedFiles and pageData parameters are MutableState but are stored
     * in fields typed as read-only State.
     */
    public ArchiveScreenContent(
            final androidx.compose.runtime.MutableState selectedFiles,
            final androidx.compose.runtime.MutableState title,
            final androidx.compose.runtime.MutableState subtitle,
            final ViewerIntent archiveRequest,
            final boolean allowArchive,
            final boolean showPreview,
            final androidx.compose.runtime.MutableState filePath,
            final ToolbarAction4 listener,
            final androidx.compose.runtime.MutableState displayName,
            final androidx.compose.runtime.MutableState selection,
            final androidx.compose.runtime.MutableState description,
            final androidx.compose.runtime.MutableState filter,
            final boolean showHidden,
            final boolean showDetails,
            final androidx.compose.runtime.MutableState sortOrder,
            final androidx.compose.runtime.MutableState translations,
            final androidx.compose.runtime.MutableState resources,
            final String packageName,
            final DocumentSource config,
            final String locale,
            final androidx.compose.runtime.MutableState storagePath,
            final kotlinx.coroutines.CoroutineScope navigator,
            final Context context,
            final androidx.compose.runtime.MutableState fileName,
            final androidx.compose.runtime.MutableState fileSize,
            final androidx.compose.runtime.MutableState fileDate,
            final androidx.compose.runtime.MutableState mimeType,
            final kotlin.jvm.functions.Function1 onItemClick,
            final androidx.compose.runtime.MutableState isLoading,
            final androidx.compose.runtime.MutableState progress,
            final kotlin.jvm.functions.Function1 onDismiss,
            final androidx.compose.runtime.MutableState iconResId,
            final androidx.compose.runtime.MutableState itemLabel,
            final androidx.compose.runtime.MutableState isSelectable,
            final androidx.compose.runtime.MutableState previewUri,
            final androidx.compose.runtime.MutableState tagList,
            final androidx.compose.runtime.MutableState archiveItems,
            final SizeBoundedCache pendingItems,
            final androidx.compose.runtime.MutableIntState scrollState,
            final kotlin.jvm.functions.Function1 onSelect,
            final androidx.compose.runtime.MutableState statusText,
            final ActivityLauncher dispatcher,
            final String cacheKey,
            final androidx.compose.runtime.MutableState pageData,
            final androidx.compose.runtime.MutableState summary,
            final androidx.compose.runtime.State isWaiting,
            final androidx.compose.runtime.MutableState query,
            final androidx.compose.runtime.State results
    ) {
        this.selectedFiles = selectedFiles;
        this.title = title;
        this.subtitle = subtitle;
        this.archiveRequest = archiveRequest;
        this.allowArchive = allowArchive;
        this.showPreview = showPreview;
        this.filePath = filePath;
        this.listener = listener;
        this.displayName = displayName;
        this.selection = selection;
        this.description = description;
        this.filter = filter;
        this.showHidden = showHidden;
        this.showDetails = showDetails;
        this.sortOrder = sortOrder;
        this.translations = translations;
        this.resources = resources;
        this.packageName = packageName;
        this.config = config;
        this.locale = locale;
        this.storagePath = storagePath;
        this.navigator = navigator;
        this.context = context;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileDate = fileDate;
        this.mimeType = mimeType;
        this.onItemClick = onItemClick;
        this.isLoading = isLoading;
        this.progress = progress;
        this.onDismiss = onDismiss;
        this.iconResId = iconResId;
        this.itemLabel = itemLabel;
        this.isSelectable = isSelectable;
        this.previewUri = previewUri;
        this.tagList = tagList;
        this.archiveItems = archiveItems;
        this.pendingItems = pendingItems;
        this.scrollState = scrollState;
        this.onSelect = onSelect;
        this.statusText = statusText;
        this.dispatcher = dispatcher;
        this.cacheKey = cacheKey;
        this.pageData = pageData;
        this.summary = summary;
        this.isWaiting = isWaiting;
        this.query = query;
        this.results = results;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // These casts are the only checks on the arguments. changedArg is unboxed, so a null there
        // throws a NullPointerException before anything is emitted.
        androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        ae.l_2.g(scope, "$this$BoxWithConstraints");
        // When bits 2 and 4 are both clear, nothing is known yet about the scope, so the composer
        // compares it. It sets 4 for a changed scope and 2 for an unchanged one.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // Masking with 0x13 keeps bits 1, 2 and 16. Skipping is possible only when the result is
        // exactly 18: bit 16 set, bit 2 (scope unchanged) set and bit 1 clear. For example,
        // changed 0 becomes 2 after an unchanged-scope check, and 2 & 0x13 is 2, which is not 18,
        // so shouldRun is true.
        boolean shouldRun = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        // When the composer declines to execute, the else branch skips the whole group instead of
        // running any of the reads, slots or node emission below.
        if (composer.shouldExecute(shouldRun, forceFlag)) {
            boolean wide;
            // The comparison result is zero or positive for a maximum width of 600 or more. A
            // width of exactly 600 therefore already counts as wide.
            if (s3.f_2.b(y.BoxBridge.maxWidth(scope), 600) >= 0) {
                wide = true;
            } else {
                wide = false;
            }
            androidx.compose.ui.Modifier fillModifier = y.n2_2.c;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
            // Long.hashCode folds the 64-bit composite key hash into an int by XORing its upper
            // and lower halves, before it is written to the node.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = me.j_2.u0(composer, fillModifier);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // Opens the row node. On first composition the composer is inserting, so a node is
            // created from the factory; later compositions reuse the existing node. The two
            // endNode calls at the end close the inner box and then this row, so starts and ends
            // must stay paired in reverse order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The policy, composition locals, key hash, reapply step and modifier are written to
            // the row in this order. The same setter objects are reused for the content box below.
            v2.f_2 setPolicy = v2.h_2.f;
            f1.t_2.R(composer, rowPolicy, setPolicy);
            v2.f_2 setLocals = v2.h_2.e;
            f1.t_2.R(composer, localMap, setLocals);
            Integer keyHashBoxed = keyHash;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.t_2.R(composer, keyHashBoxed, setKeyHash);
            v2.e_2 reapply = v2.h_2.h;
            f1.t_2.N(composer, reapply);
            v2.f_2 setModifier = v2.h_2.d;
            f1.t_2.R(composer, rowModifier, setModifier);
            androidx.compose.runtime.MutableState titleRef = title;
            androidx.compose.runtime.MutableState subtitleRef = subtitle;
            ViewerIntent request = archiveRequest;
            // Wide layouts (600dp and up) show the selected files in a side panel.
            if (wide && !((List) selectedFiles.getValue()).isEmpty()) {
                // Each branch uses its own replace-group key. The else branch opens an empty
                // group, so the group structure stays balanced when the panel appears or
                // disappears between compositions.
                composer.startReplaceGroup(702417985);
                // The panel content is built from SidePanelContent with the title and subtitle
                // holders, the request and the selected-files holder. The panel thus works on the
                // same title and subtitle states as the main content.
                b1.ea_2.a(y.n2_2.s(v1.o_2.h, 192), null, ((b1.z1_2) composer.consume(b1.b2_2.a)).I, 0L, 0.0F, 0.0F, null,
                        p1.l_2.d(1612981017, new SidePanelContent(titleRef, subtitleRef, request, selectedFiles, 24), composer),
                        composer, 12582918, 122);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(301256959);
                composer.endReplaceGroup();
            }
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            y.p1_2 weight = new y.p1_2(1.0F, true);
            // The content box is a second node nested inside the row, after the optional panel
            // group. It gets its own key hash and composition locals, read at this point.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier contentModifier = me.j_2.u0(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, boxPolicy, setPolicy);
            f1.t_2.R(composer, contentLocals, setLocals);
            // Passes the key-hash setter and reapply objects that the row used, together with this
            // box's own key hash.
            ValueHelpers.applyKeyHash(contentKeyHash, composer, setKeyHash, composer, reapply);
            f1.t_2.R(composer, contentModifier, setModifier);
            androidx.compose.runtime.State pageState = pageData;
            // pageData is read twice. If it holds null, uris becomes null and docTitle falls back
            // to a new archivePicker9 built from ld.v_2.h.
            archivePicker8 page = (archivePicker8) pageState.getValue();
            List uris = page != null ? page.selectedUris : null;
            archivePicker8 currentPage = (archivePicker8) pageState.getValue();
            archivePicker9 docTitle = currentPage != null ? currentPage.docTitle : new archivePicker9(ld.v_2.h);
            androidx.compose.runtime.MutableState pathState = filePath;
            boolean isFileSelected = ArchiveBrowser.isSelected(pathState);
            androidx.compose.runtime.MutableState editsState = translations;
            ArchivePendingEdits edits = (ArchivePendingEdits) editsState.getValue();
            androidx.compose.runtime.MutableState resourcesState = resources;
            // The Configuration is taken from whichever Resources the holder contains in this
            // composition, and serves only as a key here.
            Configuration configuration = ((Resources) resourcesState.getValue()).getConfiguration();
            // The label map is rebuilt when the edits object or the Configuration changes, so a
            // configuration change such as a new locale re-resolves the label strings.
            boolean labelsChanged = composer.changed(edits) | composer.changed(configuration);
            Object labels = composer.rememberedValue();
            Object empty = f1.m_2.a;
            // Labels for the pending edits, keyed by entry name.
            if (labelsChanged || labels == empty) {
                // Entries from addedEntries are put first and names from nameMap second, so a name
                // found in both keeps the second label. For example, an added entry "a.txt" plus a
                // nameMap value "a.txt" gives one key whose label is the nameMap string.
                kotlin.collections.builders.MapBuilder labelBuilder = new kotlin.collections.builders.MapBuilder();
                Iterator iterator = ((ArchivePendingEdits) editsState.getValue()).addedEntries.iterator();
                while (iterator.hasNext()) {
                    String entryName = ((PendingArchiveAdd) iterator.next()).entryName;
                    // Every added entry gets the same resource string, looked up again for each
                    // entry from the current Resources.
                    String string = ((Resources) resourcesState.getValue()).getString(NPFog.d(2143492963));
                    ae.l_2.f(string, "getString(...)");
                    labelBuilder.put(entryName, string);
                }
                // Only the values of nameMap become keys; its keys play no part in the labels.
                for (String name : (Collection<String>) ((ArchivePendingEdits) editsState.getValue()).nameMap.values()) {
                    String string = ((Resources) resourcesState.getValue()).getString(NPFog.d(2143492962));
                    ae.l_2.f(string, "getString(...)");
                    labelBuilder.put(name, string);
                }
                // build() returns the finished map and leaves the builder read-only. The map is
                // stored in the slot and reused until the edits or configuration change.
                labels = labelBuilder.build();
                composer.updateRememberedValue(labels);
            }
            Map labelMap = (Map) labels;
            String titleText = (String) titleRef.getValue();
            androidx.compose.runtime.MutableState nameState = displayName;
            String nameText = (String) nameState.getValue();
            androidx.compose.runtime.MutableState descriptionState = description;
            String descriptionText = (String) descriptionState.getValue();
            String subtitleText = (String) subtitleRef.getValue();
            androidx.compose.runtime.MutableState loadingState = isLoading;
            // Unboxing means a null in isLoading, or in isSelectable below, throws a
            // NullPointerException here.
            boolean loading = (Boolean) loadingState.getValue();
            androidx.compose.runtime.MutableState labelState = itemLabel;
            String labelText = (String) labelState.getValue();
            androidx.compose.runtime.MutableState selectableState = isSelectable;
            boolean selectable = (Boolean) selectableState.getValue();
            ArchiveExtractProgress extractProgress = (ArchiveExtractProgress) summary.getValue();
            androidx.compose.runtime.State uriState = previewUri;
            Uri uri = (Uri) uriState.getValue();
            androidx.compose.runtime.MutableState tagsState = tagList;
            List tags = (List) tagsState.getValue();
            boolean archiveAllowed = allowArchive;
            // canExtract is true only when allowArchive is false and the ArchiveExtract action's
            // appliesTo function accepts a file entry built from the request's path and display
            // name. With allowArchive true, it is false without the action being looked up.
            boolean canExtract;
            if (!archiveAllowed) {
                Set readableKinds = AppActions.readableKinds;
                AppAction action = AppActions.findAction(ActionId.ArchiveExtract);
                ae.l_2.d(action);
                kotlin.jvm.functions.Function1 appliesTo = action.appliesTo;
                Set kinds = ActionContext.kinds;
                if ((Boolean) appliesTo.invoke(ContentParser.createFileEntry(request.filePath, request.displayName,
                        false, false, null, null, null, null, 252))) {
                    canExtract = true;
                } else {
                    canExtract = false;
                }
            } else {
                canExtract = false;
            }
            boolean waiting = (Boolean) isWaiting.getValue();
            androidx.compose.runtime.MutableState queryState = query;
            androidx.compose.runtime.State resultsState = results;
            // Results show while waiting, given a query or at least one selected entry.
            boolean showResults = false;
            // Example: waiting true, an empty query and results holding one entry whose selected
            // equals Boolean.TRUE gives true. With results null, or every selected false or null,
            // it stays false.
            if (waiting) {
                // query must hold a non-null String, because its length is read here and again for
                // hasQuery.
                if (((String) queryState.getValue()).length() > 0) {
                    showResults = true;
                } else {
                    List entries = (List) resultsState.getValue();
                    if (entries != null) {
                        for (Object entry : entries) {
                            if (ae.l_2.c(((FileEntry) entry).selected, Boolean.TRUE)) {
                                showResults = true;
                                break;
                            }
                        }
                    }
                }
            }
            // hasQuery is computed regardless of waiting, so it can be true while showResults is
            // false.
            boolean hasQuery = ((String) queryState.getValue()).length() > 0;
            boolean preview = showPreview;
            androidx.compose.runtime.MutableState itemsState = archiveItems;
            // showHistory needs both showPreview and a true answer from
            // ArchiveItemChecks.isAvailable for the current items list.
            boolean showHistory = preview && ArchiveItemChecks.isAvailable((List) itemsState.getValue());
            androidx.compose.runtime.MutableIntState scroll = scrollState;
            // hasBack and hasForward are recomputed only when the value from scroll.getIntValue() changes or
            // the slot is empty. Between such changes the previous answer is reused.
            boolean backChanged = composer.changed(scroll.getIntValue());
            Object backValue = composer.rememberedValue();
            SizeBoundedCache cache = pendingItems;
            if (backChanged || backValue == empty) {
                // A non-empty youngQueue enables back, and a non-empty oldQueue below enables
                // forward. Both flags read the same cache but keep separate slots.
                backValue = !cache.youngQueue.isEmpty();
                composer.updateRememberedValue(backValue);
            }
            boolean hasBack = (Boolean) backValue;
            // This second changed call on the same int compares against its own slot, so each flag
            // tracks the scroll value independently.
            boolean forwardChanged = composer.changed(scroll.getIntValue());
            Object forwardValue = composer.rememberedValue();
            if (forwardChanged || forwardValue == empty) {
                forwardValue = !cache.oldQueue.isEmpty();
                composer.updateRememberedValue(forwardValue);
            }
            boolean hasForward = (Boolean) forwardValue;
            // From here on, each callback is remembered in a positional slot and rebuilt only when
            // one of its keys changes; otherwise the same instance is kept. Slots are matched by
            // call order, so inserting, removing or reordering any of these blocks shifts every
            // later slot.
            boolean pathChanged = composer.changed(pathState);
            Object pathSlot = composer.rememberedValue();
            if (pathChanged || pathSlot == empty) {
                // The same FlagSetter class is built with 2 for the filePath holder here and with
                // 3 for the mimeType holder further down.
                pathSlot = new FlagSetter(2, pathState);
                composer.updateRememberedValue(pathSlot);
            }
            kotlin.jvm.functions.Function0 onToggleSelected = (kotlin.jvm.functions.Function0) pathSlot;
            boolean nameChanged = composer.changed(nameState) | composer.changed(subtitleRef);
            Object nameSlot = composer.rememberedValue();
            if (nameChanged || nameSlot == empty) {
                // Captures both displayName and subtitle, and is keyed on both holders so a new
                // holder for either rebuilds it.
                nameSlot = new PlayerCallback(10, nameState, subtitleRef);
                composer.updateRememberedValue(nameSlot);
            }
            kotlin.jvm.functions.Function1 onNameChange = (kotlin.jvm.functions.Function1) nameSlot;
            androidx.compose.runtime.MutableState selectionState = selection;
            boolean selectionChanged = composer.changed(selectionState);
            Object selectionSlot = composer.rememberedValue();
            if (selectionChanged || selectionSlot == empty) {
                selectionSlot = new StateUpdater(18, selectionState);
                composer.updateRememberedValue(selectionSlot);
            }
            kotlin.jvm.functions.Function1 onSelectionChange = (kotlin.jvm.functions.Function1) selectionSlot;
            boolean titlesChanged = composer.changed(titleRef) | composer.changed(subtitleRef);
            Object titlesSlot = composer.rememberedValue();
            if (titlesChanged || titlesSlot == empty) {
                titlesSlot = new PickerActions(22, titleRef, subtitleRef);
                composer.updateRememberedValue(titlesSlot);
            }
            kotlin.jvm.functions.Function0 onTitlesAction = (kotlin.jvm.functions.Function0) titlesSlot;
            androidx.compose.runtime.MutableState filterState = filter;
            boolean hidden = showHidden;
            boolean details = showDetails;
            androidx.compose.runtime.MutableState sortState = sortOrder;
            String pkg = packageName;
            DocumentSource source = config;
            String localeName = locale;
            androidx.compose.runtime.MutableState storageState = storagePath;
            kotlinx.coroutines.CoroutineScope scopeRef = navigator;
            Context ctx = context;
            androidx.compose.runtime.MutableState fileNameState = fileName;
            androidx.compose.runtime.MutableState sizeState = fileSize;
            androidx.compose.runtime.MutableState dateState = fileDate;
            androidx.compose.runtime.MutableState mimeState = mimeType;
            kotlin.jvm.functions.Function1 itemClick = onItemClick;
            // The keys are the 23 values passed to TreeNodeClickHandler. A value added to the
            // constructor but not to the keys would stay captured from an older composition.
            // Source, scope and context use changedInstance, which compares by identity.
            boolean clickChanged = composer.changed(titleRef) | composer.changed(subtitleRef) | composer.changed(descriptionState)
                    | composer.changed(filterState) | composer.changed(preview) | composer.changed(hidden) | composer.changed(details)
                    | composer.changed(sortState) | composer.changed(archiveAllowed) | composer.changed(editsState)
                    | composer.changed(resourcesState) | composer.changed(pkg) | composer.changedInstance(source) | composer.changed(request)
                    | composer.changed(localeName) | composer.changed(storageState) | composer.changedInstance(scopeRef) | composer.changedInstance(ctx)
                    | composer.changed(fileNameState) | composer.changed(sizeState) | composer.changed(dateState)
                    | composer.changed(mimeState) | composer.changed(itemClick);
            Object clickSlot = composer.rememberedValue();
            if (clickChanged || clickSlot == empty) {
                clickSlot = new TreeNodeClickHandler(preview, hidden, details, titleRef, subtitleRef, descriptionState,
                        filterState, sortState, archiveAllowed, pkg, source, request, localeName, scopeRef, editsState,
                        resourcesState, storageState, ctx, itemClick, fileNameState, sizeState, dateState, mimeState);
                composer.updateRememberedValue(clickSlot);
            }
            kotlin.jvm.functions.Function1 onItemAction = (kotlin.jvm.functions.Function1) clickSlot;
            androidx.compose.runtime.MutableState progressState = progress;
            // Keyed on allowArchive as well as the loading and progress holders, since
            // FocusNodeCallback captures the flag by value.
            boolean loadingChanged = composer.changed(archiveAllowed) | composer.changed(loadingState) | composer.changed(progressState);
            Object loadingSlot = composer.rememberedValue();
            if (loadingChanged || loadingSlot == empty) {
                loadingSlot = new FocusNodeCallback(0, loadingState, progressState, archiveAllowed);
                composer.updateRememberedValue(loadingSlot);
            }
            kotlin.jvm.functions.Function1 onLoadingChange = (kotlin.jvm.functions.Function1) loadingSlot;
            kotlin.jvm.functions.Function1 dismiss = onDismiss;
            boolean dismissChanged = composer.changed(dismiss) | composer.changed(titleRef);
            Object dismissSlot = composer.rememberedValue();
            if (dismissChanged || dismissSlot == empty) {
                // Wraps the supplied onDismiss together with the title holder. A new onDismiss or
                // title holder rebuilds it.
                dismissSlot = new ActionCallback(dismiss, titleRef, 4);
                composer.updateRememberedValue(dismissSlot);
            }
            kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) dismissSlot;
            boolean mimeChanged = composer.changed(mimeState);
            Object mimeSlot = composer.rememberedValue();
            if (mimeChanged || mimeSlot == empty) {
                mimeSlot = new FlagSetter(3, mimeState);
                composer.updateRememberedValue(mimeSlot);
            }
            kotlin.jvm.functions.Function0 onMimeAction = (kotlin.jvm.functions.Function0) mimeSlot;
            androidx.compose.runtime.MutableState iconState = iconResId;
            // The keys match the four holders passed to ReadStateAction.
            boolean iconChanged = composer.changed(iconState) | composer.changed(labelState) | composer.changed(resourcesState)
                    | composer.changed(selectableState);
            Object iconSlot = composer.rememberedValue();
            if (iconChanged || iconSlot == empty) {
                iconSlot = new ReadStateAction(iconState, resourcesState, labelState, selectableState, 0);
                composer.updateRememberedValue(iconSlot);
            }
            kotlin.jvm.functions.Function0 onIconAction = (kotlin.jvm.functions.Function0) iconSlot;
            // The preview task captures the Context, so a new Context instance rebuilds it along
            // with any change to its four holders.
            boolean uriChanged = composer.changed(uriState) | composer.changedInstance(ctx) | composer.changed(labelState)
                    | composer.changed(resourcesState) | composer.changed(selectableState);
            Object uriSlot = composer.rememberedValue();
            if (uriChanged || uriSlot == empty) {
                uriSlot = new BackgroundTask(uriState, ctx, resourcesState, labelState, selectableState, 9);
                composer.updateRememberedValue(uriSlot);
            }
            kotlin.jvm.functions.Function0 onPreviewAction = (kotlin.jvm.functions.Function0) uriSlot;
            // Keyed on exactly the ten values passed to EditorActionJob.
            boolean editorChanged = composer.changed(pkg) | composer.changedInstance(source) | composer.changed(tagsState) | composer.changedInstance(scopeRef)
                    | composer.changedInstance(ctx) | composer.changed(fileNameState) | composer.changed(sizeState) | composer.changed(labelState)
                    | composer.changed(resourcesState) | composer.changed(selectableState);
            Object editorSlot = composer.rememberedValue();
            if (editorChanged || editorSlot == empty) {
                editorSlot = new EditorActionJob(pkg, source, scopeRef, tagsState, ctx, fileNameState, sizeState,
                        resourcesState, labelState, selectableState);
                composer.updateRememberedValue(editorSlot);
            }
            kotlin.jvm.functions.Function0 onEditorAction = (kotlin.jvm.functions.Function0) editorSlot;
            kotlin.jvm.functions.Function1 selectCallback = onSelect;
            // The back and forward actions share the cache, onSelect, items, edits and scroll, and
            // differ only in the last constructor argument: 2 here and 3 below. Both slots use
            // identical keys, so they rebuild together.
            boolean backActionChanged = composer.changed(itemsState) | composer.changedInstance(cache) | composer.changed(editsState)
                    | composer.changed(scroll) | composer.changed(selectCallback);
            Object backSlot = composer.rememberedValue();
            if (backActionChanged || backSlot == empty) {
                backSlot = new ArchiveHistoryAction(cache, selectCallback, itemsState, editsState, scroll, 2);
                composer.updateRememberedValue(backSlot);
            }
            kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) backSlot;
            boolean forwardActionChanged = composer.changed(itemsState) | composer.changedInstance(cache) | composer.changed(editsState)
                    | composer.changed(scroll) | composer.changed(selectCallback);
            Object forwardSlot = composer.rememberedValue();
            if (forwardActionChanged || forwardSlot == empty) {
                forwardSlot = new ArchiveHistoryAction(cache, selectCallback, itemsState, editsState, scroll, 3);
                composer.updateRememberedValue(forwardSlot);
            }
            kotlin.jvm.functions.Function0 onForward = (kotlin.jvm.functions.Function0) forwardSlot;
            androidx.compose.runtime.MutableState statusState = statusText;
            ActivityLauncher launcher = dispatcher;
            String key = cacheKey;
            // Keyed on the seven values passed to MediaTask, including the cacheKey string and the
            // launcher.
            boolean mediaChanged = composer.changed(statusState) | composer.changed(pkg) | composer.changedInstance(source) | composer.changed(titleRef)
                    | composer.changed(launcher) | composer.changedInstance(ctx) | composer.changed(key);
            Object mediaSlot = composer.rememberedValue();
            if (mediaChanged || mediaSlot == empty) {
                mediaSlot = new MediaTask(pkg, source, titleRef, statusState, launcher, ctx, key);
                composer.updateRememberedValue(mediaSlot);
            }
            kotlin.jvm.functions.Function0 onOpenMedia = (kotlin.jvm.functions.Function0) mediaSlot;
            // The content slot captures the same wide flag used for the side panel, plus the
            // preview flag, request, results, title, display name, source and storage path.
            androidx.compose.runtime.internal.ComposableLambda slotContent = p1.l_2.d(973384488,
                    new ArchiveScreenSlot(wide, preview, request, resultsState, titleRef, nameState, source, storageState),
                    composer);
            // Values read from state once in this composition, the derived flags and the
            // remembered callbacks all go to showArchive in one call. The callbacks hold state
            // holders rather than the values read here.
            ArchiveBrowser.showArchive(uris, docTitle, isFileSelected, onToggleSelected, labelMap, titleText, nameText,
                    listener, descriptionText, subtitleText, loading, labelText, selectable, extractProgress, uri, tags,
                    onNameChange, onSelectionChange, onTitlesAction, onItemAction, onLoadingChange, onClose,
                    canExtract, showResults, hasQuery, onMimeAction, onIconAction, onPreviewAction, onEditorAction,
                    showHistory, hasBack, hasForward, onBack, onForward, onOpenMedia, slotContent, composer, 64);
            // The first endNode closes the content box and the second closes the row, mirroring
            // the two startReusableNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            // Skipping leaves the previously emitted row, panel and content in place, and runs
            // none of the reads or slot updates above.
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}

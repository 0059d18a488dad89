/*
 * Renders an archive viewer's main content as a Compose function object that runs inside a
 * BoxWithConstraints scope. The constructor stores the screen's states, flags and callbacks. Each
 * composition of invoke emits a row holding an optional folder list and a weighted box, and the
 * box's content comes from AppUtilsKt2.archiveBrowser. On the way, invoke reads the shared
 * MutableStates into plain values and remembers one callback object per action, each rebuilt only
 * when a state or value it captures changes. The two nodes are opened in order (row, then box) and
 * closed by the two endNode calls at the end, so any node added between them must keep that
 * nesting.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.async.StateUpdater;
import app.document2.ActionId;
import app.document2.ActionRegistry;
import app.document2.ArchiveEntryInfo;
import app.document2.ArchiveExtractionProgress;
import app.document2.EditorReplayBase;
import app.document2.PdfRepairer;
import app.document2.ViewerIntent;
import app.navigation.ComposeUtilsKt;
import app.review.SafeLauncher;
import app.ui.StateSetterLambda;
import checks.Preconditions;
import collect.AliasHolder;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import constants.EmptyLists;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import layout.Alignment;
import layout.BoxLayout;
import layout.BoxLayoutFactory;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import layout.WeightModifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlinx.coroutines.CoroutineScope;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ComposeUiNode;
import node.NodeApplier;
import np.NPFog;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import strings.BuilderAppender;
import units.ColumnWidth;

/**
 * Implements Function3 so the instance can be passed as the content lambda of a
 * BoxWithConstraints; Compose calls it with the scope, the composer and a changed-bit mask.
 */
public final class PlayerContentScreen implements Function3 {
    /**
     * The viewer intent; its displayName feeds the folder list, and its kind and displayName
     * decide whether extraction applies.
     */
    public final ViewerIntent intent;
    /**
     * Read as a String and passed to the browser. It is also captured by most remembered
     * callbacks, so a change to it rebuilds them.
     */
    public final MutableState titleState;
    public final MutableState subtitleState;
    /**
     * Holds a List; the folder list is shown only when this list is non-empty and the layout is
     * wide.
     */
    public final State listState;
    /**
     * When true, archive extraction is reported as unavailable no matter what the action registry
     * says.
     */
    public final boolean extractDisabled;
    public final boolean searchEnabled;
    /**
     * Passed to ArchiveEditor.isDirty, and captured by the StateUpdater callback passed to the
     * browser.
     */
    public final MutableState dirtyState;
    public final FileOperation operation;
    public final MutableState passwordState;
    public final MutableState sortState;
    public final MutableState queryState;
    public final MutableState selectionState;
    public final boolean showDialog;
    public final boolean showSheet;
    public final MutableState configState;
    /**
     * Holds an ArchivePendingEdits whose additions and renames build the entry label map.
     */
    public final MutableState pendingEdits;
    /**
     * Holds the current Resources; its Configuration is a remember key, so the label strings are
     * rebuilt when the configuration changes.
     */
    public final MutableState resourcesState;
    public final String fileName;
    public final EditorReplayBase replayBase;
    public final String mimeType;
    public final MutableState loadingState;
    public final MutableState displayName;
    public final CoroutineScope scope;
    public final MutableState previewState;
    public final MutableState resultState;
    public final Context context;
    public final MutableState extraState;
    public final MutableState activeState;
    public final Function1 onSelect;
    public final MutableState expandedState;
    public final MutableState countState;
    public final Function1 onNavigate;
    public final MutableState selectedItem;
    public final MutableState filterState;
    public final MutableState enabledState;
    public final MutableState uriState;
    public final MutableState itemsState;
    public final MutableState flaggedState;
    /**
     * Its two queues are checked for emptiness to produce two of the browser's boolean flags.
     */
    public final SizeBoundedCache cache;
    /**
     * Its value is the remember key for both queue-emptiness flags, so those flags are recomputed
     * only when this value changes.
     */
    public final MutableIntState indexState;
    public final Function1 onIndexChange;
    public final MutableState sheetState;
    public final SafeLauncher launcher;
    public final String archiveId;
    /**
     * Holds a nullable ArchiveListingNodes; while it is null the browser gets null nodes and zero
     * counts.
     */
    public final State entryListState;
    public final MutableState progressState;
    /**
     * When false, the combined search-or-encrypted flag stays false without reading the search
     * text or the records.
     */
    public final State busyState;
    public final State searchState;
    /**
     * Holds a nullable list of ArchiveEntryInfo that is scanned for encrypted entries.
     */
    public final State recordsState;

    /**
     * Stores each argument in the field in the same position, with no checks; callers must pass
     * the states in exactly this order, because several neighbouring parameters share the type
     * MutableState and a swap would still compile.
     */
    public PlayerContentScreen(ViewerIntent viewerIntent, MutableState mutableState, MutableState mutableState2, MutableState mutableStateList, boolean z, boolean z2, MutableState mutableState3, FileOperation fileOperation, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, boolean z3, boolean z4, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, String str, EditorReplayBase editorReplayBase, String str2, MutableState mutableState11, MutableState mutableState12, CoroutineScope coroutineScope, MutableState mutableState13, MutableState mutableState14, Context context, MutableState mutableState15, MutableState mutableState16, Function1 function1, MutableState mutableState17, MutableState mutableState18, Function1 function12, MutableState mutableState19, MutableState mutableState20, MutableState mutableState21, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24, SizeBoundedCache sizeBoundedCache, MutableIntState mutableIntState2, Function1 function13, MutableState mutableState25, SafeLauncher safeLauncher, String str3, MutableState mutableState26, MutableState mutableState27, State resourcesState2, MutableState mutableState28, State resourcesState3) {
        this.intent = viewerIntent;
        this.titleState = mutableState;
        this.subtitleState = mutableState2;
        this.listState = mutableStateList;
        this.extractDisabled = z;
        this.searchEnabled = z2;
        this.dirtyState = mutableState3;
        this.operation = fileOperation;
        this.passwordState = mutableState4;
        this.sortState = mutableState5;
        this.queryState = mutableState6;
        this.selectionState = mutableState7;
        this.showDialog = z3;
        this.showSheet = z4;
        this.configState = mutableState8;
        this.pendingEdits = mutableState9;
        this.resourcesState = mutableState10;
        this.fileName = str;
        this.replayBase = editorReplayBase;
        this.mimeType = str2;
        this.loadingState = mutableState11;
        this.displayName = mutableState12;
        this.scope = coroutineScope;
        this.previewState = mutableState13;
        this.resultState = mutableState14;
        this.context = context;
        this.extraState = mutableState15;
        this.activeState = mutableState16;
        this.onSelect = function1;
        this.expandedState = mutableState17;
        this.countState = mutableState18;
        this.onNavigate = function12;
        this.selectedItem = mutableState19;
        this.filterState = mutableState20;
        this.enabledState = mutableState21;
        this.uriState = mutableState22;
        this.itemsState = mutableState23;
        this.flaggedState = mutableState24;
        this.cache = sizeBoundedCache;
        this.indexState = mutableIntState2;
        this.onIndexChange = function13;
        this.sheetState = mutableState25;
        this.launcher = safeLauncher;
        this.archiveId = str3;
        this.entryListState = mutableState26;
        this.progressState = mutableState27;
        this.busyState = resourcesState2;
        this.searchState = mutableState28;
        this.recordsState = resourcesState3;
    }

    /**
     * The third argument is the changed mask. Bits 2 and 4 (values 2 and 4) describe the scope
     * argument, and the mask decides whether the body runs or is skipped.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue2 = ((Number) obj3).intValue();
        // If neither scope bit is set, the scope's status is unknown, so the composer is asked: 4
        // is added if the scope changed and 2 if it did not.
        if ((iIntValue2 & 6) == 0) {
            iIntValue2 |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
        }
        // The body may be skipped only when the masked value equals 18. Example: an incoming mask
        // of 16 with an unchanged scope becomes 16|2 = 18, and 18 & 19 = 18, so the body is
        // skipped. With a changed scope the mask becomes 16|4 = 20, and 20 & 19 = 16, so the body
        // runs.
        if (composer.shouldExecute((iIntValue2 & 19) != 18, iIntValue2 & 1)) {
            // The wide layout applies when the scope's maximum width compares at or above 600
            // through ColumnWidth.compare. Only this flag gates the side folder list, and it is
            // also handed to the composable lambda below.
            boolean z = ColumnWidth.compare(boxWithConstraintsScope.getMaxWidth(), 600) >= 0;
            ProvidableCompositionLocal compositionLocalKey = SizeModifiers.fillMaxSize;
            // The outer node is a row aligned to start and top. The fillMaxSize entry is
            // materialized as its modifier.
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = BoxLayoutFactory.rowMeasurePolicy(Alignment.start, AlignmentCompanion.top, composer, 0);
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMapN = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifierScoped = ComposeUtilsKt.materializeModifierScoped(composer, compositionLocalKey);
            NodeApplier nodeApplier = ComposeUiNode.constructor;
            // Starts the row node: a new node is created during initial insertion, otherwise the
            // existing one is reused. Its measure policy, local map, key hash and modifier are
            // then pushed in that order. The node stays open until the second endNode at the end.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            ComposerKt.updateNode(composer, rowMeasurePolicy, ComposeUiNode.setMeasurePolicy);
            ComposerKt.updateNode(composer, compositionLocalMapN, ComposeUiNode.setLocalMap);
            ComposerKt.updateNode(composer, Integer.valueOf(iHashCode), ComposeUiNode.setKeyHash);
            ComposerKt.applyNode(composer, ComposeUiNode.keyHashApplier);
            ComposerKt.updateNode(composer, modifierMaterializeModifierScoped, ComposeUiNode.setModifier);
            MutableState mutableState = this.titleState;
            ViewerIntent viewerIntent = this.intent;
            MutableState mutableState2 = this.subtitleState;
            Object emptyMarker = ComposerCompanion.empty;
            State resourcesState = this.listState;
            // The folder list appears only if the layout is wide and the list is non-empty. Both
            // branches open and close a replace group with distinct keys, so the group structure
            // stays consistent when the condition flips.
            if (z && !((List) resourcesState.getValue()).isEmpty()) {
                composer.startReplaceGroup(702417018);
                String str = viewerIntent.displayName;
                List list = (List) resourcesState.getValue();
                // Both folder-list callbacks capture titleState and subtitleState, so they are
                // rebuilt only when one of those two state objects changes. The empty marker check
                // creates them on first composition.
                boolean zH = composer.changed(mutableState) | composer.changed(mutableState2);
                Object objT = composer.rememberedValue();
                if (zH || objT == emptyMarker) {
                    objT = new StateActions(3, mutableState, mutableState2);
                    composer.updateRememberedValue(objT);
                }
                Function0 stateActions = (Function0) objT;
                boolean zH2 = composer.changed(mutableState) | composer.changed(mutableState2);
                Object objT2 = composer.rememberedValue();
                if (zH2 || objT2 == emptyMarker) {
                    objT2 = new ViewCallback(0, mutableState, mutableState2);
                    composer.updateRememberedValue(objT2);
                }
                AppUtils.showFolderList(str, list, stateActions, (Function1) objT2, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(300297695);
                composer.endReplaceGroup();
            }
            if (1.0f <= 0.0d) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            // The second node is a top-start box wrapped in a weight of 1.0. It is emitted as a
            // child of the row, after the optional folder list.
            WeightModifier modifierWeight = new WeightModifier(1.0f, true);
            ViewerIntent viewerIntent2 = viewerIntent;
            MeasurePolicy colorValueD = BoxLayout.measurePolicy(AlignmentCompanion.topStart, false);
            int iHashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMapN2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifierScoped2 = ComposeUtilsKt.materializeModifierScoped(composer, modifierWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            ComposerKt.updateNode(composer, colorValueD, ComposeUiNode.setMeasurePolicy);
            ComposerKt.updateNode(composer, compositionLocalMapN2, ComposeUiNode.setLocalMap);
            // Applies the box's key hash together with its key-hash applier in one helper call,
            // matching the separate updateNode and applyNode calls used for the row.
            BuilderAppender.applyKeyHash(iHashCode2, composer, ComposeUiNode.setKeyHash, composer, ComposeUiNode.keyHashApplier);
            ComposerKt.updateNode(composer, modifierMaterializeModifierScoped2, ComposeUiNode.setModifier);
            State resourcesState2 = this.entryListState;
            // The listing state is read three times. When it is null the nodes are null, and the
            // system-file entry count and visible count come from an ArchiveSystemFiles built on
            // the shared empty list.
            ArchiveListingNodes archiveListingNodes = (ArchiveListingNodes) resourcesState2.getValue();
            List list2 = archiveListingNodes != null ? archiveListingNodes.nodes : null;
            ArchiveListingNodes archiveListingNodes2 = (ArchiveListingNodes) resourcesState2.getValue();
            java.util.List emptyLists = EmptyLists.instance;
            int size = ((List) (archiveListingNodes2 != null ? archiveListingNodes2.systemFiles : new ArchiveSystemFiles(emptyLists)).entries).size();
            ArchiveListingNodes archiveListingNodes3 = (ArchiveListingNodes) resourcesState2.getValue();
            int i3 = (archiveListingNodes3 != null ? archiveListingNodes3.systemFiles : new ArchiveSystemFiles(emptyLists)).visibleCount;
            MutableState mutableState3 = this.dirtyState;
            boolean zIsDirty = ArchiveEditor.isDirty(mutableState3);
            MutableState mutableState4 = this.pendingEdits;
            ArchivePendingEdits archivePendingEdits = (ArchivePendingEdits) mutableState4.getValue();
            MutableState mutableState5 = this.resourcesState;
            Configuration configuration = ((Resources) mutableState5.getValue()).getConfiguration();
            // The alias map is rebuilt only when the pending-edits value or the resource
            // configuration changes. It is then kept across recompositions.
            boolean zH3 = composer.changed(archivePendingEdits) | composer.changed(configuration);
            Object objT3 = composer.rememberedValue();
            if (zH3 || objT3 == emptyMarker) {
                AliasHolder aliasHolder = new AliasHolder();
                // Each added entry's name is mapped to one localized string, read from the current
                // Resources on every pass.
                Iterator it = ((ArchivePendingEdits) mutableState4.getValue()).additions.iterator();
                while (it.hasNext()) {
                    String str2 = ((PendingArchiveAdd) it.next()).entryName;
                    String string = ((Resources) mutableState5.getValue()).getString(NPFog.d(2132451567));
                    aliasHolder.put(str2, string);
                }
                // Each rename contributes its value (the map's values, not its keys) mapped to a
                // second localized string. Names that come from both loops are inserted twice,
                // once in each loop.
                Iterator it2 = ((ArchivePendingEdits) mutableState4.getValue()).renames.values().iterator();
                while (it2.hasNext()) {
                    String str3 = (String) it2.next();
                    String string2 = ((Resources) mutableState5.getValue()).getString(NPFog.d(2132451566));
                    aliasHolder.put(str3, string2);
                }
                objT3 = aliasHolder.build();
                composer.updateRememberedValue(objT3);
            }
            Map map = (Map) objT3;
            String str4 = (String) mutableState.getValue();
            MutableState mutableStatePassword = this.passwordState;
            String str5 = (String) mutableStatePassword.getValue();
            FileOperation fileOperation = this.operation;
            String str6 = (String) this.queryState.getValue();
            String str8 = (String) this.displayName.getValue();
            String str9 = (String) mutableState2.getValue();
            boolean zBooleanValue = ((Boolean) this.expandedState.getValue()).booleanValue();
            String str10 = (String) this.filterState.getValue();
            boolean zBooleanValue2 = ((Boolean) this.enabledState.getValue()).booleanValue();
            ArchiveExtractionProgress archiveExtractionProgress = (ArchiveExtractionProgress) this.progressState.getValue();
            // True when a Uri is set in uriState, whatever the Uri is.
            boolean z3 = ((Uri) this.uriState.getValue()) != null;
            int size2 = ((List) this.itemsState.getValue()).size();
            // Short-circuits: when extraction is disabled, the registry lookup and the trait
            // building are not run at all. Otherwise the ArchiveExtract action's appliesTo
            // predicate is evaluated on traits built from the intent's kind and display name.
            boolean zCanExtract = !this.extractDisabled && ((Boolean) ActionRegistry.actionById(ActionId.ArchiveExtract).appliesTo.invoke(PdfRepairer.traitsOf(viewerIntent2.kind, viewerIntent2.displayName, false, false, null, null, null, null, 252))).booleanValue();
            boolean z4 = this.searchEnabled;
            boolean zBooleanValue3 = ((Boolean) this.busyState.getValue()).booleanValue();
            State resourcesState4 = this.searchState;
            State resourcesState3 = this.recordsState;
            // Either a search text is set or at least one record is marked encrypted.
            boolean z5 = false;
            // The flag is computed only while busy. A non-empty search string decides it at once.
            // Otherwise the records are scanned and the scan stops at the first entry whose
            // encrypted field equals Boolean.TRUE, so a null encrypted value counts as not
            // encrypted and a null list leaves the flag false.
            if (zBooleanValue3) {
                if (((String) resourcesState4.getValue()).length() > 0) {
                    z5 = true;
                } else {
                    List list3 = (List) resourcesState3.getValue();
                    if (list3 != null) {
                        Iterator it3 = list3.iterator();
                        while (it3.hasNext()) {
                            if (Intrinsics.areEqual(((ArchiveEntryInfo) it3.next()).encrypted, Boolean.TRUE)) {
                                z5 = true;
                                break;
                            }
                        }
                    }
                }
            }
            // Unlike the flag above, this one ignores the busy state and only asks whether the
            // search text is non-empty.
            boolean z6 = ((String) resourcesState4.getValue()).length() > 0;
            MutableState mutableState7 = this.flaggedState;
            // True only when search is enabled and EntryFlags reports no flagged entries in the
            // flagged list.
            boolean z7 = z4 && EntryFlags.hasNoFlaggedEntries((List) mutableState7.getValue());
            // The queue checks run only when the index value changes or on first composition. A
            // queue that gains or loses items without an index change keeps the remembered flag.
            boolean zF = composer.changed(this.indexState.getAsLong());
            Object objT4 = composer.rememberedValue();
            SizeBoundedCache sizeBoundedCache = this.cache;
            if (zF || objT4 == emptyMarker) {
                objT4 = !sizeBoundedCache.primaryQueue.isEmpty();
                composer.updateRememberedValue(objT4);
            }
            boolean zBooleanValue4 = ((Boolean) objT4).booleanValue();
            boolean zF2 = composer.changed(this.indexState.getAsLong());
            Object objT5 = composer.rememberedValue();
            if (zF2 || objT5 == emptyMarker) {
                objT5 = !sizeBoundedCache.secondaryQueue.isEmpty();
                composer.updateRememberedValue(objT5);
            }
            boolean zBooleanValue5 = ((Boolean) objT5).booleanValue();
            // From here on, each callback is remembered under the states and values it captures. A
            // capture left out of its key list would leave the callback holding an old reference
            // after that input is replaced.
            boolean zH4 = composer.changed(mutableState3);
            Object objT6 = composer.rememberedValue();
            if (zH4 || objT6 == emptyMarker) {
                objT6 = new StateUpdater(20, mutableState3);
                composer.updateRememberedValue(objT6);
            }
            Function0 function0 = (Function0) objT6;
            boolean zH5 = composer.changed(mutableStatePassword) | composer.changed(mutableState2);
            Object objT7 = composer.rememberedValue();
            if (zH5 || objT7 == emptyMarker) {
                objT7 = new ViewCallback(1, mutableStatePassword, mutableState2);
                composer.updateRememberedValue(objT7);
            }
            Function1 function1 = (Function1) objT7;
            boolean zH6 = composer.changed(this.sortState);
            Object objT8 = composer.rememberedValue();
            if (zH6 || objT8 == emptyMarker) {
                objT8 = new StateSetterLambda(7, this.sortState);
                composer.updateRememberedValue(objT8);
            }
            Function1 function12 = (Function1) objT8;
            boolean zH7 = composer.changed(mutableState) | composer.changed(mutableState2);
            Object objT9 = composer.rememberedValue();
            if (zH7 || objT9 == emptyMarker) {
                objT9 = new StateActions(0, mutableState, mutableState2);
                composer.updateRememberedValue(objT9);
            }
            Function0 stateActions2 = (Function0) objT9;
            MutableState mutableState8 = this.selectionState;
            // The tree click handler captures the most inputs, so its key list covers each of
            // them. Object-typed values such as the replay base, the scope and the context are
            // compared with changedInstance, and the remaining ones with changed.
            boolean zH8 = composer.changed(mutableState) | composer.changed(mutableState2) | composer.changed(this.queryState)
                    | composer.changed(mutableState8) | composer.changed(z4) | composer.changed(this.showDialog)
                    | composer.changed(this.showSheet) | composer.changed(this.configState) | composer.changed(this.extractDisabled)
                    | composer.changed(mutableState4) | composer.changed(mutableState5) | composer.changed(this.fileName)
                    | composer.changedInstance(this.replayBase) | composer.changed(viewerIntent) | composer.changed(this.mimeType)
                    | composer.changed(this.loadingState) | composer.changed(this.displayName) | composer.changedInstance(this.scope)
                    | composer.changed(this.previewState) | composer.changed(this.resultState) | composer.changedInstance(this.context)
                    | composer.changed(this.extraState) | composer.changed(this.activeState) | composer.changed(this.onSelect);
            Object objT10 = composer.rememberedValue();
            if (zH8 || objT10 == emptyMarker) {
                // Arguments are positional and their order differs from the key list above, so
                // adding an input means updating both the key list and this constructor call.
                objT10 = new TreeNodeClickHandler(z4, this.showDialog, this.showSheet, mutableState, mutableState2, this.queryState, mutableState8, this.configState, this.extractDisabled, this.fileName, this.replayBase, viewerIntent, this.mimeType, this.scope, mutableState4, mutableState5, this.loadingState, this.displayName, this.context, this.onSelect, this.previewState, this.resultState, this.extraState, this.activeState);
                composer.updateRememberedValue(objT10);
            }
            Function1 treeNodeClickHandler = (Function1) objT10;
            // The expand action is keyed on the extract-disabled flag as well as on its two
            // states, because that flag is passed into it by value.
            boolean zI = composer.changed(this.extractDisabled) | composer.changed(this.expandedState) | composer.changed(this.countState);
            Object objT11 = composer.rememberedValue();
            if (zI || objT11 == emptyMarker) {
                objT11 = new NodeStateAction(0, this.expandedState, this.countState, this.extractDisabled);
                composer.updateRememberedValue(objT11);
            }
            Function1 nodeStateAction = (Function1) objT11;
            boolean zH9 = composer.changed(this.onNavigate) | composer.changed(mutableState);
            Object objT12 = composer.rememberedValue();
            if (zH9 || objT12 == emptyMarker) {
                objT12 = new ValueCallbackAction(this.onNavigate, mutableState, 0);
                composer.updateRememberedValue(objT12);
            }
            Function0 valueCallbackAction = (Function0) objT12;
            MutableState mutableState10 = this.activeState;
            boolean zH10 = composer.changed(mutableState10);
            Object objT13 = composer.rememberedValue();
            if (zH10 || objT13 == emptyMarker) {
                objT13 = new StateUpdater(10, mutableState10);
                composer.updateRememberedValue(objT13);
            }
            Function0 function02 = (Function0) objT13;
            boolean zH11 = composer.changed(this.selectedItem) | composer.changed(this.filterState) | composer.changed(mutableState5) | composer.changed(this.enabledState);
            Object objT14 = composer.rememberedValue();
            if (zH11 || objT14 == emptyMarker) {
                // The ChartReader argument order puts the resources state before the filter state,
                // unlike the key list above. This order follows the constructor's parameters, not
                // the keys.
                objT14 = new ChartReader(this.selectedItem, mutableState5, this.filterState, this.enabledState, 0);
                composer.updateRememberedValue(objT14);
            }
            Function0 chartReader = (Function0) objT14;
            boolean zH12 = composer.changed(this.uriState) | composer.changedInstance(this.context) | composer.changed(this.filterState) | composer.changed(mutableState5) | composer.changed(this.enabledState);
            Object objT15 = composer.rememberedValue();
            if (zH12 || objT15 == emptyMarker) {
                // Uses the same inputs as the action above plus the Uri state and the context, so
                // this task is rebuilt whenever the Uri state object or the context instance
                // changes.
                objT15 = new SuspendTask3(this.uriState, this.context, mutableState5, this.filterState, this.enabledState);
                composer.updateRememberedValue(objT15);
            }
            Function0 suspendTask3 = (Function0) objT15;
            boolean zH13 = composer.changed(this.fileName) | composer.changedInstance(this.replayBase) | composer.changed(this.itemsState)
                    | composer.changedInstance(this.scope) | composer.changedInstance(this.context) | composer.changed(this.previewState)
                    | composer.changed(this.resultState) | composer.changed(this.filterState) | composer.changed(mutableState5)
                    | composer.changed(this.enabledState);
            Object objT16 = composer.rememberedValue();
            if (zH13 || objT16 == emptyMarker) {
                objT16 = new DocumentTaskLambda(this.fileName, this.replayBase, this.scope, this.itemsState, this.context, this.previewState, this.resultState, mutableState5, this.filterState, this.enabledState);
                composer.updateRememberedValue(objT16);
            }
            Function0 documentTaskLambda = (Function0) objT16;
            MutableIntState mutableState11 = this.indexState;
            // The two edit actions share identical captures and keys and differ only in their
            // final integer argument, 2 versus 3, so each keeps its own remembered slot.
            boolean zH14 = composer.changed(mutableState7) | composer.changedInstance(sizeBoundedCache) | composer.changed(mutableState4) | composer.changed(mutableState11) | composer.changed(this.onIndexChange);
            Object objT17 = composer.rememberedValue();
            if (zH14 || objT17 == emptyMarker) {
                objT17 = new ArchiveEditAction(sizeBoundedCache, this.onIndexChange, mutableState7, mutableState4, mutableState11, 2);
                composer.updateRememberedValue(objT17);
            }
            Function0 archiveEditAction = (Function0) objT17;
            boolean zH16 = composer.changed(mutableState7) | composer.changedInstance(sizeBoundedCache) | composer.changed(mutableState4) | composer.changed(mutableState11) | composer.changed(this.onIndexChange);
            Object objT18 = composer.rememberedValue();
            if (zH16 || objT18 == emptyMarker) {
                objT18 = new ArchiveEditAction(sizeBoundedCache, this.onIndexChange, mutableState7, mutableState4, mutableState11, 3);
                composer.updateRememberedValue(objT18);
            }
            Function0 archiveEditAction2 = (Function0) objT18;
            boolean zH17 = composer.changed(this.sheetState) | composer.changed(this.fileName) | composer.changedInstance(this.replayBase) | composer.changed(mutableState) | composer.changed(this.launcher) | composer.changedInstance(this.context) | composer.changed(this.archiveId);
            Object objT19 = composer.rememberedValue();
            if (zH17 || objT19 == emptyMarker) {
                // The sheet action captures the launcher and the archive id along with the file
                // name, the replay base and the title state. The archive id is a plain String,
                // compared with changed.
                objT19 = new PlayerContentScreen11(this.fileName, this.replayBase, mutableState, this.sheetState, this.launcher, this.context, this.archiveId);
                composer.updateRememberedValue(objT19);
            }
            Function0 function03 = (Function0) objT19;
            // The composable lambda is remembered under a fixed key, so its identity stays stable.
            // It receives the wide flag and search flag computed above, plus the intent and
            // several states.
            ComposableLambda composableLambdaL = ComposeUtils.rememberComposableLambda(-619942009, new PlayerContentScreen2(z, z4, viewerIntent, this.recordsState, mutableState, mutableStatePassword, this.replayBase, this.loadingState), composer);
            // Every derived value and callback is passed positionally. The order must match
            // archiveBrowser's parameters exactly, and mistakes between neighbouring booleans or
            // Strings compile without error. The final 0 is the changed mask passed on to it.
            AppUtilsKt2.archiveBrowser(list2, size, i3, zIsDirty, function0, map, str4, str5, fileOperation, str6, str9, zBooleanValue, str10, zBooleanValue2, archiveExtractionProgress, z3, size2, function1, function12, stateActions2, treeNodeClickHandler, nodeStateAction, valueCallbackAction, zCanExtract, z5, z6, function02, chartReader, suspendTask3, documentTaskLambda, z7, zBooleanValue4, zBooleanValue5, archiveEditAction, archiveEditAction2, function03, composableLambdaL, str8, composer, 0);
            // Closes the weighted box first and then the row, mirroring the order in which they
            // were started.
            composer.endNode();
            composer.endNode();
        } else {
            // Taken when the mask check allows skipping: the composer jumps past this group and
            // keeps the nodes emitted earlier.
            composer.skipToGroupEnd();
        }
        // The Function3 result is the Unit instance; content lambdas produce no value.
        return Unit.instance;
    }
}

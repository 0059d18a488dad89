/*
 * Composable lambda that draws buttons, choosing its layout by kind. Kind 0 draws one Button with
 * compact content. Any other kind emits a Box-measured layout node that holds a main Button and a
 * toggle Button. Both paths build a PlayerScreenFactory click handler from the captured states and
 * services and store it in the composer's remembered slot, so it is rebuilt only when one of those
 * inputs changes. The fields are set once in the constructor and handed by reference to the
 * factory, so the factory and this lambda work on the same state objects.
 */
package app.viewer4;

import android.content.Context;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import controls.ButtonKt;
import core.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.document3.Database;
import app.document3.DocumentSession;
import app.document3.MutexBlockRunner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import layout.Arrangement;
import layout.Box;
import androidx.compose.ui.layout.MeasurePolicy;
import app.util3.BatchActions;
import node.ComposeNode;
import node.NodeFactory;
import app.preview.DocumentType;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import ui.Alignment;
import androidx.compose.ui.Modifier;


public final class SettingsScreenContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 gives the single compact button, and any other value gives
     * the node with the main and toggle buttons.
     */
    public final int kind;
    /**
     * When true, the PlayerScreenFactory button is disabled whatever expandedState holds.
     */
    public final boolean hintHidden;
    public final MutableState titleState;
    public final SnapshotStateMap primaryColor;
    public final SnapshotStateMap secondaryColor;
    public final SnapshotStateMap accentColor;
    public final Context context;
    /**
     * Read on every pass of invoke; true disables the factory button in both branches and the
     * toggle button in the default branch.
     */
    public final MutableState expandedState;
    public final CoroutineScope navigator;
    public final MutexBlockRunner repository;
    public final MutableState selectionState;
    public final Database database;
    public final MutableState toggleState;
    public final DocumentSession session;
    public final Function1 stateHolder;
    public final SnapshotStateList sizeSetting;
    public final SnapshotStateList spacingSetting;
    public final MutableIntState progressState;
    public final MutableState loadingState;
    public final MutableState itemsState;
    public final MutableState errorState;
    public final MutableState searchState;
    public final MutableState filterState;
    public final MutableState sortState;
    public final MutableState selectedState;
    public final MutableState countState;
    public final MutableState visibleState;
    public final MutableState focusState;
    public final MutableState scrollState;
    public final MutableState dialogState;
    /**
     * Passed to the factory and also the only key for the remembered ToggleStateAction in the
     * default branch.
     */
    public final MutableState pendingState;
    public final MutableState retryState;
    public final MutableState refreshState;
    /**
     * Change detection uses its ordinal, so the handler is rebuilt when a different DocumentType
     * constant is passed.
     */
    public final DocumentType mode;
    public final LruCache settings;
    public final Function1 launcher;
    public final MutableState flagState;

    /**
     * Stores every argument unchanged. The order here differs from the order PlayerScreenFactory
     * takes them, so a new capture must be added to both calls in the right position.
     */
    public SettingsScreenContent(boolean hintHidden, MutableState titleState, SnapshotStateMap primaryColor, SnapshotStateMap secondaryColor, SnapshotStateMap accentColor, Context context, MutableState expandedState, CoroutineScope navigator, MutexBlockRunner repository, MutableState selectionState, Database database, MutableState toggleState, DocumentSession session, Function1 stateHolder, SnapshotStateList sizeSetting, SnapshotStateList spacingSetting, MutableIntState progressState, MutableState loadingState, MutableState itemsState, MutableState errorState, MutableState searchState, MutableState filterState, MutableState sortState, MutableState selectedState, MutableState countState, MutableState visibleState, MutableState focusState, MutableState scrollState, MutableState dialogState, MutableState pendingState, MutableState retryState, MutableState refreshState, DocumentType mode, LruCache settings, Function1 launcher, MutableState flagState, int kind) {
        this.kind = kind;
        this.hintHidden = hintHidden;
        this.titleState = titleState;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.accentColor = accentColor;
        this.context = context;
        this.expandedState = expandedState;
        this.navigator = navigator;
        this.repository = repository;
        this.selectionState = selectionState;
        this.database = database;
        this.toggleState = toggleState;
        this.session = session;
        this.stateHolder = stateHolder;
        this.sizeSetting = sizeSetting;
        this.spacingSetting = spacingSetting;
        this.progressState = progressState;
        this.loadingState = loadingState;
        this.itemsState = itemsState;
        this.errorState = errorState;
        this.searchState = searchState;
        this.filterState = filterState;
        this.sortState = sortState;
        this.selectedState = selectedState;
        this.countState = countState;
        this.visibleState = visibleState;
        this.focusState = focusState;
        this.scrollState = scrollState;
        this.dialogState = dialogState;
        this.pendingState = pendingState;
        this.retryState = retryState;
        this.refreshState = refreshState;
        this.mode = mode;
        this.settings = settings;
        this.launcher = launcher;
        this.flagState = flagState;
    }

    /**
     * obj is the Composer and obj2 the boxed changed-flags int; both branches return
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Last PlayerScreenFactory argument in this branch; the default branch passes 0
                // instead.
                int variant = 1;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The first argument is false only when the low two bits equal 2, for example 6 &
                // 3 = 2; then the composer may skip the body, and skipToGroupEnd keeps the slot
                // table in step.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // For example, hintHidden false and expandedState false give true; either one
                    // true disables the button.
                    boolean enabled = !this.hintHidden && !((Boolean) this.expandedState.getValue()).booleanValue();
                    // State objects go through changed and context, navigator, repository,
                    // database and session through changedInstance. The non-short-circuit | makes
                    // every call run, so each input's slot is read and updated even after one has
                    // already reported a change.
                    boolean changedFirst = composer.changed(this.titleState) | composer.changed(this.primaryColor) | composer.changed(this.secondaryColor) | composer.changed(this.accentColor) | composer.changedInstance(this.context) | composer.changed(this.expandedState) | composer.changedInstance(this.navigator) | composer.changedInstance(this.repository) | composer.changed(this.selectionState) | composer.changedInstance(this.database) | composer.changed(this.toggleState) | composer.changedInstance(this.session) | composer.changed(this.stateHolder) | composer.changed(this.sizeSetting) | composer.changed(this.spacingSetting) | composer.changed(this.progressState) | composer.changed(this.loadingState) | composer.changed(this.itemsState) | composer.changed(this.errorState) | composer.changed(this.searchState) | composer.changed(this.filterState) | composer.changed(this.sortState) | composer.changed(this.selectedState) | composer.changed(this.countState) | composer.changed(this.visibleState) | composer.changed(this.focusState);
                    // Held in a local because it is both checked for change and passed to the
                    // factory.
                    MutableState scroll = this.scrollState;
                    // The remaining inputs finish the check; mode is compared as an int through
                    // its ordinal.
                    boolean changed = changedFirst | composer.changed(scroll) | composer.changed(this.dialogState) | composer.changed(this.pendingState) | composer.changed(this.retryState) | composer.changed(this.refreshState) | composer.changed(this.mode.ordinal()) | composer.changedInstance(this.settings) | composer.changed(this.launcher) | composer.changed(this.flagState);
                    Object remembered = composer.rememberedValue();
                    // The handler is rebuilt on first composition, when the slot still holds
                    // EMPTY, or when any input changed; otherwise the stored PlayerScreenFactory
                    // is reused and Button receives the same click object.
                    if (changed || remembered == EmptyMarker.EMPTY) {
                        remembered = new PlayerScreenFactory(this.flagState, this.pendingState, this.context, this.navigator, this.titleState, this.primaryColor, this.secondaryColor, this.accentColor, this.expandedState, this.repository, this.stateHolder, this.session, this.sizeSetting, this.spacingSetting, this.launcher, this.database, this.selectionState, this.toggleState, this.progressState, this.mode, this.settings, this.loadingState, this.itemsState, this.errorState, this.searchState, this.filterState, this.sortState, this.selectedState, this.countState, this.visibleState, this.focusState, scroll, this.dialogState, this.retryState, this.refreshState, variant);
                        // Stored right after construction so the next pass finds this instance in
                        // the same slot.
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered factory is cast to Function0 and used as the click handler,
                    // with PreviewUtils.compactButtonContent as the button body.
                    ButtonKt.Button((Function0) remembered, null, enabled, null, null, null, PreviewUtils.compactButtonContent, composer, 805306368, 506);
                } else {
                    // Skips the whole group when the composer chose not to run the body, leaving
                    // earlier slots in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Emit the layout node that holds both buttons
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = Box.measurePolicy(Arrangement.DEFAULT, Alignment.DEFAULT_VERTICAL, composer2, 0);
                    // Key hash, composition locals and the materialized Modifier are gathered
                    // before the node opens so they can be written into it right after.
                    int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = BatchActions.materialize(composer2, Modifier.Companion);
                    NodeFactory nodeFactory = ComposeNode.factory;
                    // Opens the node. It is created only while the composer is inserting, as on
                    // first composition; on later passes useNode reuses the existing one.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    // Measure policy, locals and key hash are written, then initNode runs, then
                    // the modifier is set; the buttons emitted below become the node's children.
                    ComposerKt.set(composer2, measurePolicy, ComposeNode.setMeasurePolicy);
                    ComposerKt.set(composer2, localMap, ComposeNode.setLocalMap);
                    ComposerKt.set(composer2, Integer.valueOf(keyHash), ComposeNode.setKeyHash);
                    ComposerKt.initNode(composer2, ComposeNode.onInit);
                    ComposerKt.set(composer2, modifier, ComposeNode.setModifier);
                    // Same enabled rule as kind 0: hidden hint or expanded state disables the main
                    // button.
                    boolean enabled2 = !this.hintHidden && !((Boolean) this.expandedState.getValue()).booleanValue();
                    // Same change check as kind 0, again with | so every slot is visited in the
                    // same order on every pass.
                    boolean changedFirst2 = composer2.changed(this.titleState) | composer2.changed(this.primaryColor) | composer2.changed(this.secondaryColor) | composer2.changed(this.accentColor) | composer2.changedInstance(this.context) | composer2.changed(this.expandedState) | composer2.changedInstance(this.navigator) | composer2.changedInstance(this.repository) | composer2.changed(this.selectionState) | composer2.changedInstance(this.database) | composer2.changed(this.toggleState) | composer2.changedInstance(this.session) | composer2.changed(this.stateHolder) | composer2.changed(this.sizeSetting) | composer2.changed(this.spacingSetting) | composer2.changed(this.progressState) | composer2.changed(this.loadingState) | composer2.changed(this.itemsState) | composer2.changed(this.errorState) | composer2.changed(this.searchState) | composer2.changed(this.filterState) | composer2.changed(this.sortState) | composer2.changed(this.selectedState) | composer2.changed(this.countState) | composer2.changed(this.visibleState) | composer2.changed(this.focusState);
                    MutableState scrollValue = this.scrollState;
                    boolean changed2 = changedFirst2 | composer2.changed(scrollValue) | composer2.changed(this.dialogState) | composer2.changed(this.pendingState) | composer2.changed(this.retryState) | composer2.changed(this.refreshState) | composer2.changed(this.mode.ordinal()) | composer2.changedInstance(this.settings) | composer2.changed(this.launcher) | composer2.changed(this.flagState);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == EmptyMarker.EMPTY) {
                        // Same inputs as kind 0, with 0 as the last argument.
                        remembered2 = new PlayerScreenFactory(this.flagState, this.pendingState, this.context, this.navigator, this.titleState, this.primaryColor, this.secondaryColor, this.accentColor, this.expandedState, this.repository, this.stateHolder, this.session, this.sizeSetting, this.spacingSetting, this.launcher, this.database, this.selectionState, this.toggleState, this.progressState, this.mode, this.settings, this.loadingState, this.itemsState, this.errorState, this.searchState, this.filterState, this.sortState, this.selectedState, this.countState, this.visibleState, this.focusState, scrollValue, this.dialogState, this.retryState, this.refreshState, 0);
                        composer2.updateRememberedValue(remembered2);
                    }
                    // Main button, using PreviewUtils.mainButtonContent as its body and the
                    // remembered factory as its click handler.
                    ButtonKt.Button((Function0) remembered2, null, enabled2, null, null, null, PreviewUtils.mainButtonContent, composer2, 805306368, 506);
                    // Read again here because the toggle button's enabled state depends on it too.
                    boolean expanded = ((Boolean) this.expandedState.getValue()).booleanValue();
                    MutableState pending = this.pendingState;
                    // The toggle handler depends only on pendingState, so it has its own
                    // remembered slot keyed on that state alone.
                    boolean pendingChanged = composer2.changed(pending);
                    Object toggleAction = composer2.rememberedValue();
                    if (pendingChanged || toggleAction == EmptyMarker.EMPTY) {
                        // Built around the same pendingState the factory receives and kept until
                        // that state object changes.
                        toggleAction = new ToggleStateAction(24, pending);
                        composer2.updateRememberedValue(toggleAction);
                    }
                    // Enabled whenever expandedState is false, whatever hintHidden holds, unlike
                    // the main button.
                    ButtonKt.Button((Function0) toggleAction, null, !expanded, null, null, null, PreviewUtils.toggleButtonContent, composer2, 805306368, 506);
                    // Closes the node opened by startReusableNode after both buttons, keeping node
                    // start and end balanced.
                    composer2.endNode();
                } else {
                    // Taken when the composer chose not to run the body; the node and buttons from
                    // the last pass stay as they were.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

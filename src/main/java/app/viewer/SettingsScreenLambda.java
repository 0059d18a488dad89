/*
 * Composable bodies for two button layouts that share one class, with the constructor fixing
 * stateIndex and the meaning of several Object-typed fields. Index 0 draws an undo and a redo
 * LabeledIconButton. Undo is enabled from selectedItems and redo from dataList, and each has a
 * remembered DocumentLoadLambda as its click action. Index 1 draws a single ActionButton whose
 * click runs a remembered GltfLoadTask. Every body rebuilds its cached callback only when one of
 * its sixteen captured inputs changed, and the casts in each body expect the types that the
 * matching constructor stored.
 */
package app.viewer;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.collections.PageList;
import app.document2.BusyGuard;
import app.document2.ByteChunkBuffer;
import app.document4.DocumentUtils;
import app.strings.AccessibilityStrings;
import app.strings.LocalizedStrings;
import app.strings.LocalizedStrings2;
import app.ui.buttons.ActionButtonRow;
import app.util.MiscUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geom2.Unit;
import java.io.File;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class SettingsScreenLambda implements Function2 {

    // fields captured from the enclosing UI scope
    public final int stateIndex;

    public final PageList selectedItems;

    public final MutableState enabledState;

    public final MutableState pendingState;

    public final MutableState visibleState;

    public final MutableState loadingState;

    /**
     * Holds an EditorSession for stateIndex 0 or an Android Context for stateIndex 1; the invoke
     * bodies cast it back.
     */
    public final Object context;

    /**
     * Holds LocalizedStrings2 under the first constructor and a SnapshotStateList under the
     * second.
     */
    public final Object actions;

    public final SnapshotStateList onSelect;

    public final MutableState errorState;

    public final MutableState refreshState;

    public final PageList dataList;

    /**
     * A CoroutineScope under the first constructor, a SnapshotStateList under the second.
     */
    public final Object repository;

    /**
     * A BusyGuard under the first constructor, a SnapshotStateList under the second.
     */
    public final Object settings;

    /**
     * A File under the first constructor, a ByteChunkBuffer under the second.
     */
    public final Object cacheFile;

    /**
     * Declared MutableState but holds a MutableLongState under the first constructor and a
     * MutableIntState under the second.
     */
    public final MutableState preferences;

    /**
     * A Function3 under the first constructor, an OfficeTextBlock under the second.
     */
    public final Object navigator;

    /**
     * Fixes stateIndex to 0, so invoke0's casts match what is stored here.
     */
    public SettingsScreenLambda(PageList selectedItems, MutableState enabledState, MutableState pendingState, MutableState visibleState, MutableState loadingState, EditorSession context, LocalizedStrings2 actions, SnapshotStateList onSelect, MutableState errorState, MutableState refreshState, PageList dataList, CoroutineScope repository, BusyGuard settings, File cacheFile, MutableLongState preferences, Function3 navigator) {
        this.stateIndex = 0;
        this.selectedItems = selectedItems;
        this.enabledState = enabledState;
        this.pendingState = pendingState;
        this.visibleState = visibleState;
        this.loadingState = loadingState;
        this.context = context;
        this.actions = actions;
        this.onSelect = onSelect;
        this.errorState = errorState;
        this.refreshState = refreshState;
        this.dataList = dataList;
        this.repository = repository;
        this.settings = settings;
        this.cacheFile = cacheFile;
        this.preferences = preferences;
        this.navigator = navigator;
    }

    /**
     * Fixes stateIndex to 1; the same fields now carry Context, OfficeTextBlock, ByteChunkBuffer,
     * MutableIntState and three SnapshotStateLists, which invoke1 casts back.
     */
    public SettingsScreenLambda(Context context, OfficeTextBlock navigator, ByteChunkBuffer cacheFile, MutableState enabledState, MutableState pendingState, MutableState visibleState, MutableState loadingState, MutableState errorState, MutableState refreshState, MutableIntState preferences, PageList selectedItems, PageList dataList, SnapshotStateList onSelect, SnapshotStateList actions, SnapshotStateList repository, SnapshotStateList settings) {
        this.stateIndex = 1;
        this.enabledState = enabledState;
        this.context = context;
        this.pendingState = pendingState;
        this.visibleState = visibleState;
        this.onSelect = onSelect;
        this.selectedItems = selectedItems;
        this.actions = actions;
        this.repository = repository;
        this.settings = settings;
        this.loadingState = loadingState;
        this.dataList = dataList;
        this.cacheFile = cacheFile;
        this.preferences = preferences;
        this.navigator = navigator;
        this.errorState = errorState;
        this.refreshState = refreshState;
    }

    // dispatches on stateIndex to the matching body
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // stateIndex is final and set only by the constructors, so each body's casts match the
        // types its constructor stored.
        switch (this.stateIndex) {
            case 0:
                return this.invoke0((Composer) composer, (Integer) changedFlags);
            default:
                return this.invoke1((Composer) composer, (Integer) changedFlags);
        }
    }

    private final kotlin.Unit invoke0(Composer composer, int changedFlags) {
        // These casts run before the skip check, so they are done even when the group is skipped.
        EditorSession context = (EditorSession) this.context;
        LocalizedStrings2 actions = (LocalizedStrings2) this.actions;
        CoroutineScope repository = (CoroutineScope) this.repository;
        BusyGuard settings = (BusyGuard) this.settings;
        File cacheFile = (File) this.cacheFile;
        MutableLongState preferences = (MutableLongState) this.preferences;
        Function3 navigator = (Function3) this.navigator;
        boolean redoEnabled = true;
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            ImageVector undoIcon = DocumentUtils.getUndoIcon();
            String undoLabel = LocalizedStrings.getString(AccessibilityStrings.undoFormatting, new Object[0], composer);
            boolean enabledValue = (Boolean) this.enabledState.getValue();
            // Example: enabledState=false with one selected item enables undo, whereas
            // enabledState=true disables it whatever the list holds.
            boolean undoEnabled = !enabledValue && !this.selectedItems.isEmpty();

            // All sixteen inputs are compared with a non-short-circuit |. changedInstance is used
            // for the plain captured objects and changed for the state holders, lists and
            // function.
            boolean changed = composer.changed(this.enabledState) | composer.changed(this.pendingState) | composer.changed(this.visibleState) | composer.changed(this.loadingState) | composer.changedInstance(context) | composer.changedInstance(actions) | composer.changed(this.onSelect) | composer.changed(this.errorState) | composer.changed(this.refreshState) | composer.changed(this.selectedItems) | composer.changed(this.dataList) | composer.changedInstance(repository) | composer.changedInstance(settings) | composer.changedInstance(cacheFile) | composer.changed(preferences) | composer.changed(navigator);
            Object undoAction = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            // The callback is rebuilt when any input changed or the slot is Empty.
            // DocumentLoadLambda receives selectedItems first, dataList second and tag 2.
            if (changed || undoAction == empty) {
                undoAction = new DocumentLoadLambda(this.selectedItems, this.dataList, this.enabledState, context, actions, this.onSelect, this.pendingState, this.visibleState, this.loadingState, this.errorState, this.refreshState, repository, settings, cacheFile, preferences, navigator, 2);
                composer.updateRememberedValue(undoAction);
            }
            EventSectionKt.LabeledIconButton(undoIcon, undoLabel, undoEnabled, null, true, (Function0) undoAction, composer, 24576, 8);

            ImageVector redoIcon = MiscUtils.getRedoIcon();
            String redoLabel = LocalizedStrings.getString(AccessibilityStrings.redoFormatting, new Object[0], composer);
            // Redo mirrors undo but keys on dataList: it is disabled when enabledState is true or
            // dataList is empty.
            if ((Boolean) this.enabledState.getValue() || this.dataList.isEmpty()) {
                redoEnabled = false;
            }

            // The same sixteen inputs are compared again because this rememberedValue reads the
            // next slot, separate from the one holding the undo callback.
            changed = composer.changed(this.enabledState) | composer.changed(this.pendingState) | composer.changed(this.visibleState) | composer.changed(this.loadingState) | composer.changedInstance(context) | composer.changedInstance(actions) | composer.changed(this.onSelect) | composer.changed(this.errorState) | composer.changed(this.refreshState) | composer.changed(this.selectedItems) | composer.changed(this.dataList) | composer.changedInstance(repository) | composer.changedInstance(settings) | composer.changedInstance(cacheFile) | composer.changed(preferences) | composer.changed(navigator);
            Object redoAction = composer.rememberedValue();
            if (changed || redoAction == empty) {
                // The same DocumentLoadLambda class is reused with the two lists swapped (dataList
                // first, selectedItems second) and tag 3.
                redoAction = new DocumentLoadLambda(this.dataList, this.selectedItems, this.enabledState, context, actions, this.onSelect, this.pendingState, this.visibleState, this.loadingState, this.errorState, this.refreshState, repository, settings, cacheFile, preferences, navigator, 3);
                composer.updateRememberedValue(redoAction);
            }
            EventSectionKt.LabeledIconButton(redoIcon, redoLabel, redoEnabled, null, true, (Function0) redoAction, composer, 24576, 8);
        } else {
            // A skipped group keeps both buttons and their remembered callbacks from the previous
            // composition.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    private final kotlin.Unit invoke1(Composer composer, int changedFlags) {
        // Casts to the types stored by the second constructor.
        Context context = (Context) this.context;
        SnapshotStateList actions = (SnapshotStateList) this.actions;
        SnapshotStateList repository = (SnapshotStateList) this.repository;
        SnapshotStateList settings = (SnapshotStateList) this.settings;
        ByteChunkBuffer cacheFile = (ByteChunkBuffer) this.cacheFile;
        MutableIntState preferences = (MutableIntState) this.preferences;
        OfficeTextBlock navigator = (OfficeTextBlock) this.navigator;
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            // The single button is enabled exactly when enabledState holds false.
            boolean enabled = !(Boolean) this.enabledState.getValue();

            // The three plain objects (context, cacheFile, navigator) use changedInstance, and
            // every other input uses changed.
            boolean changed = composer.changed(this.enabledState) | composer.changedInstance(context) | composer.changed(this.pendingState) | composer.changed(this.visibleState) | composer.changed(this.onSelect) | composer.changed(this.selectedItems) | composer.changed(actions) | composer.changed(repository) | composer.changed(settings) | composer.changed(this.loadingState) | composer.changed(this.dataList) | composer.changedInstance(cacheFile) | composer.changed(preferences) | composer.changedInstance(navigator) | composer.changed(this.errorState) | composer.changed(this.refreshState);
            Object onClick = composer.rememberedValue();
            if (changed || onClick == ComposerCompanion.Empty) {
                // The click handler is a GltfLoadTask built from every captured value. It is
                // recreated only when one of them changed or the slot is Empty.
                onClick = new GltfLoadTask(context, navigator, cacheFile, this.errorState, this.enabledState, this.pendingState, this.visibleState, this.loadingState, this.refreshState, preferences, this.selectedItems, this.dataList, this.onSelect, actions, repository, settings);
                composer.updateRememberedValue(onClick);
            }

            ActionButtonRow.ActionButton((Function0) onClick, null, enabled, null, null, null, ViewerComposables.actionButtonContent, composer, 805306368, 506);
        } else {
            // When the group is skipped, the previously drawn button and its remembered
            // GltfLoadTask stay in place.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}

/*
 * A composable lambda, taking a Composer and changed flags, draws editor icon buttons and picks
 * its layout from the overlay value: 0 gives one button, any other value a row holding two. Each
 * button's click handler is built from the same long list of captured states and objects. It is
 * remembered in the composition and rebuilt only when one of those values has changed, so
 * recomposition otherwise reuses it. The class itself only reads caption and errorState, to decide
 * whether each button is enabled; everything else is passed through to the handlers.
 */
package app.viewer;

import android.content.Context;
import app.document2.BusyGuard;
import app.document2.ByteChunkBuffer;
import app.document2.EditorScratch;
import app.navigation.ComposeUtilsKt;
import buttons.IconButtons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import layout.Arrangement;
import layout.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import list.PageList;
import kotlinx.coroutines.CoroutineScope;
import modifier.AlignmentCompanion;
import modifier.ModifierCompanion;
import androidx.compose.ui.Modifier;
import node.NodeFactory;
import node.NodeSetters;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.office2.OfficeFamily;

public final class EditorScreenContent implements Function2 {
    /**
     * 0 selects the single button; any other value selects the two-button row.
     */
    public final int overlay;

    /**
     * When true, the buttons whose handler is an EditorButtonAction are disabled, whatever
     * errorState holds; the row's second button does not read it.
     */
    public final boolean caption;

    public final MutableState isDone;

    public final SnapshotStateList options;

    public final SnapshotStateList editorState;

    public final SnapshotStateList isPressed;

    public final Context editorInput;

    /**
     * Read on every composition; a true value disables every button this class draws.
     */
    public final MutableState errorState;

    public final CoroutineScope snackbarHostState;

    public final BusyGuard bottomSheetState;

    public final MutableState forEach;

    public final EditorScratch fabExpanded;

    public final MutableState onDelete;

    public final ByteChunkBuffer editorNavController;

    public final Function1 root;

    public final PageList action;

    public final PageList effect;

    public final MutableIntState editorTopBar;

    public final MutableState editorBottomBar;

    public final MutableState editorBoxScope;

    public final MutableState editorFabBar;

    public final MutableState color;

    public final MutableState sourceUri;

    public final MutableState autoSaveJob;

    public final MutableState savedSnapshot;

    public final MutableState lastSavedTimeMs;

    public final MutableState editorColumnScope;

    public final MutableState pendingAction;

    public final MutableState onDelete2;

    public final MutableState url;

    public final MutableState instagramCookie;

    public final MutableState youtubeCookie;

    public final MutableState auxState;

    /**
     * Compared by ordinal in the change check, so a different constant of the same enum forces the
     * handler to be rebuilt.
     */
    public final OfficeFamily pdfPageCount;

    public final Animator baseUrl;

    public final Function1 tiktokCookie;

    public final MutableState scrollPosition;

    /**
     * All fields are final, so their values change only when a new instance is built; the change
     * checks below compare them with the values stored by the last composition.
     */
    public EditorScreenContent(boolean caption, MutableState isDone, SnapshotStateList options, SnapshotStateList editorState, SnapshotStateList isPressed, Context editorInput, MutableState errorState, CoroutineScope snackbarHostState, BusyGuard bottomSheetState, MutableState forEach, EditorScratch fabExpanded, MutableState onDelete, ByteChunkBuffer editorNavController, Function1 root, PageList action, PageList effect, MutableIntState editorTopBar, MutableState editorBottomBar, MutableState editorBoxScope, MutableState editorFabBar, MutableState color, MutableState sourceUri, MutableState autoSaveJob, MutableState savedSnapshot, MutableState lastSavedTimeMs, MutableState editorColumnScope, MutableState pendingAction, MutableState onDelete2, MutableState url, MutableState instagramCookie, MutableState youtubeCookie, MutableState auxState, OfficeFamily pdfPageCount, Animator baseUrl, Function1 tiktokCookie, MutableState scrollPosition, int overlay) {
        this.overlay = overlay;
        this.caption = caption;
        this.isDone = isDone;
        this.options = options;
        this.editorState = editorState;
        this.isPressed = isPressed;
        this.editorInput = editorInput;
        this.errorState = errorState;
        this.snackbarHostState = snackbarHostState;
        this.bottomSheetState = bottomSheetState;
        this.forEach = forEach;
        this.fabExpanded = fabExpanded;
        this.onDelete = onDelete;
        this.editorNavController = editorNavController;
        this.root = root;
        this.action = action;
        this.effect = effect;
        this.editorTopBar = editorTopBar;
        this.editorBottomBar = editorBottomBar;
        this.editorBoxScope = editorBoxScope;
        this.editorFabBar = editorFabBar;
        this.color = color;
        this.sourceUri = sourceUri;
        this.autoSaveJob = autoSaveJob;
        this.savedSnapshot = savedSnapshot;
        this.lastSavedTimeMs = lastSavedTimeMs;
        this.editorColumnScope = editorColumnScope;
        this.pendingAction = pendingAction;
        this.onDelete2 = onDelete2;
        this.url = url;
        this.instagramCookie = instagramCookie;
        this.youtubeCookie = youtubeCookie;
        this.auxState = auxState;
        this.pdfPageCount = pdfPageCount;
        this.baseUrl = baseUrl;
        this.tiktokCookie = tiktokCookie;
        this.scrollPosition = scrollPosition;
    }

    // Variant 0 renders a single button; the other variant lays out two buttons in a row node.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (overlay) {
            case 0: {
                int flags = (Integer) obj2;
                boolean enabled = false;
                // The two low flag bits, together with the composer, decide whether the body runs;
                // otherwise skipToGroupEnd keeps what was emitted before.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // For example, caption false and errorState false give enabled true; if either
                    // one is true, the button stays disabled.
                    if (!caption && !(Boolean) errorState.getValue()) {
                        enabled = true;
                    }
                    // changedInstance compares by identity and changed by equality; a difference
                    // in any one captured value forces a new handler.
                    boolean changed = composer.changed(isDone);
                    // |= is used rather than || so that every check runs on each pass; each call
                    // reads and updates its own slot, and skipping some would shift the slots that
                    // follow.
                    changed |= composer.changed(options);
                    changed |= composer.changed(editorState);
                    changed |= composer.changed(isPressed);
                    changed |= composer.changedInstance(editorInput) | composer.changed(errorState);
                    changed |= composer.changedInstance(snackbarHostState);
                    changed |= composer.changedInstance(bottomSheetState);
                    changed |= composer.changed(forEach);
                    changed |= composer.changedInstance(fabExpanded);
                    changed |= composer.changed(onDelete);
                    changed |= composer.changedInstance(editorNavController);
                    changed |= composer.changed(root);
                    changed |= composer.changed(action);
                    changed |= composer.changed(effect);
                    changed |= composer.changed(editorTopBar);
                    changed |= composer.changed(editorBottomBar);
                    changed |= composer.changed(editorBoxScope);
                    changed |= composer.changed(editorFabBar);
                    changed |= composer.changed(color);
                    changed |= composer.changed(sourceUri);
                    changed |= composer.changed(autoSaveJob);
                    changed |= composer.changed(savedSnapshot);
                    changed |= composer.changed(lastSavedTimeMs);
                    changed |= composer.changed(editorColumnScope);
                    changed |= composer.changed(pendingAction);
                    changed |= composer.changed(onDelete2);
                    changed |= composer.changed(url);
                    changed |= composer.changed(instagramCookie);
                    changed |= composer.changed(youtubeCookie);
                    changed |= composer.changed(auxState);
                    changed |= composer.changed(pdfPageCount.ordinal());
                    changed |= composer.changedInstance(baseUrl);
                    changed |= composer.changed(tiktokCookie);
                    changed |= composer.changed(scrollPosition);
                    // On the first composition this returns the EMPTY marker, so a handler is
                    // built even when no check reports a change.
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerCompanion.EMPTY) {
                        // The trailing 1 picks the handler variant for the single-button layout,
                        // while the row's first button passes 0 with the same captures. The
                        // constructor takes the captures in its own order, not the field order, so
                        // a new capture must be added to both constructor calls and to both change
                        // checks.
                        EditorButtonAction buttonAction = new EditorButtonAction(scrollPosition, instagramCookie, editorInput,
                                snackbarHostState, isDone, options, editorState, isPressed, errorState, bottomSheetState, root,
                                editorNavController, action, effect, tiktokCookie, fabExpanded, forEach, onDelete, editorTopBar,
                                pdfPageCount, baseUrl, editorBottomBar, editorBoxScope, editorFabBar, color, sourceUri,
                                autoSaveJob, savedSnapshot, lastSavedTimeMs, editorColumnScope, pendingAction, onDelete2, url,
                                youtubeCookie, auxState, 1);
                        composer.updateRememberedValue(buttonAction);
                        // The local is updated as well, so the new handler is used in this same
                        // pass rather than from the next composition.
                        remembered = buttonAction;
                    }
                    // The button content is a static field shared across compositions, so it needs
                    // no remembering here.
                    IconButtons.iconButton((Function0) remembered, null, enabled, null, null, null,
                            EditorComposableSingletons.buttonContent, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int flags = (Integer) obj2;
                boolean enabled = false;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The row node is built by hand: its measure policy places children from the
                    // start, aligned to the top, and the node gets this policy, the composition
                    // locals, the key hash and a modifier before any child is emitted.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowLayout.measurePolicy(Arrangement.START, AlignmentCompanion.TOP, composer, 0);
                    // The composite key hash is folded to an int with Long.hashCode before it is
                    // stored on the node.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposeUtilsKt.materializeModifier(composer, ModifierCompanion.INSTANCE);
                    NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    // On the first composition a new node is created from the factory; on later
                    // ones the existing node is reused and only the setters below update it.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
                    ComposerKt.set(composer, localMap, NodeSetters.SET_COMPOSITION_LOCALS);
                    ComposerKt.set(composer, keyHash, NodeSetters.SET_COMPOSITE_KEY_HASH);
                    ComposerKt.applyUpdate(composer, NodeSetters.UPDATE_NODE);
                    ComposerKt.set(composer, modifier, NodeSetters.SET_MODIFIER);
                    // Same enablement rule as the single button: caption and errorState must both
                    // be false.
                    if (!caption && !(Boolean) errorState.getValue()) {
                        enabled = true;
                    }
                    boolean changed = composer.changed(isDone);
                    changed |= composer.changed(options);
                    changed |= composer.changed(editorState);
                    changed |= composer.changed(isPressed);
                    changed |= composer.changedInstance(editorInput) | composer.changed(errorState);
                    changed |= composer.changedInstance(snackbarHostState);
                    changed |= composer.changedInstance(bottomSheetState);
                    changed |= composer.changed(forEach);
                    changed |= composer.changedInstance(fabExpanded);
                    changed |= composer.changed(onDelete);
                    changed |= composer.changedInstance(editorNavController);
                    changed |= composer.changed(root);
                    changed |= composer.changed(action);
                    changed |= composer.changed(effect);
                    changed |= composer.changed(editorTopBar);
                    changed |= composer.changed(editorBottomBar);
                    changed |= composer.changed(editorBoxScope);
                    changed |= composer.changed(editorFabBar);
                    changed |= composer.changed(color);
                    changed |= composer.changed(sourceUri);
                    changed |= composer.changed(autoSaveJob);
                    changed |= composer.changed(savedSnapshot);
                    changed |= composer.changed(lastSavedTimeMs);
                    changed |= composer.changed(editorColumnScope);
                    changed |= composer.changed(pendingAction);
                    changed |= composer.changed(onDelete2);
                    changed |= composer.changed(url);
                    changed |= composer.changed(instagramCookie);
                    changed |= composer.changed(youtubeCookie);
                    changed |= composer.changed(auxState);
                    changed |= composer.changed(pdfPageCount.ordinal());
                    changed |= composer.changedInstance(baseUrl);
                    changed |= composer.changed(tiktokCookie);
                    changed |= composer.changed(scrollPosition);
                    Object remembered = composer.rememberedValue();
                    // EMPTY is read once and held because it is compared twice, for the first
                    // button's handler and then the second's.
                    Object empty = ComposerCompanion.EMPTY;
                    if (changed || remembered == empty) {
                        EditorButtonAction buttonAction = new EditorButtonAction(scrollPosition, instagramCookie, editorInput,
                                snackbarHostState, isDone, options, editorState, isPressed, errorState, bottomSheetState, root,
                                editorNavController, action, effect, tiktokCookie, fabExpanded, forEach, onDelete, editorTopBar,
                                pdfPageCount, baseUrl, editorBottomBar, editorBoxScope, editorFabBar, color, sourceUri,
                                autoSaveJob, savedSnapshot, lastSavedTimeMs, editorColumnScope, pendingAction, onDelete2, url,
                                youtubeCookie, auxState, 0);
                        composer.updateRememberedValue(buttonAction);
                        remembered = buttonAction;
                    }
                    IconButtons.iconButton((Function0) remembered, null, enabled, null, null, null,
                            EditorComposableSingletons.rowFirstButtonContent, composer, 805306368, 506);
                    // The second button ignores caption and is disabled only while errorState is
                    // true.
                    boolean secondEnabled = !(Boolean) errorState.getValue();
                    // This handler depends on one state alone, so only that state is checked. It
                    // reads the next remembered slot, so these calls must stay after the first
                    // handler's.
                    boolean stateChanged = composer.changed(instagramCookie);
                    Object secondAction = composer.rememberedValue();
                    if (stateChanged || secondAction == empty) {
                        secondAction = new StateToggleAction(14, instagramCookie);
                        composer.updateRememberedValue(secondAction);
                    }
                    IconButtons.iconButton((Function0) secondAction, null, secondEnabled, null, null, null,
                            EditorComposableSingletons.rowSecondButtonContent, composer, 805306368, 506);
                    // Closes the node opened by startReusableNode; both buttons above are its
                    // children.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

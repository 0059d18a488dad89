/*
 * Renders one of several Compose contents chosen by `mode`. Modes 0 to 2 hand the stored state,
 * view model and callback to `ViewerMenus.viewerMenu`, and any mode above 3 hands them to
 * `ViewerPanels.viewerPanel`. Mode 3 builds a scrollable column with a caption and one radio row
 * for each entry of `ViewerMenus.noteKinds`. A row is selected when `state.kind` equals its kind,
 * and clicking it runs a remembered `DeferredAction4` built from `onSelect`, that flag, the view
 * model and the kind. Every `startNode` and `startReplaceableGroup` must be matched by its end
 * call in the same order, or the composer's slot table gets out of step.
 */
package app.viewer3;

import app.viewer.DeferredAction4;

import app.navigation.ComposeUtilsKt;

import app.ui.AppSettings;

import app.ui.ContentColorKey;

import app.ui.LocalTypography;

import app.ui.RadioChoice;

import app.ui.Typography;

import com.cynevex.universalfileopener.R;

import modifier.AlignmentCompanion;

import modifier.ModifierCompanion;

import androidx.compose.ui.Modifier;


import layout.Arrangements;

import layout.ColumnLayout;


import layout.RowLayout;

import androidx.compose.ui.layout.MeasurePolicy;

import layout.SizeModifiers;

import layout.Spacing;

import node.ComposeUiNode;

import node.NodeComposerLambda;

import androidx.compose.runtime.Composer;

import runtime.ComposerCompanion;

import runtime.ComposerKt;

import androidx.compose.runtime.CompositionLocalMap;

import scroll.ScrollModifiers;

import scroll.ScrollPosition;

import semantics.SemanticRole;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.Pair;

import geom2.Unit;

import app.document2.FileKind2;

import color.Color2;

import text.TextStyle2;

import progress.StringResources;

import foundation.Selectable;

import java.util.ArrayList;

public final class OpenAsNoteContent implements Function2 {

    // Selects which composable this lambda renders.
    public final int mode;

    /**
     * Read in mode 3 for `kind`, which decides which radio row is selected; the other modes pass
     * it on unchanged.
     */
    public final ReadyState state;

    /**
     * Passed to the delegated menus and panels, and captured in each radio row's click action in
     * mode 3.
     */
    public final Function0 onSelect;

    public final ViewerViewModel viewModel;

    /**
     * Always yields mode 3, the radio list of note kinds.
     */
    public OpenAsNoteContent(ReadyState readyState, Function0 function0, ViewerViewModel appContainer) {
        this.mode = 3;
        this.state = readyState;
        this.onSelect = function0;
        this.viewModel = appContainer;
    }

    /**
     * The caller picks the mode; `flags` is not read here.
     */
    public OpenAsNoteContent(ReadyState readyState, ViewerViewModel appContainer, Function0 function0, int flags, int mode) {
        this.mode = mode;
        this.state = readyState;
        this.viewModel = appContainer;
        this.onSelect = function0;
    }

    /**
     * `composerKey` is the changed-bit int: when its low two bits equal 2, nothing reported a
     * change and `shouldExecute` may let the composer skip. For example, key 2 gives `2 & 3 == 2`,
     * so the skip path is allowed, while key 0 forces execution.
     */
    @Override
    public Object invoke(Object composer, Object composerKey) {
        switch (this.mode) {
            case 0: {
                Composer i = (Composer) composer;
                ((Integer) composerKey).getClass();
                ViewerMenus.viewerMenu(this.state, this.viewModel, this.onSelect, i, ComposerKt.contentKey(385));
                break;
            }
            case 1: {
                Composer i = (Composer) composer;
                ((Integer) composerKey).getClass();
                ViewerMenus.viewerMenu(this.state, this.viewModel, this.onSelect, i, ComposerKt.contentKey(385));
                break;
            }
            case 2: {
                Composer i = (Composer) composer;
                ((Integer) composerKey).getClass();
                ViewerMenus.viewerMenu(this.state, this.viewModel, this.onSelect, i, ComposerKt.contentKey(385));
                break;
            }
            case 3: {
                Composer composer2 = (Composer) composer;
                int intValue = (Integer) composerKey;
                boolean z = (intValue & 3) != 2;
                if (composer2.shouldExecute(z, intValue & 1)) {
                    // Remembered, so the scroll offset survives recomposition.
                    ScrollPosition scrollPosition = ScrollModifiers.rememberScrollState(composer2);
                    androidx.compose.ui.Modifier modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier scrollModifier = ScrollModifiers.verticalScroll(modifierCompanion, scrollPosition, false, 14);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnLayout.rememberColumnMeasure(Arrangements.top, AlignmentCompanion.start, composer2, 0);
                    // The key hash, the composition locals and the materialized modifier are
                    // collected before `startNode`, then written into the node by the setters
                    // below.
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposeUtilsKt.materializeModifierScoped(composer2, scrollModifier);
                    NodeComposerLambda nodeComposerLambda = ComposeUiNode.Constructor;
                    // On first composition (inserting), a new layout node is created; on
                    // recomposition, the existing one is reused. Either way, `startNode` needs its
                    // matching `endNode` at the end of the column.
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeComposerLambda);
                    } else {
                        composer2.useNode();
                    }
                    // The measure policy, locals and key hash are set before `initNode`, and the
                    // modifier after it; each row below keeps the same order.
                    ComposerKt.set(composer2, columnPolicy, ComposeUiNode.SetMeasurePolicy);
                    ComposerKt.set(composer2, localMap, ComposeUiNode.SetResolvedCompositionLocals);
                    ComposerKt.set(composer2, hashCode, ComposeUiNode.SetCompositeKeyHash);
                    ComposerKt.initNode(composer2, ComposeUiNode.InitNode);
                    ComposerKt.set(composer2, columnModifier, ComposeUiNode.SetModifier);
                    String title = StringResources.localizedString(R.string.viewer_open_as_note, composer2);
                    androidx.compose.ui.text.TextStyle captionStyle = ((Typography) composer2.consume(LocalTypography.LOCAL)).caption;
                    // The title uses the caption style, with the local content colour copied using
                    // factor 0.72.
                    ComposableSingletons.text(title, null, Color2.copy(0.72F, ((AppSettings) composer2.consume(ContentColorKey.LOCAL)).contentColor), 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, captionStyle, composer2, 0, 0, 65530);
                    // One gap value serves as the vertical space under the title and as the
                    // horizontal space between each radio and its label.
                    float gap = 8;
                    Spacing.spacer(composer2, SizeModifiers.height(modifierCompanion, gap));
                    // The loop sits in its own replaceable group, so the number of rows can differ
                    // between compositions without disturbing the slots after it.
                    composer2.startReplaceableGroup(1805258797);
                    ArrayList kinds = ViewerMenus.noteKinds;
                    int size = kinds.size();
                    int index = 0;
                    // The list is read by index, with its size taken once. Each entry must be a
                    // `Pair` of a `FileKind2` and a string resource id, or the casts below throw.
                    while (index < size) {
                        Object item = kinds.get(index);
                        index++;
                        kotlin.Pair pair = (kotlin.Pair) item;
                        FileKind2 kind = (FileKind2) pair.getFirst();
                        int labelRes = ((Number) pair.getSecond()).intValue();
                        boolean selected;
                        // Kinds are compared by reference. If `state.kind` is the second entry's
                        // kind, only that row gets `selected = true`. If it matches no entry, no
                        // radio is selected.
                        if (this.state.kind == kind) {
                            selected = true;
                        } else {
                            selected = false;
                        }
                        androidx.compose.ui.Alignment.Vertical centerVertically = AlignmentCompanion.centerVertically;
                        Modifier fillWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                        SemanticRole role = new SemanticRole(3);
                        Function0 selectCallback = this.onSelect;
                        // The bitwise `|` (not `||`) makes every `changed` call run, so each one
                        // records its value in its slot in order. Short-circuiting would skip
                        // slots and misalign later reads.
                        boolean changed = composer2.changedInstance(selectCallback) | composer2.changed(selected);
                        ViewerViewModel container = this.viewModel;
                        boolean invalid = changed | composer2.changed(container) | composer2.changed(kind.ordinal());
                        Object remembered = composer2.rememberedValue();
                        // The click action is rebuilt only on first composition or when the
                        // callback, the selection, the view model or the kind's ordinal changed.
                        // Otherwise the same instance goes to `selectable`.
                        if (invalid || remembered == ComposerCompanion.Empty) {
                            DeferredAction4 action = new DeferredAction4(selectCallback, selected, container, kind, 12);
                            composer2.updateRememberedValue(action);
                            remembered = action;
                        }
                        // The whole full-width row is selectable with the remembered action, then
                        // padded with 0 and 10.
                        Modifier rowModifier = Spacing.paddingSymmetric(Selectable.selectable(fillWidth, selected, false, role, (Function0) remembered, 10), 0.0F, 10, 1);
                        // The radio and label are laid out from the start and centred vertically.
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayout.rememberRowMeasure(Arrangements.start, centerVertically, composer2, 48);
                        int rowHashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
                        Modifier materializedRow = ComposeUtilsKt.materializeModifierScoped(composer2, rowModifier);
                        NodeComposerLambda rowConstructor = ComposeUiNode.Constructor;
                        // Each row is its own layout node, created or reused just like the column
                        // above.
                        composer2.startNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(rowConstructor);
                        } else {
                            composer2.useNode();
                        }
                        ComposerKt.set(composer2, rowPolicy, ComposeUiNode.SetMeasurePolicy);
                        ComposerKt.set(composer2, rowLocalMap, ComposeUiNode.SetResolvedCompositionLocals);
                        ComposerKt.set(composer2, rowHashCode, ComposeUiNode.SetCompositeKeyHash);
                        ComposerKt.initNode(composer2, ComposeUiNode.InitNode);
                        ComposerKt.set(composer2, materializedRow, ComposeUiNode.SetModifier);
                        // The radio only shows the `selected` flag computed for this row.
                        RadioChoice.radio(selected, null, false, null, composer2, 48, 60);
                        Spacing.spacer(composer2, SizeModifiers.width(modifierCompanion, gap));
                        ComposableSingletons.text(StringResources.localizedString(labelRes, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer2, 0, 0, 131070);
                        // Closes this row's node before the next entry starts its own.
                        composer2.endNode();
                    }
                    // Closes the loop's group, then the column node that was opened before the
                    // title.
                    composer2.endReplaceGroup();
                    composer2.endNode();
                } else {
                    // Nothing changed, so the composer keeps what it already emitted for this
                    // group.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer i = (Composer) composer;
                ((Integer) composerKey).getClass();
                ViewerPanels.viewerPanel(this.state, this.viewModel, this.onSelect, i, ComposerKt.contentKey(385));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

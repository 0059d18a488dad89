/*
 * Implements a Kotlin three-argument function whose behaviour is fixed at construction by an
 * integer `kind`. `invoke` switches on that value to run one of thirty bodies, each reading the
 * two captured objects. Most bodies are composable content: they take a layout scope or modifier,
 * a `Composer` and an int of change flags, skip when the flags and the composer allow it, and
 * otherwise emit rows, columns, text, icons and buttons. They cache callback objects in the
 * composer's remembered slots. Three bodies are not UI: kind 0 returns a pager snap target, kind 1
 * returns a pointer-input `Modifier`, and kind 7 applies a text selection to a `DocumentEditor`
 * and returns a `Boolean`.
 */
package app.lambda;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.lifecycle.b_2;

import align.TextAlignment;

import base.UnitResult;
import base.ValuePair;

import basics.Basics;
import basics.PathSteps;
import basics.ScrollPosition;

import boxes.BoxContent;

import buildicons.BuildIcon;

import buttons.IconButtons;

import callbacks.StatelessLambda;

import checks.NullChecks;

import choices.IndexSelectLambda;

import androidx.compose.runtime.Applier;
import com.cynevex.universalfileopener.R;

import composables.ComposableBlock;
import composables.ComposableLambdas;

import database.ComposeHelpers;

import details.DetailRows;

import docinfo.DocInfo;

import app.docx.DocumentEditor;
import document.DocumentStatus;
import document.EditorCapabilities;
import document.NoticeKind;
import document.NoticeLocals;
import document.NoticeStrings;
import document.NoticeViews;
import document.PositionMap;
import document.SelectionRange;
import document.TextBlock;
import document.TextPosition;

import effects.EffectLambda;

import entries.EntryInfo;

import enums.EnumList;

import errors.NoBranchException;

import fades.FadeEdges;

import fileinfo.ChipContent;
import fileinfo.ClickLambda;
import fileinfo.DetailRowViews;
import fileinfo.DetailSection;
import fileinfo.LabelContent;
import fileinfo.RibbonButtons;

import fonts.TypeFace;
import fonts.Weight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import gestures.GestureState;
import gestures.PressHandler;

import graphics.Colors;
import graphics.ImageData;
import graphics.SolidFill;

import groups.GroupStrings;

import home.FormatFilter;
import home.TagGroup;
import home.TagViews;
import home.TooltipContent;

import icons.CommonIcons;
import icons.DrawIcons;
import icons.ImageIcons;
import icons.TextIcons;

import interaction.InteractionHub;

import itemlists.ItemBuilder;
import itemlists.ItemLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import layout.Arrangements;
import layout.BoxLayouts;
import layout.ColumnArea;
import layout.ColumnLayouts;
import layout.ColumnRule;
import layout.ConstraintScope;
import layout.FlowScope;
import layout.RowArea;
import layout.RowLayouts;
import layout.RowRule;
import layout.Sizes;
import layout.Spacing;
import layout.SpacingRule;
import layout.WeightModifier;

import layoutcallbacks.LayoutCallbacks;

import lazygrid.GridItemScope;

import lazylist.ListItemScope;

import lists.ListOps;

import material.Chips;
import material.ColorLocals;
import material.IconViews;
import material.Palette;
import material.ShapeLocals;
import material.ShapeSet;
import material.Surfaces;
import material.Switches;
import material.TextViews;
import material.TooltipBoxScope;
import material.Tooltips;
import material.TypeLocals;
import material.TypeScale;

import measure.MeasureRule;

import misc.FormIcons;
import misc.HeaderFooterState;
import misc.MiscOps;

import modifiers.Modifiers;
import modifiers.TextUnits;

import nodes.NodeCallback;
import nodes.NodeFactory;
import nodes.NodeSetter;
import nodes.NodeSetters;
import nodes.UiNode;

import np.NPFog;

import offers.OfferKind;

import orientation.Axis;

import overflow.IndexErrors;

import pointer.PointerInputs;

import pro.ProOfferViews;

import ranges.Ranges;

import redaction.RedactIcons;

import require.Preconditions;

import resources.Strings;

import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import runtime.RuntimeOps;
import runtime.Sentinels;
import androidx.compose.runtime.Composer;
import runtime.WritableState;

import screens.DismissLambda;

import selection.Selectables;

import semantics.Semantics;
import semantics.UiRole;

import shapes.RoundedShape;

import strings.StringOps;

import kotlinx.coroutines.CoroutineScope;

import testing.TestTags;

import text.RichText;
import text.TextLook;

import tools.BitmapLayoutLambda;
import tools.CommentLambda;
import tools.ContentLambda;
import tools.GridOption;
import tools.IconContents;
import tools.ImageTab;
import tools.OptionTiles;
import tools.PathStarts;
import tools.PdfToolGroup;
import tools.RedactLambda;
import tools.RibbonTools;
import tools.SelectLambda;
import tools.TextLayoutLambda;

import tuning.TuneIcons;

import ui.Alignments;
import ui.BaseModifier;
import ui.HorizontalAlign;
import androidx.compose.ui.Modifier;
import ui.VerticalAlign;

import units.DensityScale;
import units.Dimension;
import units.Direction;

import vector.VectorDefaults;
import vector.VectorIcon;
import vector.VectorIconBuilder;

import velocity.Thresholds;

import viewer.AboutState;
import viewer.EventDetails;
import viewer.FileNames;
import viewer.FileSupport;
import viewer.Markup;
import viewer.RedactionMarkup;
import viewer.Tier;
import viewer.TierPolicy;
import viewer.ViewerChrome;

import widgets.Labels;
import widgets.SaveDialogState;
import widgets.Tiles;
import widgets.ToggleLambda;

/**
 * Three-argument lambdas; {@link #kind} selects which body runs.
 */
public final class ComposeLambda implements Function3 {
    /**
     * Chooses the body that `invoke` runs. Values 0 to 28 have their own cases, and any other
     * value falls to the default redaction-button body. The field is final, so one instance always
     * runs the same body.
     */
    public final int kind;
    /**
     * First captured value, whose type depends on `kind`: for example a label `String` for 18, a
     * `DocumentEditor` for 20, or a pager model for 0. Each body casts it without checking, so a
     * wrong pairing of kind and captures fails with `ClassCastException` at the first `invoke`.
     */
    public final Object firstCapture;
    /**
     * Second captured value, cast by each body to the type it needs, in the same way as
     * `firstCapture`.
     */
    public final Object secondCapture;

    /**
     * Stores the three values as given, with no validation. A mismatch between `kind` and the
     * capture types only shows up when `invoke` runs.
     */
    public ComposeLambda(int kind, Object firstCapture, Object secondCapture) {
        this.kind = kind;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    /**
     * Lazy-list item for kind 18. It shows one line: the captured label, ": ", the first 512
     * characters of one entry description, " · ", and the first 64 characters of a second
     * description. That line is therefore at most the label plus 581 characters (2 + 512 + 3 +
     * 64), whatever the entry returns.
     */
    private final Object fileSummaryItem(Object first, Object second, Object third) {
        String label = (String) firstCapture;
        EntryInfo entry = (EntryInfo) this.secondCapture;
        ListItemScope scope = (ListItemScope) first;
        Composer composer = (Composer) second;
        int intValue = (Integer) third;
        // The receiver scope is only null-checked. Nothing else in the body reads it.
        NullChecks.checkParameter(scope, "$this$item");
        // Same skip test as every scope-receiving body here. The body runs when the masked flags
        // differ from the unchanged pattern 16 or the force bit 0 is set, and
        // `Composer.shouldExecute` decides whether skipping is allowed.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            // The numeric tail of this call carries the composer's changed flags and default masks
            // for the many optional text parameters. Only the text and the padding of 8 are set
            // explicitly.
            TextViews.text(ComposeHelpers.concat(label, ": ", StringOps.takeFirst(512, entry.describe(528446)), " \u00b7 ",
                    StringOps.takeFirst(64, entry.describe(2097169))),
                    Spacing.padding(BaseModifier.INSTANCE, 8), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 48, 0, 262140);
        } else {
            // Skipping keeps the output of the previous composition in place instead of emitting
            // nothing.
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Lazy-list item for kind 19: a full-width row. On the left, a weighted column holds the
     * odd/even header title and an optional muted note. On the right, a switch shows
     * `state.oddEven`. The switch is enabled only when `state.available` is true and the editor is
     * not read-only.
     */
    private final Object oddEvenHeaderItem(Object first, Object second, Object third) {
        HeaderFooterState state = (HeaderFooterState) firstCapture;
        DocumentEditor editor = (DocumentEditor) this.secondCapture;
        ListItemScope scope = (ListItemScope) first;
        Composer composer = (Composer) second;
        int intValue = (Integer) third;
        NullChecks.checkParameter(scope, "$this$item");
        boolean shouldRun = (intValue & 0x11) != 16;
        int changedBit = intValue & 1;
        Applier applier = composer.getApplier();
        if (composer.shouldExecute(shouldRun, changedBit)) {
            androidx.compose.ui.Modifier rowModifier = Sizes.fillMaxWidth(BaseModifier.INSTANCE, 1.0F);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            // The row lays children from the start and centers them vertically, so the switch
            // lines up with the middle of the title column.
            RowRule rowRule = RowLayouts.measure(Arrangements.START, centerVertically, composer, 48);
            // The composite key hash is written onto the node so state tied to this position in
            // the composition can be matched to it again.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = Modifiers.materialize(composer, rowModifier);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            // The node protocol runs in a fixed order: start a reusable node, then create it when
            // the composer is inserting new content or reuse the existing one, then run the
            // setters, and close later with `endNode`. Leaving out either the start or the end
            // unbalances the composer's group stack.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            // Measure policy, locals, key hash, reuse callback and modifier are applied to the
            // current node in this order, the same order used for every node in this class.
            RuntimeOps.applyUpdate(composer, rowRule, setMeasurePolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            RuntimeOps.applyUpdate(composer, localMap, setLocals);
            Integer integer = hashCode;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            RuntimeOps.applyUpdate(composer, integer, setKeyHash);
            NodeCallback onReuse = NodeSetters.ON_REUSE;
            RuntimeOps.reconcile(composer, onReuse);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            RuntimeOps.applyUpdate(composer, materialized, setModifier);
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill set gives the text column all remaining row width, so the
            // switch keeps its natural size and sits at the end.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnRule columnRule = ColumnLayouts.measure(Arrangements.TOP, Alignments.START, composer, 0);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized1 = Modifiers.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeOps.applyUpdate(composer, columnRule, setMeasurePolicy);
            RuntimeOps.applyUpdate(composer, localMap1, setLocals);
            // The inner column's key hash and reuse callback go through one helper, given the same
            // setter and callback objects used for the row.
            ComposeHelpers.applyKeyHash(hashCode1, composer, setKeyHash, composer, onReuse);
            RuntimeOps.applyUpdate(composer, materialized1, setModifier);
            String title = Strings.get(R.string.docx_hf_odd_even, composer);
            ProvidableCompositionLocal typography = TypeLocals.TYPOGRAPHY;
            Labels.label(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((TypeScale) composer.consume(typography)).bodyMedium, composer, 0, 0, 65534);
            String note = state.note;
            // Each branch opens its own replace group with a distinct key, even the empty branch.
            // This lets the composer tell which branch's slots it holds when the note appears or
            // disappears between compositions.
            if (note == null) {
                composer.startReplaceGroup(995954697);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(995954698);
                TextLook bodySmall = ((TypeScale) composer.consume(typography)).bodySmall;
                // The note uses the surface's content color at 62 % alpha, the muted shade this
                // class uses for secondary text.
                Labels.label(note, null, Colors.withAlpha(0.62F, ((Palette) composer.consume(ColorLocals.COLOR_SCHEME)).onSurface),
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 0, 0, 65530);
                composer.endReplaceGroup();
            }
            // Closes the weighted column, so the switch that follows becomes a sibling of the
            // column inside the row.
            composer.endNode();
            boolean checked = state.oddEven;
            boolean enabled = state.available && !editor.isReadOnly();
            // The non-short-circuit `|` makes both `changedInstance` calls run on every pass. Each
            // call reads and updates its own composer slot, so skipping the second one would shift
            // later remembered values.
            boolean changed = composer.changedInstance(editor) | composer.changedInstance(state);
            Object remembered = composer.rememberedValue();
            // A new toggle callback is built on first composition or when the editor or state
            // object is a different instance. Otherwise the cached one is reused, so the switch
            // does not see a new lambda on each pass.
            if (changed || remembered == Sentinels.EMPTY) {
                remembered = new ToggleLambda(22, editor, state);
                composer.updateRememberedValue(remembered);
            }
            Switches.toggle(checked, (Function1) remembered, null, enabled, null, composer, 0, 108);
            // Closes the row opened at the top of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Lazy-list item for kind 20. It shows a header row with the comments title and an add-comment
     * icon button. When commenting is not possible, a muted hint follows the row. The button is
     * enabled only if the editor's capabilities allow comments, the editor is writable, and a
     * selection exists.
     */
    private final Object commentsHeaderItem(Object first, Object second, Object third) {
        DocumentEditor editor = (DocumentEditor) firstCapture;
        EditorCapabilities capabilities = editor.capabilities;
        WritableState commentState = (WritableState) this.secondCapture;
        ListItemScope scope = (ListItemScope) first;
        Composer composer = (Composer) second;
        int intValue = (Integer) third;
        NullChecks.checkParameter(scope, "$this$item");
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            androidx.compose.ui.Modifier rowModifier = Sizes.fillMaxWidth(BaseModifier.INSTANCE, 1.0F);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            RowRule rowRule = RowLayouts.measure(Arrangements.START, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = Modifiers.materialize(composer, rowModifier);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeOps.applyUpdate(composer, rowRule, NodeSetters.SET_MEASURE_POLICY);
            RuntimeOps.applyUpdate(composer, localMap, NodeSetters.SET_LOCALS);
            RuntimeOps.applyUpdate(composer, hashCode, NodeSetters.SET_KEY_HASH);
            RuntimeOps.reconcile(composer, NodeSetters.ON_REUSE);
            RuntimeOps.applyUpdate(composer, materialized, NodeSetters.SET_MODIFIER);
            String title = Strings.get(R.string.viewer_rail_comments, composer);
            ProvidableCompositionLocal typography = TypeLocals.TYPOGRAPHY;
            TextLook titleStyle = ((TypeScale) composer.consume(typography)).titleMedium;
            Weight fontWeight = Weight.EMPHASIS;
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // The weighted title fills the row, which pushes the icon button to the end of the
            // row.
            Labels.label(title, new WeightModifier(1.0F, true), 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, titleStyle, composer, 196608, 0, 65500);
            boolean canComment = capabilities.commentsEnabled && !editor.isReadOnly() && editor.selection() != null
                    && !editor.isReadOnly();
            Object remembered = composer.rememberedValue();
            // This callback is remembered without any key. It is built once per slot and keeps the
            // `commentState` captured at first composition, even if a later pass supplies a
            // different state object.
            if (remembered == Sentinels.EMPTY) {
                remembered = new CommentLambda(24, commentState);
                composer.updateRememberedValue(remembered);
            }
            IconButtons.iconButton((Function0) remembered, null, canComment, null, null, null, IconContents.ADD_COMMENT,
                    composer, 805306374, 506);
            // Closes the header row, so the optional hint below is laid out after the row rather
            // than inside it.
            composer.endNode();
            // The hint branch is chosen by the same three conditions that enable the button, so
            // the hint appears exactly when the button is disabled. Example: comments enabled and
            // writable but nothing selected gives a disabled button and a visible hint.
            if (capabilities.commentsEnabled && !editor.isReadOnly() && editor.selection() != null) {
                composer.startReplaceGroup(1894216778);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1893946179);
                String hint = Strings.get(R.string.docx_select_text_for_comment, composer);
                TextLook bodySmall = ((TypeScale) composer.consume(typography)).bodySmall;
                Labels.label(hint, null, Colors.withAlpha(0.62F, ((Palette) composer.consume(ColorLocals.COLOR_SCHEME)).onSurface),
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 0, 0, 65530);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Decoration for a text field, kind 22. A top-start box first draws a placeholder in the
     * captured font family while the field's value is empty, then calls the field's `inner`
     * content inside the same box.
     */
    private final Object fontFieldDecoration(Object first, Object second, Object third) {
        TypeFace fontFamily = (TypeFace) firstCapture;
        State value = (WritableState) this.secondCapture;
        Function2 inner = (Function2) first;
        Composer composer = (Composer) second;
        int intValue = (Integer) third;
        NullChecks.checkParameter(inner, "inner");
        // When the caller left the flag slot for `inner` undetermined (bits 1 to 3 clear), the
        // slot is filled in here: 4 if `inner` is a different instance than last time, 2 if it is
        // the same. The skip test below then works on settled flags.
        int flags = (intValue & 6) == 0 ? intValue | (composer.changedInstance(inner) ? 4 : 2) : intValue;
        // The mask 0x13 covers the force bit and the low bits of the two parameter slots. The
        // pattern 18 means both slots are reported as unchanged, and only then may the body be
        // skipped.
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            MeasureRule boxRule = BoxLayouts.measure(Alignments.TOP_START, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = Modifiers.materialize(composer, BaseModifier.INSTANCE);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeOps.applyUpdate(composer, boxRule, NodeSetters.SET_MEASURE_POLICY);
            RuntimeOps.applyUpdate(composer, localMap, NodeSetters.SET_LOCALS);
            RuntimeOps.applyUpdate(composer, hashCode, NodeSetters.SET_KEY_HASH);
            RuntimeOps.reconcile(composer, NodeSetters.ON_REUSE);
            RuntimeOps.applyUpdate(composer, materialized, NodeSetters.SET_MODIFIER);
            // Placeholder is only shown while the field is empty
            if (((String) value.getValue()).length() == 0) {
                composer.startReplaceGroup(1369763156);
                String placeholder = Strings.get(R.string.font_type_something, composer);
                // The placeholder takes the theme's headline-medium style with only the font
                // family replaced, so it matches the size of the text the user will type.
                TextLook style = TextLook.copyOf(((TypeScale) composer.consume(TypeLocals.TYPOGRAPHY)).headlineMedium, 0L, 0L,
                        null, null, fontFamily, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777183);
                Labels.label(placeholder, null,
                        Colors.withAlpha(0.62F, ((Palette) composer.consume(ColorLocals.COLOR_SCHEME)).onBackground), 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1370164699);
                composer.endReplaceGroup();
            }
            // `inner` is invoked after the placeholder, so within the box the field content is
            // drawn above the placeholder. Its own flag bits (`flags & 0xe`) are passed along so
            // it can skip independently.
            BoxContent.invokeInner(flags & 0xe, inner, composer, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 23, inside a constraints box. It builds a horizontally scrolling, edge-faded row 58
     * high with one selectable column per image tab. Each column holds an icon and a 10 sp label,
     * both tinted primary when the tab equals the captured selection and a 65 % onSurface shade
     * otherwise. Tapping a tab calls the captured `onSelect`.
     */
    private final Object imageTabRow(Object first, Object second, Object third) {
        ImageTab selected = (ImageTab) firstCapture;
        Function1 onSelect = (Function1) this.secondCapture;
        ConstraintScope scope = (ConstraintScope) first;
        Composer composer = (Composer) second;
        int intValue = (Integer) third;
        NullChecks.checkParameter(scope, "$this$BoxWithConstraints");
        if ((intValue & 6) == 0) {
            // The scope carries the measured constraints, so its flag slot is settled from
            // `composer.changed(scope)`. A new maximum width then makes the body run again.
            intValue |= composer.changed(scope) ? 4 : 2;
        }
        boolean shouldRun = (intValue & 0x13) != 18;
        int changedBit = intValue & 1;
        Applier applier = composer.getApplier();
        if (composer.shouldExecute(shouldRun, changedBit)) {
            // Tabs share the width evenly, but none gets wider than 64
            Dimension maxTabWidth = new Dimension(64);
            float maxWidth = scope.maxWidth();
            EnumList tabs = ImageTab.ENTRIES;
            // Example: a maximum width of 320 with 8 tabs gives 40 per tab, which stays under the
            // cap. At 600 the even share is 75, and `minOf` caps it at 64.
            float evenWidth = maxWidth / tabs.size();
            float tabWidth = ((Dimension) Ranges.minOf(maxTabWidth, new Dimension(evenWidth))).value;
            // The single remembered scroll state is passed to both the fade and the scroll
            // modifier, so the edge fade follows the actual scroll position.
            ScrollPosition scroll = Basics.rememberScroll(composer);
            androidx.compose.ui.Modifier base = BaseModifier.INSTANCE;
            androidx.compose.ui.Modifier rowModifier = Basics.horizontalScroll(
                    FadeEdges.fade(Sizes.height(Sizes.fillMaxWidth(base, 1.0F), 58), scroll), scroll, false, 14);
            RowRule rowRule = RowLayouts.measure(Arrangements.START, Alignments.TOP, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = Modifiers.materialize(composer, rowModifier);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeOps.applyUpdate(composer, rowRule, NodeSetters.SET_MEASURE_POLICY);
            RuntimeOps.applyUpdate(composer, localMap, NodeSetters.SET_LOCALS);
            RuntimeOps.applyUpdate(composer, hashCode, NodeSetters.SET_KEY_HASH);
            RuntimeOps.reconcile(composer, NodeSetters.ON_REUSE);
            RuntimeOps.applyUpdate(composer, materialized, NodeSetters.SET_MODIFIER);
            // The loop sits in one replace group, so the slots of all tabs are grouped together
            // inside the row.
            composer.startReplaceGroup(2544432);
            for (ImageTab tab : (Iterable<ImageTab>) tabs) {
                boolean isSelected;
                if (tab == selected) {
                    isSelected = true;
                } else {
                    isSelected = false;
                }
                long tint;
                // Each tint branch opens its own replace group, keeping the slot layout stable
                // when a tab switches between selected and unselected.
                if (isSelected) {
                    composer.startReplaceGroup(-1842730664);
                    tint = ((Palette) composer.consume(ColorLocals.COLOR_SCHEME)).primary;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1842728700);
                    tint = Colors.withAlpha(0.65F, ((Palette) composer.consume(ColorLocals.COLOR_SCHEME)).onSurface);
                    composer.endReplaceGroup();
                }
                HorizontalAlign centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                SpacingRule center = Arrangements.CENTER;
                androidx.compose.ui.Modifier sized = Sizes.width(base, tabWidth).then(Sizes.FILL_HEIGHT);
                // `Locale.ROOT` keeps the test tag independent of the device language, so the tag
                // for a given tab is the same string on every device.
                String name = tab.name().toLowerCase(Locale.ROOT);
                NullChecks.checkExpression(name, "toLowerCase(...)");
                androidx.compose.ui.Modifier tagged = TestTags.tag(sized, "image-tab-".concat(name));
                UiRole role = new UiRole(4);
                // The select callback is rebuilt when `onSelect` changes or when a different tab
                // ordinal lands in this loop position. The non-short-circuit `|` keeps both slot
                // reads on every pass.
                boolean changed = composer.changed(onSelect) | composer.changed(tab.ordinal());
                Object remembered = composer.rememberedValue();
                if (changed || remembered == Sentinels.EMPTY) {
                    remembered = new SelectLambda(5, onSelect, tab);
                    composer.updateRememberedValue(remembered);
                }
                // The selected flag goes into the semantics, so the current tab is exposed as
                // selected to accessibility services as well as tinted.
                androidx.compose.ui.Modifier selectable = Selectables.selectable(tagged, isSelected, false, role, (Function0) remembered, 10);
                ColumnRule columnRule = ColumnLayouts.measure(center, centerHorizontally, composer, 54);
                int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized1 = Modifiers.materialize(composer, selectable);
                UiNode.COMPANION.getClass();
                NodeFactory constructor1 = NodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor1);
                } else {
                    composer.useNode();
                }
                RuntimeOps.applyUpdate(composer, columnRule, NodeSetters.SET_MEASURE_POLICY);
                RuntimeOps.applyUpdate(composer, localMap1, NodeSetters.SET_LOCALS);
                RuntimeOps.applyUpdate(composer, hashCode1, NodeSetters.SET_KEY_HASH);
                RuntimeOps.reconcile(composer, NodeSetters.ON_REUSE);
                RuntimeOps.applyUpdate(composer, materialized1, NodeSetters.SET_MODIFIER);
                VectorIcon icon;
                // Icons are chosen by ordinal. Ordinals 2 and 7 are built here as vector paths on
                // first use and stored in static fields, so later compositions only read the
                // cached icon. Any ordinal outside 0 to 7 reaches the default and throws.
                switch (tab.ordinal()) {
                    case 0:
                        icon = ImageIcons.crop();
                        break;
                    case 1:
                        icon = TuneIcons.tune();
                        break;
                    case 2:
                        {
                            icon = ImageIcons.healing;
                            // A non-null cached icon ends the case at once, so the path below runs
                            // only while the static field is still null.
                            if (icon != null) {
                                break;
                            }
                            // A 24 by 24 outlined icon filled solid black. The tint passed to the
                            // icon view later recolours it.
                            VectorIconBuilder builder = new VectorIconBuilder("Outlined.Healing", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                                    0, false, 96);
                            int fillType = VectorDefaults.FILL_TYPE;
                            SolidFill fill = new SolidFill(Colors.BLACK);
                            b_2 path = PathStarts.start(17.73F, 12.02F, 3.98F, -3.98F);
                            path.u(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                            path.D(-4.34F, -4.34F);
                            path.u(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                            path.D(-3.98F, 3.98F);
                            path.C(8.0F, 2.29F);
                            path.t(7.8F, 2.1F, 7.55F, 2.0F, 7.29F, 2.0F);
                            path.u(-0.25F, 0.0F, -0.51F, 0.1F, -0.7F, 0.29F);
                            path.C(2.25F, 6.63F);
                            path.u(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                            path.D(3.98F, 3.98F);
                            path.C(2.25F, 16.0F);
                            path.u(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                            path.D(4.34F, 4.34F);
                            path.u(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                            path.D(3.98F, -3.98F);
                            path.D(3.98F, 3.98F);
                            path.u(0.2F, 0.2F, 0.45F, 0.29F, 0.71F, 0.29F);
                            path.u(0.26F, 0.0F, 0.51F, -0.1F, 0.71F, -0.29F);
                            path.D(4.34F, -4.34F);
                            path.u(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                            path.D(-3.99F, -3.98F);
                            path.p();
                            path.E(12.0F, 9.0F);
                            path.u(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                            path.J(-0.45F, 1.0F, -1.0F, 1.0F);
                            path.J(-1.0F, -0.45F, -1.0F, -1.0F);
                            path.J(0.45F, -1.0F, 1.0F, -1.0F);
                            PathSteps.lineSegment(path, 7.29F, 10.96F, 3.66F, 7.34F);
                            path.D(3.63F, -3.63F);
                            PathStarts.arcSegment(path, 3.62F, 3.62F, -3.62F, 3.63F);
                            path.E(10.0F, 13.0F);
                            path.u(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                            path.J(0.45F, -1.0F, 1.0F, -1.0F);
                            path.J(1.0F, 0.45F, 1.0F, 1.0F);
                            path.J(-0.45F, 1.0F, -1.0F, 1.0F);
                            path.p();
                            path.E(12.0F, 15.0F);
                            path.u(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                            path.J(0.45F, -1.0F, 1.0F, -1.0F);
                            path.J(1.0F, 0.45F, 1.0F, 1.0F);
                            path.J(-0.45F, 1.0F, -1.0F, 1.0F);
                            path.p();
                            path.E(14.0F, 11.0F);
                            path.u(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                            path.J(-0.45F, 1.0F, -1.0F, 1.0F);
                            path.J(-1.0F, -0.45F, -1.0F, -1.0F);
                            path.J(0.45F, -1.0F, 1.0F, -1.0F);
                            path.p();
                            path.E(16.66F, 20.34F);
                            path.D(-3.63F, -3.62F);
                            path.D(3.63F, -3.63F);
                            PathStarts.arcSegment(path, 3.62F, 3.62F, -3.62F, 3.63F);
                            // The accumulated path commands are added as one filled path, and the
                            // built icon is stored for reuse by every later tab row.
                            VectorIconBuilder.addPath(builder, (ArrayList) path.i, 0, fill, 1.0F, 2, 1.0F);
                            icon = builder.build();
                            ImageIcons.healing = icon;
                            break;
                        }
                    case 3:
                        icon = CommonIcons.filter();
                        break;
                    case 4:
                        icon = DrawIcons.brush();
                        break;
                    case 5:
                        icon = TextIcons.title();
                        break;
                    case 6:
                        icon = MiscOps.stickerIcon();
                        break;
                    case 7:
                        {
                            icon = BuildIcon.cached;
                            // Same lazy build as ordinal 2: the path code runs only while the
                            // static cache is empty.
                            if (icon != null) {
                                break;
                            }
                            VectorIconBuilder builder = new VectorIconBuilder("Outlined.Build", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                                    0, false, 96);
                            int fillType = VectorDefaults.FILL_TYPE;
                            SolidFill fill = new SolidFill(Colors.BLACK);
                            b_2 path = PathStarts.start(22.61F, 18.99F, -9.08F, -9.08F);
                            path.u(0.93F, -2.34F, 0.45F, -5.1F, -1.44F, -7.0F);
                            path.t(9.79F, 0.61F, 6.21F, 0.4F, 3.66F, 2.26F);
                            path.C(7.5F, 6.11F);
                            path.C(6.08F, 7.52F);
                            path.C(2.25F, 3.69F);
                            path.t(0.39F, 6.23F, 0.6F, 9.82F, 2.9F, 12.11F);
                            path.u(1.86F, 1.86F, 4.57F, 2.35F, 6.89F, 1.48F);
                            path.D(9.11F, 9.11F);
                            path.u(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                            path.D(2.3F, -2.3F);
                            path.u(0.4F, -0.38F, 0.4F, -1.01F, 0.0F, -1.41F);
                            path.p();
                            path.E(19.61F, 20.59F);
                            path.D(-9.46F, -9.46F);
                            path.u(-0.61F, 0.45F, -1.29F, 0.72F, -2.0F, 0.82F);
                            path.u(-1.36F, 0.2F, -2.79F, -0.21F, -3.83F, -1.25F);
                            path.t(3.37F, 9.76F, 2.93F, 8.5F, 3.0F, 7.26F);
                            path.D(3.09F, 3.09F);
                            path.D(4.24F, -4.24F);
                            path.D(-3.09F, -3.09F);
                            path.u(1.24F, -0.07F, 2.49F, 0.37F, 3.44F, 1.31F);
                            path.u(1.08F, 1.08F, 1.49F, 2.57F, 1.24F, 3.96F);
                            path.u(-0.12F, 0.71F, -0.42F, 1.37F, -0.88F, 1.96F);
                            PathStarts.arcSegment(path, 9.45F, 9.45F, -0.88F, 0.89F);
                            VectorIconBuilder.addPath(builder, (ArrayList) path.i, 0, fill, 1.0F, 2, 1.0F);
                            icon = builder.build();
                            // The built icon is stored so that later compositions skip the path
                            // construction.
                            BuildIcon.cached = icon;
                            break;
                        }
                    default:
                        // Reached only for an ordinal with no case, which stops composition with
                        // an exception.
                        throw new NoBranchException(0);
                }
                // The icon is 22 in size and uses the same tint as the label, so selection
                // recolours both together.
                IconViews.icon(icon, null, Sizes.size(base, 22), tint, composer, 432, 0);
                String label = Strings.get(tab.labelRes, composer);
                long fontSize = TextUnits.sp(10);
                Labels.label(label, Spacing.paddingParts(base, 0.0F, 2, 0.0F, 0.0F, 13), tint, fontSize, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                // Closes this tab's column. The row itself is closed after the loop's group ends.
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 24, a flow row of option tiles, one per grid option, each 48 high and given weight 1.
     * The tile matching the captured selection is marked selected, and tapping a tile calls the
     * captured `onSelect` with that option.
     */
    private final Object optionGrid(Object first, Object second, Object third) {
        GridOption selected = (GridOption) firstCapture;
        Function1 onSelect = (Function1) this.secondCapture;
        FlowScope scope = (FlowScope) first;
        Composer composer = (Composer) second;
        int intValue = (Integer) third;
        NullChecks.checkParameter(scope, "$this$FlowRow");
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
            // One weighted modifier is shared by tiles and spacers, so every cell in a row gets an
            // equal share of the width.
            androidx.compose.ui.Modifier cellModifier = scope.weight(BaseModifier.INSTANCE, 1.0F);
            composer.startReplaceGroup(1466059945);
            for (GridOption option : (Iterable<GridOption>) GridOption.ENTRIES) {
                VectorIcon icon = option.icon;
                String label = Strings.get(option.labelRes, composer);
                Boolean isSelected = option == selected;
                float height = 48;
                // The callback is rebuilt when the handler changes or a different option sits at
                // this position. `|` keeps both slot reads on every pass.
                boolean changed = composer.changed(onSelect) | composer.changed(option.ordinal());
                Object remembered = composer.rememberedValue();
                if (changed || remembered == Sentinels.EMPTY) {
                    remembered = new SelectLambda(6, onSelect, option);
                    composer.updateRememberedValue(remembered);
                }
                OptionTiles.tile(icon, label, isSelected, cellModifier, height, 2, (Function0) remembered, composer, 221184, 0);
            }
            composer.endReplaceGroup();
            // Fill the last row of five with empty cells
            int remainder = GridOption.ENTRIES.size() % 5;
            if (remainder != 0) {
                // The two branches use distinct group keys, so the composer can tell the spacer
                // branch from the empty one when the option count changes.
                composer.startReplaceGroup(-1796115180);
                int missing = 5 - remainder;
                for (int index = 0; index < missing; index++) {
                    Spacing.spacer(composer, cellModifier);
                }
            } else {
                composer.startReplaceGroup(-1796078662);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Lazy-list item for kind 25. It shows the saved preview image at full width, capped at 240
     * high. A placement callback reports the image's layout into the captured state.
     */
    private final Object savedPreviewItem(Object first, Object second, Object third) {
        ImageData preview = (ImageData) firstCapture;
        WritableState layoutState = (WritableState) this.secondCapture;
        ListItemScope scope = (ListItemScope) first;
        Composer composer = (Composer) second;
        int intValue = (Integer) third;
        NullChecks.checkParameter(scope, "$this$item");
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            String description = Strings.get(R.string.odf_preview_saved, composer);
            androidx.compose.ui.Modifier modifier = Sizes.heightIn(Sizes.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), 0.0F, 240, 1);
            // The placement callback is rebuilt only when the layout state object changes, which
            // keeps the modifier chain the same across recompositions.
            boolean changed = composer.changed(layoutState);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Sentinels.EMPTY) {
                remembered = new BitmapLayoutLambda(12, layoutState);
                composer.updateRememberedValue(remembered);
            }
            Basics.image(preview, description, LayoutCallbacks.onPlaced(modifier, (Function1) remembered), null, null, composer,
                    0, 248);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 26 builds a plain tooltip whose content lambda combines the captured text and map. The
     * remembered composable lambda with a fixed key stays the same object across recompositions.
     * This body has no skip test and always emits the tooltip.
     */
    private final Object tooltipContent(Object first, Object second, Object third) {
        String text = (String) this.secondCapture;
        TooltipBoxScope scope = (TooltipBoxScope) first;
        Composer composer = (Composer) second;
        int intValue = (Integer) third;
        NullChecks.checkParameter(scope, "$this$TooltipBox");
        // `intValue & 0xe` forwards the receiver's flag bits, and the constant upper bits are
        // fixed flags for the tooltip's content parameter.
        Tooltips.plainTooltip(scope, null, 0.0F, null, 0L, 0L, 0.0F, 0.0F,
                ComposableLambdas.remember(292890962, new ContentLambda(text, (Map) firstCapture), composer), composer,
                intValue & 0xe | 0x30000000);
        return UnitResult.INSTANCE;
    }

    /**
     * Lazy-list item for kind 27. It shows the document title with a placement callback that
     * writes the text's layout into the captured state. The callback is recreated only when that
     * state object changes.
     */
    private final Object titleItem(Object first, Object second, Object third) {
        DocInfo info = (DocInfo) firstCapture;
        WritableState layoutState = (WritableState) this.secondCapture;
        ListItemScope scope = (ListItemScope) first;
        Composer composer = (Composer) second;
        int intValue = (Integer) third;
        NullChecks.checkParameter(scope, "$this$item");
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            String title = info.title;
            androidx.compose.ui.Modifier modifier = Spacing.paddingParts(BaseModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 12, 7);
            boolean changed = composer.changed(layoutState);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Sentinels.EMPTY) {
                remembered = new TextLayoutLambda(12, layoutState);
                composer.updateRememberedValue(remembered);
            }
            Labels.label(title, LayoutCallbacks.onPlaced(modifier, (Function1) remembered), 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Ribbon group for kind 28. It always shows the form tool-group button, bound to the captured
     * tool state. It adds a fill-form button only when a fill handler was captured, so a null
     * handler hides the action instead of disabling it.
     */
    private final Object formToolGroup(Object first, Object second, Object third) {
        Function0 onFillForm = (Function0) firstCapture;
        WritableState toolState = (WritableState) this.secondCapture;
        RowArea scope = (RowArea) first;
        Composer composer = (Composer) second;
        int intValue = (Integer) third;
        NullChecks.checkParameter(scope, "$this$RibbonGroup");
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            String label = Strings.get(R.string.pdf_tool_group_form, composer);
            VectorIcon icon = FormIcons.form();
            RibbonTools.toolButton(toolState, PdfToolGroup.Form, label, icon, composer);
            // Both branches open a group with adjacent keys, keeping the slots stable when the
            // handler switches between null and non-null.
            if (onFillForm == null) {
                composer.startReplaceGroup(-1690631305);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1690631304);
                RibbonButtons.button(Strings.get(R.string.pdf_tool_fill_form, composer), null, FormIcons.form(), false, false,
                        null, null, false, onFillForm, composer, 0, 0, 2042);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int kind = this.kind;
        // The flag value 2 marks a parameter slot as unchanged. Kind 13 uses it when `changed`
        // reports the modifier as the same.
        int unchangedBit = 2;
        androidx.compose.ui.Modifier base = BaseModifier.INSTANCE;
        Object empty = Sentinels.EMPTY;
        UnitResult unit = UnitResult.INSTANCE;
        // Starts true. Kind 7 sets it false on each failed check and returns it, and kind 13 uses
        // it as the constant true in its skip test.
        boolean handled = true;
        Object captured2 = this.secondCapture;
        Object captured1 = firstCapture;
        // Never reassigned, so `condition ? true : alwaysFalse` in later cases has the same value
        // as the condition alone.
        boolean alwaysFalse = false;
        switch (kind) {
            // Arguments are the fling velocity and the lower and upper candidate offsets, and the
            // result is one of the two bounds. A fast fling picks by its sign, and a slow one
            // picks by how far the page has been dragged.
            case 0:
                {
                    // Chooses the snap target page from the fling velocity and the current page offset
                    int direction = 0;
                    PagerModel pager = (DefaultPagerModel) captured1;
                    Direction layoutDirection = (Direction) captured2;
                    float velocity = (Float) first;
                    float lowerBound = (Float) second;
                    float upperBound = (Float) third;
                    boolean forward = MiscOps.isForward(pager, velocity);
                    // In a horizontal pager laid out right to left, screen direction and page
                    // order are opposite, so the forward flag is flipped.
                    if (pager.layoutInfo().orientation != Axis.Vertical && layoutDirection != Direction.Ltr) {
                        if (!forward) {
                            forward = true;
                        } else {
                            forward = false;
                        }
                    }
                    int pageSize = pager.layoutInfo().pageSize;
                    float offset;
                    // A zero page size would make the division undefined, so the offset is treated
                    // as 0 and the page as settled.
                    if (pageSize == 0) {
                        offset = 0.0F;
                    } else {
                        offset = MiscOps.pageOffset(pager) / pageSize;
                    }
                    // The fractional part keeps the sign of the offset. Example: 2.7 gives 0.7 and
                    // -0.3 gives -0.3.
                    float fraction = offset - (int) offset;
                    DensityScale density = pager.density;
                    // Speeds below the minimum fling velocity, converted to pixels, leave
                    // `direction` at 0 (no fling). Faster flings set 1 for positive velocity and 2
                    // for negative.
                    if (!(Math.abs(velocity) < density.toPx(Thresholds.MIN_VELOCITY))) {
                        if (velocity > 0.0F) {
                            direction = 1;
                        } else {
                            direction = 2;
                        }
                    }
                    if (direction == 0) {
                        // Without a fling, the lower bound wins in three cases. First, when more
                        // than half a page is crossed and the motion is not forward. Second, when
                        // the offset reaches the positional threshold and the motion is forward.
                        // Third, when neither holds and the lower bound is nearer. The threshold
                        // ratio is the smaller of the positional distance and half a page, divided
                        // by the page size with spacing, so it never exceeds 0.5. Example: a 100
                        // px distance on a 1000 px page gives 0.1.
                        if (Math.abs(fraction) > 0.5F ? !forward
                                : Math.abs(offset) >= Math.abs(Math.min(pager.density.toPx(PagerThresholds.POSITIONAL),
                                        pager.pageSizeWithSpacing() / 2.0F) / pager.pageSizeWithSpacing()) ? forward
                                : Math.abs(lowerBound) < Math.abs(upperBound)) {
                            upperBound = lowerBound;
                        }
                    } else if (direction != 1) {
                        if (direction != 2) {
                            upperBound = 0.0F;
                        } else {
                            // A negative fling velocity takes the lower bound, and a positive one
                            // falls through and keeps the upper bound.
                            upperBound = lowerBound;
                        }
                    }
                    return upperBound;
                }
            case 1:
                {
                    // Builds a pointer-input modifier that reports presses to the captured
                    // interaction hub and reads the latest gesture state. The whole body sits in
                    // one replace group.
                    GestureState gestureState = (GestureState) captured1;
                    InteractionHub interactions = (InteractionHub) captured2;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    composer.startReplaceGroup(-102778667);
                    Object remembered = composer.rememberedValue();
                    // The coroutine scope and the nullable press state are remembered once, so
                    // presses started in one composition can still be finished in the next.
                    if (remembered == empty) {
                        remembered = RuntimeOps.createScope(composer);
                        composer.updateRememberedValue(remembered);
                    }
                    CoroutineScope scope = (CoroutineScope) remembered;
                    Object remembered1 = composer.rememberedValue();
                    if (remembered1 == empty) {
                        remembered1 = RuntimeOps.mutableStateOf(null);
                        composer.updateRememberedValue(remembered1);
                    }
                    WritableState pressState = (WritableState) remembered1;
                    // Updated state lets the handler read the newest gesture state without being
                    // rebuilt or restarting pointer input.
                    WritableState currentState = RuntimeOps.rememberUpdatedState(gestureState, composer);
                    boolean changed = composer.changed(interactions);
                    Object remembered2 = composer.rememberedValue();
                    if (changed || remembered2 == empty) {
                        remembered2 = new EffectLambda(9, pressState, interactions);
                        composer.updateRememberedValue(remembered2);
                    }
                    // The effect is keyed on the interaction hub. Its callback holds the press
                    // state and the hub, and it is recreated together with the hub.
                    RuntimeOps.disposableEffect(interactions, (Function1) remembered2, composer);
                    // The non-short-circuit `|` keeps all three slot reads in place on every pass.
                    // The handler is rebuilt when the scope instance, the hub or the updated-state
                    // holder changes.
                    boolean changed1 = composer.changedInstance(scope) | composer.changed(interactions)
                            | composer.changed(currentState);
                    Object remembered3 = composer.rememberedValue();
                    if (changed1 || remembered3 == empty) {
                        remembered3 = new PressHandler(scope, pressState, interactions, currentState);
                        composer.updateRememberedValue(remembered3);
                    }
                    // Pointer input is keyed on the hub, so changing the hub restarts the handler
                    // with the new one.
                    androidx.compose.ui.Modifier result = PointerInputs.pointerInput(base, interactions, (PointerInputEventHandler) remembered3);
                    composer.endReplaceGroup();
                    return result;
                }
            case 2:
                {
                    // Lazy-list item for a details section: a full-width column with 4 spacing. It
                    // holds an optional selectable title, one row per label/value pair, and an
                    // optional footer row with an empty label.
                    DetailSection section = (DetailSection) captured1;
                    ComposableBlock selectableText = Labels.SELECTABLE_TEXT;
                    Function2 rowModifier = (Function2) captured2;
                    ListItemScope scope = (ListItemScope) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    NullChecks.checkParameter(scope, "$this$item");
                    boolean shouldRun = (intValue & 0x11) != 16;
                    int changedBit = intValue & 1;
                    Applier applier = composer.getApplier();
                    if (composer.shouldExecute(shouldRun, changedBit)) {
                        androidx.compose.ui.Modifier columnModifier = Sizes.fillMaxWidth(base, 1.0F);
                        ColumnRule columnRule = ColumnLayouts.measure(Arrangements.spacedBy(4), Alignments.START, composer, 6);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = Modifiers.materialize(composer, columnModifier);
                        UiNode.COMPANION.getClass();
                        NodeFactory constructor = NodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        RuntimeOps.applyUpdate(composer, columnRule, setMeasurePolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        RuntimeOps.applyUpdate(composer, localMap, setLocals);
                        Integer integer = hashCode;
                        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        RuntimeOps.applyUpdate(composer, integer, setKeyHash);
                        NodeCallback onReuse = NodeSetters.ON_REUSE;
                        RuntimeOps.reconcile(composer, onReuse);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        RuntimeOps.applyUpdate(composer, materialized, setModifier);
                        // An empty title skips the title box entirely, and the rows then start at
                        // the top of the column.
                        if (section.title.length() > 0) {
                            composer.startReplaceGroup(-2144352004);
                            // Only the first 256 characters of the title go into the test tag,
                            // which keeps tags bounded for very long titles.
                            androidx.compose.ui.Modifier tagged = TestTags.tag(base,
                                    "file-details-section-".concat(StringOps.takeFirst(256, section.title)));
                            Object remembered = composer.rememberedValue();
                            // These semantics and text callbacks capture nothing, so they are
                            // remembered once with no keys and never rebuilt.
                            if (remembered == empty) {
                                remembered = new StatelessLambda(15);
                                composer.updateRememberedValue(remembered);
                            }
                            androidx.compose.ui.Modifier described = Semantics.describe(tagged, true, (Function1) remembered);
                            MeasureRule boxRule = BoxLayouts.measure(Alignments.TOP_START, false);
                            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier materialized1 = Modifiers.materialize(composer, described);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            RuntimeOps.applyUpdate(composer, boxRule, setMeasurePolicy);
                            RuntimeOps.applyUpdate(composer, localMap1, setLocals);
                            ComposeHelpers.applyKeyHash(hashCode1, composer, setKeyHash, composer, onReuse);
                            RuntimeOps.applyUpdate(composer, materialized1, setModifier);
                            String title = section.title;
                            // The title uses the theme's small title style recoloured to
                            // onSurfaceVariant.
                            TextLook style = TextLook.copyOf(((TypeScale) composer.consume(TypeLocals.TYPOGRAPHY)).titleSmall,
                                    ((Palette) composer.consume(ColorLocals.COLOR_SCHEME)).onSurfaceVariant, 0L, null, null,
                                    null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777214);
                            // Integer.MAX_VALUE lets a long title wrap over as many lines as it
                            // needs.
                            Integer maxLines = Integer.MAX_VALUE;
                            Object remembered1 = composer.rememberedValue();
                            if (remembered1 == empty) {
                                remembered1 = new StatelessLambda(16);
                                composer.updateRememberedValue(remembered1);
                            }
                            selectableText.render(title, style, null, maxLines, (Function1) remembered1, composer, 28032);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-2050106694);
                            composer.endReplaceGroup();
                        }
                        composer.startReplaceGroup(-2144341355);
                        // Each pair's parts are cast to `String`, so a section row holding other
                        // types fails here.
                        for (ValuePair row : (List<ValuePair>) section.rows) {
                            String label = (String) row.first;
                            String value = (String) row.second;
                            // The modifier for each row comes from the captured function, given
                            // that row's label and value.
                            DetailRowViews.row(label, value, (androidx.compose.ui.Modifier) rowModifier.invoke(label, value), false, composer, 0,
                                    16);
                        }
                        composer.endReplaceGroup();
                        String footer = section.footer;
                        if (footer == null) {
                            composer.startReplaceGroup(-2049903025);
                        } else {
                            composer.startReplaceGroup(-2049903024);
                            // The footer reuses the row view with an empty label, and the
                            // section's highlighted flag decides its emphasis.
                            DetailRowViews.row("", footer, null, section.footerHighlighted, composer, 6, 4);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Flow row of font sample cells: at most the first 256 pairs of text and flag.
                    // Each is drawn in a 44-square surface with the small theme shape, the lowest
                    // container colour and a 0.5 outline, using the captured font family.
                    ArrayList list = (ArrayList) captured1;
                    TypeFace fontFamily = (TypeFace) captured2;
                    FlowScope scope = (FlowScope) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    NullChecks.checkParameter(scope, "$this$FlowRow");
                    if (composer.shouldExecute((intValue & 0x11) != 16 ? true : alwaysFalse, intValue & 1)) {
                        // Taking 256 bounds the number of cells drawn in one pass, whatever the
                        // list size.
                        for (ValuePair sample : (List<ValuePair>) ListOps.take(list, 256)) {
                            String text = (String) sample.first;
                            // The second part of each pair must be a `Boolean`, and it is handed
                            // to the cell content together with the text and font.
                            boolean booleanValue = (Boolean) sample.second;
                            androidx.compose.ui.Modifier cell = Sizes.size(base, 44);
                            RoundedShape shape = ((ShapeSet) composer.consume(ShapeLocals.SHAPES)).small;
                            ProvidableCompositionLocal colorScheme = ColorLocals.COLOR_SCHEME;
                            Surfaces.surface(cell, shape, ((Palette) composer.consume(colorScheme)).surfaceContainerLowest, 0L,
                                    0.0F, 0.0F,
                                    Basics.border((float) 0.5, ((Palette) composer.consume(colorScheme)).outlineVariant),
                                    ComposableLambdas.remember(136650561, new ChipContent(booleanValue, text, fontFamily, 1),
                                            composer),
                                    composer, 12582918, 56);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Lazy-list item that renders the event summary as a detail row in the
                    // captured style.
                    EventDetails details = (EventDetails) captured1;
                    TextLook style = (TextLook) captured2;
                    ListItemScope scope = (ListItemScope) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    NullChecks.checkParameter(scope, "$this$item");
                    if (composer.shouldExecute((intValue & 0x11) != 16 ? true : alwaysFalse, intValue & 1)) {
                        DetailRows.row(style, details.summary, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Lazy-list item that looks up the "recurring" entry in the captured map and
                    // shows it as a detail row in the captured style.
                    Map map = (Map) captured1;
                    TextLook style = (TextLook) captured2;
                    ListItemScope scope = (ListItemScope) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    NullChecks.checkParameter(scope, "$this$item");
                    if (composer.shouldExecute((intValue & 0x11) != 16 ? true : alwaysFalse, intValue & 1)) {
                        DetailRows.row(style, DetailRows.lookup("recurring", map), composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Lazy-list item showing a padded column of document status notices. Up to
                    // five notices appear, each only when its flag is set, in a fixed order:
                    // updating, text box layout omitted, recovered, artwork omitted, pagination
                    // incomplete.
                    DocumentStatus status = (DocumentStatus) captured1;
                    TextLook style = (TextLook) captured2;
                    ListItemScope scope = (ListItemScope) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    NullChecks.checkParameter(scope, "$this$item");
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        androidx.compose.ui.Modifier columnModifier = Spacing.padding(Sizes.fillMaxWidth(base, 1.0F), 16);
                        ColumnRule columnRule = ColumnLayouts.measure(Arrangements.TOP, Alignments.START, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = Modifiers.materialize(composer, columnModifier);
                        UiNode.COMPANION.getClass();
                        NodeFactory constructor = NodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        RuntimeOps.applyUpdate(composer, columnRule, NodeSetters.SET_MEASURE_POLICY);
                        RuntimeOps.applyUpdate(composer, localMap, NodeSetters.SET_LOCALS);
                        RuntimeOps.applyUpdate(composer, hashCode, NodeSetters.SET_KEY_HASH);
                        RuntimeOps.reconcile(composer, NodeSetters.ON_REUSE);
                        RuntimeOps.applyUpdate(composer, materialized, NodeSetters.SET_MODIFIER);
                        // Every flag gets its own pair of group keys, used even in the empty
                        // branch. Turning one notice on or off then leaves the slots of the other
                        // notices where they were.
                        if (status.updating) {
                            composer.startReplaceGroup(-739955593);
                            // Notice texts come from the composition-local notice strings, looked
                            // up by kind, so the wording is supplied by whatever provides that
                            // local.
                            NoticeViews.notice(((NoticeStrings) composer.consume(NoticeLocals.NOTICES)).get(NoticeKind.Updating),
                                    null, style, 0, false, 0, 0, composer, 0, 506);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-739835468);
                            composer.endReplaceGroup();
                        }
                        if (status.textBoxLayoutOmitted) {
                            composer.startReplaceGroup(-739775669);
                            NoticeViews.notice(
                                    ((NoticeStrings) composer.consume(NoticeLocals.NOTICES)).get(NoticeKind.TextBoxLayoutOmitted),
                                    null, style, 0, false, 0, 0, composer, 0, 506);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-739644012);
                            composer.endReplaceGroup();
                        }
                        if (status.recovered) {
                            composer.startReplaceGroup(-739595466);
                            NoticeViews.notice(((NoticeStrings) composer.consume(NoticeLocals.NOTICES)).get(NoticeKind.Recovered),
                                    null, style, 0, false, 0, 0, composer, 0, 506);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-739474380);
                            composer.endReplaceGroup();
                        }
                        if (status.artworkOmitted) {
                            composer.startReplaceGroup(-739420719);
                            NoticeViews.notice(
                                    ((NoticeStrings) composer.consume(NoticeLocals.NOTICES)).get(NoticeKind.ArtworkOmitted), null,
                                    style, 0, false, 0, 0, composer, 0, 506);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-739294828);
                            composer.endReplaceGroup();
                        }
                        if (status.paginationIncomplete) {
                            composer.startReplaceGroup(-739235029);
                            NoticeViews.notice(
                                    ((NoticeStrings) composer.consume(NoticeLocals.NOTICES)).get(NoticeKind.PaginationIncomplete),
                                    null, style, 0, false, 0, 0, composer, 0, 506);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-739103372);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Arguments are start and end offsets into the block's text and a `Boolean`
                    // that is only null-checked. The result is true only when the selection was
                    // applied.
                    DocumentEditor editor = (DocumentEditor) captured1;
                    TextBlock block = (TextBlock) captured2;
                    int start = (Integer) first;
                    int end = (Integer) second;
                    ((Boolean) third).getClass();
                    editor.getClass();
                    PositionMap positions = (PositionMap) block.positions;
                    String text = ((RichText) block.text).text;
                    // Selection is applied only if the block is still current and both offsets are in range
                    if (!editor.isReadOnly()) {
                        // Pending work is flushed before the checks, so the revision compared next
                        // reflects it. A block rendered before that work then fails the revision
                        // test and the selection is refused.
                        editor.flushPending();
                        // Both offsets must lie in 0 to text length inclusive. Example: for a
                        // 10-character text, 0 and 10 pass and 11 is refused. A start greater than
                        // the end is not refused here.
                        if (!editor.isReadOnly() && block.revision == editor.revision() && start >= 0
                                && start <= text.length() && end >= 0 && end <= text.length()) {
                            // An offset that the block's position map cannot resolve also refuses
                            // the selection, even when it is inside the text range.
                            TextPosition startPosition = positions.positionAt(start);
                            if (startPosition != null) {
                                TextPosition endPosition = positions.positionAt(end);
                                if (endPosition != null) {
                                    // On success the pending anchor and active comment are
                                    // cleared, the selection is set, listeners are notified, and
                                    // both the selection version and the edit count rise by one.
                                    editor.pendingAnchor = null;
                                    editor.setSelection(new SelectionRange(startPosition, endPosition));
                                    editor.setActiveComment(null);
                                    editor.notifyChanged();
                                    editor.setSelectionVersion(editor.selectionVersion() + 1);
                                    editor.setEditCount(editor.editCount() + 1);
                                } else {
                                    handled = false;
                                }
                            } else {
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 8:
                {
                    // Flow row of tag chips for one tag group. Every chip uses the group's colour,
                    // and tapping it passes that tag to the captured handler.
                    TagGroup group = (TagGroup) captured1;
                    Function1 onTagClick = (Function1) captured2;
                    FlowScope scope = (FlowScope) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    NullChecks.checkParameter(scope, "$this$FoundationFlowRow");
                    if (composer.shouldExecute((intValue & 0x11) != 16 ? true : alwaysFalse, intValue & 1)) {
                        for (String tag : (List<String>) group.tags) {
                            long color = group.color;
                            // The click callback is rebuilt when the handler changes or a
                            // different tag sits at this position, using non-short-circuit `|` to
                            // keep both slot reads.
                            boolean changed = composer.changed(onTagClick) | composer.changed(tag);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new ClickLambda(onTagClick, tag, 6);
                                composer.updateRememberedValue(remembered);
                            }
                            TagViews.tag(tag, color, (Function0) remembered, composer, 0);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // Grid item with the empty-recents message, chosen by whether the filter is
                    // All and whether the trimmed query is empty. All with no query gives a hint.
                    // All with a query reports no matches for that query. A format filter with no
                    // query reports no files of that format. Both together name the format and the
                    // query.
                    String query = (String) captured1;
                    FormatFilter filter = (FormatFilter) captured2;
                    GridItemScope scope = (GridItemScope) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    NullChecks.checkParameter(scope, "$this$item");
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // Trimming first means a query of only spaces counts as empty and shows
                        // the hint.
                        String trimmedQuery = StringOps.trim(query).toString();
                        FormatFilter all = FormatFilter.All;
                        String message;
                        if (filter == all && trimmedQuery.length() == 0) {
                            // This branch gets its string through a helper that takes its own
                            // group key, where the other branches open and close their groups
                            // directly.
                            message = GroupStrings.stringInGroup(composer, -1765719676, R.string.home_empty_recents_hint,
                                    composer, false);
                        } else if (filter == all) {
                            composer.startReplaceGroup(-1765715019);
                            message = Strings.format(R.string.home_no_files_matching_in_recents, new Object[]{trimmedQuery},
                                    composer);
                            composer.endReplaceGroup();
                        } else if (trimmedQuery.length() == 0) {
                            composer.startReplaceGroup(-1765711279);
                            message = Strings.format(R.string.home_no_format_files_in_recents,
                                    new Object[]{Strings.get(filter.labelRes, composer)}, composer);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1765703999);
                            message = Strings.format(R.string.home_no_format_files_matching_in_recents,
                                    new Object[]{Strings.get(filter.labelRes, composer), trimmedQuery}, composer);
                            composer.endReplaceGroup();
                        }
                        androidx.compose.ui.Modifier modifier = Spacing.paddingParts(Sizes.fillMaxWidth(base, 1.0F), 0.0F, 28, 0.0F, 0.0F, 13);
                        TextLook bodyMedium = ((TypeScale) composer.consume(TypeLocals.TYPOGRAPHY)).bodyMedium;
                        // The message is drawn in body-medium style with onBackground at 62 %
                        // alpha, the same muted shade used for hints elsewhere in this class.
                        TextViews.text(message, modifier,
                                Colors.withAlpha(0.62F, ((Palette) composer.consume(ColorLocals.COLOR_SCHEME)).onBackground),
                                null, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, bodyMedium,
                                composer, 48, 0, 130040);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    // Text-button label for a scanned page. It reads the edit-correction string
                    // when the page id is in the corrected set, and the correct-page string
                    // otherwise.
                    Set corrected = (Set) captured1;
                    String pageId = (String) captured2;
                    RowArea scope = (RowArea) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    NullChecks.checkParameter(scope, "$this$TextButton");
                    if (composer.shouldExecute((intValue & 0x11) != 16 ? true : alwaysFalse, intValue & 1)) {
                        TextViews.text(Strings.get(corrected.contains(pageId) ? R.string.scan_edit_correction
                                : R.string.scan_correct_page, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    // Flow row with one filter chip per value. A chip is selected when its
                    // position equals the captured index state, and tapping it sets that index.
                    Iterable values = (List) captured1;
                    MutableIntState selectedIndex = (MutableIntState) captured2;
                    FlowScope scope = (FlowScope) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    NullChecks.checkParameter(scope, "$this$FlowRow");
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        int index = 0;
                        for (Object value : values) {
                            int nextIndex = index + 1;
                            // The index can only go negative by wrapping past Integer.MAX_VALUE
                            // items, and then the overflow error is raised instead of reusing
                            // indices.
                            if (index < 0) {
                                IndexErrors.throwIndexOverflow();
                                throw null;
                            }
                            // Each value is read as a `Number` and its int value is what the chip
                            // label shows.
                            int number = ((Number) value).intValue();
                            boolean isSelected = selectedIndex.getIntValue() == index;
                            // The chip callback is rebuilt when the index state or this position
                            // changes. The non-short-circuit `|` keeps both slot reads on every
                            // pass.
                            boolean changed = composer.changed(selectedIndex) | composer.changed(index);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new IndexSelectLambda(index, selectedIndex, 0);
                                composer.updateRememberedValue(remembered);
                            }
                            Chips.filterChip(isSelected, (Function0) remembered,
                                    ComposableLambdas.remember(1892150769, new LabelContent(number, 9, (byte) 0), composer),
                                    null, false, null, null, null, null, null, composer, 384, 4088);
                            index = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    // Bottom-sheet content for a pro offer: a box capped at 640 high holding the
                    // offer sheet, whose dismiss callback acts on the captured sheet state.
                    OfferKind offerKind = (OfferKind) captured1;
                    WritableState sheetState = (WritableState) captured2;
                    ColumnArea scope = (ColumnArea) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    NullChecks.checkParameter(scope, "$this$ModalBottomSheet");
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        int ordinal = offerKind.ordinal();
                        // Ordinals 0, 1 and 2 map to the office message, 3 to the pdf message and
                        // 4 to the video message. Every other ordinal maps to the general message.
                        int messageRes = ordinal != 0 && ordinal != 1 && ordinal != 2
                                ? ordinal != 3 ? ordinal != 4 ? R.string.pro_offer_general : R.string.pro_offer_video
                                : R.string.pro_offer_pdf : R.string.pro_offer_office;
                        androidx.compose.ui.Modifier modifier = Sizes.heightIn(Sizes.fillMaxWidth(base, 1.0F), 0.0F, 640, 1);
                        MeasureRule boxRule = BoxLayouts.measure(Alignments.TOP_START, false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = Modifiers.materialize(composer, modifier);
                        UiNode.COMPANION.getClass();
                        NodeFactory constructor = NodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        RuntimeOps.applyUpdate(composer, boxRule, NodeSetters.SET_MEASURE_POLICY);
                        RuntimeOps.applyUpdate(composer, localMap, NodeSetters.SET_LOCALS);
                        RuntimeOps.applyUpdate(composer, hashCode, NodeSetters.SET_KEY_HASH);
                        RuntimeOps.reconcile(composer, NodeSetters.ON_REUSE);
                        RuntimeOps.applyUpdate(composer, materialized, NodeSetters.SET_MODIFIER);
                        boolean changed = composer.changed(sheetState);
                        Object remembered = composer.rememberedValue();
                        // The dismiss callback is rebuilt only when the sheet state object
                        // changes.
                        if (changed || remembered == empty) {
                            remembered = new DismissLambda(11, sheetState);
                            composer.updateRememberedValue(remembered);
                        }
                        ProOfferViews.offerSheet((Function0) remembered, null, Strings.get(messageRes, composer), composer, 0, 2);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    // "More" tile for the viewer chrome. It takes the tile modifier as its
                    // argument and uses the chrome's configured tint and the captured `onMore`
                    // handler.
                    ViewerChrome chrome = (ViewerChrome) captured1;
                    Function0 onMore = (Function0) captured2;
                    androidx.compose.ui.Modifier tileModifier = (androidx.compose.ui.Modifier) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    NullChecks.checkParameter(tileModifier, "tileModifier");
                    if ((intValue & 6) == 0) {
                        // An undetermined modifier slot is settled from `changed(tileModifier)`: 4
                        // when it differs, 2 when it is the same.
                        intValue |= composer.changed(tileModifier) ? 4 : unchangedBit;
                    }
                    // `handled` is still true here, so this is the plain test of whether the
                    // masked flags differ from 18.
                    if (composer.shouldExecute((intValue & 0x13) == 18 ? false : handled, intValue & 1)) {
                        Tiles.tile(Strings.get(R.string.viewer_more, composer), chrome.config().tint, CommonIcons.more(), true,
                                onMore, tileModifier, false, composer, intValue << 15 & 0x70000 | 0xc00, 192);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    // Save button label. When the tier policy rates this save target and format as
                    // Pro, the label is the pro-marked version. Otherwise it is the plain save
                    // string.
                    SaveDialogState state = (SaveDialogState) captured1;
                    String format = (String) captured2;
                    RowArea scope = (RowArea) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    NullChecks.checkParameter(scope, "$this$TextButton");
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        Tier baseTier = TierPolicy.BASE_TIER;
                        // The entitlements and the target kind come from the dialog state, and the
                        // format is the captured string.
                        if (TierPolicy.tierFor(state.entitlements, state.target.kind, format, false, 24) == Tier.Pro) {
                            composer.startReplaceGroup(-1982307240);
                            Labels.proLabel(Strings.get(R.string.common_save, composer), null, null, composer, 0, 6);
                        } else {
                            composer.startReplaceGroup(-1982305270);
                            Labels.label(Strings.get(R.string.common_save, composer), null, 0L, 0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    // Column content that collects items through the captured builder function and
                    // renders them with the captured layout.
                    Function1 content = (Function1) captured1;
                    ItemLayout layout = (ItemLayout) captured2;
                    ColumnArea scope = (ColumnArea) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        Object remembered = composer.rememberedValue();
                        // The builder is remembered once per slot, so the same object is reused on
                        // every pass.
                        if (remembered == empty) {
                            remembered = new ItemBuilder();
                            composer.updateRememberedValue(remembered);
                        }
                        ItemBuilder builder = (ItemBuilder) remembered;
                        // The remembered builder is refilled on every pass
                        builder.items.clear();
                        // The content function fills the builder just before rendering, so the
                        // render sees only the items added on this pass.
                        content.invoke(builder);
                        builder.render(layout, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    // Outlined-button label asking for support for a file type. A non-empty
                    // extension from the display name is shown as "." plus the extension.
                    // Otherwise a string resolved from the context is used instead.
                    Context context = (Context) captured1;
                    String displayName = (String) captured2;
                    RowArea scope = (RowArea) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    NullChecks.checkParameter(scope, "$this$OutlinedButton");
                    if (composer.shouldExecute((intValue & 0x11) != 16 ? true : alwaysFalse, intValue & 1)) {
                        NullChecks.checkParameter(context, "context");
                        NullChecks.checkParameter(displayName, "displayName");
                        FileSupport support = FileSupport.INSTANCE;
                        String extension = FileNames.extension(displayName);
                        String formatName;
                        // Both null and empty extensions take the fallback. Example: if the
                        // extension helper returns "xyz", the label is formatted with ".xyz".
                        if (extension != null && extension.length() != 0) {
                            formatName = ".".concat(extension);
                        } else {
                            formatName = context.getString(NPFog.d(2143488879));
                            NullChecks.checkExpression(formatName, "getString(...)");
                        }
                        Labels.label(Strings.format(R.string.archive_request_support_for, new Object[]{formatName}, composer),
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    // Tooltip whose content lambda is built from the captured text and map and
                    // remembered under a fixed key. Like kind 26, it has no skip test.
                    String text = (String) captured1;
                    LinkedHashMap map = (LinkedHashMap) captured2;
                    TooltipBoxScope scope = (TooltipBoxScope) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    NullChecks.checkParameter(scope, "$this$TooltipBox");
                    Tooltips.plainTooltip(scope, null, 0.0F, null, 0L, 0L, 0.0F, 0.0F,
                            ComposableLambdas.remember(-1855722541, new TooltipContent(25, text, map), composer), composer,
                            intValue & 0xe | 0x30000000);
                    return unit;
                }
            case 18:
                return fileSummaryItem(first, second, third);
            case 19:
                return oddEvenHeaderItem(first, second, third);
            case 20:
                return commentsHeaderItem(first, second, third);
            case 21:
                {
                    // Lazy-list item showing the about card: a full-width surface with the large
                    // theme shape and onBackground at 5 % alpha. Its content is built from the
                    // captured about state and context.
                    AboutState about = (AboutState) captured1;
                    Context context = (Context) captured2;
                    ListItemScope scope = (ListItemScope) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    NullChecks.checkParameter(scope, "$this$item");
                    if (composer.shouldExecute((intValue & 0x11) != 16 ? true : alwaysFalse, intValue & 1)) {
                        RoundedShape shape = ((ShapeSet) composer.consume(ShapeLocals.SHAPES)).large;
                        long color = Colors.withAlpha(0.05F, ((Palette) composer.consume(ColorLocals.COLOR_SCHEME)).onBackground);
                        Surfaces.surface(Sizes.fillMaxWidth(base, 1.0F), shape, color, 0L, 0.0F, 0.0F, null,
                                ComposableLambdas.remember(-761394709, new ContentLambda(3, about, context), composer),
                                composer, 12582918, 120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                return fontFieldDecoration(first, second, third);
            case 23:
                return imageTabRow(first, second, third);
            case 24:
                return optionGrid(first, second, third);
            case 25:
                return savedPreviewItem(first, second, third);
            case 26:
                return tooltipContent(first, second, third);
            case 27:
                return titleItem(first, second, third);
            case 28:
                return formToolGroup(first, second, third);
            default:
                {
                    // Reached by every kind above 28. It shows the apply-redaction ribbon button,
                    // which triggers the redaction action on the captured tool state.
                    List markups = (List) captured1;
                    WritableState toolState = (WritableState) captured2;
                    RowArea scope = (RowArea) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    NullChecks.checkParameter(scope, "$this$RibbonGroup");
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        String label = Strings.get(R.string.pdf_markup_apply_redaction, composer);
                        VectorIcon icon = RedactIcons.redact();
                        // Enabled only when at least one redaction markup exists
                        boolean hasRedaction;
                        found: {
                            none: {
                                // The labelled blocks scan the list until the first
                                // `RedactionMarkup`, which sets the flag and leaves early. Running
                                // out of items leaves through `none`, and an empty list skips the
                                // loop, both setting false. Example: a list holding a highlight
                                // and then a redaction markup yields true at the second item.
                                if (markups == null || !markups.isEmpty()) {
                                    Iterator iterator = markups.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break none;
                                        }
                                    } while (!((Markup) iterator.next() instanceof RedactionMarkup));
                                    hasRedaction = true;
                                    break found;
                                }
                            }
                            hasRedaction = false;
                        }
                        Object remembered = composer.rememberedValue();
                        // The action callback is remembered once with no key, so it keeps the tool
                        // state captured at first composition.
                        if (remembered == empty) {
                            remembered = new RedactLambda(23, toolState);
                            composer.updateRememberedValue(remembered);
                        }
                        // The computed flag goes in as the fifth button argument. The callback
                        // object stays the same whether or not any redaction markup exists.
                        RibbonButtons.button(label, null, icon, false, hasRedaction, null, null, false, (Function0) remembered,
                                composer, 0, 48, 2026);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}

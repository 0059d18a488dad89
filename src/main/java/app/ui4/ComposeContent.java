/*
 * Builds many small callbacks from one class: each constructor stores a kind code, two objects and
 * a boolean, and invoke switches on that kind to decide what the objects and its two arguments
 * mean. Most kinds treat the arguments as a Compose Composer and a changed-flags int, and emit
 * rows, columns, boxes, chips, buttons and text. Kinds 4 and 8 act on a view model with string or
 * grant arguments, and any kind outside 0 to 17 publishes download progress from two longs. Every
 * emitted layout node follows the same start, create-or-reuse, set-properties, children, endNode
 * order.
 */
package app.ui4;

import android.content.Context;
import android.net.Uri;
import android.text.format.Formatter;

import biff.TaskRunner;
import browse.BrowseEntry;
import browse.BrowseRows;
import browse.BrowseSingletons;
import buttons.Buttons;
import checks.Preconditions;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MapFactory;
import androidx.compose.runtime.Applier;
import com.cynevex.universalfileopener.R;
import common.CommonIcons;
import common.Formats;
import convert.MimeTypes;
import convert.SaveViewModel;
import app.ui5.TextButtonLambda;
import core.NoResult;
import kotlin.Pair;
import coroutines.CoroutineLauncher;
import app.document3.CalendarEvent;
import events.ProgressRegistry;
import flows.EventBus;
import app.viewer3.ContentLambda;
import app.viewer3.ViewerViewModel;
import folders.PlainText;
import app.viewer3.SaveFlow;
import fonts.FontFamilySpec;
import fonts.FontWeights;
import fonts.LoadedFontFamily;
import foundation.Modifiers;
import foundation.StringConcat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import app.billing.GeoDocument;
import app.encoding.FolderGrant;
import graphics.Colors;
import graphics.Shapes;
import graphics.SolidBrush;
import icons.CropIcons;
import icons.FitIcons;
import icons.ModelViewIcons;
import icons.ViewIcons;
import labels.LabelContent;
import lambdas.ComposableBlock;
import lambdas.ComposableLambdaFactory;
import lang.Checks;
import lang.IntHolder;
import layout.Arrangements;
import layout.Boxes;
import layout.ColumnModifiers;

import layout.Columns;
import layout.FillSpec;
import layout.Paddings;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.RowScopeImpl;
import layout.Rows;
import layout.Sizes;
import layout.WeightSpec;
import app.billing.upsell.UpsellComponents;
import app.ui.AlertDialog2;
import app.ui.AppColors;
import material.Chips;
import app.ui.ComposeContentLambda2;
import material.IconViews;
import material.LocalColors;
import app.ui.LocalTheme;
import material.Surfaces;
import material.SuspendTask;
import app.ui.theme.ThemeColors;
import material.TooltipBoxes;
import material.TooltipPositions;
import measure.LayoutPolicy;
import misc.ResultUtils;
import models.ModelEntry;
import app.ocr.ModelInfo;
import models.ModelRegistry;
import moreicons.OutlinedIcons;
import nodes.NodeUpdates;
import paths.PathSteps;
import platform.LocalsHolder;
import platform.TestTags;
import app.lambda.ComposeLambda;
import resources.GroupedStrings;
import runtime.ComposerMarkers;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.NodeUpdater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import semantics.SelectableOptions;
import semantics.SemanticsModifiers;
import shapes.Corners;
import shapes.RoundedShape;
import strings.StringResources;
import app.support.SettingsComponents;
import app.support.SupportDraft;
import text.StringUtils;
import tools.EventCards;
import tools.GeoRows;
import tools.HideRailAction;
import tools.OptionClick;
import tools.OptionSemantics;
import tools.PathStart;
import tools.RailOption;
import app.viewer4.StateToggleAction2;
import tools.ToolSingletons;
import tools.WaypointList;
import typography.TextStyle2;
import ui.Alignments;
import ui.BoxAlignment;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Modifier;
import ui.ModifierRoot;

import uinode.ComposeSetter;
import uinode.ComposeSetterNoArg;
import uinode.NodeFactory;
import uinode.NodeSetters;
import uiutil.ModifierMaterializer;
import uiutil.TextUnits;
import vector.CloseStep;
import vector.IconDefaults;
import vector.ImageVectorBuilder;
import vector.MoveStep;
import vector.RelLineStep;
import vector.VectorImage;
import app.docx.DocumentEditor;
import app.docx.ModelDetails;
import viewer.ViewerContainer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Acts as a Function2 whose behaviour is fixed at construction. The four fields are final and set
 * only by the constructors, so every call to invoke reads the same captured values.
 */
public final class ComposeContent implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 through 17 have their own case; any other value,
     * negative ones included, runs the progress-reporting default branch.
     */
    public final int kind;
    /**
     * Its type depends on kind, and each branch casts it without checking. A value of the wrong
     * type is accepted here and fails with a ClassCastException only when invoke runs.
     */
    public final Object first;
    /**
     * Also read through an unchecked cast whose target type depends on kind. Examples are a
     * callback, a list, a colour set or a MutableState.
     */
    public final Object second;
    /**
     * Means something different per kind: enabled, selected, busy, ready, expanded or reporting.
     * Each branch copies it into a local with the matching name.
     */
    public final boolean flag;

    /**
     * The first five constructors store the same four values and differ only in parameter order.
     * That lets a caller pick a constructor by where the boolean sits.
     */
    public ComposeContent(Object first, Object second, boolean flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    /**
     * Same assignment as the constructor above, with the boolean taken second instead of third.
     */
    public ComposeContent(Object first, boolean flag, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    /**
     * Always sets kind 9, so the trailing int is ignored. Kind 9 hands the event, the context and
     * the flag to EventCards.eventCard.
     */
    public ComposeContent(CalendarEvent event, Context context, boolean flag, int unused) {
        this.kind = 9;
        this.first = event;
        this.second = context;
        this.flag = flag;
    }

    /**
     * The int after the boolean is ignored; only the last int becomes kind.
     */
    public ComposeContent(boolean flag, int unused, Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    /**
     * Takes the boolean first, then the two objects and the kind.
     */
    public ComposeContent(boolean flag, Object first, Object second, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    /**
     * Always sets kind 3, ignoring the trailing int. The modifier and content block are later
     * passed unchanged to ViewerContainer.container.
     */
    public ComposeContent(boolean flag, androidx.compose.ui.Modifier modifier, ComposableBlock content, int unused) {
        this.kind = 3;
        this.flag = flag;
        this.first = modifier;
        this.second = content;
    }

    /**
     * Kind 14. Emits one row of five tooltip-wrapped view buttons labelled fit, front, top, side
     * and wire, in that order. first is the shared target handed to every button, second is the
     * ModelDetails passed to each button's content, and flag is forwarded to each button as well.
     */
    private final Object renderIconPanel(Object composerArg, Object changedArg) {
        ModelDetails details = (ModelDetails) this.second;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the low two bits of changed equal 2, the caller reports no parameter change.
        // shouldExecute may then let the whole body be skipped, and skipToGroupEnd below keeps the
        // slot table aligned.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The row places children from the start edge with top alignment. The trailing 0 is
            // the changed-flags argument for the policy call.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = Rows.rowPolicy(Arrangements.START, Alignments.TOP, composer, 0);
            // The composite key hash identifies this position in the composition. It is written
            // onto the node so saved state can be matched to it later.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ModifierMaterializer.materialize(composer, ModifierRoot.INSTANCE);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            // Each startReusableNode must be matched by one endNode, here the one after the button
            // loop. On first composition getInserting is true and a new node is created; on
            // recomposition the existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Properties are pushed in a fixed order: measure policy, composition locals, key
            // hash, then the materialized modifier. The later node blocks in this class repeat the
            // same order.
            NodeUpdater.set(composer, rowPolicy, NodeSetters.SET_POLICY);
            NodeUpdater.set(composer, locals, NodeSetters.SET_LOCALS);
            NodeUpdater.set(composer, keyHash, NodeSetters.SET_KEY_HASH);
            NodeUpdater.applyKeyHash(composer, NodeSetters.APPLY_KEY_HASH);
            NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
            // The fit and wire icons come from helper calls. Front, top and side are read from
            // static caches and built inline only when the cache is still null.
            VectorImage fitIcon = FitIcons.fit();
            kotlin.Pair fitEntry = new kotlin.Pair("fit", fitIcon);
            // Each outlined icon is built once and then cached.
            VectorImage frontIcon = CropIcons.cropSquare;
            // A null cache field means the icon has not been built yet. After this block runs
            // once, later compositions reuse the stored VectorImage instead of rebuilding every
            // path.
            if (frontIcon == null) {
                i2.e_2 builder = new i2.e_2("Outlined.CropSquare", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = IconDefaults.DEFAULT_FILL;
                SolidBrush brush = new SolidBrush(Colors.BLACK);
                androidx.lifecycle.b_2 path = StringConcat.beginPath(18.0F, 4.0F, 6.0F, 4.0F);
                path.u(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.Q(12.0F);
                path.u(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.A(12.0F);
                path.u(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.C(20.0F, 6.0F);
                path.u(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                StringConcat.addLines(path, 18.0F, 18.0F, 6.0F, 18.0F);
                StringConcat.addSquare(path, 6.0F, 6.0F, 12.0F, 12.0F);
                ImageVectorBuilder.addPath(builder, (ArrayList) path.i, 0, brush, 1.0F, 2, 1.0F);
                frontIcon = builder.build();
                CropIcons.cropSquare = frontIcon;
            }
            // Pairs the label with its icon. The label string is used both as the tooltip text key
            // and as the identity passed to the button content.
            kotlin.Pair frontEntry = new kotlin.Pair("front", frontIcon);
            VectorImage topIcon = OutlinedIcons.verticalAlignTop;
            if (topIcon == null) {
                i2.e_2 builder = new i2.e_2("Outlined.VerticalAlignTop", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = IconDefaults.DEFAULT_FILL;
                SolidBrush brush = new SolidBrush(Colors.BLACK);
                androidx.lifecycle.b_2 path = StringConcat.beginShape(8.0F, 11.0F, 3.0F, 10.0F, 2.0F);
                path.P(11.0F);
                path.A(3.0F);
                path.D(-4.0F, -4.0F);
                path.D(-4.0F, 4.0F);
                path.p();
                path.E(4.0F, 3.0F);
                path.Q(2.0F);
                path.A(16.0F);
                path.P(3.0F);
                path.z(4.0F);
                path.p();
                ImageVectorBuilder.addPath(builder, (ArrayList) path.i, 0, brush, 1.0F, 2, 1.0F);
                topIcon = builder.build();
                OutlinedIcons.verticalAlignTop = topIcon;
            }
            kotlin.Pair topEntry = new kotlin.Pair("top", topIcon);
            VectorImage sideIcon = ViewIcons.viewInAr;
            // This icon is drawn from five separate paths, each filled with its own solid black
            // brush, added to one builder in sequence.
            if (sideIcon == null) {
                i2.e_2 builder = new i2.e_2("Outlined.ViewInAr", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = IconDefaults.DEFAULT_FILL;
                long black;
                SolidBrush brush = new SolidBrush(black = Colors.BLACK);
                androidx.lifecycle.b_2 path = PathStart.moveTo(3.0F, 4.0F);
                path.u(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                path.A(2.0F);
                path.P(1.0F);
                path.z(4.0F);
                path.t(2.34F, 1.0F, 1.0F, 2.34F, 1.0F, 4.0F);
                path.Q(2.0F);
                path.A(2.0F);
                path.P(4.0F);
                path.p();
                ImageVectorBuilder.addPath(builder, (ArrayList) path.i, 0, brush, 1.0F, 2, 1.0F);
                // Each extra path gets a fresh SolidBrush with the same black colour captured in
                // black above, rather than sharing the first brush object.
                SolidBrush secondBrush = new SolidBrush(black);
                androidx.lifecycle.b_2 secondPath = new androidx.lifecycle.b_2(9);
                secondPath.E(3.0F, 20.0F);
                secondPath.Q(-2.0F);
                secondPath.z(1.0F);
                secondPath.Q(2.0F);
                secondPath.u(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                secondPath.A(2.0F);
                secondPath.Q(-2.0F);
                secondPath.z(4.0F);
                secondPath.t(3.45F, 21.0F, 3.0F, 20.55F, 3.0F, 20.0F);
                secondPath.p();
                ImageVectorBuilder.addPath(builder, (ArrayList) secondPath.i, 0, secondBrush, 1.0F, 2, 1.0F);
                SolidBrush thirdBrush = new SolidBrush(black);
                androidx.lifecycle.b_2 thirdPath = StringConcat.beginShape(20.0F, 1.0F, -2.0F, 2.0F, 2.0F);
                thirdPath.u(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                thirdPath.Q(2.0F);
                thirdPath.A(2.0F);
                thirdPath.P(4.0F);
                thirdPath.t(23.0F, 2.34F, 21.66F, 1.0F, 20.0F, 1.0F);
                thirdPath.p();
                ImageVectorBuilder.addPath(builder, (ArrayList) thirdPath.i, 0, thirdBrush, 1.0F, 2, 1.0F);
                SolidBrush fourthBrush = new SolidBrush(black);
                androidx.lifecycle.b_2 fourthPath = PathStart.moveTo(21.0F, 20.0F);
                fourthPath.u(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                fourthPath.A(-2.0F);
                fourthPath.Q(2.0F);
                fourthPath.A(2.0F);
                fourthPath.u(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
                fourthPath.Q(-2.0F);
                fourthPath.A(-2.0F);
                fourthPath.P(20.0F);
                fourthPath.p();
                ImageVectorBuilder.addPath(builder, (ArrayList) fourthPath.i, 0, fourthBrush, 1.0F, 2, 1.0F);
                SolidBrush fifthBrush = new SolidBrush(black);
                androidx.lifecycle.b_2 fifthPath = new androidx.lifecycle.b_2(9);
                fifthPath.E(19.0F, 14.87F);
                fifthPath.P(9.13F);
                fifthPath.u(0.0F, -0.72F, -0.38F, -1.38F, -1.0F, -1.73F);
                fifthPath.D(-5.0F, -2.88F);
                fifthPath.u(-0.31F, -0.18F, -0.65F, -0.27F, -1.0F, -0.27F);
                fifthPath.J(-0.69F, 0.09F, -1.0F, 0.27F);
                fifthPath.C(6.0F, 7.39F);
                fifthPath.t(5.38F, 7.75F, 5.0F, 8.41F, 5.0F, 9.13F);
                fifthPath.Q(5.74F);
                fifthPath.u(0.0F, 0.72F, 0.38F, 1.38F, 1.0F, 1.73F);
                fifthPath.D(5.0F, 2.88F);
                fifthPath.u(0.31F, 0.18F, 0.65F, 0.27F, 1.0F, 0.27F);
                fifthPath.J(0.69F, -0.09F, 1.0F, -0.27F);
                fifthPath.D(5.0F, -2.88F);
                fifthPath.t(18.62F, 16.25F, 19.0F, 15.59F, 19.0F, 14.87F);
                fifthPath.p();
                fifthPath.E(11.0F, 17.17F);
                fifthPath.D(-4.0F, -2.3F);
                fifthPath.Q(-4.63F);
                fifthPath.D(4.0F, 2.33F);
                fifthPath.P(17.17F);
                fifthPath.p();
                fifthPath.E(12.0F, 10.84F);
                fifthPath.C(8.04F, 8.53F);
                fifthPath.C(12.0F, 6.25F);
                PathSteps.lineThenClose(fifthPath, 3.96F, 2.28F, 12.0F, 10.84F);
                fifthPath.E(17.0F, 14.87F);
                fifthPath.D(-4.0F, 2.3F);
                fifthPath.Q(-4.6F);
                fifthPath.D(4.0F, -2.33F);
                fifthPath.P(14.87F);
                fifthPath.p();
                ImageVectorBuilder.addPath(builder, (ArrayList) fifthPath.i, 0, fifthBrush, 1.0F, 2, 1.0F);
                sideIcon = builder.build();
                ViewIcons.viewInAr = sideIcon;
            }
            // The array order fixes the on-screen order of the buttons. Reordering these five
            // assignments reorders the toolbar without any other change.
            kotlin.Pair[] entries = new kotlin.Pair[5];
            entries[0] = fitEntry;
            entries[1] = frontEntry;
            entries[2] = topEntry;
            entries[3] = new kotlin.Pair("side", sideIcon);
            VectorImage wireIcon = ModelViewIcons.wireframe();
            entries[4] = new kotlin.Pair("wire", wireIcon);
            // Converts the five pairs into an iterable for the loop below. The list always has
            // exactly five entries.
            Iterable entryList = ResultUtils.listOf(entries);
            // A replace group wraps all the tooltip boxes so their slots stay grouped together
            // inside the row node.
            composer.startReplaceGroup(260989939);
            for (kotlin.Pair entry : (Iterable<kotlin.Pair>) entryList) {
                String label = (String) entry.getFirst();
                VectorImage icon = (VectorImage) entry.getSecond();
                Object target;
                // The same first object is captured as target for every button. The tooltip body
                // gets a ComposeLambda with that target and the label, and the anchor gets a
                // ComposeContentLambda2 with label, details, flag, icon and target. The two
                // numeric keys only distinguish the composable lambdas.
                TooltipBoxes.tooltipBox(TooltipPositions.positionProvider(0, composer), ComposableLambdaFactory.create(909707904, new ComposeLambda(26, target = first, label), composer), TooltipBoxes.rememberTooltipState(composer), null, false,
                        ComposableLambdaFactory.create(914185576, new ComposeContentLambda2(label, details, flag, icon, target, 19), composer), composer, 100663344);
            }
            // The replace group has to close before endNode, because the group was opened inside
            // the row node.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Every rendering branch returns the NoResult singleton, because Function2 must return an
        // object.
        return NoResult.INSTANCE;
    }

    /**
     * Kind 17. first is a hide callback, second a list of RailOption, and flag chooses between a
     * collapsed and an expanded rail. Collapsed shows one 40-unit toggle button. Expanded shows a
     * full-height row: a clickable hide strip with a double-arrow icon, a thin divider, then a
     * scrollable column with one selectable row per option.
     */
    private final Object renderOptionList(Object composerArg, Object changedArg) {
        Function0 onHide = (Function0) first;
        Iterable options = (List) this.second;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Split out so the same skip test as the other renderers can be read as two named values.
        boolean notSkipping = (changed & 3) != 2;
        int executeBit = changed & 1;
        Applier applier = composer.getApplier();
        if (composer.shouldExecute(notSkipping, executeBit)) {
            ModifierRoot root = ModifierRoot.INSTANCE;
            // With flag false, only the collapsed toggle is emitted. Its icon button calls onHide
            // directly, with no remembered wrapper.
            if (!flag) {
                composer.startReplaceGroup(1408766951);
                ResultUtils.iconButton(onHide, Sizes.size(root, 40), false, null, null, ToolSingletons.RAIL_TOGGLE, composer, 1572912, 60);
                composer.endReplaceGroup();
            } else {
                // The two branches use different replace-group keys, so switching flag replaces
                // the group's content instead of trying to reuse mismatched slots.
                composer.startReplaceGroup(-93083161);
                // The outer row fills the available height, so the hide strip and divider span the
                // whole rail.
                androidx.compose.ui.Modifier railModifier = ColumnModifiers.fillHeight(root);
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = Rows.rowPolicy(Arrangements.START, Alignments.TOP, composer, 0);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = ModifierMaterializer.materialize(composer, railModifier);
                NodeFactory factory = NodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeSetter setPolicy = NodeSetters.SET_POLICY;
                NodeUpdater.set(composer, rowPolicy, setPolicy);
                NodeSetter setLocals = NodeSetters.SET_LOCALS;
                NodeUpdater.set(composer, locals, setLocals);
                Integer keyHashValue = keyHash;
                NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                NodeUpdater.set(composer, keyHashValue, setKeyHash);
                NodeSetterNoValue applyKeyHash = NodeSetters.APPLY_KEY_HASH;
                NodeUpdater.applyKeyHash(composer, applyKeyHash);
                NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                NodeUpdater.set(composer, materialized, setModifier);
                BoxAlignment center = Alignments.CENTER;
                FillSpec fillHeight = Sizes.FILL_HEIGHT;
                // Used as the click label of the hide strip, which accessibility services announce
                // for the action.
                String hideLabel = StringResources.stringResource(R.string.viewer_rail_hide_options, composer);
                SelectableOptions role = new SelectableOptions(0);
                // Remember pattern: a new HideRailAction is built only when onHide changed or
                // nothing has been stored yet. Otherwise the stored action is reused, so the
                // clickable modifier sees the same lambda across recompositions.
                boolean hideInvalid = composer.changed(onHide);
                Object hideAction = composer.rememberedValue();
                Object empty = ComposerMarkers.EMPTY;
                if (hideInvalid || hideAction == empty) {
                    hideAction = new HideRailAction(27, onHide);
                    composer.updateRememberedValue(hideAction);
                }
                // Makes the full-height strip clickable with the hide label and role, then pads
                // it. Padding applied after clickable keeps the padded area inside the touch
                // target.
                androidx.compose.ui.Modifier toggleModifier = Paddings.paddingDefaults(Modifiers.clickable(fillHeight, false, hideLabel, role, (Function0) hideAction, 9), 3, 0.0F, 2);
                // The strip is a box that centres its single child, the arrow icon.
                LayoutPolicy boxPolicy = Boxes.boxPolicy(center, false);
                int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier boxMaterialized = ModifierMaterializer.materialize(composer, toggleModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, boxPolicy, setPolicy);
                NodeUpdater.set(composer, boxLocals, setLocals);
                // Does the key-hash set and apply in one helper call, in place of the two separate
                // calls used for the outer row.
                NodeUpdates.setKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                NodeUpdater.set(composer, boxMaterialized, setModifier);
                VectorImage arrowsIcon = OutlinedIcons.keyboardDoubleArrowRight;
                if (arrowsIcon == null) {
                    i2.e_2 builder = new i2.e_2("Outlined.KeyboardDoubleArrowRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                            false, 96);
                    int fillType = IconDefaults.DEFAULT_FILL;
                    long black;
                    SolidBrush brush = new SolidBrush(black = Colors.BLACK);
                    // The arrow icon is built from explicit step lists instead of the path helper.
                    // Both lists use the same five relative lines, and only the start point moves
                    // from x 6.41 to x 13.0, so the second arrow is the first shifted 6.59 units
                    // right.
                    ArrayList steps = new ArrayList<>(32);
                    steps.add(new MoveStep(6.41F, 6.0F));
                    steps.add(new RelLineStep(-1.41F, 1.41F));
                    steps.add(new RelLineStep(4.58F, 4.59F));
                    steps.add(new RelLineStep(-4.58F, 4.59F));
                    steps.add(new RelLineStep(1.41F, 1.41F));
                    steps.add(new RelLineStep(6.0F, -6.0F));
                    // One CloseStep singleton ends both step lists.
                    CloseStep close = CloseStep.INSTANCE;
                    steps.add(close);
                    ImageVectorBuilder.addPath(builder, steps, 0, brush, 1.0F, 2, 1.0F);
                    SolidBrush secondBrush = new SolidBrush(black);
                    ArrayList secondSteps = new ArrayList<>(32);
                    secondSteps.add(new MoveStep(13.0F, 6.0F));
                    secondSteps.add(new RelLineStep(-1.41F, 1.41F));
                    secondSteps.add(new RelLineStep(4.58F, 4.59F));
                    secondSteps.add(new RelLineStep(-4.58F, 4.59F));
                    secondSteps.add(new RelLineStep(1.41F, 1.41F));
                    secondSteps.add(new RelLineStep(6.0F, -6.0F));
                    secondSteps.add(close);
                    ImageVectorBuilder.addPath(builder, secondSteps, 0, secondBrush, 1.0F, 2, 1.0F);
                    arrowsIcon = builder.build();
                    OutlinedIcons.keyboardDoubleArrowRight = arrowsIcon;
                }
                ProvidableCompositionLocal colorsKey = LocalColors.KEY;
                // The arrow is tinted with the theme's inverseOnSurface colour at 80 percent
                // alpha.
                long arrowsColor = Colors.withAlpha(0.8F, ((AppColors) composer.consume(colorsKey)).inverseOnSurface);
                IconViews.icon(arrowsIcon, null, Sizes.size(root, 16), arrowsColor, composer, 432, 0);
                // Closes the hide-strip box. The outer row stays open for the divider and the
                // option column.
                composer.endNode();
                // The divider is a 1-wide, full-height box filled with inverseOnSurface at 16
                // percent alpha.
                Boxes.box(0, composer, Modifiers.background(Sizes.width(fillHeight, 1), Colors.withAlpha(0.16F, ((AppColors) composer.consume(colorsKey)).inverseOnSurface), Shapes.RECTANGLE));
                // Both state strings are read once per composition. They are passed to every
                // option's semantics and also serve as remember keys.
                String stateOn = StringResources.stringResource(R.string.a11y_state_on, composer);
                String stateOff = StringResources.stringResource(R.string.a11y_state_off, composer);
                // The option column fills the space left beside the divider and scrolls
                // vertically, using a scroll state remembered across recompositions.
                androidx.compose.ui.Modifier listModifier = Paddings.paddingDefaults(Modifiers.verticalScroll(ColumnModifiers.fillSize(root), Modifiers.rememberScrollState(composer), 14), 0.0F, 4, 1);
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = Columns.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
                int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier columnMaterialized = ModifierMaterializer.materialize(composer, listModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, columnPolicy, setPolicy);
                NodeUpdater.set(composer, columnLocals, setLocals);
                NodeUpdates.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                NodeUpdater.set(composer, columnMaterialized, setModifier);
                // Groups the variable-length option loop, so a change in the number of options
                // only affects this group.
                composer.startReplaceGroup(-1014451633);
                for (RailOption option : (Iterable<RailOption>) options) {
                    androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                    androidx.compose.ui.Modifier rowWidth = Sizes.fillWidth(root, 1.0F);
                    SelectableOptions optionRole = new SelectableOptions(0);
                    // The click action is rebuilt only when this option object changes. The
                    // remembered slot is consumed once per option, so options must be composed in
                    // a stable order.
                    boolean clickInvalid = composer.changed(option);
                    Object onClick = composer.rememberedValue();
                    if (clickInvalid || onClick == empty) {
                        onClick = new OptionClick(4, option);
                        composer.updateRememberedValue(onClick);
                    }
                    androidx.compose.ui.Modifier clickable = Modifiers.clickable(rowWidth, false, null, optionRole, (Function0) onClick, 11);
                    // Uses the non-short-circuit | so all three changed calls run every time. Each
                    // call records its value in the slot table, and skipping one would shift later
                    // slots.
                    boolean semanticsInvalid = composer.changed(option) | composer.changed(stateOn) | composer.changed(stateOff);
                    Object describe = composer.rememberedValue();
                    if (semanticsInvalid || describe == empty) {
                        describe = new OptionSemantics(option, stateOn, stateOff, 10);
                        composer.updateRememberedValue(describe);
                    }
                    // Attaches the remembered OptionSemantics to the clickable row. It builds the
                    // description from the option and the on and off strings.
                    androidx.compose.ui.Modifier withSemantics = SemanticsModifiers.semantics(clickable, false, (Function1) describe);
                    // The value 14 is used both as the row's first padding value and as the check
                    // icon size.
                    float iconSize = 14;
                    androidx.compose.ui.Modifier padded = Paddings.padding(withSemantics, iconSize, 8);
                    androidx.compose.ui.layout.MeasurePolicy optionPolicy = Rows.rowPolicy(Arrangements.START, centerVertically, composer, 48);
                    int optionKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap optionLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier optionMaterialized = ModifierMaterializer.materialize(composer, padded);
                    NodeFactory optionFactory = NodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(optionFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, optionPolicy, NodeSetters.SET_POLICY);
                    NodeUpdater.set(composer, optionLocals, NodeSetters.SET_LOCALS);
                    NodeUpdater.set(composer, optionKeyHash, NodeSetters.SET_KEY_HASH);
                    NodeUpdater.applyKeyHash(composer, NodeSetters.APPLY_KEY_HASH);
                    NodeUpdater.set(composer, optionMaterialized, NodeSetters.SET_MODIFIER);
                    // Comparing with Boolean.TRUE treats both false and null as unselected, so
                    // only a definite true shows the check mark and its 6-unit gap.
                    if (Checks.areEqual(option.selected, Boolean.TRUE)) {
                        composer.startReplaceGroup(1021267090);
                        VectorImage checkIcon = ViewIcons.check();
                        long checkColor = ((AppColors) composer.consume(LocalColors.KEY)).inverseOnSurface;
                        IconViews.icon(checkIcon, null, Sizes.size(root, iconSize), checkColor, composer, 432, 0);
                        Paddings.spacer(composer, Sizes.size(root, 6));
                        composer.endReplaceGroup();
                    } else {
                        // The unselected branch opens and closes an empty group, so both branches
                        // leave the same group structure in the slot table.
                        composer.startReplaceGroup(1021659178);
                        composer.endReplaceGroup();
                    }
                    String label = option.label;
                    // Labels use the theme's labelMedium style copied with a semi-bold weight. All
                    // other parameters are left at their defaults.
                    androidx.compose.ui.text.TextStyle labelStyle = TextStyle2.copy(((ThemeColors) composer.consume(LocalTheme.KEY)).labelMedium, 0L, 0L, FontWeights.SEMI_BOLD, null, null, null, 0L, null,
                            null, null, 0, 0L, null, null, 0, 16777211);
                    PlainText.text(label, null, ((AppColors) composer.consume(LocalColors.KEY)).inverseOnSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, labelStyle, composer, 0, 0, 65530);
                    // Closes this option's row. The three endNode calls here, at the end of the
                    // loop and after it, close the option row, then the scroll column, then the
                    // outer rail row, matching the nesting of their start calls.
                    composer.endNode();
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endNode();
                // Ends the expanded-branch replace group opened before the outer row.
                composer.endReplaceGroup();
            }
        } else {
            // Skipping leaves all earlier emitted nodes in place.
            composer.skipToGroupEnd();
        }
        return NoResult.INSTANCE;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        int kindValue = kind;
        // Zero fallback size used by kind 7 when the model is not found in the downloaded
        // registry.
        long noSize = 0L;
        // Always false, so the ternaries in kinds 5 and 10 reduce to the plain (changed & 3) != 2
        // test.
        boolean fallback = false;
        switch (kindValue) {
            case 0:
                {
                    // Kind 0: a horizontally scrolling row of filter chips, one per option string.
                    // onSelect receives the clicked chip's index, and flag enables or disables
                    // every chip.
                    Object options = first;
                    Function1 onSelect = (Function1) this.second;
                    boolean enabled = flag;
                    Composer composer = (Composer) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The row scrolls horizontally with a remembered scroll state, then gets
                        // padding of 8 through paddingDefaults.
                        androidx.compose.ui.Modifier rowModifier = Paddings.paddingDefaults(Modifiers.horizontalScroll(ModifierRoot.INSTANCE, Modifiers.rememberScrollState(composer), false, 14), 8, 0.0F, 2);
                        // Chips are spaced 6 apart with top alignment.
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = Rows.rowPolicy(Arrangements.spacedBy(6), Alignments.TOP, composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                        NodeFactory factory = NodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, rowPolicy, NodeSetters.SET_POLICY);
                        NodeUpdater.set(composer, locals, NodeSetters.SET_LOCALS);
                        NodeUpdater.set(composer, keyHash, NodeSetters.SET_KEY_HASH);
                        NodeUpdater.applyKeyHash(composer, NodeSetters.APPLY_KEY_HASH);
                        NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
                        composer.startReplaceGroup(-1896325996);
                        // At most 8 chips are shown. With 10 options, only indices 0 to 7 appear,
                        // and an empty list gives an empty row.
                        Iterator iterator = ListUtils.take((Iterable) options, 8).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            // The index only goes negative after wrapping past Integer.MAX_VALUE.
                            // The helper then throws, and the throw null line is never reached
                            // normally.
                            if (index < 0) {
                                ResultUtils.throwIndexOverflow();
                                throw null;
                            }
                            String option = (String) item;
                            // Keys the click action on both the callback and the index, so a chip
                            // reused at a new position gets an action with the right index.
                            boolean invalid = composer.changed(onSelect) | composer.changed(index);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == ComposerMarkers.EMPTY) {
                                // The action captures the chip index and onSelect, so clicking the
                                // third chip passes index 2.
                                onClick = new AdjustValueAction(index, 0, onSelect);
                                composer.updateRememberedValue(onClick);
                            }
                            // Each chip's label is a composable built from the option string. The
                            // enabled flag controls whether it can be clicked.
                            Chips.filterChip((Function0) onClick, ComposableLambdaFactory.create(231979961, new LabelContent(option, 6), composer), null, enabled, null, null, null,
                                    null, composer, 48, 1012);
                            index = nextIndex;
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return NoResult.INSTANCE;
                }
            case 1:
                {
                    // Kind 1: one glyph cell, made of a centring box around a column with the
                    // glyph on top and its hexadecimal code below. flag selects the cell, first is
                    // the glyph string and second the loaded font family.
                    boolean selected = flag;
                    String glyph = (String) first;
                    FontFamilySpec fontFamily = (LoadedFontFamily) this.second;
                    Composer composer = (Composer) firstArg;
                    int changed = (Integer) secondArg;
                    boolean notSkipping = (changed & 3) != 2;
                    Applier applier = composer.getApplier();
                    if (composer.shouldExecute(notSkipping, changed & 1)) {
                        BoxAlignment center = Alignments.CENTER;
                        ModifierRoot root = ModifierRoot.INSTANCE;
                        LayoutPolicy boxPolicy = Boxes.boxPolicy(center, false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = ModifierMaterializer.materialize(composer, root);
                        NodeFactory factory = NodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeSetters.SET_POLICY;
                        NodeUpdater.set(composer, boxPolicy, setPolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        NodeUpdater.set(composer, locals, setLocals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        NodeUpdater.set(composer, keyHashValue, setKeyHash);
                        NodeSetterNoValue applyKeyHash = NodeSetters.APPLY_KEY_HASH;
                        NodeUpdater.applyKeyHash(composer, applyKeyHash);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        NodeUpdater.set(composer, materialized, setModifier);
                        androidx.compose.ui.Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = Columns.columnPolicy(Arrangements.TOP, centerHorizontally, composer, 48);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnMaterialized = ModifierMaterializer.materialize(composer, root);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, columnPolicy, setPolicy);
                        NodeUpdater.set(composer, columnLocals, setLocals);
                        NodeUpdates.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        NodeUpdater.set(composer, columnMaterialized, setModifier);
                        // An unselected cell shows a placeholder dot in the default font. The real
                        // glyph and its font appear only when selected.
                        String shown = selected ? glyph : "\u00b7";
                        FontFamilySpec family = !selected ? FontFamilySpec.DEFAULT : fontFamily;
                        long fontSize = TextUnits.sp(22);
                        long lineHeight = TextUnits.sp(26);
                        long glyphColor;
                        // The two colour branches use distinct group keys, so each branch's
                        // consume of LocalColors stays in its own group. onSurface is for selected
                        // cells and outline for unselected ones.
                        if (selected) {
                            composer.startReplaceGroup(1837568302);
                            glyphColor = ((AppColors) composer.consume(LocalColors.KEY)).onSurface;
                        } else {
                            composer.startReplaceGroup(1837569612);
                            glyphColor = ((AppColors) composer.consume(LocalColors.KEY)).outline;
                        }
                        composer.endReplaceGroup();
                        AlertDialog2.text(shown, null, glyphColor, null, fontSize, null, family, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer,
                                24576, 48, 259946);
                        // The code is taken from the first char of the glyph, whether or not the
                        // cell is selected. It is hex, upper-cased and left-padded to 4 digits, so
                        // A (65) becomes 41 and then 0041. A glyph outside the Basic Multilingual
                        // Plane shows the code of its first UTF-16 unit.
                        Character firstChar = StringUtils.firstOrNull(glyph);
                        String code;
                        if (firstChar != null) {
                            char charValue = firstChar;
                            // Checks that 16 is a valid radix before calling Integer.toString with
                            // it.
                            Buttons.checkRadix(16);
                            String hex = Integer.toString(charValue, 16);
                            Checks.checkNotNullValue(hex, "toString(...)");
                            String upper = hex.toUpperCase(Locale.ROOT);
                            Checks.checkNotNullValue(upper, "toUpperCase(...)");
                            code = StringUtils.padStart(upper, 4, '0');
                        } else {
                            code = null;
                        }
                        // An empty glyph has no first char, so the code line shows an empty string
                        // instead of null.
                        String codeText = code == null ? "" : code;
                        long codeSize = TextUnits.sp(8);
                        long codeLineHeight = TextUnits.sp(10);
                        AlertDialog2.text(codeText, null, ((AppColors) composer.consume(LocalColors.KEY)).onSurfaceVariant, null, codeSize, null, null, 0L, null, null, codeLineHeight, 0, false,
                                0, 0, null, null, composer, 24576, 48, 260074);
                        // Closes the column, then the box, in reverse order of opening.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return NoResult.INSTANCE;
                }
            case 2:
                {
                    // Kind 2: one browse row for an entry. It shows a leading 40-unit icon, a
                    // 12-unit gap, then a column with the name and a metadata line. flag marks
                    // selection, and second is the callback handed to the file icon.
                    boolean selected = flag;
                    BrowseEntry entry = (BrowseEntry) first;
                    long modified = entry.modified;
                    boolean isFolder = entry.isFolder;
                    Function1 onOpen = (Function1) this.second;
                    Composer composer = (Composer) firstArg;
                    int changed = (Integer) secondArg;
                    boolean notSkipping = (changed & 3) != 2;
                    int executeBit = changed & 1;
                    Applier applier = composer.getApplier();
                    if (composer.shouldExecute(notSkipping, executeBit)) {
                        ModifierRoot root = ModifierRoot.INSTANCE;
                        // The row fills the width and is at least 64 units tall.
                        androidx.compose.ui.Modifier rowSize = Sizes.heightIn(Sizes.fillWidth(root, 1.0F), 64, 0.0F, 2);
                        // gap is also used as the spacer width after the icon, and corner as the
                        // rounding radius of the icon surfaces. Both are also passed to the row's
                        // padding call.
                        float gap = 12;
                        float corner = 8;
                        androidx.compose.ui.Modifier rowModifier = Paddings.padding(rowSize, gap, corner);
                        androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = Rows.rowPolicy(Arrangements.START, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                        NodeFactory factory = NodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeSetters.SET_POLICY;
                        NodeUpdater.set(composer, rowPolicy, setPolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        NodeUpdater.set(composer, locals, setLocals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        NodeUpdater.set(composer, keyHashValue, setKeyHash);
                        NodeSetterNoValue applyKeyHash = NodeSetters.APPLY_KEY_HASH;
                        NodeUpdater.applyKeyHash(composer, applyKeyHash);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        NodeUpdater.set(composer, materialized, setModifier);
                        // Selection is checked first, so a selected folder shows the selected
                        // icon, not the folder icon. Each of the three icon variants uses its own
                        // replace-group key.
                        if (selected) {
                            composer.startReplaceGroup(-1513126193);
                            RoundedShape shape = Corners.rounded(corner);
                            long primary = ((AppColors) composer.consume(LocalColors.KEY)).primary;
                            Surfaces.surface(Sizes.size(root, 40), shape, primary, 0L, 0.0F, 0.0F, null, BrowseSingletons.SELECTED_ICON, composer, 12582918, 120);
                            composer.endReplaceGroup();
                        } else if (isFolder) {
                            composer.startReplaceGroup(-1512439667);
                            RoundedShape shape = Corners.rounded(corner);
                            // Folders get the primary colour at 8 percent alpha behind the folder
                            // icon. Selected rows use full primary.
                            long tint = Colors.withAlpha(0.08F, ((AppColors) composer.consume(LocalColors.KEY)).primary);
                            Surfaces.surface(Sizes.size(root, 40), shape, tint, 0L, 0.0F, 0.0F, null, BrowseSingletons.FOLDER_ICON, composer, 12582918, 120);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1511809468);
                            // Only plain files get the icon that receives onOpen.
                            BrowseRows.fileIcon(entry, onOpen, composer, 0);
                            composer.endReplaceGroup();
                        }
                        Paddings.spacer(composer, Sizes.width(root, gap));
                        if (!(1.0F > 0.0)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // A weight of 1 with fill lets the text column take whatever row width is
                        // left after the icon and gap.
                        WeightSpec weight = new WeightSpec(1.0F, true);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = Columns.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnMaterialized = ModifierMaterializer.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, columnPolicy, setPolicy);
                        NodeUpdater.set(composer, columnLocals, setLocals);
                        NodeUpdates.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        NodeUpdater.set(composer, columnMaterialized, setModifier);
                        // Names longer than 512 characters are cut to 512 before display. The
                        // style is bodyMedium with medium weight.
                        UpsellComponents.StyledText(StringUtils.take(512, entry.name),
                                TextStyle2.copy(((ThemeColors) composer.consume(LocalTheme.KEY)).bodyMedium, 0L, 0L, FontWeights.MEDIUM, null, null, null, 0L, null, null,
                                null, 0, 0L, null, null, 0, 16777211), null, composer, 0, 12);
                        composer.startReplaceGroup(-1313608300);
                        int groupKey;
                        int labelId;
                        String meta;
                        // Folders always show the fixed folder label, whatever their size or time.
                        if (isFolder) {
                            groupKey = 2037213788;
                            labelId = R.string.browse_meta_folder;
                            meta = GroupedStrings.stringInGroup(composer, groupKey, labelId, composer, false);
                        } else {
                            composer.startReplaceGroup(2037261838);
                            composer.endReplaceGroup();
                            // The locale is read from the composition, so size formatting follows
                            // the current configuration.
                            Locale locale = StringResources.currentLocale(composer);
                            ArrayList parts = new ArrayList<>();
                            // The document id is URI-encoded and appended to a fixed content
                            // prefix, so characters such as slashes stay inside one path segment.
                            // A null description is left out.
                            String type = MimeTypes.describe("content://local/document/" + Uri.encode(entry.documentId));
                            if (type != null) {
                                parts.add(type);
                            }
                            long size = entry.size;
                            // A negative size is left out of the metadata; zero and above are
                            // formatted.
                            if (size >= 0L) {
                                parts.add(Formats.formatSize(size, locale, 4));
                            }
                            // The timestamp is added only for a positive modified value. Both
                            // paths open a group that the endReplaceGroup below closes, because
                            // formatTimestamp is composable.
                            if (modified > 0L) {
                                composer.startReplaceGroup(342825068);
                                parts.add(BrowseRows.formatTimestamp(modified, composer));
                            } else {
                                composer.startReplaceGroup(2037696334);
                            }
                            composer.endReplaceGroup();
                            int count = parts.size();
                            // Zero parts gives the plain file label, and one part is shown as it
                            // is. Two or more are folded left through the browse_meta_join format,
                            // so a type, a size and a time become join(join(type, size), time).
                            if (count != 0) {
                                if (count != 1) {
                                    composer.startReplaceGroup(2037834718);
                                    Iterator iterator = parts.iterator();
                                    if (!iterator.hasNext()) {
                                        throw new UnsupportedOperationException("Empty collection can't be reduced.");
                                    }
                                    Object joined = iterator.next();
                                    while (iterator.hasNext()) {
                                        Object[] formatArgs = new Object[2];
                                        String next = (String) iterator.next();
                                        formatArgs[0] = (String) joined;
                                        formatArgs[1] = next;
                                        joined = StringResources.stringResourceFormat(R.string.browse_meta_join, formatArgs, composer);
                                    }
                                    meta = (String) joined;
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(342830204);
                                    composer.endReplaceGroup();
                                    meta = (String) ListUtils.first(parts);
                                }
                            } else {
                                // Every detail was missing or unusable, for example a null type, a
                                // size of -1 and a modified time of 0.
                                groupKey = 342828285;
                                labelId = R.string.browse_meta_file;
                                meta = GroupedStrings.stringInGroup(composer, groupKey, labelId, composer, false);
                            }
                        }
                        composer.endReplaceGroup();
                        // The small label style enables the tnum font feature, so digits use equal
                        // widths and sizes and times line up between rows.
                        androidx.compose.ui.text.TextStyle metaStyle = TextStyle2.copy(((ThemeColors) composer.consume(LocalTheme.KEY)).labelSmall, 0L, 0L, null, null, null, "tnum", 0L, null,
                                null, null, 0, 0L, null, null, 0, 16777151);
                        // The metadata text uses onBackground at 62 percent alpha.
                        AlertDialog2.text(meta, null, Colors.withAlpha(0.62F, ((AppColors) composer.consume(LocalColors.KEY)).onBackground), null, 0L, null, null, 0L, null,
                                null, 0L, 2, false, 1, 0, null, metaStyle, composer, 0, 24960, 110586);
                        // Closes the text column, then the row.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return NoResult.INSTANCE;
                }
            case 3:
                {
                    // Kind 3 delegates entirely to ViewerContainer.container. It ignores secondArg
                    // and passes fixed changed flags, so the container makes its own skip
                    // decision.
                    boolean enabled = flag;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) first;
                    ComposableBlock content = (ComposableBlock) this.second;
                    Composer composer = (Composer) firstArg;
                    ViewerContainer.container(enabled, modifier, content, composer, NodeUpdater.updateChangedFlags(385));
                    // break falls through to the return after the switch instead of returning
                    // here.
                    break;
                }
            case 4:
                {
                    // Kind 4: a save callback taking a base name and an extension. Both are
                    // checked for null before anything else.
                    boolean busy = flag;
                    SaveViewModel viewModel = (SaveViewModel) first;
                    Function2 onSave = (Function2) this.second;
                    String baseName = (String) firstArg;
                    String extension = (String) secondArg;
                    Checks.checkNotNullParameter(baseName, "baseName");
                    Checks.checkNotNullParameter(extension, "extension");
                    // While busy, the call does nothing. Otherwise it launches a SuspendTask for
                    // the view model and extension, then calls onSave right away, without waiting
                    // for that task.
                    if (!busy) {
                        CoroutineLauncher.launch(androidx.lifecycle.v0_2.g(viewModel), null, null, new SuspendTask(viewModel, extension, null, 23), 3);
                        onSave.invoke(baseName, extension);
                    }
                    return NoResult.INSTANCE;
                }
            case 5:
                {
                    // Kind 5: the label of an extension chip, shown as a dot followed by the
                    // extension, so pdf shows as .pdf. Selection makes it bold and
                    // primary-coloured; otherwise it is medium weight in onSurface.
                    String extension = (String) first;
                    boolean selected = flag;
                    AppColors colors = (AppColors) this.second;
                    Composer composer = (Composer) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, 1 & changed)) {
                        String label = StringConcat.concat(".", extension);
                        androidx.compose.ui.text.TextStyle style = TextStyle2.copy(((ThemeColors) composer.consume(LocalTheme.KEY)).labelMedium, 0L, 0L, selected ? FontWeights.BOLD : FontWeights.MEDIUM, null,
                                null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
                        long color = selected ? colors.primary : colors.onSurface;
                        AlertDialog2.text(label, Paddings.padding(ModifierRoot.INSTANCE, 9, 6), color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, style, composer, 48, 0, 131064);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return NoResult.INSTANCE;
                }
            case 6:
                {
                    // Kind 6: the support continue button. It is enabled only when flag is true
                    // and the draft reports itself complete, and it carries the support-continue
                    // test tag.
                    boolean ready = flag;
                    SupportDraft draft = (SupportDraft) first;
                    Function0 onContinue = (Function0) this.second;
                    Composer composer = (Composer) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        boolean enabled = ready && draft.isComplete();
                        Buttons.filledButton(onContinue, TestTags.testTag(ModifierRoot.INSTANCE, "support-continue"), enabled, null, null, null, null, null, SettingsComponents.CONTINUE_LABEL, composer,
                                805306416, 504);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return NoResult.INSTANCE;
                }
            case 7:
                {
                    // Kind 7: the trailing content of a model row. The selected model shows a
                    // check icon, an idle unselected model shows its size and a download icon, and
                    // a busy unselected model shows nothing.
                    ModifierRoot root = ModifierRoot.INSTANCE;
                    String modelId = ((ModelEntry) first).id;
                    String selectedId = (String) this.second;
                    boolean busy = flag;
                    Composer composer = (Composer) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The equality test runs on the model id, so a null selectedId simply
                        // means no model is selected.
                        if (modelId.equals(selectedId)) {
                            composer.startReplaceGroup(-197168992);
                            IconViews.icon(CommonIcons.check(), null, Sizes.size(root, 18), 0L, composer, 432, 8);
                            composer.endReplaceGroup();
                        } else if (!busy) {
                            composer.startReplaceGroup(-197158013);
                            androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                            androidx.compose.ui.layout.MeasurePolicy rowPolicy = Rows.rowPolicy(Arrangements.START, centerVertically, composer, 48);
                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier materialized = ModifierMaterializer.materialize(composer, root);
                            NodeFactory factory = NodeSetters.CONSTRUCTOR;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, rowPolicy, NodeSetters.SET_POLICY);
                            NodeUpdater.set(composer, locals, NodeSetters.SET_LOCALS);
                            NodeUpdater.set(composer, keyHash, NodeSetters.SET_KEY_HASH);
                            NodeUpdater.applyKeyHash(composer, NodeSetters.APPLY_KEY_HASH);
                            NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
                            Context context = (Context) composer.consume(LocalsHolder.LOCAL_CONTEXT);
                            // The size lookup is remembered and keyed on the model id, so the
                            // downloaded-models registry is queried only when the id changes or on
                            // first composition.
                            boolean invalid = composer.changed(modelId);
                            Object sizeValue = composer.rememberedValue();
                            if (invalid || sizeValue == ComposerMarkers.EMPTY) {
                                ModelInfo info = (ModelInfo) ModelRegistry.downloadedModels(context).get(modelId);
                                // A model missing from the registry is shown as size 0, formatted
                                // by formatShortFileSize.
                                sizeValue = info != null ? info.sizeBytes : noSize;
                                composer.updateRememberedValue(sizeValue);
                            }
                            String sizeText = Formatter.formatShortFileSize(context, ((Number) sizeValue).longValue());
                            Checks.checkNotNullValue(sizeText, "formatShortFileSize(...)");
                            androidx.compose.ui.text.TextStyle labelStyle = ((ThemeColors) composer.consume(LocalTheme.KEY)).labelMedium;
                            PlainText.text(sizeText, null, Colors.withAlpha(0.62F, ((AppColors) composer.consume(LocalColors.KEY)).onSurface), 0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
                            Paddings.spacer(composer, Sizes.width(root, 4));
                            IconViews.icon(OutlinedIcons.download(), null, Sizes.size(root, 18), 0L, composer, 432, 8);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1816045931);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return NoResult.INSTANCE;
                }
            case 8:
                {
                    // Kind 8: the callback for a chosen folder grant and message. Both must be
                    // non-null. When enabled, it dismisses the viewer view model first and then
                    // hands the grant and message to SaveFlow.
                    boolean enabled = flag;
                    ViewerViewModel source = (ViewerViewModel) first;
                    MutableState pickerState = (MutableState) this.second;
                    FolderGrant grant = (FolderGrant) firstArg;
                    String message = (String) secondArg;
                    Checks.checkNotNullParameter(grant, "grant");
                    Checks.checkNotNullParameter(message, "message");
                    if (enabled) {
                        source.dismiss();
                        SaveFlow.onGrantSelected(pickerState, grant, message);
                    }
                    return NoResult.INSTANCE;
                }
            case 9:
                {
                    // Kind 9: renders one calendar event card from the captured event and context.
                    // flag is passed as the third argument. It returns through the shared return
                    // after the switch.
                    CalendarEvent event = (CalendarEvent) first;
                    Context context = (Context) this.second;
                    boolean showEmpty = flag;
                    Composer composer = (Composer) firstArg;
                    EventCards.eventCard(event, context, showEmpty, composer, NodeUpdater.updateChangedFlags(385));
                    break;
                }
            case 10:
                {
                    // Kind 10: a text button whose click runs a TaskRunner built from the editor,
                    // the blocked flag and the confirm state. The button label is built from the
                    // blocked flag.
                    DocumentEditor editor = (DocumentEditor) first;
                    boolean blocked = flag;
                    MutableState confirmState = (MutableState) this.second;
                    Composer composer = (Composer) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, 1 & changed)) {
                        // The click action is keyed on the editor's identity and on blocked.
                        // changedInstance compares by instance.
                        boolean invalid = composer.changedInstance(editor) | composer.changed(blocked);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == ComposerMarkers.EMPTY) {
                            onClick = new TaskRunner(editor, blocked, confirmState, 2);
                            composer.updateRememberedValue(onClick);
                        }
                        Buttons.textButton((Function0) onClick, null, false, null, null, null, ComposableLambdaFactory.create(388827850, new TextButtonLambda(blocked, 6), composer),
                                composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return NoResult.INSTANCE;
                }
            case 11:
                {
                    // Kind 11: delegates one geo document row to GeoRows.documentRow with the
                    // expanded flag and modifier.
                    GeoDocument document = (GeoDocument) first;
                    boolean expanded = flag;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.second;
                    Composer composer = (Composer) firstArg;
                    GeoRows.documentRow(document, expanded, modifier, composer, NodeUpdater.updateChangedFlags(1));
                    break;
                }
            case 12:
                {
                    // Kind 12: delegates to WaypointList.waypointList with the list, the list-only
                    // flag and the add callback.
                    List waypoints = (List) first;
                    boolean listOnly = flag;
                    Function1 onAdd = (Function1) this.second;
                    Composer composer = (Composer) firstArg;
                    WaypointList.waypointList(waypoints, listOnly, onAdd, composer, NodeUpdater.updateChangedFlags(7));
                    break;
                }
            case 13:
                {
                    // Kind 13: a more button that toggles the expanded state, plus a padded
                    // surface with the unit content shown only while expanded. The button and the
                    // surface need waypoints.
                    MutableState expanded = (MutableState) first;
                    boolean hasWaypoints = flag;
                    String unit = (String) this.second;
                    Composer composer = (Composer) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                        // The toggle action is keyed on the MutableState object, not on its value,
                        // so flipping the value keeps the same action.
                        boolean invalid = composer.changed(expanded);
                        Object onToggle = composer.rememberedValue();
                        if (invalid || onToggle == ComposerMarkers.EMPTY) {
                            onToggle = new StateToggleAction2(18, expanded);
                            composer.updateRememberedValue(onToggle);
                        }
                        Buttons.textButton((Function0) onToggle, null, hasWaypoints, null, null, null, GeoRows.MORE_BUTTON, composer, 805306368, 506);
                        // Reads expanded.getValue() during composition, so each toggle triggers
                        // recomposition of this block. Without waypoints, the surface stays hidden
                        // even when expanded is true.
                        if ((Boolean) expanded.getValue() && hasWaypoints) {
                            composer.startReplaceGroup(434516175);
                            Surfaces.surface(Paddings.paddingDefaults(Sizes.fillWidth(ModifierRoot.INSTANCE, 1.0F), 24, 0.0F, 2), null, 0L, 0L, 0.0F, 0.0F, null,
                                    ComposableLambdaFactory.create(-2062218619, new ContentLambda(unit, 24), composer), composer, 12582918, 126);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(585395527);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return NoResult.INSTANCE;
                }
            case 14:
                // Kept in a separate method, as is kind 17.
                return renderIconPanel(firstArg, secondArg);
            case 15:
                {
                    // Kind 15: an optional row followed by content that is always shown. When flag
                    // is true, rowContent fills a start-aligned row; the content block always runs
                    // afterwards, outside that row.
                    boolean showRow = flag;
                    ComposableBlock content = (ComposableBlock) first;
                    Function3 rowContent = (Function3) this.second;
                    Composer composer = (Composer) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (showRow) {
                            composer.startReplaceGroup(-76356377);
                            ModifierRoot root = ModifierRoot.INSTANCE;
                            androidx.compose.ui.layout.MeasurePolicy rowPolicy = Rows.rowPolicy(Arrangements.START, Alignments.TOP, composer, 0);
                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier materialized = ModifierMaterializer.materialize(composer, root);
                            NodeFactory factory = NodeSetters.CONSTRUCTOR;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, rowPolicy, NodeSetters.SET_POLICY);
                            NodeUpdater.set(composer, locals, NodeSetters.SET_LOCALS);
                            NodeUpdater.set(composer, keyHash, NodeSetters.SET_KEY_HASH);
                            NodeUpdater.applyKeyHash(composer, NodeSetters.APPLY_KEY_HASH);
                            NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
                            // The row content receives the row scope, the composer and a fixed
                            // changed value of 6.
                            rowContent.invoke(RowScopeImpl.INSTANCE, composer, 6);
                            composer.endNode();
                        } else {
                            // Both branches open a group, so the single endReplaceGroup after them
                            // closes whichever one was opened.
                            composer.startReplaceGroup(1927940753);
                        }
                        composer.endReplaceGroup();
                        content.invoke(composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return NoResult.INSTANCE;
                }
            case 16:
                {
                    // Kind 16: an apply button. It is enabled only when flag is true and a
                    // selection exists; a null selection disables it.
                    boolean enabled = flag;
                    Integer selection = (Integer) first;
                    Function1 onApply = (Function1) this.second;
                    Composer composer = (Composer) firstArg;
                    int changed = (Integer) secondArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        boolean canApply = enabled && selection != null;
                        // All three inputs are remember keys. A change in any of them builds a new
                        // TaskRunner with the current values.
                        boolean invalid = composer.changed(enabled) | composer.changed(selection) | composer.changed(onApply);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == ComposerMarkers.EMPTY) {
                            onClick = new TaskRunner(enabled, selection, onApply, 7);
                            composer.updateRememberedValue(onClick);
                        }
                        Buttons.textButton((Function0) onClick, null, canApply, null, null, null, ToolSingletons.APPLY_BUTTON, composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return NoResult.INSTANCE;
                }
            case 17:
                return renderOptionList(firstArg, secondArg);
            default:
                {
                    // Publishes download progress as a percentage, only when the percentage changes.
                    boolean reporting = flag;
                    // Holds the last published percentage between calls to this same instance, so
                    // repeated callbacks at the same level publish nothing.
                    IntHolder lastPercent = (IntHolder) first;
                    String key = (String) this.second;
                    long done = (Long) firstArg;
                    long total = (Long) secondArg;
                    // Nothing is published when reporting is off, when done is negative, or when
                    // total is zero or less. The total check also prevents a division by zero.
                    if (reporting && done >= 0L && total > 0L) {
                        // The ratio is clamped to between 0 and 1, so done 1500 with total 1000
                        // counts as 1.0.
                        float fraction = (float) ResultUtils.coerceIn((double) done / total, 0.0, 1.0);
                        // The cast truncates. Done 1 of 3 gives 0.333 and then 33, and 0.999 gives
                        // 99, so 100 is reached only at full completion.
                        int percent = (int) (100 * fraction);
                        if (percent != lastPercent.value) {
                            // The held value and the shared progress map are updated under
                            // ProgressRegistry.LOCK, so each read, copy and write of the map
                            // happens inside the lock.
                            synchronized (ProgressRegistry.LOCK) {
                                lastPercent.value = percent;
                                EventBus state = ProgressRegistry.PROGRESS;
                                Map current = (Map) state.getValue();
                                Float boxed = fraction;
                                // The map stores the clamped fraction, not the integer percent,
                                // under this download's key. The plus call replaces any earlier
                                // entry for the same key, and updateState then publishes the new
                                // map.
                                Map updated = MapFactory.plus(current, new kotlin.Pair(key, boxed));
                                state.updateState(null, updated);
                            }
                        }
                    }
                    return NoResult.INSTANCE;
                }
        }
        // Only kinds 3, 9, 11 and 12 reach this line, through their break statements.
        return NoResult.INSTANCE;
    }
}

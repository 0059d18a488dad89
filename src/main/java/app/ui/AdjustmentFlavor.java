/*
 * Packs many unrelated callbacks into one two-argument function object: the integer kind picks a
 * branch, and the five captured slots hold the values that branch needs, cast back to their types
 * inside invoke. Most branches are Compose content lambdas that take a Composer and a
 * changed-flags Integer, then either forward to one composable function or emit layout nodes
 * directly. The rest are plain callbacks: a per-row pixel merge between two bitmaps, two
 * pointer-drag handlers, a table-row selection handler and a playback-progress updater. Several
 * constructors fill the same five fields in different parameter orders, and some fix the kind
 * themselves, so the caller must place each value in the slot its branch casts, or invoke throws
 * ClassCastException. The branches share no mutable state of their own; any state they change
 * lives in the Compose state objects and holders passed in through the slots.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.Toast;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.viewer.ActionHandler3;
import app.viewer.CaptionLayout;
import app.viewer.CapturedTask;
import app.viewer.CaseStateAction;
import app.viewer.ComposableLambda3;
import app.viewer.ComposeHelpersKt;
import app.viewer.ComposeLambda10;
import app.viewer.ComposeLambda7;
import app.viewer.ContentLambda2;
import app.viewer.ContentSwitch;
import app.viewer.CopiedCharacterFormat;
import app.viewer.DocumentLoader;
import app.viewer.DocumentViewerKt;
import app.viewer.DrawingDialogsKt;
import app.viewer.FloatSetter;
import app.viewer.HexValueCallback;
import app.viewer.ImagePickerKt;
import app.viewer.LambdaDispatch;
import app.viewer.OptionRowContent;
import app.viewer.PaintToolsKt;
import app.viewer.PointerHandler;
import app.viewer.SelectionCollector;
import app.viewer.SelectionUpdater;
import app.viewer.SetStateAction2;
import app.viewer.StateResetter;
import app.viewer.StateSetter5;
import app.viewer.StreamFilterTask;
import app.viewer.SuspendTask3;
import app.viewer.TextLabel;
import app.viewer.ValueAssignAction;

import com.cynevex.universalfileopener.R;

import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposableLambdas;

import docs.SemanticsBlock;
import docs.StatusPanel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import geom2.BaseFunction;
import kotlin.Pair;
import geom2.Unit;

import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import screens.CellSelection;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;

/**
 * One class serves every kind: invoke switches on kind and reinterprets first to fifth, so the
 * meaning of each slot depends on the kind. Kinds 0 to 27 have explicit cases, some inline and
 * some delegated to the private helpers below, and any other value falls through to the default
 * point-drag handler.
 */
public final class AdjustmentFlavor implements Function2 {
    /**
     * Branch selector read once per invoke. Constructors that take no kind parameter set it to 3,
     * 5 or 0, and the remaining ones copy it from their last argument.
     */
    public final int kind;
    /**
     * Five untyped captured values. For example, in kind 0 they are the title, navigation, actions
     * and footer slots plus content, and in kind 3 they are the row callback, two bitmaps and two
     * row buffers. Their order and types must match the casts in the chosen branch.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        int kindValue = kind;
        // Empty starting modifier that several branches chain sizing, padding and semantics onto.
        androidx.compose.ui.Modifier base = modifier.EmptyModifier.INSTANCE;
        // Only the kind 4 branch assigns this; it stays null when no usable bounds are known.
        geometry.Bounds validBounds = null;
        // Sentinel the composer returns from rememberedValue when nothing has been stored yet in
        // the current slot. The branches compare against it by identity to decide whether to build
        // and remember a new callback.
        Object emptyMarker = ComposerCompanion.empty;
        Object secondValue = second;
        kotlin.Unit unit = Unit.INSTANCE;
        Object fifthValue = fifth;
        Object fourthValue = fourth;
        Object thirdValue = third;
        Object firstValue = first;
        // Each case reads only the slots it needs. Cases that return a helper's result keep invoke
        // itself short but follow the same slot contract.
        switch (kindValue) {
            case 0:
                {
                    // Kind 0 is built by the constructor that fixes kind 0; its parameter order
                    // places content in fifth while the other slots keep their positions.
                    Function2 titleSlot = (Function2) firstValue;
                    Function2 navigationSlot = (Function2) secondValue;
                    ComposableLambda content = (ComposableLambda) fifthValue;
                    Function2 actionsSlot = (Function2) thirdValue;
                    Function2 footerSlot = (Function2) fourthValue;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    // Pure forwarding: the four slot functions and the content lambda go to the
                    // frame layout with flags that updateChangedFlags derives from the constant,
                    // so the outer changed bits are not propagated.
                    Layouts.frame(titleSlot, navigationSlot, content, actionsSlot, footerSlot, composer,
                            ComposerKt.updateChangedFlags(385));
                    return unit;
                }
            case 1:
                {
                    docs.DocxEditor editor = (docs.DocxEditor) firstValue;
                    CopiedCharacterFormat copiedFormat = (CopiedCharacterFormat) secondValue;
                    docs.TextSelection selection = (docs.TextSelection) thirdValue;
                    MutableState pendingState = (MutableState) fourthValue;
                    Context context = (Context) fifthValue;
                    Composer composer = (Composer) firstArg;
                    // Kind 1 renders the copy-format toolbar button for a document editor: its
                    // enabled and selected states derive from the editor, the copied format and
                    // the current selection.
                    int flags = (Integer) secondArg;
                    boolean enabledFlag = true;
                    // The body runs unless the two low flag bits equal exactly 2; the second
                    // argument tells the composer whether skipping is allowed. For example, flags
                    // 2 gives active false, so a composer that may skip jumps to the group end and
                    // keeps the previous output, while flags 0 or 3 runs the body.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        String targetMessage = res.ResourceStrings.get(R.string.docx_select_format_target, composer);
                        // The icon lives in a static cache field, so the vector below is built
                        // only on the first composition that finds the field null. Later
                        // compositions, in this or any other instance, reuse the same object.
                        vector.VectorIcon icon = icons.IconCache.formatPaint;
                        if (icon == null) {
                            vector.VectorBuilder builder = new vector.VectorBuilder("Filled.FormatPaint", 24.0F, 24.0F,
                                    24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = vector.VectorDefaults.defaultFillType;
                            long black = graphics.Colors.black;
                            graphics.SolidBrush brush = new graphics.SolidBrush(black);
                            androidx.lifecycle.b_2 path = new androidx.lifecycle.b_2(11);
                            path.E(18.0F, 4.0F);
                            path.Q(3.0F);
                            path.s(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.y(5.0F);
                            path.s(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                            com.cynevex.universalfileopener.R(4.0F);
                            path.s(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.z(12.0F);
                            path.s(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.Q(6.0F);
                            path.z(1.0F);
                            com.cynevex.universalfileopener.R(4.0F);
                            path.y(9.0F);
                            com.cynevex.universalfileopener.R(11.0F);
                            path.s(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.z(2.0F);
                            path.s(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            com.cynevex.universalfileopener.R(-9.0F);
                            path.z(8.0F);
                            path.Q(4.0F);
                            path.z(-3.0F);
                            path.n();
                            // The collected path commands are added to the builder with the solid
                            // black brush, and the built icon is stored back into the cache so the
                            // next lookup skips this block.
                            vector.VectorBuilder.addPath(builder, (ArrayList) path.h, 0, brush, 1.0F, 2, 1.0F);
                            icon = builder.build();
                            icons.IconCache.formatPaint = icon;
                        }
                        String copyLabel = res.ResourceStrings.get(R.string.docx_copy_format, composer);
                        // The button is enabled only when the editor is editable and there is
                        // either a format already copied (to apply) or a non-collapsed selection
                        // (to copy from). For example, with no copied format and a caret-only
                        // selection it is disabled, and a read-only editor disables it regardless.
                        boolean enabled = !editor.isReadOnly()
                                && (copiedFormat != null || selection != null && !selection.isCollapsed());
                        // enabledFlag is always true here, so selected simply reports whether a
                        // copied format is present.
                        Boolean selected = copiedFormat == null ? false : enabledFlag;
                        // The bitwise or makes every changed call run on each composition instead
                        // of stopping at the first true one, which keeps the composer's recorded
                        // comparison values in step across recompositions.
                        boolean changed = composer.changed(pendingState) | composer.changedInstance(copiedFormat)
                                | composer.changedInstance(selection) | composer.changedInstance(editor)
                                | composer.changedInstance(context) | composer.changed(targetMessage);
                        Object remembered = composer.rememberedValue();
                        // The click action is rebuilt when any captured input differs from the
                        // last composition or nothing is stored yet. Otherwise the same remembered
                        // instance is reused, so the button does not see a new lambda on each
                        // recomposition.
                        if (changed || remembered == emptyMarker) {
                            // The action captures the pending state, copied format, selection,
                            // editor, context and the localized target message; what it does on
                            // click is decided inside that class.
                            TextLabel action = new TextLabel(2, pendingState, copiedFormat, selection, editor, context,
                                    targetMessage);
                            composer.updateRememberedValue(action);
                            remembered = action;
                        }
                        // The remembered value is cast to Function0 because that is what was
                        // stored for this slot on every path that reaches here.
                        SuspendTask3.button(icon, copyLabel, enabled, selected, false, (Function0) remembered,
                                composer, 0, 16);
                    } else {
                        // Leaves the previously emitted content of this group untouched when the
                        // composer decides to skip.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    String title = (String) firstValue;
                    String subtitle = (String) secondValue;
                    // Kind 2 draws an output-format picker: a title, an optional subtitle, format
                    // chips with a custom-choice menu, and then either a quality slider or a note
                    // about the chosen format.
                    MutableState formatState = (MutableState) thirdValue;
                    MutableState menuOpen = (MutableState) fourthValue;
                    runtime.FloatState quality = (runtime.FloatState) fifthValue;
                    Composer composer = (Composer) firstArg;
                    int flags = (Integer) secondArg;
                    boolean active = (flags & 3) != 2;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    if (composer.shouldExecute(active, flags & 1)) {
                        // The whole column scrolls vertically, using a scroll state remembered
                        // through the composer so the position survives recomposition.
                        androidx.compose.ui.Modifier scrolled = handlers.Scrolling.vertical(base,
                                foundation.FoundationModifiers.rememberScroll(composer), composer);
                        layout.VerticalArrangement top = layout.Arrangements.top;
                        androidx.compose.ui.Alignment.Horizontal start = modifier.AlignmentCompanion.start;
                        // Column children are stacked from the top and aligned to the start edge.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = layout.ColumnLayout.policy(top, start, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = util.Helpers.materialize(composer, scrolled);
                        node.UiNode.companion.getClass();
                        node.NodeFactory constructor = node.NodeSetters.constructor;
                        // Standard layout-node emission: start a reusable node, create it only
                        // while inserting new content, otherwise reuse the existing one, then
                        // apply measure policy, composition locals, key hash and modifier in that
                        // order. It must be paired with the endNode at the end of this branch.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        node.NodeSetter setPolicy = node.NodeSetters.setMeasurePolicy;
                        ComposerKt.setValue(composer, columnPolicy, setPolicy);
                        node.NodeSetter setLocals = node.NodeSetters.setLocalMap;
                        ComposerKt.setValue(composer, localMap, setLocals);
                        Integer keyHashValue = keyHash;
                        node.NodeSetter setHash = node.NodeSetters.setKeyHash;
                        ComposerKt.setValue(composer, keyHashValue, setHash);
                        node.NodeCallback applyHash = node.NodeSetters.applyKeyHash;
                        ComposerKt.initNode(composer, applyHash);
                        node.NodeSetter setModifier = node.NodeSetters.setModifier;
                        ComposerKt.setValue(composer, materialized, setModifier);
                        runtime.LocalValue typeLocal = TypeStyles.localStyles;
                        typography.TextAppearance titleStyle = ((TypeScale) composer.consume(typeLocal)).smallStyle;
                        runtime.LocalValue colorLocal = Themes.localColors;
                        // Title text is drawn in the theme text color at 62 percent alpha with the
                        // small type style; the subtitle below uses 72 percent, so it reads
                        // slightly stronger than the title.
                        text.Labels.label(title, null,
                                graphics.Colors.withAlpha(0.62F, ((ColorPalette) composer.consume(colorLocal)).textColor),
                                0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0,
                                3120, 55290);
                        // Both branches open a group with a distinct key even when one emits
                        // nothing, so the composer can tell the subtitle-present and
                        // subtitle-absent shapes apart when the subtitle toggles between null and
                        // a value.
                        if (subtitle == null) {
                            composer.startReplaceableGroup(-311704785);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(-311704784);
                            layout.LayoutHelpers.spacer(composer, layout.Sizes.height(base, 8));
                            typography.TextAppearance subtitleStyle = ((TypeScale) composer.consume(typeLocal)).smallStyle;
                            text.Labels.label(subtitle, null,
                                    graphics.Colors.withAlpha(0.72F,
                                            ((ColorPalette) composer.consume(colorLocal)).textColor),
                                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle,
                                    composer, 0, 0, 65530);
                            composer.endReplaceGroup();
                        }
                        // The same gap of 10 separates the chips from the controls above and, in
                        // the non-quality path, the chips from the format note.
                        float gap = 10;
                        layout.LayoutHelpers.spacer(composer, layout.Sizes.height(base, gap));
                        List presets = ImagePickerKt.presets;
                        // True when the current format is one of the preset formats. It decides
                        // below whether the custom chip shows a generic label and whether it
                        // counts as selected.
                        boolean contains = presets.contains((convert.OutputFormat) formatState.getValue());
                        // A composition local chooses the layout: a full-width column of chips
                        // with an anchored menu, or a flow row built by another content lambda.
                        if ((Boolean) composer.consume(widgets.Locals.useDropdown)) {
                            composer.startReplaceableGroup(-311084722);
                            // The anchor bounds state is created once with a null value and kept
                            // for the life of this group. It is written through the callback
                            // handed to anchorModifier and read when deciding how to show the
                            // menu.
                            Object anchorRemembered = composer.rememberedValue();
                            if (anchorRemembered == emptyMarker) {
                                anchorRemembered = ComposerKt.mutableStateOf(null);
                                composer.updateRememberedValue(anchorRemembered);
                            }
                            MutableState anchorBounds = (MutableState) anchorRemembered;
                            Iterable presetItems = presets;
                            androidx.compose.ui.Modifier fullWidth = layout.Sizes.fillWidth(base, 1.0F);
                            androidx.compose.ui.layout.MeasurePolicy innerPolicy = layout.ColumnLayout.policy(top, start, composer, 0);
                            int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier innerModifier = util.Helpers.materialize(composer, fullWidth);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposerKt.setValue(composer, innerPolicy, setPolicy);
                            ComposerKt.setValue(composer, innerLocals, setLocals);
                            nodes.NodeHelpers.setHashAndApply(innerHash, composer, setHash, composer, applyHash);
                            ComposerKt.setValue(composer, innerModifier, setModifier);
                            composer.startReplaceableGroup(1170726788);
                            // One chip per preset. A chip is selected when the current format is
                            // that exact preset, and its click action is remembered per iteration,
                            // rebuilt only when the format state or that preset's ordinal differs
                            // from the previous composition.
                            for (convert.OutputFormat format : (Iterable<convert.OutputFormat>) presetItems) {
                                String label = format.label;
                                boolean isSelected = (convert.OutputFormat) formatState.getValue() == format;
                                boolean formatChanged = composer.changed(formatState) | composer.changed(format.ordinal());
                                Object onClick = composer.rememberedValue();
                                if (formatChanged || onClick == emptyMarker) {
                                    onClick = new ValueAssignAction(format, formatState, 0);
                                    composer.updateRememberedValue(onClick);
                                }
                                ImagePickerKt.chip(label, isSelected, null, (Function0) onClick, composer, 0, 4);
                            }
                            composer.endReplaceGroup();
                            String customLabel;
                            // When the current format is a preset, the custom chip shows a generic
                            // localized label and is not selected. Otherwise it shows the current
                            // format's own label and appears selected, since notPreset is then
                            // true.
                            if (contains) {
                                composer.startReplaceableGroup(1170734811);
                                customLabel = texts.Strings.resolve(texts.FormatStrings.customLabel, new Object[0],
                                        composer);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceableGroup(1170736100);
                                composer.endReplaceGroup();
                                customLabel = ((convert.OutputFormat) formatState.getValue()).label;
                            }
                            boolean notPreset = !contains;
                            // Remembered once with no change key, because the only captured value
                            // is the anchor state object, which is itself remembered and stable.
                            Object boundsSetter = composer.rememberedValue();
                            if (boundsSetter == emptyMarker) {
                                boundsSetter = new CapturedTask(8, anchorBounds);
                                composer.updateRememberedValue(boundsSetter);
                            }
                            androidx.compose.ui.Modifier anchor = widgets.AnchoredMenus.anchorModifier(base,
                                    (Function1) boundsSetter, composer, 54);
                            Object openMenu = composer.rememberedValue();
                            if (openMenu == emptyMarker) {
                                // The open and close callbacks for the same menu state are
                                // separate remembered objects built with different kind values,
                                // each created only the first time this group runs.
                                openMenu = new StateResetter(16, menuOpen);
                                composer.updateRememberedValue(openMenu);
                            }
                            ImagePickerKt.chip(customLabel, notPreset, anchor, (Function0) openMenu, composer,
                                    3072, 0);
                            boolean expanded = (Boolean) menuOpen.getValue();
                            geometry.Bounds anchorValue = (geometry.Bounds) anchorBounds.getValue();
                            Object closeMenu = composer.rememberedValue();
                            if (closeMenu == emptyMarker) {
                                closeMenu = new StateResetter(17, menuOpen);
                                composer.updateRememberedValue(closeMenu);
                            }
                            // showSheet receives the expansion flag, the recorded anchor bounds, a
                            // dismiss callback and a picker bound to the format state. When it
                            // returns false, a dropdown menu is drawn instead; when it returns
                            // true, nothing more is emitted for the menu.
                            if (!widgets.AnchoredMenus.showSheet(expanded, anchorValue, (Function0) closeMenu,
                                    new ValuePicker(11, formatState), composer, 384)) {
                                composer.startReplaceableGroup(1933678910);
                                boolean menuExpanded = (Boolean) menuOpen.getValue();
                                Object dismiss = composer.rememberedValue();
                                if (dismiss == emptyMarker) {
                                    dismiss = new StateResetter(18, menuOpen);
                                    composer.updateRememberedValue(dismiss);
                                }
                                // The dropdown's items come from a wrapped content lambda that
                                // captures the format state and the menu-open state, so picking an
                                // item can update both.
                                Menus.dropdown(menuExpanded, (Function0) dismiss, null, 0L, null, null, null, 0L,
                                        0.0F, 0.0F,
                                        ComposableLambdas.wrap(1984290783,
                                                new ContentLambda2(2, formatState, menuOpen), composer),
                                        composer, 48, 48);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceableGroup(1934237251);
                                composer.endReplaceGroup();
                            }
                            // Closes the inner full-width column started for the dropdown layout,
                            // before the replaceable group around it ends.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(-309306066);
                            float spacing = 5;
                            // Flow-row layout with 5 units of spacing both between items and
                            // between lines; the row content gets the same format and menu states
                            // plus whether the current format is a preset.
                            layout.LayoutHelpers.flowRow(null, layout.Arrangements.spacedBy(spacing),
                                    layout.Arrangements.spacedBy(spacing), null, 0, 0,
                                    ComposableLambdas.wrap(1652683751,
                                            new OptionRowContent(formatState, menuOpen, contains), composer),
                                    composer, 1573296, 57);
                            composer.endReplaceGroup();
                        }
                        // Formats that report supportsQuality get a quality label and slider; all
                        // others get a note that names the format.
                        if (((convert.OutputFormat) formatState.getValue()).supportsQuality) {
                            composer.startReplaceableGroup(-307797916);
                            layout.LayoutHelpers.spacer(composer, layout.Sizes.height(base, 12));
                            Object[] qualityArgs = new Object[1];
                            // The float quality is truncated for the label, so 87.9 shows as 87.
                            int qualityPercent = (int) quality.getFloatValue();
                            app.strings.StringKey qualityKey = texts.FormatStrings.qualityLabel;
                            qualityArgs[0] = qualityPercent;
                            text.Labels.label(texts.Strings.resolve(qualityKey, qualityArgs, composer), null, 0L, 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((TypeScale) composer.consume(TypeStyles.localStyles)).mediumStyle, composer, 0, 0,
                                    65534);
                            String sliderDescription = texts.Strings.resolve(texts.FormatStrings.qualityDescription,
                                    new Object[0], composer);
                            float qualityValue = quality.getFloatValue();
                            // The slider is limited to 50 through 100, so values below 50 cannot
                            // be picked here.
                            progressions.FloatRange qualityRange = new progressions.FloatRange(50.0F, 100.0F);
                            boolean descriptionChanged = composer.changed(sliderDescription);
                            Object describe = composer.rememberedValue();
                            // The semantics description object is rebuilt only when the localized
                            // description string changes.
                            if (descriptionChanged || describe == emptyMarker) {
                                describe = new labels.ContentDescription(sliderDescription, 27);
                                composer.updateRememberedValue(describe);
                            }
                            androidx.compose.ui.Modifier sliderModifier = semantics.SemanticsModifiers.semantics(base, false,
                                    (Function1) describe);
                            Object onQualityChange = composer.rememberedValue();
                            if (onQualityChange == emptyMarker) {
                                // The slider's change callback writes into the quality float state
                                // and is remembered once, since that state object does not change.
                                onQualityChange = new FloatSetter(quality, 0);
                                composer.updateRememberedValue(onQualityChange);
                            }
                            ComposeHelpersKt.slider(qualityValue, (Function1) onQualityChange, sliderModifier,
                                    false, qualityRange, 0, null, composer, 48, 104);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(-307029643);
                            layout.LayoutHelpers.spacer(composer, layout.Sizes.height(base, gap));
                            String note = texts.Strings.resolve(texts.FormatStrings.formatNote,
                                    new Object[]{((convert.OutputFormat) formatState.getValue()).label}, composer);
                            typography.TextAppearance noteStyle = ((TypeScale) composer
                                    .consume(TypeStyles.localStyles)).smallStyle;
                            text.Labels.label(note, null,
                                    graphics.Colors.withAlpha(0.62F,
                                            ((ColorPalette) composer.consume(Themes.localColors)).textColor),
                                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle,
                                    composer, 0, 0, 65530);
                            composer.endReplaceGroup();
                        }
                        // Closes the outer scrolling column opened at the start of this branch.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Bitmap current = (Bitmap) secondValue;
                    int[] currentRow = (int[]) thirdValue;
                    Bitmap target = (Bitmap) fourthValue;
                    int[] targetRow = (int[]) fifthValue;
                    Function2 onRowChanged = (Function2) firstValue;
                    // Kind 3 is called once per row: firstArg is the row index and secondArg a
                    // list of inclusive index ranges within that row.
                    Integer row = (Integer) firstArg;
                    int rowIndex = row;
                    List rangeList = (List) secondArg;
                    // A null range list fails here with the given name before any pixels are read.
                    checks.Preconditions.requireNotNull(rangeList, "ranges");
                    // Each call reads exactly one full row, height 1 at rowIndex, into the buffers
                    // from offset 0 with a stride of the bitmap width. Both buffers must be at
                    // least as long as their bitmap's width, and every range index must fall
                    // inside both buffers.
                    current.getPixels(currentRow, 0, current.getWidth(), 0, rowIndex, current.getWidth(), 1);
                    target.getPixels(targetRow, 0, target.getWidth(), 0, rowIndex, target.getWidth(), 1);
                    Iterator iterator = rangeList.iterator();
                    // Used as a flag: it becomes 1 as soon as any pixel in any range differs and
                    // never resets within the call.
                    int changed = 0;
                    // Copy the target pixels inside each range into the current row
                    while (iterator.hasNext()) {
                        progressions.IndexProgression span = (progressions.IndexRange) iterator.next();
                        int index = span.first;
                        int last = span.last;
                        // A range whose first index is greater than its last is empty and skipped.
                        // Otherwise the loop visits both ends, so a range 2 to 4 compares indices
                        // 2, 3 and 4.
                        if (index <= last) {
                            while (true) {
                                int currentPixel = currentRow[index];
                                int targetPixel = targetRow[index];
                                if (currentPixel != targetPixel) {
                                    currentRow[index] = targetPixel;
                                    changed = 1;
                                }
                                // Testing for the last index before incrementing ends the loop
                                // exactly at last, so the index never has to step past it.
                                if (index == last) {
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                    // The callback fires only when at least one pixel was replaced. It receives
                    // the same currentRow array every time, so its contents are overwritten by the
                    // next call; the current bitmap itself is not written by this code.
                    if (changed != 0) {
                        onRowChanged.invoke(row, currentRow);
                    }
                    return unit;
                }
            case 4:
                {
                    // Kind 4 handles a drag gesture whose phase lives in a shared holder: phase 1
                    // records the start and current points, phase 2 forwards a normalized drag
                    // delta, and any other phase only consumes the event.
                    checks.IntHolder phase = (checks.IntHolder) firstValue;
                    checks.ObjectHolder dragStart = (checks.ObjectHolder) secondValue;
                    State boundsState = (MutableState) thirdValue;
                    MutableState dragState = (MutableState) fourthValue;
                    Function1 onMove = (Function1) fifthValue;
                    pointer.PointerChange change = (pointer.PointerChange) firstArg;
                    geometry.Point dragAmount = (geometry.Point) secondArg;
                    checks.Preconditions.requireNotNull(change, "change");
                    int phaseValue = phase.element;
                    if (phaseValue != 1) {
                        if (phaseValue == 2) {
                            geometry.Bounds area = (geometry.Bounds) boundsState.getValue();
                            if (area != null) {
                                // Bounds are used only when their width is positive, which keeps
                                // the horizontal division below away from a zero divisor.
                                if (area.right - area.left > 0.0F) {
                                    validBounds = area;
                                }
                                if (validBounds != null) {
                                    // The drag offset is packed with x as float bits in the high
                                    // 32 bits and y in the low 32 bits. Dividing by the bounds'
                                    // size turns pixels into fractions, for example a 50 pixel
                                    // move across bounds 200 wide gives dx 0.25.
                                    float dx = Float.intBitsToFloat((int) (dragAmount.packed >> 32))
                                            / (validBounds.right - validBounds.left);
                                    float dy = Float.intBitsToFloat((int) (dragAmount.packed & 0xffffffffL))
                                            / (validBounds.bottom - validBounds.top);
                                    // The normalized pair is repacked in the same high-x, low-y
                                    // layout before it is handed to onMove through the dispatch
                                    // helper.
                                    drawing.DragSupport.dispatch((long) Float.floatToRawIntBits(dx) << 32
                                            | Float.floatToRawIntBits(dy) & 0xffffffffL, onMove);
                                }
                            }
                        }
                    } else {
                        geometry.Point startPoint = (geometry.Point) dragStart.element;
                        // Without a recorded start point, phase 1 updates nothing; with one, the
                        // drag state receives a pair from that start to the pointer's current
                        // position.
                        if (startPoint != null) {
                            long startPacked = startPoint.packed;
                            geometry.Point from = new geometry.Point(startPacked);
                            long position = change.position;
                            geometry.Point to = new geometry.Point(position);
                            kotlin.Pair pair = new kotlin.Pair(from, to);
                            Set registry = PaintToolsKt.registry;
                            dragState.setValue(pair);
                        }
                    }
                    // The change is consumed on every path, including unknown phases and missing
                    // bounds, so other pointer handlers do not also act on this event.
                    change.consume();
                    return unit;
                }
            case 5:
                {
                    String title = (String) secondValue;
                    String message = (String) thirdValue;
                    app.data.DatabaseEntry entry = (app.data.DatabaseEntry) fourthValue;
                    // Kind 5 is built by the constructor that fixes kind 5; the save callback goes
                    // into first and the dismiss callback into fifth.
                    Function2 onSave = (Function2) firstValue;
                    Function0 onDismiss = (Function0) fifthValue;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    // Forwards the title, message, entry and both callbacks to the entry dialog
                    // with flags derived from a fixed constant.
                    ComposeLambda10.entryDialog(title, message, entry, onSave, onDismiss, composer,
                            ComposerKt.updateChangedFlags(1));
                    return unit;
                }
            case 6:
                {
                    List files = (List) firstValue;
                    File file = (File) secondValue;
                    Function0 onBack = (Function0) thirdValue;
                    Function1 onOpen = (Function1) fourthValue;
                    androidx.compose.ui.Modifier listModifier = (androidx.compose.ui.Modifier) fifthValue;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    // Kind 6 forwards the file list, the current file, the back and open callbacks
                    // and a modifier to the file-list composable.
                    DocumentViewerKt.fileList(files, file, onBack, onOpen, listModifier, composer,
                            ComposerKt.updateChangedFlags(24577));
                    return unit;
                }
            case 7:
                {
                    List items = (List) firstValue;
                    Function1 onSelect = (Function1) secondValue;
                    Function1 onDelete = (Function1) thirdValue;
                    Function0 onCreate = (Function0) fourthValue;
                    Function0 onDismiss = (Function0) fifthValue;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    // Kind 7 forwards the items and the select, delete, create and dismiss
                    // callbacks to the items dialog unchanged.
                    DrawingDialogsKt.itemsDialog(items, onSelect, onDelete, onCreate, onDismiss, composer,
                            ComposerKt.updateChangedFlags(27697));
                    return unit;
                }
            case 8:
                {
                    snapshot.SnapshotList strokes = (snapshot.SnapshotList) firstValue;
                    app.viewer.SelectionModel model = (app.viewer.SelectionModel) secondValue;
                    Function1 onSave = (Function1) thirdValue;
                    // Kind 8 renders the save button of a drawing dialog; whether it is enabled
                    // depends on the entered name and the drawn strokes.
                    MutableState nameState = (MutableState) fourthValue;
                    MutableIntState counter = (MutableIntState) fifthValue;
                    Composer composer = (Composer) firstArg;
                    int flags = (Integer) secondArg;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        boolean enabled;
                        outer: {
                            // A non-blank name enables saving immediately. With a blank name, an
                            // empty stroke list disables it, and otherwise the stroke list is
                            // scanned. For example, strokes of sizes 1 and 2 enable it, while a
                            // single one-point stroke does not.
                            if (textutil.StringChecks.isBlank((String) nameState.getValue())) {
                                inner: {
                                    if (strokes == null || !strokes.isEmpty()) {
                                        ListIterator iterator = strokes.listIterator();
                                        snapshot.SnapshotListIterator listIterator;
                                        // Enabled once any stroke has at least two points
                                        do {
                                            listIterator = (snapshot.SnapshotListIterator) iterator;
                                            if (!listIterator.hasNext()) {
                                                // Reaching the end of the list without finding a
                                                // qualifying stroke leaves the inner block and sets
                                                // enabled to false.
                                                break inner;
                                            }
                                        } while (((List) listIterator.next()).size() < 2);
                                        enabled = true;
                                        break outer;
                                    }
                                }
                                enabled = false;
                            } else {
                                enabled = true;
                            }
                        }
                        // The confirm action is rebuilt only when the model instance or the save
                        // callback changes. The strokes, name state and counter are captured as
                        // the objects current at that time.
                        boolean changed = composer.changedInstance(model) | composer.changed(onSave);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == emptyMarker) {
                            app.viewer.ConfirmAction action = new app.viewer.ConfirmAction(onSave, model, strokes,
                                    nameState, counter);
                            composer.updateRememberedValue(action);
                            remembered = action;
                        }
                        // Text button labelled with the shared save label; the last arguments are
                        // the composer's flag words for this call.
                        widgets.Buttons.textButton((Function0) remembered, null, enabled, null, null, null,
                                StateSetter5.saveLabel, composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // Kind 9 draws the drawing dialog body: a name field, a hint, a bordered
                    // canvas that records strokes, and a clear button, all in one column.
                    MutableState nameState = (MutableState) firstValue;
                    String description = (String) secondValue;
                    snapshot.SnapshotList strokes = (snapshot.SnapshotList) thirdValue;
                    MutableIntState counter = (MutableIntState) fourthValue;
                    snapshot.SnapshotList currentStroke = (snapshot.SnapshotList) fifthValue;
                    Composer composer = (Composer) firstArg;
                    int flags = (Integer) secondArg;
                    boolean active = (flags & 3) != 2;
                    int skipBit = flags & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    if (composer.shouldExecute(active, skipBit)) {
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = layout.ColumnLayout.policy(layout.Arrangements.top,
                                modifier.AlignmentCompanion.start, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier baseModifier = modifier.EmptyModifier.INSTANCE;
                        androidx.compose.ui.Modifier materialized = util.Helpers.materialize(composer, baseModifier);
                        node.UiNode.companion.getClass();
                        node.NodeFactory constructor = node.NodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        node.NodeSetter setPolicy = node.NodeSetters.setMeasurePolicy;
                        ComposerKt.setValue(composer, columnPolicy, setPolicy);
                        node.NodeSetter setLocals = node.NodeSetters.setLocalMap;
                        ComposerKt.setValue(composer, localMap, setLocals);
                        Integer keyHashValue = keyHash;
                        node.NodeSetter setHash = node.NodeSetters.setKeyHash;
                        ComposerKt.setValue(composer, keyHashValue, setHash);
                        node.NodeCallback applyHash = node.NodeSetters.applyKeyHash;
                        ComposerKt.initNode(composer, applyHash);
                        node.NodeSetter setModifier = node.NodeSetters.setModifier;
                        ComposerKt.setValue(composer, materialized, setModifier);
                        String name = (String) nameState.getValue();
                        androidx.compose.ui.Modifier fieldModifier = layout.Sizes.fillWidth(baseModifier, 1.0F);
                        // The name field's change callback writes into the name state and is
                        // remembered once, because that state object is stable.
                        Object onNameChange = composer.rememberedValue();
                        if (onNameChange == emptyMarker) {
                            onNameChange = new SetStateAction2(8, nameState);
                            composer.updateRememberedValue(onNameChange);
                        }
                        widgets.TextFields.outlinedField(name, (Function1) onNameChange, fieldModifier, false,
                                null, StateSetter5.nameLabel, null, null, null, null, false, null, null, null, true, 0,
                                0, null, null, null, composer, 1573296, 12582912, 0, 16646072);
                        text.Labels.label(texts.Strings.resolve(texts.DrawingStrings.hint, new Object[0], composer),
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((TypeScale) composer.consume(TypeStyles.localStyles)).smallStyle, composer, 0, 0,
                                65534);
                        androidx.compose.ui.Modifier widthFill = layout.Sizes.fillWidth(baseModifier, 1.0F);
                        // The canvas area is 160 tall and fills the width. The same height is
                        // applied again to the inner canvas so it matches the framed box.
                        float canvasHeight = 160;
                        androidx.compose.ui.Modifier sized = layout.Sizes.height(widthFill, canvasHeight);
                        float corner = 8;
                        // The framed box is padded, filled white with corners of radius 8, then
                        // outlined with a 1-unit border in the theme outline color using the same
                        // corner shape.
                        androidx.compose.ui.Modifier framed = foundation.FoundationModifiers.border(
                                foundation.FoundationModifiers.background(
                                        layout.LayoutHelpers.paddingParts(sized, 0.0F, corner, 0.0F, 0.0F, 13),
                                        graphics.Colors.white, shapes.RoundedShapes.of(corner)),
                                1, ((ColorPalette) composer.consume(Themes.localColors)).outlineColor,
                                shapes.RoundedShapes.of(corner));
                        // Box children are aligned to the top-start corner; this box holds only
                        // the canvas.
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = layout.BoxLayout.policy(modifier.AlignmentCompanion.topStart,
                                false);
                        int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier boxModifier = util.Helpers.materialize(composer, framed);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.setValue(composer, boxPolicy, setPolicy);
                        ComposerKt.setValue(composer, boxLocals, setLocals);
                        nodes.NodeHelpers.setHashAndApply(boxHash, composer, setHash, composer, applyHash);
                        ComposerKt.setValue(composer, boxModifier, setModifier);
                        androidx.compose.ui.Modifier canvasSize = layout.Sizes.height(layout.Sizes.fillWidth(baseModifier, 1.0F),
                                canvasHeight);
                        boolean descriptionChanged = composer.changed(description);
                        Object describe = composer.rememberedValue();
                        // The semantics block that describes the canvas is rebuilt only when the
                        // description text changes.
                        if (descriptionChanged || describe == emptyMarker) {
                            describe = new HexValueCallback(description, 15);
                            composer.updateRememberedValue(describe);
                        }
                        androidx.compose.ui.Modifier described = semantics.SemanticsModifiers.semantics(canvasSize, false,
                                (Function1) describe);
                        Object handler = composer.rememberedValue();
                        if (handler == emptyMarker) {
                            // The pointer handler is created once and shares the strokes list, the
                            // counter and the in-progress stroke with the draw callback and the
                            // clear button below, so drawing, rendering and clearing all act on
                            // the same lists.
                            handler = new DrawHandler(strokes, counter, currentStroke, 1);
                            composer.updateRememberedValue(handler);
                        }
                        // The pointer-input key is the constant Unit, so a change of key never
                        // restarts the handler; it stays the same remembered object for the life
                        // of this group.
                        androidx.compose.ui.Modifier drawable = pointer.PointerModifiers.pointerInput(described, unit,
                                (PointerInputEventHandler) handler);
                        Object onDraw = composer.rememberedValue();
                        if (onDraw == emptyMarker) {
                            // The draw callback reads the in-progress stroke and the finished
                            // strokes, so the canvas repaints from the same lists the pointer
                            // handler fills.
                            onDraw = new LambdaDispatch(13, currentStroke, strokes);
                            composer.updateRememberedValue(onDraw);
                        }
                        foundation.Drawing.canvas(drawable, (Function1) onDraw, composer, 48);
                        // Closes the framed box; the clear button is emitted after it, as the next
                        // child of the outer column.
                        composer.endNode();
                        Object onClear = composer.rememberedValue();
                        if (onClear == emptyMarker) {
                            // The clear action captures the in-progress stroke and the finished
                            // strokes and is remembered once, like the handler that fills them.
                            onClear = new SelectionCollector(currentStroke, strokes, 0);
                            composer.updateRememberedValue(onClear);
                        }
                        widgets.Buttons.textButton((Function0) onClear,
                                layout.LayoutHelpers.paddingParts(baseModifier, 0.0F, 4, 0.0F, 0.0F, 13), false, null,
                                null, null, StateSetter5.clearLabel, composer, 805306422, 508);
                        // Closes the outer column opened at the start of this branch.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    // Kind 10 draws a custom dialog: a full-screen box that centers a surface and
                    // places a touch-catching scrim behind it.
                    MutableState dialogState = (MutableState) firstValue;
                    String title = (String) secondValue;
                    ComposableLambda body = (ComposableLambda) fifthValue;
                    ComposableLambda header = (ComposableLambda) thirdValue;
                    ComposableLambda footer = (ComposableLambda) fourthValue;
                    Composer composer = (Composer) firstArg;
                    int flags = (Integer) secondArg;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // The outer box fills the screen after the inset modifier is applied and
                        // centers its children.
                        androidx.compose.ui.Modifier insetModifier = layout.Insets.apply(layout.Sizes.fillSize);
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = layout.BoxLayout.policy(modifier.AlignmentCompanion.center,
                                false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = util.Helpers.materialize(composer, insetModifier);
                        node.UiNode.companion.getClass();
                        node.NodeFactory constructor = node.NodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.setValue(composer, boxPolicy, node.NodeSetters.setMeasurePolicy);
                        ComposerKt.setValue(composer, localMap, node.NodeSetters.setLocalMap);
                        ComposerKt.setValue(composer, keyHash, node.NodeSetters.setKeyHash);
                        ComposerKt.initNode(composer, node.NodeSetters.applyKeyHash);
                        ComposerKt.setValue(composer, materialized, node.NodeSetters.setModifier);
                        // The scrim matches the parent's size and is emitted before the panel, so
                        // the panel draws above it while touches outside the panel reach the
                        // scrim's handler.
                        androidx.compose.ui.Modifier scrim = layout.Scopes.instance.matchParentSize();
                        boolean stateChanged = composer.changed(dialogState);
                        Object dismissHandler = composer.rememberedValue();
                        // The scrim's pointer handler captures the dialog state and is rebuilt
                        // when that state object changes.
                        if (stateChanged || dismissHandler == emptyMarker) {
                            dismissHandler = new PointerHandler(0, dialogState);
                            composer.updateRememberedValue(dismissHandler);
                        }
                        layout.BoxLayout.box(pointer.PointerModifiers.pointerInput(scrim, unit,
                                (PointerInputEventHandler) dismissHandler), composer, 0);
                        // The panel is padded by 8, limited to a height of at most 440 and
                        // stretched to the full width.
                        androidx.compose.ui.Modifier panel = layout.Sizes.fillWidth(
                                layout.Sizes.heightIn(layout.LayoutHelpers.padding(base, 8), 0.0F, 440, 1), 1.0F);
                        float elevation = Elevations.level;
                        // The surface takes its shape and colors from theme tokens; the wrapped
                        // content lambda receives the title and the body, header and footer
                        // lambdas.
                        Surfaces.surface(panel, ShapeTokens.resolve(tokens.ThemeTokens.shape, composer),
                                Themes.color(tokens.ThemeTokens.containerColor, composer),
                                Themes.color(tokens.ThemeTokens.contentColor, composer), Elevations.level, 0.0F, null,
                                ComposableLambdas.wrap(-1322327485,
                                        new app.viewer.DialogContent(title, body, header, footer, 14), composer),
                                composer, 12582918, 96);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    Context context = (Context) firstValue;
                    State editingState = (MutableState) secondValue;
                    State resourcesState = (MutableState) thirdValue;
                    MutableState selectionState = (MutableState) fourthValue;
                    MutableState pendingState = (MutableState) fifthValue;
                    // Kind 11 handles a row-selection change from a table: firstArg is the row
                    // index and secondArg whether it was checked.
                    int row = (Integer) firstArg;
                    boolean checked = (Boolean) secondArg;
                    // A non-null editing pair means unsaved edits exist, so the selection is
                    // refused and a toast asks the user to save or discard first; otherwise the
                    // selection is applied.
                    if ((kotlin.Pair) editingState.getValue() != null) {
                        String message = resutil.ResourceHelpers.getString((Resources) resourcesState.getValue(),
                                R.string.sqlite_msg_save_or_discard_your_edits_first, "getString(...)", context,
                                "context");
                        // Only one message toast shows at a time: the previous one, if it is still
                        // reachable through the weak reference, is cancelled first. The weak
                        // reference lets a finished toast be collected without the holder keeping
                        // it alive.
                        Reference previous = toasts.ToastHolder.current;
                        if (previous != null) {
                            Toast previousToast = (Toast) previous.get();
                            if (previousToast != null) {
                                previousToast.cancel();
                            }
                        }
                        // The application context is used so the toast does not hold the calling
                        // context, and duration 0 is Toast.LENGTH_SHORT.
                        Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                        toasts.ToastHolder.current = new WeakReference<>(toast);
                        toast.show();
                    } else {
                        // The new selection replaces the old one and the pending state is cleared
                        // in the same step, so no earlier pending value outlives a selection
                        // change.
                        selectionState.setValue(new CellSelection(row, checked));
                        pendingState.setValue(null);
                    }
                    return unit;
                }
            case 12:
                return drawSubtitleOptions(firstArg, secondArg);
            case 13:
                {
                    screens.PlaybackController controller = (screens.PlaybackController) firstValue;
                    screens.PlaybackSession session = (screens.PlaybackSession) secondValue;
                    tasks.TaskJob job = (tasks.TaskJob) thirdValue;
                    screens.SourceInfo source = (screens.SourceInfo) fourthValue;
                    screens.SourceOptions options = (screens.SourceOptions) fifthValue;
                    // Kind 13 receives a playback position and a duration as Longs and reports
                    // them as progress for a recovering live source.
                    long position = (Long) firstArg;
                    long duration = (Long) secondArg;
                    // Negative positions are clamped to zero, so -500 becomes 0, while the
                    // duration is passed on as given.
                    long clamped = position < 0L ? 0L : position;
                    screens.SourceStatus status = screens.SourceStatus.RECOVERING_LIVE_SOURCE;
                    screens.SourceProgress progress = new screens.SourceProgress(status, clamped, duration);
                    // The controller receives the session, the job and a new state combining the
                    // source, its options and the built progress.
                    controller.applyState(session, job, new screens.SourceState(source, options, progress));
                    return unit;
                }
            case 14:
                {
                    // Kind 14 wraps content in a box that reports its placement and overlays a
                    // scrollbar on top.
                    androidx.compose.ui.Modifier containerModifier = (androidx.compose.ui.Modifier) firstValue;
                    MutableState sizeState = (MutableState) secondValue;
                    ComposableLambda content = (ComposableLambda) fifthValue;
                    overlay.ScrollbarSlot scrollbar = (overlay.ScrollbarSlot) thirdValue;
                    Function0 onScroll = (Function0) fourthValue;
                    Composer composer = (Composer) firstArg;
                    int flags = (Integer) secondArg;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Object onPositioned = composer.rememberedValue();
                        if (onPositioned == emptyMarker) {
                            // The positioning callback writes into the size state and is
                            // remembered once, so the same callback object stays attached as the
                            // layout changes.
                            onPositioned = new app.ui2.StateUpdater(6, sizeState);
                            composer.updateRememberedValue(onPositioned);
                        }
                        androidx.compose.ui.Modifier measured = measure.Positioning.onPositioned(containerModifier,
                                (Function1) onPositioned);
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = layout.BoxLayout.policy(modifier.AlignmentCompanion.topStart,
                                true);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = util.Helpers.materialize(composer, measured);
                        node.UiNode.companion.getClass();
                        node.NodeFactory constructor = node.NodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.setValue(composer, boxPolicy, node.NodeSetters.setMeasurePolicy);
                        ComposerKt.setValue(composer, localMap, node.NodeSetters.setLocalMap);
                        ComposerKt.setValue(composer, keyHash, node.NodeSetters.setKeyHash);
                        ComposerKt.initNode(composer, node.NodeSetters.applyKeyHash);
                        ComposerKt.setValue(composer, materialized, node.NodeSetters.setModifier);
                        // Content is emitted before the scrollbar, so the scrollbar is laid out
                        // and drawn as the later box child, above the content.
                        content.invoke(composer, 0);
                        scrollbar.draw(6, composer, onScroll);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    // Kind 15 forwards the bookmark list, the group, its entries and the confirm
                    // and dismiss callbacks to the bookmark dialog.
                    bookmarks.BookmarkList bookmarkList = (bookmarks.BookmarkList) firstValue;
                    bookmarks.BookmarkGroup group = (bookmarks.BookmarkGroup) secondValue;
                    List entries = (List) thirdValue;
                    Function0 onConfirm = (Function0) fourthValue;
                    Function0 onDismiss = (Function0) fifthValue;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    dialogs.DialogParts.bookmarkDialog(bookmarkList, group, entries, onConfirm, onDismiss, composer,
                            ComposerKt.updateChangedFlags(3073));
                    return unit;
                }
            case 16:
                return showListContent(firstArg, secondArg);
            case 17:
                return drawPasswordField(firstArg, secondArg);
            case 18:
                return showSelectionSheet(firstArg, secondArg);
            case 19:
                return drawToolbarItem(firstArg, secondArg);
            case 20:
                return showDocumentStatus(firstArg, secondArg);
            case 21:
                return drawLoadingSpinner(firstArg, secondArg);
            case 22:
                return drawMenuSection(firstArg, secondArg);
            case 23:
                return buildMenuItems(firstArg, secondArg);
            case 24:
                {
                    cells.CellRenderer renderer = (cells.CellRenderer) firstValue;
                    // Kind 24 renders one table cell: the renderer receives the raw second slot as
                    // the cell value, which is the only slot passed on without a cast.
                    String label = (String) thirdValue;
                    modifier.PlacementAlignment alignment = (modifier.PlacementAlignment) fourthValue;
                    androidx.compose.ui.Modifier cellModifier = (androidx.compose.ui.Modifier) fifthValue;
                    Composer composer = (Composer) firstArg;
                    ((Integer) secondArg).getClass();
                    int changedFlags = ComposerKt.updateChangedFlags(1);
                    renderer.render(second, label, alignment, cellModifier, composer, changedFlags);
                    return unit;
                }
            case 25:
                return drawScaffoldBody(firstArg, secondArg);
            case 26:
                return showDialogText(firstArg, secondArg);
            case 27:
                return drawActionButtons(firstArg, secondArg);
            default:
                {
                    // The default branch drags one point of a shape: the holder gives the selected
                    // point index, and a negative index means no point is being dragged.
                    checks.IntHolder selectedIndex = (checks.IntHolder) firstValue;
                    pointer.PointerScope scope = (pointer.PointerScope) secondValue;
                    MutableState busyState = (MutableState) thirdValue;
                    State layerState = (MutableState) fourthValue;
                    State callbackState = (MutableState) fifthValue;
                    pointer.PointerChange change = (pointer.PointerChange) firstArg;
                    geometry.Point dragAmount = (geometry.Point) secondArg;
                    checks.Preconditions.requireNotNull(change, "change");
                    // Events are consumed and forwarded only when a point is selected and the busy
                    // state is not locked. Otherwise the change is left unconsumed for other
                    // handlers.
                    if (selectedIndex.element >= 0 && !convert.ConvertScreenKt.isLocked(busyState)) {
                        change.consume();
                        // The selected index is read from the holder, and the point at that index
                        // in the current layer's shape supplies the starting coordinates.
                        points.NormalizedPoint point = (points.NormalizedPoint) ((points.PointLayer) layerState
                                .getValue()).shape.points.get(selectedIndex.element);
                        Function2 onMove = (Function2) callbackState.getValue();
                        Integer index = selectedIndex.element;
                        float startX = point.x;
                        float deltaX = Float.intBitsToFloat((int) (dragAmount.packed >> 32));
                        pointer.PointerScopeImpl scopeImpl = (pointer.PointerScopeImpl) scope;
                        // Drag deltas are normalized by the pointer area size
                        float newX = deltaX / (int) (scopeImpl.size >> 32) + startX;
                        float startY = point.y;
                        float newY = Float.intBitsToFloat((int) (dragAmount.packed & 0xffffffffL))
                                / (int) (scopeImpl.size & 0xffffffffL) + startY;
                        // The callback is read from state at event time, so a callback replaced
                        // after the gesture started is still the one that receives the new point.
                        onMove.invoke(index, new points.NormalizedPoint(newX, newY));
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor: parameters map one-to-one onto the fields, with the kind given last.
     */
    public AdjustmentFlavor(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Same mapping as the general constructor; the extra int before the kind is not stored.
     */
    public AdjustmentFlavor(Object first, Object second, Object third, Object fourth, Object fifth, int marker,
            int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Positional variant: the two callbacks arrive last and are stored in fifth and first, with
     * the preceding three values in second through fourth.
     */
    public AdjustmentFlavor(Object second, Object third, Object fourth, Function0 fifth, Function2 first,
            int marker, int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.first = first;
    }

    /**
     * Positional variant that stores the third argument in fifth and the fourth and fifth
     * arguments in third and fourth, matching the slot layout of branches whose content lambda
     * lives in fifth.
     */
    public AdjustmentFlavor(Object first, Object second, ComposableLambda fifth, Object third, BaseFunction fourth,
            int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind 3 for the row merge: first holds the callback, second and third the current
     * bitmap and its row buffer, fourth and fifth the target bitmap and its buffer. Each buffer
     * must hold at least one row of its bitmap.
     */
    public AdjustmentFlavor(Bitmap current, int[] currentRow, Bitmap target, int[] targetRow,
            Function2 onRowChanged) {
        this.kind = 3;
        this.second = current;
        this.third = currentRow;
        this.fourth = target;
        this.fifth = targetRow;
        this.first = onRowChanged;
    }

    /**
     * Fixes kind 5 for the entry dialog, with the save callback stored in first and the dismiss
     * callback in fifth.
     */
    public AdjustmentFlavor(String second, String third, app.data.DatabaseEntry fourth, Function2 first,
            Function0 fifth, int marker) {
        this.kind = 5;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.fifth = fifth;
    }

    /**
     * Fixes kind 0 for the frame layout, with the content lambda stored in fifth.
     */
    public AdjustmentFlavor(Function2 first, Function2 second, ComposableLambda fifth, Function2 third,
            Function2 fourth, int marker) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kind 23 builds menu entries rather than drawing: it returns a list of one or two entries,
     * wrapped in a replaceable group so the remembered action below keeps a stable slot.
     */
    private final Object buildMenuItems(Object firstArg, Object secondArg) {
        Function0 onPrimary = (Function0) first;
        List items = (List) second;
        MutableState targetState = (MutableState) third;
        MutableState renameState = (MutableState) fourth;
        MutableState dialogState = (MutableState) fifth;
        Composer composer = (Composer) firstArg;
        ((Integer) secondArg).getClass();
        composer.startReplaceableGroup(1876881321);
        // The primary entry is always present and runs the first slot's callback.
        widgets.MenuEntry primaryEntry = new widgets.MenuEntry(
                texts.Strings.resolve(texts.MenuStrings.primaryAction, new Object[0], composer), onPrimary, false,
                false, false, false, 124);
        widgets.MenuEntry singleEntry;
        // A second entry exists only when exactly one item is given. For example, three items
        // produce just the primary entry, while one item adds a second entry whose action captures
        // the list and the three states.
        if (items.size() == 1) {
            composer.startReplaceableGroup(-203304219);
            String singleLabel = texts.Strings.resolve(texts.MenuStrings.singleItemAction, new Object[0], composer);
            boolean itemsChanged = composer.changedInstance(items);
            Object remembered = composer.rememberedValue();
            if (itemsChanged || remembered == ComposerCompanion.empty) {
                StreamFilterTask action = new StreamFilterTask(items, targetState, renameState, dialogState, 17);
                composer.updateRememberedValue(action);
                remembered = action;
            }
            Function0 onSingle = (Function0) remembered;
            singleEntry = new widgets.MenuEntry(singleLabel, onSingle, false, false, false, false, 124);
            composer.endReplaceGroup();
        } else {
            // An empty group with its own key keeps the single-item and multi-item shapes
            // distinguishable to the composer.
            composer.startReplaceableGroup(-2007276748);
            composer.endReplaceGroup();
            singleEntry = null;
        }
        // listOfNotNull drops the missing second entry, so the result has one element in the
        // multi-item case and two in the single-item case.
        List entries = collections.ArrayHelpers.listOfNotNull(new widgets.MenuEntry[]{primaryEntry, singleEntry});
        composer.endReplaceGroup();
        return entries;
    }

    /**
     * Kind 27 draws a row with two filled buttons, cancel first and then start, for a conversion
     * or export dialog.
     */
    private final Object drawActionButtons(Object firstArg, Object secondArg) {
        MutableState dialogState = (MutableState) first;
        texts.ExportRequest request = (texts.ExportRequest) second;
        tasks.TaskScope scope = (tasks.TaskScope) third;
        texts.ExportSettings options = (texts.ExportSettings) fourth;
        MutableState progressState = (MutableState) fifth;
        Composer composer = (Composer) firstArg;
        int flags = (Integer) secondArg;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = layout.RowLayout.policy(layout.Arrangements.start,
                    modifier.AlignmentCompanion.top, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = util.Helpers.materialize(composer, modifier.EmptyModifier.INSTANCE);
            node.UiNode.companion.getClass();
            node.NodeFactory constructor = node.NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.setValue(composer, rowPolicy, node.NodeSetters.setMeasurePolicy);
            ComposerKt.setValue(composer, localMap, node.NodeSetters.setLocalMap);
            ComposerKt.setValue(composer, keyHash, node.NodeSetters.setKeyHash);
            ComposerKt.initNode(composer, node.NodeSetters.applyKeyHash);
            ComposerKt.setValue(composer, materialized, node.NodeSetters.setModifier);
            // The cancel action is rebuilt when the dialog state or the request changes; it
            // captures the request, the progress state and the dialog state.
            boolean changed = composer.changed(dialogState) | composer.changedInstance(request);
            Object onCancel = composer.rememberedValue();
            Object emptyMarker = ComposerCompanion.empty;
            if (changed || onCancel == emptyMarker) {
                onCancel = new convert.CancelAction(request, progressState, dialogState, 1);
                composer.updateRememberedValue(onCancel);
            }
            buttons.ActionButtons.filled((Function0) onCancel, null, false, null, null, null,
                    convert.ConvertScreenKt.cancelLabel, composer, 805306368, 510);
            // The start action depends on more inputs than cancel: the task scope, the options,
            // the request and the dialog state all trigger a rebuild.
            boolean startChanged = composer.changedInstance(scope) | composer.changedInstance(options)
                    | composer.changedInstance(request) | composer.changed(dialogState);
            Object onStart = composer.rememberedValue();
            if (startChanged || onStart == emptyMarker) {
                convert.StartAction startAction = new convert.StartAction(scope, request, options, progressState,
                        dialogState);
                composer.updateRememberedValue(startAction);
                onStart = startAction;
            }
            buttons.ActionButtons.filled((Function0) onStart, null, false, null, null, null,
                    convert.ConvertScreenKt.confirmLabel, composer, 805306368, 510);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 21 shows a centered progress card in a full-screen box; the card's content lambda
     * receives the title, progress value, detail text, cancel callback and locale.
     */
    private final Object drawLoadingSpinner(Object firstArg, Object secondArg) {
        String title = (String) first;
        Float progress = (Float) second;
        String detail = (String) third;
        Function0 onCancel = (Function0) fourth;
        Locale locale = (Locale) fifth;
        Composer composer = (Composer) firstArg;
        int flags = (Integer) secondArg;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            layout.FillModifier fill = layout.Sizes.fillSize;
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = layout.BoxLayout.policy(modifier.AlignmentCompanion.center, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = util.Helpers.materialize(composer, fill);
            node.UiNode.companion.getClass();
            node.NodeFactory constructor = node.NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.setValue(composer, boxPolicy, node.NodeSetters.setMeasurePolicy);
            ComposerKt.setValue(composer, localMap, node.NodeSetters.setLocalMap);
            ComposerKt.setValue(composer, keyHash, node.NodeSetters.setKeyHash);
            ComposerKt.initNode(composer, node.NodeSetters.applyKeyHash);
            ComposerKt.setValue(composer, materialized, node.NodeSetters.setModifier);
            float cardWidth = dimens.Dimens.cardWidth;
            // The card is padded by the shared card-width dimension and limited to a height of at
            // most 360.
            androidx.compose.ui.Modifier sized = layout.Sizes.heightIn(
                    layout.LayoutHelpers.padding(modifier.EmptyModifier.INSTANCE, cardWidth), 0.0F, 360, 1);
            Object semanticsSetup = composer.rememberedValue();
            // The semantics block has no captured inputs, so it is created once and kept for the
            // life of this group.
            if (semanticsSetup == ComposerCompanion.empty) {
                semanticsSetup = new SemanticsBlock(13);
                composer.updateRememberedValue(semanticsSetup);
            }
            androidx.compose.ui.Modifier cardModifier = semantics.SemanticsModifiers.semantics(sized, true,
                    (Function1) semanticsSetup);
            float inset = dimens.Dimens.cardPadding;
            // The card's inner padding uses the same inset on all four sides.
            dimens.Cards.card(cardModifier, new layout.Paddings(inset, inset, inset, inset),
                    ComposableLambdas.wrap(-1550929125,
                            new ComposableLambda3(title, progress, detail, onCancel, locale, 11), composer),
                    composer, 432, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 22 forwards the settings model, the open, change and reset callbacks and the content
     * lambda to the settings section.
     */
    private final Object drawMenuSection(Object firstArg, Object secondArg) {
        settings.SettingsModel model = (settings.SettingsModel) second;
        Function0 onOpen = (Function0) third;
        Function1 onChange = (Function1) fourth;
        Function0 onReset = (Function0) fifth;
        Function2 content = (Function2) first;
        Composer composer = (Composer) firstArg;
        ((Integer) secondArg).getClass();
        settings.SettingsScreen.section(model, onOpen, onChange, onReset, content, composer,
                ComposerKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * Kind 17 draws a password form: help text, a masked password field, an owner field and an
     * optional error line, stacked with 8 units of spacing.
     */
    private final Object drawPasswordField(Object firstArg, Object secondArg) {
        String owner = (String) first;
        MutableState password = (MutableState) second;
        State busy = (MutableState) third;
        MutableState ownerState = (MutableState) fourth;
        State errorMessage = (MutableState) fifth;
        Composer composer = (Composer) firstArg;
        int flags = (Integer) secondArg;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            androidx.compose.ui.Modifier base = modifier.EmptyModifier.INSTANCE;
            // The column fills the width, wraps its content height and is capped at a height of
            // 400.
            androidx.compose.ui.Modifier columnModifier = layout.Sizes.fillWidth(
                    layout.Sizes.heightIn(layout.Sizes.wrapHeight(layout.Sizes.fillWidth(base, 1.0F)), 0.0F, 400, 1),
                    1.0F);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = layout.ColumnLayout.policy(layout.Arrangements.spacedBy(8),
                    modifier.AlignmentCompanion.start, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = util.Helpers.materialize(composer, columnModifier);
            node.UiNode.companion.getClass();
            node.NodeFactory constructor = node.NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.setValue(composer, columnPolicy, node.NodeSetters.setMeasurePolicy);
            ComposerKt.setValue(composer, localMap, node.NodeSetters.setLocalMap);
            ComposerKt.setValue(composer, keyHash, node.NodeSetters.setKeyHash);
            ComposerKt.initNode(composer, node.NodeSetters.applyKeyHash);
            ComposerKt.setValue(composer, materialized, node.NodeSetters.setModifier);
            MaterialText.show(res.ResourceStrings.get(R.string.password_owner_help, composer), null, 0L, null, 0L,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            String passwordValue = (String) password.getValue();
            // Both input fields are disabled while the busy state is true, so no edits are taken
            // during an operation.
            boolean enabled = !(Boolean) busy.getValue();
            visual.PasswordMask mask = new visual.PasswordMask();
            androidx.compose.ui.Modifier fieldModifier = fields.FieldModifiers.passwordField(layout.Sizes.fillWidth(base, 1.0F));
            Object onChange = composer.rememberedValue();
            Object emptyMarker = ComposerCompanion.empty;
            if (onChange == emptyMarker) {
                // The password and owner change callbacks each write into their own state and are
                // remembered once, because those state objects are stable.
                onChange = new app.ui2.StateUpdater(13, password);
                composer.updateRememberedValue(onChange);
            }
            TextInputs.field(passwordValue, (Function1) onChange, fieldModifier, enabled, null,
                    dialogs.DialogParts.passwordLabel, null, null, null, null, null, null, false, mask, null, null,
                    true, 0, 0, null, null, composer, 1572912, 12582912, 0, 8241072);
            boolean ownerEnabled = !(Boolean) busy.getValue();
            Object onOwnerChange = composer.rememberedValue();
            if (onOwnerChange == emptyMarker) {
                onOwnerChange = new app.ui2.StateUpdater(14, ownerState);
                composer.updateRememberedValue(onOwnerChange);
            }
            dialogs.DialogParts.ownerField(owner, ownerEnabled, (Function1) onOwnerChange, composer, 384, 0);
            // The error state holds a string resource id rather than text; null means no error
            // line is emitted, and a value is resolved and drawn in the theme error color.
            Number errorRes = (Integer) errorMessage.getValue();
            if (errorRes == null) {
                composer.startReplaceableGroup(1944688168);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1944688169);
                MaterialText.show(res.ResourceStrings.get(errorRes.intValue(), composer), null,
                        ((ColorPalette) composer.consume(Themes.localColors)).errorColor, null, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 25 builds a scaffold whose navigation content wraps the back callback and whose body
     * content receives the tool controller, the tool state and the options and dialog states.
     */
    private final Object drawScaffoldBody(Object firstArg, Object secondArg) {
        Function0 onBack = (Function0) first;
        tools.ToolController controller = (tools.ToolController) second;
        State toolState = (State) third;
        MutableState optionsState = (MutableState) fourth;
        MutableState dialogState = (MutableState) fifth;
        Composer composer = (Composer) firstArg;
        int flags = (Integer) secondArg;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            ComposableLambda navigation = ComposableLambdas.wrap(584829289, new CaptionLayout(26, onBack), composer);
            ComposableLambda body = ComposableLambdas.wrap(-2064807342,
                    new ComposeLambda7(controller, toolState, optionsState, dialogState, 20), composer);
            Scaffolds.scaffold(tools.ToolTitles.main, null, navigation, body, 0.0F, null, null, composer, 3462, 242);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 12 draws subtitle timing options: a toggle button, then either per-track text fields in
     * advanced mode or a single seconds field, and an error line when the input is marked invalid.
     */
    private final Object drawSubtitleOptions(Object firstArg, Object secondArg) {
        MutableState advancedMode = (MutableState) first;
        MutableState invalidState = (MutableState) second;
        Long parsedSeconds = (Long) third;
        MutableState secondsText = (MutableState) fourth;
        MutableState trackValues = (MutableState) fifth;
        Composer composer = (Composer) firstArg;
        int flags = (Integer) secondArg;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = layout.ColumnLayout.policy(layout.Arrangements.top,
                    modifier.AlignmentCompanion.start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier base = modifier.EmptyModifier.INSTANCE;
            androidx.compose.ui.Modifier materialized = util.Helpers.materialize(composer, base);
            node.UiNode.companion.getClass();
            node.NodeFactory constructor = node.NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.setValue(composer, columnPolicy, node.NodeSetters.setMeasurePolicy);
            ComposerKt.setValue(composer, localMap, node.NodeSetters.setLocalMap);
            ComposerKt.setValue(composer, keyHash, node.NodeSetters.setKeyHash);
            ComposerKt.initNode(composer, node.NodeSetters.applyKeyHash);
            ComposerKt.setValue(composer, materialized, node.NodeSetters.setModifier);
            // The toggle action is rebuilt when either the advanced-mode state or the invalid
            // state changes.
            boolean changed = composer.changed(advancedMode) | composer.changed(invalidState);
            Object onToggle = composer.rememberedValue();
            Object emptyMarker = ComposerCompanion.empty;
            if (changed || onToggle == emptyMarker) {
                onToggle = new CaseStateAction(10, advancedMode, invalidState);
                composer.updateRememberedValue(onToggle);
            }
            widgets.Buttons.textButton((Function0) onToggle, null, false, null, null, null,
                    ComposableLambdas.wrap(1942658183, new app.viewer.ToggleContent(18, advancedMode), composer),
                    composer, 805306368, 510);
            if ((Boolean) advancedMode.getValue()) {
                composer.startReplaceableGroup(2091503853);
                // Labels for the per-track fields are chosen by position in this four-element
                // list, by the field's index.
                List itemLabels = util.Helpers.listOf(new app.strings.StringKey[]{texts.SubtitleStrings.statsClose,
                        texts.SubtitleStrings.subtitleSourceSecond, texts.SubtitleStrings.subtitleSourceFirst,
                        texts.SubtitleStrings.subtitleTargetSecond});
                Iterator iterator = ((List) trackValues.getValue()).iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    // Guards against the int index wrapping past its maximum while counting list
                    // items; it throws before any field is drawn with a negative index.
                    if (index < 0) {
                        util.Helpers.throwIndexOverflow();
                        throw null;
                    }
                    String value = (String) item;
                    androidx.compose.ui.Modifier fieldModifier = layout.Sizes.fillWidth(base, 1.0F);
                    // Each field's change callback is keyed on the track list state, its own index
                    // and the invalid state, so it is rebuilt when its position in the list
                    // changes.
                    boolean itemChanged = composer.changed(trackValues) | composer.changed(index)
                            | composer.changed(invalidState);
                    Object onValueChange = composer.rememberedValue();
                    if (itemChanged || onValueChange == emptyMarker) {
                        // The callback captures the index, so typing in a field changes only that
                        // position in the track values and can update the invalid state.
                        onValueChange = new SelectionUpdater(trackValues, index, invalidState);
                        composer.updateRememberedValue(onValueChange);
                    }
                    widgets.TextFields.outlinedField(value, (Function1) onValueChange, fieldModifier, false, null,
                            ComposableLambdas.wrap(1203298853, new ContentSwitch(index, 0, itemLabels), composer),
                            null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer,
                            1573248, 12582912, 0, 16646072);
                    index = nextIndex;
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(2092061946);
                text.Labels.label(texts.Strings.resolve(texts.SubtitleStrings.shiftSecondsLabel, new Object[0],
                        composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070);
                String currentText = (String) secondsText.getValue();
                // The field shows an error when the invalid state is set, or when text was typed
                // that did not parse. For example, "abc" with no parsed value is an error, while
                // empty or blank text is not.
                boolean isError = (Boolean) invalidState.getValue()
                        || !textutil.StringChecks.isBlank((String) secondsText.getValue()) && parsedSeconds == null;
                input.KeyboardSettings keyboard = new input.KeyboardSettings(0, null, 1, 0, 123);
                androidx.compose.ui.Modifier taggedField = platform.Tags.testTag(layout.Sizes.fillWidth(base, 1.0F),
                        "subtitle-shift-seconds");
                boolean textChanged = composer.changed(secondsText) | composer.changed(invalidState);
                Object onTextChange = composer.rememberedValue();
                if (textChanged || onTextChange == emptyMarker) {
                    // The text change callback writes the seconds text and may update the invalid
                    // state, so it is rebuilt when either state object changes.
                    onTextChange = new ActionHandler3(9, secondsText, invalidState);
                    composer.updateRememberedValue(onTextChange);
                }
                widgets.TextFields.outlinedField(currentText, (Function1) onTextChange, taggedField, false, null,
                        DocumentLoader.secondsLabel, null, null, null, null, isError, null, keyboard, null, true, 0, 0,
                        null, null, null, composer, 1573248, 12779520, 0, 16605112);
                composer.endReplaceGroup();
            }
            // The two groups share one endReplaceGroup after the branch: one emits the error text
            // and the other emits nothing under a different key.
            if ((Boolean) invalidState.getValue()) {
                composer.startReplaceableGroup(-1179420369);
                text.Labels.label(texts.Strings.resolve(texts.SubtitleStrings.shiftSecondsError, new Object[0],
                        composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070);
            } else {
                composer.startReplaceableGroup(2092709784);
            }
            composer.endReplaceGroup();
            // Closes the column opened at the start of this helper.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 19 forwards the image, tool state, tool spec, label and modifier to the toolbar item
     * composable.
     */
    private final Object drawToolbarItem(Object firstArg, Object secondArg) {
        graphics.ImageHandle image = (graphics.ImageHandle) first;
        drawing.ToolState toolState = (drawing.ToolState) second;
        drawing.ToolSpec toolSpec = (drawing.ToolSpec) third;
        String label = (String) fourth;
        androidx.compose.ui.Modifier itemModifier = (androidx.compose.ui.Modifier) fifth;
        Composer composer = (Composer) firstArg;
        ((Integer) secondArg).getClass();
        docs.ToolbarKt.toolbarItem(image, toolState, toolSpec, label, itemModifier, composer,
                ComposerKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * Kind 26 forwards the title, message, initial value and the confirm and dismiss callbacks to
     * the prompt dialog.
     */
    private final Object showDialogText(Object firstArg, Object secondArg) {
        String title = (String) first;
        String message = (String) second;
        String initialValue = (String) third;
        Function1 onConfirm = (Function1) fourth;
        Function0 onDismiss = (Function0) fifth;
        Composer composer = (Composer) firstArg;
        ((Integer) secondArg).getClass();
        prompts.Prompts.show(title, message, initialValue, onConfirm, onDismiss, composer,
                ComposerKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * Kind 20 forwards three strings, a pair and an action callback to the status panel, with
     * flags from a fixed constant.
     */
    private final Object showDocumentStatus(Object firstArg, Object secondArg) {
        String title = (String) first;
        String message = (String) second;
        String detail = (String) third;
        kotlin.Pair pair = (kotlin.Pair) fourth;
        Function1 onAction = (Function1) fifth;
        Composer composer = (Composer) firstArg;
        ((Integer) secondArg).getClass();
        StatusPanel.panel(title, message, detail, pair, onAction, composer, ComposerKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }

    /**
     * Kind 16 forwards the items, the selected value, the select callback, the title and a dismiss
     * callback to the list content.
     */
    private final Object showListContent(Object firstArg, Object secondArg) {
        List items = (List) first;
        String selected = (String) second;
        Function1 onSelect = (Function1) third;
        String title = (String) fourth;
        Function1 onDismiss = (Function1) fifth;
        Composer composer = (Composer) firstArg;
        ((Integer) secondArg).getClass();
        dialogs.DialogParts.listContent(items, selected, onSelect, title, onDismiss, composer,
                ComposerKt.updateChangedFlags(24961));
        return Unit.INSTANCE;
    }

    /**
     * Kind 18 forwards the dismiss callback, title, message, confirm callback and content lambda
     * to the selection sheet; the content lambda is stored in first.
     */
    private final Object showSelectionSheet(Object firstArg, Object secondArg) {
        Function0 onDismiss = (Function0) second;
        String title = (String) third;
        String message = (String) fourth;
        Function0 onConfirm = (Function0) fifth;
        Function2 content = (Function2) first;
        Composer composer = (Composer) firstArg;
        ((Integer) secondArg).getClass();
        dialogs.DialogParts.selectionSheet(onDismiss, title, message, onConfirm, content, composer,
                ComposerKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

/*
 * Renders one of several pieces of UI when invoked with a composer and an integer of change flags,
 * and `kind`, fixed at construction, picks which one. Kinds 0, 3 and 6 hand `color`, `first` and
 * `second` to other composables, build their own flags from a constant and return through the
 * final statement. The other branches ask the composer whether work is needed, then emit layout
 * nodes directly: a centered badge box, a notice column with a button, a search-result row, a
 * title-and-prefix row, or a colored help text. Every emitted node follows the same order: start,
 * create or reuse, set measure policy, locals, key hash and modifier, then children, then end.
 */
package app.ui;

import app.ui.theme.ThemeColors;
import com.cynevex.universalfileopener.R;

import java.util.List;

import app.billing.upsell.FormatDetailText;
import app.billing.upsell.UpsellComponents;
import app.billing2.CancelNoticeState;
import app.buttons.Buttons;
import app.checks.Requirements;
import app.composable.ComposableLambdas;
import app.compose.runtime.ComposeOps;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import app.editor.FileIconRenderer;
import app.font.FontWeights;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import app.graphics.ColorValue;
import app.helpers.NodeHelpers;
import app.icons.AppIcons;
import app.labels.TextLabels;
import app.lang.UnitValue;
import app.layout.Arrangements;
import app.layout.BoxContent;
import app.layout.BoxLayouts;
import app.layout.ColumnLayouts;
import app.layout.ColumnPolicy;
import app.layout.LayoutModifiers;
import app.layout.RowLayouts;
import app.layout.RowPolicy;
import app.layout.Sizes;
import app.layout.WeightModifier;
import app.measure.BoxPolicy;
import app.modifier.Alignments;
import app.modifier.EmptyModifier;
import androidx.compose.ui.Modifier;
import app.modifier.VerticalAlign;
import app.motion.DensityScale;
import app.node.NodeAction;
import node.NodeFactory;
import app.node.NodeSetter;
import app.node.NodeSetters;
import app.platform.PlatformLocals;
import app.platform.TestTags;
import app.res.ResourceText;
import app.shapes.RoundedShape;
import app.shapes.RoundedShapes;
import app.strings.StringUtils;
import app.text.RichText;
import app.text.TextStyling;
import app.tokens.TokenValue;
import app.ui3.TextSizing;
import app.ui5.ResultRows;
import app.ui5.SearchHit;
import app.util3.BatchActions;
import app.util3.NavigationUtilKt;
import app.vector.VectorImage;
import app.viewer4.ComposeActions;
import app.viewer4.PageSelectionMode;
import app.viewer4.PaneSlot;

/** Composable content lambdas; {@code kind} selects which content is emitted. */
public final class ComposableLambda implements Function2 {

    /**
     * Chooses the branch in invoke: 0 to 6 each have a branch of their own, and any other value
     * falls to the default branch.
     */
    public final int kind;
    /**
     * Packed color value used as the tint or text color in every branch; kinds 0, 3 and 6 pass it
     * on unchanged to the composable they call.
     */
    public final long color;
    /**
     * Payload whose type depends on kind; it is only cast inside invoke, so a wrong type surfaces
     * as a ClassCastException when the lambda runs, not when it is built.
     */
    public final Object first;
    /**
     * Second payload, also cast per kind in invoke; for kinds 1 and 2 it is a callback or content
     * lambda that invoke runs or passes to a button.
     */
    public final Object second;

    /**
     * The mask argument is accepted but never stored; all four constructors fill the same four
     * fields and differ only in parameter order and types.
     */
    public ComposableLambda(long color, Object first, Object second, int mask, int kind) {
        this.kind = kind;
        this.color = color;
        this.first = first;
        this.second = second;
    }

    public ComposableLambda(long color, String first, Object second, int kind) {
        this.kind = kind;
        this.color = color;
        this.first = first;
        this.second = second;
    }

    public ComposableLambda(Object first, long color, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.color = color;
        this.second = second;
    }

    /**
     * Always builds kind 3, so first must be the row label and second the click callback that case
     * 3 expects; mask is not stored.
     */
    public ComposableLambda(String first, long color, Function0 second, int mask) {
        this.kind = 3;
        this.first = first;
        this.color = color;
        this.second = second;
    }

    /**
     * composerObj must be a Composer. flagsObj must be an Integer for kinds 1, 2, 4, 5 and the
     * default, while kinds 0, 3 and 6 ignore it. Every path returns UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (kind) {
            case 0:
                {
                    TokenValue token = (TokenValue) this.first;
                    Function2 content = (Function2) this.second;
                    Composer composer = (Composer) composerObj;
                    // Flags come from a fixed constant rather than from flagsObj; the break then
                    // reaches the shared return at the end of invoke.
                    int flags = ComposeOps.updateFlags(49);
                    TokenItems.item(this.color, token, content, composer, flags);
                    break;
                }
            case 1:
                {
                    String label = (String) this.first;
                    Function3 content = (Function3) this.second;
                    Composer composer = (Composer) composerObj;
                    int flags = (Integer) flagsObj;
                    // Low two bits equal to 2 mean the inputs are unchanged, so the composer may
                    // skip; for example flags 6 gives 6 & 3 = 2 and may skip, while flags 1 gives
                    // 1 and must run. Bit 0 is passed as the second argument.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Box measure policy that centers its children, so the label and any
                        // content from the content lambda stack at the middle.
                        BoxPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.center, false);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifier = EmptyModifier.INSTANCE;
                        // Modifier is materialized against the composer before the node starts, so
                        // composition locals it reads resolve at this position.
                        androidx.compose.ui.Modifier boxModifier = BatchActions.materializeModifier(composer, modifier);
                        NodeFactory nodeFactory = NodeSetters.factory;
                        // While inserting, the factory builds a fresh node; on recomposition the
                        // existing node is reused. Either way it must be closed by the endNode
                        // after the content lambda.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy, locals, key hash and modifier are applied in this order
                        // on every pass, and each setter updates the node only when its value
                        // differs.
                        ComposeOps.set(composer, boxPolicy, NodeSetters.setMeasurePolicy);
                        ComposeOps.set(composer, localMap, NodeSetters.setLocalMap);
                        ComposeOps.set(composer, compositeKeyHash, NodeSetters.setKeyHash);
                        ComposeOps.apply(composer, NodeSetters.keyHashAction);
                        ComposeOps.set(composer, boxModifier, NodeSetters.setModifier);
                        // Bold copy of the theme's small label style, with the remaining arguments
                        // left at their defaults; only its font size is read later, as the base
                        // size.
                        TextStyling textStyle = TextStyling.copyOf(((ThemeColors) composer.consume(LocalTheme.local)).labelSmall, 0L, 0L, FontWeights.bold, null, null, null, 0L, null,
                                null, null, 0, 0L, null, null, 0, 16777211);
                        // Badge text size is 6 units converted through the current density, so the
                        // badge scales with the screen's font settings.
                        long fontSize = ((DensityScale) composer.consume(PlatformLocals.density)).toTextSize(6);
                        int length = label.length();
                        // Labels that are empty or too long are cut to three characters; an empty result shows "?"
                        if (1 > length || length >= 5) {
                            label = StringUtils.take(3, label);
                            if (label.length() == 0) {
                                label = "?";
                            }
                        }
                        // Test tag lets UI tests find the badge label node.
                        androidx.compose.ui.Modifier labelModifier = TestTags.testTag(modifier, "file-type-badge-label");
                        // Tint is resolved against the current theme rather than using the raw
                        // color, so the label stays readable in both light and dark themes.
                        long textColor = FileIconRenderer.tintForTheme(this.color, composer);
                        long baseFontSize = textStyle.span.fontSize;
                        long letterSpacing = NavigationUtilKt.doubleToTextUnit(0.5);
                        // Size data combines the density-scaled size, the style's base font size
                        // and a 0.5 letter spacing.
                        AlertDialog2.text(label, labelModifier, textColor, new TextSizing(fontSize, baseFontSize, letterSpacing), 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                                null, textStyle, composer, 48, 27648, 106480);
                        Integer contentFlags = 6;
                        // Caller content runs inside the same box after the label, with the box
                        // scope as receiver, so its children overlay the centered label; it is
                        // given flags 6.
                        content.invoke(BoxContent.scope, composer, contentFlags);
                        composer.endNode();
                    } else {
                        // Skipping keeps the previously emitted box and its children as they were.
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    CancelNoticeState state = (CancelNoticeState) this.first;
                    Function0 onContinue = (Function0) this.second;
                    Composer composer = (Composer) composerObj;
                    int flags = (Integer) flagsObj;
                    boolean shouldRun = (flags & 3) != 2;
                    int forceFlag = flags & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        androidx.compose.ui.Modifier modifier = EmptyModifier.INSTANCE;
                        // 16 units of padding on every side of the notice column.
                        androidx.compose.ui.Modifier paddedModifier = LayoutModifiers.padding(modifier, 16);
                        // Column places children from the top and aligns them to the start edge.
                        ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnModifier = BatchActions.materializeModifier(composer, paddedModifier);
                        NodeFactory nodeFactory = NodeSetters.factory;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        ComposeOps.set(composer, columnPolicy, setMeasurePolicy);
                        NodeSetter setLocalMap = NodeSetters.setLocalMap;
                        ComposeOps.set(composer, localMap, setLocalMap);
                        Integer keyHashValue = compositeKeyHash;
                        NodeSetter setKeyHash = NodeSetters.setKeyHash;
                        ComposeOps.set(composer, keyHashValue, setKeyHash);
                        NodeAction keyHashAction = NodeSetters.keyHashAction;
                        ComposeOps.apply(composer, keyHashAction);
                        NodeSetter setModifier = NodeSetters.setModifier;
                        ComposeOps.set(composer, columnModifier, setModifier);
                        VerticalAlign centerVertically = Alignments.centerVertically;
                        float spacing = 12;
                        // Row puts 12 units between the icon and the title and centers both
                        // vertically.
                        RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.spacedBy(spacing), centerVertically, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowModifier = BatchActions.materializeModifier(composer, modifier);
                        // Row node is started while the column is still open, so it becomes the
                        // column's first child; it is closed before the body text.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeOps.set(composer, rowPolicy, setMeasurePolicy);
                        ComposeOps.set(composer, rowLocalMap, setLocalMap);
                        // Key-hash step for the row, using the same setter and action the column
                        // used.
                        NodeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashAction);
                        ComposeOps.set(composer, rowModifier, setModifier);
                        VectorImage noticeIcon = AppIcons.noticeIcon();
                        // Notice icon is 24 by 24 and is tinted with the lambda's color.
                        androidx.compose.ui.Modifier iconModifier = Sizes.size(modifier, 24);
                        long tint = this.color;
                        ShapeElement.icon(noticeIcon, null, iconModifier, tint, composer, 432, 0);
                        // Title text is read from string resources through the composer, so it
                        // follows the current locale.
                        String titleText = ResourceText.string(R.string.billing_cancel_notice_title, composer);
                        ProvidableCompositionLocal themeLocal = LocalTheme.local;
                        TextStyling titleStyle = TextStyling.copyOf(((ThemeColors) composer.consume(themeLocal)).titleSmall, 0L, 0L, FontWeights.semiBold, null, null, null, 0L, null,
                                null, null, 0, 0L, null, null, 0, 16777211);
                        ProvidableCompositionLocal colorsLocal = LocalColors.local;
                        AlertDialog2.text(titleText, null, ((AppColors) composer.consume(colorsLocal)).onSurface, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, titleStyle, composer, 0, 0, 131066);
                        // Closes the icon-and-title row; everything after this belongs to the
                        // column.
                        composer.endNode();
                        // 8-unit gap between the header row and the body.
                        LayoutModifiers.spacer(composer, Sizes.height(modifier, 8));
                        // Body is built from the cancel-notice state and the same tint, and drawn
                        // in the theme's body style.
                        RichText body = UpsellComponents.cancelNoticeText(state, tint, composer);
                        TextStyling bodyStyle = ((ThemeColors) composer.consume(themeLocal)).bodyMedium;
                        AlertDialog2.richText(body, null, ((AppColors) composer.consume(colorsLocal)).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, bodyStyle, composer, 0, 0, 262138);
                        // spacing (12) is reused here as the vertical gap before the button.
                        LayoutModifiers.spacer(composer, Sizes.height(modifier, spacing));
                        // onContinue becomes the click action of a text button whose label comes
                        // from the shared button content.
                        Buttons.textButton(onContinue, null, false, null, null, null, null, null, UpsellComponents.buttonContent, composer, 805306368, 510);
                        // Closes the padded column opened at the top of this branch.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 3:
                {
                    String label = (String) this.first;
                    Function0 onClick = (Function0) this.second;
                    Composer composer = (Composer) composerObj;
                    int flags = ComposeOps.updateFlags(1);
                    // Delegates the whole row, including its click handling, to ResultRows.row.
                    ResultRows.row(label, this.color, onClick, composer, flags);
                    break;
                }
            case 4:
                {
                    String label = (String) this.first;
                    SearchHit hit = (SearchHit) this.second;
                    Composer composer = (Composer) composerObj;
                    int flags = (Integer) flagsObj;
                    boolean shouldRun = (flags & 3) != 2;
                    int forceFlag = flags & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        androidx.compose.ui.Modifier modifier = EmptyModifier.INSTANCE;
                        // Row fills the full width, with 12 units of horizontal and 8 of vertical
                        // padding.
                        androidx.compose.ui.Modifier fullWidth = Sizes.fillMaxWidth(modifier, 1.0F);
                        float horizontalPadding = 12;
                        float verticalPadding = 8;
                        androidx.compose.ui.Modifier paddedModifier = LayoutModifiers.symmetricPadding(fullWidth, horizontalPadding, verticalPadding);
                        VerticalAlign centerVertically = Alignments.centerVertically;
                        RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.start, centerVertically, composer, 48);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowModifier = BatchActions.materializeModifier(composer, paddedModifier);
                        NodeFactory nodeFactory = NodeSetters.factory;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        ComposeOps.set(composer, rowPolicy, setMeasurePolicy);
                        NodeSetter setLocalMap = NodeSetters.setLocalMap;
                        ComposeOps.set(composer, localMap, setLocalMap);
                        Integer keyHashValue = compositeKeyHash;
                        NodeSetter setKeyHash = NodeSetters.setKeyHash;
                        ComposeOps.set(composer, keyHashValue, setKeyHash);
                        NodeAction keyHashAction = NodeSetters.keyHashAction;
                        ComposeOps.apply(composer, keyHashAction);
                        NodeSetter setModifier = NodeSetters.setModifier;
                        ComposeOps.set(composer, rowModifier, setModifier);
                        // Badge corners use a radius of 8, reusing verticalPadding.
                        RoundedShape badgeShape = RoundedShapes.rounded(verticalPadding);
                        long tint = this.color;
                        // Badge background is the tint at 10% alpha, so a hit tinted with an
                        // opaque color gets a faint wash of the same hue behind its 36 by 36
                        // badge.
                        long badgeBackgroundColor = ColorValue.withAlpha(0.1F, tint);
                        Surfaces.surface(Sizes.size(modifier, 36), badgeShape, badgeBackgroundColor, 0L, 0.0F, 0.0F, null,
                                ComposableLambdas.remember(529331645, new FormatDetailText(4, tint, label), composer), composer, 12582918, 120);
                        LayoutModifiers.spacer(composer, Sizes.width(modifier, horizontalPadding));
                        // Weight must be above zero; 1.0 passes, so the text column gets all row
                        // width left after the 36-unit badge and the 12-unit spacer.
                        if (!(1.0F > 0.0)) {
                            Requirements.fail("invalid weight; must be greater than zero");
                        }
                        WeightModifier weightModifier = new WeightModifier(1.0F, true);
                        ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                        // Weight modifier becomes the column's modifier, making the title and
                        // snippet share the remaining width instead of wrapping the row.
                        androidx.compose.ui.Modifier columnModifier = BatchActions.materializeModifier(composer, weightModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeOps.set(composer, columnPolicy, setMeasurePolicy);
                        ComposeOps.set(composer, columnLocalMap, setLocalMap);
                        NodeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer, keyHashAction);
                        ComposeOps.set(composer, columnModifier, setModifier);
                        // Title of the matched item, in a medium-weight copy of the body style.
                        String hitTitle = hit.item.title;
                        ProvidableCompositionLocal themeLocal = LocalTheme.local;
                        AlertDialog2.text(hitTitle, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                TextStyling.copyOf(((ThemeColors) composer.consume(themeLocal)).bodyMedium, 0L, 0L, FontWeights.medium, null, null, null, 0L, null, null,
                                null, 0, 0L, null, null, 0, 16777211), composer, 0, 24960, 110590);
                        String snippetText = hit.snippet;
                        TextStyling snippetStyle = ((ThemeColors) composer.consume(themeLocal)).labelSmall;
                        // Snippet uses the small label style and the surface text color at 62%
                        // alpha, so it reads as secondary to the title.
                        AlertDialog2.text(snippetText, null, ColorValue.withAlpha(0.62F, ((AppColors) composer.consume(LocalColors.local)).onSurface), null, 0L, null, null, 0L, null,
                                null, 0L, 2, false, 2, 0, null, snippetStyle, composer, 0, 24960, 110586);
                        // The first endNode closes the text column and the second closes the outer
                        // row; they must stay in this order to match the two starts.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 5:
                {
                    String title = (String) this.first;
                    String parentPrefix = (String) this.second;
                    Composer composer = (Composer) composerObj;
                    int flags = (Integer) flagsObj;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        VerticalAlign centerVertically = Alignments.centerVertically;
                        androidx.compose.ui.Modifier modifier = EmptyModifier.INSTANCE;
                        // 10 units of horizontal and 9 of vertical padding around the title and
                        // prefix.
                        androidx.compose.ui.Modifier paddedModifier = LayoutModifiers.symmetricPadding(modifier, 10, 9);
                        RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.start, centerVertically, composer, 48);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowModifier = BatchActions.materializeModifier(composer, paddedModifier);
                        NodeFactory nodeFactory = NodeSetters.factory;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeOps.set(composer, rowPolicy, NodeSetters.setMeasurePolicy);
                        ComposeOps.set(composer, localMap, NodeSetters.setLocalMap);
                        ComposeOps.set(composer, compositeKeyHash, NodeSetters.setKeyHash);
                        ComposeOps.apply(composer, NodeSetters.keyHashAction);
                        ComposeOps.set(composer, rowModifier, NodeSetters.setModifier);
                        ProvidableCompositionLocal themeLocal = LocalTheme.local;
                        // Bold copy of the medium label style for the title; the prefix below uses
                        // the same base with medium weight.
                        TextStyling titleStyle = TextStyling.copyOf(((ThemeColors) composer.consume(themeLocal)).labelMedium, 0L, 0L, FontWeights.bold, null, null, null, NavigationUtilKt.intToTextUnit(0),
                                null, null, null, 0, 0L, null, null, 0, 16777083);
                        // Title color is the lambda's color resolved for the current theme.
                        AlertDialog2.text(title, null, FileIconRenderer.tintForTheme(this.color, composer), null, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                                null, titleStyle, composer, 0, 27648, 106490);
                        // 6-unit gap separating the title from the parent prefix.
                        LayoutModifiers.spacer(composer, Sizes.width(modifier, 6));
                        TextStyling prefixStyle = TextStyling.copyOf(((ThemeColors) composer.consume(themeLocal)).labelMedium, 0L, 0L, FontWeights.medium, null, null, null, NavigationUtilKt.intToTextUnit(0),
                                null, null, null, 0, 0L, null, null, 0, 16777083);
                        // Prefix is drawn in the secondary surface text color so it reads as
                        // context for the title.
                        AlertDialog2.text(parentPrefix, null, ((AppColors) composer.consume(LocalColors.local)).onSurfaceVariant, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1,
                                0, null, prefixStyle, composer, 0, 24960, 110586);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 6:
                {
                    androidx.compose.ui.graphics.Color iconColor = (androidx.compose.ui.graphics.Color) this.first;
                    PaneSlot slot = (PaneSlot) this.second;
                    Composer composer = (Composer) composerObj;
                    int flags = ComposeOps.updateFlags(1);
                    // Delegates to the viewer's primary-icon renderer with the packed color, the
                    // Color object from first and the pane slot.
                    ComposeActions.renderPrimaryIcon(this.color, iconColor, slot, composer, flags);
                    break;
                }
            default:
                {
                    // Any kind other than 0 to 6 lands here and expects first to be a List or null
                    // and second a MutableState.
                    List rangesToDisplay = (List) this.first;
                    State selectionMode = (MutableState) this.second;
                    Composer composer = (Composer) composerObj;
                    int flags = (Integer) flagsObj;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Help text is always the same resource; only its color changes with the
                        // selection state.
                        String helpText = ResourceText.string(R.string.pdf_split_commas_help, composer);
                        long textColor;
                        // Ranges mode without parsed ranges shows the help text in the error color
                        if ((PageSelectionMode) selectionMode.getValue() == PageSelectionMode.Ranges && rangesToDisplay == null) {
                            // Each branch opens a replace group with its own key, so switching
                            // branches replaces the group's contents and the group structure stays
                            // balanced.
                            composer.startReplaceGroup(-34731652);
                            textColor = ((AppColors) composer.consume(LocalColors.local)).error;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-34632266);
                            // This group is left empty, because the fallback color needs nothing
                            // read from the composer.
                            composer.endReplaceGroup();
                            textColor = this.color;
                        }
                        TextLabels.text(helpText, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                0, 0, 131066);
                    } else {
                        // Skipping keeps the previously shown help text and its color.
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
        }
        // Reached only through the break in kinds 0, 3 and 6; every other branch returns from
        // inside its own block.
        return UnitValue.INSTANCE;
    }
}

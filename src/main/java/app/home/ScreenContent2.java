/*
 * Renders one of three composable pieces, selected by the kind value that each constructor fixes.
 * Kind 0 draws a home-screen task row: a tinted icon tile, then a title and subtitle in a weighted
 * column, with an optional badge overlaid on the row. Kind 1 binds a PlatformConfig to a
 * composition local and renders a ContentRowLambda inside it. Kind 2 passes a ReadyState's content
 * and details to ArchiveExportUtils.showFontDetails. target, extraA and extraB hold different
 * types per kind, and invoke casts them back, so each constructor must stay in step with its
 * branch.
 */
package app.home;

import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.LocalTypography;
import app.ui.TextBlock;
import app.ui.Typography;

import app.viewer.ArchiveExportUtils;

import app.viewer3.ReadyState;

import app.navigation.ComposeUtilsKt;
import content.ContentRowLambda;
import content.ContentState;
import app.ui.core.LayoutFactory;
import graphics.Color2;
import helpers.ComposeHelpers;
import icons.base.DefaultIcons;
import icons.docs.DocumentUtils;
import icons.docs.FolderIcons;
import icons.edit.ToolIcons;
import icons.main.CropIcons;
import app.docs2.NameListUtils;
import icons.main.RotateIcons;
import app.docs.CommonUtils;
import icons.media.KindIcons;
import icons.TableAndWarningIcons;
import icons.TransformIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import lambda.ComposeUtils;
import layout.Alignment;
import layout.BoxLayout;
import androidx.compose.ui.unit.Density;
import layout.LayoutCompute;
import layout.Offsets;
import layout.Padding;
import layout.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.Sizing;
import layout.WeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ComposeUiNode;
import node.NodeApplier;
import node.UiNode;
import platform.PlatformConfig;
import platform.PlatformLocals;
import platform.StringResources;
import app.strings.HomeToolStrings;
import app.strings.LocalizedStrings;
import runtime.ComposeRuntime;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import shape.Shapes;
import app.document2.Unavailable2;
import text.TextStyle2;
import app.fileicon.FileColors;
import app.fileicon.FileDimens;
import app.fileicon.FilePlaceholder;
import util.Preconditions;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.ui.icon.IconRenderer;

/**
 * Takes the Composer and the changed flags, boxed as an Integer, as its two arguments.
 */
public final class ScreenContent2 implements Function2 {
    /**
     * Set to 0, 1 or 2 by the constructor used; any value other than 0 or 1 reaches the default
     * branch of invoke.
     */
    public final int kind;
    /**
     * Holds a Task for kind 0, a PlatformConfig for kind 1 and a ReadyState for kind 2.
     */
    public final Object target;
    /**
     * Accent colour of the icon tile for kind 0; kinds 1 and 2 pass it on unchanged.
     */
    public final long color;
    /**
     * For kind 0, true adds the badge over the row; kinds 1 and 2 pass it on.
     */
    public final boolean showAction;
    /**
     * Holds the title TextStyle for kind 0, a Modifier for kind 1, and the Function0 that invoke
     * calls onFit for kind 2.
     */
    public final Object extraA;
    /**
     * Holds an Unavailable2 or null for kind 0, a ContentState for kind 1, and the Function0 that
     * invoke calls onStretch for kind 2.
     */
    public final Object extraB;

    public ScreenContent2(PlatformConfig target, long color, boolean showAction, Modifier extraA, ContentState extraB) {
        this.kind = 1;
        this.target = target;
        this.color = color;
        this.showAction = showAction;
        this.extraA = extraA;
        this.extraB = extraB;
    }

    /**
     * The parameter order differs from the field order: extraA reaches showFontDetails before
     * showAction, and extraB after color.
     */
    public ScreenContent2(ReadyState target, Function0 extraA, boolean showAction, long color, Function0 extraB) {
        this.kind = 2;
        this.target = target;
        this.extraA = extraA;
        this.showAction = showAction;
        this.color = color;
        this.extraB = extraB;
    }

    /**
     * extraB may be null, in which case the subtitle falls back to a localized string instead of a
     * reason.
     */
    public ScreenContent2(boolean showAction, long color, Task target, androidx.compose.ui.text.TextStyle extraA, Unavailable2 extraB) {
        this.kind = 0;
        this.showAction = showAction;
        this.color = color;
        this.target = target;
        this.extraA = extraA;
        this.extraB = extraB;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Task task = (Task) this.target;
                androidx.compose.ui.text.TextStyle textStyle = (androidx.compose.ui.text.TextStyle) this.extraA;
                Unavailable2 unavailable = (Unavailable2) this.extraB;
                Composer $composer = (Composer) composerArg;
                int $changed = (Integer) changedArg;
                // Work is skipped only when the low two bits equal 2, meaning the caller reports
                // no change and no forced recomposition; otherwise the whole row is emitted again.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // The outer box aligns children top-start and holds the row and, when
                    // showAction is set, the badge drawn over it.
                    MeasurePolicy measurePolicy = BoxLayout.boxPolicy(AlignmentCompanion.topStart, false);
                    int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier base = Alignment2.instance;
                    // Every node in this branch follows the same steps. Read the key hash and
                    // local map, materialize the modifier, start a reusable node, and create it on
                    // first insertion or reuse it afterwards. Then set the measure policy, locals,
                    // key hash and modifier before emitting children. Each node must be closed by
                    // endNode in reverse order of opening.
                    Modifier boxModifier = ComposeUtilsKt.materializeModifierScoped($composer, base);
                    UiNode.companion.getClass();
                    NodeApplier applier = ComposeUiNode.factory;
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(applier);
                    } else {
                        $composer.useNode();
                    }

                    ComposeRuntime.set($composer, measurePolicy, ComposeUiNode.setMeasurePolicy);
                    ComposeRuntime.set($composer, localMap, ComposeUiNode.setLocalMap);
                    Integer hashCode = compositeKeyHash;
                    ComposeRuntime.set($composer, hashCode, ComposeUiNode.setKeyHash);
                    ComposeRuntime.applyHash($composer, ComposeUiNode.applyKeyHash);
                    ComposeRuntime.set($composer, boxModifier, ComposeUiNode.setModifier);
                    // Padding of 12 on the row keeps a margin between the outer box edge and the
                    // icon tile.
                    Modifier rowPadding = Padding.padding(base, 12.0F);
                    // Row children start at the left and are centred vertically, so the tile, the
                    // spacer and the text column share one midline.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayout.rowPolicy(Alignment.start,
                            AlignmentCompanion.centerVertically, $composer, 48);
                    int rowKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposeUtilsKt.materializeModifierScoped($composer, rowPadding);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(applier);
                    } else {
                        $composer.useNode();
                    }

                    ComposeRuntime.set($composer, rowPolicy, ComposeUiNode.setMeasurePolicy);
                    ComposeRuntime.set($composer, rowLocalMap, ComposeUiNode.setLocalMap);
                    ComposeHelpers.updateKeyHash(rowKeyHash, $composer, ComposeUiNode.setKeyHash, $composer,
                            ComposeUiNode.applyKeyHash);
                    ComposeRuntime.set($composer, rowModifier, ComposeUiNode.setModifier);
                    Modifier iconBoxSize = Sizing.size(base, 36.0F);
                    long accentColor = this.color;
                    // The tile is 36 square, filled with the accent colour at 13% alpha, and
                    // clipped to a rounded shape sized by FileDimens.smallSize.
                    Modifier iconBackground = LayoutFactory.background(iconBoxSize,
                            Color2.withAlpha(0.13F, accentColor), Shapes.rounded(FileDimens.smallSize));
                    MeasurePolicy iconPolicy = BoxLayout.boxPolicy(AlignmentCompanion.center, false);
                    int iconKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap iconLocalMap = $composer.getCurrentCompositionLocalMap();
                    Modifier iconBoxModifier = ComposeUtilsKt.materializeModifierScoped(
                            $composer, iconBackground);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(applier);
                    } else {
                        $composer.useNode();
                    }

                    ComposeRuntime.set($composer, iconPolicy, ComposeUiNode.setMeasurePolicy);
                    ComposeRuntime.set($composer, iconLocalMap, ComposeUiNode.setLocalMap);
                    ComposeHelpers.updateKeyHash(iconKeyHash, $composer, ComposeUiNode.setKeyHash, $composer,
                            ComposeUiNode.applyKeyHash);
                    ComposeRuntime.set($composer, iconBoxModifier, ComposeUiNode.setModifier);
                    ImageVector icon;
                    // Icons are chosen by the Task's ordinal, so inserting or reordering Task
                    // constants changes which icon each task gets; for example, ordinal 2 gets the
                    // merge icon and ordinal 25 the crop icon.
                    switch (task.ordinal()) {
                        case 1:
                        case 10:
                        case 11:
                        case 12:
                        case 33:
                            icon = NameListUtils.getIcon();
                            break;
                        case 2:
                            icon = DocumentUtils.getCallMergeIcon();
                            break;
                        case 3:
                        case 20:
                        case 26:
                            icon = CommonUtils.compressIcon();
                            break;
                        // These ordinals, ordinal 0 and any ordinal not listed all share the
                        // category-based fallback below.
                        case 4:
                        case 13:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 22:
                        case 27:
                        case 28:
                        case 30:
                        default:
                            // Other tasks fall back to an icon chosen by their category
                            int categoryOrdinal = task.category.ordinal();
                            // Category ordinal 0 maps to the same icon as task ordinals 1, 10, 11,
                            // 12 and 33. Category 2 maps to KindIcons.getIcon, 5 to
                            // KindIcons.getSecondaryIcon and 6 to the outlined folder-zip icon,
                            // and any other category to the default icon. For example, a task at
                            // ordinal 4 in category 6 shows the folder-zip icon.
                            icon = categoryOrdinal != 0
                                    ? (categoryOrdinal != 2
                                       ? (categoryOrdinal != 5
                                          ? (categoryOrdinal != 6
                                             ? DefaultIcons.getDefaultIcon()
                                             : FolderIcons.getOutlinedFolderZip())
                                          : KindIcons.getSecondaryIcon())
                                       : KindIcons.getIcon())
                                    : NameListUtils.getIcon();
                            break;
                        case 5:
                            icon = DefaultIcons.getDefaultIcon();
                            break;
                        case 6:
                            icon = TableAndWarningIcons.getTableChart();
                            break;
                        case 7:
                            icon = ToolIcons.getToolIcon();
                            break;
                        case 8:
                        case 9:
                            icon = CommonUtils.documentScannerIcon();
                            break;
                        case 14:
                        case 15:
                            icon = TransformIcons.getTransform();
                            break;
                        case 21:
                        case 23:
                        case 24:
                            icon = ToolIcons.getContentCutIcon();
                            break;
                        case 25:
                            icon = CropIcons.cropIcon();
                            break;
                        case 29:
                        case 31:
                            icon = RotateIcons.getRotateRightIcon();
                    }

                    // The glyph is 20 wide inside the 36 tile, centred by the tile's box policy,
                    // and tinted with the accent colour after FileColors adjusts it for the
                    // current theme.
                    Modifier iconModifier = Sizing.size(base, 20);
                    long tint = FileColors.adjustForTheme(accentColor, $composer);
                    IconRenderer.drawIcon(icon, null, iconModifier, tint, $composer, 432, 0);
                    // Closes the icon tile, so the spacer and column that follow are its siblings
                    // inside the row.
                    $composer.endNode();
                    // Leaves 12 of horizontal space between the tile and the text.
                    Padding.spacer($composer, Sizing.width(base, 12.0F));
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }

                    // Weight 1 with fill set gives the column all row width left over after the
                    // tile and spacer.
                    WeightElement weight = new WeightElement(1.0F, true);
                    Density columnPolicy = LayoutCompute.columnPolicy(Alignment.top, AlignmentCompanion.start, $composer, 0);
                    int columnKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposeUtilsKt.materializeModifierScoped(
                            $composer, weight);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(applier);
                    } else {
                        $composer.useNode();
                    }

                    ComposeRuntime.set($composer, columnPolicy, ComposeUiNode.setMeasurePolicy);
                    ComposeRuntime.set($composer, columnLocalMap, ComposeUiNode.setLocalMap);
                    ComposeHelpers.updateKeyHash(columnKeyHash, $composer, ComposeUiNode.setKeyHash, $composer,
                            ComposeUiNode.applyKeyHash);
                    ComposeRuntime.set($composer, columnModifier, ComposeUiNode.setModifier);
                    // The title is the task's string resource with no format arguments, filling
                    // the column width in the caller's text style and the theme's primary text
                    // colour.
                    String title = LocalizedStrings.getString(task.titleRes,
                            new Object[0], $composer);
                    Modifier titleModifier = Sizing.fillMaxWidth(base, 1.0F);
                    long titleColor = ((Typography) $composer.consume(LocalTypography.current)).primaryText;
                    FileTypes.FileTypeChip(title,
                            titleModifier, textStyle, titleColor, null, $composer, 48, 16);
                    String subtitle;
                    // A non-null Unavailable2 supplies its reason as the subtitle; a null reason
                    // still falls back to the resource below.
                    if (unavailable != null) {
                        subtitle = unavailable.reason;
                    } else {
                        subtitle = null;
                    }

                    // The two branches open replace groups with different keys because only the
                    // first one calls the composable string lookup. Separate groups keep the
                    // composer from matching one branch's slots against the other when the
                    // subtitle source changes between compositions.
                    if (subtitle == null) {
                        $composer.startReplaceGroup(1906556177);
                        // The fallback subtitle uses the string resource returned by
                        // HomeScreenKt2.iconFor for this task.
                        subtitle = LocalizedStrings.getString(HomeScreenKt2.iconFor(task),
                                new Object[0], $composer);
                    } else {
                        $composer.startReplaceGroup(1906555464);
                    }

                    $composer.endReplaceGroup();
                    Modifier subtitleWidth = Sizing.fillMaxWidth(base, 1.0F);
                    float topPadding;
                    // The value 2 is used twice: as the subtitle's top padding and as both the
                    // divisor and the margin in the badge offset below.
                    float two = topPadding = 2;
                    Modifier subtitleModifier = Padding.paddingSides(subtitleWidth, 0.0F, topPadding, 0.0F, 0.0F, 13);


                    androidx.compose.ui.text.TextStyle baseStyle = ((AppSettings) $composer.consume(
                            ContentColorKey.current)).textStyle;
                    androidx.compose.ui.text.TextStyle subtitleStyle = TextStyle2.copy(baseStyle, 0L, 0L, null, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 131587, 10485759);
                    // The subtitle uses the theme's secondary text colour and a copy of the
                    // AppSettings style read from ContentColorKey.
                    TextBlock.render(subtitle, subtitleModifier,
                            ((Typography) $composer.consume(LocalTypography.current)).secondaryText,
                            null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, subtitleStyle, $composer, 48, 0, 131064);


                    // Closes the column and then the row, leaving the outer box open for the
                    // optional badge.
                    $composer.endNode();
                    $composer.endNode();
                    // Each branch opens its own replace group, so toggling showAction adds or
                    // removes the badge node without disturbing the row's slots.
                    if (this.showAction) {
                        $composer.startReplaceGroup(-673057271);
                        float badgeSize = HomeScreenKt2.gapSize;
                        // The offset is measured from the outer box's top-start corner, with x =
                        // 48 - s/2 - 2 and y = -(36/2) + 2 = -16, where s is
                        // HomeScreenKt2.gapSize. For example, s = 16 gives x = 38. The negative y
                        // moves the badge up past the box's top edge.
                        Modifier badgeOffset = Offsets.offset(base,
                                48.0F - badgeSize / two - two, -(36.0F / two) + two);
                        Modifier gap = Sizing.size(badgeOffset, badgeSize);
                        long badgeColor = ((Typography) $composer.consume(LocalTypography.current)).accent;
                        // The badge is a circle filled with the theme's accent colour.
                        Modifier badgeBackground = LayoutFactory.background(gap, badgeColor, Shapes.circle);
                        MeasurePolicy badgePolicy = BoxLayout.boxPolicy(AlignmentCompanion.center, false);
                        int badgeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap badgeLocalMap = $composer.getCurrentCompositionLocalMap();
                        Modifier badgeModifier = ComposeUtilsKt.materializeModifierScoped($composer, badgeBackground);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(applier);
                        } else {
                            $composer.useNode();
                        }

                        ComposeRuntime.set($composer, badgePolicy, ComposeUiNode.setMeasurePolicy);
                        ComposeRuntime.set($composer, badgeLocalMap, ComposeUiNode.setLocalMap);
                        ComposeHelpers.updateKeyHash(badgeKeyHash, $composer, ComposeUiNode.setKeyHash, $composer,
                                ComposeUiNode.applyKeyHash);
                        ComposeRuntime.set($composer, badgeModifier, ComposeUiNode.setModifier);
                        ImageVector proIcon = FilePlaceholder.getPlaceholder();
                        String proLabel = LocalizedStrings.getString(HomeToolStrings.homeTrialPro,
                                new Object[0], $composer);
                        long proColor = FilePlaceholder.placeholderColor;
                        // The test tag embeds the task id, so a task with id merge is tagged
                        // home-task-merge-pro.
                        Modifier proModifier = StringResources.testTag(
                                Sizing.size(base, 12), "home-task-" +
                                task.id + "-pro");
                        // The task icon passes null as its second argument, but the badge icon
                        // passes the localized label there.
                        IconRenderer.drawIcon(proIcon, proLabel, proModifier, proColor, $composer, 3072, 0);


                        $composer.endNode();
                        $composer.endReplaceGroup();
                    } else {
                        // The empty group keeps the slot layout consistent with the showAction
                        // branch.
                        $composer.startReplaceGroup(-672476827);
                        $composer.endReplaceGroup();
                    }

                    // Closes the outer box opened at the start of this branch.
                    $composer.endNode();
                } else {
                    // Nothing changed, so the nodes emitted earlier are kept as they are.
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                PlatformConfig config = (PlatformConfig) this.target;
                Modifier modifier = (Modifier) this.extraA;
                ContentState onClick = (ContentState) this.extraB;
                Composer $composer = (Composer) composerArg;
                int $changed = (Integer) changedArg;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // rememberKeyedState keeps the ContentRowLambda across recompositions. It runs
                    // with PlatformLocals.config bound to the stored config, so anything inside it
                    // that reads that local sees this value.
                    ComposeRuntime.provide(PlatformLocals.config.provides(config), ComposeUtils.rememberKeyedState(1260045569, new ContentRowLambda(color, showAction, modifier, onClick), $composer), $composer, 56);
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Reached for kind 2, the only other value any constructor sets.
            default: {
                ReadyState ready = (ReadyState) this.target;
                Function0 onFit = (Function0) this.extraA;
                Function0 onStretch = (Function0) this.extraB;
                Composer $composer = (Composer) composerArg;
                int $changed = (Integer) changedArg;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // Only the content and details of the ReadyState are passed on, with the two
                    // stored callbacks as onFit and onStretch.
                    ArchiveExportUtils.showFontDetails(ready.content, ready.details, onFit, showAction, color, onStretch, $composer, 0);
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}

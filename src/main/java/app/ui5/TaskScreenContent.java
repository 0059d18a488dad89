/*
 * Draws one of three pieces of Compose UI, chosen by mode each time invoke runs with a Composer
 * and its change flags: a task card row (mode 0), a two-field password form (mode 1), or a
 * selectable control, optionally inside a sized row (any other mode). The same five fields carry
 * every mode's inputs, so payload, callback, tint and showProHint are cast to different types in
 * each branch. Each branch builds layout nodes by pairing startReusableNode, createNode or
 * useNode, the node setters and endNode in strict nesting order. Optional content sits inside
 * replace groups, and lambdas are cached with rememberedValue, so the composer sees the same group
 * structure on every recomposition.
 */
package app.ui5;

import androidx.compose.ui.layout.MeasurePolicy;
import app.compose.node.ComposeNode;
import app.compose.node.ComposeSetter;
import app.compose.node.ComposeSetterNoArg;
import node.NodeFactory;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import app.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import androidx.compose.ui.Alignment.Vertical;
import app.errors.IllegalStateError;
import app.foundation.Brushes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.graphics.Color3;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.icons.extended.RotateIcons;
import app.icons.filled.DocumentIcons;
import app.icons.filled.EditIcons;
import app.icons.filled.ResizeIcons;
import app.icons.filled.ToolIcons;
import app.icons.merge.MergeIcons;
import app.icons.outlined.CompressIcons;
import app.icons.outlined.FileIcons;
import app.lang.Unit;
import app.layout.Arrangement;
import app.layout.ArrangementSpec;
import app.layout.BoxKt;
import app.layout.ColumnKt;
import app.layout.ColumnMeasurePolicy;
import app.layout.LayoutKt;
import app.layout.Paddings;
import app.layout.RowKt;
import app.layout.RowMeasurePolicy;
import app.layout.RowScopeWeight;
import app.layout.SizeKt;
import app.layout.extra.SpacedText;
import app.mapping.AppUtils;
import app.motion.MotionSizes;
import app.platform.TestTags;
import androidx.compose.runtime.internal.ComposableLambda;
import app.selection.SelectionAction;
import app.selection.SelectionHelper;
import app.selection.SelectionState;
import app.shape.RoundedCornerShapeKt;
import app.text.TextStyle2;
import app.text.input.PasswordVisualTransformation;
import app.theme.IconTints;
import app.theme.ProBadge;
import app.theme.TaskIconDefaults;
import app.ui.AppColors;
import app.ui.IconKt;
import app.ui.LocalColors;
import app.ui.LocalTheme;
import app.ui.TextField;
import app.ui.TextKt;
import app.ui.theme.ThemeColors;
import app.ui3.KeyboardOptions;
import app.util.Preconditions;
import app.util3.BatchActions;
import app.viewer.ViewerUtils;
import app.viewer4.ComposableSingletons;
import app.viewer4.StateUpdater;
import com.cynevex.universalfileopener.R;
import database.ValueHelpers;

/**
 * Acts as a two-argument function so the composer can call invoke with itself and an Integer of
 * change flags; one instance serves one mode for its whole life, because every field is final.
 */
public final class TaskScreenContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 for the task card, 1 for the password form, and any other
     * value for the selectable control.
     */
    public final int mode;
    /**
     * Packed long whose meaning depends on mode: the icon and badge tint in mode 0, the help text
     * colour in mode 1, and a size checked against the unspecified marker in the default branch.
     */
    public final long tint;
    /**
     * Boolean whose role depends on mode: whether the card shows the pro badge in mode 0, the
     * isError flag of the confirmation field in mode 1, and the selected state in the default
     * branch.
     */
    public final boolean showProHint;
    /**
     * Main input, cast by invoke to a FileEntry in mode 0, the password MutableState in mode 1,
     * and the outer Modifier in the default branch.
     */
    public final Object payload;
    /**
     * Second input, cast to the title TextStyle in mode 0, the confirmation MutableState in mode
     * 1, and a SelectionState in the default branch; it is not always a callback despite the name.
     */
    public final Object callback;

    /**
     * General constructor used for any mode; the caller must pass payload and object of the types
     * the chosen mode casts them to, or invoke fails with a ClassCastException.
     */
    public TaskScreenContent(final long tinttinttintValue, boolean showProHint, Object payload, Object object, int mode2) {
        mode = mode2;
        this.tint = tinttinttintValue;
        this.showProHint = showProHint;
        this.payload = payload;
        this.callback = object;
    }

    /**
     * Fixes mode at 0 and stores the task as payload and the title style as callback, which are
     * exactly the casts the mode 0 branch performs.
     */
    public TaskScreenContent(final boolean showProHint, final long tintValue, final FileEntry task, final androidx.compose.ui.text.TextStyle style) {
        this.mode = 0;
        this.showProHint = showProHint;
        this.tint = tintValue;
        this.payload = task;
        this.callback = style;
    }

    /**
     * Returns Unit in every branch; the work is the nodes and groups it records in the composer,
     * so branches must leave every started node and group closed.
     */
    @Override
    public final Object invoke(final Object composerObject, final Object flagsObject) {
        // Every branch uses the same skip pattern: when shouldExecute returns false,
        // skipToGroupEnd keeps the earlier output unchanged.
        switch (mode) {
            case 0: {
                final FileEntry task = (FileEntry) this.payload;
                final androidx.compose.ui.text.TextStyle style = (androidx.compose.ui.text.TextStyle) this.callback;
                final Composer composer = (Composer) composerObject;
                final int flags = (Integer) flagsObject;
                // The low two bits of the flags describe whether the parameters changed; any value
                // other than 2 asks the composer to run the body, and the low bit is passed on
                // separately as the force flag.
                final boolean parametersChanged = (flags & 3) != 2;
                final int forceFlag = flags & 1;
                if (composer.shouldExecute(parametersChanged, forceFlag)) {
                    // Outer box aligned top-start; the card row and, when shown, the pro badge
                    // both become its children, so the badge is drawn over the row.
                    final MeasurePolicy measurePolicy = BoxKt.boxPolicy(Alignment.topStart, false);
                    // Long.hashCode folds the 64-bit composite key hash into an int, because the
                    // setter takes an Integer.
                    final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    final androidx.compose.ui.Modifier baseModifier = ModifierCompanion.instance;
                    final Modifier resolveModifier = BatchActions.resolveModifier(composer, baseModifier);
                    final NodeFactory constructor = ComposeNode.constructor;
                    // Each node follows the same sequence: start, create when the composer is
                    // inserting fresh content or reuse the existing node otherwise, run the
                    // setters, then endNode later; skipping either create or use would leave the
                    // composer without a current node for the setters.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    // These setter references are fetched once and reused for every nested node
                    // below, so all nodes get their measure policy, locals, key hash and modifier
                    // in the same order.
                    final NodeSetter setMeasurePolicy = ComposeNode.setMeasurePolicy;
                    ComposerKt.setValue(composer, measurePolicy, setMeasurePolicy);
                    final NodeSetter setLocalMap = ComposeNode.setLocalMap;
                    ComposerKt.setValue(composer, localMap, setLocalMap);
                    final Integer hashValue = hashCode;
                    final NodeSetter setCompositeKeyHash = ComposeNode.setCompositeKeyHash;
                    ComposerKt.setValue(composer, hashValue, setCompositeKeyHash);
                    final NodeSetterNoValue setHash = ComposeNode.setHash;
                    ComposerKt.runSetter(composer, setHash);
                    final NodeSetter setModifier = ComposeNode.setModifier;
                    ComposerKt.setValue(composer, resolveModifier, setModifier);
                    // The row inside the box gets 12 of padding, and its children are centred
                    // vertically so the 36-wide icon box and the text column line up.
                    final Modifier paddedModifier = LayoutKt.padding(baseModifier, 12.0f);
                    final androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.centerVertically;
                    final RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
                    final int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
                    final Modifier resolveModifier1 = BatchActions.resolveModifier(composer, paddedModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposerKt.setValue(composer, rowMeasurePolicy, setMeasurePolicy);
                    ComposerKt.setValue(composer, localMap1, setLocalMap);
                    // setupBoth stands in for the separate key-hash setValue and runSetter calls
                    // used for the outer box above.
                    ValueHelpers.setupBoth(hashCode1, composer, setCompositeKeyHash, composer, setHash);
                    ComposerKt.setValue(composer, resolveModifier1, setModifier);
                    final Modifier iconSize = SizeKt.size(baseModifier, 36.0f);
                    final long tintColor = tint;
                    // The icon square is 36 wide, filled with the tint at 0.13 alpha and clipped
                    // to the shared task corner shape, so the full-strength icon sits on a faint
                    // wash of the same colour.
                    final Modifier iconBackground = Brushes.background(iconSize, Color3.withAlpha(0.13f, tintColor), RoundedCornerShapeKt.rounded(TaskIconDefaults.corner));
                    final BiasAlignment center = Alignment.center;
                    final MeasurePolicy iconBoxPolicy = BoxKt.boxPolicy(center, false);
                    final int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    final Modifier resolveModifier2 = BatchActions.resolveModifier(composer, iconBackground);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposerKt.setValue(composer, iconBoxPolicy, setMeasurePolicy);
                    ComposerKt.setValue(composer, localMap2, setLocalMap);
                    ValueHelpers.setupBoth(hashCode2, composer, setCompositeKeyHash, composer, setHash);
                    ComposerKt.setValue(composer, resolveModifier2, setModifier);
                    // Icon per task; tasks without their own icon fall back to their category's icon.
                    ImageVector taskIcon;
                    // Ordinals listed here pick a fixed icon; for example, ordinals 1, 9, 10, 11
                    // and 32 all get the PDF icon, and ordinal 2 gets the merge icon.
                    switch (task.ordinal()) {
                        case 1:
                        case 9:
                        case 10:
                        case 11:
                        case 32:
                            taskIcon = DocumentIcons.pdf();
                            break;
                        case 2:
                            taskIcon = MergeIcons.merge();
                            break;
                        case 3:
                        case 19:
                        case 25:
                            taskIcon = CompressIcons.compress();
                            break;
                        case 5:
                            taskIcon = FileIcons.document();
                            break;
                        case 6:
                            taskIcon = EditIcons.table();
                            break;
                        case 7:
                            taskIcon = DocumentIcons.slides();
                            break;
                        case 8:
                            taskIcon = ToolIcons.textScan();
                            break;
                        case 13:
                        case 14:
                            taskIcon = ResizeIcons.resize();
                            break;
                        case 20:
                        case 22:
                        case 23:
                            taskIcon = ToolIcons.cut();
                            break;
                        case 24:
                            taskIcon = EditIcons.crop();
                            break;
                        case 28:
                        case 30:
                            taskIcon = RotateIcons.rotate();
                            break;
                        default: {
                            // Unlisted ordinals, such as 0 or 4, fall back on the task's category:
                            // category ordinal 0 gives the PDF icon, 2 the image icon, 5 the book
                            // icon, 6 the video icon, and any other the plain document icon.
                            final int categoryOrdinal = task.category.ordinal();
                            taskIcon = categoryOrdinal != 0
                                    ? categoryOrdinal != 2
                                    ? categoryOrdinal != 5 ? categoryOrdinal != 6 ? FileIcons.document() : DocumentIcons.video() : FileIcons.book()
                                    : DocumentIcons.image() : DocumentIcons.pdf();
                            break;
                        }
                    }
                    // The icon has no content description, is drawn at 20 inside the 36 box, and
                    // takes a tint that IconTints derives from the card colour.
                    IconKt.icon(taskIcon, null, SizeKt.size(baseModifier, 20), IconTints.tintFor(tintColor, composer), composer, 432, 0);
                    // Closes the icon box; the spacer and column that follow are therefore
                    // siblings of the icon inside the row, not its children.
                    composer.endNode();
                    LayoutKt.spacer(composer, SizeKt.width(baseModifier, 12.0f));
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // The weighted column takes the row width left after the 36 icon box and the
                    // 12 spacer, so long titles wrap instead of pushing the row wider.
                    final RowScopeWeight weight = new RowScopeWeight(1.0f, true);
                    final ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0);
                    final int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                    final Modifier resolveModifier3 = BatchActions.resolveModifier(composer, weight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposerKt.setValue(composer, columnMeasurePolicy, setMeasurePolicy);
                    ComposerKt.setValue(composer, localMap3, setLocalMap);
                    ValueHelpers.setupBoth(hashCode3, composer, setCompositeKeyHash, composer, setHash);
                    ComposerKt.setValue(composer, resolveModifier3, setModifier);
                    // The title comes from the task's own titleRes and uses the style passed in,
                    // while the description below is chosen from the ordinal.
                    final String stringRes = ViewerUtils.getStringRes(task.titleRes, composer);
                    final Modifier titleModifier = SizeKt.fillMaxWidth(baseModifier, 1.0f);
                    final ProvidableCompositionLocal localColors = LocalColors.current;
                    // Title text fills the column width and uses the primary text colour from the
                    // current colour local.
                    TextKt.text(stringRes, titleModifier, ((AppColors) composer.consume(localColors)).textPrimary, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, style, composer, 48, 0, 131064);
                    int descriptionRes;
                    // Every ordinal from 0 to 34 maps to one description string; several tasks
                    // share one, for example ordinals 3 and 19 both use the compress PDF text.
                    switch (task.ordinal()) {
                        case 0:
                            descriptionRes = R.string.home_task_detail_heic_to_jpg;
                            break;
                        case 1:
                            descriptionRes = R.string.home_task_detail_jpg_to_pdf;
                            break;
                        case 2:
                            descriptionRes = R.string.home_task_detail_merge_pdf;
                            break;
                        case 3:
                        case 19:
                            descriptionRes = R.string.home_task_detail_compress_pdf;
                            break;
                        case 4:
                            descriptionRes = R.string.pdf_tool_export_images_desc;
                            break;
                        case 5:
                            descriptionRes = R.string.home_task_detail_pdf_to_word;
                            break;
                        case 6:
                            descriptionRes = R.string.home_task_detail_pdf_to_excel;
                            break;
                        case 7:
                            descriptionRes = R.string.home_task_detail_pdf_to_pptx;
                            break;
                        case 8:
                            descriptionRes = R.string.home_task_detail_ocr_pdf;
                            break;
                        case 9:
                            descriptionRes = R.string.home_task_detail_word_to_pdf;
                            break;
                        case 10:
                            descriptionRes = R.string.home_task_detail_excel_to_pdf;
                            break;
                        case 11:
                            descriptionRes = R.string.home_task_detail_pptx_to_pdf;
                            break;
                        case 12:
                            descriptionRes = R.string.home_task_detail_webp_to_jpg;
                            break;
                        case 13:
                            descriptionRes = R.string.action_image_resize_description;
                            break;
                        case 14:
                            descriptionRes = R.string.home_task_detail_batch_convert_resize;
                            break;
                        case 15:
                            descriptionRes = R.string.home_task_detail_png_to_jpg;
                            break;
                        case 16:
                            descriptionRes = R.string.action_media_to_gif_description;
                            break;
                        case 17:
                            descriptionRes = R.string.home_task_detail_jpg_to_png;
                            break;
                        case 18:
                            descriptionRes = R.string.home_task_detail_mov_to_mp4;
                            break;
                        case 20:
                            descriptionRes = R.string.action_media_trim_description;
                            break;
                        case 21:
                            descriptionRes = R.string.home_task_detail_remove_background;
                            break;
                        case 22:
                            descriptionRes = R.string.action_pdf_split_description;
                            break;
                        case 23:
                            descriptionRes = R.string.home_task_detail_delete_pdf_pages;
                            break;
                        case 24:
                            descriptionRes = R.string.action_image_crop_description;
                            break;
                        case 25:
                            descriptionRes = R.string.action_image_compress_description;
                            break;
                        case 26:
                            descriptionRes = R.string.home_task_detail_mkv_to_mp4;
                            break;
                        case 27:
                            descriptionRes = R.string.action_media_extract_audio_description;
                            break;
                        case 28:
                            descriptionRes = R.string.action_pdf_rotate_description;
                            break;
                        case 29:
                            descriptionRes = R.string.action_archive_extract_description;
                            break;
                        case 30:
                            descriptionRes = R.string.action_image_rotate_description;
                            break;
                        case 31:
                            descriptionRes = R.string.home_task_detail_remove_photo_location;
                            break;
                        case 32:
                            descriptionRes = R.string.home_task_detail_epub_to_pdf;
                            break;
                        case 33:
                            descriptionRes = R.string.home_task_detail_pdf_to_epub;
                            break;
                        case 34:
                            descriptionRes = R.string.home_task_detail_mobi_to_epub;
                            break;
                        default:
                            // An ordinal outside 0 to 34 has no description, so composition stops
                            // here with IllegalStateError instead of showing an empty line.
                            throw new IllegalStateError(0);
                    }
                    final String stringRes2 = ViewerUtils.getStringRes(descriptionRes, composer);
                    final Modifier fillMaxWidth2 = SizeKt.fillMaxWidth(baseModifier, 1.0f);
                    // gap is used twice: as the 2 top padding above the description and as the
                    // divisor and nudge in the badge offset further down.
                    final float gap = 2;
                    final Modifier descriptionModifier = LayoutKt.paddingEdges(fillMaxWidth2, 0.0f, gap, 0.0f, 0.0f, 13);
                    // The description reuses the theme's label style through a copy call; the
                    // trailing masks choose which copy arguments apply.
                    final androidx.compose.ui.text.TextStyle textStyle2 = TextStyle2.copy(((ThemeColors) composer.consume(LocalTheme.current)).labelStyle, 0L, 0L, null, null, null, null, 0L, null,
                            null, null, 0, 0L, null, null, 131587, 10485759);
                    TextKt.text(stringRes2, descriptionModifier, ((AppColors) composer.consume(localColors)).textSecondary, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, textStyle2, composer, 48, 0, 131064);
                    // The first endNode closes the text column and the second closes the row; both
                    // must come before the badge so that the badge lands in the outer box.
                    composer.endNode();
                    composer.endNode();
                    if (this.showProHint) {
                        // The two branches start replace groups with different keys, so when
                        // showProHint flips, the composer replaces the badge group instead of
                        // trying to match it to the empty one.
                        composer.startReplaceGroup(-673342502);
                        final float sectionGap = TaskCardDefaults.sectionGap;
                        // The badge is a circle of size sectionGap, offset from the box's
                        // top-start: vertically by -(36/2)+2 = -16, horizontally by 48 -
                        // sectionGap/2 - 2, which gives 42 when sectionGap is 8.
                        final Modifier badgeModifier = Brushes.background(SizeKt.size(Paddings.offsetOf(48.0f - sectionGap / gap - gap, -(36.0f / gap) + gap), sectionGap),
                                ((AppColors) composer.consume(localColors)).iconTint, RoundedCornerShapeKt.circle);
                        final MeasurePolicy measurePolicy5 = BoxKt.boxPolicy(center, false);
                        final int hashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
                        final CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
                        final Modifier resolveModifier4 = BatchActions.resolveModifier(composer, badgeModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        }
                        else {
                            composer.useNode();
                        }
                        ComposerKt.setValue(composer, measurePolicy5, setMeasurePolicy);
                        ComposerKt.setValue(composer, localMap4, setLocalMap);
                        ValueHelpers.setupBoth(hashCode4, composer, setCompositeKeyHash, composer, setHash);
                        ComposerKt.setValue(composer, resolveModifier4, setModifier);
                        // The pro icon uses the home_trial_pro text as its content description and
                        // is drawn at 12 in ProBadge.color.
                        final ImageVector painter = ProBadge.icon();
                        final String stringRes3 = ViewerUtils.getStringRes(R.string.home_trial_pro, composer);
                        final long backgroundColor2 = ProBadge.color;
                        // The test tag joins the task slug into a fixed pattern; a slug of merge
                        // gives home-task-merge-pro.
                        IconKt.icon(painter, stringRes3, TestTags.testTag(SizeKt.size(baseModifier, 12), "home-task-" + task.slug + "-pro"), backgroundColor2, composer, 0, 0);
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    else {
                        // An empty group keeps the group count the same when the badge is absent,
                        // so later siblings keep their positions across recompositions.
                        composer.startReplaceGroup(-672747643);
                        composer.endReplaceGroup();
                    }
                    // Closes the outer box started at the top of this branch, matching the first
                    // startReusableNode.
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.instance;
            }
            // Password form: a help line, then a password field and a confirmation field, each
            // bound to its own MutableState.
            case 1: {
                final MutableState password = (MutableState) this.payload;
                final MutableState confirmation = (MutableState) this.callback;
                final Composer composer3 = (Composer) composerObject;
                final int flags = (Integer) flagsObject;
                // Same skip check as mode 0, written inline.
                if (composer3.shouldExecute((flags & 3) != 2, flags & 1)) {
                    final ColumnMeasurePolicy measurePolicy6 = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignment.start, composer3, 0);
                    final int hashCode7 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    final CompositionLocalMap localMap7 = composer3.getCurrentCompositionLocalMap();
                    final androidx.compose.ui.Modifier baseModifier = ModifierCompanion.instance;
                    final Modifier resolveModifier8 = BatchActions.resolveModifier(composer3, baseModifier);
                    final NodeFactory constructor = ComposeNode.constructor;
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor);
                    }
                    else {
                        composer3.useNode();
                    }
                    ComposerKt.setValue(composer3, measurePolicy6, ComposeNode.setMeasurePolicy);
                    ComposerKt.setValue(composer3, localMap7, ComposeNode.setLocalMap);
                    ComposerKt.setValue(composer3, hashCode7, ComposeNode.setCompositeKeyHash);
                    ComposerKt.runSetter(composer3, ComposeNode.setHash);
                    ComposerKt.setValue(composer3, resolveModifier8, ComposeNode.setModifier);
                    final String stringRes4 = ViewerUtils.getStringRes(R.string.pdf_protect_help, composer3);
                    final ProvidableCompositionLocal localTheme = LocalTheme.current;
                    final androidx.compose.ui.text.TextStyle bodyStyle2 = ((ThemeColors) composer3.consume(localTheme)).bodyStyle;
                    // The help text uses the tint field as its colour and the theme body style.
                    LabelText.labelText(stringRes4, null, tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle2, composer3, 0,
                            0, 65530);
                    // Spacing of 10 under the help text and 8 between the fields.
                    LayoutKt.spacer(composer3, SizeKt.height(baseModifier, 10));
                    final String s2 = (String) password.getValue();
                    final PasswordVisualTransformation passwordVisualTransformation = new PasswordVisualTransformation();
                    final KeyboardOptions keyboardOptions2 = new KeyboardOptions(7, 0, 123);
                    final Modifier wrapWithEmptyAction = AppUtils.wrapWithEmptyAction(SizeKt.fillMaxWidth(baseModifier, 1.0f));
                    // The onValueChange lambda for each field is built once and stored in the slot
                    // table; on later recompositions the same instance is read back, so the field
                    // sees a stable callback.
                    Object rememberedValue = composer3.rememberedValue();
                    final Object empty = ComposerEmpty.empty;
                    // The empty sentinel means this slot has never been filled; only then is a new
                    // StateUpdater created around the password state.
                    if (rememberedValue == empty) {
                        rememberedValue = new StateUpdater(26, password);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    // The password field uses a masking visual transformation and the shared
                    // password label, and its error flag is fixed to false; only the confirmation
                    // field reports a mismatch.
                    TextField.textField(s2, (Function1) rememberedValue, wrapWithEmptyAction, false, null, ComposableSingletons.passwordLabel, null, null, null, null, null, null, false,
                            passwordVisualTransformation, keyboardOptions2, null, true, 0, 0, null, null, composer3, 1572912, 12779520, 8208312);
                    LayoutKt.spacer(composer3, SizeKt.height(baseModifier, 8));
                    final String s3 = (String) confirmation.getValue();
                    final PasswordVisualTransformation passwordVisualTransformation3 = new PasswordVisualTransformation();
                    final KeyboardOptions keyboardOptions4 = new KeyboardOptions(7, 0, 123);
                    final Modifier wrapWithEmptyAction2 = AppUtils.wrapWithEmptyAction(SizeKt.fillMaxWidth(baseModifier, 1.0f));
                    Object rememberedValue2 = composer3.rememberedValue();
                    if (rememberedValue2 == empty) {
                        // A separate StateUpdater, built with a different code, writes edits into
                        // the confirmation state rather than the password state.
                        rememberedValue2 = new StateUpdater(27, confirmation);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    final Function1 onValueChange2 = (Function1) rememberedValue2;
                    final ComposableLambda confirmLabel = ComposableSingletons.confirmPasswordLabel;
                    // showProHint acts here as the mismatch flag; this component does not compare
                    // the two values itself but relies on the caller to set it.
                    final boolean isError = this.showProHint;
                    TextField.textField(s3, onValueChange2, wrapWithEmptyAction2, false, null, confirmLabel, null, null, null, null, null, null, isError, passwordVisualTransformation3, keyboardOptions4, null,
                            true, 0, 0, null, null, composer3, 1572912, 12779520, 8200120);
                    // When the flag is set, a warning-coloured message follows the confirmation
                    // field; the else branch opens an empty group under its own key so the
                    // structure stays balanced.
                    if (isError) {
                        composer3.startReplaceGroup(-852886568);
                        final String stringResource = SpacedText.spacedString(baseModifier, 4, composer3, R.string.pdf_tools_passwords_don_t_match, composer3);
                        final androidx.compose.ui.text.TextStyle bodyStyle3 = ((ThemeColors) composer3.consume(localTheme)).bodyStyle;
                        LabelText.labelText(stringResource, null, ((AppColors) composer3.consume(LocalColors.current)).warning, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, bodyStyle3, composer3, 0, 0, 65530);
                        composer3.endReplaceGroup();
                    }
                    else {
                        composer3.startReplaceGroup(-852657850);
                        composer3.endReplaceGroup();
                    }
                    // Closes the column that holds the help text, both fields and any warning.
                    composer3.endNode();
                }
                else {
                    composer3.skipToGroupEnd();
                }
                return Unit.instance;
            }
            // Selectable control: tint is treated as a packed size and showProHint as the selected
            // state, with the SelectionState driving the click action.
            default: {
                final Modifier modifier = (Modifier) this.payload;
                final SelectionState selectionState = (SelectionState) this.callback;
                final Composer composer5 = (Composer) composerObject;
                final int flags = (Integer) flagsObject;
                if (composer5.shouldExecute((flags & 3) != 2, flags & 1)) {
                    final long size = this.tint;
                    final boolean selected = this.showProHint;
                    final Object empty = ComposerEmpty.empty;
                    // 9205357640488583168L marks an unspecified size.
                    if (size != 9205357640488583168L) {
                        composer5.startReplaceGroup(3458246);
                        // Selected rows use the compact spacing spec and unselected rows use the
                        // default one.
                        final ArrangementSpec spacing = selected ? Paddings.compactSpec : Paddings.defaultSpec;
                        // sizeIn takes the minimum width and height from the packed size and
                        // leaves the maximums at 0 with a mask, so only the minimums apply.
                        final Modifier sizeIn = SizeKt.sizeIn(modifier, MotionSizes.width(size), MotionSizes.height(size), 0.0f, 0.0f, 12);
                        final RowMeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(spacing, Alignment.top, composer5, 0);
                        final int hashCode8 = Long.hashCode(composer5.getCompositeKeyHashCode());
                        final CompositionLocalMap localMap8 = composer5.getCurrentCompositionLocalMap();
                        final Modifier resolveModifier9 = BatchActions.resolveModifier(composer5, sizeIn);
                        final NodeFactory constructor = ComposeNode.constructor;
                        composer5.startReusableNode();
                        if (composer5.getInserting()) {
                            composer5.createNode(constructor);
                        }
                        else {
                            composer5.useNode();
                        }
                        ComposerKt.setValue(composer5, rowMeasurePolicy2, ComposeNode.setMeasurePolicy);
                        ComposerKt.setValue(composer5, localMap8, ComposeNode.setLocalMap);
                        ComposerKt.setValue(composer5, hashCode8, ComposeNode.setCompositeKeyHash);
                        ComposerKt.runSetter(composer5, ComposeNode.setHash);
                        ComposerKt.setValue(composer5, resolveModifier9, ComposeNode.setModifier);
                        // The action is rebuilt when the SelectionState instance changes or the
                        // slot is still empty, so a new state object never keeps an action bound
                        // to the old one.
                        final boolean changed2 = composer5.changed(selectionState);
                        Object rememberedValue4 = composer5.rememberedValue();
                        if (changed2 || rememberedValue4 == empty) {
                            rememberedValue4 = new SelectionAction(selectionState, 0);
                            composer5.updateRememberedValue(rememberedValue4);
                        }
                        final Function0 action = (Function0) rememberedValue4;
                        // Inside the sized row, the selectable gets a fresh base modifier, because
                        // the caller's modifier is already used on the row.
                        SelectionHelper.selectable(ModifierCompanion.instance, action, selected, composer5, 6);
                        composer5.endNode();
                        composer5.endReplaceGroup();
                    }
                    else {
                        // The unspecified-size path uses its own group key and no wrapping node,
                        // so switching between the two paths replaces the whole group.
                        composer5.startReplaceGroup(4389176);
                        final boolean changed = composer5.changed(selectionState);
                        Object rememberedValue3 = composer5.rememberedValue();
                        if (changed || rememberedValue3 == empty) {
                            // This path builds its SelectionAction with the other code, 1, while
                            // the sized path uses 0.
                            rememberedValue3 = new SelectionAction(selectionState, 1);
                            composer5.updateRememberedValue(rememberedValue3);
                        }
                        SelectionHelper.selectable(modifier, (Function0) rememberedValue3, selected, composer5, 0);
                        composer5.endReplaceGroup();
                    }
                }
                else {
                    // Skipping leaves the earlier row or selectable in place, and the method still
                    // returns Unit.
                    composer5.skipToGroupEnd();
                }
                return Unit.instance;
            }
        }
    }
}

/*
 * Renders one piece of a ribbon toolbar with spreadsheet labels, as a composable lambda that takes
 * a Composer and its changed flags; the kind field picks the piece. Some kinds draw buttons
 * directly, building their vector icon once and caching it in a static field, while others hand
 * the whole group to a RibbonGroups function. Whether a button is enabled depends on flags in the
 * shared RibbonState, and its action comes from the ViewerTheme callbacks. Some actions are
 * wrapped in SheetCommandRunner objects that are remembered across recompositions. Each branch
 * returns Unit.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import androidx.lifecycle.b_2;
import common.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import graphics.Color3;
import graphics.SolidColor;
import docx.Closeables;
import docx.DocumentUtils;
import docx.DocumentUtils2;
import docx.OfficeIcons;
import docx.OfficeUtil;
import docx.OfficeUtils;
import docx.XmlReaderKt;
import lambdas.ComposableLambdaFactory;
import paths.FileNames;
import res.StringResources;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import app.compose.runtime.EmptyMarker;
import text.StringConcat;
import vector.IconDefaults;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;

import java.util.ArrayList;

/**
 * Each instance renders a single piece, fixed by kind when it is constructed, and invoke switches
 * on that kind on every call, so one class can serve many ribbon slots.
 */
public final class RibbonSection implements Function2 {
    /**
     * Selects the branch of invoke: the values 0 to 10 pick specific cases, and any other value,
     * including 11 and negatives, falls through to the sort buttons in the default branch.
     */
    public final int kind;
    /**
     * Read on each composition for the enabling flags hasSelection, cellEditorOpen, spansRows,
     * spansCols and canSort; none of the branches writes to it.
     */
    public final RibbonState state;
    /**
     * Supplies the action callbacks, and is also passed on to menu builders, group functions and
     * SheetCommandRunner instances, which get it rather than a single callback.
     */
    public final ViewerTheme callbacks;

    /**
     * Takes its arguments as kind, callbacks, state, in a different order from the four-argument
     * constructor, so callers must match the argument order to the overload they use.
     */
    public RibbonSection(int kind, ViewerTheme callbacks, RibbonState state) {
        this.kind = kind;
        this.state = state;
        this.callbacks = callbacks;
    }

    // the third argument is not used
    public RibbonSection(RibbonState state, ViewerTheme callbacks, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        // The marker that rememberedValue returns for a slot that has never been written; the
        // remembered-action blocks compare against it to detect the first composition.
        Object emptyMarker = ComposerEmpty.EMPTY;
        RibbonState state = this.state;
        ViewerTheme callbacks = this.callbacks;
        // Every case casts p1 to Composer, so callers must always pass the Composer first, or the
        // cast fails before anything is drawn.
        switch (kind) {
            case 0:
                Composer composer = (Composer) p1;
                // p2 carries the changed flags as a boxed Integer, and the branches that check
                // whether to skip unbox it before deciding.
                int it = ((Integer) p2).intValue();
                // Passes whether the low two bits of the flags differ from 2, together with bit 0,
                // to Compose's shouldExecute. For example, flags 2 give false as the first
                // argument and flags 3 give true. When it returns false, skipToGroupEnd jumps past
                // the group so the slot table stays aligned.
                if (composer.shouldExecute((it & 3) != 2, it & 1)) {
                    // Built on the first composition that finds the static cache null and reused
                    // after that; if the null check and the store below were separated, the path
                    // would be rebuilt on every recomposition.
                    ImageVector cache = OfficeUtils.filterIcon;
                    if (cache == null) {
                        i2.e_2 imageVectorBuilder = new i2.e_2("Filled.FilterAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = IconDefaults.DEFAULT_FILL_TYPE;
                        SolidColor fillColor = new SolidColor(Color3.defaultFill);
                        b_2 pathBuilder = ViewerUtils.newPathAt(4.25f, 5.61f);
                        pathBuilder.t(6.27f, 8.2f, 10.0f, 13.0f, 10.0f, 13.0f);
                        pathBuilder.Q(6.0f);
                        pathBuilder.u(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder.A(2.0f);
                        pathBuilder.u(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder.Q(-6.0f);
                        pathBuilder.u(0.0f, 0.0f, 3.72f, -4.8f, 5.74f, -7.39f);
                        pathBuilder.t(20.25f, 4.95f, 19.78f, 4.0f, 18.95f, 4.0f);
                        pathBuilder.z(5.04f);
                        pathBuilder.t(4.21f, 4.0f, 3.74f, 4.95f, 4.25f, 5.61f);
                        pathBuilder.p();
                        // The path nodes collected in pathBuilder.i become a single filled path
                        // with the default solid colour, and build() then produces the ImageVector
                        // that goes into the cache.
                        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.i, 0, fillColor, 1.0f, 2, 1.0f);
                        cache = imageVectorBuilder.build();
                        OfficeUtils.filterIcon = cache;
                    }
                    // The filter menu is enabled only while hasSelection is true. Its content is a
                    // composable lambda that wraps SpreadsheetMenuBuilder variant 3, created under
                    // a fixed integer key so Compose keeps its identity between recompositions.
                    ToolbarButtons.menuButton(cache, StringResources.getStringRes(R.string.xlsx_ribbon_filter, composer), state.hasSelection, ComposableLambdaFactory.composableLambda(-668281395, new SpreadsheetMenuBuilder(callbacks, 3), composer), composer, 3072);
                } else {
                    composer.skipToGroupEnd();
                }
                // Unit is returned whether the body ran or was skipped, because Function2 has to
                // produce a value.
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                int it2 = ((Integer) p2).intValue();
                if (composer2.shouldExecute((it2 & 3) != 2, it2 & 1)) {
                    // Uses the same lazy static-cache pattern as kind 0, here for the colour-lens
                    // icon, which is made of several closed subpaths.
                    ImageVector cache2 = OfficeIcons.colorLensIcon;
                    if (cache2 == null) {
                        i2.e_2 builder = new i2.e_2("Filled.ColorLens", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType2 = IconDefaults.DEFAULT_FILL_TYPE;
                        SolidColor brush = new SolidColor(Color3.defaultFill);
                        b_2 colorLensPath = ViewerUtils.newPathAt(12.0f, 3.0f);
                        colorLensPath.u(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
                        colorLensPath.J(4.03f, 9.0f, 9.0f, 9.0f);
                        colorLensPath.u(0.83f, 0.0f, 1.5f, -0.67f, 1.5f, -1.5f);
                        colorLensPath.u(0.0f, -0.39f, -0.15f, -0.74f, -0.39f, -1.01f);
                        colorLensPath.u(-0.23f, -0.26f, -0.38f, -0.61f, -0.38f, -0.99f);
                        colorLensPath.u(0.0f, -0.83f, 0.67f, -1.5f, 1.5f, -1.5f);
                        colorLensPath.C(16.0f, 16.0f);
                        colorLensPath.u(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
                        colorLensPath.u(0.0f, -4.42f, -4.03f, -8.0f, -9.0f, -8.0f);
                        colorLensPath.p();
                        colorLensPath.E(6.5f, 12.0f);
                        colorLensPath.u(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
                        colorLensPath.I(5.67f, 9.0f, 6.5f, 9.0f);
                        colorLensPath.I(8.0f, 9.67f, 8.0f, 10.5f);
                        colorLensPath.I(7.33f, 12.0f, 6.5f, 12.0f);
                        colorLensPath.p();
                        colorLensPath.E(9.5f, 8.0f);
                        colorLensPath.t(8.67f, 8.0f, 8.0f, 7.33f, 8.0f, 6.5f);
                        colorLensPath.I(8.67f, 5.0f, 9.5f, 5.0f);
                        colorLensPath.J(1.5f, 0.67f, 1.5f, 1.5f);
                        colorLensPath.I(10.33f, 8.0f, 9.5f, 8.0f);
                        colorLensPath.p();
                        colorLensPath.E(14.5f, 8.0f);
                        colorLensPath.u(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
                        colorLensPath.I(13.67f, 5.0f, 14.5f, 5.0f);
                        colorLensPath.J(1.5f, 0.67f, 1.5f, 1.5f);
                        colorLensPath.I(15.33f, 8.0f, 14.5f, 8.0f);
                        colorLensPath.p();
                        colorLensPath.E(17.5f, 12.0f);
                        colorLensPath.u(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
                        colorLensPath.I(16.67f, 9.0f, 17.5f, 9.0f);
                        colorLensPath.J(1.5f, 0.67f, 1.5f, 1.5f);
                        colorLensPath.J(-0.67f, 1.5f, -1.5f, 1.5f);
                        colorLensPath.p();
                        ImageVectorBuilder.addPath(builder, (ArrayList) colorLensPath.i, 0, brush, 1.0f, 2, 1.0f);
                        cache2 = builder.build();
                        OfficeIcons.colorLensIcon = cache2;
                    }
                    // The conditional-format button follows hasSelection and passes
                    // onConditionalFormat straight through, without a remembered wrapper.
                    ToolbarButtons.iconButton(cache2, StringResources.getStringRes(R.string.xlsx_ribbon_conditional, composer2), state.hasSelection, false, callbacks.onConditionalFormat, composer2, 0, 8);
                    // Find-and-replace takes a ready-made icon from XmlReaderKt instead of
                    // building one here.
                    ToolbarButtons.iconButton(XmlReaderKt.findReplaceIcon(), StringResources.getStringRes(R.string.ui_find_replace, composer2), false, false, callbacks.onFindReplace, composer2, 0, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p1;
                int it3 = ((Integer) p2).intValue();
                if (composer3.shouldExecute((it3 & 3) != 2, it3 & 1)) {
                    // Freeze is available only while no cell editor is open; its menu content is
                    // SpreadsheetMenuBuilder variant 4.
                    ToolbarButtons.menuButton(OfficeUtil.pushPinIcon(), StringResources.getStringRes(R.string.xlsx_ribbon_freeze, composer3), !state.cellEditorOpen, ComposableLambdaFactory.composableLambda(730672207, new SpreadsheetMenuBuilder(callbacks, 4), composer3), composer3, 3072);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                // Delegates the whole group. p2 is never read here, and the group gets its flags
                // from updateChangedFlags(1) rather than from the incoming ones.
                RibbonGroups.sortAndFilterGroup(state, callbacks, (Composer) p1, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                Composer composer4 = (Composer) p1;
                int it4 = ((Integer) p2).intValue();
                if (composer4.shouldExecute((it4 & 3) != 2, it4 & 1)) {
                    // Uses the same cache pattern, held in Closeables.layersIcon.
                    ImageVector cache3 = Closeables.layersIcon;
                    if (cache3 == null) {
                        i2.e_2 builder2 = new i2.e_2("Filled.Layers", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType3 = IconDefaults.DEFAULT_FILL_TYPE;
                        SolidColor brush2 = new SolidColor(Color3.defaultFill);
                        b_2 layersPath = ViewerUtils.newPathBetween(11.99f, 18.54f, -7.37f, -5.73f);
                        layersPath.C(3.0f, 14.07f);
                        layersPath.D(9.0f, 7.0f);
                        layersPath.D(9.0f, -7.0f);
                        ViewerUtils.appendLinePair(layersPath, -1.63f, -1.27f, -7.38f, 5.74f);
                        layersPath.E(12.0f, 16.0f);
                        layersPath.D(7.36f, -5.73f);
                        layersPath.C(21.0f, 9.0f);
                        layersPath.D(-9.0f, -7.0f);
                        layersPath.D(-9.0f, 7.0f);
                        FileNames.appendLineClose(layersPath, 1.63f, 1.27f, 12.0f, 16.0f);
                        ImageVectorBuilder.addPath(builder2, (ArrayList) layersPath.i, 0, brush2, 1.0f, 2, 1.0f);
                        cache3 = builder2.build();
                        Closeables.layersIcon = cache3;
                    }
                    // The sheet menu shares the cell-editor gate with freeze and recalculate. Its
                    // content is RibbonActionMenuContent variant 1, which receives the state as
                    // well as the callbacks.
                    ToolbarButtons.menuButton(cache3, StringResources.getStringRes(R.string.xlsx_menu_sheet, composer4), !state.cellEditorOpen, ComposableLambdaFactory.composableLambda(-1929193185, new RibbonActionMenuContent(1, callbacks, state), composer4), composer4, 3072);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                // Uses the same delegation shape as kind 3, for the insert group.
                RibbonGroups.insertGroup(state, callbacks, (Composer) p1, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                // Uses the same delegation shape as kind 3, for the clipboard group.
                RibbonGroups.clipboardGroup(state, callbacks, (Composer) p1, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                Composer composer5 = (Composer) p1;
                int it5 = ((Integer) p2).intValue();
                if (composer5.shouldExecute((it5 & 3) != 2, it5 & 1)) {
                    // All five function buttons share this flag, which is true when either
                    // spansRows or spansCols is set; spansRows true with spansCols false still
                    // enables every one of them.
                    boolean hasRange = state.spansRows || state.spansCols;
                    // Cached in DocumentUtils.functionsIcon and built only while that field is
                    // null.
                    ImageVector cache4 = DocumentUtils.functionsIcon;
                    if (cache4 == null) {
                        i2.e_2 builder3 = new i2.e_2("Filled.Functions", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType4 = IconDefaults.DEFAULT_FILL_TYPE;
                        SolidColor solidColor = new SolidColor(Color3.defaultFill);
                        b_2 functionsPath = new b_2(9);
                        functionsPath.E(18.0f, 4.0f);
                        functionsPath.z(6.0f);
                        functionsPath.Q(2.0f);
                        functionsPath.D(6.5f, 6.0f);
                        ViewerUtils.appendLines(functionsPath, 6.0f, 18.0f, 2.0f, 12.0f);
                        functionsPath.Q(-3.0f);
                        functionsPath.A(-7.0f);
                        functionsPath.D(5.0f, -5.0f);
                        functionsPath.D(-5.0f, -5.0f);
                        functionsPath.A(7.0f);
                        functionsPath.p();
                        ImageVectorBuilder.addPath(builder3, (ArrayList) functionsPath.i, 0, solidColor, 1.0f, 2, 1.0f);
                        cache4 = builder3.build();
                        DocumentUtils.functionsIcon = cache4;
                    }
                    // Each label-and-action pair below reads its remembered slot in a fixed order.
                    // Reordering, adding or conditionally skipping one would shift the later slots
                    // and give a button another button's runner.
                    String sumLabel = StringResources.getStringRes(R.string.xlsx_fn_sum, composer5);
                    boolean sumChanged = composer5.changed(callbacks);
                    Object sumAction = composer5.rememberedValue();
                    // A new runner is created only when callbacks changed or the slot still holds
                    // the empty marker. For example, the first composition sees the marker and
                    // stores SheetCommandRunner(callbacks, 6), and later compositions with equal
                    // callbacks get that same stored runner back.
                    if (sumChanged || sumAction == emptyMarker) {
                        sumAction = new SheetCommandRunner(callbacks, 6);
                        composer5.updateRememberedValue(sumAction);
                    }
                    // Only the sum button shows the functions icon; average, count, max and min
                    // are text buttons that use runner indices 7 to 10 in that order.
                    ToolbarButtons.iconButton(cache4, sumLabel, hasRange, false, (Function0) sumAction, composer5, 0, 8);
                    String averageLabel = StringResources.getStringRes(R.string.xlsx_fn_average, composer5);
                    boolean averageChanged = composer5.changed(callbacks);
                    Object averageAction = composer5.rememberedValue();
                    if (averageChanged || averageAction == emptyMarker) {
                        averageAction = new SheetCommandRunner(callbacks, 7);
                        composer5.updateRememberedValue(averageAction);
                    }
                    ToolbarButtons.textButton(averageLabel, hasRange, null, null, (Function0) averageAction, composer5, 0, 12);
                    String countLabel = StringResources.getStringRes(R.string.xlsx_fn_count, composer5);
                    boolean countChanged = composer5.changed(callbacks);
                    Object countAction = composer5.rememberedValue();
                    if (countChanged || countAction == emptyMarker) {
                        countAction = new SheetCommandRunner(callbacks, 8);
                        composer5.updateRememberedValue(countAction);
                    }
                    ToolbarButtons.textButton(countLabel, hasRange, null, null, (Function0) countAction, composer5, 0, 12);
                    String maxLabel = StringResources.getStringRes(R.string.xlsx_fn_max, composer5);
                    boolean maxChanged = composer5.changed(callbacks);
                    Object maxAction = composer5.rememberedValue();
                    if (maxChanged || maxAction == emptyMarker) {
                        maxAction = new SheetCommandRunner(callbacks, 9);
                        composer5.updateRememberedValue(maxAction);
                    }
                    ToolbarButtons.textButton(maxLabel, hasRange, null, null, (Function0) maxAction, composer5, 0, 12);
                    String minLabel = StringResources.getStringRes(R.string.xlsx_fn_min, composer5);
                    boolean minChanged = composer5.changed(callbacks);
                    Object minAction = composer5.rememberedValue();
                    if (minChanged || minAction == emptyMarker) {
                        minAction = new SheetCommandRunner(callbacks, 10);
                        composer5.updateRememberedValue(minAction);
                    }
                    ToolbarButtons.textButton(minLabel, hasRange, null, null, (Function0) minAction, composer5, 0, 12);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer6 = (Composer) p1;
                int it6 = ((Integer) p2).intValue();
                if (composer6.shouldExecute((it6 & 3) != 2, it6 & 1)) {
                    // Fill down follows spansRows and fill right follows spansCols, each on its
                    // own, so a state with only one flag set enables just one of the two buttons.
                    ToolbarButtons.textButton(StringResources.getStringRes(R.string.xlsx_menu_fill_down, composer6), state.spansRows, null, null, callbacks.onFillDown, composer6, 0, 12);
                    ToolbarButtons.textButton(StringResources.getStringRes(R.string.xlsx_menu_fill_right, composer6), state.spansCols, null, null, callbacks.onFillRight, composer6, 0, 12);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer7 = (Composer) p1;
                int it7 = ((Integer) p2).intValue();
                if (composer7.shouldExecute((it7 & 3) != 2, it7 & 1)) {
                    // Uses the same static-cache pattern for the calculate icon; its path mixes
                    // direct commands with helper calls from StringConcat and FileNames.
                    ImageVector cache5 = OfficeUtils.calculateIcon;
                    if (cache5 == null) {
                        i2.e_2 builder4 = new i2.e_2("Filled.Calculate", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType5 = IconDefaults.DEFAULT_FILL_TYPE;
                        SolidColor fillColor2 = new SolidColor(Color3.defaultFill);
                        b_2 calculatePath = new b_2(9);
                        calculatePath.E(19.0f, 3.0f);
                        calculatePath.z(5.0f);
                        calculatePath.t(3.9f, 3.0f, 3.0f, 3.9f, 3.0f, 5.0f);
                        calculatePath.Q(14.0f);
                        calculatePath.u(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        calculatePath.A(14.0f);
                        calculatePath.u(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        calculatePath.P(5.0f);
                        calculatePath.t(21.0f, 3.9f, 20.1f, 3.0f, 19.0f, 3.0f);
                        StringConcat.appendMoveLine(calculatePath, 13.03f, 7.06f, 14.09f, 6.0f);
                        calculatePath.D(1.41f, 1.41f);
                        calculatePath.C(16.91f, 6.0f);
                        calculatePath.D(1.06f, 1.06f);
                        calculatePath.D(-1.41f, 1.41f);
                        calculatePath.D(1.41f, 1.41f);
                        calculatePath.D(-1.06f, 1.06f);
                        calculatePath.C(15.5f, 9.54f);
                        calculatePath.D(-1.41f, 1.41f);
                        calculatePath.D(-1.06f, -1.06f);
                        FileNames.appendLineClose(calculatePath, 1.41f, -1.41f, 13.03f, 7.06f);
                        StringConcat.appendMoveSteps(calculatePath, 6.25f, 7.72f, 5.0f, 1.5f);
                        calculatePath.A(-5.0f);
                        calculatePath.P(7.72f);
                        calculatePath.p();
                        calculatePath.E(11.5f, 16.0f);
                        calculatePath.A(-2.0f);
                        calculatePath.Q(2.0f);
                        calculatePath.z(8.0f);
                        calculatePath.Q(-2.0f);
                        calculatePath.z(6.0f);
                        calculatePath.Q(-1.5f);
                        calculatePath.A(2.0f);
                        calculatePath.Q(-2.0f);
                        calculatePath.A(1.5f);
                        calculatePath.Q(2.0f);
                        calculatePath.A(2.0f);
                        calculatePath.P(16.0f);
                        calculatePath.p();
                        StringConcat.appendMoveSteps(calculatePath, 18.0f, 17.25f, -5.0f, -1.5f);
                        calculatePath.A(5.0f);
                        calculatePath.P(17.25f);
                        calculatePath.p();
                        calculatePath.E(18.0f, 14.75f);
                        calculatePath.A(-5.0f);
                        calculatePath.Q(-1.5f);
                        calculatePath.A(5.0f);
                        calculatePath.P(14.75f);
                        calculatePath.p();
                        ImageVectorBuilder.addPath(builder4, (ArrayList) calculatePath.i, 0, fillColor2, 1.0f, 2, 1.0f);
                        cache5 = builder4.build();
                        OfficeUtils.calculateIcon = cache5;
                    }
                    // Recalculate passes onRecalculate directly and is enabled only while the cell
                    // editor is closed.
                    ToolbarButtons.iconButton(cache5, StringResources.getStringRes(R.string.xlsx_ribbon_recalculate, composer7), !state.cellEditorOpen, false, callbacks.onRecalculate, composer7, 0, 8);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                // Uses the same delegation shape as kind 3, for the functions group.
                RibbonGroups.functionsGroup(state, callbacks, (Composer) p1, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Reached for kind 11 and for any other value outside 0 to 10.
            default:
                Composer composer8 = (Composer) p1;
                int it8 = ((Integer) p2).intValue();
                if (composer8.shouldExecute((it8 & 3) != 2, it8 & 1)) {
                    // The icon comes ready-made from DocumentUtils2, so this branch manages no
                    // cache.
                    ImageVector sortIcon = DocumentUtils2.autoMirroredSortIcon();
                    String sortAzLabel = StringResources.getStringRes(R.string.xlsx_menu_sort_az, composer8);
                    boolean canSort = state.canSort;
                    boolean sortAzChanged = composer8.changed(callbacks);
                    Object sortAzAction = composer8.rememberedValue();
                    // The A-Z sort uses runner index 0 and Z-A uses index 1; each is stored under
                    // the same changed-or-empty rule as the function buttons, and both are enabled
                    // only by canSort.
                    if (sortAzChanged || sortAzAction == emptyMarker) {
                        sortAzAction = new SheetCommandRunner(callbacks, 0);
                        composer8.updateRememberedValue(sortAzAction);
                    }
                    ToolbarButtons.iconButton(sortIcon, sortAzLabel, canSort, false, (Function0) sortAzAction, composer8, 0, 8);
                    String sortZaLabel = StringResources.getStringRes(R.string.xlsx_menu_sort_za, composer8);
                    boolean canSort2 = state.canSort;
                    boolean sortZaChanged = composer8.changed(callbacks);
                    Object sortZaAction = composer8.rememberedValue();
                    if (sortZaChanged || sortZaAction == emptyMarker) {
                        sortZaAction = new SheetCommandRunner(callbacks, 1);
                        composer8.updateRememberedValue(sortZaAction);
                    }
                    ToolbarButtons.textButton(sortZaLabel, canSort2, null, null, (Function0) sortZaAction, composer8, 0, 12);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Composes one flowing row of the office viewer's ribbon. The constructor only stores callbacks,
 * flags and state objects; invoke, called with a FlowRowScope, a Composer and change flags, first
 * wraps most of them into a composable ribbon block. Then, only while expandedState holds true, it
 * emits optional toolbar menus for table, page, shape and slide, each present or absent according
 * to a nullable callback or a boolean flag. The ribbon block is invoked last, after any of those
 * menus. Every branch, including the empty ones, opens and closes its own replaceable group with a
 * distinct key so the composer can match slots between recompositions.
 */
package app.viewer4;

import app.compose.lambda.ComposableBlock;
import app.compose.lambda.ComposableLambdas;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.compose.ui.EmptyModifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import app.graphics.Colors;
import app.graphics.PathShortcuts;
import app.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.graphics.vector.ImageVectorBuilder;
import app.graphics.vector.VectorDefaults;
import app.icons.IconCache;
import app.kotlin.Unit;
import app.layout.FlowRowScope;
import app.ui4.UiContentLambda;
import app.util.Intrinsics;
import app.viewer.ViewerUtils;
import com.cynevex.universalfileopener.R;
import docx.OfficeUtil;
import docx.OfficeUtils;
import java.util.ArrayList;
import ooxml.RunFormat;
import ooxml.GridState;

public final class ViewerRibbonLayout implements Function3 {
    /**
     * Nullable: when null the table menu is omitted; otherwise it heads the table menu content
     * together with the insert, delete, sort, filter, copy, paste, cut and color callbacks. It is
     * also handed to the ribbon block.
     */
    public final Function1 tableContent;
    /**
     * Nullable: when null the page menu is omitted; otherwise it goes into the page menu content
     * along with chartContent and chartDataContent.
     */
    public final Function1 pageContent;
    /**
     * When true, and the ribbon is expanded, adds the shape menu built from the seven shape
     * callbacks from shapeStyleContent to shapeDeleteAction.
     */
    public final boolean showShapes;
    /**
     * When true, and the ribbon is expanded, adds the slide menu built from slideShowContent and
     * the six slide actions after it.
     */
    public final boolean showSlides;
    public final Function0 dismissAction;
    /**
     * Passed only to the ribbon block; the extra menus depend on expandedState, not on this flag.
     */
    public final boolean expanded;
    public final int tabIndex;
    /**
     * Read during composition; its Boolean value decides whether the optional menus and the spacer
     * are emitted, so changing it adds or removes them on recomposition.
     */
    public final MutableState expandedState;
    public final RunFormat layoutState;
    public final Function0 secondaryAction;
    public final Function0 saveAction;
    public final Function0 openAction;
    public final Function0 shareAction;
    public final Function0 printAction;
    public final Function0 exportAction;
    public final Function1 slideContent;
    public final Function2 ribbonContent;
    public final Function1 groupContent;
    public final Function0 undoAction;
    public final Function1 redoAction;
    public final Function1 formatContent;
    public final Function1 shapeContent;
    public final GridState styleState;
    public final Function1 cellContent;
    public final Function1 rowContent;
    public final Function1 columnContent;
    public final Function1 headerContent;
    public final Function1 footerContent;
    public final Function0 alignAction;
    public final Function1 borderContent;
    public final Function1 fillContent;
    public final Function0 boldAction;
    public final Function0 italicAction;
    public final Function0 underlineAction;
    public final Function0 strikeAction;
    /**
     * Shared by the ribbon block and the table menu, which is why invoke keeps it in a local.
     */
    public final Function0 colorAction;
    public final Function1 fontContent;
    public final Function0 sizeAction;
    public final Function1 numberFormatContent;
    public final Function0 wrapAction;
    public final Function0 mergeAction;
    /**
     * Passed only to the ribbon block; the optional menus do not read it.
     */
    public final boolean isEditable;
    /**
     * insertContent through cutContent feed only the table menu, and only when tableContent is
     * non-null.
     */
    public final Function1 insertContent;
    public final Function0 deleteAction;
    public final Function0 sortAction;
    public final Function0 filterAction;
    public final Function0 copyAction;
    public final Function1 pasteContent;
    public final Function1 cutContent;
    /**
     * chartContent and chartDataContent feed only the page menu, and only when pageContent is
     * non-null.
     */
    public final Function1 chartContent;
    public final Function2 chartDataContent;
    /**
     * shapeStyleContent through shapeDeleteAction feed only the shape menu, in the order they are
     * declared here.
     */
    public final Function1 shapeStyleContent;
    public final Function1 shapeFillContent;
    public final Function1 shapeLineContent;
    public final Function2 shapeEffectContent;
    public final Function1 shapeTextContent;
    public final Function1 shapeArrangeContent;
    public final Function0 shapeDeleteAction;
    /**
     * slideShowContent through slideExportAction feed only the slide menu, in the order they are
     * declared here.
     */
    public final Function1 slideShowContent;
    public final Function0 slideLayoutAction;
    public final Function0 slideThemeAction;
    public final Function0 slideNotesAction;
    public final Function0 slideTransitionAction;
    public final Function0 slideAnimationAction;
    public final Function0 slideExportAction;

    /**
     * Only stores its arguments. Callers must keep the parameter order exactly, since many
     * parameters share the types Function0 or Function1 and a swapped pair would compile without
     * error but wire a button to the wrong action.
     */
    public ViewerRibbonLayout(Function1 tableContent, Function1 pageContent, boolean showShapes, boolean showSlides, Function0 dismissAction, boolean expanded, int tabIndex, MutableState expandedState, RunFormat layoutState, Function0 secondaryAction, Function0 saveAction, Function0 openAction, Function0 shareAction, Function0 printAction, Function0 exportAction, Function1 slideContent, Function2 ribbonContent, Function1 groupContent, Function0 undoAction, Function1 redoAction, Function1 formatContent, Function1 shapeContent, GridState styleState, Function1 cellContent, Function1 rowContent, Function1 columnContent, Function1 headerContent, Function1 footerContent, Function0 alignAction, Function1 borderContent, Function1 fillContent, Function0 boldAction, Function0 italicAction, Function0 underlineAction, Function0 strikeAction, Function0 colorAction, Function1 fontContent, Function0 sizeAction, Function1 numberFormatContent, Function0 wrapAction, Function0 mergeAction, boolean isEditable, Function1 insertContent, Function0 deleteAction, Function0 sortAction, Function0 filterAction, Function0 copyAction, Function1 pasteContent, Function1 cutContent, Function1 chartContent, Function2 chartDataContent, Function1 shapeStyleContent, Function1 shapeFillContent, Function1 shapeLineContent, Function2 shapeEffectContent, Function1 shapeTextContent, Function1 shapeArrangeContent, Function0 shapeDeleteAction, Function1 slideShowContent, Function0 slideLayoutAction, Function0 slideThemeAction, Function0 slideNotesAction, Function0 slideTransitionAction, Function0 slideAnimationAction, Function0 slideExportAction) {
        this.tableContent = tableContent;
        this.pageContent = pageContent;
        this.showShapes = showShapes;
        this.showSlides = showSlides;
        this.dismissAction = dismissAction;
        this.expanded = expanded;
        this.tabIndex = tabIndex;
        this.expandedState = expandedState;
        this.layoutState = layoutState;
        this.secondaryAction = secondaryAction;
        this.saveAction = saveAction;
        this.openAction = openAction;
        this.shareAction = shareAction;
        this.printAction = printAction;
        this.exportAction = exportAction;
        this.slideContent = slideContent;
        this.ribbonContent = ribbonContent;
        this.groupContent = groupContent;
        this.undoAction = undoAction;
        this.redoAction = redoAction;
        this.formatContent = formatContent;
        this.shapeContent = shapeContent;
        this.styleState = styleState;
        this.cellContent = cellContent;
        this.rowContent = rowContent;
        this.columnContent = columnContent;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.alignAction = alignAction;
        this.borderContent = borderContent;
        this.fillContent = fillContent;
        this.boldAction = boldAction;
        this.italicAction = italicAction;
        this.underlineAction = underlineAction;
        this.strikeAction = strikeAction;
        this.colorAction = colorAction;
        this.fontContent = fontContent;
        this.sizeAction = sizeAction;
        this.numberFormatContent = numberFormatContent;
        this.wrapAction = wrapAction;
        this.mergeAction = mergeAction;
        this.isEditable = isEditable;
        this.insertContent = insertContent;
        this.deleteAction = deleteAction;
        this.sortAction = sortAction;
        this.filterAction = filterAction;
        this.copyAction = copyAction;
        this.pasteContent = pasteContent;
        this.cutContent = cutContent;
        this.chartContent = chartContent;
        this.chartDataContent = chartDataContent;
        this.shapeStyleContent = shapeStyleContent;
        this.shapeFillContent = shapeFillContent;
        this.shapeLineContent = shapeLineContent;
        this.shapeEffectContent = shapeEffectContent;
        this.shapeTextContent = shapeTextContent;
        this.shapeArrangeContent = shapeArrangeContent;
        this.shapeDeleteAction = shapeDeleteAction;
        this.slideShowContent = slideShowContent;
        this.slideLayoutAction = slideLayoutAction;
        this.slideThemeAction = slideThemeAction;
        this.slideNotesAction = slideNotesAction;
        this.slideTransitionAction = slideTransitionAction;
        this.slideAnimationAction = slideAnimationAction;
        this.slideExportAction = slideExportAction;
    }

    /**
     * Called by a FlowRow with its scope as receiver. shouldExecute gets false as its first
     * argument only when flags masked with 0x11 equals 16; when it returns false the whole body is
     * skipped through skipToGroupEnd.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowRowScope flowRowScope = (FlowRowScope) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            MutableState expandedState = this.expandedState;
            Function1 tableContent = this.tableContent;
            Function0 colorAction = this.colorAction;
            // The ribbon block is created here but invoked only at the end, so in the flow row it
            // follows whatever optional menus are emitted. It takes the callbacks the optional
            // menus do not use, plus tableContent and colorAction.
            ComposableBlock ribbonGroups = ComposableLambdas.create(-1808090740, new OfficeRibbonContent(this.dismissAction, this.expanded, this.tabIndex, expandedState, this.layoutState, this.secondaryAction, this.saveAction, this.openAction, this.shareAction, this.printAction, this.exportAction, this.slideContent, this.ribbonContent, this.groupContent, this.undoAction, this.redoAction, this.formatContent, this.shapeContent, this.styleState, this.cellContent, this.rowContent, this.columnContent, this.headerContent, this.footerContent, this.alignAction, this.borderContent, this.fillContent, this.boldAction, this.italicAction, this.underlineAction, this.strikeAction, tableContent, colorAction, this.fontContent, this.sizeAction, this.numberFormatContent, this.wrapAction, this.mergeAction, this.isEditable), composer);
            // expandedState must hold a non-null Boolean, since the value is unboxed here.
            if ((Boolean) expandedState.getValue()) {
                // All optional menus and the spacer share this group and the empty modifier; the
                // collapsed branch opens an empty group with a different key instead.
                composer.startReplaceableGroup(-1100108319);
                androidx.compose.ui.Modifier modifier = EmptyModifier.INSTANCE;
                // The empty branch still opens and ends a group with its own key, so toggling
                // tableContent between null and non-null replaces this group rather than shifting
                // the slots of the menus after it.
                if (tableContent == null) {
                    composer.startReplaceableGroup(-1100274883);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(-1100274882);
                    // The menu uses the table chart icon and the ui_table label; its content
                    // combines tableContent with the table editing callbacks and the shared
                    // colorAction.
                    RibbonMenus.ToolbarMenu(OfficeUtil.tableChartIcon(), ViewerUtils.getStringRes(R.string.ui_table, composer), modifier, ComposableLambdas.create(712190548, new ParagraphMenuContent(tableContent, this.insertContent, this.deleteAction, this.sortAction, this.filterAction, this.copyAction, this.pasteContent, this.cutContent, colorAction), composer), composer, 3456);
                    composer.endReplaceGroup();
                }
                Function1 pageContent = this.pageContent;
                // Same pattern as the table menu: a null pageContent yields only an empty keyed
                // group.
                if (pageContent == null) {
                    composer.startReplaceableGroup(-1097246803);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(-1097246802);
                    // The page menu's content pairs pageContent with the two chart callbacks.
                    RibbonMenus.ToolbarMenu(OfficeUtils.cropPortrait(), ViewerUtils.getStringRes(R.string.office_group_page, composer), modifier, ComposableLambdas.create(-1542253507, new UiContentLambda(pageContent, this.chartContent, this.chartDataContent), composer), composer, 3456);
                    composer.endReplaceGroup();
                }
                // showShapes gates this menu even when every shape callback is set.
                if (this.showShapes) {
                    composer.startReplaceableGroup(-1096020194);
                    // FormatMenuContent serves both this menu and the slide menu, each time with
                    // seven arguments in the order declared in the fields.
                    RibbonMenus.ToolbarMenu(OfficeUtils.rectangle(), ViewerUtils.getStringRes(R.string.office_fmt_shape, composer), modifier, ComposableLambdas.create(682839693, new FormatMenuContent(this.shapeStyleContent, this.shapeFillContent, this.shapeLineContent, this.shapeEffectContent, this.shapeTextContent, this.shapeArrangeContent, this.shapeDeleteAction), composer), composer, 3456);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(-1092016668);
                    composer.endReplaceGroup();
                }
                // showSlides gates the slide menu in the same way showShapes gates the shape menu.
                if (this.showSlides) {
                    composer.startReplaceableGroup(-1091893288);
                    // A null IconCache.slideshow means the icon has not been built yet; the branch
                    // below fills it in.
                    ImageVector slideshowIcon = IconCache.slideshow;
                    if (slideshowIcon == null) {
                        // Builds the filled slideshow icon once and caches it
                        i2.e_2 imageVectorBuilder = new i2.e_2("Filled.Slideshow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidColor solidColor = new SolidColor(Colors.Black);
                        androidx.lifecycle.b_2 pathBuilder = new androidx.lifecycle.b_2(9);
                        pathBuilder.E(10.0f, 8.0f);
                        pathBuilder.Q(8.0f);
                        pathBuilder.D(5.0f, -4.0f);
                        pathBuilder.D(-5.0f, -4.0f);
                        pathBuilder.p();
                        pathBuilder.E(19.0f, 3.0f);
                        pathBuilder.C(5.0f, 3.0f);
                        pathBuilder.u(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.Q(14.0f);
                        pathBuilder.u(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.A(14.0f);
                        pathBuilder.u(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.C(21.0f, 5.0f);
                        pathBuilder.u(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        PathShortcuts.moveLine(pathBuilder, 19.0f, 19.0f, 5.0f, 19.0f);
                        PathShortcuts.lineBox(pathBuilder, 5.0f, 5.0f, 14.0f, 14.0f);
                        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.i, 0, solidColor, 1.0f, 2, 1.0f);
                        slideshowIcon = imageVectorBuilder.build();
                        IconCache.slideshow = slideshowIcon;
                    }
                    // The slide menu uses the cached icon and the office_ribbon_tab_slide label;
                    // its content is built from the slide callbacks.
                    RibbonMenus.ToolbarMenu(slideshowIcon, ViewerUtils.getStringRes(R.string.office_ribbon_tab_slide, composer), modifier, ComposableLambdas.create(316345910, new FormatMenuContent(this.slideShowContent, this.slideLayoutAction, this.slideThemeAction, this.slideNotesAction, this.slideTransitionAction, this.slideAnimationAction, this.slideExportAction), composer), composer, 3456);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(-1089975132);
                    composer.endReplaceGroup();
                }
                // The spacer sits inside the expanded group, after the optional menus, so it
                // disappears when the ribbon collapses.
                ToolbarButtons.spacer(0, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1089926524);
                composer.endReplaceGroup();
            }
            // Runs in both expanded and collapsed states, so the ribbon block is emitted whenever
            // the body executes.
            ribbonGroups.invoke(composer, 6);
        } else {
            // Skipping leaves the previously composed content of this row in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

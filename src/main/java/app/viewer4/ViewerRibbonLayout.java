package app.viewer4;

import app.compose.lambda.ComposableBlock;
import app.compose.lambda.ComposableLambdas;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.compose.ui.EmptyModifier;
import app.functions.NoArgFunction;
import app.functions.OneArgFunction;
import app.functions.ThreeArgFunction;
import app.functions.TwoArgFunction;
import app.graphics.Colors;
import app.graphics.PathShortcuts;
import app.graphics.SolidColor;
import app.graphics.vector.ImageVector;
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
import ooxml.DocumentSource;
import ooxml.GridState;

/**
 * FlowRow content of the office ribbon. While expandedState is true, it first adds the optional
 * Table, Page, Shape and Slide menus and a spacer. The ribbon groups are always drawn last.
 */
public final class ViewerRibbonLayout implements ThreeArgFunction {
    public final OneArgFunction tableContent;
    public final OneArgFunction pageContent;
    public final boolean showShapes;
    public final boolean showSlides;
    public final NoArgFunction dismissAction;
    public final boolean expanded;
    public final int tabIndex;
    public final MutableState expandedState;
    public final DocumentSource layoutState;
    public final NoArgFunction secondaryAction;
    public final NoArgFunction saveAction;
    public final NoArgFunction openAction;
    public final NoArgFunction shareAction;
    public final NoArgFunction printAction;
    public final NoArgFunction exportAction;
    public final OneArgFunction slideContent;
    public final TwoArgFunction ribbonContent;
    public final OneArgFunction groupContent;
    public final NoArgFunction undoAction;
    public final OneArgFunction redoAction;
    public final OneArgFunction formatContent;
    public final OneArgFunction shapeContent;
    public final GridState styleState;
    public final OneArgFunction cellContent;
    public final OneArgFunction rowContent;
    public final OneArgFunction columnContent;
    public final OneArgFunction headerContent;
    public final OneArgFunction footerContent;
    public final NoArgFunction alignAction;
    public final OneArgFunction borderContent;
    public final OneArgFunction fillContent;
    public final NoArgFunction boldAction;
    public final NoArgFunction italicAction;
    public final NoArgFunction underlineAction;
    public final NoArgFunction strikeAction;
    public final NoArgFunction colorAction;
    public final OneArgFunction fontContent;
    public final NoArgFunction sizeAction;
    public final OneArgFunction numberFormatContent;
    public final NoArgFunction wrapAction;
    public final NoArgFunction mergeAction;
    public final boolean isEditable;
    public final OneArgFunction insertContent;
    public final NoArgFunction deleteAction;
    public final NoArgFunction sortAction;
    public final NoArgFunction filterAction;
    public final NoArgFunction copyAction;
    public final OneArgFunction pasteContent;
    public final OneArgFunction cutContent;
    public final OneArgFunction chartContent;
    public final TwoArgFunction chartDataContent;
    public final OneArgFunction shapeStyleContent;
    public final OneArgFunction shapeFillContent;
    public final OneArgFunction shapeLineContent;
    public final TwoArgFunction shapeEffectContent;
    public final OneArgFunction shapeTextContent;
    public final OneArgFunction shapeArrangeContent;
    public final NoArgFunction shapeDeleteAction;
    public final OneArgFunction slideShowContent;
    public final NoArgFunction slideLayoutAction;
    public final NoArgFunction slideThemeAction;
    public final NoArgFunction slideNotesAction;
    public final NoArgFunction slideTransitionAction;
    public final NoArgFunction slideAnimationAction;
    public final NoArgFunction slideExportAction;

    /**
     * A null tableContent or pageContent hides that menu, while showShapes and showSlides switch
     * the other two. The callbacks are stored as given and only passed on to the menu and group
     * contents.
     */
    public ViewerRibbonLayout(OneArgFunction tableContent, OneArgFunction pageContent, boolean showShapes, boolean showSlides, NoArgFunction dismissAction, boolean expanded, int tabIndex, MutableState expandedState, DocumentSource layoutState, NoArgFunction secondaryAction, NoArgFunction saveAction, NoArgFunction openAction, NoArgFunction shareAction, NoArgFunction printAction, NoArgFunction exportAction, OneArgFunction slideContent, TwoArgFunction ribbonContent, OneArgFunction groupContent, NoArgFunction undoAction, OneArgFunction redoAction, OneArgFunction formatContent, OneArgFunction shapeContent, GridState styleState, OneArgFunction cellContent, OneArgFunction rowContent, OneArgFunction columnContent, OneArgFunction headerContent, OneArgFunction footerContent, NoArgFunction alignAction, OneArgFunction borderContent, OneArgFunction fillContent, NoArgFunction boldAction, NoArgFunction italicAction, NoArgFunction underlineAction, NoArgFunction strikeAction, NoArgFunction colorAction, OneArgFunction fontContent, NoArgFunction sizeAction, OneArgFunction numberFormatContent, NoArgFunction wrapAction, NoArgFunction mergeAction, boolean isEditable, OneArgFunction insertContent, NoArgFunction deleteAction, NoArgFunction sortAction, NoArgFunction filterAction, NoArgFunction copyAction, OneArgFunction pasteContent, OneArgFunction cutContent, OneArgFunction chartContent, TwoArgFunction chartDataContent, OneArgFunction shapeStyleContent, OneArgFunction shapeFillContent, OneArgFunction shapeLineContent, TwoArgFunction shapeEffectContent, OneArgFunction shapeTextContent, OneArgFunction shapeArrangeContent, NoArgFunction shapeDeleteAction, OneArgFunction slideShowContent, NoArgFunction slideLayoutAction, NoArgFunction slideThemeAction, NoArgFunction slideNotesAction, NoArgFunction slideTransitionAction, NoArgFunction slideAnimationAction, NoArgFunction slideExportAction) {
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

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        FlowRowScope flowRowScope = (FlowRowScope) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        // The FlowRow receiver must be non-null.
        Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
        // The body runs unless the flags mark an unchanged call ((flags & 0x11) == 16) that may be
        // skipped.
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            MutableState expandedState = this.expandedState;
            OneArgFunction tableContent = this.tableContent;
            NoArgFunction colorAction = this.colorAction;
            // Built on every pass that runs the body but invoked only at the end, so the ribbon
            // groups always follow the menus in the row.
            ComposableBlock ribbonGroups = ComposableLambdas.create(-1808090740, new OfficeRibbonContent(this.dismissAction, this.expanded, this.tabIndex, expandedState, this.layoutState, this.secondaryAction, this.saveAction, this.openAction, this.shareAction, this.printAction, this.exportAction, this.slideContent, this.ribbonContent, this.groupContent, this.undoAction, this.redoAction, this.formatContent, this.shapeContent, this.styleState, this.cellContent, this.rowContent, this.columnContent, this.headerContent, this.footerContent, this.alignAction, this.borderContent, this.fillContent, this.boldAction, this.italicAction, this.underlineAction, this.strikeAction, tableContent, colorAction, this.fontContent, this.sizeAction, this.numberFormatContent, this.wrapAction, this.mergeAction, this.isEditable), composer);
            // expandedState must hold a non-null Boolean, since unboxing a null would throw.
            if ((Boolean) expandedState.getValue()) {
                composer.startReplaceableGroup(-1100108319);
                EmptyModifier modifier = EmptyModifier.INSTANCE;
                // Each optional menu opens a group with a distinct key in both branches, and the
                // hidden branch leaves it empty. Showing or hiding one menu therefore does not
                // shift the groups of the others.
                if (tableContent == null) {
                    composer.startReplaceableGroup(-1100274883);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(-1100274882);
                    // The table menu gets the insert, delete, sort, filter, copy, paste and cut
                    // callbacks plus colorAction.
                    RibbonMenus.ToolbarMenu(OfficeUtil.tableChartIcon(), ViewerUtils.getStringRes(R.string.ui_table, composer), modifier, ComposableLambdas.create(712190548, new ParagraphMenuContent(tableContent, this.insertContent, this.deleteAction, this.sortAction, this.filterAction, this.copyAction, this.pasteContent, this.cutContent, colorAction), composer), composer, 3456);
                    composer.endReplaceGroup();
                }
                OneArgFunction pageContent = this.pageContent;
                if (pageContent == null) {
                    composer.startReplaceableGroup(-1097246803);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(-1097246802);
                    // The page menu carries the two chart callbacks next to the page content.
                    RibbonMenus.ToolbarMenu(OfficeUtils.cropPortrait(), ViewerUtils.getStringRes(R.string.office_group_page, composer), modifier, ComposableLambdas.create(-1542253507, new UiContentLambda(pageContent, this.chartContent, this.chartDataContent), composer), composer, 3456);
                    composer.endReplaceGroup();
                }
                if (this.showShapes) {
                    composer.startReplaceableGroup(-1096020194);
                    // The shape and slide menus share FormatMenuContent, each with its own seven
                    // callbacks in the same slot order.
                    RibbonMenus.ToolbarMenu(OfficeUtils.rectangle(), ViewerUtils.getStringRes(R.string.office_fmt_shape, composer), modifier, ComposableLambdas.create(682839693, new FormatMenuContent(this.shapeStyleContent, this.shapeFillContent, this.shapeLineContent, this.shapeEffectContent, this.shapeTextContent, this.shapeArrangeContent, this.shapeDeleteAction), composer), composer, 3456);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(-1092016668);
                    composer.endReplaceGroup();
                }
                if (this.showSlides) {
                    composer.startReplaceableGroup(-1091893288);
                    ImageVector slideshowIcon = IconCache.slideshow;
                    // The icon is built on first use and stored in IconCache.slideshow. Later
                    // passes reuse the cached vector instead of rebuilding it.
                    if (slideshowIcon == null) {
                        // Builds the filled slideshow icon once and caches it
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Slideshow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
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
                        // Everything drawn above is added as a single path with a solid black
                        // fill.
                        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.i, 0, solidColor, 1.0f, 2, 1.0f);
                        slideshowIcon = imageVectorBuilder.build();
                        IconCache.slideshow = slideshowIcon;
                    }
                    RibbonMenus.ToolbarMenu(slideshowIcon, ViewerUtils.getStringRes(R.string.office_ribbon_tab_slide, composer), modifier, ComposableLambdas.create(316345910, new FormatMenuContent(this.slideShowContent, this.slideLayoutAction, this.slideThemeAction, this.slideNotesAction, this.slideTransitionAction, this.slideAnimationAction, this.slideExportAction), composer), composer, 3456);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(-1089975132);
                    composer.endReplaceGroup();
                }
                // The spacer separates the menus from the ribbon groups that follow.
                ToolbarButtons.spacer(0, composer);
                composer.endReplaceGroup();
            } else {
                // When collapsed, an empty group keeps the structure stable and only the ribbon
                // groups are drawn.
                composer.startReplaceableGroup(-1089926524);
                composer.endReplaceGroup();
            }
            ribbonGroups.invoke(composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

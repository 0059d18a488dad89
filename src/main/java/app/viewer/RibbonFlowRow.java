/*
 * Fills the ribbon's FlowRow. It first builds the office toolbar lambda from the captured actions,
 * then optionally emits tab groups, then invokes the toolbar so it comes after them. The tab
 * groups appear only when ribbonState holds true. The table group needs a non-null tableAction,
 * the page group needs a non-null pageAction, and the shape and slide groups depend on their two
 * flags. Each group is a CheckableRow with an icon, a localized title and a content lambda that
 * gets only that group's actions. The slide icon is built once and kept in a static field for
 * later calls.
 */
package app.viewer;

import com.cynevex.universalfileopener.R;
import java.util.ArrayList;
import ooxml.ParagraphFormat;
import ooxml.RunFormat;

/**
 * All state is final and set at construction; invoke only reads it, on each composition.
 */
public final class RibbonFlowRow implements kotlin.jvm.functions.Function3 {
    /**
     * Gates the table group and is also passed to the toolbar and to the table group's
     * ParagraphMenu. When it is null the group is hidden, and the toolbar receives null.
     */
    public final kotlin.jvm.functions.Function1 tableAction;
    /**
     * When null, the page group is hidden. Otherwise it is the first ActionContext argument, ahead
     * of pageSizeAction and pageMarginAction.
     */
    public final kotlin.jvm.functions.Function1 pageAction;
    /**
     * Gates the shape group. Its seven actions go to CategoryMenuContent2 in the order fill,
     * outline, effect, size, arrange, text, delete.
     */
    public final boolean showShapeTab;
    /**
     * Gates the slide group. It reuses CategoryMenuContent2, so the seven slide actions, from
     * slideAction to timingAction, take the same argument positions as the shape actions.
     */
    public final boolean showSlideTab;
    /**
     * Each field from here through revisionsVisible is passed to OfficeToolbarContent. ribbonState
     * and tableMenuAction are also used elsewhere in invoke.
     */
    public final kotlin.jvm.functions.Function0 editAction;
    public final boolean editMode;
    public final int index;
    /**
     * Read on every composition as a Boolean, where true shows the tab groups. Its value is
     * unboxed, so it must hold a non-null Boolean.
     */
    public final androidx.compose.runtime.MutableState ribbonState;
    public final RunFormat runFormat;
    public final kotlin.jvm.functions.Function0 saveAction;
    public final kotlin.jvm.functions.Function0 printAction;
    public final kotlin.jvm.functions.Function0 exportAction;
    public final kotlin.jvm.functions.Function0 shareAction;
    public final kotlin.jvm.functions.Function0 navigationAction;
    public final kotlin.jvm.functions.Function0 filterAction;
    public final kotlin.jvm.functions.Function1 formatAction;
    public final kotlin.jvm.functions.Function2 slideReferencesAction;
    public final kotlin.jvm.functions.Function1 paragraphAction;
    public final kotlin.jvm.functions.Function0 sortAction;
    public final kotlin.jvm.functions.Function1 commentAction;
    public final kotlin.jvm.functions.Function1 reviewAction;
    public final kotlin.jvm.functions.Function1 acceptAction;
    public final ParagraphFormat paragraphFormat;
    public final kotlin.jvm.functions.Function1 textAction;
    public final kotlin.jvm.functions.Function1 contextAction;
    public final kotlin.jvm.functions.Function1 dataAction;
    public final kotlin.jvm.functions.Function1 areaAction;
    public final kotlin.jvm.functions.Function1 trackingAction;
    public final kotlin.jvm.functions.Function0 chartAction;
    public final kotlin.jvm.functions.Function1 dataAreaAction;
    public final kotlin.jvm.functions.Function1 revisionItemsAction;
    public final kotlin.jvm.functions.Function0 pivotAction;
    public final kotlin.jvm.functions.Function0 rejectAction;
    public final kotlin.jvm.functions.Function0 replyAction;
    public final kotlin.jvm.functions.Function0 resolveAction;
    /**
     * Passed both to the toolbar and, as the last argument, to the table group's ParagraphMenu.
     */
    public final kotlin.jvm.functions.Function0 tableMenuAction;
    public final kotlin.jvm.functions.Function1 reviewCommentsAction;
    public final kotlin.jvm.functions.Function0 notesAction;
    public final kotlin.jvm.functions.Function1 paragraphContentAction;
    public final kotlin.jvm.functions.Function0 embedAction;
    public final kotlin.jvm.functions.Function0 mediaAction;
    public final boolean revisionsVisible;
    /**
     * This field and the table actions that follow, through tableAlignAction, feed only the table
     * group's ParagraphMenu. None of them is passed on when tableAction is null.
     */
    public final kotlin.jvm.functions.Function1 tableStyleAction;
    public final kotlin.jvm.functions.Function0 insertRowAction;
    public final kotlin.jvm.functions.Function0 insertColumnAction;
    public final kotlin.jvm.functions.Function0 deleteRowAction;
    public final kotlin.jvm.functions.Function0 deleteColumnAction;
    public final kotlin.jvm.functions.Function1 tableBorderAction;
    public final kotlin.jvm.functions.Function1 tableAlignAction;
    /**
     * The page size and margin actions feed only the page group; the margin action takes two
     * arguments.
     */
    public final kotlin.jvm.functions.Function1 pageSizeAction;
    public final kotlin.jvm.functions.Function2 pageMarginAction;
    /**
     * Reaches CategoryMenuContent2 only when showShapeTab is true, as do the other shape actions.
     */
    public final kotlin.jvm.functions.Function1 shapeFillAction;
    public final kotlin.jvm.functions.Function1 shapeOutlineAction;
    public final kotlin.jvm.functions.Function1 shapeEffectAction;
    public final kotlin.jvm.functions.Function2 shapeSizeAction;
    public final kotlin.jvm.functions.Function1 shapeArrangeAction;
    public final kotlin.jvm.functions.Function1 shapeTextAction;
    public final kotlin.jvm.functions.Function0 shapeDeleteAction;
    /**
     * Reaches CategoryMenuContent2 only when showSlideTab is true, as do the other slide actions
     * through timingAction.
     */
    public final kotlin.jvm.functions.Function1 slideAction;
    public final kotlin.jvm.functions.Function0 designAction;
    public final kotlin.jvm.functions.Function0 layoutAction;
    public final kotlin.jvm.functions.Function0 masterAction;
    public final kotlin.jvm.functions.Function0 transitionAction;
    public final kotlin.jvm.functions.Function0 animationAction;
    public final kotlin.jvm.functions.Function0 timingAction;

    /**
     * Stores every argument as given, with no checks. Arguments are positional and many share a
     * function type, so swapping two of the same arity still compiles but connects the wrong
     * actions.
     */
    public RibbonFlowRow(
            kotlin.jvm.functions.Function1 tableAction,
            kotlin.jvm.functions.Function1 pageAction,
            boolean showShapeTab,
            boolean showSlideTab,
            kotlin.jvm.functions.Function0 editAction,
            boolean editMode,
            int index,
            androidx.compose.runtime.MutableState ribbonState,
            RunFormat runFormat,
            kotlin.jvm.functions.Function0 saveAction,
            kotlin.jvm.functions.Function0 printAction,
            kotlin.jvm.functions.Function0 exportAction,
            kotlin.jvm.functions.Function0 shareAction,
            kotlin.jvm.functions.Function0 navigationAction,
            kotlin.jvm.functions.Function0 filterAction,
            kotlin.jvm.functions.Function1 formatAction,
            kotlin.jvm.functions.Function2 slideReferencesAction,
            kotlin.jvm.functions.Function1 paragraphAction,
            kotlin.jvm.functions.Function0 sortAction,
            kotlin.jvm.functions.Function1 commentAction,
            kotlin.jvm.functions.Function1 reviewAction,
            kotlin.jvm.functions.Function1 acceptAction,
            ParagraphFormat paragraphFormat,
            kotlin.jvm.functions.Function1 textAction,
            kotlin.jvm.functions.Function1 contextAction,
            kotlin.jvm.functions.Function1 dataAction,
            kotlin.jvm.functions.Function1 areaAction,
            kotlin.jvm.functions.Function1 trackingAction,
            kotlin.jvm.functions.Function0 chartAction,
            kotlin.jvm.functions.Function1 dataAreaAction,
            kotlin.jvm.functions.Function1 revisionItemsAction,
            kotlin.jvm.functions.Function0 pivotAction,
            kotlin.jvm.functions.Function0 rejectAction,
            kotlin.jvm.functions.Function0 replyAction,
            kotlin.jvm.functions.Function0 resolveAction,
            kotlin.jvm.functions.Function0 tableMenuAction,
            kotlin.jvm.functions.Function1 reviewCommentsAction,
            kotlin.jvm.functions.Function0 notesAction,
            kotlin.jvm.functions.Function1 paragraphContentAction,
            kotlin.jvm.functions.Function0 embedAction,
            kotlin.jvm.functions.Function0 mediaAction,
            boolean revisionsVisible,
            kotlin.jvm.functions.Function1 tableStyleAction,
            kotlin.jvm.functions.Function0 insertRowAction,
            kotlin.jvm.functions.Function0 insertColumnAction,
            kotlin.jvm.functions.Function0 deleteRowAction,
            kotlin.jvm.functions.Function0 deleteColumnAction,
            kotlin.jvm.functions.Function1 tableBorderAction,
            kotlin.jvm.functions.Function1 tableAlignAction,
            kotlin.jvm.functions.Function1 pageSizeAction,
            kotlin.jvm.functions.Function2 pageMarginAction,
            kotlin.jvm.functions.Function1 shapeFillAction,
            kotlin.jvm.functions.Function1 shapeOutlineAction,
            kotlin.jvm.functions.Function1 shapeEffectAction,
            kotlin.jvm.functions.Function2 shapeSizeAction,
            kotlin.jvm.functions.Function1 shapeArrangeAction,
            kotlin.jvm.functions.Function1 shapeTextAction,
            kotlin.jvm.functions.Function0 shapeDeleteAction,
            kotlin.jvm.functions.Function1 slideAction,
            kotlin.jvm.functions.Function0 designAction,
            kotlin.jvm.functions.Function0 layoutAction,
            kotlin.jvm.functions.Function0 masterAction,
            kotlin.jvm.functions.Function0 transitionAction,
            kotlin.jvm.functions.Function0 animationAction,
            kotlin.jvm.functions.Function0 timingAction
    ) {
        this.tableAction = tableAction;
        this.pageAction = pageAction;
        this.showShapeTab = showShapeTab;
        this.showSlideTab = showSlideTab;
        this.editAction = editAction;
        this.editMode = editMode;
        this.index = index;
        this.ribbonState = ribbonState;
        this.runFormat = runFormat;
        this.saveAction = saveAction;
        this.printAction = printAction;
        this.exportAction = exportAction;
        this.shareAction = shareAction;
        this.navigationAction = navigationAction;
        this.filterAction = filterAction;
        this.formatAction = formatAction;
        this.slideReferencesAction = slideReferencesAction;
        this.paragraphAction = paragraphAction;
        this.sortAction = sortAction;
        this.commentAction = commentAction;
        this.reviewAction = reviewAction;
        this.acceptAction = acceptAction;
        this.paragraphFormat = paragraphFormat;
        this.textAction = textAction;
        this.contextAction = contextAction;
        this.dataAction = dataAction;
        this.areaAction = areaAction;
        this.trackingAction = trackingAction;
        this.chartAction = chartAction;
        this.dataAreaAction = dataAreaAction;
        this.revisionItemsAction = revisionItemsAction;
        this.pivotAction = pivotAction;
        this.rejectAction = rejectAction;
        this.replyAction = replyAction;
        this.resolveAction = resolveAction;
        this.tableMenuAction = tableMenuAction;
        this.reviewCommentsAction = reviewCommentsAction;
        this.notesAction = notesAction;
        this.paragraphContentAction = paragraphContentAction;
        this.embedAction = embedAction;
        this.mediaAction = mediaAction;
        this.revisionsVisible = revisionsVisible;
        this.tableStyleAction = tableStyleAction;
        this.insertRowAction = insertRowAction;
        this.insertColumnAction = insertColumnAction;
        this.deleteRowAction = deleteRowAction;
        this.deleteColumnAction = deleteColumnAction;
        this.tableBorderAction = tableBorderAction;
        this.tableAlignAction = tableAlignAction;
        this.pageSizeAction = pageSizeAction;
        this.pageMarginAction = pageMarginAction;
        this.shapeFillAction = shapeFillAction;
        this.shapeOutlineAction = shapeOutlineAction;
        this.shapeEffectAction = shapeEffectAction;
        this.shapeSizeAction = shapeSizeAction;
        this.shapeArrangeAction = shapeArrangeAction;
        this.shapeTextAction = shapeTextAction;
        this.shapeDeleteAction = shapeDeleteAction;
        this.slideAction = slideAction;
        this.designAction = designAction;
        this.layoutAction = layoutAction;
        this.masterAction = masterAction;
        this.transitionAction = transitionAction;
        this.animationAction = animationAction;
        this.timingAction = timingAction;
    }

    /**
     * The scope is passed to le.k_2.g with the receiver name. All output goes through the
     * composer, and changed decides whether to skip.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        le.k_2.g(scope, "$this$FlowRow");
        // The body runs unless the bits under 17 equal 16. For example, changed 16 skips to the
        // group end, while 0 or 17 runs.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // The toolbar lambda is built before the ribbon check, so both branches reach the same
            // invoke at the end.
            androidx.compose.runtime.internal.ComposableLambda toolbar = p1.k_2.d(-1808090740, new OfficeToolbarContent(this.editAction, this.editMode,
                    this.index, this.ribbonState, this.runFormat, this.saveAction, this.printAction, this.exportAction,
                    this.shareAction, this.navigationAction, this.filterAction, this.formatAction,
                    this.slideReferencesAction, this.paragraphAction, this.sortAction, this.commentAction,
                    this.reviewAction, this.acceptAction, this.paragraphFormat, this.textAction, this.contextAction,
                    this.dataAction, this.areaAction, this.trackingAction, this.chartAction, this.dataAreaAction,
                    this.revisionItemsAction, this.pivotAction, this.rejectAction, this.replyAction,
                    this.resolveAction, this.tableAction, this.tableMenuAction, this.reviewCommentsAction,
                    this.notesAction, this.paragraphContentAction, this.embedAction, this.mediaAction,
                    this.revisionsVisible), composer);
            // When the value is false, an empty group with its own key still opens, so the
            // composer can tell the collapsed state from the expanded one.
            if ((Boolean) this.ribbonState.getValue()) {
                composer.startReplaceGroup(-1100108319);
                androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
                // A null tableAction leaves the table row out; the empty group still marks which
                // branch ran.
                if (this.tableAction == null) {
                    composer.startReplaceGroup(-1100274883);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1100274882);
                    // The table row gets its icon from rb.a_2.N and the ui_table title. Its
                    // content is a ParagraphMenu built from the table action and the eight
                    // table-specific actions. Every row passes the same 3456 argument.
                    OfficeFormatControls.CheckableRow(rb.a_2.N(), ne.b_2.d0(R.string.ui_table, composer), modifier,
                            p1.k_2.d(712190548, new ParagraphMenu(this.tableAction, this.tableStyleAction,
                                    this.insertRowAction, this.insertColumnAction, this.deleteRowAction,
                                    this.deleteColumnAction, this.tableBorderAction, this.tableAlignAction,
                                    this.tableMenuAction), composer), composer, 3456);
                    composer.endReplaceGroup();
                }

                if (this.pageAction == null) {
                    composer.startReplaceGroup(-1097246803);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1097246802);
                    // The page row is titled office_group_page, and its content receives only the
                    // three page actions.
                    OfficeFormatControls.CheckableRow(rb.d_2.n(), ne.b_2.d0(R.string.office_group_page, composer),
                            modifier, p1.k_2.d(-1542253507, new ActionContext(this.pageAction, this.pageSizeAction,
                                    this.pageMarginAction), composer), composer, 3456);
                    composer.endReplaceGroup();
                }

                // The shape row is titled office_fmt_shape and gets its icon from rb.k_2.x.
                if (this.showShapeTab) {
                    composer.startReplaceGroup(-1096020194);
                    OfficeFormatControls.CheckableRow(rb.k_2.x(), ne.b_2.d0(R.string.office_fmt_shape, composer),
                            modifier, p1.k_2.d(682839693, new CategoryMenuContent2(this.shapeFillAction,
                                    this.shapeOutlineAction, this.shapeEffectAction, this.shapeSizeAction,
                                    this.shapeArrangeAction, this.shapeTextAction, this.shapeDeleteAction), composer),
                            composer, 3456);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1092016668);
                    composer.endReplaceGroup();
                }

                // Unlike the other rows, the slide row's icon is not fetched from an rb call but
                // built here.
                if (this.showSlideTab) {
                    composer.startReplaceGroup(-1091893288);
                    // The slideshow icon is built on first use and cached.
                    androidx.compose.ui.graphics.vector.ImageVector slideshowIcon = r4.d0_2.p;
                    // A null field means no earlier call has built the icon. The builder then gets
                    // one filled path, and the result is stored so later compositions reuse the
                    // same ImageVector.
                    if (slideshowIcon == null) {
                        // The icon is named "Filled.Slideshow" and its size arguments are all 24.
                        // The path calls below run in a fixed order with fixed coordinates.
                        i2.e_2 iconBuilder = new i2.e_2("Filled.Slideshow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                96);
                        int defaultFillType = i2.h0_2.a;
                        c2.w0_2 fill = new c2.w0_2(c2.v_2.b);
                        androidx.lifecycle.b_2 path = new androidx.lifecycle.b_2(11);
                        path.E(10.0F, 8.0F);
                        path.R(8.0F);
                        path.C(5.0F, -4.0F);
                        path.C(-5.0F, -4.0F);
                        path.n();
                        path.E(19.0F, 3.0F);
                        path.B(5.0F, 3.0F);
                        path.s(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.R(14.0F);
                        path.s(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.z(14.0F);
                        path.s(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.B(21.0F, 5.0F);
                        path.s(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        HashUtils.t(path, 19.0F, 19.0F, 5.0F, 19.0F);
                        HashUtils.u(path, 5.0F, 5.0F, 14.0F, 14.0F);
                        // The list filled by the path calls is handed to the builder with a fill
                        // built from c2.v_2.b. iconBuilder.b() then returns the ImageVector that
                        // gets cached.
                        i2.e_2.a(iconBuilder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
                        slideshowIcon = iconBuilder.b();
                        r4.d0_2.p = slideshowIcon;
                    }

                    // The slide row is titled office_ribbon_tab_slide and uses the cached icon.
                    OfficeFormatControls.CheckableRow(slideshowIcon,
                            ne.b_2.d0(R.string.office_ribbon_tab_slide, composer), modifier,
                            p1.k_2.d(316345910, new CategoryMenuContent2(this.slideAction, this.designAction,
                                    this.layoutAction, this.masterAction, this.transitionAction,
                                    this.animationAction, this.timingAction), composer), composer, 3456);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1089975132);
                    composer.endReplaceGroup();
                }

                // SectionEnd is emitted once, after whichever groups were shown, and only inside
                // the expanded branch.
                EventSectionKt.SectionEnd(0, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1089926524);
                composer.endReplaceGroup();
            }

            // The toolbar is invoked last, so it follows the ribbon groups in the FlowRow whether
            // or not they were shown. It receives 6 as its changed value.
            toolbar.invoke(composer, 6);
        } else {
            composer.skipToGroupEnd();
        }

        return ud.o_2.a;
    }
}

package app.viewer;

import com.cynevex.universalfileopener.R;
import java.util.ArrayList;
import ooxml.ParagraphFormat;
import ooxml.RunFormat;

/**
 * FlowRow body for the office ribbon. It carries every action that the toolbar and the ribbon
 * groups use. Many fields share a type, so a swapped constructor argument still compiles.
 */
public final class RibbonFlowRow implements ke.f_2 {
    public final ke.c_2 tableAction;
    public final ke.c_2 pageAction;
    public final boolean showShapeTab;
    public final boolean showSlideTab;
    public final ke.a_2 editAction;
    public final boolean editMode;
    public final int index;
    public final f1.d1_2 ribbonState;
    public final RunFormat runFormat;
    public final ke.a_2 saveAction;
    public final ke.a_2 printAction;
    public final ke.a_2 exportAction;
    public final ke.a_2 shareAction;
    public final ke.a_2 navigationAction;
    public final ke.a_2 filterAction;
    public final ke.c_2 formatAction;
    public final ke.e_2 slideReferencesAction;
    public final ke.c_2 paragraphAction;
    public final ke.a_2 sortAction;
    public final ke.c_2 commentAction;
    public final ke.c_2 reviewAction;
    public final ke.c_2 acceptAction;
    public final ParagraphFormat paragraphFormat;
    public final ke.c_2 textAction;
    public final ke.c_2 contextAction;
    public final ke.c_2 dataAction;
    public final ke.c_2 areaAction;
    public final ke.c_2 trackingAction;
    public final ke.a_2 chartAction;
    public final ke.c_2 dataAreaAction;
    public final ke.c_2 revisionItemsAction;
    public final ke.a_2 pivotAction;
    public final ke.a_2 rejectAction;
    public final ke.a_2 replyAction;
    public final ke.a_2 resolveAction;
    public final ke.a_2 tableMenuAction;
    public final ke.c_2 reviewCommentsAction;
    public final ke.a_2 notesAction;
    public final ke.c_2 paragraphContentAction;
    public final ke.a_2 embedAction;
    public final ke.a_2 mediaAction;
    public final boolean revisionsVisible;
    public final ke.c_2 tableStyleAction;
    public final ke.a_2 insertRowAction;
    public final ke.a_2 insertColumnAction;
    public final ke.a_2 deleteRowAction;
    public final ke.a_2 deleteColumnAction;
    public final ke.c_2 tableBorderAction;
    public final ke.c_2 tableAlignAction;
    public final ke.c_2 pageSizeAction;
    public final ke.e_2 pageMarginAction;
    public final ke.c_2 shapeFillAction;
    public final ke.c_2 shapeOutlineAction;
    public final ke.c_2 shapeEffectAction;
    public final ke.e_2 shapeSizeAction;
    public final ke.c_2 shapeArrangeAction;
    public final ke.c_2 shapeTextAction;
    public final ke.a_2 shapeDeleteAction;
    public final ke.c_2 slideAction;
    public final ke.a_2 designAction;
    public final ke.a_2 layoutAction;
    public final ke.a_2 masterAction;
    public final ke.a_2 transitionAction;
    public final ke.a_2 animationAction;
    public final ke.a_2 timingAction;

    /**
     * The parameter order here differs from the order used when forwarding to OfficeToolbarContent
     * and the group menus. Match arguments by name, not by position.
     */
    public RibbonFlowRow(
            ke.c_2 tableAction,
            ke.c_2 pageAction,
            boolean showShapeTab,
            boolean showSlideTab,
            ke.a_2 editAction,
            boolean editMode,
            int index,
            f1.d1_2 ribbonState,
            RunFormat runFormat,
            ke.a_2 saveAction,
            ke.a_2 printAction,
            ke.a_2 exportAction,
            ke.a_2 shareAction,
            ke.a_2 navigationAction,
            ke.a_2 filterAction,
            ke.c_2 formatAction,
            ke.e_2 slideReferencesAction,
            ke.c_2 paragraphAction,
            ke.a_2 sortAction,
            ke.c_2 commentAction,
            ke.c_2 reviewAction,
            ke.c_2 acceptAction,
            ParagraphFormat paragraphFormat,
            ke.c_2 textAction,
            ke.c_2 contextAction,
            ke.c_2 dataAction,
            ke.c_2 areaAction,
            ke.c_2 trackingAction,
            ke.a_2 chartAction,
            ke.c_2 dataAreaAction,
            ke.c_2 revisionItemsAction,
            ke.a_2 pivotAction,
            ke.a_2 rejectAction,
            ke.a_2 replyAction,
            ke.a_2 resolveAction,
            ke.a_2 tableMenuAction,
            ke.c_2 reviewCommentsAction,
            ke.a_2 notesAction,
            ke.c_2 paragraphContentAction,
            ke.a_2 embedAction,
            ke.a_2 mediaAction,
            boolean revisionsVisible,
            ke.c_2 tableStyleAction,
            ke.a_2 insertRowAction,
            ke.a_2 insertColumnAction,
            ke.a_2 deleteRowAction,
            ke.a_2 deleteColumnAction,
            ke.c_2 tableBorderAction,
            ke.c_2 tableAlignAction,
            ke.c_2 pageSizeAction,
            ke.e_2 pageMarginAction,
            ke.c_2 shapeFillAction,
            ke.c_2 shapeOutlineAction,
            ke.c_2 shapeEffectAction,
            ke.e_2 shapeSizeAction,
            ke.c_2 shapeArrangeAction,
            ke.c_2 shapeTextAction,
            ke.a_2 shapeDeleteAction,
            ke.c_2 slideAction,
            ke.a_2 designAction,
            ke.a_2 layoutAction,
            ke.a_2 masterAction,
            ke.a_2 transitionAction,
            ke.a_2 animationAction,
            ke.a_2 timingAction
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

    @Override
    public final Object b(Object scopeArg, Object composerArg, Object changedArg) {
        y.b1_2 scope = (y.b1_2) scopeArg;
        f1.i0_2 composer = (f1.i0_2) composerArg;
        int changed = (Integer) changedArg;
        le.k_2.g(scope, "$this$FlowRow");
        if (composer.W(changed & 1, (changed & 17) != 16)) {
            // The toolbar content is built here but invoked only at the end. It is therefore
            // placed after the ribbon groups whether or not they are shown.
            p1.f_2 toolbar = p1.k_2.d(-1808090740, new OfficeToolbarContent(this.editAction, this.editMode,
                    this.index, this.ribbonState, this.runFormat, this.saveAction, this.printAction, this.exportAction,
                    this.shareAction, this.navigationAction, this.filterAction, this.formatAction,
                    this.slideReferencesAction, this.paragraphAction, this.sortAction, this.commentAction,
                    this.reviewAction, this.acceptAction, this.paragraphFormat, this.textAction, this.contextAction,
                    this.dataAction, this.areaAction, this.trackingAction, this.chartAction, this.dataAreaAction,
                    this.revisionItemsAction, this.pivotAction, this.rejectAction, this.replyAction,
                    this.resolveAction, this.tableAction, this.tableMenuAction, this.reviewCommentsAction,
                    this.notesAction, this.paragraphContentAction, this.embedAction, this.mediaAction,
                    this.revisionsVisible), composer);
            // Groups appear only while ribbonState holds true, in the fixed order table, page,
            // shape, slide, then the section end. Otherwise only the toolbar is emitted.
            if ((Boolean) this.ribbonState.getValue()) {
                composer.f0(-1100108319);
                v1.o_2 modifier = v1.o_2.g;
                // The table group appears only with a non-null tableAction. The same tableAction
                // is also passed into the toolbar content above.
                if (this.tableAction == null) {
                    composer.f0(-1100274883);
                    composer.r(false);
                } else {
                    composer.f0(-1100274882);
                    OfficeFormatControls.CheckableRow(rb.a_2.N(), ne.b_2.d0(R.string.ui_table, composer), modifier,
                            p1.k_2.d(712190548, new ParagraphMenu(this.tableAction, this.tableStyleAction,
                                    this.insertRowAction, this.insertColumnAction, this.deleteRowAction,
                                    this.deleteColumnAction, this.tableBorderAction, this.tableAlignAction,
                                    this.tableMenuAction), composer), composer, 3456);
                    composer.r(false);
                }

                // The page group depends on pageAction alone. pageSizeAction and pageMarginAction
                // are not checked.
                if (this.pageAction == null) {
                    composer.f0(-1097246803);
                    composer.r(false);
                } else {
                    composer.f0(-1097246802);
                    OfficeFormatControls.CheckableRow(rb.d_2.n(), ne.b_2.d0(R.string.office_group_page, composer),
                            modifier, p1.k_2.d(-1542253507, new ActionContext(this.pageAction, this.pageSizeAction,
                                    this.pageMarginAction), composer), composer, 3456);
                    composer.r(false);
                }

                // The shape and slide groups depend on their flags, not on their actions. Each
                // passes seven actions to CategoryMenuContent2 in a fixed order.
                if (this.showShapeTab) {
                    composer.f0(-1096020194);
                    OfficeFormatControls.CheckableRow(rb.k_2.x(), ne.b_2.d0(R.string.office_fmt_shape, composer),
                            modifier, p1.k_2.d(682839693, new CategoryMenuContent2(this.shapeFillAction,
                                    this.shapeOutlineAction, this.shapeEffectAction, this.shapeSizeAction,
                                    this.shapeArrangeAction, this.shapeTextAction, this.shapeDeleteAction), composer),
                            composer, 3456);
                    composer.r(false);
                } else {
                    composer.f0(-1092016668);
                    composer.r(false);
                }

                if (this.showSlideTab) {
                    composer.f0(-1091893288);
                    // The slideshow icon is built on first use and cached.
                    i2.f_2 slideshowIcon = r4.d0_2.p;
                    if (slideshowIcon == null) {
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
                        i2.e_2.a(iconBuilder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
                        slideshowIcon = iconBuilder.b();
                        r4.d0_2.p = slideshowIcon;
                    }

                    OfficeFormatControls.CheckableRow(slideshowIcon,
                            ne.b_2.d0(R.string.office_ribbon_tab_slide, composer), modifier,
                            p1.k_2.d(316345910, new CategoryMenuContent2(this.slideAction, this.designAction,
                                    this.layoutAction, this.masterAction, this.transitionAction,
                                    this.animationAction, this.timingAction), composer), composer, 3456);
                    composer.r(false);
                } else {
                    composer.f0(-1089975132);
                    composer.r(false);
                }

                // The section end is emitted only when the groups are shown, after the last
                // optional group.
                EventSectionKt.SectionEnd(0, composer);
                composer.r(false);
            } else {
                composer.f0(-1089926524);
                composer.r(false);
            }

            toolbar.m(composer, 6);
        } else {
            composer.Z();
        }

        return ud.o_2.a;
    }
}

package tc;

import com.cynevex.universalfileopener.R;

/**
 * Composable body with three behaviours picked by branch. Branch 0 lays out the page manager.
 * Branch 1 wraps a branch-0 copy in b1.ea_2.a. Any other value, which the second constructor
 * always gives, forwards everything to b1.hb_2.b.
 */
public final class PdfPagesManagerContent implements zd.e_2 {
    public final int branch;
    /**
     * Several fields are typed Object because the two constructors store different types in them.
     * The n method casts them back according to branch, so a field's type must match the branch or
     * the cast throws ClassCastException.
     */
    public final Object document;
    public final int totalPages;
    public final Object selectedPages;
    public final kd.c_2 onPageClick;
    public final Object scrollState;
    public final Object previewState;
    public final Object pageOrder;
    public final Object pageList;
    public final boolean previewsEnabled;
    public final Object listState;
    public final int selectedCount;
    public final Object onClose;
    public final kd.c_2 onDelete;
    public final Object onRotate;
    public final Object onExport;

    public PdfPagesManagerContent(b0.c0_2 document, int totalPages, f1.h1_2 selectedPages, zd.c_2 onPageClick,
            t1.u_2 scrollState, f1.h1_2 previewState, f1.h1_2 pageOrder, PdfHandle pageList, boolean previewsEnabled,
            t1.u_2 listState, int selectedCount, zd.a_2 onClose, zd.c_2 onDelete, f1.h1_2 onRotate, zd.c_2 onExport,
            int branch) {
        // Branch is stored as given. 0 and 1 pick the first two cases; anything else reaches the
        // default case, which casts to the second constructor's types and fails on these.
        this.branch = branch;
        this.document = document;
        this.totalPages = totalPages;
        this.selectedPages = selectedPages;
        this.onPageClick = onPageClick;
        this.scrollState = scrollState;
        this.previewState = previewState;
        this.pageOrder = pageOrder;
        this.pageList = pageList;
        this.previewsEnabled = previewsEnabled;
        this.listState = listState;
        this.selectedCount = selectedCount;
        this.onClose = onClose;
        this.onDelete = onDelete;
        this.onRotate = onRotate;
        this.onExport = onExport;
    }

    public PdfPagesManagerContent(zd.e_2 document, zd.e_2 selectedPages, zd.f_2 previewState, zd.e_2 pageOrder,
            zd.e_2 onRotate, zd.e_2 onPageClick, zd.e_2 onDelete, boolean previewsEnabled, b1.ib_2 onExport,
            c1.j1_2 scrollState, p1.g_2 listState, zd.e_2 pageList, y.z1_2 onClose, int totalPages,
            int selectedCount) {
        // Always branch 2, so n takes the default case. Here totalPages and selectedCount are only
        // passed through f1.t_2.T, not used for the grid.
        this.branch = 2;
        this.document = document;
        this.selectedPages = selectedPages;
        this.previewState = previewState;
        this.pageOrder = pageOrder;
        this.onRotate = onRotate;
        this.onPageClick = onPageClick;
        this.onDelete = onDelete;
        this.previewsEnabled = previewsEnabled;
        this.onExport = onExport;
        this.scrollState = scrollState;
        this.listState = listState;
        this.pageList = pageList;
        this.onClose = onClose;
        this.totalPages = totalPages;
        this.selectedCount = selectedCount;
    }

    @Override
    public final Object n(Object o1, Object o2) {
        switch (branch) {
            case 0:
                {
                    b0.c0_2 document = (b0.c0_2) this.document;
                    f1.h1_2 selectedPages = (f1.h1_2) this.selectedPages;
                    zd.c_2 onPageClick = (zd.c_2) this.onPageClick;
                    t1.u_2 scrollState = (t1.u_2) this.scrollState;
                    f1.h1_2 previewState = (f1.h1_2) this.previewState;
                    f1.h1_2 pageOrder = (f1.h1_2) this.pageOrder;
                    PdfHandle pageList = (PdfHandle) this.pageList;
                    t1.u_2 listState = (t1.u_2) this.listState;
                    zd.a_2 onClose = (zd.a_2) this.onClose;
                    zd.c_2 onDelete = (zd.c_2) this.onDelete;
                    f1.h1_2 onRotate = (f1.h1_2) this.onRotate;
                    zd.c_2 onExport = (zd.c_2) this.onExport;
                    f1.l0_2 composer = (f1.l0_2) o1;
                    int changed = (Integer) o2;
                    // Only a value of 2 in the low two bits makes shouldRun false. For example,
                    // changed 3 gives shouldRun true and forceFlag 1, while changed 2 gives false
                    // and 0.
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    com.google.android.gms.internal.play_billing.x3_2 applier = composer.a;
                    // When W returns false nothing below is built and Z runs instead.
                    if (composer.W(forceFlag, shouldRun)) {
                        // Outer column
                        v1.r_2 fillSize = y.c_2.s(y.n2_2.c);
                        y.a0_2 columnPolicy = y.y_2.a(y.k_2.c, v1.b_2.t, composer, 0);
                        int columnHash = Long.hashCode(composer.T);
                        f1.u1_2 columnLocals = composer.n();
                        v1.r_2 columnModifier = me.j_2.u0(composer, fillSize);
                        v2.g_2 constructor = v2.h_2.b;
                        composer.j0();
                        if (composer.S) {
                            composer.m(constructor);
                        } else {
                            composer.t0();
                        }
                        v2.f_2 setMeasurePolicy = v2.h_2.f;
                        f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
                        v2.f_2 setLocals = v2.h_2.e;
                        f1.t_2.R(composer, columnLocals, setLocals);
                        Integer hashKey = columnHash;
                        v2.f_2 setHash = v2.h_2.g;
                        f1.t_2.R(composer, hashKey, setHash);
                        v2.e_2 applyHash = v2.h_2.h;
                        f1.t_2.N(composer, applyHash);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.t_2.R(composer, columnModifier, setModifier);
                        // Header row: title, status line and close button
                        v1.o_2 modifier = v1.o_2.h;
                        v1.r_2 fillWidth = y.n2_2.e(modifier, 1.0F);
                        float padLarge = 12;
                        float padSmall = 8;
                        // The grid padding and the action row reuse padLarge and padSmall, so
                        // changing them moves header, grid and actions together.
                        v1.r_2 headerPadding = y.x1_2.x(fillWidth, padLarge, padSmall);
                        v1.h_2 centerVertically = v1.b_2.r;
                        y.j2_2 headerPolicy = y.i2_2.a(y.k_2.a, centerVertically, composer, 48);
                        int headerHash = Long.hashCode(composer.T);
                        f1.u1_2 headerLocals = composer.n();
                        v1.r_2 headerModifier = me.j_2.u0(composer, headerPadding);
                        composer.j0();
                        if (composer.S) {
                            composer.m(constructor);
                        } else {
                            composer.t0();
                        }
                        f1.t_2.R(composer, headerPolicy, setMeasurePolicy);
                        f1.t_2.R(composer, headerLocals, setLocals);
                        db.b3_2.r(headerHash, composer, setHash, composer, applyHash);
                        f1.t_2.R(composer, headerModifier, setModifier);
                        String title = b4.d_2.k0(R.string.pdf_pages_manage_pages, composer);
                        f1.b3_2 localTypography = b1.jc_2.a;
                        g3.s0_2 titleStyle = ((b1.ic_2) composer.l(localTypography)).h;
                        // The weight is the constant 1.0, so this check passes. Any other weight
                        // must stay above zero, and the next line caps it at Float.MAX_VALUE.
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        sc.x_2.a(title, new y.p1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0L, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65532);
                        boolean previewsEnabled = this.previewsEnabled;
                        int selectedCount = this.selectedCount;
                        String status;
                        // A positive count shows the plural count text. With nothing selected, the
                        // hint depends on previewsEnabled. Each of the three paths has its own
                        // group key, so keep the keys distinct.
                        if (selectedCount > 0) {
                            composer.f0(-779017157);
                            status = b4.d_2.T(R.plurals.pdf_pages_selected_count, selectedCount,
                                    new Object[]{selectedCount}, composer);
                            composer.r(false);
                        } else {
                            int groupKey;
                            int hintRes;
                            if (!previewsEnabled) {
                                groupKey = -779004283;
                                hintRes = R.string.pdf_pages_previews_off;
                            } else {
                                groupKey = -779001720;
                                hintRes = R.string.pdf_pages_tap_select_hint;
                            }
                            status = ic.d2_2.g(composer, groupKey, hintRes, composer, false);
                        }
                        g3.s0_2 statusStyle = ((b1.ic_2) composer.l(localTypography)).n;
                        f1.b3_2 localColorScheme = b1.b2_2.a;
                        // The status line and the save hint both apply 0.62 to the same
                        // colour-scheme entry; they stay alike only if both are changed.
                        long statusColor = c2.v_2.c(0.62F, ((b1.z1_2) composer.l(localColorScheme)).q);
                        sc.x_2.a(status, y.x1_2.A(modifier, 0.0F, 0.0F, padSmall, 0.0F, 11), statusColor, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 48, 0,
                                65528);
                        ce.b_2.j(onClose, null, false, null, null, null, PdfPagesSingletons.headerIcon, composer,
                                805306368, 510);
                        composer.r(true);
                        b1.a0_2.c(null, 0.0F, 0L, composer, 0, 7);
                        // Page grid
                        b0.a_2 gridCells = new b0.a_2(104);
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        v1.r_2 gridModifier = y.n2_2.e(new y.p1_2(1.0F, true), 1.0F);
                        y.d2_2 gridPadding = new y.d2_2(padLarge, padLarge, padLarge, padLarge);
                        // The same gap is used in both grid directions.
                        float gridSpacing = 10;
                        y.h_2 horizontalSpacing = y.k_2.h(gridSpacing);
                        y.h_2 verticalSpacing = y.k_2.h(gridSpacing);
                        int totalPages = this.totalPages;
                        // Bitwise | rather than || so every comparison call runs on each pass,
                        // even after an earlier one reports a change.
                        boolean gridInputsChanged = composer.f(totalPages) | composer.h(selectedPages)
                                | composer.h(onPageClick) | composer.h(scrollState) | composer.h(previewState)
                                | composer.h(pageOrder) | composer.j(pageList) | composer.h(document)
                                | composer.i(previewsEnabled) | composer.h(listState);
                        Object rememberedContent = composer.T();
                        f1.z0_2 empty = f1.m_2.a;
                        Object gridContent;
                        // The value read back is reused only when no input changed and it is not
                        // the empty marker. Otherwise a new PageGridItems is built from all ten
                        // inputs and handed to q0.
                        if (!gridInputsChanged && rememberedContent != empty) {
                            gridContent = rememberedContent;
                        } else {
                            gridContent = new hwpx.PageGridItems(totalPages, scrollState, pageOrder, onPageClick,
                                    pageList, selectedPages, previewState, document, previewsEnabled, listState);
                            composer.q0(gridContent);
                        }
                        android.support.v4.media.session.b_2.h(gridCells, gridModifier, document, gridPadding,
                                verticalSpacing, horizontalSpacing, null, false, null, (zd.c_2) gridContent, composer,
                                1772544, 912);
                        b1.a0_2.c(null, 0.0F, 0L, composer, 0, 7);
                        // Action row
                        boolean partialSelection;
                        // Delete and rotate take partialSelection. With totalPages 10, 0 selected
                        // disables them, 3 enables them, and all 10 disables them again.
                        if (1 <= selectedCount && selectedCount < totalPages) {
                            partialSelection = true;
                        } else {
                            partialSelection = false;
                        }
                        v1.r_2 actionsPadding = y.x1_2.x(y.n2_2.e(modifier, 1.0F), padLarge, padSmall);
                        y.j2_2 actionsPolicy = y.i2_2.a(y.k_2.h(padLarge), centerVertically, composer, 54);
                        int actionsHash = Long.hashCode(composer.T);
                        f1.u1_2 actionsLocals = composer.n();
                        v1.r_2 actionsModifier = me.j_2.u0(composer, actionsPadding);
                        composer.j0();
                        if (composer.S) {
                            composer.m(constructor);
                        } else {
                            composer.t0();
                        }
                        f1.t_2.R(composer, actionsPolicy, setMeasurePolicy);
                        f1.t_2.R(composer, actionsLocals, setLocals);
                        db.b3_2.r(actionsHash, composer, setHash, composer, applyHash);
                        f1.t_2.R(composer, actionsModifier, setModifier);
                        // The delete action is rebuilt when onDelete, totalPages or scrollState
                        // changes. selectedCount is not part of this check.
                        boolean deleteChanged = composer.h(onDelete) | composer.f(totalPages) | composer.h(scrollState);
                        Object deleteAction = composer.T();
                        if (deleteChanged || deleteAction == empty) {
                            // The last argument tells the two uses apart: 0 for delete here, 1 for
                            // export below. Both take the same totalPages and scrollState.
                            deleteAction = new PageSelectionAction(onDelete, totalPages, scrollState, 0);
                            composer.q0(deleteAction);
                        }
                        ce.b_2.j((zd.a_2) deleteAction, null, partialSelection, null, null, null,
                                p1.l_2.d(476632554, new IconLambda(selectedCount, 1), composer), composer, 805306368,
                                506);
                        // The rotate action depends on onRotate alone, so only a new onRotate
                        // rebuilds it.
                        boolean rotateChanged = composer.h(onRotate);
                        Object rotateAction = composer.T();
                        if (rotateChanged || rotateAction == empty) {
                            rotateAction = new FlagSetter2(27, onRotate);
                            composer.q0(rotateAction);
                        }
                        ce.b_2.j((zd.a_2) rotateAction, null, partialSelection, null, null, null,
                                p1.l_2.d(-1907734111, new IconLambda(selectedCount, 2), composer), composer, 805306368,
                                506);
                        // Export needs at least one selected page. Unlike delete and rotate, it
                        // stays on when every page is selected.
                        boolean hasSelection = selectedCount >= 1;
                        boolean exportChanged = composer.h(onExport) | composer.f(totalPages) | composer.h(scrollState);
                        Object exportAction = composer.T();
                        if (exportChanged || exportAction == empty) {
                            exportAction = new PageSelectionAction(onExport, totalPages, scrollState, 1);
                            composer.q0(exportAction);
                        }
                        ce.b_2.j((zd.a_2) exportAction, null, hasSelection, null, null, null,
                                p1.l_2.d(2011399714, new IconLambda(selectedCount, 3), composer), composer, 805306368,
                                506);
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        y.x1_2.i(composer, new y.p1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                        String saveHint = b4.d_2.k0(R.string.pdf_save_to_keep_changes, composer);
                        g3.s0_2 saveHintStyle = ((b1.ic_2) composer.l(localTypography)).o;
                        sc.x_2.a(saveHint, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.l(localColorScheme)).q), 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, saveHintStyle, composer, 0, 0,
                                65530);
                        composer.r(true);
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return kd.o_2.a;
                }
            case 1:
                {
                    // Same field casts as case 0, because this case copies them into a branch-0
                    // instance.
                    b0.c0_2 document = (b0.c0_2) this.document;
                    f1.h1_2 selectedPages = (f1.h1_2) this.selectedPages;
                    zd.c_2 onPageClick = (zd.c_2) this.onPageClick;
                    t1.u_2 scrollState = (t1.u_2) this.scrollState;
                    f1.h1_2 previewState = (f1.h1_2) this.previewState;
                    f1.h1_2 pageOrder = (f1.h1_2) this.pageOrder;
                    PdfHandle pageList = (PdfHandle) this.pageList;
                    t1.u_2 listState = (t1.u_2) this.listState;
                    zd.a_2 onClose = (zd.a_2) this.onClose;
                    zd.c_2 onDelete = (zd.c_2) this.onDelete;
                    f1.h1_2 onRotate = (f1.h1_2) this.onRotate;
                    zd.c_2 onExport = (zd.c_2) this.onExport;
                    f1.l0_2 composer = (f1.l0_2) o1;
                    int changed = (Integer) o2;
                    if (composer.W(changed & 1, (changed & 3) != 2)) {
                        // A new branch-0 instance is built from these fields on every pass and
                        // passed as the content under key 401357852.
                        b1.ea_2.a(y.n2_2.c, null, ((b1.z1_2) composer.l(b1.b2_2.a)).p, 0L, 0.0F, 0.0F, null,
                                p1.l_2.d(401357852,
                                new PdfPagesManagerContent(document, this.totalPages, selectedPages, onPageClick,
                                        scrollState, previewState, pageOrder, pageList, this.previewsEnabled, listState,
                                        this.selectedCount, onClose, onDelete, onRotate, onExport, 0), composer),
                                composer, 12582918, 122);
                    } else {
                        composer.Z();
                    }
                    return kd.o_2.a;
                }
            default:
                {
                    zd.e_2 document = (zd.e_2) this.document;
                    zd.e_2 selectedPages = (zd.e_2) this.selectedPages;
                    zd.f_2 previewState = (zd.f_2) this.previewState;
                    zd.e_2 pageOrder = (zd.e_2) this.pageOrder;
                    zd.e_2 onRotate = (zd.e_2) this.onRotate;
                    zd.e_2 onPageClick = (zd.e_2) this.onPageClick;
                    zd.e_2 onDelete = (zd.e_2) this.onDelete;
                    b1.ib_2 onExport = (b1.ib_2) this.onExport;
                    c1.j1_2 scrollState = (c1.j1_2) this.scrollState;
                    p1.g_2 listState = (p1.g_2) this.listState;
                    zd.e_2 pageList = (zd.e_2) this.pageList;
                    y.z1_2 onClose = (y.z1_2) this.onClose;
                    f1.l0_2 composer = (f1.l0_2) o1;
                    // The low bit is forced on before f1.t_2.T, so totalPages 6 becomes 7.
                    // selectedCount goes through without that change.
                    int updatedChanged = f1.t_2.T(this.totalPages | 1);
                    int updatedDefaults = f1.t_2.T(this.selectedCount);
                    b1.hb_2.b(document, selectedPages, previewState, pageOrder, onRotate, onPageClick, onDelete,
                            this.previewsEnabled, onExport, scrollState, listState, pageList, onClose, composer,
                            updatedChanged, updatedDefaults);
                    return kd.o_2.a;
                }
        }
    }
}

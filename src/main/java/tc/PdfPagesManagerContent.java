/*
 * Implements a Compose composable lambda taking a Composer and a changed bitmask, with the body
 * picked by the branch field. Branch 0 emits the page-manager screen: a column holding a header
 * row (title, a status line built from the selection count or preview flag, and the close action),
 * a page grid whose item content is a remembered hwpx.PageGridItems, and an action row with
 * delete, rotate and export actions and a save hint. Branch 1 passes a branch-0 copy of itself,
 * holding the same values, to b1.ea_2.a as its content. Branch 2 forwards thirteen stored values
 * and two ints to b1.hb_2.b. The same scrollState map is handed to the grid content and to both
 * the delete and export actions.
 */
package tc;

import com.cynevex.universalfileopener.R;

/**
 * A single class serves all three branches, so both constructors write into the same Object-typed
 * fields and invoke casts them back to the types the active branch expects.
 */
public final class PdfPagesManagerContent implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the body that invoke runs: 0 builds the screen, 1 wraps a branch-0 instance, and any
     * other value takes the default branch that forwards to b1.hb_2.b.
     */
    public final int branch;
    /**
     * Field names follow the branch 0 and 1 usage; under the second constructor the same fields
     * hold unrelated values, such as Function2 lambdas, a PaddingValues or a ComposableLambda, so
     * the names do not describe them there.
     */
    public final Object document;
    public final int totalPages;
    public final Object selectedPages;
    public final kotlin.Function onPageClick;
    public final Object scrollState;
    public final Object previewState;
    public final Object pageOrder;
    public final Object pageList;
    /**
     * Read only in branches 0 and 1 to choose the idle status hint and as a grid input, and in
     * branch 2 forwarded as is.
     */
    public final boolean previewsEnabled;
    public final Object listState;
    /**
     * In branches 0 and 1 this drives the status text and which action buttons get a true flag; in
     * branch 2 it is passed through f1.t_2.T as the last int argument.
     */
    public final int selectedCount;
    public final Object onClose;
    public final kotlin.Function onDelete;
    public final Object onRotate;
    public final Object onExport;

    /**
     * Used for branches 0 and 1, which share one parameter list; branch 1 calls it again with its
     * own values and branch 0 to build the inner content, so any new field must be threaded
     * through that call too.
     */
    public PdfPagesManagerContent(androidx.compose.foundation.lazy.grid.LazyGridState document, int totalPages, androidx.compose.runtime.MutableState selectedPages, kotlin.jvm.functions.Function1 onPageClick,
            androidx.compose.runtime.snapshots.SnapshotStateMap scrollState, androidx.compose.runtime.MutableState previewState, androidx.compose.runtime.MutableState pageOrder, PdfHandle pageList, boolean previewsEnabled,
            androidx.compose.runtime.snapshots.SnapshotStateMap listState, int selectedCount, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function1 onDelete, androidx.compose.runtime.MutableState onRotate, kotlin.jvm.functions.Function1 onExport,
            int branch) {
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

    /**
     * Always fixes branch to 2; parameter names are reused from the first constructor, so match
     * values to fields by position in the assignments below, not by name.
     */
    public PdfPagesManagerContent(kotlin.jvm.functions.Function2 document, kotlin.jvm.functions.Function2 selectedPages, kotlin.jvm.functions.Function3 previewState, kotlin.jvm.functions.Function2 pageOrder,
            kotlin.jvm.functions.Function2 onRotate, kotlin.jvm.functions.Function2 onPageClick, kotlin.jvm.functions.Function2 onDelete, boolean previewsEnabled, b1.ib_2 onExport,
            c1.j1_2 scrollState, androidx.compose.runtime.internal.ComposableLambda listState, kotlin.jvm.functions.Function2 pageList, androidx.compose.foundation.layout.PaddingValues onClose, int totalPages,
            int selectedCount) {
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
    public final Object invoke(Object o1, Object o2) {
        // Only the first constructor can set branch to 0 or 1, so the casts in those cases only
        // ever see the types that constructor accepted.
        switch (branch) {
            case 0:
                {
                    androidx.compose.foundation.lazy.grid.LazyGridState document = (androidx.compose.foundation.lazy.grid.LazyGridState) this.document;
                    androidx.compose.runtime.MutableState selectedPages = (androidx.compose.runtime.MutableState) this.selectedPages;
                    kotlin.jvm.functions.Function1 onPageClick = (kotlin.jvm.functions.Function1) this.onPageClick;
                    androidx.compose.runtime.snapshots.SnapshotStateMap scrollState = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.scrollState;
                    androidx.compose.runtime.MutableState previewState = (androidx.compose.runtime.MutableState) this.previewState;
                    androidx.compose.runtime.MutableState pageOrder = (androidx.compose.runtime.MutableState) this.pageOrder;
                    PdfHandle pageList = (PdfHandle) this.pageList;
                    androidx.compose.runtime.snapshots.SnapshotStateMap listState = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.listState;
                    kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) this.onClose;
                    kotlin.jvm.functions.Function1 onDelete = (kotlin.jvm.functions.Function1) this.onDelete;
                    androidx.compose.runtime.MutableState onRotate = (androidx.compose.runtime.MutableState) this.onRotate;
                    kotlin.jvm.functions.Function1 onExport = (kotlin.jvm.functions.Function1) this.onExport;
                    // The two invoke arguments are the Composer and the changed bitmask that
                    // Compose passes to every composable lambda.
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int changed = (Integer) o2;
                    // In the Compose changed convention, bits equal to 2 mean no input changed and
                    // the lambda may skip, while the low bit forces execution; for changed = 2
                    // both values are off and the body is skipped, while changed = 3 or 0 runs it.
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    // When execution is not needed, skipToGroupEnd below reuses the previous
                    // output; the whole layout must stay inside this branch for skipping to remain
                    // consistent.
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        // Outer column
                        androidx.compose.ui.Modifier fillSize = y.c_2.s(y.n2_2.c);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        // The key hash and composition locals are read before startReusableNode so
                        // they describe the position where the new node is inserted.
                        int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnModifier = me.j_2.u0(composer, fillSize);
                        // The node constructor and the setter values read from v2.h_2 here are
                        // reused unchanged for the header and action nodes further down.
                        v2.g_2 constructor = v2.h_2.b;
                        composer.startReusableNode();
                        // A new node is created only while the composer is inserting; on
                        // recomposition the existing node at this position is reused via useNode.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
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
                        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                        // The header spans the full width and uses padLarge (12) horizontally and
                        // padSmall (8) vertically, the same pair reused for the action row.
                        androidx.compose.ui.Modifier fillWidth = y.n2_2.e(modifier, 1.0F);
                        float padLarge = 12;
                        float padSmall = 8;
                        androidx.compose.ui.Modifier headerPadding = y.x1_2.x(fillWidth, padLarge, padSmall);
                        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        // Header children are vertically centred; 48 is the flag int passed
                        // alongside, as the action row passes 54.
                        androidx.compose.ui.layout.MeasurePolicy headerPolicy = y.i2_2.a(y.k_2.a, centerVertically, composer, 48);
                        int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier headerModifier = me.j_2.u0(composer, headerPadding);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, headerPolicy, setMeasurePolicy);
                        f1.t_2.R(composer, headerLocals, setLocals);
                        // Receives the same hash, hash setter and applyHash value that the column
                        // node passed through two separate calls.
                        db.b3_2.r(headerHash, composer, setHash, composer, applyHash);
                        f1.t_2.R(composer, headerModifier, setModifier);
                        // The title comes from the pdf_pages_manage_pages string resource and is
                        // given the weight-1 modifier so the status text and close action sit
                        // after it.
                        String title = b4.d_2.k0(R.string.pdf_pages_manage_pages, composer);
                        androidx.compose.runtime.ProvidableCompositionLocal localTypography = b1.jc_2.a;
                        androidx.compose.ui.text.TextStyle titleStyle = ((b1.ic_2) composer.consume(localTypography)).h;
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        sc.x_2.a(title, new y.p1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0L, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65532);
                        boolean previewsEnabled = this.previewsEnabled;
                        int selectedCount = this.selectedCount;
                        String status;
                        // A positive count shows the plural pdf_pages_selected_count, with the
                        // count used both to pick the plural form and as its format argument; for
                        // 3 selected pages the resource gets quantity 3 and argument 3.
                        if (selectedCount > 0) {
                            // Each status variant has its own group key so Compose keeps the
                            // plural and the two hint variants in separate slot groups when the
                            // count crosses zero or the preview flag flips.
                            composer.startReplaceGroup(-779017157);
                            status = b4.d_2.T(R.plurals.pdf_pages_selected_count, selectedCount,
                                    new Object[]{selectedCount}, composer);
                            composer.endReplaceGroup();
                        } else {
                            int groupKey;
                            int hintRes;
                            // With nothing selected, the hint depends on previewsEnabled:
                            // pdf_pages_previews_off when previews are off,
                            // pdf_pages_tap_select_hint when they are on.
                            if (!previewsEnabled) {
                                groupKey = -779004283;
                                hintRes = R.string.pdf_pages_previews_off;
                            } else {
                                groupKey = -779001720;
                                hintRes = R.string.pdf_pages_tap_select_hint;
                            }
                            status = ic.d2_2.g(composer, groupKey, hintRes, composer, false);
                        }
                        androidx.compose.ui.text.TextStyle statusStyle = ((b1.ic_2) composer.consume(localTypography)).n;
                        androidx.compose.runtime.ProvidableCompositionLocal localColorScheme = b1.b2_2.a;
                        // The status line and the save hint both derive their colour from field q
                        // of the b1.b2_2.a local with the same 0.62F factor, so changing one
                        // without the other makes them differ.
                        long statusColor = c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(localColorScheme)).q);
                        sc.x_2.a(status, y.x1_2.A(modifier, 0.0F, 0.0F, padSmall, 0.0F, 11), statusColor, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 48, 0,
                                65528);
                        // onClose is handed straight to ce.b_2.j with
                        // PdfPagesSingletons.headerIcon as the content lambda.
                        ce.b_2.j(onClose, null, false, null, null, null, PdfPagesSingletons.headerIcon, composer,
                                805306368, 510);
                        // Closes the header node opened above; every startReusableNode in this
                        // body needs exactly one matching endNode.
                        composer.endNode();
                        // The same b1.a0_2.c call with the same arguments appears between the
                        // header and the grid and again between the grid and the action row.
                        b1.a0_2.c(null, 0.0F, 0L, composer, 0, 7);
                        // Page grid
                        b0.a_2 gridCells = new b0.a_2(104);
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The grid takes the weight-1 modifier so it fills the height left between
                        // the header and the action row.
                        androidx.compose.ui.Modifier gridModifier = y.n2_2.e(new y.p1_2(1.0F, true), 1.0F);
                        // Grid content is padded by padLarge (12) on all four sides, and items are
                        // spaced 10 apart on both axes.
                        androidx.compose.foundation.layout.PaddingValues gridPadding = new y.d2_2(padLarge, padLarge, padLarge, padLarge);
                        float gridSpacing = 10;
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalSpacing = y.k_2.h(gridSpacing);
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalSpacing = y.k_2.h(gridSpacing);
                        int totalPages = this.totalPages;
                        // Bitwise OR rather than short-circuit OR keeps every changed call
                        // running, because each call records its current value in the composer's
                        // slot table; skipping one would leave a stale value for the next
                        // recomposition. pageList is compared by instance via changedInstance.
                        boolean gridInputsChanged = composer.changed(totalPages) | composer.changed(selectedPages)
                                | composer.changed(onPageClick) | composer.changed(scrollState) | composer.changed(previewState)
                                | composer.changed(pageOrder) | composer.changedInstance(pageList) | composer.changed(document)
                                | composer.changed(previewsEnabled) | composer.changed(listState);
                        Object rememberedContent = composer.rememberedValue();
                        Object empty = f1.m_2.a;
                        Object gridContent;
                        // The stored grid content is reused only when no input changed and the
                        // slot already holds a value other than f1.m_2.a; otherwise a new
                        // PageGridItems is built and stored.
                        if (!gridInputsChanged && rememberedContent != empty) {
                            gridContent = rememberedContent;
                        } else {
                            // The grid content receives the selection state, both state maps, the
                            // page order, the preview state, the click callback, the document
                            // handle and the LazyGridState, so all per-page drawing and clicks
                            // flow through these shared objects.
                            gridContent = new hwpx.PageGridItems(totalPages, scrollState, pageOrder, onPageClick,
                                    pageList, selectedPages, previewState, document, previewsEnabled, listState);
                            composer.updateRememberedValue(gridContent);
                        }
                        // The LazyGridState held in document is passed both to the grid call and
                        // into the grid content, so both work with the same grid state object.
                        android.support.v4.media.session.b_2.h(gridCells, gridModifier, document, gridPadding,
                                verticalSpacing, horizontalSpacing, null, false, null, (kotlin.jvm.functions.Function1) gridContent, composer,
                                1772544, 912);
                        b1.a0_2.c(null, 0.0F, 0L, composer, 0, 7);
                        // Action row
                        boolean partialSelection;
                        // True only for a selection that is neither empty nor every page; with
                        // totalPages = 5, counts 0 and 5 give false and 3 gives true.
                        if (1 <= selectedCount && selectedCount < totalPages) {
                            partialSelection = true;
                        } else {
                            partialSelection = false;
                        }
                        androidx.compose.ui.Modifier actionsPadding = y.x1_2.x(y.n2_2.e(modifier, 1.0F), padLarge, padSmall);
                        // Action row children are spaced padLarge (12) apart and vertically
                        // centred.
                        androidx.compose.ui.layout.MeasurePolicy actionsPolicy = y.i2_2.a(y.k_2.h(padLarge), centerVertically, composer, 54);
                        int actionsHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier actionsModifier = me.j_2.u0(composer, actionsPadding);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, actionsPolicy, setMeasurePolicy);
                        f1.t_2.R(composer, actionsLocals, setLocals);
                        db.b3_2.r(actionsHash, composer, setHash, composer, applyHash);
                        f1.t_2.R(composer, actionsModifier, setModifier);
                        // The delete action is rebuilt only when onDelete, totalPages or
                        // scrollState changes or nothing is stored yet.
                        boolean deleteChanged = composer.changed(onDelete) | composer.changed(totalPages) | composer.changed(scrollState);
                        // The delete, rotate and export values occupy consecutive remembered slots
                        // read in this order, so reordering these blocks or making one conditional
                        // would hand each block another block's stored value.
                        Object deleteAction = composer.rememberedValue();
                        if (deleteChanged || deleteAction == empty) {
                            deleteAction = new PageSelectionAction(onDelete, totalPages, scrollState, 0);
                            composer.updateRememberedValue(deleteAction);
                        }
                        // Delete receives partialSelection as its boolean argument, and its icon
                        // lambda captures selectedCount with the variant number 1.
                        ce.b_2.j((kotlin.jvm.functions.Function0) deleteAction, null, partialSelection, null, null, null,
                                p1.l_2.d(476632554, new IconLambda(selectedCount, 1), composer), composer, 805306368,
                                506);
                        // Rotate is keyed only on onRotate; totalPages and scrollState are not
                        // captured by its action.
                        boolean rotateChanged = composer.changed(onRotate);
                        Object rotateAction = composer.rememberedValue();
                        if (rotateChanged || rotateAction == empty) {
                            rotateAction = new FlagSetter2(27, onRotate);
                            composer.updateRememberedValue(rotateAction);
                        }
                        ce.b_2.j((kotlin.jvm.functions.Function0) rotateAction, null, partialSelection, null, null, null,
                                p1.l_2.d(-1907734111, new IconLambda(selectedCount, 2), composer), composer, 805306368,
                                506);
                        // Export only requires at least one selected page, so unlike delete and
                        // rotate it still gets true when every page is selected; with 5 of 5
                        // selected this is true while partialSelection is false.
                        boolean hasSelection = selectedCount >= 1;
                        boolean exportChanged = composer.changed(onExport) | composer.changed(totalPages) | composer.changed(scrollState);
                        Object exportAction = composer.rememberedValue();
                        if (exportChanged || exportAction == empty) {
                            // Export reuses the PageSelectionAction class with the same captured
                            // values as delete, and the final int, 1 here and 0 for delete, is
                            // what separates the two instances.
                            exportAction = new PageSelectionAction(onExport, totalPages, scrollState, 1);
                            composer.updateRememberedValue(exportAction);
                        }
                        ce.b_2.j((kotlin.jvm.functions.Function0) exportAction, null, hasSelection, null, null, null,
                                p1.l_2.d(2011399714, new IconLambda(selectedCount, 3), composer), composer, 805306368,
                                506);
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The weight-1 element placed here after the three actions is what the
                        // save hint follows in the row.
                        y.x1_2.i(composer, new y.p1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                        // The hint uses the pdf_save_to_keep_changes resource with text style
                        // field o of the typography local.
                        String saveHint = b4.d_2.k0(R.string.pdf_save_to_keep_changes, composer);
                        androidx.compose.ui.text.TextStyle saveHintStyle = ((b1.ic_2) composer.consume(localTypography)).o;
                        sc.x_2.a(saveHint, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(localColorScheme)).q), 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, saveHintStyle, composer, 0, 0,
                                65530);
                        // The first endNode closes the action row and the second closes the outer
                        // column; their order mirrors the order the nodes were started.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        // Leaves the previously emitted nodes and remembered values in place when
                        // the inputs are unchanged.
                        composer.skipToGroupEnd();
                    }
                    // Every branch returns the same kd.o_2.a value.
                    return kd.o_2.a;
                }
            case 1:
                {
                    // Branch 1 performs the same casts as branch 0 only to pass the values on
                    // unchanged to a new branch-0 instance.
                    androidx.compose.foundation.lazy.grid.LazyGridState document = (androidx.compose.foundation.lazy.grid.LazyGridState) this.document;
                    androidx.compose.runtime.MutableState selectedPages = (androidx.compose.runtime.MutableState) this.selectedPages;
                    kotlin.jvm.functions.Function1 onPageClick = (kotlin.jvm.functions.Function1) this.onPageClick;
                    androidx.compose.runtime.snapshots.SnapshotStateMap scrollState = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.scrollState;
                    androidx.compose.runtime.MutableState previewState = (androidx.compose.runtime.MutableState) this.previewState;
                    androidx.compose.runtime.MutableState pageOrder = (androidx.compose.runtime.MutableState) this.pageOrder;
                    PdfHandle pageList = (PdfHandle) this.pageList;
                    androidx.compose.runtime.snapshots.SnapshotStateMap listState = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.listState;
                    kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) this.onClose;
                    kotlin.jvm.functions.Function1 onDelete = (kotlin.jvm.functions.Function1) this.onDelete;
                    androidx.compose.runtime.MutableState onRotate = (androidx.compose.runtime.MutableState) this.onRotate;
                    kotlin.jvm.functions.Function1 onExport = (kotlin.jvm.functions.Function1) this.onExport;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int changed = (Integer) o2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The new branch-0 instance, keyed 401357852 through p1.l_2.d, becomes the
                        // content argument of b1.ea_2.a, together with y.n2_2.c and field p of the
                        // b1.b2_2.a local; it is rebuilt on each execution of this branch.
                        b1.ea_2.a(y.n2_2.c, null, ((b1.z1_2) composer.consume(b1.b2_2.a)).p, 0L, 0.0F, 0.0F, null,
                                p1.l_2.d(401357852,
                                new PdfPagesManagerContent(document, this.totalPages, selectedPages, onPageClick,
                                        scrollState, previewState, pageOrder, pageList, this.previewsEnabled, listState,
                                        this.selectedCount, onClose, onDelete, onRotate, onExport, 0), composer),
                                composer, 12582918, 122);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            default:
                {
                    // Only the second constructor reaches this branch, so the casts match the
                    // types that constructor took, not the field names.
                    kotlin.jvm.functions.Function2 document = (kotlin.jvm.functions.Function2) this.document;
                    kotlin.jvm.functions.Function2 selectedPages = (kotlin.jvm.functions.Function2) this.selectedPages;
                    kotlin.jvm.functions.Function3 previewState = (kotlin.jvm.functions.Function3) this.previewState;
                    kotlin.jvm.functions.Function2 pageOrder = (kotlin.jvm.functions.Function2) this.pageOrder;
                    kotlin.jvm.functions.Function2 onRotate = (kotlin.jvm.functions.Function2) this.onRotate;
                    kotlin.jvm.functions.Function2 onPageClick = (kotlin.jvm.functions.Function2) this.onPageClick;
                    kotlin.jvm.functions.Function2 onDelete = (kotlin.jvm.functions.Function2) this.onDelete;
                    b1.ib_2 onExport = (b1.ib_2) this.onExport;
                    c1.j1_2 scrollState = (c1.j1_2) this.scrollState;
                    androidx.compose.runtime.internal.ComposableLambda listState = (androidx.compose.runtime.internal.ComposableLambda) this.listState;
                    kotlin.jvm.functions.Function2 pageList = (kotlin.jvm.functions.Function2) this.pageList;
                    androidx.compose.foundation.layout.PaddingValues onClose = (androidx.compose.foundation.layout.PaddingValues) this.onClose;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    // The stored totalPages value has its lowest bit set before going through
                    // f1.t_2.T, while selectedCount is passed through f1.t_2.T unchanged.
                    int updatedChanged = f1.t_2.T(this.totalPages | 1);
                    int updatedDefaults = f1.t_2.T(this.selectedCount);
                    // Forwards every stored object in the same order the second constructor
                    // received them, followed by the composer and the two derived ints.
                    b1.hb_2.b(document, selectedPages, previewState, pageOrder, onRotate, onPageClick, onDelete,
                            this.previewsEnabled, onExport, scrollState, listState, pageList, onClose, composer,
                            updatedChanged, updatedDefaults);
                    return kd.o_2.a;
                }
        }
    }
}

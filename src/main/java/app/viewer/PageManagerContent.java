/*
 * Acts as a composable two-argument lambda whose branch depends on variant. Variant 0 emits a
 * full-size column that holds a header row (title, selection subtitle, dismiss button), a lazy
 * page grid, and an actions row (two selection actions, a remove action, a save hint). The grid
 * content and the three action callbacks are cached through composer.rememberedValue. Variant 1
 * builds a variant-0 instance from its own fields and passes it as content to an outer composable.
 * Variant 2, set only by the second constructor, reuses the same untyped fields for slot lambdas
 * and flags, and every read casts back to the type its constructor stored.
 */
package app.viewer;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import odf.PageAction;
import app.rtf.LazyGridLambda;
import com.cynevex.universalfileopener.R;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PageManagerContent implements Function2 {
    /**
     * Decides the invoke branch: the first constructor stores the value it is given and the second
     * always stores 2. The other field names come from the first shape; under variant 2 they hold
     * slot content, colours, state and insets, as the second constructor's assignments show.
     */
    public final int variant;
    public final Object $this_PageGridContent;
    /**
     * Holds the page count in variants 0 and 1; under variant 2 it carries the changed flags, and
     * $selectedCount carries the default flags.
     */
    public final int $totalPages;
    public final Object $selectedPageIndex;
    public final Function $onPageTap;
    public final Object $selectedPages;
    public final Object $pagesCache;
    public final Object $selectionState;
    public final Object $viewModel;
    public final boolean $showPagePreviews;
    public final Object $pageLabelMap;
    public final int $selectedCount;
    public final Object $onDismiss;
    public final Function $pagePlaceholderLabels;
    public final Object $thumbnailCache;
    public final Object $onRemovePage;

    /**
     * Used for variants 0 and 1. Case 1 calls it again with variant 0 and every other argument
     * passed on unchanged, so the argument order here and in that call must stay in step.
     */
    public PageManagerContent(androidx.compose.foundation.lazy.grid.LazyGridState pageGridContent, int totalPages, androidx.compose.runtime.MutableState selectedPageIndex, Function1 onPageTap,
            androidx.compose.runtime.snapshots.SnapshotStateMap selectedPages, androidx.compose.runtime.MutableState pagesCache, androidx.compose.runtime.MutableState selectionState, PdfHandle viewModel,
            boolean showPagePreviews, androidx.compose.runtime.snapshots.SnapshotStateMap pageLabelMap, int selectedCount, Function0 onDismiss,
            Function1 pagePlaceholderLabels, androidx.compose.runtime.MutableState thumbnailCache, Function1 onRemovePage, int variant) {
        this.variant = variant;
        this.$this_PageGridContent = pageGridContent;
        this.$totalPages = totalPages;
        this.$selectedPageIndex = selectedPageIndex;
        this.$onPageTap = onPageTap;
        this.$selectedPages = selectedPages;
        this.$pagesCache = pagesCache;
        this.$selectionState = selectionState;
        this.$viewModel = viewModel;
        this.$showPagePreviews = showPagePreviews;
        this.$pageLabelMap = pageLabelMap;
        this.$selectedCount = selectedCount;
        this.$onDismiss = onDismiss;
        this.$pagePlaceholderLabels = pagePlaceholderLabels;
        this.$thumbnailCache = thumbnailCache;
        this.$onRemovePage = onRemovePage;
    }

    /**
     * The assignments here are the only record of which field carries which slot. The default
     * branch of invoke casts each field back to exactly these types, so moving one assignment
     * without the matching cast there fails with a ClassCastException.
     */
    public PageManagerContent(Function2 content, Function2 secondContent, Function3 rowContent, Function2 thirdContent,
            Function2 fourthContent, Function2 fifthContent, Function2 sixthContent, boolean flag, b1.nb_2 colors,
            c1.y0 state, androidx.compose.runtime.internal.ComposableLambda composableContent, Function2 trailingContent, androidx.compose.foundation.layout.PaddingValues windowInsets, int changedFlags,
            int defaultFlags) {
        this.variant = 2;
        this.$this_PageGridContent = content;
        this.$selectedPageIndex = secondContent;
        this.$pagesCache = rowContent;
        this.$selectionState = thirdContent;
        this.$thumbnailCache = fourthContent;
        this.$onPageTap = fifthContent;
        this.$pagePlaceholderLabels = sixthContent;
        this.$showPagePreviews = flag;
        this.$onRemovePage = colors;
        this.$selectedPages = state;
        this.$pageLabelMap = composableContent;
        this.$viewModel = trailingContent;
        this.$onDismiss = windowInsets;
        this.$totalPages = changedFlags;
        this.$selectedCount = defaultFlags;
    }

    // 0 draws the page manager body, 1 wraps it in a surface, any other value restarts the slot layout
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    // Under variant 0, each field holds exactly the type it is cast to here,
                    // because the first constructor stored its typed arguments into the Object
                    // fields.
                    androidx.compose.foundation.lazy.grid.LazyGridState pageGridContent = (androidx.compose.foundation.lazy.grid.LazyGridState) $this_PageGridContent;
                    androidx.compose.runtime.MutableState selectedPageIndex = (androidx.compose.runtime.MutableState) $selectedPageIndex;
                    Function1 onPageTap = (Function1) $onPageTap;
                    androidx.compose.runtime.snapshots.SnapshotStateMap selectedPages = (androidx.compose.runtime.snapshots.SnapshotStateMap) $selectedPages;
                    androidx.compose.runtime.MutableState pagesCache = (androidx.compose.runtime.MutableState) $pagesCache;
                    androidx.compose.runtime.MutableState selectionState = (androidx.compose.runtime.MutableState) $selectionState;
                    PdfHandle viewModel = (PdfHandle) $viewModel;
                    androidx.compose.runtime.snapshots.SnapshotStateMap pageLabelMap = (androidx.compose.runtime.snapshots.SnapshotStateMap) $pageLabelMap;
                    Function0 onDismiss = (Function0) $onDismiss;
                    Function1 pagePlaceholderLabels = (Function1) $pagePlaceholderLabels;
                    androidx.compose.runtime.MutableState thumbnailCache = (androidx.compose.runtime.MutableState) $thumbnailCache;
                    Function1 onRemovePage = (Function1) $onRemovePage;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Compose reports change bits in changed: when the low two bits equal 2, no
                    // input is reported changed and shouldExecute may let the body be skipped. Bit
                    // 0 is passed alongside it. On a skip, skipToGroupEnd in the else branch keeps
                    // the slot table aligned.
                    boolean shouldRun = (changed & 3) != 2;
                    int skipMask = changed & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    if (composer.shouldExecute(shouldRun, skipMask)) {
                        Modifier rootModifier = y.c_2.s(y.q2_2.c);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                        // Long.hashCode folds the 64-bit composite key into an int by XORing its
                        // high and low halves; the header and actions rows repeat the same
                        // narrowing.
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = o7.s_2.B(composer, rootModifier);
                        v2.i_2.d.getClass();
                        v2.g_2 constructor = v2.h_2.b;
                        // Every node here follows the same order: j0, then m(constructor) when
                        // composer.getInserting() is set or t0 otherwise, then the measure policy, locals, key
                        // hash and modifier. The header row and the actions row below repeat this
                        // sequence.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        v2.f_2 setMeasurePolicy = v2.h_2.f;
                        f1.r_2.R(composer, columnPolicy, setMeasurePolicy);
                        v2.f_2 setLocals = v2.h_2.e;
                        f1.r_2.R(composer, columnLocals, setLocals);
                        Integer columnKey = columnKeyHash;
                        v2.f_2 setKeyHash = v2.h_2.g;
                        f1.r_2.R(composer, columnKey, setKeyHash);
                        v2.e_2 applyKeyHash = v2.h_2.h;
                        f1.r_2.N(composer, applyKeyHash);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.r_2.R(composer, columnModifier, setModifier);
                        // companion is the empty modifier chain from which the header, subtitle,
                        // divider-free actions and weight modifiers are built.
                        Modifier.Companion companion = Modifier.Companion.g;
                        Modifier headerBase = y.q2_2.e(companion, 1.0F);
                        // The value 12 is reused as the horizontal padding of both rows, as the
                        // actions-row arrangement spacing, and on all four sides of the grid's
                        // content padding. The value 8 is the vertical padding of both rows and
                        // also feeds the subtitle's padding.
                        float horizontalPadding = 12;
                        float verticalPadding = 8;
                        Modifier headerModifier = y.a2_2.x(headerBase, horizontalPadding, verticalPadding);
                        androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
                        androidx.compose.ui.layout.MeasurePolicy headerPolicy = y.l2_2.a(y.k_2.a, centerVertically, composer, 48);
                        int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier headerMaterialized = o7.s_2.B(composer, headerModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, headerPolicy, setMeasurePolicy);
                        f1.r_2.R(composer, headerLocals, setLocals);
                        // Receives the same key-hash setter and applier that the column used
                        // above, so the header node is filled in the same order as the column.
                        ff.f_2.q(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        f1.r_2.R(composer, headerMaterialized, setModifier);
                        String title = ne.b_2.d0(R.string.pdf_pages_manage_pages, composer);
                        androidx.compose.runtime.ProvidableCompositionLocal localTypography = b1.pc_2.a;
                        androidx.compose.ui.text.TextStyle titleStyle = ((b1.oc_2) composer.consume(localTypography)).h;
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        zc.x_2.b(title, new y.s1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0L, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                                65532);
                        boolean showPagePreviews = this.$showPagePreviews;
                        int selectedCount = this.$selectedCount;
                        String subtitle;
                        // The subtitle is one of three texts. With selectedCount 3 it is the
                        // pdf_pages_selected_count plural formatted with 3. With 0 and previews
                        // off it is pdf_pages_previews_off, and with 0 and previews on it is
                        // pdf_pages_tap_select_hint. Each outcome uses its own group key, so
                        // switching between them replaces the other branch's slots instead of
                        // reusing them.
                        if (selectedCount > 0) {
                            composer.startReplaceGroup(-779017157);
                            subtitle = ne.b_2.R(R.plurals.pdf_pages_selected_count, selectedCount,
                                    new Object[]{selectedCount}, composer);
                            composer.endReplaceGroup();
                        } else {
                            int groupKey;
                            int hintRes;
                            if (!showPagePreviews) {
                                groupKey = -779004283;
                                hintRes = R.string.pdf_pages_previews_off;
                            } else {
                                groupKey = -779001720;
                                hintRes = R.string.pdf_pages_tap_select_hint;
                            }
                            subtitle = n2.a_2.k(composer, groupKey, hintRes, composer, false);
                        }
                        androidx.compose.ui.text.TextStyle subtitleStyle = ((b1.oc_2) composer.consume(localTypography)).n;
                        androidx.compose.runtime.ProvidableCompositionLocal localColorScheme = b1.c2_2.a;
                        // The subtitle colour and the save hint colour both come from the same
                        // colour-scheme entry with 0.62 passed alongside, so they change together.
                        long subtitleColor = c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(localColorScheme)).q);
                        zc.x_2.b(subtitle, y.a2_2.A(companion, 0.0F, 0.0F, verticalPadding, 0.0F, 11), subtitleColor,
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer,
                                48, 0, 65528);
                        // The header's last child is the dismiss control: onDismiss goes to
                        // w7.u_2.g with ArchiveExportUtils.closeIcon as its content. endNode then
                        // closes the header row, so the following calls add to the column rather
                        // than the header.
                        w7.u_2.g(onDismiss, null, false, null, null, null, ArchiveExportUtils.closeIcon, composer,
                                805306368, 510);
                        composer.endNode();
                        // Called identically before and after the grid, so the grid sits between
                        // two matching elements in the column.
                        b1.a0_2.c(null, 0.0F, 0L, composer, 0, 7);
                        b0.a_2 gridCells = new b0.a_2(104);
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        Modifier gridModifier = y.q2_2.e(new y.s1_2(1.0F, true), 1.0F);
                        androidx.compose.foundation.layout.PaddingValues gridPadding = new y.g2_2(horizontalPadding, horizontalPadding, horizontalPadding,
                                horizontalPadding);
                        // The same spacing of 10 is used between rows and between columns of the
                        // grid.
                        float gridSpacing = 10;
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalSpacing = y.k_2.g(gridSpacing);
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalSpacing = y.k_2.g(gridSpacing);
                        int totalPages = this.$totalPages;
                        // Uses | rather than || so that every composer.changed call runs on each
                        // pass. Each call reads and records a slot, and short-circuiting would
                        // skip some and misalign later slot reads. If any of the ten inputs
                        // differs, or the remembered value equals empty, a fresh LazyGridLambda is
                        // built and stored; otherwise the stored one is reused.
                        boolean gridChanged = composer.changed(totalPages) | composer.changed(selectedPageIndex)
                                | composer.changed(onPageTap) | composer.changed(selectedPages) | composer.changed(pagesCache)
                                | composer.changed(selectionState) | composer.changedInstance(viewModel) | composer.changed(pageGridContent)
                                | composer.changed(showPagePreviews) | composer.changed(pageLabelMap);
                        Object rememberedGrid = composer.rememberedValue();
                        // A remembered value equal to empty forces a rebuild, just as a changed
                        // input does; the same test guards the three action callbacks below.
                        Object empty = f1.l_2.a;
                        Object gridContent;
                        if (!gridChanged && rememberedGrid != empty) {
                            gridContent = rememberedGrid;
                        } else {
                            gridContent = new LazyGridLambda(totalPages, selectedPages, selectionState, onPageTap,
                                    viewModel, selectedPageIndex, pagesCache, pageGridContent, showPagePreviews,
                                    pageLabelMap);
                            composer.updateRememberedValue(gridContent);
                        }
                        // pageGridContent is passed both as the grid's state and into
                        // LazyGridLambda, so the cached lambda has to be rebuilt when that state
                        // object changes, and the check above covers that.
                        zf.d_2.b(gridCells, gridModifier, pageGridContent, gridPadding, horizontalSpacing,
                                verticalSpacing, null, false, null, (Function1) gridContent, composer, 1772544, 0, 912);
                        b1.a0_2.c(null, 0.0F, 0L, composer, 0, 7);
                        boolean partialSelection;
                        // partialSelection is true only when at least one page, but not every
                        // page, is selected: 3 of 10 gives true, while 0 of 10 and 10 of 10 give
                        // false. It enables the first two actions only.
                        if (1 <= selectedCount && selectedCount < totalPages) {
                            partialSelection = true;
                        } else {
                            partialSelection = false;
                        }
                        // The actions row reuses both header paddings and spaces its children by
                        // 12.
                        Modifier actionsModifier = y.a2_2.x(y.q2_2.e(companion, 1.0F), horizontalPadding,
                                verticalPadding);
                        androidx.compose.ui.layout.MeasurePolicy actionsPolicy = y.l2_2.a(y.k_2.g(horizontalPadding), centerVertically, composer, 54);
                        int actionsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
                        Modifier actionsMaterialized = o7.s_2.B(composer, actionsModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, actionsPolicy, setMeasurePolicy);
                        f1.r_2.R(composer, actionsLocals, setLocals);
                        ff.f_2.q(actionsKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        f1.r_2.R(composer, actionsMaterialized, setModifier);
                        // Both FlaggedIndexCollector instances take totalPages and selectedPages;
                        // they differ in the callback and in the last argument (0 here, 1 for
                        // remove). Each is cached in its own remembered slot and rebuilt when its
                        // callback, the page count or the selection map changes.
                        boolean firstActionChanged = composer.changed(pagePlaceholderLabels) | composer.changed(totalPages)
                                | composer.changed(selectedPages);
                        Object firstAction = composer.rememberedValue();
                        if (firstActionChanged || firstAction == empty) {
                            firstAction = new FlaggedIndexCollector(pagePlaceholderLabels, totalPages, selectedPages, 0);
                            composer.updateRememberedValue(firstAction);
                        }
                        // Each action's content is a composable lambda built from PageAction with
                        // selectedCount and a per-button variant (3, 4 or 5), each under its own
                        // fixed key.
                        w7.u_2.g((Function0) firstAction, null, partialSelection, null, null, null,
                                p1.k_2.d(476632554, new PageAction(selectedCount, 3), composer), composer, 805306368,
                                506);
                        // The second action depends only on thumbnailCache, so it is rebuilt only
                        // when that state holder changes; selection changes reach it only through
                        // the enabled flag.
                        boolean secondActionChanged = composer.changed(thumbnailCache);
                        Object secondAction = composer.rememberedValue();
                        if (secondActionChanged || secondAction == empty) {
                            secondAction = new StateSetter3(27, thumbnailCache);
                            composer.updateRememberedValue(secondAction);
                        }
                        w7.u_2.g((Function0) secondAction, null, partialSelection, null, null, null,
                                p1.k_2.d(-1907734111, new PageAction(selectedCount, 4), composer), composer, 805306368,
                                506);
                        // Unlike partialSelection, hasSelection stays true when every page is
                        // selected, so with 10 of 10 pages selected the remove action is enabled
                        // while the first two are disabled.
                        boolean hasSelection = selectedCount >= 1;
                        boolean removeChanged = composer.changed(onRemovePage) | composer.changed(totalPages)
                                | composer.changed(selectedPages);
                        Object removeAction = composer.rememberedValue();
                        if (removeChanged || removeAction == empty) {
                            removeAction = new FlaggedIndexCollector(onRemovePage, totalPages, selectedPages, 1);
                            composer.updateRememberedValue(removeAction);
                        }
                        w7.u_2.g((Function0) removeAction, null, hasSelection, null, null, null,
                                p1.k_2.d(2011399714, new PageAction(selectedCount, 5), composer), composer, 805306368,
                                506);
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        y.a2_2.i(composer, new y.s1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                        String saveHint = ne.b_2.d0(R.string.pdf_save_to_keep_changes, composer);
                        androidx.compose.ui.text.TextStyle saveHintStyle = ((b1.oc_2) composer.consume(localTypography)).o;
                        zc.x_2.b(saveHint, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(localColorScheme)).q), 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, saveHintStyle, composer, 0,
                                0, 65530);
                        // The first endNode closes the actions row and the second closes the
                        // column opened at the start of the body. Together with the header's
                        // endNode, they pair with the three startReusableNode calls in reverse
                        // order.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // These casts exist only so the fields can be forwarded. The outer call takes
                    // a colour read from the colour scheme and, as its content, a variant-0
                    // PageManagerContent constructed anew each time this branch runs, under key
                    // 401357852.
                    androidx.compose.foundation.lazy.grid.LazyGridState pageGridContent = (androidx.compose.foundation.lazy.grid.LazyGridState) $this_PageGridContent;
                    androidx.compose.runtime.MutableState selectedPageIndex = (androidx.compose.runtime.MutableState) $selectedPageIndex;
                    Function1 onPageTap = (Function1) $onPageTap;
                    androidx.compose.runtime.snapshots.SnapshotStateMap selectedPages = (androidx.compose.runtime.snapshots.SnapshotStateMap) $selectedPages;
                    androidx.compose.runtime.MutableState pagesCache = (androidx.compose.runtime.MutableState) $pagesCache;
                    androidx.compose.runtime.MutableState selectionState = (androidx.compose.runtime.MutableState) $selectionState;
                    PdfHandle viewModel = (PdfHandle) $viewModel;
                    androidx.compose.runtime.snapshots.SnapshotStateMap pageLabelMap = (androidx.compose.runtime.snapshots.SnapshotStateMap) $pageLabelMap;
                    Function0 onDismiss = (Function0) $onDismiss;
                    Function1 pagePlaceholderLabels = (Function1) $pagePlaceholderLabels;
                    androidx.compose.runtime.MutableState thumbnailCache = (androidx.compose.runtime.MutableState) $thumbnailCache;
                    Function1 onRemovePage = (Function1) $onRemovePage;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        b1.fa_2.a(y.q2_2.c, null, ((b1.a2_2) composer.consume(b1.c2_2.a)).p, 0L, 0.0F, 0.0F, null,
                                p1.k_2.d(401357852,
                                new PageManagerContent(pageGridContent, this.$totalPages, selectedPageIndex, onPageTap,
                                        selectedPages, pagesCache, selectionState, viewModel, this.$showPagePreviews,
                                        pageLabelMap, this.$selectedCount, onDismiss, pagePlaceholderLabels,
                                        thumbnailCache, onRemovePage, 0), composer), composer,
                                12582918, 122);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The casts follow the second constructor: for example, rowContent comes back
                    // from $pagesCache as a Function3 and windowInsets from $onDismiss as
                    // PaddingValues.
                    Function2 content = (Function2) $this_PageGridContent;
                    Function2 secondContent = (Function2) $selectedPageIndex;
                    Function3 rowContent = (Function3) $pagesCache;
                    Function2 thirdContent = (Function2) $selectionState;
                    Function2 fourthContent = (Function2) $thumbnailCache;
                    Function2 fifthContent = (Function2) $onPageTap;
                    Function2 sixthContent = (Function2) $pagePlaceholderLabels;
                    b1.nb_2 colors = (b1.nb_2) $onRemovePage;
                    c1.y0 state = (c1.y0) $selectedPages;
                    androidx.compose.runtime.internal.ComposableLambda composableContent = (androidx.compose.runtime.internal.ComposableLambda) $pageLabelMap;
                    Function2 trailingContent = (Function2) $viewModel;
                    androidx.compose.foundation.layout.PaddingValues windowInsets = (androidx.compose.foundation.layout.PaddingValues) $onDismiss;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // ORing 1 sets bit 0 of the stored changed flags before they pass through
                    // f1.r_2.T, while the default flags from $selectedCount go through unaltered.
                    int changedFlags = f1.r_2.T(this.$totalPages | 1);
                    int defaultFlags = f1.r_2.T(this.$selectedCount);
                    b1.mb_2.b(content, secondContent, rowContent, thirdContent, fourthContent, fifthContent,
                            sixthContent, this.$showPagePreviews, colors, state, composableContent, trailingContent,
                            windowInsets, composer, changedFlags, defaultFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}

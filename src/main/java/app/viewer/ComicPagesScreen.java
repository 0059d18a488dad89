/*
 * Composes the comic page viewer as a column: an optional section title, an optional notice
 * window, a weighted horizontal pager of pages and, while chrome is visible, a width-bounded
 * scaffold below the pager. Variant 0 emits that layout directly, and variant 1 only forwards its
 * stored values to DocumentViewerKt.DocumentViewer. Both variants share the same Object fields, so
 * a field's runtime type depends on which constructor ran, and each cast in invoke must match that
 * constructor. chromeVisible is read in three places during composition: for the column padding,
 * the title branch and the scaffold branch.
 */
package app.viewer;

import android.content.res.Resources;

import access.Table;
import app.document2.ReadOnlyTableWindow;
import app.navigation.ComposeUtilsKt;
import app.ui.LocalTypography;
import app.ui.Scaffold;
import app.ui.SwitchedSupplier;
import app.ui.Typography;
import checks.Preconditions;
import compose.ComposeUtils;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import helpers.NodeUpdates;
import java.util.List;
import layout.Arrangement;
import layout.BoxLayout;
import layout.ColumnLayout;

import layout.Padding;
import layout.PaddingModifiers;
import layout.SizeModifiers;
import layout.WeightModifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlinx.coroutines.CoroutineScope;
import modifier.AlignmentCompanion;
import modifier.ModifierCompanion;
import androidx.compose.ui.Modifier;
import node.ComposeUiNode;
import node.ComposeUiNodeCompanion;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetterNoValue;
import pager.DefaultPagerState;
import viewer.layout.PagerScrollController;
import paging.Assertions;
import platform.TestTags;
import records.RecordSource;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import shapes.CornerShapes;
import app.viewer3.PdfComposables;
import widgets.TableWindowUiKt;

/**
 * Holds the arguments of one of two composable bodies; {@code variant} selects which one runs,
 * and the object fields carry different values in each.
 */
public final class ComicPagesScreen implements Function2 {
    /**
     * Set only by the constructors: 0 selects the pager layout, and any other value selects the
     * DocumentViewer forwarding branch.
     */
    public final int variant;
    public final MutableState chromeVisible;
    /**
     * In variant 0, title, subtitle and notice are Strings; in variant 1 they hold the content
     * Function2, the Table and the ReadOnlyTableWindow.
     */
    public final Object title;
    public final Object subtitle;
    public final Object notice;
    /**
     * Stored from a PagerScrollController but cast to DefaultPagerState in variant 0, so the
     * controller passed in must be a DefaultPagerState or the cast throws; variant 1 stores
     * Resources here.
     */
    public final Object pagerState;
    /**
     * When true, the pager receives 0 for its user-scroll flag.
     */
    public final boolean scrollLocked;
    public final boolean zoomed;
    /**
     * A List of pages in variant 0 and a MutableState in variant 1.
     */
    public final Object pages;
    public final Object onPageClick;
    public final Object currentRef;
    public final boolean transformEnabled;
    public final boolean showSpinner;
    /**
     * scope, bufferConfig, callback and onBack hold plain values in variant 0 and MutableState
     * wrappers in variant 1.
     */
    public final Object scope;
    public final Object bufferConfig;
    public final Object callback;
    public final MutableState pageCount;
    public final MutableState currentPage;
    public final Object onBack;

    /**
     * Builds the pager-layout variant; the typed parameters are widened to Object here and cast
     * back in invoke.
     */
    public ComicPagesScreen(
            MutableState chromeVisible,
            String title,
            String subtitle,
            String notice,
            PagerScrollController pagerState,
            boolean scrollLocked,
            boolean zoomed,
            List pages,
            Function0 onPageClick,
            String currentRef,
            boolean transformEnabled,
            boolean showSpinner,
            CoroutineScope scope,
            BufferConfig bufferConfig,
            Function5 callback,
            MutableState pageCount,
            MutableState currentPage,
            Function1 onBack) {
        this.variant = 0;
        this.chromeVisible = chromeVisible;
        this.title = title;
        this.subtitle = subtitle;
        this.notice = notice;
        this.pagerState = pagerState;
        this.scrollLocked = scrollLocked;
        this.zoomed = zoomed;
        this.pages = pages;
        this.onPageClick = onPageClick;
        this.currentRef = currentRef;
        this.transformEnabled = transformEnabled;
        this.showSpinner = showSpinner;
        this.scope = scope;
        this.bufferConfig = bufferConfig;
        this.callback = callback;
        this.pageCount = pageCount;
        this.currentPage = currentPage;
        this.onBack = onBack;
    }

    /**
     * Builds the forwarding variant, placing each argument in whichever field its position maps
     * to; the field names describe only variant 0.
     */
    public ComicPagesScreen(
            Function2 content,
            Table table,
            ReadOnlyTableWindow tableWindow,
            RecordSource recordSource,
            boolean scrollLocked,
            boolean zoomed,
            boolean transformEnabled,
            boolean showSpinner,
            Resources resources,
            MutableState chromeVisible,
            MutableState pageCount,
            MutableState currentPage,
            MutableState pagesState,
            MutableState pageClickState,
            MutableState scopeState,
            MutableState bufferState,
            MutableState callbackState,
            MutableState backState,
            int changedFlags) {
        this.variant = 1;
        this.title = content;
        this.subtitle = table;
        this.notice = tableWindow;
        this.currentRef = recordSource;
        this.scrollLocked = scrollLocked;
        this.zoomed = zoomed;
        this.transformEnabled = transformEnabled;
        this.showSpinner = showSpinner;
        this.pagerState = resources;
        this.chromeVisible = chromeVisible;
        this.pageCount = pageCount;
        this.currentPage = currentPage;
        this.pages = pagesState;
        this.onPageClick = pageClickState;
        this.scope = scopeState;
        this.bufferConfig = bufferState;
        this.callback = callbackState;
        this.onBack = backState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The default branch covers every non-zero variant.
        switch (this.variant) {
            case 0: {
                String title = (String) this.title;
                String subtitle = (String) this.subtitle;
                String notice = (String) this.notice;
                DefaultPagerState pagerState = (DefaultPagerState) this.pagerState;
                List pages = (List) this.pages;
                Function0 onPageClick = (Function0) this.onPageClick;
                String currentRef = (String) this.currentRef;
                CoroutineScope scope = (CoroutineScope) this.scope;
                BufferConfig bufferConfig = (BufferConfig) this.bufferConfig;
                Function5 callback = (Function5) this.callback;
                Function1 onBack = (Function1) this.onBack;
                Composer $composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The body runs unless the low two bits of changed equal 2 and the composer allows
                // skipping; for example, changed = 2 may skip, while changed = 3 runs because bit
                // 0 is passed as the force flag.
                if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    MutableState chromeVisible = this.chromeVisible;
                    androidx.compose.ui.Modifier companion = ModifierCompanion.INSTANCE;
                    // Padding is added only while chromeVisible is true; otherwise the bare
                    // companion is used, so toggling chrome changes the column's padding.
                    Modifier modifier = SizeModifiers.LayoutModifierDefaults
                            .then(((Boolean) chromeVisible.getValue()).booleanValue() ? Padding.padded(companion) : companion);
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(
                            Arrangement.Top, AlignmentCompanion.Start, $composer, 0);
                    // The key hash, the composition local map and the materialized modifier are
                    // read before startNode so the setters below can write them into the node.
                    int currentCompositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeUtilsKt.materializeModifierScoped($composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    NodeConstructor constructor = ComposeUiNodeCompanion.Constructor;
                    $composer.startNode();
                    // A node is created only while inserting; on recomposition the existing node
                    // is reused, and each set call updates it only when the value differs.
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    // The setters are kept in locals because the nested Box node further down
                    // reuses them.
                    NodeSetter measurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
                    ComposerKt.set($composer, columnMeasurePolicy, measurePolicy);
                    NodeSetter compositionLocalsSetter = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
                    ComposerKt.set($composer, currentCompositionLocalMap, compositionLocalsSetter);
                    NodeSetter compositeKeyHashSetter = ComposeUiNodeCompanion.SetCompositeKeyHash;
                    ComposerKt.set($composer, Integer.valueOf(currentCompositeKeyHash), compositeKeyHashSetter);
                    NodeSetterNoValue initializeModifierLocals = ComposeUiNodeCompanion.InitializeModifierLocals;
                    ComposerKt.initialize($composer, initializeModifierLocals);
                    NodeSetter modifierSetter = ComposeUiNodeCompanion.SetModifier;
                    ComposerKt.set($composer, materialized, modifierSetter);
                    boolean zoomed = this.zoomed;
                    if (((Boolean) chromeVisible.getValue()).booleanValue()) {
                        // The group keys differ between the shown and hidden branches, so the
                        // composer can tell which branch it composed last and replace slots when
                        // chromeVisible flips.
                        $composer.startReplaceableGroup(1600828923);
                        Object rememberedPagerState = $composer.rememberedValue();
                        // Empty appears only before the first store, so the SwitchedSupplier is
                        // created once for this slot and reused on later recompositions.
                        if (rememberedPagerState == ComposerCompanion.Empty) {
                            rememberedPagerState = new SwitchedSupplier(14);
                            $composer.updateRememberedValue(rememberedPagerState);
                        }
                        // The options lambda is built from zoomed and onPageClick and kept under
                        // its own key through rememberKeyedState.
                        PdfComposables.SectionTitleWithOptions(
                                title,
                                subtitle,
                                false,
                                (Function0) rememberedPagerState,
                                ComposeUtils.rememberKeyedState(
                                        -381268422, new ContentLambda11(zoomed, onPageClick, 0), $composer),
                                DocumentUtils2.titleTrailingContent,
                                false,
                                $composer,
                                224640);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceableGroup(-1913569782);
                        $composer.endReplaceGroup();
                    }
                    // A null notice emits an empty group and shows no window; any non-null notice
                    // is rendered through ReadOnlyTableWindowView.
                    if (notice == null) {
                        $composer.startReplaceableGroup(-1913545045);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceableGroup(-1913545044);
                        TableWindowUiKt.ReadOnlyTableWindowView(notice, null, null, null, $composer, 0, 14);
                        $composer.endReplaceGroup();
                    }
                    Modifier weightedModifier = SizeModifiers.fillMaxWidthFraction(companion, 1.0f);
                    if (!(1.0f > 0.0d)) {
                        Preconditions.check("invalid weight; must be greater than zero");
                    }
                    // A weight of 1.0 with fill true gives the pager the column height left over
                    // by the title, the notice and the scaffold; the test tag lets UI tests locate
                    // it.
                    Modifier pagerModifier = TestTags.testTag(
                            weightedModifier.then(new WeightModifier(1.0f, true)),
                            "comic-pages");
                    // Passed as an int: 1 when scrolling is allowed, 0 when scrollLocked is true.
                    int userScrollEnabled = !this.scrollLocked ? 1 : 0;
                    boolean notZoomed = !zoomed;
                    // The function built from pages is rebuilt when the composer reports the pages
                    // list changed, or when nothing is stored yet; otherwise the stored instance
                    // is passed again.
                    boolean pagesChanged = $composer.changed(pages);
                    Object pageCountCalc = $composer.rememberedValue();
                    if (pagesChanged || pageCountCalc == ComposerCompanion.Empty) {
                        pageCountCalc = new MultiLambda3(pages, 2);
                        $composer.updateRememberedValue(pageCountCalc);
                    }
                    // The pager's content lambda captures currentRef, chromeVisible, pagerState,
                    // the flags, scope, pages, bufferConfig and callback; the negated zoomed flag
                    // is the pager's final argument.
                    Assertions.HorizontalPager(
                            0.0f, userScrollEnabled, 0, 15084, null, pagerState, $composer,
                            (Function1) pageCountCalc, null,
                            ComposeUtils.rememberKeyedState(
                                    -1565804007,
                                    new HorizontalPagerContent(
                                            currentRef, chromeVisible, pagerState, this.transformEnabled,
                                            zoomed, this.showSpinner, scope, pages, bufferConfig, callback),
                                    $composer),
                            null, null, null, null, pagerModifier, null, notZoomed);
                    // The second branch on chromeVisible wraps a Scaffold in a full-width Box that
                    // centres its content; the Scaffold's content gets zoomed, the pager state,
                    // scope, both page counters, pages and onBack.
                    if (((Boolean) chromeVisible.getValue()).booleanValue()) {
                        $composer.startReplaceableGroup(1600885673);
                        Modifier centerModifier = SizeModifiers.fillMaxWidthFraction(companion, 1.0f);
                        MeasurePolicy centerMeasurePolicy = BoxLayout.boxMeasurePolicy(AlignmentCompanion.Center, false);
                        int currentCompositeKeyHash2 = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap currentCompositionLocalMap2 = $composer.getCurrentCompositionLocalMap();
                        Modifier materialized2 = ComposeUtilsKt.materializeModifierScoped($composer, centerModifier);
                        $composer.startNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(constructor);
                        } else {
                            $composer.useNode();
                        }
                        ComposerKt.set($composer, centerMeasurePolicy, measurePolicy);
                        ComposerKt.set($composer, currentCompositionLocalMap2, compositionLocalsSetter);
                        // Sets the key hash and initializes modifier locals in one helper,
                        // matching the separate calls made for the outer column.
                        NodeUpdates.setKeyHashAndInitialize(
                                currentCompositeKeyHash2, $composer, compositeKeyHashSetter, $composer,
                                initializeModifierLocals);
                        ComposerKt.set($composer, materialized2, modifierSetter);
                        // Width is bounded by 640 and filled within that bound, padded by 12 and
                        // 4, with 24-unit rounded corners and bodyLarge from the current
                        // typography.
                        Scaffold.Scaffold(
                                PaddingModifiers.paddingHV(
                                        SizeModifiers.fillMaxWidthFraction(
                                                SizeModifiers.widthBound(companion, 0.0f, 640, 1),
                                                1.0f),
                                        12, 4),
                                CornerShapes.roundedCorner(24),
                                ((Typography) $composer.consume(LocalTypography.Key))
                                        .bodyLarge,
                                0L,
                                0.0f,
                                1,
                                null,
                                ComposeUtils.rememberKeyedState(
                                        409631435,
                                        new RenderLambda(
                                                zoomed, pagerState, scope, this.pageCount,
                                                this.currentPage, pages, onBack),
                                        $composer),
                                $composer,
                                12779526,
                                88);
                        // Closes the Box node before its replaceable group ends, so the start and
                        // end calls nest correctly.
                        $composer.endNode();
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceableGroup(-1910259478);
                        $composer.endReplaceGroup();
                    }
                    // Closes the column node opened at the top; every branch in between keeps its
                    // group start and end balanced.
                    $composer.endNode();
                } else {
                    // When skipping, the composer keeps the earlier output of this whole group.
                    $composer.skipToGroupEnd();
                }
                // Unit is returned whether the body ran or was skipped.
                return Unit.INSTANCE;
            }
            default: {
                Function2 content = (Function2) this.title;
                Table table = (Table) this.subtitle;
                ReadOnlyTableWindow tableWindow = (ReadOnlyTableWindow) this.notice;
                RecordSource recordSource = (RecordSource) this.currentRef;
                Resources resources = (Resources) this.pagerState;
                MutableState pagesState = (MutableState) this.pages;
                MutableState pageClickState = (MutableState) this.onPageClick;
                MutableState scopeState = (MutableState) this.scope;
                MutableState bufferState = (MutableState) this.bufferConfig;
                MutableState callbackState = (MutableState) this.callback;
                MutableState backState = (MutableState) this.onBack;
                // The changed argument is unboxed next only so that a null throws; the flags
                // forwarded come from updateChangedFlags(1), not from changedArg.
                Composer $composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = ComposerKt.updateChangedFlags(1);
                // Values go out in the second constructor's order, so DocumentViewer's parameter
                // order must stay aligned with it.
                DocumentViewerKt.DocumentViewer(
                        content,
                        table,
                        tableWindow,
                        recordSource,
                        this.scrollLocked,
                        this.zoomed,
                        this.transformEnabled,
                        this.showSpinner,
                        resources,
                        this.chromeVisible,
                        this.pageCount,
                        this.currentPage,
                        pagesState,
                        pageClickState,
                        scopeState,
                        bufferState,
                        callbackState,
                        backState,
                        $composer,
                        changed);
                return Unit.INSTANCE;
            }
        }
    }
}

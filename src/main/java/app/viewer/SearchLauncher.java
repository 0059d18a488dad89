/*
 * Composable content for an action button in two variants, chosen by which constructor built it.
 * On each pass that is not skipped, it reads the search input, loading flag and page lists to
 * decide whether the button is enabled. It then reuses the click handler remembered on an earlier
 * pass unless a captured value reports a change, in which case it builds and remembers a new
 * ViewerActionHandler from all captured values. The button is drawn by ActionButtonRow.render.
 * Variant 0 requires the search text to pass ColumnLabel.isValid and passes an extra MutableState
 * to the handler, while variant 1 requires a non-null Double instead.
 */
package app.viewer;

import android.content.Context;

import app.document2.ByteChunkBuffer;

import compose.util.ComposeUtils;

import controls.ActionButtonRow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import geom2.Unit;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import xlsx.ColumnLabel;

import java.io.File;

public final class SearchLauncher implements Function2 {
    // Selects which of the two action button bodies runs.
    public final int variant;
    /**
     * Read by both variants. Only variant 0 casts its value to String and tests it with
     * ColumnLabel.isValid. In both variants it is also a change key and a handler argument.
     */
    public final MutableState $searchInput$delegate;
    /**
     * Passed to the handler in both variants and, in variant 0, to the button content. When this
     * flag flips, the handler is rebuilt.
     */
    public final boolean $animate;
    /**
     * Its value is cast to Boolean and unboxed, so it must hold a non-null Boolean. While it is
     * true, the button is disabled in both variants.
     */
    public final MutableState $searchLoading$delegate;
    public final Context $context;
    public final MutableState $activeSearchKind$delegate;
    /**
     * Compared with $originalPages by SheetEditUtils.hasPendingChanges. When that returns true,
     * the button is disabled in both variants.
     */
    public final SnapshotStateList $effectivePages;
    public final SnapshotStateList $originalPages;
    /**
     * Checked with changedInstance, which compares by reference, as are $context,
     * $currentDocument, $cacheDir, $exportDir and $animatedZoom$delegate. A new object with equal
     * content still forces a new handler.
     */
    public final CoroutineScope $coroutineScope;
    public final MutableState $imageAlpha$delegate;
    public final String $pdfQuery;
    public final MutableState $cacheBust$delegate;
    public final LockedCallRunner $currentDocument;
    /**
     * Serves only as a change key and a handler argument. It has no effect on whether the button
     * is enabled.
     */
    public final boolean $hasPdfTextCopyModes;
    public final File $cacheDir;
    public final MutableState $sidebarVisible$delegate;
    public final File $exportDir;
    public final MutableState $exportFormat$delegate;
    public final ByteChunkBuffer $animatedZoom$delegate;
    public final MutableIntState $currentSearchOffset$delegate;
    public final Function1 $onPageChanged;
    public final MutableIntState $imageLoading$delegate;
    public final MutableState $showSheetImport$delegate;
    public final MutableIntState $displayPage$delegate;
    public final Function1 $onConsumed;
    public final MutableState $pendingExport$delegate;
    // A MutableState for variant 0, a Double for variant 1.
    public final Object $variantArg;

    /**
     * Sets variant 0 and stores extraState in $variantArg. The parameter order here does not match
     * the order in which invoke hands the values to ViewerActionHandler.
     */
    public SearchLauncher(Context context, LockedCallRunner currentDocument, ByteChunkBuffer animatedZoom,
            MutableState searchInput, MutableState searchLoading, MutableState activeSearchKind,
            MutableState imageAlpha, MutableState cacheBust, MutableState sidebarVisible, MutableState exportFormat,
            MutableState showSheetImport, MutableState pendingExport, MutableState extraState,
            MutableIntState currentSearchOffset, MutableIntState imageLoading, MutableIntState displayPage,
            File cacheDir, File exportDir, String pdfQuery, Function1 onPageChanged, Function1 onConsumed,
            SnapshotStateList effectivePages, SnapshotStateList originalPages, CoroutineScope coroutineScope, boolean animate,
            boolean hasPdfTextCopyModes) {
        this.variant = 0;
        this.$searchInput$delegate = searchInput;
        this.$animate = animate;
        this.$searchLoading$delegate = searchLoading;
        this.$context = context;
        this.$activeSearchKind$delegate = activeSearchKind;
        this.$effectivePages = effectivePages;
        this.$originalPages = originalPages;
        this.$coroutineScope = coroutineScope;
        this.$imageAlpha$delegate = imageAlpha;
        this.$pdfQuery = pdfQuery;
        this.$cacheBust$delegate = cacheBust;
        this.$currentDocument = currentDocument;
        this.$hasPdfTextCopyModes = hasPdfTextCopyModes;
        this.$cacheDir = cacheDir;
        this.$sidebarVisible$delegate = sidebarVisible;
        this.$exportDir = exportDir;
        this.$exportFormat$delegate = exportFormat;
        this.$animatedZoom$delegate = animatedZoom;
        this.$currentSearchOffset$delegate = currentSearchOffset;
        this.$onPageChanged = onPageChanged;
        this.$imageLoading$delegate = imageLoading;
        this.$showSheetImport$delegate = showSheetImport;
        this.$displayPage$delegate = displayPage;
        this.$onConsumed = onConsumed;
        this.$pendingExport$delegate = pendingExport;
        this.$variantArg = extraState;
    }

    /**
     * Sets variant 1 and stores the Double in $variantArg. A null Double is accepted and leaves
     * the button disabled.
     */
    public SearchLauncher(Context context, LockedCallRunner currentDocument, ByteChunkBuffer animatedZoom,
            MutableState searchInput, MutableState searchLoading, MutableState activeSearchKind,
            MutableState imageAlpha, MutableState cacheBust, MutableState sidebarVisible, MutableState exportFormat,
            MutableState showSheetImport, MutableState pendingExport, MutableIntState currentSearchOffset,
            MutableIntState imageLoading, MutableIntState displayPage, File cacheDir, File exportDir, Double value,
            String pdfQuery, Function1 onPageChanged, Function1 onConsumed, SnapshotStateList effectivePages,
            SnapshotStateList originalPages, CoroutineScope coroutineScope, boolean animate, boolean hasPdfTextCopyModes) {
        this.variant = 1;
        this.$variantArg = value;
        this.$animate = animate;
        this.$searchInput$delegate = searchInput;
        this.$searchLoading$delegate = searchLoading;
        this.$context = context;
        this.$effectivePages = effectivePages;
        this.$originalPages = originalPages;
        this.$activeSearchKind$delegate = activeSearchKind;
        this.$imageAlpha$delegate = imageAlpha;
        this.$currentSearchOffset$delegate = currentSearchOffset;
        this.$coroutineScope = coroutineScope;
        this.$cacheBust$delegate = cacheBust;
        this.$pdfQuery = pdfQuery;
        this.$sidebarVisible$delegate = sidebarVisible;
        this.$currentDocument = currentDocument;
        this.$hasPdfTextCopyModes = hasPdfTextCopyModes;
        this.$cacheDir = cacheDir;
        this.$exportFormat$delegate = exportFormat;
        this.$exportDir = exportDir;
        this.$showSheetImport$delegate = showSheetImport;
        this.$animatedZoom$delegate = animatedZoom;
        this.$imageLoading$delegate = imageLoading;
        this.$onPageChanged = onPageChanged;
        this.$displayPage$delegate = displayPage;
        this.$onConsumed = onConsumed;
        this.$pendingExport$delegate = pendingExport;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    // $variantArg came from the variant-0 constructor's MutableState parameter, so
                    // this cast holds. A null value is passed on unchanged.
                    MutableState extraState = (MutableState) $variantArg;
                    Composer composer = (Composer) obj;
                    // Unboxing requires the second argument to be an Integer.
                    int changedFlags = (Integer) obj2;
                    // The first argument is false only when the low two bits of changedFlags are
                    // exactly 2. For example, flags 6 or 2 give false, while 3 or 0 give true. Bit
                    // 0 is passed separately as the second argument.
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        // If ColumnLabel.isValid rejects the text, the button is disabled whatever
                        // the other checks say.
                        boolean hasQuery = ColumnLabel.isValid((String) $searchInput$delegate.getValue());
                        // The && operators short-circuit, so when hasQuery is false neither the
                        // loading state nor the page lists are read here.
                        boolean enabled = hasQuery && !(Boolean) $searchLoading$delegate.getValue()
                                && !SheetEditUtils.hasPendingChanges($effectivePages, $originalPages);
                        // The non-short-circuit | makes every changed and changedInstance call run
                        // on every pass, so each value is compared and recorded each time. With ||
                        // the remaining calls would be skipped as soon as one returned true.
                        boolean invalid = composer.changed($searchInput$delegate) | composer.changed($animate)
                                | composer.changed($searchLoading$delegate) | composer.changedInstance($context)
                                | composer.changed($activeSearchKind$delegate) | composer.changed($effectivePages)
                                | composer.changed($originalPages) | composer.changedInstance($coroutineScope)
                                | composer.changed($imageAlpha$delegate) | composer.changed($pdfQuery)
                                | composer.changed($cacheBust$delegate) | composer.changedInstance($currentDocument)
                                | composer.changed($hasPdfTextCopyModes) | composer.changedInstance($cacheDir)
                                | composer.changed($sidebarVisible$delegate) | composer.changedInstance($exportDir)
                                | composer.changed($exportFormat$delegate)
                                | composer.changedInstance($animatedZoom$delegate)
                                | composer.changed($currentSearchOffset$delegate) | composer.changed($onPageChanged)
                                | composer.changed($imageLoading$delegate)
                                | composer.changed($showSheetImport$delegate)
                                | composer.changed($displayPage$delegate) | composer.changed($onConsumed)
                                | composer.changed($pendingExport$delegate) | composer.changed(extraState);
                        // Holds the handler stored on an earlier pass, or ComposerCompanion.EMPTY
                        // when nothing has been stored yet.
                        Object action = composer.rememberedValue();
                        // A new handler is built when any captured value changed or nothing is
                        // stored yet. Otherwise the same handler object is reused, so the click
                        // action keeps its identity across passes.
                        if (invalid || action == ComposerCompanion.EMPTY) {
                            action = new ViewerActionHandler($context, $currentDocument, $animatedZoom$delegate,
                                    $searchInput$delegate, $pendingExport$delegate, extraState,
                                    $activeSearchKind$delegate, $sidebarVisible$delegate, $exportFormat$delegate,
                                    $imageAlpha$delegate, $showSheetImport$delegate, $cacheBust$delegate,
                                    $searchLoading$delegate, $imageLoading$delegate, $currentSearchOffset$delegate,
                                    $displayPage$delegate, $cacheDir, $exportDir, $pdfQuery, $onPageChanged,
                                    $onConsumed, $effectivePages, $originalPages, $coroutineScope, $animate,
                                    $hasPdfTextCopyModes);
                            composer.updateRememberedValue(action);
                        }
                        // The remembered value is cast to Function0, so ViewerActionHandler must
                        // implement it or the cast fails. enabled is the only state-dependent
                        // argument. The button content is an ActionButtonContent5 built with 20
                        // and $animate and wrapped as a composable lambda under a fixed key.
                        ActionButtonRow.render((Function0) action, null, enabled, null, null, null,
                                ComposeUtils.composableLambda(1497328743, new ActionButtonContent5(20, $animate),
                                        composer),
                                composer, 805306368, 506);
                    } else {
                        // When the group is skipped, no state is read and no handler is looked up
                        // or built.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // May be null. A null value disables the button but is still passed to
                    // composer.changed and to the handler.
                    Double value = (Double) $variantArg;
                    Composer composer = (Composer) obj;
                    int changedFlags = (Integer) obj2;
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        // Unlike variant 0, this variant does not validate the search text. A
                        // non-null Double takes the place of that check.
                        boolean enabled = value != null && !(Boolean) $searchLoading$delegate.getValue()
                                && !SheetEditUtils.hasPendingChanges($effectivePages, $originalPages);
                        // Uses the same change test as variant 0 but keys on the Double instead of
                        // extraState. composer.changed compares by equality, so a change from 1.0
                        // to 2.0 rebuilds the handler.
                        boolean invalid = composer.changed(value) | composer.changed($animate)
                                | composer.changed($searchInput$delegate) | composer.changed($searchLoading$delegate)
                                | composer.changedInstance($context) | composer.changed($effectivePages)
                                | composer.changed($originalPages) | composer.changed($activeSearchKind$delegate)
                                | composer.changed($imageAlpha$delegate)
                                | composer.changed($currentSearchOffset$delegate)
                                | composer.changedInstance($coroutineScope) | composer.changed($cacheBust$delegate)
                                | composer.changed($pdfQuery) | composer.changed($sidebarVisible$delegate)
                                | composer.changedInstance($currentDocument) | composer.changed($hasPdfTextCopyModes)
                                | composer.changedInstance($cacheDir) | composer.changed($exportFormat$delegate)
                                | composer.changedInstance($exportDir) | composer.changed($showSheetImport$delegate)
                                | composer.changedInstance($animatedZoom$delegate)
                                | composer.changed($imageLoading$delegate) | composer.changed($onPageChanged)
                                | composer.changed($displayPage$delegate) | composer.changed($onConsumed)
                                | composer.changed($pendingExport$delegate);
                        Object action = composer.rememberedValue();
                        if (invalid || action == ComposerCompanion.EMPTY) {
                            // This handler constructor takes the Double in place of extraState and
                            // receives its states in a different order from variant 0. Swapping
                            // two of the many same-typed MutableState arguments would compile
                            // without error, so the order must match the constructor it calls.
                            action = new ViewerActionHandler($context, $currentDocument, $animatedZoom$delegate,
                                    $searchInput$delegate, $pendingExport$delegate, $activeSearchKind$delegate,
                                    $imageAlpha$delegate, $exportFormat$delegate, $showSheetImport$delegate,
                                    $cacheBust$delegate, $sidebarVisible$delegate, $searchLoading$delegate,
                                    $currentSearchOffset$delegate, $imageLoading$delegate, $displayPage$delegate,
                                    $cacheDir, $exportDir, value, $pdfQuery, $onPageChanged, $onConsumed,
                                    $effectivePages, $originalPages, $coroutineScope, $animate,
                                    $hasPdfTextCopyModes);
                            composer.updateRememberedValue(action);
                        }
                        // Variant 1 passes the shared ViewerComposables.actionButtonContent rather
                        // than wrapping new content on each pass.
                        ActionButtonRow.render((Function0) action, null, enabled, null, null, null,
                                ViewerComposables.actionButtonContent, composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

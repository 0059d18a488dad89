/*
 * Builds the dialog content for a whole-book EPUB search. Kind 0 wraps kind 1 in a themed Surface.
 * Kind 1 emits one layout node holding a title, the query text, a body chosen from the search
 * outcome (running, invalid query, failed, or a result), and a dismiss button. For a result it
 * sums hit counts for a summary line and adds warnings when the scan was partial or hit a limit.
 * It also shows an empty-state message and a weighted section whose builder lambda is remembered
 * against the result, list state and page-click callback.
 */
package app.viewer4;

import app.button.ButtonKt;
import app.checks.Preconditions;
import app.compose.lambda.ComposableLambdaFactory;
import app.compose.layout.Arrangement;
import app.compose.layout.HorizontalPlacement;
import androidx.compose.ui.layout.MeasurePolicy;
import app.compose.layout.Padding;
import app.compose.layout.RowKt;
import app.compose.layout.RowScopeWeight;
import app.compose.layout.SizeKt;
import app.compose.node.ComposeNode;
import app.compose.node.ComposeNodeCompanion;
import node.NodeFactory;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.StateProducer;
import app.compose.ui.Alignment;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Modifier;

import app.core.Unit;
import app.document.DocumentUtils;
import app.errors.UnmatchedBranchException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.text.TextStyle2;
import app.ui.AlertDialog2;
import app.ui.AppColors;
import app.ui.LocalColors;
import app.ui.LocalTheme;
import app.ui.LocalThemeValues;
import app.ui.ProgressIndicatorKt;
import app.ui.Surface;
import app.ui.theme.ThemeColors;
import app.ui.ThemeValues;
import app.ui.UiContentLambda;
import app.ui5.DispatchLambda;
import app.util3.BatchActions;
import app.viewer.ViewerUtils;
import app.document3.ResultKind;
import codec.SearchHit;
import codec.SearchResult;
import com.cynevex.universalfileopener.R;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * One class serves two composable bodies, picked by kind; both receive the Composer and its
 * changed-flags int through invoke.
 */
public final class BookSearchContent implements Function2 {
    /**
     * 0 renders the outer Surface; any other value renders the inner dialog body.
     */
    public final int kind;
    public final String query;
    public final EpubBookSearchOutcome searchState;
    public final Function0 onDismiss;
    public final EpubBookIndex listState;
    public final Function1 onPageClick;

    public BookSearchContent(String query, EpubBookSearchOutcome searchState, Function0 onDismiss, EpubBookIndex listState, Function1 onPageClick, int kind) {
        this.kind = kind;
        this.query = query;
        this.searchState = searchState;
        this.onDismiss = onDismiss;
        this.listState = listState;
        this.onPageClick = onPageClick;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Each branch casts the arguments itself because Function2 gives only Object parameters.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) o1;
                int i = ((Integer) o2).intValue();
                // The body is skipped only when the low two flag bits equal 2 (the caller reports
                // no change) and the composer allows skipping; skipToGroupEnd then reuses the
                // earlier output.
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    // The inner body is a new instance of this class with kind 1 and the same
                    // captured values, wrapped with a fixed key so its identity holds across
                    // recompositions; the Surface colour comes from LocalThemeValues' accent.
                    Surface.show(null, ((ThemeValues) composer.consume(LocalThemeValues.LOCAL)).accent, 0L, 0L, 4, 0.0f, null, ComposableLambdaFactory.composableLambda(-25554635, new BookSearchContent(this.query, this.searchState, this.onDismiss, this.listState, this.onPageClick, 1), composer), composer, 12607488, 109);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) o1;
                int i2 = ((Integer) o2).intValue();
                if (composer2.shouldExecute((i2 & 3) != 2, i2 & 1)) {
                    Modifier modifier = Modifier.Companion;
                    // Full width, passed through widthIn with 560 and then paddingAll with 16;
                    // this chain becomes the node's modifier at the set call below.
                    androidx.compose.ui.Modifier paddingAll = Padding.paddingAll(SizeKt.widthIn(SizeKt.fillMaxWidth(modifier, 1.0f), 0.0f, 560, 1), 16);
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer2, 0);
                    int compositeKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap currentLocalMap = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialize = BatchActions.materialize(composer2, paddingAll);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    NodeFactory constructor = ComposeNode.createNode;
                    // The node is emitted by hand: create it when the composer is inserting new
                    // content, otherwise reuse the existing one, then push the measure policy,
                    // locals, key hash and modifier onto it.
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposerKt.set(composer2, measurePolicy, ComposeNode.setMeasurePolicy);
                    ComposerKt.set(composer2, currentLocalMap, ComposeNode.setCompositionLocalMap);
                    ComposerKt.set(composer2, compositeKeyHash, ComposeNode.setCompositeKeyHash);
                    ComposerKt.updateNode(composer2, ComposeNode.setDensity);
                    ComposerKt.set(composer2, materialize, ComposeNode.setModifier);
                    // A title from a string resource, then the raw query in the body style, come
                    // before the state-dependent part.
                    String stringRes = ViewerUtils.getStringRes(R.string.epub_search_book, composer2);
                    StateProducer localThemeColors = LocalTheme.LOCAL;
                    AlertDialog2.show(stringRes, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeColors) composer2.consume(localThemeColors)).titleStyle, composer2, 0, 0, 131070);
                    androidx.compose.ui.text.TextStyle textStyle2 = ((ThemeColors) composer2.consume(localThemeColors)).bodyStyle;
                    AlertDialog2.show(this.query, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, textStyle2, composer2, 0, 24960, 110590);
                    EpubBookSearchOutcome epubBookSearchOutcome = this.searchState;
                    // Only one state is shown, checked in this order: running wins over
                    // invalidQuery, which wins over failed; the last branch handles a finished
                    // result.
                    if (epubBookSearchOutcome.running) {
                        // Each branch gets its own replace-group key so Compose swaps content
                        // cleanly when the outcome changes between recompositions.
                        composer2.startReplaceGroup(-742570342);
                        ProgressIndicatorKt.circularProgress(Padding.paddingSymmetric(SizeKt.fillMaxWidth(modifier, 1.0f), 0.0f, 8, 1), 0L, 0L, 0, 0.0f, composer2, 6);
                        AlertDialog2.show(ViewerUtils.getStringRes(R.string.epub_book_search_working, composer2), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                        composer2.endReplaceGroup();
                    } else if (epubBookSearchOutcome.invalidQuery) {
                        composer2.startReplaceGroup(-2102156098);
                        // The limit message is formatted with 256 as its only argument.
                        AlertDialog2.show(ViewerUtils.getFormattedString(R.string.epub_book_search_query_limit, new Object[]{256}, composer2), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                        composer2.endReplaceGroup();
                    } else if (epubBookSearchOutcome.failed) {
                        composer2.startReplaceGroup(-2102151810);
                        // The failure text takes the error colour from LocalColors.
                        AlertDialog2.show(ViewerUtils.getStringRes(R.string.epub_book_search_failed, composer2), null, ((AppColors) composer2.consume(LocalColors.LOCAL)).errorColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262138);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-741983512);
                        SearchResult searchResult = epubBookSearchOutcome.result;
                        // With no result yet, an empty group keeps the group structure the same
                        // shape as when there is one.
                        if (searchResult == null) {
                            composer2.startReplaceGroup(-741983513);
                            composer2.endReplaceGroup();
                        } else {
                            ResultKind resultKind = searchResult.limit;
                            boolean z = searchResult.recoveredSpine;
                            int i3 = searchResult.skippedCount;
                            int i4 = searchResult.totalCount;
                            int i5 = searchResult.readableCount;
                            ArrayList arrayList = searchResult.matches;
                            composer2.startReplaceGroup(-741983512);
                            // Total hits across all entries; for example, entries with hitCount 2,
                            // 1 and 4 give 7, and the summary reads 7 hits over 3 entries.
                            Iterator it = arrayList.iterator();
                            int i6 = 0;
                            while (it.hasNext()) {
                                i6 += ((SearchHit) it.next()).hitCount;
                            }
                            String formattedString = ViewerUtils.getFormattedString(R.string.epub_book_search_summary, new Object[]{Integer.valueOf(i6), Integer.valueOf(arrayList.size())}, composer2);
                            StateProducer localThemeColors2 = LocalTheme.LOCAL;
                            AlertDialog2.show(formattedString, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeColors) composer2.consume(localThemeColors2)).labelStyle, composer2, 0, 0, 131070);
                            // Any partial condition triggers the warning block: fewer readable
                            // than total items, any skipped items, a recovered spine, or a set
                            // limit. For example readable 10, total 12 and skipped 2 all format
                            // into the partial message as 10, 12, 2.
                            if (i5 == i4 && i3 == 0 && !z && resultKind == null) {
                                composer2.startReplaceGroup(-437014310);
                                composer2.endReplaceGroup();
                            } else {
                                composer2.startReplaceGroup(-437914767);
                                String formattedString2 = ViewerUtils.getFormattedString(R.string.epub_book_search_partial, new Object[]{Integer.valueOf(i5), Integer.valueOf(i4), Integer.valueOf(i3)}, composer2);
                                androidx.compose.ui.text.TextStyle textStyle22 = ((ThemeColors) composer2.consume(localThemeColors2)).captionStyle;
                                AlertDialog2.show(formattedString2, null, ((AppColors) composer2.consume(LocalColors.LOCAL)).warningColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle22, composer2, 0, 0, 131066);
                                // The recovered-spine note is added only when that flag is set;
                                // the else branch opens an empty group so the endReplaceGroup
                                // below always has a match.
                                if (z) {
                                    composer2.startReplaceGroup(-152664524);
                                    AlertDialog2.show(ViewerUtils.getStringRes(R.string.epub_book_search_recovered_spine, composer2), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeColors) composer2.consume(localThemeColors2)).captionStyle, composer2, 0, 0, 131070);
                                } else {
                                    composer2.startReplaceGroup(-437529158);
                                }
                                composer2.endReplaceGroup();
                                if (resultKind == null) {
                                    composer2.startReplaceGroup(-437472553);
                                    composer2.endReplaceGroup();
                                } else {
                                    composer2.startReplaceGroup(-437472552);
                                    // Limit kinds map by ordinal: 0 to the byte limit text, 1 to
                                    // the match limit, 2 to the chapter limit; any other ordinal
                                    // throws UnmatchedBranchException.
                                    int ordinal = resultKind.ordinal();
                                    int stringRes2;
                                    if (ordinal != 0) {
                                        if (ordinal != 1) {
                                            if (ordinal != 2) {
                                                throw new UnmatchedBranchException(0);
                                            }
                                            stringRes2 = R.string.epub_book_search_chapter_limit;
                                        } else {
                                            stringRes2 = R.string.epub_book_search_match_limit;
                                        }
                                    } else {
                                        stringRes2 = R.string.epub_book_search_byte_limit;
                                    }
                                    AlertDialog2.show(ViewerUtils.getStringRes(stringRes2, composer2), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeColors) composer2.consume(localThemeColors2)).captionStyle, composer2, 0, 0, 131070);
                                    composer2.endReplaceGroup();
                                }
                                composer2.endReplaceGroup();
                            }
                            // An empty match list shows the empty message with vertical padding 8;
                            // the empty else group keeps the group calls paired.
                            if (arrayList.isEmpty()) {
                                composer2.startReplaceGroup(-152642816);
                                AlertDialog2.show(ViewerUtils.getStringRes(R.string.epub_book_search_empty, composer2), Padding.paddingSymmetric(modifier, 0.0f, 8, 1), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 48, 0, 262140);
                            } else {
                                composer2.startReplaceGroup(-436875430);
                            }
                            composer2.endReplaceGroup();
                            // A weight must be greater than zero; the fixed 1.0 passes this check.
                            if (!(1.0f > 0.0)) {
                                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                            }
                            RowScopeWeight rowScopeWeight = new RowScopeWeight(1.0f, false);
                            // Bitwise | rather than || so every changed call runs and records its
                            // argument; short-circuiting would leave later slots unrecorded and
                            // break the next comparison.
                            boolean changed = composer2.changed(searchResult) | composer2.changed(this.listState) | composer2.changedInstance(this.onPageClick);
                            Object rememberedValue = composer2.rememberedValue();
                            // The builder lambda is rebuilt on first composition, when the
                            // remembered slot holds the empty sentinel, or when any of the three
                            // inputs changed; otherwise the stored instance is reused.
                            if (changed || rememberedValue == ComposerEmpty.INSTANCE) {
                                rememberedValue = new DispatchLambda(searchResult, this.listState, this.onPageClick, 28);
                                composer2.updateRememberedValue(rememberedValue);
                            }
                            // The weighted section receives the remembered lambda as its content
                            // builder.
                            DocumentUtils.weightedSection(rowScopeWeight, null, null, null, null, null, false, null, (Function1) rememberedValue, composer2, 0, 510);
                            // A caption about the search scope closes the result block under the
                            // section.
                            AlertDialog2.show(ViewerUtils.getStringRes(R.string.epub_book_search_scope, composer2), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeColors) composer2.consume(localThemeColors2)).captionStyle, composer2, 0, 0, 131070);
                            composer2.endReplaceGroup();
                        }
                        composer2.endReplaceGroup();
                    }
                    androidx.compose.ui.Alignment.Horizontal buttonAlignment = Alignment.Start;
                    // The dismiss button calls onDismiss; its content lambda receives the current
                    // outcome.
                    ButtonKt.Button(this.onDismiss, new HorizontalPlacement(buttonAlignment), false, null, null, null, ComposableLambdaFactory.composableLambda(-1026274590, new UiContentLambda(23, epubBookSearchOutcome), composer2), composer2, 805306368, 508);
                    // Closes the node opened by startNode above, so every group opened between
                    // them must already be closed.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

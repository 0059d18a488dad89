/*
 * Runs one of two background jobs as a coroutine body, chosen by the mode that the constructor
 * fixes. Mode 0 drops junk archive entries, builds an extraction summary of the rest with the
 * string field, and returns it wrapped in an ArchiveExtractionPreview; ordinary exceptions come
 * back as a wrapped failure. Mode 1 returns the row and cell index of every table cell that
 * contains the trimmed query. invoke makes a fresh instance through create and runs invokeSuspend
 * on it, so each run carries its own captured query and list.
 */
package app.viewer;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import app.navigation.ComposeUtilsKt;
import constants.EmptyLists;
import constants.ListUtils;
import app.document2.ArchiveEntryInfo;
import app.document2.ArchiveExtractionPreflight;
import app.document2.ArchiveKt;
import app.document2.ArchiveSupport;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import kotlin.Result;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import text3.StringUtils;

/**
 * Mode 0 builds an archive extraction preview from the non-junk entries,
 * mode 1 searches the cells of table rows for the query.
 */
public final class SearchRowsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final String query;
    public final List items;

    /**
     * Argument order picks the mode: query first means mode 0, the archive preview.
     */
    public SearchRowsSuspend(String query, List items, Continuation completion) {
        super(2, completion);
        this.mode = 0;
        this.query = query;
        this.items = items;
    }

    /**
     * List first means mode 1, the row search.
     */
    public SearchRowsSuspend(List items, String query, Continuation completion) {
        super(2, completion);
        this.mode = 1;
        this.items = items;
        this.query = query;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int n = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        switch (n) {
            case 0: {
                // Both modes start the same way: a new instance from create runs the body with
                // Unit as the resumed value.
                return ((SearchRowsSuspend) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                break;
            }
        }
        return ((SearchRowsSuspend) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Calls the constructor matching the current mode, because only the argument order sets
        // mode on the copy.
        switch (this.mode) {
            case 0: {
                return new SearchRowsSuspend(this.query, this.items, continuation);
            }
        }
        return new SearchRowsSuspend(this.items, this.query, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0: {
                ComposeUtilsKt.throwIfFailure(result);
                try {
                    ArchiveSupport archiveSupport = ArchiveKt.companion;
                    Iterable entries = (Iterable) this.items;
                    ArrayList filtered = new ArrayList();
                    for (Object entry : entries) {
                        // Entries whose name AppUtils.isJunkFile flags are left out of the
                        // summary.
                        if (AppUtils.isJunkFile(((ArchiveEntryInfo) entry).name)) continue;
                        filtered.add(entry);
                    }
                    ArchiveExtractionPreflight preflight = ArchiveKt.buildSummary(filtered, this.query, null);
                    Object preview = new ArchiveExtractionPreview(this.query, preflight);
                    return kd.j_2.box(preview);
                }
                catch (CancellationException e) {
                    throw e;
                }
                catch (Exception e) {
                    // Any other exception becomes a return value from wrapFailure instead of
                    // propagating to the caller.
                    return kd.j_2.box(ComposeUtilsKt.wrapFailure(e));
                }
            }
            default: {
                break;
            }
        }
        ComposeUtilsKt.throwIfFailure(result);
        Set presetFonts = SheetUtilsKt.presetFonts;
        Iterable rows = (Iterable) this.items;
        String query = this.query;
        Intrinsics.checkNotNullParameter(rows, "rows");
        Intrinsics.checkNotNullParameter(query, "query");
        // Surrounding whitespace is trimmed first, and a blank query returns the shared empty list
        // without scanning any rows.
        String trimmed = StringUtils.trim(query).toString();
        if (trimmed.length() == 0) {
            return EmptyLists.empty;
        }
        ArrayList matches = new ArrayList();
        int rowIndex = 0;
        for (Object row : rows) {
            int nextRowIndex = rowIndex + 1;
            // The counter can go negative only after wrapping past Integer.MAX_VALUE rows; then
            // throwIndexOverflow is called, and the throw after it ends the method in any case.
            if (rowIndex < 0) {
                ComposeUtilsKt.throwIndexOverflow();
                throw null;
            }
            Iterable cells = (List) row;
            ArrayList rowMatches = new ArrayList();
            int cellIndex = 0;
            for (Object cell : cells) {
                int nextCellIndex = cellIndex + 1;
                if (cellIndex < 0) {
                    ComposeUtilsKt.throwIndexOverflow();
                    throw null;
                }
                // Example: rows [[apple, pie], [grape]] with query " ap " search for "ap" and
                // yield SearchMatch(0,0) and SearchMatch(1,0); "pie" gives no match.
                SearchMatch searchMatch = StringUtils.contains((String) cell, trimmed, true) ? new SearchMatch(rowIndex, cellIndex) : null;
                if (searchMatch != null) {
                    rowMatches.add(searchMatch);
                }
                cellIndex = nextCellIndex;
            }
            // Matches are collected row by row, and in cell order within each row, so the result
            // follows table order.
            ListUtils.addAll(matches, rowMatches);
            rowIndex = nextRowIndex;
        }
        return matches;
    }
}

/*
 * Runs one of three background jobs over a query and a list, picked by the branch field fixed when
 * the object is built. Branch 0 renders the rows as a table with options built from the query.
 * Branch 1 treats the list as archive entries, drops junk names, analyzes the rest and wraps the
 * analysis in a preview. Any other branch scans rows of string cells and returns the row and
 * column positions of matching cells. invoke first builds a fresh copy through create, which
 * carries over branch, query and rows, and then runs invokeSuspend on that copy rather than on
 * this instance.
 */
package app.viewer3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import codec.ArchiveAnalysis;
import app.document2.ArchiveEntryInfo;
import app.document3.ArchiveExtractor;
import app.document3.ArchiveUtils;
import app.document3.ContentParser;
import codec.TableRenderOptions;
import app.viewer4.ArchiveExtractionPreview;
import app.viewer4.CertificateViewer;
import app.viewer4.SearchMatch;
import app.viewer4.SheetUtilsKt;

public final class RowSearch extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Selects the job in invokeSuspend: 0 renders a table, 1 builds an archive preview, and every
     * other value runs the cell search.
     */
    public final int branch;
    public final String query;
    /**
     * Element type depends on the branch: archive entries for branch 1, lists of string cells for
     * the search branch.
     */
    public final List rows;

    /**
     * The list comes first here but second in the branch-1 constructor, so swapped arguments still
     * compile.
     */
    public RowSearch(List list, String query, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.branch = i;
        this.rows = list;
        this.query = query;
    }

    public RowSearch(String query, List rows, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.branch = 1;
        this.query = query;
        this.rows = rows;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0:
                // All three cases do the same work: bind a copy to the given continuation and run
                // it.
                return ((RowSearch) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a);
            case 1:
                return ((RowSearch) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a);
            default:
                return ((RowSearch) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.branch) {
            case 0:
                return new RowSearch(this.rows, this.query, continuation, 0);
            case 1:
                return new RowSearch(this.query, this.rows, continuation);
            default:
                // Any branch other than 0 or 1 is copied as 2, which still selects the search job.
                return new RowSearch(this.rows, this.query, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list;
        Object comparator2;
        switch (this.branch) {
            case 0:
                w7.u_2.u0(obj);
                return ContentParser.renderTable(this.rows, new TableRenderOptions(this.query, 447));
            case 1:
                w7.u_2.u0(obj);
                try {
                    ArchiveUtils archiveUtils = ArchiveExtractor.pathTools;
                    List entries = this.rows;
                    String str = this.query;
                    ArrayList arrayList = new ArrayList();
                    Iterator it = entries.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        // Each entry must be an ArchiveEntryInfo. Entries whose names isJunkFile
                        // flags are left out before analysis.
                        if (!CertificateViewer.isJunkFile(((ArchiveEntryInfo) next).name)) {
                            arrayList.add(next);
                        }
                    }
                    ArchiveAnalysis archiveAnalysis = ArchiveExtractor.analyzeEntries(arrayList, str, null);
                    comparator2 = new ArchiveExtractionPreview(this.query, archiveAnalysis);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e2) {
                    comparator2 = w7.u_2.H(e2);
                }
                return kd.j_2.box(comparator2);
            default:
                w7.u_2.u0(obj);
                int i = SheetUtilsKt.NO_INDEX;
                List list2 = this.rows;
                String query = this.query;
                ae.l_2.g(list2, "rows");
                ae.l_2.g(query, "query");
                // The query passes through a helper first; if that leaves an empty string, no cell
                // is scanned and a preset list is returned.
                String string = ie.m_2.l2(query).toString();
                if (string.length() == 0) {
                    list = ld.v_2.h;
                } else {
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it2 = list2.iterator();
                    int i2 = 0;
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        int i3 = i2 + 1;
                        // The counter can only be negative after int overflow; a helper is then
                        // called and the method throws a NullPointerException.
                        if (i2 < 0) {
                            w7.u_2.t0();
                            throw null;
                        }
                        List list3 = (List) next2;
                        ArrayList arrayList3 = new ArrayList();
                        Iterator it3 = list3.iterator();
                        int i4 = 0;
                        while (it3.hasNext()) {
                            Object next3 = it3.next();
                            int i5 = i4 + 1;
                            if (i4 < 0) {
                                w7.u_2.t0();
                                throw null;
                            }
                            SearchMatch searchMatch = null;
                            // Each cell must be a String; a cell accepted by this call (third
                            // argument true) records row index i2 and column index i4, so a hit in
                            // the first cell of the second row gives SearchMatch(1, 0).
                            if (ie.m_2.Y0((String) next3, string, true)) {
                                searchMatch = new SearchMatch(i2, i4);
                            }
                            if (searchMatch != null) {
                                arrayList3.add(searchMatch);
                            }
                            i4 = i5;
                        }
                        // Each row's matches, gathered in column order, are handed with the result
                        // list to a helper before the next row is scanned.
                        ld.t_2.C0(arrayList2, arrayList3);
                        i2 = i3;
                    }
                    list = arrayList2;
                }
                // For a non-empty query this is the list built above, holding whatever the helper
                // added from each row.
                return list;
        }
    }
}

/*
 * Filters files as a three-argument suspend function. invoke takes a List, a Set and a
 * Continuation, stores the first two on a fresh instance and runs it at once. invokeSuspend passes
 * them to SearchUtils.selectMatching and converts each match with ArchiveHelpers.toRecord. It
 * returns a new ArrayList and never suspends, since none of its calls takes a continuation.
 */
package app.home;

import document.render.ArchiveHelpers;
import app.ledger.FileEntry;
import search.SearchUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ZipListsSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public List leftList;
    public Set rightSet;

    public ZipListsSuspend() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object list, Object set, Object continuation) {
        ZipListsSuspend searchFunctionsSkills$results$1$1 = new ZipListsSuspend(3, (kotlin.coroutines.Continuation) continuation);
        searchFunctionsSkills$results$1$1.leftList = (List) list;
        searchFunctionsSkills$results$1$1.rightSet = (Set) set;
        return searchFunctionsSkills$results$1$1.invokeSuspend(ud.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List leftList = this.leftList;
        Set rightSet = this.rightSet;
        o7.s_2.O(obj);
        Iterable matchingFiles = SearchUtils.selectMatching(leftList, rightSet);
        ArrayList arrayList = new ArrayList(vd.p_2.R(matchingFiles, 10));
        Iterator it = matchingFiles.iterator();
        while (it.hasNext()) {
            // Each match must be a FileEntry, or the cast throws ClassCastException.
            arrayList.add(ArchiveHelpers.toRecord((FileEntry) it.next()));
        }
        return arrayList;
    }

    public ZipListsSuspend(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }
}

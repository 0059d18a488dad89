/*
 * A one-argument callback with two modes, chosen by which constructor built it. Mode 0 stores or
 * clears a per-page text selection together with the index of the page that owns it. Mode 1
 * rebuilds a list of strings with one entry replaced by a shortened form of the new text, then
 * sets the flag state to false.
 */
package app.viewer4;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionUpdater2 implements Function1 {
    public final int mode;
    public final int index;
    public final MutableState pages;
    public final MutableState flag;
    /**
     * The int comes first here, which selects mode 0.
     */
    public SelectionUpdater2(int index, MutableState pages, MutableState flag) {
        this.mode = 0;
        this.index = index;
        this.pages = pages;
        this.flag = flag;
    }
    /**
     * The state comes first here, which selects mode 1.
     */
    public SelectionUpdater2(MutableState pages, int index, MutableState flag) {
        this.mode = 1;
        this.pages = pages;
        this.index = index;
        this.flag = flag;
    }
    @Override public final Object invoke(Object p0) {
        switch (mode) {
            case 0: {
        PdfTextSelection sel = (PdfTextSelection) p0;
        int idx = index;
        MutableState pages = this.pages;
        MutableState flag = this.flag;
        // A non-null selection takes over the shared state, and flag records this page as its
        // owner.
        if (sel != null) { pages.setValue(sel); flag.setValue(idx); }
        else {
            Integer curPage = (Integer) flag.getValue();
            // A null clears the state only if this page owns it, judged by the flag or by the
            // stored selection's pageIndex; a selection on another page is left as it is.
            if (curPage != null && curPage == idx) { pages.setValue(null); flag.setValue(null); }
            else { PdfTextSelection curSel = (PdfTextSelection) pages.getValue(); if (curSel != null && curSel.pageIndex == idx) { pages.setValue(null); flag.setValue(null); } }
        }
        return Unit.INSTANCE;
            }
            default: {
        String t = (String) p0;
        Intrinsics.checkNotNullParameter(t, "next");
        MutableState list = this.pages; int targetIndex = this.index;
        Iterable list2 = (List) list.getValue();
        ArrayList r = new ArrayList(ld.p_2.y0(list2, 10));
        int ai = 0;
        // A new list is built and stored rather than the old one being changed, so the state
        // receives a new value.
        for (Object old : list2) {
            int nextIndex = ai + 1;
            if (ai < 0) {
                w7.u_2.t0();
                throw null;
            }
            String item = (String) old;
            // Only the entry at the target index is replaced by the shortened text
            if (ai == targetIndex) {
                item = ie.m_2.h2(24, t);
            }
            r.add(item);
            ai = nextIndex;
        }
        list.setValue(r);
        // Runs after the new list is stored, setting the flag to false.
        Boolean bo = Boolean.FALSE; flag.setValue(bo);
        return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Holds a list and its display settings, and when invoked with a LazyListScope passes the list's
 * size, a SwitchFunction over the list and a composable CellRowItem built from every held value to
 * a0.l_2.s.
 */
package app.viewer4;

import android.content.Context;

import app.browse.SwitchFunction;
import app.document3.JsonTreeState;
import codec.PdfTheme;
import java.util.List;
import java.util.Set;

/**
 * Each of the thirteen values is fixed at construction and only read by invoke.
 */
public final class LazyListContent3 implements kotlin.jvm.functions.Function1 {
    public final List items;
    public final JsonTreeState sortOrder;
    public final Set keys;
    public final TreeSearchResult itemFactory;
    /**
     * May be null, and is passed on unchanged.
     */
    public final Integer selectedIndex;
    public final PdfTheme theme;
    public final float density;
    public final String title;
    /**
     * Both states are passed by reference, so the row content and the caller share them.
     */
    public final androidx.compose.runtime.MutableState colorA;
    public final androidx.compose.runtime.MutableState colorB;
    public final Context context;
    public final String subtitle;
    public final String footer;

    public LazyListContent3(List list, JsonTreeState sortOrder, Set set, TreeSearchResult treeSearchResult, Integer num, PdfTheme theme, float f, String str, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, Context context, String str2, String str3) {
        this.items = list;
        this.sortOrder = sortOrder;
        this.keys = set;
        this.itemFactory = treeSearchResult;
        this.selectedIndex = num;
        this.theme = theme;
        this.density = f;
        this.title = str;
        this.colorA = mutableState;
        this.colorB = mutableState2;
        this.context = context;
        this.subtitle = str2;
        this.footer = str3;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a LazyListScope throws ClassCastException here.
        androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        List list = this.items;
        // The size is read at each call rather than at construction.
        a0.l_2.s(listScope, list.size(), new SwitchFunction(list, 8), p1.ComposableLambdas.of(new CellRowItem(this.items, this.sortOrder, this.keys, this.itemFactory, this.selectedIndex, this.theme, this.density, this.title, this.colorA, this.colorB, this.context, this.subtitle, this.footer), true, 1074066324), 4);
        return kd.o_2.a;
    }
}

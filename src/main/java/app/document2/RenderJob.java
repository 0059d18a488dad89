/*
 * Three-argument callback that captures render settings at construction and, when invoked with a
 * list and two flags, forwards everything to DxfConverter.renderDefault.
 */
package app.document2;

import constants.EmptyLists;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom.ObjectRef;
import geom2.Unit;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class RenderJob implements Function3 {
    public final DxfConverter context;
    public final ObjectRef scope;
    public final String name;
    public final int pageIndex;
    public final ArrayList items;
    public final Set ids;
    public final double scale;
    public final String label;
    public RenderJob(DxfConverter runtime, ObjectRef objectRef, String name, int i, ArrayList arrayList, Set set, double d, String str) {
        this.context = runtime;
        this.scope = objectRef;
        this.name = name;
        this.pageIndex = i;
        this.items = arrayList;
        this.ids = set;
        this.scale = d;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments arrive untyped, a List and then two Booleans; a wrong type fails with
        // ClassCastException and a null Boolean fails on unboxing.
        List ps = (List) obj;
        boolean zBooleanValue = ((Boolean) obj2).booleanValue();
        boolean zBooleanValue2 = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(ps, "ps");
        // The third argument is passed before the second, and it also picks the final list
        // argument: null when true, EmptyLists.INSTANCE when false; the other fixed zeros and
        // nulls pass unchanged.
        DxfConverter.renderDefault(this.context, this.scope, this.name, this.pageIndex, this.items, this.ids, this.scale, this.label, ps, zBooleanValue2, zBooleanValue, 0.0d, null, 0.0d, 0.0d, 0, null, null, zBooleanValue2 ? null : EmptyLists.INSTANCE, 522240);
        return Unit.INSTANCE;
    }
}

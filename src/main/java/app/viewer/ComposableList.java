/*
 * Builds a value during composition from a list of string items, a current label and a selection
 * callback, and returns that value instead of Unit. Kinds 0 and 1 both delegate to
 * EventSectionKt.buildOptions under different replace-group keys. Every other kind, including the
 * 2 set by the three-argument constructor, builds a list of AppleAlertAction itself.
 */
package app.viewer;

import app.alert.AppleAlertAction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ComposableList implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final String label;
    public final List items;

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((Integer) object2).intValue();
        switch (this.kind) {
            default: {
                composer.startReplaceGroup(-269485209);
                Iterable iterable = this.items;
                // The value of vd.p_2.R(items, 10) is used as the initial capacity of the result
                // list.
                ArrayList arrayList = new ArrayList(vd.p_2.R(iterable, 10));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    String string2 = (String) iterator.next();
                    kotlin.jvm.functions.Function1 function1 = this.onSelect;
                    // Each item reads one remembered slot in iteration order. Its
                    // StringCallbackAction is rebuilt only when onSelect or that item's string has
                    // changed, so reordering the items rebuilds the actions whose position moved.
                    boolean bl = composer.changed(function1);
                    boolean bl2 = composer.changed(string2);
                    Object object3 = composer.rememberedValue();
                    if (bl | bl2 || object3 == f1.l_2.a) {
                        object3 = new StringCallbackAction(function1, string2, 13);
                        composer.updateRememberedValue(object3);
                    }
                    kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) object3;
                    // The result of le.k_2.c on the item and the label is the only per-item flag
                    // passed to AppleAlertAction; the other boolean arguments are fixed false.
                    boolean bl3 = le.k_2.c(string2, this.label);
                    arrayList.add(new AppleAlertAction(string2, function0, false, false, false, bl3, 92));
                }
                composer.endReplaceGroup();
                return arrayList;
            }
            case 1: {
                composer.startReplaceGroup(-420654442);
                object = EventSectionKt.buildOptions(this.items, this.label, this.onSelect, composer);
                composer.endReplaceGroup();
                return object;
            }
            case 0:
        }
        composer.startReplaceGroup(561888461);
        object = EventSectionKt.buildOptions(this.items, this.label, this.onSelect, composer);
        composer.endReplaceGroup();
        return object;
    }

    public ComposableList(List list, String string2, kotlin.jvm.functions.Function1 function1, int n) {
        this.kind = n;
        this.items = list;
        this.label = string2;
        this.onSelect = function1;
    }

    public ComposableList(List list, kotlin.jvm.functions.Function1 function1, String string2) {
        this.kind = 2;
        this.items = list;
        this.onSelect = function1;
        this.label = string2;
    }
}

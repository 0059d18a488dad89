/*
 * Wraps a field-change callback as a one-argument function that takes a Resolver. Each call first
 * hands the resolver to the owner's listener, then reads the resolver's state text and passes that
 * text to next unless Intrinsics.c on the text and key returns true. It always returns Unit, and
 * variant only picks which of four identical branches runs.
 */
package app.viewer;

import kotlin.jvm.functions.Function1;
import input.Resolver;
import geom.Intrinsics;
import geom2.Unit;
import app.document2.ColorSpace2;

public final class FieldChangeListener implements Function1 {
    public final ColorSpace2 owner;
    public final Function1 next;
    public final String key;
    /**
     * Values 0 to 3 and any other value lead to the same steps, so this field changes no
     * behaviour.
     */
    public final int variant;

    public FieldChangeListener(ColorSpace2 widget, String fieldName, Function1 onChange, int variant) {
        this.variant = variant;
        this.owner = widget;
        this.key = fieldName;
        this.next = onChange;
    }

    /**
     * The argument is cast to Resolver, so any other type throws ClassCastException before the
     * owner's listener runs.
     */
    @Override
    public final Object invoke(Object resolver) {
        switch (this.variant) {
            case 2:
                Resolver it = (Resolver) resolver;
                Intrinsics.g(it, "it");
                ((Function1) this.owner.listener).invoke(it);
                String name = it.state.text;
                if (!Intrinsics.c(name, this.key)) {
                    this.next.invoke(name);
                }
                break;
            case 3:
            default:
                Resolver it2 = (Resolver) resolver;
                Intrinsics.g(it2, "it");
                ((Function1) this.owner.listener).invoke(it2);
                String name2 = it2.state.text;
                if (!Intrinsics.c(name2, this.key)) {
                    this.next.invoke(name2);
                }
                break;
            case 1:
                Resolver it3 = (Resolver) resolver;
                Intrinsics.g(it3, "it");
                ((Function1) this.owner.listener).invoke(it3);
                String name3 = it3.state.text;
                if (!Intrinsics.c(name3, this.key)) {
                    this.next.invoke(name3);
                }
                break;
            case 0:
                Resolver it4 = (Resolver) resolver;
                Intrinsics.g(it4, "it");
                ((Function1) this.owner.listener).invoke(it4);
                String name4 = it4.state.text;
                if (!Intrinsics.c(name4, this.key)) {
                    this.next.invoke(name4);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * A single Function1 class serving three behaviors, chosen by h and fixed at construction. Kind 0
 * places an icon and a label in a box of width i and height j. Kind 1 builds an insert from its
 * captured layout, editor and intent and applies it to the InsertTarget argument. Any other kind
 * turns a float into an int, writes it into one of three FilterSpec fields chosen by i, reports
 * the new spec, and when j is non-negative also replaces the j-th item of the image source. Fields
 * k through o hold captured objects whose types depend on h.
 */
package b1;

import app.docx.BlockLayout;
import app.docx.DocumentEditor;
import app.viewer4.DocumentInsertKt;
import app.viewer4.InsertTarget;
import app.document3.FilterSpec;
import app.document3.ImageSourceSpec;
import codec.RedactionRasterizer;
import app.document2.ViewerIntent;
import java.util.ArrayList;

// Shared one-argument lambda; h selects which captured behavior runs.
public final class ra_2 implements kotlin.jvm.functions.Function1 {
    public final int h;
    public final Object k;
    public final Object l;
    public final Object m;
    public final int i;
    public final int j;
    public final Object n;
    public final Object o;

    /**
     * i and j hold width and height here, but the second constructor stores a field selector and
     * an item index in the same fields.
     */
    public ra_2(int width, int height, int kind, Object objects, Object objects2, Object objects3, Object objects4, Object objects5) {
        this.h = kind;
        this.k = objects;
        this.l = objects2;
        this.m = objects3;
        this.i = width;
        this.j = height;
        this.n = objects4;
        this.o = objects5;
    }

    @Override
    public final Object invoke(Object p1) {
        kotlin.Unit unit = kd.o_2.a;
        switch (this.h) {
            case 0: {
                androidx.compose.ui.layout.Placeable icon = (androidx.compose.ui.layout.Placeable) this.k;
                androidx.compose.ui.layout.Placeable label = (androidx.compose.ui.layout.Placeable) this.l;
                s3.c_2 density = (androidx.compose.ui.layout.MeasureScope) this.m;
                Integer labelOffset = (Integer) this.n;
                Integer iconOffset = (Integer) this.o;
                androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) p1;
                // Both placeables are centered horizontally in width i, and the label is placed
                // labelShift pixels above the icon; for example, with width 100 and an icon 24
                // wide, iconX is (100 - 24) / 2 = 38.
                if (icon != null && label != null) {
                    // Unboxing needs n and o to be non-null whenever both placeables exist.
                    int labelOffsetValue = labelOffset;
                    int iconOffsetValue = iconOffset;
                    // The spacing constant depends only on whether the two offsets are equal.
                    int spacing = density.y0(labelOffsetValue == iconOffsetValue ? sa_2.c : sa_2.d);
                    int totalSpacing = density.y0(e1.z_2.b) + spacing;
                    int labelHeight = label.getHeight();
                    int labelShift = density.t0(sa_2.e) + labelHeight - labelOffsetValue;
                    int iconX = (this.i - icon.getWidth()) / 2;
                    int iconY = this.j - iconOffsetValue - totalSpacing;
                    t2.m1_2.k(scope, icon, iconX, iconY);
                    scope.place(label, (this.i - label.getWidth()) / 2, iconY - labelShift, 0.0F);
                } else if (icon != null) {
                    float defaultSize = sa_2.a;
                    // A lone icon or label sits at x 0 and is centered vertically; with height 56
                    // and a 24-pixel icon, y is (56 - 24) / 2 = 16.
                    t2.m1_2.k(scope, icon, 0, (this.j - icon.getHeight()) / 2);
                } else if (label != null) {
                    float defaultSize = sa_2.a;
                    t2.m1_2.k(scope, label, 0, (this.j - label.getHeight()) / 2);
                }
                return unit;
            }
            case 1: {
                BlockLayout layout = (BlockLayout) this.k;
                DocumentEditor editor = (DocumentEditor) this.l;
                ViewerIntent intent = (ViewerIntent) this.m;
                androidx.compose.runtime.MutableState firstState = (androidx.compose.runtime.MutableState) this.n;
                androidx.compose.runtime.MutableState secondState = (androidx.compose.runtime.MutableState) this.o;
                InsertTarget target = (InsertTarget) p1;
                // i and j are passed to buildInsert along with the two mutable states, and the
                // result of apply is returned instead of Unit.
                return target.apply(DocumentInsertKt.buildInsert(layout, editor, intent, this.i, this.j, firstState, secondState));
            }
            default: {
                FilterSpec spec = (FilterSpec) this.k;
                kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) this.l;
                ImageSourceSpec source = (ImageSourceSpec) this.m;
                kotlin.jvm.functions.Function2 onUpdate = (kotlin.jvm.functions.Function2) this.n;
                androidx.compose.runtime.MutableState locked = (androidx.compose.runtime.MutableState) this.o;
                // The cast truncates toward zero, so 12.9 becomes 12 and -0.5 becomes 0.
                int value = (int) ((Float) p1).floatValue();
                FilterSpec updated;
                // i equal to 0 writes the value into copy's first int argument, 1 into its third,
                // and any other value into its second.
                if (this.i != 0) {
                    if (this.i != 1) {
                        updated = FilterSpec.copy(spec, 0, value, 0, 23);
                    } else {
                        updated = FilterSpec.copy(spec, 0, 0, value, 15);
                    }
                } else {
                    updated = FilterSpec.copy(spec, value, 0, 0, 30);
                }
                onChange.invoke(updated);
                // A negative j skips the source update, while a j at or past the list size makes
                // ArrayList.set throw.
                if (this.j >= 0) {
                    ArrayList mutableList = ld.o_2.X1(source.items);
                    mutableList.set(this.j, RedactionRasterizer.copy((RedactionRasterizer) mutableList.get(this.j), null, updated, 1));
                    // The second argument is true only while locked is false, and locked is then
                    // set to true, so only the first update after a reset passes true.
                    onUpdate.invoke(ImageSourceSpec.copy(source, null, mutableList, 63), !(Boolean) locked.getValue());
                    locked.setValue(Boolean.TRUE);
                }
                return unit;
            }
        }
    }

    /**
     * This constructor always creates the kind-2 behavior, with i as the field selector and j as
     * the item index.
     */
    public ra_2(int newSize, FilterSpec ImageState3, kotlin.jvm.functions.Function1 zoomToStandard, int outIndex, ImageSourceSpec ImageState2, kotlin.jvm.functions.Function2 layoutManager2, androidx.compose.runtime.MutableState locked) {
        this.h = 2;
        this.i = newSize;
        this.k = ImageState3;
        this.l = zoomToStandard;
        this.j = outIndex;
        this.m = ImageState2;
        this.n = layoutManager2;
        this.o = locked;
    }
}

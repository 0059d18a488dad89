/*
 * A single Function1 whose behaviour is chosen by kind. Kind 0 places one or two Placeable values
 * in a placement scope. Kind 1 loads a document through DocumentLoader and inserts it into the
 * owner passed in. Any other kind applies a new amount to a Tone and, for a non-negative stroke
 * index, writes it into the recipe's strokes. The fields hold different values per kind and are
 * cast back in invoke, so the constructor arguments must match the kind.
 */
package app.ui;

import app.document.DocumentLoader;
import app.viewer.DocxImageInsertOwner;

import app.document2.InsertSource;
import app.document2.RasterPhotoRecipe;
import app.document2.Stroke2;
import app.document2.Tone;

import app.ui.ta_2;

import document.render.PictureLayout;
import document.render.PictureModel;

import java.util.ArrayList;

/**
 * Lambda a un argomento con tre comportamenti scelti da {@code kind}: posizionamento di
 * due elementi misurati, chiamata al caricatore del documento, aggiornamento di un valore
 * della tinta propagato alla ricetta.
 */
public final class LabelRowLambda implements kotlin.jvm.functions.Function1 {

    /**
     * Only 0 and 1 have their own branches; every other value takes the tone branch.
     */
    public final int kind;

    /**
     * Layout width in kind 0; in the tone branch it picks which argument of Tone.copy$default
     * receives the new amount.
     */
    public final int alignment;

    public final Object first;

    public final Object second;

    /**
     * Layout height in kind 0; in the tone branch a stroke position, negative to leave the recipe
     * alone.
     */
    public final int index;

    public final Object scope;

    public final Object state;

    public final Object context;

    /**
     * Always builds the tone branch (kind 2); whatever their names, the arguments become target,
     * tone, tone callback, stroke index, recipe, recipe callback and the edited flag.
     */
    public LabelRowLambda(int alignment, Tone m2, kotlin.jvm.functions.Function1 fontSize, int lineWidth, RasterPhotoRecipe lineColor, kotlin.jvm.functions.Function2 document, androidx.compose.runtime.MutableState localEvolver) {
        this.kind = 2;
        this.alignment = alignment;
        this.first = m2;
        this.second = fontSize;
        this.index = lineWidth;
        this.scope = lineColor;
        this.state = document;
        this.context = localEvolver;

    }

    /**
     * Stores each argument in the field of the same name; invoke casts them according to kind.
     */
    public LabelRowLambda(
            Object first,
            Object second,
            Object scope,
            int alignment,
            int index,
            Object state,
            Object context,
            int kind
    ) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.scope = scope;
        this.alignment = alignment;
        this.index = index;
        this.state = state;
        this.context = context;

    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = ud.o_2.a;
        switch (this.kind) {
            case 0: {
                int width = this.alignment;
                int height = this.index;
                androidx.compose.ui.layout.Placeable firstPlaceable = (androidx.compose.ui.layout.Placeable) this.first;
                androidx.compose.ui.layout.Placeable secondPlaceable = (androidx.compose.ui.layout.Placeable) this.second;
                s3.c_2 density = (androidx.compose.ui.layout.MeasureScope) this.scope;
                Integer num = (Integer) this.state;
                Integer num2 = (Integer) this.context;
                androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
                // With both placeables present, both are centred horizontally and stacked; the
                // Integer values in state and context are required here.
                if (firstPlaceable != null && secondPlaceable != null) {
                    le.k_2.d(num);
                    int firstValue = num;
                    le.k_2.d(num2);
                    int secondValue = num2;
                    // The offset constant depends on whether the two Integer values are equal.
                    int indicatorOffset = density.w0(firstValue == secondValue ? ta_2.c : ta_2.d);
                    int totalOffset = density.w0(e1.z_2.b) + indicatorOffset;
                    int secondHeight = secondPlaceable.getHeight();
                    int gap = density.r0(ta_2.e) + secondHeight - firstValue;
                    // Example: width 100 and first width 40 give x 30; height 200, secondValue 20
                    // and totalOffset 30 give y 150.
                    int firstX = (width - firstPlaceable.getWidth()) / 2;
                    int firstY = height - secondValue - totalOffset;
                    t2.m1_2.k(placementScope, firstPlaceable, firstX, firstY);
                    // The second sits gap above the first: with r0(ta_2.e) 8, second height 24 and
                    // firstValue 20, gap is 12 and its y is 138.
                    placementScope.place(secondPlaceable, (width - secondPlaceable.getWidth()) / 2, firstY - gap, 0.0F);
                } else if (firstPlaceable != null) {
                    float itemSize = ta_2.a;
                    t2.m1_2.k(placementScope, firstPlaceable, 0, (height - firstPlaceable.getHeight()) / 2);
                } else if (secondPlaceable != null) {
                    float itemSize = ta_2.a;
                    t2.m1_2.k(placementScope, secondPlaceable, 0, (height - secondPlaceable.getHeight()) / 2);
                }
                return unit;
            }
            case 1:
                // The loader result goes to insert on the argument, and insert's return value is
                // returned unchanged.
                return ((DocxImageInsertOwner) obj).insert(DocumentLoader.load((PictureModel) this.first, (PictureLayout) this.second, (InsertSource) this.scope, this.alignment, this.index, (androidx.compose.runtime.MutableState) this.state, (androidx.compose.runtime.MutableState) this.context));
            default: {
                float value = ((Float) obj).floatValue();
                int target = this.alignment;
                Tone tone = (Tone) this.first;
                kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) this.second;
                RasterPhotoRecipe rasterPhotoRecipe = (RasterPhotoRecipe) this.scope;
                kotlin.jvm.functions.Function2 onRecipeChange = (kotlin.jvm.functions.Function2) this.state;
                androidx.compose.runtime.MutableState edited = (androidx.compose.runtime.MutableState) this.context;
                // The cast truncates toward zero, so 12.9 becomes 12 and -0.5 becomes 0.
                int amount = (int) value;
                // il valore scelto da "target" viene sostituito nella copia della tinta
                Tone updated = target != 0
                    ? target != 1 ? Tone.copy$default(tone, 0, amount, 0, 23) : Tone.copy$default(tone, 0, 0, amount, 15)
                    : Tone.copy$default(tone, amount, 0, 0, 30);
                // The new tone is reported before the recipe is touched, so onChange fires even
                // when index is negative.
                onChange.invoke(updated);
                int position = this.index;
                if (position >= 0) {
                    // The stroke at index is replaced by a copy carrying the new tone; an index at
                    // or past the list size makes get throw IndexOutOfBoundsException.
                    ArrayList list = vd.o_2.q1(rasterPhotoRecipe.strokes);
                    list.set(position, Stroke2.copy$default((Stroke2) list.get(position), null, updated, 1));
                    // The Boolean flag is true only while edited is still false, so the first
                    // change reports true and later ones false; edited is set only after the
                    // callback.
                    onRecipeChange.invoke(RasterPhotoRecipe.copy$default(rasterPhotoRecipe, null, list, 63), !((Boolean) edited.getValue()).booleanValue());
                    edited.setValue(Boolean.TRUE);
                }
                return unit;
            }
        }
    }
}

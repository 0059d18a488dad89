/*
 * Routes one Function1 callback to one of thirty branches chosen by the kind given at
 * construction. All branches share the single MutableState. Most store the incoming value into
 * that state and return Unit. The draw branches paint the content and then set a Boolean flag. The
 * effect branches return a releaser object. The cell branches read a sheet list out of the state
 * and return a string. Callers must pair each kind with a state holding the matching type, or the
 * casts throw ClassCastException.
 */
package app.viewer;

import android.graphics.Bitmap;
import constants.CollectionUtils;
import coordinates.CoordinateHelper;
import coordinates.ImageLocation;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import androidx.compose.ui.geometry.Rect;
import java.util.List;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import resolve.Resolver;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import values.ValueSource;

public final class StateUpdater implements Function1 {
    /**
     * Selects the branch in invoke; any value not matched by a case, for example 29 or -1, falls
     * to the default Boolean branch.
     */
    public final int kind;
    /**
     * The state each branch reads or writes; its held type depends on kind, for example a String
     * for kind 0 or a List of sheets for kinds 14 and 18.
     */
    public final MutableState state;

    public StateUpdater(int i, MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        String empty = "";
        String found = null;
        kotlin.Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (i) {
            case 0: {
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                state.setValue(it2);
                return unit;
            }
            case 1:
                // Unlike the String branches, this one has no null check, so a null argument is
                // stored as is.
                state.setValue((IndexedTextProgress) obj);
                return unit;
            case 2: {
                androidx.compose.ui.graphics.drawscope.ContentDrawScope drawWithContent = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) obj;
                Intrinsics.checkNotNullParameter(drawWithContent, "$this$drawWithContent");
                // The content is drawn before the flag is touched, so the flag is only set after
                // the first draw pass has run.
                drawWithContent.drawContent();
                // The flag is written only while it reads false, so later draws make no further
                // state writes.
                if (!ArchiveFilesKt.readBoolean(state)) {
                    state.setValue(Boolean.TRUE);
                }
                return unit;
            }
            case 3: {
                androidx.compose.ui.graphics.drawscope.ContentDrawScope drawWithContent2 = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) obj;
                Intrinsics.checkNotNullParameter(drawWithContent2, "$this$drawWithContent");
                drawWithContent2.drawContent();
                // Unboxing the stored Boolean throws NullPointerException if the state holds null.
                Boolean bool = (Boolean) state.getValue();
                if (!bool.booleanValue()) {
                    state.setValue(Boolean.TRUE);
                }
                return unit;
            }
            case 4: {
                androidx.compose.ui.graphics.drawscope.ContentDrawScope drawWithContent3 = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) obj;
                Intrinsics.checkNotNullParameter(drawWithContent3, "$this$drawWithContent");
                drawWithContent3.drawContent();
                Boolean bool2 = (Boolean) state.getValue();
                if (!bool2.booleanValue()) {
                    state.setValue(Boolean.TRUE);
                }
                return unit;
            }
            case 5: {
                String it3 = (String) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                state.setValue(it3);
                return unit;
            }
            case 6: {
                String it4 = (String) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                state.setValue(it4);
                return unit;
            }
            case 7:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // The returned ResourceReleaser is built with kind 1 and the same state, and is
                // handed back to the effect as its result.
                return new ResourceReleaser(1, state);
            case 8:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                return new ResourceReleaser(2, state);
            case 9: {
                Float value = (Float) obj;
                // Unboxing makes a null argument throw NullPointerException before anything is
                // stored; kinds 12, 22, 24, 25 and the default branch use the same step.
                value.floatValue();
                List defaults = ListDefaults.EMPTY;
                state.setValue(value);
                return unit;
            }
            case 10: {
                ImageLocation coordinates = (ImageLocation) obj;
                Intrinsics.checkNotNullParameter(coordinates, "it");
                // Stores the bounds derived from the location rather than the location itself.
                state.setValue(CoordinateHelper.boundsOf(coordinates, true));
                return unit;
            }
            case 11: {
                String it5 = (String) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                state.setValue(it5);
                return unit;
            }
            case 12: {
                Boolean flag = (Boolean) obj;
                flag.booleanValue();
                state.setValue(flag);
                return unit;
            }
            case 13: {
                androidx.compose.ui.graphics.drawscope.ContentDrawScope drawWithContent4 = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) obj;
                Intrinsics.checkNotNullParameter(drawWithContent4, "$this$drawWithContent");
                DrawScope drawScope = drawWithContent4;
                drawWithContent4.drawContent();
                // Marks the content as drawn once it has a non-empty size.
                if (!((Boolean) state.getValue()).booleanValue() && Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) > 0.0f && Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 0xffffffffL)) > 0.0f) {
                    state.setValue(Boolean.TRUE);
                }
                return unit;
            }
            case 14: {
                CellKey cell = (CellKey) obj;
                Intrinsics.checkNotNullParameter(cell, "key");
                // Walks sheet, then row, then column, each picked through getOrNull; a null at any
                // level stops the walk.
                List sheets = (List) state.getValue();
                OdsSheetModel sheet = (OdsSheetModel) CollectionUtils.getOrNull(cell.sheet, sheets);
                if (sheet != null) {
                    List rows = sheet.rows;
                    if (rows != null) {
                        List row = (List) CollectionUtils.getOrNull(cell.row, rows);
                        if (row != null) {
                            found = (String) CollectionUtils.getOrNull(cell.col, row);
                        }
                    }
                }
                // Returns the cell text rather than Unit, falling back to the empty string; a
                // sheet whose rows list is null, for example, yields an empty string.
                return found != null ? found : empty;
            }
            case 15: {
                ValueSource source = (ValueSource) obj;
                Intrinsics.checkNotNullParameter(source, "it");
                state.setValue(source.value());
                return unit;
            }
            case 16:
                state.setValue((String) obj);
                return unit;
            case 17: {
                String it6 = (String) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                state.setValue(it6);
                return unit;
            }
            case 18: {
                CellKey cell2 = (CellKey) obj;
                Intrinsics.checkNotNullParameter(cell2, "key");
                // Same lookup as kind 14, over the same kind of list held in this state.
                List sheets2 = (List) state.getValue();
                OdsSheetModel sheet2 = (OdsSheetModel) CollectionUtils.getOrNull(cell2.sheet, sheets2);
                if (sheet2 != null) {
                    List rows2 = sheet2.rows;
                    if (rows2 != null) {
                        List row2 = (List) CollectionUtils.getOrNull(cell2.row, rows2);
                        if (row2 != null) {
                            found = (String) CollectionUtils.getOrNull(cell2.col, row2);
                        }
                    }
                }
                return found != null ? found : empty;
            }
            case 19:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                return new ResourceReleaser(4, state);
            case 20: {
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                Bitmap bitmap = (Bitmap) state.getValue();
                // The bitmap is read when the effect starts and captured in the recycler, so a
                // bitmap stored into the state later is not the one the recycler receives.
                return new BitmapRecycler4(bitmap, 1);
            }
            case 21: {
                androidx.compose.ui.geometry.Rect rect = (androidx.compose.ui.geometry.Rect) obj;
                Intrinsics.checkNotNullParameter(rect, "it");
                state.setValue(rect);
                return unit;
            }
            case 22: {
                Boolean flag2 = (Boolean) obj;
                flag2.booleanValue();
                state.setValue(flag2);
                return unit;
            }
            case 23: {
                androidx.compose.ui.geometry.Rect rect2 = (androidx.compose.ui.geometry.Rect) obj;
                Intrinsics.checkNotNullParameter(rect2, "it");
                state.setValue(rect2);
                return unit;
            }
            case 24: {
                Integer number = (Integer) obj;
                number.intValue();
                state.setValue(number);
                return unit;
            }
            case 25: {
                Boolean flag3 = (Boolean) obj;
                flag3.booleanValue();
                state.setValue(flag3);
                return unit;
            }
            case 26: {
                Resolver resolver = (Resolver) obj;
                Intrinsics.checkNotNullParameter(resolver, "it");
                state.setValue(resolver);
                return unit;
            }
            case 27: {
                String it7 = (String) obj;
                Intrinsics.checkNotNullParameter(it7, "it");
                state.setValue(it7);
                return unit;
            }
            case 28: {
                String it8 = (String) obj;
                Intrinsics.checkNotNullParameter(it8, "it");
                state.setValue(it8);
                return unit;
            }
            default: {
                Boolean flag4 = (Boolean) obj;
                flag4.booleanValue();
                state.setValue(flag4);
                return unit;
            }
        }
    }
}

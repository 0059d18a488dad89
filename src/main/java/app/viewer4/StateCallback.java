/*
 * Adapts a single Compose MutableState into a one-argument callback whose behaviour is fixed at
 * construction by an integer kind. invoke branches on that kind. Most branches cast the argument
 * and write it, or a value derived from it, into the state, then return the Unit value. Others
 * read the state instead, to look up a resource string, toggle a held object, fetch a cell's text,
 * or build a release action for a DisposableEffect. The state's value type therefore depends on
 * kind, and callers must pair a kind with a matching state and argument type, or the casts fail.
 */
package app.viewer4;

import android.content.res.Resources;
import android.graphics.Bitmap;

import app.opener.StateReleaseAction;
import app.viewer3.ToggleState;
import app.document3.FilterSpec;
import java.nio.charset.Charset;
import java.util.LinkedHashSet;
import java.util.List;

public final class StateCallback implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke. Kind 28 is handled before the switch, and any value the switch
     * does not list, such as 29 or a negative number, falls to the default branch that wraps the
     * state's Bitmap.
     */
    public final int kind;
    /**
     * Shared holder that branches write to or read from. Its held type must match the kind, for
     * instance Resources for kind 5, a List of MessageItem for kinds 24 and 27, and a Bitmap for
     * the default branch.
     */
    public final androidx.compose.runtime.MutableState state;

    public StateCallback(int kind, androidx.compose.runtime.MutableState mutableState) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // Fallback returned by the cell lookups when no text is found, so those branches never
        // return null.
        String str = "";
        String cellText = null;
        // Cleared in kind 22 when the drawn area has a zero, negative or NaN side.
        boolean hasArea = true;
        // Kind 28 bypasses the switch and returns a release action built with code 7.
        if (kind != 28) {
            kotlin.Unit unit = kd.o_2.a;
            androidx.compose.runtime.MutableState mutableState = this.state;
            switch (kind) {
                case 0:
                    // Unboxing with booleanValue throws NullPointerException on a null argument
                    // before the state is written.
                    Boolean bool = (Boolean) obj;
                    bool.booleanValue();
                    mutableState.setValue(bool);
                    return unit;
                case 1:
                    Boolean bool2 = (Boolean) obj;
                    bool2.booleanValue();
                    mutableState.setValue(bool2);
                    return unit;
                case 2:
                    ShareTarget sharePlanTarget = (ShareTarget) obj;
                    ae.l_2.g(sharePlanTarget, "it");
                    mutableState.setValue(sharePlanTarget);
                    return unit;
                case 3:
                    ShaderSpec shaderSpec = (ShaderSpec) obj;
                    ae.l_2.g(shaderSpec, "it");
                    mutableState.setValue(shaderSpec);
                    return unit;
                case 4:
                    FilterSpec filterSpec = (FilterSpec) obj;
                    ae.l_2.g(filterSpec, "it");
                    mutableState.setValue(filterSpec);
                    return unit;
                case 5:
                    int resId = (Integer) obj;
                    // Reads Resources out of the state rather than writing to it. This branch
                    // returns the looked-up string instead of Unit, so callers of kind 5 get text
                    // back.
                    String string = ((Resources) mutableState.getValue()).getString(resId);
                    ae.l_2.f(string, "getString(...)");
                    return string;
                case 6:
                    // Copies the packed long field into a new s3.l_2 instance rather than storing
                    // the argument object itself.
                    long packedValue = ((s3.l_2) obj).a;
                    mutableState.setValue(new s3.l_2(packedValue));
                    return unit;
                case 7:
                    ae.l_2.g((s8.g_2) obj, "it");
                    // Ignores the argument's content and only records that the callback fired, by
                    // setting the flag to true.
                    mutableState.setValue(Boolean.TRUE);
                    return unit;
                case 8:
                    androidx.compose.ui.graphics.drawscope.ContentDrawScope contentDrawScope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) obj;
                    ae.l_2.g(contentDrawScope, "$this$drawWithContent");
                    // Draws the wrapped content first and then marks the flag, so the flag turns
                    // true once content has been drawn.
                    contentDrawScope.drawContent();
                    mutableState.setValue(Boolean.TRUE);
                    return unit;
                case 9:
                    LinkedHashSet excludedExtensions = BitmapUtils.excludedExtensions;
                    ((ToggleState) mutableState.getValue()).toggle();
                    return unit;
                case 10:
                    Charset charset = (Charset) obj;
                    ae.l_2.g(charset, "it");
                    // Stores the charset's name, not the Charset object, so the state holds a
                    // String.
                    mutableState.setValue(charset.name());
                    return unit;
                case 11:
                    Charset charset2 = (Charset) obj;
                    ae.l_2.g(charset2, "it");
                    mutableState.setValue(charset2.name());
                    return unit;
                case 12:
                    androidx.compose.ui.graphics.drawscope.ContentDrawScope contentDrawScope2 = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) obj;
                    ae.l_2.g(contentDrawScope2, "$this$drawWithContent");
                    contentDrawScope2.drawContent();
                    // Writes true only when DimenUtils.isSet reports false for the state.
                    if (!DimenUtils.isSet(mutableState)) {
                        mutableState.setValue(Boolean.TRUE);
                    }
                    return unit;
                case 13:
                    androidx.compose.ui.graphics.drawscope.ContentDrawScope contentDrawScope3 = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) obj;
                    ae.l_2.g(contentDrawScope3, "$this$drawWithContent");
                    contentDrawScope3.drawContent();
                    // Skips the write once the flag is already true, so later draw passes leave
                    // the state unchanged.
                    if (!((Boolean) mutableState.getValue()).booleanValue()) {
                        mutableState.setValue(Boolean.TRUE);
                    }
                    return unit;
                case 14:
                    androidx.compose.ui.graphics.drawscope.ContentDrawScope contentDrawScope4 = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) obj;
                    ae.l_2.g(contentDrawScope4, "$this$drawWithContent");
                    contentDrawScope4.drawContent();
                    if (!((Boolean) mutableState.getValue()).booleanValue()) {
                        mutableState.setValue(Boolean.TRUE);
                    }
                    return unit;
                case 15:
                    String str2 = (String) obj;
                    ae.l_2.g(str2, "it");
                    mutableState.setValue(str2);
                    return unit;
                case 16:
                    ae.l_2.g((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                    // Returns a release action with code 4 that holds the state, for use as the
                    // DisposableEffect result. Kind 17 does the same with code 5.
                    return new StateReleaseAction(4, mutableState);
                case 17:
                    ae.l_2.g((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                    return new StateReleaseAction(5, mutableState);
                case 18:
                    Float value = (Float) obj;
                    value.floatValue();
                    List presets = ValuePresets.presets;
                    mutableState.setValue(value);
                    return unit;
                case 19:
                    androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates) obj;
                    ae.l_2.g(coordinates, "it");
                    // Stores the result of t2.h0_2.e applied to the coordinates with true, not the
                    // coordinates themselves.
                    mutableState.setValue(t2.h0_2.e(coordinates, true));
                    return unit;
                case 20:
                    String str3 = (String) obj;
                    ae.l_2.g(str3, "it");
                    mutableState.setValue(str3);
                    return unit;
                case 21:
                    Boolean bool3 = (Boolean) obj;
                    bool3.booleanValue();
                    mutableState.setValue(bool3);
                    return unit;
                case 22:
                    androidx.compose.ui.graphics.drawscope.ContentDrawScope contentDrawScope5 = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) obj;
                    ae.l_2.g(contentDrawScope5, "$this$drawWithContent");
                    e2.d_2 drawScope = contentDrawScope5.h;
                    contentDrawScope5.drawContent();
                    if (!((Boolean) mutableState.getValue()).booleanValue()) {
                        // Width in the high 32 bits, height in the low 32 bits
                        long size = drawScope.f();
                        // Both sides must be strictly positive. A NaN side also fails, because the
                        // comparison is false. For example, a 300 by 0 size clears hasArea and
                        // leaves the flag false, so a later pass with real area can still set it.
                        if (!(Float.intBitsToFloat((int) (size >> 32)) > 0.0f) || !(Float.intBitsToFloat((int) (size & 4294967295L)) > 0.0f)) {
                            hasArea = false;
                        }
                        if (hasArea) {
                            mutableState.setValue(Boolean.TRUE);
                        }
                    }
                    return unit;
                case 23:
                    a2.b0_2 focusState = (a2.b0_2) obj;
                    ae.l_2.g(focusState, "it");
                    // Stores the value of focusState.b() rather than the focus object.
                    mutableState.setValue(focusState.b());
                    return unit;
                case 24:
                    CellKey cellKey = (CellKey) obj;
                    ae.l_2.g(cellKey, "key");
                    // The state is read as a list of MessageItem. It is searched by the key's
                    // sheet, then by row within that item's rows, then by column within the row's
                    // cells.
                    List list = (List) mutableState.getValue();
                    List rows;
                    List cells;
                    MessageItem messageItem = (MessageItem) ld.o_2.c1(cellKey.sheet, list);
                    // A null at any level stops the search and leaves cellText null, which becomes
                    // the empty string on return.
                    if (messageItem != null && (rows = messageItem.rows) != null) {
                        cells = (List) ld.o_2.c1(cellKey.row, rows);
                        if (cells != null) {
                            cellText = (String) ld.o_2.c1(cellKey.col, cells);
                        }
                    }
                    return cellText != null ? cellText : str;
                case 25:
                    // Stores the argument cast to String with no ae.l_2.g call before it, unlike
                    // kinds 15, 20 and 26. A null argument passes the cast and is stored.
                    mutableState.setValue((String) obj);
                    return unit;
                case 26:
                    String str4 = (String) obj;
                    ae.l_2.g(str4, "it");
                    mutableState.setValue(str4);
                    return unit;
                case 27:
                    CellKey cellKey2 = (CellKey) obj;
                    ae.l_2.g(cellKey2, "key");
                    List list3 = (List) mutableState.getValue();
                    List rows2;
                    List cells2;
                    // Same three-level lookup as kind 24. A miss at any level yields the empty
                    // string.
                    MessageItem messageItem2 = (MessageItem) ld.o_2.c1(cellKey2.sheet, list3);
                    if (messageItem2 != null && (rows2 = messageItem2.rows) != null) {
                        cells2 = (List) ld.o_2.c1(cellKey2.row, rows2);
                        if (cells2 != null) {
                            cellText = (String) ld.o_2.c1(cellKey2.col, cells2);
                        }
                    }
                    return cellText != null ? cellText : str;
                default:
                    ae.l_2.g((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                    // Wraps the Bitmap currently held in the state, with code 1, as the
                    // DisposableEffect result. The bitmap is read when this callback runs, not
                    // later at disposal.
                    return new BitmapRecycler3((Bitmap) mutableState.getValue(), 1);
            }
        } else {
            ae.l_2.g((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
            // Uses this.state directly because the local copy of the state is declared only inside
            // the other branch.
            return new StateReleaseAction(7, this.state);
        }
    }
}

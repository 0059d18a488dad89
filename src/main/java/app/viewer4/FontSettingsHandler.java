/*
 * Turns a single edit value (a number, a font string, a hex string, a style id or an OOXML node)
 * into an edit action and forwards it, together with the same bundle of Compose state, to
 * DocumentPartBuilder. Cases 0 to 3 route to applyRunEdit and the rest to applyCellEdit; classId
 * picks the expected value type, the wrapper class and the fixed integer paired with the value.
 * Every field is set once in the constructor and passed through unchanged, so the handler only
 * relays this state to the builder. Every call returns unit.
 */
package app.viewer4;

import android.content.Context;

import app.util.Intrinsics;
import app.reach.DoubleLambda;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kd.Unit;
import app.docx.ModeLambda;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.document3.DocumentSession;
import ooxml.OoxmlNode;
import kotlin.jvm.functions.Function1;

public final class FontSettingsHandler implements Function1 {
    /**
     * Chooses the branch in invoke; values above 7 fall into the default branch, which expects a
     * Double.
     */
    public final int classId;
    /**
     * Passed to DocumentPartBuilder as the second-to-last argument, just before the edit action.
     */
    public final kotlin.Pair scope;
    public final Context context;
    public final MutableState fontSize;
    public final MutableState fontWeight;
    public final MutableState fontStyle;
    public final SnapshotStateList letterSpacing;
    public final SnapshotStateList lineHeight;
    public final DocumentSession settings;
    public final SnapshotStateMap fontWeightState;
    public final SnapshotStateMap fontStyleState;
    public final MutableState lineHeightState;
    public final MutableIntState sizeUnit;
    /**
     * Holds the constructor's pendingEdits map and is passed first to DocumentPartBuilder;
     * fontFamilyState is filled from a different parameter.
     */
    public final SnapshotStateMap fontFamily;
    public final SnapshotStateMap fontFamilyState;

    /**
     * Parameter order differs from the order used when forwarding: pair2 comes first here but is
     * forwarded near the end, and pendingEdits is forwarded first, so new callers must follow this
     * signature rather than the field list.
     */
    public FontSettingsHandler(kotlin.Pair pair2, SnapshotStateMap pendingEdits, Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, SnapshotStateList itemList, SnapshotStateList itemList2, DocumentSession documentSession, SnapshotStateMap fontFamilyState, SnapshotStateMap fontWeightState, SnapshotStateMap fontStyleState, MutableState lineHeightState, MutableIntState sizeUnit, int classId) {
        this.classId = classId;
        this.scope = pair2;
        this.fontFamily = pendingEdits;
        this.context = context;
        this.fontSize = mutableState;
        this.fontWeight = mutableState2;
        this.fontStyle = mutableState3;
        this.letterSpacing = itemList;
        this.lineHeight = itemList2;
        this.settings = documentSession;
        this.fontFamilyState = fontFamilyState;
        this.fontWeightState = fontWeightState;
        this.fontStyleState = fontStyleState;
        this.lineHeightState = lineHeightState;
        this.sizeUnit = sizeUnit;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // Unboxing fails with a NullPointerException on null input and a
                // ClassCastException on any non-Double value; the same holds for cases 5, 7 and
                // the default.
                double doubleValue = (Double) obj;
                // The value is passed on unchanged; across the DoubleLambda cases only the paired
                // integer differs: 8 here, then 7, 10 and 9 in the later cases.
                DoubleLambda lambda = new DoubleLambda(doubleValue, 8);
                DocumentPartBuilder.applyRunEdit(this.fontFamily, this.context, this.fontSize, this.fontWeight, this.fontStyle, this.letterSpacing, this.lineHeight, this.settings, this.fontFamilyState, this.fontWeightState, this.fontStyleState, this.lineHeightState, this.sizeUnit, this.scope, lambda);
                break;
            case 1:
                String str = (String) obj;
                Intrinsics.g(str, "font");
                // SheetEditAction takes 7 here, 8 and 10 in the two hex cases and 9 for the style
                // id, so each string case keeps its own integer.
                SheetEditAction sheetEditAction = new SheetEditAction(str, 7);
                DocumentPartBuilder.applyRunEdit(this.fontFamily, this.context, this.fontSize, this.fontWeight, this.fontStyle, this.letterSpacing, this.lineHeight, this.settings, this.fontFamilyState, this.fontWeightState, this.fontStyleState, this.lineHeightState, this.sizeUnit, this.scope, sheetEditAction);
                break;
            case 2:
                String str2 = (String) obj;
                Intrinsics.g(str2, "hex");
                // Cases 2 and 3 accept the same kind of string and both call applyRunEdit; only
                // the integers 8 and 10 set them apart, so swapping those integers swaps which
                // action is built.
                SheetEditAction sheetEditAction2 = new SheetEditAction(str2, 8);
                DocumentPartBuilder.applyRunEdit(this.fontFamily, this.context, this.fontSize, this.fontWeight, this.fontStyle, this.letterSpacing, this.lineHeight, this.settings, this.fontFamilyState, this.fontWeightState, this.fontStyleState, this.lineHeightState, this.sizeUnit, this.scope, sheetEditAction2);
                break;
            case 3:
                String str3 = (String) obj;
                Intrinsics.g(str3, "hex");
                SheetEditAction sheetEditAction3 = new SheetEditAction(str3, 10);
                DocumentPartBuilder.applyRunEdit(this.fontFamily, this.context, this.fontSize, this.fontWeight, this.fontStyle, this.letterSpacing, this.lineHeight, this.settings, this.fontFamilyState, this.fontWeightState, this.fontStyleState, this.lineHeightState, this.sizeUnit, this.scope, sheetEditAction3);
                break;
            case 4:
                OoxmlNode ooxmlNode = (OoxmlNode) obj;
                Intrinsics.g(ooxmlNode, "a");
                // The OOXML node is wrapped whole in a ModeLambda with integer 1; it is the only
                // value here that is neither a string nor a Double.
                ModeLambda modeLambda = new ModeLambda(ooxmlNode, 1);
                // From case 4 on, the same argument bundle goes to applyCellEdit instead of
                // applyRunEdit.
                DocumentPartBuilder.applyCellEdit(this.fontFamily, this.context, this.fontSize, this.fontWeight, this.fontStyle, this.letterSpacing, this.lineHeight, this.settings, this.fontFamilyState, this.fontWeightState, this.fontStyleState, this.lineHeightState, this.sizeUnit, this.scope, modeLambda);
                break;
            case 5:
                double doubleValue2 = (Double) obj;
                DoubleLambda lambda2 = new DoubleLambda(doubleValue2, 7);
                DocumentPartBuilder.applyCellEdit(this.fontFamily, this.context, this.fontSize, this.fontWeight, this.fontStyle, this.letterSpacing, this.lineHeight, this.settings, this.fontFamilyState, this.fontWeightState, this.fontStyleState, this.lineHeightState, this.sizeUnit, this.scope, lambda2);
                break;
            case 6:
                String str4 = (String) obj;
                Intrinsics.g(str4, "styleId");
                SheetEditAction sheetEditAction4 = new SheetEditAction(str4, 9);
                DocumentPartBuilder.applyCellEdit(this.fontFamily, this.context, this.fontSize, this.fontWeight, this.fontStyle, this.letterSpacing, this.lineHeight, this.settings, this.fontFamilyState, this.fontWeightState, this.fontStyleState, this.lineHeightState, this.sizeUnit, this.scope, sheetEditAction4);
                break;
            case 7:
                double doubleValue3 = (Double) obj;
                DoubleLambda lambda3 = new DoubleLambda(doubleValue3, 10);
                DocumentPartBuilder.applyCellEdit(this.fontFamily, this.context, this.fontSize, this.fontWeight, this.fontStyle, this.letterSpacing, this.lineHeight, this.settings, this.fontFamilyState, this.fontWeightState, this.fontStyleState, this.lineHeightState, this.sizeUnit, this.scope, lambda3);
                break;
            default:
                double doubleValue4 = (Double) obj;
                DoubleLambda lambda4 = new DoubleLambda(doubleValue4, 9);
                DocumentPartBuilder.applyCellEdit(this.fontFamily, this.context, this.fontSize, this.fontWeight, this.fontStyle, this.letterSpacing, this.lineHeight, this.settings, this.fontFamilyState, this.fontWeightState, this.fontStyleState, this.lineHeightState, this.sizeUnit, this.scope, lambda4);
                break;
        }
        // Every branch breaks to this line, so the handler always returns unit and nothing from
        // the edit call is passed back.
        return Unit.a;
    }
}

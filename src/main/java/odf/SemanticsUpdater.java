/*
 * Bundles many one-argument callbacks into one Kotlin Function1 class. The constructor stores a
 * text and a kind number, and invoke switches on the kind to decide what to do with its argument
 * and that text. Most kinds cast the argument to a Compose SemanticsPropertyReceiver and pass the
 * text to it through helper calls. Kinds 0 and 1 cast it to an XmlHandler and feed it bytes built
 * from the text, while kinds 14 and 21 return a new String instead of Unit. Both fields are final
 * and set only in the constructor.
 */
package odf;

import app.docs.CommonUtils;
import app.zip.ColumnNames;
import ooxml.XmlHandler;

/**
 * Implements the raw Function1, so callers see invoke(Object) returning Object. The kind fixes the
 * argument's real type, which is cast without a check, so passing the wrong type for a kind throws
 * ClassCastException.
 */
public final class SemanticsUpdater implements kotlin.jvm.functions.Function1 {
    /**
     * Values 0 to 28 each have their own case; any other value, negative ones included, goes to
     * the default branch.
     */
    public final int kind;
    /**
     * May be null. Only case 9 tests for that, and every other branch passes null on unchanged.
     */
    public final String text;

    /**
     * The text comes first and the kind second, the reverse of the field order, so callers must
     * keep this argument order.
     */
    public SemanticsUpdater(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // Read once before the switch, so every branch that does not build a String returns this
        // same value.
        kotlin.Unit unit = ud.o_2.a;
        String str = this.text;
        // Each case casts the argument itself, so the cast and the branch always agree on the type
        // for a given kind.
        switch (this.kind) {
            // Cases 0 and 1 run identical steps: the text goes through te.u_2.e0 and then
            // CommonUtils.toByteString, and the result goes to b_2.U along with the handler, a
            // null and 12.
            case 0:
                XmlHandler xmlHandler = (XmlHandler) obj;
                le.k_2.g(xmlHandler, "handler");
                android.support.v4.media.session.b_2.U(CommonUtils.toByteString(te.u_2.e0(str)), xmlHandler, null, 12);
                return unit;
            case 1:
                XmlHandler xmlHandler2 = (XmlHandler) obj;
                le.k_2.g(xmlHandler2, "handler");
                android.support.v4.media.session.b_2.U(CommonUtils.toByteString(te.u_2.e0(str)), xmlHandler2, null, 12);
                return unit;
            case 2:
                // Cases 2, 5 and 6 cast and call o directly, without the g step that cases 7
                // onward run first with the receiver and a parameter name.
                d3.b0_2.o((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, str);
                return unit;
            case 3:
                // Passes the key held in d3.y_2.d and the text to the receiver's a. The array and
                // the entry read from it are not passed on.
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                re.e_2[] propertyReferenceArr = d3.b0_2.a;
                androidx.compose.ui.semantics.SemanticsPropertyKey semanticsKey = d3.y_2.d;
                re.e_2 propertyReference = d3.b0_2.a[2];
                semanticsScope.a(semanticsKey, str);
                return unit;
            case 4:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope2 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                re.e_2[] propertyReferenceArr2 = d3.b0_2.a;
                androidx.compose.ui.semantics.SemanticsPropertyKey semanticsKey2 = d3.y_2.d;
                re.e_2[] propertyReferenceArr3 = d3.b0_2.a;
                re.e_2 propertyReference2 = propertyReferenceArr3[2];
                semanticsScope2.a(semanticsKey2, str);
                // After the same step as case 3, a second key, d3.y_2.u, goes to a with the Float
                // 0.0f, so key d is always handled before key u.
                androidx.compose.ui.semantics.SemanticsPropertyKey semanticsKey3 = d3.y_2.u;
                re.e_2 propertyReference3 = propertyReferenceArr3[11];
                semanticsScope2.a(semanticsKey3, Float.valueOf(0.0f));
                return unit;
            case 5:
                d3.b0_2.o((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, str);
                return unit;
            case 6:
                d3.b0_2.o((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, str);
                return unit;
            case 7:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope3 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                // The string given to g is the receiver name, either "$this$semantics" or
                // "$this$clearAndSetSemantics", and it varies by case.
                le.k_2.g(semanticsScope3, "$this$semantics");
                d3.b0_2.o(semanticsScope3, str);
                return unit;
            case 8:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope4 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                le.k_2.g(semanticsScope4, "$this$semantics");
                d3.b0_2.C(semanticsScope4, str);
                return unit;
            case 9:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope5 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                le.k_2.g(semanticsScope5, "$this$semantics");
                // Only here is a null text skipped: with null, C is never called and the branch
                // just returns Unit.
                if (str != null) {
                    d3.b0_2.C(semanticsScope5, str);
                }
                return unit;
            case 10:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope6 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                le.k_2.g(semanticsScope6, "$this$semantics");
                d3.b0_2.o(semanticsScope6, str);
                return unit;
            case 11:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope7 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                // Cases 11 and 12 differ from case 10 only in the receiver name given to g; all
                // three then call o with the text.
                le.k_2.g(semanticsScope7, "$this$clearAndSetSemantics");
                d3.b0_2.o(semanticsScope7, str);
                return unit;
            case 12:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope8 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                le.k_2.g(semanticsScope8, "$this$clearAndSetSemantics");
                d3.b0_2.o(semanticsScope8, str);
                return unit;
            case 13:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope9 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                le.k_2.g(semanticsScope9, "$this$semantics");
                d3.b0_2.o(semanticsScope9, str);
                return unit;
            case 14:
                // Returns a String rather than Unit, so the caller must expect a String. For
                // example, text "Rows" with argument 3 gives "Rows (3)". A null text gives "null
                // (3)", and a null argument throws NullPointerException on unboxing.
                return str + " (" + ((Integer) obj).intValue() + ")";
            case 15:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope10 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                le.k_2.g(semanticsScope10, "$this$semantics");
                d3.b0_2.o(semanticsScope10, str);
                return unit;
            case 16:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope11 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                le.k_2.g(semanticsScope11, "$this$semantics");
                d3.b0_2.o(semanticsScope11, str);
                return unit;
            case 17:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope12 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                le.k_2.g(semanticsScope12, "$this$semantics");
                d3.b0_2.o(semanticsScope12, str);
                return unit;
            case 18:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope13 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                le.k_2.g(semanticsScope13, "$this$clearAndSetSemantics");
                // Wraps the text with g3.AnnotatedStrings.create before D, unlike the other
                // branches, which pass the plain String.
                d3.b0_2.D(semanticsScope13, g3.AnnotatedStrings.create(str));
                return unit;
            case 19:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope14 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                le.k_2.g(semanticsScope14, "$this$semantics");
                d3.b0_2.o(semanticsScope14, str);
                return unit;
            case 20:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope15 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                le.k_2.g(semanticsScope15, "$this$semantics");
                d3.b0_2.o(semanticsScope15, str);
                return unit;
            case 21:
                // The incoming string is checked under the name "prepared" and then goes first to
                // ColumnNames.combine, with the stored text second.
                String str2 = (String) obj;
                le.k_2.g(str2, "prepared");
                return ColumnNames.combine(str2, str);
            case 22:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope16 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                le.k_2.g(semanticsScope16, "$this$clearAndSetSemantics");
                re.e_2[] propertyReferenceArr4 = d3.b0_2.a;
                androidx.compose.ui.semantics.SemanticsPropertyKey semanticsKey4 = d3.y_2.A;
                re.e_2 propertyReference4 = d3.b0_2.a[15];
                // Runs three steps in fixed order: the literal string under key d3.y_2.A, then x
                // with the indeterminate progress value from ProgressBarRangeInfo, then C with the
                // text.
                semanticsScope16.a(semanticsKey4, "exact-open-containment");
                d3.b0_2.x(semanticsScope16, androidx.compose.ui.semantics.ProgressBarRangeInfo.Companion.getIndeterminate());
                d3.b0_2.C(semanticsScope16, str);
                return unit;
            case 23:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope17 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                le.k_2.g(semanticsScope17, "$this$semantics");
                d3.b0_2.o(semanticsScope17, str);
                return unit;
            case 24:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope18 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                le.k_2.g(semanticsScope18, "$this$semantics");
                d3.b0_2.o(semanticsScope18, str);
                return unit;
            case 25:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope19 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                le.k_2.g(semanticsScope19, "$this$semantics");
                d3.b0_2.o(semanticsScope19, str);
                return unit;
            case 26:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope20 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                le.k_2.g(semanticsScope20, "$this$semantics");
                // Like cases 8 and 22, this calls C instead of o, with no null check on the text.
                d3.b0_2.C(semanticsScope20, str);
                return unit;
            case 27:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope21 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                le.k_2.g(semanticsScope21, "$this$semantics");
                d3.b0_2.o(semanticsScope21, str);
                return unit;
            case 28:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope22 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                le.k_2.g(semanticsScope22, "$this$semantics");
                d3.b0_2.o(semanticsScope22, str);
                return unit;
            default:
                // Catches every kind not listed above and treats the argument as a semantics
                // receiver, so an unknown kind gets the same steps as cases 27 and 28.
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope23 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                le.k_2.g(semanticsScope23, "$this$semantics");
                d3.b0_2.o(semanticsScope23, str);
                return unit;
        }
    }
}

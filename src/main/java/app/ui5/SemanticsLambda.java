/*
 * A single Function1 class that carries one captured string and an integer kind, and acts
 * differently depending on the kind. Most kinds treat the argument as a Compose
 * SemanticsPropertyReceiver and pass the string to a d3.b0_2 helper, returning a Kotlin Unit
 * value. Other kinds use the string as a match key and return a Boolean for HeaderFooterReference,
 * String or LedgerRenderOwnership arguments. Further kinds write it to an OutputStream, format a
 * label, or build a RunFormat or a modified OdsCellFormat copy. The kind is fixed at construction,
 * so each instance always takes the same branch.
 */
package app.ui5;

import java.io.File;
import java.io.OutputStream;

import app.viewer3.ViewerViewModel;
import app.viewer3.LedgerRenderOwnership;
import docx.HeaderFooterReference;
import odf.OdsCellFormat;
import odf.RunFormat;

/**
 * Each instance stands for one behaviour, picked by kind. Callers must pass an argument of the
 * type that branch casts to, or invoke throws ClassCastException.
 */
public final class SemanticsLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own cases, and any other value,
     * negative ones included, falls to the OdsCellFormat branch.
     */
    public final int kind;
    /**
     * The one captured value that every branch uses as a label, comparison key, payload or format
     * field. Only case 14 checks it for null.
     */
    public final String text;

    /**
     * The arguments come in the reverse order of the fields: the string first, then the kind.
     */
    public SemanticsLambda(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    /**
     * Runs the branch chosen by kind on obj. The result is the Unit value for the semantics and
     * stream cases, a Boolean for the matching cases, a String for case 17, and a RunFormat or
     * OdsCellFormat for the last two.
     */
    @Override
    public final Object invoke(Object obj) {
        // The whole switch sits inside the try, so a failed cast or a checked IOException from
        // case 9 reaches the caller unwrapped.
        try {
            boolean z;
            // Read once up front so that every void-like branch returns the same Unit instance.
            kotlin.Unit unit = kd.o_2.a;
            int i = this.kind;
            String str = this.text;
            // Many cases, such as 0, 2, 3, 7 and 8, have identical bodies. Each kind value is
            // still a distinct entry point, so changing one case does not change the others.
            switch (i) {
                case 0:
                    // Each semantics branch first passes the receiver and the name used for it to
                    // ae.l_2.g before using it.
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver drawerState8 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    ae.l_2.g(drawerState8, "$this$semantics");
                    d3.b0_2.n(drawerState8, str);
                    return unit;
                case 1:
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver drawerState = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    ae.l_2.g(drawerState, "$this$semantics");
                    // Only case 1 calls x with 0 on the receiver, before n.
                    d3.b0_2.x(drawerState, 0);
                    d3.b0_2.n(drawerState, str);
                    return unit;
                case 2:
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver drawerState2 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    ae.l_2.g(drawerState2, "$this$semantics");
                    d3.b0_2.n(drawerState2, str);
                    return unit;
                case 3:
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver drawerState3 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    ae.l_2.g(drawerState3, "$this$semantics");
                    d3.b0_2.n(drawerState3, str);
                    return unit;
                case 4:
                    // Cases 4 and 5 match a HeaderFooterReference by its headerFooterType against
                    // text and return the result of ae.l_2.c boxed as a Boolean.
                    HeaderFooterReference headerFooterReference = (HeaderFooterReference) obj;
                    ae.l_2.g(headerFooterReference, "it");
                    return Boolean.valueOf(ae.l_2.c(headerFooterReference.headerFooterType, str));
                case 5:
                    HeaderFooterReference headerFooterReference2 = (HeaderFooterReference) obj;
                    ae.l_2.g(headerFooterReference2, "it");
                    return Boolean.valueOf(ae.l_2.c(headerFooterReference2.headerFooterType, str));
                case 6:
                    // This case compares the argument with text through ae.l_2.c without first
                    // passing it to ae.l_2.g.
                    return Boolean.valueOf(ae.l_2.c((String) obj, str));
                case 7:
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver drawerState4 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    ae.l_2.g(drawerState4, "$this$semantics");
                    d3.b0_2.n(drawerState4, str);
                    return unit;
                case 8:
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver drawerState5 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    ae.l_2.g(drawerState5, "$this$semantics");
                    d3.b0_2.n(drawerState5, str);
                    return unit;
                case 9:
                    OutputStream outputStream = (OutputStream) obj;
                    ae.l_2.g(outputStream, "output");
                    // The string is encoded with the charset held in ie.a_2.a, not the platform
                    // default, so the bytes written do not depend on the device settings.
                    byte[] bytes = str.getBytes(ie.a_2.a);
                    ae.l_2.f(bytes, "getBytes(...)");
                    // Writes all the bytes in one call and leaves the stream open and unflushed,
                    // so the caller keeps ownership of it.
                    outputStream.write(bytes);
                    return unit;
                case 10:
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver drawerState9 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    ae.l_2.g(drawerState9, "$this$semantics");
                    d3.b0_2.n(drawerState9, str);
                    return unit;
                case 11:
                    LedgerRenderOwnership ledgerRenderOwnership = (LedgerRenderOwnership) obj;
                    kotlin.text.Regex companion = ViewerViewModel.Companion;
                    ae.l_2.g(ledgerRenderOwnership, "it");
                    // The result is true only when the sessionId matches text and the renderer is
                    // active. Because of &&, rendererActive is read only after the id matches.
                    z = ae.l_2.c(ledgerRenderOwnership.sessionId, str) && ledgerRenderOwnership.rendererActive;
                    return Boolean.valueOf(z);
                case 12:
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver drawerState10 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    ae.l_2.g(drawerState10, "$this$semantics");
                    d3.b0_2.n(drawerState10, str);
                    return unit;
                case 13:
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver drawerState11 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    ae.l_2.g(drawerState11, "$this$semantics");
                    d3.b0_2.B(drawerState11, str);
                    return unit;
                case 14:
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver drawerState6 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    ae.l_2.g(drawerState6, "$this$semantics");
                    // Case 13 passes text to B without this check. Here a null text leaves the
                    // receiver untouched, and Unit is still returned.
                    if (str != null) {
                        d3.b0_2.B(drawerState6, str);
                    }
                    return unit;
                case 15:
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver drawerState12 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    // Cases 15, 16 and 22 pass the name clearAndSetSemantics instead of semantics.
                    ae.l_2.g(drawerState12, "$this$clearAndSetSemantics");
                    d3.b0_2.n(drawerState12, str);
                    return unit;
                case 16:
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver drawerState13 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    ae.l_2.g(drawerState13, "$this$clearAndSetSemantics");
                    d3.b0_2.n(drawerState13, str);
                    return unit;
                case 17:
                    // Builds a count label. For example, text "Files" with argument 3 gives "Files
                    // (3)". A null text yields "null (3)", and a null argument throws
                    // NullPointerException on unboxing.
                    return str + " (" + ((Integer) obj).intValue() + ")";
                case 18:
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver drawerState14 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    ae.l_2.g(drawerState14, "$this$semantics");
                    d3.b0_2.n(drawerState14, str);
                    return unit;
                case 19:
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver drawerState15 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    ae.l_2.g(drawerState15, "$this$semantics");
                    d3.b0_2.n(drawerState15, str);
                    return unit;
                case 20:
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver drawerState16 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    ae.l_2.g(drawerState16, "$this$semantics");
                    d3.b0_2.n(drawerState16, str);
                    return unit;
                case 21:
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver drawerState17 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    ae.l_2.g(drawerState17, "$this$semantics");
                    d3.b0_2.n(drawerState17, str);
                    return unit;
                case 22:
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver drawerState7 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    ae.l_2.g(drawerState7, "$this$clearAndSetSemantics");
                    // Case 22 sets three things on the receiver in order: the tag key with a fixed
                    // string, an indeterminate progress range, and then text through B.
                    androidx.compose.ui.semantics.SemanticsPropertyKey tagKey = d3.y_2.A;
                    // property reference that is read but not used
                    kotlin.reflect.KProperty tagProperty = d3.b0_2.a[15];
                    drawerState7.a(tagKey, "exact-open-containment");
                    // The indeterminate range gives progress without a current value, so only the
                    // tag and text identify the element.
                    d3.b0_2.w(drawerState7, androidx.compose.ui.semantics.ProgressBarRangeInfo.Companion.getIndeterminate());
                    d3.b0_2.B(drawerState7, str);
                    return unit;
                case 23:
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver drawerState18 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    ae.l_2.g(drawerState18, "$this$semantics");
                    d3.b0_2.n(drawerState18, str);
                    return unit;
                case 24:
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver drawerState19 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    ae.l_2.g(drawerState19, "$this$semantics");
                    d3.b0_2.n(drawerState19, str);
                    return unit;
                case 25:
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver drawerState20 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    ae.l_2.g(drawerState20, "$this$semantics");
                    d3.b0_2.n(drawerState20, str);
                    return unit;
                case 26:
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver drawerState21 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    ae.l_2.g(drawerState21, "$this$semantics");
                    d3.b0_2.n(drawerState21, str);
                    return unit;
                case 27:
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver drawerState22 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    ae.l_2.g(drawerState22, "$this$semantics");
                    d3.b0_2.n(drawerState22, str);
                    return unit;
                case 28:
                    // The File itself is only passed to ae.l_2.g and is not otherwise read, so
                    // every file gets the same result for one instance.
                    ae.l_2.g((File) obj, "it");
                    // A new RunFormat with text in the fifth position and nulls elsewhere, plus
                    // the constant 47 that the constructor receives.
                    return new RunFormat(null, null, null, null, this.text, null, 47);
                default:
                    // The fallback for every kind not listed above, so an unexpected kind lands
                    // here and fails with ClassCastException if obj is not an OdsCellFormat.
                    OdsCellFormat odsCellFormat = (OdsCellFormat) obj;
                    ae.l_2.g(odsCellFormat, "it");
                    // Returns a copy of the given format with text passed in the fifth position,
                    // using the constant 111 with copy$default. The original object is left as it
                    // is.
                    return OdsCellFormat.copy$default(odsCellFormat, null, null, null, null, this.text, null, null, 111);
            }
        } catch (Throwable thrown) {
            // rethrow never returns. The throw keyword is only there so the compiler accepts that
            // this path ends.
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions (from OutputStream.write) pass through invoke, which declares none.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics erase the cast, so the original Throwable, checked or not, is thrown as is and
        // not wrapped.
        throw (T) thrown;
    }
}

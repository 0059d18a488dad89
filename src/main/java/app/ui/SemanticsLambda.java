/*
 * Packs many small one-argument callbacks into one class, with caseIndex choosing the body on each
 * call. Several cases pass a SemanticsPropertyReceiver to d3.b0_2 calls. Others read a field from
 * OneNote, archive or output objects, format bytes as hex, build HTML list items, rewrite text
 * field input, fill an o.g0_2 builder with timed values, or return a fixed value. Each input is
 * cast to the type its case expects, so a wrong type throws ClassCastException, and many cases
 * also reject null through checkNotNullParameter.
 */
package app.ui;

import app.document2.ActionId;
import app.document2.ArchiveEntryInfo;
import document.OutputState;
import format.BoxFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import app.office.OfficeDocumentUtils;
import app.onenote.ErrorReason;
import app.onenote.OneNoteException;
import app.onenote.OneNotePage;
import app.onenote.SectionLink;
import text.HashUtils;
import app.viewer.ArchiveNode;

import java.util.Arrays;

// One-argument lambda whose body is selected by caseIndex.
public final class SemanticsLambda implements Function1 {
    /**
     * Fixed at construction. Values 0 to 28 have their own case, and any other value runs the same
     * body as 27 and 28.
     */
    public final int caseIndex;

    public SemanticsLambda(int index) {
        this.caseIndex = index;
    }

    /**
     * The ErrorCode2 argument is not kept, and this constructor always selects case 9.
     */
    public SemanticsLambda(ErrorCode2 ignored) {
        this.caseIndex = 9;
    }

    /**
     * Returns Unit for the side-effect cases, a Boolean for predicates such as 5, 17 and 26, and a
     * mapped value for the rest.
     */
    @Override
    public final Object invoke(Object p) {
        int idx = this.caseIndex;
        // Used as the fallback text in case 11 and the replacement text in case 15.
        String EMPTY = "";
        switch (idx) {
            // Cases 0, 1 and 3 differ only in the int given to d3.b0_2.y: 1 for case 0, and 0 for
            // cases 1 and 3.
            case 0: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) p;
                d3.b0_2.y(scope, 1);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) p;
                d3.b0_2.y(scope, 0);
                return Unit.INSTANCE;
            }
            // Cases 2 and 6 both call d3.b0_2.G.
            case 2: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) p;
                d3.b0_2.G(scope);
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) p;
                d3.b0_2.y(scope, 0);
                return Unit.INSTANCE;
            }
            // Reads ControlWord.DEFAULT into a local and returns Unit without passing the scope
            // anywhere.
            case 4: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) p;
                float margin = ControlWord.DEFAULT;
                return Unit.INSTANCE;
            }
            // Returns true for every SheetValue. The PageBorders.DEFAULT read does not affect the
            // result.
            case 5: {
                SheetValue sheet = (SheetValue) p;
                float margin = PageBorders.DEFAULT;
                return true;
            }
            case 6: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) p;
                d3.b0_2.G(scope);
                return Unit.INSTANCE;
            }
            // Calls scope.a with d3.y_2.y and Unit.
            case 7: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) p;
                KProperty[] props = d3.b0_2.a;
                scope.a(d3.y_2.y, Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 8: {
                // keyframes: quarter turns held between steps over 6 seconds
                o.g0_2 builder = (o.g0_2) p;
                // Each angle appears at two times 1200 apart, and each next angle starts 300 after
                // the last. So 90 is at 300 and 1500, 180 at 1800 and 3000, up to 360 at 4800 and
                // 6000, which matches the 6000 total.
                builder.a = 6000;
                Float f90 = 90.0f;
                // Only the first entry, 90 at 300, gets e1.w_2.b assigned to its b field.
                builder.a(f90, 300).b = e1.w_2.b;
                builder.a(f90, 1500);
                Float f180 = 180.0f;
                builder.a(f180, 1800);
                builder.a(f180, 3000);
                Float f270 = 270.0f;
                builder.a(f270, 3300);
                builder.a(f270, 4500);
                Float f360 = 360.0f;
                builder.a(f360, 4800);
                builder.a(f360, 6000);
                return Unit.INSTANCE;
            }
            // Only checks that the Boolean is not null; a null input throws NullPointerException
            // from getClass.
            case 9: {
                Boolean flag = (Boolean) p;
                flag.getClass();
                return Unit.INSTANCE;
            }
            case 10: {
                OneNotePage page = (OneNotePage) p;
                Intrinsics.checkNotNullParameter(page, "it");
                // Title and text are joined by BoxFormatter.join with a newline separator.
                return BoxFormatter.join(page.title, "\n", page.text);
            }
            case 11: {
                ErrorReason reason = (ErrorReason) p;
                Intrinsics.checkNotNullParameter(reason, "it");
                // A null exception message falls back to EMPTY, so this case always returns a
                // String.
                String msg = new OneNoteException(reason).getMessage();
                return msg == null ? EMPTY : msg;
            }
            case 12: {
                SectionLink link = (SectionLink) p;
                Intrinsics.checkNotNullParameter(link, "it");
                // The filename is XML-escaped before it is wrapped in the list item tags.
                String escaped = OfficeDocumentUtils.escapeXml(link.filename);
                return HashUtils.concat("<li>", escaped, "</li>");
            }
            case 13: {
                SectionLink link = (SectionLink) p;
                Intrinsics.checkNotNullParameter(link, "it");
                return link.filename;
            }
            case 14: {
                ActionId id = (ActionId) p;
                Intrinsics.checkNotNullParameter(id, "it");
                return Unit.INSTANCE;
            }
            case 15: {
                androidx.compose.ui.text.input.TextFieldValue value = (androidx.compose.ui.text.input.TextFieldValue) p;
                Intrinsics.checkNotNullParameter(value, "it");
                // Every CR and then every LF in the text is replaced by EMPTY. The result goes
                // with the original value to l3.z_2.b.
                String text = value.getAnnotatedString().getText();
                text = StringsKt.replace(text, "\r", EMPTY, false);
                text = StringsKt.replace(text, "\n", EMPTY, false);
                return l3.z_2.b(value, text, 0L, 6);
            }
            case 16: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) p;
                // Only null-checks the scope and passes it nowhere.
                Intrinsics.checkNotNullParameter(scope, "$this$clearAndSetSemantics");
                return Unit.INSTANCE;
            }
            case 17: {
                ActionId id = (ActionId) p;
                Intrinsics.checkNotNullParameter(id, "it");
                // Accepts every non-null ActionId.
                return true;
            }
            case 18: {
                Float margin = (Float) p;
                return Unit.INSTANCE;
            }
            case 19: {
                kotlin.text.MatchResult mt = (kotlin.text.MatchResult) p;
                Intrinsics.checkNotNullParameter(mt, "it");
                // Returns the whole text matched by the regex.
                return mt.getValue();
            }
            case 20: {
                OutputState sink = (OutputState) p;
                return sink.value;
            }
            case 21: {
                Object[] args21 = new Object[1];
                // Masking with 255 turns the signed byte into 0 to 255, so -1 becomes 255 and
                // prints ff, and 10 prints 0a.
                args21[0] = 255 & ((Byte) p).byteValue();
                return String.format("%02x", Arrays.copyOf(args21, 1));
            }
            case 22: {
                Object[] args22 = new Object[1];
                Byte byteVal = (Byte) p;
                // The Byte is formatted directly. Since %x on a negative Byte adds 256, -1 also
                // prints ff, matching case 21.
                args22[0] = byteVal;
                byteVal.byteValue();
                return String.format("%02x", Arrays.copyOf(args22, 1));
            }
            case 23: {
                ArchiveEntryInfo info = (ArchiveEntryInfo) p;
                Intrinsics.checkNotNullParameter(info, "it");
                return info.isDir;
            }
            case 24: {
                ArchiveNode node = (ArchiveNode) p;
                Intrinsics.checkNotNullParameter(node, "it");
                return node.path;
            }
            case 25: {
                ArchiveNode node = (ArchiveNode) p;
                Intrinsics.checkNotNullParameter(node, "it");
                return node.label;
            }
            case 26: {
                ArchiveNode node = (ArchiveNode) p;
                Intrinsics.checkNotNullParameter(node, "it");
                // True for entries that are not directories.
                return !node.isDir;
            }
            case 27: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) p;
                Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                // Cases 27, 28 and the default all null-check the scope and call d3.b0_2.v with 0.
                d3.b0_2.v(scope, 0);
                return Unit.INSTANCE;
            }
            case 28: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) p;
                Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                d3.b0_2.v(scope, 0);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) p;
                Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                d3.b0_2.v(scope, 0);
                return Unit.INSTANCE;
            }
        }
    }
}

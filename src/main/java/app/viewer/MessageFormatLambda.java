/*
 * Turns its two arguments into a localized string through a shared LocalizedStrings2 formatter,
 * with kind choosing one of three mappings. Kind 0 takes a document.render.IssueCode and a List of
 * arguments, maps the code's ordinal to a string key from one of four string tables, and formats
 * that key with the list's elements. Kind 1, and every other kind, take two Integers and format
 * them with the insert-table ribbon key or the table-size ribbon key. Every branch ends in
 * formatter.getString4, so the returned object is whatever that method produces.
 */
package app.viewer;

import java.util.Arrays;
import java.util.List;

public final class MessageFormatLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Shared by all three kinds; the lambda holds no other mutable state.
     */
    public final app.strings.LocalizedStrings2 formatter;
    /**
     * 0 selects issue messages, 1 the insert-table label, and any other value the table-size
     * label.
     */
    public final int kind;

    public MessageFormatLambda(app.strings.LocalizedStrings2 localizedStrings2,
                               int kind) {
        this.kind = kind;
        this.formatter = localizedStrings2;
    }

    @Override
    public final Object invoke(Object docTypeObj, Object params) {
        switch (this.kind) {
            case 0: {
                // A first argument that is not an IssueCode, or a second that is not a List,
                // throws ClassCastException before the null checks run.
                document.render.IssueCode id = (document.render.IssueCode) docTypeObj;
                List args = (List) params;
                // A null id or null args is rejected here, with the parameter name in the failure.
                geom.Intrinsics.checkNotNullParameter(id, "id");
                geom.Intrinsics.checkNotNullParameter(args, "args");
                app.strings.StringKey key;
                // The mapping goes by ordinal, so inserting or reordering IssueCode constants
                // changes which key each code gets. Each ordinal from 0 to 54 has its own key.
                switch (id.ordinal()) {
                    // Ordinal 0 is the only code taken from CommonStrings, and ordinal 1 is the
                    // only one taken from ViewerStrings.
                    case 0:
                        key = resources.CommonStrings.docxIssue0;
                        break;
                    case 1:
                        key = resources.ViewerStrings.docxIssue1;
                        break;
                    // DocumentStrings supplies ordinals 2, 14, 18, 19, 20, 25, 34, 39, 40, 41, 44,
                    // 46 and 53. The other forty ordinals from 3 upward use IssueStrings.
                    case 2:
                        key = app.strings.DocumentStrings.docxIssue2;
                        break;
                    case 3:
                        key = resources.IssueStrings.docxIssue3;
                        break;
                    case 4:
                        key = resources.IssueStrings.docxIssue4;
                        break;
                    case 5:
                        key = resources.IssueStrings.docxIssue5;
                        break;
                    case 6:
                        key = resources.IssueStrings.docxIssue6;
                        break;
                    case 7:
                        key = resources.IssueStrings.docxIssue7;
                        break;
                    case 8:
                        key = resources.IssueStrings.docxIssue8;
                        break;
                    case 9:
                        key = resources.IssueStrings.docxIssue9;
                        break;
                    case 10:
                        key = resources.IssueStrings.docxIssue10;
                        break;
                    case 11:
                        key = resources.IssueStrings.docxIssue11;
                        break;
                    case 12:
                        key = resources.IssueStrings.docxIssue12;
                        break;
                    case 13:
                        key = resources.IssueStrings.docxIssue13;
                        break;
                    // For example, an IssueCode with ordinal 14 resolves to
                    // DocumentStrings.docxIssue14.
                    case 14:
                        key = app.strings.DocumentStrings.docxIssue14;
                        break;
                    case 15:
                        key = resources.IssueStrings.docxIssue15;
                        break;
                    case 16:
                        key = resources.IssueStrings.docxIssue16;
                        break;
                    case 17:
                        key = resources.IssueStrings.docxIssue17;
                        break;
                    case 18:
                        key = app.strings.DocumentStrings.docxIssue18;
                        break;
                    case 19:
                        key = app.strings.DocumentStrings.docxIssue19;
                        break;
                    case 20:
                        key = app.strings.DocumentStrings.docxIssue20;
                        break;
                    case 21:
                        key = resources.IssueStrings.docxIssue21;
                        break;
                    case 22:
                        key = resources.IssueStrings.docxIssue22;
                        break;
                    case 23:
                        key = resources.IssueStrings.docxIssue23;
                        break;
                    case 24:
                        key = resources.IssueStrings.docxIssue24;
                        break;
                    case 25:
                        key = app.strings.DocumentStrings.docxIssue25;
                        break;
                    case 26:
                        key = resources.IssueStrings.docxIssue26;
                        break;
                    case 27:
                        key = resources.IssueStrings.docxIssue27;
                        break;
                    case 28:
                        key = resources.IssueStrings.docxIssue28;
                        break;
                    case 29:
                        key = resources.IssueStrings.docxIssue29;
                        break;
                    case 30:
                        key = resources.IssueStrings.docxIssue30;
                        break;
                    case 31:
                        key = resources.IssueStrings.docxIssue31;
                        break;
                    case 32:
                        key = resources.IssueStrings.docxIssue32;
                        break;
                    case 33:
                        key = resources.IssueStrings.docxIssue33;
                        break;
                    case 34:
                        key = app.strings.DocumentStrings.docxIssue34;
                        break;
                    case 35:
                        key = resources.IssueStrings.docxIssue35;
                        break;
                    case 36:
                        key = resources.IssueStrings.docxIssue36;
                        break;
                    case 37:
                        key = resources.IssueStrings.docxIssue37;
                        break;
                    case 38:
                        key = resources.IssueStrings.docxIssue38;
                        break;
                    case 39:
                        key = app.strings.DocumentStrings.docxIssue39;
                        break;
                    case 40:
                        key = app.strings.DocumentStrings.docxIssue40;
                        break;
                    case 41:
                        key = app.strings.DocumentStrings.docxIssue41;
                        break;
                    case 42:
                        key = resources.IssueStrings.docxIssue42;
                        break;
                    case 43:
                        key = resources.IssueStrings.docxIssue43;
                        break;
                    case 44:
                        key = app.strings.DocumentStrings.docxIssue44;
                        break;
                    case 45:
                        key = resources.IssueStrings.docxIssue45;
                        break;
                    case 46:
                        key = app.strings.DocumentStrings.docxIssue46;
                        break;
                    case 47:
                        key = resources.IssueStrings.docxIssue47;
                        break;
                    case 48:
                        key = resources.IssueStrings.docxIssue48;
                        break;
                    case 49:
                        key = resources.IssueStrings.docxIssue49;
                        break;
                    case 50:
                        key = resources.IssueStrings.docxIssue50;
                        break;
                    case 51:
                        key = resources.IssueStrings.docxIssue51;
                        break;
                    case 52:
                        key = resources.IssueStrings.docxIssue52;
                        break;
                    case 53:
                        key = app.strings.DocumentStrings.docxIssue53;
                        break;
                    case 54:
                        key = resources.IssueStrings.docxIssue54;
                        break;
                    // An ordinal of 55 or more reaches this branch and throws rather than
                    // returning a fallback string.
                    default:
                        throw new errors.UnmatchedCaseException(0);
                }
                // The list's elements become the format arguments in list order; for example, args
                // = [3, "x"] formats the key with two arguments, 3 and then "x".
                Object[] arrayObj = args.toArray(new Object[0]);
                // Arrays.copyOf hands getString4 a separate array of the same length, holding the
                // same element references.
                Object[] arrayCopy = Arrays.copyOf(arrayObj, arrayObj.length);
                return this.formatter.getString4(key, arrayCopy);
            }
            // Both arguments must be Integers or null; anything else makes the cast throw
            // ClassCastException, and a null becomes a null format argument.
            case 1: {
                Object[] params2 = new Object[2];
                // The first argument fills the first format slot and the second fills the second,
                // so (3, 4) gives the array [3, 4].
                params2[0] = (Integer) docTypeObj;
                params2[1] = (Integer) params;
                app.strings.StringKey key = app.strings.DocumentStrings.editorRibbonInsertTable;
                return this.formatter.getString4(key, params2);
            }
            // Any kind other than 0 and 1 uses the table-size key, with the same two-Integer
            // layout as kind 1.
            default: {
                Object[] params2 = new Object[2];
                params2[0] = (Integer) docTypeObj;
                params2[1] = (Integer) params;
                app.strings.StringKey key = app.strings.DocumentStrings.editorRibbonTableSize;
                return this.formatter.getString4(key, params2);
            }
        }
    }
}

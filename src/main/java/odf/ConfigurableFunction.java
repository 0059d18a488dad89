/*
 * Packs several behaviours into one Function1 object: the integer mode picks a branch of invoke,
 * and the strings first and second are the only instance data any branch reads besides its
 * argument. Branches build a CSS repeating-linear-gradient string, set semantics properties on a
 * receiver, format labels, edit files through DocumentUtils or PptxFileEdits, run parameterised
 * SQLite UPDATE statements, test spreadsheet cells or copy run properties. All three fields are
 * final and set once by a constructor, so an instance runs the same branch on every call. Any
 * throwable raised inside invoke leaves through rethrow as the same object.
 */
package odf;

import app.document.DocumentUtils;
import app.document2.ColorSpace2;
import app.zip.ColumnNames;
import builders.StringBuilderUtils;
import db.sqlite.SqlCursor;
import db.sqlite.SqlStatement;
import document.render.ArchiveHelpers;
import docx.model.RunProperties;
import formatting.BoxFormatter;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import kotlin.Pair;
import geom2.Unit;
import ooxml.RunFormat;
import pptx.PptxFileEdits;
import render.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import text2.HashUtils;
import text3.StringUtils2;
import xlsx.Marker;
import xlsx.TextValue;
import xlsx.XlsxSortCondition;

import java.io.File;

/** A one-argument function whose behaviour is selected by {@code mode}, parameterised by two strings. */
public final class ConfigurableFunction implements Function1 {
    /**
     * Values 0 to 15 each have their own case; every other value, negative ones included, takes
     * the default branch.
     */
    public final int mode;
    /**
     * What first and second hold depends on mode, for example the stripe width and colour in mode
     * 0 or the new and old slotId in modes 9 and 11.
     */
    public final String first;
    public final String second;

    /**
     * Stores the values as given with no range check, so an unknown mode only shows up as the
     * default branch when invoke runs.
     */
    public ConfigurableFunction(int i, String str, String str2) {
        this.mode = i;
        this.first = str;
        this.second = str2;
    }

    /**
     * Always selects mode 12, the cell test, with first as the transform argument and second as
     * the test argument; the ColorSpace2 argument is not stored.
     */
    public ConfigurableFunction(ColorSpace2 colorSpace2, String str, String str2) {
        this.mode = 12;
        this.first = str;
        this.second = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The try covers every branch so that casts, SQL calls and file edits all route their
        // throwables through rethrow.
        try {
            switch (this.mode) {
                case 0:
                    // The argument must be a Double here; any other type fails with
                    // ClassCastException.
                    Double angle = (Double) obj;
                    String formatNumber = OdfHtmlConverter.formatNumber(angle);
                    String str = this.first;
                    // Reading the helpers as appending their arguments in order, first "4px",
                    // second "red" and an angle formatted as "45" give
                    // "repeating-linear-gradient(45deg, transparent 0 4px,red 4px calc(4px +
                    // 1px))".
                    StringBuilder sb = HashUtils.startBuilder("repeating-linear-gradient(", formatNumber, "deg, transparent 0 ", str, ",");
                    HashUtils.appendAll(sb, this.second, " ", str, " calc(");
                    return StringBuilderUtils.appendTwoAndBuild(sb, str, " + 1px))");
                case 1:
                    SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
                    Intrinsics.g(semanticsScope, "$this$semantics");
                    // The label in second is applied only when first is non-empty; an empty first
                    // leaves the receiver untouched but still returns Unit.a.
                    if (this.first.length() > 0) {
                        SemanticsProperties.o(semanticsScope, this.second);
                    }
                    return Unit.a;
                case 2:
                    // Unboxing a null argument throws NullPointerException; with first "Pages",
                    // second ":" and 3 the result is "Pages (3):".
                    int intValue = (Integer) obj;
                    return this.first + " (" + intValue + ")" + this.second;
                case 3:
                    SemanticsPropertyReceiver semanticsScope2 = (SemanticsPropertyReceiver) obj;
                    Intrinsics.g(semanticsScope2, "$this$semantics");
                    SemanticsProperties.o(semanticsScope2, this.first);
                    SemanticsProperties.C(semanticsScope2, this.second);
                    return Unit.a;
                case 4:
                    SemanticsPropertyReceiver semanticsScope3 = (SemanticsPropertyReceiver) obj;
                    Intrinsics.g(semanticsScope3, "$this$semantics");
                    // The two strings are joined with a comma and space, so "Save" and "Ctrl+S"
                    // give "Save, Ctrl+S".
                    SemanticsProperties.o(semanticsScope3, this.first + ", " + this.second);
                    return Unit.a;
                case 5:
                    File file = (File) obj;
                    Intrinsics.g(file, "f");
                    String str2 = this.second;
                    Intrinsics.d(str2);
                    // Modes 5 and 6 run the same steps and return whatever moveSlideNextTo returns
                    // for the file, first and second.
                    return DocumentUtils.moveSlideNextTo(file, this.first, str2);
                case 6:
                    File file2 = (File) obj;
                    Intrinsics.g(file2, "f");
                    String str3 = this.second;
                    Intrinsics.d(str3);
                    return DocumentUtils.moveSlideNextTo(file2, this.first, str3);
                case 7:
                    File file3 = (File) obj;
                    Intrinsics.g(file3, "f");
                    return PptxFileEdits.edit(file3, this.first, this.second);
                case 8:
                    XlsxSortCondition xlsxSortCondition = (XlsxSortCondition) obj;
                    Intrinsics.g(xlsxSortCondition, "condition");
                    // Descending conditions append first and ascending ones append second, after
                    // the formatted range and one space.
                    return BoxFormatter.concat(ColumnNames.format(xlsxSortCondition.range), " ", xlsxSortCondition.descending ? this.first : this.second);
                case 9:
                    String str4 = this.first;
                    String str5 = this.second;
                    SqlStatement sqlStatement = (SqlStatement) obj;
                    Intrinsics.g(sqlStatement, "_connection");
                    // Parameter 1 is the new slotId from first and parameter 2 the slotId being
                    // replaced from second; moveToNext steps the UPDATE.
                    SqlCursor sqliteConn = sqlStatement.openCursor("UPDATE trial_identity SET slotId = ? WHERE slotId = ?");
                    try {
                        sqliteConn.bindText(1, str4);
                        sqliteConn.bindText(2, str5);
                        sqliteConn.moveToNext();
                        // The count is read while the cursor is still open; the return value is
                        // computed before the finally block closes it.
                        int changedRowCount = ArchiveHelpers.changedRowCount(sqlStatement);
                        return Integer.valueOf(changedRowCount);
                    } finally {
                        sqliteConn.close();
                    }
                case 10:
                    String str6 = this.first;
                    String str7 = this.second;
                    SqlStatement sqlStatement2 = (SqlStatement) obj;
                    Intrinsics.g(sqlStatement2, "_connection");
                    // Sets bookmarks to first on rows whose sourceUri equals second; unlike modes
                    // 9 and 11 no row count is read, and Unit.a is returned after the cursor
                    // closes.
                    SqlCursor sqliteConn2 = sqlStatement2.openCursor("UPDATE file_entry SET bookmarks = ? WHERE sourceUri = ?");
                    try {
                        sqliteConn2.bindText(1, str6);
                        sqliteConn2.bindText(2, str7);
                        sqliteConn2.moveToNext();
                    } finally {
                        sqliteConn2.close();
                    }
                    return Unit.a;
                case 11:
                    String str8 = this.first;
                    String str9 = this.second;
                    SqlStatement sqlStatement3 = (SqlStatement) obj;
                    Intrinsics.g(sqlStatement3, "_connection");
                    // Runs the same UPDATE and returns the same changed-row count as mode 9.
                    SqlCursor sqliteConn3 = sqlStatement3.openCursor("UPDATE trial_identity SET slotId = ? WHERE slotId = ?");
                    try {
                        sqliteConn3.bindText(1, str8);
                        sqliteConn3.bindText(2, str9);
                        sqliteConn3.moveToNext();
                        int changedRowCount2 = ArchiveHelpers.changedRowCount(sqlStatement3);
                        return Integer.valueOf(changedRowCount2);
                    } finally {
                        sqliteConn3.close();
                    }
                case 12:
                    Marker marker = (Marker) obj;
                    Intrinsics.g(marker, "cell");
                    // Because of the short-circuit, non-text cells yield false without the
                    // transform or test running; text cells are transformed with first and the
                    // result is tested against second.
                    return Boolean.valueOf((marker instanceof TextValue) && ColorSpace2.test(StringUtils2.transform(((TextValue) marker).value, this.first), this.second));
                case 13:
                    RunProperties runProperties = (RunProperties) obj;
                    Intrinsics.g(runProperties, "properties");
                    // Returns a Pair: a copy of the properties with first passed in one argument
                    // position and null everywhere else, plus a new RunFormat that carries second.
                    return new kotlin.Pair(RunProperties.copy$default(runProperties, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, this.first, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            -262145, 255), new RunFormat(null, null, null, null, null, null, null, this.second, null, 1919));
                case 14:
                    SemanticsPropertyReceiver semanticsScope4 = (SemanticsPropertyReceiver) obj;
                    Intrinsics.g(semanticsScope4, "$this$semantics");
                    // Besides first and second this branch passes the fixed values 0 and false, in
                    // this order.
                    SemanticsProperties.y(semanticsScope4, 0);
                    SemanticsProperties.o(semanticsScope4, this.first);
                    SemanticsProperties.z(semanticsScope4, false);
                    SemanticsProperties.C(semanticsScope4, this.second);
                    return Unit.a;
                case 15:
                    SemanticsPropertyReceiver semanticsScope5 = (SemanticsPropertyReceiver) obj;
                    Intrinsics.g(semanticsScope5, "$this$semantics");
                    // Mode 15 and the default branch repeat mode 4, labelling the receiver with
                    // first and second joined by ", ".
                    SemanticsProperties.o(semanticsScope5, this.first + ", " + this.second);
                    return Unit.a;
                default:
                    SemanticsPropertyReceiver semanticsScope6 = (SemanticsPropertyReceiver) obj;
                    Intrinsics.g(semanticsScope6, "$this$semantics");
                    SemanticsProperties.o(semanticsScope6, this.first + ", " + this.second);
                    return Unit.a;
            }
        } catch (Throwable th) {
            // rethrow has a return type only so this line can be written as a throw; it throws
            // before it can return.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or unchecked, is
        // thrown with its stack trace intact.
        throw (T) thrown;
    }
}

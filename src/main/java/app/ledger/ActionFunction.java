package app.ledger;

import java.io.File;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.formula.ValueHolder;
import app.viewer4.ColumnNames;
import concat.BuilderSuffix;
import docx.OfficeUtil;
import files.FileNames;
import format.NumberFormats;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import pptx.ArchiveOpener;
import text.StringConcat;
import xlsx.Marker;
import xlsx.TextValue;
import xlsx.XlsxSortCondition;

/**
 * One Function1 that serves unrelated callers. The mode picks the behaviour, and value and label
 * mean something different in each mode. A mode outside 0 to 12 falls to the gradient branch.
 */
public final class ActionFunction implements Function1 {
    public final int mode;

    public final String value;

    public final String label;

    public ActionFunction(int mode, String value, String label) {
        this.mode = mode;
        this.value = value;
        this.label = label;
    }

    /**
     * The ValueHolder argument is never stored. This constructor always selects mode 3.
     */
    public ActionFunction(ValueHolder code, String value, String label) {
        this.mode = 3;
        this.value = value;
        this.label = label;
    }

    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                String newSlotId = value;
                String oldSlotId = label;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Modes 0 and 2 run the same statement. It moves every row from oldSlotId to
                // newSlotId, and changes nothing if no row has oldSlotId.
                SQLiteStatement statement = connection.prepare("UPDATE trial_identity SET slotId = ? WHERE slotId = ?");
                try {
                    statement.bindText(1, newSlotId);
                    statement.bindText(2, oldSlotId);
                    statement.step();
                    return a.a_2.I(connection);
                } finally {
                    statement.close();
                }
            }
            case 1: {
                String bookmarks = value;
                String sourceUri = label;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // This replaces bookmarks on every row with this sourceUri. It is a no-op when no
                // row matches.
                SQLiteStatement statement = connection.prepare("UPDATE file_entry SET bookmarks = ? WHERE sourceUri = ?");
                try {
                    statement.bindText(1, bookmarks);
                    statement.bindText(2, sourceUri);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 2: {
                return new TrialIdentitySlotMove(value, label).invoke(obj);
            }
            case 3: {
                Marker marker = (Marker) obj;
                Intrinsics.checkNotNullParameter(marker, "cell");
                // Only TextValue cells can match. Any other cell type yields false without being
                // compared.
                return marker instanceof TextValue && ValueHolder.compareResult(ie.t_2.B0(((TextValue) marker).value, value), label);
            }
            case 4: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                d3.b0_2.x(semantics, 0);
                d3.b0_2.n(semantics, value);
                d3.b0_2.y(semantics, false);
                d3.b0_2.B(semantics, label);
                return Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // The accessibility text is value and label joined by a comma. For example,
                // "Report" and "3 pages" give "Report, 3 pages".
                d3.b0_2.n(semantics, value + ", " + label);
                return Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                d3.b0_2.n(semantics, value + ", " + label);
                return Unit.INSTANCE;
            }
            case 7: {
                int intValue = ((Integer) obj).intValue();
                // For example, value "Files", obj 4 and label "" give "Files (4)".
                return value + " (" + intValue + ")" + label;
            }
            case 8: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                d3.b0_2.n(semantics, value + ", " + label);
                return Unit.INSTANCE;
            }
            case 9: {
                File f = (File) obj;
                Intrinsics.checkNotNullParameter(f, "f");
                String neighbor = label;
                // The neighbor must be present in this mode. A null label throws
                // NullPointerException before any extraction.
                Intrinsics.checkNotNull(neighbor);
                return OfficeUtil.extractSlideBeforeNeighbor(f, value, neighbor);
            }
            case 10: {
                File f = (File) obj;
                Intrinsics.checkNotNullParameter(f, "f");
                String neighbor = label;
                Intrinsics.checkNotNull(neighbor);
                return OfficeUtil.extractSlideBeforeNeighbor(f, value, neighbor);
            }
            case 11: {
                File f = (File) obj;
                Intrinsics.checkNotNullParameter(f, "f");
                return ArchiveOpener.open(f, value, label);
            }
            case 12: {
                XlsxSortCondition condition = (XlsxSortCondition) obj;
                Intrinsics.checkNotNullParameter(condition, "condition");
                // A descending condition takes its suffix from value, and an ascending one takes
                // it from label.
                return FileNames.join(ColumnNames.toColumnName(condition.range), " ", condition.descending ? value : label);
            }
            default: {
                String angle = NumberFormats.formatNumber((Double) obj);
                String stripeWidth = value;
                // The input must be a Double. For example, an angle that formats as 45, with
                // stripe width "4px" and label "red", gives "repeating-linear-gradient(45deg,
                // transparent 0 4px,red 4px calc(4px + 1px))".
                StringBuilder builder = StringConcat.startBuilder("repeating-linear-gradient(", angle, "deg, transparent 0 ", stripeWidth, ",");
                StringConcat.appendParts(builder, label, " ", stripeWidth, " calc(");
                return BuilderSuffix.appendAndBuild(builder, stripeWidth, " + 1px))");
            }
        }
    }
}

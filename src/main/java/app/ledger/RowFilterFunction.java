/*
 * Gathers many small integer-parameterised callbacks into one Function1, selected by mode.
 * threshold is the single number each branch compares against, copies in or uses as a limit.
 * Branches include a SQLite pruning delete, index shifting, predicates over various document
 * items, XlsxCellFormat copies, byte-to-hex formatting and DOM node removal. Instances are
 * immutable, and each call casts its argument to the type the mode expects.
 */
package app.ledger;

import java.io.File;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.browse.SwitchFunction;
import app.kotlin.collections.ListUtils;
import app.viewer4.MatchGroup;
import app.document3.PdfDictionaryCandidate;
import app.document3.PolygonEdge;
import grid.PositionedItem;
import hwpx.BorderSpec;
import hwpx.Story;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import publisher.PublisherShape;
import results.ResultUtils;
import xlsx.AttributeParser;
import xlsx.XlsxCellFormat;

public final class RowFilterFunction implements Function1 {
    public final int threshold;

    public final int mode;

    public RowFilterFunction(int threshold, int mode) {
        this.mode = mode;
        this.threshold = threshold;
    }

    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                int i = threshold;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Deletes non-favorite entries outside the newest threshold of them, ordered by
                // lastOpenedAt and then by id, with the higher id kept on a tie. With threshold 50
                // and 80 non-favorites, the 30 oldest go. Zero deletes all non-favorites; a
                // negative LIMIT means no limit in SQLite, so nothing is deleted. Favorites are
                // never touched.
                SQLiteStatement statement = connection.prepare("\n        DELETE FROM file_entry\n         WHERE favorite = 0\n           AND id NOT IN (\n               SELECT id FROM file_entry WHERE favorite = 0\n                ORDER BY lastOpenedAt DESC, id DESC LIMIT ?\n           )\n        ");
                try {
                    statement.bindLong(1, i);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 1: {
                int intValue = ((Integer) obj).intValue();
                // Shifts indices down after removing the item at threshold: with threshold 2,
                // index 5 maps to 4 and index 2 stays 2.
                return intValue > threshold ? intValue - 1 : intValue;
            }
            case 2: {
                kotlin.collections.IndexedValue item = (kotlin.collections.IndexedValue) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                return ((androidx.compose.ui.text.AnnotatedString.Range) item.getValue()).c <= threshold;
            }
            case 3: {
                PublisherShape shape = (PublisherShape) obj;
                Intrinsics.checkNotNullParameter(shape, "it");
                Integer pictureIndex = shape.pictureIndex;
                // A shape without a picture index never matches.
                return pictureIndex != null && pictureIndex.intValue() == threshold;
            }
            case 4:
                return ((PositionedItem) obj).position.index == threshold;
            case 5:
                Intrinsics.checkNotNullParameter((MatchGroup) obj, "it");
                return ((MatchGroup) obj).last >= threshold;
            case 6: {
                c2.q0_2 layer = (c2.q0_2) obj;
                Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                // Passes threshold to the graphics layer and returns Unit.
                layer.g(threshold);
                return Unit.INSTANCE;
            }
            case 7:
                Intrinsics.checkNotNullParameter((List) obj, "row");
                // The row is handed to SwitchFunction variant 18 for the range that starts at 0
                // and ends at threshold, with "," as the separator argument.
                return ld.o_2.h1(ResultUtils.intRange(0, threshold), ",", null, null, new SwitchFunction((List) obj, 18), 30);
            case 8:
                Intrinsics.checkNotNullParameter((XlsxCellFormat) obj, "f");
                // The copy takes threshold in its twelfth field, and the other fields come from
                // the given format.
                return XlsxCellFormat.copy$default((XlsxCellFormat) obj, null, null, null, null, null, null, null, null, null, null, null, threshold, null, null, null, null, 260095);
            case 9:
                Intrinsics.checkNotNullParameter((XlsxCellFormat) obj, "f");
                // Same as mode 8, but threshold goes in the thirteenth field.
                return XlsxCellFormat.copy$default((XlsxCellFormat) obj, null, null, null, null, null, null, null, null, null, null, null, null, threshold, null, null, null, 258047);
            case 10:
                Intrinsics.checkNotNullParameter((File) obj, "it");
                return AttributeParser.parseFile((File) obj, threshold);
            case 11: {
                // The argument is a byte index. With threshold 0x1A2B3C4D and index 1, the shift
                // is 8 and the octet is 0x3C, which gives "3c". The unsigned shift keeps sign bits
                // out of the high byte. Java uses only the low five bits of the shift count, so
                // index 4 reads the same byte as index 0.
                int shift = ((Integer) obj).intValue() * 8;
                int octet = threshold >>> shift & 0xff;
                ce.b_2.m(16);
                String hex = Integer.toString(octet, 16);
                Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
                return ie.m_2.A1(hex, 2, '0');
            }
            case 12: {
                // Same computation as mode 11: it extracts octet number obj of threshold as
                // lowercase hex.
                int shift = ((Integer) obj).intValue() * 8;
                int octet = threshold >>> shift & 0xff;
                ce.b_2.m(16);
                String hex = Integer.toString(octet, 16);
                Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
                return ie.m_2.A1(hex, 2, '0');
            }
            case 13: {
                BorderSpec border = (BorderSpec) obj;
                Intrinsics.checkNotNullParameter(border, "it");
                return border.style == threshold;
            }
            case 14: {
                Story story = (Story) obj;
                Intrinsics.checkNotNullParameter(story, "it");
                // A threshold of exactly 2 selects the even-page content; every other value
                // selects the ordinary content.
                return threshold == 2 ? story.evenContent : story.content;
            }
            case 15:
                Intrinsics.checkNotNullParameter((List) obj, "row");
                // Same as mode 7, but with SwitchFunction variant 20.
                return ld.o_2.h1(ResultUtils.intRange(0, threshold), ",", null, null, new SwitchFunction((List) obj, 20), 30);
            case 16:
                Intrinsics.checkNotNullParameter((PdfDictionaryCandidate) obj, "it");
                return ((PdfDictionaryCandidate) obj).start < threshold;
            case 17:
                Intrinsics.checkNotNullParameter((PolygonEdge) obj, "it");
                return ((PolygonEdge) obj).endRow <= threshold;
            case 18: {
                Element root = (Element) obj;
                Intrinsics.checkNotNullParameter(root, "root");
                Node foundNode = ListUtils.findNode(root, threshold);
                boolean z = false;
                if (foundNode != null) {
                    Node parentNode = foundNode.getParentNode();
                    // The result is true only when the node was found, has a parent, and
                    // removeChild returned a node; a root-level or missing node gives false.
                    if ((parentNode != null ? parentNode.removeChild(foundNode) : null) != null) {
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            }
            default:
                ((Integer) obj).intValue();
                // The argument is ignored apart from the unboxing, which throws on null or a
                // non-Integer, and the result is always threshold.
                return Integer.valueOf(threshold);
        }
    }
}

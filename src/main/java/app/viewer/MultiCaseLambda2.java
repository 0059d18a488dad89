/*
 * Holds one int and a case id, and as a one-argument function uses that int according to the case.
 * Many cases are Boolean predicates comparing a field of the argument with the int: track group
 * type, page group end, candidate start, edge row, hyperlink end, picture index or tab stop
 * position. Others copy an XlsxCellFormat with one field set, remove an XML child, trim file_entry
 * rows, check an expected value, format one byte of the int in radix 16, or pick story content.
 * Exceptions from any case are rethrown unchanged through sneakyThrow.
 */
package app.viewer;

import androidx.datastore.preferences.protobuf.ProtoUtils;

import color.GraphicsLayerScope;
import constants.CollectionUtils;
import constants.IndexedValue;
import app.document2.PdfDictionaryCandidate;
import app.document2.PolygonEdge;
import db.sqlite.SqlCursor;
import db.sqlite.SqlStatement;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import media.MediaGroup;
import office.util.OfficeUtilsKt;
import app.navigation.MathUtils;
import app.rtf.StoryReference;
import app.rtf.TabStop;
import publisher.PublisherShape;
import shared.reader.HashCombiner;
import text.HyperlinkValue;
import text3.StringUtils;
import xlsx.ColumnLabel;
import xlsx.XlsxCellFormat;

import java.io.File;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class MultiCaseLambda2 implements Function1 {
    public final int $r8$classId;
    /**
     * The single int every case compares against or uses; its meaning differs from case to case.
     */
    public final int $documentBytes;

    /**
     * The arguments are stored crosswise: the first becomes $documentBytes and the second the case
     * id, so callers pass the value before the id.
     */
    public MultiCaseLambda2(int i, int i2) {
        this.$r8$classId = i2;
        this.$documentBytes = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.$r8$classId) {
                case 0:
                    return Boolean.valueOf(((MediaGroup) obj).trackGroup.type == this.$documentBytes);
                case 1:
                    PageGroup pageGroup = (PageGroup) obj;
                    Intrinsics.checkNotNullParameter(pageGroup, "it");
                    // Uses >=, so a group whose last equals the stored value counts: last 5 with
                    // value 5 gives true, last 4 gives false.
                    return Boolean.valueOf(pageGroup.last >= this.$documentBytes);
                case 2:
                    GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                    Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                    graphicsLayerScope.setAlpha(this.$documentBytes);
                    return Unit.INSTANCE;
                case 3:
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "row");
                    // Joins, with commas, the strings MultiLambda3 with id 17 makes from this row
                    // for each index of MathUtils.intRange(0, stored int); case 9 is the same
                    // apart from using id 18.
                    return CollectionUtils.joinToString(MathUtils.intRange(0, this.$documentBytes), ",", null, null, new MultiLambda3(list, 17), 30);
                case 4:
                    XlsxCellFormat xlsxCellFormat = (XlsxCellFormat) obj;
                    Intrinsics.checkNotNullParameter(xlsxCellFormat, "f");
                    // Copies the format with the stored int passed in one argument slot; the last
                    // number is the mask copy$default reads to decide which arguments keep the
                    // original's values. Case 6 sets a different slot with a different mask.
                    return XlsxCellFormat.copy$default(xlsxCellFormat, null, null, null, null, null, null, null, null, null, null, null, null, Integer.valueOf(this.$documentBytes), null, null, null, 258047);
                case 5:
                    File file = (File) obj;
                    Intrinsics.checkNotNullParameter(file, "it");
                    return ColumnLabel.parseFile(file, this.$documentBytes);
                case 6:
                    XlsxCellFormat xlsxCellFormat2 = (XlsxCellFormat) obj;
                    Intrinsics.checkNotNullParameter(xlsxCellFormat2, "f");
                    return XlsxCellFormat.copy$default(xlsxCellFormat2, null, null, null, null, null, null, null, null, null, null, null, Integer.valueOf(this.$documentBytes), null, null, null, null, 260095);
                case 7:
                    Element element = (Element) obj;
                    Intrinsics.checkNotNullParameter(element, "root");
                    // Finds a child of root through ProtoUtils.getChildNode with the stored int.
                    // The result is false when there is no child, when the child has no parent, or
                    // when removeChild returns null, and true only once a removal has happened.
                    Node childNode = ProtoUtils.getChildNode(element, this.$documentBytes);
                    boolean z = false;
                    if (childNode != null) {
                        Node parentNode = childNode.getParentNode();
                        Node removed = parentNode != null ? parentNode.removeChild(childNode) : null;
                        if (removed != null) {
                            z = true;
                        }
                    }
                    return Boolean.valueOf(z);
                case 8:
                    SqlStatement sqlStatement = (SqlStatement) obj;
                    Intrinsics.checkNotNullParameter(sqlStatement, "_connection");
                    // Deletes every non-favorite entry except the most recently opened ones,
                    // keeping at most the stored int of them, with ties on lastOpenedAt kept by
                    // higher id; favorites never match. With 12 non-favorite rows and a limit of
                    // 10, the 2 oldest go.
                    SqlCursor cursor = sqlStatement.openCursor("\n        DELETE FROM file_entry\n         WHERE favorite = 0\n           AND id NOT IN (\n               SELECT id FROM file_entry WHERE favorite = 0\n                ORDER BY lastOpenedAt DESC, id DESC LIMIT ?\n           )\n        ");
                    long limit = this.$documentBytes;
                    try {
                        // The single placeholder is bound at index 1 and the statement is stepped
                        // once; the finally block closes the cursor even when binding or stepping
                        // throws.
                        cursor.bindLong(1, limit);
                        cursor.moveToNext();
                    } finally {
                        cursor.close();
                    }
                    return Unit.INSTANCE;
                case 9:
                    List list2 = (List) obj;
                    Intrinsics.checkNotNullParameter(list2, "row");
                    return CollectionUtils.joinToString(MathUtils.intRange(0, this.$documentBytes), ",", null, null, new MultiLambda3(list2, 18), 30);
                case 10:
                    PdfDictionaryCandidate pdfDictionaryCandidate = (PdfDictionaryCandidate) obj;
                    Intrinsics.checkNotNullParameter(pdfDictionaryCandidate, "it");
                    // Strict <, so a candidate starting exactly at the stored offset is excluded.
                    return Boolean.valueOf(pdfDictionaryCandidate.start < this.$documentBytes);
                case 11:
                    PolygonEdge polygonEdge = (PolygonEdge) obj;
                    Intrinsics.checkNotNullParameter(polygonEdge, "it");
                    // Uses <=, so an edge whose end row equals the stored int is kept.
                    return Boolean.valueOf(polygonEdge.endRow <= this.$documentBytes);
                case 12:
                    // A mismatch calls OfficeUtilsKt.failDamaged; should that return, throw null
                    // raises a NullPointerException, so a mismatch never returns Unit.
                    if (((Integer) obj).intValue() != this.$documentBytes) {
                        OfficeUtilsKt.failDamaged();
                        throw null;
                    }
                    return Unit.INSTANCE;
                case 13:
                    ((Integer) obj).intValue();
                    // The argument matters only through the unboxing, which still throws on null;
                    // the result is always the stored int.
                    return Integer.valueOf(this.$documentBytes);
                case 14:
                    int value = ((Integer) obj).intValue();
                    // Values above the stored one move down by one and the rest stay: with 3
                    // stored, 5 gives 4 while 3 and 2 are returned as they are.
                    return Integer.valueOf(value > this.$documentBytes ? value - 1 : value);
                case 15:
                    IndexedValue indexedValue = (IndexedValue) obj;
                    Intrinsics.checkNotNullParameter(indexedValue, "it");
                    // The indexed value is cast to HyperlinkValue, so a value of any other type
                    // throws ClassCastException.
                    return Boolean.valueOf(((HyperlinkValue) indexedValue.value).end <= this.$documentBytes);
                case 16:
                    PublisherShape publisherShape = (PublisherShape) obj;
                    Intrinsics.checkNotNullParameter(publisherShape, "it");
                    Integer num = publisherShape.pictureIndex;
                    // A shape with no picture index never matches.
                    return Boolean.valueOf(num != null && num.intValue() == this.$documentBytes);
                case 17:
                    // The argument n picks byte n of the stored int, counting from the lowest:
                    // with 0x12345678 and n = 1, shifting right by 8 and masking with 255 leaves
                    // 0x56. The unsigned shift keeps the result in 0..255 for negative ints too,
                    // and case 18 is identical.
                    return StringUtils.padStart('0', 2, HashCombiner.toRadixString(16, (this.$documentBytes >>> (((Integer) obj).intValue() * 8)) & 255, 16, "toString(...)"));
                case 18:
                    return StringUtils.padStart('0', 2, HashCombiner.toRadixString(16, (this.$documentBytes >>> (((Integer) obj).intValue() * 8)) & 255, 16, "toString(...)"));
                case 19:
                    TabStop tabStop = (TabStop) obj;
                    Intrinsics.checkNotNullParameter(tabStop, "it");
                    return Boolean.valueOf(tabStop.position == this.$documentBytes);
                default:
                    StoryReference storyReference = (StoryReference) obj;
                    Intrinsics.checkNotNullParameter(storyReference, "it");
                    // Every case id above 19 lands here; a stored int of 2 selects evenContent and
                    // any other value selects content.
                    return this.$documentBytes == 2 ? storyReference.evenContent : storyReference.content;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Routes each two-argument call to one of many unrelated behaviours, chosen by the id fixed at
 * construction. These include list savers that flatten a spreadsheet draft or a text source into
 * records within a 16384 budget, and composable callbacks. Others insert a default row into a
 * SQLite table and return its rowid, merge ODF styles with a parent so unset properties inherit,
 * collect distinct page names, compare archive entry names in natural order, read Netpbm pixels
 * and update ledger records. The id is the only state. Each branch casts its arguments to the
 * types it expects, so calling an id with the wrong argument types fails with a
 * ClassCastException.
 */
package app.viewer4;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.OperationCanceledException;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import checks.Checks;
import codec.Accepted;
import app.document3.Admission;
import app.document2.ArchiveEntryInfo;
import codec.CommitState;
import codec.DecodedImage;
import codec.Deferred;
import codec.FinishedRender;
import app.document3.FormatUtils;
import app.document3.LedgerRecord;
import app.document3.NetpbmHeader;
import codec.NetpbmReader;
import app.document3.PngCodec;
import codec.RenderOutcome;
import app.document3.RenderTarget;
import app.document3.StreamLedgerCoordinator;
import app.document3.Untracked;
import collections.Conversions;
import collections.EmptyLists;
import collections.Iterables;
import compose.ChangedFlags;
import compose.ComposeContext;
import core.UnitValue;
import core.ValuePair;
import errors.IllegalStateError;
import kotlin.jvm.functions.Function2;
import input.DocumentSource;
import odf.DrawingPageStyle;
import odf.GraphicStyle;
import odf.OdfParagraphStyle;
import odf.OdfTableColumnStyle;
import odf.OdfTableRowStyle;
import odf.OdfTableStyle;
import ooxml.OfficeXmlParseLimits;
import ooxml.XmlDom;
import docx.Closeables;
import saveable.SaveScope;
import state.ValueHolder;
import app.encoding.FolderGrant;
import strings.Strings;
import styledtext.Defaults;
import styledtext.StyledText;
import text.StringUtils;
import util.ResultUtils;

public final class SaverDispatcher implements Function2 {
    /**
     * Selects the branch taken by invoke; it is set once by a constructor and never changed.
     */
    public final int id;

    public SaverDispatcher(int id) {
        this.id = id;
    }

    /**
     * Only the second argument becomes the id.
     */
    public SaverDispatcher(int arity, int id) {
        this.id = id;
    }

    /**
     * The coordinator is not kept; this constructor always selects branch 20, the admission update
     * of a LedgerRecord.
     */
    public SaverDispatcher(StreamLedgerCoordinator coordinator) {
        this.id = 20;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Ids outside 0 to 21 reach the default branch, which expects an Integer and a non-null
        // String and returns unit.
        switch (this.id) {
            // Saver for a spreadsheet draft: a null draft, or one whose rows do not fit the
            // budget, saves as an empty list rather than a partial draft.
            case 0: {
                SaveScope scope = (SaveScope) first;
                SpreadsheetDraft draft = (SpreadsheetDraft) second;
                Checks.checkNotNullParameter(scope, "$this$listSaver");
                if (draft != null) {
                    List editedRows = draft.editedRows;
                    List sourceRows = draft.sourceRows;
                    char delimiter = draft.delimiter;
                    // The source rows are measured against the whole 16384 budget, and the edited
                    // rows get only what is left. For example, a source length of 10000 leaves
                    // 6384 for the edited rows. A null result from either measurement skips
                    // saving.
                    Integer sourceLength = BookReaderKt.measureCsvLength(sourceRows, delimiter, 16384);
                    if (sourceLength != null && BookReaderKt.measureCsvLength(editedRows, delimiter, 16384 - sourceLength.intValue()) != null) {
                        String sourceText = DimenUtils.joinRows(sourceRows, delimiter);
                        String editedText = DimenUtils.joinRows(editedRows, delimiter);
                        // Checks the actual joined text lengths again, summing in long so the
                        // addition cannot overflow; 10000 + 6385 = 16385 exceeds the cap and falls
                        // to the empty list.
                        if ((long) sourceText.length() + editedText.length() <= 16384L) {
                            // Nine values in fixed order: source text, edited text, delimiter as a
                            // string, the format enum's name, selected row and column, scroll row
                            // and column, and the modified flag.
                            return ResultUtils.toRecords(sourceText, editedText, String.valueOf(delimiter), draft.format.name(), draft.selectedRow, draft.selectedColumn, draft.scrollRow, draft.scrollColumn, draft.modified);
                        }
                    }
                }
                // Reached for a null draft or when any of the three size checks fails.
                return EmptyLists.EMPTY;
            }
            case 1: {
                // Composable callback that renders the truncated-sheet notice with changed flags
                // of update(1).
                ComposeContext composer = (ComposeContext) first;
                ((Integer) second).intValue();
                FilePreviewKt.showTruncatedSheetNotice(ChangedFlags.update(1), composer);
                return UnitValue.INSTANCE;
            }
            // Opens the database file at the given path, inserts a row of default values into the
            // named table, and returns that row's rowid paired with the table name.
            case 2: {
                File file = (File) first;
                String table = (String) second;
                Checks.checkNotNullParameter(file, "f");
                Checks.checkNotNullParameter(table, "t");
                Set sqlKeywords = SqliteTables.sqlKeywords;
                // Flag 16 is NO_LOCALIZED_COLLATORS with no read-only bit, so the database opens
                // read-write. Without CREATE_IF_NECESSARY the file must already exist.
                SQLiteDatabase database = SQLiteDatabase.openDatabase(file.getAbsolutePath(), null, 16);
                long rowId;
                try {
                    Checks.checkNotNull(database);
                    // Runs before the transaction begins, so anything it throws reaches the outer
                    // handler, which closes the database.
                    SqliteTables.verifySchema(database, null, true);
                    database.beginTransaction();
                    try {
                        // A table name cannot be bound as a SQL parameter, so it is spliced into
                        // the statement only after quoteIdentifier has processed it.
                        database.execSQL("INSERT INTO " + FormatUtils.quoteIdentifier(table) + " DEFAULT VALUES");
                        // Both functions report on this connection's latest statement, and they
                        // are read inside the same transaction, so they describe this insert.
                        Cursor cursor = database.rawQuery("SELECT changes(), last_insert_rowid()", null);
                        try {
                            // Exactly one changed row is required before the rowid is trusted. The
                            // throw leaves the transaction unmarked, so the insert is rolled back.
                            if (!cursor.moveToFirst() || cursor.getLong(0) != 1L) {
                                throw new IllegalStateException("The new row could not be identified.");
                            }
                            rowId = cursor.getLong(1);
                        } catch (Throwable error) {
                            // On the failure path the cursor is closed before the error leaves, so
                            // the cursor is closed on every path.
                            try {
                                throw error;
                            } catch (Throwable rethrown) {
                                Closeables.closeFinally(cursor, error);
                                throw rethrown;
                            }
                        }
                        cursor.close();
                        // Marked successful only after the cursor checks pass; endTransaction then
                        // commits the insert.
                        database.setTransactionSuccessful();
                    } catch (Throwable error) {
                        // Ending the transaction without setTransactionSuccessful rolls the insert
                        // back before the error propagates.
                        database.endTransaction();
                        throw error;
                    }
                    database.endTransaction();
                    // A failed checkpoint is only reported; cancellation still propagates
                    try {
                        Cursor checkpoint = database.rawQuery("PRAGMA wal_checkpoint(TRUNCATE)", null);
                        try {
                            checkpoint.moveToNext();
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } catch (Throwable rethrown) {
                                Closeables.closeFinally(checkpoint, error);
                                throw rethrown;
                            }
                        }
                        checkpoint.close();
                    } catch (CancellationException e) {
                        throw e;
                    } catch (OperationCanceledException e) {
                        throw e;
                    } catch (Exception e) {
                        // Other checkpoint failures are recorded and the rowid is still returned,
                        // because the insert has already committed.
                        ResultUtils.recordFailure(e);
                    }
                } catch (Throwable error) {
                    // Any failure in the outer block closes the database before propagating, so
                    // the connection is not left open.
                    try {
                        throw error;
                    } finally {
                        Closeables.closeFinally(database, error);
                    }
                }
                // The success path closes the database here, after the checkpoint attempt.
                database.close();
                return new InsertRowId(rowId, table);
            }
            // Saver for a text source: the text and the two halves of its selection are saved only
            // when the text is at most 16384 characters long.
            case 3: {
                SaveScope scope = (SaveScope) first;
                DocumentSource source = (DocumentSource) second;
                Checks.checkNotNullParameter(scope, "$this$listSaver");
                Checks.checkNotNullParameter(source, "value");
                long selection = source.selection;
                StyledText styledText = source.text;
                if (styledText.text.length() <= 16384) {
                    int emptyRange = Defaults.emptyRange;
                    // The selection packs two ints into one long: the high 32 bits give the first
                    // value and the low 32 bits give the second. For example, (5L << 32) | 9
                    // yields 5, then 9.
                    return ResultUtils.toRecords(styledText.text, Integer.valueOf((int) (selection >> 32)), Integer.valueOf((int) (selection & 4294967295L)));
                }
                // Longer text saves nothing at all instead of a truncated copy.
                return EmptyLists.EMPTY;
            }
            // Composable callback that renders the opening-document indicator with changed flags
            // of update(1).
            case 4: {
                ComposeContext composer = (ComposeContext) first;
                ((Integer) second).intValue();
                ViewerComposablesKt.OpeningDocumentIndicator(ChangedFlags.update(1), composer);
                return UnitValue.INSTANCE;
            }
            // Checks that both arguments are non-null and returns unit without any other effect.
            case 5: {
                FolderGrant folderGrant = (FolderGrant) first;
                String path = (String) second;
                Checks.checkNotNullParameter(folderGrant, "<unused var>");
                Checks.checkNotNullParameter(path, "<unused var>");
                return UnitValue.INSTANCE;
            }
            // Returns the value currently held in the holder's reference; the first argument is
            // not read.
            case 6:
                return ((ValueHolder) second).ref.get();
            // Merges a table style with its optional parent: the style's own visibility wins,
            // otherwise the parent's value applies, otherwise it stays null. The merged style
            // keeps the child's name.
            case 7: {
                OdfTableStyle style = (OdfTableStyle) first;
                OdfTableStyle parent = (OdfTableStyle) second;
                Checks.checkNotNullParameter(style, "style");
                Boolean visible = style.visible;
                if (visible == null) {
                    visible = parent != null ? parent.visible : null;
                }
                return new OdfTableStyle(visible, style.name);
            }
            // Column width inherits the same way: the child's width if set, else the parent's,
            // else null.
            case 8: {
                OdfTableColumnStyle style = (OdfTableColumnStyle) first;
                OdfTableColumnStyle parent = (OdfTableColumnStyle) second;
                Checks.checkNotNullParameter(style, "style");
                String width = style.width;
                if (width == null) {
                    width = parent != null ? parent.width : null;
                }
                return new OdfTableColumnStyle(width, style.name);
            }
            // Height and minimum height inherit independently, so a child may set one and take the
            // other from its parent.
            case 9: {
                OdfTableRowStyle style = (OdfTableRowStyle) first;
                OdfTableRowStyle parent = (OdfTableRowStyle) second;
                Checks.checkNotNullParameter(style, "style");
                String height = style.height;
                if (height == null) {
                    height = parent != null ? parent.height : null;
                }
                String minHeight = style.minHeight;
                if (minHeight == null) {
                    minHeight = parent != null ? parent.minHeight : null;
                }
                return new OdfTableRowStyle(height, minHeight, style.name);
            }
            // Fill colour falls back to the parent's when the child leaves it unset.
            case 10: {
                DrawingPageStyle style = (DrawingPageStyle) first;
                DrawingPageStyle parent = (DrawingPageStyle) second;
                Checks.checkNotNullParameter(style, "style");
                String fillColor = style.fillColor;
                if (fillColor == null) {
                    fillColor = parent != null ? parent.fillColor : null;
                }
                return new DrawingPageStyle(fillColor, style.name);
            }
            // Graphic styles merge property by property with the parent, except for gradients and
            // images, whose inheritance depends on the child's own fill settings.
            case 11: {
                GraphicStyle style = (GraphicStyle) first;
                GraphicStyle parent = (GraphicStyle) second;
                Checks.checkNotNullParameter(style, "style");
                String ownGradient = style.gradientName;
                Boolean ownFillNone = style.fillNone;
                String ownFillColor = style.fillColor;
                // Fill colour and the no-fill flag each inherit independently. The gradient and
                // image rules below test the child's own values, not these merged ones.
                String fillColor = ownFillColor == null ? parent != null ? parent.fillColor : null : ownFillColor;
                Boolean fillNone = ownFillNone == null ? parent != null ? parent.fillNone : null : ownFillNone;
                // An inherited gradient or image only applies while the style sets no fill of its own
                String gradientName;
                if (ownGradient == null) {
                    if (parent != null) {
                        gradientName = parent.gradientName;
                        // For example, a child with its own fill colour under a parent that has a
                        // gradient gets no gradient, so its solid fill is not covered.
                        if (gradientName == null || ownFillColor != null || Checks.areEqual(ownFillNone, Boolean.TRUE)) {
                            gradientName = null;
                        }
                    } else {
                        gradientName = null;
                    }
                } else {
                    gradientName = ownGradient;
                }
                String imageName = style.imageName;
                if (imageName == null) {
                    if (parent != null) {
                        imageName = parent.imageName;
                        // An inherited image is also dropped when the child names its own
                        // gradient. An image set on the child itself is always kept.
                        if (imageName == null || ownFillColor != null || ownGradient != null || Checks.areEqual(ownFillNone, Boolean.TRUE)) {
                            imageName = null;
                        }
                    } else {
                        imageName = null;
                    }
                }
                String strokeColor = style.strokeColor;
                if (strokeColor == null) {
                    strokeColor = parent != null ? parent.strokeColor : null;
                }
                String strokeWidth = style.strokeWidth;
                if (strokeWidth == null) {
                    strokeWidth = parent != null ? parent.strokeWidth : null;
                }
                Boolean shadow = style.shadow;
                if (shadow == null) {
                    shadow = parent != null ? parent.shadow : null;
                }
                // Text properties inherit field by field from the parent's text style. Both text
                // styles are dereferenced without a null check, so they must be non-null.
                OdfParagraphStyle textStyle = style.textStyle;
                String fontName = textStyle.fontName;
                if (fontName == null) {
                    fontName = parent != null ? parent.textStyle.fontName : null;
                }
                String fontSize = textStyle.fontSize;
                if (fontSize == null) {
                    fontSize = parent != null ? parent.textStyle.fontSize : null;
                }
                String color = textStyle.color;
                if (color == null) {
                    color = parent != null ? parent.textStyle.color : null;
                }
                Boolean bold = textStyle.bold;
                if (bold == null) {
                    bold = parent != null ? parent.textStyle.bold : null;
                }
                Boolean italic = textStyle.italic;
                if (italic == null) {
                    italic = parent != null ? parent.textStyle.italic : null;
                }
                Boolean underline = textStyle.underline;
                if (underline == null) {
                    underline = parent != null ? parent.textStyle.underline : null;
                }
                // The six merged text values go to copyWith on the child's text style, and the
                // result keeps the child's name.
                return new GraphicStyle(fillColor, fillNone, gradientName, imageName, strokeColor, strokeWidth, shadow, OdfParagraphStyle.copyWith(textStyle, fontName, fontSize, color, bold, italic, underline, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 2097026), style.name);
            }
            // Returns the number of pages; the document is only checked for null.
            case 12: {
                Document document = (Document) first;
                List pages = (List) second;
                Checks.checkNotNullParameter(document, "<unused var>");
                Checks.checkNotNullParameter(pages, "pages");
                return Integer.valueOf(pages.size());
            }
            // Collects each page element's name attribute and returns the list only if every name
            // is non-blank and distinct; otherwise it returns null.
            case 13: {
                Document document = (Document) first;
                Iterable pages = (List) second;
                Checks.checkNotNullParameter(document, "<unused var>");
                Checks.checkNotNullParameter(pages, "pages");
                // The initial capacity comes from the collection's size when known, otherwise 10.
                ArrayList names = new ArrayList<>(Iterables.sizeOrDefault(pages, 10));
                Iterator iterator = pages.iterator();
                while (iterator.hasNext()) {
                    Node element = (Element) iterator.next();
                    Checks.checkNotNullParameter(element, "element");
                    NamedNodeMap attributes = element.getAttributes();
                    int length = attributes.getLength();
                    String name = null;
                    for (int index = 0; index < length; index++) {
                        Node attribute = attributes.item(index);
                        OfficeXmlParseLimits limits = XmlDom.defaultLimits;
                        // The first attribute that localNameEquals accepts for "name", with ':' as
                        // the separator, supplies the value, and the scan stops there.
                        if (Strings.localNameEquals(attribute, "getNodeName(...)", ':', "name")) {
                            name = attribute.getNodeValue();
                            break;
                        }
                    }
                    // A page with no name attribute gets an empty string, which the blank check
                    // below rejects, so any unnamed page makes the whole result null.
                    if (name == null) {
                        name = "";
                    }
                    names.add(name);
                }
                // Page names are only usable when none is blank and all are distinct
                for (Object name : names) {
                    if (StringUtils.isBlank((String) name)) {
                        return null;
                    }
                }
                // A set as large as the list means no duplicates; for [A, B, A] the set has 2
                // elements against 3, so null is returned.
                return Conversions.toSet(names).size() == names.size() ? names : null;
            }
            // Checks the image for null, unboxes the long and returns unit with no other effect.
            case 14: {
                DecodedImage image = (DecodedImage) first;
                ((Long) second).longValue();
                Checks.checkNotNullParameter(image, "<unused var>");
                return UnitValue.INSTANCE;
            }
            // Comparator for archive entries by name; it returns a negative, zero or positive
            // Integer.
            case 15: {
                ArchiveEntryInfo left = (ArchiveEntryInfo) first;
                ArchiveEntryInfo right = (ArchiveEntryInfo) second;
                String leftName = left.name;
                String rightName = right.name;
                int leftIndex = 0;
                int rightIndex = 0;
                int result;
                // Natural order: digit runs compare by numeric value, other characters ignoring case
                while (true) {
                    // Once either name is used up, the one with fewer characters left sorts first;
                    // "a" against "ab" leaves 0 against 1, giving -1. Ties fall back to compareTo
                    // on the full names, so names that differ only in case or leading zeros still
                    // get a fixed order.
                    if (leftIndex >= leftName.length() || rightIndex >= rightName.length()) {
                        int remaining = Checks.compare(leftName.length() - leftIndex, rightName.length() - rightIndex);
                        result = remaining != 0 ? remaining : leftName.compareTo(rightName);
                        break;
                    }
                    char leftChar = leftName.charAt(leftIndex);
                    // ':' directly follows '9', so this range test accepts exactly the ASCII
                    // digits.
                    if ('0' <= leftChar && leftChar < ':') {
                        char rightChar = rightName.charAt(rightIndex);
                        if ('0' <= rightChar && rightChar < ':') {
                            int leftEnd = leftIndex;
                            while (leftEnd < leftName.length()) {
                                char digit = leftName.charAt(leftEnd);
                                if ('0' > digit || digit >= ':') {
                                    break;
                                }
                                leftEnd++;
                            }
                            int rightEnd = rightIndex;
                            while (rightEnd < rightName.length()) {
                                char digit = rightName.charAt(rightEnd);
                                if ('0' > digit || digit >= ':') {
                                    break;
                                }
                                rightEnd++;
                            }
                            String leftDigits = leftName.substring(leftIndex, leftEnd);
                            Checks.checkNotNullExpressionValue(leftDigits, "substring(...)");
                            // Leading zeros are dropped so that "007" and "7" compare as equal
                            // numbers; an all-zero run becomes "0".
                            String leftNumber = StringUtils.stripLeadingChar(leftDigits, '0');
                            if (leftNumber.length() == 0) {
                                leftNumber = "0";
                            }
                            String rightDigits = rightName.substring(rightIndex, rightEnd);
                            Checks.checkNotNullExpressionValue(rightDigits, "substring(...)");
                            String rightNumber = StringUtils.stripLeadingChar(rightDigits, '0');
                            if (rightNumber.length() == 0) {
                                rightNumber = "0";
                            }
                            // Compares numbers without parsing, so digit runs of any length cannot
                            // overflow. A shorter stripped string is a smaller number, and equal
                            // lengths compare digit by digit. For "9" against "10", length 1 is
                            // less than 2, so 9 sorts first.
                            int lengthOrder = Checks.compare(leftNumber.length(), rightNumber.length());
                            result = lengthOrder != 0 ? lengthOrder : leftNumber.compareTo(rightNumber);
                            if (result != 0) {
                                break;
                            }
                            // Equal numbers skip both runs, whose raw lengths may differ: "a01b"
                            // against "a1c" resumes at 'b' and 'c'.
                            leftIndex = leftEnd;
                            rightIndex = rightEnd;
                            continue;
                        }
                    }
                    // Reached for non-digits, or when only one side is a digit; characters are
                    // compared after lower-casing.
                    result = Checks.compare(Character.toLowerCase(leftName.charAt(leftIndex)), Character.toLowerCase(rightName.charAt(rightIndex)));
                    if (result != 0) {
                        break;
                    }
                    leftIndex++;
                    rightIndex++;
                }
                return Integer.valueOf(result);
            }
            // Lowers a count by one, and yields null once the count would reach zero: 3 gives 2,
            // while 1 or a missing count gives null.
            case 16: {
                String key = (String) first;
                Integer count = (Integer) second;
                Checks.checkNotNullParameter(key, "<unused var>");
                return count != null && count.intValue() > 1 ? Integer.valueOf(count.intValue() - 1) : null;
            }
            // Reads one plain PBM pixel: after skipping whitespace, a single '0' or '1' byte
            // (ASCII 48 or 49) is consumed. Any other byte, or the end of input, yields null.
            case 17: {
                NetpbmReader reader = (NetpbmReader) first;
                NetpbmHeader header = (NetpbmHeader) second;
                Checks.checkNotNullParameter(reader, "reader");
                Checks.checkNotNullParameter(header, "<unused var>");
                reader.skipWhitespace();
                int position = reader.pos;
                Integer bit;
                if (position < reader.limit) {
                    // Masking with 255 reads the byte as unsigned.
                    int value = reader.bytes[position] & 255;
                    if (value == 48 || value == 49) {
                        // The read position advances only on a valid digit, so a rejected byte is
                        // not consumed.
                        reader.pos = position + 1;
                        bit = value - 48;
                    } else {
                        bit = null;
                    }
                } else {
                    bit = null;
                }
                if (bit != null) {
                    int bitValue = bit;
                    if (bitValue != 0) {
                        if (bitValue == 1) {
                            return PngCodec.rgb(0, 0, 0);
                        }
                    } else {
                        // In PBM, 0 is white and 1 is black.
                        return PngCodec.rgb(255, 255, 255);
                    }
                }
                return null;
            }
            // Reads one grey sample, rejecting it unless it lies between 0 and the header's
            // maximum. The scaled value fills all three channels.
            case 18: {
                NetpbmReader reader = (NetpbmReader) first;
                NetpbmHeader header = (NetpbmHeader) second;
                Checks.checkNotNullParameter(reader, "reader");
                Checks.checkNotNullParameter(header, "header");
                int maxValue = header.maxValue;
                Integer sample = reader.readNumber();
                if (sample != null) {
                    int value = sample.intValue();
                    if (value < 0 || value > maxValue) {
                        sample = null;
                    }
                    if (sample != null) {
                        int gray = PngCodec.scaleSample(sample, maxValue);
                        return PngCodec.rgb(gray, gray, gray);
                    }
                }
                return null;
            }
            // Reads the red, green and blue samples in that order, each range-checked against the
            // header's maximum. The first missing or out-of-range sample returns null without
            // reading the rest.
            case 19: {
                NetpbmReader reader = (NetpbmReader) first;
                NetpbmHeader header = (NetpbmHeader) second;
                Checks.checkNotNullParameter(reader, "reader");
                Checks.checkNotNullParameter(header, "header");
                int maxValue = header.maxValue;
                Integer redSample = reader.readNumber();
                if (redSample != null) {
                    int redValue = redSample.intValue();
                    if (redValue < 0 || redValue > maxValue) {
                        redSample = null;
                    }
                    if (redSample != null) {
                        int red = redSample.intValue();
                        Integer greenSample = reader.readNumber();
                        if (greenSample != null) {
                            int greenValue = greenSample.intValue();
                            if (greenValue < 0 || greenValue > maxValue) {
                                greenSample = null;
                            }
                            if (greenSample != null) {
                                int green = greenSample.intValue();
                                Integer blueSample = reader.readNumber();
                                if (blueSample != null) {
                                    int blueValue = blueSample.intValue();
                                    if (blueValue < 0 || blueValue > maxValue) {
                                        blueSample = null;
                                    }
                                    if (blueSample != null) {
                                        // Each channel is scaled against the same maximum before
                                        // the colour is built.
                                        return PngCodec.rgb(PngCodec.scaleSample(red, maxValue), PngCodec.scaleSample(green, maxValue), PngCodec.scaleSample(blueSample.intValue(), maxValue));
                                    }
                                    return null;
                                }
                                return null;
                            }
                            return null;
                        }
                        return null;
                    }
                    return null;
                }
                return null;
            }
            // Applies an admission outcome to a ledger record. Accepted and Deferred release the
            // commit with no reason, Untracked degrades it with a sanitised copy of its message,
            // and any other outcome throws.
            case 20: {
                LedgerRecord current = (LedgerRecord) first;
                Admission outcome = (Admission) second;
                Checks.checkNotNullParameter(current, "current");
                Checks.checkNotNullParameter(outcome, "outcome");
                ValuePair commit;
                if (!outcome.equals(Accepted.INSTANCE) && !outcome.equals(Deferred.INSTANCE)) {
                    if (!(outcome instanceof Untracked)) {
                        throw new IllegalStateError(0);
                    }
                    String reason = StreamLedgerCoordinator.sanitizeReason(((Untracked) outcome).message);
                    commit = new ValuePair(CommitState.DEGRADED, reason);
                } else {
                    commit = new ValuePair(CommitState.RELEASED, null);
                }
                // The commit state and reason chosen above go into the copy of the current record.
                return LedgerRecord.copyWith(current, 0L, null, null, 0L, false, false, false, null, false, null, null, null, null, null, (CommitState) commit.first, (String) commit.second, null, null, false, false, 32767999);
            }
            // Applies a new render target to a ledger record. A finished render clears the last
            // outcome, and sets the flag if a marker was pending or an outcome existed. Any other
            // target keeps the last outcome.
            case 21: {
                LedgerRecord current = (LedgerRecord) first;
                RenderTarget outcome = (RenderTarget) second;
                Checks.checkNotNullParameter(current, "current");
                RenderOutcome lastOutcome = current.renderOutcome;
                Checks.checkNotNullParameter(outcome, "outcome");
                boolean finished = outcome instanceof FinishedRender;
                // For example, a finished render on a record that had an outcome passes null for
                // the outcome and true for the flag.
                return LedgerRecord.copyWith(current, 0L, outcome, null, 0L, false, false, false, finished ? null : lastOutcome, finished && (current.hasPendingMarker || lastOutcome != null), null, null, null, null, null, null, null, null, null, false, false, 33548271);
            }
            // Fallback for any other id: it unboxes the Integer, checks that the String is
            // non-null and returns unit.
            default:
                ((Integer) first).intValue();
                Checks.checkNotNullParameter((String) second, "<unused var>");
                return UnitValue.INSTANCE;
        }
    }
}

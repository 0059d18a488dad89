/*
 * Turns a single value into a string, or null, with the mapping fixed by the variant number given
 * at construction. invoke casts its argument to the type the chosen variant expects, so passing
 * any other type throws ClassCastException. Variants 0 to 8 each have their own branch, and every
 * other number, negative or larger, takes the JSON branch.
 */
package pptx;

import org.w3c.dom.Element;

import app.dicom.JsonEncoder;
import kotlin.jvm.functions.Function1;
import app.parquet.Field2;
import app.parquet.LeafColumn;
import app.ripple.StringUtils;
import docx.DocumentHelpers;
import files.FileNames;
import formatting.Strings;
import ooxml.OfficeXmlParseLimits;
import ooxml.XmlDom;
import parsing.StringUtils2;
import strings.StringConcat;
import kotlin.Pair;

/** Single-argument mappers used by several call sites; {@code variant} selects the mapping. */
public final class ValueMapper implements Function1 {
    /**
     * Fixed at construction; chooses the branch that invoke takes on every call.
     */
    public final int variant;

    public ValueMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.variant) {
            case 0:
                {
                    PptxTableCell cell = (PptxTableCell) o;
                    return cell.text;
                }
            case 1:
                {
                    NumericValue numericValue = (NumericValue) o;
                    return String.valueOf(numericValue.value);
                }
            case 2:
                {
                    Element element = (Element) o;
                    OfficeXmlParseLimits limits = XmlDom.DEFAULT_LIMITS;
                    return XmlDom.getTextContent(element);
                }
            case 3:
                {
                    Paragraph paragraph = (Paragraph) o;
                    return paragraph.text;
                }
            case 4:
                {
                    Field2 field = (Field2) o;
                    // Yields the field name, a colon and a space, then the field's type
                    // description.
                    return FileNames.join3(field.name, ": ", field.getTypeDescription());
                }
            case 5:
                {
                    // Returns null for any argument without casting it.
                    return null;
                }
            case 6:
                {
                    byte[] bytes = (byte[]) o;
                    return DocumentHelpers.encodeBytes(bytes);
                }
            case 7:
                {
                    LeafColumn leafColumn = (LeafColumn) o;
                    return FileNames.join3(leafColumn.name, ": ", leafColumn.getTypeName());
                }
            case 8:
                {
                    // CSV row: both values quoted, embedded quotes doubled
                    kotlin.Pair pair = (kotlin.Pair) o;
                    // Both components must be Strings or the cast throws; for example the pair say
                    // "hi" and x becomes "say ""hi""","x" followed by CRLF.
                    String first = (String) pair.getFirst();
                    String second = (String) pair.getSecond();
                    return Strings.concat4(
                            StringConcat.concat3("\"", StringUtils2.replaceText(first, "\"", "\"\"", false), "\""), ",",
                            StringConcat.concat3("\"", StringUtils2.replaceText(second, "\"", "\"\"", false), "\""),
                            "\r\n");
                }
            // Reached by every variant other than 0 through 8.
            default:
                {
                    // JSON object with tag and value
                    kotlin.Pair pair = (kotlin.Pair) o;
                    // Each component goes through JsonEncoder.toJsonString before it is placed
                    // under the tag and value keys.
                    String first = (String) pair.getFirst();
                    String second = (String) pair.getSecond();
                    return StringUtils.concat5("{\"tag\":", JsonEncoder.toJsonString(first), ",\"value\":",
                            JsonEncoder.toJsonString(second), "}");
                }
        }
    }
}

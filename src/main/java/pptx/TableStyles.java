/*
 * Holds a static lookup from table style id to a ThemeFamily built from a family name and a
 * variant number, parsed once when the class loads. It also has helpers that build uniform cell
 * borders. createBorders puts a border from createLine under each of six side names, all with the
 * same color and width.
 */
package pptx;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.navigation.ComposeUtilsKt;
import constants.CollectionUtils2;
import constants.MapUtils2;
import text3.AdjustParam;
import text3.LineIterator;
import text3.StringUtils;

public abstract class TableStyles {
    /**
     * Insertion-ordered, so iteration follows the order of lines in the source text. It is filled
     * in the static block and cannot be reassigned afterwards.
     */
    public static final LinkedHashMap styles;

    static {
        // Each line: style id, theme family, variant
        AdjustParam lines = StringUtils.lineSequence("{2D5ABB26-0587-4C30-8999-92F81FD0307C} none 0\n{5940675A-B579-460E-94D1-54222C63F5DA} grid 0\n{3C2FFA5D-87B4-456A-9821-1D502468CF0F} themed1 1\n{284E427A-3D55-4303-BF80-6455036E1DE7} themed1 2\n{69C7853C-536D-4A76-A0AE-DD22124D55A5} themed1 3\n{35758FB7-9AC5-4552-8A53-C91805E547FA} themed1 5\n{9D7B26C5-4107-4FEC-AEDC-1716B250A1EF} light1 0\n{0E3FDE45-AF77-4B5C-9715-49D594BDF05E} light1 2\n{C083E6E3-FA7D-4D7B-A595-EF9225AFEA82} light1 3\n{D27102A9-8310-4765-A935-A1911B00CA55} light1 4\n{5FD0F851-EC5A-4D38-B0AD-8093EC10F338} light1 5\n{68D230F3-CF80-4859-8CE7-A43EE81993B5} light1 6\n{7E9639D4-E3E2-4D34-9284-5A2195B3D0D7} light2 0\n{69012ECD-51FC-41F1-AA8D-1B2483CD663E} light2 1\n{72833802-FEF1-4C79-8D5D-14CF1EAF98D9} light2 2\n{F2DE63D5-997A-4646-A377-4702673A728D} light2 3\n{17292A2E-F333-43FB-9621-5CBBE7FDCDCB} light2 4\n{5A111915-BE36-4E01-A7E5-04B1672EAD32} light2 5\n{912C8C85-51F0-491E-9774-3900AFEF0FD7} light2 6\n{616DA210-FB5B-4158-B5E0-FEB733F419BA} light3 0\n{E8B1032C-EA38-4F05-BA0D-38AFFFC7BED3} light3 6\n{1FECB4D8-DB02-4DC6-A0A2-4F2EBAE1DC90} medium1 3\n{073A0DAA-6AF3-43AB-8588-CEC1D06C72B9} medium2 0\n{5C22544A-7EE6-4342-B048-85BDC9FD1C3A} medium2 1\n{21E4AEA4-8DFA-4A89-87EB-49C32662AFE0} medium2 2\n{F5AB1C69-6EDB-4FF4-983F-18BD219EF322} medium2 3\n{00A15C55-8517-42AA-B614-E9B94910E393} medium2 4\n{7DF18680-E054-41AD-8BC1-D1AEF772440D} medium2 5\n{93296810-A885-4BE3-A3E7-6D5BEEA58F35} medium2 6\n{EB9631B5-78F2-41C9-869B-9F39066F8104} medium3 4\n{2A488322-F2BA-4B5B-9748-0D474271808F} medium3 6\n{E8034E78-7F5D-4C2E-B375-FC64B27BC917} dark1 0\n{5202B0CA-FC54-4496-8BCA-5EF66A818D29} dark2 0");
        LinkedHashMap map = new LinkedHashMap();
        Iterator iterator = lines.iterator();
        while (true) {
            LineIterator lineIterator = (LineIterator) iterator;
            if (!lineIterator.hasNext()) {
                styles = map;
                break;
            }
            // Splits each line on spaces. Token 0 is the key, token 1 the family name, and token 2
            // goes through Integer.parseInt, so a non-numeric variant would make class loading
            // fail. A repeated id would keep only the value from its last line.
            List parts = StringUtils.split((String) lineIterator.next(), new char[]{' '}, 0, 6);
            map.put(parts.get(0), new ThemeFamily((String) parts.get(1), Integer.parseInt((String) parts.get(2))));
        }
    }

    /**
     * The third border argument is "dbl" only when width is exactly 50800. Any other width,
     * including the 12700 used by createBorders, leaves it null.
     */
    public static final PptxTableCellBorder createLine(ColorSpec colorSpec, long width) {
        return new PptxTableCellBorder(colorSpec, Long.valueOf(width), width == 50800 ? "dbl" : null, 4);
    }

    public static LinkedHashMap createBorders(ColorSpec colorSpec) {
        Iterable sides = ComposeUtilsKt.listOfElements(new String[]{"left", "right", "top", "bottom", "insideH", "insideV"});
        // Sizes the map from the six side names, with a floor of 16 for the capacity.
        int capacity = MapUtils2.mapCapacity(CollectionUtils2.sizeOrDefault(sides, 10));
        LinkedHashMap map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator iterator = sides.iterator();
        while (iterator.hasNext()) {
            Object side = iterator.next();
            // Each side gets its own border object from a separate createLine call, all with width
            // 12700.
            map.put((String) side, createLine(colorSpec, 12700L));
        }
        return map;
    }
}

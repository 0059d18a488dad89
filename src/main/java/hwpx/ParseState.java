/*
 * Mutable working state for a parse: three int counters, their boxed counterparts, lists of
 * slides, shapes, pictures, text boxes and tables, the current table properties and cell margins,
 * and a pending value. Only index, count and indexValue have getters; everything else is read and
 * written through the public fields.
 */
package hwpx;

import docx.TableCellMargins;
import docx.TableProperties;
import java.util.ArrayList;

public final class ParseState {
    public int index;
    public int count;
    public int total;
    /**
     * The boxed values start as null while the int counters start at 0, so a null shows a value
     * never set.
     */
    public Integer indexValue;
    public Integer countValue;
    public Integer totalValue;

    public final ArrayList slides;
    public final ArrayList shapes;
    public final ArrayList pictures;
    public final ArrayList textBoxes;
    public final ArrayList tables = new ArrayList<>();

    /**
     * Starts with four null entries and 32767; margins below start at zero on all four sides.
     */
    public TableProperties tableProperties = new TableProperties(null, null, null, null, 32767);

    public TableCellMargins margins = new TableCellMargins(0, 0, 0, 0);

    public Object pending = ld.v_2.h;

    public ParseState() {
        slides = new ArrayList<>();
        shapes = new ArrayList<>();
        pictures = new ArrayList<>();
        textBoxes = new ArrayList<>();
    }

    public final Integer getIndexValue() {
        return this.indexValue;
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getCount() {
        return this.count;
    }

}

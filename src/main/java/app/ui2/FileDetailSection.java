/*
 * Holds one titled section of details as an immutable value: a list of rows, optional text and a
 * monospace flag. The mask constructor fills in defaults for omitted parts, and copy rebuilds a
 * section with new rows while keeping its title and monospace flag.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.List;

public final class FileDetailSection {

    public final String title;
    public final List rows;
    public final String text;
    public final boolean monospace;

    /**
     * Bit 4 of mask sets text to null, bit 2 replaces rows with vd.v_2.g, and bit 8 turns
     * monospace off. For example, mask 6 yields null text, rows vd.v_2.g and monospace true.
     */
    public FileDetailSection(int mask, String title, String text, ArrayList rows) {
        this(title, (mask & 4) != 0 ? null : text, (mask & 2) != 0 ? vd.v_2.g : rows, (mask & 8) == 0);
    }

    public FileDetailSection(String title, String text, List rows, boolean monospace) {
        le.k_2.g(title, "title");
        le.k_2.g(rows, "rows");
        this.title = title;
        this.rows = rows;
        this.text = text;
        this.monospace = monospace;
    }

    /**
     * rows always comes from the argument. Bit 4 of mask keeps the section's own text instead of
     * the text argument, so mask 4 changes only the rows.
     */
    public static FileDetailSection copy(FileDetailSection section, ArrayList rows, String text, int mask) {
        String newText = (mask & 4) != 0 ? section.text : text;
        boolean z = section.monospace;
        le.k_2.g(section.title, "title");
        return new FileDetailSection(section.title, newText, rows, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileDetailSection)) {
            return false;
        }
        FileDetailSection fileDetailSection = (FileDetailSection) obj;
        if (!le.k_2.c(this.title, fileDetailSection.title)) {
            return false;
        }
        if (!le.k_2.c(this.rows, fileDetailSection.rows)) {
            return false;
        }
        if (!le.k_2.c(this.text, fileDetailSection.text)) {
            return false;
        }
        if (this.monospace != fileDetailSection.monospace) {
            return false;
        }
        return true;
    }

    /**
     * Null text counts as 0, and the monospace hash is added after the last multiply by 31.
     */
    @Override
    public final int hashCode() {
        int b = ff.f_2.b(this.title.hashCode() * 31, 31, this.rows);
        String str = this.text;
        return Boolean.hashCode(this.monospace) + ((b + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder v = ff.f_2.n("FileDetailSection(title=", this.title, ", rows=", this.rows, ", text=");
        v.append(this.text);
        v.append(", monospace=");
        v.append(this.monospace);
        v.append(")");
        return v.toString();
    }
}

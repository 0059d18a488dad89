/*
 * Value type for one titled section of file details: a title, a list of rows, optional text and a
 * monospace flag. A mask-based constructor and the static copy fill omitted arguments according to
 * bits of an int. equals, hashCode and toString cover all four fields.
 */
package app.ui4;

import app.kotlin.collections.EmptyList;
import app.util.Intrinsics;
import database.ValueHelpers;

import java.util.ArrayList;
import java.util.List;

public final class FileDetailSection {
    public final String title;
    public final List rows;
    public final String text;
    public final boolean monospace;

    /**
     * Bit 4 of i drops str2 to null, bit 2 replaces list with EmptyList.h, and monospace is true
     * unless bit 8 is set. For example, i = 6 gives null text, EmptyList.h rows and monospace
     * true, while i = 8 keeps str2 and list but makes monospace false.
     */
    public FileDetailSection(int i, String str, String str2, ArrayList list) {
        this(str, (i & 4) != 0 ? null : str2, (i & 2) != 0 ? EmptyList.h : list, (i & 8) == 0);
    }

    public FileDetailSection(String title, String text, List rows, boolean monospace) {
        Intrinsics.g(title, "title");
        Intrinsics.g(rows, "rows");
        this.title = title;
        this.rows = rows;
        this.text = text;
        this.monospace = monospace;
    }

    /**
     * title and monospace always come from the source, and rows is always the passed list whatever
     * i holds. Only bit 4 matters: with i = 4 the source's text is kept and str is ignored,
     * otherwise str replaces it.
     */
    public static FileDetailSection copy(FileDetailSection fileDetailSection, ArrayList rows, String str, int i) {
        String title = fileDetailSection.title;
        if ((i & 4) != 0) {
            str = fileDetailSection.text;
        }
        boolean z = fileDetailSection.monospace;
        Intrinsics.g(title, "title");
        return new FileDetailSection(title, str, rows, z);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileDetailSection)) {
            return false;
        }
        FileDetailSection fileDetailSection = (FileDetailSection) obj;
        if (!Intrinsics.c(this.title, fileDetailSection.title) || !Intrinsics.c(this.rows, fileDetailSection.rows) || !Intrinsics.c(this.text, fileDetailSection.text) || this.monospace != fileDetailSection.monospace) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i;
        int combineListHash = ValueHelpers.combineListHash(this.title.hashCode() * 31, 31, this.rows);
        String str = this.text;
        // A null text contributes 0, so it hashes the same as a text whose own hash is 0.
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        // The result is (listPart + textHash) * 31 plus the Boolean hash of monospace.
        return Boolean.hashCode(this.monospace) + ((combineListHash + i) * 31);
    }

    public final String toString() {
        List list = this.rows;
        StringBuilder newBuilderWithList = ValueHelpers.newBuilderWithList("FileDetailSection(title=", this.title, ", rows=", list, ", text=");
        newBuilderWithList.append(this.text);
        newBuilderWithList.append(", monospace=");
        newBuilderWithList.append(this.monospace);
        newBuilderWithList.append(")");
        return newBuilderWithList.toString();
    }
}

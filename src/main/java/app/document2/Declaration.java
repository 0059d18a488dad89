/*
 * Immutable record of a title, a list of rows and an optional text. It compares, hashes and prints
 * by value across all three fields.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import java.util.List;
import strings.BuilderAppender;

public final class Declaration {
    public final String title;
    public final List rows;
    public final String text;

    public Declaration(String title, String text, List rows) {
        this.title = title;
        this.rows = rows;
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Declaration)) {
            return false;
        }
        Declaration declaration = (Declaration) obj;
        if (!le.k_2.c(this.title, declaration.title)) {
            return false;
        }
        if (!le.k_2.c(this.rows, declaration.rows)) {
            return false;
        }
        if (le.k_2.c(this.text, declaration.text)) {
            return true;
        }
        return false;
    }

    /**
     * The hash starts from title*31, folds in rows with BuilderAppender.combineList and then adds
     * text's hash. A null text adds 0, but title's hashCode is called directly, so title must be
     * non-null here.
     */
    public final int hashCode() {
        int combineList = BuilderAppender.combineList(this.title.hashCode() * 31, 31, this.rows);
        String textValue = this.text;
        int i = 0;
        if (textValue != null) {
            i = textValue.hashCode();
        }
        return combineList + i;
    }

    public final String toString() {
        StringBuilder buildFields = BuilderAppender.buildFields("Declaration(title=", this.title, ", rows=", this.rows, ", text=");
        return HashUtil.concatThree(buildFields, this.text, ")");
    }
}

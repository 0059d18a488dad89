/*
 * A PostScript name value: its text plus whether it is executable or literal. Two names are equal
 * only if both text and flag match, and hashing uses both.
 */
package postscript;

import app.util.Intrinsics;

import docx.AtomicCasUtils;

public final class PsName {
    public final String text;
    public final boolean executable;

    public PsName(String text) {
        // A name made this way is literal, with executable false.
        this(text, false);
    }

    public PsName(String text, boolean executable) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.executable = executable;
    }

    /**
     * Returns a new name with the same text and the given flag; the original is unchanged, since
     * both fields are final.
     */
    public static PsName withExecutable(PsName name, boolean value) {
        String text = name.text;
        Intrinsics.checkNotNullParameter(text, "text");
        return new PsName(text, value);
    }

    public final boolean isExecutable() {
        return this.executable;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.executable) + (this.text.hashCode() * 31);
    }

    @Override
    public String toString() {
        return AtomicCasUtils.concatBoolean("PsName(text=", this.text, ", executable=", ")", this.executable);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PsName)) {
            return false;
        }
        PsName psName = (PsName) other;
        if (!Intrinsics.areEqual(this.text, psName.text) || this.executable != psName.executable) {
            return false;
        }
        return true;
    }

}

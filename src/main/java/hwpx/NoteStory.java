/*
 * Immutable value of four counts and a kind string, with equality, hashing and text output over
 * all five.
 */
package hwpx;

import app.layout.LayoutMath;
import app.opener.StringHelper;
import app.ripple.StringUtils;
import text.StringConcat;

public final class NoteStory {
    public final int characters;
    public final int base;
    public final int positions;
    public final int references;
    public final String kind;

    /**
     * The argument order (references, positions, base, characters, kind) differs from the field
     * order and from toString, which starts with kind; callers must pass values in this order.
     */
    public NoteStory(int references, int positions, int base, int characters, String kind) {
        this.kind = kind;
        this.references = references;
        this.positions = positions;
        this.base = base;
        this.characters = characters;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NoteStory) {
                NoteStory noteStory = (NoteStory) obj;
                // kind is dereferenced directly, so a null kind throws NullPointerException here
                // and in hashCode.
                if (!this.kind.equals(noteStory.kind) || this.references != noteStory.references
                        || this.positions != noteStory.positions || this.base != noteStory.base
                        || this.characters != noteStory.characters) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from kind, folds in references, positions and base with multiplier 31, then adds
        // characters.
        int hashCode = this.kind.hashCode() * 31;
        return Integer.hashCode(this.characters) + StringUtils.combineInt(this.base,
                StringUtils.combineInt(this.positions, StringUtils.combineInt(this.references, hashCode, 31), 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder buildStringBuilder = LayoutMath.buildStringBuilder(this.references, "NoteStory(kind=", this.kind,
                ", references=", ", positions=");
        StringHelper.appendIntStringInt(buildStringBuilder, this.positions, ", base=", this.base, ", characters=");
        return StringConcat.appendIntAndClose(buildStringBuilder, this.characters, ")");
    }
}

/*
 * Immutable DocxElement pairing a list level number with an enabled flag, both exposed through
 * getters.
 */
package app.docx;

public final class ListLevelInfo extends DocxElement {
    public final int level;
    public final boolean enabled;

    public ListLevelInfo(int i, boolean z) {
        this.level = i;
        this.enabled = z;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final int getLevel() {
        return this.level;
    }
}

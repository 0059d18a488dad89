/*
 * Wraps a DecryptResult in a final field so it can serve as a Tag.
 */
package app.viewer4;

import ooxml.DecryptResult;

public final class OptionsHolder implements Tag {
    public final DecryptResult target;

    public OptionsHolder(DecryptResult parseOptions) {
        this.target = parseOptions;
    }
}

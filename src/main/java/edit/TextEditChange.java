/*
 * Immutable record of one text edit: the text before and after, the selections around it, an
 * origin offset and a timestamp. The constructor rejects edits where both texts are empty and
 * derives the type from which side is empty, and classify() maps type and selections onto a
 * SelectionOrigin.
 */
package edit;

import text.Defaults;

public final class TextEditChange {
    public final EditType type;
    public final long postSelection;
    public final long preSelection;
    public final boolean userInitiated;
    public final String preText;
    public final String postText;
    public final int originOffset;
    public final long timestamp;

    // Bit 32 of defaultsMask uses the current time as timestamp, bit 64 uses true for userInitiated.
    public TextEditChange(int originOffset, String preText, String postText, long preSelection, long postSelection, long timestamp, boolean userInitiated, int defaultsMask) {
        long resolvedTimestamp = (defaultsMask & 32) != 0 ? System.currentTimeMillis() : timestamp;
        boolean resolvedUserInitiated = (defaultsMask & 64) != 0 ? true : userInitiated;
        this.originOffset = originOffset;
        this.preText = preText;
        this.postText = postText;
        this.preSelection = preSelection;
        this.postSelection = postSelection;
        this.timestamp = resolvedTimestamp;
        this.userInitiated = resolvedUserInitiated;
        if (!(preText.length() != 0 || postText.length() != 0)) {
            throw new IllegalArgumentException("Either pre or post text must not be empty");
        }
        // For example, pre "" and post "a" give Insert, "a" and "" give Delete, and "a" and "b"
        // give Replace.
        this.type = preText.length() == 0 && postText.length() > 0 ? EditType.Insert : preText.length() > 0 && postText.length() == 0 ? EditType.Delete : EditType.Replace;
    }

    public final SelectionOrigin classify() {
        // Only a Delete whose postSelection passes Defaults.d can be other than NotByUser. Then,
        // if preSelection fails Defaults.d, Inner needs the high 32 bits of both selections to
        // equal originOffset; otherwise a larger pre than post high half gives Start, and anything
        // else End.
        return (this.type != EditType.Delete || !Defaults.d(this.postSelection)) ? SelectionOrigin.NotByUser : !Defaults.d(this.preSelection) ? (((int) (this.preSelection >> 32)) == ((int) (this.postSelection >> 32)) && ((int) (this.preSelection >> 32)) == this.originOffset) ? SelectionOrigin.Inner : SelectionOrigin.NotByUser : (int) (this.preSelection >> 32) > ((int) (this.postSelection >> 32)) ? SelectionOrigin.Start : SelectionOrigin.End;
    }
}

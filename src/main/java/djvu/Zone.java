package djvu;

import app.ripple.StringUtils;
import app.opener.StringHelper;
import q.StringConcat;

/**
 * Records a rectangle given by x, y, w and h, tagged with an integer kind and a span given by
 * first and length, with equality, hashing and text form over all seven fields.
 */
public final class Zone {

    public final int kind;

    public final int x;

    public final int y;

    public final int w;

    public final int h;

    public final int first;

    public final int length;

    public Zone(int kind, int x, int y, int w, int h, int first, int length) {
        this.kind = kind;
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
        this.first = first;
        this.length = length;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; otherwise another type or any differing field returns
        // false, and a full match falls through to true.
        if (this != obj) {
            if (obj instanceof Zone) {
                Zone zone = (Zone) obj;
                if (this.kind != zone.kind || this.x != zone.x || this.y != zone.y || this.w != zone.w || this.h != zone.h || this.first != zone.first || this.length != zone.length) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with kind times 31 and folds in x, y, w, h and first in declaration order, and
        // length is added to the chained value last.
        int hash = Integer.hashCode(this.kind) * 31;
        int xHash = StringUtils.combineHash(this.x, hash, 31);
        int yHash = StringUtils.combineHash(this.y, xHash, 31);
        int wHash = StringUtils.combineHash(this.w, yHash, 31);
        int hHash = StringUtils.combineHash(this.h, wHash, 31);
        int firstHash = StringUtils.combineHash(this.first, hHash, 31);
        return Integer.hashCode(this.length) + firstHash;
    }

    @Override
    public final String toString() {
        // Builds the text in three helper steps, each appending two values with their labels, and
        // ends with length and the closing parenthesis.
        StringBuilder sb = StringHelper.newBuilder(this.kind, this.x, "Zone(kind=", ", x=", ", y=");
        StringHelper.appendIntStringIntVoid(sb, this.y, ", w=", this.w, ", h=");
        StringHelper.appendIntStringIntVoid(sb, this.h, ", first=", this.first, ", length=");
        return StringConcat.finish(sb, this.length, ")");
    }
}

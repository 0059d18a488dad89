/*
 * Holds one rectangular zone record: a kind code, x and y position, width and height, and two ints
 * named first and length. All seven ints take part in equality and hashing.
 */
package djvu2;

import app.coroutine.jobs.HashUtil;

import shared.reader.HashCombiner;

import strings.BuilderAppender;

import text2.HashUtils;

public final class Zone {
    public final int kind;
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    public final int first;
    public final int length;

    public Zone(int kind, int x, int y, int width, int height, int first, int length) {
        this.kind = kind;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.first = first;
        this.length = length;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Zone)) {
            return false;
        }
        Zone otherZone = (Zone) other;
        return this.kind == otherZone.kind && this.x == otherZone.x && this.y == otherZone.y && this.width == otherZone.width && this.height == otherZone.height && this.first == otherZone.first && this.length == otherZone.length;
    }

    @Override
    public final int hashCode() {
        // Starts from kind's hash times 31 and feeds x, y, width, height and first in turn through
        // HashUtil.mixHash with 31, then adds length's hash. Changing this order changes every
        // hash value.
        return Integer.hashCode(this.length) + HashUtil.mixHash(this.first, HashUtil.mixHash(this.height, HashUtil.mixHash(this.width, HashUtil.mixHash(this.y, HashUtil.mixHash(this.x, Integer.hashCode(this.kind) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builderR = HashCombiner.startBuilder(this.kind, this.x, "Zone(kind=", ", x=", ", y=");
        // toString labels width and height as w and h, so the text does not match the field names.
        BuilderAppender.appendFields2(builderR, this.y, ", w=", this.width, ", h=");
        BuilderAppender.appendFields2(builderR, this.height, ", first=", this.first, ", length=");
        return HashUtils.appendLast(this.length, ")", builderR);
    }
}

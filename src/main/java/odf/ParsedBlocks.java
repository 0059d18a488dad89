/*
 * Bundles a parse result: the block list, a truncation flag, a spreadsheet flag, and lists of
 * notes and comments. The no-argument constructor gives the empty result, with the shared empty
 * list in all three list fields and both flags false. equals, hashCode and toString cover all five
 * fields in declaration order.
 */
package odf;

import constants.EmptyLists;
import shared.reader.HashCombiner;
import app.input.InputUtilsKt;
import strings.BuilderAppender;

import java.util.List;

/** Parsed blocks with their notes and comments, and whether the block list was cut short. */
public final class ParsedBlocks {
    public final List blocks;

    public final boolean isTruncated;

    public final boolean isSpreadsheet;

    public final List notes;
    public final List comments;

    public ParsedBlocks() {
        this(EmptyLists.EMPTY, false, false, EmptyLists.EMPTY, EmptyLists.EMPTY);
    }

    public ParsedBlocks(List blocks, boolean isTruncated, boolean isSpreadsheet, List notes, List comments) {
        le.k_2.g(blocks, "blocks");
        le.k_2.g(notes, "notes");
        le.k_2.g(comments, "comments");
        this.blocks = blocks;
        this.isTruncated = isTruncated;
        this.isSpreadsheet = isSpreadsheet;
        this.notes = notes;
        this.comments = comments;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParsedBlocks)) {
            return false;
        }
        if (!le.k_2.c(this.blocks, ((ParsedBlocks) other).blocks)) {
            return false;
        }
        ParsedBlocks region = (ParsedBlocks) other;
        if (this.isTruncated != region.isTruncated) {
            return false;
        }
        if (this.isSpreadsheet != region.isSpreadsheet) {
            return false;
        }
        if (!le.k_2.c(this.notes, region.notes)) {
            return false;
        }
        if (!le.k_2.c(this.comments, region.comments)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes blocks, then the two flags through HashCombiner.combineBoolean, then notes,
        // multiplying by 31 at each step, and adds the hash of comments last. All three lists are
        // hashed directly, so none may be null here.
        int va = this.blocks.hashCode() * 31;
        int hashReal11 = HashCombiner.combineBoolean(HashCombiner.combineBoolean(va, 31, this.isTruncated), 31, this.isSpreadsheet);
        return this.comments.hashCode() + BuilderAppender.mixHash(hashReal11, 31, this.notes);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ParsedBlocks(blocks=");
        sb.append(this.blocks);
        sb.append(", isTruncated=");
        boolean z = this.isTruncated;
        sb.append(z);
        sb.append(", isSpreadsheet=");
        InputUtilsKt.appendMixedValues(sb, this.isSpreadsheet, ", notes=", this.notes, ", comments=");
        return BuilderAppender.closeWith(")", sb, this.comments);
    }
}

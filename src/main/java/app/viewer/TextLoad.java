/*
 * Holds the outcome of loading text: the decoded content, whether it was truncated, how many bytes
 * were read, the encoding, whether a byte order mark was present, and a binaryPropertyList flag.
 * Instances are immutable. withContent copies every field except the content into a new instance,
 * and equals, hashCode and toString all cover the same six fields.
 */
package app.viewer;

import org.jetbrains.annotations.NotNull;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class TextLoad {
    @NotNull
    public final String content;
    public final boolean truncated;
    public final long bytesRead;

    @NotNull
    public final String encoding;
    public final boolean hadBom;
    public final boolean binaryPropertyList;

    // Bits 8, 0x10 and 0x20 of defaultsMask select the default encoding, hadBom and binaryPropertyList values.
    public TextLoad(@NotNull final String content, 
                    final boolean truncated, 
                    final long bytesRead, 
                    final String encoding, 
                    final boolean hadBom,
                    final int defaultsMask) {
        // Only the mask chooses binaryPropertyList, which is true unless bit 0x20 is set. Example:
        // mask 0x18 gives encoding "UTF-8", hadBom false and binaryPropertyList true, whereas mask
        // 0 keeps the given encoding and hadBom.
        this(content, truncated, bytesRead, (defaultsMask & 8) != 0 ? "UTF-8" : encoding, (defaultsMask & 0x10) != 0 ? false : hadBom, (defaultsMask & 0x20) == 0);
    }

    public TextLoad(@NotNull final String content, 
                    final boolean truncated, 
                    final long bytesRead, 
                    @NotNull final String encoding, 
                    final boolean hadBom, 
                    final boolean binaryPropertyList) {
            super();
        this.content = content;
        this.truncated = truncated;
        this.bytesRead = bytesRead;
        this.encoding = encoding;
        this.hadBom = hadBom;
        this.binaryPropertyList = binaryPropertyList;
    }

    /**
     * Returns a new instance rather than changing the given one, so the original keeps its old
     * content.
     */
    public static @NotNull TextLoad withContent(@NotNull final TextLoad content, @NotNull String newContent) {
        return new TextLoad(newContent, content.truncated, content.bytesRead, content.encoding, content.hadBom, content.binaryPropertyList);
    }

    public final boolean getBinaryPropertyList() {
        return binaryPropertyList;
    }


    public final @NotNull String getContent() {
        return content;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TextLoad)) {
            return false;
        } else {
            final TextLoad load = (TextLoad) other;
            // Fields are compared in declaration order, content and encoding through le.k_2.c and
            // the rest with !=. The method returns false at the first difference.
            if (!le.k_2.c(content, load.content)) {
            return false;
        } else if (truncated != load.truncated) {
            return false;
        } else if (bytesRead != load.bytesRead) {
            return false;
        } else if (!le.k_2.c(encoding, load.encoding)) {
            return false;
        } else if (hadBom != load.hadBom) {
            return false;
        } else {
            return binaryPropertyList == load.binaryPropertyList;
        }
        }
    }

    @Override
    public final int hashCode() {
        // Folds content, truncated, bytesRead, encoding and hadBom together in that order through
        // the HashCombiner and HashUtils helpers, passing 31 at each step. It then adds
        // Boolean.hashCode of binaryPropertyList, which is 1231 for true and 1237 for false. Equal
        // instances agree on all six fields, so they get equal hashes.
        return Boolean.hashCode(binaryPropertyList) + HashCombiner.combineBoolean(HashUtils.combineString(HashCombiner.combineLong(HashCombiner.combineBoolean(content.hashCode() * 31, 31, truncated), 31, bytesRead), 31, encoding), 31, hadBom);
    }

    @Override
    public final @NotNull String toString() {
        // Embeds the full content string, so the result grows with the loaded text.
        return "TextLoad(content=" + content + ", truncated=" + truncated + ", bytesRead=" + bytesRead + ", encoding=" + encoding + ", hadBom=" + hadBom + ", binaryPropertyList=" + binaryPropertyList + ")";
    }
}

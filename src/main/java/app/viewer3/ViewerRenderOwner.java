/*
 * Immutable key naming one render of a document: its source, content hash, size, optional file
 * path and stream session, plus two generation counters. Value equality and the hash use all seven
 * fields, so a bump in either counter yields a key that differs from the previous one.
 */
package app.viewer3;

import app.coroutine.jobs.HashUtil;
import document.render.DocxXmlUtils;
import shared.reader.HashCombiner;
import strings.BuilderOutlines;
import text2.HashUtils;

public final class ViewerRenderOwner {
    public final String sourceUri;
    public final String hash;
    public final long sizeBytes;
    public final String filePath;
    public final String streamSessionId;
    public final int rebindGeneration;
    public final long renderGeneration;

    public ViewerRenderOwner(String sourceUri, String hash, long sizeBytes, String filePath, String streamSessionId, int rebindGeneration, long renderGeneration) {
        // sourceUri and hash go through le.k_2.g before storage; filePath and streamSessionId are
        // accepted without it.
        le.k_2.g(sourceUri, "sourceUri");
        le.k_2.g(hash, "hash");
        this.sourceUri = sourceUri;
        this.hash = hash;
        this.sizeBytes = sizeBytes;
        this.filePath = filePath;
        this.streamSessionId = streamSessionId;
        this.rebindGeneration = rebindGeneration;
        this.renderGeneration = renderGeneration;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewerRenderOwner)) {
            return false;
        }
        ViewerRenderOwner viewerRenderOwner = (ViewerRenderOwner) other;
        // String fields are compared with le.k_2.c and numbers with !=; the first mismatch ends
        // the check.
        if (!le.k_2.c(this.sourceUri, viewerRenderOwner.sourceUri) || !le.k_2.c(this.hash, viewerRenderOwner.hash) || this.sizeBytes != viewerRenderOwner.sizeBytes || !le.k_2.c(this.filePath, viewerRenderOwner.filePath) || !le.k_2.c(this.streamSessionId, viewerRenderOwner.streamSessionId) || this.rebindGeneration != viewerRenderOwner.rebindGeneration || this.renderGeneration != viewerRenderOwner.renderGeneration) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each step multiplies by 31 and folds in the next field: sourceUri, then hash, then
        // sizeBytes, then filePath.
        int combined = HashUtils.combineString(HashCombiner.combineLong(HashUtils.combineString(this.sourceUri.hashCode() * 31, 31, this.hash), 31, this.sizeBytes), 31, this.filePath);
        String str = this.streamSessionId;
        // A null streamSessionId adds 0. rebindGeneration is folded in next, and
        // renderGeneration's Long.hashCode is added last without a further multiply.
        return Long.hashCode(this.renderGeneration) + HashUtil.combineInt(this.rebindGeneration, (combined + (str == null ? 0 : str.hashCode())) * 31, 31);
    }

    public final String toString() {
        // Output follows field order, ending with renderGeneration and the closing parenthesis
        // added by the last helper.
        StringBuilder builder = HashUtils.builderOf("ViewerRenderOwner(sourceUri=", this.sourceUri, ", hash=", this.hash, ", sizeBytes=");
        DocxXmlUtils.appendWrapped(this.sizeBytes, ", filePath=", this.filePath, builder);
        builder.append(", streamSessionId=");
        builder.append(this.streamSessionId);
        builder.append(", rebindGeneration=");
        builder.append(this.rebindGeneration);
        return BuilderOutlines.appendLongThenClose(this.renderGeneration, ", renderGeneration=", ")", builder);
    }
}

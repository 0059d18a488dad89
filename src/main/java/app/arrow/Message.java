/*
 * Holds one parsed Arrow IPC message: the reader over its metadata, the root and header table
 * positions, the header type, and where its body lies in the file. It is a value type whose
 * equality and hash cover all seven fields.
 */
package app.arrow;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import app.viewer.TreeDocumentReader;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text2.HashUtils;

public final class Message {
    public final TreeDocumentReader fb;
    public final int root;
    public final int header;
    /**
     * Header type as read from the message; readTable treats 1 as schema, 2 as dictionary batch
     * and 3 as record batch.
     */
    public final int type;
    /**
     * Absolute file offset where the body starts, right after the metadata.
     */
    public final long body;
    public final long bodyLength;
    /**
     * Offset just past the body, body + bodyLength, where a following message would begin.
     */
    public final long next;

    public Message(TreeDocumentReader fb, int root, int header, int type, long body, long bodyLength, long next) {
        this.fb = fb;
        this.root = root;
        this.header = header;
        this.type = type;
        this.body = body;
        this.bodyLength = bodyLength;
        this.next = next;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Message)) {
            return false;
        }
        Message message = (Message) obj;
        // Readers are compared with their own equals, so two messages match only if their readers
        // are equal.
        if (!le.k_2.c(this.fb, message.fb)) {
            return false;
        }
        if (this.root != message.root) {
            return false;
        }
        if (this.header != message.header) {
            return false;
        }
        if (this.type != message.type) {
            return false;
        }
        if (this.body != message.body) {
            return false;
        }
        if (this.bodyLength != message.bodyLength) {
            return false;
        }
        return this.next == message.next;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 and adds next's hash last.
        return Long.hashCode(this.next) + HashCombiner.hashLong(HashCombiner.hashLong(HashUtil.hashStep(this.type, HashUtil.hashStep(this.header, HashUtil.hashStep(this.root, this.fb.hashCode() * 31, 31), 31), 31), 31, this.body), 31, this.bodyLength);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Message(fb=");
        builder.append(this.fb);
        builder.append(", root=");
        builder.append(this.root);
        builder.append(", header=");
        BuilderAppender.appendIntPair(builder, this.header, ", type=", this.type, ", body=");
        builder.append(this.body);
        HashUtils.appendLong(this.bodyLength, ", bodyLength=", ", next=", builder);
        return ConcurrentHelpers.appendLongAndFinish(this.next, ")", builder);
    }
}

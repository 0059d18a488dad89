/*
 * Immutable value for one mail message. It holds nullable header strings (subject, addresses,
 * date, reply and list fields, message ids), the body text with a bodyFromHtml flag, an incomplete
 * flag, and lists of attachments, headers, references, received entries and authentication claims.
 * MailFileReader reads incomplete to decide completeness and copies every field when it
 * substitutes a subject. equals, hashCode and toString all walk the twenty fields in constructor
 * order, so a new field has to be added to all three at the same position.
 */
package app.document3;

import app.layout.LayoutMath;
import app.util.l_2;
import database.ValueHelpers;
import app.opener.StringHelper;
import java.util.List;
import app.kotlin.collections.v_2;
import lf.HashMix;
import q.StringConcat;

public final class Message2 {
    public final List attachments;
    public final List authenticationClaims;
    public final String bodyText;
    public final boolean bodyFromHtml;
    public final String cc;
    public final String date;
    public final String from;
    public final List headers;
    public final boolean incomplete;
    public final String inReplyTo;
    public final String listId;
    public final String listPost;
    public final String messageId;
    public final String originatingIp;
    public final String replyTo;
    public final List received;
    public final List references;
    public final String returnPath;
    public final String subject;
    public final String to;

    /**
     * bodyText and the five lists are handed to l_2.g, each with its name, before assignment; the
     * other strings may be null.
     */
    public Message2(String subject, String from, String to, String cc, String date, String bodyText, boolean bodyFromHtml, List attachments, String replyTo, String returnPath, String originatingIp, String listId, String listPost, boolean incomplete, List headers, String messageId, String inReplyTo, List references, List received, List authenticationClaims) {
        l_2.g(bodyText, "bodyText");
        l_2.g(attachments, "attachments");
        l_2.g(headers, "headers");
        l_2.g(references, "references");
        l_2.g(received, "received");
        l_2.g(authenticationClaims, "authenticationClaims");
        this.subject = subject;
        this.from = from;
        this.to = to;
        this.cc = cc;
        this.date = date;
        this.bodyText = bodyText;
        this.bodyFromHtml = bodyFromHtml;
        this.attachments = attachments;
        this.replyTo = replyTo;
        this.returnPath = returnPath;
        this.originatingIp = originatingIp;
        this.listId = listId;
        this.listPost = listPost;
        this.incomplete = incomplete;
        this.headers = headers;
        this.messageId = messageId;
        this.inReplyTo = inReplyTo;
        this.references = references;
        this.received = received;
        this.authenticationClaims = authenticationClaims;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Message2)) {
            return false;
        }
        Message2 message2 = (Message2) obj;
        return l_2.c(this.subject, message2.subject) && l_2.c(this.from, message2.from) && l_2.c(this.to, message2.to) && l_2.c(this.cc, message2.cc) && l_2.c(this.date, message2.date) && l_2.c(this.bodyText, message2.bodyText) && this.bodyFromHtml == message2.bodyFromHtml && l_2.c(this.attachments, message2.attachments) && l_2.c(this.replyTo, message2.replyTo) && l_2.c(this.returnPath, message2.returnPath) && l_2.c(this.originatingIp, message2.originatingIp) && l_2.c(this.listId, message2.listId) && l_2.c(this.listPost, message2.listPost) && this.incomplete == message2.incomplete && l_2.c(this.headers, message2.headers) && l_2.c(this.messageId, message2.messageId) && l_2.c(this.inReplyTo, message2.inReplyTo) && l_2.c(this.references, message2.references) && l_2.c(this.received, message2.received) && l_2.c(this.authenticationClaims, message2.authenticationClaims);
    }

    public final int hashCode() {
        String subject = this.subject;
        // A null string contributes 0, and the running value becomes (previous + fieldHash) * 31.
        // For subject "a" and from null the first two steps give 97 * 31 = 3007 and then 3007 * 31
        // = 93217.
        int hashCode = (subject == null ? 0 : subject.hashCode()) * 31;
        String from = this.from;
        int hashCode2 = (hashCode + (from == null ? 0 : from.hashCode())) * 31;
        String to = this.to;
        int hashCode3 = (hashCode2 + (to == null ? 0 : to.hashCode())) * 31;
        String cc = this.cc;
        int hashCode4 = (hashCode3 + (cc == null ? 0 : cc.hashCode())) * 31;
        String date = this.date;
        // date goes into the chain directly; bodyText and bodyFromHtml are folded in by helper
        // calls that take the running value and the factor 31 as arguments, which continues the
        // same chain.
        int mixed = HashMix.mixBoolean(StringConcat.hashStringScaled((hashCode4 + (date == null ? 0 : date.hashCode())) * 31, this.bodyText, 31), 31, this.bodyFromHtml);
        List list = this.attachments;
        int accumulate = ValueHelpers.combineListHash(mixed, 31, list);
        String replyTo = this.replyTo;
        int hashCode5 = (accumulate + (replyTo == null ? 0 : replyTo.hashCode())) * 31;
        String returnPath = this.returnPath;
        int hashCode6 = (hashCode5 + (returnPath == null ? 0 : returnPath.hashCode())) * 31;
        String originatingIp = this.originatingIp;
        int hashCode7 = (hashCode6 + (originatingIp == null ? 0 : originatingIp.hashCode())) * 31;
        String listId = this.listId;
        int hashCode8 = (hashCode7 + (listId == null ? 0 : listId.hashCode())) * 31;
        String listPost = this.listPost;
        int mixed2 = HashMix.mixBoolean((hashCode8 + (listPost == null ? 0 : listPost.hashCode())) * 31, 31, this.incomplete);
        List list2 = this.headers;
        int accumulate2 = ValueHelpers.combineListHash(mixed2, 31, list2);
        String messageId = this.messageId;
        int hashCode9 = (accumulate2 + (messageId == null ? 0 : messageId.hashCode())) * 31;
        String inReplyTo = this.inReplyTo;
        int hashCode10 = (hashCode9 + (inReplyTo != null ? inReplyTo.hashCode() : 0)) * 31;
        List list3 = this.references;
        int accumulate3 = ValueHelpers.combineListHash(hashCode10, 31, list3);
        List list4 = this.received;
        int accumulate4 = ValueHelpers.combineListHash(accumulate3, 31, list4);
        List list5 = this.authenticationClaims;
        // authenticationClaims is added last without the factor 31, which closes the chain.
        return list5.hashCode() + accumulate4;
    }

    public final String toString() {
        // The printed label is "Message(", not the class name, so logs show Message(...).
        StringBuilder sb = new StringBuilder("Message(subject=");
        sb.append(this.subject);
        sb.append(", from=");
        sb.append(this.from);
        sb.append(", to=");
        sb.append(this.to);
        sb.append(", cc=");
        sb.append(this.cc);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", bodyText=");
        sb.append(this.bodyText);
        sb.append(", bodyFromHtml=");
        // This call and the one at listPost receive a value with the labels that follow it, so the
        // printed order still matches the constructor.
        StringHelper.appendBoolList(sb, this.bodyFromHtml, ", attachments=", this.attachments, ", replyTo=");
        sb.append(this.replyTo);
        sb.append(", returnPath=");
        sb.append(this.returnPath);
        sb.append(", originatingIp=");
        sb.append(this.originatingIp);
        sb.append(", listId=");
        sb.append(this.listId);
        sb.append(", listPost=");
        LayoutMath.appendMixedParts(sb, this.listPost, ", incomplete=", this.incomplete, ", headers=");
        sb.append(this.headers);
        sb.append(", messageId=");
        sb.append(this.messageId);
        sb.append(", inReplyTo=");
        sb.append(this.inReplyTo);
        sb.append(", references=");
        sb.append(this.references);
        sb.append(", received=");
        sb.append(this.received);
        sb.append(", authenticationClaims=");
        sb.append(this.authenticationClaims);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Shorthand for messages without optional header data: replyTo through listPost, messageId and
     * inReplyTo become null, and headers, references, received and authenticationClaims all get
     * v_2.h. Only bit 13 of defaultsMask is read: a mask of 8192 with incomplete true yields
     * false, while a mask of 0 keeps true.
     */
    public Message2(String subject, String from, String to, String cc, String date, String bodyText, boolean bodyFromHtml, List attachments, boolean incomplete, int defaultsMask) {
        // bit 13 of the mask selects the default value of incomplete
        this(subject, from, to, cc, date, bodyText, bodyFromHtml, attachments, null, null, null, null, null, (defaultsMask & 8192) != 0 ? false : incomplete, v_2.h, null, null, v_2.h, v_2.h, v_2.h);
    }
}

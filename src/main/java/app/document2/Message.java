/*
 * Immutable message record of header strings, body text, attachments and several lists. The full
 * constructor stores all 21 fields as given. A shorter one fills the fields it does not take with
 * fixed values and lets mask bits pick defaults. copy builds a new instance that replaces only the
 * subject and attachments. Lists are stored by reference, so a copy and its source hold the same
 * list objects.
 */
package app.document2;

import java.util.ArrayList;
import java.util.List;

public final class Message {
	public final List attachments;
	public final List authenticationClaims;
	public final String bodyText;
	public final boolean bodyFromHtml;
	public final String cc;
	public final String date;
	public final String from;
	public final List headers;
	public final String inReplyTo;
	public final boolean incomplete;
	public final List linkMismatches;
	public final String listId;
	public final String listPost;
	public final String messageId;
	public final String originatingIp;
	public final List received;
	public final List references;
	public final String replyTo;
	public final String returnPath;
	public final String subject;
	public final String to;

	/**
	 * hashCode calls bodyText, attachments, headers, references, received, authenticationClaims
	 * and linkMismatches directly, so these must be non-null for hashing. The remaining strings
	 * may be null and hash as 0.
	 */
	public Message(final String subject, final String from, final String to, final String cc, final String date, final String bodyText, final boolean bodyFromHtml, final List attachments, final String replyTo, final String returnPath, final String originatingIp, final String listId, final String listPost, final boolean incomplete, final List headers, final String messageId, final String inReplyTo, final List references, final List received, final List authenticationClaims, final List linkMismatches) {
		le.k_2.g(bodyText, "bodyText");
		le.k_2.g(linkMismatches, "linkMismatches");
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
		this.linkMismatches = linkMismatches;
	}

	/** Bits of {@code mask} select the default (null, false or empty) for the matching optional fields. */
	public Message(final String subject, final String from, final String to, final String cc, final String date, final String bodyText, final boolean bodyFromHtml, final List attachments, final String replyTo, final String returnPath, final String listId, final String listPost, final boolean incomplete, final List linkMismatches, final int mask) {
		// Mask bits map as follows: 0x100 replyTo, 0x200 returnPath, 0x800 listId, 0x1000
		// listPost, 0x2000 incomplete and 0x100000 linkMismatches. Mask 0x300 nulls replyTo and
		// returnPath but keeps listId and listPost. Other bits are ignored, and subject through
		// attachments always pass unchanged. Whatever the mask, originatingIp, messageId and
		// inReplyTo are null, and headers, references, received and authenticationClaims get
		// vd.v_2.g.
		this(subject, from, to, cc, date, bodyText, bodyFromHtml, attachments,
				(mask & 0x100) != 0 ? null : replyTo,
				(mask & 0x200) != 0 ? null : returnPath,
				null,
				(mask & 0x800) != 0 ? null : listId,
				(mask & 0x1000) != 0 ? null : listPost,
				(mask & 0x2000) != 0 ? false : incomplete,
				vd.v_2.g, null, null, vd.v_2.g, vd.v_2.g, vd.v_2.g,
				(mask & 0x100000) != 0 ? vd.v_2.g : linkMismatches);
	}

	/** Copies {@code message}, replacing the subject unless bit 1 is set and the attachments unless bit 0x80 is set. */
	public static Message copy(final Message message, final String subject, final ArrayList attachments, final int mask) {
		// Mask 0x81 keeps both the old subject and the old attachments, so the result equals
		// message. Mask 0 replaces both.
		final String newSubject = (mask & 1) != 0 ? message.subject : subject;
		final List newAttachments;
		if ((mask & 0x80) != 0) {
			newAttachments = message.attachments;
		}
		else {
			newAttachments = attachments;
		}
		// These calls run before construction on the values the copy will carry. They include
		// newAttachments, which comes from the argument only when bit 0x80 is clear.
		le.k_2.g(message.bodyText, "bodyText");
		le.k_2.g(newAttachments, "attachments");
		le.k_2.g(message.headers, "headers");
		le.k_2.g(message.references, "references");
		le.k_2.g(message.received, "received");
		le.k_2.g(message.authenticationClaims, "authenticationClaims");
		le.k_2.g(message.linkMismatches, "linkMismatches");
		// Every other field is passed as the same reference, so the copy shares its lists and
		// strings with message.
		return new Message(newSubject, message.from, message.to, message.cc, message.date, message.bodyText, message.bodyFromHtml, newAttachments, message.replyTo, message.returnPath, message.originatingIp, message.listId, message.listPost, message.incomplete, message.headers, message.messageId, message.inReplyTo, message.references, message.received, message.authenticationClaims, message.linkMismatches);
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		else if (!(o instanceof Message)) {
			return false;
		}
		else {
			final Message message = (Message)o;
			// All 21 fields take part. The two booleans compare with ==, and the rest go through
			// le.k_2.c.
			return le.k_2.c(this.subject, message.subject) && le.k_2.c(this.from, message.from) && le.k_2.c(this.to, message.to) && le.k_2.c(this.cc, message.cc) && le.k_2.c(this.date, message.date) && le.k_2.c(this.bodyText, message.bodyText) && this.bodyFromHtml == message.bodyFromHtml && le.k_2.c(this.attachments, message.attachments) && le.k_2.c(this.replyTo, message.replyTo) && le.k_2.c(this.returnPath, message.returnPath) && le.k_2.c(this.originatingIp, message.originatingIp) && le.k_2.c(this.listId, message.listId) && le.k_2.c(this.listPost, message.listPost) && this.incomplete == message.incomplete && le.k_2.c(this.headers, message.headers) && le.k_2.c(this.messageId, message.messageId) && le.k_2.c(this.inReplyTo, message.inReplyTo) && le.k_2.c(this.references, message.references) && le.k_2.c(this.received, message.received) && le.k_2.c(this.authenticationClaims, message.authenticationClaims) && le.k_2.c(this.linkMismatches, message.linkMismatches);
		}
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder();
		// Prints the fields in constructor order with the full body text, so the output can be
		// long.
		sb.append("Message(subject=");
		sb.append(this.subject);
		sb.append(", from=");
		sb.append(this.from);
		sb.append("");
		sb.append(this.to);
		sb.append("");
		sb.append(this.cc);
		sb.append(", date=");
		sb.append(this.date);
		sb.append(", bodyText=");
		sb.append(this.bodyText);
		sb.append(", bodyFromHtml=");
		sb.append(this.bodyFromHtml);
		sb.append(", attachments=");
		sb.append(this.attachments);
		sb.append(", replyTo=");
		sb.append(this.replyTo);
		sb.append(", returnPath=");
		sb.append(this.returnPath);
		sb.append(", originatingIp=");
		sb.append(this.originatingIp);
		sb.append(", listId=");
		sb.append(this.listId);
		sb.append(", listPost=");
		sb.append(this.listPost);
		sb.append(", incomplete=");
		sb.append(this.incomplete);
		sb.append(", headers=");
		sb.append(this.headers);
		sb.append(", messageId=");
		sb.append(this.messageId);
		sb.append("");
		sb.append(this.inReplyTo);
		sb.append(", references=");
		sb.append(this.references);
		sb.append(", received=");
		sb.append(this.received);
		sb.append(", authenticationClaims=");
		sb.append(this.authenticationClaims);
		sb.append(", linkMismatches=");
		sb.append(this.linkMismatches);
		sb.append(")");
		return sb.toString();
	}

	@Override
	public final int hashCode() {
		// Folds the fields in constructor order with factor 31. Null strings add 0, while bodyText
		// and the lists are hashed directly.
		int result = (this.subject == null) ? 0 : this.subject.hashCode();
		result = result * 31 + ((this.from == null) ? 0 : this.from.hashCode());
		result = result * 31 + ((this.to == null) ? 0 : this.to.hashCode());
		result = result * 31 + ((this.cc == null) ? 0 : this.cc.hashCode());
		result = result * 31 + ((this.date == null) ? 0 : this.date.hashCode());
		result = result * 31 + this.bodyText.hashCode();
		result = result * 31 + Boolean.hashCode(this.bodyFromHtml);
		result = result * 31 + this.attachments.hashCode();
		result = result * 31 + ((this.replyTo == null) ? 0 : this.replyTo.hashCode());
		result = result * 31 + ((this.returnPath == null) ? 0 : this.returnPath.hashCode());
		result = result * 31 + ((this.originatingIp == null) ? 0 : this.originatingIp.hashCode());
		result = result * 31 + ((this.listId == null) ? 0 : this.listId.hashCode());
		result = result * 31 + ((this.listPost == null) ? 0 : this.listPost.hashCode());
		result = result * 31 + Boolean.hashCode(this.incomplete);
		result = result * 31 + this.headers.hashCode();
		result = result * 31 + ((this.messageId == null) ? 0 : this.messageId.hashCode());
		result = result * 31 + ((this.inReplyTo == null) ? 0 : this.inReplyTo.hashCode());
		result = result * 31 + this.references.hashCode();
		result = result * 31 + this.received.hashCode();
		result = result * 31 + this.authenticationClaims.hashCode();
		return result * 31 + this.linkMismatches.hashCode();
	}
}

/*
 * Decides which sections of one message view are passed, in a fixed order, to a LazyListScope.
 * Warning sections come first: a from versus reply-to domain mismatch, domains flagged as punycode
 * or non-ASCII, and link mismatches recorded on the message. Optional incomplete, header, label,
 * banner, attachment, reminder and content sections follow, each gated by a constructor flag or by
 * the message's own data. Each section goes with the scope to a0.l_2.r, wrapped by
 * p1.ComposableLambdas.of with its own integer, and the final fields are only read here.
 */
package app.viewer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.document2.DocumentUtils;
import app.document2.MailBody;
import app.document2.MailParser;
import app.document2.Message;

public final class MailLazyColumnContent implements kotlin.jvm.functions.Function1 {
    public final Message message;
    public final boolean showHeader;
    public final String subject;
    public final boolean showBanner;
    public final List attachments;
    public final boolean showActions;
    public final int ownerId;
    public final String ownerName;
    public final kotlin.jvm.functions.Function1 onReplyCallback;
    public final boolean showDetails;
    public final kotlin.jvm.functions.Function1 onForwardCallback;
    public final boolean expanded;
    public final kotlin.jvm.functions.Function2 onOpenAttachment;
    public final kotlin.jvm.functions.Function2 onShareAttachment;
    public final kotlin.jvm.functions.Function2 onSaveAttachment;
    /**
     * Forwarded, wrapped in ComposeLambda5, only when showActions is true.
     */
    public final androidx.compose.runtime.internal.ComposableLambda reminderPolicy;
    public final MailBody threadInfo;
    /**
     * Neither labelState nor pinState is read here; both are handed to ViewerContentLambda4
     * unchanged.
     */
    public final androidx.compose.runtime.MutableState labelState;
    public final String threadTitle;
    public final androidx.compose.runtime.MutableState pinState;

    public MailLazyColumnContent(Message message, boolean showHeader, String subject, boolean showBanner, List attachments, boolean showActions, int ownerId, String ownerName, kotlin.jvm.functions.Function1 onReplyCallback, boolean showDetails, kotlin.jvm.functions.Function1 onForwardCallback, boolean expanded, kotlin.jvm.functions.Function2 onOpenAttachment, kotlin.jvm.functions.Function2 onShareAttachment, kotlin.jvm.functions.Function2 onSaveAttachment, androidx.compose.runtime.internal.ComposableLambda reminderPolicy, MailBody threadInfo, androidx.compose.runtime.MutableState labelState, String threadTitle, androidx.compose.runtime.MutableState pinState) {
        this.message = message;
        this.showHeader = showHeader;
        this.subject = subject;
        this.showBanner = showBanner;
        this.attachments = attachments;
        this.showActions = showActions;
        this.ownerId = ownerId;
        this.ownerName = ownerName;
        this.onReplyCallback = onReplyCallback;
        this.showDetails = showDetails;
        this.onForwardCallback = onForwardCallback;
        this.expanded = expanded;
        this.onOpenAttachment = onOpenAttachment;
        this.onShareAttachment = onShareAttachment;
        this.onSaveAttachment = onSaveAttachment;
        this.reminderPolicy = reminderPolicy;
        this.threadInfo = threadInfo;
        this.labelState = labelState;
        this.threadTitle = threadTitle;
        this.pinState = pinState;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument must be a LazyListScope; any other type fails this cast with a
        // ClassCastException before any section is passed on.
        androidx.compose.foundation.lazy.LazyListScope mailLazyColumn = (androidx.compose.foundation.lazy.LazyListScope) object;
        le.k_2.g(mailLazyColumn, "$this$MailLazyColumn");
        final Message message = this.message;
        // The reply-to address is set against the from address twice below, once for the mismatch
        // warning and once for the domain scan.
        String fromHeader = message.replyTo;
        String email = message.from;
        
        String domain = DocumentUtils.extractEmailDomain(email);
        // If no domain can be extracted from the from address, the mismatch check is skipped
        // entirely.
        if (domain != null) {
            String replyDomain = DocumentUtils.extractEmailDomain(fromHeader);
            // The warning needs both domains present and different, and
            // MailParser.isSenderDomainConsistent must also reject the message; for example, a
            // from domain of shop.example and a reply-to domain of other.example pass the first
            // two tests, so the outcome rests on that call.
            if (replyDomain != null && !replyDomain.equals(domain)) {
                if (!MailParser.isSenderDomainConsistent(message)) {
                    MessageListItem lambda = new MessageListItem(message, 0);
                    a0.l_2.r(mailLazyColumn,null,
                            p1.ComposableLambdas.of(lambda, true, -665522243),3);
                }
            }
        }
        
        // The sender's domain is listed first, then the reply-to domain; the loop below casts
        // every resulting item to String.
        Iterable domains = vd.o_2.n0(vd.l_2.n1(
                new String[]{DocumentUtils.extractEmailDomain(email),
                        DocumentUtils.extractEmailDomain(fromHeader)}));
        
        // Keep the domains that are punycode-encoded or contain non-ASCII characters
        List punycodeDomains = new ArrayList<>();
        Iterator itemIterator = domains.iterator();
        while (itemIterator.hasNext()) {
            Object item = itemIterator.next();
            String domainStr = (String)item;
            // Splitting on dots lets any single label of the domain carry the "xn--" marker, not
            // just the first one.
            List parts = te.n_2.l1(domainStr, new char[]{'.'},0,6);
            boolean hasPunycode = false;
            if (!parts.isEmpty()) {
                Iterator partIt = parts.iterator();
                while (true) {
                    if (!partIt.hasNext()) break;
                    String part = (String)partIt.next();
                    // The first matching label ends the search, and an empty label list leaves
                    // hasPunycode false.
                    if (te.u_2.p0(part,"xn--",false)) {
                        hasPunycode = true;
                        break;
                    }
                }
            }
            boolean containsNonAscii = false;
            if (!hasPunycode) {
                for (int i = 0; i < domainStr.length(); i++) {
                    if (domainStr.charAt(i) > 127) {
                        containsNonAscii = true;
                        break;
                    }
                }
            }
            if (hasPunycode || containsNonAscii) {
                punycodeDomains.add(item);
            }
        }
        
        // All flagged domains share one warning section rather than one section each.
        if (!punycodeDomains.isEmpty()) {
            DomainWarningItem warnLambda = new DomainWarningItem(0, punycodeDomains);
            a0.l_2.r(mailLazyColumn,null,
                    p1.ComposableLambdas.of(warnLambda, true, -594851290),3);
        }
        
        if (!message.linkMismatches.isEmpty()) {
            // Built with argument 1, where the sender-domain warning above used 0.
            MessageListItem mismatchLambda = new MessageListItem(message, 1);
            a0.l_2.r(mailLazyColumn,null,
                    p1.ComposableLambdas.of(mismatchLambda, true, -1066848699),3);
        }
        
        // These two sections pass ready-made AppUtilsKt2 values directly instead of building a new
        // wrapper.
        if (message.incomplete) {
            a0.l_2.r(mailLazyColumn,null, AppUtilsKt2.LocalClock,3);
        }
        if (this.showHeader) {
            a0.l_2.r(mailLazyColumn,null, AppUtilsKt2.headerSlot,3);
        }
        
        String subject = this.subject;
        // Only whether a subject is present matters here, since the label section is built from
        // ownerId and ownerName. The same local is later passed to ViewerContentLambda4.
        if (subject != null) {
            PageLabelContent labelLambda = new PageLabelContent(this.ownerId, this.ownerName);
            a0.l_2.r(mailLazyColumn,null,
                    p1.ComposableLambdas.of(labelLambda, true, 1812126370),3);
        }
        
        if (this.showBanner) {
            RowContentLambda rowLambda = new RowContentLambda(message, this.onReplyCallback, this.showDetails,
                    this.onForwardCallback, 1);
            a0.l_2.r(mailLazyColumn,null,
                    p1.ComposableLambdas.of(rowLambda, true, 1340128961),3);
        }
        
        // An empty attachment list adds no section; otherwise the expanded flag and all three
        // attachment callbacks are passed together.
        if (!this.attachments.isEmpty()) {
            ScreenContentLambda screenContentLambda = new ScreenContentLambda(this.attachments, this.expanded,
                    this.onOpenAttachment, this.onShareAttachment, this.onSaveAttachment);
            a0.l_2.r(mailLazyColumn,null,
                    p1.ComposableLambdas.of(screenContentLambda, true, 868131552),3);
        }
        
        // This block and the next both depend on showActions, so when they appear the reminder
        // section always comes before the content section.
        if (this.showActions) {
            ComposeLambda5 policyLambda = new ComposeLambda5(this.reminderPolicy, 6);
            a0.l_2.r(mailLazyColumn,null,
                    p1.ComposableLambdas.of(policyLambda, true, 396134143),3);
        }
        
        if (this.showActions) {
            ViewerContentLambda4 contentLambda = new ViewerContentLambda4(message, this.threadInfo, subject,
                    this.labelState, this.expanded, this.threadTitle, this.pinState);
            a0.l_2.r(mailLazyColumn,null,
                    p1.ComposableLambdas.of(contentLambda, true, -75863266),3);
        }
        
        // Every path returns ud.o_2.a, because Function1.invoke must return an Object.
        return ud.o_2.a;
    }
}

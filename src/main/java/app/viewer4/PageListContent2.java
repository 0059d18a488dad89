/*
 * Fills a lazy column builder for a Message2. invoke checks the captured message and flags in a
 * fixed sequence and calls ComposeBuilder.addItem once for each part that applies, so the builder
 * receives them in that sequence. Most captured values are not read here: the states, scope, cache
 * directory and listener are only handed on to PageListItem2 and RenderLambda. invoke writes no
 * field of its own, so calling it again rebuilds the entries from the current captured values.
 */
package app.viewer4;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import app.kotlin.Unit;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.ListUtils;
import app.layout.ComposeBuilder;
import app.lambda.ComposeLambda;
import app.opener.ListItemLabel;
import app.util.Intrinsics;
import app.viewer3.PrepareGate;
import app.viewer3.RenderLambda;
import app.ui.UiContentLambda;
import app.document3.Message2;
import app.document3.MailAttachment;
import codec.PageActions;
import app.document2.ViewerIntent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class PageListContent2 implements Function1 {
    public final Context context;
    public final File cacheDir;
    public final MutableState firstState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState seventhState;
    public final MutableState secondState;
    public final MutableState sixthState;
    public final MutableState thirdState;
    public final String itemLabel;
    public final List items;
    public final String key;
    public final PrepareGate sheetState;
    public final PageActions actions;
    public final String name;
    public final CoroutineScope scope;
    public final String title;
    public final int itemCount;
    public final Message2 state;
    public final ViewerIntent listener;
    public final boolean selectable;
    public final boolean showBanner;
    public final boolean showHeader;
    public final boolean showImages;

    /**
     * Parameters arrive in a different order from the field declarations. Each one is stored under
     * the field assigned below, so callers must follow this positional order, not the field list.
     */
    public PageListContent2(Message2 message2, boolean z, String str, boolean z2, List list, boolean z3, int i, String str2, Context context, boolean z4, MutableState mutableState, CoroutineScope coroutineScope, File file, ViewerIntent viewerIntent, MutableState mutableState2, String str3, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, PrepareGate prepareGate, PageActions pageActions, MutableState mutableState6, String str4, MutableState mutableState7) {
        this.state = message2;
        this.showBanner = z;
        this.title = str;
        this.showHeader = z2;
        this.items = list;
        this.showImages = z3;
        this.itemCount = i;
        this.itemLabel = str2;
        this.context = context;
        this.selectable = z4;
        this.firstState = mutableState;
        this.scope = coroutineScope;
        this.cacheDir = file;
        this.listener = viewerIntent;
        this.secondState = mutableState2;
        this.key = str3;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
        this.fifthState = mutableState5;
        this.sheetState = prepareGate;
        this.actions = pageActions;
        this.sixthState = mutableState6;
        this.name = str4;
        this.seventhState = mutableState7;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ComposeBuilder composeBuilder = (ComposeBuilder) obj;
        Intrinsics.checkNotNullParameter(composeBuilder, "$this$StructuredLazyColumn");
        Message2 message2 = this.state;
        // When the message is marked incomplete, its entry goes in first, before any other part
        // and regardless of the other flags.
        if (message2.incomplete) {
            ComposeBuilder.addItem(composeBuilder, null, BookReaderKt.lambdaL, 3);
        }
        if (this.showBanner) {
            ComposeBuilder.addItem(composeBuilder, null, BookReaderKt.lambdaM, 3);
        }
        String str = this.title;
        // A non-null title only decides whether the label entry appears. The label itself is built
        // from itemCount and itemLabel, and the title string is passed on to RenderLambda at the
        // end.
        if (str != null) {
            ListItemLabel listItemLabel = new ListItemLabel(this.itemCount, this.itemLabel);
            ComposeBuilder.addItem(composeBuilder, null, p1.ComposableLambdas.of(listItemLabel, true, 120484167), 3);
        }
        if (this.showHeader) {
            ComposeLambda composeLambda = new ComposeLambda(21, message2, this.context);
            ComposeBuilder.addItem(composeBuilder, null, p1.ComposableLambdas.of(composeLambda, true, -1752729370), 3);
        }
        List list = this.items;
        // An empty list adds no row entry and PageListItem2 is never built. A non-empty list
        // becomes one entry that receives the whole list.
        if (!list.isEmpty()) {
            PageListItem2 pageListItem2 = new PageListItem2(list, this.selectable, this.firstState, this.scope, this.context, this.cacheDir, this.listener, this.secondState, this.key, this.thirdState, this.fourthState, this.fifthState, this.sheetState);
            ComposeBuilder.addItem(composeBuilder, null, p1.ComposableLambdas.of(pageListItem2, true, 669024389), 3);
        }
        boolean z = this.showImages;
        if (z) {
            Iterable iterable = message2.attachments;
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : iterable) {
                MailAttachment mailAttachment = (MailAttachment) obj2;
                // Keeps attachments that are not inline, whose content type exactly equals one of
                // the four listed image types, and whose data length is at most 4,194,304 (4 ×
                // 1024 × 1024). A type string with different case or extra parameters fails the
                // contains check.
                if (!mailAttachment.inline && ArrayUtils.asList(new String[]{"image/png", "image/jpeg", "image/gif", "image/webp"}).contains(mailAttachment.contentType) && mailAttachment.data.length <= 4194304) {
                    arrayList.add(obj2);
                }
            }
            // The filtered list goes through ListUtils.takeFirst with a count of 8, and each
            // attachment it yields gets its own entry.
            for (MailAttachment mailAttachment2 : (List<MailAttachment>) ListUtils.takeFirst(arrayList, 8)) {
                UiContentLambda uiContentLambda = new UiContentLambda(21, mailAttachment2);
                ComposeBuilder.addItem(composeBuilder, null, p1.ComposableLambdas.of(uiContentLambda, true, -770003676), 3);
            }
        }
        // The same showImages flag also gates this final entry, so when it is false neither the
        // image entries nor the RenderLambda entry is added.
        if (z) {
            RenderLambda renderLambda = new RenderLambda(message2, this.actions, str, this.sixthState, this.selectable, this.name, this.seventhState);
            ComposeBuilder.addItem(composeBuilder, null, p1.ComposableLambdas.of(renderLambda, true, 1217564611), 3);
        }
        return Unit.INSTANCE;
    }
}

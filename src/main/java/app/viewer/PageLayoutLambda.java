/*
 * Captures all thirteen values that MailComposables.pageLayout takes apart from the composer. When
 * called with a Composer and an Integer, it calls pageLayout again with the captured values on
 * that composer.
 */
package app.viewer;

import app.document2.Message;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PageLayoutLambda implements Function2 {
    public final Message source;
    public final boolean expanded;
    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function2 content;
    public final Function2 trailing;
    public final Function2 leading;
    public final Function1 onToggle;
    public final androidx.compose.runtime.internal.ComposableLambda modifier;
    /**
     * Stored flag word. invoke sets its lowest bit before passing it to f1.r_2.T, so 6 becomes 7
     * and 7 stays 7.
     */
    public final int flags;

    public PageLayoutLambda(Message message, boolean z, String str, String str2, boolean z2, Function1 function1, Function1 function12, Function2 function2, Function2 function22, Function2 function23, Function1 function13, androidx.compose.runtime.internal.ComposableLambda composableLambda, int i) {
        this.source = message;
        this.expanded = z;
        this.title = str;
        this.subtitle = str2;
        this.selected = z2;
        this.onClick = function1;
        this.onLongClick = function12;
        this.content = function2;
        this.trailing = function22;
        this.leading = function23;
        this.onToggle = function13;
        this.modifier = composableLambda;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only cast and then checked with getClass, which throws
        // NullPointerException on null; its value is never used.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = f1.r_2.T(this.flags | 1);
        // Only the composer comes from the caller. Every other argument is a captured field, so
        // repeated calls pass identical inputs apart from the composer.
        MailComposables.pageLayout(this.source, this.expanded, this.title, this.subtitle, this.selected, this.onClick, this.onLongClick, this.content, this.trailing, this.leading, this.onToggle, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Lazy-list item content that renders one caption from a Message. Mode 0 puts a localized reply-to
 * title above the message's replyTo text. Any other mode puts a localized link-mismatch title
 * above the message's linkMismatches, one per line. Both branches skip their group when
 * shouldExecute returns false.
 */
package app.viewer;

import app.async.AnimPair;
import app.document2.Message;
import app.strings.DocumentStrings;
import app.strings.LocalizedStrings;
import app.strings.PassportStrings;
import constants.CollectionUtils;
import format.BoxFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import text3.StringUtils;

import java.util.List;

public final class MessageListItem implements Function3 {
    public final int mode;
    public final Message message;

    public MessageListItem(Message message, int mode) {
        this.mode = mode;
        this.message = message;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int mode = this.mode;
        AnimPair itemScope = (AnimPair) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // The first argument is false when the flags masked with 17 equal exactly 16, as
                // with 16 or 18, and true for 17.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    String string = LocalizedStrings.getString(PassportStrings.replyToTitle, new Object[0], composer);
                    String str = this.message.replyTo;
                    // A null replyTo becomes empty, so the caption still shows the title followed
                    // by a newline.
                    if (str == null) {
                        str = "";
                    }
                    DocxComponents.Caption(BoxFormatter.join(string, "\n", StringUtils.truncate(5000, str)), null, null, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    String string2 = LocalizedStrings.getString(DocumentStrings.linkMismatchesTitle, new Object[0], composer);
                    List list = this.message.linkMismatches;
                    // Remembered without a key, so one ColumnMapper is created on the first
                    // composition and reused on every later one.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == ComposerCompanion.Empty) {
                        rememberedValue = new ColumnMapper(17);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The caption is the title, a newline, then each list element mapped through
                    // the remembered formatter, with newlines between elements.
                    DocxComponents.Caption(BoxFormatter.join(string2, "\n", CollectionUtils.joinToString(list, "\n", null, null, (Function1) rememberedValue, 30)), null, null, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

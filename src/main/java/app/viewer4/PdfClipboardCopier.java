/*
 * A no-argument action that turns the list held in entriesState into text and hands it to
 * BooleanUtils.copyListToClipboard, along with a clip label and a confirmation string resource.
 * The mode picks the label, separator, formatter and message for signatures, actions, images or
 * links. The list is read when the action runs, not when it is built, so it copies whatever the
 * state holds at that moment.
 */
package app.viewer4;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.util.Intrinsics;

import app.kotlin.collections.ListUtils;

import codec.ActionKeyRegistry;
import app.document3.DescriptionFormatter;
import app.document3.TextFormatter;

import com.cynevex.universalfileopener.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Set;

import lang.Unit;

public final class PdfClipboardCopier implements Function0 {
    /**
     * 0 selects signatures, 1 actions, 2 images, and any other value links.
     */
    public final int mode;
    public final Context context;
    public final MutableState entriesState;
    public final boolean enabled;
    public final Function1 onResult;
    public final MutableState copiedState;

    public PdfClipboardCopier(final Context context, final MutableState entriesState, final boolean enabled, final Function1 onResult, final MutableState copiedState, final int mode) {
        this.mode = mode;
        this.context = context;
        this.entriesState = entriesState;
        this.enabled = enabled;
        this.onResult = onResult;
        this.copiedState = copiedState;
    }

    @Override
    public final Object invoke() {
        final int mode = this.mode;
        final kotlin.Unit instance = Unit.INSTANCE;
        final State entriesState = this.entriesState;
        switch (mode) {
            case 0: {
                final List list = (List) entriesState.getValue();
                // A null state value throws here, before anything reaches the clipboard.
                Intrinsics.checkNotNullParameter(list, "entries");
                // Entries are separated by a blank line: for entries a and b, the text is the
                // formatted a, two newlines, then the formatted b.
                BooleanUtils.copyListToClipboard(this.enabled, this.onResult, this.copiedState, this.context, "PDF signatures", ListUtils.joinToString(list, "\n\n", null, null, new TextFormatter(13), 30), R.string.viewer_msg_signatures_copied);
                return instance;
            }
            case 1: {
                final Set keys = ActionKeyRegistry.KEYS;
                final List list2 = (List) entriesState.getValue();
                Intrinsics.checkNotNullParameter(list2, "entries");
                // Actions, images and links are joined one per line with a single newline.
                BooleanUtils.copyListToClipboard(this.enabled, this.onResult, this.copiedState, this.context, "PDF actions", ListUtils.joinToString(list2, "\n", null, null, new TextFormatter(0), 30), R.string.viewer_msg_actions_copied);
                return instance;
            }
            case 2: {
                final List list3 = (List) entriesState.getValue();
                Intrinsics.checkNotNullParameter(list3, "images");
                // Images and links use DescriptionFormatter with different arguments, while
                // signatures and actions use TextFormatter.
                BooleanUtils.copyListToClipboard(this.enabled, this.onResult, this.copiedState, this.context, "PDF images", ListUtils.joinToString(list3, "\n", null, null, new DescriptionFormatter(3), 30), R.string.viewer_msg_images_copied);
                return instance;
            }
            default: {
                final List list4 = (List) entriesState.getValue();
                Intrinsics.checkNotNullParameter(list4, "entries");
                BooleanUtils.copyListToClipboard(this.enabled, this.onResult, this.copiedState, this.context, "PDF links", ListUtils.joinToString(list4, "\n", null, null, new DescriptionFormatter(5), 30), R.string.viewer_msg_links_copied);
                return instance;
            }
        }
    }
}

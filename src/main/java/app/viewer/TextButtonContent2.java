/*
 * Supplies the label inside a Compose text button. invoke receives the button's RowScope, the
 * Composer and an int of flags, and kind picks one of thirty labels. Each case reads its text from
 * an Android string resource through StringResources.getString or from a key through
 * LocalizedStrings.getString, then emits it with ViewerUiKt.text or TextBlock.text. Several kinds
 * show the same word by different routes, so a kind stands for a call site, not for a word.
 */
package app.viewer;

import com.cynevex.universalfileopener.R;

import androidx.compose.foundation.layout.RowScope;
import progress.StringResources;
import app.strings.LocalizedStrings;
import app.strings.StringKeys;
import app.strings.XlsxStrings;
import app.ui.TextBlock;
import app.viewer3.ViewerUiKt;

/** Label content of a text button; {@code kind} selects which label is shown. */
public final class TextButtonContent2 implements kotlin.jvm.functions.Function3 {
    /**
     * kind is fixed at construction and read on every invoke, so one instance always shows the
     * same label. Values 0 to 28 have their own case, and every other value, negatives included,
     * goes to the default.
     */
    public final int kind;

    public TextButtonContent2(int kind) {
        this.kind = kind;
    }

    /**
     * Every kind has the same shape: check the receiver, test the flag bits, then either call
     * composer.skipToGroupEnd() or emit one text element. Only the label source and the text function change
     * between cases.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // These casts throw ClassCastException if the caller passes other types. A null obj3
        // throws NullPointerException when it is unboxed into intValue.
        androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        // The flag test is repeated inside every case rather than once before the switch, so any
        // change to the skip rule must be made in all thirty branches.
        switch (this.kind) {
            case 0:
                le.k_2.g(buttonScope, "$this$TextButton");
                // intValue & 17 keeps only bits 0 and 4, so the second argument is false only when
                // bit 4 is set and bit 0 is clear. For example 16 and 18 give false, while 0, 1
                // and 17 give true. When W returns false no text is emitted and composer.skipToGroupEnd() runs
                // instead.
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // On this path the composer keeps what it emitted for this group last time, so
                    // no text call runs.
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Kinds 0, 1, 7 to 12 and 21 onward read an R.string id through the composer.
                    // Kinds 2 to 6 and 13 to 20 read keyed strings through LocalizedStrings
                    // instead.
                    int textRes = R.string.chm_read_book;
                    // ViewerUiKt.text takes the label first and the composer near the end, with
                    // zero, null or false values between them. Every ViewerUiKt.text call in this
                    // class passes the same trailing 131070.
                    ViewerUiKt.text(StringResources.getString(textRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            case 1:
                le.k_2.g(buttonScope, "$this$TextButton");
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    int textRes = R.string.chm_files;
                    ViewerUiKt.text(StringResources.getString(textRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            case 2:
                le.k_2.g(buttonScope, "$this$TextButton");
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // LocalizedStrings.getString takes a key and an argument array. An empty array
                    // is passed here, so no values are supplied to the string.
                    ViewerUiKt.text(LocalizedStrings.getString(StringKeys.commonReplace, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            case 3:
                le.k_2.g(buttonScope, "$this$TextButton");
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Kinds 2 and 3 differ only in the key they read, and both draw with
                    // ViewerUiKt.text.
                    ViewerUiKt.text(LocalizedStrings.getString(StringKeys.commonReplaceAll, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            case 4:
                le.k_2.g(buttonScope, "$this$TextButton");
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // TextBlock.text puts null fourth and 0L fifth, the reverse of
                    // ViewerUiKt.text, and every TextBlock.text call here passes 262142 as the
                    // trailing int. Copying arguments between the two functions without reordering
                    // them shifts every later slot.
                    TextBlock.text(LocalizedStrings.getString(StringKeys.commonClose, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    break;
                }
            case 5:
                le.k_2.g(buttonScope, "$this$TextButton");
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Kinds 4 to 6 pair keyed strings with TextBlock.text, while kinds 9 and 10
                    // pair resource ids with it. The text source and the text function therefore
                    // vary independently across kinds.
                    TextBlock.text(LocalizedStrings.getString(StringKeys.commonGo, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    break;
                }
            case 6:
                le.k_2.g(buttonScope, "$this$TextButton");
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Kind 6 shows cancel from a key through TextBlock.text. Kinds 10, 12, 14, 17,
                    // 20, 23 and 25 also show cancel, but each by another route.
                    TextBlock.text(LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    break;
                }
            case 7:
                le.k_2.g(buttonScope, "$this$TextButton");
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Kind 7 goes back to a resource id drawn with ViewerUiKt.text, like kinds 0
                    // and 1.
                    int textRes = R.string.xlsx_chart_edit_title;
                    ViewerUiKt.text(StringResources.getString(textRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            case 8:
                le.k_2.g(buttonScope, "$this$TextButton");
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Close appears here as a resource id drawn with ViewerUiKt.text, while kind 4
                    // reads it from a key and draws it with TextBlock.text.
                    int textRes = R.string.common_close;
                    ViewerUiKt.text(StringResources.getString(textRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            case 9:
                le.k_2.g(buttonScope, "$this$TextButton");
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    int textRes = R.string.xlsx_depth_create;
                    // Kind 9 and kind 10 are the only kinds that take a resource id and still draw
                    // with TextBlock.text.
                    TextBlock.text(StringResources.getString(textRes, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    break;
                }
            case 10:
                le.k_2.g(buttonScope, "$this$TextButton");
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    int textRes = R.string.common_cancel;
                    // Kind 10 uses the same cancel resource as kinds 12, 23 and 25, but a
                    // different text function emits it.
                    TextBlock.text(StringResources.getString(textRes, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    break;
                }
            case 11:
                le.k_2.g(buttonScope, "$this$TextButton");
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Apply comes from a resource id in kinds 11 and 22 and from a key in kinds 13
                    // and 18. All four draw it with ViewerUiKt.text.
                    int textRes = R.string.common_apply;
                    ViewerUiKt.text(StringResources.getString(textRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            case 12:
                le.k_2.g(buttonScope, "$this$TextButton");
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    int textRes = R.string.common_cancel;
                    // Kinds 12, 23 and 25 make exactly this call, so they differ only in the kind
                    // value the caller passes.
                    ViewerUiKt.text(StringResources.getString(textRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            case 13:
                le.k_2.g(buttonScope, "$this$TextButton");
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // From kind 13 to kind 20 every label is keyed and drawn with ViewerUiKt.text.
                    ViewerUiKt.text(LocalizedStrings.getString(StringKeys.commonApply, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            case 14:
                le.k_2.g(buttonScope, "$this$TextButton");
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Kinds 14, 17 and 20 make exactly this call, matching each other but not the
                    // resource-based cancel kinds.
                    ViewerUiKt.text(LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            case 15:
                le.k_2.g(buttonScope, "$this$TextButton");
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Kinds 15 and 19 are the only ones that read their key from XlsxStrings
                    // rather than StringKeys.
                    ViewerUiKt.text(LocalizedStrings.getString(XlsxStrings.dlgClearRulesOnSelection, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            case 16:
                le.k_2.g(buttonScope, "$this$TextButton");
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Kind 16 reads the add key, and it is the only kind in the class that shows
                    // that key.
                    ViewerUiKt.text(LocalizedStrings.getString(StringKeys.commonAdd, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            case 17:
                le.k_2.g(buttonScope, "$this$TextButton");
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ViewerUiKt.text(LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            case 18:
                le.k_2.g(buttonScope, "$this$TextButton");
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ViewerUiKt.text(LocalizedStrings.getString(StringKeys.commonApply, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            case 19:
                le.k_2.g(buttonScope, "$this$TextButton");
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Kind 19 is the second of the two XlsxStrings keys and otherwise follows the
                    // same shape as its neighbours.
                    ViewerUiKt.text(LocalizedStrings.getString(XlsxStrings.depthConvert, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            case 20:
                le.k_2.g(buttonScope, "$this$TextButton");
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ViewerUiKt.text(LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            case 21:
                le.k_2.g(buttonScope, "$this$TextButton");
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    int textRes = R.string.viewer_grid_deselect;
                    // Kind 21 and every kind after it, the default included, read a resource id
                    // and draw with ViewerUiKt.text.
                    ViewerUiKt.text(StringResources.getString(textRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            case 22:
                le.k_2.g(buttonScope, "$this$TextButton");
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    int textRes = R.string.common_apply;
                    ViewerUiKt.text(StringResources.getString(textRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            case 23:
                le.k_2.g(buttonScope, "$this$TextButton");
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    int textRes = R.string.common_cancel;
                    ViewerUiKt.text(StringResources.getString(textRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            case 24:
                le.k_2.g(buttonScope, "$this$TextButton");
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    int textRes = R.string.common_insert;
                    // Kind 24 is the only kind that shows the insert resource.
                    ViewerUiKt.text(StringResources.getString(textRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            case 25:
                le.k_2.g(buttonScope, "$this$TextButton");
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    int textRes = R.string.common_cancel;
                    ViewerUiKt.text(StringResources.getString(textRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            case 26:
                le.k_2.g(buttonScope, "$this$TextButton");
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Kinds 26 to 28 read three different xlsx cell resources and emit them in the
                    // same way.
                    int textRes = R.string.xlsx_cell_open_link;
                    ViewerUiKt.text(StringResources.getString(textRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            case 27:
                le.k_2.g(buttonScope, "$this$TextButton");
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    int textRes = R.string.xlsx_cell_copy_link;
                    ViewerUiKt.text(StringResources.getString(textRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            case 28:
                le.k_2.g(buttonScope, "$this$TextButton");
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    int textRes = R.string.xlsx_cell_copy_note;
                    ViewerUiKt.text(StringResources.getString(textRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            // Any kind not matched above, such as 29 or -1, lands here. An out-of-range kind
            // therefore shows this label instead of failing.
            default:
                le.k_2.g(buttonScope, "$this$TextButton");
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    int textRes = R.string.viewer_grid_go_to_cell;
                    ViewerUiKt.text(StringResources.getString(textRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
        }
        // The same object is returned whether text was emitted or the group was skipped. The label
        // reaches the screen through the composer, not through this return value.
        return ud.o_2.a;
    }
}

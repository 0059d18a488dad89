/*
 * Supplies the text inside buttons as a Compose slot lambda: an instance is built with an integer
 * kind, and invoke passes the receiver scope, composer and changed flags to the label method for
 * that kind. Every label method sends its receiver to NullChecks.checkParameter, asks the composer
 * whether the group must run, and then either emits one string resource through a text composable
 * or skips the group. Most labels draw through AlertDialog2.text. The labels for kinds 26 to 28
 * and the fallback copy label use Button.text with a different argument list. Because kind is
 * final, a given instance renders the same label on every call.
 */
package app.batch;

import androidx.compose.runtime.Composer;
import app.core.UnitValue;
import app.layout.ButtonScope;
import app.ui.AlertDialog2;
import app.ui.AppColors;
import app.ui.LocalColors;
import app.util.NullChecks;
import app.viewer.ViewerUtils;
import app.viewer3.Button;
import com.cynevex.universalfileopener.R;
import kotlin.jvm.functions.Function3;

public final class ButtonLabelRenderer implements Function3 {
    /**
     * Selects the label in invoke. The values 0 to 28 each have a case, and any other value,
     * negatives included, falls through to the copy label. The constructor stores it without a
     * range check.
     */
    public final int kind;

    public ButtonLabelRenderer(int value) {
        this.kind = value;
    }

    /**
     * Kind 0. The receiver scope is only handed to the null check. Nothing in the body reads it
     * for layout.
     */
    private static kotlin.Unit reconnectDestinationLabel(ButtonScope TextButton, Composer composer, Integer num) {
        NullChecks.checkParameter(TextButton, "$this$TextButton");
        // A worked trace of the first argument: it is false only when bit 4 is set and bit 0 is
        // clear. For example, num 16 or 18 gives 16 after the mask, so the result is false. num 0,
        // 1 or 17 gives true. num & 1 passes bit 0 to shouldExecute on its own.
        if (composer.shouldExecute((num & 17) != 16, num & 1)) {
            // The string is looked up through the composer inside this group, so it is read again
            // only when the group runs. Apart from the text and composer, every argument is null,
            // zero or false, and 262142 is the final int.
            AlertDialog2.text(ViewerUtils.stringResource(R.string.batch_reconnect_destination, composer), null, 0x0, null, 0x0, null, null, 0x0, null, null, 0x0, 0x0, false, 0x0, 0x0, null, null, composer, 0x0, 0x0, 262142);
        } else {
            // Moves the composer past this group, so the text emitted on an earlier pass stays as
            // it was instead of being rebuilt.
            composer.skipToGroupEnd();
        }
        // Returns the shared UnitValue.INSTANCE, which invoke passes straight back as its result.
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 1. This follows the same check, skip and text steps as kind 0, with only the string
     * resource changed.
     */
    private static kotlin.Unit verifyLabel(ButtonScope TextButton, Composer composer, Integer num) {
        NullChecks.checkParameter(TextButton, "$this$TextButton");
        if (composer.shouldExecute((num & 17) != 16, num & 1)) {
            AlertDialog2.text(ViewerUtils.stringResource(R.string.viewer_batch_verify, composer), null, 0x0, null, 0x0, null, null, 0x0, null, null, 0x0, 0x0, false, 0x0, 0x0, null, null, composer, 0x0, 0x0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 2. The steps match kind 0; only the string differs.
     */
    private static kotlin.Unit retryCopyLabel(ButtonScope TextButton, Composer composer, Integer num) {
        NullChecks.checkParameter(TextButton, "$this$TextButton");
        if (composer.shouldExecute((num & 17) != 16, num & 1)) {
            AlertDialog2.text(ViewerUtils.stringResource(R.string.viewer_batch_retry_copy, composer), null, 0x0, null, 0x0, null, null, 0x0, null, null, 0x0, 0x0, false, 0x0, 0x0, null, null, composer, 0x0, 0x0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 3. It uses a source_reconnect string, distinct from the destination string of kind 0.
     */
    private static kotlin.Unit sourceReconnectLabel(ButtonScope TextButton, Composer composer, Integer num) {
        NullChecks.checkParameter(TextButton, "$this$TextButton");
        if (composer.shouldExecute((num & 17) != 16, num & 1)) {
            AlertDialog2.text(ViewerUtils.stringResource(R.string.source_reconnect, composer), null, 0x0, null, 0x0, null, null, 0x0, null, null, 0x0, 0x0, false, 0x0, 0x0, null, null, composer, 0x0, 0x0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 4. This is the open-result label for the batch screens; kind 18 reads a separate
     * create_tool string.
     */
    private static kotlin.Unit openResultLabel(ButtonScope TextButton, Composer composer, Integer num) {
        NullChecks.checkParameter(TextButton, "$this$TextButton");
        if (composer.shouldExecute((num & 17) != 16, num & 1)) {
            AlertDialog2.text(ViewerUtils.stringResource(R.string.batch_open_result, composer), null, 0x0, null, 0x0, null, null, 0x0, null, null, 0x0, 0x0, false, 0x0, 0x0, null, null, composer, 0x0, 0x0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 5. It pairs with kind 6: one picks files and the other a folder, and both share the
     * same rendering arguments.
     */
    private static kotlin.Unit chooseFilesLabel(ButtonScope TextButton, Composer composer, Integer num) {
        NullChecks.checkParameter(TextButton, "$this$TextButton");
        if (composer.shouldExecute((num & 17) != 16, num & 1)) {
            AlertDialog2.text(ViewerUtils.stringResource(R.string.batch_choose_files, composer), null, 0x0, null, 0x0, null, null, 0x0, null, null, 0x0, 0x0, false, 0x0, 0x0, null, null, composer, 0x0, 0x0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 6. It uses the same rendering call as kind 5 with the folder string.
     */
    private static kotlin.Unit chooseFolderLabel(ButtonScope TextButton, Composer composer, Integer num) {
        NullChecks.checkParameter(TextButton, "$this$TextButton");
        if (composer.shouldExecute((num & 17) != 16, num & 1)) {
            AlertDialog2.text(ViewerUtils.stringResource(R.string.batch_choose_folder, composer), null, 0x0, null, 0x0, null, null, 0x0, null, null, 0x0, 0x0, false, 0x0, 0x0, null, null, composer, 0x0, 0x0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 7. It is the one label whose receiver is checked under the name $this$Button rather
     * than $this$TextButton. The rest of the body matches the other AlertDialog2 labels.
     */
    private static kotlin.Unit convertLabel(ButtonScope Button, Composer composer, Integer num) {
        NullChecks.checkParameter(Button, "$this$Button");
        if (composer.shouldExecute((num & 17) != 16, num & 1)) {
            AlertDialog2.text(ViewerUtils.stringResource(R.string.batch_convert, composer), null, 0x0, null, 0x0, null, null, 0x0, null, null, 0x0, 0x0, false, 0x0, 0x0, null, null, composer, 0x0, 0x0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 8. It shows common_cancel, the same string as kinds 19 and 26. Kinds 8 and 19 render
     * identically, while kind 26 goes through Button.text.
     */
    private static kotlin.Unit batchCancelLabel(ButtonScope TextButton, Composer composer, Integer num) {
        NullChecks.checkParameter(TextButton, "$this$TextButton");
        if (composer.shouldExecute((num & 17) != 16, num & 1)) {
            AlertDialog2.text(ViewerUtils.stringResource(R.string.common_cancel, composer), null, 0x0, null, 0x0, null, null, 0x0, null, null, 0x0, 0x0, false, 0x0, 0x0, null, null, composer, 0x0, 0x0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 9. Apart from its string resource, this is the standard AlertDialog2 flow.
     */
    private static kotlin.Unit saveRecoveredCopyLabel(ButtonScope TextButton, Composer composer, Integer num) {
        NullChecks.checkParameter(TextButton, "$this$TextButton");
        if (composer.shouldExecute((num & 17) != 16, num & 1)) {
            AlertDialog2.text(ViewerUtils.stringResource(R.string.viewer_save_recovered_copy, composer), null, 0x0, null, 0x0, null, null, 0x0, null, null, 0x0, 0x0, false, 0x0, 0x0, null, null, composer, 0x0, 0x0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 10. It is the done label of the create-tool result; kind 18 is the matching open label.
     */
    private static kotlin.Unit resultDoneLabel(ButtonScope TextButton, Composer composer, Integer num) {
        NullChecks.checkParameter(TextButton, "$this$TextButton");
        if (composer.shouldExecute((num & 17) != 16, num & 1)) {
            AlertDialog2.text(ViewerUtils.stringResource(R.string.create_tool_result_done, composer), null, 0x0, null, 0x0, null, null, 0x0, null, null, 0x0, 0x0, false, 0x0, 0x0, null, null, composer, 0x0, 0x0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 11. It shares its rendering with kind 12; the two differ only in the string read.
     */
    private static kotlin.Unit createImagesLabel(ButtonScope TextButton, Composer composer, Integer num) {
        NullChecks.checkParameter(TextButton, "$this$TextButton");
        if (composer.shouldExecute((num & 17) != 16, num & 1)) {
            AlertDialog2.text(ViewerUtils.stringResource(R.string.scan_create_images, composer), null, 0x0, null, 0x0, null, null, 0x0, null, null, 0x0, 0x0, false, 0x0, 0x0, null, null, composer, 0x0, 0x0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 12. Its steps match kind 11; only the string resource changes.
     */
    private static kotlin.Unit createPdfLabel(ButtonScope TextButton, Composer composer, Integer num) {
        NullChecks.checkParameter(TextButton, "$this$TextButton");
        if (composer.shouldExecute((num & 17) != 16, num & 1)) {
            AlertDialog2.text(ViewerUtils.stringResource(R.string.create_tool_scan_create_pdf, composer), null, 0x0, null, 0x0, null, null, 0x0, null, null, 0x0, 0x0, false, 0x0, 0x0, null, null, composer, 0x0, 0x0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 13. The body is the same as the other AlertDialog2 labels, apart from the string.
     */
    private static kotlin.Unit scanCloseLabel(ButtonScope TextButton, Composer composer, Integer num) {
        NullChecks.checkParameter(TextButton, "$this$TextButton");
        if (composer.shouldExecute((num & 17) != 16, num & 1)) {
            AlertDialog2.text(ViewerUtils.stringResource(R.string.create_tool_scan_close, composer), null, 0x0, null, 0x0, null, null, 0x0, null, null, 0x0, 0x0, false, 0x0, 0x0, null, null, composer, 0x0, 0x0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 14. This is the standard flow with the add-page string.
     */
    private static kotlin.Unit addPageLabel(ButtonScope TextButton, Composer composer, Integer num) {
        NullChecks.checkParameter(TextButton, "$this$TextButton");
        if (composer.shouldExecute((num & 17) != 16, num & 1)) {
            AlertDialog2.text(ViewerUtils.stringResource(R.string.create_tool_scan_add_page, composer), null, 0x0, null, 0x0, null, null, 0x0, null, null, 0x0, 0x0, false, 0x0, 0x0, null, null, composer, 0x0, 0x0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 15. It is the one label that sets a color.
     */
    private static kotlin.Unit discardScanLabel(ButtonScope TextButton, Composer composer, Integer num) {
        NullChecks.checkParameter(TextButton, "$this$TextButton");
        if (composer.shouldExecute((num & 17) != 16, num & 1)) {
            // The error color is read from LocalColors.current through composer.consume, so it
            // follows the colors provided above this group. The color goes in as the third
            // argument, and the final int becomes 262138, which is 262142 with the bit of value 4
            // cleared.
            AlertDialog2.text(ViewerUtils.stringResource(R.string.create_tool_scan_discard, composer), null, ((AppColors) composer.consume(LocalColors.current)).error, null, 0x0, null, null, 0x0, null, null, 0x0, 0x0, false, 0x0, 0x0, null, null, composer, 0x0, 0x0, 262138);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 16. It sits beside kind 17, and both use plain AlertDialog2 text with no color.
     */
    private static kotlin.Unit keepForLaterLabel(ButtonScope TextButton, Composer composer, Integer num) {
        NullChecks.checkParameter(TextButton, "$this$TextButton");
        if (composer.shouldExecute((num & 17) != 16, num & 1)) {
            AlertDialog2.text(ViewerUtils.stringResource(R.string.viewer_keep_for_later, composer), null, 0x0, null, 0x0, null, null, 0x0, null, null, 0x0, 0x0, false, 0x0, 0x0, null, null, composer, 0x0, 0x0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 17. This discard label reads a viewer string and is drawn without the error color that
     * kind 15 uses.
     */
    private static kotlin.Unit discardLabel(ButtonScope TextButton, Composer composer, Integer num) {
        NullChecks.checkParameter(TextButton, "$this$TextButton");
        if (composer.shouldExecute((num & 17) != 16, num & 1)) {
            AlertDialog2.text(ViewerUtils.stringResource(R.string.viewer_discard, composer), null, 0x0, null, 0x0, null, null, 0x0, null, null, 0x0, 0x0, false, 0x0, 0x0, null, null, composer, 0x0, 0x0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 18. It reads create_tool_result_open; kind 4 reads batch_open_result.
     */
    private static kotlin.Unit resultOpenLabel(ButtonScope TextButton, Composer composer, Integer num) {
        NullChecks.checkParameter(TextButton, "$this$TextButton");
        if (composer.shouldExecute((num & 17) != 16, num & 1)) {
            AlertDialog2.text(ViewerUtils.stringResource(R.string.create_tool_result_open, composer), null, 0x0, null, 0x0, null, null, 0x0, null, null, 0x0, 0x0, false, 0x0, 0x0, null, null, composer, 0x0, 0x0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 19. Its body is identical to kind 8, and both render common_cancel the same way.
     */
    private static kotlin.Unit toolCancelLabel(ButtonScope TextButton, Composer composer, Integer num) {
        NullChecks.checkParameter(TextButton, "$this$TextButton");
        if (composer.shouldExecute((num & 17) != 16, num & 1)) {
            AlertDialog2.text(ViewerUtils.stringResource(R.string.common_cancel, composer), null, 0x0, null, 0x0, null, null, 0x0, null, null, 0x0, 0x0, false, 0x0, 0x0, null, null, composer, 0x0, 0x0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 20. It is the first of four scan page labels, kinds 20 to 23, which share one argument
     * pattern.
     */
    private static kotlin.Unit applyPageLabel(ButtonScope TextButton, Composer composer, Integer num) {
        NullChecks.checkParameter(TextButton, "$this$TextButton");
        if (composer.shouldExecute((num & 17) != 16, num & 1)) {
            AlertDialog2.text(ViewerUtils.stringResource(R.string.scan_apply_page, composer), null, 0x0, null, 0x0, null, null, 0x0, null, null, 0x0, 0x0, false, 0x0, 0x0, null, null, composer, 0x0, 0x0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 21. This is the same flow as kind 20 with the detect-edges string.
     */
    private static kotlin.Unit detectEdgesLabel(ButtonScope TextButton, Composer composer, Integer num) {
        NullChecks.checkParameter(TextButton, "$this$TextButton");
        if (composer.shouldExecute((num & 17) != 16, num & 1)) {
            AlertDialog2.text(ViewerUtils.stringResource(R.string.scan_detect_edges, composer), null, 0x0, null, 0x0, null, null, 0x0, null, null, 0x0, 0x0, false, 0x0, 0x0, null, null, composer, 0x0, 0x0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 22. Only the string differs from kinds 20 and 21.
     */
    private static kotlin.Unit resetPageLabel(ButtonScope TextButton, Composer composer, Integer num) {
        NullChecks.checkParameter(TextButton, "$this$TextButton");
        if (composer.shouldExecute((num & 17) != 16, num & 1)) {
            AlertDialog2.text(ViewerUtils.stringResource(R.string.scan_reset_page, composer), null, 0x0, null, 0x0, null, null, 0x0, null, null, 0x0, 0x0, false, 0x0, 0x0, null, null, composer, 0x0, 0x0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 23. This is the last of the scan page labels.
     */
    private static kotlin.Unit fineAdjustmentLabel(ButtonScope TextButton, Composer composer, Integer num) {
        NullChecks.checkParameter(TextButton, "$this$TextButton");
        if (composer.shouldExecute((num & 17) != 16, num & 1)) {
            AlertDialog2.text(ViewerUtils.stringResource(R.string.scan_fine_adjustment, composer), null, 0x0, null, 0x0, null, null, 0x0, null, null, 0x0, 0x0, false, 0x0, 0x0, null, null, composer, 0x0, 0x0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 24. Apart from its string, this is the standard AlertDialog2 flow.
     */
    private static kotlin.Unit restorePurchaseLabel(ButtonScope TextButton, Composer composer, Integer num) {
        NullChecks.checkParameter(TextButton, "$this$TextButton");
        if (composer.shouldExecute((num & 17) != 16, num & 1)) {
            AlertDialog2.text(ViewerUtils.stringResource(R.string.settings_restore_purchase, composer), null, 0x0, null, 0x0, null, null, 0x0, null, null, 0x0, 0x0, false, 0x0, 0x0, null, null, composer, 0x0, 0x0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 25. It is the last label drawn through AlertDialog2.text; kinds from 26 on use
     * Button.text.
     */
    private static kotlin.Unit notNowLabel(ButtonScope TextButton, Composer composer, Integer num) {
        NullChecks.checkParameter(TextButton, "$this$TextButton");
        if (composer.shouldExecute((num & 17) != 16, num & 1)) {
            AlertDialog2.text(ViewerUtils.stringResource(R.string.upsell_not_now, composer), null, 0x0, null, 0x0, null, null, 0x0, null, null, 0x0, 0x0, false, 0x0, 0x0, null, null, composer, 0x0, 0x0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 26. The cancel string is shared with kinds 8 and 19, but here it is drawn through a
     * different text function.
     */
    private static kotlin.Unit editorCancelLabel(ButtonScope TextButton, Composer composer, Integer num) {
        NullChecks.checkParameter(TextButton, "$this$TextButton");
        if (composer.shouldExecute((num & 17) != 16, num & 1)) {
            // Button.text takes its arguments in a different order from AlertDialog2.text: the
            // third and fourth are both 0, followed by three nulls. Its final int is 131070
            // instead of 262142, so copying arguments between the two calls needs care.
            Button.text(ViewerUtils.stringResource(R.string.common_cancel, composer), null, 0x0, 0x0, null, null, null, 0x0, null, null, 0x0, 0x0, false, 0x0, 0x0, null, null, composer, 0x0, 0x0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 27. It uses the same Button.text call as kind 26 with common_save.
     */
    private static kotlin.Unit saveLabel(ButtonScope TextButton, Composer composer, Integer num) {
        NullChecks.checkParameter(TextButton, "$this$TextButton");
        if (composer.shouldExecute((num & 17) != 16, num & 1)) {
            Button.text(ViewerUtils.stringResource(R.string.common_save, composer), null, 0x0, 0x0, null, null, null, 0x0, null, null, 0x0, 0x0, false, 0x0, 0x0, null, null, composer, 0x0, 0x0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 28. This is the last label with its own case in invoke.
     */
    private static kotlin.Unit shareLabel(ButtonScope TextButton, Composer composer, Integer num) {
        NullChecks.checkParameter(TextButton, "$this$TextButton");
        if (composer.shouldExecute((num & 17) != 16, num & 1)) {
            Button.text(ViewerUtils.stringResource(R.string.common_share, composer), null, 0x0, 0x0, null, null, null, 0x0, null, null, 0x0, 0x0, false, 0x0, 0x0, null, null, composer, 0x0, 0x0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * This label has no case of its own. It is drawn for kind 29 and for every value outside 0 to
     * 28.
     */
    private static kotlin.Unit copyLabel(ButtonScope TextButton, Composer composer, Integer num) {
        NullChecks.checkParameter(TextButton, "$this$TextButton");
        if (composer.shouldExecute((num & 17) != 16, num & 1)) {
            Button.text(ViewerUtils.stringResource(R.string.common_copy, composer), null, 0x0, 0x0, null, null, null, 0x0, null, null, 0x0, 0x0, false, 0x0, 0x0, null, null, composer, 0x0, 0x0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    // Draws the label of the button selected by kind
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Each branch casts scope to ButtonScope and composer to Composer and unboxes changed. A
        // null changed therefore throws NullPointerException, and a wrong type throws
        // ClassCastException, before any label code runs.
        switch (this.kind) {
            case 0 -> {
                return reconnectDestinationLabel((ButtonScope) scope, (Composer) composer, ((Integer) changed).intValue());
            }
            case 1 -> {
                return verifyLabel((ButtonScope) scope, (Composer) composer, ((Integer) changed).intValue());
            }
            case 2 -> {
                return retryCopyLabel((ButtonScope) scope, (Composer) composer, ((Integer) changed).intValue());
            }
            case 3 -> {
                return sourceReconnectLabel((ButtonScope) scope, (Composer) composer, ((Integer) changed).intValue());
            }
            case 4 -> {
                return openResultLabel((ButtonScope) scope, (Composer) composer, ((Integer) changed).intValue());
            }
            case 5 -> {
                return chooseFilesLabel((ButtonScope) scope, (Composer) composer, ((Integer) changed).intValue());
            }
            case 6 -> {
                return chooseFolderLabel((ButtonScope) scope, (Composer) composer, ((Integer) changed).intValue());
            }
            case 7 -> {
                return convertLabel((ButtonScope) scope, (Composer) composer, ((Integer) changed).intValue());
            }
            case 8 -> {
                return batchCancelLabel((ButtonScope) scope, (Composer) composer, ((Integer) changed).intValue());
            }
            case 9 -> {
                return saveRecoveredCopyLabel((ButtonScope) scope, (Composer) composer, ((Integer) changed).intValue());
            }
            case 10 -> {
                return resultDoneLabel((ButtonScope) scope, (Composer) composer, ((Integer) changed).intValue());
            }
            case 11 -> {
                return createImagesLabel((ButtonScope) scope, (Composer) composer, ((Integer) changed).intValue());
            }
            case 12 -> {
                return createPdfLabel((ButtonScope) scope, (Composer) composer, ((Integer) changed).intValue());
            }
            case 13 -> {
                return scanCloseLabel((ButtonScope) scope, (Composer) composer, ((Integer) changed).intValue());
            }
            case 14 -> {
                return addPageLabel((ButtonScope) scope, (Composer) composer, ((Integer) changed).intValue());
            }
            case 15 -> {
                // Case 15 is the only branch whose label reads a composition local for its color.
                return discardScanLabel((ButtonScope) scope, (Composer) composer, ((Integer) changed).intValue());
            }
            case 16 -> {
                return keepForLaterLabel((ButtonScope) scope, (Composer) composer, ((Integer) changed).intValue());
            }
            case 17 -> {
                return discardLabel((ButtonScope) scope, (Composer) composer, ((Integer) changed).intValue());
            }
            case 18 -> {
                return resultOpenLabel((ButtonScope) scope, (Composer) composer, ((Integer) changed).intValue());
            }
            case 19 -> {
                return toolCancelLabel((ButtonScope) scope, (Composer) composer, ((Integer) changed).intValue());
            }
            case 20 -> {
                return applyPageLabel((ButtonScope) scope, (Composer) composer, ((Integer) changed).intValue());
            }
            case 21 -> {
                return detectEdgesLabel((ButtonScope) scope, (Composer) composer, ((Integer) changed).intValue());
            }
            case 22 -> {
                return resetPageLabel((ButtonScope) scope, (Composer) composer, ((Integer) changed).intValue());
            }
            case 23 -> {
                return fineAdjustmentLabel((ButtonScope) scope, (Composer) composer, ((Integer) changed).intValue());
            }
            case 24 -> {
                return restorePurchaseLabel((ButtonScope) scope, (Composer) composer, ((Integer) changed).intValue());
            }
            case 25 -> {
                return notNowLabel((ButtonScope) scope, (Composer) composer, ((Integer) changed).intValue());
            }
            case 26 -> {
                // Cases 26 to 28 switch to the Button.text rendering path.
                return editorCancelLabel((ButtonScope) scope, (Composer) composer, ((Integer) changed).intValue());
            }
            case 27 -> {
                return saveLabel((ButtonScope) scope, (Composer) composer, ((Integer) changed).intValue());
            }
            case 28 -> {
                return shareLabel((ButtonScope) scope, (Composer) composer, ((Integer) changed).intValue());
            }
        }
        // Reached for any kind without a case. For example, kind 29, -1 or 99 all draw
        // common_copy.
        return copyLabel((ButtonScope) scope, (Composer) composer, ((Integer) changed).intValue());
    }
}

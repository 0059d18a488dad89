package app.viewer4;

import com.cynevex.universalfileopener.R;
import app.ui.IconImage;
import app.viewer.ViewerUtils;
import app.compose.runtime.UiComposer;
import app.billing.upsell.UpsellComponents;
import kd.Unit;
import md.ZoomIcons;
import app.util3.NavigationUtilKt;
import docx.Closeables;
import docx.DocumentHelpers;
import docx.DocumentUtils2;
import docx.OfficeUtils;
import docx.OfficeXmlUtils;
import app.viewer3.Button;
import wh.ListUtils;
import app.parquet.RichTextUtils;
import app.icons.EventAvailableCache;
import app.functions.TwoArgFunction;

/**
 * Composable slot content (a label or an icon) for toolbar and dialog entries, selected by {@code kind}.
 */
public final class ToolbarActions implements TwoArgFunction {
    /**
     * Selects what invoke draws. Values 0 to 28 have their own case; every other value, negative
     * ones included, falls through to the default label.
     */
    public final int kind;

    /**
     * The kind is fixed at construction, so an instance always draws the same entry.
     */
    public ToolbarActions(int kind) {
        this.kind = kind;
    }

    /**
     * Expects a UiComposer and a boxed Integer of change flags. Any other type throws
     * ClassCastException, and a null flags argument throws NullPointerException when it is
     * unboxed. Always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case has the same shape: draw when shouldCompose allows it, otherwise call
        // skipGroup. Each call therefore does exactly one of the two.
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                // Bit 0 of changed becomes the first argument. The second is false only when the
                // low two bits equal 2. For example, changed 2 gives (0, false), 3 gives (1, true)
                // and 0 gives (0, true).
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // The string is resolved through the composer inside this branch, so a skipped
                    // call never looks it up. Label cases differ only in the string resource and
                    // share every other Button.render argument.
                    Button.render(ViewerUtils.getStringRes(R.string.office_fmt_add_slide, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    // Taken when shouldCompose returns false. Nothing is drawn and no string or
                    // icon is fetched on this call.
                    composer.skipGroup();
                    break;
                }
            }
            case 1: {
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Icon-only cases pass null as the second argument and 48 after the composer.
                    // Cases 21 to 26 pass a string there and 0 instead, so copying one pattern
                    // into the other means changing both values.
                    IconImage.draw(DocumentUtils2.filledAddIcon(), null, null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            case 2: {
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    Button.render(ViewerUtils.getStringRes(R.string.office_fmt_duplicate_slide, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            case 3: {
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    IconImage.draw(OfficeXmlUtils.contentCopyIcon(), null, null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            case 4: {
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    Button.render(ViewerUtils.getStringRes(R.string.office_fmt_move_slide_up, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            case 5: {
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    IconImage.draw(OfficeUtils.keyboardArrowUp(), null, null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            case 6: {
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    Button.render(ViewerUtils.getStringRes(R.string.office_fmt_sentence_case, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            case 7: {
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    Button.render(ViewerUtils.getStringRes(R.string.office_fmt_move_slide_down, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            case 8: {
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    IconImage.draw(DocumentHelpers.getKeyboardArrowDownIcon(), null, null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            case 9: {
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    Button.render(ViewerUtils.getStringRes(R.string.office_fmt_delete_slide, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            case 10: {
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    Button.render(ViewerUtils.getStringRes(R.string.office_fmt_no_list, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            case 11: {
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Kinds 11 and 19 draw the same icon through separate calls, so an edit to one
                    // does not carry over to the other.
                    IconImage.draw(Closeables.primaryIcon(), null, null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            case 12: {
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Kinds 12 and 13 draw the same icon through separate calls, so an edit here
                    // leaves kind 13 as it was.
                    IconImage.draw(Closeables.secondaryIcon(), null, null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            case 13: {
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    IconImage.draw(Closeables.secondaryIcon(), null, null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            case 14: {
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    IconImage.draw(Closeables.extraIcon(), null, null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            case 15: {
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    Button.render(ViewerUtils.getStringRes(R.string.office_fmt_clear_formatting, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            case 16: {
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    IconImage.draw(ListUtils.icon(), null, null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            case 17: {
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    Button.render(ViewerUtils.getStringRes(R.string.office_fmt_decrease_indent, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            case 18: {
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    Button.render(ViewerUtils.getStringRes(R.string.office_fmt_delete_paragraph, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            case 19: {
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    IconImage.draw(Closeables.primaryIcon(), null, null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            case 20: {
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    Button.render(ViewerUtils.getStringRes(R.string.office_fmt_paragraph_below, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            case 21: {
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Unlike the plain icon cases, this passes a resolved string resource as the
                    // second argument and 0 after the composer. The string is looked up only when
                    // composing.
                    IconImage.draw(DocumentUtils2.autoMirroredKeyboardArrowLeftIcon(), ViewerUtils.getStringRes(R.string.deck_previous_slide, composer), null, 0L, composer, 0, 12);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            case 22: {
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    IconImage.draw(NavigationUtilKt.getKeyboardArrowRightIcon(), ViewerUtils.getStringRes(R.string.deck_next_slide, composer), null, 0L, composer, 0, 12);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            case 23: {
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    Button.render(ViewerUtils.getStringRes(R.string.viewer_office_password, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            case 24: {
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // The zoom and reset cases follow the pattern of 21 and 22, each with its own
                    // a11y string resource.
                    IconImage.draw(EventAvailableCache.zoomOutIcon(), ViewerUtils.getStringRes(R.string.a11y_zoom_out, composer), null, 0L, composer, 0, 12);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            case 25: {
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    IconImage.draw(ZoomIcons.zoomInIcon(), ViewerUtils.getStringRes(R.string.a11y_zoom_in, composer), null, 0L, composer, 0, 12);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            case 26: {
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    IconImage.draw(RichTextUtils.restartAltIcon(), ViewerUtils.getStringRes(R.string.a11y_reset_zoom, composer), null, 0L, composer, 0, 12);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            case 27: {
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    Button.render(ViewerUtils.getStringRes(R.string.pdf_appearance, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            case 28: {
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // The only case drawn with UpsellComponents.Caption rather than Button.render
                    // or IconImage.draw.
                    UpsellComponents.Caption(ViewerUtils.getStringRes(R.string.pdf_dialog_header_footer, composer), null, composer, 0, 2);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
            // Reached for every kind without its own case, so an unexpected kind renders the
            // common_text label instead of failing.
            default: {
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    Button.render(ViewerUtils.getStringRes(R.string.common_text, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipGroup();
                    break;
                }
            }
        }
        // Returned on both paths, including when the group was skipped.
        return Unit.INSTANCE;
    }
}

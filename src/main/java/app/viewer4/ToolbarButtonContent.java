/*
 * Renders one of thirty small composable bodies, chosen by the variant passed to the constructor,
 * as a two-argument function of composer and change flags. Cases 0–4, 13, 15, 16, 19–21, 24 and 26
 * show a string resource through Button.show, while 14, 17, 23, 25, 28 and the default show one
 * through UpsellComponents.Caption. Cases 6–8, 11, 12, 18, 22 and 27 draw an icon with Icon2.draw,
 * 9 and 10 emit a rounded box node around a white icon, and 5 renders nothing. Every branch runs
 * the same skip check first and returns NoResult.INSTANCE, and no state is kept between calls.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import app.billing.upsell.UpsellComponents;
import app.compose.foundation.layout.BoxKt;
import app.compose.foundation.layout.SizeKt;
import app.compose.foundation.shape.RoundedCornerShape;
import app.compose.node.ComposeNode;
import app.compose.node.ComposeNodeCompanion;
import node.NodeFactory;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.compose.ui.draw.Brushes;
import app.compose.ui.graphics.Color2;
import app.compose.ui.graphics.Color3;
import app.compose.ui.layout.BoxLayoutPolicy;
import docx.Closeables;
import docx.DocumentUtils;
import docx.OfficeIcons;
import docx.OfficeUtil;
import app.editor.FileIconDefaults;
import app.icons.EventAvailableCache;
import app.lang.NoResult;
import app.office2.OfficeDocument;
import app.parquet.RichTextUtils;
import app.ranges.RangeIcons;
import app.ui.AppColors;
import app.ui.Icon2;
import app.ui.LocalColors;
import app.util3.BatchActions;
import app.vector.VectorIcon;
import app.viewer.ViewerUtils;
import app.viewer3.Button;
import kotlin.jvm.functions.Function2;

/**
 * The only field is variant, so two instances built with the same variant render the same content
 * given the same resources and composition locals.
 */
public final class ToolbarButtonContent implements Function2 {
    // Selects which piece of content this instance renders.
    public final int variant;

    public ToolbarButtonContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The branches share no locals; each one casts composerObj to Composer and unboxes
        // changedObj, which throws ClassCastException for a non-Integer and NullPointerException
        // for null.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                // The first argument is false only when the two low bits of changed equal 2;
                // shouldExecute then decides, and on the else path skipToGroupEnd keeps what this
                // group emitted last time.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // This call differs from the other Button.show calls in the switch only in its
                    // string resource; every other argument is the same run of nulls, zeros, false
                    // and the trailing 131070.
                    Button.show(ViewerUtils.getStringRes(R.string.video_edit_end_handle, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // getStringRes takes the composer, so the label is resolved during composition
                    // each time this branch executes rather than being cached in the instance.
                    Button.show(ViewerUtils.getStringRes(R.string.media_a_b_repeat_set_start_here, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Button.show(ViewerUtils.getStringRes(R.string.media_off, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Button.show(ViewerUtils.getStringRes(R.string.media_add_subtitle_file, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Button.show(ViewerUtils.getStringRes(R.string.web_contents, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            }
            case 5: {
                // Renders nothing; only skips when allowed.
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Cases 6–8 draw at a fixed 18 dp with a 0L tint and trailing values 384 and
                    // 8; only the vector and the description resource differ among them.
                    Icon2.draw(EventAvailableCache.getZoomOutIcon(), ViewerUtils.getStringRes(R.string.viewer_grid_zoom_out, composer), SizeKt.sizeDp(Modifier.Companion, 18), 0L, composer, 384, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The zoom-in vector comes from RangeIcons while the zoom-out vector in case 6
                    // comes from EventAvailableCache; both are fetched on every execution of their
                    // branch.
                    Icon2.draw(RangeIcons.getZoomInIcon(), ViewerUtils.getStringRes(R.string.viewer_grid_zoom_in, composer), SizeKt.sizeDp(Modifier.Companion, 18), 0L, composer, 384, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The reset vector comes from RichTextUtils.restartAltIcon, and its
                    // description is viewer_grid_reset_zoom.
                    Icon2.draw(RichTextUtils.restartAltIcon(), ViewerUtils.getStringRes(R.string.viewer_grid_reset_zoom, composer), SizeKt.sizeDp(Modifier.Companion, 18), 0L, composer, 384, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier modifier = Modifier.Companion;
                    // The box is 24 dp, with a background built from a fixed Color2.of value and
                    // RoundedCornerShape.medium, applied through Brushes.background.
                    androidx.compose.ui.Modifier backgroundModifier = Brushes.background(SizeKt.sizeDp(modifier, 24), Color2.of(3422552064L), RoundedCornerShape.medium);
                    // With Alignment.topStart, the 15 dp icon sits at the top-left of the 24 dp
                    // box, which leaves 9 dp free on the right and 9 dp at the bottom.
                    BoxLayoutPolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.topStart, false);
                    // Long.hashCode folds the 64-bit composite key into an int by XORing its high
                    // and low 32-bit halves, and SetCompositeKeyHash stores that int on the node.
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // The background modifier is materialized with the composer before startNode,
                    // and the result is what SetModifier applies to the node below.
                    androidx.compose.ui.Modifier materializedModifier = BatchActions.materializeModifier(composer, backgroundModifier);
                    ComposeNodeCompanion.Constructor.getClass();
                    NodeFactory nodeFactory = ComposeNode.Constructor;
                    // Emits a box node holding the icon.
                    composer.startNode();
                    // getInserting is true when this group is composed for the first time, so a
                    // node is created from the factory; on later passes the existing node is
                    // reused and only the setters below touch it.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Both box cases apply measure policy, composition locals and key hash, then
                    // run the Initializer, then set the modifier, in this same order.
                    ComposerKt.set(composer, measurePolicy, ComposeNode.SetMeasurePolicy);
                    ComposerKt.set(composer, localMap, ComposeNode.SetResolvedCompositionLocals);
                    ComposerKt.set(composer, hash, ComposeNode.SetCompositeKeyHash);
                    ComposerKt.init(composer, ComposeNode.Initializer);
                    ComposerKt.set(composer, materializedModifier, ComposeNode.SetModifier);
                    // Because it is drawn between startNode and endNode, this icon becomes the box
                    // node's child; its 15 dp size and white tint are fixed, and its description
                    // is a11y_resize_image.
                    VectorIcon icon = DocumentUtils.getAspectRatioIcon();
                    String description = ViewerUtils.getStringRes(R.string.a11y_resize_image, composer);
                    long tint = Color3.White;
                    Icon2.draw(icon, description, SizeKt.sizeDp(modifier, 15), tint, composer, 3456, 0);
                    // Closes the node opened by startNode; nothing between the two returns early,
                    // so every path that starts the node also ends it.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier modifier = Modifier.Companion;
                    // This case matches case 9 except for the icon, which comes from
                    // Closeables.getRemoveIcon, and the a11y_remove_image description; keeping the
                    // two boxes alike means changing both cases.
                    androidx.compose.ui.Modifier backgroundModifier = Brushes.background(SizeKt.sizeDp(modifier, 24), Color2.of(3422552064L), RoundedCornerShape.medium);
                    BoxLayoutPolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.topStart, false);
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = BatchActions.materializeModifier(composer, backgroundModifier);
                    ComposeNodeCompanion.Constructor.getClass();
                    NodeFactory nodeFactory = ComposeNode.Constructor;
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, measurePolicy, ComposeNode.SetMeasurePolicy);
                    ComposerKt.set(composer, localMap, ComposeNode.SetResolvedCompositionLocals);
                    ComposerKt.set(composer, hash, ComposeNode.SetCompositeKeyHash);
                    ComposerKt.init(composer, ComposeNode.Initializer);
                    ComposerKt.set(composer, materializedModifier, ComposeNode.SetModifier);
                    VectorIcon icon = Closeables.getRemoveIcon();
                    String description = ViewerUtils.getStringRes(R.string.a11y_remove_image, composer);
                    long tint = Color3.White;
                    Icon2.draw(icon, description, SizeKt.sizeDp(modifier, 15), tint, composer, 3456, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The tint is read from the LocalColors composition local through consume, so
                    // it follows whatever AppColors is provided above; unlike the zoom icons, the
                    // description is null.
                    Icon2.draw(Closeables.getImageIcon(), null, SizeKt.sizeDp(Modifier.Companion, 18), ((AppColors) composer.consume(LocalColors.key)).value, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // At 14 dp, this is the smallest size given explicitly in this switch; the
                    // tint is FileIconDefaults.backgroundColor and the description is null.
                    Icon2.draw(FileIconDefaults.getPainter(), null, SizeKt.sizeDp(Modifier.Companion, 14), FileIconDefaults.backgroundColor, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // This case shows the common_replace_with label with the same fixed
                    // Button.show arguments as the other label cases.
                    Button.show(ViewerUtils.getStringRes(R.string.common_replace_with, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Caption receives the resolved string, a null second argument and trailing
                    // values 0 and 2; all six caption branches share these and differ only in the
                    // resource.
                    UpsellComponents.Caption(ViewerUtils.getStringRes(R.string.office_dialog_insert_table, composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Cases 15 and 16 show officetexteditor_rows and officetexteditor_columns and
                    // follow the table caption in case 14.
                    Button.show(ViewerUtils.getStringRes(R.string.officetexteditor_rows, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Button.show(ViewerUtils.getStringRes(R.string.officetexteditor_columns, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    UpsellComponents.Caption(ViewerUtils.getStringRes(R.string.office_dialog_add_link, composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Cases 18, 22 and 27 pass a null modifier, a 0L tint and trailing values 0
                    // and 12, while the sized icons in cases 6–8 pass a modifier with trailing
                    // values 384 and 8.
                    Icon2.draw(OfficeUtil.contentPasteIcon(), ViewerUtils.getStringRes(R.string.a11y_paste, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Cases 19 and 20 differ only in their resource: officetexteditor_address
                    // versus officetexteditor_example_com.
                    Button.show(ViewerUtils.getStringRes(R.string.officetexteditor_address, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Button.show(ViewerUtils.getStringRes(R.string.officetexteditor_example_com, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // This case shows the officetexteditor_comment label through the shared
                    // Button.show argument list.
                    Button.show(ViewerUtils.getStringRes(R.string.officetexteditor_comment, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The bold vector comes from OfficeIcons, and its description is
                    // a11y_bold_selection.
                    Icon2.draw(OfficeIcons.getBoldIcon(), ViewerUtils.getStringRes(R.string.a11y_bold_selection, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The caption office_dialog_add_footnote here is followed by the
                    // officetexteditor_footnote_text label in case 24, and cases 25 and 26 repeat
                    // this caption-then-label pairing for speaker notes.
                    UpsellComponents.Caption(ViewerUtils.getStringRes(R.string.office_dialog_add_footnote, composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Button.show(ViewerUtils.getStringRes(R.string.officetexteditor_footnote_text, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    UpsellComponents.Caption(ViewerUtils.getStringRes(R.string.office_dialog_add_speaker_notes, composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // This case shows the officetexteditor_notes label, the label half of the
                    // speaker-notes pair.
                    Button.show(ViewerUtils.getStringRes(R.string.officetexteditor_notes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The italic vector comes from OfficeDocument.getFormatItalicIcon, and its
                    // description is a11y_italic_selection.
                    Icon2.draw(OfficeDocument.getFormatItalicIcon(), ViewerUtils.getStringRes(R.string.a11y_italic_selection, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // This case shows the office_dialog_tracked_changes caption, using the same
                    // null second argument and trailing values as the other captions.
                    UpsellComponents.Caption(ViewerUtils.getStringRes(R.string.office_dialog_tracked_changes, composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            }
            // Every variant not listed above, including negative values and those from 29 up,
            // lands here and shows the office_dialog_edit_text caption instead of failing.
            default: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    UpsellComponents.Caption(ViewerUtils.getStringRes(R.string.office_dialog_edit_text, composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            }
        }
    }
}

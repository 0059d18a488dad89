/*
 * Renders a result view in a full-width, vertically scrollable column, in this order: an optional
 * message notice, a card for a file when any of `name`, `mimeType` or `uri` is non-null, a notice
 * for `unchangedLabel` when it is non-null, and a progress row when `showProgress` is true. Every
 * value comes from the fields set in the constructor. The only remembered state is the scroll
 * position and one semantics action. Each optional section opens a replaceable group with a key of
 * its own for both the shown and the hidden case, so the composer tells the branches apart across
 * recompositions. The card's icon is picked from `placeholder`, `isImage`, the extension of `name`
 * and `thumbnail`, and then handed to a `ComposeLambda2` along with the file fields.
 */
package app.viewer3;

import com.cynevex.universalfileopener.R;

import app.navigation.ComposeUtilsKt;

import app.ui.AppSettings;

import app.ui.Cards;

import app.ui.ComposeLambda2;

import app.ui.ContentColorKey;

import app.ui.LocalTypography;

import app.ui.ProgressIndicatorKt;

import app.ui.Typography;

import app.viewer2.ViewerActions;

import app.document4.DocumentUtils;

import modifier.AlignmentCompanion;


import modifier.ModifierCompanion;

import androidx.compose.ui.Modifier;


import layout.Arrangements;

import layout.ColumnLayout;

import layout.ColumnMeasure;


import layout.RowLayout;

import androidx.compose.ui.layout.MeasurePolicy;

import layout.SizeModifiers;

import layout.Spacing;

import node.ChangeFlags;

import node.ComposeUiNode;

import node.NodeComposerLambda;

import node.NodeSetter;

import node.NodeSetterNoValue;

import androidx.compose.runtime.Composer;

import runtime.ComposerCompanion;

import runtime.ComposerKt;

import androidx.compose.runtime.CompositionLocalMap;

import scroll.ScrollModifiers;

import semantics.SemanticsModifiers;

import updates.NodeUpdates;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import geom2.Unit;


import images.ImageIcons;

import androidx.compose.ui.graphics.Shape;

import shape.ShapeDefaults;

import style.StyleResolver;

import text3.StringUtils;

import constants.ArrayUtils;

import androidx.compose.runtime.internal.ComposableLambda;

import compose.util.ComposeUtils;

import strings.StringGroupHelper;

import progress.StringResources;

import color.Color2;

import java.util.Locale;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ViewerResultContent implements Function2 {

    /**
     * When true, `message` is shown in a notice row at the top.
     */
    public final boolean showMessage;

    public final String message;

    /**
     * Shown in the card, and also the source of the extension that picks the image icon.
     */
    public final String name;

    public final String mimeType;

    public final String uri;

    /**
     * When true, the card always uses the folder icon, whatever the other flags are.
     */
    public final boolean placeholder;

    public final boolean isImage;

    /**
     * Supplies the card's `fileIcon` for non-image files, and is passed on to the card content.
     * When null, the folder icon is used instead.
     */
    public final ViewerReceiptPresentation thumbnail;

    /**
     * When non-null, it is shown in a second notice row below the card.
     */
    public final String unchangedLabel;

    public final boolean showProgress;

    /**
     * Stores each value as given, with no checks.
     */
    public ViewerResultContent(boolean showMessage, String message, String name, String mimeType, String uri, boolean placeholder, boolean isImage, ViewerReceiptPresentation thumbnail, String unchangedLabel, boolean showProgress) {
        this.showMessage = showMessage;
        this.message = message;
        this.name = name;
        this.mimeType = mimeType;
        this.uri = uri;
        this.placeholder = placeholder;
        this.isImage = isImage;
        this.thumbnail = thumbnail;
        this.unchangedLabel = unchangedLabel;
        this.showProgress = showProgress;
    }

    /**
     * The low two bits of `composerKey` decide whether the work can be skipped. A value of 2 means
     * nothing changed, so the composer may jump straight to the group end.
     */
    @Override
    public Object invoke(Object composer, Object composerKey) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Integer) composerKey).intValue();
        if (!(composer2.shouldExecute((intValue & 3) != 2, intValue & 1))) {
            composer2.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            // The column fills the width first, then scrolls vertically with a remembered scroll
            // state.
            Modifier scrollModifier = ScrollModifiers.verticalScroll(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), ScrollModifiers.rememberScrollState(composer2), false, 14);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnLayout.rememberColumnMeasure(Arrangements.top, AlignmentCompanion.start, composer2, 0);
            int i = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier materializeModifierScoped = ComposeUtilsKt.materializeModifierScoped(composer2, scrollModifier);
            ChangeFlags.Companion.getClass();
            // The node constructor and the setters below are kept in locals, so the progress row
            // reuses them for its own node.
            NodeComposerLambda nodeComposerLambda = ComposeUiNode.Constructor;
            // This node is the outer column. It is created on first composition, reused
            // afterwards, and closed by the final `endNode`.
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeComposerLambda);
            } else {
                composer2.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            ComposerKt.set(composer2, columnPolicy, setMeasurePolicy);
            NodeSetter setResolvedLocals = ComposeUiNode.SetResolvedCompositionLocals;
            ComposerKt.set(composer2, currentCompositionLocalMap, setResolvedLocals);
            Integer keyHash = i;
            NodeSetter setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash;
            ComposerKt.set(composer2, keyHash, setCompositeKeyHash);
            NodeSetterNoValue initNode = ComposeUiNode.InitNode;
            ComposerKt.initNode(composer2, initNode);
            NodeSetter setModifier = ComposeUiNode.SetModifier;
            ComposerKt.set(composer2, materializeModifierScoped, setModifier);
            // Both branches open a group with a different key, so switching the message on or off
            // replaces that slot rather than shifting the ones after it.
            if (this.showMessage) {
                composer2.startReplaceableGroup(175074281);
                ViewerPanels.noticeRow(ComposableSingletons.messageSlot, this.message, null, null, true, false, composer2, 24966, 40);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceableGroup(175352971);
                composer2.endReplaceGroup();
            }
            String name = this.name;
            String mimeType = this.mimeType;
            String uri = this.uri;
            // The card is left out only when all three values are null. For example, a null `name`
            // with a non-null `mimeType` still shows the card.
            if (name == null && mimeType == null && uri == null) {
                composer2.startReplaceableGroup(176952075);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceableGroup(175495199);
                boolean placeholder = this.placeholder;
                ViewerReceiptPresentation viewerReceiptPresentation = this.thumbnail;
                ImageVector icon;
                // Icon choice: `placeholder` wins with the folder icon. Otherwise an image whose
                // extension is in the list below gets the image icon. Any other image gets
                // `StyleResolver.defaultIcon()`. A non-image uses the thumbnail's `fileIcon`, or
                // the folder icon when `thumbnail` is null.
                if (placeholder) {
                    icon = DocumentUtils.getFolderIcon();
                } else {
                    boolean isImage = this.isImage;
                    if (isImage) {
                        String extRaw;
                        if (name != null) {
                            // The text after the last dot is lowercased with `Locale.ROOT`, so
                            // `Photo.JPG` yields `jpg` and matches the list whatever the device
                            // locale. A Turkish locale, for instance, would turn the `I` in `GIF`
                            // into a dotless `ı`.
                            extRaw = StringUtils.substringAfterLast(name, '.', "").toLowerCase(Locale.ROOT);
                        } else {
                            extRaw = null;
                        }
                        String str2 = extRaw != null ? extRaw : "";
                        if (ArrayUtils.asList(new String[]{"jpg", "jpeg", "jfif", "png", "webp", "gif", "bmp", "tif", "tiff",
                                "heic", "heif", "avif", "ico", "cur", "tga", "jp2", "j2k", "jpx", "jpf", "j2c", "jpc",
                                "icns", "qoi", "ff", "pfm", "hdr", "pcx", "xbm", "xpm", "wbmp", "ppm", "pgm", "pbm",
                                "pam", "pnm", "svg", "svgz"}).contains(str2)) {
                            icon = ImageIcons.imageIcon();
                        } else {
                            icon = isImage ? StyleResolver.defaultIcon() : viewerReceiptPresentation != null ? viewerReceiptPresentation.fileIcon : DocumentUtils.getFolderIcon();
                        }
                    } else {
                        // Here `isImage` is false, so the result comes from `thumbnail`, or the
                        // folder icon when `thumbnail` is null.
                        icon = isImage ? StyleResolver.defaultIcon() : viewerReceiptPresentation != null ? viewerReceiptPresentation.fileIcon : DocumentUtils.getFolderIcon();
                    }
                }
                // The card has corners of radius 14 and is filled with the local surface colour,
                // copied using factor 0.58.
                Shape roundedShape = ShapeDefaults.roundedCorner(14);
                long cardColor = Color2.copy(0.58F, ((AppSettings) composer2.consume(ContentColorKey.LOCAL)).surfaceColor);
                // The full-width card is padded with 4 above. Its content is a composable lambda
                // with a fixed key, built from the file fields and the chosen icon.
                Cards.card(Spacing.padding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 4, 0.0F, 0.0F, 13), roundedShape, cardColor, 0L, 0.0F, 0.0F, null,
                        ComposeUtils.composableLambda(-205282108, new ComposeLambda2(name, mimeType, uri, viewerReceiptPresentation, placeholder, icon), composer2), composer2, 12582918, 120);
                composer2.endReplaceGroup();
            }
            // A null label opens an empty group, so the slot still differs from the shown case.
            String str3 = this.unchangedLabel;
            if (str3 == null) {
                composer2.startReplaceableGroup(177338955);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceableGroup(177031435);
                ComposableLambda unchangedSlot = ComposableSingletons.unchangedSlot;
                if (str3 == null) {
                    str3 = StringGroupHelper.stringInGroup(composer2, -409925815, R.string.viewer_original_unchanged, composer2, false);
                } else {
                    composer2.startReplaceableGroup(-409926342);
                    composer2.endReplaceGroup();
                }
                // Shows the label in a notice row, using the `unchangedSlot` content.
                ViewerPanels.noticeRow(unchangedSlot, str3, null, null, false, false, composer2, 6, 56);
                composer2.endReplaceGroup();
            }
            // An always-empty group with a fixed key holds a constant slot between the label and
            // the progress sections.
            composer2.startReplaceableGroup(177656395);
            composer2.endReplaceGroup();
            if (this.showProgress) {
                composer2.startReplaceableGroup(177723758);
                androidx.compose.ui.Alignment.Vertical centerVertically = AlignmentCompanion.centerVertically;
                androidx.compose.ui.Alignment.Horizontal centerHorizontally = AlignmentCompanion.centerHorizontally;
                // Built from `centerHorizontally` and used as the base modifier of the progress
                // row.
                ColumnMeasure alignModifier = new ColumnMeasure(centerHorizontally);
                // The semantics action is made once, on first composition, and then reused,
                // because no inputs are checked here.
                Object remembered = composer2.rememberedValue();
                if (remembered == ComposerCompanion.Empty) {
                    remembered = new ViewerActions(20);
                    composer2.updateRememberedValue(remembered);
                }
                // The semantics are applied with `false` as the first flag, and the row gets a top
                // padding of 4.
                Modifier rowModifier = Spacing.padding(SemanticsModifiers.semantics(alignModifier, false, (Function1) remembered), 0.0F, 4, 0.0F, 0.0F, 13);
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayout.rememberRowMeasure(Arrangements.start, centerVertically, composer2, 48);
                int i2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                Modifier materializeModifierScoped2 = ComposeUtilsKt.materializeModifierScoped(composer2, rowModifier);
                // The progress row is its own node, inside the column. It is created or reused
                // with the constructor stored above.
                composer2.startNode();
                if (composer2.getInserting()) {
                    composer2.createNode(nodeComposerLambda);
                } else {
                    composer2.useNode();
                }
                ComposerKt.set(composer2, rowPolicy, setMeasurePolicy);
                ComposerKt.set(composer2, currentCompositionLocalMap2, setResolvedLocals);
                // Sets the key hash and runs `initNode` in one call, so both happen before the
                // modifier is set on the next line.
                NodeUpdates.setKeyHash(i2, composer2, setCompositeKeyHash, composer2, initNode);
                ComposerKt.set(composer2, materializeModifierScoped2, setModifier);
                // The row holds an 18-unit progress indicator, an 8-unit gap, then the finishing
                // text in the caption style.
                ProgressIndicatorKt.progressIndicator(SizeModifiers.size(modifierCompanion, 18), 0L, 2, 0L, 0, 0.0F, composer2, 390, 58);
                Spacing.spacer(composer2, SizeModifiers.width(modifierCompanion, 8));
                ComposableSingletons.text(StringResources.localizedString(R.string.viewer_finishing, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, ((Typography) composer2.consume(LocalTypography.LOCAL)).caption, composer2, 0, 0, 65534);
                // Closes the progress row, and then its group.
                composer2.endNode();
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceableGroup(178323019);
                composer2.endReplaceGroup();
            }
            // Closes the outer column opened near the top, after every optional section has
            // emitted its group.
            composer2.endNode();
        }
        return Unit.INSTANCE;
    }

}

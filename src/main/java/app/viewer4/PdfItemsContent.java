/*
 * Renders one row of a lazily built list, choosing by kind between an attachment row (0), a
 * signature row (1) and an image row (any other value), each reading its element from items at the
 * given index. Each row is a full-width, vertically centred row node holding a weighted column of
 * text lines, followed by an icon button whose click action is built from onAction and the
 * element. A thin divider is emitted after the row. The fourth argument carries change flags: the
 * index bits are filled in from the composer when the caller left them unset, and the whole body
 * is skipped with skipToGroupEnd when the flags and the composer allow it. Summary lines are built
 * by collecting the non-null fields into a list and joining them with a middle dot.
 */
package app.viewer4;

import app.buttons.ButtonKt;
import app.builders.MutableStringList;
import app.checks.Preconditions;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.errors.IllegalStateError;
import androidx.compose.ui.text.font.FontWeight;
import app.foundation.Arrangement;
import app.foundation.CommonAlignments;
import androidx.compose.ui.layout.MeasurePolicy;
import app.foundation.MeasurePolicy2;
import app.foundation.Padding;
import app.foundation.RowKt;
import app.foundation.RowScopeWeight;
import app.foundation.SizeKt;
import app.graphics.Color3;
import app.kotlin.Unit;
import app.kotlin.collections.ListUtils;
import app.layout.SizeRange;
import app.listutil.ResultUtils;
import app.ripple.StringUtils;
import app.strings.StringConcat;
import app.text.TextStyle2;
import app.ui.AppColors;
import app.ui.LocalColors;
import app.ui.LocalTheme;
import app.ui.ProgressIndicators;
import app.ui.theme.ThemeColors;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;
import app.uinode.ComposeNode;
import app.uinode.ComposeNodeCompanion;
import app.uinode.ComposeSetter;
import app.uinode.ComposeSetterNoArg;
import app.uinode.NodeFactory;
import app.util.Intrinsics;
import app.util3.BatchActions;
import app.viewer.ViewerUtils;
import app.viewer3.Button;
import app.document3.Attachment;
import app.document3.ImageHeader;
import app.document3.SignatureInfo;
import com.cynevex.universalfileopener.R;
import database.ValueHelpers;
import docx.DocumentUtils2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.List;

/**
 * Draws one row of a lazy list; {@code kind} selects which row layout is used.
 */
public final class PdfItemsContent implements Function4 {
    /**
     * Selects the row layout: 0 gives attachment rows, 1 gives signature rows, and any other value
     * gives image rows. It also decides which element type items must hold.
     */
    public final int kind;
    /**
     * Elements are read by index and must match the kind's type (Attachment, SignatureInfo or
     * ImageHeader), otherwise the cast in invoke throws ClassCastException; an index outside the
     * list makes get throw.
     */
    public final List items;
    /**
     * Passed with the row's element into the remembered ItemClickAction; when it differs from the
     * value seen in the previous composition, that action is rebuilt.
     */
    public final Function1 onAction;

    public PdfItemsContent(int kind, List items, Function1 onAction) {
        this.kind = kind;
        this.items = items;
        this.onAction = onAction;
    }

    /**
     * Arguments arrive as the item scope, the Integer index, the Composer and the Integer change
     * flags; wrong types fail at the casts, and a null scope fails the not-null check.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        List entries = this.items;
        final Function1 onAction = this.onAction;
        switch (this.kind) {
            case 0: {
                SizeRange items = (SizeRange) obj;
                int index = ((Integer) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Integer) obj4).intValue();
                Intrinsics.checkNotNullParameter(items, "$this$items");
                // Bits 16 and 32 (mask 48) describe whether index changed; if the caller left both
                // clear, the composer is asked, which sets 32 when index differs from last time
                // and 16 when it is the same.
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                // Mask 145 keeps bits 128, 16 and 1, and only the value 144 counts as unchanged.
                // Example: flags 0 with an unchanged index become 16, and 16 & 145 = 16, so
                // hasChanges is true; flags 144 give 144, so hasChanges is false.
                boolean hasChanges = (changed & 145) != 144;
                // When shouldExecute returns false, the else branch calls skipToGroupEnd and
                // nothing below runs for this row.
                if (composer.shouldExecute(hasChanges, changed & 1)) {
                    Attachment attachment = (Attachment) entries.get(index);
                    // The outer row fills the width, with 16, 10, 8 and 10 passed in that order to
                    // Padding.padding.
                    androidx.compose.ui.Modifier padded = Padding.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16, 10, 8, 10);
                    androidx.compose.ui.Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy2 rowPolicy = CommonAlignments.measurePolicy(Arrangement.START, alignment, composer, 48);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowModifier = BatchActions.materializeModifier(composer, padded);
                    ComposeNodeCompanion.COMPANION.getClass();
                    NodeFactory nodeFactory = ComposeNode.FACTORY;
                    // A node is created only while the composer is inserting; on recomposition the
                    // existing node is reused and only its values are updated by the setters
                    // below.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // These setters apply the measure policy, composition locals, key hash, attach
                    // callback and modifier to the current node; the column below repeats the same
                    // sequence with its own values.
                    NodeSetter setPolicy = ComposeNode.SET_MEASURE_POLICY;
                    ComposerKt.setNodeValue(composer, rowPolicy, setPolicy);
                    NodeSetter setLocals = ComposeNode.SET_LOCALS;
                    ComposerKt.setNodeValue(composer, locals, setLocals);
                    NodeSetter setKeyHash = ComposeNode.SET_KEY_HASH;
                    ComposerKt.setNodeValue(composer, Integer.valueOf(keyHash), setKeyHash);
                    NodeSetterNoValue onAttach = ComposeNode.ON_ATTACH;
                    ComposerKt.runNodeSetter(composer, onAttach);
                    NodeSetter setModifier = ComposeNode.SET_MODIFIER;
                    ComposerKt.setNodeValue(composer, rowModifier, setModifier);
                    if (!(1.0f > 0.0d)) {
                        Preconditions.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // The column's modifier is weight 1 with fill true, so the column is sized
                    // from the width the row leaves after its other children.
                    RowScopeWeight weight = new RowScopeWeight(1.0f, true);
                    // Inner column node, stacked from the top and aligned to the start. It stays
                    // open until the first endNode below, so the title and summary lines become
                    // its children.
                    MeasurePolicy columnPolicy = RowKt.measurePolicy(Arrangement.TOP, Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier columnModifier = BatchActions.materializeModifier(composer, weight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.setNodeValue(composer, columnPolicy, setPolicy);
                    ComposerKt.setNodeValue(composer, columnLocals, setLocals);
                    ValueHelpers.setupBoth(columnKeyHash, composer, setKeyHash, composer, onAttach);
                    ComposerKt.setNodeValue(composer, columnModifier, setModifier);
                    // The title line is the attachment name in titleStyle, copied with the
                    // emphasized weight.
                    Button.text(attachment.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, TextStyle2.copy(((ThemeColors) composer.consume(LocalTheme.CURRENT)).titleStyle, 0L, 0L, FontWeight.EMPHASIZED, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211), composer, 0, 3120, 55294);
                    // Parts are added only for non-null fields, in the order type, formatted size,
                    // details.
                    MutableStringList parts = ResultUtils.newListBuilder();
                    String type = attachment.type;
                    if (type != null) {
                        parts.add(type);
                    }
                    Number size = attachment.size;
                    if (size != null) {
                        parts.add(DocumentUtils2.formatSize(size.longValue(), null, 6));
                    }
                    String details = attachment.details;
                    if (details != null) {
                        parts.add(details);
                    }
                    // For example, only type "application/pdf" and size set gives "application/pdf
                    // · " followed by the formatSize text; no field set gives an empty string.
                    String summary = ListUtils.joinToString(ResultUtils.build(parts), " \u00b7 ", null, null, null, 62);
                    // The two branches open replace groups with different keys, so the composer
                    // keeps the text call apart from the empty branch when the summary flips
                    // between blank and non-blank.
                    if (!StringUtils.isBlank(summary)) {
                        composer.startReplaceGroup(1691573242);
                        androidx.compose.ui.text.TextStyle bodyStyle = ((ThemeColors) composer.consume(LocalTheme.CURRENT)).bodyStyle;
                        // Secondary line in the body style, using the content colour at 68% alpha.
                        Button.text(summary, null, Color3.withAlpha(0.68f, ((AppColors) composer.consume(LocalColors.CURRENT)).contentColor), 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, bodyStyle, composer, 0, 3120, 55290);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1692000019);
                        composer.endReplaceGroup();
                    }
                    // Closes the column, so the icon button emitted next becomes a row child
                    // placed after the column.
                    composer.endNode();
                    // Using | instead of || makes both change checks run on every pass, so the
                    // composer reads the same number of values each time. The action is rebuilt
                    // when either value differs or nothing has been remembered yet.
                    boolean invalid = composer.changed(onAction) | composer.changedInstance(attachment);
                    Object action = composer.rememberedValue();
                    if (invalid || action == ComposerEmpty.EMPTY) {
                        // Attachments pass 3 here; signature and image rows pass 5 and 4.
                        action = new ItemClickAction(3, onAction, attachment);
                        composer.updateRememberedValue(action);
                    }
                    ButtonKt.iconButton((Function0) action, null, false, null, null, null, PreviewUtils.attachmentButtonContent, composer, 805306368, 510);
                    // Closes the row, so the divider that follows is a sibling of the row, not one
                    // of its children.
                    composer.endNode();
                    // Draws the separator, passing 0.5 and the divider colour at 40% alpha.
                    ProgressIndicators.divider(null, 0.5f, Color3.withAlpha(0.4f, ((AppColors) composer.consume(LocalColors.CURRENT)).dividerColor), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Signature row, with the same flag handling and row/column nesting as kind 0: a
            // title, a status line, an optional detail line, and a spacer of width 10 before the
            // button.
            case 1: {
                SizeRange items = (SizeRange) obj;
                int index = ((Integer) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Integer) obj4).intValue();
                Intrinsics.checkNotNullParameter(items, "$this$items");
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                boolean hasChanges = (changed & 145) != 144;
                if (composer.shouldExecute(hasChanges, changed & 1)) {
                    SignatureInfo signatureInfo = (SignatureInfo) entries.get(index);
                    Modifier modifier = Modifier.Companion;
                    androidx.compose.ui.Modifier padded = Padding.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 16, 10, 8, 10);
                    androidx.compose.ui.Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy2 rowPolicy = CommonAlignments.measurePolicy(Arrangement.START, alignment, composer, 48);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowModifier = BatchActions.materializeModifier(composer, padded);
                    ComposeNodeCompanion.COMPANION.getClass();
                    NodeFactory nodeFactory = ComposeNode.FACTORY;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = ComposeNode.SET_MEASURE_POLICY;
                    ComposerKt.setNodeValue(composer, rowPolicy, setPolicy);
                    NodeSetter setLocals = ComposeNode.SET_LOCALS;
                    ComposerKt.setNodeValue(composer, locals, setLocals);
                    NodeSetter setKeyHash = ComposeNode.SET_KEY_HASH;
                    ComposerKt.setNodeValue(composer, Integer.valueOf(keyHash), setKeyHash);
                    NodeSetterNoValue onAttach = ComposeNode.ON_ATTACH;
                    ComposerKt.runNodeSetter(composer, onAttach);
                    NodeSetter setModifier = ComposeNode.SET_MODIFIER;
                    ComposerKt.setNodeValue(composer, rowModifier, setModifier);
                    if (!(1.0f > 0.0d)) {
                        Preconditions.illegalArgument("invalid weight; must be greater than zero");
                    }
                    RowScopeWeight weight = new RowScopeWeight(1.0f, true);
                    MeasurePolicy columnPolicy = RowKt.measurePolicy(Arrangement.TOP, Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier columnModifier = BatchActions.materializeModifier(composer, weight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.setNodeValue(composer, columnPolicy, setPolicy);
                    ComposerKt.setNodeValue(composer, columnLocals, setLocals);
                    ValueHelpers.setupBoth(columnKeyHash, composer, setKeyHash, composer, onAttach);
                    ComposerKt.setNodeValue(composer, columnModifier, setModifier);
                    String title = signatureInfo.name;
                    // An unnamed signature gets a title built from "Signature " and index + 1, so
                    // the element at index 0 is numbered 1.
                    if (title == null) {
                        title = StringConcat.prefixed(index + 1, "Signature ");
                    }
                    // Here the emphasized weight is passed as its own argument with titleStyle
                    // unchanged, rather than copying the style as kind 0 does.
                    Button.text(title, null, 0L, 0L, null, FontWeight.EMPHASIZED, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((ThemeColors) composer.consume(LocalTheme.CURRENT)).titleStyle, composer, 196608, 3120, 55262);
                    MutableStringList parts = ResultUtils.newListBuilder();
                    // The status part is always present, so this summary is never empty and is
                    // shown without a blank check.
                    parts.add(signatureInfo.signed ? "Signed" : "Unsigned");
                    String signer = signatureInfo.signer;
                    if (signer != null) {
                        parts.add(signer);
                    }
                    String time = signatureInfo.time;
                    if (time != null) {
                        parts.add(time);
                    }
                    String byteRange = null;
                    // Three-state flag: TRUE and FALSE each add a ByteRange sentence, while null
                    // adds nothing.
                    Boolean reachesFileEnd = signatureInfo.reachesFileEnd;
                    if (Intrinsics.areEqual(reachesFileEnd, Boolean.TRUE)) {
                        byteRange = "ByteRange reaches current file end";
                    } else if (Intrinsics.areEqual(reachesFileEnd, Boolean.FALSE)) {
                        byteRange = "ByteRange does not reach current file end";
                    } else if (reachesFileEnd != null) {
                        throw new IllegalStateError(0);
                    }
                    if (byteRange != null) {
                        parts.add(byteRange);
                    }
                    // For example, signed, signer set, time null and reachesFileEnd FALSE gives
                    // "Signed · <signer> · ByteRange does not reach current file end".
                    String summary = ListUtils.joinToString(ResultUtils.build(parts), " \u00b7 ", null, null, null, 62);
                    androidx.compose.ui.text.TextStyle bodyStyle = ((ThemeColors) composer.consume(LocalTheme.CURRENT)).bodyStyle;
                    // The status line uses 72% alpha, brighter than the 62% of the detail line
                    // below.
                    Button.text(summary, null, Color3.withAlpha(0.72f, ((AppColors) composer.consume(LocalColors.CURRENT)).contentColor), 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, bodyStyle, composer, 0, 3120, 55290);
                    // Detail parts are reason and location with labels and contact as is, each
                    // added only when non-null.
                    MutableStringList extras = ResultUtils.newListBuilder();
                    String reason = signatureInfo.reason;
                    if (reason != null) {
                        extras.add("Reason: ".concat(reason));
                    }
                    String location = signatureInfo.location;
                    if (location != null) {
                        extras.add("Location: ".concat(location));
                    }
                    String contact = signatureInfo.contact;
                    if (contact != null) {
                        extras.add(contact);
                    }
                    String extraSummary = ListUtils.joinToString(ResultUtils.build(extras), " \u00b7 ", null, null, null, 62);
                    // Blank detail text emits only an empty replace group, keyed differently from
                    // the text branch.
                    if (!StringUtils.isBlank(extraSummary)) {
                        composer.startReplaceGroup(-1503313457);
                        androidx.compose.ui.text.TextStyle extraStyle = ((ThemeColors) composer.consume(LocalTheme.CURRENT)).bodyStyle;
                        Button.text(extraSummary, null, Color3.withAlpha(0.62f, ((AppColors) composer.consume(LocalColors.CURRENT)).contentColor), 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, extraStyle, composer, 0, 3120, 55290);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1502884758);
                        composer.endReplaceGroup();
                    }
                    // Closes the column; the spacer and button that follow are row children.
                    composer.endNode();
                    // A width-10 gap between the column and the button; only signature rows have
                    // it.
                    Padding.spacer(composer, SizeKt.width(modifier, 10));
                    boolean invalid = composer.changed(onAction) | composer.changedInstance(signatureInfo);
                    Object action = composer.rememberedValue();
                    if (invalid || action == ComposerEmpty.EMPTY) {
                        action = new ItemClickAction(5, onAction, signatureInfo);
                        composer.updateRememberedValue(action);
                    }
                    ButtonKt.iconButton((Function0) action, null, false, null, null, null, PreviewUtils.signatureButtonContent, composer, 805306368, 510);
                    // Closes the signature row before its divider.
                    composer.endNode();
                    ProgressIndicators.divider(null, 0.5f, Color3.withAlpha(0.4f, ((AppColors) composer.consume(LocalColors.CURRENT)).dividerColor), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Image row for any kind other than 0 or 1, with the same structure as kind 0, titled
            // from a string resource.
            default: {
                SizeRange items = (SizeRange) obj;
                int index = ((Integer) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Integer) obj4).intValue();
                Intrinsics.checkNotNullParameter(items, "$this$items");
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                boolean hasChanges = (changed & 145) != 144;
                if (composer.shouldExecute(hasChanges, changed & 1)) {
                    ImageHeader imageHeader = (ImageHeader) entries.get(index);
                    androidx.compose.ui.Modifier padded = Padding.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16, 10, 8, 10);
                    androidx.compose.ui.Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy2 rowPolicy = CommonAlignments.measurePolicy(Arrangement.START, alignment, composer, 48);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowModifier = BatchActions.materializeModifier(composer, padded);
                    ComposeNodeCompanion.COMPANION.getClass();
                    NodeFactory nodeFactory = ComposeNode.FACTORY;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = ComposeNode.SET_MEASURE_POLICY;
                    ComposerKt.setNodeValue(composer, rowPolicy, setPolicy);
                    NodeSetter setLocals = ComposeNode.SET_LOCALS;
                    ComposerKt.setNodeValue(composer, locals, setLocals);
                    NodeSetter setKeyHash = ComposeNode.SET_KEY_HASH;
                    ComposerKt.setNodeValue(composer, Integer.valueOf(keyHash), setKeyHash);
                    NodeSetterNoValue onAttach = ComposeNode.ON_ATTACH;
                    ComposerKt.runNodeSetter(composer, onAttach);
                    NodeSetter setModifier = ComposeNode.SET_MODIFIER;
                    ComposerKt.setNodeValue(composer, rowModifier, setModifier);
                    if (!(1.0f > 0.0d)) {
                        Preconditions.illegalArgument("invalid weight; must be greater than zero");
                    }
                    RowScopeWeight weight = new RowScopeWeight(1.0f, true);
                    MeasurePolicy columnPolicy = RowKt.measurePolicy(Arrangement.TOP, Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier columnModifier = BatchActions.materializeModifier(composer, weight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.setNodeValue(composer, columnPolicy, setPolicy);
                    ComposerKt.setNodeValue(composer, columnLocals, setLocals);
                    ValueHelpers.setupBoth(columnKeyHash, composer, setKeyHash, composer, onAttach);
                    ComposerKt.setNodeValue(composer, columnModifier, setModifier);
                    // The resource pdf_image_index receives index + 1, so the element at index 0
                    // is formatted with 1.
                    String formattedString = ViewerUtils.getFormattedString(R.string.pdf_image_index, new Object[]{Integer.valueOf(index + 1)}, composer);
                    Button.text(formattedString, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, TextStyle2.copy(((ThemeColors) composer.consume(LocalTheme.CURRENT)).titleStyle, 0L, 0L, FontWeight.EMPHASIZED, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211), composer, 0, 3120, 55294);
                    MutableStringList parts = ResultUtils.newListBuilder();
                    // Dimensions, encoding and formatted byte length are always added; bits per
                    // component and colour space are added only when non-null. For example, 640 by
                    // 480 with 8 bpc and no colour space gives "640 x 480 · 8 bpc · " followed by
                    // the encoding and size text.
                    parts.add(imageHeader.width + " x " + imageHeader.height);
                    Number bitsPerComponent = imageHeader.bitsPerComponent;
                    if (bitsPerComponent != null) {
                        parts.add(bitsPerComponent.intValue() + " bpc");
                    }
                    String colorSpace = imageHeader.colorSpace;
                    if (colorSpace != null) {
                        parts.add(colorSpace);
                    }
                    parts.add(imageHeader.encoding);
                    parts.add(DocumentUtils2.formatSize(imageHeader.byteLength, null, 6));
                    // The dimensions part is always present, so unlike kind 0 this summary is
                    // shown without a blank check.
                    String summary = ListUtils.joinToString(ResultUtils.build(parts), " \u00b7 ", null, null, null, 62);
                    androidx.compose.ui.text.TextStyle bodyStyle = ((ThemeColors) composer.consume(LocalTheme.CURRENT)).bodyStyle;
                    Button.text(summary, null, Color3.withAlpha(0.68f, ((AppColors) composer.consume(LocalColors.CURRENT)).contentColor), 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, bodyStyle, composer, 0, 3120, 55290);
                    composer.endNode();
                    boolean invalid = composer.changed(onAction) | composer.changedInstance(imageHeader);
                    Object action = composer.rememberedValue();
                    if (invalid || action == ComposerEmpty.EMPTY) {
                        // Image rows pass 4 to ItemClickAction.
                        action = new ItemClickAction(4, onAction, imageHeader);
                        composer.updateRememberedValue(action);
                    }
                    ButtonKt.iconButton((Function0) action, null, false, null, null, null, PreviewUtils.imageButtonContent, composer, 805306368, 510);
                    // Closes the image row; the divider below is emitted after it.
                    composer.endNode();
                    ProgressIndicators.divider(null, 0.5f, Color3.withAlpha(0.4f, ((AppColors) composer.consume(LocalColors.CURRENT)).dividerColor), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

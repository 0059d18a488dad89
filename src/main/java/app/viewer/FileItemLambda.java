/*
 * Renders one attachment row in a Compose tree, or calls back into the composables that draw it.
 * Each instance holds an attachment, an enable flag and three callbacks, and the variant fixed at
 * construction decides what invoke does. Variants 0 and 1 call MailComposables.attachmentBlock,
 * variant 2 emits the row inline, and every other value calls MailComposables.attachmentItem. The
 * inline path opens a padded outer layout node and nests a clickable node inside it that holds the
 * name and a size line. It then closes the inner node, adds optional share and save action items
 * as siblings of it, and closes the outer node.
 */
package app.viewer;

import app.document2.Attachment2;
import app.navigation.ComposeUtilsKt;
import app.strings.AccessibilityStrings;
import app.strings.DocumentStrings;
import app.strings.LocalizedStrings;
import app.strings.LocalizedStrings2;
import app.strings.StringKeys;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.LocalTypography;
import app.ui.Typography;
import app.ui.core.LayoutFactory;
import app.viewer3.ViewerUiKt;
import color.Color2;
import font.loader.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import layout.Alignment;
import layout.BoxHelper;
import androidx.compose.ui.unit.Density;
import layout.LayoutCompute;
import layout.SizeModifiers;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ComposeUiNode;
import render.CellOptions;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import strings.BuilderAppender;
import text.TextStyle2;

/**
 * All fields are set once at construction and only read inside invoke, so running the same
 * instance again composes the same row from the same attachment and callbacks.
 */
public final class FileItemLambda implements Function2 {
    /**
     * Selects the branch of invoke. Any value other than 0, 1 or 2 takes the attachmentItem path.
     */
    public final int variant;
    public final boolean $previewDisabled;
    public final Function0 $sendCallback;
    public final Function0 $viewCallback;
    public final Function0 $warningCallback;
    public final Attachment2 $file;

    /**
     * Stores the variant as given. The changed argument is not kept; the delegating branches build
     * their flags through updateChangedFlags instead.
     */
    public FileItemLambda(Attachment2 attachment, boolean previewDisabled, Function0 warningCallback, Function0 viewCallback, Function0 sendCallback, int changed, int variant) {
        this.variant = variant;
        this.$file = attachment;
        this.$previewDisabled = previewDisabled;
        this.$warningCallback = warningCallback;
        this.$viewCallback = viewCallback;
        this.$sendCallback = sendCallback;
    }

    /**
     * Fixes the variant at 2, so every instance built here takes the inline rendering branch.
     */
    public FileItemLambda(boolean previewDisabled, Function0 warningCallback, Function0 viewCallback, Attachment2 attachment, Function0 sendCallback) {
        this.variant = 2;
        this.$previewDisabled = previewDisabled;
        this.$warningCallback = warningCallback;
        this.$viewCallback = viewCallback;
        this.$file = attachment;
        this.$sendCallback = sendCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // The caller's flags in obj2 are ignored here. Passing 1 through
                // updateChangedFlags gives the delegate the force bit, so it recomposes rather
                // than skipping on stale flags.
                int changedFlags = ComposerKt.updateChangedFlags(1);
                MailComposables.attachmentBlock(this.$file, this.$previewDisabled, this.$warningCallback, this.$viewCallback, this.$sendCallback, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changedFlags = ComposerKt.updateChangedFlags(1);
                MailComposables.attachmentBlock(this.$file, this.$previewDisabled, this.$warningCallback, this.$viewCallback, this.$sendCallback, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Compose packs the change state into the low bits: 2 in bits 0-1 means the caller
                // reported no change, and only then may the body be skipped. Example: changed = 2
                // gives shouldRun false and skipFlag 0, while changed = 3 gives shouldRun true and
                // skipFlag 1.
                boolean shouldRun = (changed & 3) != 2;
                int skipFlag = changed & 1;
                androidx.compose.runtime.Applier applier = composer.getApplier();
                if (composer.shouldExecute(shouldRun, skipFlag)) {
                    androidx.compose.ui.Modifier fill = Alignment2.FILL;
                    // The outer row fills the whole width, using a fraction of 1.0, and gets
                    // padding of 12 and 10 around its children.
                    Modifier rowModifier = BoxHelper.padding(SizeModifiers.fillFraction(fill, 1.0f), 12, 10);
                    Density measurePolicy = LayoutCompute.rememberMeasurePolicy(Alignment.TOP_START, AlignmentCompanion.CENTER, composer, 0);
                    // The key hash and the composition-local map are read at this position before
                    // the node opens, and are written into the node by the set calls below.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposeUtilsKt.materializeModifierScoped2(composer, rowModifier);
                    // Opens the outer node. It stays open until the final endNode of this branch,
                    // so the inner node and both action items become its children.
                    composer.startReusableNode();
                    // On the first composition a node is constructed. On later passes the existing
                    // one is reused, and the set calls that follow write into whichever node is
                    // current.
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, measurePolicy, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(composer, localMap, ComposeUiNode.setResolvedCompositionLocals);
                    Integer keyHashValue = keyHash;
                    ComposerKt.set(composer, keyHashValue, ComposeUiNode.setCompositeKeyHash);
                    ComposerKt.initNode(composer, ComposeUiNode.onAttach);
                    ComposerKt.set(composer, materializedModifier, ComposeUiNode.setModifier);
                    // A fresh full-width modifier is built for the clickable inner area, separate
                    // from the padded outer one.
                    Modifier fillWidth = SizeModifiers.fillFraction(fill, 1.0f);
                    CellOptions cellOptions = new CellOptions(0);
                    // The flag is passed unchanged as the enabled argument to the clickable area
                    // and to both action items, so one value switches all three together.
                    boolean enabled = this.$previewDisabled;
                    // The inner node fills the width and receives $warningCallback as its click
                    // action, together with the enabled flag and the cell options.
                    Modifier clickableModifier = SizeModifiers.paddingFloat(LayoutFactory.clickable(fillWidth, enabled, null, cellOptions, this.$warningCallback, 10), 0.0f, 44, 0.0f, 13);
                    Density innerMeasurePolicy = LayoutCompute.rememberMeasurePolicy(Alignment.TOP_START, AlignmentCompanion.CENTER, composer, 0);
                    int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier innerMaterializedModifier = ComposeUtilsKt.materializeModifierScoped2(composer, clickableModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, innerMeasurePolicy, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(composer, innerLocalMap, ComposeUiNode.setResolvedCompositionLocals);
                    // setupCompositeKey receives both the key-hash setter and the attach hook,
                    // where the outer node applies these as two separate calls.
                    BuilderAppender.setupCompositeKey(innerKeyHash, composer, ComposeUiNode.setCompositeKeyHash, composer, ComposeUiNode.onAttach);
                    ComposerKt.set(composer, innerMaterializedModifier, ComposeUiNode.setModifier);
                    Attachment2 attachment = this.$file;
                    String name = attachment.name;
                    byte[] bytes = attachment.bytes;
                    // The declared size is used when it is present. Otherwise the length of the
                    // loaded bytes is formatted, e.g. a null declaredSize with 2048 loaded bytes
                    // formats 2048.
                    Long declaredSize = attachment.declaredSize;
                    Modifier nameModifier = SizeModifiers.fillFraction(fill, 1.0f);
                    // The name line uses the content text colour from AppSettings with
                    // FontWeight.EMPHASIS, copied onto a TextStyle2.
                    ViewerUiKt.styledText(name, nameModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 60, 0, null,
                            TextStyle2.copy(((AppSettings) composer.consume(ContentColorKey.LOCAL)).textColor, 0L, 0L, FontWeight.EMPHASIS, null, null, null, 0L, null, null,
                                    0L, null, 0, 0L, null, null, 0, 16777211), composer, 48, 3120, 55292);
                    String details;
                    // An unavailable file shows the localized unavailable label, then ", ", then
                    // the formatted size. An available file gets formatFileLabel applied to its
                    // name and formatted size.
                    if (attachment.unavailable) {
                        // Each branch opens a replace group with its own key, so Compose can tell
                        // the two shapes apart when the unavailable flag flips between
                        // recompositions.
                        composer.startReplaceGroup(-107013698);
                        details = LocalizedStrings.getString(DocumentStrings.emailAttachmentUnavailable, new Object[0], composer) + ", "
                                + LocalizedStrings2.formatSize((LocalizedStrings2) composer.consume(LocalizedStrings.localStrings), declaredSize != null ? declaredSize.longValue() : bytes.length);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-107009610);
                        details = MailComposables.formatFileLabel(name, LocalizedStrings2.formatSize((LocalizedStrings2) composer.consume(LocalizedStrings.localStrings), declaredSize != null ? declaredSize.longValue() : bytes.length));
                        composer.endReplaceGroup();
                    }
                    // The detail line uses the secondary text style and the muted typography
                    // colour at 62% alpha.
                    androidx.compose.ui.text.TextStyle secondaryStyle = ((AppSettings) composer.consume(ContentColorKey.LOCAL)).secondaryStyle;
                    ViewerUiKt.styledText(details, null, Color2.withAlpha(0.62f, ((Typography) composer.consume(LocalTypography.LOCAL)).mutedColor), 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, secondaryStyle, composer, 0, 0, 65530);
                    // Closes the inner clickable node, so the action items that follow sit beside
                    // it inside the outer row, not inside the click area.
                    composer.endNode();
                    Function0 viewCallback = this.$viewCallback;
                    // A null callback leaves the item out. Both branches open and close a replace
                    // group under a distinct key, which keeps the group structure stable whether
                    // or not the item appears.
                    if (viewCallback != null) {
                        composer.startReplaceGroup(-1381229970);
                        // The share item runs $viewCallback, and its accessibility label embeds
                        // the attachment name.
                        MailComposables.actionItem(LocalizedStrings.getString(StringKeys.commonShare, new Object[0], composer),
                                LocalizedStrings.getString(AccessibilityStrings.shareAttachment, new Object[]{name}, composer), enabled, viewCallback, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(131666900);
                        composer.endReplaceGroup();
                    }
                    Function0 sendCallback = this.$sendCallback;
                    // The save item runs $sendCallback and follows the same present-or-empty-group
                    // pattern as the share item.
                    if (sendCallback != null) {
                        composer.startReplaceGroup(-1381224821);
                        MailComposables.actionItem(LocalizedStrings.getString(StringKeys.commonSave, new Object[0], composer),
                                LocalizedStrings.getString(AccessibilityStrings.saveAttachment, new Object[]{name}, composer), enabled, sendCallback, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(131823636);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    // When the body is skipped, the nodes emitted earlier are kept unchanged.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changedFlags = ComposerKt.updateChangedFlags(1);
                MailComposables.attachmentItem(this.$file, this.$previewDisabled, this.$warningCallback, this.$viewCallback, this.$sendCallback, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

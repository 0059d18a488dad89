/*
 * Packs many small two-argument callbacks into one class: lambdaId picks the branch in invoke, and
 * $analyticsName is the single captured int each branch uses as an index, count, resource id or
 * zero-based position. Most branches are composable bodies that take a Composer and a
 * changed-flags int and draw a text, heading or icon built from that int. Three branches do other
 * work: they map a paragraph index to a page index (0), copy a file through ArchiveParser (11),
 * and decode a text frame from embedded bytes (18). Callers must pass argument types that match
 * the chosen id, since every branch casts its arguments directly.
 */
package odf;

import app.docs2.DocumentSupport;
import app.docs2.DocumentUtils;
import app.docs2.OfficeUtils;
import app.document2.ArchiveParser;
import app.document2.AudioMetadataReader;
import app.document2.ByteUtils;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.review.PaywallKt;
import app.strings.ActionKeys;
import app.strings.BrowseStrings;
import app.strings.CreateToolStrings;
import app.strings.LocalizedStrings;
import app.strings.PdfStrings;
import app.strings.ViewerMessageKeys;
import app.styles.StyleResolver;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.LocalTypography;
import app.ui.TextBlock;
import app.ui.Typography;
import app.ui.icon.IconRenderer;
import app.viewer.DocsRenderUtils_androidKt;
import app.viewer.SectionRenderer;
import billing2.Helpers;
import com.cynevex.universalfileopener.R;
import constants.ArrayUtils;
import constants.CollectionUtils;
import font.loader.FontWeight;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom2.Unit;
import layout.BoxHelper;
import layout.SizeModifiers;
import modifier.Alignment2;
import ooxml.OoxmlDom;
import progress.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import text.TextStyle2;
import text3.StringUtils;
import app.viewer3.ViewerUiKt;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class RenderLambda implements Function2 {
    /**
     * Selects the branch run by invoke; fixed at construction.
     */
    public final int lambdaId;
    /**
     * The single captured int read by every branch; its meaning depends on the branch (index,
     * count, resource id or position).
     */
    public final int $analyticsName;

    /**
     * Ignores i2 and always selects branch 2, the line-number label. The three-argument
     * constructor is the one that honours a chosen id.
     */
    public RenderLambda(int i, int i2) {
        this.lambdaId = 2;
        this.$analyticsName = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any id not listed, including 26, falls to the default branch, which draws the move-later
        // icon.
        switch (this.lambdaId) {
            case 0: {
                Document document = (Document) obj;
                List list = (List) obj2;
                Intrinsics.checkNotNullParameter(document, "doc");
                Intrinsics.checkNotNullParameter(list, "pages");
                Object ooxmlCompanion = OoxmlDom.Companion;
                // Returns null when the document root has no body child.
                Element firstChildNamed = OoxmlDom.firstChildNamed(OfficeUtils.documentRootElement(document), "body");
                if (firstChildNamed == null) {
                    return null;
                }
                Set set = OdfParagraphEdits.paragraphTags;
                ArrayList arrayList = new ArrayList();
                // Gathers the body's paragraphs into arrayList in the order collectParagraphs
                // produces; the captured int indexes this list.
                OdfParagraphEdits.collectParagraphs(arrayList, firstChildNamed);
                // Walk up from the paragraph at the given index until a node that is one of the pages is found
                Node node = (Node) CollectionUtils.getOrNull(this.$analyticsName, arrayList);
                // Example: if paragraph 5 sits inside the element that is pages[2], the walk
                // reaches that element and returns 2. An index past the end gives a null start
                // node, so the method returns null, as it does when the top is reached without a
                // match.
                while (node != null) {
                    // indexOf compares with equals. The walk stops at the first match going
                    // upward, so the closest enclosing page is chosen.
                    int indexOf = list.indexOf(node);
                    if (indexOf >= 0) {
                        return Integer.valueOf(indexOf);
                    }
                    node = node.getParentNode();
                }
                return null;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Compose skip check: changed carries flags saying whether inputs may have
                // changed. When they report no change and skipping is allowed, skipToGroupEnd
                // replaces the body. Every composable branch below repeats this pattern.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Shows the string resource whose id is the captured int.
                    TextBlock.Text(StringResources.stringResource(this.$analyticsName, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Ignores the incoming flags int and always passes updateChangedFlags(1) to
                // LineNumberLabel with the captured int.
                DocsRenderUtils_androidKt.LineNumberLabel(this.$analyticsName, composer2, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer3 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer3.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextBlock.Text(StringResources.stringResource(this.$analyticsName, composer3), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer4 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer4.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Formats the captured int into the fps-value string resource.
                    ViewerUiKt.Text(StringResources.formattedStringResource(R.string.media_tools_fps_value, new Object[]{Integer.valueOf(this.$analyticsName)}, composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer5 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer5.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Formats the captured int into the px-value string resource.
                    ViewerUiKt.Text(StringResources.formattedStringResource(R.string.media_tools_px_value, new Object[]{Integer.valueOf(this.$analyticsName)}, composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer6 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer6.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ViewerUiKt.Text(StringResources.stringResource(this.$analyticsName, composer6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer7 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer7.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Shows the page one-based: a captured index of 0 is shown as page 1.
                    ViewerUiKt.Text(LocalizedStrings.getString(PdfStrings.stampThisPage, new Object[]{Integer.valueOf(this.$analyticsName + 1)}, composer7), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer8 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer8.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Same one-based stamp label as branch 7.
                    ViewerUiKt.Text(LocalizedStrings.getString(PdfStrings.stampThisPage, new Object[]{Integer.valueOf(this.$analyticsName + 1)}, composer8), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer9 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer9.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ViewerUiKt.Text(StringResources.stringResource(this.$analyticsName, composer9), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer10 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer10.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Negative counts are clamped to 0 before the label is built.
                    int count = 0;
                    if (this.$analyticsName >= 0) {
                        count = this.$analyticsName;
                    }
                    // The suffix "es" is appended for every count except 1, so a count of 1 reads
                    // as one text match and 0 or 3 read as matches.
                    String concatIntStrings3 = Helpers.concatIntStrings3(count, " text match", count == 1 ? "" : "es");
                    // Takes the caption style from the current AppSettings and sets its font
                    // weight to medium.
                    androidx.compose.ui.text.TextStyle textStyle = TextStyle2.copy(((AppSettings) composer10.consume(ContentColorKey.LOCAL)).captionStyle, 0L, 0L, FontWeight.MEDIUM, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
                    long color = ((Typography) composer10.consume(LocalTypography.LOCAL)).mutedColor;
                    // Applies padding(10, 5) and the muted colour taken from the current
                    // Typography.
                    ViewerUiKt.Text(concatIntStrings3, BoxHelper.padding(Alignment2.EMPTY, 10, 5), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer10, 48, 0, 65528);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                File file = (File) obj;
                OutputStream outputStream = (OutputStream) obj2;
                Intrinsics.checkNotNullParameter(file, "src");
                Intrinsics.checkNotNullParameter(outputStream, "out");
                // Copies src to out through ArchiveParser.copyToStream and returns that call's
                // result. It passes MathUtils.until(0, n) turned into a list, with the captured
                // int as n, plus the value 90.
                return ArchiveParser.copyToStream(file, outputStream, CollectionUtils.toList(MathUtils.until(0, this.$analyticsName)), 90);
            }
            case 12: {
                Composer composer11 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer11.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Heading text taken from the string resource with the captured id.
                    PaywallKt.Heading(StringResources.stringResource(this.$analyticsName, composer11), null, composer11, 0, 2);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer12 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer12.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ViewerUiKt.Text(StringResources.stringResource(this.$analyticsName, composer12), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer13 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer13.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Heading built from the sort-by-column string, filled with SectionRenderer's
                    // label for the captured column index.
                    PaywallKt.Heading(LocalizedStrings.getString(ViewerMessageKeys.sheetSortByColumnTitle, new Object[]{SectionRenderer.columnLabel(this.$analyticsName)}, composer13), null, composer13, 0, 2);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer14 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer14.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ViewerUiKt.Text(StringResources.stringResource(this.$analyticsName, composer14), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer15 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer15.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Line-range label with the captured int passed unchanged, not made one-based.
                    ViewerUiKt.Text(LocalizedStrings.getString(ActionKeys.TEXT_VIEWER_LINE_RANGE, new Object[]{Integer.valueOf(this.$analyticsName)}, composer15), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer16 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer16.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Formats the captured int into the transcode-pixels string resource.
                    ViewerUiKt.Text(StringResources.formattedStringResource(R.string.video_transcode_pixels, new Object[]{Integer.valueOf(this.$analyticsName)}, composer16), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                byte[] bArr = (byte[]) obj;
                int intValue = (Integer) obj2;
                Intrinsics.checkNotNullParameter(bArr, "embedded");
                Object metadataReader = AudioMetadataReader.INSTANCE;
                // The captured int and the incoming int are the first two arguments to
                // extractFrame over the embedded bytes. An empty frame fails the requirement with
                // IllegalArgumentException.
                byte[] frame = AudioMetadataReader.extractFrame(this.$analyticsName, intValue, 0, bArr);
                if (frame.length == 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // Keeps at most the first 16385 bytes, so a larger frame is cut before decoding
                // and a shorter one is copied whole.
                byte[] head = ArrayUtils.copyOfRange(frame, 0, Math.min(frame.length, 16385));
                // First byte selects the text encoding, the text follows it
                return StringUtils.take(4096, AudioMetadataReader.decodeText(head, 1, ByteUtils.byteAt(0, head)));
            }
            case 19: {
                Composer composer17 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer17.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Shows the captured zero-based index as a one-based number: 0 shows "1".
                    TextBlock.Text(String.valueOf(this.$analyticsName + 1), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer18 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer18.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The captured int must be 0, 1 or 2, picking X, Y or Z; any other value
                    // throws StringIndexOutOfBoundsException.
                    TextBlock.Text(String.valueOf("XYZ".charAt(this.$analyticsName)), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer19 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer19.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Same axis letter as branch 20.
                    TextBlock.Text(String.valueOf("XYZ".charAt(this.$analyticsName)), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer20 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer20.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String label;
                    // A positive count selects the label that mentions folders; zero or a negative
                    // count selects the files-only label.
                    if (this.$analyticsName > 0) {
                        // Each branch runs in its own replace group with its own key, so the
                        // composer keeps the two string lookups apart when the choice flips.
                        composer20.startReplaceGroup(652197776);
                        label = LocalizedStrings.getString(BrowseStrings.BROWSE_DELETE_SELECTED_WITH_FOLDERS, new Object[0], composer20);
                        composer20.endReplaceGroup();
                    } else {
                        composer20.startReplaceGroup(652295767);
                        label = LocalizedStrings.getString(BrowseStrings.BROWSE_DELETE_SELECTED_FILES, new Object[0], composer20);
                        composer20.endReplaceGroup();
                    }
                    TextBlock.Text(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer21 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer21.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Left-arrow icon at size 18 whose accessibility label names the one-based
                    // page: index 0 reads as page 1.
                    IconRenderer.drawIcon(ComposeUtilsKt.getAutoMirroredKeyboardArrowLeft(), LocalizedStrings.getString(CreateToolStrings.CREATE_TOOL_SCAN_MOVE_EARLIER_A11Y, new Object[]{Integer.valueOf(this.$analyticsName + 1)}, composer21), SizeModifiers.size(Alignment2.EMPTY, 18), 0L, composer21, 384, 8);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer22 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer22.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector deleteIcon = DocumentSupport.getDeleteIcon();
                    // The remove-page label is one-based, like the other scan-page icons.
                    String string = LocalizedStrings.getString(CreateToolStrings.CREATE_TOOL_SCAN_REMOVE_PAGE_A11Y, new Object[]{Integer.valueOf(this.$analyticsName + 1)}, composer22);
                    // Tinted with the danger colour, unlike the other icon branches, which pass 0L
                    // for the tint.
                    long tint = ((Typography) composer22.consume(LocalTypography.LOCAL)).dangerColor;
                    IconRenderer.drawIcon(deleteIcon, string, SizeModifiers.size(Alignment2.EMPTY, 16), tint, composer22, 384, 0);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer23 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer23.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Rotate icon at size 16 with a one-based page label.
                    IconRenderer.drawIcon(DocumentUtils.getRotateRightIcon(), LocalizedStrings.getString(CreateToolStrings.CREATE_TOOL_SCAN_ROTATE_PAGE_A11Y, new Object[]{Integer.valueOf(this.$analyticsName + 1)}, composer23), SizeModifiers.size(Alignment2.EMPTY, 16), 0L, composer23, 384, 8);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer24 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer24.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Forward-arrow icon at size 18 with a one-based page label.
                    IconRenderer.drawIcon(StyleResolver.getForwardArrowIcon(), LocalizedStrings.getString(CreateToolStrings.CREATE_TOOL_SCAN_MOVE_LATER_A11Y, new Object[]{Integer.valueOf(this.$analyticsName + 1)}, composer24), SizeModifiers.size(Alignment2.EMPTY, 18), 0L, composer24, 384, 8);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Honours the chosen branch: i2 becomes lambdaId and i becomes the captured int. The byte only
     * tells this constructor apart from the two-int one.
     */
    public RenderLambda(int i, int i2, byte b) {
        this.lambdaId = i2;
        this.$analyticsName = i;
    }
}

/*
 * Composable content that shows partial details of an item. It launches a remembered background
 * effect, then passes four things to DetailPanels.showFileDetails under the given title: a
 * structure section, an optional readable-text section, an optional missing-streams note and a
 * pane slot. The effect body is a BodyLambda built from the seven captured inputs and kept in the
 * composer's remembered slot. It is rebuilt only when one of those inputs changes or nothing has
 * been remembered yet. invoke takes the ItemDetails, the Composer and a changed-flags number that
 * it reads and ignores.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import app.compose.lambda.ComposableLambdaFactory;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import app.kotlin.Unit;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.text.StringChecks;
import app.opener.StringHelper;
import app.ui4.DetailPanels;
import app.ui4.FileDetailSection;
import app.util.Intrinsics;
import app.viewer.ViewerUtils;
import app.document3.ItemDetails;

import java.util.List;

public final class PartialStructureContent implements Function3 {
    public final String fileName;
    public final int pageCount;
    public final boolean readOnly;
    public final boolean enabled;
    public final Function0 onRetry;
    public final Function1 onOpen;
    public final String title;

    public PartialStructureContent(String fileName, int pageCount, boolean readOnly, boolean enabled, Function0 onRetry, Function1 onOpen, String title) {
        this.fileName = fileName;
        this.pageCount = pageCount;
        this.readOnly = readOnly;
        this.enabled = enabled;
        this.onRetry = onRetry;
        this.onOpen = onOpen;
        this.title = title;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ItemDetails itemDetails = (ItemDetails) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(itemDetails, "details");
        // Only details, fileName, pageCount and readOnly are keys of the effect; enabled, onRetry
        // and onOpen reach it only through the remembered lambda.
        Object[] effectKeys = {itemDetails, this.fileName, Integer.valueOf(this.pageCount), Boolean.valueOf(this.readOnly)};
        final String fileName = this.fileName;
        final int pageCount = this.pageCount;
        final boolean readOnly = this.readOnly;
        final boolean enabled = this.enabled;
        final Function0 onRetry = this.onRetry;
        final Function1 onOpen = this.onOpen;
        // The OR does not short-circuit, so every changed call runs on each composition and the
        // composer's comparison slots stay in step.
        boolean changed = composer.changed(enabled) | composer.changed(readOnly) | composer.changed(fileName) | composer.changed(pageCount) | composer.changedInstance(itemDetails)
                | composer.changed(onRetry) | composer.changed(onOpen);
        Object effect = composer.rememberedValue();
        if (changed || effect == ComposerEmpty.EMPTY) {
            Object bodyLambda = new BodyLambda(enabled, readOnly, fileName, pageCount, itemDetails, onRetry, onOpen, null);
            composer.updateRememberedValue(bodyLambda);
            effect = bodyLambda;
        }
        ComposerKt.launchedEffect(effectKeys, (Function2) effect, composer);
        // The structure section is always present and shows itemDetails.tree.
        FileDetailSection structureSection = new FileDetailSection(10, ViewerUtils.getStringRes(R.string.partial_structure, composer), itemDetails.tree, null);
        String readableText = itemDetails.text;
        // Blank text counts as missing, so text made only of whitespace gives no text section.
        if (StringChecks.isBlank(readableText)) {
            readableText = null;
        }
        FileDetailSection textSection;
        if (readableText == null) {
            // Each branch opens a replace group with its own key, so the composer can tell which
            // branch ran on the previous pass.
            composer.startReplaceGroup(-960601268);
            composer.endReplaceGroup();
            textSection = null;
        } else {
            composer.startReplaceGroup(-960601267);
            textSection = new FileDetailSection(10, ViewerUtils.getStringRes(R.string.partial_readable_text, composer), readableText, null);
            composer.endReplaceGroup();
        }
        // listOfNotNull drops the absent text section, leaving one or two sections.
        List sections = ArrayUtils.listOfNotNull(new FileDetailSection[]{structureSection, textSection});
        String missingStreamsNote = null;
        // The note is set only for directory-only details; otherwise it stays null.
        if (itemDetails.directoryOnly) {
            missingStreamsNote = StringHelper.formatComposableString(composer, -1416456623, R.string.partial_streams_missing, composer, false);
        } else {
            composer.startReplaceGroup(-960430148);
            composer.endReplaceGroup();
        }
        DetailPanels.showFileDetails(
                this.title,
                sections,
                null,
                missingStreamsNote,
                null,
                false,
                null,
                ComposableLambdaFactory.create(1266857733, new PaneContentSlot(itemDetails, enabled, readOnly, onRetry, 0), composer),
                composer,
                64,
                6,
                500);
        return Unit.INSTANCE;
    }
}

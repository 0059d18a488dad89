/*
 * Draws one of five small composable pieces for a single BrowseEntry, chosen by variant: a delete
 * title with the entry name, a delete body worded for a folder or a file, a rename title worded
 * the same way, an info row of name, type, size and modified time, or the bare name in an
 * emphasised style. Compose calls invoke with the Composer and the change flags, and every branch
 * first asks the composer whether it may skip. The entry is set once at construction and only read
 * after that.
 */
package app.browse;

import app.billing.upsell.UpsellComponents;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import app.compose.layout.RowKt;
import app.compose.node.ComposeNode;
import app.compose.node.ComposeNodeCompanion;
import node.NodeFactory;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.NodeUpdater;
import app.compose.text.TextStyle2;
import app.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import kotlin.jvm.functions.Function2;
import app.kotlin.Unit;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.ListUtils;
import app.kotlin.text.Strings;
import app.opener.StringHelper;
import app.ui.AlertDialog2;
import app.ui.LocalTheme;
import app.ui.theme.ThemeColors;
import app.util3.BatchActions;
import app.viewer.ViewerUtils;

import com.cynevex.universalfileopener.R;

import docx.Library;

import java.util.Locale;

public final class BrowseEntryAction implements Function2 {
    /**
     * Picks the branch in invoke. Values 0 to 3 have their own content, and any other value falls
     * to the emphasised-name branch.
     */
    public final int variant;
    public final BrowseEntry entry;

    public BrowseEntryAction(BrowseEntry contentHit, int variant) {
        this.variant = variant;
        this.entry = contentHit;
    }

    /**
     * Returns Unit in every branch. The only work is what is emitted into the composer passed as
     * p1.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        kotlin.Unit unit = Unit.INSTANCE;
        BrowseEntry entry = this.entry;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                // When the low two change bits equal 2 and the composer allows skipping, the
                // earlier output of this group is kept and nothing is emitted again. The same test
                // opens every branch.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    UpsellComponents.Caption(ViewerUtils.getFormattedString(R.string.browse_delete_named_title, new Object[]{entry.name}, composer), null, composer, 0, 2);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // isDirectory picks both the key and the string resource passed on, so a
                    // folder gets the folder wording and anything else gets the file wording.
                    AlertDialog2.Text(StringHelper.formatComposableString(composer, entry.isDirectory ? -1862922960 : -1862817870, entry.isDirectory ? R.string.browse_delete_folder_detail : R.string.browse_delete_file_detail, composer, false), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    UpsellComponents.Caption(StringHelper.formatComposableString(composer, entry.isDirectory ? -1758196950 : -1758106740, entry.isDirectory ? R.string.browse_rename_folder : R.string.browse_rename_file, composer, false), null, composer, 0, 2);
                }
                return unit;
            }
            case 3: {
                // Size, name and time are copied into locals once, and the rest of the branch
                // reads only these.
                final long size = entry.sizeBytes;
                final String name = entry.name;
                final long lastModified = entry.lastModified;
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Builds a horizontal row with 8 of spacing and start alignment. The node
                    // steps below create the row on first insertion or reuse it on recomposition,
                    // then set the measure policy, composition locals, key hash and modifier
                    // before any child is emitted.
                    MeasurePolicy measurePolicy = RowKt.measurePolicy(Arrangement.spacedBy(8), Alignment.START, composer, 6);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = BatchActions.materializeModifier(composer, ModifierCompanion.INSTANCE);
                    ComposeNodeCompanion.COMPANION.getClass();
                    NodeFactory nodeFactory = ComposeNode.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, measurePolicy, ComposeNode.SET_MEASURE_POLICY);
                    NodeUpdater.set(composer, localMap, ComposeNode.SET_COMPOSITION_LOCALS);
                    NodeUpdater.set(composer, keyHash, ComposeNode.SET_COMPOSITE_KEY_HASH);
                    NodeUpdater.init(composer, ComposeNode.INIT);
                    NodeUpdater.set(composer, modifier, ComposeNode.SET_MODIFIER);
                    BrowseUiKt.TitleSubtitle(ViewerUtils.getStringRes(R.string.browse_info_name, composer), name, composer, 0);
                    String typeLabel = ViewerUtils.getStringRes(R.string.browse_info_type, composer);
                    composer.startReplaceGroup(-111982523);
                    // Example: name "report.final.pdf" with mime "application/pdf" gives "pdf"
                    // after the last dot, upper-cased to "PDF", and the join gives "PDF ·
                    // application/pdf". A name with no dot, or one ending in a dot, yields a blank
                    // extension that is dropped. If there is also no usable mime type, the join is
                    // blank and the unknown label is shown.
                    String extension = Strings.substringAfterLast(name, '.', "");
                    // Upper-casing with the root locale keeps the extension the same whatever the
                    // device language is, for example under Turkish casing rules for i.
                    Locale locale = Locale.ROOT;
                    String upperExtension = StringHelper.toUpperCaseChecked(locale, "ROOT", extension, locale, "toUpperCase(...)");
                    String extensionPart = Strings.isBlank(upperExtension) ? null : upperExtension;
                    String mimeType = entry.mimeType;
                    String joined = ListUtils.joinToString(ArrayUtils.filterNotNull(new String[]{extensionPart, mimeType != null && !Strings.isBlank(mimeType) ? mimeType : null}), " · ", null, null, null, 62);
                    String typeValue = Strings.isBlank(joined) ? ViewerUtils.getStringRes(R.string.browse_info_unknown, composer) : joined;
                    composer.endReplaceGroup();
                    BrowseUiKt.TitleSubtitle(typeLabel, typeValue, composer, 0);
                    // A size of 0 still shows; only a negative size drops the row. Each branch
                    // opens a group with its own key, so the slot layout stays consistent when the
                    // row appears or disappears.
                    if (size >= 0) {
                        composer.startReplaceGroup(823632341);
                        BrowseUiKt.TitleSubtitle(ViewerUtils.getStringRes(R.string.browse_info_size, composer), Library.formatSize(size, ViewerUtils.currentLocale(composer), 4), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(823878357);
                        composer.endReplaceGroup();
                    }
                    // Unlike size, a time of exactly 0 hides the row. Only positive values become
                    // a relative label.
                    if (lastModified > 0) {
                        composer.startReplaceGroup(823929817);
                        BrowseUiKt.TitleSubtitle(ViewerUtils.getStringRes(R.string.browse_info_modified, composer), BrowseUiKt.relativeTimeLabel(lastModified, composer), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(824141237);
                        composer.endReplaceGroup();
                    }
                    // Closes the row node opened by startReusableNode. All four children must be
                    // emitted before this call.
                    composer.endNode();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Reads the theme's text style from LocalTheme.CURRENT and copies it with
                    // weight FontWeight.EMPHASIS before drawing the entry name.
                    UpsellComponents.StyledText(entry.name, TextStyle2.copy(((ThemeColors) composer.consume(LocalTheme.CURRENT)).textStyle, 0L, 0L, FontWeight.EMPHASIS, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211), null, composer, 0, 12);
                }
                return unit;
            }
        }
    }
}

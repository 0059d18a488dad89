/*
 * Implements Function2 and uses $r8$classId to pick one of eight behaviours, with the two captured
 * strings f$0 and f$1 as their inputs. Cases 0, 3, 4 and 5 pass both strings to a two-string
 * composable. Case 6 and the default case emit their row or icon directly through the Composer.
 * Cases 1 and 2 take an archive File and a nullable extension string: case 2 returns the listed
 * entries, and case 1 picks the smallest eligible entry, extracts it into a counting stream and
 * returns whether that succeeded. Every branch runs inside one try block, whose catch rethrows any
 * Throwable through sneakyThrow.
 */
package app.viewer;

import app.browse.BrowseScreenKt;
import app.document2.ArchiveEntryInfo;
import app.document2.ArchiveKt;
import app.document2.ArchiveSupport;
import app.document2.CountingOutputStream;
import app.home.HomeScreenKt;
import app.ledger.WorkerFunction;
import app.navigation.ComposeUtilsKt;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.LocalThemeColors;
import app.ui.TextBlock;
import app.ui.theme.ThemeColors;
import app.ui.TintedIcon;
import app.ui.icon.IconRenderer;
import app.util.MiscUtils;
import archive.RarArchive;
import check.Preconditions;
import color.Color2;
import constants.CollectionUtils2;
import entries.EntryHeader;
import font.loader.FontWeight;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom2.Unit;
import io.Closeables;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import layout.Alignment;
import layout.AlignmentInput;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import layout.LayoutCompute;
import layout.SizeModifiers;
import layout.WeightModifier;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import modifier.ModifierPhase;

import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;
import node.NodeSetter;
import node.NodeSetterNoValue;
import nodes.NodeUpdates;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import streams.EntryStream;
import support.SupportScreensKt;
import text.TextStyle2;
import viewer.layout.ViewerLambda;

public final class ComposeActionHandler implements Function2 {
    /**
     * Chooses the branch that invoke runs. It is set once, in the constructor.
     */
    public final int $r8$classId;
    /**
     * The meaning depends on the branch: text for the composable branches, and the fallback
     * display name in the archive branches.
     */
    public final String f$0;
    /**
     * The meaning depends on the branch: text for the composable branches, and the third argument
     * to listEntries in the archive branches, which case 1 checks and uses as the password.
     */
    public final String f$1;

    /**
     * The first int is not stored; the selector comes from i2.
     */
    public ComposeActionHandler(int i, int i2, String str, String str2) {
        this.$r8$classId = i2;
        this.f$0 = str;
        this.f$1 = str2;
    }

    /**
     * Here the first int is the selector.
     */
    public ComposeActionHandler(int i, String str, String str2) {
        this.$r8$classId = i;
        this.f$0 = str;
        this.f$1 = str2;
    }

    /**
     * The arguments are a Composer and an Integer of change flags for the UI branches, or a File
     * and a nullable String for the archive branches. The result is Unit for the UI branches, a
     * Boolean for case 1 and a list for case 2.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // checked exceptions from the archive access are passed on unchanged
        try {
            // Holds the entry case 1 chose, or null when no entry passed the filters.
            ArchiveEntryInfo pick;
            switch (this.$r8$classId) {
                case 0:
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The flags passed on are computed from the constant 1, not from the caller's
                    // flags.
                    int flags = ComposerKt.updateChangedFlags(1);
                    JsonArrayParser.LabeledValue(this.f$0, this.f$1, composer, flags);
                    return Unit.INSTANCE;
                case 1:
                    File file = (File) obj;
                    String str = (String) obj2;
                    Intrinsics.checkNotNullParameter(file, "source");
                    ArchiveSupport archiveSupport = ArchiveSupport.instance;
                    String str2 = this.f$0;
                    // When an extension is given, the display name is "contents." plus that
                    // extension, so "zip" gives "contents.zip". With a null extension the captured
                    // f$0 is used instead.
                    String str3 = str != null ? "contents.".concat(str) : str2;
                    Intrinsics.checkNotNullParameter(str3, "displayName");
                    String str4 = this.f$1;
                    Intrinsics.checkNotNullParameter(str4, "password");
                    // The two non-null checks above cover both strings before they reach
                    // listEntries; the same display name is reused later for format detection.
                    Iterable entries = archiveSupport.listEntries(file, str3, str4);
                    ArrayList candidates = new ArrayList<>();
                    for (Object entry : entries) {
                        ArchiveEntryInfo info = (ArchiveEntryInfo) entry;
                        // An entry is kept only if it is not a directory, not hidden, and its
                        // readable value equals Boolean.TRUE. A null readable value therefore
                        // excludes the entry.
                        if (!info.directory && !info.hidden && Intrinsics.areEqual(info.readable, Boolean.TRUE)) {
                            long size = info.size;
                            // only entries of at most 512 MiB are considered
                            if (0L <= size && size <= 536870912L) {
                                candidates.add(entry);
                            }
                        }
                    }
                    // Linear scan for the smallest size. The first candidate is the starting pick,
                    // and only a strictly smaller size replaces it, so ties keep the earlier
                    // entry. Sizes 300, 100, 100 pick the second entry.
                    Iterator it = candidates.iterator();
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (it.hasNext()) {
                            long j = ((ArchiveEntryInfo) next).size;
                            do {
                                Object next2 = it.next();
                                long j2 = ((ArchiveEntryInfo) next2).size;
                                if (j > j2) {
                                    next = next2;
                                    j = j2;
                                }
                            } while (it.hasNext());
                        }
                        pick = (ArchiveEntryInfo) next;
                    } else {
                        // With no candidates nothing is opened, and false is returned.
                        pick = null;
                    }
                    // Set to true only when an extraction path finishes without throwing.
                    boolean z = false;
                    if (pick != null) {
                        // The entry name is validated before any archive is opened. It is also the
                        // lookup key when the entry has no internal path.
                        String requireValidEntryName = ArchiveSupport.requireValidEntryName(pick.name);
                        // Receives the extracted bytes in every format branch.
                        CountingOutputStream countingOutputStream = new CountingOutputStream();
                        // The format is detected from the file and the display name, then checked
                        // against three extension sets in order. If none matches, the result stays
                        // false.
                        String detectFormat = ArchiveSupport.detectFormat(file, str3);
                        if (ArchiveSupport.ZIP_EXTENSIONS.contains(detectFormat)) {
                            // This archive is opened with the password. It is closed directly on
                            // the normal path and through closeFinally when anything throws.
                            RarArchive openRarWithPassword = ArchiveSupport.openRarWithPassword(file, str4);
                            try {
                                String internalPath = pick.internalPath;
                                // Looks the entry up by its internal path when there is one,
                                // otherwise by the validated name.
                                EntryHeader header = openRarWithPassword.findEntry(internalPath == null ? requireValidEntryName : internalPath);
                                // If no header is found, the result stays false and nothing
                                // throws.
                                if (header != null) {
                                    EntryStream entryStream = openRarWithPassword.openEntry(header);
                                    try {
                                        // Copies the entry into the counting stream, passing the
                                        // expected size and the name. The entry stream is closed
                                        // whether this returns or throws.
                                        ArchiveSupport.extractEntry(new ViewerLambda(12, entryStream), countingOutputStream, pick.size, requireValidEntryName);
                                    } catch (Throwable th) {
                                        Closeables.closeFinally(entryStream, th);
                                        throw th;
                                    }
                                    entryStream.close();
                                    // Set only after both the extraction and the stream close have
                                    // returned normally.
                                    z = true;
                                }
                            } catch (Throwable th2) {
                                Closeables.closeFinally(openRarWithPassword, th2);
                                throw th2;
                            }
                            openRarWithPassword.close();
                        } else if (ArchiveSupport.SEVEN_ZIP_EXTENSIONS.contains(detectFormat)) {
                            // The other two formats go through helpers that receive the file and
                            // password and return the worker's Boolean as the result.
                            z = ((Boolean) ArchiveSupport.withSevenZip(file, str3, str4, new WorkerFunction3(requireValidEntryName, countingOutputStream, file, str4, 6))).booleanValue();
                        } else {
                            if (ArchiveSupport.RAR_EXTENSIONS.contains(detectFormat)) {
                                z = ((Boolean) ArchiveSupport.withRar(file, str4, new WorkerFunction(7, countingOutputStream, requireValidEntryName))).booleanValue();
                            }
                        }
                    }
                    return Boolean.valueOf(z);
                // Lists entries with no filtering. The display name is built the same way as in
                // case 1.
                case 2:
                    File file2 = (File) obj;
                    String str5 = (String) obj2;
                    Intrinsics.checkNotNullParameter(file2, "source");
                    ArchiveSupport companion = ArchiveKt.companion;
                    String displayName = str5 != null ? "contents.".concat(str5) : this.f$0;
                    Iterable listed = companion.listEntries(file2, displayName, this.f$1);
                    // The initial capacity is the listing's size when that is known, and 10
                    // otherwise.
                    ArrayList result = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(listed, 10));
                    for (ArchiveEntryInfo info : (Iterable<ArchiveEntryInfo>) listed) {
                        // When an extension was supplied, each entry is replaced by
                        // ArchiveEntryInfo.copy called with the fixed arguments shown. Without
                        // one, entries are added unchanged.
                        if (str5 != null) {
                            info = ArchiveEntryInfo.copy(info, null, 0L, null, false, 0L, 32703);
                        }
                        result.add(info);
                    }
                    return result;
                // Cases 3, 4 and 5 follow the same pattern as case 0, each forwarding to a
                // different two-string composable.
                case 3:
                    Composer composer2 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int flags2 = ComposerKt.updateChangedFlags(1);
                    BrowseScreenKt.labeledValue(this.f$0, this.f$1, composer2, flags2);
                    return Unit.INSTANCE;
                case 4:
                    Composer composer3 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int flags3 = ComposerKt.updateChangedFlags(1);
                    HomeScreenKt.TitleSubtitle(this.f$0, this.f$1, composer3, flags3);
                    return Unit.INSTANCE;
                case 5:
                    Composer composer4 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int flags4 = ComposerKt.updateChangedFlags(1);
                    SupportScreensKt.LabeledMessage(this.f$0, this.f$1, composer4, flags4);
                    return Unit.INSTANCE;
                case 6:
                    // Draws a full-width padded row. It holds a weighted column with f$0 as a
                    // medium-weight title and f$1 as dimmed body text, followed by a trailing
                    // arrow icon.
                    Composer composer5 = (Composer) obj;
                    int intValue5 = ((Integer) obj2).intValue();
                    // The low two bits of the flags decide whether the body must run. If
                    // shouldExecute declines, the whole group is skipped.
                    if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                        ModifierPhase modifierPhase = ModifierPhase.empty;
                        Modifier v = AlignmentInput.paddingSymmetric(SizeModifiers.fillMaxWidth(modifierPhase, 1.0f), 20, 16);
                        androidx.compose.ui.Alignment.Vertical verticalAlignment = AlignmentCompanion.centerVertically;
                        androidx.compose.ui.layout.MeasurePolicy a = BoxLayoutFactory.rowMeasurePolicy(Alignment.start, verticalAlignment, composer5, 54);
                        // The key hash, local map and materialized modifier are captured before
                        // the node starts, then applied to it by the setters below.
                        int i = Long.hashCode(composer5.getCompositeKeyHashCode());
                        CompositionLocalMap n = composer5.getCurrentCompositionLocalMap();
                        Modifier materializeModifierScoped = ComposeUtilsKt.materializeModifierScoped(composer5, v);
                        ChangeFlags.companion.getClass();
                        NodeApplier nodeApplier = ComposeUiNode.constructor;
                        // A new node is created while inserting; otherwise the existing node is
                        // reused. The setters must follow in this order, and the endNode after the
                        // icon closes this row.
                        composer5.startReusableNode();
                        if (composer5.getInserting()) {
                            composer5.createNode(nodeApplier);
                        } else {
                            composer5.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
                        ComposerKt.set(composer5, a, setMeasurePolicy);
                        NodeSetter setLocalMap = ComposeUiNode.setLocalMap;
                        ComposerKt.set(composer5, n, setLocalMap);
                        NodeSetter setKeyHash = ComposeUiNode.setKeyHash;
                        ComposerKt.set(composer5, Integer.valueOf(i), setKeyHash);
                        NodeSetterNoValue keyHashUpdate = ComposeUiNode.keyHashUpdate;
                        ComposerKt.update(composer5, keyHashUpdate);
                        NodeSetter setModifier = ComposeUiNode.setModifier;
                        ComposerKt.set(composer5, materializeModifierScoped, setModifier);
                        // The inner column is given a weight of 1.
                        float f = 1.0f;
                        if (1.0f <= 0.0d) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        WeightModifier weightModifier = new WeightModifier(f, true);
                        // The inner column node is nested in the row and closed by the first
                        // endNode.
                        Density density = LayoutCompute.columnMeasurePolicy(Alignment.top, AlignmentCompanion.start, composer5, 0);
                        int i2 = Long.hashCode(composer5.getCompositeKeyHashCode());
                        CompositionLocalMap n2 = composer5.getCurrentCompositionLocalMap();
                        Modifier materializeModifierScoped2 = ComposeUtilsKt.materializeModifierScoped(composer5, weightModifier);
                        composer5.startReusableNode();
                        if (composer5.getInserting()) {
                            composer5.createNode(nodeApplier);
                        } else {
                            composer5.useNode();
                        }
                        ComposerKt.set(composer5, density, setMeasurePolicy);
                        ComposerKt.set(composer5, n2, setLocalMap);
                        NodeUpdates.applyKeyHash(i2, composer5, setKeyHash, composer5, keyHashUpdate);
                        ComposerKt.set(composer5, materializeModifierScoped2, setModifier);
                        ProvidableCompositionLocal contentColorKey = ContentColorKey.local;
                        // The title uses the settings title style, copied with medium font weight.
                        androidx.compose.ui.text.TextStyle a2 = TextStyle2.copy(((AppSettings) composer5.consume(contentColorKey)).titleStyle, 0L, 0L, FontWeight.medium, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
                        TextBlock.text(this.f$0, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, a2, composer5, 0, 0, 131070);
                        // Adds a gap of 4 between the title and the subtitle.
                        AlignmentInput.spacer(composer5, SizeModifiers.height(modifierPhase, 4));
                        androidx.compose.ui.text.TextStyle textStyle2 = ((AppSettings) composer5.consume(contentColorKey)).bodyStyle;
                        ProvidableCompositionLocal localThemeColors = LocalThemeColors.local;
                        // The subtitle colour is onSurface at 0.62 alpha; the arrow below uses
                        // 0.45.
                        long j4 = Color2.withAlpha(0.62f, ((ThemeColors) composer5.consume(localThemeColors)).onSurface);
                        TextBlock.text(this.f$1, null, j4, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer5, 0, 0, 131066);
                        // Closing the column here makes the icon the row's second child.
                        composer5.endNode();
                        TintedIcon.draw(ComposeUtilsKt.getAutoMirroredKeyboardArrowRight(), null, null, Color2.withAlpha(0.45f, ((ThemeColors) composer5.consume(localThemeColors)).onSurface), composer5, 48, 4);
                        // Closes the row.
                        composer5.endNode();
                    } else {
                        composer5.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                default:
                    Composer composer6 = (Composer) obj;
                    // Draws an 18-sized check icon only when the two captured strings are equal.
                    int intValue6 = ((Integer) obj2).intValue();
                    if (composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                        if (Intrinsics.areEqual(this.f$0, this.f$1)) {
                            // Each branch uses its own replace-group key, so switching between
                            // shown and hidden replaces the group's content.
                            composer6.startReplaceGroup(794091659);
                            IconRenderer.render(MiscUtils.getCheckIcon(), null, SizeModifiers.size(ModifierPhase.empty, 18), 0L, composer6, 432, 8);
                            composer6.endReplaceGroup();
                        } else {
                            // When no icon is shown, an empty group keeps the group structure in
                            // step.
                            composer6.startReplaceGroup(794450112);
                            composer6.endReplaceGroup();
                        }
                    } else {
                        composer6.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Casting to the inferred type parameter lets a checked Throwable leave a method that declares
     * none. The RuntimeException return type only lets callers write throw, since the method never
     * returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

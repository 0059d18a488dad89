/*
 * Builds the Compose UI for showing facts about a file: an adaptive container, a bookmarks list, a
 * save-options panel, a streams picker, a file-options panel, a media summary card, single value
 * and count rows, and a rule that sorts a metadata label into a section. Each composable has the
 * same compiled Compose shape. It opens a restart group, folds per-parameter change bits into its
 * flags, skips its body when Compose reports nothing changed, and registers a restart block built
 * from its own arguments. showFileOptionsSheet routes its content through showKindSpecificContent.
 * showAdaptiveDialog, showBookmarksSheet, showSaveOptionsSheet and showStreamsPicker share the
 * b1.x5_2.a call, which takes onDismiss first and the content lambda near the end. normalizeLabel
 * and categoryOf are plain functions that keep no Compose state.
 */
package app.viewer3;

import android.content.Context;
import android.content.res.Configuration;

import app.alert.InviteComposable;
import app.browse.BrowseListContent;
import com.cynevex.universalfileopener.R;
import app.document2.FileKind2;
import app.document2.FilePassport;
import app.document2.PassportDetail;
import app.document2.PassportFact;
import app.document2.StorageState;
import app.document2.ViewerIntent;
import app.home.BranchingLambda;
import app.async.RecomposeLambda;
import app.home.SwitchLambda;
import np.NPFog;
import postscript.ActionDispatcher;
import app.viewer.ComposeLambda;
import app.viewer.ComposeLambda5;
import app.viewer.ComposeLambda7;
import app.viewer.LabelContent;
import app.viewer.PanelLambda;
import app.viewer.ThemeHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class FileInfoUi {
    /**
     * Entries are lower-case with no leading dot. Membership is tested with String equality on the
     * returned Set, so a caller must look up "odt", not ".odt" or "ODT".
     */
    public static final Set openDocumentExtensions = vd.l_2.a2(new String[]{"odt", "ott", "ods", "ots", "odp", "otp", "odg", "otg", "fodg", "odb"});

    /**
     * Picks a container by the current screen width and renders composableLambda inside it.
     * onDismiss is forwarded to whichever container is chosen.
     */
    public static final void showAdaptiveDialog(kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.internal.ComposableLambda composableLambda, androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(-1642311848);
        // Each parameter owns a three-bit slot starting at bit 1: 4 means changed and 2 means the
        // same for the first parameter, and 32 and 16 are the matching values for the second. Here
        // only onDismiss is compared. The composableLambda slot is taken as the caller set it in
        // i.
        int i2 = i | (composer.changedInstance(onDismiss) ? 4 : 2);
        // 0x13 masks bit 0 and the low flag of both slots, and 18 is the pattern for both slots
        // marked "same". The body is skipped only when that pattern holds and Compose agrees. Bit
        // 0 forces execution.
        if (composer.shouldExecute((i2 & 0x13) != 18, i2 & 1)) {
            // Wide screens get a dialog, narrow ones a bottom sheet.
            if (((Configuration) composer.consume(w2.m0_2.a)).screenWidthDp >= 840) {
                composer.startReplaceGroup(-2008680563);
                // The comparison is inclusive, so a configuration reporting exactly 840 dp takes
                // this branch. A 600 dp phone takes the other one. The keys given to
                // startReplaceGroup differ so the slot table never mixes the two branches.
                rb.k_2.d(onDismiss, new w3.u_2(3, false, false), p1.k_2.d(-917853722, new ComposeRenderer(composableLambda, 1, (byte) 0), composer), composer, i2 & 0xe | 0x1b0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2008658683);
                // i2 & 0xe hands onDismiss's own change bits to the callee, whose first parameter
                // is also onDismiss.
                b1.x5_2.a(onDismiss, null, b1.x5_2.f(6, 2, composer, true), 0.0F, false, null,
                        ((b1.a2_2) composer.consume(b1.c2_2.a)).n, 0L, 0.0F, 0L, null, null, null,
                        p1.k_2.d(1029879062, new ComposeLambda5(composableLambda, 14), composer), composer, i2 & 0xe, 3072, 8122);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body read state that could trigger a
        // re-run, so no restart block is registered in that case.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchLambda(onDismiss, composableLambda, i, 12));
        }
    }

    /**
     * Lists the bookmarks and wires onJump and onRemove into the content lambda. onDismiss goes to
     * the outer b1.x5_2.a call.
     */
    public static final void showBookmarksSheet(List bookmarks, kotlin.jvm.functions.Function1 onJump, kotlin.jvm.functions.Function1 onRemove, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(1744428322);
        // Only bookmarks and onRemove are compared here. The slots for onJump and onDismiss keep
        // whatever the caller passed in i, and the 0x493/1170 test below still requires all four
        // to read "same" before skipping.
        int i2 = i | (composer.changedInstance(bookmarks) ? 4 : 2) | (composer.changedInstance(onRemove) ? 256 : 128);
        if (composer.shouldExecute((i2 & 0x493) != 1170, i2 & 1)) {
            b1.x5_2.a(onDismiss, null, b1.x5_2.f(6, 2, composer, true), 0.0F, false, null, ((b1.a2_2) composer.consume(b1.c2_2.a)).n, 0L, 0.0F, 0L, null, null, null, p1.k_2.d(-967998720, new BrowseListContent(bookmarks, onJump, onRemove, 1), composer), composer, 6, 3072, 8122);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeLambda(bookmarks, onJump, onRemove, onDismiss, i, 10));
        }
    }

    /**
     * Hands every action callback, the two enabled flags and storageState to one InviteComposable
     * content lambda, and closes through onDismiss.
     */
    public static final void showSaveOptionsSheet(List list, kotlin.jvm.functions.Function1 onSaveCopy, kotlin.jvm.functions.Function1 onAction, boolean actionEnabled, kotlin.jvm.functions.Function1 onOtherAction, boolean otherActionEnabled, kotlin.jvm.functions.Function0 onClearThisFile, StorageState storageState, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(-852665061);
        // storageState is compared by ordinal, and null maps to -1 so it never collides with a
        // real constant. Switching from null to the first constant changes -1 to 0 and sets the
        // changed bit 8388608.
        int i2 = i | (composer.changedInstance(list) ? 4 : 2) | (composer.changedInstance(onSaveCopy) ? 32 : 16) | (composer.changedInstance(onAction) ? 256 : 128)
                | (composer.changed(actionEnabled) ? 2048 : 1024) | (composer.changedInstance(onOtherAction) ? 16384 : 8192)
                | (composer.changed(otherActionEnabled) ? 131072 : 65536)
                | (composer.changedInstance(onClearThisFile) ? 1048576 : 524288)
                | (composer.changed(storageState == null ? -1 : storageState.ordinal()) ? 8388608 : 4194304)
                | (composer.changedInstance(onDismiss) ? 67108864 : 33554432);
        if (composer.shouldExecute((0x2492493 & i2) != 38347922, i2 & 1)) {
            // onDismiss is the ninth parameter, so its slot begins at bit 25. Shifting by 24 and
            // masking 0xe moves it to the callee's first slot. For example, 67108864 (changed)
            // becomes 4, and 33554432 (same) becomes 2.
            b1.x5_2.a(onDismiss, null, null, 0.0F, false, null, 0L, 0L, 0.0F, 0L, null, null, null,
                    p1.k_2.d(-1201647239, new InviteComposable(list, otherActionEnabled, actionEnabled, onAction, storageState, onSaveCopy, onOtherAction, onClearThisFile), composer),
                    composer, i2 >> 24 & 0xe, 3072, 8190);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PanelLambda(list, onSaveCopy, onAction, actionEnabled, onOtherAction, otherActionEnabled, onClearThisFile, storageState, onDismiss, i));
        }
    }

    /**
     * Offers the facts of filePassport that carry choices. onSelect and onDismiss go into the
     * content lambda together with the current Context.
     */
    public static final void showStreamsPicker(FilePassport filePassport, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onSelect, androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(-2110221513);
        int i2 = i | (composer.changedInstance(filePassport) ? 4 : 2) | (composer.changedInstance(onSelect) ? 256 : 128);
        if (composer.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            // The Context is read from a composition local here so the content lambda can use it
            // without reading it again.
            Context context = (Context) composer.consume(w2.m0_2.b);
            Iterable facts = filePassport.facts;
            // Only facts that have something to choose from are offered.
            ArrayList arrayList = new ArrayList();
            for (Object obj : facts) {
                if (!((PassportFact) obj).options.isEmpty()) {
                    arrayList.add(obj);
                }
            }
            // arrayList may be empty when no fact has options. The b1.x5_2.a call is still made in
            // that case, with an empty list.
            b1.x5_2.a(onDismiss, null, b1.x5_2.f(6, 2, composer, true), 0.0F, false, null, ((b1.a2_2) composer.consume(b1.c2_2.a)).n, 0L, 0.0F, 0L, null, null, null, p1.k_2.d(-1603659243, new ComposeLambda7(arrayList, onSelect, onDismiss, context, 23), composer), composer, 6, 3072, 8122);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BranchingLambda(filePassport, onDismiss, onSelect, i));
        }
    }

    /**
     * Assembles all file-related inputs into one FileInfoContent lambda and renders it through
     * showKindSpecificContent, so the kind of file decides the wrapping.
     */
    public static final void showFileOptionsSheet(File file, ViewerIntent intent, FileKind2 effectiveKind, FilePassport filePassport, kotlin.jvm.functions.Function0 onDeleteCachedCopy, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function2 onEntryAction, List list, kotlin.jvm.functions.Function0 onSecondaryAction, kotlin.jvm.functions.Function1 onSelect, androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(1771590711);
        // effectiveKind is compared by ordinal, so it must not be null here. intent uses
        // changed(), which compares by equality rather than by instance. onDismiss has no slot
        // bits set here.
        int i2 = i | (composer.changedInstance(file) ? 4 : 2) | (composer.changed(intent) ? 32 : 16) | (composer.changed(effectiveKind.ordinal()) ? 256 : 128)
                | (composer.changedInstance(filePassport) ? 2048 : 1024) | (composer.changedInstance(onDeleteCachedCopy) ? 16384 : 8192)
                | (composer.changedInstance(onEntryAction) ? 1048576 : 524288) | (composer.changedInstance(list) ? 8388608 : 4194304)
                | (composer.changedInstance(onSecondaryAction) ? 67108864 : 33554432)
                | (composer.changedInstance(onSelect) ? 536870912 : 268435456);
        if (composer.shouldExecute((0x12492493 & i2) != 306783378, i2 & 1)) {
            // effectiveKind sits in the third slot (bits 7–9). Shifting by 6 puts it in the
            // callee's first slot. OR-ing 0x30 fills the lambda's slot, so showKindSpecificContent
            // does not compare it, and its 0x13 test sees bit 4 as "same".
            showKindSpecificContent(effectiveKind, p1.k_2.d(-1378230913, new FileInfoContent(file, intent, effectiveKind, filePassport, onSelect, onDismiss, list, onEntryAction, onSecondaryAction, onDeleteCachedCopy), composer), composer, i2 >> 6 & 0xe | 0x30);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The eleven-argument FileInfoContent, with the flags last, is the restart block. Its
            // argument order differs from the ten-argument content instance built above.
            scope.updateScope(new FileInfoContent(file, intent, effectiveKind, filePassport, onDeleteCachedCopy, onDismiss, onEntryAction, list, onSecondaryAction, onSelect, i));
        }
    }

    // Keeps only letters and digits, lower-cased.
    public static final String normalizeLabel(String str) {
        // Character.isLetterOrDigit also keeps non-ASCII letters and digits. For example,
        // "SHA-256" becomes "sha256", "Date taken" becomes "datetaken", and "--" becomes the empty
        // string. Locale.ROOT keeps lower-casing independent of the device language.
        StringBuilder sb = new StringBuilder();
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (Character.isLetterOrDigit(charAt)) {
                sb.append(charAt);
            }
        }
        String lowerCase = sb.toString().toLowerCase(Locale.ROOT);
        return lowerCase;
    }

    // An explicit override for the entry wins; otherwise the label decides the section.
    public static final CoefficientBlock categoryOf(String label, String value, LinkedHashMap overrides, boolean forceGeneral) {
        // The override map is keyed by the label and value together, so one label can sit in
        // different sections depending on its value. A Pair with the same label but another value
        // does not match.
        CoefficientBlock coefficientBlock = (CoefficientBlock) overrides.get(new kotlin.Pair(label, value));
        if (coefficientBlock != null) {
            return coefficientBlock;
        }
        // forceGeneral takes effect only after an override lookup fails, so an override still wins
        // over it.
        if (forceGeneral) {
            return CoefficientBlock.General;
        }
        // The lists are matched with case-sensitive Set membership. "Artist" goes to Overview
        // here, while "artist" is not in this list. The order of the checks matters: a label is
        // placed by the first test it passes.
        if (vd.l_2.a2(new String[]{"Name", "Title", "Type", "Format", "Duration", "Dimensions", "Artist", "Album", "Genre", "Year", "Track", "Date taken", "Captured"}).contains(label)) {
            return CoefficientBlock.Overview;
        }
        // This is the File test: the listed names, the "SHA-" and "hash" text tests, or exactly
        // "MD5". Every test below runs only for labels that failed it, so "MD5" returns File
        // before any later list is consulted.
        if (!vd.l_2.a2(new String[]{"Source", "Size", "Bytes", "MIME", "Modified", "Created"}).contains(label) && !te.u_2.p0(label, "SHA-", false) && !label.equals("MD5") && !te.n_2.x0(label, "hash", true)) {
            // This is the Location test: the text test with "Location", or one of the four
            // coordinate names. "Latitude" returns Location.
            if (!te.n_2.x0(label, "Location", true) && !vd.l_2.a2(new String[]{"GPS", "Latitude", "Longitude", "Altitude"}).contains(label)) {
                // This is the Security test: the text tests with "permission" and "signature", or
                // the listed certificate and protection names. "Encryption" and "Valid until"
                // return Security.
                if (!te.n_2.x0(label, "permission", true) && !te.n_2.x0(label, "signature", true) && !vd.l_2.a2(new String[]{"Protection", "Encryption", "Password", "Issuer", "Subject", "Serial", "Public key", "Valid from", "Valid until"}).contains(label)) {
                    // "Album artist" lands in Authorship, unlike "Artist", which the Overview list
                    // already claimed.
                    if (vd.l_2.a2(new String[]{"Author", "Album artist", "Composer", "Writer", "Creator", "Created by", "Producer", "Publisher", "Copyright", "Rights", "Software", "Application", "Company", "Contributor", "Description", "Comment", "Keywords"}).contains(label)) {
                        return CoefficientBlock.Authorship;
                    }
                    // Count-like labels such as "Pages" or "Worksheets" return Contents.
                    if (vd.l_2.a2(new String[]{"Files", "Folders", "Explicit folders", "Implicit folders", "Entries", "Tracks", "Track names", "Instruments", "Chapters", "Lyrics", "Pages", "Slides", "Tables", "Worksheets", "Layers", "Nested archives", "Unknown-size files", "Unsafe entries"}).contains(label)) {
                        return CoefficientBlock.Contents;
                    }
                    // A label that passes none of the tests above falls through to Technical.
                    return CoefficientBlock.Technical;
                }
                return CoefficientBlock.Security;
            }
            return CoefficientBlock.Location;
        }
        return CoefficientBlock.File;
    }

    /**
     * Draws one row showing passportDetail.displayText, with a click behaviour that depends on
     * whether onOpen is given. The copy action is remembered across recompositions.
     */
    public static final void showInfoRow(String value, PassportDetail passportDetail, Context context, kotlin.jvm.functions.Function0 onOpen, androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(1694204057);
        int i2 = i | (composer.changed(value) ? 4 : 2) | (composer.changed(passportDetail) ? 32 : 16) | (composer.changedInstance(context) ? 256 : 128)
                | (composer.changedInstance(onOpen) ? 2048 : 1024);
        if (composer.shouldExecute((i2 & 0x493) != 1170, i2 & 1)) {
            // The remembered action is rebuilt when passportDetail's slot reads changed (32), when
            // value's slot reads changed (4), or when the Context instance differs. Otherwise the
            // previous ActionDispatcher is reused.
            boolean invalid = (i2 & 0x70) == 32 | (composer.changedInstance(context) | (i2 & 0xe) == 4);
            Object remembered = composer.rememberedValue();
            // A slot that still holds f1.l_2.a also triggers creation, which covers first
            // composition.
            if (invalid || remembered == f1.l_2.a) {
                remembered = new ActionDispatcher(context, value, passportDetail, 28);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 copyAction = (kotlin.jvm.functions.Function0) remembered;
            androidx.compose.ui.Alignment.Vertical verticalAlignment = v1.b_2.q;
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
            androidx.compose.ui.Modifier clipped = z1.g_2.a(y.q2_2.e(modifier, 1.0F), g0.e_2.a(8));
            androidx.compose.ui.Modifier clickModifier;
            // With an open action the row opens on click and copies on long click; otherwise a click copies.
            if (onOpen != null) {
                // The open label comes from a resource resolved through NPFog.d. The copy label
                // formats value into a11y_copy_info_value, so each row's accessibility text names
                // its own value.
                String string = context.getString(NPFog.d(2132452066));
                String string1 = context.getString(R.string.a11y_copy_info_value, value);
                clickModifier = q.o_2.n(modifier, false, string, new d3.m_2(0), string1, copyAction, null, onOpen, 225);
            } else {
                clickModifier = q.o_2.l(modifier, false, context.getString(R.string.a11y_copy_info_value, value), new d3.m_2(0), copyAction, 9);
            }
            // The clip is applied before the click modifier, so the click area follows the clipped
            // shape. The vertical padding is added outside both.
            androidx.compose.ui.Modifier rowModifier = y.a2_2.y(clipped.then(clickModifier), 0.0F, 4, 1);
            androidx.compose.ui.layout.MeasurePolicy rowMeasure = y.l2_2.a(y.k_2.a, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, rowModifier);
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            // On first composition the layout node is created. On later passes the existing node
            // is reused. Either way, the calls that follow pass it the measure policy, locals, key
            // hash and modifier.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, rowMeasure, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, hashCode, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materialized, v2.h_2.d);
            String text = passportDetail.displayText;
            androidx.compose.ui.text.TextStyle textStyle = g3.p0_2.a(((b1.oc_2) composer.consume(b1.pc_2.a)).k, 0L, o7.r_2.k0(13), null, null, k3.r_2.j, null, 0L,
                    null, null, 0L, null, 0, 0L, null, null, 0, 16777181);
            androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = b1.c2_2.a;
            long textColor = ((b1.a2_2) composer.consume(colorSchemeLocal)).o;
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 lets the text take all width left over in the row, which pushes any
            // trailing element to the end.
            zc.x_2.b(text, new y.s1_2(1.0F, false), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                    composer, 0, 0, 65528);
            // Only rows with an open action get the trailing element in the accent colour.
            // Copy-only rows end at the text.
            if (onOpen != null) {
                composer.startReplaceGroup(1729439999);
                b1.r3_2.b(ra.d_2.r(), null, y.q2_2.o(y.a2_2.A(modifier, 6, 0.0F, 0.0F, 0.0F, 14), 14),
                        ((b1.a2_2) composer.consume(colorSchemeLocal)).a, composer, 432, 0);
                composer.endReplaceGroup();
            } else {
                // An empty group keeps the group structure the same shape in both branches.
                composer.startReplaceGroup(1729699469);
                composer.endReplaceGroup();
            }
            // This closes the node opened by startReusableNode above. Every start needs exactly
            // one matching endNode, or the slot table goes out of step.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeLambda(value, passportDetail, context, onOpen, i, 9));
        }
    }

    /**
     * Lays out a card: an optional title, one label/value row per fact, optional action elements,
     * then a closing divider. primaryFact decides whether the primary action can appear at all.
     */
    public static final void showMediaSection(FilePassport filePassport, kotlin.jvm.functions.Function0 onPrimaryAction, kotlin.jvm.functions.Function0 onSecondaryAction, boolean showTitle, androidx.compose.runtime.Composer composer, int i) {
        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = v1.b_2.s;
        composer.startRestartGroup(1281686979);
        int i2 = i | (composer.changedInstance(filePassport) ? 4 : 2) | (composer.changedInstance(onPrimaryAction) ? 32 : 16) | (composer.changedInstance(onSecondaryAction) ? 256 : 128) | (composer.changed(showTitle) ? 2048 : 1024);
        if (composer.shouldExecute((i2 & 0x493) != 1170, i2 & 1)) {
            // primaryFact is read once before layout. The primary action below is gated on this
            // value, not on the facts loop.
            PassportFact primaryFact = filePassport.primaryFact();
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
            androidx.compose.ui.Modifier cardModifier = y.a2_2.A(z1.g_2.a(y.q2_2.e(modifier, 1.0F), g0.e_2.a(14)), 0.0F, 0.0F, 0.0F, 4, 7);
            androidx.compose.ui.layout.MeasurePolicy columnMeasure = y.z_2.a(y.k_2.c, horizontalAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, cardModifier);
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, columnMeasure, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, hashCode, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materialized, v2.h_2.d);
            // The title and the 8 dp gap after it are drawn only when showTitle is set.
            if (showTitle) {
                composer.startReplaceGroup(1884133422);
                zc.x_2.b(filePassport.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        g3.p0_2.a(((b1.oc_2) composer.consume(b1.pc_2.a)).j, 0L, 0L, k3.d0_2.m, null, null, null, 0L, null, null,
                        0L, null, 0, 0L, null, null, 0, 16777211), composer, 0, 0, 65534);
                y.a2_2.i(composer, y.q2_2.g(modifier, 8));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1884343881);
                composer.endReplaceGroup();
            }
            // One replace group wraps the whole loop. Rows are not keyed, so they are matched to
            // earlier compositions by position.
            composer.startReplaceGroup(-1463233641);
            for (PassportFact passportFact : (List<PassportFact>) filePassport.facts) {
                androidx.compose.ui.Modifier rowModifier = y.a2_2.y(y.q2_2.e(modifier, 1.0F), 0.0F, 3, 1);
                androidx.compose.ui.layout.MeasurePolicy rowMeasure = y.l2_2.a(y.k_2.a, v1.b_2.p, composer, 0);
                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowMaterialized = o7.s_2.B(composer, rowModifier);
                v2.g_2 rowFactory = v2.h_2.b;
                // Each fact opens a row node here and a nested value column below. Both are closed
                // by the two endNode calls at the end of the iteration.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                v2.f_2 measureSetter = v2.h_2.f;
                f1.r_2.R(composer, rowMeasure, measureSetter);
                v2.f_2 localsSetter = v2.h_2.e;
                f1.r_2.R(composer, rowLocals, localsSetter);
                Integer boxedRowHash = rowHash;
                v2.f_2 hashSetter = v2.h_2.g;
                f1.r_2.R(composer, boxedRowHash, hashSetter);
                v2.e_2 hashUpdater = v2.h_2.h;
                f1.r_2.N(composer, hashUpdater);
                v2.f_2 modifierSetter = v2.h_2.d;
                f1.r_2.R(composer, rowMaterialized, modifierSetter);
                // The label text uses the smaller typography style and a dimmed on-surface colour.
                String str = passportFact.label;
                androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = b1.pc_2.a;
                androidx.compose.ui.text.TextStyle labelStyle = ((b1.oc_2) composer.consume(typographyLocal)).l;
                androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = b1.c2_2.a;
                long labelColor = c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(colorSchemeLocal)).o);
                zc.x_2.b(str, y.q2_2.s(modifier, 84), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer,
                        48, 0, 65528);
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                // A fill weight of 1 gives the value column all the width the label leaves.
                y.s1_2 weightModifier = new y.s1_2(1.0F, true);
                androidx.compose.ui.layout.MeasurePolicy valueMeasure = y.z_2.a(y.k_2.c, horizontalAlignment, composer, 0);
                int valueHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap valueLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier valueMaterialized = o7.s_2.B(composer, weightModifier);
                // The column reuses the row's node factory and the same four setters. The hash
                // step goes through sb.e2_2.k instead of separate calls.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, valueMeasure, measureSetter);
                f1.r_2.R(composer, valueLocals, localsSetter);
                sb.e2_2.k(valueHash, composer, hashSetter, composer, hashUpdater);
                f1.r_2.R(composer, valueMaterialized, modifierSetter);
                zc.x_2.b(passportFact.value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        g3.p0_2.a(((b1.oc_2) composer.consume(typographyLocal)).k, 0L, 0L, k3.d0_2.l, null, null, null, 0L, null, null, 0L, null,
                        0, 0L, null, null, 0, 16777211), composer, 0, 0, 65534);
                // The note is optional. When it is null, an empty group keeps the structure the
                // same shape as when it is present.
                String str2 = passportFact.note;
                if (str2 == null) {
                    composer.startReplaceGroup(-1491151318);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1491151317);
                    androidx.compose.ui.text.TextStyle noteStyle = ((b1.oc_2) composer.consume(typographyLocal)).l;
                    zc.x_2.b(str2, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(colorSchemeLocal)).o), 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, noteStyle, composer, 0, 0, 65530);
                    composer.endReplaceGroup();
                }
                // The first endNode closes the value column and the second closes the row,
                // matching the two starts in this iteration.
                composer.endNode();
                composer.endNode();
            }
            composer.endReplaceGroup();
            // The secondary element appears whenever onSecondaryAction is non-null, even if
            // primaryFact is null.
            if (onSecondaryAction != null) {
                composer.startReplaceGroup(1885368741);
                // onSecondaryAction is the third parameter, so shifting by 6 and masking 0xe moves
                // its slot into the callee's first.
                w7.u_2.g(onSecondaryAction, null, false, null, null, null, zc.x_2.S, composer, i2 >> 6 & 0xe | 0x30000000, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1885741609);
                composer.endReplaceGroup();
            }
            // The primary element needs both a primary fact and a callback. If either is missing,
            // only an empty group is emitted.
            if (primaryFact != null && onPrimaryAction != null) {
                composer.startReplaceGroup(1885817621);
                // onPrimaryAction is the second parameter, so i2 >> 3 & 0xe moves its bits down.
                // For example, 32 (changed) becomes 4, and 16 (same) becomes 2.
                w7.u_2.g(onPrimaryAction, null, false, null, null, null, p1.k_2.d(33812745, new ViewerSheetContent(primaryFact, 0), composer), composer,
                        0x30000000 | i2 >> 3 & 0xe, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1886205865);
                composer.endReplaceGroup();
            }
            long dividerColor = c2.v_2.c(0.08F, ((b1.a2_2) composer.consume(b1.c2_2.a)).o);
            b1.a0_2.c(y.a2_2.A(modifier, 0.0F, 8, 0.0F, 6, 5), 0.0F, dividerColor, composer, 6, 2);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda(filePassport, onPrimaryAction, onSecondaryAction, showTitle, i));
        }
    }

    /**
     * Renders composableLambda, wrapped by ThemeHolder.ThemedContent when the kind is Audio or
     * Video and called directly for every other kind.
     */
    public static final void showKindSpecificContent(FileKind2 fileKind2, androidx.compose.runtime.internal.ComposableLambda composableLambda, androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(-246942329);
        int i2;
        // A slot already filled by the caller is trusted as given. Only a zero slot makes this
        // function compare fileKind2's ordinal itself.
        if ((i & 6) == 0) {
            i2 = (composer.changed(fileKind2.ordinal()) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Likewise, the lambda is compared only when the caller left its slot at zero. The 0x30
        // from showFileOptionsSheet skips this check.
        if ((i & 0x30) == 0) {
            i2 |= composer.changedInstance(composableLambda) ? 32 : 16;
        }
        if (composer.shouldExecute((i2 & 0x13) != 18, i2 & 1)) {
            // Audio and Video share one branch, and all other kinds, including any added later,
            // take the direct call.
            if (fileKind2 != FileKind2.Audio && fileKind2 != FileKind2.Video) {
                composer.startReplaceGroup(-1088369200);
                // The lambda's slot (bits 4–6) is shifted down to bits 1–3, which is where the
                // invoked lambda reads its own first flag.
                composableLambda.invoke(composer, i2 >> 3 & 0xe);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(620193722);
                ThemeHolder.ThemedContent(composableLambda, composer, i2 >> 3 & 0xe);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new a0.n_2(fileKind2, composableLambda, i, 29));
        }
    }

    /**
     * Shows a label on one side and a grouped count on the other, both in a single row node.
     */
    public static final void showCountRow(String label, int count, androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(407739167);
        int i2 = i | (composer.changed(label) ? 4 : 2) | (composer.changed(count) ? 32 : 16);
        if (composer.shouldExecute((i2 & 0x13) != 18, i2 & 1)) {
            androidx.compose.ui.Modifier rowModifier = y.a2_2.y(y.q2_2.e(v1.o_2.g, 1.0F), 0.0F, 6, 1);
            androidx.compose.ui.layout.MeasurePolicy rowMeasure = y.l2_2.a(y.k_2.g, v1.b_2.p, composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, rowModifier);
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, rowMeasure, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, hashCode, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materialized, v2.h_2.d);
            androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = b1.pc_2.a;
            androidx.compose.ui.text.TextStyle textStyle2 = ((b1.oc_2) composer.consume(typographyLocal)).k;
            androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = b1.c2_2.a;
            zc.x_2.b(label, null, c2.v_2.c(0.7F, ((b1.a2_2) composer.consume(colorSchemeLocal)).o), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, textStyle2, composer, i2 & 0xe, 0, 65530);
            // "%,d" groups digits with the default locale's separator. For example, 1234567 gives
            // "1,234,567" in an English locale, and -5000 gives "-5,000".
            String format = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(count)}, 1));
            androidx.compose.ui.text.TextStyle countStyle = g3.p0_2.a(((b1.oc_2) composer.consume(typographyLocal)).k, 0L, 0L, k3.d0_2.m, null, k3.r_2.j, null, 0L, null, null, 0L,
                    null, 0, 0L, null, null, 0, 16777179);
            zc.x_2.b(format, null, ((b1.a2_2) composer.consume(colorSchemeLocal)).o, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle,
                    composer, 0, 0, 65530);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures count, the flags and label, so a later re-run draws the
            // same row.
            scope.updateScope(new LabelContent(count, i, 5, label));
        }
    }
}

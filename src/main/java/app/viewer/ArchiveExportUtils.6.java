/*
 * Three composable functions set up remembered state and callbacks, then hand off rendering: a
 * file viewer around a DocumentLoader, a mailbox list built from a Listing2, and a page navigator.
 * Each one opens a restart group and merges per-parameter change bits from the caller's ints and
 * the composer into dirty masks. It skips its body when every slot reads unchanged, and it finally
 * registers a restart object carrying all arguments so the composer can re-run that call alone.
 * Remembered objects live in the composer's slot table in call order, so the sequence of
 * rememberedValue and updateRememberedValue calls must stay the same from one composition to the
 * next.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;

import app.document2.Language;
import app.document2.Listing2;
import app.document.Mailbox;
import app.document.MailboxEntry;
import app.document2.ViewerIntent;
import callbacks.ForwardingLambda;
import app.data.FileLocation;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lambdas.MailboxViewRestart;
import lambdas.StateSetterLambda;
import locale.LocaleUtils;
import references.MergedFunctionReference;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Holds only static members; being abstract, it is not instantiated directly.
 */
public abstract class ArchiveExportUtils {
    public static final androidx.compose.runtime.internal.ComposableLambda LocalPanelTextStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda PanelHeader;
    public static final androidx.compose.runtime.internal.ComposableLambda PanelFooter;
    public static final androidx.compose.runtime.internal.ComposableLambda PanelIcon;
    public static final androidx.compose.runtime.internal.ComposableLambda PanelTitle;
    public static final androidx.compose.runtime.internal.ComposableLambda PanelActions;
    public static final androidx.compose.runtime.internal.ComposableLambda LocalPanelTint;
    public static final androidx.compose.runtime.internal.ComposableLambda LocalPanelDivider;

    /**
     * changed, changed1 and changed2 each hold a 3-bit slot per parameter, starting at bit 1, for
     * up to ten parameters in declaration order. Bit 0 of changed goes to shouldExecute and
     * decides whether defaults are recomputed.
     */
    public static final void showFileViewer(File file, String expectedHash, boolean searchActive, String searchQuery,
            String mimeType, String displayName, Function0 onSearchClosed, boolean wrapLines, boolean nightMode,
            float scale, Function1 onFontScaleChange, FileLocation requestedLocation, FileLocation restoredLocation,
            Function0 onLocationRequestConsumed, Function1 onLocationChange, boolean selectionEnabled,
            Function1 onSelectionChanged, boolean contentReady, Function0 onFirstContentRendered,
            Function0 onRenderFailed, Function1 onOpenLink, Function0 retry, String actionRequest,
            int actionRequestId, Function1 onActionRequestConsumed, int revision, long sizeLimit,
            Language language, boolean readOnly, Function1 onHashVerified, androidx.compose.runtime.Composer composer, int changed,
            int changed1, int changed2) {
        composer.startRestartGroup(-325752120);
        // Change flags for the first group of parameters
        int dirty;
        // A slot the caller left at 0 is filled here with 4 if the argument differs from last time
        // or 2 if not; a non-zero slot from the caller is kept. changedInstance compares by
        // reference, while changed compares by equals.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(file) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Same rule three bits higher: 32 marks expectedHash as changed and 16 as unchanged. Later
        // code tests dirty & 0x70 == 32.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(expectedHash) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(searchActive) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(searchQuery) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(mimeType) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(displayName) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onSearchClosed) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(wrapLines) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(nightMode) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(scale) ? 536870912 : 268435456;
        }
        // Change flags for the second group of parameters
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onFontScaleChange) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(requestedLocation) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(restoredLocation) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(onLocationRequestConsumed) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(onLocationChange) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changed(selectionEnabled) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changedInstance(onSelectionChanged) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changed(contentReady) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.changedInstance(onFirstContentRendered) ? 67108864 : 33554432;
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composer.changedInstance(onRenderFailed) ? 536870912 : 268435456;
        }
        // Change flags for the third group of parameters
        int dirty2;
        // In changed2, slot 6 (bits 19-21) belongs to sizeLimit, which is never checked with the
        // composer.
        if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composer.changedInstance(onOpenLink) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2 |= composer.changedInstance(retry) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            dirty2 |= composer.changed(actionRequest) ? 256 : 128;
        }
        if ((changed2 & 0xc00) == 0) {
            dirty2 |= composer.changed(actionRequestId) ? 2048 : 1024;
        }
        if ((changed2 & 0x6000) == 0) {
            dirty2 |= composer.changedInstance(onActionRequestConsumed) ? 16384 : 8192;
        }
        if ((changed2 & 0x30000) == 0) {
            dirty2 |= composer.changed(revision) ? 131072 : 65536;
        }
        // Sets bit 19 for sizeLimit unconditionally, so its slot always satisfies the skip test
        // and sizeLimit alone never makes the body run.
        dirty2 |= 0x180000;
        if ((changed2 & 0xc00000) == 0) {
            // Language is compared by ordinal, so values with the same ordinal count as unchanged.
            dirty2 |= composer.changed(language.ordinal()) ? 8388608 : 4194304;
        }
        if ((changed2 & 0x6000000) == 0) {
            dirty2 |= composer.changed(readOnly) ? 67108864 : 33554432;
        }
        if ((changed2 & 0x30000000) == 0) {
            dirty2 |= composer.changedInstance(onHashVerified) ? 536870912 : 268435456;
        }
        // 0x12492493 keeps bit 0 and the low bit of all ten slots; 0x12492492 (306783378) appears
        // only when every slot reads 2 and bit 0 is clear. A single slot reading 4 clears its low
        // bit, the masks differ, and the body runs.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                        || (dirty2 & 0x12492493) != 306783378, dirty & 1)) {
            composer.startDefaults();
            // When bit 0 is set and defaults are still valid, this block is skipped and the
            // caller's sizeLimit stands; otherwise sizeLimit is overwritten.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // The size limit always takes its default value here
                sizeLimit = 2000000000L;
            }
            composer.endDefaults();
            // Both values are later keys for rebuilding the loader.
            Context context = (Context) composer.consume(w2.m0_2.b);
            Resources resources = (Resources) composer.consume(w2.m0_2.c);
            boolean fileChanged = composer.changed(file);
            int hashDirty = dirty & 0x70;
            // Since == binds tighter than |, this means fileChanged or expectedHash's slot equals
            // 32, so a new file or a new expected hash discards the earlier hash result.
            boolean hashStateChanged = fileChanged | hashDirty == 32;
            Object rememberedState = composer.rememberedValue();
            Function2 hashResultSetter = null;
            Object empty = f1.l_2.a;
            // A new state holding null is stored on first use, when the slot equals empty, or when
            // either key changed.
            if (hashStateChanged || rememberedState == empty) {
                rememberedState = f1.r_2.F(null);
                composer.updateRememberedValue(rememberedState);
            }
            androidx.compose.runtime.MutableState hashResult = (androidx.compose.runtime.MutableState) rememberedState;
            // Separate replace-group keys keep the two branches' slot layouts apart, so switching
            // onHashVerified between null and non-null does not misalign remembered values.
            if (onHashVerified != null) {
                composer.startReplaceGroup(484872276);
                // The state holds a Pair of a String hash and a Boolean; with no Pair yet, the
                // hash passed on is null and the flag is false.
                Pair value = (Pair) hashResult.getValue();
                String computedHash = value != null ? (String) value.getFirst() : null;
                Pair value1 = (Pair) hashResult.getValue();
                // Shifting right by 21 and masking with 0x380 moves onHashVerified's slot from
                // bits 28-30 to bits 7-9.
                HashCheckReporter.report(dirty2 >> 21 & 0x380, composer, computedHash, onHashVerified,
                        value1 != null && (Boolean) value1.getSecond());
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2146242458);
                composer.endReplaceGroup();
            }
            // The loader is rebuilt when the file (by equals), the expected hash, the Context or
            // the Resources change; otherwise the remembered instance is reused.
            boolean loaderChanged = composer.changed(file) | hashDirty == 32 | composer.changed(context) | composer.changed(resources)
                    | (dirty2 & 0x380000) == 1048576;
            Object rememberedLoader = composer.rememberedValue();
            if (loaderChanged || rememberedLoader == empty) {
                rememberedLoader = new DocumentLoader(file, expectedHash, context, resources, sizeLimit);
                composer.updateRememberedValue(rememberedLoader);
            }
            DocumentLoader loader = (DocumentLoader) rememberedLoader;
            // Because & binds before ^, (dirty2 & 0xe) ^ 6 exceeds 4 only for undecided slots (0
            // gives 6), and then the composer is asked. A slot of 4 forces a new wrapper, while 2
            // gives 4 and keeps the remembered one.
            boolean linkHandlerChanged = (dirty2 & 0xe ^ 6) > 4 && composer.changed(onOpenLink) || (dirty2 & 6) == 4;
            Object rememberedLinkHandler = composer.rememberedValue();
            if (linkHandlerChanged || rememberedLinkHandler == empty) {
                rememberedLinkHandler = new ForwardingLambda(1, onOpenLink);
                composer.updateRememberedValue(rememberedLinkHandler);
            }
            Function2 linkHandler = (Function2) rememberedLinkHandler;
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedContextAction = composer.rememberedValue();
            if (contextChanged || rememberedContextAction == empty) {
                rememberedContextAction = new ContextActionLambda(context, 0);
                composer.updateRememberedValue(rememberedContextAction);
            }
            Function1 contextAction = (Function1) rememberedContextAction;
            // hashResultSetter stays null without onHashVerified. Otherwise it is built around
            // hashResult and is re-created only when that state object is replaced, which follows
            // a file or hash change.
            if (onHashVerified == null) {
                composer.startReplaceGroup(-2147299211);
            } else {
                composer.startReplaceGroup(-2147287244);
                boolean stateChanged = composer.changed(hashResult);
                Object rememberedSetter = composer.rememberedValue();
                if (stateChanged || rememberedSetter == empty) {
                    rememberedSetter = new StateSetterLambda(1, hashResult);
                    composer.updateRememberedValue(rememberedSetter);
                }
                hashResultSetter = (Function2) rememberedSetter;
            }
            composer.endReplaceGroup();
            // Shifting dirty right by 3 moves each slot down one position so searchActive follows
            // the loader, and 0xffffff0 clears the loader's slot. dirty1 << 27 puts
            // onFontScaleChange into slot 9. In the third int, 0x1f8fffe keeps retry through
            // revision, language and readOnly, but zeroes the slots where contextAction and
            // hashResultSetter sit.
            DocumentViewer.render(loader, searchActive, searchQuery, mimeType, displayName, onSearchClosed, wrapLines,
                    nightMode, scale, onFontScaleChange, requestedLocation, restoredLocation,
                    onLocationRequestConsumed, onLocationChange, selectionEnabled, onSelectionChanged, contentReady,
                    onFirstContentRendered, onRenderFailed, linkHandler, retry, actionRequest, actionRequestId,
                    onActionRequestConsumed, revision, contextAction, language, readOnly, hashResultSetter, composer,
                    dirty >> 3 & 0xffffff0 | dirty1 << 27 & 0x70000000, dirty1 >> 3 & 0xffffffe,
                    dirty2 >> 3 & 0x1f8fffe);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope lets the composer re-run this call. The restart captures the sizeLimit
        // settled above and the incoming change ints.
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new FileViewerRestart(file, expectedHash, searchActive, searchQuery, mimeType,
                    displayName, onSearchClosed, wrapLines, nightMode, scale, onFontScaleChange, requestedLocation,
                    restoredLocation, onLocationRequestConsumed, onLocationChange, selectionEnabled,
                    onSelectionChanged, contentReady, onFirstContentRendered, onRenderFailed, onOpenLink, retry,
                    actionRequest, actionRequestId, onActionRequestConsumed, revision, sizeLimit, language, readOnly,
                    onHashVerified, changed, changed1, changed2));
        }
    }

    /**
     * Bit 0x80 of defaults marks entryName as omitted. Unlike the viewer, every slot is ORed onto
     * changed from the composer whatever the caller passed.
     */
    public static final void showMailbox(Listing2 listing, String title, String query, File file,
            ViewerIntent intent, boolean enabled, Function1 onOpenEntry, Function1 entryName, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-988791183);
        int dirty = changed | (composer.changedInstance(listing) ? 4 : 2) | (composer.changed(title) ? 32 : 16)
                | (composer.changed(query) ? 256 : 128) | (composer.changedInstance(file) ? 2048 : 1024)
                | (composer.changed(intent) ? 16384 : 8192) | (composer.changed(enabled) ? 131072 : 65536)
                | (composer.changedInstance(onOpenEntry) ? 1048576 : 524288);
        Function1 entryNameFunction = entryName;
        int entryNameDirty;
        // An omitted entryName gets 0x400000, which reads as unchanged in bits 22-24.
        if ((defaults & 0x80) == 0) {
            if (composer.changedInstance(entryName)) {
                entryNameDirty = 8388608;
            } else {
                entryNameDirty = 4194304;
            }
        } else {
            entryNameDirty = 4194304;
        }
        dirty |= entryNameDirty;
        // Tests bit 0 and the low bit of eight slots; 4793490 (0x492492) means all eight read
        // unchanged.
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            composer.startDefaults();
            Object empty = f1.l_2.a;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // 0xfe3fffff clears entryName's bits 22-24 when the default is in use.
                if ((defaults & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                }
            } else if ((defaults & 0x80) != 0) {
                // The default is a reference to Mailbox.INSTANCE's entryName. It is remembered
                // without keys, so it is created once and reused afterwards.
                Object reference = composer.rememberedValue();
                if (reference == empty) {
                    reference = new MergedFunctionReference(1, Mailbox.INSTANCE, Mailbox.class, "entryName",
                            "entryName(Lcom/example/universalfileopener/viewer/Mailbox$Entry;)Ljava/lang/String;",
                            0, 0, 5);
                    composer.updateRememberedValue(reference);
                }
                entryNameFunction = (Function1) reference;
                dirty &= 0xfe3fffff;
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(w2.m0_2.b);
            androidx.compose.runtime.MutableState currentResources = f1.r_2.P(composer.consume(w2.m0_2.c), composer);
            Object rememberedScope = composer.rememberedValue();
            // The object cast to CoroutineScope has no key, so it persists as long as this call
            // stays in the composition.
            if (rememberedScope == empty) {
                rememberedScope = f1.r_2.q(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) rememberedScope;
            androidx.compose.runtime.MutableState currentQuery = f1.r_2.P(query, composer);
            androidx.compose.runtime.MutableState currentEnabled = f1.r_2.P(enabled, composer);
            androidx.compose.runtime.MutableState currentOnOpenEntry = f1.r_2.P(onOpenEntry, composer);
            // Slot value 256 means query changed, and the progress state is then replaced by a
            // fresh one holding null.
            boolean queryChanged = (dirty & 0x380) == 256;
            Object rememberedProgress = composer.rememberedValue();
            if (queryChanged || rememberedProgress == empty) {
                rememberedProgress = f1.r_2.F(null);
                composer.updateRememberedValue(rememberedProgress);
            }
            androidx.compose.runtime.MutableState progressState = (androidx.compose.runtime.MutableState) rememberedProgress;
            Locale locale = LocaleUtils.currentLocale(composer);
            Iterable entries = listing.entries;
            // collectionSizeOrDefault presizes the list to the entry count for a Collection,
            // otherwise to 10. Rows keep the entries' order.
            ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
            for (MailboxEntry entry : (Iterable<MailboxEntry>) entries) {
                rows.add(new MailboxRow(entry.index, entry.subject, entry.sender, entry.date));
            }
            boolean truncated = listing.truncated;
            Integer value = (Integer) progressState.getValue();
            // The Integer progress is widened to Long; null means no progress value yet.
            Long progress = value != null ? Long.valueOf(value.intValue()) : null;
            boolean localeChanged = composer.changed(locale);
            Object rememberedFormatter = composer.rememberedValue();
            if (localeChanged || rememberedFormatter == empty) {
                rememberedFormatter = new LocaleFormatLambda(locale, 1);
                composer.updateRememberedValue(rememberedFormatter);
            }
            Function1 formatter = (Function1) rememberedFormatter;
            boolean listingChanged = composer.changedInstance(listing);
            Object rememberedHandler = composer.rememberedValue();
            // The handler is keyed only on the listing instance. enabled, file, intent, query and
            // entryNameFunction are captured as they were when it was built, next to the
            // MutableState holders created above.
            if (listingChanged || rememberedHandler == empty) {
                rememberedHandler = new MailboxEntryHandler(listing, enabled, scope, progressState, context, file,
                        intent, entryNameFunction, query, currentQuery, currentEnabled, currentOnOpenEntry,
                        currentResources);
                composer.updateRememberedValue(rememberedHandler);
            }
            // dirty << 3 & 0x1f80 moves title and query from slots 1-2 to 2-3, and dirty >> 3 &
            // 0xe000 moves enabled from slot 5 to 4. This matches render's order of rows,
            // truncated, title, query, enabled.
            MailboxList.render(rows, truncated, title, query, enabled, progress, formatter,
                    (Function1) rememberedHandler, composer, dirty << 3 & 0x1f80 | 0xe000 & dirty >> 3);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new MailboxViewRestart(listing, title, query, file, intent, enabled, onOpenEntry,
                    entryNameFunction, changed, defaults));
        }
    }

    public static final void showPageNavigator(String pageLabel, boolean enabled, Function0 onPrevious,
            Function0 onNext, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1261245333);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(pageLabel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onPrevious) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onNext) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        androidx.compose.ui.Modifier actualModifier = modifier;
        // An omitted modifier gets 0x6000, so its slot passes the skip test.
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // Checks bit 0 and the low bit of five slots; 9362 (0x2492) means all five read unchanged.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            actualModifier = modifierDefault != 0 ? v1.o_2.g : actualModifier;
            // dirty >> 12 & 0xe moves modifier's slot from bits 13-15 to bits 1-3, matching
            // actualModifier as first argument. The label, the enabled flag and both callbacks
            // reach the call only through NavigatorContentLambda.
            b1.fa_2.a(actualModifier, g0.e_2.a(999), c2.v_2.c(0.92F, ((b1.a2_2) composer.consume(b1.c2_2.a)).u), 0L,
                    0.0F, 4, null,
                    p1.k_2.d(-1832247910, new NavigatorContentLambda(enabled, pageLabel, onPrevious, onNext, 11),
                            composer),
                    composer, dirty >> 12 & 0xe | 0xc30000, 88);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart keeps the same defaults, so an omitted modifier is treated as omitted
            // again on a re-run.
            scopeUpdate.updateScope(new PageNavigatorRestart(pageLabel, enabled, onPrevious, onNext, actualModifier, changed,
                    defaults));
        }
    }
}

/*
 * Renders the archive viewer as one Compose function that picks one of three screens from the
 * file's details type: a signature-details sheet, a compound-details screen while its opened flag
 * is false, or the full archive browser. For the browser it remembers many state holders keyed on
 * an archive key built from the file path and intent. It starts the workspace and wires result
 * launchers and keyed effects to task objects. It then layers message, progress, pending-action,
 * entry-action, edit and move dialogs over the content sheet. Each of the three exits ends the
 * restart group and, when the runtime returns a scope, hands it an ArchiveScreenRestart built from
 * the resolved arguments.
 */
package app.viewer4;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cynevex.universalfileopener.R;
import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Abstract holder for the static ArchiveScreen entry point; it declares no fields or instance
 * methods, so callers use it only through that static call.
 */
public abstract class ArchiveBrowser {

    // Archive viewer screen: shows signature details, compound details or the regular archive browser,
    // depending on the details type of the opened file.
    public static final void ArchiveScreen(File file, app.document2.ViewerIntent intent, String label, kotlin.jvm.functions.Function1 onAction, kotlin.jvm.functions.Function2 onOpen,
            kotlin.jvm.functions.Function0 onClose, boolean readOnly, int startIndex,
            int mode, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onChange, String initialEntry, int position, kotlin.jvm.functions.Function1 onPosition,
            kotlin.jvm.functions.Function1 onError, boolean showHidden,
            boolean secure, long fileSize, boolean embedded, kotlin.jvm.functions.Function0 onFinish, kotlin.jvm.functions.Function1 onMessage, androidx.compose.runtime.Composer composer,
            int changed, int changed1, int defaults) {
        // val8 and val9 keep the caller's raw flag words. dirty starts from val8 when the file
        // slot is already decided by the caller. The skipped path and the restart blocks pass the
        // untouched changed, changed1 and defaults words back, so the next call starts from the
        // same caller-side knowledge.
        int val8 = changed;
        int val9 = changed1;
        // Boxed zero kept as zero1 and used much further down as the starting value of two Integer
        // holders that are reset whenever the archive key changes.
        Integer zero = 0;
        ae.l_2.g(file, "file");
        ae.l_2.g(intent, "intent");
        // Opens the restartable group for this call. Every path out of the method must reach
        // endRestartGroup exactly once, which is why the signature and compound branches end the
        // group themselves before leaving through break render or return.
        composer.startRestartGroup(-740719048);
        // 2 is the "unchanged" value for a slot that occupies bits 1 to 3; it is reused below as
        // the unchanged marker for onFinish in dirty2.
        int val10 = 2;
        int dirty;
        // Each parameter owns a 3-bit slot in a flag word, the first starting at bit 1. When the
        // caller left the slot's low two bits at 0 its state is unknown, so the composer is asked
        // and the slot gets 4 (changed) or 2 (unchanged). Example: a caller passes changed = 0 and
        // a new File instance, so dirty becomes 0 | 4 = 4.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(file) ? 4 : 2) | changed;
        } else {
            dirty = val8;
        }
        // intent's slot starts at bit 4, so 32 marks it changed and 16 unchanged. composer.changed
        // compares by equality, while changedInstance, used for file and the callbacks, compares
        // by identity; a new but equal intent therefore counts as unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(intent) ? 32 : 16;
        }
        // 128 is the unchanged marker for a slot starting at bit 7 (label here); the same value is
        // reused as initialEntry's unchanged marker in dirty1, which sits at the same bit
        // position.
        int val12 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(label) ? 256 : 128;
        }
        // 1024 is the unchanged marker for the slot at bit 10 (onAction here, position in dirty1).
        int val13 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onAction) ? 2048 : 1024;
        }
        // defaults carries one bit per parameter index the caller left out; onOpen is index 4,
        // hence 0x10. A left-out parameter gets both low bits of its slot (0x6000), so the later
        // skip test treats it as unchanged, and its real default is supplied after startDefaults.
        int val14 = defaults & 0x10;
        // 8192 is the unchanged marker for the slot at bit 13, reused for onPosition in dirty1.
        int val15 = 8192;
        if (val14 != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onOpen) ? 16384 : 8192;
        }
        // 65536 is the unchanged marker for the slot at bit 16, used for onClose here and for
        // onError in dirty1. onClose has no default bit, so only the composer check fills it.
        int val16 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onClose) ? 131072 : 65536;
        }
        // readOnly is parameter index 6 (default bit 0x40, slot at bit 19). 524288 is also reused
        // as showHidden's unchanged marker in dirty1.
        int val17 = defaults & 0x40;
        int val18 = 524288;
        if (val17 != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(readOnly) ? 1048576 : 524288;
        }
        // startIndex is index 7 (default bit 0x80, slot at bit 22). Its changed value 8388608 is
        // tested later to rebuild the ShowHiddenTask; 4194304 is reused as secure's unchanged
        // marker.
        int val19 = defaults & 0x80;
        int val20 = 4194304;
        if (val19 != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(startIndex) ? 8388608 : 4194304;
        }
        // mode is index 8 (default bit 0x100, slot at bit 25). Its changed value 67108864 later
        // rebuilds the ModeChangeTask; 33554432 is reused for fileSize in dirty1.
        int val21 = defaults & 0x100;
        int val22 = 33554432;
        Integer zero1 = zero;
        if (val21 != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(mode) ? 67108864 : 33554432;
        }
        // onSelect is index 9 (default bit 0x200, slot at bit 28). Its changed value 536870912
        // appears in many cache checks below, because onSelect is handed to several task objects;
        // 268435456 is reused for embedded.
        int val23 = defaults & 0x200;
        int val24 = 268435456;
        if (val23 != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 536870912 : 268435456;
        }
        // From onBack (index 10, default bit 0x400) the parameters continue in changed1, whose
        // slots restart at bit 1, so onBack uses 4 and 2 again.
        int val25 = defaults & 0x400;
        int val26;
        if (val25 != 0) {
            val26 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            val26 = changed1 | (composer.changedInstance(onBack) ? 4 : 2);
        } else {
            val26 = val9;
        }
        // onChange is index 11 (default bit 0x800) and takes the second slot of changed1 at bit 4.
        int val27 = defaults & 0x800;
        if (val27 != 0) {
            val26 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            val26 |= composer.changedInstance(onChange) ? 32 : 16;
        }
        int dirty1 = val26;
        // initialEntry is index 12. val30 keeps its default bit so that, once defaults are
        // resolved, a left-out initialEntry becomes null.
        int val29 = defaults & 0x1000;
        int val30;
        if (val29 != 0) {
            dirty1 |= 0x180;
            val30 = val29;
        } else {
            val30 = val29;
            if ((changed1 & 0x180) == 0) {
                dirty1 |= composer.changed(initialEntry) ? 256 : val12;
            }
        }
        // position is index 13. When left out it later resolves to 0, and its slot at bit 10 (2048
        // when changed) feeds the EntryListTask cache check.
        int val31 = defaults & 0x2000;
        int val32;
        if (val31 != 0) {
            dirty1 |= 0xc00;
            val32 = val31;
        } else {
            val32 = val31;
            if ((changed1 & 0xc00) == 0) {
                dirty1 |= composer.changed(position) ? 2048 : val13;
            }
        }
        // onPosition is index 14; when left out it is replaced by a remembered DefaultCallbacks
        // instance rather than null.
        int val33 = defaults & 0x4000;
        int val34;
        if (val33 != 0) {
            dirty1 |= 0x6000;
            val34 = val33;
        } else {
            val34 = val33;
            if ((changed1 & 0x6000) == 0) {
                dirty1 |= composer.changedInstance(onPosition) ? 16384 : val15;
            }
        }
        // onError is index 15; when left out it resolves to null, so every task that takes the
        // resolved onError must accept a null callback.
        int val35 = defaults & 0x8000;
        if (val35 != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(onError) ? 131072 : val16;
        }
        // showHidden, secure, fileSize and embedded have no default bits and are always checked.
        // fileSize's slot (bits 25 to 27) is later tested for 67108864 to reset the details type,
        // the compound flag and several per-archive holders when the size changes.
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changed(showHidden) ? 1048576 : val18;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changed(secure) ? 8388608 : val20;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.changed(fileSize) ? 67108864 : val22;
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composer.changed(embedded) ? 536870912 : val24;
        }
        // dirty2 holds onFinish (4 changed, 2 same) and onMessage (32 changed, 16 same). A
        // left-out onMessage skips the composer check and counts as 16; its slot is cleared again
        // with ~0x70 once its default is built from onClose.
        int dirty2 = (composer.changedInstance(onFinish) ? 4 : val10) | ((defaults & 0x200000) == 0 && composer.changedInstance(onMessage) ? 32 : 16);
        // Filled by whichever branch leaves the render block and then consumed once by the single
        // updateScope call after it.
        ArchiveScreenRestart restartBlock;
        androidx.compose.runtime.ScopeUpdateScope restartScope;
        // Labeled block: the signature and compound branches leave it early with break render
        // after building their own restart block, so all exits share one updateScope call.
        render: {
            boolean flag6;
            kotlin.jvm.functions.Function1 callback7;
            kotlin.jvm.functions.Function2 handler1;
            String text3;
            int val37;
            kotlin.jvm.functions.Function1 callback8;
            int val38;
            int val39;
            kotlin.jvm.functions.Function0 action4;
            kotlin.jvm.functions.Function1 callback9;
            kotlin.jvm.functions.Function1 callback10;
            kotlin.jvm.functions.Function1 callback11;
            // 0x12492493 selects bit 0 plus the lowest bit of every slot, and 0x12492492 is that
            // pattern with each slot reading "same" and bit 0 clear. If all three words match,
            // nothing relevant changed and shouldExecute may skip the body; dirty2 has two slots,
            // so 0x13 and 18 (16 | 2) cover onFinish and onMessage. dirty & 1 passes the forced
            // bit.
            if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x13) != 18, dirty & 1)) {
                // Brackets the evaluation of default arguments so the runtime can tell whether the
                // defaults recorded last time are still valid.
                composer.startDefaults();
                // empty is the marker that rememberedValue returns for a slot that has never been
                // written. Every cache below compares against it, so the first composition always
                // builds its value even when no key reports a change.
                Object empty = f1.m_2.a;
                kotlin.jvm.functions.Function2 handler3;
                boolean flag7;
                int val40;
                kotlin.jvm.functions.Function1 callback12;
                kotlin.jvm.functions.Function0 action5;
                kotlin.jvm.functions.Function1 callback13;
                String text4;
                int val41;
                kotlin.jvm.functions.Function1 callback14;
                kotlin.jvm.functions.Function1 callback15;
                int val42;
                int val43;
                int val44;
                kotlin.jvm.functions.Function1 callback16;
                // When bit 0 is set and the recorded defaults are still valid, the default group
                // is skipped and every argument is taken exactly as passed. This is the path a
                // restart takes, because the restart blocks pass already-resolved values such as
                // handler4 and flag10 back in.
                if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                    composer.skipToGroupEnd();
                    handler3 = onOpen;
                    flag7 = readOnly;
                    val40 = mode;
                    callback12 = onSelect;
                    action5 = onBack;
                    callback13 = onChange;
                    text4 = initialEntry;
                    val41 = position;
                    callback14 = onError;
                    callback15 = onMessage;
                    val42 = dirty;
                    // With onMessage left out, its slot bits are cleared so that the marker 16 is
                    // not later read as a real comparison result for a value this call built
                    // itself.
                    val43 = (defaults & 0x200000) != 0 ? dirty2 & ~0x70 : dirty2;
                    val44 = startIndex;
                    callback16 = onPosition;
                } else {
                    kotlin.jvm.functions.Function2 handler4;
                    // A left-out onOpen gets a DefaultHandlers instance that is stored in the slot
                    // the first time and reused afterwards, so the handler keeps the same identity
                    // across recompositions and changedInstance checks further down stay false.
                    if (val14 != 0) {
                        Object cached1 = composer.rememberedValue();
                        if (cached1 == empty) {
                            cached1 = new ui.DefaultHandlers(4);
                            composer.updateRememberedValue(cached1);
                        }
                        handler4 = (kotlin.jvm.functions.Function2) cached1;
                    } else {
                        handler4 = onOpen;
                    }
                    // Left-out readOnly, startIndex and mode fall back to false, 0 and 0.
                    boolean flag8 = val17 != 0 ? false : readOnly;
                    int val45;
                    if (val19 != 0) {
                        val45 = 0;
                    } else {
                        val45 = startIndex;
                    }
                    int val46 = val21 != 0 ? 0 : mode;
                    int val47;
                    kotlin.jvm.functions.Function1 callback17;
                    // A left-out onSelect is replaced by one remembered DefaultCallbacks instance;
                    // that instance, not the caller's value, reaches TopBarActions, PickerHandler,
                    // the show-hidden and mode tasks, and the move dialog.
                    if (val23 != 0) {
                        Object cached1 = composer.rememberedValue();
                        if (cached1 == empty) {
                            val47 = val45;
                            cached1 = new ui.DefaultCallbacks(19);
                            composer.updateRememberedValue(cached1);
                        } else {
                            val47 = val45;
                        }
                        callback17 = (kotlin.jvm.functions.Function1) cached1;
                    } else {
                        val47 = val45;
                        callback17 = onSelect;
                    }
                    kotlin.jvm.functions.Function0 action6;
                    // A left-out onBack becomes a remembered DefaultValues instance used as a
                    // no-argument action; it later reaches the compound-details screen and the
                    // ShowHiddenTask.
                    if (val25 != 0) {
                        Object cached1 = composer.rememberedValue();
                        if (cached1 == empty) {
                            cached1 = new ui.DefaultValues(11);
                            composer.updateRememberedValue(cached1);
                        }
                        action6 = (kotlin.jvm.functions.Function0) cached1;
                    } else {
                        action6 = onBack;
                    }
                    kotlin.jvm.functions.Function1 callback18;
                    // A left-out onChange is replaced the same way with its own remembered
                    // DefaultCallbacks instance.
                    if (val27 != 0) {
                        Object cached1 = composer.rememberedValue();
                        if (cached1 == empty) {
                            cached1 = new ui.DefaultCallbacks(20);
                            composer.updateRememberedValue(cached1);
                        }
                        callback18 = (kotlin.jvm.functions.Function1) cached1;
                    } else {
                        callback18 = onChange;
                    }
                    // A left-out initialEntry becomes null and a left-out position becomes 0; both
                    // feed the compound screen and the entry-list keys.
                    String text5 = val30 != 0 ? null : initialEntry;
                    int val48 = val32 != 0 ? 0 : position;
                    kotlin.jvm.functions.Function1 callback19 = callback18;
                    kotlin.jvm.functions.Function1 callback20;
                    if (val34 != 0) {
                        Object cached1 = composer.rememberedValue();
                        if (cached1 == empty) {
                            cached1 = new ui.DefaultCallbacks(21);
                            composer.updateRememberedValue(cached1);
                        }
                        callback20 = (kotlin.jvm.functions.Function1) cached1;
                    } else {
                        callback20 = onPosition;
                    }
                    kotlin.jvm.functions.Function1 callback21;
                    if (val35 != 0) {
                        callback21 = null;
                    } else {
                        callback21 = onError;
                    }
                    kotlin.jvm.functions.Function1 callback22 = callback20;
                    // A left-out onMessage is built from onClose. The remembered ScreenCallbacks
                    // is rebuilt when onClose's slot reads 131072 (bit 17, changed) or the slot is
                    // empty; otherwise the old one is kept. Example: onClose's slot holds 0x20000,
                    // so val49 = 1 and a new ScreenCallbacks(13, onClose) is stored.
                    if ((defaults & 0x200000) != 0) {
                        kotlin.jvm.functions.Function1 callback23 = callback21;
                        int val49 = (dirty & 0x70000) == 131072 ? 1 : 0;
                        Object cached1 = composer.rememberedValue();
                        kotlin.jvm.functions.Function2 handler5;
                        if (val49 == 0 && cached1 != empty) {
                            handler5 = handler4;
                        } else {
                            handler5 = handler4;
                            cached1 = new screens.ScreenCallbacks(13, onClose);
                            composer.updateRememberedValue(cached1);
                        }
                        kotlin.jvm.functions.Function1 callback24 = (kotlin.jvm.functions.Function1) cached1;
                        // Clears onMessage's slot in dirty2, because this value was built here
                        // rather than compared against the caller's.
                        dirty2 &= ~0x70;
                        action5 = action6;
                        handler3 = handler5;
                        callback13 = callback19;
                        callback14 = callback23;
                        callback15 = callback24;
                    } else {
                        action5 = action6;
                        handler3 = handler4;
                        callback13 = callback19;
                        callback14 = callback21;
                        callback15 = onMessage;
                    }
                    // Copies the resolved values into the names shared with the skip-defaults
                    // branch, so everything after endDefaults reads one set of variables whichever
                    // way defaults were handled.
                    callback12 = callback17;
                    text4 = text5;
                    val41 = val48;
                    flag7 = flag8;
                    val40 = val46;
                    val42 = dirty;
                    val43 = dirty2;
                    val44 = val47;
                    callback16 = callback22;
                }
                composer.endDefaults();
                // The details type is cached. It is recomputed when file or mime type compare
                // unequal or fileSize's slot reads 67108864 (changed). Otherwise
                // ArchiveFormats.detailsType is not called again on recomposition.
                String text5 = intent.mimeType();
                boolean flag8 = composer.changed(file) | composer.changed(text5);
                int val45 = val41;
                int val46 = dirty1 & 0xe000000;
                boolean flag9 = flag8 | val46 == 67108864;
                Object cached1 = composer.rememberedValue();
                if (flag9 || cached1 == empty) {
                    cached1 = files.ArchiveFormats.detailsType(file, intent.mimeType());
                    composer.updateRememberedValue(cached1);
                }
                files.DetailsType detailsType = (files.DetailsType) cached1;
                files.DetailsType detailsType1 = files.DetailsType.SignatureDetails;
                boolean flag10 = flag7;
                // Signed files only show their signature details.
                if (detailsType == detailsType1) {
                    // Each branch gets its own replace group so that switching the details type
                    // discards the other branch's remembered slots instead of mixing them.
                    composer.startReplaceGroup(782217266);
                    // The sheet's first argument is true only for a secure, non-embedded file; the
                    // archive content sheet further down uses the same formula.
                    boolean flag11 = secure && !embedded;
                    int val47;
                    String text6;
                    // The signature content receives the resolved position, initialEntry,
                    // onPosition and onOpen together with the raw close, finish and action
                    // callbacks.
                    SignatureDetailsContent signatureContent = new SignatureDetailsContent(val47 = val45, fileSize, file, text6 = text4, intent, onClose, onFinish, onAction, callback16, handler3, showHidden, secure);
                    String text7 = text6;
                    kotlin.jvm.functions.Function2 handler4 = handler3;
                    kotlin.jvm.functions.Function1 callback17 = callback16;
                    int val48 = val47;
                    // 384 sets both low bits of the third argument's slot (bits 7 to 9), so the
                    // wrapped content lambda is marked as not changing.
                    Sheets.ModalSheet(flag11, null, p1.l_2.d(947407147, signatureContent, composer), composer, 384);
                    composer.endReplaceGroup();
                    // The signature branch ends the restart group itself. A null scope means there
                    // is nothing to restart, so it returns without registering a restart block.
                    androidx.compose.runtime.ScopeUpdateScope restartScope1 = composer.endRestartGroup();
                    if (restartScope1 != null) {
                        // The restart replays the call with the resolved defaults (handler4,
                        // flag10, val44, val40 and so on) but the caller's original changed,
                        // changed1 and defaults words, plus a trailing 0 where the other exits
                        // pass 1 and 2.
                        restartBlock = new ArchiveScreenRestart(file, intent, label, onAction, handler4, onClose, flag10, val44, val40, callback12, action5, callback13, text7, val48, callback17, callback14,
                                showHidden, secure, fileSize, embedded, onFinish, callback15, changed, changed1, defaults, 0);
                        restartScope = restartScope1;
                        break render;
                    }
                    return;
                }
                boolean flag11 = flag10;
                String text6 = text4;
                kotlin.jvm.functions.Function1 callback17 = callback13;
                kotlin.jvm.functions.Function1 callback18 = callback14;
                kotlin.jvm.functions.Function1 callback19 = callback15;
                kotlin.jvm.functions.Function0 action6 = action5;
                int val47 = val40;
                int val48 = val44;
                kotlin.jvm.functions.Function2 handler4 = handler3;
                kotlin.jvm.functions.Function1 callback20 = callback16;
                int val49 = val45;
                // Empty replace group standing for the skipped signature branch, so the slot
                // layout of the code that follows is the same on every recomposition along this
                // path.
                composer.startReplaceGroup(782578602);
                composer.endReplaceGroup();
                // The compound "opened" holder starts false and is rebuilt false when the file
                // differs by equality or fileSize's slot reads changed, so opening one compound
                // file does not carry over to a different or resized file.
                boolean flag12 = composer.changed(file) | val46 == 67108864;
                Object cached2 = composer.rememberedValue();
                if (flag12 || cached2 == empty) {
                    cached2 = f1.t_2.F(Boolean.FALSE);
                    composer.updateRememberedValue(cached2);
                }
                androidx.compose.runtime.MutableState compoundState = (androidx.compose.runtime.MutableState) cached2;
                // Compound files show their details screen until it has been opened.
                if (detailsType == files.DetailsType.CompoundDetails && !isCompoundOpened(compoundState)) {
                    // Shown only while isCompoundOpened reports false for compoundState.
                    composer.startReplaceGroup(782773499);
                    String text7 = intent.mimeType();
                    boolean keyChanged1 = composer.changed(compoundState);
                    Object cached3 = composer.rememberedValue();
                    if (keyChanged1 || cached3 == empty) {
                        // StateActions(10, compoundState) is rebuilt only when the compoundState
                        // holder itself changes and is handed to the compound screen as its
                        // action.
                        cached3 = new StateActions(10, compoundState);
                        composer.updateRememberedValue(cached3);
                    }
                    kotlin.jvm.functions.Function0 action7 = (kotlin.jvm.functions.Function0) cached3;
                    // Parameter slots are moved to the callee's positions. dirty1 >> 15 takes
                    // secure (bits 22 to 24) to 7-9, fileSize to 10-12 and embedded to 13-15.
                    // dirty1 << 18 takes initialEntry (bits 7-9) to 25-27 and position (bits
                    // 10-12) to 28-30.
                    int val50 = dirty1 >> 15;
                    int val51 = dirty1 << 18;
                    String text8 = text6;
                    // Further shifts: val43 << 15 takes onFinish from bits 1-3 to 16-18, and val42
                    // << 3 takes onClose from 16-18 to 19-21. The second word dirty1 >> 12 & 0xe
                    // moves onPosition from bits 13-15 down to the first slot of the callee's
                    // second word.
                    CompoundDetails.CompoundDetailsScreen(file, text7, secure, fileSize, embedded, onFinish, onClose, action7, text8, val49, callback20, composer,
                            val42 & 0xe | val50 & 0x380 | val50 & 0x1c00 | val50 & 0xe000 | val43 << 15 & 0x70000
                            | val42 << 3 & 0x380000 | val51 & 0xe000000 | val51 & 0x70000000, dirty1 >> 12 & 0xe);
                    String text9 = text8;
                    int val52 = val49;
                    composer.endReplaceGroup();
                    // Same exit pattern as the signature branch, with a trailing 1 marking this
                    // exit in the restart block.
                    androidx.compose.runtime.ScopeUpdateScope restartScope1 = composer.endRestartGroup();
                    if (restartScope1 != null) {
                        restartBlock = new ArchiveScreenRestart(file, intent, label, onAction, handler4, onClose, flag11, val48, val47, callback12, action6, callback17, text9, val52, callback20, callback18,
                                showHidden, secure, fileSize, embedded, onFinish, callback19, changed, changed1, defaults, 1);
                        restartScope = restartScope1;
                        break render;
                    }
                    return;
                }
                int val50 = val49;
                kotlin.jvm.functions.Function1 callback21 = callback20;
                String text7 = text6;
                kotlin.jvm.functions.Function2 handler5 = handler4;
                int val51 = val48;
                int val52 = val47;
                kotlin.jvm.functions.Function0 action7 = action6;
                kotlin.jvm.functions.Function1 callback22 = callback17;
                kotlin.jvm.functions.Function1 callback23 = callback18;
                kotlin.jvm.functions.Function1 callback24 = callback19;
                // Empty group for the untaken compound branch; it keeps the layout of the browser
                // code below stable.
                composer.startReplaceGroup(783064682);
                composer.endReplaceGroup();
                // isSupported runs on every composition. The ArchiveLoadTask is rebuilt only when
                // that result differs or the file instance changes, so a changed supported flag
                // restarts the load.
                boolean flag13 = files.ArchiveChecks.isSupported(file, intent.mimeType());
                Long boxedLong3 = fileSize;
                Boolean boxed = flag13;
                boolean flag14 = composer.changed(flag13) | composer.changedInstance(file);
                Object cached3 = composer.rememberedValue();
                files.DetailsType detailsType3;
                if (!flag14 && cached3 != empty) {
                    detailsType3 = detailsType;
                } else {
                    detailsType3 = detailsType;
                    cached3 = new ArchiveLoadTask(flag13, file, null, 0);
                    composer.updateRememberedValue(cached3);
                }
                // The flags word places file's slot (bits 1-3 of dirty) in the second argument's
                // slot at bits 4-6 and fileSize's slot (bits 25-27 of dirty1) at bits 7-9; the 6
                // fills the first slot for the constant null argument.
                androidx.compose.runtime.MutableState state1 = f1.t_2.I(null, file, boxedLong3, boxed, (kotlin.jvm.functions.Function2) cached3, composer, val42 << 3 & 0x70 | 6 | dirty1 >> 18 & 0x380);
                // flag15 is true only when a load result exists and reports itself locked; a
                // pending or missing result counts as not locked.
                files.ArchiveLoadResult loadResult = readLoadResult(state1);
                boolean flag15 = loadResult != null && loadResult.isLocked();
                String text8 = intent.title();
                // The archive key text9 is rebuilt when the absolute path differs or intent's slot
                // reads 32 (changed). Most holders below are rebuilt when text9 changes, so a new
                // key gives the archive a fresh per-archive state.
                boolean keyChanged1 = composer.changed(file.getAbsolutePath());
                int val53 = val42 & 0x70;
                boolean flag16 = keyChanged1 | val53 == 32;
                Object cached4 = composer.rememberedValue();
                boolean flag17 = flag13;
                if (flag16 || cached4 == empty) {
                    String absolutePath = file.getAbsolutePath();
                    ae.l_2.f(absolutePath, "getAbsolutePath(...)");
                    cached4 = StateKeys.archiveKey("archive", absolutePath, intent);
                    composer.updateRememberedValue(cached4);
                }
                String text9 = (String) cached4;
                // state3 starts null and is recreated whenever the archive key string changes.
                boolean keyChanged2 = composer.changed(text9);
                boolean flag18 = flag11;
                Object cached5 = composer.rememberedValue();
                if (keyChanged2 || cached5 == empty) {
                    cached5 = f1.t_2.F(null);
                    composer.updateRememberedValue(cached5);
                }
                androidx.compose.runtime.MutableState state3 = (androidx.compose.runtime.MutableState) cached5;
                // Keyed holders of this form take a one-element key array with text9 and a factory
                // remembered once. 48 sets both low bits of the second argument's slot (bits 4-6),
                // marking the factory as not changing.
                Object[] keys = {text9};
                String text10 = text8;
                Object cached6 = composer.rememberedValue();
                if (cached6 == empty) {
                    cached6 = new ui.DefaultValues(12);
                    composer.updateRememberedValue(cached6);
                }
                androidx.compose.runtime.MutableState state4 = (androidx.compose.runtime.MutableState) s1.j_2.f(keys, (kotlin.jvm.functions.Function0) cached6, composer, 48);
                Object[] keys1 = {text9};
                Object cached7 = composer.rememberedValue();
                if (cached7 == empty) {
                    cached7 = new ui.DefaultValues(14);
                    composer.updateRememberedValue(cached7);
                }
                androidx.compose.runtime.MutableState state5 = (androidx.compose.runtime.MutableState) s1.j_2.f(keys1, (kotlin.jvm.functions.Function0) cached7, composer, 48);
                // The current value of state3, which may be null, is passed together with the mime
                // type and an EntryLoadTask that is rebuilt when intent changed or the state3
                // holder is replaced.
                List value = (List) state3.getValue();
                String text11 = intent.mimeType();
                List list = value;
                boolean flag19 = val53 == 32 | composer.changed(state3);
                String text12 = text11;
                Object cached8 = composer.rememberedValue();
                int val54;
                if (!flag19 && cached8 != empty) {
                    val54 = val53;
                } else {
                    val54 = val53;
                    cached8 = new screens.EntryLoadTask(intent, state3, null, 29);
                    composer.updateRememberedValue(cached8);
                }
                kotlin.jvm.functions.Function2 handler6 = (kotlin.jvm.functions.Function2) cached8;
                // emptyEntries is the starting value for state6 here and, as emptyList1, for
                // state52 further down.
                java.util.List emptyEntries = ld.v_2.h;
                androidx.compose.runtime.MutableState state6 = f1.t_2.J(emptyEntries, list, text12, handler6, composer, 6);
                ld.v_2 emptyList = emptyEntries;
                List value1 = (List) state6.getValue();
                // EntriesSyncTask is rebuilt when any of the state6, state5 or state4 holders is
                // replaced, and it is handed to f1.t_2.g together with state6's current list.
                boolean flag20 = composer.changed(state6) | composer.changed(state5) | composer.changed(state4);
                androidx.compose.runtime.MutableState state7 = state5;
                Object cached9 = composer.rememberedValue();
                androidx.compose.runtime.MutableState state8;
                androidx.compose.runtime.MutableState state9;
                if (!flag20 && cached9 != empty) {
                    state8 = state4;
                    state9 = state6;
                } else {
                    androidx.compose.runtime.MutableState state10;
                    androidx.compose.runtime.MutableState state11;
                    cached9 = new EntriesSyncTask(0, state11 = state6, state7, state10 = state4, null);
                    state9 = state11;
                    state8 = state10;
                    composer.updateRememberedValue(cached9);
                }
                f1.t_2.g(composer, value1, (kotlin.jvm.functions.Function2) cached9);
                Object[] keys2 = {text9};
                Object cached10 = composer.rememberedValue();
                if (cached10 == empty) {
                    cached10 = new ui.DefaultValues(15);
                    composer.updateRememberedValue(cached10);
                }
                androidx.compose.runtime.MutableState state10 = (androidx.compose.runtime.MutableState) s1.j_2.f(keys2, (kotlin.jvm.functions.Function0) cached10, composer, 48);
                Object[] keys3 = {text9};
                Object cached11 = composer.rememberedValue();
                if (cached11 == empty) {
                    cached11 = new ui.DefaultValues(16);
                    composer.updateRememberedValue(cached11);
                }
                androidx.compose.runtime.MutableState state11 = (androidx.compose.runtime.MutableState) s1.j_2.f(keys3, (kotlin.jvm.functions.Function0) cached11, composer, 48);
                Object[] keys4 = {text9};
                Object cached12 = composer.rememberedValue();
                if (cached12 == empty) {
                    cached12 = new ui.DefaultValues(18);
                    composer.updateRememberedValue(cached12);
                }
                androidx.compose.runtime.MutableState state12 = (androidx.compose.runtime.MutableState) s1.j_2.f(keys4, (kotlin.jvm.functions.Function0) cached12, composer, 48);
                // The query held in state12 is parsed into an EntryFilter on every composition;
                // the filter is passed to ArchiveContent and is not cached.
                String text13 = readQuery(state12);
                EntryFilter filter = EntryFilters.parse(text13);
                // state13 starts null and is reset on a key change or when fileSize's slot reads
                // changed. It is the holder whose non-null value later switches the screen to the
                // message dialog.
                boolean flag21 = composer.changed(text9) | val46 == 67108864;
                Object cached13 = composer.rememberedValue();
                if (flag21 || cached13 == empty) {
                    cached13 = f1.t_2.F(null);
                    composer.updateRememberedValue(cached13);
                }
                androidx.compose.runtime.MutableState state13 = (androidx.compose.runtime.MutableState) cached13;
                // state14 starts true and resets on the same conditions; it reaches MessageDialog
                // through isFlagSet and the ArchiveStateSyncTask.
                boolean flag22 = composer.changed(text9) | val46 == 67108864;
                Object cached14 = composer.rememberedValue();
                if (flag22 || cached14 == empty) {
                    cached14 = f1.t_2.F(Boolean.TRUE);
                    composer.updateRememberedValue(cached14);
                }
                androidx.compose.runtime.MutableState state14 = (androidx.compose.runtime.MutableState) cached14;
                boolean keyChanged4 = composer.changed(text9);
                androidx.compose.runtime.MutableState state15 = state10;
                boolean flag23 = keyChanged4 | val46 == 67108864;
                Object cached15 = composer.rememberedValue();
                // state16 also resets when fileSize changes, whereas state17 and state18 below
                // reset only on a key change. All three values are keys of the DialogStateEffect,
                // and state16 and state17 gate the message dialog's actions.
                if (flag23 || cached15 == empty) {
                    cached15 = f1.t_2.F(Boolean.FALSE);
                    composer.updateRememberedValue(cached15);
                }
                androidx.compose.runtime.MutableState state16 = (androidx.compose.runtime.MutableState) cached15;
                boolean keyChanged5 = composer.changed(text9);
                Object cached16 = composer.rememberedValue();
                if (keyChanged5 || cached16 == empty) {
                    cached16 = f1.t_2.F(Boolean.FALSE);
                    composer.updateRememberedValue(cached16);
                }
                androidx.compose.runtime.MutableState state17 = (androidx.compose.runtime.MutableState) cached16;
                boolean keyChanged6 = composer.changed(text9);
                Object cached17 = composer.rememberedValue();
                if (keyChanged6 || cached17 == empty) {
                    cached17 = f1.t_2.F(Boolean.FALSE);
                    composer.updateRememberedValue(cached17);
                }
                androidx.compose.runtime.MutableState state18 = (androidx.compose.runtime.MutableState) cached17;
                boolean keyChanged7 = composer.changed(text9);
                androidx.compose.runtime.MutableState state19 = state14;
                Object cached18 = composer.rememberedValue();
                if (keyChanged7 || cached18 == empty) {
                    cached18 = f1.t_2.F(null);
                    composer.updateRememberedValue(cached18);
                }
                androidx.compose.runtime.MutableState state20 = (androidx.compose.runtime.MutableState) cached18;
                boolean keyChanged8 = composer.changed(text9);
                ld.v_2 emptyList1 = emptyList;
                Object cached19 = composer.rememberedValue();
                if (keyChanged8 || cached19 == empty) {
                    cached19 = f1.t_2.F(null);
                    composer.updateRememberedValue(cached19);
                }
                androidx.compose.runtime.MutableState state21 = (androidx.compose.runtime.MutableState) cached19;
                boolean keyChanged9 = composer.changed(text9);
                androidx.compose.runtime.MutableState state22 = state21;
                Object cached20 = composer.rememberedValue();
                if (keyChanged9 || cached20 == empty) {
                    // intState1 is an int counter reset to 0 on a key change. Its value is a key
                    // of the ArchiveStateSyncTask, so changing the counter reruns that task.
                    cached20 = f1.t_2.B(0);
                    composer.updateRememberedValue(cached20);
                }
                androidx.compose.runtime.MutableIntState intState = (androidx.compose.runtime.MutableIntState) cached20;
                boolean keyChanged10 = composer.changed(text9);
                androidx.compose.runtime.MutableIntState intState1 = intState;
                Object cached21 = composer.rememberedValue();
                if (keyChanged10 || cached21 == empty) {
                    cached21 = f1.t_2.F(null);
                    composer.updateRememberedValue(cached21);
                }
                androidx.compose.runtime.MutableState state23 = (androidx.compose.runtime.MutableState) cached21;
                boolean keyChanged11 = composer.changed(text9);
                Object cached22 = composer.rememberedValue();
                if (keyChanged11 || cached22 == empty) {
                    cached22 = f1.t_2.F(null);
                    composer.updateRememberedValue(cached22);
                }
                androidx.compose.runtime.MutableState state24 = (androidx.compose.runtime.MutableState) cached22;
                Object[] keys5 = {text9};
                androidx.compose.runtime.MutableState state25 = state24;
                Object cached23 = composer.rememberedValue();
                androidx.compose.runtime.MutableState state26;
                if (cached23 == empty) {
                    state26 = state3;
                    cached23 = new ui.DefaultValues(4);
                    composer.updateRememberedValue(cached23);
                } else {
                    state26 = state3;
                }
                androidx.compose.runtime.MutableState state27 = (androidx.compose.runtime.MutableState) s1.j_2.f(keys5, (kotlin.jvm.functions.Function0) cached23, composer, 48);
                boolean keyChanged12 = composer.changed(text9);
                Object cached24 = composer.rememberedValue();
                androidx.compose.runtime.MutableState state28 = state20;
                if (keyChanged12 || cached24 == empty) {
                    // state29 starts as an empty string per key. QueryEffect is rebuilt when
                    // label's slot reads 256 (changed) or the state29 or state27 holder changes,
                    // and it runs keyed on text9 and label.
                    cached24 = f1.t_2.F("");
                    composer.updateRememberedValue(cached24);
                }
                androidx.compose.runtime.MutableState state29 = (androidx.compose.runtime.MutableState) cached24;
                boolean flag24 = (val42 & 0x380) == 256 | composer.changed(state29) | composer.changed(state27);
                Object cached25 = composer.rememberedValue();
                androidx.compose.runtime.MutableState state30;
                if (!flag24 && cached25 != empty) {
                    state30 = state27;
                } else {
                    androidx.compose.runtime.MutableState state31;
                    cached25 = new ui.QueryEffect(label, state29, state31 = state27, null, 29);
                    state30 = state31;
                    composer.updateRememberedValue(cached25);
                }
                f1.t_2.i(text9, label, (kotlin.jvm.functions.Function2) cached25, composer);
                Object[] keys6 = {text9};
                Object cached26 = composer.rememberedValue();
                if (cached26 == empty) {
                    cached26 = new ui.DefaultValues(5);
                    composer.updateRememberedValue(cached26);
                }
                androidx.compose.runtime.MutableState state31 = (androidx.compose.runtime.MutableState) s1.j_2.f(keys6, (kotlin.jvm.functions.Function0) cached26, composer, 48);
                boolean keyChanged13 = composer.changed(text9);
                Object cached27 = composer.rememberedValue();
                if (keyChanged13 || cached27 == empty) {
                    cached27 = f1.t_2.F(Boolean.FALSE);
                    composer.updateRememberedValue(cached27);
                }
                androidx.compose.runtime.MutableState state32 = (androidx.compose.runtime.MutableState) cached27;
                boolean keyChanged14 = composer.changed(text9);
                androidx.compose.runtime.MutableState state33 = state30;
                Object cached28 = composer.rememberedValue();
                if (keyChanged14 || cached28 == empty) {
                    cached28 = f1.t_2.F(null);
                    composer.updateRememberedValue(cached28);
                }
                androidx.compose.runtime.MutableState state34 = (androidx.compose.runtime.MutableState) cached28;
                boolean keyChanged15 = composer.changed(text9);
                androidx.compose.runtime.MutableState state35 = state34;
                Object cached29 = composer.rememberedValue();
                if (keyChanged15 || cached29 == empty) {
                    cached29 = f1.t_2.F(Boolean.FALSE);
                    composer.updateRememberedValue(cached29);
                }
                androidx.compose.runtime.MutableState state36 = (androidx.compose.runtime.MutableState) cached29;
                boolean keyChanged16 = composer.changed(text9);
                androidx.compose.runtime.MutableState state37 = state36;
                Object cached30 = composer.rememberedValue();
                if (keyChanged16 || cached30 == empty) {
                    cached30 = f1.t_2.F(null);
                    composer.updateRememberedValue(cached30);
                }
                androidx.compose.runtime.MutableState state38 = (androidx.compose.runtime.MutableState) cached30;
                boolean keyChanged17 = composer.changed(text9);
                androidx.compose.runtime.MutableState state39 = state38;
                Object cached31 = composer.rememberedValue();
                if (keyChanged17 || cached31 == empty) {
                    cached31 = f1.t_2.F(null);
                    composer.updateRememberedValue(cached31);
                }
                androidx.compose.runtime.MutableState state40 = (androidx.compose.runtime.MutableState) cached31;
                boolean keyChanged18 = composer.changed(text9);
                Object cached32 = composer.rememberedValue();
                if (keyChanged18 || cached32 == empty) {
                    // A new ExtractionTracker per archive key. The TrackerDisposer is rebuilt when
                    // the tracker instance changes and is registered with that tracker through
                    // f1.t_2.e, so each replacement tracker gets its own disposer.
                    cached32 = new ExtractionTracker();
                    composer.updateRememberedValue(cached32);
                }
                ExtractionTracker tracker2 = (ExtractionTracker) cached32;
                boolean instanceChanged = composer.changedInstance(tracker2);
                androidx.compose.runtime.MutableState state41 = state31;
                Object cached33 = composer.rememberedValue();
                if (instanceChanged || cached33 == empty) {
                    cached33 = new TrackerDisposer(tracker2, 0);
                    composer.updateRememberedValue(cached33);
                }
                f1.t_2.e(tracker2, (kotlin.jvm.functions.Function1) cached33, composer);
                Object[] keys7 = {text9};
                Object cached34 = composer.rememberedValue();
                ExtractionTracker tracker3;
                if (cached34 == empty) {
                    tracker3 = tracker2;
                    cached34 = new ui.DefaultValues(6);
                    composer.updateRememberedValue(cached34);
                } else {
                    tracker3 = tracker2;
                }
                androidx.compose.runtime.MutableState state42 = (androidx.compose.runtime.MutableState) s1.j_2.f(keys7, (kotlin.jvm.functions.Function0) cached34, composer, 48);
                boolean keyChanged19 = composer.changed(text9);
                Object cached35 = composer.rememberedValue();
                if (keyChanged19 || cached35 == empty) {
                    cached35 = f1.t_2.F("");
                    composer.updateRememberedValue(cached35);
                }
                androidx.compose.runtime.MutableState state43 = (androidx.compose.runtime.MutableState) cached35;
                boolean keyChanged20 = composer.changed(text9);
                Object cached36 = composer.rememberedValue();
                if (keyChanged20 || cached36 == empty) {
                    cached36 = f1.t_2.F(Boolean.FALSE);
                    composer.updateRememberedValue(cached36);
                }
                androidx.compose.runtime.MutableState state44 = (androidx.compose.runtime.MutableState) cached36;
                boolean keyChanged21 = composer.changed(text9);
                androidx.compose.runtime.MutableState state45 = state44;
                Object cached37 = composer.rememberedValue();
                if (keyChanged21 || cached37 == empty) {
                    cached37 = f1.t_2.F(Boolean.FALSE);
                    composer.updateRememberedValue(cached37);
                }
                androidx.compose.runtime.MutableState state46 = (androidx.compose.runtime.MutableState) cached37;
                boolean keyChanged22 = composer.changed(text9);
                androidx.compose.runtime.MutableState state47 = state46;
                Object cached38 = composer.rememberedValue();
                if (keyChanged22 || cached38 == empty) {
                    cached38 = f1.t_2.F(null);
                    composer.updateRememberedValue(cached38);
                }
                androidx.compose.runtime.MutableState state48 = (androidx.compose.runtime.MutableState) cached38;
                boolean keyChanged23 = composer.changed(text9);
                androidx.compose.runtime.MutableState state49 = state42;
                Object cached39 = composer.rememberedValue();
                if (keyChanged23 || cached39 == empty) {
                    cached39 = f1.t_2.F(null);
                    composer.updateRememberedValue(cached39);
                }
                androidx.compose.runtime.MutableState state50 = (androidx.compose.runtime.MutableState) cached39;
                boolean keyChanged24 = composer.changed(text9);
                androidx.compose.runtime.MutableState state51 = state50;
                Object cached40 = composer.rememberedValue();
                if (keyChanged24 || cached40 == empty) {
                    cached40 = f1.t_2.F(emptyList1);
                    composer.updateRememberedValue(cached40);
                }
                androidx.compose.runtime.MutableState state52 = (androidx.compose.runtime.MutableState) cached40;
                boolean keyChanged25 = composer.changed(text9);
                androidx.compose.runtime.MutableState state53 = state52;
                Object cached41 = composer.rememberedValue();
                if (keyChanged25 || cached41 == empty) {
                    cached41 = f1.t_2.F(null);
                    composer.updateRememberedValue(cached41);
                }
                androidx.compose.runtime.MutableState state54 = (androidx.compose.runtime.MutableState) cached41;
                Object[] keys8 = {text9};
                androidx.compose.runtime.MutableState state55 = state54;
                Object cached42 = composer.rememberedValue();
                androidx.compose.runtime.MutableState state56;
                if (cached42 == empty) {
                    state56 = state48;
                    cached42 = new ui.DefaultValues(7);
                    composer.updateRememberedValue(cached42);
                } else {
                    state56 = state48;
                }
                androidx.compose.runtime.MutableState state57 = (androidx.compose.runtime.MutableState) s1.j_2.f(keys8, (kotlin.jvm.functions.Function0) cached42, composer, 48);
                boolean keyChanged26 = composer.changed(text9);
                Object cached43 = composer.rememberedValue();
                if (keyChanged26 || cached43 == empty) {
                    // The clipboard holder starts with a new EntryClipboard for each archive key,
                    // so copied entries do not carry over to another archive.
                    cached43 = f1.t_2.F(new EntryClipboard());
                    composer.updateRememberedValue(cached43);
                }
                androidx.compose.runtime.MutableState state58 = (androidx.compose.runtime.MutableState) cached43;
                boolean keyChanged27 = composer.changed(text9);
                androidx.compose.runtime.MutableState state59 = state57;
                Object cached44 = composer.rememberedValue();
                if (keyChanged27 || cached44 == empty) {
                    // OperationQueue and, below, EntryCache are recreated per archive key; the
                    // same queue instance is shared with TopBarActions, PickerHandler, the
                    // show-hidden and mode tasks, ArchiveContent and the entry move actions.
                    cached44 = new OperationQueue();
                    composer.updateRememberedValue(cached44);
                }
                OperationQueue queue = (OperationQueue) cached44;
                boolean keyChanged28 = composer.changed(text9);
                androidx.compose.runtime.MutableState state60 = state32;
                Object cached45 = composer.rememberedValue();
                if (keyChanged28 || cached45 == empty) {
                    cached45 = f1.t_2.B(0);
                    composer.updateRememberedValue(cached45);
                }
                androidx.compose.runtime.MutableIntState intState3 = (androidx.compose.runtime.MutableIntState) cached45;
                boolean keyChanged29 = composer.changed(text9);
                androidx.compose.runtime.MutableIntState intState4 = intState3;
                Object cached46 = composer.rememberedValue();
                if (keyChanged29 || cached46 == empty) {
                    cached46 = new files.EntryCache();
                    composer.updateRememberedValue(cached46);
                }
                files.EntryCache cache = (files.EntryCache) cached46;
                boolean keyChanged30 = composer.changed(text9);
                files.EntryCache cache1 = cache;
                Object cached47 = composer.rememberedValue();
                if (keyChanged30 || cached47 == empty) {
                    // Two Integer holders start at zero1 and reset per key; state63 later becomes
                    // the holder checked by the ModeChangeTask cache.
                    cached47 = f1.t_2.F(zero1);
                    composer.updateRememberedValue(cached47);
                }
                androidx.compose.runtime.MutableState state61 = (androidx.compose.runtime.MutableState) cached47;
                boolean keyChanged31 = composer.changed(text9);
                androidx.compose.runtime.MutableState state62 = state61;
                Object cached48 = composer.rememberedValue();
                if (keyChanged31 || cached48 == empty) {
                    cached48 = f1.t_2.F(zero1);
                    composer.updateRememberedValue(cached48);
                }
                androidx.compose.runtime.MutableState state63 = (androidx.compose.runtime.MutableState) cached48;
                boolean keyChanged32 = composer.changed(text9);
                androidx.compose.runtime.MutableState state64 = state63;
                Object cached49 = composer.rememberedValue();
                if (keyChanged32 || cached49 == empty) {
                    cached49 = f1.t_2.B(0);
                    composer.updateRememberedValue(cached49);
                }
                androidx.compose.runtime.MutableIntState intState5 = (androidx.compose.runtime.MutableIntState) cached49;
                boolean keyChanged33 = composer.changed(text9);
                androidx.compose.runtime.MutableIntState intState6 = intState5;
                Object cached50 = composer.rememberedValue();
                if (keyChanged33 || cached50 == empty) {
                    cached50 = f1.t_2.F(null);
                    composer.updateRememberedValue(cached50);
                }
                androidx.compose.runtime.MutableState state65 = (androidx.compose.runtime.MutableState) cached50;
                // RecentEntries.load runs on every composition. state67 is reset to false only
                // when the returned list compares unequal to the previous one.
                List list1 = history.RecentEntries.load(text9, intent.sourceUri(), fileSize);
                boolean keyChanged34 = composer.changed(list1);
                androidx.compose.runtime.MutableState state66 = state58;
                Object cached51 = composer.rememberedValue();
                if (keyChanged34 || cached51 == empty) {
                    cached51 = f1.t_2.F(Boolean.FALSE);
                    composer.updateRememberedValue(cached51);
                }
                androidx.compose.runtime.MutableState state67 = (androidx.compose.runtime.MutableState) cached51;
                // onFinish, onClose and the resolved onMessage are wrapped through f1.t_2.P so
                // that long-lived task objects read them from these holders rather than capturing
                // one callback.
                androidx.compose.runtime.MutableState state68 = f1.t_2.P(onFinish, composer);
                androidx.compose.runtime.MutableState state69 = f1.t_2.P(onClose, composer);
                androidx.compose.runtime.MutableState state70 = f1.t_2.P(callback24, composer);
                Boolean boxed2 = secure;
                Object value2 = state67.getValue();
                kotlin.jvm.functions.Function1 callback25 = callback24;
                Boolean boxed5 = (Boolean) value2;
                OperationQueue queue1 = queue;
                int val55 = dirty1 & 0x1c00000;
                int val56 = dirty1;
                // SecureModeEffect is rebuilt when secure's slot reads 8388608 (changed) or the
                // state67 or state68 holder is replaced, and it runs keyed on secure, the recent
                // list and state67's current value.
                boolean flag25 = val55 == 8388608 | composer.changed(state67) | composer.changed(state68);
                androidx.compose.runtime.MutableState state71 = state67;
                Object cached52 = composer.rememberedValue();
                androidx.compose.runtime.MutableState state72;
                if (!flag25 && cached52 != empty) {
                    state72 = state71;
                } else {
                    cached52 = new SecureModeEffect(secure, state71, state68, null, 0);
                    state72 = state71;
                    composer.updateRememberedValue(cached52);
                }
                f1.t_2.h(boxed2, list1, boxed5, (kotlin.jvm.functions.Function2) cached52, composer);
                // DialogStateEffect is rebuilt under the same secure test or when any captured
                // holder is replaced, and it reruns when any of the five keys differ: secure, the
                // recent list and the three flags in state16, state17 and state18.
                Object[] keys9 = new Object[5];
                keys9[0] = secure;
                keys9[1] = list1;
                keys9[2] = (Boolean) state16.getValue();
                keys9[3] = (Boolean) state17.getValue();
                keys9[4] = (Boolean) state18.getValue();
                Object[] keys10 = keys9;
                boolean flag26 = val55 == 8388608 | composer.changed(state16) | composer.changed(state17) | composer.changed(state18) | composer.changed(state72) | composer.changed(state13)
                        | composer.changed(state69);
                Object cached53 = composer.rememberedValue();
                androidx.compose.runtime.MutableState state73;
                androidx.compose.runtime.MutableState state74;
                if (!flag26 && cached53 != empty) {
                    state73 = state72;
                    state74 = state69;
                } else {
                    androidx.compose.runtime.MutableState state75;
                    androidx.compose.runtime.MutableState state76;
                    cached53 = new DialogStateEffect(secure, state16, state17, state18, state75 = state72, state13, state76 = state69, null);
                    state73 = state75;
                    state74 = state76;
                    composer.updateRememberedValue(cached53);
                }
                f1.t_2.j(keys10, (kotlin.jvm.functions.Function2) cached53, composer);
                // The Android context is read through composer.consume and is needed for the app
                // data directory and by nearly every handler below.
                Context context = (Context) composer.consume(w2.m0_2.c());
                androidx.compose.runtime.MutableState state75 = q.w_2.h(composer, composer);
                boolean temporary = intent.isTemporary();
                boolean keyChanged35 = composer.changed(text9);
                boolean flag27 = composer.changed(temporary) | keyChanged35;
                Object cached55 = composer.rememberedValue();
                androidx.compose.runtime.MutableState state76;
                if (!flag27 && cached55 != empty) {
                    state76 = state17;
                } else {
                    state76 = state17;
                    // The workspace lives under the app's data directory in a "files" folder and
                    // is rebuilt when the temporary flag or the archive key changes. Its start
                    // task and disposer are keyed on this instance, so replacing it restarts both.
                    cached55 = new files.ArchiveWorkspace(file, new File(context.getApplicationInfo().dataDir, "files"), intent.isTemporary(), "archive");
                    composer.updateRememberedValue(cached55);
                }
                files.ArchiveWorkspace workspace = (files.ArchiveWorkspace) cached55;
                // Workspace and title are wrapped in holders for the export handler. state80,
                // state81 and state89 reset to null when either the title text or the workspace
                // changes.
                androidx.compose.runtime.MutableState state77 = f1.t_2.P(workspace, composer);
                String text14 = text10;
                androidx.compose.runtime.MutableState state78 = f1.t_2.P(text14, composer);
                boolean flag28 = composer.changed(text14) | composer.changed(workspace);
                androidx.compose.runtime.MutableState state79 = state74;
                Object cached56 = composer.rememberedValue();
                if (flag28 || cached56 == empty) {
                    cached56 = f1.t_2.F(null);
                    composer.updateRememberedValue(cached56);
                }
                androidx.compose.runtime.MutableState state80 = (androidx.compose.runtime.MutableState) cached56;
                boolean flag29 = composer.changed(text14) | composer.changed(workspace);
                int val57 = val55;
                Object cached57 = composer.rememberedValue();
                if (flag29 || cached57 == empty) {
                    cached57 = f1.t_2.F(null);
                    composer.updateRememberedValue(cached57);
                }
                androidx.compose.runtime.MutableState state81 = (androidx.compose.runtime.MutableState) cached57;
                Object[] keys11 = {text9};
                androidx.compose.runtime.MutableState state82 = state16;
                Object cached58 = composer.rememberedValue();
                androidx.compose.runtime.MutableState state83 = state18;
                if (cached58 == empty) {
                    cached58 = new ui.DefaultValues(8);
                    composer.updateRememberedValue(cached58);
                }
                androidx.compose.runtime.MutableState state84 = (androidx.compose.runtime.MutableState) s1.j_2.f(keys11, (kotlin.jvm.functions.Function0) cached58, composer, 48);
                Object[] keys12 = {text9};
                Object cached59 = composer.rememberedValue();
                androidx.compose.runtime.MutableState state85;
                if (cached59 == empty) {
                    state85 = state84;
                    cached59 = new ui.DefaultValues(9);
                    composer.updateRememberedValue(cached59);
                } else {
                    state85 = state84;
                }
                androidx.compose.runtime.MutableState state86 = (androidx.compose.runtime.MutableState) s1.j_2.f(keys12, (kotlin.jvm.functions.Function0) cached59, composer, 48);
                Object[] keys13 = {text9};
                Object cached60 = composer.rememberedValue();
                androidx.compose.runtime.MutableState state87;
                if (cached60 == empty) {
                    state87 = state86;
                    cached60 = new ui.DefaultValues(10);
                    composer.updateRememberedValue(cached60);
                } else {
                    state87 = state86;
                }
                androidx.compose.runtime.MutableState state88 = (androidx.compose.runtime.MutableState) s1.j_2.f(keys13, (kotlin.jvm.functions.Function0) cached60, composer, 48);
                boolean flag30 = composer.changed(text14) | composer.changed(workspace);
                Object cached61 = composer.rememberedValue();
                if (flag30 || cached61 == empty) {
                    cached61 = f1.t_2.F(null);
                    composer.updateRememberedValue(cached61);
                }
                androidx.compose.runtime.MutableState state89 = (androidx.compose.runtime.MutableState) cached61;
                boolean instanceChanged1 = composer.changedInstance(workspace);
                androidx.compose.runtime.MutableState state90 = state88;
                Object cached62 = composer.rememberedValue();
                androidx.compose.runtime.MutableState state91;
                if (!instanceChanged1 && cached62 != empty) {
                    state91 = state89;
                } else {
                    state91 = state89;
                    // WorkspaceStartTask is rebuilt for a new workspace instance and run keyed on
                    // it, and WorkspaceDisposer is then registered for the same instance; start
                    // comes before the disposer registration.
                    cached62 = new WorkspaceStartTask(workspace, null, 0);
                    composer.updateRememberedValue(cached62);
                }
                f1.t_2.g(composer, workspace, (kotlin.jvm.functions.Function2) cached62);
                boolean instanceChanged2 = composer.changedInstance(workspace);
                Object cached63 = composer.rememberedValue();
                if (instanceChanged2 || cached63 == empty) {
                    cached63 = new WorkspaceDisposer(workspace, 0);
                    composer.updateRememberedValue(cached63);
                }
                f1.t_2.e(workspace, (kotlin.jvm.functions.Function1) cached63, composer);
                boolean keyChanged36 = composer.changed(text9);
                Object cached64 = composer.rememberedValue();
                if (keyChanged36 || cached64 == empty) {
                    // One AtomicReference per archive key, paired with a ReferenceDisposer keyed
                    // on its identity. The reference is shared with the ArchiveStateSyncTask.
                    cached64 = new AtomicReference<>();
                    composer.updateRememberedValue(cached64);
                }
                AtomicReference reference = (AtomicReference) cached64;
                boolean instanceChanged3 = composer.changedInstance(reference);
                Object cached65 = composer.rememberedValue();
                if (instanceChanged3 || cached65 == empty) {
                    cached65 = new effects.ReferenceDisposer(22, reference);
                    composer.updateRememberedValue(cached65);
                }
                f1.t_2.e(reference, (kotlin.jvm.functions.Function1) cached65, composer);
                // Resource text reused as text15, text47 and text52 by ArchiveContent,
                // PendingActionConfirm and EntryDeleteAction.
                String text15 = b4.d_2.k0(R.string.no_file_manager_available, composer);
                Object cached66 = composer.rememberedValue();
                if (cached66 == empty) {
                    // The coroutine scope is built once and never rebuilt, even when the archive
                    // key changes; all handlers below that take a scope share this one.
                    cached66 = f1.t_2.q(composer);
                    composer.updateRememberedValue(cached66);
                }
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) cached66;
                Object cached67 = composer.rememberedValue();
                AtomicReference reference1;
                if (cached67 == empty) {
                    reference1 = reference;
                    // One Handler on the main looper, built once, so messages posted through it
                    // run on the UI thread; it is passed to the ExportResultHandler.
                    cached67 = new Handler(Looper.getMainLooper());
                    composer.updateRememberedValue(cached67);
                } else {
                    reference1 = reference;
                }
                Handler handler = (Handler) cached67;
                Boolean boxed6 = Boolean.FALSE;
                String absolutePath = file.getAbsolutePath();
                String text16 = intent.mimeType();
                // readArchiveSource reads state28, which starts null per archive key.
                // SourceLoadTask is rebuilt when that holder or the workspace instance changes or
                // intent's slot reads 32, and state96 starts from Boolean.FALSE.
                files.ArchiveSource source = readArchiveSource(state28);
                Boolean boxed7 = boxed6;
                androidx.compose.runtime.MutableState state92 = state28;
                boolean flag31 = composer.changed(state92) | composer.changedInstance(workspace);
                androidx.compose.runtime.MutableState state93 = state92;
                int val58 = val54;
                String text17 = text9;
                boolean flag32 = flag31 | val58 == 32;
                files.ArchiveWorkspace workspace1 = workspace;
                Object cached68 = composer.rememberedValue();
                androidx.compose.runtime.MutableState state94;
                androidx.compose.runtime.MutableState state95;
                files.ArchiveWorkspace workspace3;
                if (!flag32 && cached68 != empty) {
                    state94 = state93;
                    state95 = state13;
                    workspace3 = workspace1;
                } else {
                    cached68 = new loaders.SourceLoadTask(intent, workspace1, state93, null, 23);
                    state94 = state93;
                    state95 = state13;
                    workspace3 = workspace1;
                    composer.updateRememberedValue(cached68);
                }
                androidx.compose.runtime.MutableState state96 = f1.t_2.I(boxed7, absolutePath, text16, source, (kotlin.jvm.functions.Function2) cached68, composer, 4102);
                // An empty string in state43 is turned into null, so the export and import
                // handlers and ArchiveStateSyncTask receive null rather than a blank value.
                String value3 = (String) state43.getValue();
                if (value3.length() <= 0) {
                    value3 = null;
                }
                ui.TopBarController topBar = (ui.TopBarController) composer.consume(ui.TopBarLocals.local());
                // The top bar label is archive_extract_all when ie.m_2.q1 returns true for
                // state15's value, otherwise archive_extract_folder.
                int val59 = ie.m_2.q1((String) state15.getValue()) ? R.string.archive_extract_all
                        : R.string.archive_extract_folder;
                Handler handler1 = handler;
                String text18 = b4.d_2.k0(val59, composer);
                boolean flag33 = composer.changed(topBar) | composer.changed(text18);
                androidx.compose.runtime.MutableState state97 = state75;
                Object cached69 = composer.rememberedValue();
                androidx.compose.runtime.MutableState state98;
                if (!flag33 && cached69 != empty) {
                    state98 = state78;
                } else {
                    state98 = state78;
                    // TopBarTitleEffect is rebuilt when the top bar controller or the label text
                    // changes and is handed to f1.t_2.d with both.
                    cached69 = new ui.TopBarTitleEffect(16, topBar, text18);
                    composer.updateRememberedValue(cached69);
                }
                f1.t_2.d(topBar, text18, (kotlin.jvm.functions.Function1) cached69, composer);
                Boolean boxed8 = flag18;
                List value4 = (List) state26.getValue();
                androidx.compose.runtime.MutableState state99 = state77;
                androidx.compose.runtime.MutableState state100 = state26;
                // TopBarActions is rebuilt when readOnly's slot reads 1048576 (changed),
                // onSelect's slot reads 536870912, or the entry-list holder, top bar, queue,
                // clipboard holder or counter is replaced.
                boolean flag34 = (val42 & 0x380000) == 1048576 | composer.changed(state100) | composer.changed(topBar);
                androidx.compose.runtime.MutableState state101 = state100;
                OperationQueue queue3 = queue1;
                boolean flag35 = flag34 | composer.changedInstance(queue3);
                OperationQueue queue4 = queue3;
                androidx.compose.runtime.MutableState state102 = state66;
                boolean flag36 = flag35 | composer.changed(state102);
                androidx.compose.runtime.MutableState state103 = state102;
                androidx.compose.runtime.MutableIntState intState7 = intState4;
                boolean flag37 = flag36 | composer.changed(intState7);
                androidx.compose.runtime.MutableIntState intState8 = intState7;
                int val60 = val42 & 0x70000000;
                int val61 = val42;
                boolean flag38 = flag37 | val60 == 536870912;
                Object cached70 = composer.rememberedValue();
                int val62;
                ui.TopBarController topBar1;
                androidx.compose.runtime.MutableState state104;
                androidx.compose.runtime.MutableIntState intState9;
                boolean flag39;
                if (!flag38 && cached70 != empty) {
                    val62 = val60;
                    topBar1 = topBar;
                    state104 = state101;
                    intState9 = intState8;
                    flag39 = flag18;
                } else {
                    ui.TopBarController topBar3;
                    boolean flag40;
                    androidx.compose.runtime.MutableState state105;
                    androidx.compose.runtime.MutableIntState intState10;
                    cached70 = new screens.TopBarActions(flag40 = flag18, topBar3 = topBar, state105 = state101, queue4, callback12, state103, intState10 = intState8, 2);
                    flag39 = flag40;
                    state104 = state105;
                    intState9 = intState10;
                    val62 = val60;
                    topBar1 = topBar3;
                    composer.updateRememberedValue(cached70);
                }
                // The top bar actions receive the resolved readOnly flag and the current, possibly
                // null, list held in state26.
                f1.t_2.c(topBar1, boxed8, value4, (kotlin.jvm.functions.Function1) cached70, composer);
                h.b_2 exportContract = new h.b_2(3);
                boolean keyChanged37 = composer.changed(state80);
                androidx.compose.runtime.MutableState state105 = state60;
                // ExportResultHandler captures about two dozen holders. It is rebuilt when any of
                // them is replaced, when onError's slot reads 131072, when intent's slot reads 32,
                // or when the non-blank text, scope, context, workspace, title or handler changes.
                boolean flag40 = keyChanged37 | composer.changed(state105) | composer.changedInstance(workspace3) | composer.changed(text14);
                androidx.compose.runtime.MutableState state106 = state41;
                boolean flag41 = flag40 | composer.changed(state106);
                h.b_2 exportContract1 = exportContract;
                boolean flag42 = flag41 | composer.changed(state56);
                androidx.compose.runtime.MutableState state107 = state80;
                boolean flag43 = (val56 & 0x70000) == 131072 | flag42 | composer.changed(state94) | composer.changed(state104);
                androidx.compose.runtime.MutableState state108 = state49;
                boolean flag44 = flag43 | val58 == 32 | composer.changed(state108) | composer.changed(value3) | composer.changedInstance(coroutineScope) | composer.changed(state35) | composer.changed(state37)
                        | composer.changed(state39) | composer.changed(state53) | composer.changedInstance(context);
                androidx.compose.runtime.MutableState state109 = state99;
                boolean flag45 = flag44 | composer.changed(state109);
                androidx.compose.runtime.MutableState state110 = state109;
                boolean flag46 = flag45 | composer.changed(state98) | composer.changed(state97) | composer.changedInstance(handler1) | composer.changed(state51) | composer.changed(state47)
                        | composer.changed(state45);
                Object cached71 = composer.rememberedValue();
                int val63;
                h.b_2 exportContract3;
                androidx.compose.runtime.MutableState state111;
                Object cached72;
                int val64;
                androidx.compose.runtime.MutableState state112;
                androidx.compose.runtime.MutableState state113;
                Object empty0;
                String text19;
                androidx.compose.runtime.MutableState state114;
                String text20;
                androidx.compose.runtime.MutableIntState intState10;
                androidx.compose.runtime.MutableState state115;
                androidx.compose.runtime.MutableState state116;
                boolean flag47;
                androidx.compose.runtime.MutableState state117;
                files.DetailsType detailsType4;
                androidx.compose.runtime.MutableState state118;
                androidx.compose.runtime.MutableState state119;
                androidx.compose.runtime.MutableState state120;
                androidx.compose.runtime.MutableState state121;
                androidx.compose.runtime.MutableState state122;
                String text21;
                androidx.compose.runtime.MutableState state123;
                androidx.compose.runtime.MutableState state124;
                androidx.compose.runtime.MutableState state125;
                ExtractionTracker tracker4;
                androidx.compose.runtime.MutableState state126;
                androidx.compose.runtime.MutableState state127;
                androidx.compose.runtime.MutableState state128;
                androidx.compose.runtime.MutableState state129;
                androidx.compose.runtime.MutableState state130;
                androidx.compose.runtime.MutableState state131;
                androidx.compose.runtime.MutableState state132;
                files.EntryCache cache3;
                androidx.compose.runtime.MutableState state133;
                androidx.compose.runtime.MutableIntState intState11;
                androidx.compose.runtime.MutableState state134;
                androidx.compose.runtime.MutableState state135;
                androidx.compose.runtime.MutableState state136;
                int val65;
                OperationQueue queue5;
                androidx.compose.runtime.MutableState state137;
                int val66;
                androidx.compose.runtime.MutableState state138;
                androidx.compose.runtime.MutableState state139;
                androidx.compose.runtime.MutableState state140;
                androidx.compose.runtime.MutableState state141;
                AtomicReference reference2;
                androidx.compose.runtime.MutableState state142;
                androidx.compose.runtime.MutableState state143;
                androidx.compose.runtime.MutableState state144;
                int val67;
                androidx.compose.runtime.MutableState state145;
                kotlinx.coroutines.CoroutineScope coroutineScope1;
                Context context1;
                kotlin.jvm.functions.Function1 callback26;
                androidx.compose.runtime.MutableState state146;
                files.ArchiveWorkspace workspace4;
                androidx.compose.runtime.MutableState state147;
                // Both arms only carry the same objects under new local names; only the else arm
                // builds and stores a new ExportResultHandler.
                if (!flag46 && cached71 != empty) {
                    val63 = val62;
                    exportContract3 = exportContract1;
                    state111 = state107;
                    cached72 = cached71;
                    val64 = val58;
                    state112 = state106;
                    state113 = state108;
                    empty0 = empty;
                    text19 = text14;
                    state114 = state105;
                    text20 = value3;
                    intState10 = intState9;
                    state115 = state104;
                    state116 = state110;
                    flag47 = flag17;
                    state117 = state90;
                    detailsType4 = detailsType3;
                    state118 = state91;
                    state119 = state19;
                    state120 = state64;
                    state121 = state76;
                    state122 = state81;
                    text21 = text17;
                    state123 = state22;
                    state124 = state25;
                    state125 = state33;
                    tracker4 = tracker3;
                    state126 = state53;
                    state127 = state23;
                    state128 = state40;
                    state129 = state35;
                    state130 = state55;
                    state131 = state56;
                    state132 = state59;
                    cache3 = cache1;
                    state133 = state62;
                    intState11 = intState6;
                    state134 = state65;
                    state135 = state103;
                    state136 = state70;
                    val65 = val56;
                    queue5 = queue4;
                    state137 = state79;
                    val66 = val57;
                    state138 = state82;
                    state139 = state83;
                    state140 = state85;
                    state141 = state87;
                    reference2 = reference1;
                    state142 = state98;
                    state143 = state95;
                    state144 = state97;
                    val67 = val61;
                    state145 = state94;
                    coroutineScope1 = coroutineScope;
                    context1 = context;
                    callback26 = callback23;
                    state146 = state51;
                    workspace4 = workspace3;
                    state147 = state37;
                } else {
                    val63 = val62;
                    exportContract3 = exportContract1;
                    val64 = val58;
                    empty0 = empty;
                    text19 = text14;
                    files.ArchiveWorkspace workspace5 = workspace3;
                    state114 = state105;
                    String text22 = value3;
                    intState10 = intState9;
                    androidx.compose.runtime.MutableState state148 = state104;
                    flag47 = flag17;
                    state117 = state90;
                    detailsType4 = detailsType3;
                    state118 = state91;
                    state119 = state19;
                    state120 = state64;
                    state121 = state76;
                    state122 = state81;
                    text21 = text17;
                    state123 = state22;
                    state124 = state25;
                    state125 = state33;
                    tracker4 = tracker3;
                    state127 = state23;
                    state128 = state40;
                    state130 = state55;
                    androidx.compose.runtime.MutableState state149 = state56;
                    state132 = state59;
                    cache3 = cache1;
                    state133 = state62;
                    intState11 = intState6;
                    state134 = state65;
                    state135 = state103;
                    state136 = state70;
                    val65 = val56;
                    queue5 = queue4;
                    state137 = state79;
                    val66 = val57;
                    state138 = state82;
                    state139 = state83;
                    state140 = state85;
                    state141 = state87;
                    reference2 = reference1;
                    state143 = state95;
                    val67 = val61;
                    androidx.compose.runtime.MutableState state150;
                    androidx.compose.runtime.MutableState state151;
                    androidx.compose.runtime.MutableState state152;
                    androidx.compose.runtime.MutableState state153;
                    Context context2;
                    kotlin.jvm.functions.Function1 callback27;
                    androidx.compose.runtime.MutableState state154;
                    androidx.compose.runtime.MutableState state155;
                    // The handler gets the resolved onError, the non-blank text or null, and the
                    // title held in text19.
                    cached72 = new ExportResultHandler(workspace5, text19, callback27 = callback23, intent, text22, coroutineScope, state154 = state107, state114, state152 = state106,
                            state149, state155 = state94, state148, state153 = state108, state35, state37, state39, state53,
                            context2 = context, state110, state150 = state98, state151 = state97, handler1, state51, state47, state45);
                    callback26 = callback27;
                    text20 = text22;
                    state111 = state154;
                    state112 = state152;
                    state131 = state149;
                    state115 = state148;
                    state113 = state153;
                    state129 = state35;
                    state147 = state37;
                    state126 = state53;
                    state116 = state110;
                    state142 = state150;
                    state144 = state151;
                    state146 = state51;
                    coroutineScope1 = coroutineScope;
                    state145 = state155;
                    context1 = context2;
                    workspace4 = workspace5;
                    composer.updateRememberedValue(cached72);
                }
                kotlin.jvm.functions.Function1 callback27 = (kotlin.jvm.functions.Function1) cached72;
                Context context2 = context1;
                androidx.compose.runtime.MutableState state148 = state142;
                // The export handler is paired with the contract object through jc.e_2.G. The
                // result, launcher, is passed later to PendingActionConfirm.
                jc.f_2 launcher = jc.e_2.G(exportContract3, callback27, composer, 0);
                // A second contract with ImportResultHandler follows. Its launcher4 is handed on
                // as launcher5 to EntryDeleteAction.
                h.c_2 contract28 = new h.c_2(3);
                androidx.compose.runtime.MutableState state149 = state122;
                boolean keyChanged38 = composer.changed(state149);
                jc.f_2 launcher1 = launcher;
                androidx.compose.runtime.MutableState state150 = state140;
                boolean flag48 = keyChanged38 | composer.changed(state150) | composer.changed(text19) | composer.changedInstance(workspace4);
                androidx.compose.runtime.MutableState state151 = state150;
                androidx.compose.runtime.MutableState state152 = state141;
                boolean flag49 = flag48 | composer.changed(state152);
                androidx.compose.runtime.MutableState state153 = state152;
                androidx.compose.runtime.MutableState state154 = state117;
                boolean flag50 = flag49 | composer.changed(state154);
                androidx.compose.runtime.MutableState state155 = state154;
                boolean flag51 = flag50 | composer.changed(state132) | composer.changed(state114) | composer.changed(state129) | composer.changed(state144) | composer.changed(state147)
                        | composer.changed(state145);
                String text22 = text19;
                int val68 = val64;
                boolean flag52 = flag51 | val68 == 32 | composer.changed(text20) | composer.changedInstance(coroutineScope1) | composer.changed(state146) | composer.changed(state126) | composer.changed(state116);
                androidx.compose.runtime.MutableState state156 = state148;
                boolean flag53 = flag52 | composer.changed(state156);
                int val69 = val68;
                Context context3 = context2;
                boolean flag54 = flag53 | composer.changedInstance(context3);
                Context context4 = context3;
                boolean flag55 = flag54 | composer.changed(state47) | composer.changed(state45);
                Object cached73 = composer.rememberedValue();
                Object empty1 = empty0;
                jc.f_2 launcher3;
                Object empty3;
                androidx.compose.runtime.MutableState state157;
                androidx.compose.runtime.MutableState state158;
                h.c_2 contract29;
                androidx.compose.runtime.MutableState state159;
                androidx.compose.runtime.MutableState state160;
                androidx.compose.runtime.MutableState state161;
                Context context5;
                int val70;
                androidx.compose.runtime.MutableState state162;
                androidx.compose.runtime.MutableState state163;
                androidx.compose.runtime.MutableState state164;
                androidx.compose.runtime.MutableState state165;
                androidx.compose.runtime.MutableState state166;
                androidx.compose.runtime.MutableState state167;
                String text23;
                kotlinx.coroutines.CoroutineScope coroutineScope3;
                // As with the export handler, the reused arm keeps the remembered
                // ImportResultHandler and only renames locals.
                if (!flag55 && cached73 != empty1) {
                    launcher3 = launcher1;
                    empty3 = empty1;
                    state157 = state156;
                    state158 = state146;
                    contract29 = contract28;
                    state159 = state116;
                    state160 = state149;
                    state161 = state129;
                    context5 = context4;
                    val70 = val69;
                    state162 = state115;
                    state163 = state39;
                    state164 = state112;
                    state165 = state47;
                    state166 = state113;
                    state167 = state45;
                    text23 = text20;
                    coroutineScope3 = coroutineScope1;
                } else {
                    launcher3 = launcher1;
                    empty3 = empty1;
                    contract29 = contract28;
                    val70 = val69;
                    state162 = state115;
                    state163 = state39;
                    state164 = state112;
                    state166 = state113;
                    androidx.compose.runtime.MutableState state168;
                    androidx.compose.runtime.MutableState state169;
                    androidx.compose.runtime.MutableState state170;
                    androidx.compose.runtime.MutableState state171;
                    files.ArchiveWorkspace workspace5;
                    kotlinx.coroutines.CoroutineScope coroutineScope4;
                    Context context6;
                    androidx.compose.runtime.MutableState state172;
                    androidx.compose.runtime.MutableState state173;
                    androidx.compose.runtime.MutableState state174;
                    androidx.compose.runtime.MutableState state175;
                    androidx.compose.runtime.MutableState state176;
                    cached73 = new ImportResultHandler(workspace5 = workspace4, text22, intent, text23 = text20, coroutineScope4 = coroutineScope1, state171 = state149, state151, state153, state155,
                            state132, state175 = state114, state144, state129, state176 = state147, state145, state169 = state146,
                            state170 = state126, state174 = state116, state168 = state156, context6 = context4, state172 = state47,
                            state173 = state45);
                    coroutineScope3 = coroutineScope4;
                    state160 = state171;
                    state114 = state175;
                    state161 = state129;
                    state147 = state176;
                    state158 = state169;
                    state126 = state170;
                    state157 = state168;
                    context5 = context6;
                    state165 = state172;
                    state167 = state173;
                    workspace4 = workspace5;
                    state159 = state174;
                    composer.updateRememberedValue(cached73);
                }
                jc.f_2 launcher4 = jc.e_2.G(contract29, (kotlin.jvm.functions.Function1) cached73, composer, 8);
                // ArchiveStateSyncTask reruns when any of five keys differ: archive key, mime
                // type, the text in state43, fileSize and the counter in intState1.
                Object[] keys14 = new Object[5];
                String text24 = intent.mimeType();
                String value5 = (String) state43.getValue();
                Long boxedLong4 = fileSize;
                Integer boxedInt2 = readIntValue(intState1);
                androidx.compose.runtime.MutableState state168 = state165;
                String text25 = text21;
                keys14[0] = text25;
                keys14[1] = text24;
                keys14[2] = value5;
                keys14[3] = boxedLong4;
                keys14[4] = boxedInt2;
                androidx.compose.runtime.MutableState state169 = state162;
                boolean keyChanged39 = composer.changed(state169);
                androidx.compose.runtime.MutableState state170 = state143;
                boolean flag56 = keyChanged39 | composer.changed(state170);
                Object[] keys15 = keys14;
                androidx.compose.runtime.MutableState state171 = state138;
                boolean flag57 = flag56 | composer.changed(state171);
                androidx.compose.runtime.MutableState state172 = state171;
                androidx.compose.runtime.MutableState state173 = state121;
                boolean flag58 = flag57 | composer.changed(state173);
                androidx.compose.runtime.MutableState state174 = state173;
                androidx.compose.runtime.MutableState state175 = state139;
                boolean flag59 = flag58 | composer.changed(state175);
                androidx.compose.runtime.MutableState state176 = state175;
                boolean flag60 = flag59 | composer.changed(state127);
                androidx.compose.runtime.MutableState state177 = state124;
                boolean flag61 = flag60 | composer.changed(state177) | composer.changed(state161) | composer.changed(state147);
                androidx.compose.runtime.MutableState state178 = state177;
                androidx.compose.runtime.MutableState state179 = state163;
                boolean flag62 = flag61 | composer.changed(state179);
                androidx.compose.runtime.MutableState state180 = state179;
                ExtractionTracker tracker5 = tracker4;
                boolean flag63 = flag62 | composer.changedInstance(tracker5);
                ExtractionTracker tracker6 = tracker5;
                boolean flag64 = flag63 | composer.changed(state128) | composer.changed(state167) | composer.changed(state126) | composer.changed(state130) | composer.changed(state114)
                        | composer.changedInstance(workspace4);
                androidx.compose.runtime.MutableState state181 = state169;
                int val71 = val70;
                boolean flag65 = flag64 | val71 == 32 | composer.changed(state145);
                androidx.compose.runtime.MutableState state182 = state123;
                boolean flag66 = flag65 | composer.changed(state182) | composer.changedInstance(context5) | composer.changed(text23);
                int val72 = val71;
                AtomicReference reference3 = reference2;
                boolean flag67 = flag66 | composer.changedInstance(reference3);
                AtomicReference reference4 = reference3;
                // The details type is compared by ordinal, so a different type rebuilds the sync
                // task; val66 == 8388608 means secure's slot reports a change.
                boolean flag68 = composer.changed(detailsType4.ordinal()) | flag67;
                androidx.compose.runtime.MutableState state183 = state43;
                boolean flag69 = flag68 | composer.changed(state183) | composer.changed(state144);
                androidx.compose.runtime.MutableState state184 = state182;
                boolean flag70 = flag69 | composer.changed(state168);
                androidx.compose.runtime.MutableState state185 = state119;
                boolean flag71 = flag70 | composer.changed(state185);
                androidx.compose.runtime.MutableState state186 = state185;
                androidx.compose.runtime.MutableState state187 = state136;
                boolean flag72 = flag71 | composer.changed(state187);
                androidx.compose.runtime.MutableState state188 = state187;
                androidx.compose.runtime.MutableState state189 = state137;
                boolean flag73 = flag72 | composer.changed(state189);
                androidx.compose.runtime.MutableState state190 = state189;
                boolean flag74 = flag73 | val66 == 8388608;
                Object cached74 = composer.rememberedValue();
                Object[] keys16;
                androidx.compose.runtime.State readState;
                androidx.compose.runtime.State readState1;
                Object empty4;
                androidx.compose.runtime.MutableState state191;
                String text26;
                androidx.compose.runtime.MutableState state192;
                String text27;
                androidx.compose.runtime.MutableState state193;
                androidx.compose.runtime.MutableState state194;
                androidx.compose.runtime.MutableState state195;
                androidx.compose.runtime.MutableState state196;
                androidx.compose.runtime.MutableState state197;
                androidx.compose.runtime.MutableState state198;
                androidx.compose.runtime.MutableState state199;
                androidx.compose.runtime.MutableState state200;
                String text28;
                int val73;
                androidx.compose.runtime.MutableState state201;
                androidx.compose.runtime.MutableState state202;
                androidx.compose.runtime.MutableState state203;
                androidx.compose.runtime.MutableState state204;
                androidx.compose.runtime.MutableState state205;
                kotlinx.coroutines.CoroutineScope coroutineScope4;
                jc.f_2 launcher5;
                androidx.compose.runtime.MutableState state206;
                androidx.compose.runtime.MutableState state207;
                androidx.compose.runtime.MutableState state208;
                androidx.compose.runtime.MutableState state209;
                androidx.compose.runtime.MutableState state210;
                files.ArchiveWorkspace workspace5;
                androidx.compose.runtime.MutableState state211;
                // The remembered task is kept unless a dependency changed or the slot holds the
                // empty marker; the fall-through below builds a new task and stores it.
                syncCache: {
                    if (!flag74) {
                        Object empty5 = empty3;
                        if (cached74 != empty5) {
                            keys16 = keys15;
                            readState = state172;
                            readState1 = state174;
                            empty4 = empty5;
                            state191 = state183;
                            text26 = text23;
                            state192 = state126;
                            text27 = text25;
                            state193 = state114;
                            state194 = state161;
                            state195 = state147;
                            state196 = state144;
                            state197 = state170;
                            state198 = state145;
                            state199 = state159;
                            state200 = state155;
                            text28 = text22;
                            val73 = val72;
                            state201 = state184;
                            state202 = state178;
                            state203 = state181;
                            state204 = state180;
                            state205 = state168;
                            coroutineScope4 = coroutineScope3;
                            launcher5 = launcher4;
                            state206 = state160;
                            state207 = state151;
                            state208 = state153;
                            state209 = state157;
                            state210 = state132;
                            workspace5 = workspace4;
                            state211 = state167;
                            break syncCache;
                        }
                        empty3 = empty5;
                    }
                    keys16 = keys15;
                    state191 = state183;
                    String text29 = text23;
                    Context context6 = context5;
                    text27 = text25;
                    state193 = state114;
                    state198 = state145;
                    state199 = state159;
                    state200 = state155;
                    text28 = text22;
                    val73 = val72;
                    coroutineScope4 = coroutineScope3;
                    launcher5 = launcher4;
                    state206 = state160;
                    state207 = state151;
                    state208 = state153;
                    state209 = state157;
                    state210 = state132;
                    empty4 = empty3;
                    androidx.compose.runtime.MutableState state212;
                    androidx.compose.runtime.MutableState state213;
                    androidx.compose.runtime.MutableState state214;
                    androidx.compose.runtime.MutableState state215;
                    androidx.compose.runtime.MutableState state216;
                    androidx.compose.runtime.MutableState state217;
                    androidx.compose.runtime.MutableState state218;
                    files.ArchiveWorkspace workspace6;
                    androidx.compose.runtime.MutableState state219;
                    androidx.compose.runtime.MutableState state220;
                    androidx.compose.runtime.MutableState state221;
                    // The sync task captures the tracker, the AtomicReference, workspace, context,
                    // intent, details type and secure flag along with many holders.
                    ArchiveStateSyncTask syncTask = new ArchiveStateSyncTask(tracker6, state215 = state181, state170, state217 = state172, state221 = state174, state176, state127,
                            state214 = state178, state161, state147, state220 = state180, state128, state167, state218 = state126, state130,
                            state193, context6, intent, workspace6 = workspace4, text29, reference4, state198, state213 = state184, detailsType4, state191,
                            state219 = state144, secure, state216 = state168, state212 = state186, state188, state190, null);
                    readState = state217;
                    readState1 = state221;
                    state202 = state214;
                    state194 = state161;
                    state195 = state147;
                    state204 = state220;
                    state211 = state167;
                    context5 = context6;
                    state201 = state213;
                    state196 = state219;
                    state205 = state216;
                    state186 = state212;
                    state203 = state215;
                    state197 = state170;
                    state192 = state218;
                    workspace5 = workspace6;
                    text26 = text29;
                    composer.updateRememberedValue(syncTask);
                    cached74 = syncTask;
                }
                f1.t_2.j(keys16, (kotlin.jvm.functions.Function2) cached74, composer);
                String text29 = text27;
                boolean keyChanged40 = composer.changed(text29);
                Object cached75 = composer.rememberedValue();
                Object empty5 = empty4;
                // state212 starts null per archive key and is shared between ImportHandler and the
                // message dialog's save path.
                if (keyChanged40 || cached75 == empty5) {
                    cached75 = f1.t_2.F(null);
                    composer.updateRememberedValue(cached75);
                }
                androidx.compose.runtime.MutableState state212 = (androidx.compose.runtime.MutableState) cached75;
                // ImportHandler gets the scope, context, intent and counter. Its launcher6 reaches
                // SaveAction as launcher9 when the message dialog offers saving.
                h.c_2 contract30 = new h.c_2(0);
                boolean keyChanged41 = composer.changed(state212);
                androidx.compose.runtime.MutableState state213 = state199;
                boolean flag75 = keyChanged41 | composer.changed(state213);
                androidx.compose.runtime.MutableState state214 = state209;
                boolean flag76 = flag75 | composer.changed(state214) | composer.changed(state201);
                kotlinx.coroutines.CoroutineScope coroutineScope5 = coroutineScope4;
                boolean flag77 = flag76 | composer.changedInstance(coroutineScope5) | composer.changedInstance(context5);
                androidx.compose.runtime.MutableState state215 = state203;
                String text30 = text29;
                int val74 = val73;
                androidx.compose.runtime.MutableIntState intState12 = intState1;
                boolean flag78 = flag77 | val74 == 32 | composer.changed(intState12) | composer.changed(state197) | composer.changed(state196);
                Object cached76 = composer.rememberedValue();
                h.c_2 contract31;
                Object cached77;
                kotlinx.coroutines.CoroutineScope coroutineScope6;
                int val75;
                if (!flag78 && cached76 != empty5) {
                    contract31 = contract30;
                    cached77 = cached76;
                    coroutineScope6 = coroutineScope5;
                    val75 = val74;
                } else {
                    contract31 = contract30;
                    val75 = val74;
                    androidx.compose.runtime.MutableState state216;
                    androidx.compose.runtime.MutableState state217;
                    androidx.compose.runtime.MutableState state218;
                    cached77 = new imports.ImportHandler(coroutineScope6 = coroutineScope5, state212, state218 = state213, state216 = state214, state201, context5, intent, intState12,
                            state217 = state196, state197);
                    state213 = state218;
                    state196 = state217;
                    state214 = state216;
                    composer.updateRememberedValue(cached77);
                }
                jc.f_2 launcher6 = jc.e_2.G(contract31, (kotlin.jvm.functions.Function1) cached77, composer, 0);
                // PickerHandler is rebuilt when onSelect's slot reads 536870912 or a captured
                // holder, queue, counter, workspace or title changes; its launcher8 goes to
                // ArchiveContent.
                h.c_2 contract32 = new h.c_2(0);
                androidx.compose.runtime.MutableState state216 = state118;
                boolean flag79 = composer.changed(state216) | composer.changedInstance(workspace5);
                String text31 = text28;
                boolean flag80 = flag79 | composer.changed(text31) | composer.changedInstance(coroutineScope6) | composer.changedInstance(context5) | composer.changed(state213) | composer.changed(state214);
                androidx.compose.runtime.MutableState state217 = state135;
                boolean flag81 = flag80 | composer.changed(state217);
                jc.f_2 launcher7 = launcher6;
                androidx.compose.runtime.MutableIntState intState13 = intState10;
                boolean flag82 = flag81 | composer.changed(intState13);
                androidx.compose.runtime.MutableIntState intState14 = intState13;
                boolean flag83 = flag82 | composer.changed(state215);
                OperationQueue queue6 = queue5;
                boolean flag84 = flag83 | composer.changedInstance(queue6);
                OperationQueue queue7 = queue6;
                kotlinx.coroutines.CoroutineScope coroutineScope7 = coroutineScope6;
                int val76 = val63;
                boolean flag85 = flag84 | val76 == 536870912 | composer.changed(state196);
                Object cached78 = composer.rememberedValue();
                androidx.compose.runtime.MutableState state218;
                androidx.compose.runtime.MutableState state219;
                String text32;
                androidx.compose.runtime.MutableState state220;
                files.ArchiveWorkspace workspace6;
                androidx.compose.runtime.MutableState state221;
                OperationQueue queue8;
                androidx.compose.runtime.MutableIntState intState15;
                if (!flag85 && cached78 != empty5) {
                    state218 = state216;
                    state219 = state214;
                    text32 = text31;
                    state220 = state217;
                    workspace6 = workspace5;
                    state221 = state215;
                    queue8 = queue7;
                    intState15 = intState14;
                } else {
                    androidx.compose.runtime.MutableIntState intState16;
                    androidx.compose.runtime.MutableState state222;
                    androidx.compose.runtime.MutableState state223;
                    files.ArchiveWorkspace workspace7;
                    OperationQueue queue9;
                    cached78 = new pickers.PickerHandler(workspace7 = workspace5, text32 = text31, coroutineScope7, state218 = state216, context5, state213, state222 = state214,
                            state223 = state217, intState16 = intState14, state215, queue9 = queue7, callback12, state196);
                    workspace6 = workspace7;
                    state219 = state222;
                    state220 = state223;
                    intState15 = intState16;
                    state221 = state215;
                    queue8 = queue9;
                    composer.updateRememberedValue(cached78);
                }
                jc.f_2 launcher8 = jc.e_2.G(contract32, (kotlin.jvm.functions.Function1) cached78, composer, 0);
                // ClipboardSyncTask reruns when the archive key, the clipboard object, the
                // intent's uri or display name, or showHidden differ.
                Object[] keys17 = new Object[5];
                EntryClipboard value6 = (EntryClipboard) state220.getValue();
                String text33 = intent.uri();
                String text34 = intent.displayName();
                androidx.compose.runtime.MutableState state222 = state212;
                Boolean boxed9 = showHidden;
                androidx.compose.runtime.MutableState state223 = state213;
                String text35 = text30;
                keys17[0] = text35;
                keys17[1] = value6;
                keys17[2] = text33;
                keys17[3] = text34;
                keys17[4] = boxed9;
                Object[] keys18 = keys17;
                int val77 = val65;
                int val78 = val77 & 0x380000;
                files.EntryCache cache4 = cache3;
                // Rebuilt when showHidden's slot reads 1048576, intent's slot reads 32, or the
                // cache, workspace, file, context or a captured holder changes.
                boolean flag86 = val78 == 1048576 | composer.changedInstance(cache4) | composer.changed(state220);
                files.EntryCache cache5 = cache4;
                String text36 = text35;
                int val79 = val75;
                boolean flag87 = flag86 | val79 == 32 | composer.changedInstance(context5) | composer.changedInstance(workspace6) | composer.changedInstance(file) | composer.changed(state221);
                files.ArchiveWorkspace workspace7 = workspace6;
                Object cached79 = composer.rememberedValue();
                files.ArchiveWorkspace workspace8;
                if (!flag87 && cached79 != empty5) {
                    workspace8 = workspace7;
                } else {
                    files.ArchiveWorkspace workspace9;
                    cached79 = new ClipboardSyncTask(showHidden, cache5, intent, context5, state220, workspace9 = workspace7, file, state221, null);
                    workspace8 = workspace9;
                    composer.updateRememberedValue(cached79);
                }
                f1.t_2.j(keys18, (kotlin.jvm.functions.Function2) cached79, composer);
                Boolean boxed10 = showHidden;
                Integer boxedInt3 = val51;
                Boolean boxed11 = boxed10;
                int val80 = val78;
                int val81;
                // ShowHiddenTask depends on showHidden, startIndex (8388608), onChange (32 in
                // changed1), onBack (4 in changed1), intent and onSelect (536870912), plus the
                // captured holders, queue, counter, workspace, context and file.
                boolean flag88 = val78 == 1048576 | ((val81 = val67) & 0x1c00000) == 8388608 | composer.changed(state133) | composer.changed(state221);
                Integer boxedInt4 = boxedInt3;
                boolean flag89 = flag88 | (val77 & 0x70) == 32 | composer.changed(state196) | composer.changed(state220) | val79 == 32 | (val77 & 0xe) == 4
                        | composer.changedInstance(workspace8) | composer.changedInstance(context5) | composer.changedInstance(file) | composer.changedInstance(queue8) | composer.changed(intState15) | val76 == 536870912;
                Object cached80 = composer.rememberedValue();
                Boolean boxed12;
                int val82;
                Integer boxedInt5;
                int val83;
                int val84;
                Object cached81;
                androidx.compose.runtime.MutableState state224;
                Object empty6;
                androidx.compose.runtime.MutableState state225;
                jc.f_2 launcher9;
                androidx.compose.runtime.MutableState state226;
                String text37;
                String text38;
                ExtractionTracker tracker7;
                androidx.compose.runtime.MutableState state227;
                androidx.compose.runtime.MutableState state228;
                androidx.compose.runtime.MutableState state229;
                int val85;
                androidx.compose.runtime.MutableState state230;
                int val86;
                androidx.compose.runtime.MutableState state231;
                androidx.compose.runtime.MutableState state232;
                androidx.compose.runtime.MutableState state233;
                kotlinx.coroutines.CoroutineScope coroutineScope8;
                files.ArchiveWorkspace workspace9;
                if (!flag89 && cached80 != empty5) {
                    boxed12 = boxed11;
                    val82 = val80;
                    boxedInt5 = boxedInt4;
                    val83 = val76;
                    val84 = val79;
                    cached81 = cached80;
                    state224 = state197;
                    empty6 = empty5;
                    state225 = state193;
                    launcher9 = launcher7;
                    state226 = state222;
                    text37 = text32;
                    text38 = text36;
                    tracker7 = tracker6;
                    state227 = state211;
                    state228 = state194;
                    state229 = state195;
                    val85 = val77;
                    state230 = state219;
                    val86 = val81;
                    state231 = state127;
                    state232 = state128;
                    state233 = state223;
                    coroutineScope8 = coroutineScope7;
                    workspace9 = workspace8;
                } else {
                    int val87 = val76;
                    androidx.compose.runtime.MutableState state234 = state221;
                    boxed12 = boxed11;
                    val82 = val80;
                    boxedInt5 = boxedInt4;
                    state225 = state193;
                    val84 = val79;
                    Context context6 = context5;
                    state224 = state197;
                    empty6 = empty5;
                    launcher9 = launcher7;
                    state226 = state222;
                    text37 = text32;
                    text38 = text36;
                    tracker7 = tracker6;
                    state227 = state211;
                    state228 = state194;
                    state229 = state195;
                    val85 = val77;
                    state230 = state219;
                    val86 = val81;
                    state231 = state127;
                    state232 = state128;
                    val83 = val87;
                    state233 = state223;
                    coroutineScope8 = coroutineScope7;
                    files.ArchiveWorkspace workspace10;
                    androidx.compose.runtime.MutableIntState intState16;
                    cached81 = new tasks.ShowHiddenTask(showHidden, val51, callback22, intent, action7, state133, state234, state196, state220, workspace10 = workspace8, context6,
                            file, queue8, callback12, intState16 = intState15, null);
                    state221 = state234;
                    workspace9 = workspace10;
                    context5 = context6;
                    intState15 = intState16;
                    composer.updateRememberedValue(cached81);
                }
                kotlin.jvm.functions.Function2 handler7 = (kotlin.jvm.functions.Function2) cached81;
                String text39 = text38;
                // The task reruns when the archive key, showHidden or the resolved startIndex
                // differ.
                f1.t_2.h(text39, boxed12, boxedInt5, handler7, composer);
                // ModeChangeTask takes the resolved mode in val52 and is rebuilt when showHidden,
                // mode (67108864 in dirty's mode slot) or onSelect change, or its holders, queue
                // or counter are replaced.
                Integer boxedInt6 = val52;
                Boolean boxed13 = showHidden;
                int val87 = val82;
                int val88 = val86;
                androidx.compose.runtime.MutableState state234 = state120;
                boolean flag90 = val87 == 1048576 | (val88 & 0xe000000) == 67108864 | composer.changed(state234) | composer.changed(state220)
                        | composer.changedInstance(queue8) | composer.changed(intState15);
                androidx.compose.runtime.MutableIntState intState16 = intState15;
                int val89 = val83;
                boolean flag91 = flag90 | val89 == 536870912;
                Object cached82 = composer.rememberedValue();
                Object empty7;
                androidx.compose.runtime.MutableIntState intState17;
                OperationQueue queue9;
                modeCache: {
                    if (!flag91) {
                        empty7 = empty6;
                        if (cached82 != empty7) {
                            intState17 = intState16;
                            queue9 = queue8;
                            break modeCache;
                        }
                    } else {
                        empty7 = empty6;
                    }
                    OperationQueue queue10;
                    cached82 = new jobs.ModeChangeTask(showHidden, val52, queue10 = queue8, callback12, state234, state220, intState16, null);
                    queue9 = queue10;
                    intState17 = intState16;
                    composer.updateRememberedValue(cached82);
                }
                // Keyed on the archive key, mode and showHidden, so changing the mode alone reruns
                // the task without touching the show-hidden task.
                f1.t_2.h(text39, boxedInt6, boxed13, (kotlin.jvm.functions.Function2) cached82, composer);
                // The first handler is enabled while ie.m_2.q1 is false for state125's value.
                boolean flag92 = !ie.m_2.q1((String) state125.getValue());
                androidx.compose.runtime.MutableState state235 = state125;
                boolean keyChanged42 = composer.changed(state235);
                androidx.compose.runtime.MutableState state236 = state231;
                boolean flag93 = keyChanged42 | composer.changed(state236);
                Object cached83 = composer.rememberedValue();
                if (flag93 || cached83 == empty7) {
                    cached83 = new dialogs.BackCallbacks(24, state235, state236);
                    composer.updateRememberedValue(cached83);
                }
                ce.b_2.a(flag92, (kotlin.jvm.functions.Function0) cached83, composer, 0, 0);
                // The second handler is enabled only when q1 holds for state125's value and fails
                // for state15's value. When both handlers are enabled the later registration is
                // the one that runs in Compose; here the two conditions cannot both be true.
                boolean flag94 = ie.m_2.q1((String) state235.getValue()) && !ie.m_2.q1((String) state15.getValue());
                androidx.compose.runtime.MutableState state237 = state15;
                boolean flag95 = composer.changed(state237) | composer.changed(state236);
                Object cached84 = composer.rememberedValue();
                if (flag95 || cached84 == empty7) {
                    cached84 = new dialogs.BackCallbacks(25, state237, state236);
                    composer.updateRememberedValue(cached84);
                }
                ce.b_2.a(flag94, (kotlin.jvm.functions.Function0) cached84, composer, 0, 0);
                // ExtractAction is rebuilt when the title, workspace, tracker, scope, context or
                // any captured holder changes, and it reaches EntryListTask, ArchiveContent and
                // EntryCallbacks.
                boolean keyChanged43 = composer.changed(state221);
                String text40 = text37;
                boolean flag96 = keyChanged43 | composer.changed(text40) | composer.changedInstance(workspace9);
                ExtractionTracker tracker8 = tracker7;
                boolean flag97 = flag96 | composer.changedInstance(tracker8);
                androidx.compose.runtime.MutableState state238 = state235;
                kotlinx.coroutines.CoroutineScope coroutineScope9 = coroutineScope8;
                boolean flag98 = flag97 | composer.changedInstance(coroutineScope9);
                kotlinx.coroutines.CoroutineScope coroutineScope10 = coroutineScope9;
                androidx.compose.runtime.MutableState state239 = state233;
                boolean flag99 = flag98 | composer.changed(state239);
                androidx.compose.runtime.MutableState state240 = state239;
                androidx.compose.runtime.MutableState state241 = state230;
                boolean flag100 = flag99 | composer.changed(state241);
                androidx.compose.runtime.MutableState state242 = state241;
                androidx.compose.runtime.MutableState state243 = state232;
                boolean flag101 = flag100 | composer.changed(state243);
                androidx.compose.runtime.MutableState state244 = state243;
                androidx.compose.runtime.MutableState state245 = state228;
                boolean flag102 = flag101 | composer.changed(state245);
                androidx.compose.runtime.MutableState state246 = state245;
                androidx.compose.runtime.MutableState state247 = state229;
                boolean flag103 = flag102 | composer.changed(state247) | composer.changedInstance(context5) | composer.changed(state196);
                androidx.compose.runtime.MutableState state248 = state247;
                Object cached85 = composer.rememberedValue();
                String text41;
                if (!flag103 && cached85 != empty7) {
                    text41 = text40;
                } else {
                    String text42;
                    cached85 = new ui.ExtractAction(text42 = text40, workspace9, tracker8, coroutineScope10, state221, state240, state242, state244, state246, state248,
                            context5, state196);
                    text41 = text42;
                    composer.updateRememberedValue(cached85);
                }
                kotlin.jvm.functions.Function1 callback33 = (kotlin.jvm.functions.Function1) cached85;
                // EntryListTask reruns when any of seven keys differ: archive key, initialEntry,
                // position, current list, the text in state224, the flag read from state225, and
                // showHidden.
                Object[] keys19 = new Object[7];
                Integer boxedInt7 = val50;
                List value7 = (List) state221.getValue();
                String value8 = (String) state224.getValue();
                Boolean boxed14 = readBooleanValue(state225);
                Boolean boxed15 = showHidden;
                String text42 = text39;
                keys19[0] = text42;
                keys19[1] = text7;
                keys19[2] = boxedInt7;
                keys19[3] = value7;
                keys19[4] = value8;
                keys19[5] = boxed14;
                keys19[6] = boxed15;
                String text43 = text42;
                int val90 = val85;
                Object[] keys20 = keys19;
                // Dependencies: initialEntry (256), showHidden (1048576), position (2048),
                // onPosition (16384), the readOnly value, the extract callback, context and the
                // captured holders.
                boolean flag104 = (val90 & 0x380) == 256 | val87 == 1048576 | (val90 & 0x1c00) == 2048 | composer.changed(intState11)
                        | composer.changed(state221);
                androidx.compose.runtime.MutableState state249 = state224;
                boolean flag105 = flag104 | composer.changed(state249);
                int val91 = val87;
                boolean flag106 = flag47;
                boolean flag107 = flag105 | (val90 & 0xe000) == 16384 | composer.changed(flag106) | composer.changedInstance(context5) | composer.changed(state196);
                androidx.compose.runtime.MutableState state250 = state225;
                boolean flag108 = flag107 | composer.changed(state250) | composer.changed(callback33) | composer.changed(state237);
                kotlin.jvm.functions.Function1 callback34 = callback33;
                Object cached86 = composer.rememberedValue();
                Object[] keys21;
                int val92;
                androidx.compose.runtime.MutableState state251;
                Object empty8;
                files.ArchiveWorkspace workspace10;
                androidx.compose.runtime.MutableState state252;
                androidx.compose.runtime.MutableState state253;
                int val93;
                int val94;
                androidx.compose.runtime.MutableState state254;
                androidx.compose.runtime.MutableState state255;
                String text44;
                int val95;
                boolean flag109;
                androidx.compose.runtime.MutableState state256;
                androidx.compose.runtime.MutableState state257;
                if (!flag108 && cached86 != empty7) {
                    keys21 = keys20;
                    val92 = val91;
                    state251 = state238;
                    empty8 = empty7;
                    workspace10 = workspace9;
                    state252 = state196;
                    state253 = state220;
                    val93 = val90;
                    val94 = val89;
                    state254 = state236;
                    state255 = state237;
                    text44 = text41;
                    val95 = val88;
                    flag109 = flag106;
                    state256 = state250;
                    state257 = state249;
                } else {
                    state254 = state236;
                    keys21 = keys20;
                    val92 = val91;
                    state251 = state238;
                    empty8 = empty7;
                    workspace10 = workspace9;
                    state253 = state220;
                    val93 = val90;
                    val94 = val89;
                    text44 = text41;
                    val95 = val88;
                    androidx.compose.runtime.MutableState state258;
                    androidx.compose.runtime.MutableState state259;
                    androidx.compose.runtime.MutableState state260;
                    EntryListTask listTask = new EntryListTask(showHidden, text7, val50, callback21, flag109 = flag106, context5, callback34, intState11, state258 = state221,
                            state257 = state249, state260 = state196, state259 = state250, state255 = state237, null);
                    state252 = state260;
                    state256 = state259;
                    state221 = state258;
                    composer.updateRememberedValue(listTask);
                    cached86 = listTask;
                }
                f1.t_2.j(keys21, (kotlin.jvm.functions.Function2) cached86, composer);
                // VisibleEntriesTask is rebuilt when the list or clipboard holders change and is
                // given the current list and clipboard. The resulting state259 is what
                // ArchiveContent receives and what the move dialog reads extensions from.
                List value9 = (List) state221.getValue();
                EntryClipboard value10 = (EntryClipboard) state253.getValue();
                boolean keyChanged44 = composer.changed(state221);
                androidx.compose.runtime.MutableState state258 = state253;
                boolean flag110 = keyChanged44 | composer.changed(state258);
                Object cached87 = composer.rememberedValue();
                Object empty9;
                visibleCache: {
                    if (!flag110) {
                        empty9 = empty8;
                        if (cached87 != empty9) {
                            break visibleCache;
                        }
                    } else {
                        empty9 = empty8;
                    }
                    cached87 = new VisibleEntriesTask(state221, state258, null, 0);
                    composer.updateRememberedValue(cached87);
                }
                androidx.compose.runtime.MutableState state259 = f1.t_2.J(null, value9, value10, (kotlin.jvm.functions.Function2) cached87, composer, 518);
                boolean flag111;
                androidx.compose.runtime.State readState3;
                Object empty10;
                files.ArchiveWorkspace workspace11;
                androidx.compose.runtime.MutableState state260;
                androidx.compose.runtime.MutableState state261;
                androidx.compose.runtime.MutableState state262;
                androidx.compose.runtime.MutableState state263;
                androidx.compose.runtime.MutableState state264;
                Number number;
                androidx.compose.runtime.MutableState state265;
                String text45;
                kotlin.jvm.functions.Function1 callback35;
                String text46;
                androidx.compose.runtime.MutableState state266;
                kotlinx.coroutines.CoroutineScope coroutineScope11;
                boolean flag112;
                String text47;
                androidx.compose.runtime.MutableState state267;
                androidx.compose.runtime.MutableState state268;
                androidx.compose.runtime.MutableState state269;
                androidx.compose.runtime.MutableState state270;
                // A pending message replaces the archive content with a message dialog.
                if ((String) state257.getValue() != null) {
                    // The message branch replaces the content sheet; value11 is read again after
                    // the null test.
                    composer.startReplaceGroup(848692798);
                    String value11 = (String) state257.getValue();
                    ae.l_2.d(value11);
                    String text48 = intent.mimeType();
                    boolean flag113 = isFlagSet(state186);
                    files.ArchiveWorkspace workspace12;
                    androidx.compose.runtime.State readState4;
                    String text49;
                    kotlin.jvm.functions.Function0 action8;
                    // Saving is offered only while state17's flag is true; SaveAction is rebuilt
                    // when its holder, title, workspace or launcher changes, and otherwise the
                    // dialog gets null.
                    if ((Boolean) readState1.getValue()) {
                        composer.startReplaceGroup(848894329);
                        androidx.compose.runtime.MutableState state271 = state226;
                        boolean keyChanged45 = composer.changed(state271);
                        flag111 = false;
                        String text50 = text44;
                        boolean flag114 = keyChanged45 | composer.changed(text50);
                        workspace12 = workspace10;
                        boolean flag115 = flag114 | composer.changedInstance(workspace12);
                        readState4 = state259;
                        boolean flag116 = flag115 | composer.changed(launcher9);
                        Object cached88 = composer.rememberedValue();
                        if (!flag116 && cached88 != empty9) {
                            text49 = text50;
                        } else {
                            String text51;
                            cached88 = new ui.SaveAction(text51 = text50, state271, workspace12, launcher9, 4);
                            text49 = text51;
                            composer.updateRememberedValue(cached88);
                        }
                        action8 = (kotlin.jvm.functions.Function0) cached88;
                        composer.endReplaceGroup();
                    } else {
                        readState4 = state259;
                        flag111 = false;
                        text49 = text44;
                        workspace12 = workspace10;
                        composer.startReplaceGroup(849347269);
                        composer.endReplaceGroup();
                        action8 = null;
                    }
                    androidx.compose.runtime.MutableState state271;
                    kotlin.jvm.functions.Function0 action9;
                    // The second action is present only while state16's flag is true; otherwise
                    // MessageDialog receives null for it.
                    if ((Boolean) readState.getValue()) {
                        composer.startReplaceGroup(849410758);
                        state271 = state227;
                        boolean keyChanged45 = composer.changed(state271);
                        Object cached88 = composer.rememberedValue();
                        if (keyChanged45 || cached88 == empty9) {
                            cached88 = new StateActions(6, state271);
                            composer.updateRememberedValue(cached88);
                        }
                        action9 = (kotlin.jvm.functions.Function0) cached88;
                        composer.endReplaceGroup();
                    } else {
                        state271 = state227;
                        composer.startReplaceGroup(849483174);
                        composer.endReplaceGroup();
                        action9 = null;
                    }
                    MessageDialog(value11, text48, flag113, action8, action9, composer, 0);
                    composer.endReplaceGroup();
                    readState3 = readState4;
                    empty10 = empty9;
                    workspace11 = workspace12;
                    state260 = state256;
                    state261 = state221;
                    state262 = state255;
                    state263 = state205;
                    state264 = state198;
                    number = null;
                    state265 = state191;
                    text45 = text26;
                    callback35 = callback34;
                    text46 = text49;
                    state266 = state8;
                    coroutineScope11 = coroutineScope10;
                    flag112 = flag39;
                    text47 = text15;
                    state267 = state252;
                    state268 = state254;
                    state269 = state202;
                    state270 = state271;
                } else {
                    // flag111 is false on both paths; it is only combined later into the move
                    // dialog's cache test, where it never adds a dependency.
                    flag111 = false;
                    composer.startReplaceGroup(850096757);
                    boolean flag113 = secure && !embedded;
                    empty10 = empty9;
                    boolean flag114;
                    Context context6;
                    androidx.compose.runtime.MutableState state271;
                    androidx.compose.runtime.MutableState state272;
                    androidx.compose.runtime.MutableState state273;
                    androidx.compose.runtime.MutableState state274;
                    androidx.compose.runtime.MutableState state275;
                    androidx.compose.runtime.MutableState state276;
                    androidx.compose.runtime.MutableState state277;
                    androidx.compose.runtime.MutableState state278;
                    String text48;
                    androidx.compose.runtime.MutableState state279;
                    kotlinx.coroutines.CoroutineScope coroutineScope12;
                    String text49;
                    androidx.compose.runtime.MutableState state280;
                    androidx.compose.runtime.MutableState state281;
                    androidx.compose.runtime.MutableState state282;
                    androidx.compose.runtime.MutableState state283;
                    androidx.compose.runtime.MutableState state284;
                    files.ArchiveWorkspace workspace12;
                    androidx.compose.runtime.MutableState state285;
                    boolean flag115;
                    // ArchiveContent receives the lock flag, filter, launchers, queue, counter,
                    // onSelect and nearly every per-archive holder; it is rebuilt on every
                    // composition of this branch and wrapped under key 217257196.
                    ArchiveContent content = new ArchiveContent(flag114 = flag109, flag15, secure, state257, state284 = state259, state73, state1, flag115 = flag39, filter,
                            state251, state11, state273 = state255, text43, intent, showHidden, handler5, workspace12 = workspace10, state277 = state198,
                            state278 = state191, state282 = state254, state12, state283 = state202, state9, embedded, state279 = state8,
                            state271 = state258, state281 = state252, text48 = text44, text26, coroutineScope12 = coroutineScope10, context6 = context5,
                            state275 = state240, state280 = state242, state276 = state205, state274 = state227, onAction, state285 = state256,
                            state130, callback34, state131, state246, state248, state158, state192, state272 = state221, queue9, intState17, callback12,
                            state218, launcher8, text49 = text15, state204, state96);
                    state262 = state273;
                    workspace11 = workspace12;
                    state265 = state278;
                    state268 = state282;
                    state266 = state279;
                    state258 = state271;
                    state267 = state281;
                    text46 = text48;
                    text45 = text26;
                    coroutineScope11 = coroutineScope12;
                    context5 = context6;
                    androidx.compose.runtime.MutableState state286 = state275;
                    androidx.compose.runtime.MutableState state287 = state280;
                    state270 = state274;
                    state260 = state285;
                    callback35 = callback34;
                    state261 = state272;
                    text47 = text49;
                    readState3 = state284;
                    flag112 = flag115;
                    state264 = state277;
                    state269 = state283;
                    flag109 = flag114;
                    state263 = state276;
                    androidx.compose.runtime.internal.ComposableLambda contentLambda = p1.l_2.d(217257196, content, composer);
                    state240 = state286;
                    state242 = state287;
                    number = null;
                    Sheets.ModalSheet(flag113, null, contentLambda, composer, 384);
                    composer.endReplaceGroup();
                }
                // A progress value is shown only when it is non-null, readOnly is false,
                // showHidden and embedded are both true, and state9's list is not empty; otherwise
                // number stays null and no progress dialog appears.
                Number number1 = readProgress(state266);
                if (number1 != null && !flag112 && showHidden && embedded && !((List) state9.getValue()).isEmpty()) {
                    number = number1;
                }
                androidx.compose.runtime.MutableState state271;
                boolean flag113;
                androidx.compose.runtime.MutableState state272;
                androidx.compose.runtime.MutableState state273;
                androidx.compose.runtime.MutableState state274;
                files.ArchiveWorkspace workspace12;
                androidx.compose.runtime.MutableState state275;
                String text48;
                androidx.compose.runtime.MutableState state276;
                androidx.compose.runtime.MutableState state277;
                androidx.compose.runtime.MutableState state278;
                androidx.compose.runtime.MutableIntState intState18;
                androidx.compose.runtime.MutableState state279;
                androidx.compose.runtime.MutableState state280;
                androidx.compose.runtime.MutableState state281;
                androidx.compose.runtime.MutableState state282;
                androidx.compose.runtime.MutableState state283;
                OperationQueue queue10;
                androidx.compose.runtime.MutableState state284;
                androidx.compose.runtime.MutableState state285;
                int val96;
                int val97;
                int val98;
                Object empty11;
                Context context6;
                kotlinx.coroutines.CoroutineScope coroutineScope12;
                String text49;
                // The no-progress path still opens an empty group so the dialogs after it keep a
                // fixed position.
                if (number == null) {
                    composer.startReplaceGroup(867465963);
                    composer.endReplaceGroup();
                    state271 = state262;
                    flag113 = flag109;
                    state272 = state268;
                    state273 = state269;
                    state274 = state258;
                    workspace12 = workspace11;
                    state275 = state267;
                    text48 = text45;
                    state276 = state264;
                    state277 = state260;
                    state278 = state240;
                    intState18 = intState17;
                    state279 = state263;
                    state280 = state265;
                    state281 = state270;
                    state282 = state246;
                    state283 = state248;
                    queue10 = queue9;
                    state284 = state242;
                    state285 = state130;
                    val96 = val84;
                    val97 = val95;
                    val98 = val92;
                    empty11 = empty10;
                    context6 = context5;
                    coroutineScope12 = coroutineScope11;
                    text49 = text46;
                } else {
                    composer.startReplaceGroup(867465964);
                    int intValue = number.intValue();
                    List value11 = (List) state9.getValue();
                    int val99;
                    // ProgressAction is rebuilt when readOnly compares unequal, showHidden
                    // (1048576), embedded (536870912 in changed1), intent (32) or onAction (2048
                    // in dirty) change, or a captured holder, scope or workspace is replaced.
                    boolean flag114 = composer.changed(flag109) | (val99 = val92) == 1048576 | (val93 & 0x70000000) == 536870912
                            | composer.changed(state269) | composer.changed(state258) | composer.changed(state268) | composer.changed(state267) | composer.changed(text46) | composer.changedInstance(workspace11);
                    String text50 = text46;
                    int val100 = val84;
                    boolean flag115 = flag114 | val100 == 32 | composer.changed(text45) | composer.changed(state264) | composer.changedInstance(coroutineScope11) | composer.changedInstance(context5)
                            | composer.changed(state240) | composer.changed(state242);
                    androidx.compose.runtime.MutableState state286 = state263;
                    boolean flag116 = flag115 | composer.changed(state286) | composer.changed(state270);
                    androidx.compose.runtime.MutableState state287 = state266;
                    int val101;
                    boolean flag117 = flag116 | ((val101 = val95) & 0x1c00) == 2048 | composer.changed(state287);
                    Object cached88 = composer.rememberedValue();
                    Object empty12;
                    androidx.compose.runtime.MutableState state288;
                    androidx.compose.runtime.MutableState state289;
                    androidx.compose.runtime.MutableState state290;
                    kotlinx.coroutines.CoroutineScope coroutineScope13;
                    int val102;
                    boolean flag118;
                    androidx.compose.runtime.MutableState state291;
                    files.ArchiveWorkspace workspace13;
                    progressCache: {
                        Object empty13;
                        if (!flag117) {
                            empty13 = empty10;
                            if (cached88 != empty13) {
                                state271 = state262;
                                val98 = val99;
                                empty12 = empty13;
                                state288 = state287;
                                state289 = state286;
                                state290 = state267;
                                coroutineScope13 = coroutineScope11;
                                text48 = text45;
                                val96 = val100;
                                state277 = state260;
                                text49 = text50;
                                intState18 = intState17;
                                state280 = state265;
                                state282 = state246;
                                state283 = state248;
                                queue10 = queue9;
                                val102 = val101;
                                state285 = state130;
                                flag118 = flag109;
                                state291 = state268;
                                workspace13 = workspace11;
                                break progressCache;
                            }
                        } else {
                            empty13 = empty10;
                        }
                        androidx.compose.runtime.MutableState state292 = state258;
                        kotlinx.coroutines.CoroutineScope coroutineScope14 = coroutineScope11;
                        androidx.compose.runtime.MutableState state293 = state267;
                        state271 = state262;
                        val98 = val99;
                        empty12 = empty13;
                        val96 = val100;
                        state277 = state260;
                        intState18 = intState17;
                        state280 = state265;
                        state282 = state246;
                        state283 = state248;
                        queue10 = queue9;
                        val102 = val101;
                        state285 = state130;
                        boolean flag119;
                        androidx.compose.runtime.MutableState state294;
                        androidx.compose.runtime.MutableState state295;
                        String text51;
                        androidx.compose.runtime.MutableState state296;
                        Context context7;
                        files.ArchiveWorkspace workspace14;
                        androidx.compose.runtime.MutableState state297;
                        String text52;
                        androidx.compose.runtime.MutableState state298;
                        ProgressAction progressAction = new ProgressAction(state288 = state287, flag119 = flag109, showHidden, embedded, text51 = text50, workspace14 = workspace11, intent,
                                text52 = text45, coroutineScope14, state297 = state269, state292, state293, state298 = state268, state294 = state264,
                                context7 = context5, onAction, state295 = state240, state242, state296 = state286, state270);
                        text48 = text52;
                        coroutineScope13 = coroutineScope14;
                        state269 = state297;
                        state258 = state292;
                        state290 = state293;
                        state289 = state296;
                        text49 = text51;
                        workspace13 = workspace14;
                        context5 = context7;
                        state240 = state295;
                        state264 = state294;
                        state291 = state298;
                        flag118 = flag119;
                        composer.updateRememberedValue(progressAction);
                        cached88 = progressAction;
                    }
                    kotlin.jvm.functions.Function1 callback36 = (kotlin.jvm.functions.Function1) cached88;
                    boolean keyChanged45 = composer.changed(state288);
                    Object cached89 = composer.rememberedValue();
                    Object empty13;
                    progressKeyCache: {
                        if (!keyChanged45) {
                            empty13 = empty12;
                            if (cached89 != empty13) {
                                break progressKeyCache;
                            }
                        } else {
                            empty13 = empty12;
                        }
                        // ProgressCallbacks and StateActions(7, ...) are rebuilt only when the
                        // progress holder state288 is replaced.
                        cached89 = new tasks.ProgressCallbacks(19, state288);
                        composer.updateRememberedValue(cached89);
                    }
                    kotlin.jvm.functions.Function1 callback37 = (kotlin.jvm.functions.Function1) cached89;
                    // The dialog flag is true whenever readOptionalText finds a value in state269.
                    boolean flag119 = readOptionalText(state269) != null;
                    androidx.compose.runtime.MutableState state292 = state269;
                    String text51 = readStringValue(state291);
                    boolean keyChanged46 = composer.changed(state288);
                    kotlin.jvm.functions.Function1 callback38 = callback36;
                    Object cached90 = composer.rememberedValue();
                    if (keyChanged46 || cached90 == empty13) {
                        cached90 = new StateActions(7, state288);
                        composer.updateRememberedValue(cached90);
                    }
                    kotlin.jvm.functions.Function0 action8 = (kotlin.jvm.functions.Function0) cached90;
                    int val103 = val102;
                    // 0x7e keeps dirty's bits 1 to 6, the slots of file and intent, which are also
                    // the dialog's first two arguments, so their comparison results pass through
                    // unchanged.
                    int val104 = val103 & 0x7e;
                    state274 = state258;
                    flag113 = flag118;
                    state272 = state291;
                    state276 = state264;
                    state278 = state240;
                    state279 = state289;
                    state281 = state270;
                    state284 = state242;
                    state275 = state290;
                    val97 = val103;
                    state273 = state292;
                    coroutineScope12 = coroutineScope13;
                    empty11 = empty13;
                    workspace12 = workspace13;
                    context6 = context5;
                    ProgressDialogs.ProgressDialog(file, intent, value11, intValue, text48, callback38, callback37, flag119, text51, action8, composer, val104);
                    composer.endReplaceGroup();
                }
                // A pending action read from state244 opens ActionDialog; without one an empty
                // group takes its place.
                PendingAction pendingAction = readPendingAction(state244);
                String text50;
                String text51;
                Context context7;
                files.ArchiveWorkspace workspace13;
                String text52;
                androidx.compose.runtime.MutableState state286;
                int val99;
                if (pendingAction == null) {
                    composer.startReplaceGroup(867935365);
                    composer.endReplaceGroup();
                    text50 = text48;
                    text51 = text49;
                    context7 = context6;
                    workspace13 = workspace12;
                    text52 = text47;
                    state286 = state277;
                    val99 = val98;
                } else {
                    composer.startReplaceGroup(867935366);
                    files.ActionType actionType = pendingAction.type();
                    String text53 = pendingAction.name();
                    files.ActionOptions actionOptions = readActionOptions(state166);
                    androidx.compose.runtime.MutableState state287 = state166;
                    boolean keyChanged45 = composer.changed(state287);
                    Object cached88 = composer.rememberedValue();
                    if (keyChanged45 || cached88 == empty11) {
                        cached88 = new StateActions(8, state287);
                        composer.updateRememberedValue(cached88);
                    }
                    kotlin.jvm.functions.Function0 action8 = (kotlin.jvm.functions.Function0) cached88;
                    androidx.compose.runtime.MutableState state288 = state244;
                    boolean keyChanged46 = composer.changed(state288);
                    Object cached89 = composer.rememberedValue();
                    if (keyChanged46 || cached89 == empty11) {
                        cached89 = new StateActions(9, state288);
                        composer.updateRememberedValue(cached89);
                    }
                    kotlin.jvm.functions.Function0 action9 = (kotlin.jvm.functions.Function0) cached89;
                    // PendingActionConfirm is rebuilt when the pending action instance,
                    // showHidden, embedded, a holder, the workspace, the launcher, the context or
                    // the resource text changes.
                    boolean flag114 = composer.changed(state288) | composer.changedInstance(pendingAction);
                    androidx.compose.runtime.MutableState state289 = state111;
                    boolean flag115 = flag114 | composer.changed(state289);
                    state286 = state277;
                    boolean flag116 = flag115 | composer.changed(state286);
                    int val100 = val98;
                    androidx.compose.runtime.MutableState state290 = state164;
                    boolean flag117 = flag116 | val100 == 1048576 | (val93 & 0x70000000) == 536870912 | composer.changed(state290) | composer.changed(text49)
                            | composer.changedInstance(workspace12);
                    jc.f_2 launcher10 = launcher3;
                    boolean flag118 = flag117 | composer.changed(launcher10) | composer.changedInstance(context6);
                    String text54 = text47;
                    boolean flag119 = flag118 | composer.changed(text54);
                    Object cached90 = composer.rememberedValue();
                    if (!flag119 && cached90 != empty11) {
                        text50 = text48;
                        text51 = text49;
                        context7 = context6;
                        text52 = text54;
                        workspace13 = workspace12;
                        val99 = val100;
                    } else {
                        text50 = text48;
                        val99 = val100;
                        String text55;
                        Context context8;
                        PendingActionConfirm confirmAction = new PendingActionConfirm(pendingAction, showHidden, embedded, text55 = text49, workspace13 = workspace12, state288, state289, state286, state290,
                                launcher10, context8 = context6, text52 = text54);
                        text51 = text55;
                        context7 = context8;
                        composer.updateRememberedValue(confirmAction);
                        cached90 = confirmAction;
                    }
                    ActionDialog(actionType, text53, actionOptions, action8, action9, (kotlin.jvm.functions.Function0) cached90, composer, 0);
                    composer.endReplaceGroup();
                }
                // The entry-actions sheet appears only while readSelectedEntry finds an entry in
                // state285.
                ArchiveEntry entry = readSelectedEntry(state285);
                files.ArchiveWorkspace workspace14;
                Context context8;
                Object empty12;
                androidx.compose.runtime.MutableState state287;
                kotlinx.coroutines.CoroutineScope coroutineScope13;
                androidx.compose.runtime.MutableState state288;
                int val100;
                int val101;
                androidx.compose.runtime.MutableState state289;
                androidx.compose.runtime.MutableState state290;
                OperationQueue queue11;
                androidx.compose.runtime.MutableIntState intState19;
                androidx.compose.runtime.MutableState state291;
                androidx.compose.runtime.MutableState state292;
                androidx.compose.runtime.MutableState state293;
                if (entry == null) {
                    composer.startReplaceGroup(869550434);
                    composer.endReplaceGroup();
                    workspace14 = workspace13;
                    context8 = context7;
                    empty12 = empty11;
                    state287 = state276;
                    coroutineScope13 = coroutineScope12;
                    state288 = state134;
                    val100 = val94;
                    val101 = val96;
                    state289 = state282;
                    state290 = state283;
                    queue11 = queue10;
                    intState19 = intState18;
                    state291 = state281;
                    state292 = state279;
                    state293 = state275;
                } else {
                    composer.startReplaceGroup(869550435);
                    boolean flag114;
                    // Checks whether the selected entry is already in the clipboard.
                    matchCheck: {
                        matchSearch: {
                            // Directories skip the search and count as not in the clipboard, and
                            // an empty clipboard gives false without iterating. Otherwise the loop
                            // sets flag114 true as soon as ae.l_2.c holds for a clipboard path and
                            // the entry's renamedPath, or path when renamedPath is null.
                            if (!entry.isDirectory) {
                                List list2 = ((EntryClipboard) state274.getValue()).entries();
                                if (!list2.isEmpty()) {
                                    Iterator iterator = list2.iterator();
                                    String text53;
                                    String entryPath;
                                    do {
                                        if (!iterator.hasNext()) {
                                            break matchSearch;
                                        }
                                        text53 = ((ClipboardEntry) iterator.next()).path();
                                        entryPath = entry.renamedPath;
                                        if (entryPath == null) {
                                            entryPath = entry.path;
                                        }
                                    } while (!ae.l_2.c(text53, entryPath));
                                    flag114 = true;
                                    break matchCheck;
                                }
                            }
                        }
                        flag114 = false;
                    }
                    // flag115 needs readOnly and a list that EntryLists.containsFiles accepts;
                    // with readOnly false it is false without the list being checked.
                    boolean flag115 = flag112 && EntryLists.containsFiles((List) state261.getValue());
                    androidx.compose.runtime.MutableState state294 = state285;
                    boolean keyChanged45 = composer.changed(state294);
                    Object cached88 = composer.rememberedValue();
                    if (keyChanged45 || cached88 == empty11) {
                        cached88 = new StateActions(11, state294);
                        composer.updateRememberedValue(cached88);
                    }
                    kotlin.jvm.functions.Function0 action8 = (kotlin.jvm.functions.Function0) cached88;
                    // EntryDeleteAction is rebuilt when the selected entry compares unequal or any
                    // captured holder, launcher, context, workspace or text changes.
                    boolean flag116 = composer.changed(state294) | composer.changed(entry);
                    androidx.compose.runtime.MutableState state295 = state274;
                    boolean flag117 = flag116 | composer.changed(state295);
                    androidx.compose.runtime.MutableState state296 = state210;
                    boolean flag118 = flag117 | composer.changed(state296);
                    androidx.compose.runtime.MutableState state297 = state282;
                    boolean flag119 = flag118 | composer.changed(state297);
                    androidx.compose.runtime.MutableState state298 = state283;
                    boolean flag120 = flag119 | composer.changed(state298) | composer.changed(text51) | composer.changedInstance(workspace13) | composer.changed(state286);
                    ArchiveEntry entry1 = entry;
                    boolean flag121 = flag120 | composer.changedInstance(coroutineScope12) | composer.changed(state276);
                    androidx.compose.runtime.MutableState state299 = state278;
                    boolean flag122 = flag121 | composer.changed(state299);
                    androidx.compose.runtime.MutableState state300 = state299;
                    androidx.compose.runtime.MutableState state301 = state284;
                    boolean flag123 = flag122 | composer.changed(state301);
                    androidx.compose.runtime.MutableState state302 = state301;
                    androidx.compose.runtime.MutableState state303 = state207;
                    boolean flag124 = flag123 | composer.changed(state303);
                    androidx.compose.runtime.MutableState state304 = state303;
                    androidx.compose.runtime.MutableState state305 = state208;
                    boolean flag125 = flag124 | composer.changed(state305);
                    androidx.compose.runtime.MutableState state306 = state305;
                    androidx.compose.runtime.MutableState state307 = state200;
                    boolean flag126 = flag125 | composer.changed(state307);
                    androidx.compose.runtime.MutableState state308 = state307;
                    androidx.compose.runtime.MutableState state309 = state206;
                    boolean flag127 = flag126 | composer.changed(state309);
                    androidx.compose.runtime.MutableState state310 = state309;
                    boolean flag128 = flag127 | composer.changed(launcher5) | composer.changedInstance(context7) | composer.changed(text52);
                    Object cached89 = composer.rememberedValue();
                    androidx.compose.runtime.MutableState state311;
                    files.ArchiveWorkspace workspace15;
                    androidx.compose.runtime.MutableState state312;
                    androidx.compose.runtime.MutableState state313;
                    androidx.compose.runtime.MutableState state314;
                    ArchiveEntry entry3;
                    kotlinx.coroutines.CoroutineScope coroutineScope14;
                    androidx.compose.runtime.MutableState state315;
                    if (!flag128 && cached89 != empty11) {
                        state311 = state298;
                        workspace15 = workspace13;
                        state312 = state297;
                        state313 = state300;
                        state314 = state276;
                        entry3 = entry1;
                        coroutineScope14 = coroutineScope12;
                        state315 = state302;
                    } else {
                        androidx.compose.runtime.MutableState state316;
                        androidx.compose.runtime.MutableState state317;
                        androidx.compose.runtime.MutableState state318;
                        androidx.compose.runtime.MutableState state319;
                        kotlinx.coroutines.CoroutineScope coroutineScope15;
                        androidx.compose.runtime.MutableState state320;
                        files.ArchiveWorkspace workspace16;
                        cached89 = new EntryDeleteAction(entry1, state294, text51, workspace16 = workspace13, coroutineScope15 = coroutineScope12, state295, state296, state317 = state297,
                                state316 = state298, state286, launcher5, context7, text52, state319 = state276, state318 = state300,
                                state320 = state302, state304, state306, state308, state310);
                        entry3 = entry1;
                        workspace15 = workspace16;
                        coroutineScope14 = coroutineScope15;
                        state311 = state316;
                        state314 = state319;
                        state313 = state318;
                        state315 = state320;
                        state312 = state317;
                        composer.updateRememberedValue(cached89);
                    }
                    kotlin.jvm.functions.Function0 action9 = (kotlin.jvm.functions.Function0) cached89;
                    boolean flag129 = composer.changed(state294) | composer.changed(entry3);
                    androidx.compose.runtime.MutableState state316 = state271;
                    boolean flag130 = flag129 | composer.changed(state316);
                    boolean flag131 = flag114;
                    // EntryExtractAction additionally depends on the resolved readOnly value,
                    // showHidden, embedded, intent and onAction, checked through their slot values
                    // 1048576, 536870912, 32 and 2048.
                    boolean flag132 = flag130 | composer.changed(state272) | composer.changed(flag113) | val99 == 1048576;
                    int val102 = val93 & 0x70000000;
                    ArchiveEntry entry4 = entry3;
                    androidx.compose.runtime.MutableState state317 = state273;
                    boolean flag133 = flag132 | val102 == 536870912 | composer.changed(state317) | composer.changed(state295);
                    int val103 = val102;
                    androidx.compose.runtime.MutableState state318 = state275;
                    boolean flag134 = flag133 | composer.changed(state318) | composer.changed(text51) | composer.changedInstance(workspace15);
                    String text53 = text51;
                    androidx.compose.runtime.MutableState state319 = state318;
                    int val104 = val96;
                    String text54 = text50;
                    boolean flag135 = flag134 | val104 == 32 | composer.changed(text54) | composer.changed(state314) | composer.changedInstance(coroutineScope14) | composer.changedInstance(context7)
                            | composer.changed(state313) | composer.changed(state315);
                    int val105 = val104;
                    androidx.compose.runtime.MutableState state320 = state279;
                    boolean flag136 = flag135 | composer.changed(state320);
                    androidx.compose.runtime.MutableState state321 = state320;
                    androidx.compose.runtime.MutableState state322 = state281;
                    boolean flag137 = flag136 | composer.changed(state322);
                    int val106 = val97 & 0x1c00;
                    androidx.compose.runtime.MutableState state323 = state322;
                    boolean flag138 = flag137 | val106 == 2048;
                    Object cached90 = composer.rememberedValue();
                    int val107;
                    boolean flag139;
                    int val108;
                    Object cached91;
                    kotlinx.coroutines.CoroutineScope coroutineScope15;
                    int val109;
                    Object empty13;
                    String text55;
                    int val110;
                    ArchiveEntry entry5;
                    androidx.compose.runtime.MutableState state324;
                    androidx.compose.runtime.MutableState state325;
                    String text56;
                    boolean flag140;
                    androidx.compose.runtime.MutableState state326;
                    if (!flag138 && cached90 != empty11) {
                        val107 = val103;
                        flag139 = flag131;
                        val108 = val106;
                        cached91 = cached90;
                        coroutineScope15 = coroutineScope14;
                        val109 = val99;
                        empty13 = empty11;
                        text55 = text53;
                        val110 = val105;
                        entry5 = entry4;
                        state289 = state312;
                        state290 = state311;
                        state324 = state319;
                        state325 = state315;
                        state287 = state314;
                        text56 = text54;
                        flag140 = flag113;
                        state326 = state272;
                    } else {
                        val107 = val103;
                        flag139 = flag131;
                        val108 = val106;
                        val109 = val99;
                        empty13 = empty11;
                        val110 = val105;
                        state289 = state312;
                        state290 = state311;
                        androidx.compose.runtime.MutableState state327;
                        androidx.compose.runtime.MutableState state328;
                        Context context9;
                        androidx.compose.runtime.MutableState state329;
                        files.ArchiveWorkspace workspace16;
                        ArchiveEntry entry6;
                        androidx.compose.runtime.MutableState state330;
                        androidx.compose.runtime.MutableState state331;
                        androidx.compose.runtime.MutableState state332;
                        androidx.compose.runtime.MutableState state333;
                        String text57;
                        androidx.compose.runtime.MutableState state334;
                        String text58;
                        cached91 = new EntryExtractAction(entry6 = entry4, state329 = state294, state316, state334 = state272, flag140 = flag113, showHidden, embedded,
                                text57 = text53, workspace16 = workspace15, intent, text58 = text54, coroutineScope14, state332 = state317, state333 = state295,
                                state330 = state319, state328 = state314, context9 = context7, onAction, state327 = state313,
                                state331 = state315, state321, state323);
                        entry5 = entry6;
                        state326 = state334;
                        workspace15 = workspace16;
                        text56 = text58;
                        state295 = state333;
                        context7 = context9;
                        state313 = state327;
                        state325 = state331;
                        state294 = state329;
                        text55 = text57;
                        state317 = state332;
                        coroutineScope15 = coroutineScope14;
                        state324 = state330;
                        state287 = state328;
                        composer.updateRememberedValue(cached91);
                    }
                    kotlin.jvm.functions.Function0 action10 = (kotlin.jvm.functions.Function0) cached91;
                    // EntryShareAction uses the same dependencies as the extract action, plus the
                    // entry itself.
                    boolean flag141 = composer.changed(state294) | composer.changed(flag140);
                    boolean flag142 = flag140;
                    androidx.compose.runtime.MutableState state327 = state294;
                    boolean flag143 = flag141 | val109 == 1048576 | val107 == 536870912 | composer.changed(state317) | composer.changed(state295)
                            | composer.changed(state326) | composer.changed(state324) | composer.changed(text55) | composer.changedInstance(workspace15);
                    String text57 = text55;
                    int val111 = val110;
                    boolean flag144 = flag143 | val111 == 32 | composer.changed(text56) | composer.changed(state287) | composer.changedInstance(coroutineScope15) | composer.changedInstance(context7)
                            | composer.changed(state313) | composer.changed(state325) | composer.changed(state321);
                    androidx.compose.runtime.MutableState state328 = state323;
                    boolean flag145 = flag144 | composer.changed(state328);
                    androidx.compose.runtime.MutableState state329 = state313;
                    ArchiveEntry entry6 = entry5;
                    boolean flag146 = flag145 | val108 == 2048 | composer.changed(entry6);
                    Object cached92 = composer.rememberedValue();
                    Object empty14;
                    files.ArchiveWorkspace workspace16;
                    androidx.compose.runtime.MutableState state330;
                    kotlinx.coroutines.CoroutineScope coroutineScope16;
                    ArchiveEntry entry7;
                    androidx.compose.runtime.MutableState state331;
                    androidx.compose.runtime.MutableState state332;
                    androidx.compose.runtime.MutableState state333;
                    shareCache: {
                        Object empty15;
                        if (!flag146) {
                            Object empty16 = empty13;
                            if (cached92 != empty16) {
                                empty14 = empty16;
                                val101 = val111;
                                workspace16 = workspace15;
                                state330 = state324;
                                coroutineScope16 = coroutineScope15;
                                entry7 = entry6;
                                state331 = state326;
                                state332 = state328;
                                state333 = state327;
                                break shareCache;
                            }
                            empty15 = empty16;
                        } else {
                            empty15 = empty13;
                        }
                        val101 = val111;
                        empty14 = empty15;
                        Context context9;
                        androidx.compose.runtime.MutableState state334;
                        androidx.compose.runtime.MutableState state335;
                        androidx.compose.runtime.MutableState state336;
                        files.ArchiveWorkspace workspace17;
                        kotlinx.coroutines.CoroutineScope coroutineScope17;
                        androidx.compose.runtime.MutableState state337;
                        androidx.compose.runtime.MutableState state338;
                        EntryShareAction shareAction = new EntryShareAction(entry7 = entry6, state335 = state327, flag142, showHidden, embedded, text57, workspace17 = workspace15, intent, text56,
                                coroutineScope17 = coroutineScope15, state317, state338 = state295, state337 = state324, state336 = state326, state287,
                                context9 = context7, onAction, state329, state325, state321, state334 = state328);
                        state330 = state337;
                        state331 = state336;
                        state333 = state335;
                        workspace16 = workspace17;
                        coroutineScope16 = coroutineScope17;
                        state295 = state338;
                        context7 = context9;
                        state332 = state334;
                        composer.updateRememberedValue(shareAction);
                        cached92 = shareAction;
                    }
                    kotlin.jvm.functions.Function0 action11 = (kotlin.jvm.functions.Function0) cached92;
                    boolean keyChanged46 = composer.changed(state333);
                    kotlin.jvm.functions.Function1 callback36 = callback35;
                    // EntryCallbacks 11 binds the shared extract callback to this entry; it is
                    // rebuilt when the selection holder, the callback or the entry changes.
                    boolean flag147 = keyChanged46 | composer.changed(callback36) | composer.changed(entry7);
                    Object cached93 = composer.rememberedValue();
                    Object empty15;
                    dismissCache: {
                        if (!flag147) {
                            empty15 = empty14;
                            if (cached93 != empty15) {
                                break dismissCache;
                            }
                        } else {
                            empty15 = empty14;
                        }
                        cached93 = new tasks.EntryCallbacks(callback36, entry7, state333, 11);
                        composer.updateRememberedValue(cached93);
                    }
                    kotlin.jvm.functions.Function0 action12 = (kotlin.jvm.functions.Function0) cached93;
                    boolean keyChanged47 = composer.changed(state333);
                    androidx.compose.runtime.MutableState state334 = state134;
                    boolean flag148 = keyChanged47 | composer.changed(state334) | composer.changed(entry7);
                    kotlin.jvm.functions.Function0 action13 = action12;
                    Object cached94 = composer.rememberedValue();
                    if (flag148 || cached94 == empty15) {
                        cached94 = new tasks.EntryCallbacks(entry7, state333, state334, 12);
                        composer.updateRememberedValue(cached94);
                    }
                    kotlin.jvm.functions.Function0 action14 = (kotlin.jvm.functions.Function0) cached94;
                    boolean keyChanged48 = composer.changed(state333);
                    androidx.compose.runtime.MutableState state335 = state261;
                    boolean flag149 = keyChanged48 | composer.changed(state335);
                    kotlin.jvm.functions.Function0 action15 = action14;
                    OperationQueue queue12 = queue10;
                    boolean flag150 = flag149 | composer.changedInstance(queue12) | composer.changed(state295);
                    OperationQueue queue13 = queue12;
                    androidx.compose.runtime.MutableIntState intState20 = intState18;
                    boolean flag151 = flag150 | composer.changed(intState20);
                    androidx.compose.runtime.MutableState state336 = state295;
                    state272 = state331;
                    int val112 = val94;
                    // MoveAction is rebuilt when onSelect's slot reads 536870912, the entry or
                    // clipboard-match flag changes, or the queue, counter or a holder is replaced.
                    boolean flag152 = flag151 | val112 == 536870912 | composer.changed(entry7);
                    boolean flag153 = flag139;
                    boolean flag154 = flag152 | composer.changed(flag153);
                    ArchiveEntry entry8 = entry7;
                    Object cached95 = composer.rememberedValue();
                    androidx.compose.runtime.MutableIntState intState21;
                    boolean flag155;
                    androidx.compose.runtime.MutableState state337;
                    androidx.compose.runtime.MutableState state338;
                    if (!flag154 && cached95 != empty15) {
                        intState21 = intState20;
                        flag155 = flag153;
                        state337 = state336;
                        state338 = state335;
                    } else {
                        androidx.compose.runtime.MutableIntState intState22;
                        androidx.compose.runtime.MutableState state339;
                        boolean flag156;
                        androidx.compose.runtime.MutableState state340;
                        cached95 = new actions.MoveAction(entry8, flag156 = flag153, state333, state340 = state336, queue13, callback12, state339 = state335,
                                intState22 = intState20);
                        flag155 = flag156;
                        state337 = state340;
                        state338 = state339;
                        intState21 = intState22;
                        composer.updateRememberedValue(cached95);
                    }
                    kotlin.jvm.functions.Function0 action16 = (kotlin.jvm.functions.Function0) cached95;
                    context8 = context7;
                    state288 = state334;
                    state293 = state330;
                    state274 = state337;
                    state261 = state338;
                    intState19 = intState21;
                    state292 = state321;
                    coroutineScope13 = coroutineScope16;
                    queue11 = queue13;
                    val100 = val112;
                    workspace14 = workspace16;
                    state291 = state332;
                    empty12 = empty15;
                    // The sheet receives the clipboard-match flag and the files-present flag along
                    // with the entry-bound actions.
                    EntryActionsSheet(entry8, action8, action9, action10, action11, action13, flag115, flag155, action15, action16, composer, 0);
                    composer.endReplaceGroup();
                }
                androidx.compose.runtime.MutableState state294;
                // The edit dialog is composed only while isEditing reports true for state291.
                if (isEditing(state291)) {
                    composer.startReplaceGroup(873081459);
                    String value11 = (String) state280.getValue();
                    String text53 = intent.mimeType();
                    boolean editFlag = readEditFlag(state292);
                    boolean flag114 = composer.changed(state287) | composer.changedInstance(workspace14);
                    int val102 = val101;
                    boolean flag115 = flag114 | val102 == 32;
                    Object cached88 = composer.rememberedValue();
                    if (flag115 || cached88 == empty12) {
                        // EntryCallbacks 13 is rebuilt when intent's slot reads 32 or the holder
                        // or workspace changes.
                        cached88 = new tasks.EntryCallbacks(intent, workspace14, state287, 13);
                        composer.updateRememberedValue(cached88);
                    }
                    kotlin.jvm.functions.Function0 action8 = (kotlin.jvm.functions.Function0) cached88;
                    androidx.compose.runtime.MutableState state295 = state280;
                    boolean keyChanged45 = composer.changed(state295);
                    androidx.compose.runtime.MutableState state296 = state292;
                    boolean flag116 = keyChanged45 | composer.changed(state296);
                    androidx.compose.runtime.MutableState state297 = state291;
                    boolean flag117 = flag116 | composer.changed(state297);
                    androidx.compose.runtime.MutableState state298 = state289;
                    boolean flag118 = flag117 | composer.changed(state298);
                    androidx.compose.runtime.MutableState state299 = state290;
                    boolean flag119 = flag118 | composer.changed(state299);
                    androidx.compose.runtime.MutableState state300 = state272;
                    boolean flag120 = flag119 | composer.changed(state300);
                    Context context9 = context8;
                    boolean flag121 = flag120 | composer.changedInstance(context9);
                    androidx.compose.runtime.MutableState state301 = state293;
                    boolean flag122 = flag121 | composer.changed(state301);
                    Object cached89 = composer.rememberedValue();
                    androidx.compose.runtime.MutableState state302;
                    if (!flag122 && cached89 != empty12) {
                        state302 = state301;
                    } else {
                        androidx.compose.runtime.MutableState state303;
                        cached89 = new screens.DialogCallbacks(context9, state295, state296, state297, state298, state299, state300, state303 = state301, 9);
                        state302 = state303;
                        composer.updateRememberedValue(cached89);
                    }
                    kotlin.jvm.functions.Function1 callback36 = (kotlin.jvm.functions.Function1) cached89;
                    boolean keyChanged46 = composer.changed(state297);
                    Object cached90 = composer.rememberedValue();
                    if (keyChanged46 || cached90 == empty12) {
                        cached90 = new StateActions(12, state297);
                        composer.updateRememberedValue(cached90);
                    }
                    kotlin.jvm.functions.Function0 action9 = (kotlin.jvm.functions.Function0) cached90;
                    kotlinx.coroutines.CoroutineScope coroutineScope14 = coroutineScope13;
                    // RenameHandler is rebuilt when the scope, workspace, context, intent (32) or
                    // any of the six captured holders change.
                    boolean flag123 = composer.changedInstance(coroutineScope14) | composer.changed(state287) | composer.changedInstance(workspace14) | val102 == 32 | composer.changedInstance(context9)
                            | composer.changed(state295) | composer.changed(state296) | composer.changed(state297) | composer.changed(state298) | composer.changed(state299)
                            | composer.changed(state300);
                    Object cached91 = composer.rememberedValue();
                    androidx.compose.runtime.MutableState state303;
                    if (!flag123 && cached91 != empty12) {
                        state303 = state296;
                        state294 = state302;
                    } else {
                        state294 = state302;
                        androidx.compose.runtime.MutableState state304;
                        dialogs.RenameHandler renameHandler = new dialogs.RenameHandler(coroutineScope14, context9, intent, workspace14, state287, state295, state304 = state296, state297,
                                state298, state299, state300);
                        state303 = state304;
                        composer.updateRememberedValue(renameHandler);
                        cached91 = renameHandler;
                    }
                    kotlin.jvm.functions.Function2 handler8 = (kotlin.jvm.functions.Function2) cached91;
                    boolean flag124 = composer.changed(state295) | composer.changed(state303) | composer.changed(state297);
                    Object cached92 = composer.rememberedValue();
                    if (flag124 || cached92 == empty12) {
                        cached92 = new menus.DismissCallbacks(6, state295, state303, state297);
                        composer.updateRememberedValue(cached92);
                    }
                    EntryEditDialog(value11, text53, action8, callback36, editFlag, action9, handler8, (kotlin.jvm.functions.Function0) cached92, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    state294 = state293;
                    composer.startReplaceGroup(875077642);
                    composer.endReplaceGroup();
                }
                // The move dialog is composed only while readMovingEntry finds an entry;
                // renamedPath is preferred over path, as in the clipboard check.
                ArchiveEntry entry1 = readMovingEntry(state288);
                if (entry1 == null) {
                    composer.startReplaceGroup(875166239);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(875166240);
                    String entryPath = entry1.renamedPath;
                    if (entryPath == null) {
                        entryPath = entry1.path;
                    }
                    String text53 = ie.m_2.d2(entryPath, '/', "");
                    // The extension set is recomputed only when the visible list compares unequal.
                    // A null list falls back to ld.v_2.h, and the LinkedHashSet keeps one copy of
                    // each extension in first-seen order.
                    boolean keyChanged45 = composer.changed((List) readState3.getValue());
                    Object cached88 = composer.rememberedValue();
                    if (keyChanged45 || cached88 == empty12) {
                        Iterable value11 = (List) readState3.getValue();
                        Iterable iterable = value11 == null ? ld.v_2.h : value11;
                        LinkedHashSet set = new LinkedHashSet<>();
                        cached88 = set;
                        for (files.ArchiveItem item : (Iterable<files.ArchiveItem>) iterable) {
                            set.add(files.ArchiveFormats.extensionOf(item.name()));
                        }
                        composer.updateRememberedValue(cached88);
                    }
                    Set set = (Set) cached88;
                    String text54 = ie.m_2.Z1(entryPath, '/');
                    boolean flag114 = composer.changed(text53) | composer.changed(entryPath) | composer.changedInstance(set) | composer.changed(state294);
                    Object cached89 = composer.rememberedValue();
                    if (flag114 || cached89 == empty12) {
                        // NameValidator is rebuilt when the derived text, entry path, set instance
                        // or state294 holder changes.
                        cached89 = new filters.NameValidator(text53, entryPath, set, state294, 29);
                        composer.updateRememberedValue(cached89);
                    }
                    kotlin.jvm.functions.Function1 callback36 = (kotlin.jvm.functions.Function1) cached89;
                    androidx.compose.runtime.MutableState state295 = state288;
                    boolean keyChanged46 = composer.changed(state295);
                    Object cached90 = composer.rememberedValue();
                    if (keyChanged46 || cached90 == empty12) {
                        cached90 = new StateActions(13, state295);
                        composer.updateRememberedValue(cached90);
                    }
                    kotlin.jvm.functions.Function0 action8 = (kotlin.jvm.functions.Function0) cached90;
                    boolean flag115 = composer.changed(state295) | composer.changed(text53) | composer.changed(entryPath);
                    androidx.compose.runtime.MutableState state296 = state274;
                    boolean flag116 = flag115 | composer.changed(state296);
                    androidx.compose.runtime.MutableState state297 = state261;
                    boolean flag117 = flag116 | composer.changed(state297);
                    OperationQueue queue12 = queue11;
                    boolean flag118 = flag117 | composer.changedInstance(queue12);
                    androidx.compose.runtime.MutableIntState intState20 = intState19;
                    // Because flag111 is false, the conditional only adds onSelect's changed test
                    // (536870912) to the dependencies of DialogCallbacks 10.
                    boolean flag119 = flag118 | composer.changed(intState20) | (val100 == 536870912 ? true : flag111);
                    Object cached91 = composer.rememberedValue();
                    if (flag119 || cached91 == empty12) {
                        cached91 = new screens.DialogCallbacks(text53, entryPath, state295, state296, queue12, callback12, state297, intState20, 10);
                        composer.updateRememberedValue(cached91);
                    }
                    MoveEntryDialog(text54, callback36, action8, (kotlin.jvm.functions.Function1) cached91, composer, 0);
                    composer.endReplaceGroup();
                }
                // Copies the resolved values into the names used by the shared restart block, so a
                // restart replays with defaults already filled in.
                flag6 = flag112;
                callback7 = callback12;
                handler1 = handler5;
                text3 = text7;
                val37 = val50;
                callback8 = callback21;
                val38 = val51;
                val39 = val52;
                action4 = action7;
                callback9 = callback22;
                callback10 = callback26;
                callback11 = callback25;
            } else {
                // Skipped path: skipToGroupEnd keeps the previous output, and the arguments go to
                // the restart block exactly as passed.
                composer.skipToGroupEnd();
                handler1 = onOpen;
                flag6 = readOnly;
                val38 = startIndex;
                val39 = mode;
                callback7 = onSelect;
                action4 = onBack;
                callback9 = onChange;
                text3 = initialEntry;
                val37 = position;
                callback8 = onPosition;
                callback10 = onError;
                callback11 = onMessage;
            }
            // Ends the group opened at the top; a null scope means nothing can trigger a restart,
            // so the method returns without registering one.
            androidx.compose.runtime.ScopeUpdateScope restartScope1 = composer.endRestartGroup();
            if (restartScope1 == null) {
                return;
            }
            // The trailing 2 marks this exit, the shared one used by the browser path and the
            // skipped path.
            restartBlock = new ArchiveScreenRestart(file, intent, label, onAction, handler1, onClose, flag6, val38, val39, callback7, action4, callback9, text3, val37, callback8, callback10, showHidden, secure, fileSize, embedded,
                    onFinish, callback11, changed, changed1, defaults, 2);
            restartScope = restartScope1;
        }
        // Registers the restart block with the runtime so a later recomposition of this scope
        // calls ArchiveScreen again through it.
        restartScope.updateScope(restartBlock);
    }
}

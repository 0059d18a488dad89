/*
 * Static helpers for picked files and archive entries: a name sanitizer, an error builder and a
 * check over a throwable's causes, plus three Compose functions that draw an error message with an
 * optional action, an extraction dialog and a text-input dialog. The three composables follow one
 * pattern: they fold each argument's changed state into a bit mask, skip their body when the
 * composer allows, and register a restart lambda holding the same arguments so the runtime can
 * call them again. The helpers keep no state; the composables keep state only through the
 * composer's remembered values.
 */
package viewer;
import android.content.Context;

import app.document2.ArchiveExtractionPreflight;
import app.document2.BackupRecoveryException;
import app.document2.ConflictPolicy;
import app.document2.ProbeException;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.regex.Pattern;
import app.player.ContentLambda;

/**
 * Declared abstract with only static members, so it cannot be instantiated itself.
 */
public abstract class ArchiveFilter {

    /**
     * Turns an archive entry name into a file name: only the text after the last `/` is used,
     * characters that are not allowed in file names become `_`, a blank result becomes
     * "archive-entry", and names longer than 120 characters are cut, keeping an extension of up
     * to 16 characters.
     */
    public static final String safeEntryName(String entryName) {
        String segment = te.n_2.x1(entryName, '/', entryName);
        if (te.n_2.P0(segment)) segment = "archive-entry";
        // The class covers backslash, slash, colon, asterisk, question mark, double quote, angle
        // brackets and pipe; each match becomes one underscore, so the length does not change.
        String cleaned = Pattern.compile("[\\\\/:*?\"<>|]").matcher(segment).replaceAll("_");
        if (te.n_2.P0(cleaned)) cleaned = "archive-entry";
        // Names of 120 characters or fewer are returned here; only longer ones go through the
        // extension-keeping cut.
        if (cleaned.length() <= 120) return cleaned;
        int dot = te.n_2.S0(cleaned, '.', 0, 6);
        String ext = "";
        // The bounds reject a dot at index 0 or a dot as the last character, so neither gives an
        // extension; a negative index also fails the first test.
        if (1 <= dot && dot < cleaned.length() - 1) {
            String raw = cleaned.substring(dot);
            ext = te.n_2.H1(16, raw);
        }
        // The prefix budget is 120 minus the extension length: with ext ".pdf" the first argument
        // is 116, and the extension is appended after that prefix.
        return te.n_2.H1(120 - ext.length(), cleaned).concat(ext);
    }

    /**
     * Returns the exception instead of throwing it, so the caller decides when to throw; the
     * message puts the entry name between curly quotes.
     */
    public static final IOException fileReadError(PickedFile pickedFile) {
        String substringAfterLast = te.n_2.x1(pickedFile.entryName, '/', pickedFile.entryName);
        StringBuilder sb = new StringBuilder("Couldn't read \u201c");
        sb.append(substringAfterLast);
        sb.append("\u201d. Pick it again.");
        return new IOException(sb.toString());
    }

    /**
     * Walks the throwable with its causes and suppressed exceptions; false as soon as one of them
     * is a ProbeException or a BackupRecoveryException.
     */
    public static final boolean isRecoverable(Throwable th) {
        // Breadth-first queue: causes and suppressed exceptions are appended at the tail and taken
        // from the head.
        ArrayDeque arrayDeque = new ArrayDeque();
        // A null argument makes ArrayDeque.add throw NullPointerException.
        arrayDeque.add(th);
        // Identity-based visited set, so a cause chain that loops back, or one exception
        // suppressed twice, is examined once and the loop ends; equals overrides cannot merge
        // distinct throwables.
        Set<Object> newSetFromMap = Collections.newSetFromMap(new IdentityHashMap());
        while (!arrayDeque.isEmpty()) {
            Throwable th2 = (Throwable) arrayDeque.removeFirst();
            // add returns false for a throwable already seen, which is then dropped without
            // expanding it.
            if (newSetFromMap.add(th2)) {
                if (!(th2 instanceof ProbeException)) {
                    if (th2 instanceof BackupRecoveryException) {
                        return false;
                    }
                    Throwable cause = th2.getCause();
                    if (cause != null) arrayDeque.addLast(cause);
                    for (Throwable th3 : th2.getSuppressed()) {
                        arrayDeque.addLast(th3);
                    }
                } else {
                    return false;
                }
            }
        }
        // Reached only after every reachable throwable was checked without a match.
        return true;
    }

    /** Message text with one optional button below it: the second action, else the first, else the Context-based action when enabled. */
    public static final void showFileError(String str, String str2, boolean z, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(-309108062);
        // Each parameter has a slot of bits from bit 1 upward: for str 4 means changed and 2
        // unchanged; str2 uses 32/16, z 256/128, function0 2048/1024, function02 16384/8192.
        // Lambdas are compared by instance.
        int iH = i | (composer.changed(str) ? 4 : 2) | (composer.changed(str2) ? 32 : 16) | (composer.changed(z) ? 256 : 128) | (composer.changedInstance(function0) ? 2048 : 1024) | (composer.changedInstance(function02) ? 16384 : 8192);
        // 9363 is bit 0 plus the unchanged bits 2+16+128+1024+8192; the first argument is false
        // only when the result is exactly 9362, that is, all five arguments reported unchanged and
        // bit 0 is clear. If only z changed, 128 is absent and the test is true.
        if (composer.shouldExecute((iH & 9363) != 9362, iH & 1)) {
            Context context = (Context) composer.consume(w2.m0_2.b);
            f1.r_2.P(composer.consume(w2.m0_2.c), composer);
            androidx.compose.ui.Modifier modifier = y.a2_2.w(y.q2_2.c, 24);
            androidx.compose.ui.layout.MeasurePolicy measurePolicyA = y.z_2.a(y.k_2.e, v1.b_2.t, composer, 54);
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap compositionLocalMapN = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierMaterializeModifierScoped = o7.s_2.B(composer, modifier);
            v2.g_2 function03 = v2.h_2.b;
            // A node is created while the composer is inserting and reused otherwise; the setters
            // below then write policy, locals, key hash and modifier into it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function03);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, measurePolicyA, v2.h_2.f);
            f1.r_2.R(composer, compositionLocalMapN, v2.h_2.e);
            f1.r_2.R(composer, iHashCode, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, modifierMaterializeModifierScoped, v2.h_2.d);
            androidx.compose.ui.text.TextStyle textStyle2 = ((b1.oc_2) composer.consume(b1.pc_2.a)).k;
            b1.a2_2 colors = (b1.a2_2) composer.consume(b1.c2_2.a);
            zc.x_2.b(str, null, c2.v_2.c(0.62f, colors.o), 0L, null, null, null, 0L, null, new r3.k_2(3), 0L, 0, false, 0, 0, null, textStyle2, composer, iH & 14, 0, 65018);
            y.a2_2.i(composer, y.q2_2.g(v1.o_2.g, 16));
            // Each branch has its own replace-group key, so switching branches replaces the button
            // subtree instead of reusing it; the empty last group keeps the group structure
            // present when no button is shown.
            if (function02 != null) {
                composer.startReplaceGroup(-1630626389);
                // (iH >> 12) & 14 moves function02's bits (8192/16384) down to the first-parameter
                // slot, passing its changed state to the button call.
                w7.u_2.d(function02, null, false, g0.e_2.a(999), null, null, null, PdfTextShaping.secondActionLabel, composer, ((iH >> 12) & 14) | 805306368, 502);
                composer.endReplaceGroup();
            } else if (function0 != null) {
                composer.startReplaceGroup(-1630211361);
                // Same idea with a shift of 9 for function0, whose bits sit at 1024/2048.
                w7.u_2.d(function0, null, false, g0.e_2.a(999), null, null, null, PdfTextShaping.firstActionLabel, composer, ((iH >> 9) & 14) | 805306368, 502);
                composer.endReplaceGroup();
            } else if (z) {
                composer.startReplaceGroup(-1629993059);
                // The remembered action is rebuilt when the Context instance, str (bits equal 4)
                // or str2 (bits equal 32) changes, or when nothing has been remembered yet.
                boolean zJ = composer.changedInstance(context) | ((iH & 14) == 4) | ((iH & 112) == 32);
                Object objT0 = composer.rememberedValue();
                if (zJ || objT0 == f1.l_2.a) {
                    objT0 = new MutableHolder(str2, 0, context, str);
                    composer.updateRememberedValue(objT0);
                }
                kotlin.jvm.functions.Function0 function04 = (kotlin.jvm.functions.Function0) objT0;
                w7.u_2.d(function04, null, false, g0.e_2.a(999), null, null, null, p1.k_2.d(802016759, new NoteKind2(0, context, str2), composer), composer, 805306368, 502);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1629661514);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateW = composer.endRestartGroup();
        if (scopeUpdateW != null) {
            // The restart lambda keeps the original i and the same arguments, so recomposing only
            // this scope calls the function again with them.
            scopeUpdateW.updateScope(new CounterFormat(str, str2, z, function0, function02, i));
        }
    }

    /** Dialog for an archive extraction; function02 dismisses it. */
    public static final void showStatusCard(ArchiveExtractionPreflight archiveExtractionPreflight, String str, ConflictPolicy conflictPolicy, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(-250971318);
        // conflictPolicy is compared by ordinal, so a null policy throws NullPointerException
        // here; the six slots run from 4/2 up to 131072/65536.
        int iH = i | (composer.changedInstance(archiveExtractionPreflight) ? 4 : 2) | (composer.changed(str) ? 32 : 16) | (composer.changed(conflictPolicy.ordinal()) ? 256 : 128) | (composer.changedInstance(function0) ? 2048 : 1024) | (composer.changedInstance(function02) ? 16384 : 8192) | (composer.changedInstance(function03) ? 131072 : 65536);
        // 74899 is bit 0 plus the six unchanged bits 2+16+128+1024+8192+65536; the same skip test
        // as in showFileError.
        if (composer.shouldExecute((iH & 74899) != 74898, iH & 1)) {
            // function02 is the first argument of the dialog call, and (iH >> 12) & 14 forwards
            // its changed bits to that slot.
            b1.a0_2.a(function02, p1.k_2.d(8464386, new ContentLambda(7, archiveExtractionPreflight, function03), composer), null, p1.k_2.d(1632684224, new PathSegment2(function0, function02, conflictPolicy, 2), composer), null, p1.k_2.d(-1038063234, new ClickHandler(str, 0, (byte) 0), composer), p1.k_2.d(1921530333, new ContentLambda(8, conflictPolicy, archiveExtractionPreflight), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, ((iH >> 12) & 14) | 1772592, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateW = composer.endRestartGroup();
        if (scopeUpdateW != null) {
            // Restart lambda repeating all six arguments and i.
            scopeUpdateW.updateScope(new b1.s0_2(archiveExtractionPreflight, str, conflictPolicy, function0, function02, function03, i, 1));
        }
    }

    /** Dialog with a text value saved across recreation, starting from str; function0 dismisses it. */
    public static final void showLabeledItem(String str, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function12, androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(672292700);
        int iH = i | (composer.changed(str) ? 4 : 2) | (composer.changedInstance(function1) ? 32 : 16) | (composer.changedInstance(function0) ? 256 : 128) | (composer.changedInstance(function12) ? 2048 : 1024);
        if (composer.shouldExecute((iH & 1171) != 1170, iH & 1)) {
            Object[] objArr = new Object[0];
            // True when str changed (its slot bits equal 4); the remembered supplier is then
            // rebuilt from the new str.
            boolean zH = (iH & 14) == 4;
            Object objT0 = composer.rememberedValue();
            if (zH || objT0 == f1.l_2.a) {
                objT0 = new StringSupplier(str, 0);
                composer.updateRememberedValue(objT0);
            }
            androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) s1.k_2.d(objArr, (kotlin.jvm.functions.Function0) objT0, composer, 0);
            // function1 runs on the current text each time the body runs, and its result goes to
            // both the confirm slot and the content slot along with the original str and the
            // state.
            String strInvoke = (String) function1.invoke((String) mutableState.getValue());
            // function0's bits sit at 256/128, so a shift of 6 brings them to the first-parameter
            // slot of the dismiss argument.
            b1.a0_2.a(function0, p1.k_2.d(-1700744284, new FillProps(strInvoke, str, function12, mutableState, 0), composer), null, p1.k_2.d(-1052151514, new SwitchableContent(function0, 2, (byte) 0), composer), null, PdfTextShaping.inputDialogTitle, p1.k_2.d(2068221289, new FileItem(strInvoke, str, mutableState, 0), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, ((iH >> 6) & 14) | 1772592, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateW = composer.endRestartGroup();
        if (scopeUpdateW != null) {
            // Restart lambda with the same four arguments and i.
            scopeUpdateW.updateScope(new FormattingChanged(str, function1, function0, function12, i));
        }
    }
}

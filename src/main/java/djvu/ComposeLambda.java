/*
 * Bundles many unrelated two-argument callbacks into one Function2: the kind fixed at construction
 * picks a branch of invoke, and target is the object that branch casts and works on. Many branches
 * are composable bodies that take a Composer in obj and a change mask in obj2, then either draw a
 * label or nested content or skip their group. The other branches decode a page picture, build
 * sheet anchor positions, read a shared-string record, store map entries, feed a change set to
 * pending entries and channels, draw a PostScript glyph, record bitmap font hints, compare two
 * rectangles or look for a delimiter. Each branch casts target and both arguments without
 * checking, so the kind must match the target's type.
 */
package djvu;

import android.app.RemoteAction;
import android.content.Intent;
import android.graphics.RectF;
import android.view.textclassifier.TextClassification;

import b1.ic_2;
import app.ui.j8_2;
import b1.jc_2;
import app.ui.k8_2;
import b1.m3_2;
import b1.pb_2;
import app.ui.y4_2;

import batch.ExportCancelStep;

import biff.BiffErrorType;
import biff.LimitKind;

import app.browse.BrowseSectionContent;
import app.browse.BrowseTransfer;
import browse.SortOrder;

import com.cynevex.universalfileopener.ActivityCallback;
import com.cynevex.universalfileopener.MainActivity;
import com.cynevex.universalfileopener.R;

import xlsx.u8_2;

import effects.EffectLambda;

import androidx.compose.runtime.State;
import app.compose.runtime.g1_2;
import app.compose.runtime.z0_2;

import app.ui3.o2_2;
import app.ui3.w1_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import options.OptionItem;

import postscript.ByteSlice;
import postscript.PostScriptException;
import postscript.PostScriptInterpreter;
import postscript.PsContext;
import postscript.PsDictionary;
import postscript.PsFontInterpreter;
import postscript.PsGraphics;

import app.spreadsheet.RecordReader;
import app.spreadsheet.WorkbookParser;

import ui.ExportCancelItem;
import app.ui5.FileFilter;
import app.ui5.ImageBitmapLeases;
import ui.Storage;

import app.document.util.BitmapUtils;

import v0.i1_2;
import v0.w0;
import v0.y0;

import viewer.ViewerMessage;
import viewer.ViewerStrings;

import y.n2_2;

/**
 * Each instance carries one branch choice and one captured object; it keeps no other state and
 * does not change after construction.
 */
public final class ComposeLambda implements Function2 {
    /**
     * Picks the branch of invoke: values 0 to 28 have their own cases, and any other value falls
     * to the default branch, which expects an OptionItem target.
     */
    public final int kind;
    /**
     * The captured receiver of the chosen branch; its required type depends on kind.
     */
    public final Object target;

    public ComposeLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // The middle parameter only tells this constructor apart; it is not stored.
    public ComposeLambda(Object target, int unused, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The meaning of obj and obj2 differs per kind, and the result is either Unit.INSTANCE or
        // a branch-specific value such as a Picture, a Pair, a Boolean, a Long or a String.
        switch (this.kind) {
            case 0: {
                DjVuPdfExporter decoder = (DjVuPdfExporter) this.target;
                byte[] bytes = (byte[]) obj;
                Integer page = (Integer) obj2;
                // Returns null when the exporter has no sampled decoder; otherwise the bytes and
                // page are passed on and the result is cast to Picture.
                kotlin.jvm.internal.FunctionReferenceImpl action = decoder.sampledDecoder;
                return action != null ? (Picture) ((Function2) action).invoke(bytes, page) : null;
            }
            // Runs the target's composable content with the composer and a value built by
            // f1.t_2.T(1); the same pattern appears in kinds 10, 12 and 14.
            case 1:
                ((y4_2) this.target).a(f1.t_2.T(1), (androidx.compose.runtime.Composer) obj);
                return Unit.INSTANCE;

            case 2: {
                k8_2 partiallyExpanded = k8_2.PartiallyExpanded;
                k8_2 expanded = k8_2.Expanded;
                j8_2 sheetState = (j8_2) this.target;
                s3.l_2 sheetSize = (s3.l_2) obj;
                // obj2 is boxed: it is unboxed first and then converted into the full height that
                // the anchors are measured against.
                float fullHeight = s3.a_2.h(s3.a_2.unbox(obj2));
                // A LinkedHashMap keeps anchors in the order Hidden, PartiallyExpanded, Expanded.
                Map anchors = new LinkedHashMap<>();
                k8_2 hidden = k8_2.Hidden;
                // Hidden is always anchored at the full height, so the map is never empty.
                anchors.put(hidden, fullHeight);
                // The low 32 bits of the packed size hold the sheet height. The half-height anchor
                // is only offered when the sheet is taller than half the full height and
                // sheetState.a is false. Example: full height 1000 and sheet height 700 give
                // Hidden 1000, PartiallyExpanded 500 and Expanded 300.
                if ((int) (sheetSize.a & 0xffffffffL) > fullHeight / 2 && !sheetState.a) {
                    anchors.put(partiallyExpanded, fullHeight / 2.0F);
                }
                int sheetHeight = (int) (sheetSize.a & 0xffffffffL);
                // A zero-height sheet gets no Expanded anchor. Otherwise the offset is clamped at
                // 0, so a 1200-high sheet in a 1000 space anchors Expanded at 0, and a 400-high
                // sheet anchors it at 600 with no half anchor.
                if (sheetHeight != 0) {
                    anchors.put(expanded, Math.max(0.0F, fullHeight - sheetHeight));
                }
                c1.q0_2 anchorPositions = new c1.q0_2(anchors);
                k8_2 targetValue;
                // Picks the target from the current state's ordinal, falling back to the next
                // anchor that exists. Ordinal 1 tries Expanded and then Hidden; ordinal 2 tries
                // PartiallyExpanded, then Expanded, then Hidden. Any other ordinal throws.
                switch (((k8_2) sheetState.d.h.getValue()).ordinal()) {
                    case 0:
                        return new Pair(anchorPositions, hidden);
                    case 1:
                        if (anchors.containsKey(expanded)) {
                            targetValue = expanded;
                            break;
                        }
                        targetValue = hidden;
                        break;
                    case 2:
                        if (anchors.containsKey(partiallyExpanded)) {
                            targetValue = partiallyExpanded;
                            break;
                        }
                        if (anchors.containsKey(expanded)) {
                            targetValue = expanded;
                            break;
                        }
                        targetValue = hidden;
                        break;
                    default:
                        throw new b3.e_2(0);
                }
                return new Pair(anchorPositions, targetValue);
            }

            case 3: {
                MainActivity intentHost = (MainActivity) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                int stable = MainActivity.stable;
                Object empty = f1.m_2.a;
                // The first argument is false only when the low two bits of changed equal 2; the
                // composer decides whether to run the body or keep the earlier output through
                // skipToGroupEnd.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Observes the host's pending intent as Compose State, so a new intent
                    // recomposes this body.
                    State pending = f1.t_2.o(intentHost.pending, composer);
                    // The effect is rebuilt when the observed state or the host instance changes,
                    // or on first composition when the remembered slot holds the empty sentinel.
                    boolean invalid = composer.changed(pending) | composer.changedInstance(intentHost);
                    Object effect = composer.rememberedValue();
                    if (invalid || effect == empty) {
                        effect = new EffectLambda(4, intentHost, pending);
                        composer.updateRememberedValue(effect);
                    }
                    f1.t_2.k((kotlin.jvm.functions.Function0) effect, composer);
                    Intent intent = (Intent) pending.getValue();
                    // The three rememberedValue reads happen in the same order on every
                    // composition. Reordering or skipping one would hand each call another slot's
                    // stored value.
                    boolean hostChanged = composer.changedInstance(intentHost);
                    Object firstCallback = composer.rememberedValue();
                    if (hostChanged || firstCallback == empty) {
                        firstCallback = new ActivityCallback(intentHost, 0);
                        composer.updateRememberedValue(firstCallback);
                    }
                    kotlin.jvm.functions.Function1 onFirst = (kotlin.jvm.functions.Function1) firstCallback;
                    boolean hostChangedAgain = composer.changedInstance(intentHost);
                    Object secondCallback = composer.rememberedValue();
                    if (hostChangedAgain || secondCallback == empty) {
                        secondCallback = new ActivityCallback(intentHost, 1);
                        composer.updateRememberedValue(secondCallback);
                    }
                    // Passes the current intent and both host callbacks (ActivityCallback modes 0
                    // and 1) to b4.d_2.d.
                    b4.d_2.d(intent, onFirst, (kotlin.jvm.functions.Function1) secondCallback, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                BiffErrorType biffErrorType = BiffErrorType.InvalidSharedStrings;
                WorkbookParser WorkbookParser = (WorkbookParser) this.target;
                int biffId = (Integer) obj;
                RecordReader r = (RecordReader) obj2;
                // Only records with id 19 are read; every other id returns Unit without reading
                // from r.
                if (biffId == 19) {
                    // The limit is checked against the count after adding this string, so the
                    // store is capped at 75000 entries before anything is parsed.
                    WorkbookParser.checkLimit(LimitKind.SharedStrings, 75000, (long) (WorkbookParser.sharedStrings.size() + 1));
                    int flags = r.readUnsignedByte();
                    // Only the two lowest flag bits may be set. Any bit in the mask 252 (bits 2 to
                    // 7) reports InvalidSharedStrings.
                    if ((flags & 252) != 0) {
                        BitmapUtils.reportError(biffErrorType);
                        throw null;
                    } else {
                        // Reads the string text with a maximum length of 32767.
                        String v = r.readString(32767);
                        if ((flags & 1) != 0) {
                            // When flag bit 0 is set, a 32-bit run count follows, and each run
                            // takes 4 bytes. Multiplying as a long avoids int overflow. For
                            // example, 3 runs make 12 bytes to skip.
                            long numRuns = r.readUnsignedInt() * 4L;
                            // A run block longer than the bytes left in the record is reported as
                            // InvalidSharedStrings instead of skipping past the end.
                            if (numRuns > r.remaining) {
                                BitmapUtils.reportError(biffErrorType);
                                throw null;
                            } else {
                                r.skip((int) numRuns);
                            }
                        }
                        // The string is appended after its runs are skipped, so its index in
                        // sharedStrings follows record order. A fixed cost of 48 is then charged
                        // for each entry.
                        WorkbookParser.sharedStrings.add(v);
                        WorkbookParser.charge2(48L);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5:
                ((HashMap) this.target).put((String) obj, (String) obj2);
                return Unit.INSTANCE;
            case 6: {
                g1_2 observer = (g1_2) this.target;
                Set changes = (Set) obj;
                // Holding the observer's lock keeps the pending set and channel set from changing
                // while both are walked and the channels are reset.
                synchronized (observer.a) {
                    l.m0_2 pendingSet = observer.b;
                    // The same action is handed to ae.b0_2.b and then invoked on each element of
                    // the pending set.
                    u8_2 action = new u8_2(1, changes, observer);
                    ae.b0_2.b(1, action);
                    // Walk the occupied slots of the set's packed metadata.
                    Object[] elements = pendingSet.b;
                    // Each long packs eight one-byte slot tags; a tag below 128 marks an occupied
                    // slot, and element index is group * 8 + slot. The last metadata entry is not
                    // scanned, so arrays shorter than 2 visit nothing.
                    long[] metadata = pendingSet.a;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // The masked value equals 0x8080808080808080 only when all eight tags
                            // in the group mark free slots, and such a group is skipped as a
                            // whole.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 for groups before lastGroup and 7 for lastGroup itself.
                                // For example, a metadata length of 3 scans 8 slots in group 0 and
                                // 7 in group 1.
                                int count = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        action.invoke(elements[(group << 3) + slot]);
                                    }
                                    // Moves the next slot tag into the low byte.
                                    slots >>= 8;
                                }
                                // A short count only happens on the last group, so the walk ends
                                // there.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // The channel set is walked with the same slot layout. Every occupied value
                    // receives Unit through i.
                    l.n0_2 channels = observer.d;
                    Object[] channelValues = channels.b;
                    long[] channelMetadata = channels.a;
                    int lastChannelGroup = channelMetadata.length - 2;
                    if (lastChannelGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = channelMetadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int count = 8 - (~(group - lastChannelGroup) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        ((me.v_2) channelValues[(group << 3) + slot]).i(Unit.INSTANCE);
                                    }
                                    slots >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastChannelGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Called after both walks, still under the lock.
                    observer.d.b();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                PsFontInterpreter fontInterpreter = (PsFontInterpreter) this.target;
                PsDictionary descendant = (PsDictionary) obj;
                int code = (Integer) obj2;
                PostScriptInterpreter interpreter = fontInterpreter.interpreter;
                PsGraphics graphics = interpreter.state.graphics;
                // The descendant font has to be installed before the code is executed and show
                // runs, or the glyph would use the previous font.
                graphics.font = descendant;
                // Only the low 8 bits of code survive the byte cast; for example, 300 becomes 44.
                byte[] codeBytes = {(byte) code};
                interpreter.execute(new ByteSlice(codeBytes));
                fontInterpreter.runOperator("show");
                return Unit.INSTANCE;
            }
            case 8: {
                PostScriptInterpreter interpreter = (PostScriptInterpreter) this.target;
                String key = (String) obj;
                String family = (String) obj2;
                Map hints = interpreter.resources.bitmapFontHints;
                // Only a new key is checked against the 4096-entry cap and charged. Replacing an
                // existing key's family costs nothing.
                if (!hints.containsKey(key)) {
                    if (hints.size() >= 4096) {
                        throw new PostScriptException("PostScript bitmap font hint limit");
                    }
                    PsContext context = interpreter.context;
                    int length = key.length();
                    // The charge is two per character of key and family, plus 64. A 10-character
                    // key with a 6-character family charges 96.
                    context.charge((family.length() + length) * 2 + 64L);
                }
                hints.put(key, family);
                return Unit.INSTANCE;
            }
            case 9: {
                c6.m_2 strategy = (c6.m_2) this.target;
                androidx.compose.ui.geometry.Rect first = a.a_2.m0((RectF) obj);
                androidx.compose.ui.geometry.Rect second = a.a_2.m0((RectF) obj2);
                boolean matches;
                // Strategy 5 tests first.k(second); every other value tests second.a against
                // first.f(). The result is returned boxed as a Boolean.
                switch (strategy.h) {
                    case 5:
                        matches = first.k(second);
                        break;
                    default:
                        matches = second.a(first.f());
                        break;
                }
                return matches;
            }
            case 10:
                gc.c_2.d((ed.l_2) this.target, (androidx.compose.runtime.Composer) obj, f1.t_2.T(1));
                return Unit.INSTANCE;
            case 11: {
                w0 registrar = (w0) this.target;
                // obj is ignored; the id is returned when y0.a accepts it for the registrar,
                // otherwise null.
                Long id = (Long) obj2;
                return y0.a(registrar, id.longValue()) ? id : null;
            }
            case 12:
                h0.j0_2.j((i1_2) this.target, (androidx.compose.runtime.Composer) obj, f1.t_2.T(1));
                return Unit.INSTANCE;
            case 13:
                ((w1_2) this.target).e(((b2.b_2) obj2).a);
                return Unit.INSTANCE;
            case 14:
                ((o2_2) this.target).a(f1.t_2.T(1), (androidx.compose.runtime.Composer) obj);
                return Unit.INSTANCE;
            case 15:
                ((ImageBitmapLeases) this.target).entries.store((String) obj, (String) obj2, null);
                return Unit.INSTANCE;
            case 16: {
                ViewerMessage message = (ViewerMessage) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean literal = message.literal;
                    String text = message.text;
                    // Literal messages are shown exactly as given. Every other message goes
                    // through the lookup below, and each path opens its own replace group with a
                    // distinct key.
                    if (literal) {
                        composer.startReplaceGroup(2093994665);
                    } else {
                        composer.startReplaceGroup(2093995119);
                        // Four known English texts are swapped for their string resources.
                        switch (text) {
                            case "File no longer available":
                                text = ViewerStrings.groupedString(composer, -657105758, R.string.viewer_file_unavailable, composer, false);
                                break;
                            case "This file's location is no longer accessible, so it was removed from recents. Open it again from its folder to restore it.":
                                text = ViewerStrings.groupedString(composer, -657093906, R.string.viewer_location_unavailable_removed, composer, false);
                                break;
                            case "Couldn't open this file":
                                text = ViewerStrings.groupedString(composer, -657108600, R.string.viewer_couldnt_open_this_file, composer, false);
                                break;
                            case "This file's location is no longer accessible. Reconnect it from its folder to refresh the saved location.":
                                text = ViewerStrings.groupedString(composer, -657100245, R.string.viewer_location_unavailable_kept, composer, false);
                                break;
                            default:
                                // Unmatched texts are replaced by the couldn't-open resource only
                                // when the locale language check against "es" passes; otherwise
                                // the text stays as it was.
                                composer.startReplaceGroup(-657091436);
                                if (ie.t_2.I0(b4.d_2.V(composer).getLanguage(), "es", true)) {
                                    text = ViewerStrings.groupedString(composer, 1105092362, R.string.viewer_couldnt_open_this_file, composer, false);
                                } else {
                                    composer.startReplaceGroup(1105166297);
                                    // Opens and closes an empty group so this arm also contributes
                                    // a group, keeping the composition's group structure the same
                                    // in shape.
                                    composer.endReplaceGroup();
                                }
                                composer.endReplaceGroup();
                                break;
                        }
                    }
                    // Closes whichever outer group was opened above, literal or not, before the
                    // text is drawn.
                    composer.endReplaceGroup();
                    pb_2.b(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                char[] delimiters = (char[]) this.target;
                CharSequence sequence = (CharSequence) obj;
                int startIndex = (Integer) obj2;
                // A negative index means none of the delimiters was found from startIndex, so null
                // is returned.
                int index = ie.m_2.o1(sequence, delimiters, startIndex, false);
                // The second value of the pair is 1, the width of a single char delimiter.
                return index >= 0 ? new Pair(Integer.valueOf(index), Integer.valueOf(1)) : null;
            }
            case 18: {
                androidx.compose.ui.text.AnnotatedString text = (androidx.compose.ui.text.AnnotatedString) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Draws the annotated text with the style taken from field j of the value
                    // consumed from jc_2.a.
                    pb_2.c(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            ((ic_2) composer.consume(jc_2.a)).j, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                SortOrder sortOrder = (SortOrder) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    int labelRes;
                    // Maps the sort order's ordinal 0, 1 or 2 to its label; any other ordinal
                    // throws instead of drawing an empty label.
                    switch (sortOrder.ordinal()) {
                        case 0:
                            labelRes = R.string.browse_sort_name;
                            break;
                        case 1:
                            labelRes = R.string.browse_sort_modified;
                            break;
                        case 2:
                            labelRes = R.string.browse_sort_size;
                            break;
                        default:
                            throw new b3.e_2(0);
                    }
                    pb_2.b(b4.d_2.k0(labelRes, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20:
                ((BrowseSectionContent) this.target).apply((String) obj, (String) obj2, null);
                return Unit.INSTANCE;
            case 21: {
                BrowseTransfer browseTransfer = (BrowseTransfer) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The label text depends on browseTransfer.move, choosing between the
                    // cancel-move and cancel-copy strings.
                    m3_2.b(z0.f_2.d(),
                            b4.d_2.k0(browseTransfer.move ? R.string.browse_cancel_move : R.string.browse_cancel_copy, composer),
                            n2_2.o(v1.o_2.h, 16), 0L, composer, 384, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                k0.d_2 labelHolder = (k0.d_2) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Kinds 22 to 24 return a label String instead of Unit, read between a start and
                // end of a replace group with its own fixed key.
                composer.startReplaceGroup(666084174);
                String labelText = labelHolder.b;
                composer.endReplaceGroup();
                return labelText;
            }
            case 23: {
                TextClassification classification = (TextClassification) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                composer.startReplaceGroup(950061013);
                // String.valueOf turns a null label into the text "null" instead of throwing.
                String label = String.valueOf(classification.getLabel());
                composer.endReplaceGroup();
                return label;
            }
            case 24: {
                RemoteAction remoteAction = (RemoteAction) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                composer.startReplaceGroup(-1376593684);
                String label2 = remoteAction.getTitle().toString();
                composer.endReplaceGroup();
                return label2;
            }
            case 25: {
                FileFilter fileFilter = (FileFilter) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    pb_2.b(b4.d_2.k0(fileFilter.labelRes, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                eb.c_2 entry = (eb.c_2) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Draws entry.c with a semi-bold copy of the style from field h of the
                    // consumed theme value.
                    pb_2.b(entry.c, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                            g3.s0_2.a(((ic_2) composer.consume(jc_2.a)).h, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null, null, 0L, null, null,
                            null, 0, 0L, null, null, 0, 16777211), composer, 0, 24960, 110590);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Storage storage = (Storage) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    pb_2.b(b4.d_2.k0(storage.labelRes, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                ExportCancelItem item = (ExportCancelItem) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ExportCancelStep step = item.step;
                    // The label is built by x0.a_2.b from the step's base name, a fixed separator
                    // string and its extension.
                    pb_2.b(x0.a_2.b(step.baseName, "  \u00b7  .", step.extension), null, 0L, null, 0L, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for any kind without its own case, so a new kind added without a case
                // would wrongly cast its target to OptionItem.
                OptionItem option = (OptionItem) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    pb_2.b(b4.d_2.k0(option.labelRes, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

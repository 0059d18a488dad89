/*
 * Renders the track-changes review UI for a DOCX document: a panel for one review comment, a text
 * dialog that checks the 8000-limit, the review dialog itself, one row per revision, and plain or
 * measured text labels. Each composable opens a restart group, builds a dirty bitmask from its
 * arguments and runs its body only when that mask shows a change. Otherwise it skips to the group
 * end, then registers a restart lambda with the original arguments. showPanel and showRevisionItem
 * lay out their content through showColumn. showRevisionItem gets its type text from
 * revisionTypeLabel. Several functions read InviteDialogs.enabledLocal to choose between two
 * layouts.
 */
package app.viewer;

import app.alert.InviteDialogs;
import app.review.ReviewDialogKt;
import app.strings.AccessibilityStrings;
import app.strings.DocxStrings;
import app.strings.LocalizedStrings;
import app.strings.PdfDocumentStrings;
import app.strings.StringKey;
import docx.model.DocxReviewComment;
import docx.model.NodeHelpers;
import docx.model.RevisionRecord;
import document.render.DocumentEditor;
import document.render.DocxEditSession;

/**
 * Static holder of the composables and shared state objects; every member is static and the class
 * is abstract, so it is never instantiated.
 */
public abstract class DocxComponents {
    // saver used by rememberState
    public static final db.k3_2 textStyles = new db.k3_2(new ActionDispatcher2(23), new LambdaDispatcher5(19));
    /**
     * Static composition local read by showReviewDialog; when it yields null there, the dialog
     * remembers its own state in its place. Its default comes from a DefaultStateFactory(6).
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal loadingLocal = new androidx.compose.runtime.StaticProvidableCompositionLocal(new DefaultStateFactory(6));
    /**
     * Second static composition local, built the same way as loadingLocal but from its own
     * DefaultStateFactory(6) instance.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal errorLocal = new androidx.compose.runtime.StaticProvidableCompositionLocal(new DefaultStateFactory(6));

    /**
     * Lays out one review comment as a single layout node whose only child is a showColumn call.
     * The header slot gets the comment and the content slot gets the comment, both callbacks and
     * the enabled flag.
     */
    public static final void showPanel(DocxReviewComment comment, boolean enabled, kotlin.jvm.functions.Function0 onPrimary, kotlin.jvm.functions.Function0 onSecondary, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1901985884);
        // Each argument owns a 3-bit slot in the mask, starting at bit 1: 4, 32, 256 or 2048 when
        // the composer reports it changed, and 2, 16, 128 or 1024 when not. The caller's changed
        // bits are ORed in as well.
        int dirty = (composer.changedInstance(comment) ? 4 : 2) | changed | (composer.changed(enabled) ? 32 : 16) | (composer.changedInstance(onPrimary) ? 256 : 128)
                | (composer.changedInstance(onSecondary) ? 2048 : 1024);
        // 0x493 keeps bit 0 plus bits 1, 4, 7 and 10. The body is skipped only when the result is
        // 1170 = 2+16+128+1024, meaning every slot shows its unchanged value and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            androidx.compose.ui.Modifier modifier = y.a2_2.y(y.q2_2.e(v1.o_2.g, 1.0F), 0.0F, 4, 1);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, modifier);
            v2.i_2.d.getClass();
            v2.g_2 constructor = v2.h_2.b;
            // A node must be created on first insertion and reused on recomposition. Each R call
            // then pairs one value (measure policy, local map, key hash, modifier) with a field of
            // v2.h_2, and endNode must close it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, keyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materialized, v2.h_2.d);
            // Passing null with defaults 1 marks the width argument as omitted. 432 = 48 + 384
            // puts both low bits into the header slot (bits 4-5) and the content slot (bits 7-8).
            showColumn(null, p1.k_2.d(1689129489, new b1.t8_2(4, comment), composer),
                    p1.k_2.d(1100536505, new ToggleRowLambda(comment, onPrimary, enabled, onSecondary), composer),
                    composer, 432, 1);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The lambda given to updateScope is what the runtime calls to recompose this scope. It
        // captures the arguments and the caller's changed value, not the locally built dirty mask.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleRowLambda(comment, enabled, onPrimary, onSecondary, changed));
        }
    }

    /**
     * Shows an alert dialog for editing a comment draft, with an optional length check and an
     * edit-failed message kept across recompositions. The title, confirm and dismiss actions and
     * the text field are supplied as separate slot lambdas.
     */
    public static final void showTextContent(String title, DocxCommentDraft draft, boolean enforceLimit, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function1 onConfirm, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        String text = draft.text;
        composer.startRestartGroup(196243395);
        int flags = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(draft) ? 32 : 16) | (composer.changed(enforceLimit) ? 256 : 128)
                | (composer.changedInstance(onChange) ? 2048 : 1024) | (composer.changedInstance(onConfirm) ? 16384 : 8192);
        // onDismiss takes the sixth slot, bits 16-18 (131072 when changed, 65536 when not). Its
        // line is split off only for width.
        int dirty = (composer.changedInstance(onDismiss) ? 131072 : 65536) | flags;
        // 0x12493 covers bit 0 and the low bit of all six slots, and 74898 is their unchanged sum
        // 2+16+128+1024+8192+65536. The body runs if any slot reports a change or bit 0 is set.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // The edit-failed flag starts as FALSE and is remembered once. The same state object
            // goes to the change handler and to the first dialog slot lambda, so it outlives
            // recompositions and is not reset when the draft changes.
            Object remembered = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (remembered == empty) {
                remembered = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState editFailed = (androidx.compose.runtime.MutableState) remembered;
            boolean tooLong;
            // The limit applies only when enforceLimit is true, and only a length strictly above
            // 8000 counts. Exactly 8000 passes; 8001 sets tooLong.
            if (enforceLimit && te.n_2.L1(text).toString().length() > 8000) {
                tooLong = true;
            } else {
                tooLong = false;
            }
            // The message has a fixed priority: the limit counter, with current length and 8000 as
            // arguments, wins over the edit-failed text, and otherwise there is none. Each branch
            // uses its own replace-group key so their slots stay separate.
            String message;
            if (tooLong) {
                composer.startReplaceGroup(-388647238);
                message = LocalizedStrings.getString(PdfDocumentStrings.pdfFormTextLimitCounter, new Object[]{te.n_2.L1(text).toString().length(), 8000}, composer);
                composer.endReplaceGroup();
            } else if ((Boolean) editFailed.getValue()) {
                composer.startReplaceGroup(-388643872);
                message = LocalizedStrings.getString(DocxStrings.DOCX_UI_EDIT_FAILED, new Object[0], composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(836986714);
                composer.endReplaceGroup();
                message = null;
            }
            // Bits 10-12 hold the onChange slot, and 2048 means the composer saw a new instance.
            // The handler is rebuilt then or on first composition, and otherwise the remembered
            // one is reused.
            boolean onChangeChanged = (dirty & 0x1c00) == 2048;
            Object handler = composer.rememberedValue();
            if (onChangeChanged || handler == empty) {
                handler = new StateUpdateHandler(onChange, editFailed, 1);
                composer.updateRememberedValue(handler);
            }
            kotlin.jvm.functions.Function1 changeHandler = (kotlin.jvm.functions.Function1) handler;
            androidx.compose.ui.window.DialogProperties properties = w3.u_2.create(5, false, false);
            // The dismiss lambda is the first parameter of AlertDialogContent. Shifting dirty
            // right by 15 moves its slot from bits 16-18 to bits 1-3, and 0xe keeps just those
            // bits; 0x1b0c30 adds fixed bits for the other slots.
            InviteDialogs.AlertDialogContent(onDismiss, p1.k_2.d(1725157387, new ViewerActionLambda2(draft, tooLong, enforceLimit, onDismiss, onConfirm, editFailed), composer), null,
                    p1.k_2.d(-60245875, new SwitchableContent(onDismiss, 10, (byte) 0), composer),
                    p1.k_2.d(-1845649137, new ContentLambda4(title, 6, (byte) 0), composer),
                    p1.k_2.d(-590867120, new ComposeContentLambda2(enforceLimit, changeHandler, message, draft, 3), composer), null, 0L, 0L, 0L, 0L, 0.0F, properties, null, null,
                    composer, dirty >> 15 & 0xe | 0x1b0c30, 3072, 57236);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new b1.f9_2(title, draft, enforceLimit, onChange, onConfirm, onDismiss, changed));
        }
    }

    /**
     * Opens the track-changes review dialog for an editor and edit session. It holds the author
     * name, the refresh data, the nested dialog state and the loading state. It also starts an
     * effect keyed on the lock state and edit version.
     */
    public static final void showReviewDialog(DocumentEditor editor, DocxEditSession session, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onSessionChange, androidx.compose.runtime.Composer composer, int changed) {
        le.k_2.g(session, "session");
        le.k_2.g(onDismiss, "onDismiss");
        composer.startRestartGroup(-2001915269);
        int withEditor = changed | (composer.changedInstance(editor) ? 4 : 2);
        // If the caller already put bits in the session slot (changed & 0x30 not zero), they are
        // kept. Otherwise the composer is asked whether the session instance changed.
        int dirty = ((changed & 0x30) == 0 ? withEditor | (composer.changedInstance(session) ? 32 : 16) : withEditor) | (composer.changedInstance(onDismiss) ? 256 : 128)
                | (composer.changedInstance(onSessionChange) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            int editorBits = dirty & 0xe;
            // editorBits == 4 means the editor slot already reports a change. Only then, or on
            // first composition, is the author state re-seeded from editor.authorName, so typed
            // edits survive unrelated recompositions.
            boolean editorChanged = editorBits == 4 || composer.changed(editor);
            Object remembered = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (editorChanged || remembered == empty) {
                remembered = f1.r_2.F((String) editor.authorName.getValue());
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState authorState = (androidx.compose.runtime.MutableState) remembered;
            // The refresh state and dialog state both start as null and are remembered once,
            // independent of the editor or session. Both are handed to the sheet content below.
            Object refreshRemembered = composer.rememberedValue();
            if (refreshRemembered == empty) {
                refreshRemembered = f1.r_2.F(null);
                composer.updateRememberedValue(refreshRemembered);
            }
            androidx.compose.runtime.MutableState refreshState = (androidx.compose.runtime.MutableState) refreshRemembered;
            Object dialogRemembered = composer.rememberedValue();
            if (dialogRemembered == empty) {
                dialogRemembered = f1.r_2.F(null);
                composer.updateRememberedValue(dialogRemembered);
            }
            androidx.compose.runtime.MutableState dialogState = (androidx.compose.runtime.MutableState) dialogRemembered;
            // A non-null value from loadingLocal is shared from outside and used directly. With
            // null, a private state is remembered inside a replace group, so switching between the
            // two cases does not mix their slots.
            androidx.compose.runtime.MutableState providedState = (androidx.compose.runtime.MutableState) composer.consume(loadingLocal);
            androidx.compose.runtime.MutableState loadingState;
            if (providedState == null) {
                composer.startReplaceGroup(858675411);
                Object created = composer.rememberedValue();
                if (created == empty) {
                    created = f1.r_2.F(null);
                    composer.updateRememberedValue(created);
                }
                loadingState = (androidx.compose.runtime.MutableState) created;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(304793282);
                composer.endReplaceGroup();
                loadingState = providedState;
            }
            Boolean locked = editor.isLocked();
            Integer editVersion = editor.getEditVersion();
            // The StateRefreshJob is rebuilt when the editor or session instance changes, so it
            // never keeps stale references. It is handed refreshState to write into.
            boolean keysChanged = (editorBits == 4 || composer.changedInstance(editor)) | ((dirty & 0x70) == 32 || composer.changedInstance(session));
            Object effect = composer.rememberedValue();
            if (keysChanged || effect == empty) {
                effect = new StateRefreshJob(editor, session, refreshState, null, 1);
                composer.updateRememberedValue(effect);
            }
            // re-runs whenever the lock state or edit version changes
            f1.r_2.i(locked, editVersion, (kotlin.jvm.functions.Function2) effect, composer);
            // The enabled flag, the localized title and the on/off label are resolved here. They
            // are then passed into the sheet, not looked up inside it.
            boolean enabled = (Boolean) composer.consume(InviteDialogs.enabledLocal);
            String title = LocalizedStrings.getString(DocxStrings.DOCX_TRACK_CHANGES, new Object[0], composer);
            String stateLabel = LocalizedStrings.getString(editor.isTrackingChanges() ? AccessibilityStrings.stateOn : AccessibilityStrings.stateOff, new Object[0], composer);
            // onDismiss is in the slot at bits 7-9 here. Shifting right by 6 and masking with 0xe
            // moves its change bits into the first slot of reviewDialog. providedState is passed
            // next to loadingState, so the sheet receives both the outside value and the chosen
            // one.
            ReviewDialogKt.reviewDialog(onDismiss, null, 0L, "native-docx-review", true,
                    p1.k_2.d(336048909, new ReviewViewportSheet(editor, enabled, title, stateLabel, authorState, onSessionChange, loadingState, refreshState, dialogState, providedState), composer), composer,
                    dirty >> 6 & 0xe | 0x36c00, 6);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModeLambda(editor, session, onDismiss, onSessionChange, changed));
        }
    }

    /**
     * Places a header and a content lambda with one of two layouts, picked by
     * InviteDialogs.enabledLocal. labelWidth is used only by the enabled branch, to build its
     * measure policy.
     */
    public static final void showColumn(Integer labelWidth, androidx.compose.runtime.internal.ComposableLambda header, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-777313860);
        // Bit 0 of defaults means the caller omitted labelWidth. Its slot then gets 6 instead of a
        // composer check, and width is reset to null once the body runs.
        int widthDefault = defaults & 1;
        int dirty;
        Integer width;
        if (widthDefault != 0) {
            dirty = changed | 6;
            width = labelWidth;
        } else {
            width = labelWidth;
            dirty = changed | (composer.changed(labelWidth) ? 4 : 2);
        }
        androidx.compose.runtime.ScopeUpdateScope scope;
        PaneRenderer restart;
        // 0x93 keeps bit 0 and the low bits of the three slots. The two callers pass 432, which
        // already sets bits 4 and 7, so in practice only the width slot and bit 0 decide whether
        // the body runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (widthDefault != 0) {
                width = null;
            }
            boolean enabled = (Boolean) composer.consume(InviteDialogs.enabledLocal);
            androidx.compose.ui.Modifier.Companion companion = v1.o_2.g;
            // With enabledLocal false, the header is invoked with a weight-1.0 modifier and the
            // content follows it in the same node.
            if (!enabled) {
                // header and content side by side in a row
                composer.startReplaceGroup(1506695536);
                androidx.compose.ui.Modifier modifier = y.q2_2.e(companion, 1.0F);
                androidx.compose.ui.Alignment.Vertical verticalAlignment = v1.b_2.q;
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.l2_2.a(y.k_2.a, verticalAlignment, composer, 48);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, modifier);
                v2.i_2.d.getClass();
                v2.g_2 constructor = v2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                f1.r_2.R(composer, localMap, v2.h_2.e);
                f1.r_2.R(composer, keyHash, v2.h_2.g);
                f1.r_2.N(composer, v2.h_2.h);
                f1.r_2.R(composer, materialized, v2.h_2.d);
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                header.invoke(new y.s1_2(1.0F, true), composer, 48);
                content.invoke(composer, 6);
                composer.endNode();
                composer.endReplaceGroup();
                // This branch returns early, so it must close the restart group and register its
                // own restart lambda (variant 0) here. The shared code at the end of the method
                // never runs for it.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new PaneRenderer(width, header, content, changed, defaults, 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // An empty replace group with its own key keeps the group structure apart from the
            // other branch, which opened a group with a different key.
            composer.startReplaceGroup(1506870438);
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier modifier = y.q2_2.e(companion, 1.0F);
            // The measure policy depends on width alone. It is remembered and rebuilt only when
            // the width slot reports a change (value 4) or on first composition.
            boolean widthChanged = (dirty & 0xe) == 4;
            Object remembered = composer.rememberedValue();
            if (widthChanged || remembered == f1.l_2.a) {
                remembered = new b1.m9_2(3, width);
                composer.updateRememberedValue(remembered);
            }
            t2.x0 measurePolicy = (t2.x0) remembered;
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, modifier);
            v2.i_2.d.getClass();
            v2.g_2 constructor = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.r_2.R(composer, measurePolicy, setMeasurePolicy);
            v2.f_2 setLocalMap = v2.h_2.e;
            f1.r_2.R(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.r_2.R(composer, boxedKeyHash, setKeyHash);
            v2.e_2 init = v2.h_2.h;
            f1.r_2.N(composer, init);
            v2.f_2 setModifier = v2.h_2.d;
            f1.r_2.R(composer, materialized, setModifier);
            // A child node holds just the header, invoked with the plain Modifier companion. It is
            // closed by endNode before the content is added as a sibling.
            t2.x0 boxPolicy = y.r_2.d(v1.b_2.g, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = o7.s_2.B(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, boxPolicy, setMeasurePolicy);
            f1.r_2.R(composer, boxLocalMap, setLocalMap);
            NodeHelpers.updateCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, init);
            f1.r_2.R(composer, boxModifier, setModifier);
            header.invoke(companion, composer, 54);
            composer.endNode();
            // The arrangement argument differs by whether a width was given. The content lambda is
            // wrapped and passed in as the child, and the second endNode closes the outer node.
            y.a2_2.d(null, width == null ? y.k_2.g(4) : y.k_2.a, null, null, 0, 0,
                    p1.k_2.d(-179851680, new ComposeLambda5(content, 2), composer), composer, 1572864, 61);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // End of the enabled branch and of the skip case. Restart variant 1 is registered with the
        // original changed and defaults, so an omitted width is still treated as omitted on
        // restart.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new PaneRenderer(width, header, content, changed, defaults, 1);
        scope.updateScope(restart);
    }

    /**
     * Draws text in a given style, either as one plain text call or, when enabledLocal is true,
     * through a TextMeasurer handed to a custom lambda.
     */
    public static final void showLabel(String text, androidx.compose.ui.text.TextStyle style, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(477266547);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(style) ? 32 : 16);
        androidx.compose.runtime.ScopeUpdateScope scope;
        LabelLambda restart;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (!(Boolean) composer.consume(InviteDialogs.enabledLocal)) {
                composer.startReplaceGroup(1906096534);
                // The text's slot bits (dirty & 0xe) go to the first flags int. Shifting left by
                // 15 moves the style slot from bits 4-6 to bits 19-21, the range that 0x380000
                // keeps in the second flags int.
                zc.x_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                        dirty & 0xe, dirty << 15 & 0x380000, 65534);
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new LabelLambda(text, style, changed, 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1906151311);
            composer.endReplaceGroup();
            // A TextMeasurer is obtained here, and the lambda receives style, measurer and text.
            androidx.compose.ui.text.TextMeasurer measurer = g3.f0_2.h(0, composer, 0, 1);
            y.a2_2.a(null, null, p1.k_2.d(-260390051, new ComposeLambda4(6, style, measurer, text), composer), composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new LabelLambda(text, style, changed, 1);
        scope.updateScope(restart);
    }

    /**
     * Cuts a string to a budget around an ellipsis (U+2026): the head count is (maxLength + 1) / 2
     * and the tail count is maxLength / 2. With maxLength 9 that gives 5 and 4, and the two always
     * sum to maxLength.
     */
    public static final String ellipsizeMiddle(int maxLength, String text) {
        String head = te.n_2.H1((maxLength + 1) / 2, text);
        String tail = te.n_2.I1(maxLength / 2, text);
        // avoid splitting a surrogate pair at either cut
        Character lastOfHead = te.n_2.V0(head);
        // The head is passed through B0 with 1 when its last char is a high surrogate. The tail is
        // passed through A0 with 1 when its first char is a low surrogate, so no half of a pair
        // sits next to the ellipsis.
        String trimmedHead = lastOfHead != null && Character.isHighSurrogate(lastOfHead.charValue()) ? te.n_2.B0(1, head) : head;
        Character firstOfTail = te.n_2.F0(tail);
        return w0.a_2.d(trimmedHead, "\u2026",
                firstOfTail != null && Character.isLowSurrogate(firstOfTail.charValue()) ? te.n_2.A0(1, tail) : tail);
    }

    /**
     * Shows a title with an optional subtitle as one label. The plain branch draws the combined
     * string; the measured branch also gets the title and subtitle apart.
     */
    public static final void showTitledLabel(String title, String subtitle, androidx.compose.ui.text.TextStyle style, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(355650333);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16) | (composer.changed(style) ? 256 : 128);
        androidx.compose.runtime.ScopeUpdateScope scope;
        PartRenderer restart;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            String suffix;
            // A null subtitle gives an empty suffix, so the label is the title alone. Otherwise
            // the parts are joined with a spaced middle dot, so "Report" and "Draft" become
            // "Report · Draft".
            if (subtitle == null || (suffix = " \u00b7 ".concat(subtitle)) == null) {
                suffix = "";
            }
            String label = title.concat(suffix);
            if (!(Boolean) composer.consume(InviteDialogs.enabledLocal)) {
                composer.startReplaceGroup(-505027735);
                // The label is derived, so its flags are 0 and the text is always treated as
                // possibly changed. Shifting left by 12 moves the style slot from bits 7-9 to bits
                // 19-21.
                zc.x_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0,
                        dirty << 12 & 0x380000, 65534);
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new PartRenderer(title, subtitle, style, changed, 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-504970075);
            composer.endReplaceGroup();
            androidx.compose.ui.text.TextMeasurer measurer = g3.f0_2.h(0, composer, 0, 1);
            y.a2_2.a(null, null, p1.k_2.d(-241962637, new ComposableLambda3(label, measurer, style, title, subtitle, 2), composer), composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new PartRenderer(title, subtitle, style, changed, 1);
        scope.updateScope(restart);
    }

    /**
     * Renders one revision as a single layout node holding a showColumn. The header shows the type
     * label and the content gets the click and decision callbacks plus the accept and reject
     * labels.
     */
    public static final void showRevisionItem(RevisionRecord revision, boolean selected, boolean enabled, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onDecision, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(870543724);
        int dirty = changed | (composer.changedInstance(revision) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024)
                | (composer.changedInstance(onDecision) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // The context string is built from title and detail with ": " as separator. If it
            // comes out empty, fallbackText is used, or an empty string when that is null too.
            String context = vd.o_2.A0(vd.l_2.n1(new String[]{revision.title, revision.detail}), ": ", null, null, null, 62);
            if (context.length() == 0) {
                context = revision.fallbackText;
                if (context == null) {
                    context = "";
                }
            }
            // revisionTypeLabel is called for the accept label, the reject label and the shown
            // type, so all three use the same text for the same revision type.
            String acceptLabel = LocalizedStrings.getString(DocxStrings.DOCX_REVIEW_ACCEPT_CONTEXT, new Object[]{revisionTypeLabel(revision, composer), context}, composer);
            String rejectLabel = LocalizedStrings.getString(DocxStrings.DOCX_REVIEW_REJECT_CONTEXT, new Object[]{revisionTypeLabel(revision, composer), context}, composer);
            String typeLabel = revisionTypeLabel(revision, composer);
            androidx.compose.ui.text.TextStyle labelStyle = g3.p0_2.a(((b1.oc_2) composer.consume(b1.pc_2.a)).k, 0L, 0L, k3.d0_2.l, null, null, null, 0L, null, null,
                    0L, null, 0, 0L, null, null, 0, 16777211);
            // width of the type label, used to align the rows
            int labelWidth = (int) (g3.MeasureBridge.size(g3.n0_2.a(g3.f0_2.h(0, composer, 0, 1), typeLabel, labelStyle, 1, 0L, null, 996)) >> 32);
            androidx.compose.ui.Modifier modifier = y.a2_2.y(y.q2_2.e(v1.o_2.g, 1.0F), 0.0F, 4, 1);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, modifier);
            v2.i_2.d.getClass();
            v2.g_2 constructor = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, keyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materialized, v2.h_2.d);
            showColumn(labelWidth, p1.k_2.d(1692475289, new ComposeLambda4(5, revision, labelStyle, typeLabel), composer),
                    p1.k_2.d(117913153, new ViewerActionLambda2(onClick, enabled, selected, acceptLabel, onDecision, rejectLabel), composer), composer, 432, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda3(revision, selected, enabled, onClick, onDecision, changed));
        }
    }

    /**
     * Returns a MutableState tied to a key, using the textStyles saver and a
     * DefaultStateFactory(7) initializer.
     */
    public static final androidx.compose.runtime.MutableState rememberState(String key, androidx.compose.runtime.Composer composer) {
        le.k_2.g(key, "key");
        // key.toString() is the only entry in the inputs array passed along with the saver and
        // initializer.
        Object[] inputs = {key.toString()};
        Object remembered = composer.rememberedValue();
        // The initializer is remembered once at this call site and reused on every recomposition.
        if (remembered == f1.l_2.a) {
            remembered = new DefaultStateFactory(7);
            composer.updateRememberedValue(remembered);
        }
        kotlin.jvm.functions.Function0 init = (kotlin.jvm.functions.Function0) remembered;
        return s1.k_2.c(inputs, textStyles, init, composer, 384);
    }

    /**
     * Maps a revision's type to a localized label. The cases are the WordprocessingML revision
     * element names: run and paragraph property changes, move destination, move source, deletion
     * and insertion.
     */
    public static final String revisionTypeLabel(RevisionRecord revision, androidx.compose.runtime.Composer composer) {
        String type = revision.type;
        StringKey label;
        // A switch on a String compares with equals and is case-sensitive. A null type throws a
        // NullPointerException, so revision.type must be non-null.
        switch (type) {
            case "rPrChange":
                label = DocxStrings.DOCX_REVIEW_RUN_FORMAT;
                break;
            case "moveTo":
                label = DocxStrings.DOCX_REVIEW_MOVE_TO;
                break;
            case "moveFrom":
                label = DocxStrings.DOCX_REVIEW_MOVE_FROM;
                break;
            case "del":
                label = DocxStrings.DOCX_REVIEW_DELETION;
                break;
            case "ins":
                label = DocxStrings.DOCX_REVIEW_INSERTION;
                break;
            case "pPrChange":
                label = DocxStrings.DOCX_REVIEW_PARAGRAPH_FORMAT;
                break;
            // Any type not listed, including an empty string, falls back to the generic other
            // label.
            default:
                label = DocxStrings.DOCX_REVIEW_OTHER;
                break;
        }
        return LocalizedStrings.getString(label, new Object[0], composer);
    }
}

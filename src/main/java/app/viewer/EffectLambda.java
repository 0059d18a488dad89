/*
 * Packs five unrelated Compose bodies into one Function1 and picks one at call time by the kind
 * value, which each constructor fixes at 0 to 5. Every constructor stores its captured arguments
 * in the same ten generic fields, so what a field holds depends on kind. invoke casts those fields
 * back and runs the matching branch. Kinds 0, 2, 3 and 4 take a DisposableEffectScope and return a
 * cleanup object. Kinds 0, 2 and 3 also pass a status object to the Function1 held in a
 * MutableState. Kind 1 takes a KeyboardActionScope, and the default branch, reached for kind 5,
 * takes a LazyListScope.
 */
package app.viewer;

import android.content.Context;
import app.browse.BrowseListContent;
import app.browse.BrowseScreenKt;
import app.coroutine2.SaveAction;
import app.document2.AccessLevel;
import app.ui.ResetAction;
import classpath.ClasspathFilter;
import document.render.CacheWindow;
import document.render.DocumentEditor;
import document.render.HyperlinkOverlayController;
import document.render.RecoverableDraft;
import docx.RenderOptions;
import document.render.SectionData;
import document.render.TaggedMapHolder;
import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import locale.LocaleInfo;
import render.RenderSession;
import app.viewer3.CheckingStatus;
import app.viewer3.EmptyValue;
import app.viewer3.FileAccessRequest;
import app.viewer3.PdfSource;
import app.viewer3.ReadyState3;
import app.viewer3.UnavailableState;
import androidx.compose.ui.focus.FocusRequester;

/**
 * Implemented as a raw Function1, so invoke takes and returns Object. The caller must pass the
 * scope type that the chosen kind casts to, otherwise invoke throws ClassCastException.
 */
public final class EffectLambda implements kotlin.jvm.functions.Function1 {
    // Selects which of the effect bodies invoke runs.
    public final int kind;
    /**
     * Shared slot: a CacheWindow for kind 0, a Function1 for kinds 1 and 3, SectionData for kind
     * 2, a DocumentEditor for kind 4 and the recent-item List for kind 5.
     */
    public final Object target;
    public final Object key;
    public final Object label;
    public final Object source;
    public final Object extra;
    public final Object context;
    /**
     * Its role differs by kind. It gates publishing in kind 0, picks validate or commit in kind 1,
     * forces the checking status in kind 2 and is required for a ready status in kind 3. Kind 4
     * passes it to SaveTextAction, and kind 5 uses it to add one extra list block.
     */
    public final boolean enabledFlag;
    public final Object stateHolder;
    public final Object valueState;

    /**
     * The kind 0 constructor: a disposable effect that publishes a PDF state. Parameters are
     * stored in an order different from their declaration, so match each one to the field that
     * case 0 reads.
     */
    public EffectLambda(boolean enabled, CacheWindow target, String key, File source, androidx.compose.runtime.MutableState stateHolder, androidx.compose.runtime.MutableState valueState, Context context, androidx.compose.runtime.MutableState extra, String label) {
        this.kind = 0;
        this.enabledFlag = enabled;
        this.target = target;
        this.key = key;
        this.source = source;
        this.stateHolder = stateHolder;
        this.valueState = valueState;
        this.context = context;
        this.extra = extra;
        this.label = label;
    }

    /**
     * The kind 1 constructor: the label function goes into key and the EditTargetState into label,
     * which is where case 1 reads them as errorProvider and editTargetState.
     */
    public EffectLambda(kotlin.jvm.functions.Function1 reference, boolean enabled, kotlin.jvm.functions.Function1 label, EditTargetState state, androidx.compose.runtime.MutableState el, FocusRequester item, kotlin.jvm.functions.Function2 callback, ClasspathFilter pendingClick, LocaleInfo lastClick) {
        this.kind = 1;
        this.target = reference;
        this.enabledFlag = enabled;
        this.key = label;
        this.label = state;
        this.stateHolder = el;
        this.source = item;
        this.valueState = callback;
        this.extra = pendingClick;
        this.context = lastClick;
    }

    /**
     * The kind 2 constructor: body becomes the checking message in key, key becomes the
     * unavailable message in label, and savedHasMarks becomes the result state that CacheCheck
     * receives.
     */
    public EffectLambda(SectionData list, RecoverableDraft document, boolean busy, String body, String key, androidx.compose.runtime.MutableState token, DocumentEditor file, Context sizes, androidx.compose.runtime.MutableState savedHasMarks) {
        this.kind = 2;
        this.target = list;
        this.source = document;
        this.enabledFlag = busy;
        this.key = body;
        this.label = key;
        this.stateHolder = token;
        this.extra = file;
        this.context = sizes;
        this.valueState = savedHasMarks;
    }

    /**
     * The kind 3 constructor: label is the error message, and null means no error, while
     * savedHasMarks is a plain String that case 3 passes on as the file name.
     */
    public EffectLambda(kotlin.jvm.functions.Function1 reference, boolean busy, String key, String label, androidx.compose.runtime.MutableState token, EditorStateHolder file, Context sizes, String savedHasMarks, androidx.compose.runtime.MutableState requested) {
        this.kind = 3;
        this.target = reference;
        this.enabledFlag = busy;
        this.key = key;
        this.label = label;
        this.stateHolder = token;
        this.source = file;
        this.context = sizes;
        this.extra = savedHasMarks;
        this.valueState = requested;
    }

    /**
     * The kind 4 constructor: the two boolean arrays are stored in key and label. Case 4 hands
     * them unchanged to SaveTextAction.
     */
    public EffectLambda(androidx.compose.runtime.MutableState requestProximity, androidx.compose.runtime.MutableState requestWithin, DocumentEditor viewModel, RenderOptions renderOptions, HyperlinkOverlayController overlayController, RenderSession renderSession, boolean enabled, boolean[] origDirections, boolean[] levels) {
        this.kind = 4;
        this.target = viewModel;
        this.key = origDirections;
        this.label = levels;
        this.source = renderOptions;
        this.extra = renderSession;
        this.context = overlayController;
        this.enabledFlag = enabled;
        this.stateHolder = requestProximity;
        this.valueState = requestWithin;
    }

    /**
     * The kind 5 constructor: section and itemContent are both Lists. section drives the leading
     * rows and itemContent the trailing browse block.
     */
    public EffectLambda(List section, kotlin.jvm.functions.Function0 slot, boolean blocks, List itemContent, kotlin.jvm.functions.Function1 recordSearch, kotlin.jvm.functions.Function1 token, kotlin.jvm.functions.Function0 fabSlot, kotlin.jvm.functions.Function1 onOpenPdf, kotlin.jvm.functions.Function1 onOpenDraft) {
        this.kind = 5;
        this.target = section;
        this.key = slot;
        this.enabledFlag = blocks;
        this.label = itemContent;
        this.source = recordSearch;
        this.stateHolder = token;
        this.valueState = fabSlot;
        this.extra = onOpenPdf;
        this.context = onOpenDraft;
    }

    @Override
    public final Object invoke(Object object) {
        // Only kinds 0 to 4 have explicit cases; default serves kind 5, the one remaining value
        // any constructor sets.
        switch (this.kind) {
            case 0: {
                CacheWindow cacheWindow = (CacheWindow) this.target;
                String message = (String) this.key;
                File pdfFile = (File) this.source;
                androidx.compose.runtime.MutableState holderState = (androidx.compose.runtime.MutableState) this.stateHolder;
                androidx.compose.runtime.MutableState callbackState = (androidx.compose.runtime.MutableState) this.valueState;
                Context context = (Context) this.context;
                androidx.compose.runtime.MutableState saveState = (androidx.compose.runtime.MutableState) this.extra;
                String label = (String) this.label;
                le.k_2.g((androidx.compose.runtime.DisposableEffectScope) object, "$this$DisposableEffect");
                // A fresh flag is made on every effect run and given to both the SaveAction and
                // the returned cleanup object, so each run's save and cleanup share one flag.
                AtomicBoolean active = new AtomicBoolean(true);
                TaggedMapHolder taggedMapHolder = (TaggedMapHolder) holderState.getValue();
                // When disabled, or when the holder is still null, nothing is published, but the
                // cleanup object is still returned to the scope.
                if (this.enabledFlag && taggedMapHolder != null) {
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) callbackState.getValue();
                    AccessLevel accessLevel = AccessLevel.Full;
                    // Any one of readOnly, verified or the holder's enabled flag gives
                    // UnavailableState. For example, readOnly false, verified false and enabled
                    // true still picks UnavailableState. Only when all three are false is a
                    // ReadyState3 built, wrapping the file with AccessLevel.Full and a SaveAction.
                    Object state = (cacheWindow.readOnly || cacheWindow.verified || taggedMapHolder.enabled) ? new UnavailableState(message) : new ReadyState3(new PdfSource(pdfFile, accessLevel, new SaveAction(context, cacheWindow, saveState, active, 3)), EmptyValue.INSTANCE);
                    callback.invoke(state);
                }
                // Returned as this effect's disposal object. It gets the flag, the label and the
                // callback state that the publish step used.
                return new ResetAndInvokeAction(active, label, callbackState, 0);
            }
            case 1: {
                kotlin.jvm.functions.Function1 validator = (kotlin.jvm.functions.Function1) this.target;
                kotlin.jvm.functions.Function1 errorProvider = (kotlin.jvm.functions.Function1) this.key;
                EditTargetState editTargetState = (EditTargetState) this.label;
                androidx.compose.runtime.MutableState textState = (androidx.compose.runtime.MutableState) this.stateHolder;
                FocusRequester cellClickCallback = (FocusRequester) this.source;
                kotlin.jvm.functions.Function2 onCommit = (kotlin.jvm.functions.Function2) this.valueState;
                ClasspathFilter classpathFilter = (ClasspathFilter) this.extra;
                LocaleInfo localeInfo = (LocaleInfo) this.context;
                le.k_2.g((androidx.compose.foundation.text.KeyboardActionScope) object, "$this$KeyboardActions");
                // When enabled and a validator exists, the error text is computed for the current
                // input, with null meaning no error. The edit target is cleared only if there is
                // no error and the validator returns true. If either check fails, this branch does
                // nothing and does not fall through to the commit.
                if (this.enabledFlag && validator != null) {
                    if ((errorProvider != null ? (String) errorProvider.invoke((String) textState.getValue()) : null) == null) {
                        if (((Boolean) validator.invoke((String) textState.getValue())).booleanValue()) {
                            if (editTargetState != null) {
                                editTargetState.clearState();
                            }
                        }
                    }
                } else {
                    // Used when disabled or when no validator is given: the current text is handed
                    // to CellEditors.tryCommit with the focus requester, commit callback, filter
                    // and locale.
                    CellEditors.tryCommit(errorProvider, cellClickCallback, onCommit, editTargetState, textState, classpathFilter, localeInfo, true);
                }
                return ud.o_2.a;
            }
            case 2: {
                SectionData sectionData = (SectionData) this.target;
                RecoverableDraft recoverableDraft = (RecoverableDraft) this.source;
                String checkingMessage = (String) this.key;
                String unavailableMessage = (String) this.label;
                androidx.compose.runtime.MutableState callbackState = (androidx.compose.runtime.MutableState) this.stateHolder;
                DocumentEditor documentEditor = (DocumentEditor) this.extra;
                Context context = (Context) this.context;
                androidx.compose.runtime.MutableState resultState = (androidx.compose.runtime.MutableState) this.valueState;
                le.k_2.g((androidx.compose.runtime.DisposableEffectScope) object, "$this$DisposableEffect");
                // The object named active is passed to both CacheCheck and the returned
                // ResetAction, so the check and the disposal of this run work on the same
                // instance.
                le.r_2 active = new le.r_2(0);
                active.g = true;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) callbackState.getValue();
                // The null checks come first, so isConvertible is never reached with a null
                // section. A blocked section, a missing draft or a busy flag also gives the
                // checking status instead of a verdict.
                if (sectionData == null || sectionData.blocked || recoverableDraft == null || this.enabledFlag) {
                    callback.invoke(new CheckingStatus(checkingMessage));
                } else if (!DocumentRenderer.isConvertible(sectionData)) {
                    callback.invoke(new UnavailableState(unavailableMessage));
                } else {
                    // CacheCheck is built with a null final argument. It is wrapped in a
                    // FileAccessRequest and published as ready, without running here.
                    CacheCheck cacheCheck = new CacheCheck(documentEditor, context, sectionData, active, resultState, recoverableDraft, null);
                    callback.invoke(new ReadyState3(new FileAccessRequest(cacheCheck), EmptyValue.INSTANCE));
                }
                return new ResetAction(6, active);
            }
            case 3: {
                kotlin.jvm.functions.Function1 onSave = (kotlin.jvm.functions.Function1) this.target;
                String checkingMessage = (String) this.key;
                String errorMessage = (String) this.label;
                androidx.compose.runtime.MutableState callbackState = (androidx.compose.runtime.MutableState) this.stateHolder;
                EditorStateHolder editorStateHolder = (EditorStateHolder) this.source;
                Context context = (Context) this.context;
                String name = (String) this.extra;
                androidx.compose.runtime.MutableState resultState = (androidx.compose.runtime.MutableState) this.valueState;
                le.k_2.g((androidx.compose.runtime.DisposableEffectScope) object, "$this$DisposableEffect");
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) callbackState.getValue();
                // A missing save function or a false flag gives the checking status. The error
                // message is considered only after that, so a non-null error stays hidden while
                // saving is unavailable.
                if (onSave == null || !this.enabledFlag) {
                    callback.invoke(new CheckingStatus(checkingMessage));
                } else if (errorMessage != null) {
                    callback.invoke(new UnavailableState(errorMessage));
                } else {
                    // ValidatedFileSave bundles the editor state, save function, context, name and
                    // result state. It is wrapped in a FileAccessRequest and published as ready.
                    ValidatedFileSave validatedFileSave = new ValidatedFileSave(editorStateHolder, onSave, context, name, resultState, null);
                    callback.invoke(new ReadyState3(new FileAccessRequest(validatedFileSave), EmptyValue.INSTANCE));
                }
                // Unlike kinds 0 and 2, the returned object captures none of this run's values.
                return new Theme2(2);
            }
            case 4: {
                DocumentEditor viewModel = (DocumentEditor) this.target;
                boolean[] origDirections = (boolean[]) this.key;
                boolean[] levels = (boolean[]) this.label;
                RenderOptions renderOptions = (RenderOptions) this.source;
                RenderSession renderSession = (RenderSession) this.extra;
                HyperlinkOverlayController hyperlinkOverlayController = (HyperlinkOverlayController) this.context;
                androidx.compose.runtime.MutableState requestProximity = (androidx.compose.runtime.MutableState) this.stateHolder;
                androidx.compose.runtime.MutableState requestWithin = (androidx.compose.runtime.MutableState) this.valueState;
                androidx.compose.runtime.DisposableEffectScope $this$DisposableEffect = (androidx.compose.runtime.DisposableEffectScope) object;
                le.k_2.g($this$DisposableEffect, "$this$DisposableEffect");
                // Every captured value of kind 4 goes into one SaveTextAction, including both
                // boolean arrays and the enabled flag.
                SaveTextAction saveAction = new SaveTextAction(requestProximity, requestWithin, viewModel, renderOptions, hyperlinkOverlayController, renderSession, this.enabledFlag, origDirections, levels);
                // Assigned on the view model each run, so a later run replaces the action from an
                // earlier one.
                viewModel.pendingCancel = saveAction;
                // The cleanup object receives both the action and the view model that now holds it
                // in pendingCancel.
                return new CleanupTask3(21, saveAction, viewModel);
            }
            default: {
                List section = (List) this.target;
                kotlin.jvm.functions.Function0 slot = (kotlin.jvm.functions.Function0) this.key;
                List items = (List) this.label;
                kotlin.jvm.functions.Function1 liveUrls = (kotlin.jvm.functions.Function1) this.source;
                kotlin.jvm.functions.Function1 onStartSession = (kotlin.jvm.functions.Function1) this.stateHolder;
                kotlin.jvm.functions.Function0 fabSlot = (kotlin.jvm.functions.Function0) this.valueState;
                kotlin.jvm.functions.Function1 onOpenPdf = (kotlin.jvm.functions.Function1) this.extra;
                kotlin.jvm.functions.Function1 onOpenDraft = (kotlin.jvm.functions.Function1) this.context;
                androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) object;
                le.k_2.g(listScope, "$this$LazyColumn");
                // The recent-item count comes from section. Both the key lambda and the row
                // renderer capture the same list, so keys and rows stay in step.
                int size = section.size();
                MultiLambda3 itemKey = new MultiLambda3(section, 27);
                RecentItemRenderer recentItemRenderer = new RecentItemRenderer(section, liveUrls, onStartSession, 2);
                androidx.compose.runtime.internal.ComposableLambda composableLambda = p1.ComposableLambdas.of(recentItemRenderer, true, 1612283334);
                a0.l_2.t(listScope, size, itemKey, composableLambda, 4);
                // The blocks are passed to listScope in a fixed order: recent rows, then the slot
                // block if a slot is given, then the cached block if the flag is set, then the fab
                // block, then the browse block.
                if (slot != null) {
                    HomeContentRenderer slotRenderer = new HomeContentRenderer(5, slot);
                    androidx.compose.runtime.internal.ComposableLambda slotContent = p1.ComposableLambdas.of(slotRenderer, true, -1616316388);
                    a0.l_2.r(listScope, null, slotContent, 3);
                }
                if (enabledFlag) {
                    a0.l_2.r(listScope, null, BrowseScreenKt.lambdaCacheV, 3);
                }
                // Unlike the slot block, the fab block is added on every call, whatever fabSlot
                // holds.
                HomeContentRenderer fabRenderer = new HomeContentRenderer(6, fabSlot);
                androidx.compose.runtime.internal.ComposableLambda fabContent = p1.ComposableLambdas.of(fabRenderer, true, -1786311953);
                a0.l_2.r(listScope, null, fabContent, 3);
                // The browse block is skipped for an empty list and built from items with the PDF
                // and draft open callbacks.
                if (!items.isEmpty()) {
                    BrowseListContent browseListContent = new BrowseListContent(items, onOpenPdf, onOpenDraft, 0);
                    androidx.compose.runtime.internal.ComposableLambda hubContentRenderer = p1.ComposableLambdas.of(browseListContent, true, -1827656867);
                    a0.l_2.r(listScope, null, hubContentRenderer, 3);
                }
                return ud.o_2.a;
            }
        }
    }
}

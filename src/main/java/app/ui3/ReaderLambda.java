/*
 * Packs three unrelated callbacks into one Function1, chosen by the kind field that each
 * constructor fixes. Kind 0 reacts to a toggle, kind 1 fills a lazy column, and any other kind
 * runs a disposable effect for a document preview. Each constructor stores its arguments in the
 * same generic fields, in its own order, so a field's meaning depends on kind and invoke casts
 * each field back to the type that constructor stored. Kind 0 syncs a TextStyleHolder with the
 * toggle, applying or clearing header styles, launching an export coroutine when switched on and
 * clearing the session when switched off. The effect kind picks a preview state, passes it to the
 * function held in a MutableState, and returns a DisposeCallback.
 */
package app.ui3;

import android.content.Context;

import app.billing2.ExportTask;
import app.browse.SwitchFunction;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.document2.Exporter;
import app.document3.AccessLevel;
import app.docx.BlockLayout;
import app.docx.DocumentIssueKind;
import app.docx.ItemContentFunction;
import app.docx.Localizer;
import app.docx.ParagraphBlock;
import app.focus.ToggleState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.input.DocumentSource;
import app.input.Reader0;
import app.input.Reader1;
import app.input.Reader2;
import kotlin.Result.Failure;
import app.lang.Unit;
import app.layout.ComposeBuilder;
import app.lists.ItemKeyFunction;
import app.selection.Session;
import app.strings.StringUtils;
import app.support.ResultUtils;
import app.ui5.TextButtonLambda;
import app.util.Intrinsics;
import app.viewer3.DefaultScope;
import app.viewer3.FallbackState;
import app.viewer3.MessageState;
import app.viewer3.PdfRequest;
import app.viewer3.ReadyState;
import app.viewer4.DisposeCallback;
import app.viewer4.Validation;
import app.viewer4.WordDraftLoader;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A single class serves several call sites; kind is fixed per instance, so invoke always takes the
 * same branch for a given object.
 */
public final class ReaderLambda implements Function1 {
    /**
     * 0, 1 or 2, set only by the constructors; invoke treats every value other than 0 and 1 like
     * 2.
     */
    public final int kind;
    /**
     * This and the fields below are reused by every kind with different types; the constructor
     * that set kind shows what each one holds.
     */
    public final Object label;
    public final Object callback;
    public final Object action;
    public final boolean expanded;
    public final Object entries;
    public final Object pageItems;
    public final Object source;
    public final boolean enabled;
    public final Object state;
    public final Object extra;

    /**
     * Builds the toggle callback (kind 0). enabled and expanded decide whether header styles are
     * applied, and the coroutine scope and exporter are used only when the toggle turns on and a
     * mapper exists.
     */
    public ReaderLambda(TextStyleHolder textStyleHolder, boolean z, boolean z2, Reader1 reader1, DocumentSource documentSource, Reader0 reader0, Reader2 reader2, Session session, CoroutineScope coroutineScope, Exporter exporter) {
        this.kind = 0;
        this.state = textStyleHolder;
        this.enabled = z;
        this.expanded = z2;
        this.entries = reader1;
        this.pageItems = documentSource;
        this.source = reader0;
        this.extra = reader2;
        this.label = session;
        this.callback = coroutineScope;
        this.action = exporter;
    }

    /**
     * Builds the lazy-column content (kind 1). The first string with enabled decides the '..' row,
     * the first list decides the 'empty' row, and the second list with the map, label, flag and
     * two callbacks feeds the per-item content.
     */
    public ReaderLambda(boolean z, String str, List list, List list2, Function0 noArgFunction, Map map, String str2, boolean z2, Function1 oneArgFunction, Function1 oneArgFunction2) {
        this.kind = 1;
        this.enabled = z;
        this.state = str;
        this.entries = list;
        this.pageItems = list2;
        this.source = noArgFunction;
        this.extra = map;
        this.label = str2;
        this.expanded = z2;
        this.callback = oneArgFunction;
        this.action = oneArgFunction2;
    }

    /**
     * Builds the disposable effect (kind 2). The layout and two flags pick the preview, the
     * localizer and three strings supply the messages, and the MutableState holds the function
     * that receives the chosen state.
     */
    public ReaderLambda(boolean z, BlockLayout blockLayout, String str, boolean z2, String str2, Localizer localizer, String str3, File file, MutableState mutableState, Context context) {
        this.kind = 2;
        this.enabled = z;
        this.state = blockLayout;
        this.entries = str;
        this.expanded = z2;
        this.pageItems = str2;
        this.source = localizer;
        this.extra = str3;
        this.label = file;
        this.callback = mutableState;
        this.action = context;
    }

    /**
     * Every branch returns Unit except the effect branch, which returns the DisposeCallback that a
     * DisposableEffect expects from its body.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ToggleState toggleState = (ToggleState) obj;
                TextStyleHolder textStyleHolder = (TextStyleHolder) this.state;
                // Acts only when the holder's active flag differs from the toggle, so repeated
                // calls with an unchanged toggle do nothing at all.
                if (textStyleHolder.isActive() != toggleState.isOn()) {
                    boolean isOn = toggleState.isOn();
                    textStyleHolder.activeState.setValue(Boolean.valueOf(isOn));
                    // Styles are applied only when the holder is now active, enabled is true and
                    // expanded is false; switching off, or either flag failing, clears them
                    // instead.
                    if (textStyleHolder.isActive() && this.enabled && !this.expanded) {
                        HeaderStyles.applyStyles((Reader1) this.entries, (TextStyleHolder) this.state, (DocumentSource) this.pageItems, (Reader0) this.source, (Reader2) this.extra);
                    } else {
                        HeaderStyles.clearStyles(textStyleHolder);
                    }
                    // The export coroutine needs a SelectionMapper; when the holder has none the
                    // export is skipped without any error.
                    if (toggleState.isOn()) {
                        SelectionMapper mapper = textStyleHolder.getMapper();
                        if (mapper != null) {
                            BuildersKt.launch((CoroutineScope) this.callback, null, null, new ExportTask((Exporter) this.action, (DocumentSource) this.pageItems, textStyleHolder, mapper, (Reader2) this.extra, null, 3), 3);
                        }
                    }
                    // Switching off also clears the Session, after the styles were already cleared
                    // above.
                    if (!toggleState.isOn()) {
                        ((Session) this.label).clear(null);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposeBuilder portrait = (ComposeBuilder) obj;
                Intrinsics.checkParameter(portrait, "$this$LazyColumn");
                boolean z = this.enabled;
                String groupStartLike = (String) this.state;
                // The '..' row, whose content wraps the stored no-arg function, appears only when
                // enabled is false and the string is not blank.
                if (!z && !StringUtils.isBlank(groupStartLike)) {
                    ComposeBuilder.item(portrait, "..", p1.ComposableLambdas.of(new SwitchFunction(9, (Function0) this.source), true, 1757110604), 2);
                }
                List list = (List) this.entries;
                // A null first list adds nothing here; only a non-null empty list adds the 'empty'
                // row.
                if (list != null && list.isEmpty()) {
                    ComposeBuilder.item(portrait, "empty", p1.ComposableLambdas.of(new TextButtonLambda(z, 4), true, 359559221), 2);
                }
                // The second list is read without a null check, so it must be non-null; each
                // element becomes one item keyed by ItemKeyFunction.
                List pageItems = (List) this.pageItems;
                int size = pageItems.size();
                ItemKeyFunction keyFunction = new ItemKeyFunction(pageItems, 5);
                ItemContentFunction content = new ItemContentFunction(pageItems, (Map) this.extra, (String) this.label, this.expanded, (Function1) this.callback, (Function1) this.action);
                ComposeBuilder.items(portrait, size, keyFunction, p1.ComposableLambdas.of(content, true, 1514774814), 4);
                return Unit.INSTANCE;
            }
            default: {
                BlockLayout blockLayout = (BlockLayout) this.state;
                String str = (String) this.entries;
                String str2 = (String) this.pageItems;
                Localizer localizer = (Localizer) this.source;
                String str3 = (String) this.extra;
                File file = (File) this.label;
                MutableState mutableState = (MutableState) this.callback;
                Context context = (Context) this.action;
                Intrinsics.checkParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // Starts true for this effect run and is shared by the loader and the returned
                // DisposeCallback.
                AtomicBoolean active = new AtomicBoolean(true);
                // The receiver function is read once per effect run, so whichever function the
                // state holds at this moment gets the chosen preview state.
                Function1 onState = (Function1) mutableState.getValue();
                Object viewState;
                // Pick the preview state for the loaded document
                resolve: {
                    // With enabled set and no layout yet, the first message string is shown.
                    if (this.enabled && blockLayout == null) {
                        viewState = new MessageState(str);
                    } else {
                        if (blockLayout != null) {
                            List items = blockLayout.items;
                            boolean paginationIncomplete = blockLayout.paginationIncomplete;
                            boolean artworkOmitted = blockLayout.artworkOmitted;
                            boolean recovered = blockLayout.recovered;
                            boolean restricted = blockLayout.restricted;
                            // Issue messages and the ready preview are considered only when the
                            // layout is not restricted and expanded is true; otherwise control
                            // reaches the fallback state built from the second string.
                            if (!restricted && this.expanded) {
                                // Issues are checked in a fixed order: recovered, then omitted
                                // artwork, then incomplete pagination, so a layout with several
                                // flags shows only the first matching message.
                                if (recovered) {
                                    String text = localizer.text(DocumentIssueKind.Recovered);
                                    viewState = new MessageState(text);
                                    break resolve;
                                }
                                if (artworkOmitted) {
                                    String text = localizer.text(DocumentIssueKind.ArtworkOmitted);
                                    viewState = new MessageState(text);
                                    break resolve;
                                }
                                if (paginationIncomplete) {
                                    String text = localizer.text(DocumentIssueKind.PaginationIncomplete);
                                    viewState = new MessageState(text);
                                    break resolve;
                                }
                                if (!restricted && !paginationIncomplete && !artworkOmitted && !recovered) {
                                    int size = items.size();
                                    // Only layouts with 1 to 100 items are validated and
                                    // previewed; 0 items or 101 and more fall through to the
                                    // message built from the third string.
                                    if (1 <= size && size < 101) {
                                        Object result;
                                        // Each block's three parts are checked; any Throwable
                                        // becomes a failure value rather than escaping the effect.
                                        try {
                                            for (ParagraphBlock block : (List<ParagraphBlock>) items) {
                                                Validation.check(block.first);
                                                Validation.check(block.second);
                                                Validation.check(block.third);
                                            }
                                            result = Unit.INSTANCE;
                                        } catch (Throwable e) {
                                            result = ResultUtils.createFailure(e);
                                        }
                                        // On success the preview is a PdfRequest for the file with
                                        // full access, with a loader built from the context, the
                                        // layout and the shared flag.
                                        if (!(result instanceof Failure)) {
                                            WordDraftLoader loader = new WordDraftLoader(context, blockLayout, active, 11);
                                            AccessLevel accessLevel = AccessLevel.Full;
                                            PdfRequest request = new PdfRequest(file, accessLevel, loader);
                                            DefaultScope scope = DefaultScope.INSTANCE;
                                            viewState = new ReadyState(request, scope);
                                            break resolve;
                                        }
                                    }
                                }
                                // Reached when validation failed or the item count was out of
                                // range.
                                viewState = new MessageState(str3);
                                break resolve;
                            }
                        }
                        // Also the result when the layout is null and enabled is false.
                        viewState = new FallbackState(str2);
                    }
                }
                // The chosen state is delivered synchronously, inside the effect body.
                onState.invoke(viewState);
                // The dispose handle keeps the shared flag, the second string and the state
                // holder.
                return new DisposeCallback(active, str2, mutableState, 2);
            }
        }
    }
}

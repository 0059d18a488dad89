/*
 * Adapts a Compose content slot to a single call of ViewerUtilsKt.ReviewScreen. The constructor
 * captures twenty-seven screen values into final fields. invoke later receives only a Composer and
 * an integer, so every screen argument has to travel through those fields. invoke copies the
 * fields into locals and forwards them to ReviewScreen in the order the constructor received them.
 * It then appends the composer and a key taken from ComposerKt.keyFor(585), and returns
 * Unit.INSTANCE.
 */
package app.viewer;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.internal.ComposableLambda;
import document.render.DocumentEditor;
import document.render.DocxEditSession;
import document.render.SectionData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

/**
 * Implements the two-argument Kotlin function type, so an instance can be handed to code that
 * calls it with a Composer and a boxed int.
 */
public final class EditorContent implements Function2 {
    public final DocumentEditor document;
    public final SectionData page;
    public final DocxEditSession toolbar;
    public final Object item;
    public final boolean enabled;
    public final FileInfoLoader state;
    public final String label;
    public final Function1 onSelect;
    public final int selectedIndex;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final boolean visible;
    public final SelectionState menu;
    public final Function1 onPick;
    public final Function1 onClose;
    public final int columns;
    public final Function1 onChange;
    public final boolean locked;
    public final boolean hidden;
    public final Function1 onOpen;
    /**
     * The field called modifier holds a ComposableLambda, the Modifier is kept in tint, and the
     * two scroll states sit in insets and colors, so match fields to ReviewScreen parameters by
     * position rather than by name.
     */
    public final ComposableLambda modifier;
    public final LazyListState insets;
    public final androidx.compose.foundation.ScrollState colors;
    public final Modifier tint;
    public final boolean focusable;
    public final Function2 onDismiss;
    public final boolean animated;

    /**
     * Each argument is stored in the field declared at the same position, and invoke forwards the
     * fields positionally, so this parameter order must stay aligned with ReviewScreen's parameter
     * order.
     */
    public EditorContent(DocumentEditor documentEditor, SectionData sectionData, DocxEditSession docxEditSession, Object object, boolean bl, FileInfoLoader fileInfoLoader, String string2, Function1 function1, int n, Function0 function0, Function0 function02, boolean bl2, SelectionState selectionState, Function1 function12, Function1 function13, int n2, Function1 function14, boolean bl3, boolean bl4, Function1 function15, ComposableLambda composableLambda, LazyListState counterState, androidx.compose.foundation.ScrollState horizontalScrollState, Modifier modifier, boolean bl5, Function2 function2, boolean bl6, int n3) {
        this.document = documentEditor;
        this.page = sectionData;
        this.toolbar = docxEditSession;
        this.item = object;
        this.enabled = bl;
        this.state = fileInfoLoader;
        this.label = string2;
        this.onSelect = function1;
        this.selectedIndex = n;
        this.onConfirm = function0;
        this.onCancel = function02;
        this.visible = bl2;
        this.menu = selectionState;
        this.onPick = function12;
        this.onClose = function13;
        this.columns = n2;
        this.onChange = function14;
        this.locked = bl3;
        this.hidden = bl4;
        this.onOpen = function15;
        this.modifier = composableLambda;
        this.insets = counterState;
        this.colors = horizontalScrollState;
        this.tint = modifier;
        this.focusable = bl5;
        this.onDismiss = function2;
        this.animated = bl6;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a Composer; any other type fails here with a
        // ClassCastException.
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        // The incoming int was unboxed on the previous line only to be discarded, and a
        // non-Integer would already have thrown there; the value passed on to ReviewScreen is the
        // one keyFor(585) returns instead.
        int n = ComposerKt.keyFor(585);
        DocumentEditor documentEditor = this.document;
        SectionData sectionData = this.page;
        DocxEditSession docxEditSession = this.toolbar;
        Object object3 = this.item;
        boolean bl = this.enabled;
        FileInfoLoader fileInfoLoader = this.state;
        String string2 = this.label;
        Function1 function1 = this.onSelect;
        int n3 = this.selectedIndex;
        Function0 function0 = this.onConfirm;
        Function0 function02 = this.onCancel;
        boolean bl2 = this.visible;
        SelectionState selectionState = this.menu;
        // function15, function12, function13 and function14 hold onPick, onClose, onChange and
        // onOpen respectively, and they reach ReviewScreen in that field order despite their
        // numbering.
        Function1 function15 = this.onPick;
        Function1 function12 = this.onClose;
        int n2 = this.columns;
        Function1 function13 = this.onChange;
        boolean bl3 = this.locked;
        boolean bl4 = this.hidden;
        Function1 function14 = this.onOpen;
        ComposableLambda composableLambda = this.modifier;
        LazyListState counterState = this.insets;
        androidx.compose.foundation.ScrollState horizontalScrollState = this.colors;
        Modifier modifier = this.tint;
        boolean bl5 = this.focusable;
        Function2 function2 = this.onDismiss;
        boolean bl6 = this.animated;
        // The composer and n go last, after the twenty-seven captured values.
        ViewerUtilsKt.ReviewScreen(documentEditor, sectionData, docxEditSession, object3, bl, fileInfoLoader, string2, function1, n3, function0, function02, bl2, selectionState, function15, function12, n2, function13, bl3, bl4, function14, composableLambda, counterState, horizontalScrollState, modifier, bl5, function2, bl6, composer, n);
        // Nothing is taken from the ReviewScreen call; the function type demands an object result,
        // so the Unit singleton is returned.
        return Unit.INSTANCE;
    }
}

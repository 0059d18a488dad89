/*
 * Routes one incoming value to a handler picked by the fixed kind code. The handler wraps the
 * value, together with the shared owner pair, in an action object and passes that action and the
 * whole set of viewer state to DocumentPartBuilder.render. Apart from picking the handler and, for
 * some kinds, reading a title string from the Resources in the resources state, the class only
 * carries its fields. A constructor stores them once, and every render call forwards them in the
 * same order. Because kind is final, an instance serves one handler for its whole life, so callers
 * need a separate instance per kind.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;

import actions.ToggleAction;
import app.viewer4.LruCache;
import app.document3.Database;
import app.document3.DocumentSession;
import app.document3.MutexBlockRunner;
import docx.ListKind;
import np.NPFog;
import ooxml.ElementMode;
import pptx.AutoFitMode;
import pptx.EnumOptionType;
import pptx.TextAnchor;

/**
 * Works as a one-argument function, so it can be handed to any code that expects a Function1. The
 * runtime type the argument must have depends on kind, and invoke enforces it.
 */
public final class ActionHandler2 implements kotlin.jvm.functions.Function1 {

    public final Context context;

    public final kotlinx.coroutines.CoroutineScope scope;

    /**
     * Kinds 4, 5, 6 and the default branch read this state through getValue and cast the result to
     * Resources, so it must hold a Resources object before any of those kinds runs. Any other
     * content fails with ClassCastException. Every kind also forwards the state itself, uncast, to
     * render.
     */
    public final androidx.compose.runtime.MutableState resources;

    /**
     * Every handler captures this pair in the action it builds. All actions made by one instance
     * therefore refer to the same pair, whatever value was passed in.
     */
    public final kotlin.Pair owner;

    /**
     * cacheA, cacheB and cacheC go to render in that order and are never read here. Swapping two
     * of them still compiles because they share one type.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap cacheA;

    public final androidx.compose.runtime.snapshots.SnapshotStateMap cacheB;

    public final androidx.compose.runtime.snapshots.SnapshotStateMap cacheC;

    public final androidx.compose.runtime.MutableState holderP;

    public final MutexBlockRunner queue;

    public final kotlin.jvm.functions.Function1 callback;

    public final DocumentSession settings;

    public final androidx.compose.runtime.snapshots.SnapshotStateList timerA;

    public final androidx.compose.runtime.snapshots.SnapshotStateList timerB;

    public final kotlin.jvm.functions.Function1 callbackB;

    public final Database config;

    public final androidx.compose.runtime.MutableState holderX;

    public final androidx.compose.runtime.MutableState holderY;

    public final androidx.compose.runtime.MutableIntState holderZ;

    /**
     * Besides going to render, source is passed into the action objects for kind 10
     * (DispatchLambda) and kind 12 (ToggleAction). For those two kinds it takes part in both the
     * state argument and the action.
     */
    public final LruCache source;

    public final DocumentType repo;

    public final androidx.compose.runtime.MutableState slotC;

    public final androidx.compose.runtime.MutableState slotD;

    public final androidx.compose.runtime.MutableState slotE;

    public final androidx.compose.runtime.MutableState slotF;

    public final androidx.compose.runtime.MutableState slotG;

    public final androidx.compose.runtime.MutableState slotH;

    public final androidx.compose.runtime.MutableState slotI;

    public final androidx.compose.runtime.MutableState slotJ;

    public final androidx.compose.runtime.MutableState slotK;

    public final androidx.compose.runtime.MutableState slotL;

    public final androidx.compose.runtime.MutableState slotM;

    public final androidx.compose.runtime.MutableState slotN;

    public final androidx.compose.runtime.MutableState slotO;

    public final androidx.compose.runtime.MutableState slotP;

    public final androidx.compose.runtime.MutableState slotQ;

    /**
     * Chooses the branch in invoke. Values 0 to 12 each name one handler. Any other value,
     * negatives included, takes the default branch, which expects a Boolean argument.
     */
    public final int kind;

    /**
     * The three constructors store the same fields and differ only in parameter order. Many
     * parameters share the type androidx.compose.runtime.MutableState or androidx.compose.runtime.snapshots.SnapshotStateMap, so a swapped argument still compiles. Callers
     * must follow the order of the overload they pick.
     */
    public ActionHandler2(androidx.compose.runtime.MutableState resources, kotlin.Pair owner, Context context, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.snapshots.SnapshotStateMap cacheA, androidx.compose.runtime.snapshots.SnapshotStateMap cacheB, androidx.compose.runtime.snapshots.SnapshotStateMap cacheC, androidx.compose.runtime.MutableState holderP, MutexBlockRunner queue, kotlin.jvm.functions.Function1 callback, DocumentSession settings, androidx.compose.runtime.snapshots.SnapshotStateList timerA, androidx.compose.runtime.snapshots.SnapshotStateList timerB, kotlin.jvm.functions.Function1 callbackB, Database config, androidx.compose.runtime.MutableState holderX, androidx.compose.runtime.MutableState holderY, androidx.compose.runtime.MutableIntState holderZ, LruCache source, DocumentType repo, androidx.compose.runtime.MutableState slotC, androidx.compose.runtime.MutableState slotD, androidx.compose.runtime.MutableState slotE, androidx.compose.runtime.MutableState slotF, androidx.compose.runtime.MutableState slotG, androidx.compose.runtime.MutableState slotH, androidx.compose.runtime.MutableState slotI, androidx.compose.runtime.MutableState slotJ, androidx.compose.runtime.MutableState slotK, androidx.compose.runtime.MutableState slotL, androidx.compose.runtime.MutableState slotM, androidx.compose.runtime.MutableState slotN, androidx.compose.runtime.MutableState slotO, androidx.compose.runtime.MutableState slotP, androidx.compose.runtime.MutableState slotQ, int kind) {
        // Every field is final and assigned exactly once, so the order of these assignments does
        // not matter. Only the order of the parameters does.
        this.kind = kind;
        this.resources = resources;
        this.owner = owner;
        this.context = context;
        this.scope = scope;
        this.cacheA = cacheA;
        this.cacheB = cacheB;
        this.cacheC = cacheC;
        this.holderP = holderP;
        this.queue = queue;
        this.callback = callback;
        this.settings = settings;
        this.timerA = timerA;
        this.timerB = timerB;
        this.callbackB = callbackB;
        this.config = config;
        this.holderX = holderX;
        this.holderY = holderY;
        this.holderZ = holderZ;
        this.source = source;
        this.repo = repo;
        this.slotC = slotC;
        this.slotD = slotD;
        this.slotE = slotE;
        this.slotF = slotF;
        this.slotG = slotG;
        this.slotH = slotH;
        this.slotI = slotI;
        this.slotJ = slotJ;
        this.slotK = slotK;
        this.slotL = slotL;
        this.slotM = slotM;
        this.slotN = slotN;
        this.slotO = slotO;
        this.slotP = slotP;
        this.slotQ = slotQ;
    }

    /**
     * Takes source first and resources fifth. A call written for the first overload's order would
     * put its first argument into source, which only compiles if that argument is an LruCache.
     */
    public ActionHandler2(LruCache source, kotlin.Pair owner, Context context, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState resources, androidx.compose.runtime.snapshots.SnapshotStateMap cacheA, androidx.compose.runtime.snapshots.SnapshotStateMap cacheB, androidx.compose.runtime.snapshots.SnapshotStateMap cacheC, androidx.compose.runtime.MutableState holderP, MutexBlockRunner queue, kotlin.jvm.functions.Function1 callback, DocumentSession settings, androidx.compose.runtime.snapshots.SnapshotStateList timerA, androidx.compose.runtime.snapshots.SnapshotStateList timerB, kotlin.jvm.functions.Function1 callbackB, Database config, androidx.compose.runtime.MutableState holderX, androidx.compose.runtime.MutableState holderY, androidx.compose.runtime.MutableIntState holderZ, DocumentType repo, androidx.compose.runtime.MutableState slotC, androidx.compose.runtime.MutableState slotD, androidx.compose.runtime.MutableState slotE, androidx.compose.runtime.MutableState slotF, androidx.compose.runtime.MutableState slotG, androidx.compose.runtime.MutableState slotH, androidx.compose.runtime.MutableState slotI, androidx.compose.runtime.MutableState slotJ, androidx.compose.runtime.MutableState slotK, androidx.compose.runtime.MutableState slotL, androidx.compose.runtime.MutableState slotM, androidx.compose.runtime.MutableState slotN, androidx.compose.runtime.MutableState slotO, androidx.compose.runtime.MutableState slotP, androidx.compose.runtime.MutableState slotQ, int kind) {
        this.kind = kind;
        this.source = source;
        this.owner = owner;
        this.context = context;
        this.scope = scope;
        this.resources = resources;
        this.cacheA = cacheA;
        this.cacheB = cacheB;
        this.cacheC = cacheC;
        this.holderP = holderP;
        this.queue = queue;
        this.callback = callback;
        this.settings = settings;
        this.timerA = timerA;
        this.timerB = timerB;
        this.callbackB = callbackB;
        this.config = config;
        this.holderX = holderX;
        this.holderY = holderY;
        this.holderZ = holderZ;
        this.repo = repo;
        this.slotC = slotC;
        this.slotD = slotD;
        this.slotE = slotE;
        this.slotF = slotF;
        this.slotG = slotG;
        this.slotH = slotH;
        this.slotI = slotI;
        this.slotJ = slotJ;
        this.slotK = slotK;
        this.slotL = slotL;
        this.slotM = slotM;
        this.slotN = slotN;
        this.slotO = slotO;
        this.slotP = slotP;
        this.slotQ = slotQ;
    }

    /**
     * Takes owner first, then the remaining values in the same order DocumentPartBuilder.render
     * receives them, with kind last. This makes it the easiest overload to check against the
     * render calls below.
     */
    public ActionHandler2(kotlin.Pair owner, Context context, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState resources, androidx.compose.runtime.snapshots.SnapshotStateMap cacheA, androidx.compose.runtime.snapshots.SnapshotStateMap cacheB, androidx.compose.runtime.snapshots.SnapshotStateMap cacheC, androidx.compose.runtime.MutableState holderP, MutexBlockRunner queue, kotlin.jvm.functions.Function1 callback, DocumentSession settings, androidx.compose.runtime.snapshots.SnapshotStateList timerA, androidx.compose.runtime.snapshots.SnapshotStateList timerB, kotlin.jvm.functions.Function1 callbackB, Database config, androidx.compose.runtime.MutableState holderX, androidx.compose.runtime.MutableState holderY, androidx.compose.runtime.MutableIntState holderZ, LruCache source, DocumentType repo, androidx.compose.runtime.MutableState slotC, androidx.compose.runtime.MutableState slotD, androidx.compose.runtime.MutableState slotE, androidx.compose.runtime.MutableState slotF, androidx.compose.runtime.MutableState slotG, androidx.compose.runtime.MutableState slotH, androidx.compose.runtime.MutableState slotI, androidx.compose.runtime.MutableState slotJ, androidx.compose.runtime.MutableState slotK, androidx.compose.runtime.MutableState slotL, androidx.compose.runtime.MutableState slotM, androidx.compose.runtime.MutableState slotN, androidx.compose.runtime.MutableState slotO, androidx.compose.runtime.MutableState slotP, androidx.compose.runtime.MutableState slotQ, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
        this.scope = scope;
        this.resources = resources;
        this.cacheA = cacheA;
        this.cacheB = cacheB;
        this.cacheC = cacheC;
        this.holderP = holderP;
        this.queue = queue;
        this.callback = callback;
        this.settings = settings;
        this.timerA = timerA;
        this.timerB = timerB;
        this.callbackB = callbackB;
        this.config = config;
        this.holderX = holderX;
        this.holderY = holderY;
        this.holderZ = holderZ;
        this.source = source;
        this.repo = repo;
        this.slotC = slotC;
        this.slotD = slotD;
        this.slotE = slotE;
        this.slotF = slotF;
        this.slotG = slotG;
        this.slotH = slotH;
        this.slotI = slotI;
        this.slotJ = slotJ;
        this.slotK = slotK;
        this.slotL = slotL;
        this.slotM = slotM;
        this.slotN = slotN;
        this.slotO = slotO;
        this.slotP = slotP;
        this.slotQ = slotQ;
    }
    /**
     * The value is cast to the type the selected handler needs before the handler runs. A value of
     * another type throws ClassCastException here, so nothing is rendered for it.
     */
    @Override
    public final Object invoke(Object value) {
        switch (kind) {
        case 0:
            ExcelCellWidthInterceptor(((String) value));
            break;
        case 1:
            ExcelRowRepository(((String) value));
            break;
        case 2:
            PptxAutoFit((ElementMode) value);
            break;
        case 3:
            PptxElementStore(((EnumOptionType) value));
            break;
        case 4:
            // The Double is unboxed when it is passed to the double parameter, so a null value
            // throws NullPointerException instead of reaching the handler.
            EditorActionCallbackUtil(((Double) value));
            break;
        case 5:
            ExcelCellFontEditor(((String) value));
            break;
        case 6:
            ExcelCellTextBuilder(((String) value));
            break;
        case 7:
            PptxTextAlignmentProcessor(((TextAnchor) value));
            break;
        case 8:
            PptxBulletTask(((AutoFitMode) value));
            break;
        case 9:
            ExcelColumnStyleBuilder(((String) value));
            break;
        case 10:
            ListMode(((ListKind) value));
            break;
        case 11:
            PptxColorTheme(((String) value));
            break;
        case 12:
            // Casting an Object to boolean unboxes a Boolean. A null value therefore throws
            // NullPointerException, and any other type throws ClassCastException.
            ItemElement(((boolean) value));
            break;
        default:
            // Covers every kind not listed above. For example, kind 13 or kind -1 both arrive here
            // and need a Boolean value.
            ScrollReporter(((boolean) value));
            break;
        }
        // Every kind returns the same kd.o_2.a. The handler's effect happens only through its
        // render call.
        return kd.o_2.a;
    }

    /**
     * Handles every kind outside 0 to 12. It reads a resource string, passes it as the text
     * argument of render, and builds PageFileFunction from owner and the flag, with 44 as the
     * trailing integer.
     */
    private final void ScrollReporter(boolean param) {
        // The resource id comes from NPFog.d applied to a constant, so changing that constant
        // changes which string is fetched. The lookup runs on every call, so it reflects the
        // Resources held at that moment.
        String str = ((Resources) this.resources.getValue()).getString(NPFog.d(2143493256));
        ae.l_2.f(str, "getString(...)");
        final kotlin.Pair pair = this.owner;
        // The text argument sits right after slotQ, followed by a null argument, the action, and
        // an integer that differs between handlers (36, 44, 48, 52 or 60). The integer is passed
        // through unchanged.
        DocumentPartBuilder.render(this.context, this.scope, this.resources, this.cacheA, this.cacheB, this.cacheC, this.holderP, this.queue, this.callback, this.settings, this.timerA, this.timerB, this.callbackB, this.config, this.holderX, this.holderY, this.holderZ, this.source, this.repo, this.slotC, this.slotD, this.slotE, this.slotF, this.slotG, this.slotH, this.slotI, this.slotJ, this.slotK, this.slotL, this.slotM, this.slotN, this.slotO, this.slotP, this.slotQ, str, null, new PageFileFunction(pair, param), 44);
    }

    /**
     * Kind 12. It passes no text and builds ToggleAction from source, owner, the flag and the
     * constant 15, with 48 as the trailing integer. That value is used by no other handler here.
     */
    private final void ItemElement(boolean param) {
        final kotlin.Pair pair = this.owner;
        DocumentPartBuilder.render(this.context, this.scope, this.resources, this.cacheA, this.cacheB, this.cacheC, this.holderP, this.queue, this.callback, this.settings, this.timerA, this.timerB, this.callbackB, this.config, this.holderX, this.holderY, this.holderZ, this.source, this.repo, this.slotC, this.slotD, this.slotE, this.slotF, this.slotG, this.slotH, this.slotI, this.slotJ, this.slotK, this.slotL, this.slotM, this.slotN, this.slotO, this.slotP, this.slotQ, null, null, new ToggleAction(this.source, pair, param, 15), 48);
    }

    /**
     * Kind 10. It passes no text and builds DispatchLambda from source, owner, the list kind and
     * the constant 12, with trailing integer 52.
     */
    private final void ListMode(ListKind listType) {
        ae.l_2.g(listType, "listType");
        final kotlin.Pair pair = this.owner;
        DocumentPartBuilder.render(this.context, this.scope, this.resources, this.cacheA, this.cacheB, this.cacheC, this.holderP, this.queue, this.callback, this.settings, this.timerA, this.timerB, this.callbackB, this.config, this.holderX, this.holderY, this.holderZ, this.source, this.repo, this.slotC, this.slotD, this.slotE, this.slotF, this.slotG, this.slotH, this.slotI, this.slotJ, this.slotK, this.slotL, this.slotM, this.slotN, this.slotO, this.slotP, this.slotQ, null, null, new DispatchLambda(this.source, pair, listType, 12), 52);
    }

    /**
     * Kind 9. It builds FileTransformLambda from owner, the string and code 4. Kinds 11, 0, 6, 9,
     * 5 and 1 share this class with codes 0, 1, 2, 4, 5 and 6, so each caller passes its own code.
     */
    private final void ExcelColumnStyleBuilder(String symbol) {
        ae.l_2.g(symbol, "symbol");
        DocumentPartBuilder.render(this.context, this.scope, this.resources, this.cacheA, this.cacheB, this.cacheC, this.holderP, this.queue, this.callback, this.settings, this.timerA, this.timerB, this.callbackB, this.config, this.holderX, this.holderY, this.holderZ, this.source, this.repo, this.slotC, this.slotD, this.slotE, this.slotF, this.slotG, this.slotH, this.slotI, this.slotJ, this.slotK, this.slotL, this.slotM, this.slotN, this.slotO, this.slotP, this.slotQ, null, null, new FileTransformLambda(this.owner, symbol, 4), 52);
    }

    /**
     * Kind 8. It builds MultiLambda with code 13. Here the code comes first, unlike
     * FileTransformLambda, where it is the last argument.
     */
    private final void PptxBulletTask(AutoFitMode mode) {
        ae.l_2.g(mode, "mode");
        final kotlin.Pair pair = this.owner;
        DocumentPartBuilder.render(this.context, this.scope, this.resources, this.cacheA, this.cacheB, this.cacheC, this.holderP, this.queue, this.callback, this.settings, this.timerA, this.timerB, this.callbackB, this.config, this.holderX, this.holderY, this.holderZ, this.source, this.repo, this.slotC, this.slotD, this.slotE, this.slotF, this.slotG, this.slotH, this.slotI, this.slotJ, this.slotK, this.slotL, this.slotM, this.slotN, this.slotO, this.slotP, this.slotQ, null, null, new MultiLambda(13, pair, mode), 52);
    }

    /**
     * Kind 7. It builds MultiLambda with code 8 from owner and the text anchor, with trailing
     * integer 52.
     */
    private final void PptxTextAlignmentProcessor(TextAnchor anchor) {
        ae.l_2.g(anchor, "anchor");
        final kotlin.Pair pair = this.owner;
        DocumentPartBuilder.render(this.context, this.scope, this.resources, this.cacheA, this.cacheB, this.cacheC, this.holderP, this.queue, this.callback, this.settings, this.timerA, this.timerB, this.callbackB, this.config, this.holderX, this.holderY, this.holderZ, this.source, this.repo, this.slotC, this.slotD, this.slotE, this.slotF, this.slotG, this.slotH, this.slotI, this.slotJ, this.slotK, this.slotL, this.slotM, this.slotN, this.slotO, this.slotP, this.slotQ, null, null, new MultiLambda(8, pair, anchor), 52);
    }

    /**
     * Kind 6. It reads a resource string for the text argument and builds FileTransformLambda with
     * code 2, with trailing integer 36.
     */
    private final void ExcelCellTextBuilder(String hex) {
        ae.l_2.g(hex, "hex");
        String str = ((Resources) this.resources.getValue()).getString(NPFog.d(2143493258));
        ae.l_2.f(str, "getString(...)");
        DocumentPartBuilder.render(this.context, this.scope, this.resources, this.cacheA, this.cacheB, this.cacheC, this.holderP, this.queue, this.callback, this.settings, this.timerA, this.timerB, this.callbackB, this.config, this.holderX, this.holderY, this.holderZ, this.source, this.repo, this.slotC, this.slotD, this.slotE, this.slotF, this.slotG, this.slotH, this.slotI, this.slotJ, this.slotK, this.slotL, this.slotM, this.slotN, this.slotO, this.slotP, this.slotQ, str, null, new FileTransformLambda(this.owner, hex, 2), 36);
    }

    /**
     * Kind 5. It matches kind 6 except for a different resource constant and FileTransformLambda
     * code 5. Both use trailing integer 36.
     */
    private final void ExcelCellFontEditor(String hex) {
        ae.l_2.g(hex, "hex");
        String str = ((Resources) this.resources.getValue()).getString(NPFog.d(2143493259));
        ae.l_2.f(str, "getString(...)");
        DocumentPartBuilder.render(this.context, this.scope, this.resources, this.cacheA, this.cacheB, this.cacheC, this.holderP, this.queue, this.callback, this.settings, this.timerA, this.timerB, this.callbackB, this.config, this.holderX, this.holderY, this.holderZ, this.source, this.repo, this.slotC, this.slotD, this.slotE, this.slotF, this.slotG, this.slotH, this.slotI, this.slotJ, this.slotK, this.slotL, this.slotM, this.slotN, this.slotO, this.slotP, this.slotQ, str, null, new FileTransformLambda(this.owner, hex, 5), 36);
    }

    /**
     * Kind 4. It reads a resource string and builds UnsupportedTrackException from owner, the
     * factor and the constant 1, which is used as the action argument of render, with trailing
     * integer 44.
     */
    private final void EditorActionCallbackUtil(double factor) {
        String str = ((Resources) this.resources.getValue()).getString(NPFog.d(2143493257));
        ae.l_2.f(str, "getString(...)");
        final kotlin.Pair pair = this.owner;
        DocumentPartBuilder.render(this.context, this.scope, this.resources, this.cacheA, this.cacheB, this.cacheC, this.holderP, this.queue, this.callback, this.settings, this.timerA, this.timerB, this.callbackB, this.config, this.holderX, this.holderY, this.holderZ, this.source, this.repo, this.slotC, this.slotD, this.slotE, this.slotF, this.slotG, this.slotH, this.slotI, this.slotJ, this.slotK, this.slotL, this.slotM, this.slotN, this.slotO, this.slotP, this.slotQ, str, null, new UnsupportedTrackException(pair, factor, 1), 44);
    }

    /**
     * Kind 3. It builds MultiLambda with code 9 from owner and the shape option, with trailing
     * integer 60.
     */
    private final void PptxElementStore(EnumOptionType shape) {
        ae.l_2.g(shape, "shape");
        final kotlin.Pair pair = this.owner;
        DocumentPartBuilder.render(this.context, this.scope, this.resources, this.cacheA, this.cacheB, this.cacheC, this.holderP, this.queue, this.callback, this.settings, this.timerA, this.timerB, this.callbackB, this.config, this.holderX, this.holderY, this.holderZ, this.source, this.repo, this.slotC, this.slotD, this.slotE, this.slotF, this.slotG, this.slotH, this.slotI, this.slotJ, this.slotK, this.slotL, this.slotM, this.slotN, this.slotO, this.slotP, this.slotQ, null, null, new MultiLambda(9, pair, shape), 60);
    }

    /**
     * Kind 2. It builds MultiLambda with code 11 from owner and the element mode, with trailing
     * integer 52.
     */
    private final void PptxAutoFit(ElementMode mode) {
        ae.l_2.g(mode, "mode");
        final kotlin.Pair pair = this.owner;
        DocumentPartBuilder.render(this.context, this.scope, this.resources, this.cacheA, this.cacheB, this.cacheC, this.holderP, this.queue, this.callback, this.settings, this.timerA, this.timerB, this.callbackB, this.config, this.holderX, this.holderY, this.holderZ, this.source, this.repo, this.slotC, this.slotD, this.slotE, this.slotF, this.slotG, this.slotH, this.slotI, this.slotJ, this.slotK, this.slotL, this.slotM, this.slotN, this.slotO, this.slotP, this.slotQ, null, null, new MultiLambda(11, pair, mode), 52);
    }

    /**
     * Kind 1. It builds FileTransformLambda with code 6, passes no text, and uses trailing integer
     * 60.
     */
    private final void ExcelRowRepository(String hex) {
        ae.l_2.g(hex, "hex");
        DocumentPartBuilder.render(this.context, this.scope, this.resources, this.cacheA, this.cacheB, this.cacheC, this.holderP, this.queue, this.callback, this.settings, this.timerA, this.timerB, this.callbackB, this.config, this.holderX, this.holderY, this.holderZ, this.source, this.repo, this.slotC, this.slotD, this.slotE, this.slotF, this.slotG, this.slotH, this.slotI, this.slotJ, this.slotK, this.slotL, this.slotM, this.slotN, this.slotO, this.slotP, this.slotQ, null, null, new FileTransformLambda(this.owner, hex, 6), 60);
    }

    /**
     * Kind 0. It builds FileTransformLambda with code 1 from owner and the alignment string,
     * passes no text, and uses trailing integer 60.
     */
    private final void ExcelCellWidthInterceptor(String align) {
        ae.l_2.g(align, "align");
        DocumentPartBuilder.render(this.context, this.scope, this.resources, this.cacheA, this.cacheB, this.cacheC, this.holderP, this.queue, this.callback, this.settings, this.timerA, this.timerB, this.callbackB, this.config, this.holderX, this.holderY, this.holderZ, this.source, this.repo, this.slotC, this.slotD, this.slotE, this.slotF, this.slotG, this.slotH, this.slotI, this.slotJ, this.slotK, this.slotL, this.slotM, this.slotN, this.slotO, this.slotP, this.slotQ, null, null, new FileTransformLambda(this.owner, align, 1), 60);
    }

    /**
     * Kind 11. It builds FileTransformLambda with code 0, the lowest code used. It passes no text
     * and uses trailing integer 60, like kinds 0 and 1.
     */
    private final void PptxColorTheme(String hex) {
        ae.l_2.g(hex, "hex");
        DocumentPartBuilder.render(this.context, this.scope, this.resources, this.cacheA, this.cacheB, this.cacheC, this.holderP, this.queue, this.callback, this.settings, this.timerA, this.timerB, this.callbackB, this.config, this.holderX, this.holderY, this.holderZ, this.source, this.repo, this.slotC, this.slotD, this.slotE, this.slotF, this.slotG, this.slotH, this.slotI, this.slotJ, this.slotK, this.slotL, this.slotM, this.slotN, this.slotO, this.slotP, this.slotQ, null, null, new FileTransformLambda(this.owner, hex, 0), 60);
    }
}

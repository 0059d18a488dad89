/*
 * Composable content lambda that captures fifty-one values and callbacks at construction. On each
 * call with a Composer and change flags, it either skips or draws. When it runs, it builds a value
 * from modifier through SharedStoreHolder.store and renders a SessionContent made from the other
 * fifty fields in declaration order. No field is read, tested or called here beyond that
 * forwarding, so their meaning lives in SessionContent. This class only fixes which values reach
 * it, and since every field is final they stay the same across recompositions of this lambda.
 */
package app.viewer;

import java.util.List;
import java.util.Map;

public final class SessionState implements kotlin.jvm.functions.Function2
{
    /**
     * The one field not passed to SessionContent; it goes only into the value built from
     * SharedStoreHolder.store.
     */
    public final ToastPresenter modifier;
    public final androidx.compose.ui.graphics.ImageBitmap background;
    /**
     * searchBar, launch, messageState, activeFrameBuffer and initialViewportScale are plain ints,
     * copied by value at construction.
     */
    public final int searchBar;
    public final float iterator;
    public final float viewportScale;
    public final float detector;
    /**
     * initialPageIndex and permissionLauncher are raw longs forwarded as they are; nothing here
     * unpacks them.
     */
    public final long initialPageIndex;
    /**
     * pageUri and flag are nullable boxes passed through unchanged, so a null reaches
     * SessionContent rather than failing here.
     */
    public final Float pageUri;
    public final s3.l_2 frameModel;
    public final long permissionLauncher;
    /**
     * preferences, isVisible and patcher are held by reference, so later changes made through the
     * caller's collections are what SessionContent sees.
     */
    public final List preferences;
    public final kotlin.jvm.functions.Function1 providerRegistry;
    public final kotlin.jvm.functions.Function1 coroutineScope;
    public final kotlin.jvm.functions.Function0 actionSink;
    public final kotlin.jvm.functions.Function0 font;
    public final kotlin.jvm.functions.Function0 cta;
    /**
     * inputProcessor is a primitive boolean, so unlike pageUri and flag it cannot be null.
     */
    public final boolean inputProcessor;
    public final int initialViewportScale;
    public final kotlin.jvm.functions.Function2 galleryFilter;
    public final kotlin.jvm.functions.Function1 avatarFallback;
    public final kotlin.jvm.functions.Function0 nameInput;
    public final kotlin.jvm.functions.Function0 fingerprintPrefs;
    public final int activeFrameBuffer;
    public final kotlin.jvm.functions.Function0 update;
    public final kotlin.jvm.functions.Function0 request;
    public final kotlin.jvm.functions.Function0 removalHandler;
    public final PdfToolGroup resultCallback;
    public final kotlin.jvm.functions.Function1 shortcutsRepository;
    public final kotlin.jvm.functions.Function0 onLengthChanged;
    public final kotlin.jvm.functions.Function3 onVisible;
    public final kotlin.jvm.functions.Function2 formActionListener;
    public final kotlin.jvm.functions.Function1 validator;
    public final kotlin.jvm.functions.Function0 errorText;
    public final kotlin.jvm.functions.Function1 description;
    public final kotlin.jvm.functions.Function2 clockController;
    public final kotlin.jvm.functions.Function8 paramsBuilder;
    public final kotlin.jvm.functions.Function0 selectedPathDispatcher;
    public final int launch;
    public final AnnotationTool eventEmitter;
    public final kotlin.jvm.functions.Function0 processorRegistry;
    public final int messageState;
    public final kotlin.jvm.functions.Function1 backHandler;
    /**
     * A kotlin.Pair forwarded whole; neither of its parts is read here.
     */
    public final kotlin.Pair debugMode;
    public final kotlin.jvm.functions.Function0 scrollCache;
    public final List isVisible;
    public final Map patcher;
    public final kotlin.jvm.functions.Function2 contentCallback;
    public final kotlin.jvm.functions.Function0 count;
    public final Integer flag;
    public final kotlin.jvm.functions.Function0 requestState;
    public final kotlin.jvm.functions.Function2 mutableState;
    
    /**
     * Stores every argument as given, with no null checks or copies. Parameter order matches field
     * order, which the SessionContent call below also follows, minus modifier.
     */
    public SessionState(final ToastPresenter modifier, final androidx.compose.ui.graphics.ImageBitmap background, final int searchBar, final float iterator, final float viewportScale, final float detector, final long initialPageIndex, final Float pageUri, final s3.l_2 frameModel, final long permissionLauncher, final List preferences, final kotlin.jvm.functions.Function1 providerRegistry, final kotlin.jvm.functions.Function1 coroutineScope, final kotlin.jvm.functions.Function0 actionSink, final kotlin.jvm.functions.Function0 font, final kotlin.jvm.functions.Function0 cta, final boolean inputProcessor, final int initialViewportScale, final kotlin.jvm.functions.Function2 galleryFilter, final kotlin.jvm.functions.Function1 avatarFallback, final kotlin.jvm.functions.Function0 nameInput, final kotlin.jvm.functions.Function0 fingerprintPrefs, final int activeFrameBuffer, final kotlin.jvm.functions.Function0 update, final kotlin.jvm.functions.Function0 request, final kotlin.jvm.functions.Function0 removalHandler, final PdfToolGroup resultCallback, final kotlin.jvm.functions.Function1 shortcutsRepository, final kotlin.jvm.functions.Function0 onLengthChanged, final kotlin.jvm.functions.Function3 onVisible, final kotlin.jvm.functions.Function2 formActionListener, final kotlin.jvm.functions.Function1 validator, final kotlin.jvm.functions.Function0 errorText, final kotlin.jvm.functions.Function1 description, final kotlin.jvm.functions.Function2 clockController, final kotlin.jvm.functions.Function8 paramsBuilder, final kotlin.jvm.functions.Function0 selectedPathDispatcher, final int launch, final AnnotationTool eventEmitter, final kotlin.jvm.functions.Function0 processorRegistry, final int messageState, final kotlin.jvm.functions.Function1 backHandler, final kotlin.Pair debugMode, final kotlin.jvm.functions.Function0 scrollCache, final List isVisible, final Map patcher, final kotlin.jvm.functions.Function2 contentCallback, final kotlin.jvm.functions.Function0 count, final Integer flag, final kotlin.jvm.functions.Function0 requestState, final kotlin.jvm.functions.Function2 mutableState) {
        this.modifier = modifier;
        this.background = background;
        this.searchBar = searchBar;
        this.iterator = iterator;
        this.viewportScale = viewportScale;
        this.detector = detector;
        this.initialPageIndex = initialPageIndex;
        this.pageUri = pageUri;
        this.frameModel = frameModel;
        this.permissionLauncher = permissionLauncher;
        this.preferences = preferences;
        this.providerRegistry = providerRegistry;
        this.coroutineScope = coroutineScope;
        this.actionSink = actionSink;
        this.font = font;
        this.cta = cta;
        this.inputProcessor = inputProcessor;
        this.initialViewportScale = initialViewportScale;
        this.galleryFilter = galleryFilter;
        this.avatarFallback = avatarFallback;
        this.nameInput = nameInput;
        this.fingerprintPrefs = fingerprintPrefs;
        this.activeFrameBuffer = activeFrameBuffer;
        this.update = update;
        this.request = request;
        this.removalHandler = removalHandler;
        this.resultCallback = resultCallback;
        this.shortcutsRepository = shortcutsRepository;
        this.onLengthChanged = onLengthChanged;
        this.onVisible = onVisible;
        this.formActionListener = formActionListener;
        this.validator = validator;
        this.errorText = errorText;
        this.description = description;
        this.clockController = clockController;
        this.paramsBuilder = paramsBuilder;
        this.selectedPathDispatcher = selectedPathDispatcher;
        this.launch = launch;
        this.eventEmitter = eventEmitter;
        this.processorRegistry = processorRegistry;
        this.messageState = messageState;
        this.backHandler = backHandler;
        this.debugMode = debugMode;
        this.scrollCache = scrollCache;
        this.isVisible = isVisible;
        this.patcher = patcher;
        this.contentCallback = contentCallback;
        this.count = count;
        this.flag = flag;
        this.requestState = requestState;
        this.mutableState = mutableState;
    }
    
    @Override
    public final Object invoke(final Object o1, final Object o2) {
        // o1 must be the androidx.compose.runtime.Composer and o2 a boxed Integer; a null o2 fails on unboxing.
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        final int changed = (Integer) o2;
        // The first argument is false only when the low two bits of changed are exactly 2. A
        // changed of 2 lets the composer skip, while 0, 1 or 3 forces the body; bit 0 is handed
        // over separately.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Provides the presenter to the composition and renders the sheet content inside it.
            final androidx.compose.runtime.ProvidedValue provided = SharedStoreHolder.store.a(this.modifier);
            // Arguments are positional: fifty fields in declaration order, with modifier left out.
            // Many adjacent Function0 and Function1 arguments share a type, so a swap still
            // compiles and silently wires the wrong callback.
            final SessionContent content = new SessionContent(this.background, this.searchBar, this.iterator, this.viewportScale, this.detector, this.initialPageIndex, this.pageUri, this.frameModel, this.permissionLauncher, this.preferences, this.providerRegistry, this.coroutineScope, this.actionSink, this.font, this.cta, this.inputProcessor, this.initialViewportScale, this.galleryFilter, this.avatarFallback, this.nameInput, this.fingerprintPrefs, this.activeFrameBuffer, this.update, this.request, this.removalHandler, this.resultCallback, this.shortcutsRepository, this.onLengthChanged, this.onVisible, this.formActionListener, this.validator, this.errorText, this.description, this.clockController, this.paramsBuilder, this.selectedPathDispatcher, this.launch, this.eventEmitter, this.processorRegistry, this.messageState, this.backHandler, this.debugMode, this.scrollCache, this.isVisible, this.patcher, this.contentCallback, this.count, this.flag, this.requestState, this.mutableState);
            // SessionContent is constructed anew on each executed call, yet its inputs are the
            // same final fields every time.
            f1.r_2.a(provided, p1.k_2.d(-1236889518, content, composer), composer, 56);
        }
        else {
            // Skipping must still move the composer past this group, or the slot table would fall
            // out of step with later groups.
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}

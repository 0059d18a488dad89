/*
 * Bundles a screen's ready state with a long set of callbacks, slot lambdas and display values,
 * and replays them into CacheUtils.renderScreen when invoked with a Composer. The constructor only
 * copies each argument into a final field. invoke casts its first argument to Composer and reads
 * its second as an Integer without using it. It then forwards every field in declaration order,
 * followed by the composer and the value from ComposerKt.changedFlags(1). Because the fields are
 * final, each invocation renders the same references, and showing a different state means building
 * a new instance.
 */
package app.viewer3;

import app.data.FileLocation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import ocr.OcrLayer;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class ScreenStateHandler implements Function2 {
    /**
     * The ReadyState passed first to renderScreen. It is fixed at construction, so a newer state
     * needs a new handler.
     */
    public final ReadyState state;
    public final Function1 onOpen;
    public final Function1 onClose;
    public final Function1 onRetry;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function1 onCancel;
    public final Function0 onBack;
    public final Function1 onSubmit;
    public final Function1 onChange;
    /**
     * A primitive flag, like isEnabled, isVisible, isSelected and isModal, so it can never be null
     * when forwarded.
     */
    public final boolean isLoading;
    public final String title;
    public final Function1 onSearch;
    public final Function0 onFocus;
    public final Function0 onBlur;
    public final Function1 onLongPress;
    public final Function1 onDrag;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final boolean isSelected;
    /**
     * A long rather than an int. It is forwarded unchanged right after isSelected.
     */
    public final long timeoutMillis;
    public final Function0 onTimeout;
    public final Function1 onItemClick;
    /**
     * contentSlot, footerSlot and actionSlot are two-argument lambdas rather than one-argument
     * callbacks, and they are passed through as given.
     */
    public final Function2 contentSlot;
    public final Function2 footerSlot;
    public final Function1 onScroll;
    public final Function0 onRefresh;
    public final String subtitle;
    public final Function1 onHeaderClick;
    public final Function1 onFooterClick;
    public final Function1 onLinkClick;
    /**
     * Both insets are FileLocation values, stored and forwarded without any change or check.
     */
    public final FileLocation startInset;
    public final FileLocation endInset;
    public final Function0 onKeyDown;
    public final Function1 onKeyUp;
    public final Function0 onFocusChange;
    public final Function1 onHover;
    public final boolean isModal;
    public final Function2 actionSlot;
    public final Function1 onAction;
    public final ViewerEntryToolRequest style;
    public final Function1 onPrimary;
    public final Function1 onSecondary;
    public final Function1 onTertiary;
    /**
     * width and height are plain ints forwarded as stored. No range check is made here, so zero or
     * negative values reach renderScreen unchanged.
     */
    public final int width;
    public final int height;
    public final Function0 onStart;
    public final Function0 onStop;
    public final Function1 onPause;
    public final Function0 onResume;
    /**
     * A boxed Boolean, so unlike the primitive flags it can hold null, and renderScreen receives
     * whatever was passed.
     */
    public final Boolean tint;
    public final Function0 onCreate;
    public final Function1 onDestroy;
    public final Function1 onLoad;
    public final Function1 onUnload;
    /**
     * Typed as OcrLayer and forwarded in the slot between onUnload and onInput.
     */
    public final OcrLayer iconProvider;
    public final Function1 onInput;
    public final Function1 onOutput;
    public final String label;
    /**
     * Forwarded as given between label and onEvent, with no bounds applied here.
     */
    public final int priority;
    public final Function1 onEvent;
    public final Function1 onMessage;
    public final Function1 onError;
    public final Function1 onSuccess;
    public final Function1 onWarning;
    public final Function0 onInfo;
    public final Function1 onDebug;
    public final Function0 onSwipe;
    public final Function0 onTap;
    public final Function0 onDoubleTap;
    public final Function0 onPress;
    public final Function0 onRelease;
    public final Function0 onLongTap;
    public final Function1 onGesture;

    /**
     * Each parameter is stored in the field at the same position. The parameter list, the field
     * list and the argument list in invoke must stay in the same order, or values would land in
     * the wrong renderScreen slots without any compile error wherever two neighbours share a type.
     */
    public ScreenStateHandler(ReadyState editorState, Function1 function1, Function1 function12, Function1 function13, Function0 function0, Function0 function02, Function1 function14, Function0 function03, Function1 function15, Function1 function16, boolean z, String str, Function1 function17, Function0 function04, Function0 function05, Function1 function18, Function1 function19, boolean z2, boolean z3, boolean z4, long j, Function0 function06, Function1 function110, Function2 function2, Function2 function22, Function1 function111, Function0 function07, String str2, Function1 function112, Function1 function113, Function1 function114, FileLocation fileLocation, FileLocation fileLocation2, Function0 function08, Function1 function115, Function0 function09, Function1 function116, boolean z5, Function2 function23, Function1 function117, ViewerEntryToolRequest viewerEntryToolRequest, Function1 function118, Function1 function119, Function1 function120, int i, int i2, Function0 function010, Function0 function011, Function1 function121, Function0 function012, Boolean bool, Function0 function013, Function1 function122, Function1 function123, Function1 function124, OcrLayer ocrLayer, Function1 function125, Function1 function126, String str3, int i3, Function1 function127, Function1 function128, Function1 function129, Function1 function130, Function1 function131, Function0 function014, Function1 function132, Function0 function015, Function0 function016, Function0 function017, Function0 function018, Function0 function019, Function0 function020, Function1 function133, int i4) {
        this.state = editorState;
        this.onOpen = function1;
        this.onClose = function12;
        this.onRetry = function13;
        this.onDismiss = function0;
        this.onConfirm = function02;
        this.onCancel = function14;
        this.onBack = function03;
        this.onSubmit = function15;
        this.onChange = function16;
        this.isLoading = z;
        this.title = str;
        this.onSearch = function17;
        this.onFocus = function04;
        this.onBlur = function05;
        this.onLongPress = function18;
        this.onDrag = function19;
        this.isEnabled = z2;
        this.isVisible = z3;
        this.isSelected = z4;
        this.timeoutMillis = j;
        this.onTimeout = function06;
        this.onItemClick = function110;
        this.contentSlot = function2;
        this.footerSlot = function22;
        this.onScroll = function111;
        this.onRefresh = function07;
        this.subtitle = str2;
        this.onHeaderClick = function112;
        this.onFooterClick = function113;
        this.onLinkClick = function114;
        this.startInset = fileLocation;
        this.endInset = fileLocation2;
        this.onKeyDown = function08;
        this.onKeyUp = function115;
        this.onFocusChange = function09;
        this.onHover = function116;
        this.isModal = z5;
        this.actionSlot = function23;
        this.onAction = function117;
        this.style = viewerEntryToolRequest;
        this.onPrimary = function118;
        this.onSecondary = function119;
        this.onTertiary = function120;
        this.width = i;
        this.height = i2;
        this.onStart = function010;
        this.onStop = function011;
        this.onPause = function121;
        this.onResume = function012;
        this.tint = bool;
        this.onCreate = function013;
        this.onDestroy = function122;
        this.onLoad = function123;
        this.onUnload = function124;
        this.iconProvider = ocrLayer;
        this.onInput = function125;
        this.onOutput = function126;
        this.label = str3;
        this.priority = i3;
        this.onEvent = function127;
        this.onMessage = function128;
        this.onError = function129;
        this.onSuccess = function130;
        this.onWarning = function131;
        this.onInfo = function014;
        this.onDebug = function132;
        this.onSwipe = function015;
        this.onTap = function016;
        this.onDoubleTap = function017;
        this.onPress = function018;
        this.onRelease = function019;
        this.onLongTap = function020;
        this.onGesture = function133;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw a ClassCastException if the first argument is not a Composer or the
        // second is not an Integer. Unboxing a null second argument also throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The caller's integer is replaced by this value, which renderScreen receives as its last
        // argument.
        int changed = ComposerKt.changedFlags(1);
        // Arguments follow the field declaration order, with the composer and the flags last.
        // Adding or moving a renderScreen parameter means changing this call, the fields and the
        // constructor together.
        CacheUtils.renderScreen(this.state, this.onOpen, this.onClose, this.onRetry, this.onDismiss, this.onConfirm, this.onCancel, this.onBack, this.onSubmit, this.onChange, this.isLoading, this.title, this.onSearch, this.onFocus, this.onBlur, this.onLongPress, this.onDrag, this.isEnabled, this.isVisible, this.isSelected, this.timeoutMillis, this.onTimeout, this.onItemClick, this.contentSlot, this.footerSlot, this.onScroll, this.onRefresh, this.subtitle, this.onHeaderClick, this.onFooterClick, this.onLinkClick, this.startInset, this.endInset, this.onKeyDown, this.onKeyUp, this.onFocusChange, this.onHover, this.isModal, this.actionSlot, this.onAction, this.style, this.onPrimary, this.onSecondary, this.onTertiary, this.width, this.height, this.onStart, this.onStop, this.onPause, this.onResume, this.tint, this.onCreate, this.onDestroy, this.onLoad, this.onUnload, this.iconProvider, this.onInput, this.onOutput, this.label, this.priority, this.onEvent, this.onMessage, this.onError, this.onSuccess, this.onWarning, this.onInfo, this.onDebug, this.onSwipe, this.onTap, this.onDoubleTap, this.onPress, this.onRelease, this.onLongTap, this.onGesture, composer, changed);
        return Unit.a;
    }
}

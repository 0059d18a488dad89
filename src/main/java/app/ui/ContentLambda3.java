/*
 * Packs the arguments of one of several composable calls into a single Function2 object, so the
 * call can be re-run later with a Composer and an Integer. Each constructor stores its arguments
 * in the shared slots target, first, second, third, flag and number and fixes classId. invoke
 * switches on classId, casts the slots back to their types and forwards them. In every case but
 * the slide case, the Integer given to invoke is only type-checked, and the flags handed on come
 * from number. The slide case instead uses that Integer to decide whether to compose or skip, and
 * builds a tagged, pointer-aware modifier before drawing the slide.
 */
package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.document2.DetectionResult;
import app.document2.Listing;
import app.presentation.Slide;
import app.screens.ListRenderer;
import app.screens.ListRendererImpl;
import app.screens.SlideScreenState;
import app.viewer.FilePreviewKt;
import app.viewer.IconRowKt;
import app.viewer.ListingViewKt;
import app.viewer.PointerEventSuspendHandler;
import app.viewer.SlideViewKt;
import app.viewer.StateUpdater;
import app.viewer.ToggleRowKt;

import java.io.File;
import java.util.List;

/**
 * Instances cannot change: all seven fields are final and each constructor sets them once, so one
 * object always replays the same call with the same arguments.
 */
public final class ContentLambda3 implements kotlin.jvm.functions.Function2 {
    // Selects which composable call this lambda forwards to.
    public final int classId;
    /**
     * target holds onClick (modes 0, 3, 5), onClose (1), the slide (2), the listing (4) or the
     * renderer (6 and above). invoke reads it back under the matching cast, so a constructor and
     * its case must agree on which slot each argument uses.
     */
    public final Object target;
    public final Object first;
    public final Object second;
    /**
     * Forwarded unchanged as the boolean argument of each target call; for classId 2 it also
     * decides whether the pointer handler is attached.
     */
    public final boolean flag;
    public final Object third;
    /**
     * For classId 2 this is the slide index. For every other mode it is the base value that invoke
     * ORs with 1 before passing it through f1.r_2.T.
     */
    public final int number;

    /**
     * classId 4: the listing goes to target and the composable lambda to third, matching the reads
     * in case 4.
     */
    public ContentLambda3(Listing listing, String first, String second, boolean flag, androidx.compose.runtime.internal.ComposableLambda content, int number) {
        classId = 4;
        this.target = listing;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = content;
        this.number = number;
    }

    /**
     * classId 1: onClose is kept in target and the file in first, so the slot order differs from
     * the parameter order.
     */
    public ContentLambda3(File file, kotlin.jvm.functions.Function1 onResult, DetectionResult result, boolean flag, kotlin.jvm.functions.Function0 onClose, int number) {
        classId = 1;
        this.first = file;
        this.second = onResult;
        this.third = result;
        this.flag = flag;
        this.target = onClose;
        this.number = number;
    }

    /**
     * classId 3: text, icon and subtitle fill first, second and third, and onClick sits in target.
     */
    public ContentLambda3(String text, androidx.compose.ui.graphics.vector.ImageVector icon, boolean flag, String subtitle, kotlin.jvm.functions.Function0 onClick, int number) {
        classId = 3;
        this.first = text;
        this.second = icon;
        this.flag = flag;
        this.third = subtitle;
        this.target = onClick;
        this.number = number;
    }

    /**
     * classId 5: the Rect named painter goes to second and onChange to third, the reverse of where
     * mode 3 keeps its callback.
     */
    public ContentLambda3(String text, boolean flag, androidx.compose.ui.geometry.Rect painter, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onChange, int number) {
        classId = 5;
        this.first = text;
        this.flag = flag;
        this.second = painter;
        this.target = onClick;
        this.third = onChange;
        this.number = number;
    }

    /**
     * classId 0: onClick is in target, modifier and shape are in first and second, and colors is
     * in third.
     */
    public ContentLambda3(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean flag, androidx.compose.ui.graphics.Shape shape, b1.h3_2 colors, int number) {
        classId = 0;
        this.target = onClick;
        this.first = modifier;
        this.flag = flag;
        this.second = shape;
        this.third = colors;
        this.number = number;
    }

    /**
     * classId 2 is the only mode where number is an index rather than flags, and where third holds
     * a plain title string.
     */
    public ContentLambda3(Slide slide, int index, boolean flag, androidx.compose.runtime.MutableState viewState, androidx.compose.runtime.MutableState boundsState, String title) {
        classId = 2;
        this.target = slide;
        this.number = index;
        this.flag = flag;
        this.first = viewState;
        this.second = boundsState;
        this.third = title;
    }

    /**
     * The caller picks classId here. invoke gives 6 and every unmatched value the same
     * renderer.render call. A value from 0 to 5 would send the renderer into a case that casts
     * target to another type and throws ClassCastException.
     */
    public ContentLambda3(ListRendererImpl renderer, String key, List list, kotlin.jvm.functions.Function1 callback, boolean flag, int number, int classId) {
        this.classId = classId;
        target = renderer;
        first = key;
        second = list;
        third = callback;
        this.flag = flag;
        this.number = number;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Each case must read the slots under the same types its constructor wrote. A mismatch
        // fails with ClassCastException at the cast inside invoke, not at construction.
        switch (this.classId) {
            case 0:
                {
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.target;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
                    androidx.compose.ui.graphics.Shape shape = (androidx.compose.ui.graphics.Shape) this.second;
                    b1.h3_2 colors = (b1.h3_2) this.third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    ((Integer) o2).getClass();
                    // o2 is only cast to Integer, which throws if it is anything else, and its
                    // value is ignored. The flags passed on are number with its low bit set, run
                    // through f1.r_2.T; for example, 6 becomes 7 and 7 stays 7.
                    int changed = f1.r_2.T(this.number | 1);
                    b4.d_2.k(onClick, modifier, this.flag, shape, colors, composer, changed);
                    break;
                }
            case 1:
                {
                    File file = (File) this.first;
                    kotlin.jvm.functions.Function1 onResult = (kotlin.jvm.functions.Function1) this.second;
                    DetectionResult result = (DetectionResult) this.third;
                    kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) this.target;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    ((Integer) o2).getClass();
                    int changed = f1.r_2.T(this.number | 1);
                    FilePreviewKt.FilePreview(file, onResult, result, this.flag, onClose, composer, changed);
                    break;
                }
            case 2:
                {
                    Slide slide = (Slide) this.target;
                    androidx.compose.runtime.MutableState viewState = (androidx.compose.runtime.MutableState) this.first;
                    androidx.compose.runtime.MutableState boundsState = (androidx.compose.runtime.MutableState) this.second;
                    String title = (String) this.third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    // Unlike the other cases, here the caller's flags drive the compose-or-skip
                    // decision instead of being discarded.
                    int changedValue = (Integer) o2;
                    // The body runs only when composer.W returns true, otherwise composer.skipToGroupEnd() is
                    // called; the second argument is false when the low two bits of changedValue
                    // equal 2, e.g. 6 (binary 110).
                    if (composer.shouldExecute((changedValue & 3) != 2, changedValue & 1)) {
                        int index = this.number;
                        // Tags are one-based: index 0 gives odp-slide-1 and index 4 gives
                        // odp-slide-5.
                        String tag = "odp-slide-" + (index + 1);
                        // tapModifier starts as v1.o_2.g and is reassigned only in the branch
                        // below that attaches the pointer handler. taggedModifier is built from
                        // the same starting value.
                        androidx.compose.ui.Modifier tapModifier = v1.o_2.g;
                        androidx.compose.ui.Modifier taggedModifier = w2.x2.M(tapModifier, tag);
                        boolean enabled = this.flag;
                        Object empty = f1.l_2.a;
                        // The handler is attached only when flag is true and the current
                        // SlideScreenState has a non-null selection. viewState is read on each
                        // composition to make that check.
                        if (enabled && ((SlideScreenState) viewState.getValue()).selection != null) {
                            // Both branches open and close a replace group, each with its own
                            // integer key, so the two outcomes keep separate group structures.
                            composer.startReplaceGroup(1933711223);
                            Integer key = index;
                            // The non-short-circuit | makes both changed() calls run every time,
                            // so the second is never skipped when the first already reports a
                            // change.
                            boolean invalid = composer.changed(viewState) | composer.changed(index);
                            Object handler = composer.rememberedValue();
                            // A new PointerEventSuspendHandler is stored when viewState or index
                            // changed, or when the remembered slot still equals f1.l_2.a.
                            // Otherwise the previous handler object is reused.
                            if (invalid || handler == empty) {
                                handler = new PointerEventSuspendHandler(index, viewState);
                                composer.updateRememberedValue(handler);
                            }
                            // The boxed index goes in as key alongside the handler, so it changes
                            // whenever the slide position changes.
                            tapModifier = p2.k0_2.a(tapModifier, key, (PointerInputEventHandler) handler);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1933724381);
                            composer.endReplaceGroup();
                        }
                        androidx.compose.ui.Modifier combinedModifier = taggedModifier.then(tapModifier);
                        // StateUpdater(13, boundsState) is remembered the same way and rebuilt
                        // only when boundsState changed or the slot equals f1.l_2.a.
                        boolean boundsChanged = composer.changed(boundsState);
                        Object updater = composer.rememberedValue();
                        if (boundsChanged || updater == empty) {
                            updater = new StateUpdater(13, boundsState);
                            composer.updateRememberedValue(updater);
                        }
                        // The combined modifier is wrapped by z1.g_2.e together with the
                        // remembered updater before SlideContent receives it. The trailing 8 and 0
                        // are fixed values.
                        SlideViewKt.SlideContent(slide, index, z1.g_2.e(combinedModifier, (kotlin.jvm.functions.Function1) updater), title, composer, 8, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // This case returns directly instead of breaking out, with the same ud.o_2.a
                    // value as the other cases.
                    return ud.o_2.a;
                }
            case 3:
                {
                    String text = (String) this.first;
                    androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) this.second;
                    String subtitle = (String) this.third;
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.target;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    ((Integer) o2).getClass();
                    int changed = f1.r_2.T(this.number | 1);
                    IconRowKt.IconRow(text, icon, this.flag, subtitle, onClick, composer, changed);
                    break;
                }
            case 4:
                {
                    Listing listing = (Listing) this.target;
                    String first = (String) this.first;
                    String second = (String) this.second;
                    androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    ((Integer) o2).getClass();
                    int changed = f1.r_2.T(this.number | 1);
                    ListingViewKt.ListingItem(listing, first, second, this.flag, content, composer, changed);
                    break;
                }
            case 5:
                {
                    String text = (String) this.first;
                    androidx.compose.ui.geometry.Rect painter = (androidx.compose.ui.geometry.Rect) this.second;
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.target;
                    kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) this.third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    ((Integer) o2).intValue();
                    // Here o2 is unboxed with intValue() rather than checked with getClass(), but
                    // its value is again discarded.
                    int changed = f1.r_2.T(this.number | 1);
                    ToggleRowKt.ToggleRow(text, this.flag, painter, onClick, onChange, composer, changed);
                    break;
                }
            case 6:
                {
                    ListRenderer renderer = (ListRenderer) this.target;
                    String key = (String) this.first;
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    ((Integer) o2).getClass();
                    int changed = f1.r_2.T(this.number | 1);
                    // Case 6 and the default branch are identical; both call render with the
                    // stored key, list, callback and flag.
                    renderer.render(key, (List) this.second, callback, this.flag, composer, changed);
                    break;
                }
            default:
                {
                    ListRenderer renderer = (ListRenderer) this.target;
                    String key = (String) this.first;
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    ((Integer) o2).getClass();
                    int changed = f1.r_2.T(this.number | 1);
                    renderer.render(key, (List) this.second, callback, this.flag, composer, changed);
                    break;
                }
        }
        return ud.o_2.a;
    }
}

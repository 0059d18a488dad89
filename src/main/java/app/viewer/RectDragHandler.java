/*
 * Acts either as a pointer-drag handler for a rectangle kept inside bounds or as a composable call
 * to CacheUtils.PlaceholderPanel, depending on which constructor set kind. In drag mode, a shared
 * Boolean ref selects panning, which forwards the offset to dragCallback. Otherwise the handle in
 * handleRef chooses between moving, aspect-locked resizing through CropRectMath and free resizing,
 * each held inside bounds and, where the bounds allow, no smaller than minSize. The result is
 * written back to rectRef in pixels and sent to onRectChange as fractions of bounds. In
 * placeholder mode, the stored actions and modifier are passed on with the Composer.
 */
package app.viewer;

import app.document2.AbstractPlaceholder;
import app.navigation.MathUtils;
import app.vector.ContextException;
import app.viewer3.CacheUtils;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * invoke takes two arguments in both modes: a PointerInputChange and a drag offset for kind 0, or
 * a Composer for kind 1, whose second argument is not read.
 */
public final class RectDragHandler implements Function2 {
    /**
     * 0 from the drag constructor and 1 from the placeholder constructor; invoke switches on it,
     * and any value other than 0 takes the placeholder branch.
     */
    public final int kind;
    /**
     * Each Object field holds a different type depending on kind; for example, owner is a
     * BooleanRef for kind 0 and an AbstractPlaceholder for kind 1. The casts in invoke rely on
     * kind matching the constructor that ran.
     */
    public final Object owner;
    /**
     * The smallest side length in drag mode; in placeholder mode it is forwarded to
     * PlaceholderPanel.
     */
    public final float minSize;
    public final Function resultCallback;
    public final Object handleRef;
    public final Object rectRef;
    public final Object boundsState;
    public final Function1 dragCallback;
    public final Object extra;

    /**
     * Placeholder constructor: sets kind 1, stores the four actions into resultCallback,
     * handleRef, rectRef and boundsState in that order, and stores the modifier into extra.
     */
    public RectDragHandler(AbstractPlaceholder placeholder, float minSize, Function0 firstAction, Function0 secondAction,
            Function0 thirdAction, Function0 fourthAction, Function1 dragCallback, androidx.compose.ui.Modifier modifier, int changed) {
        kind = 1;
        this.owner = placeholder;
        this.minSize = minSize;
        this.resultCallback = firstAction;
        this.handleRef = secondAction;
        this.rectRef = thirdAction;
        this.boundsState = fourthAction;
        this.dragCallback = dragCallback;
        extra = modifier;
    }

    /**
     * Drag constructor: sets kind 0. handleRef and rectRef are refs shared with the creator, so
     * the handle it sets and the rectangle this class writes are seen on both sides. aspect may be
     * null for free resizing.
     */
    public RectDragHandler(Ref.BooleanRef panning, Function1 dragCallback, Ref.ObjectRef handleRef,
            Ref.ObjectRef rectRef, androidx.compose.runtime.MutableState boundsState, Float aspect, float minSize, Function1 onRectChange) {
        kind = 0;
        this.owner = panning;
        this.dragCallback = dragCallback;
        this.handleRef = handleRef;
        this.rectRef = rectRef;
        this.boundsState = boundsState;
        extra = aspect;
        this.minSize = minSize;
        this.resultCallback = onRectChange;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                {
                    Ref.BooleanRef panning = (Ref.BooleanRef) this.owner;
                    Ref.ObjectRef handleRef = (Ref.ObjectRef) this.handleRef;
                    Ref.ObjectRef rectRef = (Ref.ObjectRef) this.rectRef;
                    androidx.compose.runtime.State boundsState = (androidx.compose.runtime.MutableState) this.boundsState;
                    Float aspect = (Float) extra;
                    Function1 onRectChange = (Function1) this.resultCallback;
                    androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) first;
                    b2.b_2 dragAmount = (b2.b_2) second;
                    // While panning, the raw drag offset goes to dragCallback and the rectangle is
                    // left untouched.
                    if (panning.element) {
                        this.dragCallback.invoke(dragAmount);
                        change.consume();
                    } else {
                        // Nothing happens, and the change stays unconsumed, unless a handle, a
                        // rectangle and bounds are all present.
                        ParseLimiter handle = (ParseLimiter) handleRef.element;
                        if (handle != null) {
                            androidx.compose.ui.geometry.Rect rect = (androidx.compose.ui.geometry.Rect) rectRef.element;
                            if (rect != null) {
                                androidx.compose.ui.geometry.Rect bounds = (androidx.compose.ui.geometry.Rect) boundsState.getValue();
                                if (bounds != null) {
                                    float boundsLeft = bounds.getLeft();
                                    float boundsRight = bounds.getRight();
                                    float boundsTop = bounds.getTop();
                                    float boundsBottom = bounds.getBottom();
                                    // The drag offset packs dx as float bits in the high 32 bits
                                    // and dy in the low 32 bits.
                                    long packed = dragAmount.a;
                                    float bottom = rect.getBottom();
                                    float top = rect.getTop();
                                    float right = rect.getRight();
                                    float left = rect.getLeft();
                                    // Move clamps the offset so the whole rectangle stays inside
                                    // bounds. With bounds 0..100 and rect 20..60, dx 50 exceeds
                                    // maxDx 40 and becomes 40, putting the rectangle at 60..100.
                                    // If the rectangle is larger than bounds on an axis, minDx
                                    // exceeds maxDx and that axis does not move. The clamped
                                    // offsets then go to rect.l.
                                    if (handle == ParseLimiter.Move) {
                                        float dx = Float.intBitsToFloat((int) (packed >> 32));
                                        float minDx = boundsLeft - left;
                                        float maxDx = boundsRight - right;
                                        float clampedDx = minDx <= maxDx ? MathUtils.clamp(dx, minDx, maxDx) : 0.0F;
                                        float dy = Float.intBitsToFloat((int) (packed & 0xffffffffL));
                                        float minDy = boundsTop - top;
                                        float maxDy = boundsBottom - bottom;
                                        rect = rect.l(clampedDx, minDy <= maxDy ? MathUtils.clamp(dy, minDy, maxDy) : 0.0F);
                                    } else {
                                        float minSide = this.minSize;
                                        // Resizing is skipped when bounds are narrower or shorter
                                        // than minSize, which leaves rect as it was; it is still
                                        // stored and reported below.
                                        if (!(boundsRight - boundsLeft < minSide) && !(boundsBottom - boundsTop < minSide)) {
                                            ParseLimiter leftHandle = ParseLimiter.Left;
                                            ParseLimiter topHandle = ParseLimiter.Top;
                                            if (aspect != null && !(aspect <= 0.0F)) {
                                                // Resizing keeps the aspect ratio (width / height).
                                                float minWidth = Math.max(minSide, aspect.floatValue() * minSide);
                                                int ordinal = handle.ordinal();
                                                float direction = -1.0F;
                                                switch (ordinal) {
                                                    // Corner ordinals 0 to 3 pass resizeCorner the fixed
                                                    // opposite corner, the growth direction on each
                                                    // axis, and the pointer position, which is the
                                                    // moving corner plus the drag offset. Ordinal 0
                                                    // fixes right and bottom, 1 fixes left and bottom, 2
                                                    // fixes right and top, and 3 fixes left and top.
                                                    case 0:
                                                        rect = CropRectMath.resizeCorner(bounds, aspect, minWidth, rect.getRight(), rect.getBottom(), -1.0F, -1.0F,
                                                                Float.intBitsToFloat((int) (packed >> 32)) + left,
                                                                top + Float.intBitsToFloat((int) (packed & 0xffffffffL)));
                                                        break;
                                                    case 1:
                                                        rect = CropRectMath.resizeCorner(bounds, aspect, minWidth, rect.getLeft(), rect.getBottom(), 1.0F, -1.0F,
                                                                Float.intBitsToFloat((int) (packed >> 32)) + right,
                                                                top + Float.intBitsToFloat((int) (packed & 0xffffffffL)));
                                                        break;
                                                    case 2:
                                                        rect = CropRectMath.resizeCorner(bounds, aspect, minWidth, rect.getRight(), rect.getTop(), -1.0F, 1.0F,
                                                                Float.intBitsToFloat((int) (packed >> 32)) + left,
                                                                Float.intBitsToFloat((int) (packed & 0xffffffffL)) + bottom);
                                                        break;
                                                    case 3:
                                                        rect = CropRectMath.resizeCorner(bounds, aspect, minWidth, rect.getLeft(), rect.getTop(), 1.0F, 1.0F,
                                                                Float.intBitsToFloat((int) (packed >> 32)) + right,
                                                                Float.intBitsToFloat((int) (packed & 0xffffffffL)) + bottom);
                                                        break;
                                                    case 4:
                                                    case 6:
                                                        {
                                                            // Horizontal edge handles, centered vertically.
                                                            float anchor;
                                                            // For the Left handle the right edge is the anchor
                                                            // and the width grows leftward (direction -1);
                                                            // otherwise the left edge anchors and the width
                                                            // grows rightward.
                                                            if (handle == leftHandle) {
                                                                anchor = right;
                                                            } else {
                                                                anchor = left;
                                                            }
                                                            if (handle != leftHandle) {
                                                                direction = 1.0F;
                                                            }
                                                            float moving = handle != leftHandle ? right : left;
                                                            float pointerX = Float.intBitsToFloat((int) (packed >> 32)) + moving;
                                                            float centerY = (top + bottom) / 2.0F;
                                                            float available = direction > 0.0F ? boundsRight - anchor : anchor - boundsLeft;
                                                            // The height may not cross either bounds edge while
                                                            // centered on centerY, so twice the smaller gap caps
                                                            // it.
                                                            float maxHeight = Math.min(centerY - boundsTop, boundsBottom - centerY) * 2.0F;
                                                            float requested = Math.max(0.0F, (pointerX - anchor) * direction);
                                                            float limit = Math.min(available, maxHeight * aspect.floatValue());
                                                            // Using min(minWidth, limit) as the floor keeps the
                                                            // clamp range valid when less room than minWidth
                                                            // remains. Example: bounds 0..200 by 0..100, rect
                                                            // 50..150 by 25..75, aspect 2, minSide 20, Left
                                                            // handle, dx -30. That gives pointerX 20, requested
                                                            // 130, available 150, maxHeight 100, limit 150,
                                                            // width 130 and height 65, so the rect becomes 20,
                                                            // 17.5, 150, 82.5.
                                                            float width = MathUtils.clamp(requested, Math.min(minWidth, limit), limit);
                                                            float height = width / aspect;
                                                            if (!(direction > 0.0F)) {
                                                                // When growing leftward, the anchor moves to the new
                                                                // left edge, so the right edge stays put.
                                                                anchor -= width;
                                                            }
                                                            float halfHeight;
                                                            rect = new androidx.compose.ui.geometry.Rect(anchor, centerY - (halfHeight = height / 2.0F), width + anchor, centerY + halfHeight);
                                                            break;
                                                        }
                                                    case 5:
                                                    case 7:
                                                        {
                                                            // Vertical edge handles, centered horizontally.
                                                            float anchor;
                                                            // The Top handle anchors at bottom and grows upward
                                                            // (direction -1); any other handle here anchors at
                                                            // top and grows downward, mirroring the horizontal
                                                            // case.
                                                            if (handle == topHandle) {
                                                                anchor = bottom;
                                                            } else {
                                                                anchor = top;
                                                            }
                                                            if (handle != topHandle) {
                                                                direction = 1.0F;
                                                            }
                                                            float moving = handle == topHandle ? top : bottom;
                                                            float pointerY = Float.intBitsToFloat((int) (packed & 0xffffffffL))
                                                                    + moving;
                                                            float centerX = (left + right) / 2.0F;
                                                            float available = direction > 0.0F ? boundsBottom - anchor : anchor - boundsTop;
                                                            float maxWidth = Math.min(centerX - boundsLeft, boundsRight - centerX) * 2.0F;
                                                            float requested = Math.max(0.0F, (pointerY - anchor) * direction);
                                                            // The room across is divided by aspect to limit the
                                                            // height; for example, maxWidth 100 with aspect 2
                                                            // allows a height of at most 50.
                                                            float limit = Math.min(available, maxWidth / aspect.floatValue());
                                                            float height = MathUtils.clamp(requested,
                                                                    Math.min(minWidth / aspect.floatValue(), limit), limit);
                                                            float width = aspect * height;
                                                            if (!(direction > 0.0F)) {
                                                                anchor -= height;
                                                            }
                                                            float halfWidth;
                                                            rect = new androidx.compose.ui.geometry.Rect(centerX - (halfWidth = width / 2.0F), anchor, centerX + halfWidth, height + anchor);
                                                            break;
                                                        }
                                                    // Ordinal 8 leaves rect unchanged, and any ordinal
                                                    // past it throws ContextException.
                                                    case 8:
                                                        break;
                                                    default:
                                                        throw new ContextException(0);
                                                }
                                            } else {
                                                // Without a usable aspect (null, or not above zero),
                                                // each edge moves on its own. The flags mark which
                                                // edges the handle drags: a corner handle sets two
                                                // and an edge handle sets one.
                                                ParseLimiter bottomLeft = ParseLimiter.BottomLeft;
                                                ParseLimiter topLeft = ParseLimiter.TopLeft;
                                                int movesLeft = handle != topLeft && handle != bottomLeft && handle != leftHandle ? 0 : 1;
                                                ParseLimiter bottomRight = ParseLimiter.BottomRight;
                                                ParseLimiter topRight = ParseLimiter.TopRight;
                                                int movesRight = handle != topRight && handle != bottomRight && handle != ParseLimiter.Right ? 0 : 1;
                                                int movesTop = handle != topLeft && handle != topRight && handle != topHandle ? 0 : 1;
                                                int movesBottom = handle != bottomLeft && handle != bottomRight && handle != ParseLimiter.Bottom ? 0 : 1;
                                                float newLeft;
                                                if (movesLeft != 0) {
                                                    // Each moved edge is first held minSize away from
                                                    // the opposite edge and then clamped to bounds, so
                                                    // bounds win on conflict. Example: left 50, right
                                                    // 150, minSize 20 and dx 120 give 170, which is
                                                    // capped to 130.
                                                    newLeft = Float.intBitsToFloat((int) (packed >> 32)) + left;
                                                    float maxLeft = right - minSide;
                                                    if (newLeft > maxLeft) {
                                                        newLeft = maxLeft;
                                                    }
                                                    if (newLeft < boundsLeft) {
                                                        newLeft = boundsLeft;
                                                    }
                                                } else {
                                                    newLeft = left;
                                                }
                                                if (movesRight != 0) {
                                                    right = Float.intBitsToFloat((int) (packed >> 32)) + right;
                                                    float minRight = left + minSide;
                                                    if (right < minRight) {
                                                        right = minRight;
                                                    }
                                                    if (right > boundsRight) {
                                                        right = boundsRight;
                                                    }
                                                }
                                                float newTop;
                                                if (movesTop != 0) {
                                                    float candidate = Float.intBitsToFloat((int) (packed & 0xffffffffL)) + top;
                                                    // Top gets the same two steps: it is held at most
                                                    // bottom minus minSize, then at least boundsTop.
                                                    newTop = bottom - minSide;
                                                    if (!(candidate > newTop)) {
                                                        newTop = candidate;
                                                    }
                                                    if (newTop < boundsTop) {
                                                        newTop = boundsTop;
                                                    }
                                                } else {
                                                    newTop = top;
                                                }
                                                if (movesBottom != 0) {
                                                    float candidate = Float.intBitsToFloat((int) (packed & 0xffffffffL)) + bottom;
                                                    float minBottom = top + minSide;
                                                    if (!(candidate < minBottom)) {
                                                        minBottom = candidate;
                                                    }
                                                    // The lower edge is then capped at boundsBottom.
                                                    bottom = minBottom > boundsBottom ? boundsBottom : minBottom;
                                                }
                                                rect = new androidx.compose.ui.geometry.Rect(newLeft, newTop, right, bottom);
                                            }
                                        }
                                    }
                                    // The pixel rectangle is stored back, so the next drag event
                                    // starts from it and successive offsets accumulate.
                                    rectRef.element = rect;
                                    // With bounds 0..200 wide, a left edge at 20 reports 0.1 and a
                                    // right edge at 150 reports 0.75.
                                    float boundsWidth = boundsRight - boundsLeft;
                                    float boundsHeight = boundsBottom - boundsTop;
                                    // Report the rectangle relative to the bounds, each side in 0..1.
                                    onRectChange.invoke(new androidx.compose.ui.geometry.Rect(MathUtils.clamp((rect.getLeft() - boundsLeft) / boundsWidth, 0.0F, 1.0F),
                                            MathUtils.clamp((rect.getTop() - boundsTop) / boundsHeight, 0.0F, 1.0F),
                                            MathUtils.clamp((rect.getRight() - boundsLeft) / boundsWidth, 0.0F, 1.0F),
                                            MathUtils.clamp((rect.getBottom() - boundsTop) / boundsHeight, 0.0F, 1.0F)));
                                    // Consumed here and in the panning branch only; events that
                                    // stopped early above remain unconsumed for other pointer
                                    // handlers.
                                    change.consume();
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Placeholder mode: the fields are cast back to the types the first
                    // constructor stored, and the Composer is the first argument.
                    AbstractPlaceholder placeholder = (AbstractPlaceholder) this.owner;
                    Function0 firstAction = (Function0) this.resultCallback;
                    Function0 secondAction = (Function0) this.handleRef;
                    Function0 thirdAction = (Function0) this.rectRef;
                    Function0 fourthAction = (Function0) this.boundsState;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) extra;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    // The changed value comes from f1.r_2.T(1) rather than from the caller, and
                    // the second invoke argument is not read.
                    int changed = f1.r_2.T(1);
                    CacheUtils.PlaceholderPanel(placeholder, this.minSize, firstAction, secondAction, thirdAction,
                            fourthAction, this.dragCallback, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}

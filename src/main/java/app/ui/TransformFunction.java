/*
 * Adapts one incoming value into a call on the stored callback, with the conversion chosen by
 * caseIndex. Most cases check, convert or filter the value and return Unit, while a few return the
 * callback's result or a new object instead. Some filters drop input silently, such as
 * non-positive sizes, over-long strings or a null uri. Several cases wrap strings in RenderFailure
 * or unwrap its message.
 */
package app.ui;

import android.net.Uri;

import java.util.Locale;

import androidx.compose.runtime.DisposableEffectScope;
import app.compose.node.SemanticsParent;
import database.ValueHelpers;
import app.dispatch2.DispatchTarget;
import app.document.DocumentSource;
import kotlin.jvm.functions.Function1;
import app.geometry.Dimensions;
import app.gesture.GestureNode;
import app.kotlin.collections.EmptyList;
import app.motion.IntSize;
import app.opener.DefaultValueHolder;
import app.result.ResultUtils;
import app.text.StringUtils;
import app.text.StringUtils2;
import app.toggle.ToggleState;
import app.ui.button.ButtonKt;
import app.viewer3.RenderFailure;
import app.viewer4.ActionPair;
import app.viewer4.ArchiveNode;
import app.viewer4.CallbackRunner;
import app.viewer4.DocumentViewerKt;
import app.viewer4.MappingFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TransformFunction implements Function1 {
    /**
     * Chosen at construction. Values 0 to 26 pick a specific conversion, and any other value falls
     * to the default scaling branch.
     */
    public final int caseIndex;
    /**
     * Receives the converted value. Only case 26 checks it for null, returning null when it is
     * absent.
     */
    public final Function1 callback;

    public TransformFunction(int caseIndex, Function1 callback) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseIndex) {
            case 0: {
                CommentList commentList = (CommentList) obj;
                // Unpacks start and end from the packed value and forwards them as a Dimensions
                // pair.
                callback.invoke(new Dimensions(CommentList.start(commentList.packedValue), CommentList.end(commentList.packedValue)));
                return Unit.INSTANCE;
            }
            case 1: {
                IntSize size = (IntSize) obj;
                // Reads the high 32 bits of packedSize as the first dimension and the low 32 bits
                // as the second. For example, (120 << 32) | 80 gives 120 and 80 and is forwarded,
                // while a zero or negative half drops the event.
                if (((int) (size.packedSize >> 32)) > 0 && ((int) (size.packedSize & 4294967295L)) > 0) {
                    callback.invoke(size);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Uri uri = (Uri) obj;
                if (uri != null) {
                    Object previousValue = DefaultValueHolder.value;
                    // Resets the holder to the empty list before the callback runs, so the
                    // callback sees the cleared value. A null uri leaves the holder untouched and
                    // calls nothing.
                    DefaultValueHolder.value = EmptyList.INSTANCE;
                    callback.invoke(uri);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                String value = (String) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                // Strings of up to 65536 chars pass. A 65537-char value is dropped without calling
                // the callback.
                if (value.length() <= 65536) {
                    callback.invoke(value);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                String query = (String) obj;
                Intrinsics.checkNotNullParameter(query, "it");
                // Unlike case 3, a long query is not rejected. It goes through
                // StringUtils.truncate with a limit of 256.
                callback.invoke(StringUtils.truncate(256, query));
                return Unit.INSTANCE;
            }
            case 5: {
                SemanticsParent scope = (SemanticsParent) obj;
                // Only gesture nodes are accepted, and any other scope throws rather than yielding
                // false. The callback must return a Boolean, which is returned as-is.
                if (scope instanceof GestureNode) {
                    Boolean result = (Boolean) callback.invoke(((GestureNode) scope).value);
                    result.getClass();
                    return result;
                }
                throw new IllegalStateException("Node is not a GestureNode instance");
            }
            case 6: {
                String reason = (String) obj;
                Intrinsics.checkNotNullParameter(reason, "reason");
                callback.invoke(new RenderFailure(reason, null, false));
                return Unit.INSTANCE;
            }
            case 7: {
                ActionPair actionPair = null;
                String actionId = (String) obj;
                if (actionId != null) {
                    // Blank ids, as judged by StringUtils.isBlank, count as absent. Null or blank
                    // input makes the callback receive null instead of an ActionPair.
                    String safeId = StringUtils.isBlank(actionId) ? null : actionId;
                    if (safeId != null) {
                        actionPair = new ActionPair(new DispatchTarget(safeId, null, 4), new MappingFunction(26));
                    }
                }
                callback.invoke(actionPair);
                return Unit.INSTANCE;
            }
            case 8: {
                ArchiveNode node = (ArchiveNode) obj;
                Intrinsics.checkNotNullParameter(node, "it");
                String str = (String) callback.invoke(node);
                Locale locale = Locale.ROOT;
                // The callback's string goes to ValueHelpers.toLowerCaseLocalized with
                // Locale.ROOT, and that result is returned instead of Unit.
                return ValueHelpers.toLowerCaseLocalized(locale, "ROOT", str, locale, "toLowerCase(...)");
            }
            case 9: {
                IntSize size = (IntSize) obj;
                // Forwards only the high 32 bits, the half case 1 reads first. For example, (120
                // << 32) | 80 forwards 120.
                callback.invoke((int) (size.packedSize >> 32));
                return Unit.INSTANCE;
            }
            case 10: {
                Integer pageIndex = (Integer) obj;
                pageIndex.intValue();
                callback.invoke(pageIndex);
                return Unit.INSTANCE;
            }
            case 11: {
                Integer index = (Integer) obj;
                // Shifts the index by 8, so 2 becomes 10.
                callback.invoke(index.intValue() + 8);
                return Unit.INSTANCE;
            }
            case 12: {
                Float delta = (Float) obj;
                // The int cast truncates toward zero: 3.7 gives 3 and -3.7 gives -3.
                callback.invoke((int) delta.floatValue());
                return Unit.INSTANCE;
            }
            case 13: {
                Float deltaValue = (Float) obj;
                float value = deltaValue.floatValue();
                // Dead zone: magnitudes below 0.4 become zero, so 0.3 and -0.39 forward 0.0 while
                // 0.4 and -0.5 pass unchanged.
                if (Math.abs(value) < 0.4f) {
                    value = 0.0f;
                }
                callback.invoke(Float.valueOf(value));
                return Unit.INSTANCE;
            }
            case 14: {
                Float value = (Float) obj;
                // Clamps the percent value with bounds 5 and 100 before forwarding it.
                callback.invoke(ResultUtils.clamp(ButtonKt.toPercent(value.floatValue()), 5, 100));
                return Unit.INSTANCE;
            }
            case 15: {
                Integer pageIndex = (Integer) obj;
                callback.invoke(DocumentViewerKt.scrollIndicator(pageIndex));
                return Unit.INSTANCE;
            }
            case 16: {
                RenderFailure failure = (RenderFailure) obj;
                Intrinsics.checkNotNullParameter(failure, "it");
                // Unwraps only the message and drops the rest of the RenderFailure. Case 21 does
                // the same.
                callback.invoke(failure.message);
                return Unit.INSTANCE;
            }
            case 17: {
                String value = (String) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                // Cases 6, 17, 18 and 22 all wrap a string as a RenderFailure with null and false
                // in the other two slots.
                callback.invoke(new RenderFailure(value, null, false));
                return Unit.INSTANCE;
            }
            case 18: {
                String message = (String) obj;
                Intrinsics.checkNotNullParameter(message, "message");
                callback.invoke(new RenderFailure(message, null, false));
                return Unit.INSTANCE;
            }
            case 19: {
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                // Returns the effect's result object built around the callback. Case 23 builds the
                // same object with 1 instead of 0.
                return new CallbackRunner(0, callback);
            }
            case 20: {
                DocumentSource next = (DocumentSource) obj;
                Intrinsics.checkNotNullParameter(next, "next");
                String text = next.text.text;
                // Only text containing a newline is rewritten: a copy of next has its newlines
                // replaced by spaces, so "a\nb" becomes "a b". Otherwise next is forwarded
                // unchanged.
                if (StringUtils.contains(text, '\n')) {
                    callback.invoke(DocumentSource.copy(next, StringUtils2.replace(text, '\n', ' '), 0L, 6));
                } else {
                    callback.invoke(next);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                RenderFailure it = (RenderFailure) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                callback.invoke(it.message);
                return Unit.INSTANCE;
            }
            case 22: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                callback.invoke(new RenderFailure(it, null, false));
                return Unit.INSTANCE;
            }
            case 23: {
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                return new CallbackRunner(1, callback);
            }
            case 24: {
                ToggleState toggleState = (ToggleState) obj;
                Intrinsics.checkNotNullParameter(toggleState, "it");
                // Forwards the toggle's current state rather than the ToggleState object.
                callback.invoke(toggleState.state());
                return Unit.INSTANCE;
            }
            case 25: {
                Integer index = (Integer) obj;
                callback.invoke(DocumentViewerKt.scrollIndicator(index));
                return Unit.INSTANCE;
            }
            case 26: {
                Integer condition = (Integer) obj;
                condition.intValue();
                Function1 function = callback;
                // The only case that allows a null callback, returning null. Otherwise it returns
                // the callback's String.
                if (function != null) {
                    return (String) function.invoke(condition);
                }
                return null;
            }
            default: {
                Float delta = (Float) obj;
                // The default branch scales the delta by 0.35, so 10.0 becomes 3.5.
                callback.invoke(Float.valueOf(delta.floatValue() * 0.35f));
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Runs once as a coroutine body. It moves the selection to a new descriptor's token and shows a
 * long toast, but only for an editable, unlocked, non-PNG image whose descriptor exists.
 * BitmapUtils.createDescriptor gets the index, the path and the current value of
 * $selectedIndex$delegate. When every condition holds, the token is written back to that state and
 * passed to $onChanged, and a message read through the Resources in $resources$delegate is shown.
 * ToastHelper.lastToast keeps a weak reference to the latest toast, so each new one first cancels
 * the one before it.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;

import app.encoding.ToastHelper;
import docx.AtomicCasUtils;

public final class EditBlockedToast extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        public final boolean $canEdit;
        public final Context $context;
        public final int $index;
        public final boolean $isImage;
        public final boolean $isLocked;
        public final boolean $isPng;
        public final kotlin.jvm.functions.Function1 $onChanged;
        public final String $path;
        public final androidx.compose.runtime.MutableState $resources$delegate;
        public final androidx.compose.runtime.MutableState $selectedIndex$delegate;

        public EditBlockedToast(String str, int i, boolean z, boolean z2, boolean z3, boolean z4, kotlin.jvm.functions.Function1 oneArgFunction, Context context, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, kotlin.coroutines.Continuation continuation) {
            // An arity of 2 matches the call in invoke, which passes a scope and a continuation.
            super(2, continuation);
            this.$path = str;
            this.$index = i;
            this.$canEdit = z;
            this.$isImage = z2;
            this.$isLocked = z3;
            this.$isPng = z4;
            this.$onChanged = oneArgFunction;
            this.$context = context;
            this.$selectedIndex$delegate = mutableState;
            this.$resources$delegate = mutableState2;
        }

        @Override
        public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
            boolean canEdit = this.$canEdit;
            boolean isImage = this.$isImage;
            boolean isLocked = this.$isLocked;
            return new EditBlockedToast(this.$path, this.$index, canEdit, isImage, isLocked, this.$isPng, this.$onChanged, this.$context, this.$selectedIndex$delegate, this.$resources$delegate, continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // Creates an instance and runs its body directly. The body has no suspension point,
            // and Unit is returned whatever the body yields.
            EditBlockedToast editBlockedToast = (EditBlockedToast) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
            kotlin.Unit unit = kd.o_2.a;
            editBlockedToast.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            String message;
            w7.u_2.u0(obj);
            LinkedHashSet linkedHashSet = BitmapUtils.excludedExtensions;
            String path = this.$path;
            int index = this.$index;
            androidx.compose.runtime.MutableState mutableState = this.$selectedIndex$delegate;
            // Runs on every call, before any condition is checked, using the selected index
            // currently held in state.
            PendingViewerActionRequest createDescriptor = BitmapUtils.createDescriptor(index, path, ((Number) mutableState.getValue()).intValue());
            // Nothing further happens unless editing is allowed, the item is an image and it is
            // not locked. A PNG or a null descriptor also skips everything below.
            if (this.$canEdit && this.$isImage && !this.$isLocked) {
                boolean isPng = this.$isPng;
                if (!isPng) {
                    if (createDescriptor != null) {
                        int token = createDescriptor.token;
                        // The selection state already holds the token by the time $onChanged
                        // receives it.
                        mutableState.setValue(Integer.valueOf(token));
                        AtomicCasUtils.invokeWithInt(token, this.$onChanged);
                        androidx.compose.runtime.MutableState mutableState2 = this.$resources$delegate;
                        Resources value = (Resources) mutableState2.getValue();
                        if (isPng) {
                            message = value.getString(R.string.image_needs_png_copy);
                        } else {
                            message = value.getString(R.string.image_cannot_edit_here);
                        }
                        Context context = this.$context;
                        Reference reference = ToastHelper.lastToast;
                        // If the earlier toast has been collected or no toast was ever shown,
                        // there is nothing to cancel.
                        if (reference != null) {
                            Toast toast = (Toast) reference.get();
                            if (toast != null) {
                                toast.cancel();
                            }
                        }
                        // The application context keeps the toast from holding on to the passed
                        // context. A duration of 1 is Toast.LENGTH_LONG.
                        Toast makeText = Toast.makeText(context.getApplicationContext(), message, 1);
                        // A weak reference lets the shown toast be garbage collected while still
                        // allowing the next call to cancel it.
                        ToastHelper.lastToast = new WeakReference(makeText);
                        makeText.show();
                    }
                }
            }
            return kd.o_2.a;
        }
}

/*
 * Performs one of several two-argument context actions, and `actionId` picks which. Actions 0 and
 * 6 show a toast that replaces the one recorded in `ToastHelper.currentToast`. Action 1 puts HTML
 * with a plain-text fallback on the clipboard. Actions 3, 4 and the default copy a labelled value.
 * Action 2 reads picked content of at most 12 MiB and returns a `DecodedImage` when the bytes
 * match a `FontFamilyRef` and have positive bounds, or null. Action 5 loads bytes in the way the
 * owner's target requires and returns a holder or null. Every other action returns `ud.o_2.a`.
 */
package app.viewer;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Iterator;

import app.media4.ToastHelper;
import document.render.FontFamilyRef;

public final class ClipboardActions implements kotlin.jvm.functions.Function2 {
    /**
     * Values with no case of their own run the default branch, which matches case 3.
     */
    public final int actionId;
    public final Context context;

    public ClipboardActions(Context context, int actionId) {
        this.actionId = actionId;
        this.context = context;
    }

    @Override
    public final Object invoke(Object message, Object isLongLength) {
        switch (actionId) {
            case 0: {
                String message2 = (String) message;
                // true maps to 1 (`Toast.LENGTH_LONG`) and false maps to 0 (`Toast.LENGTH_SHORT`).
                int duration = ((Boolean) isLongLength).booleanValue() ? 1 : 0;
                le.k_2.g(message2, "message");
                Context context = this.context;
                le.k_2.g(context, "context");
                // Cancels the toast still shown, if any, so a new message replaces it instead of
                // queuing behind it. Because the reference is weak, a toast that was already
                // collected is skipped.
                Reference reference = ToastHelper.currentToast;
                if (reference != null) {
                    Toast toast = (Toast) reference.get();
                    if (toast != null) toast.cancel();
                }
                // The application context is used, so the toast holds no reference to the calling
                // screen's context.
                Toast toastMakeText = Toast.makeText(context.getApplicationContext(), message2, duration);
                ToastHelper.currentToast = new WeakReference(toastMakeText);
                toastMakeText.show();
                break;
            }
            case 1: {
                String str = (String) message;
                String text = (String) isLongLength;
                le.k_2.g(str, "html");
                le.k_2.g(text, "text");
                Context context2 = this.context;
                le.k_2.g(context2, "context");
                Object systemService = context2.getSystemService("clipboard");
                // When the service is missing or of another type, nothing is copied and no error
                // is raised.
                ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
                if (clipboardManager != null) {
                    // The clip gets an empty label. Targets that cannot read HTML receive `text`.
                    clipboardManager.setPrimaryClip(ClipData.newHtmlText("", text, str));
                }
                break;
            }
            case 2: {
                ImageInsertOwner insertOwner = (ImageInsertOwner) message;
                Uri uri = (Uri) isLongLength;
                le.k_2.g(insertOwner, "<unused var>");
                le.k_2.g(uri, "uri");
                Context context3 = this.context;
                le.k_2.g(context3, "context");
                Object result;
                try {
                    // Stays null for an unreadable URI, empty or oversized content, an unknown
                    // signature, or zero bounds, so each of these cases returns null.
                    result = null;
                    InputStream inputStreamOpenInputStream = context3.getContentResolver().openInputStream(uri);
                    if (inputStreamOpenInputStream != null) {
                        byte[] bytesChecked = null;
                        // Content larger than 12 MiB is left unread and yields no image.
                        try {
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            byte[] bArr = new byte[65536];
                            while (true) {
                                int i2 = inputStreamOpenInputStream.read(bArr);
                                if (i2 < 0) {
                                    bytesChecked = byteArrayOutputStream.toByteArray();
                                    break;
                                }
                                // 12582912 is 12 × 1024 × 1024. The loop stops as soon as the next
                                // chunk would pass that limit, which leaves `bytesChecked` null.
                                // For example, after 192 full 64 KiB reads exactly 12 MiB is
                                // buffered, and a further read of any size ends the loop.
                                if (byteArrayOutputStream.size() + i2 > 12582912) {
                                    break;
                                }
                                byteArrayOutputStream.write(bArr, 0, i2);
                            }
                        } catch (Throwable th) {
                            // Closes the stream with the error attached and rethrows it, so the
                            // outer catch turns it into a failure result.
                            a.a_2.q(inputStreamOpenInputStream, th);
                            throw th;
                        }
                        // Also reached after the size-limit break, so the stream is closed on
                        // every normal exit.
                        inputStreamOpenInputStream.close();
                        if (bytesChecked != null && bytesChecked.length != 0) {
                            // Takes the first entry of `FontFamilyRef.all` whose `matches` accepts
                            // the bytes, so list order decides between entries that overlap.
                            Iterator it2 = FontFamilyRef.all.iterator();
                            FontFamilyRef font = null;
                            while (it2.hasNext()) {
                                Object next = it2.next();
                                if (((FontFamilyRef) next).matches(bytesChecked)) {
                                    font = (FontFamilyRef) next;
                                    break;
                                }
                            }
                            if (font != null) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // Bounds-only decoding fills in `outWidth` and `outHeight` without
                                // allocating pixels. Content that cannot be decoded reports sizes
                                // of 0 or less and is rejected below.
                                options.inJustDecodeBounds = true;
                                BitmapFactory.decodeByteArray(bytesChecked, 0, bytesChecked.length, options);
                                int i3 = options.outWidth;
                                int i4 = options.outHeight;
                                if (i3 > 0 && i4 > 0) {
                                    result = new DecodedImage(bytesChecked, font, i3, i4);
                                }
                            }
                        }
                    }
                } catch (Throwable th) {
                    result = o7.s_2.h(th);
                }
                // Both a caught throwable, wrapped by `o7.s_2.h`, and a null result come back as
                // null.
                return (DecodedImage) (!(result instanceof kotlin.Result.Failure) ? result : null);
            }
            case 3: {
                String label = (String) message;
                String text2 = (String) isLongLength;
                le.k_2.g(label, "label");
                le.k_2.g(text2, "value");
                ViewerUiKt.copyToClipboard(this.context, label, text2, label);
                break;
            }
            case 4: {
                String hex = (String) message;
                String displayValue = (String) isLongLength;
                le.k_2.g(hex, "label");
                le.k_2.g(displayValue, "value");
                // Unlike cases 3 and the default, this copy also announces itself with the
                // `hex_msg_copied` message.
                ViewerUiKt.copyWithToast(hex, R.string.hex_msg_copied, this.context, displayValue);
                break;
            }
            case 5: {
                ImagePickerOwner owner = (ImagePickerOwner) message;
                Uri uri2 = (Uri) isLongLength;
                le.k_2.g(owner, "owner");
                le.k_2.g(uri2, "uri");
                // The target's type picks the loader: `InsertAction` goes through
                // `ImageUtilsKt.load`, and `ReplaceStep` reads bytes using `te.n_2.x1` of its file
                // name. Any other type throws `b3.e_2`.
                RevisionState state = owner.target;
                boolean z = state instanceof InsertAction;
                Context context4 = this.context;
                if (z) {
                    ByteChunk imageBytes = ImageUtilsKt.load(context4, uri2);
                    if (imageBytes != null) {
                        message = new ViewerStateHolder2(imageBytes);
                    } else {
                        message = null;
                    }
                } else {
                    if (!(state instanceof ReplaceStep)) {
                        throw new b3.e_2(0);
                    }
                    ReplaceStep replaceImage = (ReplaceStep) state;
                    byte[] imageBytes2 = BitmapProcessor.Shared.readBytes(context4, uri2, te.n_2.x1(replaceImage.fileName, '.', ""));
                    if (imageBytes2 != null) {
                        message = new ByteHolder(imageBytes2);
                    } else {
                        message = null;
                    }
                }
                // `message` is reused to hold the result: a holder around the loaded bytes, or
                // null when loading produced nothing.
                return message;
            }
            case 6: {
                String message3 = (String) message;
                int duration2 = ((Boolean) isLongLength).booleanValue() ? 1 : 0;
                le.k_2.g(message3, "message");
                Context context5 = this.context;
                le.k_2.g(context5, "context");
                Reference reference2 = ToastHelper.currentToast;
                if (reference2 != null) {
                    Toast toast2 = (Toast) reference2.get();
                    if (toast2 != null) toast2.cancel();
                }
                Toast toastMakeText2 = Toast.makeText(context5.getApplicationContext(), message3, duration2);
                ToastHelper.currentToast = new WeakReference(toastMakeText2);
                toastMakeText2.show();
                break;
            }
            default: {
                String label2 = (String) message;
                String text3 = (String) isLongLength;
                le.k_2.g(label2, "label");
                le.k_2.g(text3, "value");
                ViewerUiKt.copyToClipboard(this.context, label2, text3, label2);
                break;
            }
        }
        return ud.o_2.a;
    }
}

/*
 * Implements a two-argument function whose behavior is chosen by variant, using the Context given
 * at construction. Variant 0 puts an HTML clip with a plain-text fallback on the system clipboard.
 * Variant 1 reads the bytes behind a content URI. It returns a CommentMarker only if an
 * ImageFormat entry recognizes the bytes and their decoded bounds are positive, and null
 * otherwise. Variant 2 picks its work from the owner's target: image info for an insert,
 * re-encoded bytes for a replacement. Any other variant returns the image info for the URI
 * directly.
 */
package app.viewer4;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import app.docx.ImageFormat;
import docx.Closeables;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Iterator;

public final class ClipboardImageLoader implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Context context;

    public ClipboardImageLoader(Context context, int i) {
        this.variant = i;
        this.context = context;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0:
                String html = (String) first;
                String text = (String) second;
                ae.l_2.g(html, "html");
                ae.l_2.g(text, "text");
                Context context = this.context;
                ae.l_2.g(context, "context");
                // getSystemService can return null or another type, so anything that is not a
                // ClipboardManager is replaced by null before the cast. In that case no clip is
                // set, but the call still returns kd.o_2.a.
                Object systemService = context.getSystemService("clipboard");
                if (!(systemService instanceof ClipboardManager)) {
                    systemService = null;
                }
                ClipboardManager clipboardManager = (ClipboardManager) systemService;
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(ClipData.newHtmlText("", text, html));
                }
                return kd.o_2.a;
            case 1:
                DocxImageInsertOwner owner = (DocxImageInsertOwner) first;
                Uri uri = (Uri) second;
                ae.l_2.g(owner, "<unused var>");
                ae.l_2.g(uri, "uri");
                Context context2 = this.context;
                ae.l_2.g(context2, "context");
                Object noValue = null;
                try {
                    InputStream inputStream = context2.getContentResolver().openInputStream(uri);
                    if (inputStream != null) {
                        byte[] bytes;
                        try {
                            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                            // Reads in 64 KiB chunks, and the size check runs before each write. A
                            // stream of exactly 12,582,912 bytes is kept, while one holding
                            // 12,550,000 bytes that then reads 65,536 more reaches 12,615,536 and
                            // is dropped.
                            byte[] chunk = new byte[65536];
                            while (true) {
                                int n = inputStream.read(chunk);
                                if (n < 0) {
                                    bytes = buffer.toByteArray();
                                    break;
                                } else if (buffer.size() + n > 12582912) {
                                    // Streams larger than 12 MiB are rejected
                                    bytes = null;
                                    break;
                                } else {
                                    buffer.write(chunk, 0, n);
                                }
                            }
                        } catch (Throwable obj) {
                            Throwable t = obj;
                            try {
                                throw t;
                            } finally {
                                Closeables.d(inputStream, t);
                            }
                        }
                        // Reached on both normal exits of the loop, including the size rejection
                        // where bytes is null.
                        inputStream.close();
                        // Empty and oversized streams leave noValue null, so the method returns
                        // null.
                        if (bytes != null && bytes.length != 0) {
                            Iterator iterator = ImageFormat.entries.iterator();
                            Object match;
                            // Takes the first entry in ImageFormat.entries order whose matches
                            // accepts the bytes. With no match, format is null and no marker is
                            // built.
                            do {
                                if (!iterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = iterator.next();
                            } while (!((ImageFormat) match).matches(bytes));
                            ImageFormat format = (ImageFormat) match;
                            if (format != null) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // Only the dimensions are decoded, without allocating pixels. When
                                // decoding fails, Android reports width and height as -1, which
                                // the positive check below rejects.
                                options.inJustDecodeBounds = true;
                                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                                int imageWidth = options.outWidth;
                                int imageHeight = options.outHeight;
                                if (!(imageWidth <= 0 || imageHeight <= 0)) {
                                    noValue = new CommentMarker(bytes, format, imageWidth, imageHeight);
                                }
                            }
                        }
                    }
                } catch (Throwable t2) {
                    // A throwable from opening or reading the stream is passed to w7.u_2.H. When
                    // that result is a kotlin.Result.Failure, the return below yields null.
                    noValue = w7.u_2.H(t2);
                }
                return (CommentMarker) (!(noValue instanceof kotlin.Result.Failure) ? noValue : null);
            case 2:
                ClassicOfficeImagePickerOwner owner2 = (ClassicOfficeImagePickerOwner) first;
                Uri uri2 = (Uri) second;
                ae.l_2.g(owner2, "owner");
                ae.l_2.g(uri2, "uri");
                EditCommand value = owner2.target;
                // Only InsertOperation and ReplacePart targets are handled; any other target
                // throws b3.e_2.
                boolean z = value instanceof InsertOperation;
                Context context3 = this.context;
                if (z) {
                    RawContent info = MediaUtilsKt.readImageInfo(context3, uri2);
                    if (info != null) {
                        return new ItemWrapper(info);
                    }
                } else if (value instanceof ReplacePart) {
                    // Re-encodes the image at the URI, using the replaced part's name run through
                    // ie.m_2.X1 with '.'. Null bytes fall through to return null.
                    byte[] imageBytes = WordDraftLoader.tertiary.encodeBitmapBytes(context3, uri2, ie.m_2.X1(((ReplacePart) value).part, '.', ""));
                    if (imageBytes != null) {
                        return new RawBytes(imageBytes);
                    }
                } else {
                    throw new b3.e_2(0);
                }
                return null;
            default:
                ImagePickerOwner owner3 = (ImagePickerOwner) first;
                Uri uri3 = (Uri) second;
                ae.l_2.g(owner3, "<unused var>");
                ae.l_2.g(uri3, "uri");
                // The owner is only null-checked; the result depends on the context and URI alone.
                return MediaUtilsKt.readImageInfo(this.context, uri3);
        }
    }
}

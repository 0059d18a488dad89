package publisher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two-argument function that returns the wrapped picture's bytes when they fit within a size limit
 * and null otherwise; both variants behave identically. It is passed to convertAsset in
 * PublisherDocument.renderPicture with variant 0.
 */
public final class SizeCheckedBytes implements Function2 {
    public final int variant;
    public final PublisherPicture source;

    public SizeCheckedBytes(PublisherPicture publisherPicture, int i) {
        this.variant = i;
        this.source = publisherPicture;
    }

    @Override
    public final Object invoke(Object name, Object maxSize) {
        int i = variant;
        String str = (String) name;
        // The second argument must be a Long; any other type throws ClassCastException here.
        long longValue = ((Long) maxSize).longValue();
        switch (i) {
            case 0:
                // The name argument is only null-checked and otherwise ignored.
                Intrinsics.checkNotNullParameter(str, "<unused var>");
                byte[] pictureBytes = source.bytes;
                // The check is strictly greater-than, so bytes exactly at the limit pass: 4096
                // bytes with a limit of 4096 are returned, while 4097 bytes give null.
                return pictureBytes.length > longValue ? null : pictureBytes;
            default:
                Intrinsics.checkNotNullParameter(str, "<unused var>");
                byte[] pictureBytes2 = source.bytes;
                return pictureBytes2.length > longValue ? null : pictureBytes2;
        }
    }
}

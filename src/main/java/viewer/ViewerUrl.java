/*
 * Builds the relative viewer route for a ViewerIntent as a query string. Free-text values go
 * through percentEncode, while size, kind and localAuthority are written as a number or an enum
 * name. Optional parameters appear only when set. The mask argument can force edit, task and
 * outside back to their defaults.
 */
package viewer;

import app.document2.ViewerIntent;
import app.document2.FileFormatUtils;
import app.document2.LocalAuthority;
import app.home.Task;
import te.b_2;
import te.n_2;

/**
 * Builds the viewer route for a document intent.
 */
public final class ViewerUrl {

    /** Percent-encodes the UTF-8 bytes of a value; ASCII letters, digits and {@code _-!.~'()*} stay as they are. */
    public static String percentEncode(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        byte[] bytes = value.getBytes(b_2.a);

        for (int index = 0; index < bytes.length; ++index) {
            byte b = bytes[index];
            // Masking turns the signed byte into 0..255; without it, a byte such as 0xC3 (-61)
            // would shift to an index far past the hex table. With it, 195 >>> 4 is 12 and 195 &
            // 15 is 3, which gives %C3.
            int b0 = b & 255;
            // The ranges are a-z (97..122), A-Z (65..90) and 0-9 (48..57); every other byte
            // outside the listed punctuation is escaped, so a space byte 0x20 becomes %20.
            if ((97 <= b0 && b0 < 123)
                || (65 <= b0 && b0 < 91)
                || (48 <= b0 && b0 < 58)
                || n_2.y0("_-!.~'()*", (char) b0)) {
                sb.append((char) b0);
            } else {
                sb.append('%');
                sb.append("0123456789ABCDEF".charAt(b0 >>> 4));
                sb.append("0123456789ABCDEF".charAt(b & 15));
            }
        }

        return sb.toString();
    }

    public static String buildViewerUrl(ViewerIntent intent, boolean editMode, Task launchTask, boolean outside, int mask) {
        // Bits 4, 8 and 16 of mask replace editMode, launchTask and outside with false, null and
        // false; for example, mask 12 drops edit and task but keeps outside. Other bits are
        // ignored.
        boolean resolvedEditMode = (mask & 4) != 0 ? false : editMode;
        Task resolvedLaunchTask = (mask & 8) != 0 ? null : launchTask;
        boolean resolvedOutside = (mask & 16) != 0 ? false : outside;

        LocalAuthority authority = intent.localAuthority;
        StringBuilder sb = new StringBuilder("viewer?path=");
        sb.append(percentEncode(intent.path));
        sb.append("&source=");
        sb.append(percentEncode(intent.source));
        sb.append("&name=");
        sb.append(percentEncode(FileFormatUtils.safeName(intent.name)));

        // The mime parameter is left out entirely when mimeOrNull returns null.
        String mime = FileFormatUtils.mimeOrNull(intent.mimeType);
        if (mime != null) {
            sb.append("&mime=");
            sb.append(percentEncode(mime));
        }

        sb.append("&size=");
        // size is appended unencoded as a number and kind as its enum name, so neither is escaped.
        sb.append(intent.size);
        sb.append("&hash=");
        sb.append(percentEncode(intent.hash));
        sb.append("&kind=");
        sb.append(intent.kind.name());

        if (intent.cached) {
            sb.append("&cached=true");
        }

        String cacheSession = intent.cacheSession;
        if (cacheSession != null) {
            sb.append("&cacheSession=");
            sb.append(percentEncode(cacheSession));
        }

        String cacheExpectedHash = intent.cacheExpectedHash;
        if (cacheExpectedHash != null) {
            sb.append("&cacheExpectedHash=");
            sb.append(percentEncode(cacheExpectedHash));
        }

        String stream = intent.stream;
        if (stream != null) {
            sb.append("&stream=");
            sb.append(percentEncode(stream));
        }

        String streamBinding = intent.streamBinding;
        if (streamBinding != null) {
            sb.append("&streamBinding=");
            sb.append(percentEncode(streamBinding));
        }

        if (intent.streamIdentityPending) {
            sb.append("&streamIdentityPending=true");
        }

        if (intent.streamLocalReady) {
            sb.append("&streamLocalReady=true");
        }

        if (intent.streamSource) {
            sb.append("&streamSource=true");
        }

        // localAuthority is written only for values other than NONE.
        if (authority != LocalAuthority.NONE) {
            sb.append("&localAuthority=");
            sb.append(authority.name());
        }

        if (resolvedEditMode) {
            sb.append("&edit=true");
        }

        if (resolvedLaunchTask != null) {
            sb.append("&task=");
            sb.append(percentEncode(resolvedLaunchTask.id));
        }

        if (resolvedOutside) {
            sb.append("&outside=true");
        }

        String result = sb.toString();

        return result;
    }
}

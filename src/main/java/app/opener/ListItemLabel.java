/*
 * A Compose content lambda that takes one of two forms, chosen by which constructor was used. The
 * Uri form draws a file-name label inside a text-button row. The String form draws a match-count
 * or no-match label as a lazy-list item. invoke dispatches on kind, and each branch either
 * composes its content or skips its group, following the composer's change bits.
 */
package app.opener;

import android.net.Uri;

import app.viewer4.EditorDialogs;
import com.cynevex.universalfileopener.R;

public final class ListItemLabel implements kotlin.jvm.functions.Function3 {
    /**
     * kind is 0 for the Uri constructor and 1 for the String one, and value holds the matching
     * object.
     */
    public final int kind;
    public final int count;
    public final Comparable value;

    public ListItemLabel(int count, String str) {
        this.kind = 1;
        this.count = count;
        this.value = str;
    }

    public ListItemLabel(Uri uri, int count) {
        this.kind = 0;
        this.value = uri;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return invoke((androidx.compose.foundation.layout.RowScope) obj, (androidx.compose.runtime.Composer) p1, (Integer) p2);
            // Any kind other than 0 takes the list-item path, which casts value to String.
            default:
                return invoke((androidx.compose.foundation.lazy.LazyItemScope) obj, (androidx.compose.runtime.Composer) p1, (Integer) p2);
        }
    }

    private Object invoke(androidx.compose.foundation.layout.RowScope $this$TextButton, androidx.compose.runtime.Composer composer, int changed) {
        ae.l_2.g($this$TextButton, "$this$TextButton");
        // When the caller left the scope's change bits unset, the composer is asked directly, and
        // 4 or 2 is recorded in changed.
        if ((changed & 6) == 0) {
            changed |= composer.changed($this$TextButton) ? 4 : 2;
        }
        // The body runs unless changed & 19 equals 18; in that case the group is skipped.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            Uri uri = (Uri) this.value;
            String name = uri.getLastPathSegment();
            String label = null;
            if (name != null) {
                String fileName = ie.m_2.X1(name, '/', name);
                if (!ie.m_2.q1(fileName)) {
                    label = fileName;
                }
            }
            // When no name came out of the Uri, a numbered label is shown using count + 1, so
            // count 0 reads as file 1.
            if (label == null) {
                // Each branch uses its own group key, so the composer's slots stay consistent when
                // the label source switches.
                composer.startReplaceGroup(314136317);
                label = b4.d_2.l0(R.string.viewer_numbered_file, new Object[]{this.count + 1}, composer);
            } else {
                composer.startReplaceGroup(314132845);
            }
            composer.endReplaceGroup();
            b1.pb_2.b(label, $this$TextButton.weight(v1.o_2.h, 1.0F, true), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    private Object invoke(androidx.compose.foundation.lazy.LazyItemScope $this$item, androidx.compose.runtime.Composer composer, int changed) {
        ae.l_2.g($this$item, "$this$item");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            String query = (String) this.value;
            int count = this.count;
            String label;
            // A zero count shows the no-matches text built from the query; any other count uses
            // the plural resource with that count.
            if (count == 0) {
                composer.startReplaceGroup(-1248766267);
                label = b4.d_2.l0(R.string.email_no_matches, new Object[]{ie.m_2.h2(80, ie.m_2.l2(query).toString())}, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1248643166);
                label = b4.d_2.T(R.plurals.email_match_count, count, new Object[]{count}, composer);
                composer.endReplaceGroup();
            }
            EditorDialogs.showInputField(label, null, null, composer, 0, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}

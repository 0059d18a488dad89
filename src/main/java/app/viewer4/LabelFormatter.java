/*
 * Holds a set of region codes and a helper that appends a styled label-and-value line to a
 * SpannableStringBuilder.
 */
package app.viewer4;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.util.Set;

public abstract class LabelFormatter {
    /**
     * Fourteen two-letter region codes, built once into a Set by ld.m_2.n1.
     */
    public static final Set americanCountryCodes = ld.m_2.n1(new String[]{"US", "CA", "MX", "PH", "CL", "CO", "VE", "PR", "GT", "CR", "DO",
            "SV", "NI", "PA"});

    // Appends a bold grey label on a new line followed by the trimmed value; blank values are skipped.
    public static final void appendLabeledValue(SpannableStringBuilder spannableStringBuilder, Resources resources, int resId, String value) {
        if (value != null && !ie.m_2.q1(value)) {
            spannableStringBuilder.append("\n");
            int start = spannableStringBuilder.length();
            spannableStringBuilder.append(resources.getString(resId));
            // Both spans run from start to the length at this point, before the value is appended,
            // so only the label text is styled; the two spaces and the value stay plain.
            spannableStringBuilder.setSpan(new StyleSpan(1), start, spannableStringBuilder.length(), 33);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(-10525848), start, spannableStringBuilder.length(), 33);
            spannableStringBuilder.append("  ").append(ie.m_2.l2(value).toString());
        }
    }
}

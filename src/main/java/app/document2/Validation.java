/*
 * Checks numbers and byte content. allFinite tests that a step and values stay within float-safe
 * bounds, and parseCssLength converts a CSS-style length to pixels at 96 per inch. The isValid
 * methods decide whether content passes SvgSafetyChecker. Data moves from isValidFile to
 * isValidStream to isValidBytes, and each enforces the same 8388608-byte (8 MiB) cap. isValidFile
 * opens and closes the file, isValidStream buffers everything in memory, and isValidBytes runs the
 * checker and returns its checkPatterns result.
 */
package app.document2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class Validation {
    /**
     * The number takes an optional sign, digits with an optional fraction or a leading-dot
     * fraction, and an optional exponent. It may be followed directly by a unit; both ends are
     * anchored, so "12 px" with a space does not match.
     */
    public static final kotlin.text.Regex lengthPattern =
            new kotlin.text.Regex("^([+-]?(?:[0-9]+(?:\\.[0-9]*)?|\\.[0-9]+)(?:[eE][+-]?[0-9]+)?)(%|px|pt|pc|in|cm|mm)?$");

    // True when the step is positive and still changes every value in float precision.
    public static final boolean allFinite(double step, double... values) {
        // 3.4028235E38F is Float.MAX_VALUE, so an infinite float fails, and NaN fails every
        // comparison. The step must also be positive and at most 1e12.
        float stepFloat = (float) step;
        boolean valid;
        if (Math.abs(stepFloat) <= 3.4028235E38F && stepFloat > 0.0F && step <= 1.0E12) {
            valid = true;
        } else {
            valid = false;
        }

        if (valid) {
            int count = values.length;

            // An empty values array returns true whenever the step passed.
            for (int index = 0; index < count; ++index) {
                double value = values[index];
                float valueFloat = (float) value;
                if (Math.abs(value) <= 1.0E12) {
                    valid = true;
                } else {
                    valid = false;
                }

                if (valid && Math.abs(valueFloat) <= 3.4028235E38F) {
                    float sum = valueFloat + stepFloat;
                    float difference = valueFloat - stepFloat;
                    // The step must still move each value in float precision. For value 1e8 and
                    // step 1, floats near 1e8 are 8 apart, so 1e8f + 1f equals 1e8f and the result
                    // is false.
                    if (Math.abs(sum) <= 3.4028235E38F && Math.abs(difference) <= 3.4028235E38F
                            && sum > valueFloat && difference < valueFloat) {
                        valid = true;
                    } else {
                        valid = false;
                    }

                    if (!valid) {
                        return false;
                    }
                } else {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns pixels, or NaN for text that does not match or a unit that is not allowed. An
     * absolute unit in relative mode gives NaN. A bare number is multiplied by reference only in
     * relative mode, so "1.5" with reference 10 gives 15. A percentage is always scaled by
     * reference, so "50%" with reference 200 gives 100.
     */
    public static final double parseCssLength(String text, double reference, boolean relative) {
        Object match = a0.t_2.p(text, lengthPattern);
        double value;
        if (match != null) {
            Double number = te.t_2.W((String) ((List) ((kotlin.text.MatchResult) match).getGroupValues()).get(1));
            if (number != null) {
                value = number.doubleValue();
                String unit = (String) ((List) ((kotlin.text.MatchResult) match).getGroupValues()).get(2);
                // An unmatched optional unit group is the empty string in Kotlin groupValues,
                // whose hash is 0. Each case also checks equals, so another string with a
                // colliding hash still reaches NaN.
                switch (unit.hashCode()) {
                    case 0:
                        if (unit.equals("")) {
                            if (relative) {
                                value = value * reference;
                            }

                            return value;
                        }
                        return Double.NaN;
                    case 37:
                        if (unit.equals("%")) {
                            return value * reference / 100;
                        }
                        return Double.NaN;
                    case 3178:
                        if (unit.equals("cm")) {
                            if (relative) {
                                return Double.NaN;
                            }

                            // All absolute units are at 96 px per inch: 2.54 cm, 25.4 mm, 72 pt
                            // and 6 pc per inch. So "12pt" gives 16 and "1pc" gives 16.
                            return value * 96.0D / 2.54;
                        }
                        return Double.NaN;
                    case 3365:
                        if (unit.equals("in")) {
                            if (relative) {
                                return Double.NaN;
                            }

                            return value * 96.0D;
                        }
                        return Double.NaN;
                    case 3488:
                        if (unit.equals("mm")) {
                            if (relative) {
                                return Double.NaN;
                            }

                            return value * 96.0D / 25.4;
                        }
                        return Double.NaN;
                    case 3571:
                        if (unit.equals("pc")) {
                            if (relative) {
                                return Double.NaN;
                            }

                            return value * 16.0D;
                        }
                        return Double.NaN;
                    case 3588:
                        if (unit.equals("pt")) {
                            if (relative) {
                                return Double.NaN;
                            }

                            return value * 96.0D / 72;
                        }
                        return Double.NaN;
                    case 3592:
                        if (unit.equals("px")) {
                            if (relative) {
                                return Double.NaN;
                            }

                            return value;
                        }
                        return Double.NaN;
                    default:
                        return Double.NaN;
                }
            }
        }

        value = Double.NaN;
        return value;
    }

    /**
     * Files of length 0 or above 8388608 bytes are rejected before opening; File.length() also
     * gives 0 for a missing file. Exceptions while checking or closing give false. A Throwable
     * that is not an Exception leaves the method.
     */
    public static boolean isValidFile(File file) {
        le.k_2.g(file, "file");

        FileInputStream stream;
        try {
            long length = file.length();
            if (1L > length || length >= 8388609L) {
                return false;
            }

            stream = new FileInputStream(file);
        } catch (Exception e) {
            return false;
        }

        boolean valid;
        try {
            valid = isValidStream(stream);
        } catch (Throwable thrown) {
            try {
                a.a_2.q(stream, thrown);
                throw thrown;
            } catch (Exception e) {
                return false;
            }
        }

        try {
            stream.close();
            return valid;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Reads in 8192-byte chunks and gives up once the total would pass 8388608 bytes. For example,
     * with 8388000 buffered, a full chunk exceeds the 608 bytes left and returns false. The input
     * is not closed here, and an IOException reaches the caller.
     */
    public static boolean isValidStream(InputStream input) throws IOException {
        le.k_2.g(input, "input");
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];

        while (true) {
            int read = input.read(buffer);
            if (read < 0) {
                break;
            }

            if (read > 8388608 - output.size()) {
                return false;
            }

            output.write(buffer, 0, read);
        }

        byte[] bytes = output.toByteArray();
        le.k_2.f(bytes, "toByteArray(...)");
        return isValidBytes(bytes);
    }

    public static boolean isValidBytes(byte[] bytes) {
        le.k_2.g(bytes, "bytes");

        // Repeats the size bounds, so callers passing an array directly get the same limits as
        // file input.
        if (bytes.length == 0 || bytes.length > 8388608) {
            return false;
        }

        SvgSafetyChecker checker;
        ByteArrayInputStream stream;
        try {
            checker = new SvgSafetyChecker();
            stream = new ByteArrayInputStream(bytes);
        } catch (Exception e) {
            return false;
        }

        try {
            ji.a_2.X(stream, checker, new cc.n0_2(128, 20000, 12, false));
        } catch (Throwable thrown) {
            try {
                a.a_2.q(stream, thrown);
                throw thrown;
            } catch (Exception e) {
                return false;
            }
        }

        try {
            stream.close();
            // checker.checkPatterns() is read only after ji.a_2.X has returned normally and the
            // stream has closed. Any Exception in those steps gives false instead.
            return checker.checkPatterns();
        } catch (Exception e) {
            return false;
        }
    }
}

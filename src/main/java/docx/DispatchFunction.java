/*
 * One Function1 class picks one of 29 numbered conversions, or a default, from a kind fixed at
 * construction, and each invoke call runs only that branch. The branch casts its argument to the
 * type it expects. The branches format numbers and bytes as hex, decode XML character references,
 * build WordprocessingML paragraphs, Base64url-encode strings, pull text from DOM elements, tokens
 * and paragraphs, and act as callbacks for Compose semantics, drawing, navigation and view-model
 * creation. The final kind field is the only state.
 */
package docx;

import app.batch.BatchResultRow;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Base64;
import java.util.List;
import ooxml.XmlDom;
import org.w3c.dom.Element;
import pptx.Paragraph;
import app.support.SupportRequest;

public final class DispatchFunction implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch that invoke runs; it is final, so one instance always performs the same
     * conversion.
     */
    public final int kind;

    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must match the type the chosen branch casts to, or the cast throws
        // ClassCastException; any kind outside 0 to 28 reaches the default branch.
        switch (this.kind) {
            case 0:
                // Uppercase hex padded to at least two digits: 10 gives "0A" and 255 gives "FF",
                // while a negative int prints all eight two's-complement digits.
                return String.format("%02X", (Integer) obj);
            case 1: {
                // Decodes a named or numeric XML character reference; other values give "".
                kotlin.text.MatchResult matchResult = (kotlin.text.MatchResult) obj;
                ae.l_2.g(matchResult, "match");
                String it = (String) ((java.util.List) matchResult.getGroupValues()).get(1);
                switch (it) {
                    case "gt":
                        return ">";
                    case "lt":
                        return "<";
                    case "amp":
                        return "&";
                    case "apos":
                        return "'";
                    case "nbsp":
                        return "\u00a0";
                    case "quot":
                        return "\"";
                    default:
                        break;
                }
                Integer codePoint;
                if (ie.t_2.R0(it, "#x", false)) {
                    codePoint = ie.t_2.T0(16, ie.m_2.b1(2, it));
                } else {
                    codePoint = ie.t_2.U0(ie.m_2.b1(1, it));
                }
                if (codePoint != null) {
                    int value = codePoint;
                    // Accepts code points from 32 through 0x10FFFF, excluding the surrogate block
                    // 0xD800 to 0xDFFF; 65 gives "A", while 31 or 55296 falls through to "".
                    if (32 <= value && value < 0x110000 && (55296 > value || value >= 57344)) {
                        return new String(Character.toChars(value));
                    }
                }
                return "";
            }
            case 2: {
                InputStream inputStream = (InputStream) obj;
                ae.l_2.g(inputStream, "input");
                // The reader uses the charset ie.a_2.a, and the BufferedReader gets an
                // 8192-character buffer before both go to pb.j7_2.Q.
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream, ie.a_2.a);
                return pb.j7_2.Q(new BufferedReader(inputStreamReader, 8192));
            }
            case 3: {
                String paragraphText = (String) obj;
                ae.l_2.g(paragraphText, "paragraph");
                if (paragraphText.length() == 0) {
                    // An empty string becomes a self-closed paragraph with no run, not a run
                    // holding empty text.
                    return "<w:p/>";
                }
                StringBuilder sb = new StringBuilder(paragraphText.length());
                int length = paragraphText.length();
                int i = 0;
                while (i < length) {
                    char c = paragraphText.charAt(i);
                    if (c == '&') {
                        sb.append("&amp;");
                    } else if (c == '<') {
                        sb.append("&lt;");
                    } else if (c == '>') {
                        sb.append("&gt;");
                    } else if (ae.l_2.i(c, 32) >= 0 || c == '\t') {
                        sb.append(c);
                    }
                    i++;
                }
                // xml:space="preserve" keeps leading, trailing and repeated spaces in the w:t
                // text; for example "a<b" becomes a run whose text is a&lt;b.
                return "<w:p><w:r><w:t xml:space=\"preserve\">" + sb.toString() + "</w:t></w:r></w:p>";
            }
            case 4: {
                Element element = (Element) obj;
                ae.l_2.g(element, "it");
                return XmlDom.getTextContent(element);
            }
            case 5: {
                int value = (Integer) obj;
                ce.b_2.m(16);
                // Integer.toString with radix 16 gives lowercase digits with a leading '-' for
                // negatives; the result then goes to ie.m_2.A1 with 2 and '0'.
                return ie.m_2.A1(Integer.toString(value, 16), 2, '0');
            }
            case 6: {
                Token token = (Token) obj;
                ae.l_2.g(token, "it");
                return token.text;
            }
            case 7: {
                Paragraph paragraph = (Paragraph) obj;
                ae.l_2.g(paragraph, "it");
                return paragraph.content;
            }
            case 8: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                ae.l_2.g(receiver, "$this$semantics");
                d3.b0_2.u(receiver, 0);
                return kd.o_2.a;
            }
            case 9: {
                List line = (List) obj;
                ae.l_2.g(line, "it");
                if (line.isEmpty()) {
                    // An empty line maps to null instead of a request.
                    return null;
                }
                // A non-empty line needs at least three entries; the third is true only when it
                // reads "true" in any case, and any other text gives false.
                return new SupportRequest((String) line.get(0), (String) line.get(1), Boolean.parseBoolean((String) line.get(2)));
            }
            case 10: {
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) obj;
                ae.l_2.g(job, "it");
                // Returns a Boolean of whether the job has completed.
                return job.isCompleted();
            }
            case 11:
                ae.l_2.g((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, "$this$semantics");
                return kd.o_2.a;
            case 12:
                ((androidx.compose.ui.graphics.drawscope.ContentDrawScope) obj).drawContent();
                return kd.o_2.a;
            case 13:
                return kd.o_2.a;
            case 14:
                // Passes the indeterminate ProgressBarRangeInfo to d3.b0_2.w for this semantics
                // receiver.
                d3.b0_2.w((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, androidx.compose.ui.semantics.ProgressBarRangeInfo.Companion.getIndeterminate());
                return kd.o_2.a;
            case 15: {
                androidx.lifecycle.viewmodel.CreationExtras initializer = (androidx.lifecycle.viewmodel.CreationExtras) obj;
                ae.l_2.g(initializer, "$this$initializer");
                return new q7.b_2(androidx.lifecycle.v0_2.a(initializer));
            }
            case 16: {
                androidx.navigation.NavDestination destination = (androidx.navigation.NavDestination) obj;
                ae.l_2.g(destination, "it");
                return destination.getId();
            }
            case 17: {
                androidx.navigation.NavDestination destination = (androidx.navigation.NavDestination) obj;
                ae.l_2.g(destination, "destination");
                androidx.navigation.NavGraph parent = destination.getParent();
                // The parent is returned only when this destination is that graph's start
                // destination: with id 5 and parent start id 5 the parent comes back, but start id
                // 7 or no parent gives null.
                if (parent != null && parent.getStartDestinationId() == destination.getId()) {
                    return parent;
                }
                return null;
            }
            case 18: {
                androidx.navigation.NavDestination destination = (androidx.navigation.NavDestination) obj;
                ae.l_2.g(destination, "destination");
                androidx.navigation.NavGraph parent = destination.getParent();
                // Same rule as kind 17: the parent only when this destination is its start
                // destination, otherwise null.
                if (parent != null && parent.getStartDestinationId() == destination.getId()) {
                    return parent;
                }
                return null;
            }
            case 19: {
                androidx.navigation.NavOptionsBuilder options = (androidx.navigation.NavOptionsBuilder) obj;
                ae.l_2.g(options, "$this$navOptions");
                // Sets restoreState on the options being built.
                options.setRestoreState(true);
                return kd.o_2.a;
            }
            case 20:
                // For a Byte, %02x prints the unsigned value in lowercase, so (byte) -1 gives "ff"
                // and 10 gives "0a".
                return String.format("%02x", (Byte) obj);
            case 21: {
                BatchResultRow result = (BatchResultRow) obj;
                ae.l_2.g(result, "it");
                // Joins key and value with a colon, so key "a" and value 1 give "a:1".
                return result.key + ":" + result.value;
            }
            case 22:
                // Same lowercase two-digit byte format as kind 20.
                return String.format("%02x", (Byte) obj);
            case 23: {
                String it2 = (String) obj;
                ae.l_2.g(it2, "part");
                // The URL-safe alphabet uses '-' and '_' instead of '+' and '/', and padding is
                // dropped: if the charset turns "ab" into bytes 0x61 0x62, the result is "YWI"
                // rather than "YWI=".
                Base64.Encoder withoutPadding = Base64.getUrlEncoder().withoutPadding();
                byte[] bytes = it2.getBytes(ie.a_2.a);
                ae.l_2.f(bytes, "getBytes(...)");
                String encodeToString = withoutPadding.encodeToString(bytes);
                ae.l_2.f(encodeToString, "encodeToString(...)");
                return encodeToString;
            }
            case 24: {
                String valueString = (String) obj;
                ae.l_2.g(valueString, "it");
                // Same URL-safe, unpadded encoding as kind 23, applied to the string argument.
                Base64.Encoder withoutPadding2 = Base64.getUrlEncoder().withoutPadding();
                byte[] bytes2 = valueString.getBytes(ie.a_2.a);
                ae.l_2.f(bytes2, "getBytes(...)");
                String encodeToString2 = withoutPadding2.encodeToString(bytes2);
                ae.l_2.f(encodeToString2, "encodeToString(...)");
                return encodeToString2;
            }
            case 25:
                ((q0.a_2) obj).e(null);
                return kd.o_2.a;
            case 26:
                // Kinds 26 and 27 ignore their argument and return kd.o_2.a.
                return kd.o_2.a;
            case 27:
                return kd.o_2.a;
            case 28: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                ae.l_2.g(receiver, "$this$semantics");
                // Same call as kind 8, passing 0 to d3.b0_2.u for this receiver.
                d3.b0_2.u(receiver, 0);
                return kd.o_2.a;
            }
            default:
                // Returns a Boolean that is true exactly when the argument is null.
                return obj == null;
        }
    }
}

package app.document2;

import app.data.FileIdentity;
import app.data.HistoryUtils;
import app.navigation.ComposeUtilsKt;
import java.nio.charset.Charset;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import shared.reader.HashCombiner;

public abstract class CachedReopenCodec {
    public static final kotlin.text.Regex sessionIdPattern = new kotlin.text.Regex("^[0-9a-f]{8}-[0-9a-f]{4}-[1-5][0-9a-f]{3}-[89ab][0-9a-f]{3}-[0-9a-f]{12}$");
    public static final kotlin.text.Regex sha256Pattern = new kotlin.text.Regex("^[0-9a-f]{64}$");
    public static final Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
    public static final Base64.Decoder decoder = Base64.getUrlDecoder();

    public static boolean isValidSessionId(String sessionId) {
        le.k_2.g(sessionId, "sessionId");
        return sessionIdPattern.matches(sessionId);
    }

    public static byte[] serialize(SessionInfo sessionInfo) {
        FileIdentity fileIdentity = sessionInfo.fileIdentity;
        requireValid(sessionInfo);
        String encodedMime;
        String mime = sessionInfo.mime;
        String mimePresent = "0";
        if (mime != null) {
            mimePresent = "1";
        }
        if (mime != null) {
            encodedMime = encodeField(mime);
        } else {
            encodedMime = null;
        }
        return HashCombiner.appendLast(new StringBuilder("version=2\nsession=").append(sessionInfo.sessionId).append("\nsource=").append(encodeField(sessionInfo.source)).append("\nname=").append(encodeField(sessionInfo.name)).append("\nmime_present=").append(mimePresent).append("\nmime=").append(encodedMime == null ? "" : encodedMime).append("\nhash=").append(fileIdentity.hash).append("\nsize=").append(fileIdentity.size).append("\norigin=").append(sessionInfo.origin).append("\npredecessors=").append(vd.o_2.A0(sessionInfo.predecessors, ",", null, null, null, 62)).append("\ngeneration="), sessionInfo.generation, '\n').getBytes(te.b_2.a);
    }

    public static SessionInfo parse(byte[] data) {
        if (data.length == 0 || data.length > 65536) {
            return null;
        }
        Charset charset = te.b_2.a;
        String text = new String(data, charset);
        if (!te.n_2.C0(text, '\n') || te.n_2.y0(text, '\r') || te.n_2.y0(text, '\u0000')) {
            return null;
        }
        List<String> lines = te.n_2.l1(te.n_2.B0(1, text), new char[]{'\n'}, 0, 6);
        if (!vd.l_2.a2(new Integer[]{9, 11}).contains(lines.size())) {
            return null;
        }
        LinkedHashMap<String, String> fields = new LinkedHashMap<>(lines.size());
        for (String line : lines) {
            int separator = te.n_2.L0(line, '=', 0, false, 6);
            if (separator <= 0) {
                return null;
            }
            String key = line.substring(0, separator);
            le.k_2.f(key, "substring(...)");
            String value = line.substring(separator + 1);
            le.k_2.f(value, "substring(...)");
            // a repeated key makes the descriptor invalid
            if (fields.put(key, value) != null) {
                return null;
            }
        }
        String version = fields.get("version");
        if (version == null) {
            return null;
        }
        Set<String> expectedKeys;
        if (version.equals("2")) {
            expectedKeys = vd.l_2.a2(new String[]{"version", "session", "source", "name", "mime_present", "mime", "hash", "size", "origin", "predecessors", "generation"});
        } else if (version.equals("1")) {
            expectedKeys = vd.l_2.a2(new String[]{"version", "session", "source", "name", "mime_present", "mime", "hash", "size", "generation"});
        } else {
            return null;
        }
        if (!le.k_2.c(fields.keySet(), expectedKeys)) {
            return null;
        }
        String mimePresent = fields.get("mime_present");
        if (mimePresent == null) {
            return null;
        }
        String mime;
        if (mimePresent.equals("1")) {
            String encodedMime = fields.get("mime");
            if (encodedMime == null) {
                return null;
            }
            mime = decodeField(encodedMime);
            if (mime == null) {
                return null;
            }
        } else if (mimePresent.equals("0")) {
            String encodedMime = fields.get("mime");
            if (encodedMime != null && encodedMime.length() != 0) {
                return null;
            }
            mime = null;
        } else {
            return null;
        }
        String hash = fields.get("hash");
        if (hash == null) {
            return null;
        }
        String sizeText = fields.get("size");
        if (sizeText == null) {
            return null;
        }
        Long size = te.u_2.v0(sizeText);
        if (size == null) {
            return null;
        }
        FileIdentity fileIdentity = new FileIdentity(size, hash);
        String generationText = fields.get("generation");
        if (generationText == null) {
            return null;
        }
        Integer generation = te.u_2.t0(generationText);
        if (generation == null) {
            return null;
        }
        int generationValue = generation;
        // version 1 descriptors have no history: the origin is the file itself
        String origin = hash;
        List predecessors = vd.v_2.g;
        if (version.equals("1")) {
            if (generationValue != 0) {
                return null;
            }
        } else {
            origin = fields.get("origin");
            if (origin == null) {
                return null;
            }
            String predecessorsText = fields.get("predecessors");
            if (predecessorsText == null) {
                return null;
            }
            predecessors = predecessorsText.length() != 0 ? te.n_2.l1(predecessorsText, new char[]{','}, 0, 6) : predecessors;
            // joining the list again has to give back exactly the stored field
            if (!le.k_2.c(vd.o_2.A0(predecessors, ",", null, null, null, 62), predecessorsText)) {
                return null;
            }
        }
        String session = fields.get("session");
        if (session == null) {
            return null;
        }
        String encodedSource = fields.get("source");
        if (encodedSource == null) {
            return null;
        }
        String source = decodeField(encodedSource);
        if (source == null) {
            return null;
        }
        String encodedName = fields.get("name");
        if (encodedName == null) {
            return null;
        }
        String name = decodeField(encodedName);
        if (name == null) {
            return null;
        }
        SessionInfo sessionInfo = new SessionInfo(session, source, name, mime, fileIdentity, origin, predecessors, generationValue);
        if (!isValid(sessionInfo)) {
            return null;
        }
        return sessionInfo;
    }

    public static String encodeField(String value) {
        byte[] bytes = value.getBytes(te.b_2.a);
        le.k_2.f(bytes, "getBytes(...)");
        String encodeToString = encoder.encodeToString(bytes);
        le.k_2.f(encodeToString, "encodeToString(...)");
        return encodeToString;
    }

    public static String decodeField(String value) {
        Object decoded;
        try {
            byte[] bytes = decoder.decode(value);
            decoded = new String(bytes, te.b_2.a);
        } catch (Throwable e) {
            decoded = ComposeUtilsKt.wrapFailure(e);
        }
        String text = (String) (decoded instanceof kotlin.Result.Failure ? null : decoded);
        // only canonical encodings are accepted
        if (text != null && encodeField(text).equals(value)) {
            return text;
        }
        return null;
    }

    public static boolean isValid(SessionInfo sessionInfo) {
        kotlin.text.Regex regex;
        String sessionId = sessionInfo.sessionId;
        String source = sessionInfo.source;
        int generation = sessionInfo.generation;
        String name = sessionInfo.name;
        String mime = sessionInfo.mime;
        FileIdentity fileIdentity = sessionInfo.fileIdentity;
        String origin = sessionInfo.origin;
        List predecessors = sessionInfo.predecessors;
        if (!isValidSessionId(sessionId) || source.length() < 1 || source.length() >= 32769 || (!te.u_2.p0(source, "content://", false) && !te.u_2.p0(source, "file://", false))) {
            return false;
        }
        for (int i = 0; i < source.length(); i++) {
            char ch = source.charAt(i);
            if (ch == 0 || ch == '\n' || ch == '\r') {
                return false;
            }
        }
        if (name.length() < 1 || name.length() >= 4097) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char ch = name.charAt(i);
            if (ch == 0 || ch == '\n' || ch == '\r') {
                return false;
            }
        }
        if (mime != null) {
            if (mime.length() < 1 || mime.length() >= 513) {
                return false;
            }
            for (int i = 0; i < mime.length(); i++) {
                char ch = mime.charAt(i);
                if (ch == 0 || ch == '\n' || ch == '\r') {
                    return false;
                }
            }
        }
        regex = sha256Pattern;
        if (!regex.matches(fileIdentity.hash) || fileIdentity.size < 0 || !regex.matches(origin) || generation < 0 || generation >= 9) {
            return false;
        }
        return generation == 0 ? le.k_2.c(origin, fileIdentity.hash) && predecessors.isEmpty() : HistoryUtils.isValidPredecessors(predecessors) && le.k_2.c(vd.o_2.s0(predecessors), origin) && predecessors.size() <= generation;
    }

    public static void requireValid(SessionInfo sessionInfo) {
        if (!isValid(sessionInfo)) {
            throw new IllegalArgumentException("Invalid cached-reopen descriptor");
        }
    }
}

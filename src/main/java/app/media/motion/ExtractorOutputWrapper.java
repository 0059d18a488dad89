/*
 * Bundles unrelated roles into three Object slots and one boolean, so a method that casts a slot
 * only works on an instance built by the matching constructor. Built from a p_2 and a z6.i_2, it
 * forwards extractor output calls and caches a z6.l_2 per track id for type 3, which q later
 * marks. Built from a disk and an entry, it is an editor whose getEntry and close run under the
 * disk's lock and stop once flag is set. The Context and Looper form drives setEnabledAsync, and
 * the static helpers use no fields.
 */
package app.media.motion;

import odf.r0_2;

import android.content.Context;
import android.media.AudioManager;
import android.media.Spatializer;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import doc.cache.i0_2;
import doc.cache.m1_2;

import c6.a0_2;
import c6.h0_2;
import c6.p_2;

import eg.v_2;

import java.net.URI;
import java.net.URLDecoder;
import java.util.List;
import java.util.Objects;

import shared.reader.c0_2;
import shared.reader.e0_2;

import app.core2.b0_2;
import app.core2.y_2;

import app.navigation.s_2;

import t2.z1_2;

import te.n_2;
import te.u_2;

import vd.o_2;

// The fields take a different role depending on which constructor created the instance.
public final class ExtractorOutputWrapper implements p_2 {
    public Object first;
    public Object second;
    public final Object third;
    public boolean flag;

    public ExtractorOutputWrapper() {
        this.first = new float[16];
        this.second = new float[16];
        this.third = new r0_2();
    }

    /**
     * second goes to every z6.l_2 that u creates, and third caches them by track id.
     */
    public ExtractorOutputWrapper(p_2 output, z6.i_2 factory) {
        this.first = output;
        this.second = factory;
        this.third = new SparseArray<>();
    }

    public ExtractorOutputWrapper(i0_2 first, z1_2 second, m1_2 third) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = true;
    }

    /**
     * third, clock.a's result for looper, is what setEnabledAsync passes its i5.a_2 objects to.
     * second is an i5.b_2 built on looper2.
     */
    public ExtractorOutputWrapper(Context context, Looper looper, Looper looper2, y_2 listener, c0_2 clock) {
        this.first = context.getApplicationContext();
        this.third = clock.a(looper, null);
        this.second = new i5.b_2(this, clock.a(looper2, null), listener);
    }

    public ExtractorOutputWrapper(Context context, Runnable runnable, Boolean bool) {
        boolean z = false;
        AudioManager audioManager = context == null ? null : i5.g_2.x(context);
        // With no AudioManager, or with bool TRUE, every slot stays null and flag false, so
        // nothing is registered.
        if (audioManager == null || (bool != null && bool.booleanValue())) {
            this.first = null;
            this.flag = false;
            this.second = null;
            this.third = null;
            return;
        }
        Spatializer spatializer = h5.d_2.b(audioManager);
        this.first = spatializer;
        if (h5.d_2.a(spatializer) != 0) {
            z = true;
        }
        this.flag = z;
        // requireNonNull makes construction fail on a thread that has no Looper.
        Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper()));
        this.second = handler;
        z5.b_2 stateListener = new z5.b_2(runnable);
        this.third = stateListener;
        h5.d_2.f(spatializer, new b0_2(1, handler), stateListener);
    }

    /**
     * Bits of i select defaults: 1 nulls first, 2 replaces str2 with "/DeviceGray cs", and 4
     * forces flag true. For example, i = 6 gives first = str and flag true.
     */
    public ExtractorOutputWrapper(String str, boolean z, String str2, int i) {
        kotlin.collections.ArrayDeque resourceRegistry = new kotlin.collections.ArrayDeque();
        this.first = (i & 1) != 0 ? null : str;
        this.second = (i & 2) != 0 ? "/DeviceGray cs" : str2;
        this.flag = (i & 4) != 0 ? true : z;
        this.third = resourceRegistry;
    }

    public ExtractorOutputWrapper(String str, String str2, boolean z) {
        this.first = str2;
        this.flag = z;
        this.second = parseDocumentUri(str);
        this.third = parseDocumentUri(str2);
    }

    public ExtractorOutputWrapper(u8.d_2 disk, u8.a_2 entry) {
        this.third = disk;
        this.first = entry;
        // getEntry marks these per index, so only 0 and 1 are valid indices.
        this.second = new boolean[2];
    }

    /**
     * Keeps only the rotation about Y by normalizing elements 8 and 10. With 3 and 4 the norm is
     * 5, so out[0] = out[10] = 0.8, out[2] = 0.6 and out[8] = -0.6. If both are zero, the entries
     * become NaN.
     */
    public static void computeViewMatrix(float[] out, float[] rotationMatrix) {
        Matrix.setIdentityM(out, 0);
        float m10 = rotationMatrix[10];
        float m8 = rotationMatrix[8];
        float norm = (float) Math.sqrt(m8 * m8 + m10 * m10);
        float cos = out[0] = rotationMatrix[10] / norm;
        float sin = rotationMatrix[8];
        out[2] = sin / norm;
        out[8] = -sin / norm;
        out[10] = cos;
    }

    /**
     * Any exception inside, from URI syntax to a failed check or a missing authority, is caught
     * and the method returns null.
     */
    public static kotlin.Pair parseDocumentUri(String str) {
        Object result;
        try {
            URI uri = new URI(str);
            if (!le.k_2.c(uri.getScheme(), "content") || uri.getRawQuery() != null || uri.getRawFragment() != null) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            String rawPath = uri.getRawPath();
            le.k_2.f(rawPath, "getRawPath(...)");
            List split = n_2.l1(rawPath, new char[]{}, 0, 6);
            int lastIndexOf = split.lastIndexOf("document");
            // "document" must be the second-to-last segment by its last occurrence, so a
            // four-segment path needs it at index 2.
            if (lastIndexOf < 0 || lastIndexOf != split.size() - 2) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            String authority = uri.getAuthority();
            if (authority == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            String documentId = URLDecoder.decode(u_2.l0((String) o_2.C0(split), "+", "", false), "UTF-8");
            result = new kotlin.Pair(authority, documentId);
        } catch (Throwable th) {
            result = s_2.h(th);
        }
        return (kotlin.Pair) (result instanceof kotlin.Result.Failure ? null : result);
    }

    public static kotlin.Pair parseVolumePath(String str) {
        String substringBefore = n_2.A1(str, ':', "");
        String substringAfter = n_2.t1(str, ':', "");
        // Null comes back for an empty part, for a first part that n_2.y0 matches with '/', or,
        // below, for any empty, "." or ".." segment.
        if (substringBefore.length() == 0 || n_2.y0(substringBefore, '/') || substringAfter.length() == 0) {
            return null;
        }
        CharSequence charSequence = substringAfter;
        List<String> segments = n_2.l1(charSequence, new char[]{}, 0, 6);
        for (String next : segments) {
            if (next.length() == 0 || next.equals(".") || next.equals("..")) {
                return null;
            }
        }
        return new kotlin.Pair(substringBefore, substringAfter);
    }

    public void close(boolean z) {
        u8.d_2 disk = (u8.d_2) this.third;
        synchronized (disk) {
            if (!this.flag) {
                // u8.d_2.b runs only while the entry's g is this editor. Either way the editor
                // ends closed, and a second close throws.
                if (le.k_2.c(((u8.a_2) this.first).g, this)) {
                    u8.d_2.b(disk, this, z);
                }
                this.flag = true;
                return;
            }
            throw new IllegalStateException("editor is closed");
        }
    }

    public v_2 getEntry(int index) {
        u8.d_2 disk = (u8.d_2) this.third;
        synchronized (disk) {
            if (!this.flag) {
                ((boolean[]) this.second)[index] = true;
                Object obj = ((u8.a_2) this.first).d.get(index);
                u8.c_2 fileSystem = disk.v;
                v_2 path = (v_2) obj;
                if (!fileSystem.f(path)) {
                    h9.g_2.a(fileSystem.k(path));
                }
                return (v_2) obj;
            }
            throw new IllegalStateException("editor is closed");
        }
    }

    public void setLabel(String str) {
        this.second = str;
    }

    @Override
    public void f(a0_2 seekMap) {
        ((p_2) this.first).f(seekMap);
    }

    public void setEnabled(boolean z) {
        this.flag = z;
    }

    public void setEnabledAsync(boolean z) {
        e0_2 handler = (e0_2) this.third;
        // flag changes right after dispatch, so repeated calls with the same value queue nothing.
        if (z != this.flag) {
            if (z) {
                handler.d(new i5.a_2(this, 0));
                this.flag = true;
                return;
            }
            handler.d(new i5.a_2(this, 1));
            this.flag = false;
        }
    }

    public void setName(String str) {
        this.first = str;
    }

    @Override
    public void q() {
        SparseArray trackOutputs = (SparseArray) this.third;
        ((p_2) this.first).q();
        // u sets flag for any type but 3 and 5. Only then are the cached outputs given i = true.
        if (this.flag) {
            for (int i = 0; i < trackOutputs.size(); i++) {
                ((z6.l_2) trackOutputs.valueAt(i)).i = true;
            }
        }
    }

    @Override
    public h0_2 u(int id, int type) {
        SparseArray trackOutputs = (SparseArray) this.third;
        p_2 output = (p_2) this.first;
        if (type != 3 && type != 5) {
            this.flag = true;
        }
        if (type != 3) {
            return output.u(id, type);
        }
        // Repeated ids reuse one wrapper. Two u(7, 3) calls create one z6.l_2 and call output.u
        // only once.
        z6.l_2 existing = (z6.l_2) trackOutputs.get(id);
        if (existing != null) {
            return existing;
        }
        z6.l_2 created = new z6.l_2(output.u(id, type), (z6.i_2) this.second);
        trackOutputs.put(id, created);
        return created;
    }
}

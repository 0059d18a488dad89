/*
 * Acts as a single function object whose invoke behavior is fixed by the case index given at
 * construction, casting its argument to the type that case expects. Cases convert between packed
 * 64-bit pairs and two-float vectors, and between Rect and a four-float vector. Others build
 * objects from composition locals, creation extras, files, maps or a scroll position, pass a value
 * to a shared listener list, test directories, or read query rows. Any index outside 0 to 27 falls
 * through to the final branch.
 */
package app.dispatch2

import android.content.Context
import java.io.File
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.geometry.Rect

/**
 * Several one-argument lambdas merged into one class; [caseIndex] picks which one runs.
 */
class LambdaDispatcher(@JvmField val caseIndex: Int) : (Any?) -> Any? {

    /**
     * Ignores its argument and fixes the case to 21, whose branch casts its input and then throws
     * NotImplementedError.
     */
    constructor(source: w7.s_2) : this(21)

    override operator fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val offset = value as s3.j_2
                val bits = offset.a
                // The high 32 bits become the first float and the low 32 bits the second, each
                // read as a signed Int; for example 0x00000003_00000005 gives (3.0, 5.0), and a
                // low half of 0xFFFFFFFF gives -1.0.
                return o.n_2((bits shr 32).toInt().toFloat(), (bits and 0xFFFFFFFFL).toInt().toFloat())
            }
            1 -> {
                val vector = value as o.n_2
                // Masking the low half stops a negative second value from sign-extending over the
                // high half; for example (3.4, -1.6) rounds to 3 and -2 and packs to
                // 0x00000003_FFFFFFFE.
                val packed = (Math.round(vector.a).toLong() shl 32) or (0xFFFFFFFFL and Math.round(vector.b).toLong())
                return s3.j_2(packed)
            }
            2 -> {
                val size = value as s3.l_2
                val bits = size.a
                return o.n_2((bits shr 32).toInt().toFloat(), (bits and 0xFFFFFFFFL).toInt().toFloat())
            }
            3 -> {
                val vector = value as o.n_2
                val roundedWidth = Math.round(vector.a)
                // Negative sizes clamp to zero after rounding, so (-2.7, 4.4) packs to
                // 0x00000000_00000004.
                val width = if (roundedWidth < 0) 0 else roundedWidth
                val roundedHeight = Math.round(vector.b)
                val height = if (roundedHeight >= 0) roundedHeight else 0
                return s3.l_2((width.toLong() shl 32) or (0xFFFFFFFFL and height.toLong()))
            }
            4 -> {
                val rect = value as Rect
                return o.p_2(rect.a, rect.b, rect.c, rect.d)
            }
            5 -> {
                val vector = value as o.p_2
                return Rect(vector.a, vector.b, vector.c, vector.d)
            }
            6 -> {
                return (value as o.m_2).a
            }
            7 -> {
                val extras = value as androidx.lifecycle.viewmodel.CreationExtras
                return o7.a_2(androidx.lifecycle.v0_2.a(extras))
            }
            8 -> {
                return (value as androidx.navigation.NavBackStackEntry).m
            }
            9 -> {
                val destination = ((value as n.v_2).c() as androidx.navigation.NavBackStackEntry).destination
                val composeDestination = destination as o7.h_2
                androidx.navigation.NavDestination.Companion
                for (parent in me.j_2.l0(composeDestination)) {
                }
                return null
            }
            10 -> {
                value as androidx.compose.ui.layout.Placeable.PlacementScope
                return Unit
            }
            11 -> {
                val locals = value as CompositionLocalMap
                q.l_2.a
                // Context, density and the configuration entry all come from the same locals map;
                // without a configuration entry the result is null.
                val context = f1.t_2.M(locals, w2.m0_2.b) as Context
                val density = f1.t_2.M(locals, w2.r1_2.h) as s3.c_2
                val configuration = f1.t_2.M(locals, q.s1_2.a) as q.r1_2?
                return if (configuration != null) {
                    q.k_2(context, density, configuration.a, configuration.b)
                } else {
                    null
                }
            }
            12 -> {
                return androidx.compose.foundation.ScrollState(value as Int)
            }
            13 -> {
                // Canonicalizing resolves "." and ".." segments and symbolic links, so equivalent
                // paths yield the same string; it can throw IOException.
                val path = (value as File).canonicalFile.absolutePath
                return r4.p0_2(path)
            }
            14 -> {
                val map = value as Map<*, *>
                return s1.c_2(map)
            }
            15 -> {
                return value
            }
            16 -> {
                // The size is read once before the loop, so listeners added while earlier ones run
                // are not called in this pass.
                synchronized(t1.n_2.c) {
                    val listeners = t1.n_2.i
                    val count = listeners.size
                    var index = 0
                    while (index < count) {
                        listeners[index].invoke(value)
                        index++
                    }
                }
                return Unit
            }
            17 -> {
                value as t1.l_2
                t1.n_2.a
                return Unit
            }
            18 -> {
                value as Context
                return emptyList<Any?>()
            }
            19 -> {
                // Returns true when flags is null or when the check on flags.d() with 2 fails.
                val flags = value as p2.g0_2?
                return !(flags != null && p2.g0_2.b(flags.d(), 2))
            }
            20 -> {
                value as v2.k2_2
                return true
            }
            21 -> {
                value as w7.a_2
                throw NotImplementedError()
            }
            22 -> {
                val statement = value as f8.c_2
                // Each m0 call moves to the next row, so this reports whether a row was available.
                return statement.m0()
            }
            23 -> {
                val statement = value as f8.c_2
                return buildList {
                    // Collects column 0 of every remaining row, narrowing each Long to Int.
                    while (statement.m0()) {
                        add(statement.getLong(0).toInt())
                    }
                }
            }
            24 -> {
                val file = value as File
                // Only directories can match, and a plain file with the same prefix returns false.
                return if (file.isDirectory) file.name.startsWith("archive-") else false
            }
            25 -> {
                val file = value as File
                return if (file.isDirectory) file.name.startsWith("extract-to-") else false
            }
            26 -> {
                value as wc.ge_2
                return true
            }
            27 -> {
                value as String
                return wc.sj()
            }
        }
        // Reached by any case index not handled above.
        value as wc.mp0
        return true
    }
}

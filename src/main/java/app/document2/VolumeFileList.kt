/*
 * Accumulates batches from the base class's B across volumes: when the current FileVolume's file
 * changes, the held batch moves to pendingVolumes and a fresh one is fetched.
 */
package app.document2

import com.github.junrar.volume.FileVolume

import j9.d_2
import j9.e_2

import java.io.File

internal class VolumeFileList(
    volumes: RarVolumeSource,
    callback: e_2,
) : d_2(volumes, callback) {

    private val pendingVolumes = arrayListOf<Any>()
    private var cachedVolumes: List<Any> = emptyList()
    private var lastVolume: File? = null

    override fun B(): ArrayList<Any> {
        val currentVolume = (u as FileVolume).file
        if (currentVolume != lastVolume) {
            pendingVolumes.addAll(cachedVolumes)
            cachedVolumes = super.B()
            lastVolume = currentVolume
        }
        return ArrayList(pendingVolumes + cachedVolumes)
    }

    /**
     * Calls the base B directly, bypassing the accumulation.
     */
    fun readBaseVolumesDirect(): ArrayList<Any> = super.B()
}

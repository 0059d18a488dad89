/*
 * Holds one mesh plus its display state in Compose mutable states, and turns that mesh into
 * localized detail rows, warnings and a fallback summary. loadModel swaps the current model for a
 * result built on the default dispatcher, guarded by canLoad and the loading flag. The builder
 * methods read the current model and unitsOverride on every call, so they reflect the latest load
 * and unit choice. buildSummary calls buildDetailLines, and buildWarnings falls back to
 * buildSummary when the model has neither geometry nor an up axis. Every strings.getValue lookup
 * throws if its key is absent from the map.
 */
package document.render

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.ModelCamera
import model.ModelMesh
import java.text.DecimalFormat

class ModelSummary(
    val source: ModelMesh,
    val texturesOmitted: Boolean,
) {
    /**
     * Starts as the constructor's mesh and is replaced only by a successful loadModel; the model
     * getter reads it.
     */
    val modelState = mutableStateOf(source)
    val boundsState = mutableStateOf(ModelCamera())
    val ready = mutableStateOf(false)
    /**
     * Null keeps the file's own unit; true shows inches and false shows millimetres, both in
     * unitScale and unitsLabel.
     */
    val unitsOverride = mutableStateOf<Boolean?>(null)
    val loaded = mutableStateOf(false)
    val loading = mutableStateOf(false)
    /**
     * Read here only by buildWarnings, which adds the renderLimit warning while it is true.
     */
    val renderLimitReached = mutableStateOf(false)

    val model: ModelMesh
        get() = modelState.value

    val bounds: ModelCamera
        get() = boundsState.value

    /**
     * False while a load is in flight, so a second loadModel call returns false instead of
     * overlapping; also false for preview models and models without geometry.
     */
    val canLoad: Boolean
        get() = model.hasGeometry() && !model.preview && !loading.value

    val isReady: Boolean
        get() = ready.value

    suspend fun loadModel(
        reduction: Double,
        maxTriangles: Int,
        maxPrimitiveCopies: Int,
        maxPrimitiveInstances: Int,
        includeTextures: Boolean,
        includePrimitives: Boolean,
        textureMode: String,
    ): Boolean {
        if (!canLoad) return false
        // Set before the try so the finally block clears it on success, failure and cancellation
        // alike.
        loading.value = true
        return try {
            val current = model
            // The export runs on Dispatchers.Default; the result is assigned to modelState only
            // after withContext returns, on the caller's context.
            modelState.value = withContext(Dispatchers.Default) {
                document.render.ModelExportContinuation(
                    reduction,
                    maxTriangles,
                    maxPrimitiveCopies,
                    maxPrimitiveInstances,
                    includeTextures,
                    includePrimitives,
                    textureMode,
                )
            }
            loaded.value = true
            true
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still cancels; any other exception
            // returns false and leaves modelState unchanged.
            throw e
        } catch (_: Exception) {
            false
        } finally {
            loading.value = false
        }
    }

    // Factor from the file's unit to mm, or to inches when imperial display is chosen.
    fun unitScale(): Double {
        // With no override the factor is 1.0, so sizes appear in the file's raw unit.
        val imperial = unitsOverride.value ?: return 1.0
        // Millimetres per file unit; any label not listed, including mm, maps to 1.0.
        val source = when (model.info.unit) {
            "um" -> 0.001
            "cm" -> 10.0
            "m" -> 1000.0
            "in" -> 25.4
            "ft" -> 304.8
            else -> 1.0
        }
        val target = if (imperial) 25.4 else 1.0
        // Example: a cm file shown as inches gives 10 / 25.4 ≈ 0.3937, so a 100 cm edge reads
        // 39.37; a ft file shown as mm gives 304.8.
        return source / target
    }

    fun unitsLabel(strings: Map<String, String>): String =
        when (unitsOverride.value) {
            true -> strings.getValue("inches")
            false -> strings.getValue("mm")
            // With no override the file's own label is shown, translating only the two special
            // labels.
            null -> when {
                model.info.unit == "file units" -> strings.getValue("fileUnits")
                model.info.unit == "mm (assumed)" -> "${strings.getValue("mm")} (${strings.getValue("assumed")})"
                else -> model.info.unit
            }
        }

    fun buildDetailLines(strings: Map<String, String>): List<Pair<String, String>> {
        val rows = mutableListOf<Pair<String, String>>()
        // extensions and missingFiles are left out here because buildWarnings reports them; blank
        // values are dropped.
        val details = model.details
            .filterKeys { it !in listOf("extensions", "missingFiles") }
            .filterValues { it.isNotBlank() }
        for ((key, value) in details) {
            // Falls back to the raw key when the map has no translation for it.
            addPair(strings[key] ?: key, value, rows)
        }
        // Without geometry only the detail rows are returned, with no measurements.
        if (!model.hasGeometry()) return rows

        val decimal = DecimalFormat("0.###")
        val info = model.info
        val scale = unitScale()
        val unit = unitsLabel(strings)
        // Extent per axis times the scale; e.g. a 2 × 3 × 4 m file shown as mm gives 2000 × 3000 ×
        // 4000.
        val dimensions = info.maximum.subtract(info.minimum).times(scale)
        return buildList {
            addAll(rows)
            if (info.lines > 0) add(strings.getValue("lines") to info.lines.toString())
            if (info.points > 0) add(strings.getValue("points") to info.points.toString())
            // Area is scaled by scale squared and volume by scale cubed, so with scale 10 an area
            // of 1 becomes 100; a null volume shows unknown.
            addAll(
                listOf(
                    strings.getValue("triangles") to info.triangles.toString(),
                    strings.getValue("vertices") to info.vertices.toString(),
                    strings.getValue("dimensions") to
                        "${decimal.format(dimensions.x)} \u00D7 " +
                        "${decimal.format(dimensions.y)} \u00D7 " +
                        "${decimal.format(dimensions.z)} $unit",
                    strings.getValue("area") to
                        "${decimal.format(info.surfaceArea * scale * scale)} $unit\u00B2",
                    strings.getValue("volume") to
                        (info.volume?.let { "${decimal.format(it * scale * scale * scale)} $unit\u00B3" }
                            ?: strings.getValue("unknown")),
                    strings.getValue("closed") to when (info.watertight) {
                        true -> strings.getValue("yes")
                        false -> strings.getValue("no")
                        // A null watertight flag means the closed state could not be determined.
                        null -> strings.getValue("unknown")
                    },
                ),
            )
        }
    }

    fun buildWarnings(strings: Map<String, String>): List<String> = buildList {
        // Warnings apply only to a model with geometry or an up axis; otherwise the list holds
        // just the summary sentence.
        if (model.hasGeometry() || model.upAxis != null) {
            model.details["missingFiles"]?.let { add(strings.getValue("missingFiles") + " " + it) }
            if (model.preview) add(strings.getValue("reduced"))
            if (renderLimitReached.value) add(strings.getValue("renderLimit"))
            if (
                model.omissions.contains("textures") ||
                texturesOmitted
            ) {
                // Added once even if both the mesh and the constructor flag report it; the when
                // below then reports only one of skinning or animation, with skinning taking
                // precedence.
                add(strings.getValue("texturesOmitted"))
            }
            when {
                "skinning" in model.omissions -> add(strings.getValue("skinningIgnored"))
                "animation" in model.omissions -> add(strings.getValue("animationIgnored"))
            }
            if ("transforms" in model.omissions) add(strings.getValue("transformsOmitted"))
            if ("geometry" in model.omissions) add(strings.getValue("geometryOmitted"))
            if ("data" in model.omissions) {
                // Appends the extensions detail after a space when present, otherwise just the
                // base message.
                add(
                    strings.getValue("dataOmitted") +
                        model.details["extensions"]?.let { " $it" }.orEmpty(),
                )
            }
            if (model.info.lines > 0 || model.info.points > 0) {
                add(strings.getValue("primitiveCopies"))
            }
        } else {
            add(buildSummary(strings))
        }
    }

    fun buildSummary(strings: Map<String, String>): String {
        // Recomputes the detail rows only to decide between the noDetails and detailsOnly
        // messages.
        val summary = strings.getValue(if (buildDetailLines(strings).isEmpty()) "noDetails" else "detailsOnly")
        // Missing files are appended with a leading space, or nothing when that detail is absent.
        val missing = model.details["missingFiles"]?.let {
            " ${strings.getValue("missingFiles")} $it"
        }.orEmpty()
        return summary + missing
    }
}

/*
 * Holds Compose state for one 3D model and turns it into localized text for the UI. Strings come
 * from a caller-supplied map read with getValue, so every key used must be present or the lookup
 * throws. getUnitScale and getUnitLabel feed buildDetailList, whose emptiness picks summarize's
 * wording, and describeWarnings builds on summarize and omittedFeatures. load swaps in a reduced
 * copy computed off the calling thread, and busyState blocks a second load meanwhile.
 */
package app.docx

import androidx.compose.runtime.mutableStateOf
import java.text.DecimalFormat
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.ModelInfo
import app.model.ModelMesh

/**
 * Summary details and mutable UI state for a loaded 3D model.
 *
 * @param initialModel Model whose details and loading state are being tracked.
 * @param texturesIgnored Whether textures are reported as omitted even when the
 *   model itself does not list them.
 */
class ModelDetails(
    val initialModel: ModelMesh,
    val texturesIgnored: Boolean,
) {
    /**
     * Each field is Compose state, so composition reading it recomposes on change; load replaces
     * modelState and sets readyState.
     */
    val modelState = mutableStateOf(initialModel)
    val sizeState = mutableStateOf(ModelInfo())
    val loadingState = mutableStateOf(false)

    /**
     * Display unit for dimensions: `true` for inches, `false` for millimeters,
     * `null` to keep the unit of the file.
     */
    val inchUnitsState = mutableStateOf<Boolean?>(null)
    val readyState = mutableStateOf(false)
    val busyState = mutableStateOf(false)
    val renderLimitState = mutableStateOf(false)

    fun getSize() = sizeState.value
    /**
     * A model that is already reduced, has no geometry, or is mid-load cannot be loaded.
     */
    fun isLoadable() = getModel().hasGeometry() && !getModel().reduced && !busyState.value
    fun getModel() = modelState.value

    /**
     * Scale factor from the model's file unit to the display unit chosen in
     * [inchUnitsState]; 1.0 while no display unit is chosen.
     */
    fun getUnitScale(): Double {
        if (inchUnitsState.value == null) return 1.0
        val sourceUnit = getModel().stats.unit
        // Conversion goes through millimeters, and unlisted units such as "file units" or "mm
        // (assumed)" count as 1 mm. Example: "m" shown in inches gives 1000 / 25.4 ≈ 39.37.
        val fromUnitMM = when (sourceUnit) {
            "m" -> 1_000.0
            "cm" -> 10.0
            "um" -> 0.001
            "in" -> 25.4
            "ft" -> 304.8
            else -> 1.0
        }
        val toUnitMM = if (inchUnitsState.value == true) 25.4 else 1.0
        return fromUnitMM / toUnitMM
    }

    /**
     * A chosen display unit wins; with none chosen, the two placeholder unit strings are localized
     * and any other file unit string is shown unchanged.
     */
    fun getUnitLabel(localizedStrings: Map<String, String>): String {
        val currentUnit = inchUnitsState.value
        if (currentUnit == true) return localizedStrings.getValue("inches")
        if (currentUnit == false) return localizedStrings.getValue("mm")
        val sourceUnit = getModel().stats.unit
        return if (sourceUnit == "file units")
            localizedStrings.getValue("fileUnits")
        else if (sourceUnit == "mm (assumed)")
            "${localizedStrings.getValue("mm")} (${localizedStrings.getValue("assumed")})"
        else getModel().stats.unit
    }

    /**
     * Lists the model's non-blank metadata, with keys localized where
     * [localizedStrings] has them, followed by geometry statistics when the
     * model has geometry.
     */
    fun buildDetailList(localizedStrings: Map<String, String>): List<Pair<String, String>> {
        // extensions and missingFiles are left out here because summarize and describeWarnings
        // report them; blank values are dropped, and keys without a translation appear as they
        // are.
        val details = getModel().metadata
            .filter { (key, value) ->
                key !in listOf("extensions", "missingFiles") && !value.isBlank()
            }.map { (key, value) ->
                val label = localizedStrings[key] ?: key
                label to value
            }
        if (!getModel().hasGeometry()) return details

        val assetSize = getModel().stats
        val unitScale = getUnitScale()
        val unitLabel = getUnitLabel(localizedStrings)
        // Dimensions are the bounding-box extent scaled linearly: an extent of (10, 20, 5) in cm
        // shown in inches prints 3.937 × 7.874 × 1.969 with the 0.### pattern.
        val size = assetSize.max.minus(assetSize.min).times(unitScale)
        val formatter = DecimalFormat("0.###")
        val vertexCount = assetSize.pointCount
        val lineCount = assetSize.lineCount

        return buildList {
            addAll(details)
            // Line and point counts appear only when non-zero, while triangle and vertex counts
            // are always listed.
            if (lineCount > 0) add(localizedStrings.getValue("lines") to "$lineCount")
            if (vertexCount > 0) add(localizedStrings.getValue("points") to "$vertexCount")
            add(localizedStrings.getValue("triangles") to assetSize.triangleCount.toString())
            add(localizedStrings.getValue("vertices") to assetSize.vertexCount.toString())
            add(
                localizedStrings.getValue("dimensions") to
                    "${formatter.format(size.x)} × ${formatter.format(size.y)} × ${formatter.format(size.z)} $unitLabel",
            )
            // Area scales by the square and volume by the cube of unitScale; a null volume is
            // reported as unknown.
            add(
                localizedStrings.getValue("area") to
                    "${formatter.format(assetSize.area * unitScale * unitScale)} $unitLabel²",
            )
            add(localizedStrings.getValue("volume") to assetSize.volume?.let {
                "${formatter.format(unitScale * (it * unitScale * unitScale))} $unitLabel³"
            } ?: localizedStrings.getValue("unknown"))
            // A null closed value is shown as unknown.
            add(
                localizedStrings.getValue("closed") to
                    when (assetSize.closed) {
                        true -> localizedStrings.getValue("yes")
                        false -> localizedStrings.getValue("no")
                        null -> localizedStrings.getValue("unknown")
                    },
            )
        }
    }

    /** Produces a single status sentence. */
    fun summarize(localizedStrings: Map<String, String>): String {
        // The base sentence depends only on whether the detail list is empty; any missingFiles
        // metadata is appended after it.
        val base = localizedStrings.getValue(
            if (buildDetailList(localizedStrings).isEmpty())
                "noDetails"
            else "detailsOnly",
        )
        val gaps = getModel().metadata["missingFiles"]?.let {
            " ${localizedStrings.getValue("missingFiles")} $it"
        }.orEmpty()
        return "$base$gaps"
    }

    fun describeWarnings(localizedStrings: Map<String, String>) = buildList {
        // Without geometry or a preview, the summary is the sole warning and every other check is
        // skipped.
        if (!getModel().hasGeometry() && getModel().preview == null) {
            add(summarize(localizedStrings))
            return@buildList
        }

        getModel().metadata["missingFiles"]?.let {
            add("${localizedStrings.getValue("missingFiles")} $it")
        }
        if (getModel().reduced) add(localizedStrings.getValue("reduced"))
        if (renderLimitState.value) add(localizedStrings.getValue("renderLimit"))
        if ("textures" in getModel().omittedFeatures || texturesIgnored) {
            add(localizedStrings.getValue("texturesOmitted"))
        }
        // Skinning takes precedence, so a model omitting both skinning and animation gets only the
        // skinning message.
        if (getModel().omittedFeatures.contains("skinning")) {
            add(localizedStrings.getValue("skinningIgnored"))
        } else if (getModel().omittedFeatures.contains("animation")) {
            add(localizedStrings.getValue("animationIgnored"))
        }
        if ("transforms" in getModel().omittedFeatures) add(localizedStrings.getValue("transformsOmitted"))
        if ("geometry" in getModel().omittedFeatures) add(localizedStrings.getValue("geometryOmitted"))
        if ("data" in getModel().omittedFeatures) {
            // The omitted-data warning carries the extensions metadata value when present.
            val extensions = getModel().metadata["extensions"]?.let { " $it" }.orEmpty()
            add("${localizedStrings.getValue("dataOmitted")}$extensions")
        }
        if (getModel().stats.lineCount > 0 || getModel().stats.pointCount > 0) {
            add(localizedStrings.getValue("primitiveCopies"))
        }
    }

    val isLoading get() = loadingState.value

    /**
     * Reprocesses the current model on [Dispatchers.Default] and replaces it.
     * Returns false when the model is not loadable or processing fails.
     */
    suspend fun load(
        angleOfRotation: Double,
        targetRenderFaces: Int,
        maximumImportedFileSize: Int,
        activeDocumentLimit: Boolean,
        partial: Boolean,
        extensions: String,
    ): Boolean {
        if (!isLoadable()) return false
        // busyState is set before the try so that finally always clears it; isLoadable rejects
        // calls while it is true.
        busyState.value = true
        return try {
            val current = getModel()
            val model =
                withContext(Dispatchers.Default) {
                    // reduce runs on Dispatchers.Default, and its result replaces the model only
                    // when it returns normally.
                    current.reduce(
                        angleOfRotation,
                        targetRenderFaces,
                        maximumImportedFileSize,
                        activeDocumentLimit,
                        partial,
                        extensions,
                    )
                }

            modelState.value = model
            readyState.value = true
            true
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            false
        } finally {
            busyState.value = false
        }
    }
}

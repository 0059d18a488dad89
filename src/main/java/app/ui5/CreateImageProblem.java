package app.ui5;

/**
 * Why a new image cannot be created with the entered size: CanvasError or FormatPixelLimit.
 */
public interface CreateImageProblem {
}

package unnamed

import android.opengl.GLU
import android.opengl.Matrix

fun errorString(value: Int): String {
	return GLU.gluErrorString(value)
}

fun toHexString(value: Int): String {
	return Integer.toHexString(value)
}

/**
 * Returns a copy of the given matrix.
 *
 * @param matrix Matrix to clone
 * @return Clone of [matrix].
 */
fun copyMatrix(matrix: FloatArray): FloatArray = matrix.clone()

/**
 * Sets the given matrix to identity.
 */
fun setIdentityMatrix(matrix: FloatArray) {
    // Offset 0 writes the first 16 elements, so the array needs at least 16 floats.
    Matrix.setIdentityM(matrix, 0)
}

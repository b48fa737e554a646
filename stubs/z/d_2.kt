/**
 * Stands in for CameraX's CameraCaptureResult (androidx.camera.core.impl, not served) under its R8
 * name z.d: the metadata of one captured frame. No member is called through it.
 */
package z

interface d_2

/**
 * Stands in for CameraX's Camera2CameraCaptureResult (androidx.camera.camera2, not served) under
 * its R8 name w.a: capture metadata that carries the Camera2 CaptureResult ([a]).
 */
package w

import android.hardware.camera2.CaptureResult

class a_2(@JvmField val a: CaptureResult) : z.d_2

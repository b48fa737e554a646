/**
 * Stands in for the Facebook SDK's GraphRequest.ParcelableResourceWithMimeType (facebook-core) under
 * its R8 name S5.B_2, in the one-argument form the staging-resource upload
 * (UiHelpers.createStagingResourceRequest, the SDK's newUploadStagingResourceWithImageRequest) makes:
 * the image file or content Uri sent as "image/png". Hands on to the served class.
 */
package S5

import android.os.Parcelable
import com.facebook.GraphRequest

fun <R : Parcelable> B_2(resource: R): GraphRequest.ParcelableResourceWithMimeType<R> =
    GraphRequest.ParcelableResourceWithMimeType(resource, "image/png")

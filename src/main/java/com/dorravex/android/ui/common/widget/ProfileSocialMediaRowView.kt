/*
 * Builds a row of social-media icons from the image URL list in VennConfig's profile settings.
 * Each URL becomes an 18 dp ImageView in the inflated layout's container, and Coil loads the image
 * into it in the background. A click listener gets the row and the icon's list index. A null
 * config or an empty list leaves the container empty.
 */
package com.dorravex.android.ui.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import coil.Coil
import coil.request.ImageRequest
import app.navigation.DisplayMetricsUtil
import app.prefs.VennConfig
import app.prefs.ButtonLinker
import dagger.hilt.android.AndroidEntryPoint
import databinding.ProfileSocialMediaBinding
import javax.inject.Inject
import listeners.SocialLinkClickListener

@AndroidEntryPoint
class ProfileSocialMediaRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {

    @Inject
    lateinit var buttonLinker: ButtonLinker

    @Inject
    lateinit var vennConfig: VennConfig

    /**
     * The layout is inflated straight into this FrameLayout, and the icons are added to its
     * container view.
     */
    private var binding = ProfileSocialMediaBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val profileSocialMedia = vennConfig.infoConfig.profileSocialMedia
        if (profileSocialMedia != null) {
            // The loop index is both the image position and the value given to the click listener,
            // so icon order matches the images list.
            for (i in 0 until profileSocialMedia.images.size) {
                val imageUrl = profileSocialMedia.images[i]
                val imageView = ImageView(context)
                imageView.scaleType = ImageView.ScaleType.FIT_XY
                // For example, on a 2x screen the icons are 36 px square with 32 px margins on
                // each side, so two neighbouring icons sit 64 px apart.
                val imageSize = DisplayMetricsUtil.dpToPxInt(18)
                val params = LinearLayout.LayoutParams(imageSize, imageSize)
                params.marginStart = DisplayMetricsUtil.dpToPxInt(16)
                params.marginEnd = DisplayMetricsUtil.dpToPxInt(16)
                binding.container.addView(imageView, params)
                // enqueue returns at once. The image appears when Coil finishes, and the "width"
                // parameter carries the pixel size as a string.
                Coil.imageLoader(imageView.context).enqueue(ImageRequest.Builder(imageView.context).apply {
                    data(imageUrl)
                    target(imageView)
                    setParameter("width", imageSize.toString())
                }.build())
                imageView.setOnClickListener(SocialLinkClickListener(this, i))
            }
        }
    }

}

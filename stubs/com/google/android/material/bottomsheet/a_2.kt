/*
 * Stands in for androidx.core's API 31 ContentInfo calls that R8 merged under the name
 * com.google.android.material.bottomsheet.a: [h] makes a ContentInfo.Builder, [w], [v] and [x] set
 * its link URI, flags and extras. Hands on to the platform's ContentInfo.Builder.
 */
package com.google.android.material.bottomsheet

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo

object a_2 {
    @JvmStatic
    fun h(clip: ClipData, source: Int): ContentInfo.Builder = ContentInfo.Builder(clip, source)

    @JvmStatic
    fun w(builder: ContentInfo.Builder, uri: Uri) {
        builder.setLinkUri(uri)
    }

    @JvmStatic
    fun v(builder: ContentInfo.Builder, flags: Int) {
        builder.setFlags(flags)
    }

    @JvmStatic
    fun x(builder: ContentInfo.Builder, extras: Bundle?) {
        builder.setExtras(extras)
    }
}

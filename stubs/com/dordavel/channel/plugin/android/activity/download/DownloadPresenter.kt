package com.dordavel.channel.plugin.android.activity.download

import okhttp3.ResponseBody

/**
 * Stand-in for Channel.io's plugin class DownloadPresenter (relocated), which no registry serves.
 * Downloads go to Channel.io's service, which can't be had: a body handed to [b] is closed and
 * nothing is saved.
 */
open class DownloadPresenter {
    companion object {
        @JvmStatic fun b(presenter: DownloadPresenter?, url: String?, fileName: String?, body: ResponseBody?): Any? {
            body?.close()
            return null
        }
    }
}

package com.dorravex.android.application

import android.app.Application
import app.config2.AppComponent
import app.integration.IntegrationComponent
import app.media.CodecFactory
import app.sync.TypedHolder
import dagger.hilt.android.internal.managers.ComponentSupplier

/**
 * Builds the application's root component for MainApplication.componentLazy, once, on the first
 * getComponent call: the application is its context module (read back as the holder's value and as
 * the IntegrationComponent's context). The holder kind and the codec variant carry nothing here, as
 * the component reads neither.
 */
class ApplicationComponentSupplier(private val application: Application) : ComponentSupplier {
    override fun get(): Any =
        AppComponent(TypedHolder(application, 0), IntegrationComponent(application), CodecFactory(0))
}

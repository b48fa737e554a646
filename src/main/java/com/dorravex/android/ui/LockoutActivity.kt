package com.dorravex.android.ui

import android.os.Bundle
import app.login.ActivityInjector
import app.navigation.LocalizedActivity
import app.product2.ClickHandler
import app.ui9.LockoutExtraLambda
import com.dorravex.android.databinding.ActivityLockoutBinding
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The screen the router opens when the store locks the app: the lockout message and a button,
 * labelled with the lockout button text, that opens the lockout link outside the app.
 */
class LockoutActivity : LocalizedActivity(), GeneratedComponentManager<Any> {

    var isInjected = false

    private val componentManager by lazy { zh.b_2(this) }

    init {
        addOnContextAvailableListener(ActivityInjector(this, 2))
    }

    override fun generatedComponent(): Any = componentManager.t()

    // Not tracked as a screen.
    override val screenName: String = ""

    val message: String by lazy { LockoutExtraLambda(this, 0).invoke() as String }
    val buttonText: String by lazy { LockoutExtraLambda(this, 1).invoke() as String }
    val linkUrl: String by lazy { LockoutExtraLambda(this, 2).invoke() as String }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityLockoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lockoutMessage.text = message
        binding.lockoutButton.text = buttonText
        binding.lockoutButton.setOnClickListener(ClickHandler(this, 13))
    }
}

/*
 * Serializable onboarding styling: two optional button labels and per-page themes.
 */
package com.dorravex.model.config

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

@Serializable
data class OnboardingTheme(
    val nextButton: LabelTheme? = null,
    val onboardingPages: List<OnboardingPageTheme> = emptyList(),
    val skipButton: LabelTheme? = null
)

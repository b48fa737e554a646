/**
 * Stands in for the Facebook SDK's FeatureManager.Feature under the mangled path core.ReportKind:
 * the real enum of SDK features (CrashReport, ErrorReport, AnrReport ...) whose server-side switch
 * core.ReportRouter checks.
 */
package core

typealias ReportKind = com.facebook.internal.FeatureManager.Feature

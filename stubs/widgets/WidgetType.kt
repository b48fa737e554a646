/* Stands in for an unserved ad SDK's widget type (mangled path widgets.WidgetType). */
package widgets

/** The kind of widget an ad is shown in. */
class WidgetType

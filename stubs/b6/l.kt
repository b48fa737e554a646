/**
 * Stands in for the Facebook SDK's FileDownloadTask (com.facebook.appevents.internal) under its R8
 * name b6.l, the real class: downloads a URI to a file, then hands the file to its callback.
 */
package b6

typealias l = com.facebook.appevents.internal.FileDownloadTask

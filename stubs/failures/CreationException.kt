/* Stands in for the failure app/core5/SdkHelper's Instantiator throws when making an instance fails: it carries the cause. */
package failures

class CreationException(cause: Throwable) : RuntimeException(cause)

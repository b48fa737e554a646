/* Stands in for the registry interface R8 merged into app/core5/SdkHelper (it registers entries under the key its KeyResolver gives). */
package registry

interface Registry

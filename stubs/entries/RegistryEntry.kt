/* Stands in for an entry of the registry R8 merged into app/core5/SdkHelper. */
package entries

interface RegistryEntry

// Stand-ins for the Kotlin compiler's incremental lookup tracker under the names R8 merged them into.
package gu

interface LookupTracker

class LookupLocation

// Stand-in for Compose's DensityImpl under the name R8 merged it into.
package m2

class SimpleDensity(val density: Float, val fontScale: Float)

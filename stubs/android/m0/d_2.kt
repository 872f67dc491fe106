// Stand-in for Compose's Applier under its R8 name.
package m0

interface d_2

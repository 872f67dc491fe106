// Stand-in for Compose's SkippableUpdater under its R8 name: the composer it updates.
package m0

class n2_2(val composer: i)

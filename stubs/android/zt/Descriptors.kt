// Stand-ins for kotlin-reflect's descriptors under the names R8 merged them into.
package zt

class ClassDescriptor

/** A package fragment and its name. */
class PackageFragmentDescriptor(val fqName: xu.Name)

// Stand-in for Kotlin's ClassReference under the name R8 merged it into: the Java class.
package qt

class ClassReference(val jClass: Class<*>)

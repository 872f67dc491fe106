/*
 * Follows baseContext links from the given context until it meets an AppCompatActivity. A context
 * that is not a wrapper ends the walk with null.
 */
@file:JvmName("ActivityLookup")

package app.util

import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity

/**
 * The activity behind a context: walks the chain of context wrappers (Compose, dialogs and
 * themed contexts wrap the activity) and returns the first AppCompatActivity, or null.
 */
fun Context.findActivity(): AppCompatActivity? {
    var current: Context? = this
    while (current != null) {
        if (current is AppCompatActivity) return current
        current = (current as? ContextWrapper)?.baseContext
    }
    return null
}

/**
 * The extension and this function would both compile to a static findActivity(Context) in
 * ActivityLookup, so this one needs a different JVM name.
 */
@JvmName("findActivityOf")
fun findActivity(context: Context): AppCompatActivity? = context.findActivity()

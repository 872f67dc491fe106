/*
 * Prepares, in order, what the application's own start needs, runs TokyoCatchApplication.onCreate,
 * and then repoints Compose's Koin locals.
 */
package com.ralravio.tokyocatch

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The application in Robolectric, which takes a class named Test + the manifest's application in
 * its place. A device creates the content providers of the merged manifest (FacebookInitProvider,
 * FirebaseInitProvider, androidx.startup, ...) before Application.onCreate; Robolectric 4.18 does
 * not, so this does it first, in the same order (initOrder, highest first). Compose's Koin locals
 * then read this application's Koin (StandIns.freshKoinLocals). Robolectric plays no media: each
 * sound the app plays (res/raw) is described to it as a clip of one second.
 */
class TestTokyoCatchApplication : TokyoCatchApplication() {

    @Suppress("UNCHECKED_CAST")
    override fun onCreate() {
        // Only enabled providers of the main process are made, and orEmpty covers a package that
        // declares none. A provider with an initOrder of 100 is created before one with 0.
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .filter { it.enabled && it.processName == packageName }
            .sortedByDescending { it.initOrder }
            .forEach { Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it) }
        // Every data source gets a duration of 1000 ms and a preparation delay of 0.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        super.onCreate()
        StandIns.freshKoinLocals()
    }
}

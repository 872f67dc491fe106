package com.ralravio.tokyocatch

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric

/**
 * The application in Robolectric, which takes a class named Test + the manifest's application in
 * its place. A device creates the content providers of the merged manifest (FacebookInitProvider,
 * FirebaseInitProvider, androidx.startup, ...) before Application.onCreate; Robolectric 4.18 does
 * not, so this does it first, in the same order (initOrder, highest first).
 */
class TestTokyoCatchApplication : TokyoCatchApplication() {

    @Suppress("UNCHECKED_CAST")
    override fun onCreate() {
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .filter { it.enabled && it.processName == packageName }
            .sortedByDescending { it.initOrder }
            .forEach { Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it) }
        super.onCreate()
        StandIns.freshKoinLocals()
    }
}

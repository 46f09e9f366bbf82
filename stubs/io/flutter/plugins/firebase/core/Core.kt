// Stand-in for the core plug-in's plug-in interface and registry of per-app plug-in constants.
package io.flutter.plugins.firebase.core

import appcore.AppInstance
import tasks.CompletionSource
import tasks.PendingTask
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

interface FlutterFirebasePlugin {
    /**
     * The real plug-ins return tasks the registry awaits; here each returns its map directly.
     */
    fun getPluginConstantsForFirebaseApp(app: AppInstance): Map<String, Any?>

    companion object {
        @JvmField val cachedThreadPool: ExecutorService = Executors.newCachedThreadPool()
    }
}

object FlutterFirebasePluginRegistry {
    @JvmField val registeredPlugins = LinkedHashMap<String, FlutterFirebasePlugin>()

    @JvmStatic
    fun getPluginConstantsForFirebaseApp(app: AppInstance): PendingTask {
        val source = CompletionSource<Any?>()
        FlutterFirebasePlugin.cachedThreadPool.execute {
            try {
                source.setResult(registeredPlugins.mapValues { it.value.getPluginConstantsForFirebaseApp(app) })
            } catch (e: Exception) {
                source.setException(e)
            }
        }
        return source.task
    }
}

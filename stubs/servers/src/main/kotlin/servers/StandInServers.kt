// Starts the stand-ins for the game's servers on this machine: the GraphQL server (with the
// feature flags) and the commander, over one World, and prints their addresses and the settings
// that point the app at them.
//   java ... servers.StandInServers [GRAPHQL_PORT [COMMANDER_PORT [WORLD_JSON]]]
// A port of 0 or none is a free one; WORLD_JSON replaces the seed world.json.
package servers

import java.io.File
import java.net.ServerSocket

class StandInServers(graphqlPort: Int = 0, commanderPort: Int = 0, worldFile: String? = null) {

    val world = World(worldFile?.let { File(it).inputStream() } ?: StandInServers::class.java.getResourceAsStream("/servers/world.json")!!)
    val graphql = GraphQLServer(world, Api(world), graphqlPort)
    val commander = Commander(world, if (commanderPort != 0) commanderPort else ServerSocket(0).use { it.localPort })

    /** The app's settings (JVM system properties) that point it at these servers. */
    val settings = linkedMapOf(
        "graphql_url" to "${graphql.url}/graphql",
        "graphql_subscription_url" to "${graphql.url.replace("http:", "ws:")}/graphql",
        "feature_flags_url" to "${graphql.url}/flags",
        "commander_url" to commander.url,
        "google_token_url" to "${graphql.url}/token"
    )

    fun stop() {
        commander.stop()
        graphql.stop()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val servers = StandInServers(args.getOrNull(0)?.toInt() ?: 0, args.getOrNull(1)?.toInt() ?: 0, args.getOrNull(2))
            println("[servers] GraphQL server ${servers.settings["graphql_url"]} (subscriptions ${servers.settings["graphql_subscription_url"]}), flags ${servers.settings["feature_flags_url"]}")
            println("[servers] commander ${servers.commander.url}")
            println("[servers] app settings: " + servers.settings.entries.joinToString(" ") { "-D${it.key}=${it.value}" })
        }
    }
}

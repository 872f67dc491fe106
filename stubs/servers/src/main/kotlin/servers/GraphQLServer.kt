// Stand-in for the game's GraphQL server on this machine: HTTP POST /graphql for queries and
// mutations (JSON, or multipart with file uploads), the WebSocket protocol of Apollo Android 2's
// WebSocketSubscriptionTransport on /graphql (subprotocol graphql-ws), the remote feature flags
// (GET /flags, a JSON array of FeatureConfig entries), the uploaded profile pictures (/images/ID),
// Google's OAuth token endpoint (POST /token: a Google sign-in's code for an access token), the
// recordings of finished plays (/recordings/ID.mpeg) and the tips videos (/videos/NAME.mpeg).
package servers

import com.fasterxml.jackson.databind.ObjectMapper
import graphql.ExecutionResult
import io.netty.bootstrap.ServerBootstrap
import io.netty.buffer.Unpooled
import io.netty.channel.Channel
import io.netty.channel.ChannelFutureListener
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInitializer
import io.netty.channel.SimpleChannelInboundHandler
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.SocketChannel
import io.netty.channel.socket.nio.NioServerSocketChannel
import io.netty.handler.codec.http.DefaultFullHttpResponse
import io.netty.handler.codec.http.FullHttpRequest
import io.netty.handler.codec.http.HttpHeaderNames
import io.netty.handler.codec.http.HttpMethod
import io.netty.handler.codec.http.HttpObjectAggregator
import io.netty.handler.codec.http.HttpResponseStatus
import io.netty.handler.codec.http.HttpServerCodec
import io.netty.handler.codec.http.HttpVersion
import io.netty.handler.codec.http.QueryStringDecoder
import io.netty.handler.codec.http.multipart.Attribute
import io.netty.handler.codec.http.multipart.FileUpload
import io.netty.handler.codec.http.multipart.HttpPostRequestDecoder
import io.netty.handler.codec.http.websocketx.CloseWebSocketFrame
import io.netty.handler.codec.http.websocketx.PingWebSocketFrame
import io.netty.handler.codec.http.websocketx.PongWebSocketFrame
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame
import io.netty.handler.codec.http.websocketx.WebSocketServerHandshaker
import io.netty.handler.codec.http.websocketx.WebSocketServerHandshakerFactory
import java.net.InetSocketAddress
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

@Suppress("UNCHECKED_CAST")
class GraphQLServer(private val world: World, private val api: Api, port: Int) {

    private val json = ObjectMapper()
    private val group = NioEventLoopGroup(2)
    private val channel: Channel = ServerBootstrap().group(group).channel(NioServerSocketChannel::class.java)
        .childHandler(object : ChannelInitializer<SocketChannel>() {
            override fun initChannel(ch: SocketChannel) {
                ch.pipeline().addLast(HttpServerCodec(), HttpObjectAggregator(32 shl 20), Connection())
            }
        }).bind("127.0.0.1", port).sync().channel()
    val port = (channel.localAddress() as InetSocketAddress).port
    val url = "http://127.0.0.1:${this.port}"

    init {
        api.imageBase = url
        world.recordingBase = url
    }

    fun stop() {
        channel.close().sync()
        group.shutdownGracefully()
    }

    /** One client connection: plain HTTP requests, or after an upgrade one graphql-ws session. */
    private inner class Connection : SimpleChannelInboundHandler<Any>() {
        private var handshaker: WebSocketServerHandshaker? = null
        private var viewer: String? = null
        private val subscriptions = HashMap<String, Subscription>()
        private var keepAlive: ScheduledFuture<*>? = null

        override fun channelRead0(ctx: ChannelHandlerContext, message: Any) {
            when (message) {
                is FullHttpRequest -> request(ctx, message)
                is TextWebSocketFrame -> frame(ctx, json.readValue(message.text(), Map::class.java) as Map<String, Any?>)
                is PingWebSocketFrame -> ctx.writeAndFlush(PongWebSocketFrame(message.content().retain()))
                is CloseWebSocketFrame -> handshaker?.close(ctx.channel(), message.retain())
            }
        }

        override fun channelInactive(ctx: ChannelHandlerContext) = synchronized(subscriptions) {
            keepAlive?.cancel(false)
            subscriptions.values.forEach { it.cancel() }
            subscriptions.clear()
        }

        override fun exceptionCaught(ctx: ChannelHandlerContext, cause: Throwable) {
            println("[graphql] connection failed: $cause")
            ctx.close()
        }

        private fun request(ctx: ChannelHandlerContext, req: FullHttpRequest) {
            val viewer = world.viewer(req.headers().get(HttpHeaderNames.AUTHORIZATION)?.removePrefix("Bearer ")?.trim())
            val path = req.uri().substringBefore('?')
            when {
                req.headers().contains(HttpHeaderNames.UPGRADE, "websocket", true) -> {
                    this.viewer = viewer
                    handshaker = WebSocketServerHandshakerFactory("ws://127.0.0.1:$port$path", "graphql-ws", false, 32 shl 20).newHandshaker(req)
                    handshaker?.handshake(ctx.channel(), req) ?: WebSocketServerHandshakerFactory.sendUnsupportedVersionResponse(ctx.channel())
                }
                req.method() == HttpMethod.POST && path == "/graphql" -> {
                    val body = operation(req)
                    val result = api.execute(body["query"] as String, body["variables"] as Map<String, Any?>?, body["operationName"] as String?, viewer)
                    respond(ctx, HttpResponseStatus.OK, "application/json", json.writeValueAsBytes(result.toSpecification()))
                }
                req.method() == HttpMethod.GET && path == "/flags" -> {
                    println("[flags] feature flags requested")
                    respond(ctx, HttpResponseStatus.OK, "application/json", json.writeValueAsBytes(world.table("flags")))
                }
                req.method() == HttpMethod.POST && path == "/token" -> {
                    // Only the code field of the form body is read here; client_id, client_secret,
                    // redirect_uri and grant_type are ignored, unlike Google's token endpoint,
                    // which needs grant_type=authorization_code and valid client credentials and
                    // rejects a request without them.
                    val code = QueryStringDecoder("?" + req.content().toString(Charsets.UTF_8)).parameters()["code"]?.firstOrNull()
                    val token = code?.takeIf { it.isNotBlank() }?.let { world.googleToken(it) }
                    if (token == null) respond(ctx, HttpResponseStatus.BAD_REQUEST, "application/json", json.writeValueAsBytes(mapOf("error" to "invalid_grant")))
                    else respond(ctx, HttpResponseStatus.OK, "application/json", json.writeValueAsBytes(token))
                }
                req.method() == HttpMethod.GET && path.startsWith("/images/") && api.images.containsKey(path.removePrefix("/images/")) ->
                    respond(ctx, HttpResponseStatus.OK, "image/jpeg", api.images[path.removePrefix("/images/")]!!)
                req.method() == HttpMethod.GET && path.startsWith("/recordings/") &&
                    world.find("plays", path.removePrefix("/recordings/").removeSuffix(".mpeg"))?.get("status") == "RESULT_RECEIVED" -> {
                    println("[media] $path")
                    respond(ctx, HttpResponseStatus.OK, "video/mp2t", World.EMPTY_RECORDING)
                }
                req.method() == HttpMethod.GET && (world.settings["renroNiaVideos"] as Map<String, Map<String, Any?>>).values.any { it["url"] == path } -> {
                    println("[media] $path")
                    respond(ctx, HttpResponseStatus.OK, "video/mp2t", World.EMPTY_RECORDING)
                }
                else -> respond(ctx, HttpResponseStatus.NOT_FOUND, "text/plain", "not found".toByteArray())
            }
        }

        /** The operation of a request: its JSON body, or the "operations" part of a multipart upload with the files put in place. */
        private fun operation(req: FullHttpRequest): Map<String, Any?> {
            if (req.headers().get(HttpHeaderNames.CONTENT_TYPE)?.startsWith("multipart/") != true) {
                return json.readValue(req.content().toString(Charsets.UTF_8), Map::class.java) as Map<String, Any?>
            }
            val decoder = HttpPostRequestDecoder(req)
            try {
                val parts = decoder.bodyHttpDatas.associateBy { it.name }
                val operation = json.readValue((parts["operations"] as Attribute).value, Map::class.java) as MutableMap<String, Any?>
                val map = json.readValue((parts["map"] as Attribute).value, Map::class.java) as Map<String, List<String>>
                for ((name, paths) in map) {
                    val file = parts[name] as FileUpload
                    val upload = mapOf("name" to file.filename, "contentType" to file.contentType, "size" to file.length())
                    for (path in paths) {
                        val keys = path.split('.')
                        var node: Any? = operation
                        for (key in keys.dropLast(1)) node = if (node is List<*>) node[key.toInt()] else (node as Map<String, Any?>)[key]
                        if (node is MutableList<*>) (node as MutableList<Any?>)[keys.last().toInt()] = upload
                        else (node as MutableMap<String, Any?>)[keys.last()] = upload
                    }
                }
                return operation
            } finally {
                decoder.destroy()
            }
        }

        private fun respond(ctx: ChannelHandlerContext, status: HttpResponseStatus, type: String, body: ByteArray) {
            val response = DefaultFullHttpResponse(HttpVersion.HTTP_1_1, status, Unpooled.wrappedBuffer(body))
            response.headers().set(HttpHeaderNames.CONTENT_TYPE, type).setInt(HttpHeaderNames.CONTENT_LENGTH, body.size)
            ctx.writeAndFlush(response).addListener(ChannelFutureListener.CLOSE)
        }

        private fun send(ctx: ChannelHandlerContext, message: Map<String, Any?>) {
            ctx.channel().writeAndFlush(TextWebSocketFrame(json.writeValueAsString(message)))
        }

        /** One graphql-ws message from the client. */
        private fun frame(ctx: ChannelHandlerContext, message: Map<String, Any?>) {
            val id = message["id"] as String?
            when (message["type"]) {
                "connection_init" -> {
                    send(ctx, mapOf("type" to "connection_ack"))
                    keepAlive = ctx.executor().scheduleAtFixedRate({ send(ctx, mapOf("type" to "ka")) }, 0, 10, TimeUnit.SECONDS)
                }
                "start" -> start(ctx, id!!, message["payload"] as Map<String, Any?>)
                "stop" -> {
                    synchronized(subscriptions) { subscriptions.remove(id) }?.cancel()
                    send(ctx, mapOf("type" to "complete", "id" to id))
                }
                "connection_terminate" -> ctx.close()
            }
        }

        private fun start(ctx: ChannelHandlerContext, id: String, payload: Map<String, Any?>) {
            val result = api.execute(payload["query"] as String, payload["variables"] as Map<String, Any?>?, payload["operationName"] as String?, viewer)
            val events = result.getData<Any>() as? Publisher<ExecutionResult>
            if (events == null) {
                // A query or mutation sent over the socket, or an operation that failed before it started.
                if (result.errors.isNotEmpty() && result.getData<Any>() == null) {
                    send(ctx, mapOf("type" to "error", "id" to id, "payload" to result.toSpecification()["errors"]))
                } else {
                    send(ctx, mapOf("type" to "data", "id" to id, "payload" to result.toSpecification()))
                    send(ctx, mapOf("type" to "complete", "id" to id))
                }
                return
            }
            events.subscribe(object : Subscriber<ExecutionResult> {
                lateinit var subscription: Subscription
                override fun onSubscribe(s: Subscription) {
                    subscription = s
                    synchronized(subscriptions) { subscriptions.put(id, s) }?.cancel()
                    s.request(1)
                }
                override fun onNext(event: ExecutionResult) {
                    send(ctx, mapOf("type" to "data", "id" to id, "payload" to event.toSpecification()))
                    subscription.request(1)
                }
                override fun onError(t: Throwable) = send(ctx, mapOf("type" to "error", "id" to id, "payload" to mapOf("message" to t.message)))
                override fun onComplete() = send(ctx, mapOf("type" to "complete", "id" to id))
            })
        }
    }
}

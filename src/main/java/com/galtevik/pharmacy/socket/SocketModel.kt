/*
 * Exposes one injected socket.io Socket as cold Flows. Building the model starts the connection if
 * needed. Each listen function registers listeners for its events when collected, then emits
 * either Gson-decoded payloads or true/false for connection events. Every flow closes the same
 * shared socket when its collector cancels, so ending one collection closes the socket the other
 * flows use.
 */
package com.galtevik.pharmacy.socket

import com.galtevik.pharmacy.data.remote.response_models.SurveyResponse
import com.galtevik.pharmacy.domain.model.Message
import com.google.gson.Gson
import io.socket.client.Socket
import io.socket.emitter.Emitter
import io.socket.engineio.client.EngineIOException
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber

class SocketModel @Inject constructor(private val socket: Socket, private val gson: Gson) {

    init {
        // Connecting starts at construction, so a connect event that fires before
        // listenToConnection registers its listeners is not emitted by that flow.
        if (!socket.connected()) socket.connect()
    }

    fun listenToMessages(): Flow<Message> = callbackFlow {
        val listener = Emitter.Listener {
            Timber.v("message : %s", it.firstOrNull())
            // Only the first event argument is decoded, by parsing its toString() form as Message
            // JSON.
            val message: Message = gson.fromJson(it.firstOrNull().toString(), Message::class.java)
            // trySend does not suspend the socket callback. If the buffer is full or the flow is
            // closed, the value is dropped.
            trySend(message)
        }
        socket.on("newMessage", listener)
        // Keeps the flow open until the collector cancels, then closes the socket.
        awaitClose { socket.close() }
    }

    fun listenToClose(): Flow<SurveyResponse> = callbackFlow {
        val listener = Emitter.Listener {
            val message: SurveyResponse =
                gson.fromJson(it.firstOrNull().toString(), SurveyResponse::class.java)
            trySend(message)
        }
        socket.on("chatClosed", listener)
        awaitClose { socket.close() }
    }

    fun listenToConnection(): Flow<Boolean> = callbackFlow {
        val connectErrorListener = Emitter.Listener {
            // The argument is logged only when it is an EngineIOException. Otherwise null is
            // passed to Timber.
            Timber.e(it.firstOrNull() as? EngineIOException)
            trySend(false)
        }
        val connectListener = Emitter.Listener {
            Timber.v("connected")
            Timber.v("socket id :%s", socket.id())
            trySend(true)
        }
        val disconnectListener = Emitter.Listener {
            Timber.v("disconnect")
            trySend(false)
        }

        Timber.v("socket id :%s", socket.id())
        // No initial value is emitted, so a collector sees nothing until the next connect,
        // connect-error or disconnect event.
        socket.run {
            on(Socket.EVENT_CONNECT_ERROR, connectErrorListener)
            on(Socket.EVENT_CONNECT, connectListener)
            on(Socket.EVENT_DISCONNECT, disconnectListener)
        }
        awaitClose { socket.close() }
    }

}

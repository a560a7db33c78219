// Stand-in for the pharmacy's chat server: the chat REST API under /chat/api/ (a chat token per
// customer, the customer's open chat with its messages, sending, closing with the survey, the
// survey's answers) and the chat socket, a Socket.IO server (netty-socketio) on its own port that
// takes the chat token as its auth and delivers "newMessage" and "chatClosed" to the customer.
// The agents' side, whose console is not part of the app, is the methods agentSends/agentCloses.
package stubs.server;

import com.corundumstudio.socketio.AuthTokenResult;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.namespace.Namespace;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ChatRoutes {
    private record Customer(String name, String phone, boolean guest) {}

    /** One conversation of a customer (by phone); a customer has at most one open chat. */
    private static final class Chat {
        final String id, phone;
        final List<Map<String, Object>> messages = new ArrayList<>();
        boolean open = true;
        JsonArray answers;
        Chat(String id, String phone) { this.id = id; this.phone = phone; }
    }

    private final State state;
    private final JsonArray survey;
    private final Map<String, Customer> tokens = new HashMap<>();
    private final Map<String, Chat> chats = new LinkedHashMap<>();
    private final SocketIOServer io;
    private final int socketPort;

    private ChatRoutes(State state) throws IOException {
        this.state = state;
        survey = Json.arr(state.data, "chat_survey");
        int port = Integer.getInteger("stub.socketPort", 0);
        if (port == 0) try (ServerSocket free = new ServerSocket(0)) { port = free.getLocalPort(); }
        socketPort = port;
        Configuration cfg = new Configuration();
        cfg.setHostname(System.getProperty("stub.host", "127.0.0.1"));
        cfg.setPort(port);
        io = new SocketIOServer(cfg);
        // The app's socket sends {"token": chat token} as its auth; the customer's sockets join a room of their phone.
        io.getNamespace(Namespace.DEFAULT_NAME).addAuthTokenListener((auth, client) -> {
            Customer c;
            synchronized (state) { c = auth instanceof Map<?, ?> m ? tokens.get(String.valueOf(m.get("token"))) : null; }
            if (c == null) return new AuthTokenResult(false, Map.of("message", "Invalid chat token"));
            client.joinRoom(c.phone());
            State.log("chat socket connected for " + c.phone());
            return AuthTokenResult.AuthTokenResultSuccess;
        });
        io.start();
        State.log("chat socket listening on http://127.0.0.1:" + port);
    }

    public static ChatRoutes register(Router r, State s) {
        ChatRoutes c;
        try { c = new ChatRoutes(s); } catch (IOException e) { throw new java.io.UncheckedIOException(e); }
        c.routes(r);
        return c;
    }

    public int socketPort() { return socketPort; }

    public void stop() { io.stop(); }

    private void routes(Router r) {
        // ChatApi.getToken(phone, name, isGuest) -> ResponseAuth with "accessToken"
        r.add("POST", Router.CHAT + "auth/token", req -> {
            String phone = req.required("phone"), name = req.required("name"), token = state.newToken();
            tokens.put(token, new Customer(name, phone, Boolean.parseBoolean(req.param("isGuest"))));
            return Json.obj("accessToken", token, "message", "Chat token issued");
        });

        // ChatApi.lastChat -> LastMessagesResponse: the open chat (a new one when there is none)
        r.add("GET", Router.CHAT + "contact/chat/open", req -> {
            Customer c = customer(req);
            Chat chat = openChat(c.phone());
            if (chat == null) {
                chat = new Chat("c" + state.newId(), c.phone());
                chats.put(chat.id, chat);
            }
            return Json.obj("_id", chat.id, "messages", chat.messages);
        });

        // ChatApi.sendMessage(type, body, file): stored in the open chat and echoed on the socket
        r.add("POST", Router.CHAT + "message/send", req -> {
            Chat chat = requireOpen(customer(req));
            String type = req.required("type"), body = req.param("body");
            if (!req.files().isEmpty()) {
                Req.Part f = req.files().get(0);
                String name = chat.id + "-" + state.newId() + "-" + f.fileName();
                state.files.put(name, new State.StoredFile(f.contentType(), f.bytes()));
                body = req.base() + "/files/" + name;
            } else if (body == null || body.isBlank()) throw ApiError.invalid("body", "The body field is required.");
            return Json.obj("message", "sent", "data", post(chat, type, body, true));
        });

        // ChatApi.closeChat -> SurveyResponse; 404 when no chat is open
        r.add("POST", Router.CHAT + "contact/close", req -> {
            Chat chat = requireOpen(customer(req));
            chat.open = false;
            return Json.obj("questions", survey, "chatId", chat.id);
        });

        // ChatApi.submitSurvey(answers, chatId): [{answer, questionId}] for a closed chat, once
        r.add("POST", Router.CHAT + "survey/complete", req -> {
            Customer c = customer(req);
            Chat chat = chats.get(req.required("chatId"));
            if (chat == null || !chat.phone.equals(c.phone())) throw ApiError.notFound("Chat");
            if (chat.open) throw new ApiError(422, "The chat is still open.");
            if (chat.answers != null) throw new ApiError(422, "The survey was already completed.");
            JsonElement body = JsonParser.parseString(new String(req.body(), StandardCharsets.UTF_8));
            if (!body.isJsonArray()) throw new ApiError(422, "The answers must be a list.");
            Set<String> ids = new java.util.HashSet<>();
            for (JsonElement q : survey) ids.add(q.getAsJsonObject().get("_id").getAsString());
            for (JsonElement a : body.getAsJsonArray())
                if (!ids.contains(Json.s(a.getAsJsonObject(), "questionId"))) throw ApiError.invalid("questionId", "Unknown question.");
            chat.answers = body.getAsJsonArray();
            State.log("survey of chat " + chat.id + ": " + chat.answers);
            return Json.obj("message", "Thank you for your feedback");
        });
    }

    // ---- the agents' side ----

    /** The id of the customer's open chat, or null. */
    public String openChatId(String phone) {
        synchronized (state) { Chat c = openChat(phone); return c == null ? null : c.id; }
    }

    /** Whether the customer has a socket connected (an agent sees them online). */
    public boolean connected(String phone) { return !io.getRoomOperations(phone).getClients().isEmpty(); }

    /** The survey answers given for a chat, or null before they are sent. */
    public JsonArray surveyOf(String chatId) {
        synchronized (state) { Chat c = chats.get(chatId); return c == null ? null : c.answers; }
    }

    /** An agent's message (type text or image) in an open chat, delivered to the customer's socket. */
    public void agentSends(String chatId, String type, String body) {
        synchronized (state) {
            Chat chat = chats.get(chatId);
            if (chat == null || !chat.open) throw ApiError.notFound("Open chat");
            post(chat, type, body, false);
        }
    }

    /** An agent closes the chat: the customer's socket gets "chatClosed" with the survey. */
    public void agentCloses(String chatId) {
        synchronized (state) {
            Chat chat = chats.get(chatId);
            if (chat == null || !chat.open) throw ApiError.notFound("Open chat");
            chat.open = false;
            io.getRoomOperations(chat.phone).sendEvent("chatClosed",
                    Map.of("questions", Json.GSON.fromJson(survey, List.class), "chatId", chat.id));
        }
    }

    // ---- helpers ----

    /** The customer of the chat token in the "accessToken: Bearer x" header; 401 without one. */
    private Customer customer(Req req) {
        String h = req.header("accessToken");
        Customer c = h == null ? null : tokens.get(h.replaceFirst("(?i)^Bearer\\s*", ""));
        if (c == null) throw ApiError.unauthenticated();
        return c;
    }

    private Chat openChat(String phone) {
        for (Chat c : chats.values()) if (c.open && c.phone.equals(phone)) return c;
        return null;
    }

    private Chat requireOpen(Customer c) {
        Chat chat = openChat(c.phone());
        if (chat == null) throw ApiError.notFound("Open chat");
        return chat;
    }

    /** Stores a message (the app's Message) and emits it as "newMessage" to the customer's sockets. */
    private Map<String, Object> post(Chat chat, String type, String body, boolean fromCustomer) {
        Map<String, Object> m = new LinkedHashMap<>();
        String id = "m" + state.newId();
        m.put("_id", id);
        m.put("messageId", id);
        m.put("type", type);
        m.put("body", body);
        m.put("fromMe", fromCustomer);
        m.put("createdAt", Instant.now().toString());
        m.put("time", System.currentTimeMillis());
        chat.messages.add(m);
        io.getRoomOperations(chat.phone).sendEvent("newMessage", m);
        return m;
    }
}

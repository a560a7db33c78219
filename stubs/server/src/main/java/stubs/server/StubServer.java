// Stand-in for the pharmacy's API server (the real servers can't be had): a JDK HttpServer serving
// the REST API under /api/v1/ and the chat REST API under /chat/api/ from in-memory state seeded
// from data.json, and the chat socket on a port of its own (ChatRoutes).
// Run: java -jar target/stub-server-1.0.jar [port] (default 8089).
package stubs.server;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public final class StubServer {
    private final HttpServer http;
    private final ExecutorService pool;
    public final State state;
    public final Router router = new Router();
    public final ChatRoutes chat;

    private StubServer(HttpServer http, State state) {
        this.http = http;
        this.state = state;
        this.pool = Executors.newFixedThreadPool(8);
        AuthRoutes.register(router, state);
        AccountRoutes.register(router, state);
        CompanyRoutes.register(router, state);
        HomeRoutes.register(router, state);
        CartRoutes.register(router, state);
        ProductRoutes.register(router, state);
        InsuranceRoutes.register(router, state);
        ProfileRoutes.register(router, state);
        AddressRoutes.register(router, state);
        ProductListRoutes.register(router, state);
        BrowseRoutes.register(router, state);
        OrderRoutes.register(router, state);
        TicketRoutes.register(router, state);
        chat = ChatRoutes.register(router, state);
        router.add("GET", "/files/{name}", req -> file(req.param("name")));
        http.createContext("/", this::handle);
        http.setExecutor(pool);
    }

    /** Starts on the port (0 = any free port) with fresh state from data.json. */
    public static StubServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        StubServer s = new StubServer(HttpServer.create(new InetSocketAddress(System.getProperty("stub.host", "127.0.0.1"), port), 0), State.load());
        s.http.start();
        State.log("stub server listening on http://127.0.0.1:" + s.port() + Router.API);
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        chat.stop();
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stub.port", "8089"));
        StubServer s = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        long t0 = System.nanoTime();
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Req req = new Req(ex, state);
            Object body;
            synchronized (state) { body = router.dispatch(req); }
            if (body instanceof Router.Reply r) {
                status = r.status();
                body = r.body();
                if (status == 302) ex.getResponseHeaders().set("Location", (String) body); // a redirect's body is its address
            }
            if (body instanceof State.StoredFile f) {
                type = f.contentType();
                out = f.bytes();
            } else {
                JsonElement tree = Json.render(Json.tree(body), req.lang(), req.base());
                out = Json.GSON.toJson(tree).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = e.status;
            out = error(e.getMessage(), e.errors);
        } catch (Exception e) {
            status = 500;
            e.printStackTrace();
            out = error("Server error: " + e, null);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        State.log(String.format("%s %s -> %d (%d ms)", ex.getRequestMethod(), ex.getRequestURI(), status,
                (System.nanoTime() - t0) / 1_000_000));
    }

    private static byte[] error(String message, Object errors) {
        return Json.GSON.toJson(Json.obj("message", message, "errors", errors)).getBytes(StandardCharsets.UTF_8);
    }

    /** An uploaded file, or for a seeded image name a generated picture (colours from the name). */
    private Object file(String name) throws IOException {
        State.StoredFile f = state.files.get(name);
        if (f != null) return f;
        int h = name.hashCode();
        BufferedImage img = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setPaint(new GradientPaint(0, 0, Color.getHSBColor((h & 0xff) / 255f, 0.45f, 0.95f),
                320, 240, Color.getHSBColor(((h >> 8) & 0xff) / 255f, 0.6f, 0.75f)));
        g.fillRect(0, 0, 320, 240);
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bytes);
        return new State.StoredFile("image/png", bytes.toByteArray());
    }
}

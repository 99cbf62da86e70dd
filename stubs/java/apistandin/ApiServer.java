/*
 * Stand-in for the web APIs the app calls (REST Countries, the currency API, the subway API, Foursquare venues,
 * Mapbox directions, the weather API): none can be reached from here. One small HTTP server on this machine that
 * computes its answers from the data files in stubs/data. The app's clients keep their own base URLs as defaults;
 * the system property api.base.url points them here.
 *
 * Start it as the README says.
 */
package apistandin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ApiServer {
    /** The system property that the app's clients read for their base URL. */
    public static final String BASE_URL_PROPERTY = "api.base.url";

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;

    private ApiServer(HttpServer server) {
        this.server = server;
    }

    /** Starts the stand-in on 127.0.0.1 (port 0: a free one). */
    public static ApiServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // one line per API: the path prefix it answers and its handler
        server.createContext("/", exchange -> send(exchange, 404, error("no such API: " + exchange.getRequestURI())));
        route(server, new CountriesApi(), "/v2/all");
        route(server, new CurrencyApi(), "/v6/");
        route(server, new SubwayApi(), "/get_data_t", "/subway/images/");
        route(server, new VenuesApi(), "/v2/venues/search", "/search");
        route(server, new DirectionsApi(), "/directions/v5/");
        route(server, new WeatherApi(), "/data/2.5/");
        server.start();
        return new ApiServer(server);
    }

    /** Serves the handler (errors turned into 500 answers) at each of the path prefixes. */
    private static void route(HttpServer server, HttpHandler handler, String... paths) {
        for (String path : paths) server.createContext(path, safe(handler));
    }

    /** http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ApiServer api = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("API stand-in on " + api.baseUrl() + " (run the app with -D" + BASE_URL_PROPERTY + "=" + api.baseUrl() + ")");
    }

    // ---- helpers for the API handlers ----

    /** A data file of stubs/data, read as JSON into the given type. */
    static <T> T data(String name, Class<T> type) {
        File file = new File(dataDir(), name);
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, type);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file, e);
        }
    }

    static File dataDir() {
        String dir = System.getProperty("api.standin.data");
        if (dir != null) return new File(dir);
        // from the project's root (mvn, README) or from a folder below it
        File here = new File("stubs/data");
        return here.isDirectory() ? here : new File("../stubs/data");
    }

    /** The query parameters of a request, decoded. */
    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    static Map<String, Object> error(String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("message", message);
        return body;
    }

    /** Sends the body as JSON with the given status. */
    static void send(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Sends raw bytes (an image) with the given content type. */
    static void sendBytes(HttpExchange exchange, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A handler that turns an uncaught error into a 500 answer instead of a dropped connection. */
    static HttpHandler safe(HttpHandler handler) {
        return exchange -> {
            try {
                handler.handle(exchange);
            } catch (RuntimeException e) {
                send(exchange, 500, error(String.valueOf(e)));
            }
        };
    }
}

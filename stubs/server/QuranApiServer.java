// Stand-in for the Quran API server and the recitation host (neither can be had here): a small
// HTTP server on this machine's loopback that answers the app's QuranApi requests and the
// recitation URLs from the data files it ships (stubs/server/data, on the class path as
// server/data): every surah, the translations of a few surahs in a few languages, placeholder
// recitation durations and one short silent recording served for every surah and reciter.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class QuranApiServer {
    /** The setting the app reads its API base URL from (BuildConfig.API_BASE_URL). */
    public static final String URL_PROPERTY = "quran.api.url";

    private static final Pattern TRANSLATION = Pattern.compile("/translation/sura/([a-z_\\-]+)/(\\d{1,3})");
    private static final Pattern AUDIO = Pattern.compile("/audio/([a-z_\\-]+)/(\\d{3})\\.mp3");
    private static final Set<String> RECITERS = Set.of("abdul_basit_murattal", "abdul_muhsin_alqasim",
            "abdulbaset_mujawwad", "abdurrahmaan_as-sudays", "abdurrashid_sufi", "nasser_bin_ali_alqatami");

    private QuranApiServer() {
    }

    /** Starts a server on a free loopback port (or the given one) and returns its base URL, ending in '/'. */
    public static String start(int port) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpServer server = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        server.createContext("/", QuranApiServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "quran-api-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        String host = loopback.getHostAddress().contains(":") ? "[" + loopback.getHostAddress() + "]" : loopback.getHostAddress();
        return "http://" + host + ":" + server.getAddress().getPort() + "/";
    }

    /** Starts a server and points quran.api.url at it, unless that setting is already given. */
    public static synchronized String startIfUnset() throws IOException {
        String url = System.getProperty(URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            url = start(0);
            System.setProperty(URL_PROPERTY, url);
        }
        return url;
    }

    /** Runs the server on its own: an optional port as the argument; prints the base URL. */
    public static void main(String[] args) throws Exception {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
        Thread.currentThread().join();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Matcher translation = TRANSLATION.matcher(path);
            Matcher audio = AUDIO.matcher(path);
            if (path.equals("/surah")) {
                send(exchange, "surahs.json", "application/json; charset=utf-8");
            } else if (path.equals("/durations")) {
                send(exchange, "durations.json", "application/json; charset=utf-8");
            } else if (translation.matches()) {
                send(exchange, "translation/" + translation.group(1) + "/" + Integer.parseInt(translation.group(2)) + ".json",
                        "application/json; charset=utf-8");
            } else if (audio.matches() && RECITERS.contains(audio.group(1))
                    && Integer.parseInt(audio.group(2)) >= 1 && Integer.parseInt(audio.group(2)) <= 114) {
                send(exchange, "audio/placeholder.mp3", "audio/mpeg");
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, String file, String type) throws IOException {
        byte[] body;
        try (InputStream in = QuranApiServer.class.getResourceAsStream("/server/data/" + file)) {
            if (in == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            body = in.readAllBytes();
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(200, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}

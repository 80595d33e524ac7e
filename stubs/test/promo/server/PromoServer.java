// Stand-in for the promo server, test side only: a small HTTP server on localhost. A POST to /promo
// gets the encoded {code, message, link} built from the items it was given; a GET gets a file from
// its folder (ad icons).
package promo.server;

import app.promo.Constants;
import com.sun.net.httpserver.*;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Base64;
import org.json.*;

public class PromoServer implements HttpHandler {
    public final JSONArray items = new JSONArray();
    public final String key;
    public final File folder;
    public final HttpServer server;
    public final String url;

    public PromoServer(String key, File folder) throws Exception {
        this.key = key;
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this);
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void addItem(String packageName, String iconUrl, String summary, String action) throws Exception {
        items.put(new JSONObject().put(Constants.packageName, packageName).put(Constants.iconUrl, iconUrl)
                .put(Constants.summary, summary).put(Constants.action, action));
    }

    @Override
    public void handle(HttpExchange exchange) {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body;
            if (path.equals("/promo")) {
                JSONObject response = new JSONObject().put(Constants.code, 0).put(Constants.link, items.toString());
                if (!("&" + exchange.getRequestURI().getRawQuery()).contains("&" + Constants.sessionKey + "=")) {
                    response.put(Constants.code, 1).put(Constants.message, "no session");
                } else if (items.length() == 0) {
                    response.put(Constants.code, 2).put(Constants.message, "no ads");
                }
                // The body's encoding: the text XORed with the key's bytes, then Base64.
                body = response.toString().getBytes();
                for (int i = 0; i < body.length; i++) {
                    body[i] ^= key.getBytes()[i % key.length()];
                }
                body = Base64.getEncoder().encode(body);
            } else {
                body = Files.readAllBytes(new File(folder, path).toPath());
            }
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        } catch (Exception e) {
            try {
                exchange.sendResponseHeaders(404, -1);
            } catch (Exception ignored) {
            }
        }
        exchange.close();
    }

    public void stop() {
        server.stop(0);
    }
}

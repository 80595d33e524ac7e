// Stand-in for the promo server, test side only: a small HTTP server on localhost. A POST gets the
// encoded response {code, message, link} built from the items it was given; a GET gets a file from
// its folder (ad icons).
package promo.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Base64;

import app.promo.Constants;

public class PromoServer implements HttpHandler {

    public final HttpServer server;
    public final String key;
    public final File folder;
    public final JSONArray items = new JSONArray();
    public final String url;

    public PromoServer(String key, File folder) throws IOException {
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
    public void handle(HttpExchange exchange) throws IOException {
        byte[] body;
        try {
            if (exchange.getRequestMethod().equals("POST") && exchange.getRequestURI().getPath().equals("/promo")) {
                String query = "&" + exchange.getRequestURI().getRawQuery();
                JSONObject response = new JSONObject();
                if (!query.contains("&" + Constants.sessionKey + "=")) {
                    response.put(Constants.code, 1).put(Constants.message, "no session");
                } else if (items.length() == 0) {
                    response.put(Constants.code, 2).put(Constants.message, "no ads");
                } else {
                    response.put(Constants.code, 0).put(Constants.message, "ok").put(Constants.link, items.toString());
                }
                body = encode(response.toString().getBytes());
            } else {
                body = Files.readAllBytes(new File(folder, exchange.getRequestURI().getPath()).toPath());
            }
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        } catch (Exception e) {
            exchange.sendResponseHeaders(404, -1);
        }
        exchange.close();
    }

    public byte[] encode(byte[] data) {
        byte[] keyBytes = key.getBytes();
        for (int i = 0; i < data.length; i++) {
            data[i] ^= keyBytes[i % keyBytes.length];
        }
        return Base64.getEncoder().encode(data);
    }

    public void stop() {
        server.stop(0);
    }
}

package gameserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the game server, which can't be had here. Answers a form posted to /gs with
 * method=client.gs.queryGameSimpleInfo and pkgNames=["..."] from a catalog file of games:
 * rtnCode 0 and the games found, an empty data list when none is, and rtnCode 1 for any other
 * method. It binds to this machine only.
 *
 * Alone: java -cp fastjson.jar stubs/test/java/gameserver/GameServer.java PORT [CATALOG]
 */
public final class GameServer {
    public static final String PATH = "/gs";
    private static final String METHOD = "client.gs.queryGameSimpleInfo";

    private final HttpServer server;
    private final JSONArray catalog;

    private GameServer(int port, Path catalogFile) throws IOException {
        catalog = JSON.parseArray(new String(Files.readAllBytes(catalogFile), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, this::handle);
        server.start();
    }

    /**
     * Starts the server; port 0 takes a free one.
     */
    public static GameServer start(int port, Path catalogFile) throws IOException {
        return new GameServer(port, catalogFile);
    }

    public String getUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) {
                form.put(URLDecoder.decode(keyValue[0], "UTF-8"), URLDecoder.decode(keyValue[1], "UTF-8"));
            }
        }
        JSONObject rsp = new JSONObject();
        if (METHOD.equals(form.get("method"))) {
            List<String> wanted = JSON.parseArray(form.get("pkgNames"), String.class);
            JSONArray data = new JSONArray();
            for (Object game : catalog) {
                if (wanted != null && wanted.contains(((JSONObject) game).getString("pkgName"))) {
                    data.add(game);
                }
            }
            rsp.put("rtnCode", 0);
            rsp.put("data", data);
        } else {
            rsp.put("rtnCode", 1);
            rsp.put("rtnDesc", "unknown method: " + form.get("method"));
        }
        byte[] answer = rsp.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    public static void main(String[] args) throws IOException {
        GameServer server = start(Integer.parseInt(args[0]), Paths.get(args.length > 1 ? args[1] : "stubs/games.json"));
        System.out.println("game server stand-in at " + server.getUrl());
    }
}

// Stand-in for the app's PHP backend, which can't be had here: keeps users, favourites and tokens from its calls,
// and serves the rest from data.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;
import java.net.*;
import java.nio.file.*;
import java.util.*;

public class Backend {
    final Map<String, Map<String, String>> users = new HashMap<>();
    final Map<String, String> passwords = new HashMap<>();
    final Map<String, Set<String>> favourites = new HashMap<>();
    final List<String> tokens = new ArrayList<>();
    final HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    public final String url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    final Map<String, List<Map<String, String>>> data = new Gson().fromJson(Files.readString(
            Paths.get("stubs/server/backend/data.json")).replace("BASE/", url), new TypeToken<Map<String, List<Map<String, String>>>>() {}.getType());

    public Backend() throws Exception {
        http.createContext("/", exchange -> {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes()).split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) form.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
            }
            String page = exchange.getRequestURI().getPath().substring(1);
            byte[] body = page.equals("frame.png") ? Files.readAllBytes(Paths.get("src/main/res/drawable/icon_back.png"))
                    : new Gson().toJson(answer(page, form)).getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        http.start();
    }

    Object answer(String page, Map<String, String> form) {
        String mail = form.get("mail"), frame = form.get("frame_id");
        Set<String> favourite = favourites.computeIfAbsent(form.get("user_id"), k -> new HashSet<>());
        switch (page) {
            case "users.php":
                if (form.remove("flag").equals("5"))
                    return Map.of("user", form.get("password").equals(passwords.get(mail)) ? List.of(users.get(mail)) : List.of());
                if (users.containsKey(mail)) return "exists";
                passwords.put(mail, form.remove("password"));
                form.put("id", "" + (users.size() + 1));
                users.put(mail, form);
                break;
            case "category.php":
                return Map.of("category", data.get("category"));
            case "frames.php":
                return Map.of("frames", select("frames", form, "category"));
            case "category_list":
                return Map.of("data", select(page, form, "Main_Category_Id"));
            case "source_list":
                return Map.of("data", select(page, form, "Main_Category_Id", "Language_Id", "Sub_Category_Id", "Category_Id"));
            case "favourite_fetch.php":
                return Map.of("favourite", data.get("frames").stream().filter(f -> favourite.contains(f.get("id"))).toList());
            case "favourite.php":
                favourite.add(frame);
                break;
            case "unfavourite.php":
                favourite.remove(frame);
                break;
            case "token.php":
                tokens.add(form.get("token"));
                break;
            default:
                return "unknown page";
        }
        return "success";
    }

    List<Map<String, String>> select(String key, Map<String, String> form, String... fields) {
        return data.get(key).stream().filter(item -> Arrays.stream(fields).allMatch(field -> item.get(field).equals(form.get(field)))).toList();
    }
}

// Stand-in for the menu server that com.example.utills.LoadApi reads, which cannot be reached here.
// Run: java stubs/MenuServer.java PORT DATAFILE  (then start the app or tests with
// -Dmenu.api.base=http://127.0.0.1:PORT). It serves GET /api/menu.php?rest_id=ID and
// /api/smenu.php?rest_id=ID&menu_id=ID as one JSON array on one line, built from the data file.
// Data file: tab-separated; the first line of each endpoint (menu, smenu) names its columns. A
// column named like a query parameter selects the rows (their value must equal the query's) and
// is not sent; the other columns are the JSON keys, and an empty cell leaves its key out.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MenuServer {
	static final Map<String, String[]> headers = new HashMap<>();
	static final Map<String, List<String[]>> rows = new HashMap<>();

	public static void main(String[] args) throws IOException {
		for (String line : Files.readAllLines(Paths.get(args[1]), StandardCharsets.UTF_8)) {
			if (line.isBlank() || line.startsWith("#")) {
				continue;
			}
			String[] cells = line.split("\t", -1);
			if (headers.putIfAbsent(cells[0], cells) != null) {
				rows.computeIfAbsent(cells[0], k -> new ArrayList<>()).add(cells);
			}
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/api/", MenuServer::answer);
		server.start();
		System.out.println("menu server on http://127.0.0.1:" + args[0]);
	}

	static void answer(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String endpoint = path.substring("/api/".length()).replace(".php", "");
		Map<String, String> query = new HashMap<>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			String[] kv = pair.split("=", 2);
			query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
					kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
		}
		String[] header = headers.get(endpoint);
		int status = header == null ? 404 : 200;
		StringBuilder json = new StringBuilder("[");
		for (String[] row : header == null ? List.<String[]>of() : rows.getOrDefault(endpoint, List.of())) {
			if (!matches(header, row, query)) {
				continue;
			}
			json.append(json.length() > 1 ? ",{" : "{");
			boolean first = true;
			for (int i = 1; i < header.length; i++) {
				if (!query.containsKey(header[i]) && !row[i].isEmpty()) {
					json.append(first ? "" : ",").append(quote(header[i])).append(':').append(quote(row[i]));
					first = false;
				}
			}
			json.append('}');
		}
		byte[] body = json.append("]\n").toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	static boolean matches(String[] header, String[] row, Map<String, String> query) {
		for (int i = 1; i < header.length; i++) {
			String wanted = query.get(header[i]);
			if (wanted != null && !wanted.equals(row[i])) {
				return false;
			}
		}
		return true;
	}

	static String quote(String text) {
		return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
	}
}

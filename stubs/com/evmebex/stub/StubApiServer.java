/*
 * Stand-in for the diagnostic centre's API server, which cannot be had here: not the real server.
 * It answers every URL that the app calls under UrlFactory.BASEURL (login.php, api.php,
 * doctor_category.php, doctor_list.php, register.php, gcm_register.php) and serves the report
 * and image files under stubs/files, from its own data file stubs/data.json and what
 * registration adds while it runs. It listens on 127.0.0.1 only and uses the JDK alone.
 *
 * Run on its own from the project's root: java stubs/com/evmebex/stub/StubApiServer.java [port]
 */
package com.evmebex.stub;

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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class StubApiServer {

	/** "email regId" of each push registration that gcm_register.php was told of. */
	public final List<String> pushRegistrations = new CopyOnWriteArrayList<>();

	private final HttpServer server;
	private final Path dir;
	private final List<Object> patients;
	private final List<Object> categories;
	private final List<Object> doctors;

	@SuppressWarnings("unchecked")
	private StubApiServer(Path dir, int port) throws IOException {
		this.dir = dir;
		Map<String, Object> data = (Map<String, Object>) new Json(Files.readString(dir.resolve("data.json"))).value();
		patients = new CopyOnWriteArrayList<>((List<Object>) data.get("patients"));
		categories = (List<Object>) data.get("categories");
		doctors = (List<Object>) data.get("doctors");
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	/** Starts a server on 127.0.0.1 at the port, or at a free one for 0, with dir's data. */
	public static StubApiServer start(Path dir, int port) throws IOException {
		return new StubApiServer(dir, port);
	}

	/** The value for UrlFactory.BASEURL. */
	public String baseUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/api";
	}

	public static void main(String[] args) throws IOException {
		StubApiServer stub = start(Paths.get("stubs"), args.length > 0 ? Integer.parseInt(args[0]) : 0);
		System.out.println("Stub API server at " + stub.baseUrl());
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String name = path.substring(path.lastIndexOf('/') + 1);
		Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
		String files = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
		Object answer;
		switch (name) {
		case "login.php": answer = login(form.get("mobile")); break;
		case "api.php": answer = tests(form.get("user_id")); break;
		case "doctor_category.php": answer = map("count", categories.size(), "data", categories); break;
		case "doctor_list.php": answer = doctors(form); break;
		case "register.php": answer = register(form); break;
		case "gcm_register.php":
			pushRegistrations.add(form.get("email") + " " + form.get("regId"));
			answer = map("success", "true");
			break;
		default:
			Path file = dir.resolve("files").resolve(name);
			boolean found = path.equals("/files/" + name) && Files.isRegularFile(file);
			send(exchange, found ? 200 : 404, found ? Files.readAllBytes(file) : new byte[0]);
			return;
		}
		send(exchange, 200, Json.write(answer, files).getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private Object login(String mobile) {
		Map<String, Object> patient = find(patients, "mobile", mobile);
		if (patient == null) {
			return map("success", "false");
		}
		return map("success", "true", "id", patient.get("id"), "name", patient.get("name"));
	}

	private Object tests(String userId) {
		Map<String, Object> patient = find(patients, "id", userId);
		return patient == null ? map("success", "false", "data", new ArrayList<>())
				: map("success", "true", "data", patient.get("tests"));
	}

	/** Doctors of cat_id, narrowed by city, at least experiance years, and a name holding search. */
	private Object doctors(Map<String, String> form) {
		String city = form.getOrDefault("city", "");
		String experiance = form.getOrDefault("experiance", "");
		String search = form.getOrDefault("search", "").toLowerCase();
		List<Object> found = new ArrayList<>();
		for (Object each : doctors) {
			Map<?, ?> doctor = (Map<?, ?>) each;
			if (doctor.get("cat_id").equals(form.get("cat_id"))
					&& (city.isEmpty() || city.equalsIgnoreCase((String) doctor.get("dr_city")))
					&& (experiance.isEmpty() || Integer.parseInt((String) doctor.get("dr_experiance")) >= Integer.parseInt(experiance))
					&& ((String) doctor.get("dr_name")).toLowerCase().contains(search)) {
				found.add(doctor);
			}
		}
		return map("count", found.size(), "current_page", 1, "total_pages", 1, "data", found);
	}

	private synchronized Object register(Map<String, String> form) {
		String email = form.getOrDefault("email", "");
		String phone = form.getOrDefault("phone", "");
		if (email.isEmpty() || phone.isEmpty()) {
			return map("responce", "failure", "message", "email and phone are needed");
		}
		if (find(patients, "mobile", phone) != null) {
			return map("responce", "failure", "message", "phone already registered");
		}
		long id = 0;
		for (Object patient : patients) {
			id = Math.max(id, ((Number) ((Map<?, ?>) patient).get("id")).longValue());
		}
		id++;
		patients.add(map("id", id, "name", form.getOrDefault("name", ""), "mobile", phone, "email", email,
				"tests", new ArrayList<>()));
		return map("responce", "success", "data", map("id", id, "email", email));
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> find(List<Object> list, String key, String value) {
		for (Object each : list) {
			Map<String, Object> item = (Map<String, Object>) each;
			if (String.valueOf(item.get(key)).equals(value)) {
				return item;
			}
		}
		return null;
	}

	private static Map<String, Object> map(Object... pairs) {
		Map<String, Object> map = new LinkedHashMap<>();
		for (int i = 0; i < pairs.length; i += 2) {
			map.put((String) pairs[i], pairs[i + 1]);
		}
		return map;
	}

	private static Map<String, String> form(String body) {
		Map<String, String> form = new HashMap<>();
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return form;
	}

	/** Just enough JSON for data.json and the answers: objects, arrays, strings, numbers, literals. */
	static final class Json {
		private final String text;
		private int at;

		Json(String text) {
			this.text = text;
		}

		Object value() {
			skipSpace();
			char c = text.charAt(at);
			if (c == '{') {
				Map<String, Object> object = new LinkedHashMap<>();
				at++;
				while (!next('}')) {
					skipSpace();
					String key = (String) value();
					next(':');
					object.put(key, value());
					next(',');
				}
				return object;
			}
			if (c == '[') {
				List<Object> array = new ArrayList<>();
				at++;
				while (!next(']')) {
					array.add(value());
					next(',');
				}
				return array;
			}
			if (c == '"') {
				StringBuilder s = new StringBuilder();
				for (at++; text.charAt(at) != '"'; at++) {
					char ch = text.charAt(at);
					if (ch == '\\') {
						ch = text.charAt(++at);
						if (ch == 'u') {
							ch = (char) Integer.parseInt(text.substring(at + 1, at + 5), 16);
							at += 4;
						} else if (ch == 'n') {
							ch = '\n';
						} else if (ch == 't') {
							ch = '\t';
						}
					}
					s.append(ch);
				}
				at++;
				return s.toString();
			}
			int start = at;
			while (at < text.length() && ",}] \n\r\t".indexOf(text.charAt(at)) < 0) {
				at++;
			}
			String word = text.substring(start, at);
			switch (word) {
			case "true": return Boolean.TRUE;
			case "false": return Boolean.FALSE;
			case "null": return null;
			default: return word.matches("-?\\d+") ? (Object) Long.valueOf(word) : (Object) Double.valueOf(word);
			}
		}

		private boolean next(char c) {
			skipSpace();
			if (at < text.length() && text.charAt(at) == c) {
				at++;
				return true;
			}
			return false;
		}

		private void skipSpace() {
			while (at < text.length() && Character.isWhitespace(text.charAt(at))) {
				at++;
			}
		}

		/** Writes value as JSON; a string that starts with "files/" becomes a URL under files. */
		static String write(Object value, String files) {
			if (value instanceof Map) {
				StringBuilder s = new StringBuilder("{");
				for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
					s.append(s.length() > 1 ? "," : "").append(write(entry.getKey(), files)).append(':')
							.append(write(entry.getValue(), files));
				}
				return s.append('}').toString();
			}
			if (value instanceof List) {
				StringBuilder s = new StringBuilder("[");
				for (Object item : (List<?>) value) {
					s.append(s.length() > 1 ? "," : "").append(write(item, files));
				}
				return s.append(']').toString();
			}
			if (value instanceof String) {
				String text = (String) value;
				if (text.startsWith("files/")) {
					text = files + text;
				}
				StringBuilder s = new StringBuilder("\"");
				for (char c : text.toCharArray()) {
					if (c == '"' || c == '\\') {
						s.append('\\').append(c);
					} else if (c < ' ') {
						s.append(String.format("\\u%04x", (int) c));
					} else {
						s.append(c);
					}
				}
				return s.append('"').toString();
			}
			return String.valueOf(value);
		}
	}
}

/*
 * Stand-in host for the servers the app talks to (its own app server, its promo CDN, the online
 * quiz pages), which cannot be reached here. JDK HttpServers (plain HTTP on the port the app's
 * base URL names, and on 80 for the hosts named by a plain http:// address) and an HttpsServer (port 443, with a self-signed certificate made by keytool)
 * listen on loopback only. A run points the names the code uses at 127.0.0.1 with the JVM's
 * jdk.net.hosts.file setting and trusts the certificate through javax.net.ssl.trustStore.
 *
 * Requests are dispatched by host (the Host header without its port) and path: a handler per
 * "host/path" added with handle(), else a file the data folder names for that address, else 404.
 * Another host is added by naming it in the hosts file (it then also goes into the certificate)
 * and giving it handlers or files.
 */
package brinoria.quizserver;

import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class LoopbackServer {
  /** Where the key and trust stores are made (the trust store is what javax.net.ssl.trustStore names). */
  public static final Path KEY_DIR = Paths.get("target", "quizserver");
  public static final String STORE_PASSWORD = "changeit";

  private final Map<String, HttpHandler> handlers = new ConcurrentHashMap<>();
  private final Map<String, Path> files = new ConcurrentHashMap<>();
  private final List<HttpServer> servers = new ArrayList<>();
  private volatile boolean down;

  /** Answers requests to http(s)://host/path with the handler. */
  public void handle(String host, String path, HttpHandler handler) {
    handlers.put(host + path, handler);
  }

  /** Answers requests to http(s)://host/path with the file's bytes. */
  public void serve(String hostAndPath, Path file) {
    files.put(hostAndPath, file);
  }

  /** Listens with plain HTTP on the loopback port, waiting while another run holds it. */
  public void listenHttp(int port) throws IOException {
    HttpServer server = bind(() -> HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
    start(server);
  }

  /** Listens with HTTPS on the loopback port, with the certificate for every name of the hosts file. */
  public void listenHttps(int port) throws Exception {
    SSLContext ssl = SSLContext.getInstance("TLS");
    KeyStore keys = KeyStore.getInstance("PKCS12");
    try (InputStream in = new FileInputStream(makeKeys().toFile())) {
      keys.load(in, STORE_PASSWORD.toCharArray());
    }
    KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    kmf.init(keys, STORE_PASSWORD.toCharArray());
    ssl.init(kmf.getKeyManagers(), null, null);
    HttpsServer server = bind(() -> HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
    server.setHttpsConfigurator(new HttpsConfigurator(ssl));
    start(server);
  }

  /**
   * While down, the server keeps its ports but drops each connection without an answer, as a
   * crashed server would (the port stays this run's, so no other run's server answers instead).
   */
  public void setDown(boolean down) {
    this.down = down;
  }

  /** Stops listening at once. */
  public void stop() {
    for (HttpServer server : servers) {
      server.stop(0);
    }
    servers.clear();
  }

  private void start(HttpServer server) {
    server.createContext("/", this::dispatch);
    server.start();
    servers.add(server);
  }

  private void dispatch(HttpExchange exchange) throws IOException {
    if (down) {
      exchange.close();
      return;
    }
    try {
      String host = exchange.getRequestHeaders().getFirst("Host");
      host = host == null ? "" : host.replaceFirst(":\\d+$", "");
      String key = host + exchange.getRequestURI().getPath();
      HttpHandler handler = handlers.get(key);
      if (handler != null) {
        handler.handle(exchange);
      } else if (files.containsKey(key) && Files.isRegularFile(files.get(key))) {
        Path file = files.get(key);
        String name = file.getFileName().toString();
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
        reply(exchange, 200, type, Files.readAllBytes(file));
      } else {
        reply(exchange, 404, "text/plain", ("Not found: " + key).getBytes(StandardCharsets.UTF_8));
      }
    } finally {
      exchange.close();
    }
  }

  /** The fields of a form post or of a JSON object body (and of the query string), decoded. */
  public static Map<String, String> form(HttpExchange exchange) throws IOException {
    String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    Map<String, String> fields = new LinkedHashMap<>();
    if (body.trim().startsWith("{")) {
      JsonParser.parseString(body).getAsJsonObject().entrySet().forEach(field -> fields.put(field.getKey(), field.getValue().getAsString()));
      body = "";
    }
    String query = exchange.getRequestURI().getRawQuery();
    String all = query == null ? body : body.isEmpty() ? query : query + "&" + body;
    for (String pair : all.split("&")) {
      if (!pair.isEmpty()) {
        int eq = pair.indexOf('=');
        String name = eq < 0 ? pair : pair.substring(0, eq);
        String value = eq < 0 ? "" : pair.substring(eq + 1);
        fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
      }
    }
    return fields;
  }

  public static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  /** The names of the hosts file that jdk.net.hosts.file names (those this machine answers for). */
  public static Set<String> hostNames() throws IOException {
    Set<String> names = new LinkedHashSet<>();
    String hostsFile = System.getProperty("jdk.net.hosts.file");
    if (hostsFile != null) {
      for (String line : Files.readAllLines(Paths.get(hostsFile))) {
        String[] words = line.replaceFirst("#.*", "").trim().split("\\s+");
        for (int i = 1; i < words.length; i++) {
          names.add(words[i]);
        }
      }
    }
    return names;
  }

  /**
   * Makes (once, or again when the hosts file changed) a self-signed key for the hosts file's names
   * and a trust store holding its certificate; returns the key store.
   */
  public static synchronized Path makeKeys() throws Exception {
    Path keyStore = KEY_DIR.resolve("server.p12");
    Path trustStore = KEY_DIR.resolve("trust.p12");
    Set<String> names = hostNames();
    Path stamp = KEY_DIR.resolve("names.txt");
    String wanted = String.join(",", names);
    if (Files.exists(trustStore) && Files.exists(stamp) && Files.readString(stamp).equals(wanted)) {
      return keyStore;
    }
    Files.createDirectories(KEY_DIR);
    Files.deleteIfExists(keyStore);
    Files.deleteIfExists(trustStore);
    StringBuilder san = new StringBuilder("SAN=ip:127.0.0.1");
    for (String name : names) {
      san.append(",dns:").append(name);
    }
    String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
    Path cert = KEY_DIR.resolve("server.cer");
    run(keytool, "-genkeypair", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-alias", "server",
        "-dname", "CN=quiz server stand-in", "-ext", san.toString(), "-keystore", keyStore.toString(),
        "-storetype", "PKCS12", "-storepass", STORE_PASSWORD);
    run(keytool, "-exportcert", "-alias", "server", "-keystore", keyStore.toString(), "-storepass", STORE_PASSWORD,
        "-file", cert.toString());
    run(keytool, "-importcert", "-noprompt", "-alias", "server", "-file", cert.toString(), "-keystore",
        trustStore.toString(), "-storetype", "PKCS12", "-storepass", STORE_PASSWORD);
    Files.writeString(stamp, wanted);
    return keyStore;
  }

  private static void run(String... command) throws Exception {
    Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
    String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    if (process.waitFor() != 0) {
      throw new IOException(String.join(" ", command) + ": " + output);
    }
  }

  private interface Binder<T> {
    T bind() throws IOException;
  }

  /** Another run on this machine may hold the port for a while: wait for it (up to a minute). */
  private static <T> T bind(Binder<T> binder) throws IOException {
    for (int i = 0; ; i++) {
      try {
        return binder.bind();
      } catch (BindException e) {
        if (i >= 600) {
          throw e;
        }
        try {
          Thread.sleep(100);
        } catch (InterruptedException interrupted) {
          throw e;
        }
      }
    }
  }
}

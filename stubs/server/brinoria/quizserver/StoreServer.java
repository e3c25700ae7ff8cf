/*
 * Stand-in for the PDF store's server (the store library's https://store.example/pdf_store/ and
 * https://www.store.example/pdf_store/), which can't be reached here, on LoopbackServer. It does the
 * work on the products it is given:
 * - api/index.php, action=get_product: a JSON array of the products of the asked campaign and
 *   language_id (and category, unless that is empty), each with product_id, title, dis_amount and
 *   url (the product's page here); another action gets 400.
 * - product.php?id=: the page of one product (title and price).
 * - paytm/pgRedirect_gpay.php, action=payment: opens an order for the product and answers
 *   {"order_id","last_id"}; an unknown product gets 404.
 * - paytm/response_gpay.php: records the STATUS the app reports for ORDERID; an unknown order gets
 *   404. Nothing is paid here: the store takes no money, an order only holds what the app reports.
 */
package brinoria.quizserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StoreServer {
  public static final String[] HOSTS = {"store.example", "www.store.example"};

  private final List<Map<String, String>> products = new ArrayList<>();
  private final Map<String, Map<String, String>> orders = new LinkedHashMap<>();
  private final Gson gson = new Gson();

  /** Each product: campaign, category, language_id, title, dis_amount; its product_id is its place (from 1). */
  public StoreServer(List<Map<String, String>> given) {
    for (Map<String, String> product : given) {
      Map<String, String> kept = new LinkedHashMap<>(product);
      kept.put("product_id", String.valueOf(products.size() + 1));
      products.add(kept);
    }
  }

  /** Answers the store's addresses on both of its hosts. */
  public void serveOn(LoopbackServer server) {
    for (String host : HOSTS) {
      server.handle(host, "/pdf_store/api/index.php", this::productList);
      server.handle(host, "/pdf_store/product.php", this::productPage);
      server.handle(host, "/pdf_store/paytm/pgRedirect_gpay.php", this::openOrder);
      server.handle(host, "/pdf_store/paytm/response_gpay.php", this::recordPayment);
    }
  }

  /** The orders so far by order id, each with the form the app sent and the STATUS it reported. */
  public synchronized Map<String, Map<String, String>> orders() {
    return new LinkedHashMap<>(orders);
  }

  private synchronized void productList(HttpExchange exchange) throws IOException {
    Map<String, String> form = LoopbackServer.form(exchange);
    if (!"get_product".equals(form.get("action"))) {
      send(exchange, 400, "text/plain", "unknown action");
      return;
    }
    String category = form.getOrDefault("category", "");
    List<Map<String, Object>> list = new ArrayList<>();
    for (Map<String, String> product : products) {
      if (product.get("campaign").equals(form.get("campaign"))
          && product.get("language_id").equals(form.get("language_id"))
          && (category.isEmpty() || category.equals(product.get("category")))) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("product_id", Integer.parseInt(product.get("product_id")));
        item.put("title", product.get("title"));
        item.put("dis_amount", product.get("dis_amount"));
        item.put("url", "https://" + HOSTS[0] + "/pdf_store/product.php?id=" + product.get("product_id"));
        list.add(item);
      }
    }
    send(exchange, 200, "application/json", gson.toJson(list));
  }

  private synchronized void productPage(HttpExchange exchange) throws IOException {
    Map<String, String> product = product(LoopbackServer.form(exchange).get("id"));
    if (product == null) {
      send(exchange, 404, "text/plain", "no such product");
    } else {
      send(exchange, 200, "text/html", "<html><body><h1>" + product.get("title") + "</h1><p>&#8377; "
          + product.get("dis_amount") + "</p></body></html>");
    }
  }

  private synchronized void openOrder(HttpExchange exchange) throws IOException {
    Map<String, String> form = LoopbackServer.form(exchange);
    if (!"payment".equals(form.get("action")) || product(form.get("productid")) == null) {
      send(exchange, 404, "text/plain", "no such product");
      return;
    }
    String lastId = String.valueOf(orders.size() + 1);
    String orderId = "ORD" + lastId;
    Map<String, String> order = new LinkedHashMap<>(form);
    order.put("STATUS", "PENDING");
    orders.put(orderId, order);
    Map<String, String> answer = new LinkedHashMap<>();
    answer.put("order_id", orderId);
    answer.put("last_id", lastId);
    send(exchange, 200, "application/json", gson.toJson(answer));
  }

  private synchronized void recordPayment(HttpExchange exchange) throws IOException {
    Map<String, String> form = LoopbackServer.form(exchange);
    Map<String, String> order = orders.get(form.get("ORDERID"));
    if (order == null) {
      send(exchange, 404, "text/plain", "no such order");
      return;
    }
    order.putAll(form);
    send(exchange, 200, "application/json", gson.toJson(order));
  }

  private Map<String, String> product(String id) {
    for (Map<String, String> product : products) {
      if (product.get("product_id").equals(id)) {
        return product;
      }
    }
    return null;
  }

  private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
    LoopbackServer.reply(exchange, status, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
  }
}

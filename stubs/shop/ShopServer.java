/*
 * Stand-in for the shop server the app calls (https://www.shop-app.example/api/... and
 * https://shop.example/api/...), which can't be had here: a small HTTP server on 127.0.0.1 that
 * loads its data from the JSON file given at start, answers every call the app makes from it,
 * and changes it on POST. Hosts are ignored; the app's client is pointed at this server.
 */
package shop;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves a fake shop API over HTTP on the loopback interface from one JSON document read at
 * construction, which stays in memory as the only state and is never written back to the file.
 * Each request goes through handle, which merges query and form-body parameters, locks the
 * document, and asks answer to pick a route from the method and the path with its numbers replaced
 * by {id}. Route helpers read or change the document in place and mostly wrap their result in a
 * one-key object; a null result becomes a 404. Call start after construction and stop to shut
 * down.
 */
public class ShopServer {
    /**
     * Items per page in page; the offset parameter counts pages, not items.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Finds the first slash followed by digits: /api/v5/addresses/7/default.json gives 7, while
     * /v5 does not match because a letter follows the slash.
     */
    private static final Pattern ID = Pattern.compile("/(\\d+)");
    /**
     * Every read and change in answer runs while handle holds this object's monitor, so concurrent
     * requests don't interleave their changes.
     */
    private final JSONObject data;
    private final HttpServer server;

    public ShopServer(String dataFile, int port) throws IOException {
        data = JSON.parseObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
        // Port 0 lets the system pick a free port, which port() then reports; a backlog of 0
        // leaves the queue length to the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // One context for "/" sends every path to handle, so unknown routes reach answer's default
        // case.
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        if ("POST".equals(exchange.getRequestMethod())) {
            // Body values are added after the query ones, so a key given in both takes the body's
            // value.
            params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        Object reply;
        synchronized (data) {
            reply = answer(exchange.getRequestMethod(), path, params);
        }
        // Only a null reply gives 404; refused orders and withdrawals still come back as 200 with
        // an error key.
        byte[] body = (reply == null ? "{\"error\":\"not found\"}" : JSON.toJSONString(reply)).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object answer(String method, String path, Map<String, String> p) {
        Matcher m = ID.matcher(path);
        // A path without a number gives 0, which the address POST treats as create.
        int id = m.find() ? Integer.parseInt(m.group(1)) : 0;
        // POST /api/eighth/malls/3/place_order becomes POST /api/eighth/malls/{id}/place_order,
        // with id 3.
        String route = method + " " + path.replaceAll("/\\d+", "/{id}");
        switch (route) {
            case "GET /api/v5/interfaces.json":
                return data.getJSONObject("interfaces");
            case "GET /api/v5/user.json":
                return one("user", data.getJSONObject("user"));
            case "GET /api/v5/addresses.json":
                return one("useraddresses", data.getJSONArray("addresses"));
            case "POST /api/v5/addresses.json":
            case "POST /api/v5/addresses/{id}.json":
                // An unknown non-zero id leaves address null, and the reply becomes 404.
                JSONObject address = id == 0 ? new JSONObject() : find(data.getJSONArray("addresses"), id);
                if (id == 0) {
                    // One past the largest existing id, so 1 for an empty list.
                    address.put("id", nextId(data.getJSONArray("addresses")));
                    // The list is checked before this address is appended, so only the first
                    // address ever added starts as default.
                    address.put("is_default", data.getJSONArray("addresses").isEmpty());
                    data.getJSONArray("addresses").add(address);
                }
                // Only the listed fields sent in the request are written; a new address sent with
                // none of them holds just id and is_default.
                return address == null ? null : one("useraddress", fill(address, p, "name", "mobile", "province", "city", "address"));
            case "POST /api/v5/addresses/{id}/default.json":
                JSONObject chosen = find(data.getJSONArray("addresses"), id);
                if (chosen == null) {
                    return null;
                }
                // Compares by identity, so only the chosen entry gets is_default true and every
                // other address false.
                for (Object each : data.getJSONArray("addresses")) {
                    ((JSONObject) each).put("is_default", each == chosen);
                }
                return one("useraddress", chosen);
            case "GET /api/eighth/malls":
                // Filters on type and currency only where the request gives them, then pages the
                // filtered list.
                return one("malls", page(where(data.getJSONArray("malls"), p, "type", "currency"), p));
            case "GET /api/eighth/malls/{id}.json":
                JSONObject mall = find(data.getJSONArray("malls"), id);
                return mall == null ? null : one("mall", mall);
            case "GET /api/eighth/malls/{id}/express.json":
                JSONObject goods = find(data.getJSONArray("malls"), id);
                if (goods == null) {
                    return null;
                }
                int quantity = Integer.parseInt(p.getOrDefault("quantity", "1"));
                // Base fee plus the extra fee for each item beyond the first: base 10, extra 2,
                // quantity 3 gives 10 + 2 × 2 = 14; quantity 0 or 1 gives 10.
                BigDecimal fee = goods.getBigDecimal("express_fee").add(goods.getBigDecimal("express_fee_extra").multiply(new BigDecimal(Math.max(quantity - 1, 0))));
                return one("express_fee", fee);
            case "POST /api/eighth/malls/{id}/place_order":
                return placeMallOrder(find(data.getJSONArray("malls"), id), p);
            case "GET /api/eighth/commodities":
                return one("commodities", page(data.getJSONArray("commodities"), p));
            case "GET /api/eighth/commodities/{id}/norms":
                // The path id overwrites any commodity_id parameter, so the filter always uses the
                // commodity from the path.
                p.put("commodity_id", String.valueOf(id));
                return one("norms", where(data.getJSONArray("norms"), p, "commodity_id"));
            case "POST /api/eighth/norms/{id}/place_order":
                JSONObject norm = find(data.getJSONArray("norms"), id);
                if (norm == null || p.get("account") == null) {
                    return null;
                }
                JSONObject commodity = find(data.getJSONArray("commodities"), norm.getIntValue("commodity_id"));
                // A norm order adds one to its commodity's sales_volume and records an order of
                // count 1 whose address holds the account.
                commodity.put("sales_volume", commodity.getIntValue("sales_volume") + 1);
                return recordOrder(norm.getString("name"), norm.getString("price"), 1, "account " + p.get("account"));
            case "GET /api/v5/verified.json":
                return one("verified", data.getJSONObject("verified"));
            case "POST /api/v5/verified.json":
                // Created on the first POST and changed in place afterwards; the put below is what
                // stores a new one.
                JSONObject verified = data.getJSONObject("verified") == null ? new JSONObject() : data.getJSONObject("verified");
                data.put("verified", fill(verified, p, "name", "id_card"));
                return one("verified", verified);
            case "POST /api/v5/verified/alipay.json":
                // An alipay account can only be added once a verified record exists.
                if (data.getJSONObject("verified") == null) {
                    return null;
                }
                return one("verified", fill(data.getJSONObject("verified"), p, "alipay_account"));
            case "GET /api/v5/withdrawals/month_total.json":
                return one("month_total", data.getString("month_total"));
            case "POST /api/v5/withdrawals.json":
                // A missing amount defaults to 0, which withdraw refuses as not positive.
                return withdraw(new BigDecimal(p.getOrDefault("amount", "0")));
            default:
                return null;
        }
    }

    /**
     * The count must be from 1 to the stock left, and address_id must name an existing address:
     * with count 100 and order_count 98, left is 2, so 3 is refused while 2 raises order_count to
     * 100.
     */
    private Object placeMallOrder(JSONObject mall, Map<String, String> p) {
        if (mall == null) {
            return null;
        }
        int count = Integer.parseInt(p.getOrDefault("count", "0"));
        int left = mall.getIntValue("count") - mall.getIntValue("order_count");
        JSONObject address = find(data.getJSONArray("addresses"), Integer.parseInt(p.getOrDefault("address_id", "0")));
        if (count < 1 || count > left || address == null) {
            return one("error", "下单失败");
        }
        mall.put("order_count", mall.getIntValue("order_count") + count);
        // The order keeps the address text, not its id.
        return recordOrder(mall.getString("name"), mall.getString("price"), count, address.getString("address"));
    }

    /**
     * Balance and month_total are kept as plain decimal strings: balance 100.50 less 30 leaves
     * 70.50. A zero, negative or too-large amount changes nothing and gets an error reply.
     */
    private Object withdraw(BigDecimal amount) {
        JSONObject user = data.getJSONObject("user");
        BigDecimal balance = user.getBigDecimal("balance");
        if (amount.signum() <= 0 || amount.compareTo(balance) > 0) {
            return one("error", "余额不足");
        }
        user.put("balance", balance.subtract(amount).toPlainString());
        data.put("month_total", new BigDecimal(data.getString("month_total")).add(amount).toPlainString());
        JSONObject withdrawal = new JSONObject();
        withdrawal.put("amount", amount.toPlainString());
        withdrawal.put("status", "审核中");
        return one("withdrawal", withdrawal);
    }

    /**
     * Both order routes end here; the id is one past the largest in orders.
     */
    private Object recordOrder(String name, String price, int count, String address) {
        JSONArray orders = data.getJSONArray("orders");
        JSONObject order = new JSONObject();
        order.put("id", nextId(orders));
        order.put("mall_name", name);
        order.put("mall_price", price);
        order.put("count", count);
        order.put("address", address);
        order.put("status", "待发货");
        orders.add(order);
        return one("order", order);
    }

    /** The items whose given keys equal the request's values, where the request has them. */
    private static JSONArray where(JSONArray list, Map<String, String> p, String... keys) {
        JSONArray found = new JSONArray();
        for (Object each : list) {
            boolean match = true;
            for (String key : keys) {
                // Compares the item's value as a string, so a request value "2" matches a numeric
                // 2; a key absent from the request matches every item.
                match &= p.get(key) == null || p.get(key).equals(((JSONObject) each).getString(key));
            }
            if (match) {
                found.add(each);
            }
        }
        return found;
    }

    private static JSONArray page(JSONArray list, Map<String, String> p) {
        // With offset 2 the loop takes items 20 to 29; an offset past the end gives an empty
        // array.
        int offset = Integer.parseInt(p.getOrDefault("offset", "0"));
        JSONArray page = new JSONArray();
        for (int i = offset * PAGE_SIZE; i < Math.min(list.size(), (offset + 1) * PAGE_SIZE); i++) {
            page.add(list.get(i));
        }
        return page;
    }

    private static JSONObject find(JSONArray list, int id) {
        for (Object each : list) {
            // getIntValue reads a missing id as 0; if ids repeat, the first match wins.
            if (((JSONObject) each).getIntValue("id") == id) {
                return (JSONObject) each;
            }
        }
        return null;
    }

    private static int nextId(JSONArray list) {
        int max = 0;
        for (Object each : list) {
            max = Math.max(max, ((JSONObject) each).getIntValue("id"));
        }
        return max + 1;
    }

    /**
     * Copies only keys present in the request, as strings, leaving other fields as they were;
     * target is changed in place and returned.
     */
    private static JSONObject fill(JSONObject target, Map<String, String> p, String... keys) {
        for (String key : keys) {
            if (p.containsKey(key)) {
                target.put(key, p.get(key));
            }
        }
        return target;
    }

    /**
     * Wraps a result under one key, the shape most replies use.
     */
    private static JSONObject one(String key, Object value) {
        JSONObject reply = new JSONObject();
        reply.put(key, value);
        return reply;
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> params = new HashMap<>();
        if (query == null || query.isEmpty()) {
            return params;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            // Pairs without '=' or with an empty name are dropped, a repeated name keeps its last
            // value, and names and values are URL-decoded as UTF-8, so + becomes a space.
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }
}

// Stand-in for the shop's server, which can't be had here: a small HTTP program on a loopback port
// that serves the endpoints of the app's Retrofit interfaces, computing each answer from the request
// and the in-memory state of Store (seeded from seed.json).
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Start: {@code java -jar shop-server.jar [host:port]} or {@code -Dshop.server=127.0.0.1:18080};
 * tests call {@link #start(int)} (0 picks a free port) and {@link #stop()}.
 */
public final class ShopServer {

    /** One endpoint: reads the request, answers the data part of the response. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** An answer with a non-zero code: {"code": code, "msg": msg}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A data part with the message the app shows for it (the notice of an action). */
    static final class Said {
        final String msg;
        final Object data;

        Said(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    /** A body sent as it is, not wrapped in code/msg/data. */
    static final class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** The routing table: "METHOD /path" (language prefix removed, {name} matches one segment). */
    static final Map<String, Handler> ROUTES = new LinkedHashMap<>();

    /**
     * The other names the app's interfaces give a parameter, each read under the one name the
     * handlers use (copied only where that name is absent).
     */
    static final String[][] ALIASES = {
            {"orderSn", "order_sn"}, {"orderId", "order_sn"}, {"recId", "rec_id"}, {"vId", "virtual_goods_id"},
            {"vid", "virtual_goods_id"}, {"virtualId", "virtual_goods_id"}, {"virtualGoodsId", "virtual_goods_id"},
            {"goodsId", "goods_id"}, {"goodsNumber", "goods_number"}, {"quantity", "goods_number"}, {"skuId", "sku_id"},
            {"shipping_address_id", "address_id"}, {"guestId", "app_device_id"}, {"user", "username"},
            {"pageToken", "after"}, {"cursor", "after"}, {"searchKeyword", "search_keyword"}, {"keyword", "search_keyword"},
            {"cancelReasonInfo", "reason"}, {"refundContent", "reason"}, {"couponCodes", "coupon_code"},
            {"couponStatus", "status"}, {"payCode", "payment_id"}, {"paymentId", "payment_id"}, {"payMethod", "payment_id"},
            {"paymentCode", "payment_id"}, {"payment_code", "payment_id"}, {"phoneNumber", "mobile"}, {"verificationCode", "code"},
            {"pageSize", "limit"}, {"commentId", "comment_id"}, {"review_id", "comment_id"}, {"refundId", "refund_id"},
            {"zipCode", "zipcode"}, {"regionId", "region_id"}, {"regionIds", "region_id"}, {"country_code", "country"},
            {"deliver_country_code", "country"}, {"two_code", "country"}, {"categoryId", "cat_id"}, {"flashSaleId", "flash_sale_id"},
            {"pageId", "page_id"}, {"couponConfigId", "coupon_code"}, {"couponIds", "coupon_code"}, {"activityCode", "coupon_code"},
            {"couponConfigIds", "coupon_code"}, {"catId", "cat_id"}, {"page_size", "limit"}, {"sort_order", "order_by"},
            {"route_sn", "cat_id"},
    };

    /** The parameters the handlers read as lists, which the app's interfaces send as repeated keys. */
    static final java.util.Set<String> LISTS = java.util.Set.of("rec_ids", "sku_ids");

    private static HttpServer server;
    private static java.util.concurrent.ExecutorService workers;

    static void route(String spec, Handler h) {
        ROUTES.put(spec, h);
    }

    static {
        Accounts.register();
        Catalog.register();
        Cart.register();
        Orders.register();
        Payments.register();
        Member.register();
        Campaigns.register();
        Events.register();
        Lists.register();
    }

    /** Starts on 127.0.0.1:port with fresh state from seed.json; returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        return start("127.0.0.1", port);
    }

    public static synchronized int start(String host, int port) throws IOException {
        stop();
        Store.reset();
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext("/", ShopServer::serve);
        workers = Executors.newFixedThreadPool(4);
        server.setExecutor(workers);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            workers.shutdownNow();
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        String address = args.length > 0 ? args[0] : System.getProperty("shop.server", "127.0.0.1:18080");
        int colon = address.lastIndexOf(':');
        int port = start(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)));
        System.out.println("shop server on http://" + address.substring(0, colon) + ":" + port);
    }

    private static void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object answer;
        try {
            Req r = new Req(ex);
            Handler h = find(r);
            if (h == null) {
                status = 404;
                answer = wrap(404, "no endpoint " + r.method + " " + r.path, null);
            } else {
                synchronized (Store.class) {
                    answer = h.handle(r);
                }
                if (answer instanceof Said) {
                    answer = wrap(0, ((Said) answer).msg, ((Said) answer).data);
                } else if (!(answer instanceof Raw)) {
                    answer = wrap(0, "success", answer);
                }
            }
        } catch (Fail f) {
            answer = wrap(f.code, f.getMessage(), null);
        } catch (Exception e) {
            status = 500;
            answer = wrap(500, String.valueOf(e), null);
        }
        Raw raw = answer instanceof Raw ? (Raw) answer
                : new Raw("application/json;charset=UTF-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(status, raw.bytes.length == 0 ? -1 : raw.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(raw.bytes);
        }
    }

    private static Map<String, Object> wrap(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    private static Handler find(Req r) {
        Handler h = ROUTES.get(r.method + " " + r.path);
        if (h != null) return h;
        String[] segs = r.path.split("/");
        for (Map.Entry<String, Handler> e : ROUTES.entrySet()) {
            String[] spec = e.getKey().split(" ", 2);
            if (!spec[0].equals(r.method)) continue;
            String[] want = spec[1].split("/");
            if (want.length != segs.length) continue;
            Map<String, String> vars = new LinkedHashMap<>();
            boolean ok = true;
            for (int i = 0; i < want.length && ok; i++) {
                if (want[i].startsWith("{")) vars.put(want[i].substring(1, want[i].length() - 1), segs[i]);
                else ok = want[i].equals(segs[i]);
            }
            if (ok) {
                r.params.putAll(vars);
                return e.getValue();
            }
        }
        return null;
    }

    /** One request: method, path without the language prefix, and every parameter in one map. */
    static final class Req {
        final String method;
        final String path;
        final String lang;
        final String base;
        /** The request's own path and query, as sent (for "next page" links). */
        final String uri;
        final Map<String, String> params = new LinkedHashMap<>();
        final com.sun.net.httpserver.Headers headers;
        JsonObject json;
        int files;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase();
            headers = ex.getRequestHeaders();
            String host = ex.getRequestHeaders().getFirst("Host");
            base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
            uri = ex.getRequestURI().toString();
            String p = ex.getRequestURI().getRawPath();
            String[] segs = p.split("/");
            // "/{language}/v1/x" -> "/v1/x"; the language segment is kept as lang
            if (segs.length > 2 && segs[2].matches("v\\d+") && segs[1].matches("[a-zA-Z]{2}([-_][a-zA-Z]{2,4})?")) {
                lang = segs[1];
                p = p.substring(lang.length() + 1);
            } else {
                lang = "en";
            }
            path = decode(p);
            parseForm(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(headers.getFirst("Content-Type"));
            if (body.length > 0) {
                String text = new String(body, StandardCharsets.UTF_8);
                if (type.contains("multipart/")) parseMultipart(text, type);
                else if (text.trim().startsWith("{")) {
                    json = JsonParser.parseString(text).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                        JsonElement v = e.getValue();
                        params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                } else parseForm(text);
            }
            for (String[] a : ALIASES) {
                if (str(a[1]) == null && str(a[0]) != null) params.put(a[1], params.get(a[0]));
            }
        }

        private void parseForm(String s) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                String raw = decode(eq < 0 ? pair : pair.substring(0, eq)), k = raw.replaceAll("\\[\\d*]$", ""), v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                // an array ("key[]", or a key the handlers read as a list) is one comma-separated value; any
                // other repeated key gives its first value, as a web server's parameter parsing does
                if (!raw.equals(k) || LISTS.contains(k)) params.merge(k, v, (x, y) -> x.isEmpty() ? y : x + "," + y);
                else params.putIfAbsent(k, v);
            }
        }

        /** Text parts become parameters; file parts are only counted. */
        private void parseMultipart(String text, String type) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!m.find()) continue;
                if (head.contains("filename=")) {
                    files++;
                    continue;
                }
                String value = part.substring(split + 4);
                if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                params.put(m.group(1), value);
            }
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }

        String str(String name) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        String str(String name, String def) {
            String v = str(name);
            return v == null ? def : v;
        }

        /** The first of several names the parameter may go by. */
        String any(String... names) {
            for (String n : names) {
                if (str(n) != null) return str(n);
            }
            return null;
        }

        String need(String... names) {
            String v = any(names);
            if (v == null) throw new Fail(1, names[0] + " is required");
            return v;
        }

        int num(String name, int def) {
            String v = str(name);
            try {
                return v == null ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new Fail(1, name + " is not a number");
            }
        }

        String header(String name) {
            return headers.getFirst(name);
        }

        /** The access token from the query/form ("token", "access_token") or a header. */
        String token() {
            String t = any("token", "access_token");
            if (t == null) t = header("token");
            if (t == null && header("Authorization") != null) t = header("Authorization").replace("Bearer ", "");
            return t;
        }
    }
}

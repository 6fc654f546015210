// Part of the shop server stand-in: the event collectors (/collector/*, the /cr.gif tracking call,
// Snowplow's POST collector path, Sensors' /sa), whose events are stored and counted.
package shopserver;

import shopserver.ShopServer.Raw;
import shopserver.ShopServer.Req;

import java.util.LinkedHashMap;
import java.util.Map;

import static shopserver.ShopServer.route;
import static shopserver.Store.map;

final class Events {

    static void register() {
        for (String kind : new String[]{"register", "api_response", "startup", "login", "push"}) {
            route("POST /collector/" + kind, r -> {
                Map<String, Object> e = store(r, kind, r.str("data"));
                return map("event_id", e.get("event_id"), "count", count(kind));
            });
        }
        // TrackingService reads the answer as a String through gson: the stored event's id, as a JSON string
        route("GET /cr.gif", r -> {
            Object id = store(r, "track", new LinkedHashMap<>(r.params)).get("event_id");
            return new Raw("application/json;charset=UTF-8", ("\"" + id + "\"").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        // Snowplow's tracker posts its events in one payload: each is stored with its base64 parts decoded
        route("POST /com.snowplowanalytics.snowplow/tp2", r -> {
            int n = 0;
            for (com.google.gson.JsonElement el : r.json.getAsJsonArray("data")) {
                Map<String, Object> ev = new LinkedHashMap<>();
                for (Map.Entry<String, com.google.gson.JsonElement> f : el.getAsJsonObject().entrySet()) {
                    String v = f.getValue().getAsString();
                    boolean b64 = f.getKey().equals("ue_px") || f.getKey().equals("cx");
                    ev.put(b64 ? (f.getKey().equals("cx") ? "co" : "ue_pr") : f.getKey(),
                            b64 ? com.google.gson.JsonParser.parseString(new String(java.util.Base64.getUrlDecoder()
                                    .decode(v.replace('+', '-').replace('/', '_')), java.nio.charset.StandardCharsets.UTF_8)) : v);
                }
                store(r, "snowplow", ev);
                n++;
            }
            return map("received", n, "count", count("snowplow"));
        });
        // Sensors' SDK posts a batch as the form field data_list: a JSON array, gzipped and base64-encoded when gzip=1
        route("POST /sa", r -> {
            byte[] raw = r.str("data_list", "[]").getBytes(java.nio.charset.StandardCharsets.UTF_8);
            if ("1".equals(r.str("gzip"))) raw = new java.util.zip.GZIPInputStream(new java.io.ByteArrayInputStream(
                    java.util.Base64.getMimeDecoder().decode(raw))).readAllBytes();
            com.google.gson.JsonArray batch = com.google.gson.JsonParser.parseString(new String(raw, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonArray();
            for (com.google.gson.JsonElement el : batch) store(r, "sensors", el.toString());
            return map("received", batch.size(), "count", count("sensors"));
        });
        // The start-up config (the app's DyHostConfig): each A/B test's group for this user or device
        route("GET /v1/init/config", r -> {
            Store.Account a = Store.login(r.token());
            String who = a != null ? "u" + a.uid : r.str("app_device_id", r.str("device_id", "guest"));
            Map<String, Object> feature = new LinkedHashMap<>();
            for (Map.Entry<String, String[]> t : EXPERIMENTS.entrySet()) {
                String[] groups = t.getValue();
                feature.put(t.getKey(), groups[Math.floorMod((t.getKey() + "|" + who).hashCode(), groups.length)]);
            }
            // No country has locating here (the stand-in serves no location service)
            return map("abtest", map("feature", feature), "serverTime", String.valueOf(System.currentTimeMillis()),
                    "gps_available", java.util.List.of(), "switch", java.util.List.of(map("name", "noLimitCoupon", "active", true)));
        });
        route("POST /v1/event", r -> map("event_id", store(r, r.str("event_type", "event"), r.str("data")).get("event_id")));
        route("GET /events", r -> {
            String type = r.str("type");
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Map<String, Object> e : Store.events) counts.merge((String) e.get("type"), 1, Integer::sum);
            return map("counts", counts, "total", Store.events.size(),
                    "events", Store.events.stream().filter(e -> type == null || type.equals(e.get("type"))).toArray());
        });
    }

    /** The running A/B tests and their groups. */
    static final Map<String, String[]> EXPERIMENTS = new LinkedHashMap<>();

    static {
        for (String key : new String[]{"ab_9332_pay_now", "ab_9520_after_coupon_price", "ab_1005_product_detail",
                "ab_9091_creditcard_fast_payment", "ab_6028_pdvideo", "ab_178_orderUnpaidPopup",
                "ab_9652_new_register_get_card"}) {
            EXPERIMENTS.put(key, new String[]{"a", "b"});
        }
        EXPERIMENTS.put("ab_9972_payment_0_coupon", new String[]{"a", "b", "c"});
    }

    static Map<String, Object> store(Req r, String type, Object data) {
        Store.Account a = Store.login(r.token());
        Map<String, Object> e = map("event_id", Store.id(), "type", type, "uid", a == null ? null : a.uid,
                "time", System.currentTimeMillis(), "data", data);
        Store.events.add(e);
        return e;
    }

    static int count(String type) {
        int n = 0;
        for (Map<String, Object> e : Store.events) n += type.equals(e.get("type")) ? 1 : 0;
        return n;
    }
}

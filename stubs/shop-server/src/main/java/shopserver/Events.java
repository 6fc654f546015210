// Part of the shop server stand-in: the event collectors (/collector/*, the /cr.gif tracking call),
// whose events are stored and counted.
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
        route("POST /v1/event", r -> map("event_id", store(r, r.str("event_type", "event"), r.str("data")).get("event_id")));
        route("GET /events", r -> {
            String type = r.str("type");
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Map<String, Object> e : Store.events) counts.merge((String) e.get("type"), 1, Integer::sum);
            return map("counts", counts, "total", Store.events.size(),
                    "events", Store.events.stream().filter(e -> type == null || type.equals(e.get("type"))).toArray());
        });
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

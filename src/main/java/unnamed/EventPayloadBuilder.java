/*
 * Builds a JSON event payload by chaining calls. The constructor seeds the platform field, and
 * each with-method puts one field and returns this. getJson hands out the live object, not a copy.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class EventPayloadBuilder {
    public JSONObject json;

    public EventPayloadBuilder() {
        json = new JSONObject();
        try {
            json.put("platform", "android");
        } catch (JSONException e) {
        }
    }

    public JSONObject getJson() {
        return json;
    }

    public EventPayloadBuilder withSessionId(String sessionId) {
        try {
            // Here put throws JSONException only for a null key, which these constant keys rule
            // out. A null value removes the key, and calling the method again overwrites the
            // earlier value.
            json.put("sessionId", sessionId);
        } catch (JSONException e) {
        }
        return this;
    }

    public EventPayloadBuilder withIntegration(String integration) {
        try {
            json.put("integration", integration);
        } catch (JSONException e) {
        }
        return this;
    }

    public EventPayloadBuilder withSource(String source) {
        try {
            json.put("source", source);
        } catch (JSONException e) {
        }
        return this;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}

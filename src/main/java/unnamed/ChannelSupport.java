package unnamed;

import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ChannelSupport {
    public static final JsonMethodCodec JSON_CODEC = new JsonMethodCodec();

    /** Loads this class; nothing else is left to do. */
    public static void ensureInitialized() {
    }

    /** UTF-8 JSON: a call is {"method": name, "args": arguments}, a success is [result]. */
    public static final class JsonMethodCodec {
        public MethodCall decodeMethodCall(byte[] message) {
            try {
                JSONObject json = new JSONObject(new String(message, StandardCharsets.UTF_8));
                // opt gives null for a missing "args" and JSONObject.NULL for an explicit null;
                // both reach the call as Java null.
                Object args = json.opt("args");
                // getString throws when "method" is missing or not a string, which the catch turns
                // into IllegalArgumentException.
                return new MethodCall(json.getString("method"), args == JSONObject.NULL ? null : args);
            } catch (JSONException e) {
                throw new IllegalArgumentException("Invalid method call: " + e.getMessage(), e);
            }
        }

        public byte[] encodeSuccessEnvelope(Object result) {
            // wrap converts maps, collections and arrays to JSON values. For example, a result of
            // "ok" encodes as ["ok"].
            return new JSONArray().put(JSONObject.wrap(result)).toString().getBytes(StandardCharsets.UTF_8);
        }
    }
}

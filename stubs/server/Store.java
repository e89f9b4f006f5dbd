/*
 * Part of the API server stand-in (see ApiServer): the in-memory state, seeded from data.json. Each top-level
 * member of the file is a named collection (a JSON array of objects with an "id") or a single object.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public final class Store {
    private final JsonObject data;
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    private Store(JsonObject data) {
        this.data = data;
    }

    /** Loads the data file; its {web} stands for webHost, the server's own address. */
    static Store load(String file, String webHost) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8).replace("{web}", webHost);
        return new Store(JsonParser.parseString(text).getAsJsonObject());
    }

    public JsonArray all(String collection) {
        if (!data.has(collection)) data.add(collection, new JsonArray());
        return data.getAsJsonArray(collection);
    }

    public JsonObject object(String name) {
        if (!data.has(name)) data.add(name, new JsonObject());
        return data.getAsJsonObject(name);
    }

    public List<JsonElement> where(String collection, Predicate<JsonObject> test) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : all(collection)) {
            if (test.test(e.getAsJsonObject())) out.add(e);
        }
        return out;
    }

    public JsonObject find(String collection, String field, String value) {
        for (JsonElement e : all(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    public JsonObject byId(String collection, String id) throws ApiServer.Fail {
        JsonObject o = find(collection, "id", id);
        if (o == null) throw new ApiServer.Fail(404, "not found");
        return o;
    }

    /** Adds an object under the next free id and returns it. */
    public JsonObject add(String collection, JsonObject o) {
        int max = 0;
        for (JsonElement e : all(collection)) max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        o.addProperty("id", max + 1);
        all(collection).add(o);
        return o;
    }

    public void remove(String collection, JsonObject o) {
        all(collection).remove(o);
    }

    /** A new token for the user, which authenticates its later requests. */
    public String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("id").getAsString());
        return token;
    }

    JsonObject userByToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : find("users", "id", id);
    }

    /** Makes a code for the number, writes it to the log (the stand-in's SMS) and keeps it for checking. */
    public String sendSms(String mobile) {
        String code = String.valueOf(100000 + new java.util.Random().nextInt(900000));
        smsCodes.put(mobile, code);
        ApiServer.LOG.info("sms code for " + mobile + ": " + code);
        return code;
    }

    /** Whether the code is the one last sent to the number; a used code is spent. */
    public boolean checkSms(String mobile, String code) {
        boolean ok = code != null && code.equals(smsCodes.get(mobile));
        if (ok) smsCodes.remove(mobile);
        return ok;
    }

    /**
     * For tests: marks the user's unpaid order paid, as the payment provider's notice would (the app's pay SDKs
     * cannot pay here). The channel is the one its last orderPay chose, else WeChat (13).
     */
    public synchronized void markPaid(int orderId) throws ApiServer.Fail {
        JsonObject order = byId("orders", String.valueOf(orderId));
        if (order.get("status").getAsInt() != 1) throw new ApiServer.Fail(400, "order " + orderId + " is not awaiting payment");
        order.addProperty("status", 2);
        if (!order.has("channel") || order.get("channel").getAsInt() == 0) order.addProperty("channel", 13);
        order.addProperty("pay_time", java.time.LocalDateTime.now().format(Endpoints.ORDER_TIME));
    }

    public void putFile(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    Object file(String path) {
        return files.get(path);
    }
}

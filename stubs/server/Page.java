/*
 * Part of the API server stand-in (see ApiServer): one page of a list, in the {list, total, page, limit}
 * shape the app's paged responses read (getData().getList()).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class Page {
    private final List<JsonElement> all;
    private final int page;
    private final int limit;

    Page(List<JsonElement> all, int page, int limit) {
        this.all = all;
        this.page = Math.max(page, 1);
        this.limit = limit <= 0 ? 10 : limit;
    }

    Page(ApiServer.Call call, List<JsonElement> all) {
        this(all, call.intParam("page", 1), call.intParam("limit", 10));
    }

    JsonObject json() {
        JsonArray list = new JsonArray();
        int from = (page - 1) * limit;
        for (int i = from; i < Math.min(all.size(), from + limit); i++) list.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("total", all.size());
        o.addProperty("page", page);
        o.addProperty("limit", limit);
        return o;
    }
}

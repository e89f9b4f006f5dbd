/*
 * Part of the API server stand-in (see ApiServer): the endpoints of module_public's ApiService
 * (com.nj.baijiayun.module_public.api.ApiService): account, profile, addresses, feedback, messages, help,
 * agreements, course lists, pay info and push binding.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static server.Endpoints.*;

/**
 * Registers handlers on the ApiServer for account, profile, address, message, help, agreement,
 * course-list, pay-info and push-binding paths. Each handler reads the call's parameters, reads or
 * changes the Store's in-memory JSON collections, and then either returns a result (an object, a
 * list, a Page or a Said message) or throws a Fail with a status and a message. The text-code
 * flows run in order through the Store: sendSmsCode keeps a code for the number, and login,
 * register and changePwd spend it with checkSms, so each code works for one request only. A
 * successful login or register issues a new token. Addresses are kept per user_id: the first one a
 * user adds becomes the default, and deleting the default makes the first remaining address the
 * default. Asking for a page of messages marks that page read, and the course lists keep only
 * courses with status 1 before paging them.
 */
final class UserEndpoints {
    private UserEndpoints() {
    }

    static void register(ApiServer server) {
        Store store = server.store;

        // ---- account ----

        server.on("api/user/sendSmsCode", call -> {
            String mobile = mobile(call);
            String type = call.param("type", "login");
            JsonObject user = store.find("users", "mobile", mobile);
            if ("register".equals(type) && user != null) throw new ApiServer.Fail(400, "该手机号已注册");
            if ("getPassword".equals(type) && user == null) throw new ApiServer.Fail(400, "该手机号未注册");
            store.sendSms(mobile);
            // the login screen shows msg + "发送验证码，请注意查收。"
            return new ApiServer.Said("成功", null);
        });
        server.on("api/user/login", call -> {
            String mobile = mobile(call);
            JsonObject user = store.find("users", "mobile", mobile);
            if (call.param("sms_code") != null) {
                if (!store.checkSms(mobile, call.param("sms_code"))) throw new ApiServer.Fail(400, "验证码错误");
                // a number logging in by code for the first time is registered by it
                if (user == null) user = newUser(store, mobile, "");
            } else {
                String pass = call.required("user_pass", "请输入密码");
                if (user == null || !pass.equals(str(user, "password"))) throw new ApiServer.Fail(400, "账号或密码错误");
            }
            return login(store, user);
        });
        server.on("api/user/loginByToken", call -> {
            call.required("login_token", "login_token 不能为空");
            // the number behind a one-click token is told only by the carrier's verification service
            throw new ApiServer.Fail(400, "一键登录暂不可用，请使用验证码登录");
        });
        server.on("api/user/register", call -> {
            String mobile = mobile(call);
            String pass = call.required("user_pass", "请输入密码");
            if (store.find("users", "mobile", mobile) != null) throw new ApiServer.Fail(400, "该手机号已注册");
            if (!store.checkSms(mobile, call.param("sms_code"))) throw new ApiServer.Fail(400, "验证码错误");
            return login(store, newUser(store, mobile, pass));
        });
        server.on("api/user/changePwd", call -> {
            String mobile = mobile(call);
            String pass = call.required("user_pass", "请输入密码");
            JsonObject user = store.find("users", "mobile", mobile);
            if (user == null) throw new ApiServer.Fail(400, "该手机号未注册");
            if (!store.checkSms(mobile, call.param("sms_code"))) throw new ApiServer.Fail(400, "验证码错误");
            user.addProperty("password", pass);
            return null;
        });

        // ---- profile ----

        server.on("api/user/getuserInfo", call -> userInfo(store, call.login()));
        server.on("api/user/updateNickname", call -> {
            JsonObject user = call.login();
            String name = call.required("nickname", "昵称不能为空").trim();
            if (name.length() > 16) throw new ApiServer.Fail(400, "昵称不能超过16个字");
            user.addProperty("nickname", name);
            return null;
        });
        server.on("api/user/updateGrade", call -> {
            JsonObject user = call.login();
            String grade = call.required("grade", "请选择年级");
            if (gradeName(store, grade).isEmpty()) throw new ApiServer.Fail(400, "年级不存在");
            user.addProperty("grade", grade);
            return new ApiServer.Said("修改成功", null);
        });
        server.on("api/user/uploadAvatar", call -> {
            JsonObject user = call.login();
            Part part = Part.named(call.body, "avatar");
            if (part == null || part.bytes.length == 0) throw new ApiServer.Fail(400, "请选择图片");
            String name = part.filename.isEmpty() ? "avatar.jpg" : part.filename;
            String path = "upload/avatar/" + id(user) + "-" + System.currentTimeMillis() + "-" + name;
            store.putFile(path, part.bytes);
            user.addProperty("avatar", server.baseUrl() + path);
            return obj("avatar", str(user, "avatar"));
        });

        // ---- addresses ----

        server.on("api/user/addressList", call -> {
            JsonObject user = call.login();
            List<JsonObject> list = objects(store.where("addresses", a -> num(a, "user_id") == id(user)));
            list.sort((a, b) -> num(b, "is_default") - num(a, "is_default"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : list) out.add(site(a));
            return obj("site_data", out);
        });
        server.on("api/user/addressDetail", call -> site(address(store, call)));
        server.on("api/user/addAddress", call -> {
            JsonObject user = call.login();
            boolean first = store.where("addresses", a -> num(a, "user_id") == id(user)).isEmpty();
            JsonObject a = store.add("addresses", fill(obj("user_id", id(user), "is_default", first ? 1 : 0), call));
            bindToOrder(store, user, call.param("o_id", ""), a);
            return obj("id", id(a));
        });
        server.on("api/user/updateAddress", call -> {
            JsonObject a = address(store, call);
            fill(a, call);
            bindToOrder(store, call.user, call.param("o_id", ""), a);
            return obj("id", id(a));
        });
        server.on("api/user/deleteAddress", call -> {
            JsonObject user = call.login();
            JsonObject a = address(store, call);
            store.remove("addresses", a);
            List<JsonElement> rest = store.where("addresses", x -> num(x, "user_id") == id(user));
            if (num(a, "is_default") == 1 && !rest.isEmpty()) rest.get(0).getAsJsonObject().addProperty("is_default", 1);
            return null;
        });
        server.on("api/user/setDefaultAddress", call -> {
            JsonObject user = call.login();
            JsonObject a = address(store, call);
            for (JsonObject x : objects(store.where("addresses", x -> num(x, "user_id") == id(user)))) {
                x.addProperty("is_default", x == a ? 1 : 0);
            }
            return null;
        });

        // ---- feedback, messages, help, agreements ----

        server.on("api/user/feedback", call -> {
            JsonObject user = call.login();
            String content = call.required("content", "请输入反馈内容").trim();
            store.add("feedback", obj("user_id", id(user), "content", content, "created_time", now(MINUTE)));
            return null;
        });
        server.on("api/user/messageClassify", call -> {
            JsonObject user = call.login();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject type : objects(store.where("message_types", t -> true))) {
                List<JsonObject> msgs = userMessages(store, user, num(type, "msg_config_type"));
                boolean unread = false;
                for (JsonObject m : msgs) unread |= num(m, "is_read") == 0;
                // is_read 1: the category holds unread messages (MessageActivity shows its dot)
                out.add(obj("msg_config_type", num(type, "msg_config_type"), "is_read", unread ? 1 : 0,
                        "msg_config_type_name", str(type, "msg_config_type_name"),
                        "msg_config_img_url", str(type, "msg_config_img_url"),
                        "title", msgs.isEmpty() ? "暂无消息" : str(msgs.get(0), "content")));
            }
            return out;
        });
        server.on("api/user/messageList", call -> {
            JsonObject user = call.login();
            List<JsonObject> msgs = userMessages(store, user, call.intParam("type", 0));
            List<JsonElement> all = new ArrayList<>();
            for (JsonObject m : msgs) {
                all.add(obj("id", id(m), "content", str(m, "content"), "highlight_char", str(m, "highlight_char"),
                        "created_time", str(m, "created_time"), "extras", m.get("extras")));
            }
            int page = Math.max(call.intParam("page", 1), 1);
            int limit = call.intParam("limit", 10) <= 0 ? 10 : call.intParam("limit", 10);
            // the messages of the page asked for have been read
            for (int i = (page - 1) * limit; i < Math.min(msgs.size(), page * limit); i++) msgs.get(i).addProperty("is_read", 1);
            return new Page(all, page, limit);
        });
        server.on("api/client/helpClassify", call -> store.all("help_classes"));
        server.on("api/client/helpList", call -> {
            int father = call.intParam("father_id", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : objects(store.where("help_groups", g -> num(g, "father_id") == father))) {
                List<JsonObject> children = new ArrayList<>();
                for (JsonObject h : objects(store.where("helps", h -> num(h, "group_id") == id(g)))) {
                    children.add(obj("id", id(h), "title", str(h, "title"), "content", str(h, "content"), "video_url", str(h, "video_url")));
                }
                out.add(obj("id", id(g), "name", str(g, "name"), "children", children));
            }
            return out;
        });
        server.on("api/client/agreement", call -> agreement(store.byId("agreements", call.required("id", "id 不能为空"))));
        server.on("api/client/agreementList", call -> {
            JsonObject a = store.find("agreements", "classify_id", call.required("classify_id", "classify_id 不能为空"));
            if (a == null) throw new ApiServer.Fail(404, "协议不存在");
            return agreement(a);
        });

        // ---- course lists ----

        // SelectCourseFragment sends its column as category, its grade as sort and its subject as keyword
        server.on("api/client/courseList", call -> {
            String column = call.param("category", "");
            String grade = call.param("sort", "");
            String keyword = call.param("keyword", "");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject c : objects(store.where("courses", c -> num(c, "status") == 1))) {
                if (!column.isEmpty() && intOf(column, -1) != 0 && !ints(c, "column_ids").contains(intOf(column, -1))) continue;
                if (!grade.isEmpty() && intOf(grade, -1) != 0 && num(c, "grade") != intOf(grade, -1)) continue;
                if (!keyword.isEmpty() && !matches(store, c, keyword)) continue;
                out.add(courseItem(store, c));
            }
            return new Page(call, out);
        });
        server.on("api/client/searchCourse", call -> {
            String keyword = call.param("keyword", "").trim();
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject c : objects(store.where("courses", c -> num(c, "status") == 1))) {
                if (keyword.isEmpty() || matches(store, c, keyword)) out.add(courseItem(store, c));
            }
            return new Page(call, out);
        });

        // ---- pay info for the H5 pay action ----

        server.on("api/order/payInfo", call -> {
            JsonObject user = call.login();
            JsonObject order = store.find("orders", "order_number", call.required("order_number", "订单号不能为空"));
            if (order == null || num(order, "user_id") != id(user)) throw new ApiServer.Fail(404, "订单不存在");
            if (num(order, "status") != 1) throw new ApiServer.Fail(400, "订单不是待支付状态");
            String payType = call.required("pay_type", "请选择支付方式");
            if (!Arrays.asList("ali", "wx").contains(payType)) throw new ApiServer.Fail(400, "不支持的支付方式");
            order.addProperty("channel", "wx".equals(payType) ? 13 : 14);
            JsonObject response = obj("order_number", str(order, "order_number"), "pay_type", payType,
                    "total_amount", str(order, "price"), "subject", str(store.find("courses", "id", str(order, "course_id")), "name"),
                    "prepay_id", "prepay-" + str(order, "order_number"));
            return obj("response", response.toString());
        });

        // ---- push binding ----

        server.on("api/user/bindPushUser", call -> {
            JsonObject user = call.login();
            push(store, user).addProperty("reg_id", call.param("regId", ""));
            return null;
        });
        server.on("api/user/setJpushRegId", call -> {
            JsonObject user = call.login();
            JsonObject p = push(store, user);
            p.addProperty("reg_id", call.required("regId", "regId 不能为空"));
            p.addProperty("created_at", now(MINUTE));
            return obj("reg_id", str(p, "reg_id"), "created_at", str(p, "created_at"));
        });
        server.on("api/user/setJpushAliasTag", call -> {
            JsonObject user = call.login();
            JsonObject p = push(store, user);
            if (call.param("regId") != null) p.addProperty("reg_id", call.param("regId"));
            p.addProperty("alias", call.param("alias", String.valueOf(id(user))));
            return obj("uid", String.valueOf(id(user)), "alias", str(p, "alias"));
        });
    }

    static String mobile(ApiServer.Call call) throws ApiServer.Fail {
        String mobile = call.required("mobile", "请输入手机号").trim();
        if (!mobile.matches("1\\d{10}")) throw new ApiServer.Fail(400, "手机号格式不正确");
        return mobile;
    }

    static JsonObject newUser(Store store, String mobile, String password) {
        return store.add("users", obj("mobile", mobile, "password", password,
                "nickname", "学员" + mobile.substring(7), "avatar", "", "grade", "", "is_vip", 0));
    }

    /** LoginBean: the new token and the user's info. */
    static JsonObject login(Store store, JsonObject user) {
        return obj("id", id(user), "token", store.issueToken(user), "user_info", userInfo(store, user));
    }

    /**
     * The user as module_public's UserInfoBean reads it (nickname, gradeName, grade_list) and module_main's
     * UserCenterBean reads it (user_nickname), both from api/user/getuserInfo.
     */
    static JsonObject userInfo(Store store, JsonObject user) {
        JsonObject grades = new JsonObject();
        for (JsonElement level : store.object("edu").getAsJsonArray("grade")) {
            for (JsonElement g : level.getAsJsonObject().getAsJsonArray("data")) {
                grades.addProperty(str(g.getAsJsonObject(), "id"), str(g.getAsJsonObject(), "name"));
            }
        }
        return obj("id", id(user), "nickname", str(user, "nickname"), "user_nickname", str(user, "nickname"),
                "avatar", str(user, "avatar"), "mobile", str(user, "mobile"), "grade", str(user, "grade"),
                "gradeName", gradeName(store, str(user, "grade")), "grade_list", grades, "is_vip", num(user, "is_vip"));
    }

    static JsonObject address(Store store, ApiServer.Call call) throws ApiServer.Fail {
        JsonObject user = call.login();
        JsonObject a = store.find("addresses", "id", call.required("id", "地址 id 不能为空"));
        if (a == null || num(a, "user_id") != id(user)) throw new ApiServer.Fail(404, "地址不存在");
        return a;
    }

    /** The form of AddressEditActivity: name, phone, street (area names), streetval (area codes), address. */
    static JsonObject fill(JsonObject a, ApiServer.Call call) throws ApiServer.Fail {
        String phone = call.required("phone", "请输入手机号").trim();
        if (!phone.matches("1\\d{10}")) throw new ApiServer.Fail(400, "手机号格式不正确");
        a.addProperty("site_name", call.required("name", "请输入收货人").trim());
        a.addProperty("site_phone", phone);
        a.addProperty("site_take", call.required("street", "请选择所在地区"));
        a.addProperty("combined_code", call.param("streetval", ""));
        a.addProperty("site_detail", call.required("address", "请输入详细地址").trim());
        return a;
    }

    static void bindToOrder(Store store, JsonObject user, String orderId, JsonObject address) {
        JsonObject order = orderId.isEmpty() ? null : store.find("orders", "id", orderId);
        if (order != null && user != null && num(order, "user_id") == id(user)) order.addProperty("address_id", id(address));
    }

    static JsonObject site(JsonObject a) {
        return obj("id", id(a), "is_default", num(a, "is_default"), "site_name", str(a, "site_name"),
                "site_phone", str(a, "site_phone"), "site_take", str(a, "site_take"),
                "site_detail", str(a, "site_detail"), "combined_code", str(a, "combined_code"));
    }

    /** The user's messages of a type (0: all), newest first. */
    static List<JsonObject> userMessages(Store store, JsonObject user, int type) {
        List<JsonObject> list = objects(store.where("messages", m -> num(m, "user_id") == id(user)
                && (type == 0 || num(m, "type") == type)));
        list.sort((a, b) -> str(b, "created_time").compareTo(str(a, "created_time")));
        return list;
    }

    static JsonObject agreement(JsonObject a) {
        return obj("id", id(a), "type", num(a, "type"), "title", str(a, "title"), "content", str(a, "content"));
    }

    /** A keyword matches a subject id, or a piece of the course's name, subject or teachers. */
    static boolean matches(Store store, JsonObject c, String keyword) {
        if (keyword.matches("\\d+")) return intOf(keyword, 0) == 0 || num(c, "subject") == intOf(keyword, 0);
        return str(c, "name").contains(keyword) || subjectName(store, str(c, "subject")).contains(keyword)
                || teacherNames(store, c).contains(keyword);
    }

    static JsonObject push(Store store, JsonObject user) {
        JsonObject p = store.find("push_bindings", "user_id", String.valueOf(id(user)));
        return p != null ? p : store.add("push_bindings", obj("user_id", id(user), "reg_id", "", "alias", ""));
    }

    /** One part of a multipart/form-data body; the boundary is the body's first line. */
    static final class Part {
        final String filename;
        final byte[] bytes;

        private Part(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }

        static Part named(byte[] body, String name) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            int eol = text.indexOf("\r\n");
            if (!text.startsWith("--") || eol < 0) return null;
            String delimiter = "\r\n" + text.substring(0, eol);
            int at = eol + 2;
            while (true) {
                int headersEnd = text.indexOf("\r\n\r\n", at);
                if (headersEnd < 0) return null;
                String headers = text.substring(at, headersEnd);
                int end = text.indexOf(delimiter, headersEnd + 4);
                if (end < 0) return null;
                if (headers.contains("name=\"" + name + "\"")) {
                    int f = headers.indexOf("filename=\"");
                    String filename = f < 0 ? "" : headers.substring(f + 10, headers.indexOf('"', f + 10));
                    filename = new String(filename.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                    return new Part(filename, Arrays.copyOfRange(body, headersEnd + 4, end));
                }
                at = end + delimiter.length() + 2;
            }
        }
    }
}

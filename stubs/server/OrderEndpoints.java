/*
 * Part of the API server stand-in (see ApiServer): the endpoints of module_order's OrderService
 * (com.baijiayun.module_order.api.OrderService) and module_course's order creation. Order status: 1 awaiting
 * payment, 2 paid, -1 cancelled, 3 refunded. An order is paid only through Store.markPaid (for tests): the
 * pay request orderPay hands out goes to the pay SDKs, which cannot pay here.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static server.Endpoints.*;

final class OrderEndpoints {
    private OrderEndpoints() {
    }

    static void register(ApiServer server) {
        Store store = server.store;

        server.on("api/order/orderCreate", call -> create(store, call, false));
        server.on("api/order/createMarketingOrder", call -> create(store, call, true));

        server.on("api/order/orderList", call -> {
            JsonObject user = call.login();
            expire(store);
            int status = call.intParam("status", 0);
            List<JsonObject> orders = objects(store.where("orders", o -> num(o, "user_id") == id(user)
                    && (status == 0 || num(o, "status") == status)));
            orders.sort((a, b) -> id(b) - id(a));
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject o : orders) {
                JsonObject c = store.find("courses", "id", str(o, "course_id"));
                JsonObject logistics = o.has("logistics") ? o.getAsJsonObject("logistics") : null;
                out.add(obj("id", id(o), "order_number", str(o, "order_number"), "price", str(o, "price"),
                        "status", num(o, "status"), "course_id", num(o, "course_id"), "create_time", str(o, "create_time"),
                        "old_price", str(o, "old_price"), "course_name", str(c, "name"), "status_txt", statusText(num(o, "status")),
                        "order_time", epoch(LocalDateTime.parse(str(o, "create_time"), ORDER_TIME)),
                        "is_logistics", logistics == null ? 0 : 1, "logistics_msg", logistics == null ? "" : str(logistics, "msg"),
                        "pay_time", str(o, "pay_time")));
            }
            return new Page(call, out);
        });

        server.on("api/order/orderDetail", call -> {
            JsonObject user = call.login();
            expire(store);
            JsonObject o = order(store, user, call.param("o_id", ""));
            JsonObject c = store.find("courses", "id", str(o, "course_id"));
            JsonObject a = store.find("addresses", "id", str(o, num(o, "binding_address_id") != 0 ? "binding_address_id" : "address_id"));
            List<JsonObject> teachers = new ArrayList<>();
            for (JsonObject t : teachersOf(store, c)) {
                teachers.add(obj("id", id(t), "name", str(t, "name"), "avatar_url", str(t, "avatar_url"),
                        "desc", str(t, "desc"), "realname", str(t, "realname")));
            }
            List<String> subjects = new ArrayList<>();
            subjects.add(subjectName(store, str(c, "subject")));
            for (int cid : ints(c, "child_ids")) {
                String s = subjectName(store, str(store.find("courses", "id", String.valueOf(cid)), "subject"));
                if (!subjects.contains(s)) subjects.add(s);
            }
            List<JsonObject> lessons = lessonsOf(store, id(c));
            String time = lessons.isEmpty() ? "" : start(lessons.get(0)).toLocalDate().format(DAY) + "至"
                    + start(lessons.get(lessons.size() - 1)).toLocalDate().format(DAY);
            int channel = num(o, "channel");
            return obj("o_id", id(o), "order_number", str(o, "order_number"), "price", str(o, "price"),
                    "old_price", str(o, "old_price"), "course_name", str(c, "name"), "c_id", id(c), "course_time", time,
                    "wx_image", num(o, "status") == 2 ? str(c, "wx_image") : "", "status", num(o, "status"),
                    "status_txt", statusText(num(o, "status")), "is_package", num(c, "is_package"), "lable", str(c, "label"),
                    "course_status", num(c, "status"), "schedule_count", lessons.size(), "is_material", num(c, "is_material"),
                    "grade_txt", gradeName(store, str(c, "grade")), "channel", String.valueOf(channel),
                    "channel_txt", channel == 13 ? "微信支付" : channel == 14 ? "支付宝支付" : Double.parseDouble(str(o, "price")) == 0 ? "免费" : "",
                    "create_time", str(o, "create_time"), "pay_time", str(o, "pay_time"), "cancel_time", str(o, "cancel_time"),
                    "receipt_name", str(a, "site_name"), "receipt_phone", str(a, "site_phone"),
                    "receipt_address", a == null ? "" : str(a, "site_take") + " " + str(a, "site_detail"),
                    "course_type", num(c, "course_type"), "binding_address_id", num(o, "binding_address_id"),
                    "subject_data", subjects, "teachers", teachers, "address_id", num(o, "address_id"));
        });

        server.on("api/order/cancelOrder", call -> {
            JsonObject user = call.login();
            expire(store);
            JsonObject o = order(store, user, call.param("o_id", ""));
            if (num(o, "status") != 1) throw new ApiServer.Fail(400, "只能取消待支付的订单");
            o.addProperty("status", -1);
            o.addProperty("cancel_time", now(ORDER_TIME));
            return null;
        });

        // binds the mailing address: before payment, or once after it while none is bound
        server.on("api/order/relevanceSite", call -> {
            JsonObject user = call.login();
            JsonObject o = order(store, user, call.param("o_id", ""));
            JsonObject a = store.find("addresses", "id", call.required("site_id", "请先添加收货地址"));
            if (a == null || num(a, "user_id") != id(user)) throw new ApiServer.Fail(404, "地址不存在");
            if (num(o, "status") == 1) {
                o.addProperty("address_id", id(a));
            } else if (num(o, "status") == 2 || num(o, "status") == 3) {
                if (num(o, "binding_address_id") != 0) throw new ApiServer.Fail(400, "该订单已绑定收货地址");
                o.addProperty("address_id", id(a));
                o.addProperty("binding_address_id", id(a));
            } else {
                throw new ApiServer.Fail(400, "订单已取消");
            }
            return null;
        });

        // the pay request the pay SDK gets (PayRequestBean); the order stays unpaid
        server.on("api/order/orderPay", call -> {
            JsonObject user = call.login();
            expire(store);
            JsonObject o = order(store, user, call.param("o_id", ""));
            if (num(o, "status") != 1) throw new ApiServer.Fail(400, "订单不是待支付状态");
            int payType = call.intParam("pay_type", 0);
            if (!Arrays.asList(13, 14).contains(payType)) throw new ApiServer.Fail(400, "请选择支付方式");
            JsonObject c = store.find("courses", "id", str(o, "course_id"));
            String addressId = call.param("address_id", "");
            if (!addressId.isEmpty()) {
                JsonObject a = store.find("addresses", "id", addressId);
                if (a == null || num(a, "user_id") != id(user)) throw new ApiServer.Fail(404, "地址不存在");
                o.addProperty("address_id", id(a));
            }
            if (num(c, "is_material") == 1 && num(o, "address_id") == 0) throw new ApiServer.Fail(400, "请填写邮寄地址");
            o.addProperty("channel", payType);
            String number = str(o, "order_number");
            long ts = System.currentTimeMillis() / 1000;
            // The WeChat app-pay fields are either fixed text or built from the order number and
            // the current second. prepayid is not issued by WeChat Pay's ordering API, and sign is
            // plain text rather than a signature over the other fields made with a merchant key.
            JsonObject channelInfo = obj("appid", "wx-app", "noncestr", "n" + number, "package", "Sign=WXPay",
                    "partnerid", "partner", "prepayid", "prepay-" + number, "timestamp", String.valueOf(ts),
                    "sign", "sign-" + number + "-" + ts, "qrCode", "");
            JsonObject request = obj("from", 1, "p_id", id(o), "pay_config_id", payType, "channel", payType,
                    "channel_pri_id", "prepay-" + number, "channel_pay_time", 0, "channel_info", channelInfo,
                    "from_pri_id", number, "money", str(o, "price"), "status", 0, "pay_type", payType, "admin_id", 0,
                    "created_at", now(MINUTE), "updated_at", now(MINUTE), "price", str(o, "price"), "s_id", id(o),
                    "create_time", ts, "callback", obj("class", "order", "init", Arrays.asList("onTradeSuccess"), "method", "paid", "params", Arrays.asList(number)));
            return obj("appPayRequest", request);
        });

        server.on("api/order/logisticsDetails", call -> {
            JsonObject user = call.login();
            JsonObject o = order(store, user, call.param("o_id", ""));
            if (!o.has("logistics")) throw new ApiServer.Fail(400, "暂无物流信息");
            JsonObject l = o.getAsJsonObject("logistics");
            JsonObject c = store.find("courses", "id", str(o, "course_id"));
            return obj("code", 200, "msg", str(l, "msg"), "update_time", str(l, "update_time"),
                    "logistics_num", str(l, "logistics_num"), "logistics_name", str(l, "logistics_name"),
                    "course_name", str(c, "name"),
                    "data", obj("State", str(l, "state"), "Location", "", "EBusinessID", "", "ShipperCode", str(l, "shipper_code"),
                            "LogisticCode", str(l, "logistics_num"), "StateEx", str(l, "state"), "Success", true,
                            "Traces", l.get("traces")));
        });
    }

    static String statusText(int status) {
        switch (status) {
            case 1:
                return "待支付";
            case 2:
                return "已支付";
            case 3:
                return "已退单";
            default:
                return "已取消";
        }
    }

    static JsonObject order(Store store, JsonObject user, String id) throws ApiServer.Fail {
        JsonObject o = store.find("orders", "id", id);
        if (o == null || num(o, "user_id") != id(user)) throw new ApiServer.Fail(404, "订单不存在");
        return o;
    }

    /** An order for the course (CreateOrderBean); an unpaid one for it is handed back again. */
    static JsonObject create(Store store, ApiServer.Call call, boolean marketing) throws ApiServer.Fail {
        JsonObject user = call.login();
        expire(store);
        JsonObject c = course(store, call.intParam("c_id", 0));
        if (num(c, "status") != 1) throw new ApiServer.Fail(400, "课程已下架");
        if (ownedCourses(store, user).contains(id(c))) throw new ApiServer.Fail(400, "您已购买该课程");
        JsonObject o = null;
        for (JsonObject x : objects(store.where("orders", x -> num(x, "user_id") == id(user)
                && num(x, "course_id") == id(c) && num(x, "status") == 1))) o = x;
        if (o == null) {
            o = store.add("orders", obj("user_id", id(user), "course_id", id(c), "price", str(c, "price"),
                    "old_price", str(c, "pre_price"), "status", 1, "channel", 0, "create_time", now(ORDER_TIME),
                    "pay_time", "", "cancel_time", "", "address_id", 0, "binding_address_id", 0, "marketing", marketing ? 1 : 0));
            o.addProperty("order_number", "XD" + now(java.time.format.DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", id(o)));
        }
        // a free course is signed up for at once (WxCourseDetailActivity's 直接报名): nothing to pay
        if (marketing && Double.parseDouble(str(c, "price").isEmpty() ? "0" : str(c, "price")) == 0) {
            o.addProperty("status", 2);
            o.addProperty("pay_time", now(ORDER_TIME));
        }
        return obj("s_id", id(o), "o_id", id(o));
    }

    /** Unpaid orders older than a day are cancelled (the order screen counts down to this). */
    static void expire(Store store) {
        LocalDateTime dayAgo = LocalDateTime.now().minusDays(1);
        for (JsonObject o : objects(store.where("orders", o -> num(o, "status") == 1))) {
            if (LocalDateTime.parse(str(o, "create_time"), ORDER_TIME).isBefore(dayAgo)) {
                o.addProperty("status", -1);
                o.addProperty("cancel_time", now(ORDER_TIME));
            }
        }
    }
}

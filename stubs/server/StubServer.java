/*
 * Stand-in for the app's own backend, which can't be had. A small HTTP server on the JDK alone:
 * run it with `java stubs/server/StubServer.java PORT` and point the app's proxy settings
 * (http.proxyHost/http.proxyPort) at it; the tests start it in-process. It routes by path whatever
 * the host, reads form-encoded POSTs, answers JSON in the shapes the app reads, and keeps its
 * state in memory, computed from what the app sent.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class StubServer {

    /** A reply: content type and body. */
    public static class Reply {
        final String type;
        final String body;

        Reply(String type, String body) {
            this.type = type;
            this.body = body;
        }
    }

    public static class User {
        public final String id;
        String deviceId;
        String inviterId;
        String name = "";
        String phone = "";
        String qq = "";
        String alipay = "";
        public double balance;
        final Date registered = new Date();
        final Map<String, Boolean> flags = new LinkedHashMap<>();

        User(String id) {
            this.id = id;
            for (String flag : NOVICE_FLAGS) {
                flags.put(flag, false);
            }
        }
    }

    /** One entry of a user's points ledger; every credit and debit writes one. */
    public static class Entry {
        final String userId;
        final long id;
        final double before;
        final double amount;
        final double after;
        final String clientId;
        final int type;
        final String description;
        final Date time = new Date();

        Entry(String userId, long id, double before, double amount, String clientId, int type,
                String description) {
            this.userId = userId;
            this.id = id;
            this.before = before;
            this.amount = amount;
            this.after = before + amount;
            this.clientId = clientId;
            this.type = type;
            this.description = description;
        }
    }

    /** An exchange order: points paid out as Q coins, cash or phone credit (WithdrawRecord's keys). */
    public static class Order {
        final String userId;
        final int accountType;
        final double amount;
        final String account;
        public int status = 1;
        final Date time = new Date();

        Order(String userId, int accountType, double amount, String account) {
            this.userId = userId;
            this.accountType = accountType;
            this.amount = amount;
            this.account = account;
        }
    }

    static final String[] NOVICE_FLAGS = {"IsDailySignFinished", "IsYaoYiYaoFinished",
            "IsZiLiaoFinished", "IsTask1Finished", "IsTask2Finished", "IsTask3Finished"};

    /** Ledger types: the PointSource values, and the server's own for the other credits. */
    static final int FROM_CLIENT = 1, DEPOSIT = 3, REFUND = 4, DAILY_SIGN = 5;

    /** The offer-wall channels the app lists: ClientID, Code, Name, Position, Description. */
    static final Object[][] CHANNELS = {
            {1, "ziyouqiang", "自有积分墙", 10, "安装应用赚积分"},
            {2, "daoyoudao", "道有道积分墙", 11, "安装应用赚积分"},
            {3, "youmi", "有米积分墙", 20, "下载体验赚积分"},
            {4, "baidu", "百度积分墙", 21, "下载体验赚积分"},
            {5, "duomeng", "多盟积分墙", 22, "下载体验赚积分"},
            {6, "midi", "米迪积分墙", 23, "下载体验赚积分"},
            {7, "limei", "力美积分墙", 24, "下载体验赚积分"},
            {8, "liulianglianmeng", "流量联盟积分墙", 25, "下载体验赚积分"},
            {9, "dianjin", "点金积分墙", 26, "下载体验赚积分"},
            {10, "xinyun", "新云积分墙", 30, "下载体验赚积分"},
            {11, "cocoa", "可可积分墙", 31, "下载体验赚积分"},
            {12, "datouniao", "大头鸟积分墙", 32, "下载体验赚积分"},
            {13, "dianjing360", "点睛积分墙", 33, "下载体验赚积分"},
            {14, "yijifen", "易积分积分墙", 34, "下载体验赚积分"},
            {15, "waps", "万普积分墙", 35, "下载体验赚积分"},
            {16, "zhongyi", "中亿积分墙", 36, "下载体验赚积分"},
            {17, "yisou", "易搜积分墙", 40, "下载体验赚积分"},
            {18, "xiaomai", "小麦积分墙", 41, "下载体验赚积分"},
            {19, "yinggao", "赢告积分墙", 42, "下载体验赚积分"},
            {20, "dianjoy", "点乐积分墙", 43, "下载体验赚积分"},
            {21, "tapjoy", "Tapjoy积分墙", 44, "下载体验赚积分"},
    };

    final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
    final Map<String, Function<Map<String, String>, Reply>> routes = new HashMap<>();
    public final Map<String, User> users = new LinkedHashMap<>();
    public final List<Entry> ledger = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    long nextUserId = 100001;
    long nextEntryId = 1;
    HttpServer http;

    public StubServer() {
        json("UserAPI.asmx/login", this::login);
        json("UserAPI.asmx/getUserBalance", p -> obj("balance", balanceOf(p)));
        json("UserAPI.asmx/submitBalance", this::submitBalance);
        json("ClientAPI.asmx/getClientsForApp", p -> channels());
        json("UserAPI.asmx/IsNoviceTaskAvaliable", p -> obj("result", noviceOpen(user(p))));
        json("AdvertiseAPI.asmx/IsAdvertiseAvaliable", p -> obj("Result", 0));
        json("DepositAPI.asmx/getDepositLogs", p -> depositLogs(user(p)));
        json("DepositAPI.asmx/getAPPDepositLogs", p -> depositLogs(null));
        // issue 10
        page("bugreport", p -> sdkReport(bugReports, p));
        page("wall/log", p -> sdkReport(wallLogs, p));
        page("wall/activate", this::activate);
        page("jfq/wall.html", p -> new Reply("text/html; charset=utf-8",
                "<html><head><meta charset=\"utf-8\"><title>小麦积分墙</title></head>"
                + "<body><h3>小麦积分墙</h3><p>暂无任务</p></body></html>"));
    }

    // ---- plumbing

    void json(String path, Function<Map<String, String>, Object> handler) {
        routes.put(path, p -> new Reply("application/json; charset=utf-8", toJson(handler.apply(p))));
    }

    void page(String path, Function<Map<String, String>, Reply> handler) {
        routes.put(path, handler);
    }

    public synchronized Reply handle(String path, Map<String, String> params) {
        String key = path.startsWith("/") ? path.substring(1) : path;
        Function<Map<String, String>, Reply> route = routes.get(key);
        if (route == null) {
            int cut = key.lastIndexOf('/', key.lastIndexOf('/') - 1);
            route = cut >= 0 ? routes.get(key.substring(cut + 1)) : null;
        }
        return route == null ? null : route.apply(params);
    }

    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    void serve(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        Map<String, String> params = new HashMap<>();
        parseForm(uri.getRawQuery(), params);
        parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        Reply reply = handle(uri.getPath(), params);
        byte[] body = (reply == null ? "not found" : reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                reply == null ? "text/plain" : reply.type);
        exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int n = 0; n < keysAndValues.length; n += 2) {
            map.put((String) keysAndValues[n], keysAndValues[n + 1]);
        }
        return map;
    }

    static String toJson(Object value) {
        if (value == null) {
            return "null";
        }
        if (value instanceof Map) {
            StringBuilder out = new StringBuilder("{");
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                out.append(out.length() > 1 ? "," : "").append(toJson(String.valueOf(e.getKey())))
                        .append(':').append(toJson(e.getValue()));
            }
            return out.append('}').toString();
        }
        if (value instanceof Collection) {
            StringBuilder out = new StringBuilder("[");
            for (Object item : (Collection<?>) value) {
                out.append(out.length() > 1 ? "," : "").append(toJson(item));
            }
            return out.append(']').toString();
        }
        if (value instanceof Number || value instanceof Boolean) {
            return value.toString();
        }
        StringBuilder out = new StringBuilder("\"");
        for (char c : value.toString().toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.append('"').toString();
    }

    // ---- users and the ledger

    User user(Map<String, String> params) {
        String id = params.get("userId");
        return id == null ? null : users.get(id);
    }

    double balanceOf(Map<String, String> params) {
        User user = user(params);
        return user == null ? 0 : user.balance;
    }

    static int intParam(Map<String, String> params, String name) {
        try {
            return (int) Double.parseDouble(params.get(name));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Adds amount (negative for a debit) to the user's balance and writes the ledger entry. */
    public Entry credit(User user, double amount, String clientId, int type, String description) {
        Entry entry = new Entry(user.id, nextEntryId++, user.balance, amount, clientId, type,
                description);
        user.balance = entry.after;
        ledger.add(entry);
        return entry;
    }

    boolean noviceOpen(User user) {
        return user == null || user.flags.containsValue(false);
    }

    Object login(Map<String, String> params) {
        User user = user(params);
        String deviceId = params.get("deviceId");
        if (user == null && deviceId != null) {
            for (User known : users.values()) {
                if (deviceId.equals(known.deviceId)) {
                    user = known;
                }
            }
        }
        if (user == null) {
            user = new User(String.valueOf(nextUserId++));
            user.deviceId = deviceId;
            String inviter = params.get("inviterId");
            user.inviterId = inviter != null && users.containsKey(inviter) ? inviter : null;
            users.put(user.id, user);
        }
        return obj("UserID", user.id, "UserName", user.name, "Balance", user.balance,
                "IsActive", true, "IsVIP", false, "AccountPhoneNumber", user.phone,
                "AccountQQ", user.qq, "AccountAlipay", user.alipay);
    }

    Object submitBalance(Map<String, String> params) {
        User user = user(params);
        int points = intParam(params, "points");
        if (user == null || points <= 0) {
            return obj("result", false, "balance", user == null ? 0 : user.balance);
        }
        String code = params.get("name");
        String clientId = "";
        for (Object[] channel : CHANNELS) {
            if (channel[1].equals(code)) {
                clientId = String.valueOf(channel[0]);
            }
        }
        credit(user, points, clientId, FROM_CLIENT, "积分墙 " + code);
        return obj("result", true, "balance", user.balance);
    }

    /** The user's exchange orders, or everyone's for the public list; newest first. */
    Object depositLogs(User user) {
        List<Object> list = new ArrayList<>();
        for (int n = orders.size() - 1; n >= 0; n--) {
            Order order = orders.get(n);
            if (user == null || user.id.equals(order.userId)) {
                User owner = users.get(order.userId);
                list.add(obj("UserID", order.userId, "UserName", owner.name.isEmpty() ? order.userId : owner.name,
                        "Account", order.account, "AccountType", order.accountType,
                        "Amount", order.amount, "ClientID", "", "PhoneNumber", owner.phone,
                        "Status", order.status, "CreatedTime", dateFormat.format(order.time),
                        "Description", "兑换" + (int) order.amount + "积分"));
            }
        }
        return list;
    }

    Object channels() {
        List<Object> list = new ArrayList<>();
        for (Object[] channel : CHANNELS) {
            list.add(obj("ClientID", channel[0], "Name", channel[2], "Code", channel[1],
                    "Position", channel[3], "IsActive", true,
                    "UpdateTime", dateFormat.format(new Date()), "Description", channel[4]));
        }
        return list;
    }

    // ---- the ad SDKs' own calls (issue 10): bug reports, logs and activations of the yisou wall

    public final List<Map<String, String>> bugReports = new ArrayList<>();
    public final List<Map<String, String>> wallLogs = new ArrayList<>();
    public final List<String> activations = new ArrayList<>();

    Reply sdkReport(List<Map<String, String>> into, Map<String, String> params) {
        into.add(params);
        return new Reply("text/plain", "true");
    }

    /** An offer's activation on a device: "false" the first time (not yet activated, so the SDK credits it), "true" after. */
    Reply activate(Map<String, String> params) {
        String key = params.get("oid") + "/" + params.get("mid");
        boolean known = activations.contains(key);
        activations.add(key);
        return new Reply("text/plain", String.valueOf(known));
    }

    public static void main(String[] args) throws IOException {
        int port = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server on 127.0.0.1:" + port);
    }
}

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
        json("DepositAPI.asmx/getDepositLogs", p -> depositLogs(user(p)));
        json("DepositAPI.asmx/getAPPDepositLogs", p -> depositLogs(null));
        // the own wall
        page("", p -> new Reply("text/html; charset=utf-8", wallPage()));
        page("appdetail.aspx", p -> new Reply("text/html; charset=utf-8", offerPage(p.get("AppID"))));
        json("OfferWallAPI.asmx/updateWallApps", this::updateWallApps);
        json("OfferWallAPI.asmx/getPoints", p -> obj("points", wallPoints.getOrDefault(p.get("userId"), 0.0)));
        json("OfferWallAPI.asmx/spendPoints", this::spendWallPoints);
        // the More tab: pages, billboards, update check
        for (String[] web : WEB_PAGES) {
            page("m/" + web[0], p -> new Reply("text/html; charset=utf-8", "<html><head><meta charset=\"utf-8\"><title>"
                    + web[1] + "</title></head><body><h1>" + web[1] + "</h1><p>" + web[2] + "</p></body></html>"));
        }
        json("UserAPI.asmx/getBillBoard", p -> billBoard(intParam(p, "type"), false));
        json("UserAPI.asmx/getBillBoard_Yesterday", p -> billBoard(intParam(p, "type"), true));
        page("apk/version.xml", p -> new Reply("text/xml; charset=utf-8", "<update><version>" + latestVersion
                + "</version><name>" + APK_NAME + "</name><url>http://www.appsite.example/soft/apk/" + APK_NAME
                + "</url><IsForce>0</IsForce><IsCheckFake>0</IsCheckFake><Description>版本" + latestVersion
                + "：修复问题，提升稳定性</Description><APPKEY>" + APP_KEY + "</APPKEY></update>"));
        page("apk/" + APK_NAME, p -> new Reply("application/vnd.android.package-archive",
                "stand-in apk, version " + latestVersion));
        // daily sign, shake lottery, novice tasks
        json("TransactionAPI.asmx/getDailySignPoint", p -> obj("point", SIGN_POINTS));
        json("TransactionAPI.asmx/dailySign", this::dailySign);
        json("TransactionAPI.asmx/doLottery", this::doLottery);
        json("UserAPI.asmx/getNoviceTask", this::noviceTask);
        // ads watched for points
        json("AdvertiseAPI.asmx/IsAdvertiseAvaliable", p -> obj("Result", adsLeftToday(user(p)) ? 1 : 0));
        json("AdvertiseAPI.asmx/GetAds", p -> obj("Ads", ads()));
        json("AdvertiseAPI.asmx/viewAdvertise", this::viewAdvertise);
        // the Points tab: invites, account, statistics, points history
        json("UserAPI.asmx/getPromoteUserDetail", p -> invitedUsers(user(p)));
        json("UserAPI.asmx/updateUserDepoistAccount", this::updateAccount);
        json("UserAPI.asmx/getUserStatistics", p -> statistics(user(p)));
        json("TransactionAPI.asmx/getTransactions", p -> transactions(user(p)));
        // the exchange request
        json("DepositAPI.asmx/deposit", this::deposit);
        // the yisou SDK's own calls and wall page, and the xiaomai wall page
        page("bugreport", p -> sdkReport(bugReports, p));
        page("wall/log", p -> sdkReport(wallLogs, p));
        page("wall/activate", this::activate);
        page("wall/wall.html", p -> sdkWall("易搜积分墙", YISOU_OFFERS));
        page("jfq/wall.html", p -> sdkWall("小麦积分墙", XIAOMAI_OFFERS));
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

    /** The own wall's offers: AppID, package, name, points. */
    static final Object[][] WALL_OFFERS = {
            {"1", "com.example.weather", "天气预报", 50},
            {"2", "com.example.notes", "记事本", 80},
    };
    /** Points each user holds on the own wall, and the offers each has earned there. */
    public final Map<String, Double> wallPoints = new HashMap<>();
    final Map<String, List<String>> wallEarned = new HashMap<>();

    String wallPage() {
        StringBuilder html = new StringBuilder("<html><body><h3>安装应用赚积分</h3><ul>");
        for (Object[] offer : WALL_OFFERS) {
            html.append("<li><a href=\"/appdetail.aspx?AppID=").append(offer[0]).append("\">")
                    .append(offer[2]).append("</a> ").append(offer[3]).append("积分</li>");
        }
        return html.append("</ul></body></html>").toString();
    }

    String offerPage(String appId) {
        for (Object[] offer : WALL_OFFERS) {
            if (offer[0].equals(appId)) {
                return "<html><body><h3>" + offer[2] + "</h3><p>安装并打开即得" + offer[3]
                        + "积分</p><a href=\"http://adwall.offerwall.example/apk/" + offer[1]
                        + ".apk\">下载</a></body></html>";
            }
        }
        return "<html><body>没有这个应用</body></html>";
    }

    /** The user's installed packages: each offer whose package is among them earns once. */
    Object updateWallApps(Map<String, String> params) {
        String userId = params.get("userId");
        List<String> packages = List.of(String.valueOf(params.get("packages")).split("\\|"));
        List<String> earned = wallEarned.computeIfAbsent(userId, k -> new ArrayList<>());
        for (Object[] offer : WALL_OFFERS) {
            if (packages.contains(offer[1]) && !earned.contains(offer[1])) {
                earned.add((String) offer[1]);
                wallPoints.merge(userId, ((Integer) offer[3]).doubleValue(), Double::sum);
            }
        }
        return obj("result", true);
    }

    Object spendWallPoints(Map<String, String> params) {
        String userId = params.get("userId");
        double held = wallPoints.getOrDefault(userId, 0.0);
        double amount = Double.parseDouble(params.get("points"));
        if (amount <= 0 || amount > held) {
            return obj("result", false, "points", held);
        }
        wallPoints.put(userId, held - amount);
        return obj("result", true, "points", held - amount);
    }

    // ---- More tab pages, billboards and the update check

    /** The More tab's pages: file, title, text. */
    static final String[][] WEB_PAGES = {
            {"xinshou.html", "新手帮助", "在首页选择一个积分墙，安装并体验其中的应用即可获得积分；积分可在兑换页换成Q币、话费或现金。"},
            {"guanyu.html", "关于我们", "积分墙：做任务赚积分，积分兑换Q币、话费和现金。"},
            {"fankui.html", "意见反馈", "如有问题或建议，请联系客服。"},
            {"gonggao.html", "公告", "暂无新公告。"},
            {"rules.html", "积分规则", "完成积分墙任务后按任务所标积分入账；每日签到可得积分；您邀请的好友赚取积分时，您获得其所得积分的10%作为提成（按周统计）。"},
    };

    static final String APK_NAME = "update.apk";
    static final String APP_KEY = "stub-appkey";

    /** The versionCode version.xml offers; an app with a lower one is offered the update. */
    public int latestVersion = 1;

    /** Midnight at the start of today, local time. */
    static java.util.Calendar startOfToday() {
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.set(java.util.Calendar.HOUR_OF_DAY, 0);
        day.set(java.util.Calendar.MINUTE, 0);
        day.set(java.util.Calendar.SECOND, 0);
        day.set(java.util.Calendar.MILLISECOND, 0);
        return day;
    }

    /** Points a user earned in [from, to): every credit but refunds. Returns {points, count}. */
    double[] earned(User user, long from, long to) {
        double[] sum = new double[2];
        for (Entry entry : ledger) {
            long time = entry.time.getTime();
            if (entry.userId.equals(user.id) && entry.amount > 0 && entry.type != REFUND
                    && time >= from && time < to) {
                sum[0] += entry.amount;
                sum[1]++;
            }
        }
        return sum;
    }

    /** The user's balance just before the time, from the ledger. */
    double balanceBefore(User user, long to) {
        double balance = 0;
        for (Entry entry : ledger) {
            if (entry.userId.equals(user.id) && entry.time.getTime() < to) {
                balance = entry.after;
            }
        }
        return balance;
    }

    /**
     * The top 20 of a board. Type 1: points earned today (or yesterday). Type 2: the balance at the
     * end of the day, with the day's count of credits. Type 3: commission this week (or last week,
     * weeks from Monday), which is 10% of the points the users a user invited earned in the week.
     */
    Object billBoard(int type, boolean previous) {
        java.util.Calendar start = startOfToday();
        int days = 1;
        if (type == 3) {
            start.add(java.util.Calendar.DAY_OF_MONTH, -((start.get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7));
            days = 7;
        }
        long from = start.getTimeInMillis();
        long to = Long.MAX_VALUE;
        if (previous) {
            to = from;
            start.add(java.util.Calendar.DAY_OF_MONTH, -days);
            from = start.getTimeInMillis();
        }
        List<Object[]> rows = new ArrayList<>();
        for (User user : users.values()) {
            double value = 0;
            double count = 0;
            if (type == 1) {
                value = earned(user, from, to)[0];
            } else if (type == 2) {
                value = previous ? balanceBefore(user, to) : user.balance;
                count = earned(user, from, to)[1];
            } else if (type == 3) {
                value = commission(user, from, to);
            }
            if (value > 0) {
                rows.add(new Object[] {user, value, count});
            }
        }
        rows.sort((a, b) -> Double.compare((Double) b[1], (Double) a[1]));
        List<Object> list = new ArrayList<>();
        for (int n = 0; n < rows.size() && n < 20; n++) {
            User user = (User) rows.get(n)[0];
            list.add(obj("UserName", user.name.isEmpty() ? user.id : user.name, "Ranking", n + 1,
                    "Balance", rows.get(n)[1], "Amount1", (int) (double) (Double) rows.get(n)[2]));
        }
        return list;
    }

    /** The users whom this user invited, each with the points they earned on the walls. */
    Object invitedUsers(User user) {
        List<Object> list = new ArrayList<>();
        for (User invited : users.values()) {
            if (user != null && user.id.equals(invited.inviterId)) {
                list.add(obj("UserID", invited.id, "TaskPoints", sum(invited.id, FROM_CLIENT, null),
                        "RegistTime", dateFormat.format(invited.registered)));
            }
        }
        return list;
    }

    /** Stores the accounts that login returns; saving them finishes the profile novice task. */
    Object updateAccount(Map<String, String> params) {
        User user = user(params);
        if (user == null) {
            return obj("result", false);
        }
        user.name = params.getOrDefault("userName", "");
        user.phone = params.getOrDefault("phonenumber", "");
        user.qq = params.getOrDefault("qq", "");
        user.alipay = params.getOrDefault("alipay", "");
        user.flags.put("IsZiLiaoFinished", true);
        return obj("result", true);
    }

    /** Sum of the user's ledger amounts of one type (0: every credit but refunds), since a time (null: all). */
    double sum(String userId, int type, Date since) {
        double total = 0;
        for (Entry entry : ledger) {
            if (entry.userId.equals(userId) && (since == null || !entry.time.before(since))
                    && (type == 0 ? entry.amount > 0 && entry.type != REFUND : entry.type == type)) {
                total += entry.amount;
            }
        }
        return total;
    }

    /** The commission in [from, to): 10% of what the users whom this user invited earned. */
    double commission(User user, long from, long to) {
        double total = 0;
        for (User invited : users.values()) {
            if (user.id.equals(invited.inviterId)) {
                total += earned(invited, from, to)[0] / 10;
            }
        }
        return total;
    }

    /** UserDetail's keys: totals, today's and this month's figures from the ledger and the users. */
    Object statistics(User user) {
        if (user == null) {
            return obj();
        }
        java.util.Calendar day = startOfToday();
        Date today = day.getTime();
        day.set(java.util.Calendar.DAY_OF_MONTH, 1);
        Date month = day.getTime();
        Date[] periods = {null, today, month};
        String[] prefixes = {"", "day", "month"};
        Map<String, Object> stats = obj("userID", Long.parseLong(user.id));
        for (int n = 0; n < periods.length; n++) {
            Date since = periods[n];
            int promotes = 0, activated = 0;
            for (User invited : users.values()) {
                if (user.id.equals(invited.inviterId) && (since == null || !invited.registered.before(since))) {
                    promotes++;
                    activated += sum(invited.id, FROM_CLIENT, null) > 0 ? 1 : 0;
                }
            }
            double commission = commission(user, since == null ? 0 : since.getTime(), Long.MAX_VALUE);
            String p = prefixes[n];
            stats.put(key(p, "earnPoints"), sum(user.id, 0, since));
            stats.put(key(p, "signPoints"), sum(user.id, DAILY_SIGN, since));
            stats.put(key(p, "taskPoints"), sum(user.id, FROM_CLIENT, since));
            stats.put(key(p, "depositPoints"), 0 - sum(user.id, DEPOSIT, since) - sum(user.id, REFUND, since));
            stats.put(key(p, "promotes"), promotes);
            stats.put(key(p, "activatedPromotes"), activated);
            stats.put(key(p, "promotePoints"), commission);
            stats.put(key(p, n == 1 ? "promoteFirstUsePoint" : "promoteFirstUsePoints"), 0);
            stats.put(key(p, "promoteTaskPoints"), commission);
            stats.put(key(p, "totalPromotePoints"), commission);
        }
        return stats;
    }

    static String key(String prefix, String name) {
        return prefix.isEmpty() ? name : prefix + Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    /** The user's ledger, newest first, in PayOrder's keys. */
    Object transactions(User user) {
        List<Object> list = new ArrayList<>();
        for (int n = ledger.size() - 1; n >= 0; n--) {
            Entry entry = ledger.get(n);
            if (user != null && user.id.equals(entry.userId)) {
                list.add(obj("UserID", entry.userId, "OrderID", String.valueOf(entry.id),
                        "AmountBeforePay", entry.before, "Amount", entry.amount,
                        "AmountAfterPay", entry.after, "ClientID", entry.clientId, "IsActive", true,
                        "CreatedTime", dateFormat.format(entry.time), "Type", entry.type,
                        "Description", entry.description));
            }
        }
        return list;
    }

    // ---- ads watched for points

    static final int AD_VIEW = 7;

    /**
     * The ads: AdvertiseID, Code (the app's advertise.ads class), Name, Description, Sequence,
     * ViewTime (seconds), ViewPoint, ViewInterval (minutes), views credited a day, IsActive,
     * IsClickAd.
     */
    static final Object[][] ADS = {
            {1, "Baidu", "百度插屏广告", "浏览广告15秒得积分", 100, 15, 5, 30, 10, true, false},
            {2, "Baidu_click", "百度点击广告", "浏览15秒并点击广告得积分", 101, 15, 10, 60, 5, true, true},
            {3, "Dianru_click", "点入点击广告", "浏览20秒并点击广告得积分", 200, 20, 10, 60, 5, true, true},
    };

    /** A credited ad view. */
    public static class AdView {
        final String userId;
        final int adId;
        final long time;

        AdView(String userId, int adId, long time) {
            this.userId = userId;
            this.adId = adId;
            this.time = time;
        }
    }

    public final List<AdView> adViews = new ArrayList<>();

    Object ads() {
        List<Object> list = new ArrayList<>();
        for (Object[] ad : ADS) {
            int views = 0;
            for (AdView view : adViews) {
                views += view.adId == (Integer) ad[0] ? 1 : 0;
            }
            list.add(obj("AdvertiseID", ad[0], "Code", ad[1], "Name", ad[2], "Description", ad[3],
                    "Sequence", ad[4], "ViewTime", ad[5], "ViewAmount", views, "ViewPoint", ad[6],
                    "ViewInterval", ad[7], "ViewAmountLimitationDaily", ad[8], "IsActive", ad[9],
                    "IsClickAd", ad[10]));
        }
        return list;
    }

    // ---- daily sign, shake lottery, novice tasks

    /** Points of a daily sign; points of lottery levels 1-5; a user's draws per day. */
    static final int SIGN_POINTS = 10;
    public static final int[] LOTTERY_POINTS = {0, 100, 50, 20, 10, 5};
    public static final int LOTTERY_DRAWS = 3;
    static final int LOTTERY = 6;
    public final Map<String, String> signDays = new HashMap<>();
    final Map<String, Integer> lotteryDraws = new HashMap<>();
    final java.util.Random random = new java.util.Random();

    String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** Once per user per server day: credits SIGN_POINTS and marks the novice task. */
    Object dailySign(Map<String, String> params) {
        User user = user(params);
        if (user == null || today().equals(signDays.get(user.id))) {
            return obj("result", false);
        }
        signDays.put(user.id, today());
        credit(user, SIGN_POINTS, "", DAILY_SIGN, "每日签到");
        user.flags.put("IsDailySignFinished", true);
        return obj("result", true, "point", SIGN_POINTS);
    }

    /** Up to LOTTERY_DRAWS draws per user per server day, level 5 likeliest; past them level 0. */
    Object doLottery(Map<String, String> params) {
        User user = user(params);
        String key = user == null ? null : user.id + " " + today();
        int draws = key == null ? LOTTERY_DRAWS : lotteryDraws.getOrDefault(key, 0);
        if (draws >= LOTTERY_DRAWS) {
            return obj("level", 0, "point", 0);
        }
        lotteryDraws.put(key, draws + 1);
        int roll = random.nextInt(15);
        int level = 5;
        while (roll >= level) {
            roll -= level;
            level--;
        }
        credit(user, LOTTERY_POINTS[level], "", LOTTERY, "摇一摇" + level + "等奖");
        user.flags.put("IsYaoYiYaoFinished", true);
        return obj("level", level, "point", LOTTERY_POINTS[level]);
    }

    /** The novice flags; the profile task is finished once name, phone, QQ and Alipay are saved. */
    Object noviceTask(Map<String, String> params) {
        User user = user(params);
        if (user == null) {
            return obj("UserID", "");
        }
        if (!user.name.isEmpty() && !user.phone.isEmpty() && !user.qq.isEmpty()
                && !user.alipay.isEmpty()) {
            user.flags.put("IsZiLiaoFinished", true);
        }
        Map<String, Object> reply = obj("UserID", user.id);
        reply.putAll(user.flags);
        return reply;
    }

    /** The user's credited views of the ad since midnight. */
    List<AdView> viewsToday(User user, Object[] ad) {
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        List<AdView> views = new ArrayList<>();
        for (AdView view : adViews) {
            if (user != null && view.userId.equals(user.id) && view.adId == (Integer) ad[0]
                    && new SimpleDateFormat("yyyyMMdd").format(new Date(view.time)).equals(today)) {
                views.add(view);
            }
        }
        return views;
    }

    boolean adsLeftToday(User user) {
        for (Object[] ad : ADS) {
            if ((Boolean) ad[9] && viewsToday(user, ad).size() < (Integer) ad[8]) {
                return true;
            }
        }
        return false;
    }

    /** Credits an ad's points for a view, unless inside its interval or over its daily limit. */
    Object viewAdvertise(Map<String, String> params) {
        User user = user(params);
        int id = intParam(params, "advertiseId");
        long now = System.currentTimeMillis();
        for (Object[] ad : ADS) {
            if (user == null || (Integer) ad[0] != id || !(Boolean) ad[9]) {
                continue;
            }
            boolean waiting = false;
            for (AdView view : adViews) {
                waiting |= view.userId.equals(user.id) && view.adId == id
                        && now - view.time < (Integer) ad[7] * 60000L;
            }
            if (viewsToday(user, ad).size() < (Integer) ad[8] && !waiting) {
                adViews.add(new AdView(user.id, id, now));
                credit(user, (Integer) ad[6], "", AD_VIEW, "看广告 " + ad[2]);
                return obj("result", true, "point", ad[6], "balance", user.balance);
            }
        }
        return obj("result", false, "point", 0, "balance", user == null ? 0 : user.balance);
    }

    /** Points per RechargeTier id (yuan * 100), and the tier ids each PayType id offers. */
    static final int[] TIER_POINTS = {0, 100, 500, 1000, 2000, 3000, 5000, 10000, 50000};
    static final int[][] PAY_TYPE_TIERS = {{}, {1, 3, 4, 5, 6}, {3, 4, 5, 6, 7, 8},
            {3, 4, 5, 6, 7, 8}, {3, 4, 5, 6, 7}};
    static final String[] PAY_TYPE_NAMES = {"", "Q币", "支付宝", "财付通", "话费"};

    /** The exchange request: pays the tier's points out of the balance into a pending order. */
    Object deposit(Map<String, String> params) {
        User user = user(params);
        int accountType = intParam(params, "accountType");
        int tier = intParam(params, "amountType");
        boolean offered = false;
        if (accountType > 0 && accountType < PAY_TYPE_TIERS.length) {
            for (int id : PAY_TYPE_TIERS[accountType]) {
                offered |= id == tier;
            }
        }
        String account = params.get("account");
        if (user == null || !offered || account == null || account.isEmpty()
                || intParam(params, "amount") != TIER_POINTS[tier]
                || user.balance < TIER_POINTS[tier]) {
            return obj("result", false);
        }
        credit(user, -TIER_POINTS[tier], "", DEPOSIT,
                "兑换" + PAY_TYPE_NAMES[accountType] + " " + account);
        orders.add(new Order(user.id, accountType, TIER_POINTS[tier], account));
        return obj("result", true);
    }

    // ---- the ad SDKs' own calls: bug reports, logs and activations of the yisou wall, and both walls' pages

    public final List<Map<String, String>> bugReports = new ArrayList<>();
    public final List<Map<String, String>> wallLogs = new ArrayList<>();
    public final List<String> activations = new ArrayList<>();

    /** The yisou and xiaomai walls' offers: id, package, name, points (the points their SDKs credit). */
    static final Object[][] YISOU_OFFERS = {
            {"7", "com.example.game", "消除小游戏", 50},
            {"8", "com.example.reader", "免费小说", 40},
    };
    static final Object[][] XIAOMAI_OFFERS = {
            {"1", "com.example.music", "音乐播放器", 30},
            {"2", "com.example.camera", "美颜相机", 60},
    };

    /** A wall's plain page: each offer's name, points and package. */
    Reply sdkWall(String title, Object[][] offers) {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h3>" + title + "</h3><ul>");
        for (Object[] offer : offers) {
            html.append("<li>").append(offer[2]).append(" ").append(offer[3]).append("积分 ")
                    .append(offer[1]).append("</li>");
        }
        return new Reply("text/html; charset=utf-8", html.append("</ul></body></html>").toString());
    }

    Reply sdkReport(List<Map<String, String>> into, Map<String, String> params) {
        into.add(params);
        return new Reply("text/plain", "true");
    }

    /**
     * An offer's activation on a device: "false" the first time (not yet activated, so the SDK
     * credits it), "true" after; not found for an offer that the yisou wall doesn't hold.
     */
    Reply activate(Map<String, String> params) {
        boolean offered = false;
        for (Object[] offer : YISOU_OFFERS) {
            offered |= offer[0].equals(params.get("oid"));
        }
        if (!offered) {
            return null;
        }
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

/*
 * Stand-in for the app's API server (the form-encoded POSTs of api.APIService), its STS endpoint
 * (GET app/api/getossconfig/id/<id>/token/<token>) and the Alibaba OSS bucket "egretloan"
 * (path-style PUT/GET /egretloan/<key>). JDK HttpServer on 127.0.0.1 + Gson, state in memory,
 * seeded from stubs/server-data.json (staff accounts, current version).
 * Order status: "0" opened, "1" basic data uploaded, "2" vehicle check uploaded, "3" visit uploaded.
 * Run: mvn -q exec:java@server -Dexec.args=8080
 */
package com.ixnevio.yongyin.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {
    /** Photo slots as TakepictureActivity/2 ask for them: flag, call, then "needid field label" per
     *  photo (field = the FileUriBean getter the i-th need id is read with). */
    private static final String[] SLOTS = {
        "A1_1 M 1 idcard_Front 身份证正面, 2 idcard_inverse 身份证反面",
        "A1_2 M 21 marriage_certificate 结婚证照片页",
        "A1_3 M 22 householder 户主页, 23 oneself 客户本人页",
        "A1_4 C 3 motor_vehicle_permits1 机动车登记证第一页, 4 motor_vehicle_permits2 机动车登记证第二页, 5 motor_vehicle_permits3 机动车登记证第三页, 6 motor_vehicle_permits4 机动车登记证第四页",
        "A1_5 C 7 driving_license_Front 行驶证正页, 8 driving_license_inverse 行驶证副页",
        "A1_6 C 9 spare_key 备用钥匙（押车类）",
        "A1_7 C 10 mortgage_vehicle 抵押车辆（需有交强险和商业险）, 11 insurance_documents 保险单据（需有交强险和商业险）",
        "A1_8 W 12 social_security 社保（网站截图近六个月）",
        "A1_9 W 13 fund 公积金（网站截图近六个月）",
        "A1_10 W 14 banks_continual 银行近六个月流水账",
        "A1_11 W 15 business_license 营业执照, 16 articles_association 公司章程",
        "A1_12 W 17 az_banks_continual 银行近六个月流水账",
        "A1_13 W 18 property_certificate 房产证或土地证",
        "A1_14 W 19 hydropower 水电发票",
        "A1_15 W 20 proof_residence 暂住证或居住证明",
        "A2_1 T 35 group_photo 借款人、验车人和抵押车辆合照",
        "A2_2 T 36 wheel 方向盘或仪表盘（须清晰显示里程数）",
        "A2_3 T 38 frame 前车窗右下角车架号（数字须清晰可见）",
        "A2_4 T 39 nameplate 车辆出厂铭牌",
        "A2_5 T 40 predecessor 车辆前身照, 41 back 车辆后身照",
        "A2_6 T 42 front_bench 车辆内部前座照, 43 backseat 车辆内部后座照",
        "A2_7 T 44 spare 车辆后备箱备胎处",
        "A2_8 T 45 car_back 车尾",
        "A2_9 T 46 odometer_picture 行驶证首页、方向盘标志和里程表合照",
        "A3_1 V 47 neighbourhood 小区正大门正面照",
        "A3_2 V 48 home_picture 借款人与房屋门牌号合照（房门打开）",
        "A3_3 V 49 bedroom_picture 借款人和调查人员在客厅或卧室合照（30以上需借款人配偶拍进）",
        "A3_4 V 50 living_room 客厅照一张, 51 room 卧室照一张, 52 kitchen 厨房照一张, 53 wc 卫生间照一张",
        "A3_5 V 54 interview 在家面签，需上传清晰的面签照一张",
        "B1_1 M 1 idcard_Front 身份证正面, 2 idcard_inverse 身份证反面",
        "B1_2 M 24 debit_card 接收借款的借记卡",
        "B1_3 C 3 motor_vehicle_permits1 机动车登记证第一页, 4 motor_vehicle_permits2 机动车登记证第二页, 5 motor_vehicle_permits3 机动车登记证第三页, 6 motor_vehicle_permits4 机动车登记证第四页",
        "B1_4 C 7 driving_license_Front 行驶证正页, 8 driving_license_inverse 行驶证副页",
        "B1_5 C 9 spare_key 备用钥匙（押车类）",
        "B1_6 C 10 mortgage_vehicle 抵押车辆（需有交强险和商业险）, 11 insurance_documents 保险单据（需有交强险和商业险）",
        "B1_7 W 25 income_qualify 收入证明",
        "B1_8 W 72 work_card 工作证明-工牌, 73 proof_unit 工作证明-单位证明, 74 business_card 工作证明-名片, 75 tax 工作证明-税单, 76 social_security_card 工作证明-社保卡",
        "B1_9 W 27 utilities 个人缴纳水电费单据, 28 communication_fee 固定通讯费单据",
        "B1_10 W 29 certificate 房产证或土地证",
        "B1_11 W 30 contractlabour 劳动合同",
        "B1_12 W 31 diversified_skill 职业资格证",
        "B1_13 W 32 car_contract 购车合同",
        "B1_14 W 33 car_invoice 购车发票",
        "B1_15 W 34 certificate_payment 打款凭证",
        "B2_1 T 77 side_light_left 车辆左前45度角（显示车牌号）, 78 side_light_right 车辆右后45度角（显示车牌号）",
        "B2_2 T 56 engine_left 发动机左角度特写, 57 engine_middle 发动机正面特写, 58 engine_right 发动机右角度特写",
        "B2_3 T 59 trunk 后备箱",
        "B2_4 T 60 skylight 天窗",
        "B2_5 T 61 control 中控照一张",
        "B2_6 T 62 gear 挡把照一张",
        "B2_7 T 63 main_drive 前排主驾驶座椅, 64 copilot 前排副驾驶座椅",
        "B2_8 T 65 back_row 后排座椅",
        "B2_9 T 66 odometer 里程表及一张当天报纸合照",
        "B2_10 T 67 chassis_number 车架号及一张当天报纸合照",
        "B2_11 T 68 people_car 人车合照",
        "B2_12 T 69 windshield 车辆前挡风玻璃标示",
        "B2_13 T 70 reserveradmulde 车辆备胎槽",
        "B2_14 T 71 f_nameplate 车辆出厂铭牌",
    };
    private static final Map<String, String> CALLS = new HashMap<>();
    /** needid -> {call path, field, label}; flag -> its need ids. */
    static final Map<String, String[]> NEEDS = new HashMap<>();
    static final Map<String, List<String>> FLAGS = new HashMap<>();
    /** TakepictureActivity3's multi-photo slots (bankContinual / getSize). */
    private static final Map<String, String> BANK = new HashMap<>();

    static {
        CALLS.put("M", "App/Messages/member_picture_add");
        CALLS.put("C", "App/Api/carPictureAdd");
        CALLS.put("W", "App/Messages/work_picture_add");
        CALLS.put("T", "App/Api/carTestPictureAdd");
        CALLS.put("V", "App/Api/visitPictureAdd");
        for (String slot : SLOTS) {
            String[] head = slot.split(" ", 3);
            List<String> ids = new ArrayList<>();
            for (String need : head[2].split(", ")) {
                String[] p = need.split(" ", 3);
                NEEDS.put(p[0], new String[]{CALLS.get(head[1]), p[1], p[2]});
                ids.add(p[0]);
            }
            FLAGS.put(head[0], ids);
        }
        BANK.put("79", "银行征信报告");
        BANK.put("80", "银行近六个月流水");
    }

    private static final List<String> API = Arrays.asList("App/Api/login", "App/Api/uploadBasic",
            "App/Api/addMemberDtailFirst", "App/Api/addMemberDetailSecond", "App/Api/carPictureAdd",
            "App/Api/carTestPictureAdd", "App/Api/visitPictureAdd", "App/Api/changePass", "App/Api/addType",
            "App/Api/checkNow", "App/Api/uploadCarTest", "App/Api/uploadVisit", "App/Api/gps",
            "App/Messages/getSize", "App/Messages/message_info", "App/Messages/record", "App/Messages/look",
            "App/Messages/Audit_record", "App/Messages/work_picture_add", "App/Messages/member_picture_add",
            "App/Messages/bankContinual", "VersionDown", "app/position/add", "app/position/lists");

    /** Calls about one of the user's orders (checkNow names it newsid, the others orderid). */
    private static final List<String> ORDER_CALLS = Arrays.asList("App/Api/uploadBasic",
            "App/Api/addMemberDtailFirst", "App/Api/addMemberDetailSecond", "App/Api/carPictureAdd",
            "App/Api/carTestPictureAdd", "App/Api/visitPictureAdd", "App/Api/checkNow", "App/Api/uploadCarTest",
            "App/Api/uploadVisit", "App/Messages/getSize", "App/Messages/work_picture_add",
            "App/Messages/member_picture_add", "App/Messages/bankContinual");

    static class Account { String id, name, pass; }
    static class Data { List<Account> accounts; Map<String, String> version; }
    static class Order {
        String id, user, type, status = "0", time, workType;
        boolean submitted;
        final Map<String, String> details = new LinkedHashMap<>();
        final Map<String, String> keys = new HashMap<>();   // needid -> object key handed out
        final Map<String, String> paths = new HashMap<>();  // bank needid -> path handed out
        final Map<String, Integer> sizes = new HashMap<>(); // bank needid -> confirmed photo count
    }
    static class Message { String id, user, title, content, time, isLook = "0", url; }
    static class Reply {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body = new byte[0];
        final Map<String, String> headers = new LinkedHashMap<>();
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Data data;
    private final Map<String, String> sessions = new HashMap<>();      // token -> user id
    private final Map<String, Long> stsTokens = new HashMap<>();       // security token -> expiry ms
    private final Map<String, byte[]> objects = new HashMap<>();       // object key -> bytes
    private final List<Order> orders = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();
    private final Map<String, List<Map<String, Object>>> positions = new HashMap<>();
    private int nextOrder = 10001, nextMessage = 1;
    private HttpServer server;
    private ExecutorService pool;

    private StubServer() throws IOException {
        try (Reader r = new InputStreamReader(Files.newInputStream(Paths.get("stubs/server-data.json")),
                StandardCharsets.UTF_8)) {
            data = gson.fromJson(r, Data.class);
        }
    }

    /** Starts on 127.0.0.1:port (0 = any free port). */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.pool = Executors.newCachedThreadPool();
        s.server.setExecutor(s.pool);
        s.server.createContext("/", s::handle);
        s.server.start();
        return s;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Account a = s.data.accounts.get(0);
        System.out.println("Server stand-in at http://127.0.0.1:" + s.getPort() + "/ (-Dyongyin.server=http://127.0.0.1:"
                + s.getPort() + "/); account " + a.name + " / " + a.pass);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            InputStream in = ex.getRequestBody();
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) > 0; ) {
                buf.write(chunk, 0, n);
            }
            Reply r;
            synchronized (this) {
                r = route(ex, buf.toByteArray());
            }
            ex.getResponseHeaders().set("Content-Type", r.type);
            for (Map.Entry<String, String> h : r.headers.entrySet()) {
                ex.getResponseHeaders().set(h.getKey(), h.getValue());
            }
            ex.sendResponseHeaders(r.status, r.body.length == 0 ? -1 : r.body.length);
            if (r.body.length > 0) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(r.body);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private Reply route(HttpExchange ex, byte[] body) {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null) {
            host = "127.0.0.1:" + getPort();
        }
        if (path.startsWith("/egretloan/")) {
            return oss(method, path.substring("/egretloan/".length()), body, ex.getRequestHeaders());
        }
        if (path.startsWith("/app/api/getossconfig/") && method.equals("GET")) {
            return sts(path.substring("/app/api/getossconfig/".length()).split("/", -1));
        }
        if (path.startsWith("/App/Messages/page/") && method.equals("GET")) {
            return page(path.substring("/App/Messages/page/".length()));
        }
        String call = path.substring(1);
        if (call.equals("index.php")) {
            Map<String, String> q = form(ex.getRequestURI().getRawQuery());
            if ("App".equals(q.get("g")) && "VersionDown".equals(q.get("m")) && "down".equals(q.get("a"))) {
                call = "VersionDown";
            }
        }
        if (!API.contains(call)) {
            return status(404, "text/plain; charset=utf-8", "Not Found");
        }
        if (!method.equals("POST")) {
            return status(405, "text/plain; charset=utf-8", "Method Not Allowed");
        }
        Map<String, String> f = form(new String(body, StandardCharsets.UTF_8));
        if (call.equals("App/Api/login")) {
            for (Account a : data.accounts) {
                if (a.name.equals(f.get("name")) && a.pass.equals(f.get("pass"))) {
                    String token = hex(16);
                    sessions.put(token, a.id);
                    return ok(map("id", a.id, "token", token));
                }
            }
            return json(res(400, "账号或密码错误"));
        }
        if (call.equals("VersionDown")) {
            Map<String, String> v = data.version;
            String name = v.get("english_name");
            if (name != null && !name.equals(f.get("english_name"))) {
                return json(map("code", 400, "msg", "没有该应用的版本信息"));
            }
            return json(map("code", 200, "msg", "成功", "data", map("version", v.get("version"), "url", v.get("url"))));
        }
        String uid = f.get("id");
        if (uid == null || !uid.equals(sessions.get(f.get("token")))) {
            return json(res(10010, "登录超时"));
        }
        String now = String.valueOf(System.currentTimeMillis() / 1000);
        Order o = null;
        if (ORDER_CALLS.contains(call)) {
            o = order(uid, f.get(call.equals("App/Api/checkNow") ? "newsid" : "orderid"));
            if (o == null) {
                return json(res(400, "订单不存在"));
            }
        }
        switch (call) {
            case "App/Api/changePass": {
                Account a = account(uid);
                if (!a.pass.equals(f.get("pass"))) {
                    return json(res(400, "原密码错误"));
                }
                String np = f.get("newpass");
                if (np == null || np.isEmpty()) {
                    return json(res(400, "新密码不能为空"));
                }
                if (!np.equals(f.get("re_newpass"))) {
                    return json(res(400, "两次输入的新密码不一致"));
                }
                a.pass = np;
                return json(res(200, "密码修改成功"));
            }
            case "App/Api/addType": {
                String type = f.get("type");
                if (!"1".equals(type) && !"2".equals(type)) {
                    return json(res(400, "认证方式错误"));
                }
                Order n = new Order();
                n.id = String.valueOf(nextOrder++);
                n.user = uid;
                n.type = type;
                n.time = now;
                orders.add(n);
                return ok(map("orderid", n.id));
            }
            case "App/Api/addMemberDtailFirst":
            case "App/Api/addMemberDetailSecond": {
                List<String> names = call.endsWith("First")
                        ? Arrays.asList("r_name", "phone_num", "work_address", "link_man1", "link_man2")
                        : Arrays.asList("idcard_num", "card_num");
                for (String k : names) {
                    o.details.put(k, f.get(k));
                }
                return json(res(200, "保存成功"));
            }
            case "App/Api/checkNow": {
                Map<String, Object> d = new LinkedHashMap<>();
                for (String k : Arrays.asList("r_name", "phone_num", "work_address", "link_man1", "link_man2")) {
                    String v = o.details.get(k);
                    d.put(k, k.equals("phone_num") && v != null && v.matches("\\d{1,18}") ? (Object) Long.valueOf(v) : v);
                }
                return ok(d);
            }
            case "App/Messages/member_picture_add":
            case "App/Api/carPictureAdd":
            case "App/Messages/work_picture_add":
            case "App/Api/carTestPictureAdd":
            case "App/Api/visitPictureAdd": {
                Map<String, Object> d = new LinkedHashMap<>();
                for (String id : String.valueOf(f.get("needid")).split(",")) {
                    String[] need = NEEDS.get(id.trim());
                    if (need == null || !need[0].equals(call)) {
                        return json(res(400, "needid错误: " + id));
                    }
                    String key = o.id + "/" + need[1] + ".jpg";
                    o.keys.put(id.trim(), key);
                    d.put(need[1], key);
                }
                return ok(d);
            }
            case "App/Messages/bankContinual": {
                String need = f.get("needid");
                if (!BANK.containsKey(need)) {
                    return json(res(400, "needid错误: " + need));
                }
                String p = o.id + "/bank_" + need;
                o.paths.put(need, p);
                return ok(map("path", p));
            }
            case "App/Messages/getSize": {
                String need = f.get("needid");
                String p = o.paths.get(need);
                if (p == null) {
                    return json(res(400, "请先获取上传路径"));
                }
                int size = number(f.get("size"));
                if (size < 1) {
                    return json(res(400, "照片数量错误"));
                }
                List<String> missing = new ArrayList<>();
                for (int i = 1; i <= size; i++) {
                    if (!objects.containsKey(p + "_" + i + ".png")) {
                        missing.add(p + "_" + i + ".png");
                    }
                }
                if (!missing.isEmpty()) {
                    return json(res(400, BANK.get(need) + "照片未上传: " + String.join("、", missing)));
                }
                o.sizes.put(need, size);
                return json(res(200, "上传成功"));
            }
            case "App/Api/uploadBasic": {
                List<String> flags = "1".equals(o.type)
                        ? range("A1_", 7, "2".equals(f.get("work_type")) ? "A1_11" : null) : range("B1_", 6, null);
                String missing = missing(o, flags);
                if (missing != null) {
                    return json(res(400, missing));
                }
                o.workType = f.get("work_type");
                o.status = "1";
                return json(res(200, "基本资料上传成功"));
            }
            case "App/Api/uploadCarTest": {
                boolean a = "1".equals(o.type);
                String missing = missing(o, a ? range("A2_", 9, null) : range("B2_", 14, null));
                if (missing != null) {
                    return json(res(400, missing));
                }
                o.status = "2";
                if (!a) {
                    submit(o, host, now);
                }
                return json(res(200, "车检资料上传成功"));
            }
            case "App/Api/uploadVisit": {
                if (!"1".equals(o.type)) {
                    return json(res(400, "该订单无需上门拜访"));
                }
                String missing = missing(o, range("A3_", 5, null));
                if (missing != null) {
                    return json(res(400, missing));
                }
                o.status = "3";
                submit(o, host, now);
                return json(res(200, "拜访资料上传成功"));
            }
            case "App/Messages/message_info": {
                List<Object> list = new ArrayList<>();
                for (Message m : messages) {
                    if (m.user.equals(uid)) {
                        list.add(0, map("id", m.id, "title", m.title, "content", m.content, "time", m.time,
                                "is_look", m.isLook, "url", m.url));
                    }
                }
                return ok(list);
            }
            case "App/Messages/look":
            case "App/Messages/record": {
                Message m = message(uid, f.get(call.endsWith("look") ? "newsid" : "mid"));
                if (m == null) {
                    return json(res(400, "消息不存在"));
                }
                if (call.endsWith("look")) {
                    m.isLook = "1";
                    return json(res(200, "成功"));
                }
                return ok(map("title", m.title, "content", m.content, "time", m.time));
            }
            case "App/Messages/Audit_record": {
                List<Object> list = new ArrayList<>();
                for (Order n : orders) {
                    if (n.user.equals(uid)) {
                        list.add(0, map("orderid", n.id, "type", n.type, "status", n.status, "time", n.time));
                    }
                }
                return ok(list);
            }
            case "App/Api/gps":
            case "app/position/add": {
                boolean gps = call.equals("App/Api/gps");
                String lng = f.get(gps ? "jingdu" : "longitude");
                String lat = f.get(gps ? "weidu" : "latitude");
                if (decimal(lng) == null || decimal(lat) == null) {
                    return json(res(400, "经纬度错误"));
                }
                String date = gps ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) : f.get("date");
                List<Map<String, Object>> list = positions.get(uid);
                if (list == null) {
                    positions.put(uid, list = new ArrayList<>());
                }
                list.add(map("date", date, "longitude", lng, "latitude", lat, "address", f.get("address")));
                return json(res(200, "上传成功"));
            }
            case "app/position/lists": {
                String p = f.get("page");
                int page = p == null || p.isEmpty() ? 0 : number(p);
                if (page < 0) {
                    return json(res(400, "页码错误"));
                }
                List<Map<String, Object>> all = new ArrayList<>();
                if (positions.containsKey(uid)) {
                    all.addAll(positions.get(uid));
                }
                Collections.reverse(all);
                int from = Math.min(page * 10, all.size());
                return ok(new ArrayList<>(all.subList(from, Math.min(from + 10, all.size()))));
            }
            default:
                return status(404, "text/plain; charset=utf-8", "Not Found");
        }
    }

    /** Labels of the required slots whose objects are not stored, as a message; null when complete. */
    private String missing(Order o, List<String> flags) {
        List<String> labels = new ArrayList<>();
        for (String flag : flags) {
            for (String id : FLAGS.get(flag)) {
                String key = o.keys.get(id);
                if (key == null || !objects.containsKey(key)) {
                    labels.add(NEEDS.get(id)[2]);
                }
            }
        }
        return labels.isEmpty() ? null : "以下照片未上传: " + String.join("；", labels);
    }

    private static List<String> range(String prefix, int last, String extra) {
        List<String> flags = new ArrayList<>();
        for (int i = 1; i <= last; i++) {
            flags.add(prefix + i);
        }
        if (extra != null) {
            flags.add(extra);
        }
        return flags;
    }

    private void submit(Order o, String host, String now) {
        if (o.submitted) {
            return;
        }
        o.submitted = true;
        Message m = new Message();
        m.id = String.valueOf(nextMessage++);
        m.user = o.user;
        m.title = "订单" + o.id + "已提交审核";
        m.content = "您的订单" + o.id + "（" + ("1".equals(o.type) ? "方式A" : "方式B") + "）资料已全部上传，正在审核中。";
        m.time = now;
        m.url = "http://" + host + "/App/Messages/page/" + m.id;
        messages.add(m);
    }

    private Reply sts(String[] p) {
        if (p.length != 4 || !p[0].equals("id") || !p[2].equals("token") || !p[1].equals(sessions.get(p[3]))) {
            return status(403, "application/json; charset=utf-8", gson.toJson(res(10010, "登录超时")));
        }
        long expiry = System.currentTimeMillis() + 3600 * 1000L;
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        String token = hex(48);
        stsTokens.put(token, expiry);
        return json(map("AccessKeyId", "STS." + hex(8), "AccessKeySecret", hex(20), "SecurityToken", token,
                "Expiration", iso.format(new Date(expiry))));
    }

    private Reply oss(String method, String key, byte[] body, Headers headers) {
        if (method.equals("GET")) {
            byte[] b = objects.get(key);
            if (b == null) {
                return ossError(404, "NoSuchKey", "The specified key does not exist.");
            }
            // The type sent back is guessed from the key's extension, and the Content-Type of the
            // PUT is not kept; OSS stores the type given at upload and returns it on GET.
            String type = URLConnection.guessContentTypeFromName(key);
            Reply r = status(200, type == null ? "application/octet-stream" : type, "");
            r.body = b;
            return r;
        }
        if (!method.equals("PUT")) {
            return ossError(405, "MethodNotAllowed", "The specified method is not allowed against this resource.");
        }
        // Only the x-oss-security-token header and its expiry are checked here, and the
        // Authorization signature is never verified; OSS refuses a request whose signature does
        // not match the AccessKeySecret issued with the token.
        Long expiry = stsTokens.get(headers.getFirst("x-oss-security-token"));
        if (expiry == null) {
            return ossError(403, "InvalidSecurityToken", "The security token you provided is invalid.");
        }
        if (expiry < System.currentTimeMillis()) {
            return ossError(403, "SecurityTokenExpired", "The security token you provided has expired.");
        }
        if (key.isEmpty()) {
            return ossError(400, "InvalidObjectName", "The specified object is not valid.");
        }
        objects.put(key, body);
        Reply r = status(200, "application/octet-stream", "");
        r.headers.put("ETag", "\"" + md5(body) + "\"");
        r.headers.put("x-oss-request-id", hex(12));
        return r;
    }

    private Reply ossError(int code, String error, String text) {
        String id = hex(12);
        Reply r = status(code, "application/xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>\n  <Code>"
                + error + "</Code>\n  <Message>" + text + "</Message>\n  <RequestId>" + id
                + "</RequestId>\n  <HostId>127.0.0.1</HostId>\n</Error>\n");
        r.headers.put("x-oss-request-id", id);
        return r;
    }

    private Reply page(String mid) {
        for (Message m : messages) {
            if (m.id.equals(mid)) {
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(m.time) * 1000));
                return status(200, "text/html; charset=utf-8", "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                        + "<title>" + html(m.title) + "</title></head>\n<body><h3>" + html(m.title) + "</h3>\n<p>"
                        + time + "</p>\n<p>" + html(m.content) + "</p></body></html>\n");
            }
        }
        return status(404, "text/plain; charset=utf-8", "Not Found");
    }

    private Account account(String id) {
        for (Account a : data.accounts) {
            if (a.id.equals(id)) {
                return a;
            }
        }
        return null;
    }

    private Order order(String uid, String id) {
        for (Order o : orders) {
            if (o.id.equals(id) && o.user.equals(uid)) {
                return o;
            }
        }
        return null;
    }

    private Message message(String uid, String id) {
        for (Message m : messages) {
            if (m.id.equals(id) && m.user.equals(uid)) {
                return m;
            }
        }
        return null;
    }

    private static Map<String, String> form(String s) {
        Map<String, String> f = new HashMap<>();
        if (s == null || s.isEmpty()) {
            return f;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            try {
                f.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException | IllegalArgumentException e) {
                // a malformed pair is skipped
            }
        }
        return f;
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static Double decimal(String s) {
        try {
            return Double.valueOf(s);
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static Map<String, Object> res(int code, String message) {
        return map("code", code, "message", message);
    }

    private Reply ok(Object d) {
        Map<String, Object> m = res(200, "成功");
        m.put("data", d);
        return json(m);
    }

    private Reply json(Object o) {
        return status(200, "application/json; charset=utf-8", gson.toJson(o));
    }

    private static Reply status(int code, String type, String text) {
        Reply r = new Reply();
        r.status = code;
        r.type = type;
        r.body = text.getBytes(StandardCharsets.UTF_8);
        return r;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private static String md5(byte[] body) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(body)) {
                sb.append(String.format("%02X", x));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}

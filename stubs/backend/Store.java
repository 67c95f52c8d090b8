// Stand-in for the app's backend, which can't be had: the in-memory state (loaded from seed.json)
// and the logic of every endpoint the app calls. Own code, written from the app's callers.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Store {

    /** An answer with a code other than 200 (40001/40005 are the app's session-expiry codes). */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        ApiError(int code, String message) { super(message); this.code = code; }
    }

    static final class User { long id; String name = "", head = "", sign = "", openId = "", unionId = "", registType = "WX",
            phone, alipayAccount, alipayName, token = "", deviceId = ""; int sex, userType = 1, albumLock;
        long memberUntil, coins, moneyCents, created; boolean permanent, deleted; }
    static final class Cls { long id; String kind, name, icon; }
    static final class Item { long id, classId, userId; String kind, image1, image2 = ""; int downloads; long created; }
    static final class Post { long id, userId, circleId; String content = "", images = "", location = ""; int type = 1, needUnlock = 1,
            taskCount, taskFlag, price; long created; boolean deleted; }
    static final class Comment { long id, postId, userId, parentId; String content = ""; long created; }
    static final class Circle { long id, master; String name = "", intro = "", cover = ""; int joinSet, price, pubSetUp = 1, advUnlock;
        final LinkedHashSet<Long> members = new LinkedHashSet<>(); long created; }
    static final class Album { long id, userId; String name, intro, cover, video; int isPay, count; List<String> images; long created; }
    static final class Order { String orderNo; long userId; JsonObject goods; boolean member, paid; int payType; long created; }
    static final class Bill { long id, userId; String kind, title, orderNo = ""; int billType; long amount, created; }

    /** One request: the JSON body and the headers the app's interceptors add (appkey, isOnline, deviceId). */
    static final class Req {
        final JsonObject b; final Map<String, String> h;
        Req(JsonObject b, Map<String, String> h) { this.b = b; this.h = h; }
        boolean has(String k) { JsonElement e = b.get(k); return e != null && !e.isJsonNull() && !(e.isJsonPrimitive() && e.getAsString().trim().isEmpty()); }
        long l(String k, long def) {
            if (!has(k)) return def;
            try { return b.get(k).getAsJsonPrimitive().isNumber() ? b.get(k).getAsLong() : Long.parseLong(b.get(k).getAsString().trim()); }
            catch (RuntimeException e) { return def; }
        }
        /** First present key wins: the repositories send the same value under different names. */
        long l(String k1, String k2, long def) { return has(k1) ? l(k1, def) : l(k2, def); }
        String s(String k, String def) { return has(k) && b.get(k).isJsonPrimitive() ? b.get(k).getAsString() : def; }
        String s(String k1, String k2, String def) { return has(k1) ? s(k1, def) : s(k2, def); }
        int pageNo() { return (int) Math.max(1, l("currPage", "pageNo", 1)); }
        int size() { long s = l("pageSize", 20); return s <= 0 ? 20 : (int) s; }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final long MIN = 60_000L, DAY = 86_400_000L;

    volatile String base = "http://127.0.0.1/";
    final JsonObject config;
    final JsonArray memberGoods, coinGoods;
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<Long, Cls> classes = new LinkedHashMap<>();
    final List<Item> items = new ArrayList<>();
    final Map<Long, Post> posts = new LinkedHashMap<>();
    final Map<Long, Comment> comments = new LinkedHashMap<>();
    final Map<Long, Circle> circles = new LinkedHashMap<>();
    final Map<Long, Album> albums = new LinkedHashMap<>();
    final Map<Long, LinkedHashSet<Long>> following = new HashMap<>();
    final Map<String, LinkedHashSet<Long>> likes = new HashMap<>();        // "p12" / "c7" -> user ids
    final Set<String> postUnlocks = new HashSet<>(), albumUnlocks = new HashSet<>(), accessKeys = new HashSet<>();
    final Map<String, Integer> adCounts = new HashMap<>();                 // "user:advType:seenUser"
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Bill> bills = new ArrayList<>();
    final Map<String, String> codes = new HashMap<>();                     // phone -> last code sent
    final List<Map<String, Object>> feedback = new ArrayList<>(), reports = new ArrayList<>(), downloads = new ArrayList<>();
    private final Random random = new Random();
    private long nextId = 100_000;

    Store(InputStream seed) {
        long now = System.currentTimeMillis();
        JsonObject s = JsonParser.parseReader(new InputStreamReader(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        config = s.getAsJsonObject("config");
        memberGoods = s.getAsJsonArray("memberGoods");
        coinGoods = s.getAsJsonArray("coinGoods");
        for (JsonElement e : s.getAsJsonArray("users")) {
            Req o = new Req(e.getAsJsonObject(), Map.of());
            User u = new User(); u.id = o.l("id", 0); u.name = o.s("userName", ""); u.head = o.s("headImg", ""); u.sign = o.s("sign", "");
            u.openId = o.s("openId", ""); u.registType = o.s("registType", "WX"); u.sex = (int) o.l("userSex", 0);
            u.userType = (int) o.l("userType", 1); u.albumLock = (int) o.l("albumLock", 0); u.coins = o.l("coins", 0); u.created = now - DAY;
            users.put(u.id, u);
        }
        for (JsonElement e : s.getAsJsonArray("follows")) following.computeIfAbsent(e.getAsJsonArray().get(0).getAsLong(), k -> new LinkedHashSet<>()).add(e.getAsJsonArray().get(1).getAsLong());
        for (JsonElement e : s.getAsJsonArray("classes")) {
            Req o = new Req(e.getAsJsonObject(), Map.of());
            Cls c = new Cls(); c.id = o.l("id", 0); c.kind = o.s("kind", "wallpaper"); c.name = o.s("className", ""); c.icon = o.s("icon", "");
            classes.put(c.id, c);
            List<String> imgs = strings(o.b.getAsJsonArray("images")), twos = o.has("image2s") ? strings(o.b.getAsJsonArray("image2s")) : List.of();
            int count = (int) o.l("count", imgs.size());
            for (int i = 0; i < count; i++) {
                Item it = new Item(); it.id = c.id * 100 + i + 1; it.classId = c.id; it.kind = c.kind; it.userId = o.l("uploader", 0);
                it.image1 = imgs.get(i % imgs.size());
                it.image2 = !twos.isEmpty() ? twos.get(i % twos.size()) : o.s("image2", "");
                it.downloads = (count - i) * 7 + (int) (c.id % 10) * 3; it.created = now - i * DAY;
                items.add(it);
            }
        }
        for (JsonElement e : s.getAsJsonArray("posts")) {
            Req o = new Req(e.getAsJsonObject(), Map.of());
            Post p = new Post(); p.id = o.l("id", 0); p.userId = o.l("userId", 0); p.circleId = o.l("circleId", 0); p.content = o.s("content", "");
            p.images = String.join(",", strings(o.b.getAsJsonArray("images"))); p.location = o.s("location", ""); p.type = (int) o.l("publishType", 1);
            p.needUnlock = (int) o.l("needUnlock", 1); p.price = (int) o.l("price", 0); p.taskFlag = (int) o.l("taskFlag", 0);
            p.taskCount = (int) o.l("taskCount", 0); p.created = now - o.l("agoMinutes", 0) * MIN;
            posts.put(p.id, p);
        }
        for (JsonElement e : s.getAsJsonArray("comments")) {
            Req o = new Req(e.getAsJsonObject(), Map.of());
            Comment c = new Comment(); c.id = o.l("id", 0); c.postId = o.l("publishId", 0); c.userId = o.l("userId", 0);
            c.parentId = o.l("parentId", 0); c.content = o.s("content", ""); c.created = now - o.l("agoMinutes", 0) * MIN;
            comments.put(c.id, c);
        }
        for (JsonElement e : s.getAsJsonArray("likes")) {
            JsonArray a = e.getAsJsonArray();
            likes.computeIfAbsent(a.get(0).getAsString() + a.get(1).getAsLong(), k -> new LinkedHashSet<>()).add(a.get(2).getAsLong());
        }
        for (JsonElement e : s.getAsJsonArray("circles")) {
            Req o = new Req(e.getAsJsonObject(), Map.of());
            Circle c = new Circle(); c.id = o.l("id", 0); c.name = o.s("circleName", ""); c.master = o.l("master", 0); c.intro = o.s("intro", "");
            c.cover = o.s("cover", ""); c.joinSet = (int) o.l("joinSet", 0); c.price = (int) o.l("price", 0); c.pubSetUp = (int) o.l("pubSetUp", 1);
            c.advUnlock = (int) o.l("isAdvUnlock", 0); c.created = now - DAY * c.id;
            for (JsonElement m : o.b.getAsJsonArray("members")) c.members.add(m.getAsLong());
            circles.put(c.id, c);
        }
        for (JsonElement e : s.getAsJsonArray("albums")) {
            Req o = new Req(e.getAsJsonObject(), Map.of());
            Album a = new Album(); a.id = o.l("id", 0); a.userId = o.l("userId", 0); a.name = o.s("albumName", ""); a.intro = o.s("intro", "");
            a.cover = o.s("cover", ""); a.video = o.s("video", ""); a.isPay = (int) o.l("isPay", 0); a.images = strings(o.b.getAsJsonArray("images"));
            a.count = (int) o.l("count", a.images.size()); a.created = now - DAY * a.id;
            albums.put(a.id, a);
        }
        for (JsonElement e : s.getAsJsonArray("bills")) {
            Req o = new Req(e.getAsJsonObject(), Map.of());
            addBill(o.l("userId", 0), "coin", o.s("title", ""), (int) o.l("billType", 1), o.l("rabbitCount", 0), "").created = now - o.l("agoMinutes", 0) * MIN;
        }
    }

    // ---------------------------------------------------------------- dispatch

    synchronized Object call(String path, Req r) {
        switch (path) {
            // sign-in and account
            case "user/generalAuth": return login(r);
            case "user/userInfo": return userJson(me(r));
            case "user/deactivateAccount": return deactivate(r);
            case "user/submitFeedback": return submitFeedback(r);
            case "user/androidAuditSwitch": return M("androidAuditSwitch", config.get("androidAuditSwitch").getAsInt());
            case "user/userWallpaperDownloadRecord": return downloadRecord(r);
            case "userPublish/getSecurityToken": return ossToken();
            // billing
            case "user/memberGoodsList": return memberGoods;
            case "user/rabbitCoinGoodsList": return coinGoods;
            case "user/memberCenter": return memberCenter(r);
            case "pay/payOrder": return payOrder(r);
            case "userBillFlowingWater/billList": return billList(r, "coin");
            case "userBillFlowingWater/withdrawalBillList": return billList(r, "money");
            case "userBillFlowingWater/info": return billInfo(r);
            case "userBillFlowingWater/sendMsgCode": return sendCode(r);
            case "userBillFlowingWater/alipayBind": return bindAlipay(r, false);
            case "userBillFlowingWater/alipayBindEdit": return bindAlipay(r, true);
            case "userBillFlowingWater/alipayTransfer": me(r); throw new ApiError(500, "提现暂不可用，请稍后再试");
            // wallpapers, GIFs, avatars, emoji, moments backgrounds
            case "wallpaperClass/allCategoriesV2": return page(classesOf("wallpaper"), r).stream().map(this::clsJson).collect(Collectors.toList());
            case "wallpaperClass/hotWallpapers": return page(hot(), r).stream().map(this::itemJson).collect(Collectors.toList());
            case "wallpaperClass/hotWallpaperDetails": return page(r.l("classId", 0) > 0 ? itemsOf(cls(r).id, x -> true) : hot(), r).stream().map(this::itemJson).collect(Collectors.toList());
            case "wallpaperClass/categoryDetails": return page(itemsOf(cls(r).id, x -> true), r).stream().map(this::itemJson).collect(Collectors.toList());
            case "rmsWallpaperClass/allCategories": return page(classesOf(r.s("type", "")), r).stream().map(this::clsJson).collect(Collectors.toList());
            case "rmsWallpaperClass/allCategoryDetails": return classDetails(r, x -> true);
            case "rmsWallpaperClass/getheadloverswallpaperclassbyclid": return classDetails(r, x -> !x.image2.isEmpty());
            case "user/fetchUploaderInfo": return uploaderInfo(r);
            case "user/fetchPhotoAlbum": return photoAlbum(r, false);
            case "user/fetchAlbum": return photoAlbum(r, true);
            case "user/getUserAdvTask": return adTasks(r);
            case "user/userClickAdvSyncV2": return adClick(r);
            case "user/findUser": return findUser(r);
            case "user/submitReport": return submitReport(r);
            // community
            case "userPublish/followPublishList": return followFeed(r);
            case "userPublish/selectedPublishList": return selectedFeed(r);
            case "userPublish/userPersonalCenter": return personalCenter(r);
            case "userPublish/followList": return followList(r, false);
            case "userPublish/fansList": return followList(r, true);
            case "userPublish/follow": return follow(r, true);
            case "userPublish/cancelFollow": return follow(r, false);
            case "userPublish/like": return like(r, true);
            case "userPublish/cancelLike": return like(r, false);
            case "userPublish/comment": return comment(r);
            case "userPublish/commentList": return commentList(r, false);
            case "userPublish/commentReplyList": return commentList(r, true);
            case "userPublish/publish": return publish(r);
            case "userPublish/publishDelete": return deletePost(r);
            // circles
            case "circle/circleList": return circleList(r, false);
            case "circle/pubCircleList": return circleList(r, true);
            case "circle/circleInfo": return circleJson(circle(r), r.l("userId", -1));
            case "circle/index": return circleIndex(r);
            case "circle/circleJoin": return circleJoin(r);
            case "circle/exitCircle": return circleRemove(r, true);
            case "circle/circleUserRemove": return circleRemove(r, false);
            case "circle/add": return circleSave(r, true);
            case "circle/circleInfoEdit": return circleSave(r, false);
            case "circle/circleUserList": return circleMembers(circle(r), r.pageNo(), r.size());
            case "circle/circlePubUnlock": return circlePubUnlock(r);
            // albums (ZJ)
            case "userAlbumCategory/list": return albumList(r);
            case "userAlbumCategory/userAlbumList": return albumItems(album(r), r.pageNo(), r.size());
            case "userAlbumCategory/unlockAlbumCategory": return albumUnlock(r);
            default: throw new ApiError(404, "接口不存在：/" + path);
        }
    }

    // ---------------------------------------------------------------- users, sign-in

    User me(Req r) { return need(r.l("userId", -1)); }

    /** The requester must be a known user; otherwise one of the expiry codes ResponseObserver handles. */
    User need(long id) {
        User u = users.get(id);
        if (u == null) throw new ApiError(40001, "登录状态已失效，请重新登录");
        if (u.deleted) throw new ApiError(40005, "账号已注销");
        return u;
    }

    User opt(long id) { User u = users.get(id); return u == null || u.deleted ? null : u; }

    User other(long id) { User u = opt(id); if (u == null) throw new ApiError(500, "用户不存在"); return u; }

    boolean member(User u) { return u != null && (u.permanent || u.memberUntil > System.currentTimeMillis()); }

    Map<String, Object> login(Req r) {
        String openId = r.s("openId", ""), type = r.s("registType", "WX");
        if (openId.isEmpty()) throw new ApiError(500, "登录信息不完整");
        User u = users.values().stream().filter(x -> !x.deleted && openId.equals(x.openId) && type.equals(x.registType)).findFirst().orElse(null);
        if (u == null) {
            u = new User(); u.id = ++nextId; u.openId = openId; u.registType = type; u.created = System.currentTimeMillis();
            users.put(u.id, u);
        }
        if (r.has("userName")) u.name = r.s("userName", u.name);
        if (u.name.isEmpty()) u.name = "用户" + u.id;
        if (r.has("headImg")) u.head = r.s("headImg", u.head);
        u.unionId = r.s("wxUnionid", u.unionId);
        u.sex = (int) r.l("userSex", u.sex);
        u.deviceId = r.h.getOrDefault("deviceId", u.deviceId);
        u.token = UUID.randomUUID().toString().replace("-", "");
        return userJson(u);
    }

    Map<String, Object> userJson(User u) {
        boolean m = member(u);
        return M("userId", u.id, "userName", u.name, "headImg", url(u.head), "loginPlatform", u.registType, "token", u.token,
                "userSex", u.sex, "userType", u.userType, "personalSignature", u.sign, "openId", u.openId, "wxUnionid", u.unionId,
                "isMember", m ? 1 : 0, "isPermanentMember", u.permanent ? 1 : 0,
                "memberExpirationTime", u.permanent ? "永久" : (m ? fmt(u.memberUntil) : ""),
                "userPhone", u.phone, "alipayAccount", u.alipayAccount, "alipayName", u.alipayName,
                "withdrawAble", money(u.moneyCents), "propsWithdrawAble", String.valueOf(u.coins));
    }

    String deactivate(Req r) {
        User u = me(r);
        u.deleted = true; u.openId = ""; u.token = "";
        circles.values().forEach(c -> c.members.remove(u.id));
        return "账号已注销";
    }

    String submitFeedback(Req r) {
        User u = me(r);
        String content = r.s("feedbackContent", "content", "").trim();
        if (content.isEmpty()) throw new ApiError(500, "请输入反馈内容");
        feedback.add(M("userId", u.id, "content", content, "deviceId", r.h.getOrDefault("deviceId", ""), "createTime", fmt(System.currentTimeMillis())));
        return "感谢您的反馈";
    }

    // ---------------------------------------------------------------- billing (orders stay unpaid)

    Map<String, Object> memberCenter(Req r) {
        User u = opt(r.l("userId", -1));
        return M("userId", u == null ? r.l("userId", 0) : u.id, "userName", u == null ? "" : u.name, "isMember", member(u) ? 1 : 0,
                "expirationTime", u == null || !member(u) ? "" : (u.permanent ? "永久" : fmt(u.memberUntil)), "goodsList", memberGoods);
    }

    Map<String, Object> payOrder(Req r) {
        User u = me(r);
        String code = r.s("productCode", "tradeNo", "");
        int payType = (int) r.l("payType", "payId", 0);
        if (payType != 1 && payType != 2) throw new ApiError(500, "不支持的支付方式");
        JsonObject goods = null; boolean isMember = false;
        for (JsonElement e : memberGoods) if (code.equals(e.getAsJsonObject().get("memberCode").getAsString())) { goods = e.getAsJsonObject(); isMember = true; }
        for (JsonElement e : coinGoods) if (code.equals(e.getAsJsonObject().get("memberCode").getAsString())) goods = e.getAsJsonObject();
        if (goods == null) throw new ApiError(500, "商品不存在");
        Order o = new Order(); o.userId = u.id; o.goods = goods; o.member = isMember; o.payType = payType; o.created = System.currentTimeMillis();
        o.orderNo = "WP" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (++nextId);
        orders.put(o.orderNo, o);
        String price = goods.has("discountPrice") && goods.get("isDiscount").getAsInt() == 1 ? goods.get("discountPrice").getAsString() : goods.get("memberPrice").getAsString();
        String nonce = Long.toHexString(random.nextLong()), res;
        if (payType == 1) {   // WeChat: a JSON object of strings, read into PayReq
            // The sign here is a Java hash of the order number and nonce. WeChat Pay's app payment
            // expects an MD5 or HMAC-SHA256 digest of the sorted parameters under the merchant
            // key, so the WeChat SDK will not accept this value as a real signature.
            res = GSON.toJson(M("appid", "wx-standin", "partnerid", "standin", "prepayid", o.orderNo, "package", "Sign=WXPay",
                    "noncestr", nonce, "timestamp", String.valueOf(o.created / 1000), "sign", Long.toHexString(o.orderNo.hashCode() * 31L + nonce.hashCode())));
        } else {              // Alipay: an order string for payV2
            String biz = GSON.toJson(M("out_trade_no", o.orderNo, "total_amount", price, "subject", goods.get("memberName").getAsString()));
            // The sign here is just the random hex nonce. A real Alipay order string carries an
            // RSA2 (SHA256withRSA) signature over the sorted parameters, along with fields such as
            // sign_type, timestamp and version that this string leaves out.
            res = "app_id=standin&method=alipay.trade.app.pay&charset=utf-8&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8) + "&sign=" + nonce;
        }
        return M("orderNo", o.orderNo, "res", res, "payType", payType, "totalAmount", price, "payStatus", 0);
    }

    Bill addBill(long userId, String kind, String title, int billType, long amount, String orderNo) {
        Bill b = new Bill(); b.id = ++nextId; b.userId = userId; b.kind = kind; b.title = title; b.billType = billType; b.amount = amount;
        b.orderNo = orderNo; b.created = System.currentTimeMillis();
        bills.add(b);
        return b;
    }

    void spend(User u, int price, String title) {
        if (u.coins < price) throw new ApiError(500, "图币不足，请先充值");
        u.coins -= price;
        addBill(u.id, "coin", title, 2, price, "");
    }

    Map<String, Object> billJson(Bill b) {
        return M("id", b.id, "title", b.title, "createTime", fmt(b.created), "billType", b.billType, "rabbitCount", b.amount,
                "money", b.kind.equals("money") ? money(b.amount) : "", "orderNo", b.orderNo, "status", 1);
    }

    Map<String, Object> billList(Req r, String kind) {
        User u = me(r);
        List<Bill> mine = bills.stream().filter(b -> b.userId == u.id && b.kind.equals(kind)).sorted((a, b) -> Long.compare(b.created, a.created)).collect(Collectors.toList());
        return M("phoneNum", u.phone, "alipayName", u.alipayName, "alipayAccount", u.alipayAccount, "withdrawAble", money(u.moneyCents),
                "propsWithdrawAble", String.valueOf(u.coins), "billList", page(mine, r).stream().map(this::billJson).collect(Collectors.toList()));
    }

    Map<String, Object> billInfo(Req r) {
        User u = me(r);
        long id = r.l("id", "orderNo", -1);
        Bill b = bills.stream().filter(x -> x.userId == u.id && x.id == id).findFirst().orElseThrow(() -> new ApiError(500, "记录不存在"));
        Map<String, Object> m = billJson(b);
        m.put("kind", b.kind);
        return m;
    }

    String sendCode(Req r) {
        me(r);
        String phone = r.s("phoneNum", "").trim();
        if (phone.isEmpty()) throw new ApiError(500, "请输入手机号");
        codes.put(phone, String.format("%06d", random.nextInt(1_000_000)));
        return "验证码已发送";
    }

    Map<String, Object> bindAlipay(Req r, boolean edit) {
        User u = me(r);
        String phone = r.s("phoneNum", "").trim(), account = r.s("zhangHao", "").trim(), name = r.s("tiXianName", "").trim();
        if (edit && u.phone != null && !u.phone.equals(phone)) throw new ApiError(500, "手机号与绑定的手机号不一致");
        if (!r.s("verificationCode", "").equals(codes.get(phone))) throw new ApiError(500, "验证码错误");
        if (account.isEmpty() || name.isEmpty()) throw new ApiError(500, "请填写支付宝账号和姓名");
        codes.remove(phone);
        u.phone = phone; u.alipayAccount = account; u.alipayName = name;
        return M("userPhone", phone, "alipayAccount", account, "alipayName", name);
    }

    Map<String, Object> ossToken() {
        String ak = "STS.standin" + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        accessKeys.add(ak);
        return M("accessKeyId", ak, "secretKeyId", Long.toHexString(random.nextLong()), "securityToken", UUID.randomUUID().toString(),
                "expiration", Instant.now().plusSeconds(3600).toString(), "bucketName", config.get("bucket").getAsString(), "endpoint", base);
    }

    // ---------------------------------------------------------------- wallpapers and the other image kinds

    List<Cls> classesOf(String kind) { return classes.values().stream().filter(c -> c.kind.equals(kind)).collect(Collectors.toList()); }

    List<Item> itemsOf(long classId, Predicate<Item> p) { return items.stream().filter(i -> i.classId == classId && p.test(i)).collect(Collectors.toList()); }

    List<Item> hot() {
        return items.stream().filter(i -> i.kind.equals("wallpaper"))
                .sorted(Comparator.comparingInt((Item i) -> -i.downloads).thenComparingLong(i -> i.id)).collect(Collectors.toList());
    }

    Cls cls(Req r) { Cls c = classes.get(r.l("classId", -1)); if (c == null) throw new ApiError(500, "分类不存在"); return c; }

    Map<String, Object> itemJson(Item i) {
        return M("id", i.id, "btType", i.kind, "classId", i.classId, "categoryId", i.classId, "imageOne", url(i.image1), "imageTwo", url(i.image2),
                "collectStatus", 0, "downloadCount", i.downloads, "userId", i.userId, "createTime", fmt(i.created));
    }

    Map<String, Object> clsJson(Cls c) {
        List<Item> its = itemsOf(c.id, x -> true);
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        return M("id", c.id, "classId", c.id, "className", c.name, "flType", c.kind, "icon", url(c.icon), "nums", its.size(),
                "todayUpdateCount", its.stream().filter(i -> i.created >= today).count(),
                "classImg", its.stream().limit(4).map(this::itemJson).collect(Collectors.toList()));
    }

    Map<String, Object> classDetails(Req r, Predicate<Item> p) {
        Cls c = cls(r);
        List<Item> all = itemsOf(c.id, p);
        return M("classId", c.id, "className", c.name, "totalCount", all.size(), "wallpaperListllpaper", page(all, r).stream().map(this::itemJson).collect(Collectors.toList()));
    }

    Map<String, Object> downloadRecord(Req r) {
        long id = r.l("wallpaperId", "id", -1);
        Item it = items.stream().filter(i -> i.id == id).findFirst().orElseThrow(() -> new ApiError(500, "壁纸不存在"));
        it.downloads++;
        downloads.add(M("userId", r.l("userId", 0), "btType", r.s("btType", it.kind), "classId", r.l("classId", it.classId), "wallpaperId", id, "createTime", fmt(System.currentTimeMillis())));
        return M("id", id, "downloadCount", it.downloads);
    }

    Map<String, Object> uploaderInfo(Req r) {
        long id = r.l("wallpaperId", "id", -1);
        Item it = items.stream().filter(i -> i.id == id).findFirst().orElseThrow(() -> new ApiError(500, "壁纸不存在"));
        User u = opt(it.userId);
        if (u == null) throw new ApiError(500, "未找到创建者");
        return M("userId", u.id, "userName", u.name, "userHeadImg", url(u.head), "userType", u.userType, "pictureSource", "原创",
                "describe", u.sign, "colletStatus", 0, "userSign", u.sign);
    }

    int ads(long user, int advType, long seen) { return adCounts.getOrDefault(user + ":" + advType + ":" + seen, 0); }

    Map<String, Object> lockState(long user, int advType, long seen) {
        return M("advType", advType, "viewedCount", ads(user, advType, seen),
                "unlockCount", config.get(advType == 1 ? "vipAdUnlockCount" : "albumAdUnlockCount").getAsInt());
    }

    List<Object> adTasks(Req r) {
        long u = r.l("userId", -1), seen = r.l("beSeeUserId", 0);
        List<Object> out = new ArrayList<>(List.of(lockState(u, 1, 0)));
        if (seen > 0) out.add(lockState(u, 2, seen));
        return out;
    }

    Map<String, Object> adClick(Req r) {
        long u = r.l("userId", -1), seen = r.l("beSeeUserId", 0);
        int type = (int) r.l("advType", 1);
        if (type != 1) type = 2;
        adCounts.merge(u + ":" + type + ":" + (type == 1 ? 0 : seen), 1, Integer::sum);
        return lockState(u, type, type == 1 ? 0 : seen);
    }

    Map<String, Object> photoAlbum(Req r, boolean lockable) {
        User seen = other(r.l("beSeeUserId", -1));
        long viewer = r.l("userId", -1);
        String kind = lockable ? "wallpaper" : r.s("btType", "wallpaper");
        List<Item> all = items.stream().filter(i -> i.userId == seen.id && i.kind.equals(kind)).collect(Collectors.toList());
        int count = ads(viewer, 2, seen.id);
        boolean locked = lockable && seen.albumLock == 1 && viewer != seen.id && !member(opt(viewer))
                && count < config.get("albumAdUnlockCount").getAsInt();
        return M("albumLockStatus", locked ? 1 : 0, "albumLockNum", lockable ? count : 0, "list", page(all, r).stream().map(this::itemJson).collect(Collectors.toList()));
    }

    List<Object> findUser(Req r) {
        String q = r.s("command", "").trim().toLowerCase(Locale.ROOT);
        if (q.isEmpty()) return new ArrayList<>();
        List<User> hits = users.values().stream().filter(u -> !u.deleted && (String.valueOf(u.id).equals(q) || u.name.toLowerCase(Locale.ROOT).contains(q)))
                .collect(Collectors.toList());
        return page(hits, r).stream().map(u -> (Object) M("id", u.id, "userName", u.name, "headImg", url(u.head), "personalSignature", u.sign,
                "userType", u.userType, "albumStatus", u.albumLock, "albumWallpaperNum", items.stream().filter(i -> i.userId == u.id).count(),
                "searchKey", String.valueOf(u.id), "registType", u.registType, "loginType", u.registType, "currentLoginMethod", u.registType,
                "openId", "", "appleId", "", "wxUnionid", "", "userSex", u.sex, "userStatus", 1, "userAccountStatus", 1)).collect(Collectors.toList());
    }

    Map<String, Object> submitReport(Req r) {
        String content = r.s("reportContentId", "");
        if (content.isEmpty()) throw new ApiError(500, "举报内容不存在");
        Map<String, Object> rep = M("id", ++nextId, "userId", r.s("userId", "0"), "btType", r.s("btType", ""), "reportContentId", content,
                "reportReason", r.l("reportReason", 0), "supplementaryNotes", r.s("supplementaryNotes", ""), "createTime", fmt(System.currentTimeMillis()));
        reports.add(rep);
        return M("id", rep.get("id"));
    }

    // ---------------------------------------------------------------- community

    boolean follows(long a, long b) { return following.getOrDefault(a, new LinkedHashSet<>()).contains(b); }

    int relation(long a, long b) { return follows(a, b) ? (follows(b, a) ? 2 : 1) : 0; }

    boolean locked(Post p, long viewer) {
        Circle c = circles.get(p.circleId);
        return c != null && p.needUnlock == 2 && p.price > 0 && viewer != p.userId && viewer != c.master && !postUnlocks.contains(viewer + ":" + p.id);
    }

    boolean joined(Circle c, long u) { return c.master == u || c.members.contains(u); }

    List<Post> visiblePosts(Predicate<Post> p) {
        return posts.values().stream().filter(x -> !x.deleted && opt(x.userId) != null && p.test(x))
                .sorted((a, b) -> Long.compare(b.created, a.created)).collect(Collectors.toList());
    }

    int commentCount(long postId) { return (int) comments.values().stream().filter(c -> c.postId == postId).count(); }

    int likeCount(String key) { return likes.getOrDefault(key, new LinkedHashSet<>()).size(); }

    boolean liked(String key, long u) { return likes.getOrDefault(key, new LinkedHashSet<>()).contains(u); }

    Map<String, Object> postJson(Post p, long viewer) {
        User u = users.get(p.userId);
        Circle c = circles.get(p.circleId);
        return M("id", p.id, "userId", p.userId, "userName", u.name, "headImage", url(u.head), "content", p.content,
                "images", Arrays.stream(p.images.split(",")).filter(s -> !s.isEmpty()).map(this::url).collect(Collectors.joining(",")),
                "publishType", p.type, "publishingLocation", p.location, "createTime", fmt(p.created), "timeStr", ago(p.created),
                "likeCount", likeCount("p" + p.id), "commentsCount", commentCount(p.id), "publishLikeId", liked("p" + p.id, viewer) ? 1 : 0,
                "publishFollowId", follows(viewer, p.userId) ? 1 : 0, "circleId", c == null ? 0 : c.id, "circleName", c == null ? "" : c.name,
                "circleJoinFlag", c != null && joined(c, viewer) ? 1 : 0, "circleJoinSet", c == null ? 0 : c.joinSet,
                "circleMasterUserId", c == null ? 0 : c.master, "circleMasterUserName", c == null ? "" : users.get(c.master).name,
                "circlePublishCount", c == null ? 0 : visiblePosts(x -> x.circleId == c.id).size(),
                "circlePubNeedUnlock", p.needUnlock, "circlePubTaskUnlockingCount", p.taskCount, "circlePubTaskUnlockingFlag", p.taskFlag,
                "circlePubUnlockPrice", p.price, "circlePubUnlockFlag", locked(p, viewer) ? 0 : 1, "publishFollowStatus", relation(viewer, p.userId));
    }

    List<Object> posts(List<Post> list, Req r, long viewer) {
        return page(list, r).stream().map(p -> (Object) postJson(p, viewer)).collect(Collectors.toList());
    }

    List<Object> followFeed(Req r) {
        long v = r.l("userId", -1);
        return posts(visiblePosts(p -> follows(v, p.userId) && !locked(p, v)), r, v);
    }

    List<Object> selectedFeed(Req r) {
        long v = r.l("userId", -1);
        List<Post> all = visiblePosts(p -> !locked(p, v));
        all.sort(Comparator.comparingInt((Post p) -> -(likeCount("p" + p.id) + commentCount(p.id))).thenComparingLong(p -> -p.created));
        return posts(all, r, v);
    }

    Map<String, Object> personalCenter(Req r) {
        long v = r.l("userId", -1), id = r.l("viewedUserId", v);
        User u = id == v ? need(id) : other(id);
        return M("userId", u.id, "userName", u.name, "headImage", url(u.head), "personalSignature", u.sign, "userType", u.userType,
                "followCount", following.getOrDefault(u.id, new LinkedHashSet<>()).stream().filter(x -> opt(x) != null).count(),
                "fansCount", users.values().stream().filter(x -> !x.deleted && follows(x.id, u.id)).count(),
                "followStatus", relation(v, u.id), "dynamicList", posts(visiblePosts(p -> p.userId == u.id && !locked(p, v)), r, v));
    }

    List<Object> followList(Req r, boolean fans) {
        long v = r.l("userId", -1), id = r.l("viewedUserId", v);
        User owner = id == v ? need(id) : other(id);
        List<Long> others = fans ? users.values().stream().filter(x -> !x.deleted && follows(x.id, owner.id)).map(x -> x.id).collect(Collectors.toList())
                : following.getOrDefault(owner.id, new LinkedHashSet<>()).stream().filter(x -> opt(x) != null).collect(Collectors.toList());
        Collections.reverse(others);
        return page(others, r).stream().map(o -> {
            User ou = users.get(o);
            return (Object) M("id", fans ? o : owner.id, "userId", fans ? o : owner.id, "beFollowUserId", fans ? owner.id : o,
                    "userName", ou.name, "headImage", url(ou.head), "followStatus", relation(v, o));
        }).collect(Collectors.toList());
    }

    Map<String, Object> follow(Req r, boolean on) {
        User u = me(r), t = other(r.l("beFollowUserId", -1));
        if (u.id == t.id) throw new ApiError(500, "不能关注自己");
        if (on) following.computeIfAbsent(u.id, k -> new LinkedHashSet<>()).add(t.id);
        else following.getOrDefault(u.id, new LinkedHashSet<>()).remove(t.id);
        return M("userId", u.id, "beFollowUserId", t.id, "followStatus", relation(u.id, t.id));
    }

    Post post(long id) { Post p = posts.get(id); if (p == null || p.deleted || opt(p.userId) == null) throw new ApiError(500, "动态不存在"); return p; }

    Map<String, Object> like(Req r, boolean on) {
        User u = me(r);
        Post p = post(r.l("publishId", -1));
        int type = (int) (r.has("likeType") ? r.l("likeType", 1) : r.has("replyCommentId") ? 3 : r.has("commentId") ? 2 : 1);
        String key;
        if (type == 1) key = "p" + p.id;
        else {
            Comment c = comments.get(r.l(type == 3 ? "replyCommentId" : "commentId", -1));
            if (c == null || c.postId != p.id) throw new ApiError(500, "评论不存在");
            key = "c" + c.id;
        }
        if (on) likes.computeIfAbsent(key, k -> new LinkedHashSet<>()).add(u.id);
        else likes.getOrDefault(key, new LinkedHashSet<>()).remove(u.id);
        return M("likeType", type, "likeCount", likeCount(key), "publishLikeId", on ? 1 : 0);
    }

    Map<String, Object> commentJson(Comment c, long viewer) {
        User u = users.get(c.userId);
        return M("id", c.id, "publishId", c.postId, "commentId", c.parentId, "userId", c.userId, "userName", u.name, "headImage", url(u.head),
                "content", c.content, "createTime", fmt(c.created), "timeStr", ago(c.created), "likeCount", likeCount("c" + c.id),
                "publishLikeId", liked("c" + c.id, viewer) ? 1 : 0,
                "replyCount", comments.values().stream().filter(x -> x.parentId == c.id && opt(x.userId) != null).count());
    }

    Map<String, Object> comment(Req r) {
        User u = me(r);
        Post p = post(r.l("publishId", -1));
        if (locked(p, u.id)) throw new ApiError(500, "请先解锁该动态");
        String content = r.s("content", "").trim();
        if (content.isEmpty()) throw new ApiError(500, "评论内容不能为空");
        Comment c = new Comment();
        if ("2".equals(r.s("commentType", "")) || r.l("commentId", 0) > 0) {
            Comment parent = comments.get(r.l("commentId", -1));
            if (parent == null || parent.postId != p.id) throw new ApiError(500, "评论不存在");
            c.parentId = parent.parentId > 0 ? parent.parentId : parent.id;
        }
        c.id = ++nextId; c.postId = p.id; c.userId = u.id; c.content = content; c.created = System.currentTimeMillis();
        comments.put(c.id, c);
        return commentJson(c, u.id);
    }

    List<Object> commentList(Req r, boolean replies) {
        long v = r.l("userId", -1), parent = replies ? r.l("commentId", -1) : 0;
        Post p = post(r.l("publishId", -1));
        List<Comment> all = comments.values().stream().filter(c -> c.postId == p.id && c.parentId == parent && opt(c.userId) != null)
                .sorted(Comparator.comparingLong(c -> replies ? c.created : -c.created)).collect(Collectors.toList());
        return page(all, r).stream().map(c -> (Object) commentJson(c, v)).collect(Collectors.toList());
    }

    Map<String, Object> publish(Req r) {
        User u = me(r);
        Post p = new Post();
        p.content = r.s("content", "").trim();
        p.images = Arrays.stream(r.s("images", "").split(",")).map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.joining(","));
        if (p.content.isEmpty() && p.images.isEmpty()) throw new ApiError(500, "内容不能为空");
        long circleId = r.l("circleId", 0);
        if (circleId > 0) {
            Circle c = circles.get(circleId);
            if (c == null) throw new ApiError(500, "圈子不存在");
            if (!joined(c, u.id)) throw new ApiError(500, "请先加入圈子");
            if (c.pubSetUp == 2 && c.master != u.id) throw new ApiError(500, "圈主已关闭成员发帖");
            p.circleId = c.id;
            p.needUnlock = (int) r.l("circlePubNeedUnlock", 1);
            p.price = (int) Math.max(0, r.l("circlePubUnlockPrice", 0));
            p.taskFlag = (int) r.l("circlePubTaskUnlockingFlag", 0);
            p.taskCount = (int) r.l("circlePubTaskUnlockingCount", 0);
        }
        p.id = ++nextId; p.userId = u.id; p.type = (int) r.l("publishType", 1); p.location = r.s("publishingLocation", "location", "");
        p.created = System.currentTimeMillis();
        posts.put(p.id, p);
        return postJson(p, u.id);
    }

    Map<String, Object> deletePost(Req r) {
        User u = me(r);
        Post p = post(r.l("id", "timeLineId", -1));
        if (p.userId != u.id) throw new ApiError(500, "只能删除自己的动态");
        p.deleted = true;
        return M("id", p.id);
    }

    // ---------------------------------------------------------------- circles

    Circle circle(Req r) { Circle c = circles.get(r.l("id", -1)); if (c == null) throw new ApiError(500, "圈子不存在"); return c; }

    Map<String, Object> circleJson(Circle c, long viewer) {
        User m = users.get(c.master);
        return M("id", c.id, "circleName", c.name, "circleIntroduction", c.intro, "circleBackgroundImage", url(c.cover),
                "circleJoinSet", c.joinSet, "circleUnlockPrice", c.price, "circleMasterUserId", c.master, "circleAuditState", 1,
                "pubCount", visiblePosts(p -> p.circleId == c.id).size(), "isCircleMaster", c.master == viewer ? 1 : 0,
                "circlePubSetUp", c.pubSetUp, "circleUserName", m == null ? "" : m.name, "isAdvUnlock", c.advUnlock,
                "circleJoinFlag", joined(c, viewer) ? 1 : 0, "memberCount", c.members.size() + 1);
    }

    static Map<String, Object> pageOf(List<?> records, int total, int current, int size) {
        return M("records", records, "total", total, "size", size, "current", current, "pages", (total + size - 1) / size);
    }

    Map<String, Object> circleList(Req r, boolean forPublishing) {
        long v = r.l("userId", -1);
        int type = (int) r.l("type", 0);
        List<Circle> all = circles.values().stream().filter(c -> opt(c.master) != null).filter(c ->
                type == 1 ? c.master == v : type == 2 ? c.members.contains(v) && (!forPublishing || c.pubSetUp == 1)
                        : type == 3 ? !joined(c, v) : true)
                .sorted((a, b) -> Long.compare(b.created, a.created)).collect(Collectors.toList());
        return pageOf(page(all, r).stream().map(c -> circleJson(c, v)).collect(Collectors.toList()), all.size(), r.pageNo(), r.size());
    }

    Map<String, Object> circleIndex(Req r) {
        Circle c = circle(r);
        long v = r.l("userId", -1);
        boolean in = joined(c, v);
        List<Post> all = visiblePosts(p -> p.circleId == c.id);
        if (r.l("sort", 1) == 2) all.sort(Comparator.comparingInt((Post p) -> -(likeCount("p" + p.id) + commentCount(p.id))).thenComparingLong(p -> -p.created));
        User m = users.get(c.master);
        Map<String, Object> out = circleJson(c, v);
        out.putAll(M("circleMasterUserName", m.name, "circleMasterUserHeadImg", url(m.head), "publishCount", all.size(),
                "paymentNotice", c.joinSet == 1 ? "加入该圈子需支付" + c.price + "图币" : "",
                "publishList", in ? posts(all, r, v) : new ArrayList<>()));
        return out;
    }

    Map<String, Object> circleJoin(Req r) {
        User u = me(r);
        Circle c = circle(r);
        if (!joined(c, u.id)) {
            if (c.joinSet == 1 && c.price > 0) spend(u, c.price, "加入圈子「" + c.name + "」");
            c.members.add(u.id);
        }
        return M("id", c.id, "circleJoinFlag", 1, "propsWithdrawAble", String.valueOf(u.coins));
    }

    Map<String, Object> circleRemove(Req r, boolean self) {
        User u = me(r);
        Circle c = circle(r);
        long target = self ? u.id : r.l("removeUserId", -1);
        if (!self && c.master != u.id) throw new ApiError(500, "只有圈主可以移除成员");
        if (target == c.master) throw new ApiError(500, self ? "圈主不能退出圈子" : "不能移除圈主");
        if (!c.members.remove(target)) throw new ApiError(500, self ? "你不在该圈子中" : "该用户不是圈子成员");
        return circleMembers(c, 1, 20);
    }

    Map<String, Object> circleMembers(Circle c, int pageNo, int size) {
        List<Long> all = new ArrayList<>();
        all.add(c.master);
        c.members.stream().filter(x -> opt(x) != null).forEach(all::add);
        List<Long> part = all.subList(Math.min(all.size(), (pageNo - 1) * size), Math.min(all.size(), pageNo * size));
        return pageOf(part.stream().map(id -> M("id", id, "userId", id, "userName", users.get(id).name, "headImg", url(users.get(id).head),
                "circleId", c.id, "isCircleMaster", id == c.master ? 1 : 0)).collect(Collectors.toList()), all.size(), pageNo, size);
    }

    Map<String, Object> circleSave(Req r, boolean create) {
        User u = me(r);
        Circle c;
        if (create) { c = new Circle(); c.master = u.id; c.created = System.currentTimeMillis(); }
        else {
            c = circle(r);
            if (c.master != u.id) throw new ApiError(500, "只有圈主可以编辑圈子");
        }
        String name = r.s("circleName", c.name).trim();
        if (name.isEmpty()) throw new ApiError(500, "请输入圈子名称");
        c.name = name;
        c.intro = r.s("circleIntroduction", c.intro);
        c.cover = r.s("circleBackgroundImage", c.cover);
        c.joinSet = (int) r.l("circleJoinSet", c.joinSet);
        c.price = (int) Math.max(0, r.l("circleUnlockPrice", c.price));
        c.pubSetUp = (int) r.l("circlePubSetUp", c.pubSetUp);
        c.advUnlock = (int) r.l("isAdvUnlock", c.advUnlock);
        if (create) { c.id = ++nextId; circles.put(c.id, c); }
        return pageOf(List.of(circleJson(c, u.id)), 1, 1, 1);
    }

    Map<String, Object> circlePubUnlock(Req r) {
        User u = me(r);
        Circle c = circle(r);
        Post p = post(r.l("pubId", -1));
        if (p.circleId != c.id) throw new ApiError(500, "动态不属于该圈子");
        if (!joined(c, u.id)) throw new ApiError(500, "请先加入圈子");
        if (locked(p, u.id)) {
            spend(u, p.price, "解锁动态");
            postUnlocks.add(u.id + ":" + p.id);
        }
        return M("pubId", p.id, "circlePubUnlockFlag", 1, "propsWithdrawAble", String.valueOf(u.coins));
    }

    // ---------------------------------------------------------------- albums (ZJ)

    Album album(Req r) { Album a = albums.get(r.l("userAlbumCategoryId", -1)); if (a == null) throw new ApiError(500, "相册不存在"); return a; }

    Map<String, Object> albumList(Req r) {
        long v = r.l("currentUserId", "userId", -1);
        List<Album> all = albums.values().stream().filter(a -> opt(a.userId) != null).sorted((a, b) -> Long.compare(b.created, a.created)).collect(Collectors.toList());
        return pageOf(page(all, r).stream().map(a -> {
            User u = users.get(a.userId);
            boolean open = a.isPay == 0 || a.userId == v || member(opt(v)) || albumUnlocks.contains(v + ":" + a.id);
            return M("id", a.id, "albumName", a.name, "albumIntroduce", a.intro, "albumCover", url(a.cover), "auditStatus", 1, "isOpen", 1,
                    "isPay", a.isPay, "isUnlock", open ? 1 : 0, "searchKey", "", "userId", a.userId, "userName", u.name, "userHeadImg", url(u.head),
                    "itemCount", a.count);
        }).collect(Collectors.toList()), all.size(), r.pageNo(), r.size());
    }

    Map<String, Object> albumItems(Album a, int pageNo, int size) {
        User u = users.get(a.userId);
        List<Object> out = new ArrayList<>();
        for (int i = (pageNo - 1) * size; i < Math.min(a.count, pageNo * size); i++) {
            String img = url(a.images.get(i % a.images.size()));
            boolean video = !a.video.isEmpty() && i == a.count - 1;
            out.add(M("id", a.id * 1000 + i + 1, "userId", a.userId, "userAlbumCategoryId", a.id, "albumCover", img, "url", video ? url(a.video) : img, "type", video ? 2 : 1,
                    "sort", i + 1, "albumUserName", u.name, "albumUserHeadImg", url(u.head)));
        }
        return pageOf(out, a.count, pageNo, size);
    }

    Map<String, Object> albumUnlock(Req r) {
        User u = need(r.l("currentUserId", -1));
        Album a = album(r);
        if (a.isPay == 1 && !member(u)) throw new ApiError(500, "该相册需开通会员解锁");
        albumUnlocks.add(u.id + ":" + a.id);
        return albumItems(a, 1, 20);
    }

    // ---------------------------------------------------------------- helpers

    static <T> List<T> page(List<T> all, Req r) {
        int from = (r.pageNo() - 1) * r.size();
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + r.size())));
    }

    static Map<String, Object> M(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        if (a != null) a.forEach(e -> out.add(e.getAsString()));
        return out;
    }

    /** Seed images are file names under images/; anything uploaded is already a full URL. */
    String url(String ref) { return ref == null || ref.isEmpty() ? "" : ref.startsWith("http") ? ref : base + "images/" + ref; }

    static String fmt(long ms) { return LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZoneId.systemDefault()).format(FMT); }

    static String money(long cents) { return String.format(Locale.ROOT, "%d.%02d", cents / 100, cents % 100); }

    static String ago(long ms) {
        long m = (System.currentTimeMillis() - ms) / MIN;
        if (m < 1) return "刚刚";
        if (m < 60) return m + "分钟前";
        if (m < 24 * 60) return m / 60 + "小时前";
        if (m < 30 * 24 * 60) return m / (24 * 60) + "天前";
        return fmt(ms).substring(0, 10);
    }
}

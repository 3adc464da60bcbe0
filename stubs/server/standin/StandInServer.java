package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvonia.sdk.base.utils.CryptoKt;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.*;
import okio.Buffer;

/**
 * Stand-in, for tests and local runs, for the servers the app talks to, all on one
 * MockWebServer bound to 127.0.0.1:
 * <ul>
 * <li>the backend gateway under {@code gateway/learning/v1/} (AppApi, UpgradeApi, MainApi, BookApi,
 * BookShelfApi): accounts, SMS and image captchas, tokens, courses and activation codes,
 * bookshelves, version checks, statistics; answers in the HttpResult / BaseResponse envelope
 * {@code {code, message, data}};</li>
 * <li>the book SDK's book service (DtBook.post at DTConstantsUtil.dtHost): POST ebook/activate,
 * ebook/info and the reader's reports ebook/behavior and ebook/readtime, signed and sealed as DtBook
 * sends them, answering {@code {ok, msg, data}};</li>
 * <li>the CDN and the book service's files (covers, PDFs, zips, avatars, a book's filelist.json with
 * its files beside it: AppUtils.getCDNUrl, OKHttpDownloader, DownloadChecker, DTNewBookDownloadService,
 * DTH5BookActivity): every other GET or HEAD is a file put in the store, with Content-Length and Range.</li>
 * </ul>
 * State lives in memory. Codes sent by SMS or drawn on an image captcha go to {@link #outbox()}.
 */
public final class StandInServer {
    private static final String API = "gateway/learning/v1/";
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    public static final int SUCCESS = 200, LOGIN_EXPIRED = 401, USER_DELETED = 410, STOP_SERVICE = 503, FAILED = 500;

    /** A code sent by SMS (to a phone number) or drawn on an image captcha (to its uuid, scene 0). */
    public static final class Message {
        public final String to, code;
        public final int scene;
        Message(String to, int scene, String code) { this.to = to; this.scene = scene; this.code = code; }
    }

    private static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    /** An activation code of a backend course (courseId) or of a book of the book service (bookId). */
    private static final class Code {
        final long courseId, created = System.currentTimeMillis();
        final String bookId;
        final int max;
        final Map<String, String> users = new LinkedHashMap<>(); // userId -> activation time
        int status; // 0 valid, else expired
        String validTime = "";

        Code(long courseId, String bookId, int max) { this.courseId = courseId; this.bookId = bookId; this.max = max; }
    }

    public final MockWebServer web = new MockWebServer();
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final List<String> deleted = new ArrayList<>();
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private final Map<String, String> devices = new LinkedHashMap<>();
    private final List<Message> outbox = new ArrayList<>();
    private final Map<String, String> pending = new LinkedHashMap<>();
    private final List<String> verified = new ArrayList<>();
    private final Map<Long, JsonObject> courses = new LinkedHashMap<>();
    private final Map<String, Code> codes = new LinkedHashMap<>(), bookCodes = new LinkedHashMap<>();
    private final Map<String, JsonObject> books = new LinkedHashMap<>();
    private final Map<String, String> bookApps = new LinkedHashMap<>(); // app key -> app secret
    private final Map<String, Map<String, JsonObject>> records = new LinkedHashMap<>(); // userId -> code -> saved course
    private final Map<String, Map<Long, JsonObject>> shelves = new LinkedHashMap<>();
    private final List<JsonObject> versions = new ArrayList<>();
    private final List<JsonObject> statistics = new ArrayList<>();
    private final List<JsonObject> bookReports = new ArrayList<>();
    private final List<JsonObject> edits = new ArrayList<>();
    private final List<JsonObject> exports = new ArrayList<>();
    private long policyTime = System.currentTimeMillis(), ids = 100000;
    private String stopNotice;

    public StandInServer start() throws Exception {
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return StandInServer.this.dispatch(request);
            }
        });
        web.start(InetAddress.getByName("127.0.0.1"), 0);
        return this;
    }

    public void stop() throws Exception {
        web.shutdown();
    }

    /** Base address, e.g. {@code http://127.0.0.1:40123/}: the app's base url, CDN and book host. */
    public String url() {
        return "http://127.0.0.1:" + web.getPort() + "/";
    }

    public String url(String path) {
        return url() + path;
    }

    // ---- test and run API ----

    /** Milliseconds every file's body waits before it is sent (a slow network); 0 by default. */
    public volatile long fileDelayMs;

    /** Puts a file on the CDN / book service; returns its address. */
    public synchronized String putFile(String path, byte[] bytes) {
        files.put(path, bytes);
        return url(path);
    }

    /** Adds or replaces a course, given in the BookRelation form (courseId, courseName, textbookUrl, zipUrl...). */
    public synchronized void putCourse(JsonObject relation) {
        courses.put(relation.get("courseId").getAsLong(), relation);
    }

    /** A course whose cover, PDF and resource zip are on the CDN under book/{courseId}/. */
    public JsonObject putBook(long courseId, String name, byte[] cover, byte[] pdf, byte[] zip) {
        String dir = "book/" + courseId + "/";
        JsonObject c = obj("courseId", courseId, "courseName", name, "textbookId", courseId, "packageId", courseId,
                "textbookCoverImageUrl", putFile(dir + "cover.png", cover), "textbookUrl", putFile(dir + courseId + ".pdf", pdf),
                "textbookSize", pdf.length, "zipUrl", putFile(dir + courseId + ".zip", zip), "packageSize", zip.length,
                "releaseTime", now(), "releaseState", 1);
        putCourse(c);
        return c;
    }

    /** An activation code for a course, usable by maxUsers different users. */
    public synchronized void putCode(String code, long courseId, int maxUsers) {
        codes.put(code.replace("-", ""), new Code(courseId, null, maxUsers));
    }

    /** A published app version; the check answers the highest weight above the one asked. */
    public synchronized void putVersion(int clientType, int versionWeight, String clientVersion, boolean force,
                                        String updateDesc, String... downloadUrls) {
        versions.add(obj("clientType", clientType, "versionWeight", versionWeight, "clientVersion", clientVersion,
                "isForceUpdate", force ? 1 : 0, "isTotalQuantity", 1, "versionDownloadUrls", downloadUrls, "updateDesc", updateDesc));
    }

    /** Withdraws a published version, so a test's version is not offered to later tests. */
    public synchronized void removeVersion(String clientVersion) {
        versions.removeIf(v -> clientVersion.equals(v.get("clientVersion").getAsString()));
    }

    /**
     * A book of the book service (source "platform"): its player and book files under h5/{bookId}/
     * beside a filelist.json listing them. Returns the book's info as the service answers it
     * (book_id, name, thumb, subject_name, school_stage_name, download_path...); a test may fill in more.
     */
    public synchronized JsonObject putH5Book(String bookId, String playerVersion, Map<String, byte[]> playerFiles,
                                             Map<String, byte[]> bookFiles, String mobileIndex) {
        String dir = "h5/" + bookId + "/";
        JsonObject list = obj("player_version", playerVersion, "mobile_index", mobileIndex);
        list.add("player_files", fileList(dir, playerFiles));
        list.add("files", fileList(dir, bookFiles));
        long size = 0;
        for (Map<String, byte[]> m : Arrays.asList(playerFiles, bookFiles)) for (byte[] f : m.values()) size += f.length;
        JsonObject book = obj("book_id", bookId, "name", bookId, "thumb", "", "subject_name", "", "school_stage_name", "",
                "source", "platform", "cdn_host", url(), "app_size", size, "two_page_display", 0,
                "download_path", putFile(dir + "filelist.json", list.toString().getBytes(StandardCharsets.UTF_8)));
        books.put(bookId, book);
        return book;
    }

    /** An activation code of the book service for a book, usable by maxUsers different users. */
    public synchronized void putBookCode(String code, String bookId, int maxUsers) {
        putBookCode(code, bookId, maxUsers, 0, "");
    }

    /** The same, with the status (0 valid, else expired) and valid time its activation records answer. */
    public synchronized void putBookCode(String code, String bookId, int maxUsers, int status, String validTime) {
        Code c = new Code(0, bookId, maxUsers);
        c.status = status;
        c.validTime = validTime;
        bookCodes.put(code, c);
    }

    /** An app the book service knows: its key and the secret that signs and encrypts its requests. */
    public synchronized void putBookApp(String appKey, String appSecret) {
        bookApps.put(appKey, appSecret);
    }

    private JsonArray fileList(String dir, Map<String, byte[]> map) {
        JsonArray a = new JsonArray();
        map.forEach((path, bytes) -> {
            files.put(dir + path, bytes);
            a.add(obj("path", path, "size", bytes.length));
        });
        return a;
    }

    /** Registers a user (password in plain text); returns the userId. */
    public synchronized String putUser(String phone, String password) {
        return newUser(phone, md5(password)).get("userId").getAsString();
    }

    /** Logs a registered user in as the server would, returning a valid token. */
    public synchronized String tokenFor(String phone) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, byPhone(phone).get("userId").getAsString());
        return t;
    }

    public synchronized void expireToken(String token) {
        tokens.remove(token);
    }

    /** Deletes a user on the server side: its tokens now answer the user-deleted code. */
    public synchronized void removeUser(String phone) {
        deleted.add(byPhone(phone).get("userId").getAsString());
    }

    /** Every API call answers the stop-service code with this notice; null serves again. */
    public synchronized void stopService(String notice) {
        stopNotice = notice;
    }

    public synchronized void setPolicyTime(long time) {
        policyTime = time;
    }

    public synchronized List<Message> outbox() {
        return new ArrayList<>(outbox);
    }

    /** The last code sent to a phone number or captcha uuid, or null. */
    public synchronized String lastCode(String to) {
        for (int i = outbox.size() - 1; i >= 0; i--) if (outbox.get(i).to.equals(to)) return outbox.get(i).code;
        return null;
    }

    public synchronized List<JsonObject> statistics() {
        return new ArrayList<>(statistics);
    }

    /** What the book service was told (ebook/behavior, ebook/readtime): the params, with "report" the path's last part. */
    public synchronized List<JsonObject> bookReports() {
        return new ArrayList<>(bookReports);
    }

    public synchronized List<JsonObject> exports() {
        return new ArrayList<>(exports);
    }

    public synchronized JsonObject user(String phone) {
        return byPhone(phone);
    }

    // ---- dispatch ----

    private synchronized MockResponse dispatch(RecordedRequest r) {
        HttpUrl u = r.getRequestUrl();
        String path = String.join("/", u.pathSegments());
        int at = path.indexOf(API);
        if (r.getMethod().equals("POST") && path.matches("(.*/)?ebook/(activate|info|behavior|readtime)")) return bookService(r, path);
        if (at < 0) return file(r, path);
        MockResponse m = new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8");
        try {
            if (stopNotice != null) throw new Fail(STOP_SERVICE, stopNotice);
            return envelope(m, SUCCESS, "success", api(r, u, path.substring(at + API.length()), m));
        } catch (Fail f) {
            return envelope(m, f.code, f.getMessage(), null);
        } catch (RuntimeException e) {
            return envelope(m, FAILED, String.valueOf(e.getMessage()), null);
        }
    }

    private MockResponse envelope(MockResponse m, int code, String message, Object data) {
        JsonObject o = obj("code", code, "message", message);
        o.add("data", gson.toJsonTree(data));
        // the app reads an expired login from the HTTP status, everything else from the body
        return m.setResponseCode(code == LOGIN_EXPIRED || code == 404 ? code : 200).setBody(o.toString());
    }

    private Object api(RecordedRequest r, HttpUrl u, String p, MockResponse m) {
        switch (p) {
            case "auth/captchaImage": {
                String uuid = UUID.randomUUID().toString(), code = digits(4);
                send(uuid, 0, code);
                return obj("img", image(code), "uuid", uuid);
            }
            case "auth/sendSmsCaptcha": {
                JsonObject b = body(r);
                String phone = str(b, "phoneNumber");
                int scene = num(b, "captchaScene", 0);
                if (!phone.matches("1\\d{10}")) throw new Fail(FAILED, "手机号格式不正确");
                JsonObject owner = byPhone(phone);
                if (owner != null && (scene == 2 || scene == 4)) throw new Fail(FAILED, "该手机号已注册");
                if (owner == null && (scene == 3 || scene == 5)) throw new Fail(FAILED, "该手机号未注册");
                send(phone, scene, digits(6));
                return null;
            }
            case "auth/sendSmsCaptchaByToken":
                send(str(caller(r), "phoneNumber"), num(body(r), "captchaScene", 0), digits(6));
                return null;
            case "user/register": {
                JsonObject b = open(body(r));
                String phone = str(b, "phoneNumber");
                check(phone, num(b, "captchaScene", 4), str(b, "code"));
                if (byPhone(phone) != null) throw new Fail(FAILED, "该手机号已注册");
                newUser(phone, pw(str(b, "password")));
                return null;
            }
            case "auth/loginByPassword": {
                JsonObject b = open(body(r));
                check(str(b, "uuid"), 0, str(b, "code"));
                JsonObject user = byPhone(str(b, "phoneNumber"));
                if (user == null || !pw(str(b, "password")).equals(str(user, "password")))
                    throw new Fail(FAILED, "账号或密码错误");
                return login(user, m);
            }
            case "auth/loginBySms": {
                JsonObject b = body(r);
                String phone = str(b, "phoneNumber");
                check(phone, num(b, "captchaScene", 1), str(b, "code"));
                JsonObject user = byPhone(phone);
                return login(user != null ? user : newUser(phone, ""), m);
            }
            case "auth/logout":
                tokens.remove(r.getHeader("token"));
                return null;
            case "user/detail":
            case "user/detail2":
                return detail(caller(r));
            case "user/getUerIdByEquipment": {
                JsonObject agent = JsonParser.parseString(String.valueOf(r.getHeader("Analyse-Agent"))).getAsJsonObject();
                return obj("userId", devices.computeIfAbsent(str(agent, "equipmentId"), k -> "v" + (devices.size() + 1)));
            }
            case "behaviorRecord/data/gather":
                for (JsonElement e : JsonParser.parseString(r.getBody().readUtf8()).getAsJsonArray()) {
                    e.getAsJsonObject().addProperty("Analyse-Agent", r.getHeader("Analyse-Agent"));
                    statistics.add(e.getAsJsonObject());
                }
                return null;
            case "version/download":
                return version(num(u, "clientType"), num(u, "versionWeight"));
            case "file/checkFileVersion":
                return policyTime;
            case "user/modifyPhone": {
                JsonObject user = caller(r), b = body(r);
                String phone = str(b, "phoneNumber");
                if (byPhone(phone) != null) throw new Fail(FAILED, "该手机号已注册");
                check(phone, num(b, "captchaScene", 2), str(b, "code"));
                edit(user, 3, "phoneNumber", phone);
                return null;
            }
            case "user/modifyUserName":
                edit(caller(r), 2, "realName", str(body(r), "realName"));
                return null;
            case "user/modifyUserInfo": {
                JsonObject user = caller(r), b = body(r);
                if (b.has("avatar") && !b.get("avatar").isJsonNull()) edit(user, 1, "avatar", str(b, "avatar"));
                edit(user, 2, "realName", str(b, "realName"));
                return null;
            }
            case "user/modifyAvatar": {
                JsonObject user = caller(r);
                String avatar = upload(r, "avatar/" + str(user, "userId") + "/");
                edit(user, 1, "avatar", avatar);
                return avatar;
            }
            case "user/unbindGdtextbook":
                caller(r).remove("gdtextbookId");
                return null;
            case "user/verifySms": {
                JsonObject b = body(r);
                int scene = num(b, "captchaScene", 0);
                check(str(b, "phoneNumber"), scene, str(b, "code"));
                verified.add(str(b, "phoneNumber") + "#" + scene);
                return null;
            }
            case "user/forgotPassword": {
                JsonObject b = open(body(r));
                String phone = str(b, "phoneNumber");
                JsonObject user = byPhone(phone);
                if (b.has("code")) check(phone, 5, str(b, "code"));
                // unverified, only the logged-in owner of the number sets it (account info's 设置密码)
                else if (!verified.remove(phone + "#5") && (user == null || !str(user, "userId").equals(tokens.get(r.getHeader("token")))))
                    throw new Fail(FAILED, "请先验证手机号");
                if (user == null) throw new Fail(FAILED, "该手机号未注册");
                user.addProperty("password", pw(str(b, "password")));
                return null;
            }
            case "user/deleteUser": {
                JsonObject user = caller(r), b = body(r);
                check(str(user, "phoneNumber"), num(b, "captchaScene", 3), str(b, "code"));
                String id = str(user, "userId");
                users.remove(id);
                tokens.values().removeIf(id::equals);
                records.remove(id);
                shelves.remove(id);
                return null;
            }
            case "user/exportUserInfo": {
                JsonObject user = caller(r), doc = detail(user);
                doc.addProperty("address", u.queryParameter("address"));
                doc.add("activations", gson.toJsonTree(history(str(user, "userId"))));
                doc.add("bookshelf", gson.toJsonTree(shelf(str(user, "userId"))));
                exports.add(doc);
                return null;
            }
            case "user/collectUserEditCount": {
                String id = str(caller(r), "userId");
                int type = num(u, "userEditType"), days = num(u, "dateNum");
                long since = days == 0 ? 0 : System.currentTimeMillis() - days * 86_400_000L;
                return obj("collectCount", edits.stream().filter(e -> str(e, "userId").equals(id)
                        && num(e, "type", 0) == type && e.get("time").getAsLong() >= since).count());
            }
            case "course/activate":
                return activate(r);
            case "course/detailByActivationCode": {
                String code = str(body(r), "code").trim();
                Code c = code(code);
                return withCode(course(c.courseId), code, c, null);
            }
            case "course/detailById":
                return course(Long.parseLong(str(body(r), "id")));
            case "course/releaseInfoByIds": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonElement id : JsonParser.parseString(r.getBody().readUtf8()).getAsJsonArray())
                    if (courses.containsKey(id.getAsLong())) out.add(course(id.getAsLong()));
                return out;
            }
            case "course/activation/list":
                return history(str(caller(r), "userId"));
            case "course/saveRJCourse": {
                JsonObject b = body(r), user = caller(r);
                String time = b.has("lastActivationTime") && !str(b, "lastActivationTime").isEmpty()
                        ? str(b, "lastActivationTime") : now();
                Map<String, JsonObject> mine = records.computeIfAbsent(str(user, "userId"), k -> new LinkedHashMap<>());
                JsonObject old = mine.get(str(b, "code"));
                JsonObject rec = obj("rjId", str(b, "rjId"), "courseId", old != null ? old.get("courseId").getAsLong() : ++ids,
                        "courseName", str(b, "name"), "code", str(b, "code"), "activationTime", time,
                        "courseSource", num(b, "courseSource", 0));
                for (String k : new String[]{"coverImageUrl", "subject", "stage", "grade", "fascicule", "isTestBook",
                        "publisher", "activationNum"})
                    if (b.has(k)) rec.add(k, b.get(k));
                mine.put(str(b, "code"), rec);
                return null;
            }
            case "course/bookshelf/myself/list":
                return shelf(str(caller(r), "userId"));
            case "course/bookshelf/myself/sync": {
                Map<Long, JsonObject> shelf = shelves.computeIfAbsent(str(caller(r), "userId"), k -> new LinkedHashMap<>());
                for (JsonElement e : JsonParser.parseString(r.getBody().readUtf8()).getAsJsonArray())
                    shelf.merge(e.getAsJsonObject().get("courseId").getAsLong(), e.getAsJsonObject(), StandInServer::merge);
                return null;
            }
            default:
                throw new Fail(404, "no such api: " + p);
        }
    }

    // ---- accounts ----

    private JsonObject newUser(String phone, String password) {
        String id = String.valueOf(++ids);
        JsonObject user = obj("userId", id, "phoneNumber", phone, "password", password, "realName", "", "avatar", "");
        users.put(id, user);
        return user;
    }

    private JsonObject byPhone(String phone) {
        for (JsonObject u : users.values()) if (phone.equals(str(u, "phoneNumber"))) return u;
        return null;
    }

    /** The user of the request's token: unknown or expired tokens and deleted users answer their codes. */
    private JsonObject caller(RecordedRequest r) {
        String id = tokens.get(r.getHeader("token"));
        if (id != null && deleted.contains(id)) throw new Fail(USER_DELETED, "用户已注销");
        if (id == null || !users.containsKey(id)) throw new Fail(LOGIN_EXPIRED, "登录已过期，请重新登录");
        return users.get(id);
    }

    private JsonObject login(JsonObject user, MockResponse m) {
        String token = UUID.randomUUID().toString().replace("-", "");
        String id = str(user, "userId");
        tokens.put(token, id);
        m.setHeader("token", token);
        return obj("token", token, "userId", id, "isBindPhone", !str(user, "phoneNumber").isEmpty(),
                "isSyncData", !shelf(id).isEmpty(), "releaseTime", policyTime);
    }

    private JsonObject detail(JsonObject user) {
        JsonObject d = user.deepCopy();
        d.remove("password");
        d.addProperty("isSyncData", !shelf(str(user, "userId")).isEmpty());
        return d;
    }

    private void edit(JsonObject user, int type, String field, String value) {
        user.addProperty(field, value);
        edits.add(obj("userId", str(user, "userId"), "type", type, "time", System.currentTimeMillis()));
    }

    private void send(String to, int scene, String code) {
        outbox.add(new Message(to, scene, code));
        pending.put(to + "#" + scene, code);
    }

    /** A code is good once, for the number (or captcha uuid) and scene it was sent for. */
    private void check(String to, int scene, String code) {
        String want = pending.get(to + "#" + scene);
        if (want == null || !want.equalsIgnoreCase(code)) throw new Fail(FAILED, "验证码错误或已失效");
        pending.remove(to + "#" + scene);
    }

    /** The wire form of a password is its md5 in hex; anything else is hashed here. */
    private static String pw(String wire) {
        return wire.matches("[0-9a-fA-F]{32}") ? wire.toLowerCase() : md5(wire);
    }

    private static String md5(String s) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A body whose one field ends in "Body" (loginBody, registerBody) carries JSON sealed by the app's encryptAES. */
    private static JsonObject open(JsonObject b) {
        if (b.size() == 1) {
            Map.Entry<String, JsonElement> e = b.entrySet().iterator().next();
            if (e.getKey().endsWith("Body")) return JsonParser.parseString(CryptoKt.decryptAES(e.getValue().getAsString())).getAsJsonObject();
        }
        return b;
    }

    // ---- courses ----

    private Code code(String code) {
        Code c = codes.get(code.replace("-", ""));
        if (c == null || !courses.containsKey(c.courseId)) throw new Fail(FAILED, "激活码不存在");
        return c;
    }

    private Object activate(RecordedRequest r) {
        JsonObject b = body(r);
        String code = str(b, "code").trim();
        String user = r.getHeader("token") == null || r.getHeader("token").isEmpty()
                ? str(b, "userId") : str(caller(r), "userId");
        if (user.isEmpty()) throw new Fail(FAILED, "缺少用户");
        Code c;
        try {
            c = code(code);
            if (!c.users.containsKey(user) && c.users.size() >= c.max) throw new Fail(FAILED, "激活码已被使用");
        } catch (Fail f) {
            // a refused code is a success envelope whose data says why, as activateFlow reads it
            return obj("success", false, "message", f.getMessage());
        }
        c.users.putIfAbsent(user, now());
        records.computeIfAbsent(user, k -> new LinkedHashMap<>()).put(code, obj("code", code, "courseId", c.courseId));
        shelves.computeIfAbsent(user, k -> new LinkedHashMap<>()).putIfAbsent(c.courseId,
                obj("courseId", c.courseId, "code", code, "createTime", c.users.get(user), "userDelFlag", 0));
        return merge(withCode(course(c.courseId), code, c, user), obj("success", true, "message", ""));
    }

    /** A course in both the BookRelation and the Course field names. */
    private JsonObject course(long id) {
        JsonObject c = courses.get(id);
        if (c == null) throw new Fail(FAILED, "课程不存在");
        c = c.deepCopy();
        alias(c, "textbookCoverImageUrl", "coverImageUrl");
        alias(c, "zipUrl", "packageResUrl");
        alias(c, "textbookSize", "textBookSize");
        return c;
    }

    private static void alias(JsonObject o, String from, String to) {
        if (o.has(from)) o.add(to, o.get(from));
    }

    private JsonObject withCode(JsonObject c, String code, Code info, String user) {
        String time = info.users.getOrDefault(user, "");
        return merge(c, obj("code", code, "activationNum", info.users.size(), "activationMaxNum", info.max,
                "activationTime", time, "activationTimeStr", time));
    }

    /** A user's activations: courses activated here and books saved by saveRJCourse. */
    private List<JsonObject> history(String user) {
        List<JsonObject> out = new ArrayList<>();
        records.getOrDefault(user, new LinkedHashMap<>()).forEach((code, rec) -> {
            Code c = codes.get(code.replace("-", ""));
            JsonObject x = rec.has("rjId") ? rec.deepCopy() : withCode(course(c.courseId), code, c, user);
            x.addProperty("activationTimeStr", str(x, "activationTime"));
            Code book = bookCodes.get(code);
            if (rec.has("rjId") && book != null) merge(x, obj("status", book.status, "validTime", book.validTime));
            if (!x.has("status")) x.addProperty("status", 0);
            for (String k : new String[]{"courseName", "coverImageUrl", "fasciculeStr", "gradeStr", "publisher",
                    "publisherStr", "releaseTime", "stageStr", "subjectStr", "validTime", "rjId"})
                if (!x.has(k)) x.addProperty(k, "");
            out.add(x);
        });
        return out;
    }

    private List<JsonObject> shelf(String user) {
        List<JsonObject> out = new ArrayList<>();
        shelves.getOrDefault(user, new LinkedHashMap<>()).forEach((id, s) -> {
            if (!courses.containsKey(id)) return;
            JsonObject c = merge(course(id), s);
            Code info = codes.get(str(s, "code").replace("-", ""));
            if (info != null) withCode(c, str(s, "code"), info, user);
            out.add(c);
        });
        return out;
    }

    private JsonObject version(int clientType, int weight) {
        JsonObject best = null;
        boolean force = false;
        for (JsonObject v : versions) {
            if (num(v, "clientType", 0) != clientType || num(v, "versionWeight", 0) <= weight) continue;
            force |= num(v, "isForceUpdate", 0) == 1;
            if (best == null || num(v, "versionWeight", 0) > num(best, "versionWeight", 0)) best = v;
        }
        if (best == null) return obj("clientType", clientType, "isUpdate", 0, "isForceUpdate", 0);
        return merge(best.deepCopy(), obj("isUpdate", 1, "isForceUpdate", force ? 1 : 0));
    }

    // ---- book service ----

    /** Answers {ok, msg, data}: ok 0 success, 2 already activated by this user, 3 unknown code; reports are kept. */
    private MockResponse bookService(RecordedRequest r, String path) {
        JsonObject out;
        try {
            JsonObject q = bookParams(r);
            if (path.endsWith("info")) {
                JsonArray items = new JsonArray();
                for (String id : str(q, "book_ids").split(",")) if (books.containsKey(id)) items.add(books.get(id));
                out = obj("ok", 0, "msg", "success", "data", obj("items", items, "total_count", items.size()));
            } else if (!path.endsWith("activate")) {
                q.addProperty("report", path.substring(path.lastIndexOf('/') + 1));
                bookReports.add(q);
                out = obj("ok", 0, "msg", "success");
            } else {
                Code c = bookCodes.get(str(q, "code").trim());
                String user = str(q, "user_id");
                if (c == null || !books.containsKey(c.bookId)) throw new Fail(3, "激活码无效");
                boolean again = c.users.containsKey(user);
                if (!again && c.users.size() >= c.max) throw new Fail(1, "激活码已被使用");
                c.users.putIfAbsent(user, now());
                JsonObject book = books.get(c.bookId).deepCopy();
                book.addProperty("code_created_at", c.created);
                out = obj("ok", again ? 2 : 0, "msg", again ? "已激活" : "success", "data", book);
            }
        } catch (Fail f) {
            out = obj("ok", f.code, "msg", f.getMessage());
        } catch (Exception e) {
            out = obj("ok", 1, "msg", String.valueOf(e.getMessage()));
        }
        return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8").setBody(out.toString());
    }

    /**
     * The params of a book-service request: a form field "token", a JWT (HS256 with the app
     * secret, iss the app key) whose claim _q is the params' JSON sealed by AES/CBC with the first 16
     * bytes of the secret's SHA-256 (base64 of IV + cipher text), as DtBook and DTyptUtil send them.
     */
    private JsonObject bookParams(RecordedRequest r) throws Exception {
        String token = "";
        for (String kv : r.getBody().readUtf8().split("&"))
            if (kv.startsWith("token=")) token = URLDecoder.decode(kv.substring(6), "UTF-8");
        String[] jwt = token.split("\\.");
        if (jwt.length != 3) throw new Fail(1, "缺少签名");
        Base64.Decoder b64 = Base64.getUrlDecoder();
        JsonObject claims = JsonParser.parseString(new String(b64.decode(jwt[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        String secret = bookApps.get(str(claims, "iss"));
        if (secret == null) throw new Fail(1, "应用未注册");
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        if (!MessageDigest.isEqual(mac.doFinal((jwt[0] + "." + jwt[1]).getBytes(StandardCharsets.UTF_8)), b64.decode(jwt[2])))
            throw new Fail(1, "签名无效");
        long exp = claims.get("exp").getAsLong();
        // exp is read as seconds when it is below 100_000_000_000 and as milliseconds otherwise,
        // whereas JWT's exp is always in seconds. A token without an exp claim throws here and is
        // answered ok 1, though JWT makes exp optional.
        if ((exp < 100_000_000_000L ? exp * 1000 : exp) < System.currentTimeMillis()) throw new Fail(1, "签名已过期");
        byte[] sealed = Base64.getDecoder().decode(str(claims, "_q"));
        byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(secret.getBytes(StandardCharsets.UTF_8)), 16);
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(sealed, 0, 16));
        return JsonParser.parseString(new String(aes.doFinal(sealed, 16, sealed.length - 16), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    // ---- files ----

    private MockResponse file(RecordedRequest r, String path) {
        byte[] b = files.get(path);
        if (b == null) return new MockResponse().setResponseCode(404);
        long from = 0, to = b.length - 1;
        MockResponse m = new MockResponse().setHeader("Accept-Ranges", "bytes").setBodyDelay(fileDelayMs, java.util.concurrent.TimeUnit.MILLISECONDS);
        String range = r.getHeader("Range");
        if (range != null && range.startsWith("bytes=")) {
            String[] p = range.substring(6).split("-", -1);
            if (p[0].isEmpty()) from = Math.max(0, b.length - Long.parseLong(p[1]));
            else {
                from = Long.parseLong(p[0]);
                if (!p[1].isEmpty()) to = Math.min(to, Long.parseLong(p[1]));
            }
            // A range whose end lies before its start gets 416 here, where HTTP has a server
            // ignore such a Range header and send the whole file with 200. For example, bytes=5-2
            // on a 10-byte file gives from 5 and to 2.
            if (from >= b.length || from > to)
                return m.setResponseCode(416).setHeader("Content-Range", "bytes */" + b.length);
            m.setResponseCode(206).setHeader("Content-Range", "bytes " + from + "-" + to + "/" + b.length);
        }
        int n = (int) (to - from + 1);
        if (r.getMethod().equals("HEAD")) return m.setBody(new Buffer()).setHeader("Content-Length", n);
        return m.setBody(new Buffer().write(b, (int) from, n));
    }

    /** Stores the first part of a multipart upload under dir; returns its address. */
    private String upload(RecordedRequest r, String dir) {
        String type = r.getHeader("Content-Type");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        byte[] all = r.getBody().readByteArray();
        String s = new String(all, StandardCharsets.ISO_8859_1);
        int start = s.indexOf("\r\n\r\n", s.indexOf(boundary)) + 4, end = s.indexOf("\r\n" + boundary, start);
        Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(s.substring(0, start));
        String file = System.currentTimeMillis() + "-" + (name.find() ? name.group(1) : "upload");
        return putFile(dir + file, Arrays.copyOfRange(all, start, end));
    }

    // ---- small helpers ----

    private static JsonObject merge(JsonObject into, JsonObject from) {
        from.entrySet().forEach(e -> into.add(e.getKey(), e.getValue()));
        return into;
    }

    private static JsonObject body(RecordedRequest r) {
        return JsonParser.parseString(r.getBody().readUtf8()).getAsJsonObject();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String key, int def) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? def : e.getAsInt();
    }

    private static int num(HttpUrl u, String key) {
        String v = u.queryParameter(key);
        return v == null ? 0 : Integer.parseInt(v);
    }

    private JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], gson.toJsonTree(kv[i + 1]));
        return o;
    }

    private String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    private static String now() {
        return new SimpleDateFormat(TIME).format(new Date());
    }

    /** The captcha code drawn on a PNG, in base64. */
    private static String image(String code) {
        BufferedImage img = new BufferedImage(90, 32, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 90, 32);
        g.setColor(Color.DARK_GRAY);
        g.drawString(code, 18, 21);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

// Stands in for the app's backend server (AppClient.HOST), which can't be had: a small working
// replacement on this machine. Accounts, sessions, documents, folders, files, orders, feedback,
// settings and the server tasks (tesseract, Apache POI, espeak-ng). Data lives in memory; files in
// a temp dir. SMS and e-mail codes go to the log (stdout and <dir>/backend.log).
package com.priratra.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Backend {
    // Error codes sent back as {"code": ..., "msg": ...}
    static final int NOT_LOGGED_IN = 10001, BAD_CODE = 10002, BAD_INPUT = 10003, NOT_FOUND = 10004,
            DUPLICATE = 10005, NO_REMAIN = 10009, TASK_FAILED = 10010;

    static class Err extends RuntimeException {
        final int code;

        Err(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public final File dir;
    public final String base;
    final SecureRandom random = new SecureRandom();
    int nextId = 1;
    final Map<Integer, JSONObject> users = new LinkedHashMap<>(), jobs = new LinkedHashMap<>(),
            tags = new LinkedHashMap<>();
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final List<JSONObject> orders = new ArrayList<>(), consumed = new ArrayList<>(),
            feedback = new ArrayList<>();
    final JSONObject cfg = obj("scanner2", new JSONObject());
    final JSONArray skus = new JSONArray();
    final java.util.Set<String> paidIds = new java.util.HashSet<>();

    /** Starts on 127.0.0.1:port (0 picks a free port); files go to a new temp dir. */
    public Backend(int port) throws IOException {
        dir = Files.createTempDirectory("backend").toFile();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // VIP options of PurchaseDialogFragment: month, year, permanent (days 0)
        skus.put(sku(191, "Monthly VIP", 30, 25.0, 18.0))
                .put(sku(192, "Yearly VIP", 365, 168.0, 98.0))
                .put(sku(193, "Permanent VIP", 0, 298.0, 168.0))
                // Google Play subscriptions (type 2), known by their Play product id
                .put(obj("id", 194, "type", 2, "title", "Yearly VIP", "days", 365, "product", "yearly_vip_freetrial"))
                .put(obj("id", 195, "type", 2, "title", "Monthly VIP", "days", 30, "product", "monthly_vip"));
        server.createContext("/", this::handle);
        server.start();
        log("backend at " + base + " files in " + dir);
    }

    public static void main(String[] args) throws IOException {
        new Backend(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
    }

    public synchronized void log(String line) {
        System.out.println("[backend] " + line);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "backend.log"), true)) {
            out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // One request at a time, so the data needs no further locking
    synchronized void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath().substring(1);
        byte[] body = x.getRequestBody().readAllBytes();
        if (path.startsWith("files/") && "GET".equals(x.getRequestMethod())) {
            File f = new File(dir, path);
            if (!f.isFile() || path.contains("..")) {
                send(x, 404, "text/plain", "not found".getBytes());
            } else {
                String type = Files.probeContentType(f.toPath());
                send(x, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(f.toPath()));
            }
            return;
        }
        JSONObject reply;
        try {
            Integer uid = sessions.get(x.getRequestHeaders().getFirst("token"));
            Object data = path.equals("upload") ? upload(uid, x.getRequestURI().getRawQuery(), body)
                    : api(path, new JSONObject(body.length == 0 ? "{}" : new String(body, StandardCharsets.UTF_8)), uid);
            reply = obj("code", 0, "msg", "ok", "data", data);
        } catch (Err e) {
            reply = obj("code", e.code, "msg", e.getMessage());
        } catch (JSONException | RuntimeException e) {
            log("error in " + path + ": " + e);
            reply = obj("code", BAD_INPUT, "msg", String.valueOf(e));
        }
        send(x, 200, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    void send(HttpExchange x, int status, String type, byte[] data) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, data.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(data);
        }
    }

    Object api(String name, JSONObject p, Integer uid) throws JSONException {
        switch (name) {
            case "cfg": return cfg;
            case "sku/list": {
                // The app asks for SKUs by id
                JSONArray ids = p.getJSONArray("types"), list = new JSONArray();
                for (JSONObject s : each(skus)) if (has(ids, s.getInt("id"))) list.put(s);
                return obj("list", list);
            }
            case "user/visitor": return session(newUser(true));
            case "user/code": return sendCode(p);
            case "user/login": return login(p, uid);
            case "feedback":
                feedback.add(p.put("uid", uid));
                log("feedback from " + uid + ": " + p);
                return new JSONObject();
        }
        JSONObject me = users.get(uid);
        if (me == null) throw new Err(NOT_LOGGED_IN, "not logged in");
        switch (name) {
            case "user/info": return userInfo(me);
            case "user/cancel":
                users.remove(uid);
                sessions.values().removeIf(uid::equals);
                jobs.values().removeIf(j -> j.optInt("uid") == uid);
                tags.values().removeIf(t -> t.optInt("uid") == uid);
                log("account " + uid + " deleted");
                return new JSONObject();
            case "behaviour":
                log("behaviour " + p.optInt("type") + " of user " + uid);
                return new JSONObject();
            case "order/create": return createOrder(p, uid);
            case "order/list": {
                JSONArray list = new JSONArray();
                for (JSONObject o : orders) if (o.getInt("uid") == uid) list.put(o);
                return obj("list", list);
            }
            case "order/google":
                // Google's receipts can't be verified here: kept, paid only once the provider vouched for them (paidIds)
                for (JSONObject o : each(p.getJSONArray("orders"))) {
                    skuOf(o.optString("sku")); // an unknown product would break this user's info
                    if (orders.stream().anyMatch(k -> k.optString("id").equals(o.optString("id")))) continue; // one per order id
                    boolean ok = paidIds.contains(o.optString("id"));
                    orders.add(o.put("uid", uid).put("pay", "google").put("paid", ok).put("paytime", now()));
                }
                return new JSONObject();
            case "consume/stat": return obj("remain", remain(uid));
            case "consume/sku": {
                if (remain(uid) <= 0) throw new Err(NO_REMAIN, "no uses left");
                JSONObject c = obj("id", String.valueOf(nextId++), "uid", uid, "sku", p.optString("sku"));
                consumed.add(c);
                return c;
            }
            case "consume/refund": {
                String id = p.optString("orderid");
                if (!consumed.removeIf(c -> c.optInt("uid") == uid && c.optString("id").equals(id))) {
                    throw new Err(NOT_FOUND, "no such use");
                }
                log("refund of " + id + ": " + p.optString("reason"));
                return new JSONObject();
            }
            case "job/list": return listJobs(p, uid);
            case "job/save": {
                JSONObject job = obj("id", nextId++, "uid", uid, "title", p.getString("title"),
                        "type", p.optInt("type"), "tag", 0, "ctime", now(), "tasks", new JSONArray());
                addTasks(job, p.getJSONArray("tasks"));
                jobs.put(job.getInt("id"), job);
                return obj("id", job.getInt("id"));
            }
            case "job/update": return job(p.getInt("id"), uid).put("title", p.getString("title"));
            case "job/del":
                for (int i = 0; i < p.getJSONArray("ids").length(); i++) {
                    jobs.remove(job(p.getJSONArray("ids").getInt(i), uid).getInt("id"));
                }
                return new JSONObject();
            case "job/move": {
                int tag = p.getInt("tag");
                if (tag != 0) tag(tag, uid);
                for (int i = 0; i < p.getJSONArray("ids").length(); i++) {
                    job(p.getJSONArray("ids").getInt(i), uid).put("tag", tag);
                }
                return new JSONObject();
            }
            case "task/add": return addTasks(job(p.getInt("jobid"), uid), p.getJSONArray("tasks"));
            case "task/update": {
                JSONObject t = task(job(p.getInt("jobid"), uid), p.getInt("taskid"));
                JSONObject n = p.getJSONObject("task");
                return t.put("query_data", n.opt("query_data")).put("result", n.opt("result"));
            }
            case "task/del": {
                JSONObject job = job(p.getInt("jobid"), uid), t = task(job, p.getInt("taskid"));
                JSONArray tasks = job.getJSONArray("tasks");
                for (int i = 0; i < tasks.length(); i++) if (tasks.get(i) == t) tasks.remove(i);
                return new JSONObject();
            }
            case "tag/list": {
                List<JSONObject> list = new ArrayList<>();
                for (JSONObject t : tags.values()) {
                    if (t.getInt("uid") != uid) continue;
                    int cnt = 0;
                    for (JSONObject j : jobs.values()) if (j.getInt("tag") == t.getInt("id")) cnt++;
                    list.add(new JSONObject(t.toString()).put("tagCnt", cnt));
                }
                return page(list, p);
            }
            case "tag/create": {
                String title = uniqueTitle(p.getString("title"), uid, 0);
                JSONObject t = obj("id", nextId++, "uid", uid, "title", title, "ctime", now());
                tags.put(t.getInt("id"), t);
                return obj("id", t.getInt("id"));
            }
            case "tag/update":
                return tag(p.getInt("id"), uid).put("title", uniqueTitle(p.getString("title"), uid, p.getInt("id")));
            case "tag/del":
                for (int i = 0; i < p.getJSONArray("ids").length(); i++) {
                    int id = tag(p.getJSONArray("ids").getInt(i), uid).getInt("id");
                    tags.remove(id);
                    // Documents left in a deleted folder go back to the top level
                    for (JSONObject j : jobs.values()) if (j.getInt("tag") == id) j.put("tag", 0);
                }
                return new JSONObject();
            case "task/exec": return exec(p.getString("task"), p.getJSONObject("params"), uid);
        }
        throw new Err(NOT_FOUND, "unknown api " + name);
    }

    // ---- accounts ----

    JSONObject newUser(boolean visitor) throws JSONException {
        JSONObject u = obj("id", nextId++, "visitor", visitor, "ctime", now());
        users.put(u.getInt("id"), u);
        return u;
    }

    JSONObject session(JSONObject user) throws JSONException {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user.getInt("id"));
        return obj("token", token, "user", userInfo(user));
    }

    Object sendCode(JSONObject p) throws JSONException {
        String phone = p.optString("phone"), email = p.optString("email");
        String to = !phone.isEmpty() ? phone : email;
        if (!phone.isEmpty() ? !phone.matches("\\d{11}") : !email.matches("[^@\\s]+@[^@\\s]+")) {
            throw new Err(BAD_INPUT, to);
        }
        // 4 digits: the app's phone login takes a code of exactly 4 characters
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(to, code);
        log((!phone.isEmpty() ? "SMS" : "e-mail") + " code for " + to + ": " + code);
        return "sent";
    }

    // type phone/email (with a code), wx (WeChat auth code) or google (Google id). With bind, the
    // credential goes to the current session's user; if another user holds it, reset moves it
    // over, otherwise the session switches to that user.
    JSONObject login(JSONObject p, Integer uid) throws JSONException {
        String type = p.getString("type"), account = p.getString("account");
        if (account.isEmpty() || !List.of("phone", "email", "wx", "google").contains(type)) {
            throw new Err(BAD_INPUT, "bad login");
        }
        if ((type.equals("phone") || type.equals("email")) && !p.optString("code").equals(codes.get(account))) {
            throw new Err(BAD_CODE, "wrong code");
        }
        codes.remove(account);
        JSONObject owner = null, me = p.optBoolean("bind") ? users.get(uid) : null;
        for (JSONObject u : users.values()) if (account.equals(u.optString(type))) owner = u;
        if (me != null && (owner == null || owner == me || p.optBoolean("reset"))) {
            if (owner != null) owner.remove(type);
            owner = me;
        }
        if (owner == null) owner = newUser(false);
        owner.put(type, account).put("visitor", false);
        // Google logins carry {"user": {"name"}}
        JSONObject info = p.optJSONObject("info");
        if (info != null && info.optJSONObject("user") != null) owner.put("name", info.getJSONObject("user").optString("name"));
        log(type + " login " + account + " as user " + owner.getInt("id"));
        return session(owner);
    }

    JSONObject userInfo(JSONObject u) throws JSONException {
        String name = u.optString("name", u.optString("phone", u.optString("email", "")));
        JSONObject info = obj("id", u.getInt("id"), "visitor", u.getBoolean("visitor"), "name", name,
                "wx", u.has("wx"));
        // VIP only through a paid order; the longest one counts
        long expire = 0;
        JSONObject vipSku = null;
        for (JSONObject o : orders) {
            if (o.getInt("uid") != u.getInt("id") || !o.optBoolean("paid")) continue;
            JSONObject s = skuOf(o.optString("sku"));
            long end = s.getInt("days") == 0 ? Long.MAX_VALUE : o.getLong("paytime") + s.getInt("days") * 86400L;
            if (end > expire) {
                expire = end;
                vipSku = s;
            }
        }
        return info.put("vip", expire > now()).put("long_vip", expire == Long.MAX_VALUE)
                .put("expire", expire).put("sku", vipSku);
    }

    // ---- orders: created here, never paid (no payment provider on this machine) ----

    JSONObject createOrder(JSONObject p, int uid) throws JSONException {
        JSONObject s = skuOf(p.optString("sku"));
        String id = "LOCAL" + nextId++;
        JSONObject o = obj("id", id, "uid", uid, "sku", s.getInt("id"), "title", s.getString("title"),
                "price", p.optString("price"), "pay", p.optString("pay"), "paid", false, "ctime", now());
        orders.add(o);
        log("order " + o);
        if (!p.optString("pay").equals("wx")) {
            return obj("id", id, "data", "out_trade_no=" + id + "&total_amount=" + o.getString("price")
                    + "&subject=" + s.getString("title"));
        }
        String nonce = UUID.randomUUID().toString().replace("-", "");
        return obj("appid", "local", "partnerid", "local", "prepayid", id, "package", "Sign=WXPay",
                "noncestr", nonce, "timestamp", String.valueOf(now()), "sign", Integer.toHexString((id + nonce).hashCode()));
    }

    JSONObject skuOf(String id) throws JSONException {
        for (JSONObject s : each(skus)) if (String.valueOf(s.getInt("id")).equals(id) || id.equals(s.optString("product", null))) return s;
        throw new Err(NOT_FOUND, "no sku " + id);
    }

    // Uses bought (paid orders of type-1 SKUs) minus uses consumed
    int remain(int uid) throws JSONException {
        int n = 0;
        for (JSONObject o : orders) {
            if (o.getInt("uid") == uid && o.optBoolean("paid") && skuOf(o.optString("sku")).getInt("type") == 1) n++;
        }
        for (JSONObject c : consumed) if (c.getInt("uid") == uid) n--;
        return n;
    }

    // ---- documents (jobs), pages (tasks), folders (tags) ----

    JSONObject job(int id, int uid) {
        JSONObject j = jobs.get(id);
        if (j == null || j.optInt("uid") != uid) throw new Err(NOT_FOUND, "no document " + id);
        return j;
    }

    JSONObject tag(int id, int uid) {
        JSONObject t = tags.get(id);
        if (t == null || t.optInt("uid") != uid) throw new Err(NOT_FOUND, "no folder " + id);
        return t;
    }

    JSONObject task(JSONObject job, int id) throws JSONException {
        for (JSONObject t : each(job.getJSONArray("tasks"))) if (t.getInt("id") == id) return t;
        throw new Err(NOT_FOUND, "no page " + id);
    }

    // Each task is {query_data: {img, password}, result: {img}}; gives the new task ids
    JSONArray addTasks(JSONObject job, JSONArray tasks) throws JSONException {
        JSONArray ids = new JSONArray();
        for (JSONObject t : each(tasks)) {
            job.getJSONArray("tasks").put(obj("id", nextId, "query_data", t.opt("query_data"), "result", t.opt("result")));
            ids.put(nextId++);
        }
        return ids;
    }

    String uniqueTitle(String title, int uid, int self) throws JSONException {
        for (JSONObject t : tags.values()) {
            if (t.getInt("uid") == uid && t.getInt("id") != self && t.getString("title").equals(title)) {
                throw new Err(DUPLICATE, "duplicate name");
            }
        }
        return title;
    }

    // Newest first; filters: tags (folder ids, 0 = top level) and ids
    JSONArray listJobs(JSONObject p, int uid) throws JSONException {
        JSONArray tagIds = p.optJSONArray("tags"), ids = p.optJSONArray("ids");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject j : jobs.values()) {
            if (j.getInt("uid") == uid && (tagIds == null || has(tagIds, j.getInt("tag")))
                    && (ids == null || has(ids, j.getInt("id")))) list.add(0, j);
        }
        return page(list, p);
    }

    JSONArray page(List<JSONObject> list, JSONObject p) {
        int size = p.optInt("size", 1000), from = (Math.max(p.optInt("page", 1), 1) - 1) * size;
        return new JSONArray(list.subList(Math.min(from, list.size()), Math.min(from + size, list.size())));
    }

    // ---- files and server tasks ----

    // Stores the body under files/<path>/<random>-<name>; gives its URL
    JSONObject upload(Integer uid, String query, byte[] body) throws JSONException {
        if (!users.containsKey(uid)) throw new Err(NOT_LOGGED_IN, "not logged in");
        Map<String, String> q = new HashMap<>();
        for (String kv : (query == null ? "" : query).split("&")) {
            String[] a = kv.split("=", 2);
            if (a.length == 2) q.put(a[0], URLDecoder.decode(a[1], StandardCharsets.UTF_8));
        }
        String path = q.getOrDefault("path", "").replaceAll("[^\\w/-]", "_").replaceAll("/+$", "");
        String name = q.getOrDefault("name", "file").replaceAll("[^\\w.-]", "_");
        return obj("url", save(path + "/" + UUID.randomUUID().toString().substring(0, 8) + "-" + name, body));
    }

    String save(String rel, byte[] data) {
        File f = new File(dir, "files/" + rel.replaceAll("^/+", ""));
        try {
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), data);
        } catch (IOException e) {
            throw new Err(TASK_FAILED, e.toString());
        }
        return base + "files/" + rel.replaceAll("^/+", "");
    }

    File fileOf(String url) {
        File f = new File(dir, url.startsWith(base) ? url.substring(base.length()) : "-");
        if (!f.isFile() || url.contains("..")) throw new Err(NOT_FOUND, "no file " + url);
        return f;
    }

    JSONObject exec(String task, JSONObject p, int uid) throws JSONException {
        String out = "results/" + uid + "/" + UUID.randomUUID().toString().substring(0, 8);
        switch (task) {
            case "bd_ocr": {
                // Recognised lines in the shape of the OCR API's reply: result is JSON text
                String text = run("tesseract", fileOf(p.getJSONObject("params").getString("url")).getPath(), "stdout");
                JSONArray words = new JSONArray();
                for (String line : text.split("\n")) if (!line.isBlank()) words.put(obj("words", line.trim()));
                return obj("result", obj("words_result", words, "words_result_num", words.length()).toString());
            }
            case "oo_doc2pdf": {
                if (!"txt".equals(p.optString("from")) || !"docx".equals(p.optString("to"))) {
                    throw new Err(BAD_INPUT, "only txt to docx");
                }
                String text = readText(fileOf(p.getString("url")));
                try (XWPFDocument doc = new XWPFDocument(); java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream()) {
                    for (String line : text.split("\n", -1)) doc.createParagraph().createRun().setText(line);
                    doc.write(b);
                    return obj("result", save(out + ".docx", b.toByteArray()));
                } catch (IOException e) {
                    throw new Err(TASK_FAILED, e.toString());
                }
            }
            case "ali_txt2audio": {
                File wav = new File(dir, "files/" + out + ".wav");
                wav.getParentFile().mkdirs();
                run("espeak-ng", "-w", wav.getPath(), p.getString("text"));
                return obj("result", base + "files/" + out + ".wav");
            }
        }
        throw new Err(NOT_FOUND, "unknown task " + task);
    }

    String readText(File f) {
        try {
            return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new Err(TASK_FAILED, e.toString());
        }
    }

    // Runs a tool; gives its stdout, or fails with its output
    String run(String... cmd) {
        try {
            Process pr = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String text = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (pr.waitFor() != 0) throw new Err(TASK_FAILED, cmd[0] + " failed");
            return text;
        } catch (IOException | InterruptedException e) {
            throw new Err(TASK_FAILED, cmd[0] + ": " + e);
        }
    }

    // ---- JSON helpers ----

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject();
        try {
            for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        } catch (JSONException e) {
            throw new Err(BAD_INPUT, e.toString());
        }
        return o;
    }

    static List<JSONObject> each(JSONArray a) throws JSONException {
        List<JSONObject> l = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) l.add(a.getJSONObject(i));
        return l;
    }

    static boolean has(JSONArray a, int v) {
        for (int i = 0; i < a.length(); i++) if (a.optInt(i, -1) == v) return true;
        return false;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static JSONObject sku(int id, String title, int days, double price, double realprice) {
        return obj("id", id, "type", 0, "title", title, "days", days, "price", price, "realprice", realprice);
    }
}

// Stands in for the app's REST backend (Constants.BASE_URL / APP_BASE_URL) and its student-records
// service (Constants.EMS_URL): a loopback HTTP server that answers from stubs/server/seed.json and
// from what the app sends, and keeps in memory what the app changes.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;

public final class BackendServer {

    /** McqsActivity asks for the saved answers of this user id: it stands for any user. */
    private static final String ANY_USER = "00000000-0000-0000-0000-000000000000";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    private final Map<String, Function<JsonObject, JsonElement>> routes = new HashMap<>();
    private final JsonObject data;
    private final HttpServer server;

    private BackendServer(JsonObject data) throws IOException {
        this.data = data;
        route("records/Mobile/GetStudentProfileDB", this::getStudentProfile);
        route("api/ApiCall/GetEbookUser", this::getEbookUser);
        route("api/ApiCall/InsertEbookUser", this::insertEbookUser);
        route("api/ApiCall/InsertNewUser", this::insertNewUser);
        route("api/ApiCall/RemoveEbookUser", this::removeEbookUser);
        route("api/ApiCall/BindEbook", this::bindEbook);
        route("api/ApiCall/GetEbook", this::getEbook);
        route("api/ApiCall/RemoveEbook", this::removeEbook);
        route("api/ApiCall/EbookFeedback", this::ebookFeedback);
        route("api/General/GetEbookOtp", this::getEbookOtp);
        route("api/General/VerifyOtp", this::verifyOtp);
        route("api/General/UpdateEbookMobile", this::updateEbookMobile);
        route("api/General/GetUserChapters", body -> userChapters(body, "videoLink"));
        route("api/General/GetUserSlChapters", body -> userChapters(body, "slLink"));
        route("api/General/GetUserTopics", body -> userTopics(body, "videoLink"));
        route("api/General/GetUserSlTopics", body -> userTopics(body, "slLink"));
        route("api/General/GetChapterTopics", body -> chapterTopics(body, "videoLink"));
        route("api/General/GetChapterTopicsSl", body -> chapterTopics(body, "slLink"));
        route("api/General/GetMcqChaptersEXx", this::getMcqChapters);
        route("api/General/GetQuestionWAnswers", this::getQuestionWAnswers);
        route("api/General/GetQuestionWAnswersBx", this::getQuestionWAnswersBx);
        route("api/General/GetTopicInfoUser", this::getTopicInfoUser);
        route("api/General/GetChapterDiagram", this::getChapterDiagram);
        route("api/General/GetAllBoards", this::getAllBoards);
        route("api/General/Getpastpapers", this::getPastPapers);
        route("api/General/GetBookStat", this::getBookStat);
        route("api/General/GetChapterStat", this::getChapterStat);
        route("api/General/GetTopicStat", this::getTopicStat);
        route("api/UserMcqResponse/GetAll", this::getAllResponses);
        route("api/UserMcqResponse/Insert", this::insertResponse);
        route("api/UserMcqResponse/Update", this::updateResponse);
        route("api/McqAttempted/Insert", this::insertAttempt);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::exchange);
        server.start();
    }

    /** Loads stubs/server/seed.json (relative to the project root) and listens on a free port. */
    public static BackendServer start() throws IOException {
        return new BackendServer(seed());
    }

    private static JsonObject seed() throws IOException {
        try (Reader in = Files.newBufferedReader(Paths.get("stubs/server/seed.json"))) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }

    /** Puts the seed data back, so that a test starts from it whatever earlier tests changed. */
    public void reset() throws IOException {
        JsonObject seed = seed();
        for (String table : new ArrayList<>(data.keySet())) data.remove(table);
        for (String table : seed.keySet()) data.add(table, seed.get(table));
    }

    public String apiUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public String recordsUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/records/";
    }

    /** The live state: one JsonArray per table. */
    public JsonObject data() {
        return data;
    }

    /** The last code "texted" to that user and number (with or without the leading 0). */
    public String lastOtp(String userId, String mobile) {
        JsonObject otp = row("otps", "userId", userId, "mobile", phone(mobile));
        return otp == null ? null : str(otp, "code");
    }

    public void stop() {
        server.stop(0);
    }

    // ---- transport

    private void route(String path, Function<JsonObject, JsonElement> handler) {
        routes.put(path.toLowerCase(Locale.ROOT), handler);
    }

    private void exchange(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").toLowerCase(Locale.ROOT);
        int status = 200;
        JsonElement answer;
        try {
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = text.isBlank() ? new JsonObject() : new JsonParser().parse(text).getAsJsonObject();
            Function<JsonObject, JsonElement> handler = routes.get(path);
            if (handler != null) {
                answer = handler.apply(body);
            } else if (path.startsWith("api/users/")) {
                answer = userByNumber(path.substring("api/users/".length()));
            } else {
                status = 404;
                answer = message("No endpoint " + path);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            answer = message(e.toString());
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- users and student records

    private JsonElement getStudentProfile(JsonObject body) {
        JsonObject record = row("studentRecords", "Student_ID", str(body, "Student_ID"));
        JsonObject profile = new JsonObject();
        if (record == null) {
            profile.addProperty("Status", "901");
            profile.addProperty("Msg", "No student record found");
        } else {
            profile = record.deepCopy();
            profile.remove("Student_ID");
            profile.addProperty("Status", "900");
            profile.addProperty("Msg", "Student record found");
        }
        JsonObject answer = new JsonObject();
        answer.add("data", array(profile));
        return answer;
    }

    /** {"val":"<email>"}: 900 e-book user, 901 campus account not yet an e-book user, 903 unknown. */
    private JsonElement getEbookUser(JsonObject body) {
        String email = val(body, 1)[0];
        JsonObject user = row("users", "email", email);
        if (user != null) {
            return array(userModel(user));
        }
        JsonObject unknown = new JsonObject();
        unknown.addProperty("userId", UUID.randomUUID().toString());
        unknown.addProperty("email", email);
        unknown.addProperty("status", "903");
        unknown.addProperty("isBookLink", false);
        return array(unknown);
    }

    /** {"val":"<userId>:<name>:<mobile>"}: the campus account becomes an e-book user. */
    private JsonElement insertEbookUser(JsonObject body) {
        String[] v = val(body, 3);
        return saveUser(v[0], v[1], null, v[2], null);
    }

    /** {"val":"<userId>:<name>:<email>:<city>"}: a Google or Facebook user's new profile. */
    private JsonElement insertNewUser(JsonObject body) {
        String[] v = val(body, 4);
        return saveUser(v[0], v[1], v[2], null, v[3]);
    }

    private JsonElement saveUser(String userId, String name, String email, String mobile, String city) {
        JsonObject user = row("users", "userId", userId);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("userId", userId);
            table("users").add(user);
        }
        put(user, "name", name);
        put(user, "email", email);
        put(user, "mobile", mobile);
        put(user, "city", city);
        user.addProperty("status", "900");
        return array(userModel(user));
    }

    /** {"val":"<userId>"}: the user goes, and their books are free again. */
    private JsonElement removeEbookUser(JsonObject body) {
        String userId = val(body, 1)[0];
        JsonObject user = row("users", "userId", userId);
        if (user == null) {
            return counted(901);
        }
        table("users").remove(user);
        for (JsonObject book : rows("books", "userId", userId)) {
            book.remove("userId");
        }
        return counted(900);
    }

    /** GET users/<n>: the n-th user record. */
    private JsonElement userByNumber(String number) {
        int n = Integer.parseInt(number);
        JsonArray users = table("users");
        return n >= 1 && n <= users.size() ? userModel(users.get(n - 1).getAsJsonObject()) : message("No user " + n);
    }

    private JsonObject userModel(JsonObject user) {
        JsonObject model = user.deepCopy();
        model.addProperty("isBookLink", row("books", "userId", str(user, "userId")) != null);
        return model;
    }

    // ---- books

    /** {"val":"<userId>:<book code>"}: 900 bound, 901 already bound, 902 no such code. */
    private JsonElement bindEbook(JsonObject body) {
        String[] v = val(body, 2);
        JsonObject book = row("books", "bookQrCode", v[1] == null ? null : v[1].trim());
        if (book == null) {
            return counted(902);
        }
        if (str(book, "userId") != null) {
            return counted(901);
        }
        book.addProperty("userId", v[0]);
        return counted(900);
    }

    /** {"val":"<userId>"}: the user's books. */
    private JsonElement getEbook(JsonObject body) {
        return array(rows("books", "userId", val(body, 1)[0]));
    }

    /** {"val":"<bookQrId>"}: the book is free again. */
    private JsonElement removeEbook(JsonObject body) {
        JsonObject book = row("books", "bookQrId", val(body, 1)[0]);
        if (book == null) {
            return counted(901);
        }
        book.remove("userId");
        return counted(900);
    }

    // ---- phone number

    /** {"val":"<userId>:0<10 digits>"}: makes a code, keeps it and "texts" it. */
    private JsonElement getEbookOtp(JsonObject body) {
        String[] v = val(body, 2);
        String code = String.format("%04d", random.nextInt(10000));
        table("otps").remove(row("otps", "userId", v[0], "mobile", phone(v[1])));
        JsonObject otp = new JsonObject();
        otp.addProperty("userId", v[0]);
        otp.addProperty("mobile", phone(v[1]));
        otp.addProperty("code", code);
        table("otps").add(otp);
        System.out.println("SMS to " + v[1] + ": your e-book verification code is " + code);
        return counted(900);
    }

    /** {"val":"<userId>:0<10 digits>:<code>"}: 900 only for the code sent to that user and number. */
    private JsonElement verifyOtp(JsonObject body) {
        String[] v = val(body, 3);
        boolean sent = v[2] != null && row("otps", "userId", v[0], "mobile", phone(v[1]), "code", v[2]) != null;
        return counted(sent ? 900 : 901);
    }

    /** {"val":"<userId>:0<10 digits>"}: 900 updated, 901 not. */
    private JsonElement updateEbookMobile(JsonObject body) {
        String[] v = val(body, 2);
        JsonObject user = row("users", "userId", v[0]);
        if (user == null || v[1] == null) {
            return counted(901);
        }
        user.addProperty("mobile", v[1]);
        return counted(900);
    }

    // ---- videos (link: "videoLink" for lectures, "slLink" for smart learning)

    /** {"val":"<userId>:<clsId>"}: the class's chapters that have such videos. */
    private JsonElement userChapters(JsonObject body, String link) {
        JsonArray chapters = new JsonArray();
        for (JsonObject chapter : chaptersOf(val(body, 2)[1])) {
            int videos = videoTopics(str(chapter, "id"), link).size();
            if (videos > 0) {
                chapters.add(chapterModel(chapter, 0, videos));
            }
        }
        return chapters;
    }

    /** {"val":"<userId>:<chapterId>"}: the chapter's topic group (its id is the chapter's). */
    private JsonElement userTopics(JsonObject body, String link) {
        JsonObject chapter = row("chapters", "id", val(body, 2)[1]);
        int videos = chapter == null ? 0 : videoTopics(str(chapter, "id"), link).size();
        return videos == 0 ? new JsonArray() : array(chapterModel(chapter, 0, videos));
    }

    /** {"val":"<topic group id>"}: the topics as VideoModel, links protocol-relative. */
    private JsonElement chapterTopics(JsonObject body, String link) {
        JsonArray videos = new JsonArray();
        for (JsonObject topic : videoTopics(val(body, 1)[0], link)) {
            JsonObject video = new JsonObject();
            video.addProperty("topicId", str(topic, "id"));
            video.addProperty("chapterId", str(topic, "chapterId"));
            video.addProperty("tCode", str(topic, "tCode"));
            video.addProperty("fullName", str(topic, "fullName"));
            video.addProperty("description", str(topic, "description"));
            video.addProperty("videoLink", str(topic, link));
            video.addProperty("orderNumber", num(topic, "orderNumber"));
            video.addProperty("isEnable", 1);
            videos.add(video);
        }
        return videos;
    }

    private List<JsonObject> videoTopics(String chapterId, String link) {
        List<JsonObject> topics = sorted(rows("topics", "chapterId", chapterId));
        topics.removeIf(topic -> str(topic, link) == null);
        return topics;
    }

    // ---- questions (questiontype 1 MCQ, 2 short, 3 long)

    /** {"val":"<userId>:<clsId>:false:<qtype>"}: chapters with such questions, answered and remaining. */
    private JsonElement getMcqChapters(JsonObject body) {
        String[] v = val(body, 4);
        int qtype = v[3] == null ? 1 : Integer.parseInt(v[3]);
        Map<String, String> given = answersOf(v[0]);
        JsonArray chapters = new JsonArray();
        for (JsonObject chapter : chaptersOf(v[1])) {
            List<JsonObject> questions = questions(str(chapter, "id"), qtype);
            if (!questions.isEmpty()) {
                int answered = (int) questions.stream().filter(q -> given.containsKey(str(q, "qid"))).count();
                chapters.add(chapterModel(chapter, answered, questions.size()));
            }
        }
        return chapters;
    }

    /** {"val":"<chapterId>:<qtype>"}: a chapter's questions of that type with their answers. */
    private JsonElement getQuestionWAnswers(JsonObject body) {
        String[] v = val(body, 2);
        return questionModels(questions(v[0], v[1] == null ? 0 : Integer.parseInt(v[1])));
    }

    /** {"val":"<chapterId or topicId>:...:..."}: the MCQs of that chapter or topic. */
    private JsonElement getQuestionWAnswersBx(JsonObject body) {
        return questionModels(questions(val(body, 3)[0], 1));
    }

    /** Questions of a chapter or topic; qtype 0 takes every type. */
    private List<JsonObject> questions(String chapterOrTopicId, int qtype) {
        List<JsonObject> questions = new ArrayList<>();
        for (JsonElement element : table("questions")) {
            JsonObject q = element.getAsJsonObject();
            boolean inIt = same(str(q, "chapterId"), chapterOrTopicId) || same(str(q, "topicId"), chapterOrTopicId);
            if (inIt && (qtype == 0 || num(q, "questiontype") == qtype)) {
                questions.add(q);
            }
        }
        return questions;
    }

    private JsonArray questionModels(List<JsonObject> questions) {
        JsonArray models = new JsonArray();
        for (JsonObject q : questions) {
            JsonObject model = new JsonObject();
            model.addProperty("qid", str(q, "qid"));
            model.addProperty("fullquestion", str(q, "fullquestion"));
            model.addProperty("answers", gson.toJson(q.get("answers")));
            model.addProperty("boards", q.has("boards") ? gson.toJson(q.get("boards")) : "[]");
            model.addProperty("difficultylevel", num(q, "difficultylevel"));
            model.addProperty("questiontype", num(q, "questiontype"));
            models.add(model);
        }
        return models;
    }

    // ---- scanned codes and e-book chapters

    /** {"val":"<id>:<type>:<userId>"}, or "<clsId>:chapterpdf:<userId>". */
    private JsonElement getTopicInfoUser(JsonObject body) {
        String[] v = val(body, 3);
        String id = v[0];
        String type = v[1] == null ? "" : v[1].toLowerCase(Locale.ROOT);
        switch (type) {
            case "chapterpdf": {
                JsonArray ebook = new JsonArray();
                for (JsonObject chapter : chaptersOf(id)) {
                    JsonObject model = new JsonObject();
                    model.addProperty("ChapterId", str(chapter, "id"));
                    model.addProperty("CLSId", str(chapter, "clsId"));
                    model.addProperty("CCode", str(chapter, "cCode"));
                    model.addProperty("Abbreviation", str(chapter, "abbreviation"));
                    model.addProperty("FullName", str(chapter, "fullName"));
                    model.addProperty("OrderNumber", num(chapter, "orderNumber"));
                    model.addProperty("IsEnable", "1");
                    model.addProperty("Pdflink", str(chapter, "pdfLink"));
                    ebook.add(model);
                }
                return scanResult(gson.toJson(ebook), type, id, null);
            }
            case "mcq": {
                List<JsonObject> questions = questions(id, 1);
                if (questions.isEmpty()) {
                    return new JsonArray();
                }
                String chapterId = str(questions.get(0), "chapterId");
                return scanResult(gson.toJson(questionModels(questions)), type, id, chapterName(chapterId));
            }
            case "sl":
            case "videolink": {
                JsonObject topic = row("topics", "id", id);
                String link = topic == null ? null : str(topic, type.equals("sl") ? "slLink" : "videoLink");
                return link == null ? new JsonArray() : scanResult(link, type, id, chapterName(str(topic, "chapterId")));
            }
            case "resourcepack": {
                String name = chapterName(id);
                return name == null ? new JsonArray() : scanResult(name, type, id, name);
            }
            case "diagram": {
                List<JsonObject> diagrams = rows("diagrams", "topicId", id);
                if (diagrams.isEmpty()) {
                    return new JsonArray();
                }
                JsonArray models = new JsonArray();
                for (JsonObject diagram : diagrams) {
                    JsonObject model = new JsonObject();
                    model.addProperty("3DModel", str(diagram, "diagramLink"));
                    model.addProperty("ImageLink", str(diagram, "imageLink"));
                    model.addProperty("Type", num(diagram, "type"));
                    models.add(model);
                }
                return scanResult(gson.toJson(models), type, id, str(diagrams.get(0), "fullName"));
            }
            default:
                return new JsonArray();
        }
    }

    private JsonArray scanResult(String resultData, String type, String topicId, String title) {
        JsonObject result = new JsonObject();
        result.addProperty("data", resultData);
        result.addProperty("type", type);
        result.addProperty("topicId", topicId);
        result.addProperty("title", title);
        return array(result);
    }

    /** {"val":"<chapterId>"}: the chapter's diagrams (type 1 3D model, 2 GIF, 3 video). */
    private JsonElement getChapterDiagram(JsonObject body) {
        return array(rows("diagrams", "chapterId", val(body, 1)[0]));
    }

    // ---- past papers

    /** {"val":"<clId>"} */
    private JsonElement getAllBoards(JsonObject body) {
        return array(rows("boards", "clId", val(body, 1)[0]));
    }

    /** {"val":"<boardid>:<clsId>:<year>"} */
    private JsonElement getPastPapers(JsonObject body) {
        String[] v = val(body, 3);
        return array(rows("papers", "boardid", v[0], "clsid", v[1], "year", v[2]));
    }

    // ---- saved MCQ answers

    /** {"val":"<userId>:<chapterId or topicId>"} */
    private JsonElement getAllResponses(JsonObject body) {
        String[] v = val(body, 2);
        return array(ANY_USER.equals(v[0])
                ? rows("mcqResponses", "topicId", v[1])
                : rows("mcqResponses", "userId", v[0], "topicId", v[1]));
    }

    /** UpdateMcqModel body; answers the saved record with lowercase keys. */
    private JsonElement insertResponse(JsonObject body) {
        JsonObject record = new JsonObject();
        record.addProperty("userMcqResponseId", text(field(body, "UserMcqResponseId")));
        record.addProperty("userId", text(field(body, "UserId")));
        record.addProperty("topicId", text(field(body, "TopicId")));
        record.addProperty("operations", text(field(body, "Operations")));
        table("mcqResponses").add(record);
        return record;
    }

    /** PUT with an UpdateMcqModel body: replaces the operations; the record moves to the end (latest). */
    private JsonElement updateResponse(JsonObject body) {
        JsonObject record = row("mcqResponses", "userMcqResponseId", text(field(body, "UserMcqResponseId")));
        if (record == null) {
            return counted(901);
        }
        record.addProperty("operations", text(field(body, "Operations")));
        table("mcqResponses").remove(record);
        table("mcqResponses").add(record);
        return record;
    }

    private JsonElement insertAttempt(JsonObject body) {
        table("mcqAttempts").add(body);
        return body;
    }

    /** questionId -> answerId of every answer the user saved, the latest save last. */
    private Map<String, String> answersOf(String userId) {
        Map<String, String> given = new LinkedHashMap<>();
        for (JsonObject record : rows("mcqResponses", "userId", userId)) {
            for (JsonElement element : new JsonParser().parse(str(record, "operations")).getAsJsonArray()) {
                JsonObject item = element.getAsJsonObject();
                if (str(item, "answerId") != null && !str(item, "answerId").isEmpty()) {
                    given.put(str(item, "questionId"), str(item, "answerId"));
                }
            }
        }
        return given;
    }

    // ---- progress

    /** {"val":"<userId>:<clsId>"}: TrackProgressMainModelItem (lowercase keys). */
    private JsonElement getBookStat(JsonObject body) {
        String[] v = val(body, 2);
        List<JsonObject> all = new ArrayList<>();
        chaptersOf(v[1]).forEach(chapter -> all.addAll(questions(str(chapter, "id"), 1)));
        JsonObject stat = stat(all, answersOf(v[0]), false);
        stat.addProperty("clsId", v[1]);
        return array(stat);
    }

    /** {"val":"<userId>:<clsId>"}: a ChaptersDataModel per chapter and the overall counts. */
    private JsonElement getChapterStat(JsonObject body) {
        String[] v = val(body, 2);
        Map<String, String> given = answersOf(v[0]);
        JsonArray chapterData = new JsonArray();
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject chapter : chaptersOf(v[1])) {
            List<JsonObject> questions = questions(str(chapter, "id"), 1);
            if (!questions.isEmpty()) {
                all.addAll(questions);
                chapterData.add(rowStat(questions, given, str(chapter, "fullName"), str(chapter, "id"), ""));
            }
        }
        JsonObject overAll = stat(all, given, true);
        overAll.addProperty("CLSId", v[1]);
        JsonObject answer = new JsonObject();
        answer.addProperty("clsId", v[1]);
        answer.addProperty("chapterData", gson.toJson(chapterData));
        answer.addProperty("overAllData", gson.toJson(array(overAll)));
        return array(answer);
    }

    /** {"val":"<userId>:<chapterId>"}: a ChaptersDataModel per topic and the chapter's counts. */
    private JsonElement getTopicStat(JsonObject body) {
        String[] v = val(body, 2);
        Map<String, String> given = answersOf(v[0]);
        JsonArray topicData = new JsonArray();
        for (JsonObject topic : sorted(rows("topics", "chapterId", v[1]))) {
            List<JsonObject> questions = questions(str(topic, "id"), 1);
            if (!questions.isEmpty()) {
                topicData.add(rowStat(questions, given, str(topic, "fullName"), v[1], str(topic, "id")));
            }
        }
        JsonObject chapter = row("chapters", "id", v[1]);
        JsonObject overAll = stat(questions(v[1], 1), given, true);
        overAll.addProperty("CLSId", chapter == null ? null : str(chapter, "clsId"));
        JsonObject answer = new JsonObject();
        answer.addProperty("chapterId", v[1]);
        answer.addProperty("topicData", gson.toJson(topicData));
        answer.addProperty("overAllData", gson.toJson(array(overAll)));
        return array(answer);
    }

    private JsonObject rowStat(List<JsonObject> questions, Map<String, String> given, String name, String chapterId, String topicId) {
        JsonObject row = stat(questions, given, true);
        row.addProperty("FullName", name);
        row.addProperty("ChapterId", chapterId);
        row.addProperty("TopicId", topicId);
        return row;
    }

    /** Counts the given answers against the keys; PascalCase keys, or camelCase when !pascal. */
    private JsonObject stat(List<JsonObject> questions, Map<String, String> given, boolean pascal) {
        int total = questions.size();
        int correct = 0;
        int wrong = 0;
        for (JsonObject q : questions) {
            String answerId = given.get(str(q, "qid"));
            if (answerId != null) {
                if (same(answerId, answerKey(q))) {
                    correct++;
                } else {
                    wrong++;
                }
            }
        }
        int unAttempted = total - correct - wrong;
        JsonObject stat = new JsonObject();
        count(stat, pascal, "Correct", correct);
        count(stat, pascal, "InCorrect", wrong);
        count(stat, pascal, "UnAttempted", unAttempted);
        count(stat, pascal, "Total", total);
        count(stat, pascal, "CorrectPercenage", percent(correct, total));
        count(stat, pascal, "InCorrectPercenage", percent(wrong, total));
        count(stat, pascal, "UnAttemptedPercenage", percent(unAttempted, total));
        return stat;
    }

    private static void count(JsonObject stat, boolean pascal, String key, int value) {
        stat.addProperty(pascal ? key : Character.toLowerCase(key.charAt(0)) + key.substring(1), value);
    }

    private static int percent(int part, int total) {
        return total == 0 ? 0 : Math.round(100f * part / total);
    }

    private static String answerKey(JsonObject question) {
        for (JsonElement answer : question.getAsJsonArray("answers")) {
            if (num(answer.getAsJsonObject(), "IsCorrect") == 1) {
                return str(answer.getAsJsonObject(), "AnswerId");
            }
        }
        return null;
    }

    // ---- report an issue

    /** {"val":"<userId>:<issueType>:<from>:<chapterName>:<questionId>:<details>"}, details may hold colons. */
    private JsonElement ebookFeedback(JsonObject body) {
        String[] v = val(body, 6);
        String[] keys = {"userId", "issueType", "from", "chapterName", "questionId", "details"};
        JsonObject report = new JsonObject();
        for (int i = 0; i < keys.length; i++) {
            report.addProperty(keys[i], v[i]);
        }
        table("feedback").add(report);
        return counted(900);
    }

    // ---- helpers

    /** The "val" string split on ':' into n parts (the last keeps its colons); "null" and "" are missing. */
    private static String[] val(JsonObject body, int n) {
        String[] parts = body.has("val") ? str(body, "val").split(":", n) : new String[0];
        String[] values = new String[n];
        for (int i = 0; i < parts.length; i++) {
            values[i] = parts[i].isEmpty() || parts[i].equals("null") ? null : parts[i];
        }
        return values;
    }

    private JsonArray table(String name) {
        return data.getAsJsonArray(name);
    }

    /** The rows whose keys hold the given values (case-insensitive; a null value matches a missing key). */
    private List<JsonObject> rows(String table, String... keysAndValues) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : table(table)) {
            JsonObject row = element.getAsJsonObject();
            boolean match = true;
            for (int i = 0; i < keysAndValues.length; i += 2) {
                match &= same(str(row, keysAndValues[i]), keysAndValues[i + 1]);
            }
            if (match) {
                rows.add(row);
            }
        }
        return rows;
    }

    private JsonObject row(String table, String... keysAndValues) {
        List<JsonObject> rows = rows(table, keysAndValues);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private List<JsonObject> chaptersOf(String clsId) {
        return sorted(rows("chapters", "clsId", clsId));
    }

    private String chapterName(String chapterId) {
        JsonObject chapter = row("chapters", "id", chapterId);
        return chapter == null ? null : str(chapter, "fullName");
    }

    private static JsonObject chapterModel(JsonObject chapter, int watched, int total) {
        JsonObject model = new JsonObject();
        model.addProperty("id", str(chapter, "id"));
        model.addProperty("fullName", str(chapter, "fullName"));
        model.addProperty("maxWatched", watched);
        model.addProperty("remaining", total - watched);
        model.addProperty("orderNumber", num(chapter, "orderNumber"));
        return model;
    }

    private static List<JsonObject> sorted(List<JsonObject> rows) {
        rows.sort(Comparator.comparingInt(row -> num(row, "orderNumber")));
        return rows;
    }

    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static int num(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    /** A request body's key, whatever its case. */
    private static JsonElement field(JsonObject body, String key) {
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(key)) {
                return entry.getValue();
            }
        }
        return null;
    }

    /** A string as sent, or the JSON text of a non-string. */
    private static String text(JsonElement value) {
        if (value == null || value.isJsonNull()) {
            return null;
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private static void put(JsonObject object, String key, String value) {
        if (value != null) {
            object.addProperty(key, value);
        }
    }

    /** The last ten digits of a phone number, so "03001234567" and "3001234567" are one number. */
    private static String phone(String mobile) {
        return mobile == null || mobile.length() <= 10 ? mobile : mobile.substring(mobile.length() - 10);
    }

    private static JsonArray array(JsonElement element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    private static JsonArray counted(int value) {
        JsonObject counted = new JsonObject();
        counted.addProperty("counted", value);
        return array(counted);
    }

    private static JsonObject message(String text) {
        JsonObject message = new JsonObject();
        message.addProperty("message", text);
        return message;
    }
}

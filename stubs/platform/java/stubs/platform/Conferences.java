// Stand-in for the conference platform's accounts and conferences (a server that commands other
// machines, not rebuilt here): logins, the conference list, creating, joining with or without a
// password, invitations, conferees joining and leaving, leaving and ending. Its accounts, address
// and first conferences come from platform.json beside this class; other conferees are users of
// the directory (directory.json) who answer an invitation by joining after a moment. In a
// conference the creator (or its first member) presides: it grants an apply to be presenter, and
// an apply to speak while there are fewer speakers than SPEAKER_LIMIT; mute and silence states are
// echoed to the terminal, and statistics give every conferee an audio level each STATS_PERIOD. Each
// conference has an audio-mix strategy (platform.json; 1 for created ones), told on joining and with
// each answer about the conference's info.
// Media: it answers the terminal's sending offer, and offers the terminal's receiving connection an
// audio and a video stream of each other conferee, plus the content stream while someone shares,
// on entering and whenever those change; the SDPs name the conference's SRTP cipher (a setting per
// conference in platform.json, "cipher" at the top for the others). No media flows.
package stubs.platform;

import stubs.media.MediaEngine;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class Conferences {
    private static final Conferences instance = new Conferences();

    static final int OK = 1000;
    static final int NO_SUCH_SERVER = 1100;
    static final int ACCOUNT_ONLINE = 1101;
    static final int WRONG_ACCOUNT_OR_PASSWORD = 1200;
    static final int NOT_LOGGED_IN = 1201;
    static final int NAME_EXISTS = 1300;
    static final int NO_SUCH_CONF = 1400;
    /** Why a call to a conference ended or failed. */
    static final int CALL_NORMAL = 0;
    static final int CALL_NO_SUCH_CONF = 1;
    static final int CALL_ALREADY_IN_CONF = 2;
    static final int CALL_UNKNOWN_TERMINAL = 9;
    /** How long a directory user takes to answer an invitation, ms. */
    static final long ANSWER_DELAY = 300;
    static final int SPEAKER_LIMIT = 2;
    static final long STATS_PERIOD = 1000;

    private static final int PAGE = 2;

    private final JsonObject data;
    private final Map<String, Conf> confs = new LinkedHashMap<>();
    private final ScheduledExecutorService later = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "platform-later");
        t.setDaemon(true);
        return t;
    });
    private int nextConfNumber = 8880002;
    private int nextTerId = 1;

    /** the account logged in through the access server, and whether through the platform too */
    private JsonObject apsAccount;
    private boolean platformLoggedIn;
    /** the conference this terminal is in, is being asked a password for, or is invited to */
    private Conf current, awaitingPassword, invitation;

    private static final class Conf {
        String e164, name, password, meetingId, startTime, presenter, loudest, cipher, sharing;
        int duration, audioMixStrategy = 1;
        final Map<String, JsonObject> conferees = new LinkedHashMap<>();
        final java.util.Set<String> speakers = new java.util.LinkedHashSet<>();
    }
    private int statsTick;

    private Conferences() {
        data = JsonParser.parseReader(new InputStreamReader(Conferences.class.getResourceAsStream("platform.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("conferences")) {
            JsonObject c = e.getAsJsonObject();
            Conf conf = newConf(c.get("achConfID").getAsString(), c.get("achName").getAsString(), str(c, "password"), c.get("dwDuration").getAsInt());
            if (c.has("cipher")) conf.cipher = str(c, "cipher");
            conf.audioMixStrategy = c.get("audioMixStrategy").getAsInt();
            for (JsonElement m : c.getAsJsonArray("members")) {
                JsonObject entity = entity(m.getAsString());
                conf.conferees.put(entity.get("achE164").getAsString(), entity);
                if (conf.presenter == null) conf.presenter = m.getAsString();
            }
        }
    }

    public static Conferences instance() {
        return instance;
    }

    private static Platform platform() {
        return Platform.instance();
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static JsonObject json(String s) {
        return JsonParser.parseString(s).getAsJsonObject();
    }

    private static JsonObject basetype(Object v) {
        JsonObject o = new JsonObject();
        o.add("basetype", v instanceof Boolean ? new JsonPrimitive((Boolean) v) : v instanceof Number ? new JsonPrimitive((Number) v) : new JsonPrimitive(String.valueOf(v)));
        return o;
    }

    private Conf newConf(String e164, String name, String password, int duration) {
        Conf conf = new Conf();
        conf.e164 = e164;
        conf.name = name;
        conf.password = password == null || password.isEmpty() ? null : password;
        conf.duration = duration;
        conf.meetingId = "m-" + e164;
        conf.cipher = str(data, "cipher");
        conf.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        confs.put(e164, conf);
        return conf;
    }

    /** A terminal in a conference: its id, e164, alias and email, from the directory. */
    private synchronized JsonObject entity(String e164) {
        JsonObject user = Directory.instance().user(e164);
        if (user == null) return null;
        JsonObject id = new JsonObject();
        id.addProperty("dwMcuId", 1);
        id.addProperty("dwTerId", nextTerId++);
        JsonObject entity = new JsonObject();
        entity.add("tMtId", id);
        entity.addProperty("achE164", e164);
        entity.addProperty("achAlias", str(user, "achName"));
        entity.addProperty("achEmail", str(user, "achEmail"));
        for (String state : new String[]{"bMute", "bSilence", "bAudioOnly", "bDialIn", "bPhoning", "bCameraOff"}) {
            entity.addProperty(state, false);
        }
        return entity;
    }

    private JsonObject account(String name) {
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (name != null && (name.equals(str(a, "achAccount")) || name.equals(str(a, "achE164")))) return a;
        }
        return null;
    }

    private String myE164() {
        return apsAccount == null ? null : str(apsAccount, "achE164");
    }

    // ---- logins ----

    synchronized void loginAps(String para) {
        JsonObject p = json(para);
        JsonObject a = account(str(p, "achusername"));
        int code = !data.get("address").getAsString().equals(str(p, "achAPIAddr")) ? NO_SUCH_SERVER
                : a == null || !str(a, "password").equals(str(p, "achpassword")) ? WRONG_ACCOUNT_OR_PASSWORD : OK;
        if (code == OK) apsAccount = a;
        JsonObject main = new JsonObject();
        main.addProperty("dwErrorID", code);
        JsonObject body = new JsonObject();
        body.add("MainParam", main);
        body.add("AssParam", new JsonObject());
        platform().send("LoginApsServer_Rsp", body);
    }

    synchronized void logoutAps() {
        apsAccount = null;
        platformLoggedIn = false;
    }

    synchronized void queryUserInfo(String account) {
        JsonObject a = account(account);
        if (a == null || a != apsAccount) {
            platform().send("RestQueryUserInfo_Rsp", Platform.rest(NOT_LOGGED_IN, null));
            return;
        }
        JsonObject user = Directory.instance().user(str(a, "achE164"));
        JsonObject u = new JsonObject();
        u.addProperty("achMoid", Directory.instance().blocMoid());
        for (String k : new String[]{"achAccount", "achJid", "achE164", "achEmail"}) u.addProperty(k, str(user, k));
        u.addProperty("achEntRealName", str(user, "achName"));
        platform().send("RestQueryUserInfo_Rsp", Platform.rest(OK, u));
    }

    synchronized void loginPlatform(String para) {
        JsonObject p = json(para);
        JsonObject a = account(str(p, "achUserName"));
        int code = apsAccount == null ? NO_SUCH_SERVER
                : a != apsAccount || !str(a, "password").equals(str(p, "achPassword")) ? WRONG_ACCOUNT_OR_PASSWORD
                : platformLoggedIn ? ACCOUNT_ONLINE : OK;
        if (code == OK) platformLoggedIn = true;
        platform().send("LoginPlatformServer_Rsp", Platform.rest(code, code == OK ? basetype("token-" + str(a, "achAccount")) : null));
    }

    synchronized void logoutPlatform() {
        platformLoggedIn = false;
        platform().send("LogOutPlatformServer_Rsp", new JsonObject());
        platform().send("PlatformLoginState_Ntf", basetype(0));
    }

    // ---- conferences on the platform's REST interface ----

    synchronized void confList() {
        Integer refused = platform().refusal("MGRestGetConferenceListReq");
        if (refused != null || !platformLoggedIn) {
            platform().send("RestGetConferenceList_Rsp", Platform.rest(refused != null ? refused : NOT_LOGGED_IN, null));
        } else {
            JsonArray all = new JsonArray();
            for (Conf c : confs.values()) all.add(confElement(c));
            for (int i = 0; i < all.size(); i += PAGE) {
                JsonArray page = new JsonArray();
                for (int j = i; j < Math.min(i + PAGE, all.size()); j++) page.add(all.get(j));
                JsonObject list = new JsonObject();
                list.addProperty("dwTotal", all.size());
                list.addProperty("dwCount", page.size());
                list.add("atInstantConf", page);
                platform().send("RestGetConferenceList_Rsp", Platform.rest(OK, list));
            }
        }
        platform().send("RestGetConferenceList_Fin_Rsp", new JsonObject());
    }

    private static JsonObject confElement(Conf c) {
        JsonObject o = new JsonObject();
        o.addProperty("achConfID", c.e164);
        o.addProperty("achMeetingID", c.meetingId);
        o.addProperty("achName", c.name);
        o.addProperty("bNeedPassword", c.password != null);
        o.addProperty("achStartTime", c.startTime);
        o.addProperty("dwDuration", c.duration);
        o.addProperty("dwBitrate", 2048);
        return o;
    }

    private Conf byName(String name) {
        for (Conf c : confs.values()) if (c.name.equals(name)) return c;
        return null;
    }

    synchronized void verifyConfName(String name) {
        JsonObject o = new JsonObject();
        o.addProperty("dwErrorID", platformLoggedIn ? OK : NOT_LOGGED_IN);
        JsonArray params = new JsonArray();
        params.add(byName(name) == null ? 1 : 0);
        o.add("adwParams", params);
        platform().send("GetConfNameVerify_Rsp", o);
    }

    void apiVersion() {
        JsonObject v = new JsonObject();
        v.addProperty("dwAPILevel", 2);
        platform().send("GetAPIVersion_Rsp", Platform.rest(OK, v));
    }

    synchronized void createConf(String para) {
        JsonObject p = json(para);
        String name = str(p, "achName");
        if (!platformLoggedIn || byName(name) != null) {
            platform().send("RestCreateConference_Rsp", Platform.rest(platformLoggedIn ? NAME_EXISTS : NOT_LOGGED_IN, null));
            return;
        }
        Conf conf = newConf(String.valueOf(nextConfNumber++), name, str(p, "achPassword"), p.has("dwDuration") ? p.get("dwDuration").getAsInt() : 0);
        conf.presenter = myE164();
        JsonObject info = new JsonObject();
        info.addProperty("achConfID", conf.e164);
        info.addProperty("achMeetingID", conf.meetingId);
        platform().send("RestCreateConference_Rsp", Platform.rest(OK, info));
        if (p.has("atMemberE164")) {
            for (JsonElement m : p.getAsJsonArray("atMemberE164")) answerInvitation(conf, m.getAsString());
        }
    }

    synchronized void confInfo(String e164) {
        Conf c = confs.get(e164);
        if (c == null) {
            platform().send("RestGetInstantConfInfoByID_Rsp", Platform.rest(NO_SUCH_CONF, null));
            return;
        }
        JsonObject info = new JsonObject();
        info.addProperty("achConfID", c.e164);
        info.addProperty("achName", c.name);
        info.addProperty("achMeetingID", c.meetingId);
        platform().send("RestGetInstantConfInfoByID_Rsp", Platform.rest(OK, info));
    }

    void shareLink(String meetingId) {
        platform().send("GetShareConfLink_Rsp", Platform.rest(OK, basetype("http://" + data.get("address").getAsString() + "/meeting/" + meetingId)));
    }

    // ---- this terminal in a conference ----

    private boolean joiningAudioOnly;

    synchronized void join(String para) {
        JsonObject p = json(para);
        joiningAudioOnly = p.has("bPureAudio") && p.get("bPureAudio").getAsBoolean();
        Conf c = confs.get(str(p, "achConfE164"));
        if (c == null || current != null) {
            platform().send("JoinConfFailed_Ntf", basetype(c == null ? CALL_NO_SUCH_CONF : CALL_ALREADY_IN_CONF));
        } else if (c.password != null && !c.password.equals(str(p, "achPassword"))) {
            awaitingPassword = c;
            platform().send("ConfNeedPassword_Ntf", basetype(str(p, "achPassword") != null));
        } else {
            admit(c, joiningAudioOnly);
        }
    }

    synchronized void verifyPassword(String password) {
        Conf c = awaitingPassword;
        if (c == null) return;
        if (c.password.equals(password)) {
            awaitingPassword = null;
            admit(c, joiningAudioOnly);
        } else {
            platform().send("ConfNeedPassword_Ntf", basetype(true));
        }
    }

    synchronized void accept() {
        Conf c = invitation;
        invitation = null;
        if (c == null || !confs.containsKey(c.e164)) {
            platform().send("JoinConfFailed_Ntf", basetype(CALL_NO_SUCH_CONF));
        } else {
            admit(c, false);
        }
    }

    synchronized void reject() {
        invitation = null;
    }

    private void admit(Conf c, boolean audioOnly) {
        JsonObject me = entity(myE164());
        me.addProperty("bAudioOnly", audioOnly);
        c.conferees.put(myE164(), me);
        current = c;
        JsonObject result = new JsonObject();
        result.addProperty("achConfE164", c.e164);
        result.add("tMyself", me);
        platform().send("ConfJoined_Ntf", result);
        platform().send("AudioMixStrategy_Ntf", basetype(c.audioMixStrategy));
        totalNumber();
        if (c.presenter != null && c.conferees.containsKey(c.presenter)) platform().send("ChairmanChanged_Ntf", c.conferees.get(c.presenter));
        if (!c.speakers.isEmpty()) platform().send("SpeakersAdded_Ntf", entities(c, c.speakers));
        recvOffer();
        scheduleStatistics(c);
    }

    /** The terminal's sending offer: answered with a receiving m-line for each of its tracks. */
    synchronized void answerSendOffer(String offer) {
        if (current == null) return; // no answer outside a conference
        List<String[]> lines = new ArrayList<>();
        for (String[] t : MediaEngine.tracks(offer)) lines.add(new String[]{t[0], null, null});
        platform().send("RtcSendAnswer_Rsp", basetype(MediaEngine.sdp(lines, "recvonly", current.cipher)));
    }

    /** Offers the terminal's receiving connection the streams of the others, and the content being shared. */
    private void recvOffer() {
        List<String[]> lines = new ArrayList<>();
        JsonArray streams = new JsonArray();
        for (JsonObject e : current.conferees.values()) {
            String e164 = e.get("achE164").getAsString();
            if (e164.equals(myE164())) continue;
            lines.add(new String[]{"audio", "s-" + e164, e164 + "-a"});
            lines.add(new String[]{"video", "s-" + e164, e164 + "-v"});
            streams.add(streamInfo("s-" + e164, e, false));
        }
        if (current.sharing != null && current.conferees.containsKey(current.sharing)) {
            lines.add(new String[]{"video", "s-" + current.sharing + "-ass", current.sharing + "-ass"});
            streams.add(streamInfo("s-" + current.sharing + "-ass", current.conferees.get(current.sharing), true));
        }
        JsonObject list = new JsonObject();
        list.addProperty("wCount", streams.size());
        list.add("atStramInfoList", streams);
        JsonObject offer = new JsonObject();
        offer.addProperty("achSdp", MediaEngine.sdp(lines, "sendonly", current.cipher));
        offer.add("tStreamInfoList", list);
        platform().send("RtcRecvOffer_Ntf", offer);
    }

    private static JsonObject streamInfo(String streamId, JsonObject entity, boolean ass) {
        JsonObject info = new JsonObject();
        info.addProperty("achStreamId", streamId);
        info.add("tMtId", entity.get("tMtId"));
        info.addProperty("bAss", ass);
        return info;
    }

    private void totalNumber() {
        platform().send("TotalConfereeNum_Ntf", basetype(current.conferees.size()));
    }

    private static JsonObject entities(Conf c, Iterable<String> e164s) {
        JsonArray list = new JsonArray();
        for (String e : e164s) if (c.conferees.containsKey(e)) list.add(c.conferees.get(e));
        JsonObject o = new JsonObject();
        o.add("atMtEntitiy", list);
        return o;
    }

    /** While this terminal is in the conference: each conferee's audio level, and who is loudest. */
    private void scheduleStatistics(Conf c) {
        later.schedule(() -> platform().post(() -> {
            synchronized (Conferences.this) {
                if (current != c) return;
                statsTick++;
                JsonArray stats = new JsonArray();
                String loudest = null;
                int max = -1, i = 0;
                for (JsonObject e : c.conferees.values()) {
                    // Levels are made up, not measured. A muted conferee gets 0, and each other
                    // one gets (statsTick*7 + its position among the unmuted ones*23) % 100. On
                    // tick 1 the first two get 7 and 30.
                    int level = e.get("bMute").getAsBoolean() ? 0 : (statsTick * 7 + i++ * 23) % 100;
                    JsonObject t = new JsonObject();
                    t.add("tMtId", e.get("tMtId"));
                    t.addProperty("dwAudioLevel", level);
                    t.addProperty("dwVideoLossRate", 0);
                    stats.add(t);
                    if (level > max) {
                        max = level;
                        loudest = e.get("achE164").getAsString();
                    }
                }
                JsonObject body = new JsonObject();
                body.add("atTerStatistic", stats);
                platform().send("ConfStatistics_Ntf", body);
                if (loudest != null && !loudest.equals(c.loudest)) {
                    c.loudest = loudest;
                    platform().send("LoudestSpeaker_Ntf", c.conferees.get(loudest));
                }
                scheduleStatistics(c);
            }
        }), STATS_PERIOD, TimeUnit.MILLISECONDS);
    }

    // ---- in a conference: presenter, speakers, mute and silence ----

    synchronized void changePresenter(String e164) {
        if (current == null || !current.conferees.containsKey(e164)) {
            platform().send("SpecChairmanFailed_Ntf", basetype(CALL_UNKNOWN_TERMINAL));
            return;
        }
        current.presenter = e164;
        platform().send("ChairmanChanged_Ntf", current.conferees.get(e164));
    }

    /** The presiding conferee grants it after a moment. */
    synchronized void applyPresenter() {
        Conf c = current;
        if (c == null) return;
        later.schedule(() -> platform().post(() -> {
            synchronized (Conferences.this) {
                if (current != c) return;
                c.presenter = myE164();
                platform().send("ChairmanChanged_Ntf", c.conferees.get(myE164()));
            }
        }), ANSWER_DELAY, TimeUnit.MILLISECONDS);
    }

    /** Granted while there are fewer speakers than the limit; with nobody presiding, no answer. */
    synchronized void applySpeaker() {
        Conf c = current;
        if (c == null || c.presenter == null || !c.conferees.containsKey(c.presenter)) return;
        if (c.speakers.size() < SPEAKER_LIMIT) {
            c.speakers.add(myE164());
            platform().send("SpeakersAdded_Ntf", entities(c, java.util.Collections.singleton(myE164())));
        } else {
            platform().send("ApplySpeakerRefused_Ntf", basetype(CALL_NORMAL));
        }
    }

    synchronized void setState(String e164, String state, boolean on) {
        JsonObject e = current == null ? null : current.conferees.get(e164);
        if (e == null) return;
        e.addProperty(state, on);
        platform().send(state.equals("bMute") ? "TerMuteState_Ntf" : "TerQuietState_Ntf", e);
    }

    synchronized void onlineList() {
        JsonArray list = new JsonArray();
        if (current != null) for (JsonObject e : current.conferees.values()) list.add(e);
        JsonObject o = new JsonObject();
        o.add("atMtEntitiy", list);
        platform().send("GetOnLineTerList_Rsp", o);
    }

    synchronized void currentConfInfo() {
        if (current == null) return; // no answer outside a conference
        JsonObject o = confElement(current);
        platform().send("GetConfInfo_Rsp", o);
        platform().send("AudioMixStrategy_Ntf", basetype(current.audioMixStrategy));
    }

    synchronized void invite(String e164) {
        if (current == null || Directory.instance().user(e164) == null) {
            JsonObject addr = new JsonObject();
            addr.addProperty("achE164", e164);
            JsonObject body = new JsonObject();
            body.add("MainParam", addr);
            body.add("AssParam", basetype(CALL_UNKNOWN_TERMINAL));
            platform().send("InviteTerFailed_Ntf", body);
        } else {
            answerInvitation(current, e164);
        }
    }

    /** A directory user joins the conference after a moment; the terminal in it hears of it. */
    private void answerInvitation(Conf c, String e164) {
        // Every invited directory user joins after ANSWER_DELAY ms; none declines or leaves the
        // invitation unanswered.
        later.schedule(() -> {
            synchronized (Conferences.this) {
                if (!confs.containsKey(c.e164) || c.conferees.containsKey(e164)) return;
                JsonObject entity = entity(e164);
                if (entity == null) return;
                c.conferees.put(e164, entity);
                if (c == current) platform().post(() -> {
                    synchronized (Conferences.this) {
                        platform().send("ConfereeJoined_Ntf", entity);
                        if (current == c) {
                            totalNumber();
                            recvOffer();
                        }
                    }
                });
            }
        }, ANSWER_DELAY, TimeUnit.MILLISECONDS);
    }

    synchronized void hangup() {
        if (current != null) {
            current.conferees.remove(myE164());
            current.speakers.remove(myE164());
            if (current.conferees.isEmpty()) confs.remove(current.e164); // the last one left
            current = null;
        }
        platform().send("HangupConf_Rsp", new JsonObject());
    }

    synchronized void end() {
        if (current != null) {
            confs.remove(current.e164);
            current = null;
        }
        platform().send("EndConf_Rsp", new JsonObject());
    }

    // ---- others, for tests and tries ----

    /** Another account invites this one to a conference (its number), as a call that rings. */
    public void inviteThisAccount(String confE164) {
        platform().post(() -> {
            synchronized (Conferences.this) {
                invitation = confs.get(confE164);
                JsonObject inviter = new JsonObject();
                inviter.addProperty("achE164", confE164);
                inviter.addProperty("achTerlAlias", invitation.name);
                platform().send("ConfInvitation_Ntf", inviter);
            }
        });
    }

    /** The inviting side hangs up before this account answers. */
    public void cancelInvitation() {
        platform().post(() -> {
            synchronized (Conferences.this) {
                invitation = null;
                platform().send("ConfInvitationCanceled_Ntf", basetype(CALL_NORMAL));
            }
        });
    }

    /** A conferee (by e164) leaves the conference this terminal is in. */
    public void leave(String e164) {
        platform().post(() -> {
            synchronized (Conferences.this) {
                JsonObject e = current == null ? null : current.conferees.remove(e164);
                if (e != null) {
                    current.speakers.remove(e164);
                    if (e164.equals(current.sharing)) current.sharing = null;
                    platform().send("ConfereeLeft_Ntf", e);
                    totalNumber();
                    recvOffer();
                }
            }
        });
    }

    /** A conferee (by e164) of the conference this terminal is in applies to speak. */
    public void applyToSpeak(String e164) {
        platform().post(() -> {
            synchronized (Conferences.this) {
                JsonObject e = current == null ? null : current.conferees.get(e164);
                if (e != null) platform().send("ApplySpeaker_Ntf", e);
            }
        });
    }

    /** A conferee (by e164) of the conference this terminal is in applies to be presenter. */
    public void applyToBePresenter(String e164) {
        platform().post(() -> {
            synchronized (Conferences.this) {
                JsonObject e = current == null ? null : current.conferees.get(e164);
                if (e != null) platform().send("ApplyChairman_Ntf", e);
            }
        });
    }

    /** The presenter mutes (or unmutes) this account in the conference it is in. */
    public void muteThisAccount(boolean mute) {
        platform().post(() -> setState(myE164(), "bMute", mute));
    }

    /** A conferee (by e164) of the conference this terminal is in starts or stops sharing content. */
    public void shareContent(String e164, boolean on) {
        platform().post(() -> {
            synchronized (Conferences.this) {
                JsonObject e = current == null ? null : current.conferees.get(e164);
                if (e == null) return;
                current.sharing = on ? e164 : null;
                platform().send(on ? "AssStreamStarted_Ntf" : "AssStreamStopped_Ntf", e);
                recvOffer();
            }
        });
    }

    /** Someone else ends the conference this terminal is in. */
    public void endByOther() {
        platform().post(() -> {
            synchronized (Conferences.this) {
                if (current == null) return;
                confs.remove(current.e164);
                current = null;
                platform().send("ConfFinished_Ntf", basetype(CALL_NORMAL));
            }
        });
    }
}

/*
 * Tests the organisation directory through StructureManager once StartupManager has started the
 * SDK, with Platform from stubs.platform answering the REST steps and refusing chosen ones on
 * request. setUp starts once per sandbox and empties the database, and the @After method withdraws
 * every refusal, because both the store and the refusals outlive a test. Each helper registers a
 * listener that writes its callbacks into a list as strings, then pumps the main looper until an
 * answer is there. Tests compare those strings, and the names of returned nodes, against the
 * directory Platform serves.
 */
package com.dallalix.vconf.sdk.base.structure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dallalix.vconf.sdk.amulet.IResultListener;
import com.dallalix.vconf.sdk.base.startup.StartupManager;
import com.dallalix.vconf.sdk.base.structure.bean.Condition;
import com.dallalix.vconf.sdk.base.structure.bean.Node;
import com.dallalix.vconf.sdk.base.structure.bean.Type;
import com.dallalix.vconf.sdk.base.structure.bean.impl.Department;
import com.dallalix.vconf.sdk.base.structure.bean.impl.Member;
import com.dallalix.vconf.sdk.base.structure.db.StructureDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import stubs.platform.Platform;

/**
 * The organisation directory job, from the SDK's start: download into the database, then browse
 * and search it, with the platform stand-in answering from its directory (stubs/platform).
 */
@RunWith(RobolectricTestRunner.class)
public class StructureManagerTest {

    /** The bloc the stand-in holds (stubs/platform/resources/stubs/platform/directory.json). */
    private static final String BLOC = "xh-bloc-0001";

    private static final List<String> LISTS = Arrays.asList("RestGetPublicGroupReq", "RestGetPublicGroupUserReq",
            "RestGetUserDomainDepartmentsReq", "RestGetAllUserDomainUserReq");

    private StructureManager structureManager;

    /**
     * Singletons, the platform and the database outlive a test in the same sandbox: start once
     * (a later start answers STARTED) and begin every test with an empty store.
     */
    @Before
    public void setUp() throws Exception {
        // The listener turns the outcome into "success" or "failed <code>". Either is accepted,
        // because an earlier test in the same sandbox may already have started the SDK.
        List<String> started = new ArrayList<>();
        StartupManager.getInstance().start(listener(started, null));
        await(() -> !started.isEmpty());
        assertTrue(started.toString(), started.equals(Arrays.asList("success"))
                || started.equals(Arrays.asList("failed " + StartupManager.STARTED)));

        structureManager = StructureManager.getInstance(RuntimeEnvironment.getApplication());
        // The tables are cleared on another thread and joined, so the store is empty before any
        // test step runs.
        Thread clear = new Thread(() -> StructureDatabase.getInstance().clearAllTables());
        clear.start();
        clear.join();
    }

    @After
    public void takeRefusalsBack() {
        // Refusing with a null code withdraws the refusal. Platform keeps refusals across tests,
        // so a test that fails midway would otherwise leave later downloads broken.
        Platform.instance().refuse("RestGetGroupReq", null);
        for (String list : LISTS) {
            Platform.instance().refuse(list, null);
        }
    }

    @Test
    public void theDirectoryDownloadsWithProgressAndCanBeBrowsedAndSearched() throws Exception {
        // during the download a query is answered from the cache being filled
        List<List<Node>> searchesDuringDownload = new ArrayList<>();
        // The runnable runs inside each onProgress. queryNow is therefore called synchronously at
        // every progress report and must be answered from the cache before the callback returns.
        List<String> events = download(() -> searchesDuringDownload.add(queryNow(BLOC, members("zhangsan"))));

        assertEquals("success", events.get(events.size() - 1));
        // Every event but the final "success" must be a progress report. Their values must rise
        // strictly and stay between 0 and 100 exclusive: 20, 45, 80 passes, while 20, 20 or a
        // report of 100 fails.
        List<Integer> progress = progressOf(events);
        assertEquals(events.size() - 1, progress.size());
        assertFalse(progress.isEmpty());
        for (int i = 0; i < progress.size(); i++) {
            assertTrue(events.toString(), progress.get(i) > (i == 0 ? 0 : progress.get(i - 1)) && progress.get(i) < 100);
        }
        // at the last progress report everything has arrived
        assertEquals(Arrays.asList("张三"), names(searchesDuringDownload.get(searchesDuringDownload.size() - 1)));

        // from the database now: everything under the bloc
        List<Node> all = query(BLOC, null);
        // Nine departments and twelve members; TreeSet compares them regardless of the order the
        // query returns.
        assertEquals(new TreeSet<>(Arrays.asList("星河科技集团", "应急指挥组", "总部", "苏州分公司",
                        "研发中心", "软件部", "硬件部", "综合管理部", "市场部")),
                new TreeSet<>(names(departments(all))));
        assertEquals(new TreeSet<>(Arrays.asList("张三", "李四", "王五", "赵六", "钱七", "孙八", "周九", "吴十", "郑小明",
                        "陈静", "刘洋", "杨帆")),
                new TreeSet<>(names(membersOf(all))));
        Member zhangsan = membersOf(all).stream().filter(m -> m.name.equals("张三")).findFirst().get();
        assertEquals("0512110000001", zhangsan.e164);
        assertEquals("zhangsan@xinghe.test", zhangsan.email);
        assertEquals("xh-user-0001", zhangsan.moid);

        // level by level, as the organisation picker browses it
        List<Node> root = query(BLOC, oneLevel());
        assertEquals(Arrays.asList("星河科技集团"), names(root));
        List<Node> top = query(root.get(0).id, oneLevel());
        assertEquals(new TreeSet<>(Arrays.asList("应急指挥组", "总部", "苏州分公司")), new TreeSet<>(names(top)));
        assertEquals(new TreeSet<>(Arrays.asList("陈静", "刘洋", "杨帆")),
                new TreeSet<>(names(query(nodeNamed(top, "应急指挥组").id, oneLevel()))));
        List<Node> hq = query(nodeNamed(top, "总部").id, oneLevel());
        assertEquals(Arrays.asList("研发中心"), names(hq));
        List<Node> rnd = query(hq.get(0).id, oneLevel());
        assertEquals(new TreeSet<>(Arrays.asList("软件部", "硬件部")), new TreeSet<>(names(departments(rnd))));
        assertEquals(Arrays.asList("赵六"), names(membersOf(rnd)));
        assertEquals(new TreeSet<>(Arrays.asList("张三", "李四")),
                new TreeSet<>(names(query(nodeNamed(rnd, "软件部").id, oneLevel()))));

        // members found by a part of the name, of the full pinyin, of the initials
        assertEquals(Arrays.asList("张三"), names(query(BLOC, members("三"))));
        assertEquals(Arrays.asList("张三"), names(query(BLOC, members("zhangsan"))));
        assertEquals(Arrays.asList("张三"), names(query(BLOC, members("ZS"))));
    }

    @Test
    public void aStepThePlatformRefusesEndsTheDownloadWithItsCode() throws Exception {
        // A refusal at the bloc step ends the download with REQ_BLOC_FAILED as its only event,
        // with no progress reported first.
        Platform.instance().refuse("RestGetGroupReq", 500);
        List<String> events = download(null);
        assertEquals(Arrays.asList("failed " + StructureResCode.REQ_BLOC_FAILED), events);

        Platform.instance().refuse("RestGetGroupReq", null);
        events = download(null);
        assertEquals("success", events.get(events.size() - 1));
        assertEquals(Arrays.asList("张三"), names(query(BLOC, members("zhangsan"))));
    }

    @Test
    public void aSecondDownloadWithUnchangedVersionsKeepsTheStoredDirectory() throws Exception {
        assertEquals("success", last(download(null)));
        List<String> before = tree(query(BLOC, null));
        // 21 nodes in all: nine departments and twelve members.
        assertEquals(1 + 1 + 2 + 5 + 12, before.size());

        // the versions are the same, so no list but the domains' must be asked for again
        for (String list : LISTS) {
            // With all four lists refused, a successful second download shows none of them was
            // requested again. A refused request would end the download with a failure.
            Platform.instance().refuse(list, 500);
        }
        List<String> events = download(null);
        assertEquals("success", last(events));
        assertFalse(progressOf(events).isEmpty());

        // tree sorts id, parent id and name strings, so this compares the stored directory
        // independently of query order.
        assertEquals(before, tree(query(BLOC, null)));
        assertEquals(Arrays.asList("张三"), names(query(BLOC, members("zs"))));
    }

    @Test
    public void startingAgainAnswersStarted() throws Exception {
        List<String> answers = new ArrayList<>();
        StartupManager.getInstance().start(listener(answers, null));
        await(() -> !answers.isEmpty());
        assertEquals(Arrays.asList("failed " + StartupManager.STARTED), answers);
    }

    /** Downloads the bloc and gives what its listener got: "progress N"…, then the outcome. */
    private List<String> download(Runnable onProgress) throws InterruptedException {
        List<String> events = new ArrayList<>();
        structureManager.downloadAndSaveStructure(BLOC, listener(events, onProgress));
        // Progress events come before the outcome, so the wait ends only when the last event is
        // "success", "failed" or "timeout".
        await(() -> !events.isEmpty() && !last(events).startsWith("progress"));
        return events;
    }

    /** A query answered from the database arrives on the main looper. */
    @SuppressWarnings("unchecked")
    private List<Node> query(String nodeId, Condition condition) throws InterruptedException {
        List<Object> answers = new ArrayList<>();
        structureManager.query(nodeId, condition, new IResultListener() {
            @Override
            public void onSuccess(Object rsp) {
                // A null success is turned into an empty list. The answer is still counted and the
                // cast below stays valid.
                answers.add(rsp == null ? new ArrayList<Node>() : rsp);
            }

            @Override
            public void onFailed(int reason, Object rsp) {
                // A failure is stored as text, so the instanceof check fails with the failure code
                // shown in its message.
                answers.add("failed " + reason);
            }
        });
        await(() -> !answers.isEmpty());
        assertEquals(1, answers.size());
        assertTrue(answers.toString(), answers.get(0) instanceof List);
        return (List<Node>) answers.get(0);
    }

    /** A query answered from the cache during a download arrives at once. */
    @SuppressWarnings("unchecked")
    private List<Node> queryNow(String nodeId, Condition condition) {
        // Nothing is awaited here. The answer must be delivered during the query call itself, and
        // because only onSuccess is overridden, a failure leaves the list empty and fails the size
        // check.
        List<Object> answers = new ArrayList<>();
        structureManager.query(nodeId, condition, new IResultListener() {
            @Override
            public void onSuccess(Object rsp) {
                answers.add(rsp);
            }
        });
        assertEquals(1, answers.size());
        assertNotNull(answers.get(0));
        return (List<Node>) answers.get(0);
    }

    private static IResultListener listener(List<String> events, Runnable onProgress) {
        return new IResultListener() {
            @Override
            public void onProgress(Object rsp) {
                events.add("progress " + rsp);
                if (onProgress != null) onProgress.run();
            }

            @Override
            public void onSuccess(Object rsp) {
                events.add("success");
            }

            @Override
            public void onFailed(int reason, Object rsp) {
                events.add("failed " + reason);
            }

            @Override
            public void onTimeout() {
                events.add("timeout");
            }
        };
    }

    /** Answers come from other threads through the main looper: run it until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 1000 rounds of running the main looper and sleeping 10 ms, about ten seconds in
        // all. A timeout is not reported here; the caller's next assertion catches it.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more pass runs callbacks queued after the condition became true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Condition oneLevel() {
        Condition condition = new Condition();
        condition.deep = 1;
        return condition;
    }

    private static Condition members(String keyword) {
        Condition condition = new Condition();
        condition.type = Type.MEMBER;
        condition.keyword = keyword;
        return condition;
    }

    private static String last(List<String> events) {
        return events.get(events.size() - 1);
    }

    private static List<Integer> progressOf(List<String> events) {
        return events.stream().filter(e -> e.startsWith("progress "))
                .map(e -> Integer.valueOf(e.substring("progress ".length()))).collect(Collectors.toList());
    }

    private static List<Department> departments(List<Node> nodes) {
        return nodes.stream().filter(n -> n instanceof Department).map(n -> (Department) n).collect(Collectors.toList());
    }

    private static List<Member> membersOf(List<Node> nodes) {
        return nodes.stream().filter(n -> n instanceof Member).map(n -> (Member) n).collect(Collectors.toList());
    }

    private static String nameOf(Node node) {
        // Any node that is not a Department is cast to Member, so another Node type would throw
        // ClassCastException.
        return node instanceof Department ? ((Department) node).name : ((Member) node).name;
    }

    private static List<String> names(List<? extends Node> nodes) {
        return nodes.stream().map(StructureManagerTest::nameOf).collect(Collectors.toList());
    }

    private static Node nodeNamed(List<Node> nodes, String name) {
        // Throws NoSuchElementException when no node has the name, which fails the test at the
        // lookup.
        return nodes.stream().filter(n -> nameOf(n).equals(name)).findFirst().get();
    }

    /** The nodes as "id < parentId name", sorted. */
    private static List<String> tree(List<Node> nodes) {
        return nodes.stream().map(n -> n.id + " < " + n.parentId + " " + nameOf(n)).sorted().collect(Collectors.toList());
    }
}

// Stand-in for the organisation directory requests of the native terminal library
// (RmtContactCtrl), answered by the conference platform's directory (Directory, from
// directory.json): each request returns 0 at once and its answer events follow from the
// platform's own thread. A list comes in pages of PAGE entries, then its _Fin_Rsp.
package stubs.platform;

import com.dallalix.kdv.mt.mtapi.RmtContactCtrl;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(RmtContactCtrl.class)
public class ShadowRmtContactCtrl {

    /** The REST answers' success code. */
    static final int OK = 1000;
    /** The answer for a user domain the platform doesn't hold. */
    static final int NOT_FOUND = 404;
    /** Entries in one page of a list, small so that lists really come in several pages. */
    static final int PAGE = 2;

    /** The logged-in user's details, from the platform's accounts (Conferences). */
    @Implementation
    protected static int QueryUserInfoReq(StringBuffer account) {
        String a = account.toString();
        Platform.instance().post(() -> Conferences.instance().queryUserInfo(a));
        return 0;
    }

    @Implementation
    protected static int RestGetGroupReq() {
        return answer("RestGetGroupReq", "RestGetGroup_Rsp", () -> {
            JsonObject ass = new JsonObject();
            ass.addProperty("basetype", Directory.instance().blocName());
            Platform.instance().send("RestGetGroup_Rsp", Platform.rest(OK, ass));
        });
    }

    @Implementation
    protected static int RestGetPublicGroupVersionReq() {
        return answer("RestGetPublicGroupVersionReq", "RestGetPublicGroupVersion_Rsp", () -> {
            JsonObject ass = new JsonObject();
            ass.addProperty("basetype", Directory.instance().publicGroupVersion());
            Platform.instance().send("RestGetPublicGroupVersion_Rsp", Platform.rest(OK, ass));
        });
    }

    @Implementation
    protected static int RestGetPublicGroupReq() {
        return answer("RestGetPublicGroupReq", "RestGetPublicGroup_Rsp", () ->
                sendPages("RestGetPublicGroup", "dwGroupNum", "atGroupInfo", Directory.instance().publicGroups()));
    }

    @Implementation
    protected static int RestGetPublicGroupUserReq() {
        return answer("RestGetPublicGroupUserReq", "RestGetPublicGroupUser_Rsp", () ->
                sendPages("RestGetPublicGroupUser", "dwUserNum", "atUserInfo", Directory.instance().publicGroupUsers()));
    }

    @Implementation
    protected static int RestGetUserDomainReq() {
        return answer("RestGetUserDomainReq", "RestGetUserDomain_Rsp", () ->
                sendPages("RestGetUserDomain", "dwCount", "atUserDomain", Directory.instance().userDomains()));
    }

    @Implementation
    protected static int RestGetUserDomainDepartmentsReq(StringBuffer strContent) {
        String domainMoid = strContent == null ? null : strContent.toString();
        return answer("RestGetUserDomainDepartmentsReq", "RestGetUserDomainDepartments_Rsp", () ->
                sendDomainPages("RestGetUserDomainDepartments", "dwCount", "atUserDomainDept",
                        Directory.instance().departments(domainMoid)));
    }

    @Implementation
    protected static int RestGetAllUserDomainUserReq(StringBuffer strContent) {
        String domainMoid = strContent == null ? null : strContent.toString();
        return answer("RestGetAllUserDomainUserReq", "RestGetAllUserDomainUser_Rsp", () ->
                sendDomainPages("RestGetAllUserDomainUser", "dwUserNum", "atUser",
                        Directory.instance().users(domainMoid)));
    }

    /**
     * Posts the answer on the platform's thread, or, while the native method is refused, one
     * answer event carrying the refusal's error id and no data.
     */
    private static int answer(String nativeMethod, String rspEvent, Runnable answer) {
        Integer refusal = Platform.instance().refusal(nativeMethod);
        if (refusal == null) {
            Platform.instance().post(answer);
        } else {
            Platform.instance().post(() -> Platform.instance().send(rspEvent, Platform.rest(refusal, null)));
        }
        return 0;
    }

    /** A list of one user domain; a domain the platform doesn't hold gets a 404 page. */
    private static void sendDomainPages(String event, String countField, String listField, JsonArray list) {
        if (list == null) {
            Platform.instance().send(event + "_Rsp", Platform.rest(NOT_FOUND, null));
            return;
        }
        sendPages(event, countField, listField, list);
    }

    /**
     * event_Rsp pages of at most PAGE entries ({count: entries in the page, list: entries}), then
     * event_Fin_Rsp. An empty list has no page, only the Fin.
     */
    private static void sendPages(String event, String countField, String listField, JsonArray list) {
        for (int from = 0; from < list.size(); from += PAGE) {
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(from + PAGE, list.size()); i++) {
                page.add(list.get(i));
            }
            JsonObject ass = new JsonObject();
            ass.addProperty(countField, page.size());
            ass.add(listField, page);
            Platform.instance().send(event + "_Rsp", Platform.rest(OK, ass));
        }
        Platform.instance().send(event + "_Fin_Rsp", new JsonObject());
    }
}

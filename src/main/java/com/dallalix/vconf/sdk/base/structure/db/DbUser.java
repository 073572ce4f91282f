/*
 * Presents a person as a view over one DbLeaf row, reading and writing straight through to it. The
 * two public field-list constructors build the leaf either for a user-domain member, attached to a
 * department node, or for a public-group member, attached to a group node. Both derive the leaf id
 * from the moid with a type prefix, and isUser recognises either prefix. DbPublicGroupDao wraps
 * stored leaves through the DbLeaf constructor.
 */
package com.dallalix.vconf.sdk.base.structure.db;

/** 人员 */
public class DbUser {

    /**
     * Same "__" separator as DbPublicGroup, so a leaf id has the form prefix, "__", moid.
     */
    private static final String SEPARATOR = "__";
    /**
     * Shared, not copied: the setters change this same leaf object.
     */
    private DbLeaf dbLeaf;

    public DbUser(DbLeaf dbLeaf) {
        this.dbLeaf = dbLeaf;
    }

    /**
     * User-domain member: groupMoid is "" and the owning node id comes from
     * DbUserDomainDepartment.genNodeId with the domain moid and department id, so the person is
     * listed under that department node.
     */
    public DbUser(String moid, String account, String name, String namePinyin, String nameAcronym, String brief, String devType,
                  String e164, String email, String extNum, String jid, String mobile, String portrait128, String portrait40, String portrait64,
                  String seat, int departmentId, String domainMoid) {
        this.dbLeaf = new DbLeaf(genDomainLeafId(moid),
                moid, account, name, namePinyin, nameAcronym, brief, devType, e164, email, extNum, jid, mobile,
                portrait128, portrait40, portrait64, seat, "", departmentId, domainMoid,
                DbUserDomainDepartment.genNodeId(domainMoid, departmentId));
    }

    public DbUser(String moid, String account, String name, String namePinyin, String nameAcronym, String brief, String e164, String email,
                  String extNum, String jid, String mobile, String portrait128, String portrait40, String portrait64, String seat,
                  String groupMoid) {
        // Public group member. devType and domainMoid are "" and departmentId is -1. The owning
        // node is "2__" + groupMoid.
        this.dbLeaf = new DbLeaf(genPubGroupLeafId(moid), moid, account, name, namePinyin, nameAcronym, brief, "", e164, email, extNum,
                jid, mobile, portrait128, portrait40, portrait64, seat, groupMoid, -1, "", DbPublicGroup.genNodeId(groupMoid));
    }


    /** 用户域人员的id生成规则 */
    public static String genDomainLeafId(String moid) {
        // The prefix is DbLeaf.TYPE_USERDOMAIN_USER turned into text and joined to the moid by
        // "__"; the public-group form differs only in that prefix.
        return DbLeaf.TYPE_USERDOMAIN_USER + SEPARATOR +  moid;
    }

    /** 公共组人员的id生成规则 */
    public static String genPubGroupLeafId(String moid) {
        return DbLeaf.TYPE_PUBLICGROUP_USER + SEPARATOR +  moid;
    }

    public static boolean isUser(String id) {
        // A null id is rejected; any other string counts when it starts with either leaf prefix
        // plus the separator, whatever follows.
        return id != null && (id.startsWith(DbLeaf.TYPE_USERDOMAIN_USER + SEPARATOR) || id.startsWith(DbLeaf.TYPE_PUBLICGROUP_USER + SEPARATOR));
    }

    public String getAccount() {
        return dbLeaf.getAccount();
    }

    public String getBrief() {
        return dbLeaf.getBrief();
    }

    /**
     * Package-private, so only code in this package reaches the raw leaf; it is the same object,
     * not a copy.
     */
    DbLeaf getDbLeaf() {
        return dbLeaf;
    }

    public String getDeviceType() {
        return dbLeaf.getDevType();
    }

    public String getE164() {
        return dbLeaf.getE164();
    }
    public String getEmail() {
        return dbLeaf.getEmail();
    }

    public String getExtNum() {
        return dbLeaf.getExtNum();
    }

    public String getJid() {
        return dbLeaf.getJid();
    }

    public String getMobile() {
        return dbLeaf.getMobile();
    }

    public String getMoid() {
        return dbLeaf.getMoid();
    }

    public String getName() {
        return dbLeaf.getName();
    }

    public String getNameAcronym() {
        return dbLeaf.getNameAcronym();
    }

    public String getNamePinyin() {
        return dbLeaf.getNamePinyin();
    }

    public String getPortrait128() {
        return dbLeaf.getPortrait128();
    }

    public String getPortrait40() {
        return dbLeaf.getPortrait40();
    }

    public String getPortrait64() {
        return dbLeaf.getPortrait64();
    }

    public String getPublicGroupMoid() {
        // Returns "" for user-domain members, because their constructor stores an empty groupMoid.
        return dbLeaf.getGroupMoid();
    }

    public String getSeat() {
        return dbLeaf.getSeat();
    }

    public int getUserDomainDepartmentId() {
        return dbLeaf.getDepartmentId();
    }

    public String getUserDomainMoid() {
        // Returns "" for public-group members, because their constructor stores an empty
        // domainMoid.
        return dbLeaf.getDomainMoid();
    }

    public DbUser setAccount(String account) {
        dbLeaf.setAccount(account);
        return this;
    }

    public DbUser setBrief(String brief) {
        dbLeaf.setBrief(brief);
        return this;
    }

    DbUser setDbLeaf(DbLeaf dbLeaf) {
        this.dbLeaf = dbLeaf;
        return this;
    }

    public DbUser setDeviceType(String deviceType) {
        dbLeaf.setDevType(deviceType);
        return this;
    }

    public DbUser setE164(String e164) {
        dbLeaf.setE164(e164);
        return this;
    }

    public DbUser setEmail(String email) {
        dbLeaf.setEmail(email);
        return this;
    }

    public DbUser setExtNum(String extNum) {
        dbLeaf.setExtNum(extNum);
        return this;
    }

    public DbUser setJid(String jid) {
        dbLeaf.setJid(jid);
        return this;
    }

    public DbUser setMobile(String mobile) {
        dbLeaf.setMobile(mobile);
        return this;
    }

    public DbUser setMoid(String moid) {
        // Only the moid column changes. The leaf id built from the old moid is kept, unlike
        // DbPublicGroup.setMoid, which also rewrites the id.
        dbLeaf.setMoid(moid);
        return this;
    }

    public DbUser setName(String name) {
        dbLeaf.setName(name);
        return this;
    }

    public DbUser setNameAcronym(String nameFirstPinyin) {
        dbLeaf.setNameAcronym(nameFirstPinyin);
        return this;
    }

    public DbUser setNamePinyin(String namePinyin) {
        dbLeaf.setNamePinyin(namePinyin);
        return this;
    }

    public DbUser setPortrait128(String portrait128) {
        dbLeaf.setPortrait128(portrait128);
        return this;
    }

    public DbUser setPortrait40(String portrait40) {
        dbLeaf.setPortrait40(portrait40);
        return this;
    }

    public DbUser setPortrait64(String portrait64) {
        dbLeaf.setPortrait64(portrait64);
        return this;
    }

    public DbUser setSeat(String seat) {
        dbLeaf.setSeat(seat);
        return this;
    }

    @Override
    public String toString() {
        // Returns "" when no leaf is wrapped, otherwise the leaf's own text.
        return dbLeaf == null ? "" : dbLeaf.toString();
    }

}

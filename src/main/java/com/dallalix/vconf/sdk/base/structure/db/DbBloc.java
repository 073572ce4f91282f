/*
 * Room entity for one bloc row: a unique moid, a name, and four string lists. DbBlocDao uses two
 * of those lists as the top levels of the user-domain and public-group trees it walks. Room builds
 * rows through the no-arg constructor and the setters, while callers can use the six-argument
 * constructor. Room can only persist the List<String> columns through a type converter registered
 * on the database.
 */
package com.dallalix.vconf.sdk.base.structure.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * The unique index on moid means no two rows share a moid, so a lookup by moid resolves to at most
 * one bloc.
 */
@Entity(
        tableName = "DbBloc",
        indices = {@Index(value = {"moid"},unique = true)}
)
public class DbBloc {
    // Boxed so a new row can carry null, which lets Room generate the key on insert.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    private Integer _id;

    @ColumnInfo(name = "moid")
    private String moid;
    @ColumnInfo(name = "name")
    private String name;

    // DbBlocDao calls isEmpty() directly on this list and on topLevelPublicGroups, so both must be
    // non-null when a bloc is searched.
    @ColumnInfo(name = "topLevelUserDomains")
    private List<String> topLevelUserDomains;
    @ColumnInfo(name = "topLevelPublicGroups")
    private List<String> topLevelPublicGroups;
    // DbBlocDao's searches do not read userDomains or publicGroups; they rebuild the full trees
    // recursively from the two top-level lists.
    @ColumnInfo(name = "userDomains")
    private List<String> userDomains;
    @ColumnInfo(name = "publicGroups")
    private List<String> publicGroups;

    // Constructor Room uses to build rows; every column starts null.
    public DbBloc(){
    }


    public String getMoid() {
        return moid;
    }

    public String getName() {
        return name;
    }

    public List<String> getPublicGroups() {
        return publicGroups;
    }

    public List<String> getTopLevelPublicGroups() {
        return topLevelPublicGroups;
    }

    public List<String> getTopLevelUserDomains() {
        return topLevelUserDomains;
    }

    public List<String> getUserDomains() {
        return userDomains;
    }

    public Integer get_id() {
        return _id;
    }

    public void setMoid(String moid) {
        this.moid = moid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPublicGroups(List<String> publicGroups) {
        this.publicGroups = publicGroups;
    }

    public void setTopLevelPublicGroups(List<String> topLevelPublicGroups) {
        this.topLevelPublicGroups = topLevelPublicGroups;
    }

    public void setTopLevelUserDomains(List<String> topLevelUserDomains) {
        this.topLevelUserDomains = topLevelUserDomains;
    }

    public void setUserDomains(List<String> userDomains) {
        this.userDomains = userDomains;
    }

    public void set_id(Integer _id) {
        this._id = _id;
    }

    @Ignore
    @Override
    public String toString() {
        return "DbBloc{" +
                "_id=" + _id +
                ", moid='" + moid + '\'' +
                ", name='" + name + '\'' +
                ", topLevelUserDomains=" + topLevelUserDomains +
                ", topLevelPublicGroups=" + topLevelPublicGroups +
                ", userDomains=" + userDomains +
                ", publicGroups=" + publicGroups +
                '}';
    }

    // @Ignore keeps Room on the no-arg constructor. _id stays null so an insert gets a generated
    // key, and the lists are stored by reference.
    @Ignore
    public DbBloc(String moid, String name, List<String> topLevelUserDomains, List<String> topLevelPublicGroups,
                  List<String> userDomains, List<String> publicGroups) {
        this.moid = moid;
        this.name = name;
        this.topLevelUserDomains = topLevelUserDomains;
        this.topLevelPublicGroups = topLevelPublicGroups;
        this.userDomains = userDomains;
        this.publicGroups = publicGroups;
    }
}

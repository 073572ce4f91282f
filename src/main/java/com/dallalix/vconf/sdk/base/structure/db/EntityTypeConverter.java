/*
 * Room type converters that store a List<String> column as JSON array text using one shared Gson
 * instance and parse it back again. IDbBlocDao_Impl calls them for each list column of DbBloc.
 */
package com.dallalix.vconf.sdk.base.structure.db;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class EntityTypeConverter {
    private static Gson gson = new Gson();

    @TypeConverter
    public static String list2String(List<String> list) {
        return gson.toJson(list);
    }

    @TypeConverter
    public static List<String> string2List(String json) {
        // The anonymous TypeToken keeps the element type, so Gson builds a List<String>.
        return gson.fromJson(json, new TypeToken<List<String>>(){}.getType());
    }
}

/*
 * Stand-in for LitePal (not served by any registry): the SQLite side of the stand-in, shared by
 * LitePal and LitePalSupport. One table per entity class (simple class name in lower case) with
 * an "id INTEGER PRIMARY KEY AUTOINCREMENT" column plus one column per public non-static,
 * non-final String, int or long field; fields of other types (such as List) are not stored.
 * Not part of LitePal's API: app code uses LitePal and LitePalSupport.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class TableStore {

    private static final String DATABASE_NAME = "litepal.db";
    private static final String ID = "id";

    private static SQLiteOpenHelper helper;
    /** Tables already created and given their columns since the last init. */
    private static final Set<String> readyTables = new HashSet<>();

    private TableStore() {
    }

    /** Opens litepal.db for the given context; a second call replaces the first. */
    public static synchronized void init(Context context) {
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }
        if (helper != null) {
            helper.close();
        }
        helper = new SQLiteOpenHelper(appContext, DATABASE_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Tables are created lazily, on first use of each entity class.
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        readyTables.clear();
    }

    public static <T> List<T> find(Class<T> type, String orderBy) {
        SQLiteDatabase db = database(type);
        List<T> result = new ArrayList<>();
        Cursor cursor = db.query(quote(tableName(type)), null, null, null, null, null, orderBy);
        try {
            Map<String, Integer> columns = new HashMap<>();
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                columns.put(cursor.getColumnName(i).toLowerCase(Locale.ROOT), i);
            }
            int idIndex = columns.get(ID);
            List<Field> fields = storedFields(type);
            while (cursor.moveToNext()) {
                T item = type.getDeclaredConstructor().newInstance();
                if (item instanceof LitePalSupport) {
                    ((LitePalSupport) item).rowId = cursor.getLong(idIndex);
                }
                for (Field field : fields) {
                    Integer index = columns.get(field.getName().toLowerCase(Locale.ROOT));
                    if (index != null) {
                        readColumn(cursor, index, field, item);
                    }
                }
                result.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load " + type.getName(), e);
        } finally {
            cursor.close();
        }
        return result;
    }

    /** Inserts the object as a new row and remembers its id; returns the id, or -1 on failure. */
    static long insert(LitePalSupport item) {
        SQLiteDatabase db = database(item.getClass());
        long id = db.insert(quote(tableName(item.getClass())), ID, values(item));
        if (id > 0) {
            item.rowId = id;
            setIdField(item, id);
        }
        return id;
    }

    static int update(LitePalSupport item, long id) {
        SQLiteDatabase db = database(item.getClass());
        ContentValues values = values(item);
        if (values.size() == 0) {
            return 0;
        }
        return db.update(quote(tableName(item.getClass())), values, ID + " = ?",
                new String[]{String.valueOf(id)});
    }

    static int delete(Class<?> type, long id) {
        SQLiteDatabase db = database(type);
        return db.delete(quote(tableName(type)), ID + " = ?", new String[]{String.valueOf(id)});
    }

    private static synchronized SQLiteDatabase database(Class<?> type) {
        if (helper == null) {
            throw new IllegalStateException("LitePal.initialize(context) has not been called");
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        String table = tableName(type);
        if (!readyTables.contains(table)) {
            createTable(db, type, table);
            readyTables.add(table);
        }
        return db;
    }

    /** Creates the table if it is missing and adds a column for every stored field it lacks. */
    private static void createTable(SQLiteDatabase db, Class<?> type, String table) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + quote(table)
                + " (" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT)");
        Set<String> existing = new HashSet<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null);
        try {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(nameIndex).toLowerCase(Locale.ROOT));
            }
        } finally {
            cursor.close();
        }
        for (Field field : storedFields(type)) {
            String column = field.getName().toLowerCase(Locale.ROOT);
            if (existing.add(column)) {
                db.execSQL("ALTER TABLE " + quote(table) + " ADD COLUMN "
                        + quote(field.getName()) + " " + columnType(field.getType()));
            }
        }
    }

    private static String tableName(Class<?> type) {
        return type.getSimpleName().toLowerCase(Locale.ROOT);
    }

    /** Table and column names come from class and field names, never from values. */
    private static String quote(String name) {
        return "\"" + name + "\"";
    }

    private static List<Field> storedFields(Class<?> type) {
        List<Field> result = new ArrayList<>();
        for (Field field : type.getFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers)) {
                continue;
            }
            if (columnType(field.getType()) != null) {
                result.add(field);
            }
        }
        return result;
    }

    private static boolean isIdField(Field field) {
        return field.getName().equalsIgnoreCase(ID);
    }

    /** SQLite type for a field type, or null when fields of that type are not stored. */
    private static String columnType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class) {
            return "INTEGER";
        }
        return null;
    }

    /** Column values of the stored fields, without the id (the table assigns it). */
    private static ContentValues values(Object item) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : storedFields(item.getClass())) {
                if (isIdField(field)) {
                    continue;
                }
                String key = quote(field.getName());
                Object value = field.get(item);
                if (value == null) {
                    values.putNull(key);
                } else if (value instanceof String) {
                    values.put(key, (String) value);
                } else {
                    values.put(key, ((Number) value).longValue());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot read " + item.getClass().getName(), e);
        }
        return values;
    }

    private static void readColumn(Cursor cursor, int index, Field field, Object item)
            throws IllegalAccessException {
        Class<?> type = field.getType();
        if (cursor.isNull(index)) {
            if (!type.isPrimitive()) {
                field.set(item, null);
            }
        } else if (type == String.class) {
            field.set(item, cursor.getString(index));
        } else if (type == long.class || type == Long.class) {
            field.set(item, cursor.getLong(index));
        } else {
            field.set(item, cursor.getInt(index));
        }
    }

    /** Copies a new row id into the entity's own id field, when it declares one. */
    private static void setIdField(Object item, long id) {
        try {
            for (Field field : storedFields(item.getClass())) {
                if (!isIdField(field)) {
                    continue;
                }
                Class<?> type = field.getType();
                field.set(item, type == long.class || type == Long.class ? (Object) id : (Object) (int) id);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot set id of " + item.getClass().getName(), e);
        }
    }
}

/*
 * Keeps the name/value rows of the properties table in an in-memory map, loaded once when the
 * store is built, and writes through to the database only when a value changes. getState reads
 * that map into a DbState, and saveState writes each DbState field back as text, so settings
 * survive restarts. close releases the database and should come after the last save.
 */
package app.dictionary;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

public class PropertyStore {
    private SQLiteDatabase database;
    /**
     * Mirror of the table keyed by name; it decides whether a save is an insert or an update.
     */
    private final Map cache = new HashMap();

    public PropertyStore(Context context) {
        try {
            DbHelper dbHelper = new DbHelper(context);
            this.database = dbHelper.getWritableDatabase();
            // Reads every row of the table; each name/value pair goes into the cache, and a later
            // row with the same name overwrites an earlier one.
            Cursor c = this.database.query("properties", null, null, null, null, null, null);
            try {
                c.moveToFirst();
                while (!c.isAfterLast()) {
                    int nameIndex = c.getColumnIndex("name");
                    final int valueIndex = c.getColumnIndex("value");
                    if (nameIndex >= 0 && valueIndex >= 0) {
                        cache.put(c.getString(nameIndex), c.getString(valueIndex));
                        c.moveToNext();
                    }
                }
            } finally {
                c.close();
            }
        } catch (Throwable t) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(t);
        }
    }

    public static ContentValues buildRow(String name, String value) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("value", value);
        return values;
    }

    private void saveProperty(String name, String value) {
        try {
            // An unchanged value is turned into null so nothing is written: with sound cached as
            // "true", saving "true" does nothing, while saving "false" updates the row.
            value = value.equals(cache.get(name)) ? null : value;

            if (value != null) {
                ContentValues values = buildRow(name, value);
                // A name already cached has a row, so it is updated by name; a new name gets an
                // inserted row.
                if (cache.containsKey(name))
                    database.update("properties", values, "name = ?", new String[]{name});
                else
                    database.insert("properties", null, values);

                cache.put(name, value);
            }
        } catch (Throwable t) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(t);
        }
    }

    public void close() {
        try {
            database.close();
        } catch (Throwable t) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(t);
        }
    }

    public DbState getState(){
        return new DbState(cache);
    }

    /**
     * Writes thirteen keys, each as a String, using the names DbState's map constructor reads
     * back.
     */
    public void saveState(DbState dbState) {
        saveProperty("sourceLanguage", dbState.getSourceLanguage());
        saveProperty("targetLanguage", dbState.getTargetLanguage());
        saveProperty("sound", Boolean.toString(dbState.isSound()));
        saveProperty("image", Boolean.toString(dbState.isImage()));

        saveProperty("orientalSet", Boolean.toString(dbState.isOrientalSet()));
        saveProperty("scandinavianSet", Boolean.toString(dbState.isScandinavianSet()));
        saveProperty("europeanSet", Boolean.toString(dbState.isEuropeanSet()));
        saveProperty("easternEuropeanSet", Boolean.toString(dbState.isEasternEuropeanSet()));
        saveProperty("southEasternEuropeanSet", Boolean.toString(dbState.isSouthEasternEuropeanSet()));
        saveProperty("caucasusSet", Boolean.toString(dbState.isCaucasusSet()));
        saveProperty("USSRSet", Boolean.toString(dbState.isUssrSet()));
        saveProperty("BalticSet", Boolean.toString(dbState.isBalticSet()));
        saveProperty("asianSet", Boolean.toString(dbState.isAsianSet()));
    }
}

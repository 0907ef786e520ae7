/*
 * Creates, rebuilds and queries one SQLite table at a time. The `mode` passed to a constructor
 * picks which table `onCreate` builds and `onUpgrade` drops and rebuilds, and it picks which query
 * `queryRows` runs. Every other read or write method ignores `mode` and names its table directly,
 * so it needs a database where that table already exists. Each public method opens a connection
 * with `getReadableDatabase` or `getWritableDatabase` and reads any cursor into `Poem`,
 * `Bookmark`, `BookmarkItem` or `DiaryEntry` objects. It closes the database before returning.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import model.Bookmark;
import model.BookmarkItem;
import model.DiaryEntry;
import app.poem.Poem;
import kotlin.io.CloseableKt;

import java.util.ArrayList;

/**
 * Acts as a `SQLiteOpenHelper`, so `onCreate` runs the first time a database file is opened and
 * `onUpgrade` runs when the requested version is higher than the stored one; both use the `mode`
 * fixed at construction.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Chooses the schema branch in `onCreate` and `onUpgrade` and the query in `queryRows`: 0
     * dastan, 1 cat, 2 poet, 3 verse, 4 downloads, 5 and 6 main, 7 zzz, 8 bookmark, 9 diary, 10
     * task, and any other value sokhan.
     */
    public final int mode;


    /**
     * Opens the file named calendar.db at version 1 with the default cursor factory, so
     * `onUpgrade` cannot be reached through this constructor.
     */
    public DatabaseHelper(Context context, int mode) {
        super(context, "calendar.db", null, 1);
        this.mode = mode;    }

    /**
     * Same as the calendar.db constructor but with a caller-chosen file name; the version is still
     * fixed at 1.
     */
    public DatabaseHelper(int mode, Context context, String name) {
        super(context, name, null, 1);

        this.mode = mode;
    }

    /**
     * The only constructor that passes a caller-chosen version and cursor factory; a version above
     * the stored one makes the helper call `onUpgrade` for this `mode`.
     */
    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, int mode) {
        super(context, name, factory, version);
        this.mode = mode;
    }

    /**
     * Builds exactly one table, chosen by `mode`. For example, mode 8 creates only bookmark, so a
     * helper built with mode 8 cannot serve the task methods on a fresh file. Most branches use IF
     * NOT EXISTS and run nothing when the table is already there.
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {
        switch (mode){
            case 1: // cat

                if (db != null) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS cat(id INTEGER PRIMARY KEY  NOT NULL, text text, url text, parent_id INTEGER, poet_id INTEGER)");

                }
                break;

            case 2: // poet
                if (db != null) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS poet(id INTEGER PRIMARY KEY  NOT NULL, name text, description text, cat_id INTEGER)");
                }
                break;

                case 3: // verse
                if (db != null) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS verse(poem_id INTEGER NOT NULL, text text, position INTEGER, vorder INTEGER)");
                }
                break;

            case 4: // downloads
                // This branch calls `execSQL` without the null check the neighbouring branches
                // use, so it relies on the framework passing a live database.
                db.execSQL("CREATE TABLE IF NOT EXISTS downloads( id INTEGER PRIMARY KEY, url VARCHAR, etag VARCHAR, dir_path VARCHAR, file_name VARCHAR, total_bytes INTEGER, downloaded_bytes INTEGER, last_modified_at INTEGER )");
                break;

            case 5: // main
                // Unlike the IF NOT EXISTS branches, this CREATE fails when main already exists;
                // the SQLException is printed and swallowed, leaving the existing table untouched.
                try {
                    db.execSQL("CREATE TABLE \"main\" (\"title\" TEXT, \"fav\" INTEGER NOT NULL  DEFAULT 0, \"subject\" TEXT, \"content\"TEXT, \"img_adrs\" TEXT, \"more1\" TEXT, \"more2\" TEXT, \"more3\" TEXT, \"more4\" TEXT, \"id\" INTEGER PRIMARY KEY  NOT NULL )");
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                break;
            // Uses the same table name as mode 5 but a three-column layout, so whichever of the
            // two modes creates main first decides its columns on that file.
            case 6: // main
                try {
                    db.execSQL("CREATE TABLE \"main\" (\"text\" TEXT, \"fav\" INTEGER NOT NULL  DEFAULT 0, \"id\" INTEGER PRIMARY KEY  NOT NULL )");
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                break;

            case 7: // zzz
                if (db != null) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS zzz(id INTEGER PRIMARY KEY  NOT NULL, title TEXT)");
                }
                break;

            case 8: // bookmark
                if (db != null) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS bookmark(id INTEGER PRIMARY KEY  NOT NULL, model INTEGER, type INTEGER, title TEXT, content TEXT, subject TEXT, more TEXT)");
                }
                break;
            case 9: // diary
                if (db != null) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS diary(id INTEGER PRIMARY KEY  NOT NULL, model INTEGER, title TEXT, content TEXT, subject TEXT)");
                }
                break;
            case 10: // task
                if (db != null) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS task(id INTEGER PRIMARY KEY  NOT NULL, model INTEGER, type INTEGER, title TEXT, content TEXT, subject TEXT, more TEXT, time_start TEXT, time_end TEXT)");
                }
                break;
            case 0: // dastan
                try {
                    db.execSQL("CREATE TABLE \"dastan\" (\"title\" TEXT, \"fav\" INTEGER NOT NULL  DEFAULT 0, \"subject\" TEXT, \"content\"TEXT, \"img_adrs\" TEXT, \"more\" TEXT, \"id\" INTEGER PRIMARY KEY  NOT NULL )");
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                break;
            // Any mode value not listed above lands here, including negatives and values above 10.
            default: // sokhan
                try {
                    db.execSQL("CREATE TABLE \"sokhan\" (\"title\" TEXT, \"fav\" INTEGER NOT NULL  DEFAULT 0, \"subject\" TEXT, \"content\"TEXT, \"img_adrs\" TEXT, \"more\" TEXT, \"id\" INTEGER PRIMARY KEY  NOT NULL )");
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    /**
     * For every mode except 4, drops that mode's single table and calls `onCreate` to rebuild it
     * empty, so all of its rows are lost. Other tables in the same file are not touched.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (mode){
            case 1: // cat
                db.execSQL("DROP TABLE IF EXISTS cat");
                onCreate(db);
                break;

            case 2: // poet

                db.execSQL("DROP TABLE IF EXISTS poet");
                onCreate(db);
                break;

            case 3: // verse

                db.execSQL("DROP TABLE IF EXISTS verse");
                onCreate(db);
                break;

            // No DROP runs here, so download rows survive a version bump and the table keeps its
            // old columns.
            case 4: // downloads are kept on upgrade
                break;

            case 5: // main
                Log.w("demo.example",
                        "Upgrading database from version " + oldVersion + " to "
                                + newVersion + ", which will destroy all old data");
                db.execSQL("DROP TABLE IF EXISTS main");
                onCreate(db);
                break;
            case 6: // main
                Log.w("demo.example",
                        "Upgrading database from version " + oldVersion + " to "
                                + newVersion + ", which will destroy all old data");
                db.execSQL("DROP TABLE IF EXISTS main");
                onCreate(db);
                break;
            case 7: // zzz
                db.execSQL("DROP TABLE IF EXISTS zzz");
                onCreate(db);
                break;
            case 8: // bookmark
                db.execSQL("DROP TABLE IF EXISTS bookmark");
                onCreate(db);
                break;
            case 9: // diary
                db.execSQL("DROP TABLE IF EXISTS diary");
                onCreate(db);
                break;
            case 10: // task
                db.execSQL("DROP TABLE IF EXISTS task");
                onCreate(db);
                break;
            case 0: // dastan
                Log.w("demo.example",
                        "Upgrading database from version " + oldVersion + " to "
                                + newVersion + ", which will destroy all old data");
                db.execSQL("DROP TABLE IF EXISTS dastan");
                onCreate(db);
                break;
            default: // sokhan
                Log.w("demo.example",
                        "Upgrading database from version " + oldVersion + " to "
                                + newVersion + ", which will destroy all old data");
                db.execSQL("DROP TABLE IF EXISTS sokhan");
                onCreate(db);
                break;
        }

    }

    // mode 1: child categories, mode 3: verses of a poem, otherwise bookmarks of a model
    public ArrayList queryRows(int id) {
        // The element type of the returned list depends on `mode`: `Poem` for modes 1 and 3,
        // `Bookmark` for all others. Callers must cast to match the helper they built.
        switch (mode) {
            case 1: {

                ArrayList rows = new ArrayList();

                // Returns the children of `id` plus every top-level row, since LIKE 0 matches the
                // text "0". For example, id 5 yields rows with `parent_id` 5 and rows with
                // `parent_id` 0, all ordered by id.
                String selectQuery = "SELECT * FROM cat WHERE parent_id == " + id + " OR parent_id Like 0 order by id";

                SQLiteDatabase db = this.getReadableDatabase();
                Cursor cursor = db.rawQuery(selectQuery, null);
                try {
                    if (cursor.moveToFirst()) {

                        do {
                            Poem row = new Poem();

                            row.setId(cursor.getInt(
                                    cursor.getColumnIndexOrThrow("id")));

                            row.setPoetId(cursor.getInt(
                                    cursor.getColumnIndexOrThrow("poet_id")));

                            // The parent id is carried in the weight field; `poetId` keeps the
                            // owning poet.
                            row.setWeight(cursor.getInt(
                                    cursor.getColumnIndexOrThrow("parent_id")));

                            row.setTitle(cursor.getString(
                                    cursor.getColumnIndexOrThrow("text")));

                            row.setUrl(cursor.getString(
                                    cursor.getColumnIndexOrThrow("url")));

                            rows.add(row);

                        } while (cursor.moveToNext());
                    }
                } catch (Throwable e) {
                    // просто не забудьте закрыть cursor
                    CloseableKt.closeFinally(cursor, e);
                    // Before rethrowing, `closeFinally` closes the cursor and attaches any close
                    // failure to `e` as a suppressed exception. The database itself stays open on
                    // this path.
                    throw e;
                }
                // With a null cause, `closeFinally` just closes the cursor. The database is closed
                // only after this, on the normal path.
                CloseableKt.closeFinally(cursor, null);
                db.close();

                return rows;
            }
            case 3: {

                ArrayList rows = new ArrayList();

                // Matching the integer id through LIKE compares text without wildcards: id 7
                // matches `poem_id` 7 but not 17. Rows come back in `vorder` order.
                String selectQuery = "SELECT * FROM verse WHERE poem_id Like " + id + " order by vorder";

                SQLiteDatabase db = this.getReadableDatabase();
                Cursor cursor = db.rawQuery(selectQuery, null);
                try {
                    if (cursor.moveToFirst()) {

                        do {

                            Poem row = new Poem();

                            row.setId(cursor.getInt(
                                    cursor.getColumnIndexOrThrow("poem_id")));

                            // Here `catId` holds the verse order and weight holds the position
                            // column, not a category or a parent.
                            row.setCatId(cursor.getInt(
                                    cursor.getColumnIndexOrThrow("vorder")));

                            row.setWeight(cursor.getInt(
                                    cursor.getColumnIndexOrThrow("position")));

                            row.setTitle(cursor.getString(
                                    cursor.getColumnIndexOrThrow("text")));

                            rows.add(row);


                        } while (cursor.moveToNext());
                    }
                } catch (Throwable e) {
                    // просто не забудьте закрыть cursor
                    CloseableKt.closeFinally(cursor, e);
                    throw e;
                }
                CloseableKt.closeFinally(cursor, null);
                db.close();

                return rows;
            }
            default: {

                ArrayList rows = new ArrayList();

                // The model id is quoted and compared as text, so 12 matches model 12 only. Every
                // bookmark type for that model is returned, in table order.
                String selectQuery = "SELECT * FROM bookmark WHERE model LIKE '" + id + "'";

                SQLiteDatabase db = this.getReadableDatabase();
                Cursor cursor = db.rawQuery(selectQuery, null);
                try {
                    if (cursor.moveToFirst()) {

                        do {
                            Bookmark row = new Bookmark();
                            row.id = cursor.getInt(
                                    cursor.getColumnIndexOrThrow("id"));

                            row.model = cursor.getInt(
                                    cursor.getColumnIndexOrThrow("model"));

                            row.type = cursor.getInt(
                                    cursor.getColumnIndexOrThrow("type"));

                            row.title = cursor.getString(
                                    cursor.getColumnIndexOrThrow("title"));

                            row.content = cursor.getString(
                                    cursor.getColumnIndexOrThrow("content"));

                            row.subject = cursor.getString(
                                    cursor.getColumnIndexOrThrow("subject"));

                            row.more = cursor.getString(
                                    cursor.getColumnIndexOrThrow("more"));

                            rows.add(row);

                        } while (cursor.moveToNext());
                    }
                } catch (Throwable e) {
                    // просто не забудьте закрыть cursor
                    CloseableKt.closeFinally(cursor, e);
                    throw e;
                }
                CloseableKt.closeFinally(cursor, null);
                db.close();

                return rows;
            }
        }
    }


    /** The poet rows with this id (PoetActivity; the result is not used there). */
    public ArrayList selectPoet(int id) {
        // Binds the id as a parameter and closes the cursor through try-with-resources. It returns
        // an empty list when no poet has that id, or one row when the id is the primary key.
        ArrayList rows = new ArrayList();
        SQLiteDatabase db = this.getReadableDatabase();
        try (Cursor cursor = db.rawQuery("SELECT * FROM poet WHERE id = ?", new String[]{String.valueOf(id)})) {
            // A fresh cursor sits before the first row, so the first `moveToNext` lands on row one
            // and an empty result skips the loop.
            while (cursor.moveToNext()) {
                Poem row = new Poem();
                row.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
                row.setCatId(cursor.getInt(cursor.getColumnIndexOrThrow("cat_id")));
                row.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                row.setDescription(cursor.getString(cursor.getColumnIndexOrThrow("description")));
                rows.add(row);
            }
        }
        db.close();
        return rows;
    }

    //poet
    public ArrayList getPoets() {

        ArrayList rows = new ArrayList();

        // Loads every poet in ascending id order, mapping name to title and `cat_id` to `catId`.
        // An empty table gives an empty list.
        String selectQuery = "SELECT * FROM poet order by id";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        try {
            if (cursor.moveToFirst()) {

                do {

                    Poem row = new Poem();
                    row.setId(cursor.getInt(
                            cursor.getColumnIndexOrThrow("id")));

                    row.setCatId(cursor.getInt(
                            cursor.getColumnIndexOrThrow("cat_id")));

                    row.setTitle(cursor.getString(
                            cursor.getColumnIndexOrThrow("name")));

                    row.setDescription(cursor.getString(
                            cursor.getColumnIndexOrThrow("description")));


                    rows.add(row);


                } while (cursor.moveToNext());
            }
        } catch (Throwable e) {
            // просто не забудьте закрыть cursor
            CloseableKt.closeFinally(cursor, e);
            throw e;
        }
        CloseableKt.closeFinally(cursor, null);
        db.close();

        return rows;
    }

    //cat
    public Poem getCategory(int id) { //Query single category
        // LIMIT 1 with id as the key reads at most one category row.
        String selectQuery = "SELECT * FROM cat WHERE id == "
                + id + " order by id limit 1";

        SQLiteDatabase db = this.getReadableDatabase();

        // When no row matches, this `Poem` is returned as constructed, with no setter called, so
        // callers cannot tell a miss from a row whose values equal the defaults.
        Poem row = new Poem();

        Cursor cursor = db.rawQuery(selectQuery, null);
        try {
            // Moving to first position.
            if (cursor.moveToFirst()) {

                row.setId(cursor.getInt(cursor
                        .getColumnIndexOrThrow("id")));

                row.setPoetId(cursor.getInt(
                        cursor.getColumnIndexOrThrow("poet_id")));

                row.setWeight(cursor.getInt(
                        cursor.getColumnIndexOrThrow("parent_id")));

                row.setTitle(cursor.getString(
                        cursor.getColumnIndexOrThrow("text")));
                row.setUrl(cursor.getString(
                        cursor.getColumnIndexOrThrow("url")));
            }
        } catch (Throwable e) {
            // просто не забудьте закрыть cursor
            CloseableKt.closeFinally(cursor, e);
            throw e;
        }
        // Same close sequence as the list queries: the cursor is closed here and the database on
        // the next step.
        CloseableKt.closeFinally(cursor, null);

        db.close();

        return row;
    }

    //cat
    public Poem findCategory(int id) { //Query single category
        // Runs the same SQL and column mapping as `getCategory`, so the two return equal results
        // for the same id.
        String selectQuery = "SELECT * FROM cat WHERE id == "
                + id + " order by id limit 1";

        SQLiteDatabase db = this.getReadableDatabase();

        // Returned unchanged when the id has no row, just as in `getCategory`.
        Poem row = new Poem();

        Cursor cursor = db.rawQuery(selectQuery, null);
        try {
            // Moving to first position.
            if (cursor.moveToFirst()) {

                row.setId(cursor.getInt(cursor
                        .getColumnIndexOrThrow("id")));

                row.setPoetId(cursor.getInt(
                        cursor.getColumnIndexOrThrow("poet_id")));

                row.setWeight(cursor.getInt(
                        cursor.getColumnIndexOrThrow("parent_id")));

                row.setTitle(cursor.getString(
                        cursor.getColumnIndexOrThrow("text")));
                row.setUrl(cursor.getString(
                        cursor.getColumnIndexOrThrow("url")));
            }
        } catch (Throwable e) {
            // просто не забудьте закрыть cursor
            CloseableKt.closeFinally(cursor, e);
            throw e;
        }
        CloseableKt.closeFinally(cursor, null);

        db.close();

        return row;
    }

    //bookmark
    public void insertBookmark(Bookmark contact) {
        SQLiteDatabase db = this.getWritableDatabase();

        // The id is left out, so SQLite assigns the next rowid to the INTEGER PRIMARY KEY.
        // Inserting the same bookmark twice therefore creates two rows. The row id that `insert`
        // returns (-1 on failure) is discarded.
        ContentValues values = new ContentValues();
        values.put("model", contact.model);
        values.put("type", contact.type);
        values.put("title", contact.title);
        values.put("content", contact.content);
        values.put("subject", contact.subject);
        values.put("more", contact.more);

        // Inserting Row
        db.insert("bookmark", null, values);
        //2nd argument is String containing nullColumnHack
        db.close(); // Closing database connection
    }

    //bookmark
    public void deleteBookmark(int model, int type) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Counts matching rows first so the DELETE runs only when at least one exists. Model and
        // type are compared as text through LIKE.
        Cursor cursor = db.rawQuery("SELECT * FROM bookmark WHERE model LIKE '" + model + "' AND type LIKE '" + type + "'", null);

        // Every row with this model and type is removed, not just one; for example, three matching
        // bookmarks are all deleted.
        if (cursor.getCount() > 0) {
            db.delete("bookmark",
                    "model LIKE '" + model + "' AND type LIKE '" + type + "'", null);
        }

        cursor.close();
        db.close();
    }

    //bookmark
    public void deleteBookmarkForSubject(int model, int type, String subject) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The subject is bound as a parameter but still compared with LIKE, so % or _ inside it
        // act as wildcards and ASCII case is ignored. "a%" would match every subject starting with
        // a or A.
        Cursor cursor = db.rawQuery("SELECT * FROM bookmark WHERE model LIKE '" + model + "' AND type LIKE '" + type + "' AND subject LIKE ?", new String[]{subject});

        if (cursor.getCount() > 0) {
            db.delete("bookmark",
                    "model LIKE '" + model + "' AND type LIKE '" + type + "' AND subject LIKE ?", new String[]{subject});
        }

        cursor.close();
        db.close();
    }

    //bookmark
    public ArrayList getBookmarksBySubject(String subject, int model) {

        ArrayList rows = new ArrayList();

        // Filters on both model and subject, with subject matched by the LIKE pattern rules above.
        // No ordering is requested.
        String selectQuery = "SELECT * FROM bookmark WHERE model LIKE '" + model + "' AND subject LIKE ?";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{subject});
        try {
            if (cursor.moveToFirst()) {

                do {
                    Bookmark row = new Bookmark();
                    row.id = cursor.getInt(
                            cursor.getColumnIndexOrThrow("id"));

                    row.model = cursor.getInt(
                            cursor.getColumnIndexOrThrow("model"));

                    row.type = cursor.getInt(
                            cursor.getColumnIndexOrThrow("type"));

                    row.title = cursor.getString(
                            cursor.getColumnIndexOrThrow("title"));

                    row.content = cursor.getString(
                            cursor.getColumnIndexOrThrow("content"));

                    row.subject = cursor.getString(
                            cursor.getColumnIndexOrThrow("subject"));

                    row.more = cursor.getString(
                            cursor.getColumnIndexOrThrow("more"));

                    rows.add(row);


                } while (cursor.moveToNext());
            }
        } catch (Throwable e) {
            // просто не забудьте закрыть cursor
            CloseableKt.closeFinally(cursor, e);
            throw e;
        }
        CloseableKt.closeFinally(cursor, null);
        db.close();

        return rows;
    }

    //bookmark
    public boolean hasBookmark(int model, int type) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM bookmark WHERE model LIKE '" + model + "' AND type LIKE '" + type + "'", null);
        // `getCount` walks the whole result, so the method reads every matching row just to test
        // for at least one.
        int count = cursor.getCount();
        cursor.close();
        db.close();
        return (count > 0);
    }

    //bookmark
    public boolean hasBookmarkForSubject(int model, int type, String subject) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM bookmark WHERE model LIKE '" + model + "' AND type LIKE '" + type + "' AND subject LIKE ?", new String[]{subject});
        int count = cursor.getCount();
        cursor.close();
        db.close();
        // Prints the match count to standard output on every call before returning the boolean.
        System.out.println("test " + count);

        return (count > 0);
    }

    //bookmark
    public int sumBookmarkTypes(String subject) {
        // Reads only bookmarks whose model is 1004, matched as text, with a subject matching the
        // bound LIKE pattern.
        String selectQuery = "SELECT * FROM bookmark WHERE model LIKE '1004' AND subject LIKE ?";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{subject});
        // Returns 0 when no row matches. For example, two matching rows with types 2 and 3 return
        // 5. The int sum wraps on overflow.
        int score = 0;

        try {
            if (cursor.moveToFirst()) {
                do {
                    // A NULL type is read as 0 by `getInt`, so it adds nothing to the score.
                    score += cursor.getInt(
                            cursor.getColumnIndexOrThrow("type"));

                }
                while (cursor.moveToNext());
            }
        } catch (Throwable e) {
            CloseableKt.closeFinally(cursor, e);
            throw e;
        }
        CloseableKt.closeFinally(cursor, null);
        db.close();
        // The database is closed before returning; the error path above closes only the cursor.
        return score;
    }

    //task
    public void insertTask(BookmarkItem task) {
        SQLiteDatabase db = this.getWritableDatabase();

        // No id is put, so SQLite assigns a new one; each call adds a row, even for identical
        // tasks.
        ContentValues values = new ContentValues();
        values.put("title", task.title);
        values.put("content", task.content);
        values.put("subject", task.subject);
        values.put("more", task.more);
        values.put("model", task.model);
        // The type column of a task is always written as 0, whatever the item holds.
        values.put("type", 0);
        values.put("time_start", task.timeStart);
        values.put("time_end", task.timeEnd);

        // Inserting Row
        db.insert("task", null, values);
        //2nd argument is String containing nullColumnHack
        db.close(); // Closing database connection
    }

    //task
    public ArrayList getTasksByModel(int model) {

        ArrayList rows = new ArrayList();

        // `time_start` is TEXT, so ordering is by string: "09:00" sorts before "10:00", but "9:00"
        // sorts after "10:00". Start times need one fixed-width format for this order to be
        // chronological.
        String selectQuery = "SELECT * FROM task WHERE model LIKE '" + model + "' order by time_start";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        try {
            if (cursor.moveToFirst()) {

                do {
                    BookmarkItem row = new BookmarkItem();
                    row.id = cursor.getInt(
                            cursor.getColumnIndexOrThrow("id"));

                    row.model = cursor.getInt(
                            cursor.getColumnIndexOrThrow("model"));

                    row.type = cursor.getInt(
                            cursor.getColumnIndexOrThrow("type"));

                    row.title = cursor.getString(
                            cursor.getColumnIndexOrThrow("title"));

                    row.content = cursor.getString(
                            cursor.getColumnIndexOrThrow("content"));

                    row.subject = cursor.getString(
                            cursor.getColumnIndexOrThrow("subject"));

                    row.more = cursor.getString(
                            cursor.getColumnIndexOrThrow("more"));


                    // `time_start` and `time_end` come back as stored strings; they are not parsed
                    // here.
                    row.timeStart = cursor.getString(
                            cursor.getColumnIndexOrThrow("time_start"));

                    row.timeEnd = cursor.getString(
                            cursor.getColumnIndexOrThrow("time_end"));

                    rows.add(row);


                } while (cursor.moveToNext());
            }
        } catch (Throwable e) {
            // просто не забудьте закрыть cursor
            CloseableKt.closeFinally(cursor, e);
            throw e;
        }
        CloseableKt.closeFinally(cursor, null);
        db.close();

        return rows;
    }

    //task
    public void updateTask(BookmarkItem bookmark) {
        SQLiteDatabase db = this.getWritableDatabase();

        // Rewrites every column except id on the row whose id, compared as text, equals
        // `bookmark.id`. No row changes if that id is absent.
        ContentValues values = new ContentValues();
        values.put("title", bookmark.title);
        values.put("content", bookmark.content);
        values.put("subject", bookmark.subject);
        values.put("more", bookmark.more);
        values.put("model", bookmark.model);
        // As in `insertTask`, type is forced back to 0 on every update.
        values.put("type", 0);
        values.put("time_start", bookmark.timeStart);
        values.put("time_end", bookmark.timeEnd);

        // Update row
        db.update("task", values, "id Like '" + bookmark.id + "'", null);

        db.close(); // Closing database connection


    }


    public void deleteTask(int id) { //Delete single row

        SQLiteDatabase db = this.getWritableDatabase();
        // Checks that the id exists before deleting. Since id is the primary key, at most one row
        // is removed.
        Cursor cursor = db.rawQuery("SELECT * FROM task WHERE id Like '" + id + "'", null);

        if (cursor.getCount() > 0) {
            db.delete("task",
                    "id Like '" + id + '\'', null);
        }

        cursor.close();
        db.close();


    }

    //diary
    public ArrayList getDiariesBySubject(String subject) {

        ArrayList rows = new ArrayList();

        // Matches the subject as a LIKE pattern across all models, because no model filter is
        // applied. Rows come back in table order.
        String selectQuery = "SELECT * FROM diary WHERE subject LIKE ?";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{subject});
        try {
            if (cursor.moveToFirst()) {

                do {
                    DiaryEntry row = new DiaryEntry();
                    row.id = cursor.getInt(
                            cursor.getColumnIndexOrThrow("id"));

                    row.model = cursor.getInt(
                            cursor.getColumnIndexOrThrow("model"));

                    row.title = cursor.getString(
                            cursor.getColumnIndexOrThrow("title"));

                    row.content = cursor.getString(
                            cursor.getColumnIndexOrThrow("content"));

                    row.subject = cursor.getString(
                            cursor.getColumnIndexOrThrow("subject"));


                    rows.add(row);


                } while (cursor.moveToNext());
            }
        } catch (Throwable e) {
            // просто не забудьте закрыть cursor
            CloseableKt.closeFinally(cursor, e);
            throw e;
        }
        CloseableKt.closeFinally(cursor, null);
        db.close();

        return rows;
    }

}

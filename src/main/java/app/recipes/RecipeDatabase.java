/*
 * Opens a local SQLite file with one recipe table named main and maps its rows into Recipe
 * objects. Each query method opens a readable database, runs a distinct query, converts the rows
 * with the same column mapping, then closes the cursor and the database before returning. The
 * table is created on first open and rebuilt on any version upgrade.
 */
package app.recipes;

import app.util.AppUtils;

import text.AppendHelper;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public final class RecipeDatabase extends SQLiteOpenHelper {
    /**
     * Column names in the same order the Recipe fields are parcelled; every query requests all of
     * them.
     */
    public static final String[] COLUMNS = new String[]{"id", "fav", "title", "content", "more", "subject", "img_adrs", "prepare_time", "cook_time", "nafar"};
    public static final String CREATE_TABLE_SQL;

    static {
        // Builds the table statement once at class load: id is an integer primary key, fav an
        // integer defaulting to 0, and the other columns are text, passed as name and type
        // fragments in COLUMNS order, with the last fragment closing the column list.
        StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS ");
        sb.append("main");
        sb.append('(');
        sb.append("id");
        sb.append(" INTEGER PRIMARY KEY  NOT NULL, ");
        AppendHelper.appendFields(sb, "fav", " INTEGER DEFAULT 0, ", "title", " TEXT, ");
        AppendHelper.appendFields(sb, "content", " TEXT, ", "more", " TEXT, ");
        AppendHelper.appendFields(sb, "subject", " TEXT, ", "img_adrs", " TEXT, ");
        AppendHelper.appendFields(sb, "prepare_time", " TEXT, ", "cook_time", " TEXT, ");
        CREATE_TABLE_SQL =  AppUtils.appendAndBuild( sb,"nafar", " TEXT)");
    }

    public RecipeDatabase(Context context) {
        // Version 1; raising it makes SQLiteOpenHelper call onUpgrade, which discards all stored
        // rows.
        super(context, "ashpazi.db", null, 1);
    }

    public final ArrayList getAllRecipes() {
        SQLiteDatabase db = getReadableDatabase();
        // Distinct rows ordered by RANDOM() and capped at 500, so with a larger table each call
        // can return a different subset in a different order.
        Cursor cursor = db.query(true, "main", COLUMNS, null, null, null, null, "RANDOM()", "500");
        ArrayList<Recipe> array = readRecipes(cursor);
        cursor.close();
        db.close();
        return array;
    }

    public final ArrayList getRecipesBySubject(String str) {
        SQLiteDatabase db = getReadableDatabase();
        // The argument is used as the LIKE pattern as given, so without % it matches whole values
        // only, ASCII case-insensitively; a null subject becomes the text "null".
        Cursor cursor = db.query(true, "main", COLUMNS, "subject LIKE ?", new String[]{String.valueOf(str)}, null, null, "RANDOM()", "500");
        ArrayList<Recipe> array = readRecipes(cursor);
        cursor.close();
        db.close();
        return array;
    }

    public final Recipe getRecipeById(int i) {
        SQLiteDatabase db = getReadableDatabase();
        String str = "id";
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(" == '");
        sb.append(i);
        sb.append('\'');
        // For i = 5 the selection reads id == '5'; the INTEGER column affinity makes the quoted
        // text compare equal to the stored number.
        Cursor cursor = db.query(true, "main", COLUMNS, sb.toString(), null, null, null, null, "1");
        // When no row matches, the caller gets this empty Recipe (id 0, fav 0, null strings),
        // never null.
        Recipe recipe = new Recipe();
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            recipe.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            recipe.fav = cursor.getInt(cursor.getColumnIndexOrThrow("fav"));
            recipe.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
            recipe.content = cursor.getString(cursor.getColumnIndexOrThrow("content"));
            recipe.more = cursor.getString(cursor.getColumnIndexOrThrow("more"));
            recipe.subject = cursor.getString(cursor.getColumnIndexOrThrow("subject"));
            recipe.imgAdrs = cursor.getString(cursor.getColumnIndexOrThrow("img_adrs"));
            recipe.prepareTime = cursor.getString(cursor.getColumnIndexOrThrow("prepare_time"));
            recipe.cookTime = cursor.getString(cursor.getColumnIndexOrThrow("cook_time"));
            recipe.nafar = cursor.getString(cursor.getColumnIndexOrThrow("nafar"));
        }
        cursor.close();
        db.close();
        return recipe;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // A null database is ignored, and an SQL failure is only printed, leaving the table
        // absent.
        if (db != null) {
            try {
                db.execSQL(CREATE_TABLE_SQL);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            // Any upgrade drops the table and its rows, then rebuilds it empty through onCreate.
            db.execSQL("DROP TABLE IF EXISTS main");
            onCreate(db);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static ArrayList readRecipes(Cursor cursor) {
        ArrayList<Recipe> recipes = new ArrayList<>();
        // A fresh cursor sits before the first row, so moveToNext visits every row; no rows gives
        // an empty list, and the caller must close the cursor.
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                Recipe recipe = new Recipe();
                recipe.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                recipe.fav = cursor.getInt(cursor.getColumnIndexOrThrow("fav"));
                recipe.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                recipe.content = cursor.getString(cursor.getColumnIndexOrThrow("content"));
                recipe.more = cursor.getString(cursor.getColumnIndexOrThrow("more"));
                recipe.subject = cursor.getString(cursor.getColumnIndexOrThrow("subject"));
                recipe.imgAdrs = cursor.getString(cursor.getColumnIndexOrThrow("img_adrs"));
                recipe.prepareTime = cursor.getString(cursor.getColumnIndexOrThrow("prepare_time"));
                recipe.cookTime = cursor.getString(cursor.getColumnIndexOrThrow("cook_time"));
                recipe.nafar = cursor.getString(cursor.getColumnIndexOrThrow("nafar"));
                recipes.add(recipe);
            }
        }
        return recipes;
    }
}

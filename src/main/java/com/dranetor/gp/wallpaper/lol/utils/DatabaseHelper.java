package com.dranetor.gp.wallpaper.lol.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dranetor.gp.wallpaper.lol.model.Wallpaper;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Static DATABASE
     **/
    private static final String DATABASE_NAME = "lol_wallpaper";

    /**
     * Version + Table Name
     **/
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_FAVORITE = "favorites";

    /**
     * Column Name
     **/
    private static final String ID = "id";
    private static final String IMAGE_URL = "image_url";
    /**
     * Filled in by the column default on insert, and used to list favorites newest first.
     */
    private static final String TIMESTAMP = "timestamp";

    // Table create statement
    public static final String CREATE_TABLE_FAVORITE = "CREATE TABLE " + TABLE_FAVORITE +
            "(" + ID + " TEXT PRIMARY KEY ," +
            IMAGE_URL + " TEXT ," +
            TIMESTAMP + " DATETIME DEFAULT CURRENT_TIMESTAMP )";

    public DatabaseHelper(Context context) {
        // Raising DATABASE_VERSION runs onUpgrade, which deletes every saved favorite.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_FAVORITE);
    }

    /**
     * Any version change drops the table with all its rows before recreating it empty.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // when table schema changed, old table must be dropped before creating the table
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAVORITE);
        // Create tables method
        onCreate(db);
    }

    /**
     * Save the wallpaper to table
     *
     * @param wallpaper - wallpaper to save
     **/
    public boolean addFavorite(Wallpaper wallpaper) {
        SQLiteDatabase db = this.getWritableDatabase();
        //ContentValues
        ContentValues values = new ContentValues();
        values.put(ID, wallpaper.getId());
        values.put(IMAGE_URL, wallpaper.getImageUrl());

        // Returns -1 on failure. Because id is the primary key, saving the same id twice fails and
        // gives false.
        long res = db.insert(TABLE_FAVORITE, null, values);
        // Every method closes the database before returning, so each call opens it again.
        db.close();
        return res != -1;
    }

    /**
     * Remove a  wallpaper from the table
     *
     * @param id - id wallpaper to remove
     **/
    public boolean removeFavorite(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns true only when at least one row was deleted. An unknown id gives false.
        int res = db.delete(TABLE_FAVORITE, ID + "=?", new String[]{String.valueOf(id)});
        db.close();
        return res > 0;
    }

    /**
     * Check the wallpaper is Favorite
     *
     * @param id - id wallpaper to check
     **/
    public boolean isFavorite(int id) {
        String selectFavorite = "SELECT  * FROM " + TABLE_FAVORITE + " WHERE " + ID + "=" + id;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectFavorite, null);
        // True as soon as any row has this id.
        if (c.getCount() > 0) { // Found
            c.close();
            db.close();
            return true;
        } else {
            c.close();
            db.close();
            return false;
        }
    }

    /**
     * Get list Favorite wallpaper
     *
     **/
    public ArrayList<Wallpaper> getFavorites() {
        ArrayList<Wallpaper> listFavorites = new ArrayList<>();

        String selectFavorite = "SELECT  * FROM " + TABLE_FAVORITE + " ORDER BY " + TIMESTAMP + " DESC";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectFavorite, null);

        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {
                Wallpaper wallpaper = new Wallpaper();
                wallpaper.setId(c.getInt(c.getColumnIndex(ID)));
                wallpaper.setImageUrl(c.getString(c.getColumnIndex(IMAGE_URL)));
                listFavorites.add(wallpaper);
            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return listFavorites;
    }
}

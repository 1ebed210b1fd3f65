/*
 * Stores tutorial topics in one SQLite table named photoshop. Each row holds a category, a title,
 * a cover image, ten image fields, a description and ten text fields. SQLiteOpenHelper runs
 * onCreate on first open and onUpgrade when DATABASE_VERSION rises. insertphotoshop writes a row,
 * getAllphotoshop returns every row of one category, and getTopic returns the row with a given
 * title, each row as a map keyed by column name with every value as a string. Each method obtains
 * the database through getWritableDatabase or getReadableDatabase on every call.
 */
package com.priviro.masterphotoshopcc;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class DBHelper extends SQLiteOpenHelper{
    /**
     * Changing the name opens a separate database file, and rows stored in the old one are no
     * longer read.
     */
    public static final String DATABASE_NAME = "PhotoshopCC.db";
    public static final String PHOTOSHOP_TABLE_NAME = "photoshop";
    public static final String PHOTOSHOP_COLUMN_ID = "id";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade, which drops every stored row.
     */
    public static final int DATABASE_VERSION = 1;
    public DBHelper(Context context){
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The id column is an integer primary key, so SQLite assigns it when insertphotoshop
        // leaves it out; every other column is text, 25 columns in all.
        db.execSQL("create table photoshop "
                + "(id integer primary key,cat text ,title text ,image text ,img1 text,img2 text, img3 text, img4 text, img5 text, img6 text, img7 text, img8 text, img9 text, img10 text, descp text,txt1 text, txt2 text, txt3 text, txt4 text, txt5 text, txt6 text, txt7 text, txt8 text, txt9 text, txt10 text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Data is discarded rather than migrated, so rows must be inserted again after a version
        // bump.
        db.execSQL("DROP TABLE IF EXISTS photoshop");
        onCreate(db);
    }

    /**
     * Each parameter maps onto the column of the same name, and a null argument stores SQL NULL.
     * The result of db.insert (the new row id, or -1 on error) is not read, so the method returns
     * true in every case.
     */
    public boolean insertphotoshop  (String cat, String title, String image, String img1, String img2, String img3, String img4, String img5, String img6, String img7, String img8, String img9, String img10, String descp, String txt1, String txt2, String txt3, String txt4, String txt5, String txt6, String txt7, String txt8, String txt9, String txt10)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("cat", cat);
        contentValues.put("title", title);
        contentValues.put("image", image);
        contentValues.put("img1", img1);
        contentValues.put("img2", img2);
        contentValues.put("img3", img3);
        contentValues.put("img4", img4);
        contentValues.put("img5", img5);
        contentValues.put("img6", img6);
        contentValues.put("img7", img7);
        contentValues.put("img8", img8);
        contentValues.put("img9", img9);
        contentValues.put("img10", img10);
        contentValues.put("descp", descp);
        contentValues.put("txt1", txt1);
        contentValues.put("txt2", txt2);
        contentValues.put("txt3", txt3);
        contentValues.put("txt4", txt4);
        contentValues.put("txt5", txt5);
        contentValues.put("txt6", txt6);
        contentValues.put("txt7", txt7);
        contentValues.put("txt8", txt8);
        contentValues.put("txt9", txt9);
        contentValues.put("txt10", txt10);
        db.insert("photoshop", null, contentValues);
        return true;
    }

    public int numberOfRows(){
        SQLiteDatabase db = this.getReadableDatabase();
        // queryNumEntries counts every row in the table; the long result is narrowed to int.
        return (int) DatabaseUtils.queryNumEntries(db, PHOTOSHOP_TABLE_NAME);
    }
    /**
     * Returns the first row whose title matches exactly. If no row matches, moveToFirst fails and
     * the reads below throw, so callers must pass an existing title.
     */
    public HashMap<String, String> getTopic(String Title){
        SQLiteDatabase db = this.getReadableDatabase();
        // The title is passed as a bound argument, so quotes in it need no escaping.
        // String.valueOf turns a null title into the text "null", which then matches only a row
        // titled that way.
        Cursor res =  db.rawQuery( "select * from photoshop where title = ?", new String[]{String.valueOf(Title)} );
        res.moveToFirst();

        HashMap<String, String> topic = new HashMap<>();
        // getString returns the integer id as text, so 7 becomes "7"; each map key is the column
        // name itself.
        topic.put("id", res.getString(res.getColumnIndex("id")));
        topic.put("cat", res.getString(res.getColumnIndex("cat")));
        topic.put("title", res.getString(res.getColumnIndex("title")));
        topic.put("image", res.getString(res.getColumnIndex("image")));
        topic.put("img1", res.getString(res.getColumnIndex("img1")));
        topic.put("img2", res.getString(res.getColumnIndex("img2")));
        topic.put("img3", res.getString(res.getColumnIndex("img3")));
        topic.put("img4", res.getString(res.getColumnIndex("img4")));
        topic.put("img5", res.getString(res.getColumnIndex("img5")));
        topic.put("img6", res.getString(res.getColumnIndex("img6")));
        topic.put("img7", res.getString(res.getColumnIndex("img7")));
        topic.put("img8", res.getString(res.getColumnIndex("img8")));
        topic.put("img9", res.getString(res.getColumnIndex("img9")));
        topic.put("img10", res.getString(res.getColumnIndex("img10")));
        topic.put("descp", res.getString(res.getColumnIndex("descp")));
        topic.put("txt1", res.getString(res.getColumnIndex("txt1")));
        topic.put("txt2", res.getString(res.getColumnIndex("txt2")));
        topic.put("txt3", res.getString(res.getColumnIndex("txt3")));
        topic.put("txt4", res.getString(res.getColumnIndex("txt4")));
        topic.put("txt5", res.getString(res.getColumnIndex("txt5")));
        topic.put("txt6", res.getString(res.getColumnIndex("txt6")));
        topic.put("txt7", res.getString(res.getColumnIndex("txt7")));
        topic.put("txt8", res.getString(res.getColumnIndex("txt8")));
        topic.put("txt9", res.getString(res.getColumnIndex("txt9")));
        topic.put("txt10", res.getString(res.getColumnIndex("txt10")));
        res.close();
        return topic;
    }
    /**
     * Returns one map per row whose cat equals the argument, with the same 25 keys as getTopic.
     * Rows come back in whatever order SQLite yields, since the query has no ORDER BY.
     */
    public ArrayList<HashMap<String, String>> getAllphotoshop(String cat) {
        ArrayList<HashMap<String, String>> array_list = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res =  db.rawQuery( "select * from photoshop where cat = ?", new String[]{String.valueOf(cat)} );
        // On an empty result moveToFirst fails and isAfterLast is already true, so the loop is
        // skipped and an empty list is returned.
        res.moveToFirst();
        while(res.isAfterLast() == false){
            // A fresh map is needed for each row; reusing one would make every list entry the same
            // object, holding only the last row.
            HashMap<String, String> topic = new HashMap<>();
            topic.put("id", res.getString(res.getColumnIndex("id")));
            topic.put("cat", res.getString(res.getColumnIndex("cat")));
            topic.put("title", res.getString(res.getColumnIndex("title")));
            topic.put("image", res.getString(res.getColumnIndex("image")));
            topic.put("img1", res.getString(res.getColumnIndex("img1")));
            topic.put("img2", res.getString(res.getColumnIndex("img2")));
            topic.put("img3", res.getString(res.getColumnIndex("img3")));
            topic.put("img4", res.getString(res.getColumnIndex("img4")));
            topic.put("img5", res.getString(res.getColumnIndex("img5")));
            topic.put("img6", res.getString(res.getColumnIndex("img6")));
            topic.put("img7", res.getString(res.getColumnIndex("img7")));
            topic.put("img8", res.getString(res.getColumnIndex("img8")));
            topic.put("img9", res.getString(res.getColumnIndex("img9")));
            topic.put("img10", res.getString(res.getColumnIndex("img10")));
            topic.put("descp", res.getString(res.getColumnIndex("descp")));
            topic.put("txt1", res.getString(res.getColumnIndex("txt1")));
            topic.put("txt2", res.getString(res.getColumnIndex("txt2")));
            topic.put("txt3", res.getString(res.getColumnIndex("txt3")));
            topic.put("txt4", res.getString(res.getColumnIndex("txt4")));
            topic.put("txt5", res.getString(res.getColumnIndex("txt5")));
            topic.put("txt6", res.getString(res.getColumnIndex("txt6")));
            topic.put("txt7", res.getString(res.getColumnIndex("txt7")));
            topic.put("txt8", res.getString(res.getColumnIndex("txt8")));
            topic.put("txt9", res.getString(res.getColumnIndex("txt9")));
            topic.put("txt10", res.getString(res.getColumnIndex("txt10")));
            array_list.add(topic);
            // Moving past the last row makes isAfterLast true, which ends the loop.
            res.moveToNext();
        }
        // Only the cursor is closed; the database stays open and is held by the helper.
        res.close();
        return array_list;
    }
}

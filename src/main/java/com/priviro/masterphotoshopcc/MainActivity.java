/*
 * Home screen: builds fourteen topic cards in a two-column grid and, when no database file exists
 * yet, fills the database from the bundled photoshop.xml asset. DownloadXML runs the import in two
 * steps. Its background step parses every record element into a map in xmlarraylist; its UI-thread
 * step passes each map to DBHelper.insertphotoshop and then hides the progress bar. The static
 * strings name the XML attributes read for each record. The action bar menu opens share, rate,
 * more-apps and premium-version screens, and each store link falls back to a web address when no
 * app handles the market scheme.
 */
package com.priviro.masterphotoshopcc;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class MainActivity extends AppCompatActivity {
    /**
     * These values are matched against attribute names in photoshop.xml, so they must keep the
     * XML's spelling and case; the map keys written in doInBackground are separate literals with
     * the same text.
     */
    static String ID = "ID";
    static String Cat = "Cat";
    static String Title = "Title";
    static String Image = "Image";

    static String Img1 = "Img1";
    static String Img2 = "Img2";
    static String Img3 = "Img3";
    static String Img4 = "Img4";
    static String Img5 = "Img5";
    static String Img6 = "Img6";
    static String Img7 = "Img7";
    static String Img8 = "Img8";
    static String Img9 = "Img9";
    static String Img10 = "Img10";

    static String Descp = "Descp";

    static String Txt1 = "Txt1";
    static String Txt2 = "Txt2";
    static String Txt3 = "Txt3";
    static String Txt4 = "Txt4";
    static String Txt5 = "Txt5";
    static String Txt6 = "Txt6";
    static String Txt7 = "Txt7";
    static String Txt8 = "Txt8";
    static String Txt9 = "Txt9";
    static String Txt10 = "Txt10";

    /**
     * Filled on the background thread by doInBackground and read by onPostExecute; AsyncTask runs
     * the latter on the UI thread only after the former returns, so no extra locking is used.
     */
    ArrayList<HashMap<String, String>> xmlarraylist;
    /**
     * Shown from onCreate until the import finishes, or hidden at once when the database already
     * exists.
     */
    ProgressBar viewProgressBar;

    DBHelper mydb;

    private RecyclerView recyclerView;
    private CardViewAdapter adapter;
    private List<CardObject> cardList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The SDK's initialization callback is ignored, so nothing here waits for ads to be ready.
        new Thread(
                () -> {
                    // Initialize the Google Mobile Ads SDK on a background thread.
                    MobileAds.initialize(this, initializationStatus -> {});
                })
                .start();
        // Same window setup as InfoActivity: the system bar background flag must be on and
        // translucency off for the two color calls to take effect.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));

        viewProgressBar = findViewById(R.id.viewProgressBar);
        viewProgressBar.setVisibility(View.VISIBLE);

        //Check Database exist
        String path = getApplicationContext().getDatabasePath(DBHelper.DATABASE_NAME).getAbsolutePath();
        File file = new File(path);

        // Initialize the database
        mydb = new DBHelper(this);

        // The database file's presence is the only first-run test; when found, no XML is parsed
        // and the existing rows are used as they are.
        if (file.exists()) {
            Log.i("Database", "Found");
            viewProgressBar.setVisibility(View.GONE);
        } else {
            // The import starts in any onCreate where the file is missing; the grid below is built
            // right away without waiting for it.
            new DownloadXML().execute();
        }

        recyclerView = findViewById(R.id.cardrecycler_view);
        cardList = new ArrayList<>();
        adapter = new CardViewAdapter(this, cardList);
        // Used both for the grid's columns and for the spacing decoration, so the two stay in
        // step.
        int numberOfColumns = 2;
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, numberOfColumns);
        recyclerView.setLayoutManager(mLayoutManager);
        // Spacing of 10 dp converted to pixels, with outer edges included so the gap at the screen
        // sides equals the gap between cards.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(numberOfColumns, dpToPx(10), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        //Method for add card image layout
        preparePhotoshop();
    }

    @Override
    public void onBackPressed() {
        // Ends this activity directly instead of calling the superclass back handling.
        this.finish();
        return;
    }

    //Create options menu in action bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the action bar menu items.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Built up front but filled only in the share case; the other cases create their own
        // ACTION_VIEW intents.
        Intent sendInt = new Intent(Intent.ACTION_SEND);

        switch (item.getItemId()) {

            case R.id.share:
                //share our app to friends
                sendInt.setType("text/plain");
                sendInt.putExtra(Intent.EXTRA_SUBJECT, "Master Photoshop CC");
                // The link is built from the running package name, so it matches whatever
                // application id this build has.
                sendInt.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id="
                        + getPackageName());
                // createChooser makes the user pick the target app each time instead of using a
                // saved default.
                startActivity(Intent.createChooser(sendInt, "Share via"));
                return true;

            //In case below:
            //If not found google play store, use the web link instead
            case R.id.rate:
                //rate our app
                try {
                    // market: links open the store app; when no installed app handles them,
                    // startActivity throws ActivityNotFoundException and the same page is opened
                    // over https instead.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;

            case R.id.more_apps:
                //create market link for our app to forward anyone looks for apps
                try {
                    // Same fallback pattern, here for a publisher search.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://search?q=pub:Example Studio&c=apps")));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/search?q=pub:Example Studio&c=apps")));
                }
                return true;

            case R.id.switch_premium:
                //go to app premium version link
                try {
                    // Fixed package id of the paid edition rather than getPackageName.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.priviro.masterphotoshopccpro")));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.priviro.masterphotoshopccpro")));
                }
                return true;

            default:
                // Any other item is left to the superclass.
                return super.onOptionsItemSelected(item);
        }
    }

    //Method for add card image layout
    private void preparePhotoshop() {
        // Fourteen drawables in card order: card i takes photoshop[i], so inserting or reordering
        // a card means updating both this array and the indices below.
        int[] photoshop = new int[]{R.drawable.tools, R.drawable.basics, R.drawable.adobe, R.drawable.selective, R.drawable.painting,
                R.drawable.color, R.drawable.content, R.drawable.layers, R.drawable.removebg, R.drawable.adjustlayer,
                R.drawable.pentool, R.drawable.smartobjects, R.drawable.interactive, R.drawable.shortcuts1};

        // Titles are plain display strings passed with the image id to the CardObject constructor.
        cardList.add(new CardObject("Workspace & Tools", photoshop[0]));
        cardList.add(new CardObject("Basics", photoshop[1]));
        cardList.add(new CardObject("Adobe Bridge", photoshop[2]));
        cardList.add(new CardObject("Selective Changes", photoshop[3]));
        cardList.add(new CardObject("Painting & Retouching", photoshop[4]));
        cardList.add(new CardObject("Color Correction", photoshop[5]));
        cardList.add(new CardObject("Content-Aware Tools", photoshop[6]));
        cardList.add(new CardObject("Layers", photoshop[7]));
        cardList.add(new CardObject("Removing Backgrounds", photoshop[8]));
        cardList.add(new CardObject("Layer Styles & Adjustment", photoshop[9]));
        cardList.add(new CardObject("Working with Pen Tool", photoshop[10]));
        cardList.add(new CardObject("Smart Objects", photoshop[11]));
        cardList.add(new CardObject("Creating Web Images", photoshop[12]));
        cardList.add(new CardObject("Shortcuts", photoshop[13]));

        // notifying list adapter about data changes
        // so that it renders the list view with updated data
        adapter.notifyDataSetChanged();
    }

    //Compute spacing in recyclerview
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Number of columns; positions map to columns by position % spanCount.
         */
        private int spanCount;
        /**
         * Gap size in pixels, as produced by dpToPx.
         */
        private int spacing;
        private boolean includeEdge;

        /**
         * spacing must already be in pixels; includeEdge chooses whether the grid's outer border
         * also gets spacing.
         */
        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Adapter position of this child; 0 is the top-left card.
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                // The left and right shares split the gap so every card gets equal width. With
                // spanCount 2 and spacing 10, column 0 gets left 10 and right 5, and column 1 gets
                // left 5 and right 10, giving 10 at both screen edges and 5 + 5 = 10 between
                // columns. Integer division truncates, so odd spacings can differ by one pixel.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets top spacing; rows below rely on the bottom spacing of
                // the row above, so each vertical gap is one spacing, not two.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges the outer sides get nothing: with spanCount 2 and spacing 10,
                // column 0 has left 0 and right 5, column 1 has left 5 and right 0, still 10
                // between columns.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Here spacing goes on top of every row except the first, so there is none at the
                // grid's top or bottom.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    /**
     * Converting dp to pixel
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        // applyDimension multiplies by screen density; e.g. 10 dp at density 2.625 gives 26.25,
        // which Math.round makes 26 pixels.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    // Reads the bundled XML file and fills the database with its records
    private class DownloadXML extends AsyncTask<Void, Void, Void> {
        /**
         * Adds nothing; the progress bar was already made visible in onCreate.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // A fresh list each run, so records from an earlier parse are never doubled.
            xmlarraylist = new ArrayList<HashMap<String, String>>();
            new XMLParser();

            // DOM parsing loads the whole asset into memory before any record is read.
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = null;
            try {
                db = dbf.newDocumentBuilder();
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            }
            Document doc = null;
            try {
                // Path is relative to the app's assets folder.
                doc = db.parse(getAssets().open("photoshop.xml"));//<- add xml file from assets
            } catch (SAXException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // normalize merges adjacent text nodes; the loop reads only attributes.
            doc.getDocumentElement().normalize();
            // Every record element at any depth, in document order, which becomes the insert
            // order.
            NodeList nl = doc.getElementsByTagName("record");
            // looping through all record nodes <record>
            for (int i = 0; i < nl.getLength(); i++) {
                // creating new HashMap
                HashMap<String, String> map = new HashMap<String, String>();
                Element e = (Element) nl.item(i);

                // getAttribute returns an empty string, not null, for a missing attribute, so an
                // absent image slot is stored as "".
                map.put("ID", e.getAttribute(ID));
                map.put("Cat", e.getAttribute(Cat));
                map.put("Title", e.getAttribute(Title));
                map.put("Image", e.getAttribute(Image));
                map.put("Img1", e.getAttribute(Img1));
                map.put("Img2", e.getAttribute(Img2));
                map.put("Img3", e.getAttribute(Img3));
                map.put("Img4", e.getAttribute(Img4));
                map.put("Img5", e.getAttribute(Img5));
                map.put("Img6", e.getAttribute(Img6));
                map.put("Img7", e.getAttribute(Img7));
                map.put("Img8", e.getAttribute(Img8));
                map.put("Img9", e.getAttribute(Img9));
                map.put("Img10", e.getAttribute(Img10));
                map.put("Descp", e.getAttribute(Descp));
                map.put("Txt1", e.getAttribute(Txt1));
                map.put("Txt2", e.getAttribute(Txt2));
                map.put("Txt3", e.getAttribute(Txt3));
                map.put("Txt4", e.getAttribute(Txt4));
                map.put("Txt5", e.getAttribute(Txt5));
                map.put("Txt6", e.getAttribute(Txt6));
                map.put("Txt7", e.getAttribute(Txt7));
                map.put("Txt8", e.getAttribute(Txt8));
                map.put("Txt9", e.getAttribute(Txt9));
                map.put("Txt10", e.getAttribute(Txt10));

                // adding HashList to ArrayList
                xmlarraylist.add(map);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the UI thread after parsing, making one insertphotoshop call per record in
            // XML order.
            for (int i = 0; i < xmlarraylist.size(); i++) {

                HashMap<String, String> map = xmlarraylist.get(i);

                // Arguments are positional, so this order must match insertphotoshop's parameter
                // order exactly; a swap would store values under the wrong columns without any
                // error.
                mydb.insertphotoshop(
                        map.get("Cat"),
                        map.get("Title"),
                        map.get("Image"),
                        map.get("Img1"),
                        map.get("Img2"),
                        map.get("Img3"),
                        map.get("Img4"),
                        map.get("Img5"),
                        map.get("Img6"),
                        map.get("Img7"),
                        map.get("Img8"),
                        map.get("Img9"),
                        map.get("Img10"),
                        map.get("Descp"),
                        map.get("Txt1"),
                        map.get("Txt2"),
                        map.get("Txt3"),
                        map.get("Txt4"),
                        map.get("Txt5"),
                        map.get("Txt6"),
                        map.get("Txt7"),
                        map.get("Txt8"),
                        map.get("Txt9"),
                        map.get("Txt10"));
            }
            // Hidden only after every record is inserted.
            viewProgressBar.setVisibility(View.GONE);
        }
    }
}

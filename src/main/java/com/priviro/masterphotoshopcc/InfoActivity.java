/*
 * Shows the detail page for one topic, chosen by the title passed in the "Detail" intent extra.
 * onCreate loads that topic's fields as a map from DBHelper.getTopic. It then fills a fixed
 * layout: a head image and text, followed by ten numbered image and text slots. Each image slot is
 * hidden when its value is empty; otherwise the value is resolved as a drawable name and loaded
 * into a zoomable SubsamplingScaleImageView. Text values use "@" and "#" as break markers that
 * become newlines before display, and the action bar's up arrow closes the screen.
 */
package com.priviro.masterphotoshopcc;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.util.HashMap;

public class InfoActivity extends AppCompatActivity {
    /**
     * Database helper created in onCreate and used only for the single getTopic lookup.
     */
    DBHelper mydb;
    /**
     * Field values of the shown topic, keyed "image", "descp", "img1" to "img10" and "txt1" to
     * "txt10"; each of these keys is read with a method call on its value, so each must map to a
     * non-null string.
     */
    HashMap<String, String> topicslist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        // Status and navigation bar colors only take effect when the window draws its own system
        // bar backgrounds and the status bar is not translucent, so these flag changes come before
        // the two color calls.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));

        // Clicks on the up arrow arrive in onOptionsItemSelected as android.R.id.home.
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);

        mydb = new DBHelper(this);

        // get the topic title
        String title = getIntent().getStringExtra("Detail");
        // The same title string is both the database lookup key and the action bar title.
        topicslist = mydb.getTopic(title);
        setTitle(title);

        // Reused by every slot; each branch that shows an image overwrites it before use, so no
        // slot sees another slot's id.
        int imageResId = 0;
        String image_name;
        Resources res = getResources();

        // images are looked up by name among the drawables
        SubsamplingScaleImageView headImage = findViewById(R.id.headimagevw);
        SubsamplingScaleImageView image1 = findViewById(R.id.imageView1);
        SubsamplingScaleImageView image2 = findViewById(R.id.imageView2);
        SubsamplingScaleImageView image3 = findViewById(R.id.imageView3);
        SubsamplingScaleImageView image4 = findViewById(R.id.imageView4);
        SubsamplingScaleImageView image5 = findViewById(R.id.imageView5);
        SubsamplingScaleImageView image6 = findViewById(R.id.imageView6);
        SubsamplingScaleImageView image7 = findViewById(R.id.imageView7);
        SubsamplingScaleImageView image8 = findViewById(R.id.imageView8);
        SubsamplingScaleImageView image9 = findViewById(R.id.imageView9);
        SubsamplingScaleImageView image10 = findViewById(R.id.imageView10);

        TextView headText = findViewById(R.id.headtxtvw);
        TextView text1 = findViewById(R.id.txtvw1);
        TextView text2 = findViewById(R.id.txtvw2);
        TextView text3 = findViewById(R.id.txtvw3);
        TextView text4 = findViewById(R.id.txtvw4);
        TextView text5 = findViewById(R.id.txtvw5);
        TextView text6 = findViewById(R.id.txtvw6);
        TextView text7 = findViewById(R.id.txtvw7);
        TextView text8 = findViewById(R.id.txtvw8);
        TextView text9 = findViewById(R.id.txtvw9);
        TextView text10 = findViewById(R.id.txtvw10);

        // An empty string means the topic has no head picture; GONE also removes the view's space
        // from the layout, unlike INVISIBLE.
        if ((topicslist.get("image")).equals("")) {
            headImage.setVisibility(View.GONE);
        }
        else {
            image_name = topicslist.get("image");
            // Turns the stored name into a resource id at run time, so the name must equal a
            // drawable file name without its extension, e.g. "layers" resolves to
            // R.drawable.layers; an unknown name yields 0.
            imageResId = res.getIdentifier(image_name, "drawable", getPackageName());
            // Set explicitly rather than relying on the layout default, so the shown state does
            // not depend on the XML.
            headImage.setVisibility(View.VISIBLE);
            headImage.setImage(ImageSource.resource(imageResId));
        }

        // "@" marks a paragraph break and "#" a line break; e.g. "Open file@Pick a layer#then
        // crop" becomes "Open file", a blank line, "Pick a layer", a new line, "then crop".
        // Neither character is special in a regex, so replaceAll treats them literally.
        headText.setText(topicslist.get("descp").replaceAll("@", "\n\n").replaceAll("#", "\n"));

        // Slots 1 to 10 repeat the head pattern: slot n reads "imgN" for its picture and "txtN"
        // for its text, with the same empty-string rule and the same break markers.
        if ((topicslist.get("img1")).equals("")) {
            image1.setVisibility(View.GONE);
        }
        else {
            image_name = topicslist.get("img1");
            imageResId = res.getIdentifier(image_name, "drawable", getPackageName());
            image1.setVisibility(View.VISIBLE);
            image1.setImage(ImageSource.resource(imageResId));
        }

        // Text is set even when empty, so a slot with no text leaves an empty TextView in place
        // rather than hiding it.
        text1.setText(topicslist.get("txt1").replaceAll("@", "\n\n").replaceAll("#", "\n"));

        if ((topicslist.get("img2")).equals("")) {
            image2.setVisibility(View.GONE);
        }
        else {
            image_name = topicslist.get("img2");
            imageResId = res.getIdentifier(image_name, "drawable", getPackageName());
            image2.setVisibility(View.VISIBLE);
            image2.setImage(ImageSource.resource(imageResId));
        }

        text2.setText(topicslist.get("txt2").replaceAll("@", "\n\n").replaceAll("#", "\n"));

        if ((topicslist.get("img3")).equals("")) {
            image3.setVisibility(View.GONE);
        }
        else {
            image_name = topicslist.get("img3");
            imageResId = res.getIdentifier(image_name, "drawable", getPackageName());
            image3.setVisibility(View.VISIBLE);
            image3.setImage(ImageSource.resource(imageResId));
        }

        text3.setText(topicslist.get("txt3").replaceAll("@", "\n\n").replaceAll("#", "\n"));

        if ((topicslist.get("img4")).equals("")) {
            image4.setVisibility(View.GONE);
        }
        else {
            image_name = topicslist.get("img4");
            imageResId = res.getIdentifier(image_name, "drawable", getPackageName());
            image4.setVisibility(View.VISIBLE);
            image4.setImage(ImageSource.resource(imageResId));
        }

        text4.setText(topicslist.get("txt4").replaceAll("@", "\n\n").replaceAll("#", "\n"));

        if ((topicslist.get("img5")).equals("")) {
            image5.setVisibility(View.GONE);
        }
        else {
            image_name = topicslist.get("img5");
            imageResId = res.getIdentifier(image_name, "drawable", getPackageName());
            image5.setVisibility(View.VISIBLE);
            image5.setImage(ImageSource.resource(imageResId));
        }

        text5.setText(topicslist.get("txt5").replaceAll("@", "\n\n").replaceAll("#", "\n"));

        if ((topicslist.get("img6")).equals("")) {
            image6.setVisibility(View.GONE);
        }
        else {
            image_name = topicslist.get("img6");
            imageResId = res.getIdentifier(image_name, "drawable", getPackageName());
            image6.setVisibility(View.VISIBLE);
            image6.setImage(ImageSource.resource(imageResId));
        }

        text6.setText(topicslist.get("txt6").replaceAll("@", "\n\n").replaceAll("#", "\n"));

        if ((topicslist.get("img7")).equals("")) {
            image7.setVisibility(View.GONE);
        }
        else {
            image_name = topicslist.get("img7");
            imageResId = res.getIdentifier(image_name, "drawable", getPackageName());
            image7.setVisibility(View.VISIBLE);
            image7.setImage(ImageSource.resource(imageResId));
        }

        text7.setText(topicslist.get("txt7").replaceAll("@", "\n\n").replaceAll("#", "\n"));

        if ((topicslist.get("img8")).equals("")) {
            image8.setVisibility(View.GONE);
        }
        else {
            image_name = topicslist.get("img8");
            imageResId = res.getIdentifier(image_name, "drawable", getPackageName());
            image8.setVisibility(View.VISIBLE);
            image8.setImage(ImageSource.resource(imageResId));
        }

        text8.setText(topicslist.get("txt8").replaceAll("@", "\n\n").replaceAll("#", "\n"));

        if ((topicslist.get("img9")).equals("")) {
            image9.setVisibility(View.GONE);
        }
        else {
            image_name = topicslist.get("img9");
            imageResId = res.getIdentifier(image_name, "drawable", getPackageName());
            image9.setVisibility(View.VISIBLE);
            image9.setImage(ImageSource.resource(imageResId));
        }

        text9.setText(topicslist.get("txt9").replaceAll("@", "\n\n").replaceAll("#", "\n"));

        if ((topicslist.get("img10")).equals("")) {
            image10.setVisibility(View.GONE);
        }
        else {
            image_name = topicslist.get("img10");
            imageResId = res.getIdentifier(image_name, "drawable", getPackageName());
            image10.setVisibility(View.VISIBLE);
            image10.setImage(ImageSource.resource(imageResId));
        }

        // Last slot read; any further keys in the map are not shown.
        text10.setText(topicslist.get("txt10").replaceAll("@", "\n\n").replaceAll("#", "\n"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}

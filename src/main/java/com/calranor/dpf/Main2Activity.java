/*
 * Entry screen that starts the ad SDK, shows an ad, and routes the user either to Main3Activity
 * through the read button or to outside web pages through the menu and two click handlers. The
 * startAppAd field is shared, and onCreate, the read button, each menu pick and the back key all
 * show an ad through it or pass the event to it. Back is replaced by a three-button dialog in
 * which every button finishes the activity, and the positive one first opens the store page built
 * from the Stor resource and the package name.
 */
package com.calranor.dpf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

public class Main2Activity extends AppCompatActivity {

    /**
     * Built during field initialisation with this activity as context, before onCreate runs, and
     * reused for every ad call in this class.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    Button readButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        // The SDK is initialised with the idAds string resource before the first showAd call on
        // the next line.
        StartAppSDK.init(this,getString(R.string.idAds),false);
        startAppAd.showAd();
        readButton = findViewById(R.id.button5);
        readButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An ad is requested just before Main3Activity starts, so the ad and the reader
                // screen may appear one after the other.
                showInterstitialAd();
                Intent r = new Intent(Main2Activity.this,Main3Activity.class);
                startActivity(r);
            }
        });


    }

    @Override
        public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;




    }

    @Override
        public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        showInterstitialAd();
        int id = item.getItemId();
        // Item ids are checked with separate ifs rather than else-if, and abawt and rate both open
        // the same store page URL.
        if ( id == R.id.abawt) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.Stor)+getPackageName()));
            startActivity(intent);
        }
        if ( id == R.id.rate) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.Stor)+getPackageName()));
            startActivity(intent);
        }
        if ( id == R.id.morapp) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.playStor)+"exampledev"));
            startActivity(intent);
        }
        if ( id == R.id.prevety) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/policy"));
            startActivity(intent);
        }

        // Every item, handled or not, still reaches the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Opens the same developer page as the morapp menu item.
     */
    public void play (View view){
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.playStor)+"exampledev"));
        startActivity(intent);

    }

    /**
     * Opens the same policy URL as the prevety menu item.
     */
    public void prevety (View view){
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/policy"));
        startActivity(intent);

    }
    /**
     * Shared by the read button and the menu handler, so every such click requests an ad.
     */
    public void showInterstitialAd(){
        startAppAd.showAd();
    }

    @Override
    public void onBackPressed(){
        // The ad SDK gets the back event first; super.onBackPressed is not called, so this screen
        // closes only through one of the dialog buttons.
        startAppAd.onBackPressed();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("هل تريد تقييم التطبيق");
        // Cancelable, so dismissing the dialog without pressing a button leaves the activity open.
        builder.setCancelable(true);
        builder.setPositiveButton(
                "حسنا",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.Stor)+getPackageName()));
                        startActivity(intent);
                        finish();
                    }
                });

        builder.setNegativeButton(
                "ليس الأن",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        finish();

                    }
                });

        builder.setNeutralButton("الخروج", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();



    }

}

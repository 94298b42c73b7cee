/*
 * Shows the app's settings menu as a full-screen list, with a banner ad at the bottom and an
 * interstitial ad shown as soon as it loads. onCreate builds the list adapter and handles plain
 * row taps by opening the reset screen, a share chooser or store pages. The adapter reports row
 * toggles back through clicked_checked and clicked_nonChecked. Those callbacks start or stop the
 * lock service and write on/off flags to the default SharedPreferences, using the editor that
 * getModel sets up.
 */
package com.syretix.screenlock.security;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class ListClass extends Activity implements onClickHandler {
    /**
     * The indices tested in onItemClick and in the click callbacks follow this order: 1 is Reset
     * Password, 4 is Share and 7 is More Apps. Reordering these entries means updating those
     * checks.
     */
    String[] web = { "Enable Lock Screen",
            "Reset Password",
            "Door Opening Sound",
            "Vibration", "Share", "Rate Us",
            "Feed Back", "More Apps", " ",
    } ;

    /**
     * Only index 4, the Share row, holds a drawable id; every other entry is 0.
     */
    Integer[] imageId = {
            0,
            0, 0, 0,
            R.drawable.starts,
            0, 0, 0,
            0,
            0 };


    private List<Model> getModel() {
        // Besides building the list, this sets preferences and prefEditor. The click callbacks
        // write through prefEditor, so this must run before any row toggle fires, as it does
        // inside onCreate.
        preferences=PreferenceManager.getDefaultSharedPreferences(this);
        prefEditor=preferences.edit();

        List<Model> list = new ArrayList<Model>();

        list.add(get("Enter User Name")); // push it in
        list.add(get("Set as Lock Screen")); // push it in
        list.add(get("Select a Picture")); // push it in
        list.add(get("Scaner settings")); // push it in
        list.add(get("Sound")); // push it in
        list.add(get("Vibration"));
        list.add(get("Feed Back")); // push it in
        list.add(get("Rate"));
        list.add(get("Share"));
        list.add(get("Share"));
        return list;
    }

    private Model get(String s) {
        return new Model(s);
    }

    ListView list;
    SharedPreferences preferences;
    SharedPreferences.Editor prefEditor;
    RelativeLayout AdMobLayout;
    AdView adViewAdMobBanner;
    PublisherInterstitialAd adMobInterstitial;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because window features cannot be requested once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);
        // This runs after setContentView because it looks up the addMob container in that layout.
        load_ad_mob_latest();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Passing this as the handler lets the adapter call clicked_checked and clicked_nonChecked
        // on this activity.
        Adapter adapter=new Adapter(ListClass.this,web,imageId,getModel(),this);

        list = findViewById(R.id.list);
        list.setDividerHeight(30);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Only positions 1 and 4 to 7 act on a plain tap; any other position does nothing
                // here.
                if(position==1) {
                    Intent reset=new Intent(ListClass.this,resetPassword.class);
                    startActivity(reset);
                }



                else if(position==4)
                {

                    // The store link is built from this app's own package name and shared as plain
                    // text through a system chooser.
                    String app_link = "market://details?id=" + getPackageName();
                    Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, app_link);
                    startActivity(Intent.createChooser(share, "Share"));
                }


                else if(position==5)
                {

                    // This opens the store page for this app directly; the Feed Back row at
                    // position 6 does exactly the same.
                    String app_link = "market://details?id=" + getPackageName();
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(app_link));
                    startActivity(myIntent);

                }


                else if(position==6)
                {

                    String app_link = "market://details?id=" + getPackageName();
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(app_link));
                    startActivity(myIntent);
                }


                else if(position==7) {

                    // This opens a store search query instead of a single app page.
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW)
                            .setData(Uri.parse("market://search?q=pub:\"Example+Developer\""));
                    startActivity(goToMarket);
                }
            }
        });
        admob_interstial();
    }


    // this is triggered from adapter ,when any Button of Row is not selected

    @Override
    public void clicked_nonChecked(int i) {
        // Index 0 stops the lock service and records the disabled state, while 2 and 3 switch
        // sound and vibration off. Any other index is ignored. commit() writes synchronously
        // before returning.
        if (i==0){

            stopService(new Intent(this,service.class));
            prefEditor.putString("lock_enable_disable", "notChecked");
            prefEditor.commit();

        }

        else if(i==2)
        {

            prefEditor.putString("sound", "off");
            prefEditor.commit();

        }

        else if(i==3)
        {

            prefEditor.putString("vibration", "off");
            prefEditor.commit();
        }

    }


    // when a button in row is selected
    @Override
    public void clicked_checked(int i) {
        // This mirrors clicked_nonChecked: index 0 starts the lock service and stores "Checked",
        // while 2 and 3 store "on". Readers of these keys must compare against these exact
        // strings.
        if(i==0){

            startService(new Intent(ListClass.this, service.class));
            prefEditor.putString("lock_enable_disable", "Checked");
            prefEditor.commit();
        }

        else if(i==2)
        {

            prefEditor.putString("sound", "on");
            prefEditor.commit();
        }

        else if(i==3) {

            prefEditor.putString("vibration", "on");
            prefEditor.commit();
        }
    }

    public void load_ad_mob_latest()
    {
        // The banner is created in code and added to the addMob container, then loaded straight
        // away.
        adViewAdMobBanner= new AdView(this);
        adViewAdMobBanner.setAdSize(AdSize.BANNER);
        adViewAdMobBanner.setAdUnitId(getString(R.string.add_mob_id_banner));

        AdMobLayout = findViewById(R.id.addMob);
        AdMobLayout.addView(adViewAdMobBanner);
        adViewAdMobBanner.loadAd(new AdRequest.Builder().build());

        // These layout params wrap the ad container and pin it to the bottom centre of its
        // RelativeLayout parent.
        RelativeLayout.LayoutParams layParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        AdMobLayout.setLayoutParams(layParams);

    }
    public void admob_interstial() {


        // The interstitial is built and loaded on the UI thread, and its listener shows it once
        // loading finishes. So an interstitial appears each time onCreate runs and an ad is
        // available.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                adMobInterstitial = new PublisherInterstitialAd(ListClass.this);
                adMobInterstitial.setAdUnitId(ListClass.this.getString(R.string.add_mob_id_intertitial));
                adMobInterstitial.loadAd(new PublisherAdRequest.Builder().build());
                adMobInterstitial.setAdListener(new AdListener() {

                    @Override
                    public void onAdLoaded() {
                        // show the interstitial as soon as it has loaded
                        if (adMobInterstitial.isLoaded())
                            adMobInterstitial.show();

                    }


                });
            }
        });
    }

}

/*
 * Sets up the application process: multidex support and an app-open ad manager when the base
 * context is attached, then the mobile ads SDK with a list of test device IDs in onCreate.
 */
package com.obtenor.office.reader.support;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.alldocumentreader.office.fileviewer.pdfreader.R;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.RequestConfiguration;
import androidx.multidex.MultiDex;

public class App extends MultiDexApplication {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);

        System.getProperty("line.separator");
        // The manager registers itself for activity and process lifecycle callbacks in its
        // constructor, so it stays reachable without a field here.
        new AppOpenManager(this);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The list holds one literal and two IDs read from string resources;
        // setRequestConfiguration applies it to the ad requests that follow.
        List<String> testDeviceIds = new ArrayList<>();
        testDeviceIds.add("TEST_DEVICE_ID_PLACEHOLDER");
        testDeviceIds.add(getResources().getString(R.string.Device_Test_App_ID));
        testDeviceIds.add(getResources().getString(R.string.TEST_ID_TWO));
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);
    }

}

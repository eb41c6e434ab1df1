/*
 * Wires up only the first screen: a HomeFragment goes into homeFragmentContainer of activity_main.
 * commit() schedules the transaction rather than running it, so the fragment is attached after
 * onCreate has returned.
 */
package com.tickaroo.kicker.tv;

import android.app.Activity;
import android.os.Bundle;

import com.tickaroo.kicker.tv.home.HomeFragment;

/**
 * Launcher activity hosting the home screen. The fragment is added after setContentView, because
 * HomeFragment looks up the loading, content and error views of this layout in its onCreate.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.homeFragmentContainer, new HomeFragment())
                    .commit();
        }
    }
}

/*
 * Shows one slideshow full screen, one image per ViewPager page. onCreate injects the tracker,
 * reads the slideshow from the intent, and asks the SlideshowPresenter to load its images. The
 * presenter reports back through showLoading, setData, showContent and showError. setData installs
 * the pager adapter. The D-pad centre key and the gamepad A button then show or hide the caption
 * of the page on screen. onPageSelected keeps currentPosition in step for that lookup. Two flags
 * let each key act once per press until onKeyUp releases it.
 */
package com.tickaroo.kicker.tv.slideshow;

import android.os.Bundle;
import android.os.Handler;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.tickaroo.kicker.tracking.ITrackManager;
import com.tickaroo.kicker.tracking.atinternet.TrackInfoAtInternet;
import com.tickaroo.kicker.tv.PicassoBackgroundManager;
import com.tickaroo.kicker.tv.R;
import com.tickaroo.kicker.tv.Utils;
import com.tickaroo.kicker.tv.tracking.AtInternetInfoHelper;
import com.tickaroo.kickerlib.core.model.slideshow.KikSlideshowWrapper;
import com.tickaroo.kickerlib.model.slideshow.KikSlideshow;
import com.tickaroo.tiklib.dagger.Injector;

import dagger.ObjectGraph;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * This activity shows the slideshow and loads the data.
 */
public class SlideshowActivity extends FragmentActivity implements SlideshowView, Injector, ViewPager.OnPageChangeListener {
    private PicassoBackgroundManager backgroundManager;
    private View contentView;
    private View errorView;
    private View loadingView;
    private ViewPager slideshowPager;

    @Inject
    ITrackManager trackManager;

    private KikSlideshow selectedSlideshow;
    private SlideshowPresenter presenter;
    private int currentPosition;
    private AtomicBoolean dpadCenterCanShoot;
    private AtomicBoolean aButtonCanShoot;

    private TrackInfoAtInternet trackInfo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slideshow);

        // Keeps the screen on while the slideshow is open, so the display does not dim during
        // viewing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Must run before anything uses trackManager. getObjectGraph throws if the application
        // does not implement Injector.
        getObjectGraph().inject(this);

        contentView = findViewById(R.id.contentView);
        loadingView = findViewById(R.id.loadingView);
        errorView = findViewById(R.id.errorView);

        slideshowPager = (ViewPager) findViewById(R.id.slideshowPager);
        slideshowPager.addOnPageChangeListener(this);

        // The launching intent must carry a KikSlideshow under the "selectedSlideshow" extra key.
        // Its id and image path are used right below.
        selectedSlideshow = (KikSlideshow) getIntent().getExtras().get("selectedSlideshow");

        // The presenter is created and given this view before loadData, because loadData calls
        // straight into it.
        presenter = new SlideshowPresenter(this);
        presenter.setView(this);

        backgroundManager = new PicassoBackgroundManager(this);
        // The background image is the slideshow's own image path put after the fixed media host
        // prefix.
        backgroundManager.updateBackgroundWithOutDelay("http://mediadb.sportnews.example" + selectedSlideshow.getImageModul());

        currentPosition = 0;

        // Both flags start armed, so the first press of each key takes effect.
        dpadCenterCanShoot = new AtomicBoolean(true);
        aButtonCanShoot = new AtomicBoolean(true);

        loadData(false);
    }

    @Override
    public void showLoading(boolean firstTime) {
        // Only switches the visible view. The firstTime argument is ignored.
        errorView.setVisibility(View.GONE);
        contentView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        // Waits 750 ms before the transition. The slide-out and the fade-in take 750 ms each, so
        // content is fully visible about 2.25 s after this call.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showLoadingViewAnimation();
            }
        }, 750);
    }

    @Override
    public void showError(Exception e, boolean now) {
        // Logs the exception and shows the error view. The now flag is ignored.
        Timber.e(e);
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setData(KikSlideshowWrapper slideshowWrapper) {
        // A tracking event is sent as soon as the data arrives. trackInfo is kept in a field so
        // onPageSelected can send it again on every page change.
        trackInfo = AtInternetInfoHelper.getAtInternetSlideshowInfo(slideshowWrapper.getSlideshow());
        trackManager.handleTrackInfo(trackInfo);

        // The adapter gets the slideshow's image list, one page per image.
        SlideshowAdapter adapter = new SlideshowAdapter(getSupportFragmentManager(), slideshowWrapper.getSlideshow().getImages());
        //set at internet info

        trackInfo = AtInternetInfoHelper.getAtInternetSlideshowInfo(slideshowWrapper.getSlideshow());
        //set image adapter
        slideshowPager.setAdapter(adapter);
        // Focus moves to the pager so the D-pad's left and right keys page through the images.
        slideshowPager.requestFocus();
    }

    public void loadData(boolean forceNetwork) {
        // Only the slideshow id is passed on, so the forceNetwork argument has no effect here.
        presenter.loadSlideshowItems(selectedSlideshow.getId());
    }

    /**
     * zum animieren des LoadingView's
     */
    private void showLoadingViewAnimation() {
        // Slides the loading view up by the full screen height. When that finishes, the content
        // view starts fully transparent and fades to opaque.
        loadingView.animate().translationY(-Utils.getScreenHeight(getWindowManager())).setDuration(750).withEndAction(new Runnable() {
            @Override
            public void run() {
                contentView.setAlpha(0f);
                contentView.setVisibility(View.VISIBLE);
                contentView.animate().alpha(1f).setDuration(750).start();
            }
        }).start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        SlideshowAdapter adapter = (SlideshowAdapter) slideshowPager.getAdapter();
        if (adapter == null) {
            // Until the data has loaded, keys get the default handling, so back still leaves.
            return super.onKeyDown(keyCode, event);
        }

        //get current slideshow fragment
        SlideshowFragment currentFragment = adapter.getCurrentFragment(currentPosition);

        //handle DPAD center key input
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            // compareAndSet runs first, so the flag is cleared by the first key-down even when no
            // fragment exists for this position. Repeated key-down events from a held key do
            // nothing until onKeyUp re-arms the flag. The caption toggles only once the page's
            // image has loaded.
            if (dpadCenterCanShoot.compareAndSet(true, false) && currentFragment != null) {
                //show or hide Content when image is loaded
                if (currentFragment.contentIsHidden() && currentFragment.isImageLoaded()) {
                    currentFragment.showContent();
                } else if (!currentFragment.contentIsHidden() && currentFragment.isImageLoaded()) {
                    currentFragment.hideContent();
                }
            }
            // The centre key is always reported as handled here, whether or not anything toggled.
            return true;
        }

        //handle A button input of a gamepad

        if ((event.getSource() & InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BUTTON_A) {
                if (aButtonCanShoot.compareAndSet(true, false) && currentFragment != null) {


                    //show or hide Content when image is loaded
                    if (currentFragment.contentIsHidden() && currentFragment.isImageLoaded()) {
                        currentFragment.showContent();
                    } else if (!currentFragment.contentIsHidden() && currentFragment.isImageLoaded()) {
                        currentFragment.hideContent();
                    }

                    // The A button is reported as handled only when the flag was free. Repeats
                    // while the button is held fall through to the default handling.
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        //allow dpad center enter again
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            // Re-arms the flags on key-up whatever device sent the key, so the next press can
            // toggle again.
            dpadCenterCanShoot.set(true);
        }

        //allow A Button again
        if (event.getKeyCode() == KeyEvent.KEYCODE_BUTTON_A) {
            aButtonCanShoot.set(true);
        }

        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its work after the activity's own teardown.
        presenter.onDestroy(false);
    }

    /**
     * methods for ViewPager Listener *
     */
    @Override
    public void onPageScrolled(int pos, float posOffset, int posOffsetPixels) {
    }



    @Override
    public void onPageSelected(int position) {
        // getCurrentFragment in onKeyDown looks up the page by this index.
        currentPosition = position;
        if(trackInfo != null) {
            // Sends the same slideshow tracking info again for each page change. Before setData
            // has run the field is null and nothing is sent.
            trackManager.handleTrackInfo(trackInfo);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public ObjectGraph getObjectGraph() {
        // The object graph is held by the Application, which must implement Injector. A null graph
        // also throws, with an empty message.
        if (!(getApplication() instanceof Injector)) {
            throw new IllegalArgumentException("The application class of your android app must implement " + Injector.class.getCanonicalName());
        }
        ObjectGraph objectGraph = ((Injector) getApplication()).getObjectGraph();
        if (objectGraph == null) {
            throw new IllegalArgumentException("");
        }
        return objectGraph;
    }
}

/*
 * Draws a loading line whose foreground grows to the background's width over 20 seconds, then
 * resets, asks the host to reload data and starts again. The first run waits for the background's
 * first layout so its width is known. A flag set in onCreateView and cleared in onDestroy is
 * checked only when a run ends, so the current run finishes before the loop stops. The reload
 * listener is the attached context if it implements OnReloadDataListener, otherwise null, and then
 * each cycle only restarts the line.
 */
package com.tickaroo.kicker.tv.livecenter.loadingLine;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import com.tickaroo.kicker.tv.R;
import com.tickaroo.kicker.tv.livecenter.OnReloadDataListener;

public class LoadingLineFragment extends Fragment{

    private View loadingLineForeground;
    private View loadingLineBackground;
    private boolean continueLoadingLineAnimation;
    private OnReloadDataListener reloadDataListener;

    public LoadingLineFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loading_line, container, false);
        loadingLineBackground = view.findViewById(R.id.loadingLineBackgroundView);
        loadingLineForeground = view.findViewById(R.id.loadingLineForegroundView);
        continueLoadingLineAnimation = true;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Before layout the background width is 0, so an earlier start would animate from 0 to 0.
        ViewTreeObserver vto = loadingLineBackground.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                startLoadingLineAnimation();
                // Removing itself makes this a one-shot start; later layout passes, such as those
                // from requestLayout during the animation, would otherwise start overlapping
                // animations.
                loadingLineBackground.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host without the interface is tolerated: the failed cast is swallowed and the
            // listener stays null.
            reloadDataListener = (OnReloadDataListener) context;
        } catch (ClassCastException e) {
            //Do nothing
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        continueLoadingLineAnimation = false;
    }

    private void startLoadingLineAnimation(){
        // The target width is read once per run. Example: with a 1200 px background, the
        // foreground is about 600 px wide after 10 seconds.
        ValueAnimator progressBarAnimation = ValueAnimator.ofInt(0, loadingLineBackground.getWidth());
        progressBarAnimation.setDuration(20000L);
        progressBarAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                loadingLineForeground.getLayoutParams().width = (int) animation.getAnimatedValue();
                loadingLineForeground.requestLayout();
            }
        });
        progressBarAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing this flag stops the loop only here, at the end of a run; it does not
                // cancel a running animation.
                if(continueLoadingLineAnimation) {
                    loadingLineForeground.getLayoutParams().width = 0;
                    loadingLineForeground.requestLayout();
                    if (reloadDataListener != null) {
                        reloadDataListener.reloadData();
                    }
                    startLoadingLineAnimation();
                }
            }
        });
        progressBarAnimation.start();
    }



}

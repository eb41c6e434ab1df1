/*
 * Plays one video full screen on a TV and chains into further videos. onCreate reads the chosen
 * KikVideo from the intent extras and asks VideoPresenter for its details. setData starts HLS
 * playback, opens a tracking session and requests autoplay candidates; on completion it calls
 * presenter.loadNextVideo. showAutoplayLoadingView counts down before loading a video unless the
 * user cancels. sessionCallbacks is shared by the pause callback, completion and onDestroy, and it
 * is null while no session is open.
 */
package com.tickaroo.kicker.tv.video;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tickaroo.kicker.tracking.ITrackManager;
import com.tickaroo.kicker.tracking.atinternet.AtInternetConstants;
import com.tickaroo.kicker.tv.PicassoBackgroundManager;
import com.tickaroo.kicker.tv.R;
import com.tickaroo.kicker.tv.Utils;
import com.tickaroo.kickerlib.core.model.video.KikHlsVideoWrapper;
import com.tickaroo.kickerlib.model.video.KikVideo;
import com.tickaroo.kickerlib.navigation.core.richmedia.SessionCallbacks;
import com.tickaroo.kickerlib.navigation.core.richmedia.VideoSession;
import com.tickaroo.tiklib.dagger.Injector;

import dagger.ObjectGraph;

import javax.inject.Inject;

import timber.log.Timber;

public class VideoActivity extends Activity implements VideoView, Injector
{



	private View loadingView;
	private View contentView;
	private View errorView;
	private View autoplayContainer;
	private TextView autoplayTitle;
	private TextView autoplayTeaser;
	private ProgressBar autoplayProgress;
	private TextView autoplayCancel;
	private VideoViewWithCallback videoView;
	private ProgressBar loadingBar;
	private KikVideo selectedVideo;
	private VideoPresenter presenter;
	private MediaController mediaController;
	/**
	 * Null until the player is prepared and reset at each setData, so every use checks it first.
	 */
	private SessionCallbacks sessionCallbacks = null;
	/**
	 * Length of the autoplay countdown; the progress animation and the delayed load both use it,
	 * so they end together.
	 */
	private int autoplayDelayMs = 7000;
	private PicassoBackgroundManager backgroundManager;
	/**
	 * onDestroy clears every pending post on this handler, so a queued autoplay load does not run
	 * after destroy.
	 */
	private final Handler autoplayHandler = new Handler();
	@Inject
	ITrackManager trackManager;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		getObjectGraph().inject(this);

		videoView = (VideoViewWithCallback) findViewById(R.id.videoView);
		loadingBar = (ProgressBar) findViewById(R.id.videoViewLoadingBar);
		errorView = findViewById(R.id.errorView);
		contentView = findViewById(R.id.contentView);
		loadingView = findViewById(R.id.loadingView);
		autoplayContainer = findViewById(R.id.autoplay_container);
		autoplayTitle = (TextView) findViewById(R.id.autoplay_title);
		autoplayTeaser = (TextView) findViewById(R.id.autoplay_teaser);
		autoplayProgress = (ProgressBar) findViewById(R.id.autoplay_progress);
		autoplayCancel = (TextView) findViewById(R.id.autoplay_cancel);

		presenter = new VideoPresenter(this);
		presenter.setView(this);

		Bundle b = getIntent().getExtras();
		if (b == null)
		{
			// Without extras there is no video to load, so only the error view is shown.
			showError(new NullPointerException("Intent has no extras!"), false);
		}
		else
		{
			selectedVideo = (KikVideo) b.get("selectedVideo");

			// Forwards player pause, start and seek events to the tracking session once one
			// exists.
			videoView.setPauseCallback(new VideoViewWithCallback.VideoViewPauseCallback()
			{
				@Override
				public void pause()
				{
					if (sessionCallbacks != null)
					{
						sessionCallbacks.onPause();
					}
				}

				@Override
				public void start()
				{
					if (sessionCallbacks != null)
					{
						sessionCallbacks.onPlay();
					}
				}

				@Override
				public void seek(int position)
				{
					if (sessionCallbacks != null)
					{
						sessionCallbacks.onCursorMove();
					}
				}
			});

			mediaController = new MediaController(VideoActivity.this, false);
			backgroundManager = new PicassoBackgroundManager(VideoActivity.this);
			backgroundManager.updateBackgroundWithOutDelay("http://media-db.example" + selectedVideo.getImageModulForTv());

			loadData(false);
		}
	}

	@Override
	protected void onDestroy()
	{

		// The tracking session is stopped first; then pending autoplay posts are removed and the
		// presenter and player are released.
		if(sessionCallbacks!=null) {
			sessionCallbacks.onStop();
		}

		super.onDestroy();
		autoplayHandler.removeCallbacksAndMessages(null);
		presenter.onDestroy(false);
		if(videoView!=null) {
			videoView.stopPlayback();
			videoView.suspend();
		}
	}

	@Override
	public void showLoading(boolean pullToRefresh)
	{
		contentView.setVisibility(View.GONE);
		errorView.setVisibility(View.GONE);
		autoplayContainer.setVisibility(View.GONE);

		loadingView.setTranslationY(0);
		loadingView.setVisibility(View.VISIBLE);
	}

	@Override
	public void showContent()
	{
		// After 750 ms the loading view slides away and the content appears.
		new Handler().postDelayed(this::showLoadingViewAnimation, 750);
	}

	@Override
	public void showAutoplayLoadingView(KikVideo video)
	{

		selectedVideo = video;
		backgroundManager.updateBackgroundWithOutDelay("http://media-db.example" + selectedVideo.getImageModulForTv());

		autoplayTitle.setText(selectedVideo.getTitle());
		if (selectedVideo.getTeaser() != null && !selectedVideo.getTeaser().isEmpty())
		{
			autoplayTeaser.setText(selectedVideo.getTeaser());
			autoplayTeaser.setVisibility(View.VISIBLE);
		}
		else
		{
			autoplayTeaser.setVisibility(View.GONE);
		}

		videoView.setMediaController(null);
		autoplayProgress.setProgress(0);

		// Animates progress from 0 to 1000 over autoplayDelayMs; with the default of 7000 ms, that
		// is about 143 units per second.
		ObjectAnimator animation = ObjectAnimator.ofInt(autoplayProgress, "progress", 0, 1000);
		animation.setDuration(autoplayDelayMs);
		animation.start();

		autoplayContainer.setVisibility(View.VISIBLE);
		contentView.setVisibility(View.GONE);
		errorView.setVisibility(View.GONE);
		loadingView.setVisibility(View.GONE);

		presenter = new VideoPresenter(VideoActivity.this);
		presenter.setView(VideoActivity.this);

		// Fires after autoplayDelayMs unless a click on the progress bar or on cancel removes it
		// first.
		Runnable autoplayRunnable = () -> {
			presenter.loadVideoDetails(selectedVideo);
		};

		autoplayHandler.postDelayed(autoplayRunnable, autoplayDelayMs);

		// Focus swaps between the red and the normal play button drawables, so the selected
		// control stands out.
		autoplayProgress.setOnFocusChangeListener((view, isFocused) -> {
			if (isFocused)
			{
				autoplayProgress.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.play_button_red));
			}
			else
			{
				autoplayProgress.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.play_button));
			}
		});

		autoplayCancel.setOnFocusChangeListener((view, isFocused) -> {
			if (isFocused)
			{
				autoplayCancel.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.kicker_red));
			}
			else
			{
				autoplayCancel.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.gray_dark));
			}
		});

		// Cancel starts out focused; while the countdown is visible, onKeyDown also routes most
		// gamepad keys to it.
		autoplayCancel.requestFocus();

		autoplayProgress.setOnClickListener((view) -> {
			autoplayHandler.removeCallbacks(autoplayRunnable);
			presenter.loadVideoDetails(selectedVideo);
		});

		// Cancel keeps the current screen: the content returns with its controller attached, and
		// no new video is loaded.
		autoplayCancel.setOnClickListener((view) -> {
			autoplayHandler.removeCallbacks(autoplayRunnable);

			contentView.setAlpha(1);
			contentView.setVisibility(View.VISIBLE);
			autoplayContainer.setVisibility(View.GONE);
			loadingView.setVisibility(View.GONE);
			loadingBar.setVisibility(View.GONE);

			videoView.setMediaController(mediaController);
			mediaController.setMediaPlayer(videoView);

		});
	}

	@Override
	public void showError(Exception e, boolean pullToRefresh)
	{
		Timber.e(e);
		errorView.setVisibility(View.VISIBLE);
		autoplayContainer.setVisibility(View.GONE);
		loadingView.setVisibility(View.GONE);
	}

	@Override
	public void setData(KikHlsVideoWrapper wrapper)
	{
		// The controller is attached before the guard, so it is in place even when there is no
		// playable URL.
		videoView.setMediaController(mediaController);
		mediaController.setMediaPlayer(videoView);
		// Clearing the session means pause, start and seek events are ignored until the new video
		// is prepared.
		sessionCallbacks = null;


		// A missing wrapper, token or authorized HLS URL leaves the player idle, and no error view
		// is shown.
		if (wrapper == null
				|| wrapper.getToken() == null
				|| wrapper.getToken().getHlsUrlWithAuth() == null) {
			return;
		}

		videoView.setVideoPath(wrapper.getToken().getHlsUrlWithAuth());
		videoView.requestFocus();
		videoView.setOnPreparedListener((player -> {
			loadingBar.setVisibility(View.INVISIBLE);

			// The session label is "video_" + id + ": " + title, so id 5 titled Goal gives
			// "video_5: Goal". A null category or partner becomes empty text. Partner esport or
			// egames selects the esport channel; any other partner selects news.
			VideoSession session = new VideoSession(-1, player.getDuration(), "video_" + selectedVideo.getId() + ": " + selectedVideo.getTitle(),
					selectedVideo.getCategoryName() != null ? selectedVideo.getCategoryName() : "",
					"Hauptplayer-AndroidTVApp",
					AtInternetConstants.getChannelIdForChannelName(("esport".equals(selectedVideo.getPartner()) || "egames".equals(selectedVideo.getPartner()))
							? "esport"
							: "news"),
					selectedVideo.getPartner() != null ? selectedVideo.getPartner() : "",
					selectedVideo.getId(),
					wrapper.getLive());

			// The session opens before playback starts, and autoplay candidates are requested only
			// after the video is prepared.
			sessionCallbacks = trackManager.startRichMediaSessionTracking(session);
			videoView.start();
			player.start();
			presenter.loadAutoplayVideos(selectedVideo);

			// The session is stopped before the presenter moves on, and the next setData opens a
			// fresh one.
			player.setOnCompletionListener((playerComplete -> {
				if (sessionCallbacks != null) {
					sessionCallbacks.onStop();
				}
				presenter.loadNextVideo();
			}));

		}));

	}


	/**
	 * Asks the presenter for the details of selectedVideo; results come back through this
	 * activity's view methods.
	 */
	public void loadData(boolean pullToRefresh)
	{
		presenter.loadVideoDetails(selectedVideo);
	}

	private void showLoadingViewAnimation()
	{
		autoplayContainer.setVisibility(View.GONE);
		// Moves the loading view up by the full screen height over 500 ms, and contentView appears
		// only after the slide ends; showLoading resets the translation to 0.
		loadingView.animate().translationY(-Utils.getScreenHeight(getWindowManager())).setDuration(500).withEndAction(() -> {
			contentView.setAlpha(1);
			contentView.setVisibility(View.VISIBLE);
		}).start();
	}

	@Override
	public ObjectGraph getObjectGraph()
	{
		if (getApplication() instanceof Injector == false)
		{
			throw new IllegalArgumentException("The application class of your android app must implement " + Injector.class.getCanonicalName());
		}

		ObjectGraph objectGraph = ((Injector) getApplication()).getObjectGraph();

		if (objectGraph == null)
		{
			throw new IllegalArgumentException("");
		}

		return objectGraph;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		int eventSource = event.getSource();
		// Only keys from a gamepad source get special handling; all other keys go straight to the
		// default.
		if ((eventSource & InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD)
		{
			if (keyCode == KeyEvent.KEYCODE_BUTTON_B)
			{
				onBackPressed();
				return true;
			}
			switch (keyCode)
			{
			// Play and pause keys fall through to the default handling, even during the countdown.
			case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
			case KeyEvent.KEYCODE_MEDIA_PLAY:
			case KeyEvent.KEYCODE_MEDIA_PAUSE:
			case KeyEvent.KEYCODE_BUTTON_START:
				break;
			default:
				// Any other gamepad key pressed while the countdown is visible cancels autoplay
				// and is consumed.
				if (autoplayContainer.getVisibility() == View.VISIBLE)
				{
					autoplayCancel.performClick();
					return true;
				}
			}
		}
		return super.onKeyDown(keyCode, event);
	}
}

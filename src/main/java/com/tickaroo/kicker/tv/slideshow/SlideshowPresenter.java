/*
 * Loads one slideshow for a SlideshowView. It shows the loading state if a view is attached,
 * converts the string id, and fetches from TvAPI on the io scheduler. It then hands the observable
 * to the inherited subscribe, with results observed on the main thread.
 */
package com.tickaroo.kicker.tv.slideshow;

import com.tickaroo.kicker.tv.model.TvAPI;
import com.tickaroo.kickerlib.core.model.slideshow.KikSlideshowWrapper;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.reactive.TikDefaultRxTransformer;
import com.tickaroo.tiklib.reactive.dagger.TikDaggerRxMvpPresenter;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SlideshowPresenter extends TikDaggerRxMvpPresenter<SlideshowView, KikSlideshowWrapper>
{

	@Inject
	TvAPI api;

	public SlideshowPresenter(Injector injector)
	{
		super(injector);
	}

	public void loadSlideshowItems(String slideshowId)
	{
		if (isViewAttached())
		{
			getView().showLoading(false);
		}
		int id = 0;
		try
		{
			// parseInt also throws on null, so both null and text such as "abc" reach the catch.
			id = Integer.parseInt(slideshowId);
		}
		catch (Exception e)
		{
			// not a number: fall back to id 0
		}
		Observable<KikSlideshowWrapper> videoObservable = api.getSlideshow(id) //
				.compose(new TikDefaultRxTransformer<KikSlideshowWrapper>()) //
				.subscribeOn(Schedulers.io()) //
				.observeOn(AndroidSchedulers.mainThread());

		subscribe(videoObservable, false);
	}

}

/*
 * Builds the home screen's rows as a map from header item to feed content and hands it to the
 * view. loadData and reloadData each start a chain of requests in which each step's onCompleted
 * starts the next step: top navigation ressorts with their news feeds, the 2000 feed, leagues,
 * sports, kicker tv videos, then the second navigation group. Every step writes into one shared
 * map, and the shared callingOrder counter sets row positions, so the steps must keep this order.
 * The last step sorts the map and delivers it to the view. The start methods open detail screens
 * with the chosen item as an intent extra.
 */
package com.tickaroo.kicker.tv.home;

import android.content.Context;
import android.content.Intent;

import androidx.core.util.Pair;

import com.tickaroo.kicker.tv.article.ArticleActivity;
import com.tickaroo.kicker.tv.livecenter.LivecenterActivity;
import com.tickaroo.kicker.tv.model.IconHeaderItem;
import com.tickaroo.kicker.tv.model.TvAPI;
import com.tickaroo.kicker.tv.slideshow.SlideshowActivity;
import com.tickaroo.kicker.tv.tracking.AtInternetInfoHelper;
import com.tickaroo.kicker.tv.video.VideoActivity;
import com.tickaroo.kickerlib.core.model.livecenter.KikSportsWrapper;
import com.tickaroo.kickerlib.core.model.navigation.KikNavigationWrapper;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.core.model.topnews.KikTopNewsWrapper;
import com.tickaroo.kickerlib.core.model.video.KikVideosWrapper;
import com.tickaroo.kickerlib.model.document.KikDocument;
import com.tickaroo.kickerlib.model.document.KikLiveDocument;
import com.tickaroo.kickerlib.model.league.KikLeaguesWrapper;
import com.tickaroo.kickerlib.model.slideshow.KikSlideshow;
import com.tickaroo.kickerlib.model.video.KikVideo;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.reactive.TikDefaultRxTransformer;
import com.tickaroo.tiklib.reactive.dagger.TikDaggerRxMvpPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class HomePresenter extends TikDaggerRxMvpPresenter<HomeView, Map<IconHeaderItem, KikTopNewsWrapper>> {

	/**
	 * Set directly by the inject adapter's injectMembers, which is why the field is not private.
	 */
	@Inject
	TvAPI api;

	/**
	 * Created fresh on each loadData. Every load step puts its row here, and the final step sorts
	 * it. As a HashMap it keeps no order, so row order comes only from each key's content
	 * description.
	 */
	private Map<IconHeaderItem, KikTopNewsWrapper> downloadedItems;

	/**
	 * The reload counterpart of downloadedItems: created fresh on each reloadData and delivered
	 * through setReloadedData.
	 */
	private Map<IconHeaderItem, KikTopNewsWrapper> reloadedItems;


	/**
	 * Row position counter, reset to 1 at the start of each load. Each top ressort takes the next
	 * value, and then the miscellaneous row takes one more. The 2000 feed is fixed at -1 and
	 * kicker tv at 0. With three top ressorts, the sorted rows come out as 2000 feed (-1), kicker
	 * tv (0), ressorts 1 to 3, then miscellaneous (4).
	 */
	private int callingOrder;

	final private String KICKER_TV_TAG = "kicker.tv";
	/**
	 * Header id of the kicker tv video row.
	 */
	final private int KICKER_TV_RESSORT_ID = 1913;
	/**
	 * Header id of the row built from the second ressort group; it is public static so other
	 * classes can compare header ids against it.
	 */
	final static public int MISCELLANEOUS_ID = 1000;

	/**
	 * Title of the row that holds the 2000 feed.
	 */
	final private String NEWS_TAG = "Aktuelles";

	public HomePresenter(Injector injector) {
		super(injector);
	}

	public void loadData() {

		// Reset before any step runs, because the map steps below and the final step both read and
		// advance this counter.
		callingOrder = 1;
		downloadedItems = new HashMap<>();
		if (isViewAttached()) {
			getView().showLoading(false);
		}

		// The map step below adds every ressort again, so without clearing these lists they would
		// grow with duplicates on each load.
		AtInternetInfoHelper.getRessorts().clear();
		AtInternetInfoHelper.getTopRessorts().clear();

		api.getNavigationFeed(1, 1, 0) //
				.concatMap(new Func1<KikNavigationWrapper, Observable<KikRessort>>() {
					@Override
					public Observable<KikRessort> call(KikNavigationWrapper s) {
						// Emits the ressorts of group 0 one by one; concatMap keeps their order,
						// so positions follow the navigation order.
						return Observable.from(s.getRessortGoup(0).getRessorts());
					}
				}).map(new Func1<KikRessort, Pair<Pair<String, String>, List<KikRessort>>>() {

			@Override
			public Pair<Pair<String, String>, List<KikRessort>> call(KikRessort kikRessort) {
				String title = kikRessort.getTitle();
				String iconSmall = kikRessort.getIconSmall();
				// Records the top ressort and all its subressorts for tracking, on top of building
				// the row.
				AtInternetInfoHelper.getTopRessorts().add(kikRessort);
				AtInternetInfoHelper.getRessorts().addAll(kikRessort.getSubRessorts());
				return Pair.create(Pair.create(title, iconSmall),
						kikRessort.getSubRessorts());
			}
		}).map(new Func1<Pair<Pair<String, String>, List<KikRessort>>, Pair<IconHeaderItem, KikTopNewsWrapper>>() {

			@Override
			public Pair<IconHeaderItem, KikTopNewsWrapper> call(Pair<Pair<String, String>, List<KikRessort>> pairKikRessort) {

				// The row id comes from the first subressort's id parsed as an int. An empty
				// subressort list or a non-numeric id throws here, which sends the stream to
				// onError.
				int ressortID = Integer.parseInt(pairKikRessort.second.get(0).getRessortId());
				String imagePath = pairKikRessort.first.second;
				String title = pairKikRessort.first.first;

				IconHeaderItem iconHeaderItem = new IconHeaderItem(ressortID, title, imagePath);
				// The counter value, stored as text, becomes the sort key used in
				// sortDataByHeaderItem.
				iconHeaderItem.setContentDescription(callingOrder++ + "");

				// getNewsFeed returns the wrapper as a value, so each ressort's feed is fetched
				// inside this map step, one ressort after another.
				return Pair.create(iconHeaderItem, api.getNewsFeed(ressortID));
			}
		})
				.compose(new TikDefaultRxTransformer<Pair<IconHeaderItem, KikTopNewsWrapper>>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Pair<IconHeaderItem, KikTopNewsWrapper>>() {
			@Override
			public void call(Pair<IconHeaderItem, KikTopNewsWrapper> iconHeaderItemKikTopNewsWrapperPair) {
				downloadedItems.put(iconHeaderItemKikTopNewsWrapperPair.first, iconHeaderItemKikTopNewsWrapperPair.second);
			}
		}, new Action1<Throwable>() {
			@Override
			public void call(Throwable throwable) {

				if (isViewAttached()) {
					// After onError, RxJava never calls onCompleted, so an error here shows on the
					// view and stops the rest of the chain, and setData is never reached.
					getView().showError(new Exception(throwable), false);
				}

			}
		}, new Action0() {
			@Override
			public void call() {

				// The next step starts only after every ressort row has been added.
				load2000Feed();


			}
		});
	}


	private void load2000Feed() {
		api.get2000Feed().compose(new TikDefaultRxTransformer<KikTopNewsWrapper>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<KikTopNewsWrapper>() {
			@Override
			public void call(KikTopNewsWrapper kikTopNewsWrapper) {
				// The 2000 id matches the "2000" ressort check in startLiveCenterActivity.
				IconHeaderItem iconHeaderItem = new IconHeaderItem(2000L, NEWS_TAG);
				// A position of "-1" sorts this row ahead of kicker tv (0) and all numbered
				// ressorts.
				iconHeaderItem.setContentDescription("-1");
				downloadedItems.put(iconHeaderItem, kikTopNewsWrapper);
			}
		}, new Action1<Throwable>() {
			@Override
			public void call(Throwable throwable) {
				if (isViewAttached()) {
					getView().showError(new Exception(throwable), false);
				}
			}
		}, new Action0() {
			@Override
			public void call() {
					loadLeagues();
			}
		});

	}

	private void loadLeagues(){
			api.getLeagueList().compose(new TikDefaultRxTransformer<KikLeaguesWrapper>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<KikLeaguesWrapper>() {
				@Override
				public void call(KikLeaguesWrapper kikLeaguesWrapper) {
					// Stores the league list for tracking only; this step adds no row.
					AtInternetInfoHelper.setAllLeagues(kikLeaguesWrapper.getLeagues().getLeagues());
				}
			}, new Action1<Throwable>() {
				@Override
				public void call(Throwable throwable) {
					if (isViewAttached()) {
						getView().showError(new Exception(throwable), false);
					}
					// Besides showing the error, it is logged, and the chain stops here.
					Timber.d(throwable);
				}
			}, new Action0() {
				@Override
				public void call() {
						loadSports();
				}
			});

	}

	private void loadSports(){
			api.getSportsList().compose(new TikDefaultRxTransformer<KikSportsWrapper>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<KikSportsWrapper>() {
				@Override
				public void call(KikSportsWrapper kikSportsWrapper) {
					// Stores the sports list for tracking only; no row is added.
					AtInternetInfoHelper.setSports(kikSportsWrapper.getSports().getSports());
				}
			}, new Action1<Throwable>() {
				@Override
				public void call(Throwable throwable) {
					if (isViewAttached()) {
						getView().showError(new Exception(throwable), false);
					}
					Timber.d(throwable);
				}
			}, new Action0() {
				@Override
				public void call() {
						loadKickerTv();
				}
			});
	}

	private void loadKickerTv() {

		api.getKickerTv().compose(new TikDefaultRxTransformer<KikVideosWrapper>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<KikVideosWrapper>() {
			@Override
			public void call(KikVideosWrapper kikVideosWrapper) {
				IconHeaderItem iconHeaderItem = new IconHeaderItem(KICKER_TV_RESSORT_ID, KICKER_TV_TAG);
				// A fixed position of "0" places this row after the 2000 feed and before ressort
				// 1.
				iconHeaderItem.setContentDescription("0");
				// Wraps the video list in a top news wrapper so that this row has the same value
				// type as the other rows.
				KikTopNewsWrapper kikTopNewsWrapper = new KikTopNewsWrapper();
				KikTopNewsWrapper.KikTopNews topNews = new KikTopNewsWrapper.KikTopNews();
				topNews.setVideos(kikVideosWrapper.getVideos().getVideos());
				kikTopNewsWrapper.setObjects(topNews);

				downloadedItems.put(iconHeaderItem, kikTopNewsWrapper);
			}
		}, new Action1<Throwable>() {
			@Override
			public void call(Throwable throwable) {
				if (isViewAttached()) {
					getView().showError(new Exception(throwable), false);
				}
			}
		}, new Action0() {
			@Override
			public void call() {
						loadImpressumAndPrivacyStatement();
			}
		});

	}

	private void loadImpressumAndPrivacyStatement() {
		// Requests the navigation feed again, this time to read group 1 instead of group 0.
		api.getNavigationFeed(1, 1, 0)
				.compose(new TikDefaultRxTransformer<KikNavigationWrapper>())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<KikNavigationWrapper>() {
					@Override
					public void call(KikNavigationWrapper kikNavigationWrapper) {
						String ressortTitle = kikNavigationWrapper.getRessortGoup(1).getTitle();
						IconHeaderItem iconHeaderItem = new IconHeaderItem(MISCELLANEOUS_ID, ressortTitle);

						// Takes the next counter value after the last top ressort, so this row
						// sorts last.
						iconHeaderItem.setContentDescription(callingOrder++ + "");
						KikTopNewsWrapper kikTopNewsWrapper = new KikTopNewsWrapper();
						KikTopNewsWrapper.KikTopNews topNews = new KikTopNewsWrapper.KikTopNews();

						List<KikDocument> docList = new ArrayList<>();
						// Builds one document per ressort in group 1. The id is the tag of the
						// ressort's first subressort, and the image and title come from the
						// ressort itself. A ressort with no subressorts throws and ends in
						// onError.
						for (int i = 0; i < kikNavigationWrapper.getRessortGoup(1).getRessorts().size(); i++) {
							KikRessort firstRessort = kikNavigationWrapper.getRessortGoup(1).getRessorts().get(i);
							KikRessort secondRessort = firstRessort.getSubRessorts().get(0);

							KikDocument document = new KikDocument();
							document.setId(secondRessort.getTag());
							document.setImageModul(firstRessort.getIconSmall());
							document.setTitle(firstRessort.getTitle());

							docList.add(document);
						}
						topNews.setDocuments(docList);
						kikTopNewsWrapper.setObjects(topNews);
						downloadedItems.put(iconHeaderItem, kikTopNewsWrapper);
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						if (isViewAttached()) {
							getView().showError(new Exception(throwable), false);
						}
					}
				}, new Action0() {
					@Override
					public void call() {
						// If the view has detached by the time the chain finishes, the loaded rows
						// are dropped without being shown.
						if (isViewAttached()) {
							getView().showContent();
							getView().setData(sortDataByHeaderItem(downloadedItems));
						}

					}
				});
	}

	/**
	 * Runs the same chain as loadData but fills reloadedItems. It shows no loading state, ignores
	 * errors and sets no schedulers here. A failing step stops the chain silently, so
	 * setReloadedData is then never called.
	 */
	public void reloadData() {
		callingOrder = 1;
		reloadedItems = new HashMap<>();

		// Cleared for the same reason as in loadData, since the map step adds the ressorts again.
		AtInternetInfoHelper.getRessorts().clear();
		AtInternetInfoHelper.getTopRessorts().clear();

		api.getNavigationFeed(1, 1, 0) //
				.concatMap(new Func1<KikNavigationWrapper, Observable<KikRessort>>() {
					@Override
					public Observable<KikRessort> call(KikNavigationWrapper s) {
						return Observable.from(s.getRessortGoup(0).getRessorts());
					}
				}).map(new Func1<KikRessort, Pair<Pair<String, String>, List<KikRessort>>>() {

			@Override
			public Pair<Pair<String, String>, List<KikRessort>> call(KikRessort kikRessort) {
				String title = kikRessort.getTitle();
				String iconSmall = kikRessort.getIconSmall();
				AtInternetInfoHelper.getTopRessorts().add(kikRessort);
				AtInternetInfoHelper.getRessorts().addAll(kikRessort.getSubRessorts());
				return Pair.create(Pair.create(title, iconSmall),
						kikRessort.getSubRessorts());
			}
		}).map(new Func1<Pair<Pair<String, String>, List<KikRessort>>, Pair<IconHeaderItem, KikTopNewsWrapper>>() {

			@Override
			public Pair<IconHeaderItem, KikTopNewsWrapper> call(Pair<Pair<String, String>, List<KikRessort>> pairKikRessort) {


				// Parsed the same way as in loadData; a throw here reaches the empty error handler
				// and ends the reload.
				int ressortID = Integer.parseInt(pairKikRessort.second.get(0).getRessortId());
				String imagePath = pairKikRessort.first.second;
				String title = pairKikRessort.first.first;

				IconHeaderItem iconHeaderItem = new IconHeaderItem(ressortID, title, imagePath);
				// Shares the callingOrder counter with the load chain, so running both chains at
				// once would mix up their positions.
				iconHeaderItem.setContentDescription(callingOrder++ + "");

				return Pair.create(iconHeaderItem, api.getNewsFeed(ressortID));
			}
		}).compose(new TikDefaultRxTransformer<Pair<IconHeaderItem, KikTopNewsWrapper>>()).subscribe(new Action1<Pair<IconHeaderItem, KikTopNewsWrapper>>() {
			@Override
			public void call(Pair<IconHeaderItem, KikTopNewsWrapper> iconHeaderItemKikTopNewsWrapperPair) {
				reloadedItems.put(iconHeaderItemKikTopNewsWrapperPair.first, iconHeaderItemKikTopNewsWrapperPair.second);
			}
		}, new Action1<Throwable>() {
			// Errors are ignored here, so the view keeps its earlier data.
			@Override
			public void call(Throwable throwable) {
			}
		}, new Action0() {
			@Override
			public void call() {

				reload2000Feed();


			}
		});


	}

	private void reload2000Feed() {
		api.get2000Feed().compose(new TikDefaultRxTransformer<KikTopNewsWrapper>()).subscribe(new Action1<KikTopNewsWrapper>() {
			@Override
			public void call(KikTopNewsWrapper kikTopNewsWrapper) {
				IconHeaderItem iconHeaderItem = new IconHeaderItem(2000L, NEWS_TAG);
				// Fixed at "-1" so that this row stays first, as in load2000Feed.
				iconHeaderItem.setContentDescription("-1");
				reloadedItems.put(iconHeaderItem, kikTopNewsWrapper);
			}
		}, new Action1<Throwable>() {
			@Override
			public void call(Throwable throwable) {

			}
		}, new Action0() {
			@Override
			public void call() {
						reloadLeagues();

			}
		});
	}

	private void reloadLeagues(){
		api.getLeagueList()
				.compose(new TikDefaultRxTransformer<KikLeaguesWrapper>()).subscribe(new Action1<KikLeaguesWrapper>() {
			@Override
			public void call(KikLeaguesWrapper kikLeaguesWrapper) {
				// Refreshes the tracking league list; this step adds no row.
				AtInternetInfoHelper.setAllLeagues(kikLeaguesWrapper.getLeagues().getLeagues());
			}
		}, new Action1<Throwable>() {
			@Override
			public void call(Throwable throwable) {

			}
		}, new Action0() {
			@Override
			public void call() {
					reloadSports();

			}
		});
	}

	private void reloadSports(){
		api.getSportsList()
				.compose(new TikDefaultRxTransformer<KikSportsWrapper>()).subscribe(new Action1<KikSportsWrapper>() {
			@Override
			public void call(KikSportsWrapper kikSportsWrapper) {
				// Refreshes the tracking sports list; this step adds no row.
				AtInternetInfoHelper.setSports(kikSportsWrapper.getSports().getSports());

			}
		}, new Action1<Throwable>() {
			@Override
			public void call(Throwable throwable) {

			}
		}, new Action0() {
			@Override
			public void call() {
						reloadKickerTv();

			}
		});
	}


	private void  reloadKickerTv(){

		api.getKickerTv().compose(new TikDefaultRxTransformer<KikVideosWrapper>()).subscribe(new Action1<KikVideosWrapper>() {
			@Override
			public void call(KikVideosWrapper kikVideosWrapper) {
				IconHeaderItem iconHeaderItem = new IconHeaderItem(KICKER_TV_RESSORT_ID, KICKER_TV_TAG);
				// Fixed at "0" so that this row stays second, as in loadKickerTv.
				iconHeaderItem.setContentDescription("0");
				KikTopNewsWrapper kikTopNewsWrapper = new KikTopNewsWrapper();
				KikTopNewsWrapper.KikTopNews topNews = new KikTopNewsWrapper.KikTopNews();
				topNews.setVideos(kikVideosWrapper.getVideos().getVideos());
				kikTopNewsWrapper.setObjects(topNews);

				reloadedItems.put(iconHeaderItem, kikTopNewsWrapper);
			}
		}, new Action1<Throwable>() {
			@Override
			public void call(Throwable throwable) {

			}
		}, new Action0() {
			@Override
			public void call() {

					reloadImpressumAndPrivacyStatement();

			}
		});


	}

	private void reloadImpressumAndPrivacyStatement() {
		api.getNavigationFeed(1, 1, 0)
				.compose(new TikDefaultRxTransformer<KikNavigationWrapper>()).subscribe(new Action1<KikNavigationWrapper>() {
			@Override
			public void call(KikNavigationWrapper kikNavigationWrapper) {
				String ressortTitle = kikNavigationWrapper.getRessortGoup(1).getTitle();
				IconHeaderItem iconHeaderItem = new IconHeaderItem(MISCELLANEOUS_ID, ressortTitle);
				// Takes the counter value after the last top ressort, so this row stays last.
				iconHeaderItem.setContentDescription(callingOrder++ + "");
				KikTopNewsWrapper kikTopNewsWrapper = new KikTopNewsWrapper();
				KikTopNewsWrapper.KikTopNews topNews = new KikTopNewsWrapper.KikTopNews();


				List<KikDocument> docList = new ArrayList<>();
				// Builds one document per ressort in the same way as
				// loadImpressumAndPrivacyStatement.
				for (int i = 0; i < kikNavigationWrapper.getRessortGoup(1).getRessorts().size(); i++) {
					KikRessort firstRessort = kikNavigationWrapper.getRessortGoup(1).getRessorts().get(i);
					KikRessort secondRessort = firstRessort.getSubRessorts().get(0);

					KikDocument document = new KikDocument();
					document.setId(secondRessort.getTag());
					document.setImageModul(firstRessort.getIconSmall());
					document.setTitle(firstRessort.getTitle());

					docList.add(document);
				}
				topNews.setDocuments(docList);
				kikTopNewsWrapper.setObjects(topNews);
				reloadedItems.put(iconHeaderItem, kikTopNewsWrapper);

			}
		}, new Action1<Throwable>() {
			@Override
			public void call(Throwable throwable) {

			}
		}, new Action0() {
			@Override
			public void call() {
				if (isViewAttached()) {
					// Delivers through the reload callback instead of setData and does not call
					// showContent.
					getView().setReloadedData(sortDataByHeaderItem(reloadedItems));
				}
			}
		});
	}

	// Orders the entries by the numeric position stored in each header item's content description
	private Map<IconHeaderItem, KikTopNewsWrapper> sortDataByHeaderItem(final Map<IconHeaderItem, KikTopNewsWrapper> kikTopNewsWrapperHashMap) {
		// Copies the entries into a list, sorts them by the integer value of each key's content
		// description, then rebuilds an ordered map. For example, the values "2", "-1", "0" and
		// "1" come out as -1, 0, 1, 2. A description that is not numeric throws
		// NumberFormatException.
		List<Map.Entry<IconHeaderItem, KikTopNewsWrapper>> list = new LinkedList<>(kikTopNewsWrapperHashMap.entrySet());
		Collections.sort(list, new Comparator<Map.Entry<IconHeaderItem, KikTopNewsWrapper>>() {
			@Override
			public int compare(Map.Entry<IconHeaderItem, KikTopNewsWrapper> lhs, Map.Entry<IconHeaderItem, KikTopNewsWrapper> rhs) {
				return (Integer.parseInt(lhs.getKey().getContentDescription().toString()) < Integer.parseInt(rhs.getKey().getContentDescription().toString())) ? -1 : 1;
			}
		});
		// A LinkedHashMap keeps the sorted insertion order, which the input HashMap cannot.
		Map<IconHeaderItem, KikTopNewsWrapper> result = new LinkedHashMap<>();
		for (Map.Entry<IconHeaderItem, KikTopNewsWrapper> entry : list) {
			result.put(entry.getKey(), entry.getValue());
		}
		return result;
	}

	public void startArticleActivity(Context context, KikDocument article) {
		Intent intent = new Intent(context, ArticleActivity.class);
		// The document travels as an intent extra, so KikDocument must be a type that putExtra
		// accepts.
		intent.putExtra("selectedArticle", article);
		context.startActivity(intent);
	}

	public void startVideoActivity(Context context, KikVideo video) {
		Intent intent = new Intent(context, VideoActivity.class);
		// The video is passed under the "selectedVideo" key.
		intent.putExtra("selectedVideo", video);
		context.startActivity(intent);
	}

	public void startSlideshowActivity(Context context, KikSlideshow slideshow) {
		Intent intent = new Intent(context, SlideshowActivity.class);
		// The slideshow is passed under the "selectedSlideshow" key.
		intent.putExtra("selectedSlideshow", slideshow);
		context.startActivity(intent);
	}

	public void startLiveCenterActivity(Context context, KikLiveDocument liveDocument) {
		// A live document from the 2000 feed gets its ressort title changed to "Home" on the
		// passed object itself before it goes into the intent.
		if ("2000".equals(liveDocument.getRessortId())) {
			liveDocument.setRessortTitle("Home");
		}
		Intent intent = new Intent(context, LivecenterActivity.class);
		intent.putExtra("selectedLiveDocument", liveDocument);
		context.startActivity(intent);
	}
}

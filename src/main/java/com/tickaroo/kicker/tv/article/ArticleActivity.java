/*
 * Shows one news article full screen and keeps the screen on while it is open. onCreate injects
 * the track manager, reads the article passed in the intent, creates the presenter and asks it to
 * load that article by id. The view callbacks switch between loading, error and content views.
 * setData builds the article as a vertical stack of inflated views: a header block, the teaser,
 * each flex widget in order, then a small spacer. showContent waits, slides the loading view away
 * and fades the content in.
 */
package com.tickaroo.kicker.tv.article;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.tickaroo.kicker.tracking.ITrackManager;
import com.tickaroo.kicker.tv.PicassoBackgroundManager;
import com.tickaroo.kicker.tv.R;
import com.tickaroo.kicker.tv.Utils;
import com.tickaroo.kicker.tv.tracking.AtInternetInfoHelper;
import com.tickaroo.kickerlib.core.model.news.KikNewsDocument;
import com.tickaroo.kickerlib.model.document.KikDocument;
import com.tickaroo.kickerlib.model.news.KikNewsWidgetAbsatz;
import com.tickaroo.kickerlib.model.news.KikNewsWidgetBild;
import com.tickaroo.kickerlib.model.news.KikNewsWidgetModel;
import com.tickaroo.kickerlib.model.news.KikNewsWidgetSubtitle;
import com.tickaroo.kickerlib.model.news.KikNewsWidgetZitat;
import com.tickaroo.kickerlib.utils.date.KikDateUtils;
import com.tickaroo.tiklib.dagger.Injector;

import dagger.ObjectGraph;

import java.text.ParseException;
import java.util.List;

import javax.inject.Inject;

public class ArticleActivity extends Activity implements ArticleView, Injector {

    /**
     * Package-private so the generated inject adapter can assign it. It is filled by the inject
     * call in onCreate and must be set before setData reports tracking info.
     */
    @Inject
    ITrackManager trackManager;

    // View declarations
    private View loadingView;
    private View errorView;
    private View contentView;

    /**
     * Created in onCreate and released in onDestroy; loadData uses it, so it must exist before the
     * first load.
     */
    private ArticlePresenter presenter;

    private PicassoBackgroundManager backgroundManager;

    /**
     * Read from the launching intent's "selectedArticle" extra; only its id is used, to request
     * the full document.
     */
    private KikDocument selectedArticle;

    private LinearLayout contentViewLinearLayout;

    /**
     * These must stay final with literal values, because setData uses them as switch case labels.
     * IMAGE_TAG is also how addMainImage finds the header image.
     */
    private final String HEADLINE_TAG = "zwischenueberschrift";
    private final String QUOTE_TAG = "zitat";
    private final String IMAGE_TAG = "artikelbild";
    private final String PARAGRAPH_TAG = "absatz";

    /**
     * Reset in onCreate. The first image widget already appears in the header built by
     * addMainImage, so addArticleImage drops the first image it is given to avoid showing it
     * twice.
     */
    private boolean firstImageSkipped;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);

        // Dont lock screen
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Injection comes before anything that uses trackManager. getObjectGraph throws if the
        // application cannot supply a graph.
        getObjectGraph().inject(this);

        // Find views
        loadingView = findViewById(R.id.loadingView);
        errorView = findViewById(R.id.errorView);
        contentView = findViewById(R.id.contentView);
        contentViewLinearLayout = (LinearLayout) findViewById(R.id.contentViewLinearLayout);

        // The intent must carry extras, with a KikDocument under "selectedArticle"; without extras
        // getExtras returns null and this line throws.
        selectedArticle = (KikDocument) getIntent().getExtras().get("selectedArticle");

        // The activity acts as the presenter's Injector and also as its attached view.
        this.presenter = new ArticlePresenter(this);
        presenter.setView(this);

        backgroundManager = new PicassoBackgroundManager(this);
        firstImageSkipped = false;
        // The flag is ignored by loadData, so this simply starts the single article load.
        loadData(false);
    }

    /**
     * The flag is not used; loading always hides both content and error views.
     */
    @Override public void showLoading(boolean b) {
        contentView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override public void showContent() {
        // The Handler binds to the calling thread's looper. After a 750 ms delay the
        // slide-and-fade animation runs, so content appears about 2250 ms after this call: 750
        // delay, 750 slide, 750 fade.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run(){
                showLoadingViewAnimation();

            }
        }, 750);
    }

    /**
     * Both parameters are ignored.
     */
    @Override public void showError(Exception e, boolean b) {
        errorView.setVisibility(View.VISIBLE);
    }

    /**
     * Tracking is reported first. Views are then appended in reading order: header, teaser, flex
     * widgets, spacer.
     */
    @Override public void setData(KikNewsDocument document) {
        trackManager.handleTrackInfo(AtInternetInfoHelper.getAtInternetDocumentInfo(document.getDocument()));
        addMainImage(document);
        addTeaser(document);

        // Widgets are rendered in list order. Any type that matches none of the four tags is
        // skipped silently.
        List<KikNewsWidgetModel> models = document.getDocument().getKickerdokument().getFlex();
        for (int i = 0; i < models.size(); i++) {
            switch (models.get(i).getTyp()) {
                case HEADLINE_TAG:
                    addHeadline(models.get(i).getSubtitle());
                    break;
                case QUOTE_TAG:
                    addQuote(models.get(i).getZitat());
                    break;
                case IMAGE_TAG:
                    // Only the first picture of an image widget is used. The first such widget is
                    // swallowed by addArticleImage.
                    addArticleImage(models.get(i).getBild().getBild1());
                    break;
                case PARAGRAPH_TAG:
                    addParagraph(models.get(i).getAbsatz());
                    break;
                default:
                    break;
            }
        }
        // Adds an empty paragraph with small text as bottom padding after the last widget.
        addEmptyParagraph();
    }

    /**
     * Builds the header from the first image widget if there is one. Otherwise it falls back to a
     * bare title line.
     */
    private void addMainImage(KikNewsDocument document) {
        List<KikNewsWidgetModel> widgets = document.getDocument().getKickerdokument().getFlex();
        String articleHeader = document.getDocument().getHeader();
        String articleTitle = document.getDocument().getTitle();
        String articleRessort = document.getDocument().getRessortTitle();
        String articleDate = null;
        try {
            // If the date cannot be parsed into the short day-month-year form, the raw date string
            // is shown instead.
            articleDate = KikDateUtils.ddMmYyyToString(document.getDocument().getDate());
        } catch (ParseException e) {
            articleDate = document.getDocument().getDateStr();
        }
        boolean added = false;
        for (int i = 0; i < widgets.size(); i++) {
            // Non-image widgets are skipped; the break below stops at the first image, so later
            // images are left to setData.
            if (!widgets.get(i).getTyp().equals(IMAGE_TAG)) {
                continue;
            }
            KikNewsWidgetBild widgetBild = widgets.get(i).getBild().getBild1();
            View articleImage = LayoutInflater.from(this).inflate(R.layout.article_main_image, null);
            String mainImageUrl = widgetBild.getBilddetail().getUrl();
            String copyright = widgetBild.getBilddetail().getCredit();
            String imageDescription = widgetBild.getBilddetail().getBu();
            TextView header = (TextView)articleImage.findViewById(R.id.articleHeaderTextView);
            TextView headline = (TextView)articleImage.findViewById(R.id.articleTitleTextView);
            TextView ressort = (TextView)articleImage.findViewById(R.id.ressortTextView);
            TextView imageText = (TextView)articleImage.findViewById(R.id.articleImageTextTextView);
            ImageView image = (ImageView)articleImage.findViewById(R.id.articleImageView);
            header.setText(articleHeader);
            headline.setText(articleTitle);
            // Ressort and date share one line, joined by a comma, for example "Sport, " followed
            // by the formatted date.
            ressort.setText(articleRessort + ", " + articleDate);
            // String concatenation calls toString on the parsed Spanned, so only the entity's
            // character survives as plain text; the caption reads description, space, that symbol,
            // credit.
            imageText.setText(imageDescription + " " + Html.fromHtml("&#9400; " + copyright));
            // The black placeholder shows until the image arrives from the network.
            Picasso.with(this).load(mainImageUrl).placeholder(R.color.black).into(image);

            contentViewLinearLayout.addView(articleImage);
            added = true;
            break;
        }
        // Without any image widget, only the title is shown, at text size 30. Header, ressort,
        // date and caption are omitted.
        if (!added) {
            View articleImage = LayoutInflater.from(this).inflate(R.layout.article_headline, null);
            TextView headline = (TextView)articleImage.findViewById(R.id.articleHeadlineTextView);
            headline.setText(articleTitle);
            headline.setTextSize(30);
            contentViewLinearLayout.addView(articleImage);
        }
    }

    private void addTeaser(KikNewsDocument document) {
        // The teaser view is only added for non-empty teaser text; the teaser value itself must
        // not be null.
        if (!document.getDocument().getTeaser().isEmpty()) {
            View teaser = LayoutInflater.from(this).inflate(R.layout.article_teaser, null);
            ((TextView)teaser.findViewById(R.id.articleTeaserTextView)).setText(document.getDocument().getTeaser());
            contentViewLinearLayout.addView(teaser);
        }
    }

    private void addHeadline(KikNewsWidgetSubtitle subtitle) {
        // The subtitle's HTML is rendered with its markup, unlike the image captions.
        String html = subtitle.getUeberschrift().getText().getHtml();
        View viewH = LayoutInflater.from(this).inflate(R.layout.article_headline, null);
        TextView h = (TextView)viewH.findViewById(R.id.articleHeadlineTextView);
        h.setText(Html.fromHtml(html));
        contentViewLinearLayout.addView(viewH);
    }

    private void addParagraph(KikNewsWidgetAbsatz absatz) {
        String text = absatz.getText().getHtml();
        View viewP = LayoutInflater.from(this).inflate(R.layout.article_paragraph, null);
        TextView p = (TextView)viewP.findViewById(R.id.articleParagraphTextView);
        // Text that still holds escaped markup ("&lt") is unescaped once, stripped of links, then
        // parsed again so the tags render. Otherwise it is parsed once after link removal.
        if (text.contains("&lt")) {
            p.setText(Html.fromHtml(Utils.removeHrefTags(Html.fromHtml(text).toString())));
        } else {
            p.setText(Html.fromHtml(Utils.removeHrefTags(text)));
        }

        contentViewLinearLayout.addView(viewP);
    }

    private void addQuote(KikNewsWidgetZitat quote) {
        View viewQuote = LayoutInflater.from(this).inflate(R.layout.article_quote, null);
        TextView q = (TextView)viewQuote.findViewById(R.id.articleQuoteTextView);
        q.setText(Html.fromHtml(quote.getUeberschrift().getText().getHtml()));
        // Keeps the current font family and only switches it to italic.
        q.setTypeface(q.getTypeface(), Typeface.ITALIC);
        // Quotes are added only when the text has no double quote anywhere. For example, Great
        // game becomes "Great game", while text with any inner quote is left as is.
        if (!q.getText().toString().contains("\"")) {
            q.setText("\"" + q.getText() + "\"");
        }
        TextView qSub = (TextView)viewQuote.findViewById(R.id.articleQuoteSubheadlineTextView);
        // The quote's source line is rendered from its own HTML, below the quote.
        qSub.setText(Html.fromHtml(quote.getQuelle().getText().getHtml()));
        contentViewLinearLayout.addView(viewQuote);
    }

    private void addArticleImage(KikNewsWidgetBild image) {
        // The first call only sets the flag and adds nothing, because that image is already in the
        // header.
        if (!firstImageSkipped) {
            firstImageSkipped = true;
            return;
        }
        String url = image.getBilddetail().getUrl();
        String imageText = image.getBilddetail().getBu();
        String copyright = image.getBilddetail().getCredit();
        View viewI = LayoutInflater.from(this).inflate(R.layout.article_image, null);
        ImageView i = (ImageView)viewI.findViewById(R.id.articleImageView);
        TextView t = (TextView)viewI.findViewById(R.id.articleImageTextTextView);
        Picasso.with(this).load(url).placeholder(R.color.black).into(i);
        // Same caption format as the header image: description, space, symbol, credit as plain
        // text.
        t.setText(imageText + " " + Html.fromHtml("&#9400; " + copyright));
        contentViewLinearLayout.addView(viewI);
    }

    private void addEmptyParagraph() {
        View viewParagraph = LayoutInflater.from(this)
                                   .inflate(R.layout.article_paragraph, null);
        TextView t = (TextView)viewParagraph.findViewById(R.id.articleParagraphTextView);
        // No text is set; the small size keeps the spacer short.
        t.setTextSize(8);
        contentViewLinearLayout.addView(viewParagraph);
    }

    /**
     * The flag is unused. The id is passed on as a string, and the presenter parses it.
     */
    public void loadData(boolean pullToRefresh){
        presenter.loadArticle(selectedArticle.getId());
    }

    @Override
    public ObjectGraph getObjectGraph() {
        // The graph comes from the application object, so the application class must implement
        // Injector.
        if (!(getApplication() instanceof Injector)) {
            throw new IllegalArgumentException(
                    "The application class of your android app must implement " + Injector.class.getCanonicalName());
        }
        ObjectGraph og = ((Injector) getApplication()).getObjectGraph();
        // A null graph from the application is rejected with an empty message.
        if (og == null) {
            throw new IllegalArgumentException("");
        }
        return og;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is told about destruction after the activity's own teardown.
        presenter.onDestroy(false);
    }

    private void showLoadingViewAnimation() {
        // Moving the loading view up by the full screen height slides it off the top over 750 ms.
        // The content fade starts only when that slide ends.
        loadingView.animate().translationY(- Utils.getScreenHeight(getWindowManager())).setDuration(750).withEndAction(new Runnable() {
            @Override
            public void run() {
                // Alpha is zeroed before the view is made visible, so it fades in rather than
                // flashing fully opaque.
                contentView.setAlpha(0.0F);
                contentView.setVisibility(View.VISIBLE);
                contentView.animate().alpha(1.0F).setDuration(750).start();
            }
        }).start();
    }
}

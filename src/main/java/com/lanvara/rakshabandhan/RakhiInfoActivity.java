/*
 * Shows a scrolling page of formatted festival text under an adaptive banner ad. onCreate installs
 * a crash handler and inflates the layout, then builds the ad view in code and requests an ad only
 * if a network connection is reported at that moment. It then converts six HTML strings into
 * styled text for six text views. The adView field is shared across the lifecycle callbacks, which
 * pause, resume and destroy it in step with the activity. The banner width comes from the display
 * metrics in dp, and that size must be applied before each load request.
 */
package com.lanvara.rakshabandhan;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * A plain Activity rather than an AppCompat one, so the default Activity back handling and window
 * APIs used below apply directly.
 */
public class RakhiInfoActivity extends Activity
{

    /**
     * Holder view from the layout; its children are replaced with the programmatically created
     * banner on every onCreate.
     */
    private FrameLayout adContainer;
    /**
     * Created in onCreate and shared with onPause, onResume and onDestroy, which guard against
     * null in case onCreate threw before it was assigned.
     */
    private AdView adView;
    /**
     * Built once per activity instance and reused by loadAd, so every load sends the same empty
     * request with no targeting.
     */
    private AdRequest adRequest;

    /**
     * Runs all setup in one pass: crash handler, layout, ad wiring, then text. The text block runs
     * after the ad code, so a failure while filling text never stops the ad from being set up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Must come first so the Activity base class restores its state before any views are
        // inflated.
        super.onCreate(savedInstanceState);

        // Replaces the process-wide default handler, not one tied to this screen. Every creation
        // of this activity installs a fresh CrashHandler holding this instance, so the most
        // recently created one wins.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        // All findViewById calls below depend on this layout containing ad_view_container and
        // tvEd1 through tvEd6; an id it lacks yields null.
        setContentView(R.layout.aie);

        // An empty request built with no extras; the builder must run before loadAd can use it.
        adRequest = new AdRequest.Builder().build();
        // Looked up after setContentView, otherwise it would return null and the addView calls
        // would throw outside the try block.
        adContainer = findViewById(R.id.ad_view_container);
        // The banner is created in code rather than in XML so its size can be computed at runtime
        // from the screen width; the SDK requires the size to be set before loading.
        adView = new AdView(this);
        // The unit ID has to be set before loadAd is called, and the SDK allows it to be set only
        // once per AdView.
        adView.setAdUnitId(getString(R.string.ad_unit_id2));
        // Clears anything the layout placed in the container so the new banner is its only child,
        // for example after the activity is recreated on rotation.
        adContainer.removeAllViews();
        // The banner is attached before it is loaded, so it already has a parent when the SDK
        // reports the ad.
        adContainer.addView(adView);
        // Checked once at creation only; with no connection here the banner stays empty, because
        // none of the lifecycle methods call loadAd again.
        if (isNetworkAvailable()) {
            // Only reached when isNetworkAvailable returns true, so computeAdSize runs only in
            // that case too.
            loadAd();
        }

        // Covers all six text sections together; if any lookup or conversion throws, every section
        // after the failing one is left unset while the earlier ones keep their text.
        try
        {

            // Assigned with no null check, so a layout without this id throws a
            // NullPointerException on setText, which the catch below absorbs.
            TextView tvEd1 = findViewById(R.id.tvEd1);
            // HTML markup: the p tags become paragraph breaks, br tags become line breaks and font
            // color tags become colored spans when converted. The first block carries a colored
            // heading followed by fixed timing lines and two descriptive paragraphs.
            String strEdit1 = "<p>\t\t"+
                    "<font color='#000099'>Muhurat to tie Rakhi on Raksha Bandhan</font><br><br>"+
                    "Raksha Bandhan Thread Ceremony Time = 09:28 to 21:14<br>"+
                    "Duration = 11 Hours 46 Mins<br>"+
                    "Aparahan Time Raksha Bandhan Muhurat = 13:46 to 16:26<br>"+
                    "Duration = 2 Hour 40 Mins<br>"+
                    "Raksha Bandhan Bhadra got over before Sunrise<br>"+
                    "Purnima Tithi Begins = 21:28 on 2/Aug/2020<br>"+
                    "Purnima Tithi Ends = 21:27 on 3/Aug/2020</p>"+
                    "<p>\t\t"+
                    "Raksha Bandhan is a Hindu festival that celebrates the love and duty between brothers and sisters; the festival is also popularly used to celebrate any brother-sister relationship between men and women who are relatives or biologically unrelated. It is called Rakhi Purnima, or simply Rakhi, in many parts of India. The festival is observed by Hindus, Jains, and many Sikhs. Raksha Bandhan is primarily observed in India, Mauritius and parts of Nepal. It is also celebrated by Hindus and Sikhs in parts of Pakistan, and by some people of Indian origin around the world."+
                    "</p>"+
                    "<p>\t\t"+
                    "Raksha Bandhan is an ancient festival, and has many myths and historic legends linked to it. For example, the Rajput queens practised the custom of sending rakhi threads to neighbouring rulers as token of brotherhood. On Raksha Bandhan, sisters tie a rakhi (sacred thread) on her brother's wrist. This symbolizes the sister's love and prayers for her brother's well-being, and the brother's lifelong vow to protect her. The festival falls on the full moon day (Shravan Poornima) of the Shravan month of the Hindu lunisolar calendar."+
                    "</p>";
            // Html.fromHtml parses the markup into a Spanned, so the TextView shows formatting
            // instead of the raw tags.
            tvEd1.setText(Html.fromHtml(strEdit1));

            // Same pattern as the first section: look up the view, build its markup, convert and
            // set it.
            TextView tvEd2 = findViewById(R.id.tvEd2);
            // Two plain paragraphs with no headings or colors, so only paragraph spacing comes
            // from the markup.
            String strEdit2 = "<p>\t\t"+
                    "Raksha Bandhan in Sanskrit literally means 'the tie or knot of protection'. It is an ancient Hindu festival that ritually celebrates the love and duty between brothers and their sisters. The sister performs a Rakhi ceremony, then prays to express her love and her wish for the well being of her brother; in return, the brother ritually pledges to protect and take care of his sister under all circumstances. It is one of the several occasions in which family ties are affirmed in India."+
                    "</p>"+
                    "<p>\t\t"+
                    "The festival is also an occasion to celebrate brother-sister like family ties between cousins or distant family members, sometimes between biologically unrelated men and women. To many, the festival transcends biological family, brings together men and women across religions, diverse ethnic groups and ritually emphasizes harmony and love. It is observed in the Hindu calendar month of Sravana, and typically falls in August every year."+
                    "</p>";
            // Converted separately from the others, so each TextView keeps its own spans and the
            // layout decides the spacing between sections.
            tvEd2.setText(Html.fromHtml(strEdit2));

            // Third section; its subheadings are p blocks that each wrap a font tag, followed by
            // body paragraphs.
            TextView tvEd3 = findViewById(R.id.tvEd3);
            // The verse lines use a single leading tab and br tags so each line renders separately
            // inside one paragraph, while prose paragraphs open with two tabs.
            String strEdit3 = "<p>\t\t"+
                    "The festival is marked by the several rituals, which vary regionally within India. Typical rituals include:"+
                    "</p>"+
                    "<p>"+
                    "<font color='#000000'>\t\tPrepare for Raksha Bandhan</font>"+
                    "</p>"+
                    "<p>\t\t"+
                    "Days or weeks before Raksha Bandhan, women shop for Rakhi, the ceremonial thread to tie around her brother's (or brother-like friend's) wrist. Some women make their own Rakhi. A Rakhi may be a simple thread, woven and colorful; or a Rakhi may be intricate with amulets and decoration on top of it. Sometimes, a Rakhi may be a fancy wrist watch or men's wrist accessory in the form of bracelet or jewelry. Rakhi in the form of a colorful woven thread is most common. Typically the brother(s) too shop for gifts for the sister, ahead of Raksha Bandhan. The gift from the brother can be a simple thoughtful token of love, and may be more elaborate."+
                    "</p>"+
                    "<p>"+
                    "<font color='#000000'>\t\tRakhi ritual</font>"+
                    "</p>"+
                    "<p>\t\t"+
                    "On the morning of Raksha Bandhan, the brothers and sisters get together, often in nice dress in the presence of surviving parents, grandparents and other family members. If the sister and brother are geographically separated, the sister may mail the Rakhi ahead of the Raksha Bandhan day, along with a greeting card or letter wishing her brother well. The ritual typically begins in front of a lighted lamp (diya) or candle, which signifies fire deity. The sister and brother face each other. The sister ties the Rakhi on her brother's wrist."+
                    "</p>"+
                    "<p>"+
                    "<font color='#000000'>\t\tPrayer, aarti, promise and food</font>"+
                    "</p>"+
                    "<p>\t\t"+
                    "Once the Rakhi has been tied, the sister says a prayer for the well being - good health, prosperity and happiness - for her brother. This ritual sometimes involves an aarti, where a tray with lighted lamp or candle is ritually rotated around the brother's face, along with the prayer and well wishes."+
                    "</p>"+
                    "<p>\t\t"+
                    "The prayer is a self composed note, or one of many published Rakhi poems and prose. One of the earliest examples of a Rakhi prayer is found in Book V, Chapter V of Vishnu Purana; it is the prayer that Yasoda says while tying a Raksha Bandhan amulet on Krishna's wrist. An abridged form of the prayer is:"+
                    "</p>"+
                    "<p>\t"+
                    "May the lord of all beings protect you,<br>"+
                    "May the one who creates, preserves and dissolves life protect thee,"+
                    "</p>"+
                    "<p>\t"+
                    "May Govinda guard thy head; Kesava, thy neck; Vishnu, thy belly;<br>"+
                    "the eternal Narayana, thy face, thine arms, thy mind, and faculties of sense;"+
                    "</p>"+
                    "<p>\t"+
                    "May all negativity and fears, spirits malignant and unfriendly, flee thee;<br>"+
                    "May Rishikesa keep you safe in the sky; and Mahidhara, upon earth."+
                    "</p>"+
                    "<p>\t\t"+
                    "After the prayer, the sister applies a tilak (Tikka), a colorful mark on the forehead of the brother. After the tilak, the brother pledges to protect her and take care of his sister under all circumstances."+
                    "</p>"+
                    "<p>\t\t"+
                    "The sister then feeds the brother, with her hands, one or more bites of sweets (desserts), dry fruits and other seasonal delicacies."+
                    "</p>"+
                    "<p>"+
                    "<font color='#000000'>\t\tGifts and hugs</font>"+
                    "</p>"+
                    "<p>\t\t"+
                    "The brother gives his sister(s) gifts such as cards, clothes, money or something thoughtful. The brother may also feed his sister, with his hands, one or more bites of sweets, dry fruits and other seasonal delicacies. They hug, and the larger family ritually congratulate the festive celebration of brother-sister love and protection."+
                    "</p>"+
                    "<p>\t\t"+
                    "The brother(s) wear the Rakhi for the entire day, at school or work, as a reminder of their sister(s) and to mark the festival of Raksha Bandhan."+
                    "</p>";
            // One setText call per section, so a long string costs one layout pass for this view
            // and not one per paragraph.
            tvEd3.setText(Html.fromHtml(strEdit3));

            // Fourth section, built the same way with a colored font heading before each story.
            TextView tvEd4 = findViewById(R.id.tvEd4);
            String strEdit4 = "<p>\t\t"+
                    "The scriptures, epics and ancient fiction of Hinduism is peppered with stories of Rakhi and Raksha Bandhan. Some of these include:"+
                    "</p>"+
                    "<p>"+
                    "<font color='#000000'>\t\tIndra Dev</font>"+
                    "</p>"+
                    "<p>\t\t"+
                    "According to Hindu scripture Bhavishya Purana, in the war between Gods and demons, Indra - the deity of sky, rains and thunderbolts - was disgraced by the powerful demon King Bali. Indra's wife Sachi consulted Vishnu, who gave her a bracelet made of cotton thread, calling it holy. Sachi tied the holy thread around Indra wrist, blessed with her prayers for his well being and success. Indra successfully defeated the evil and recovered Amaravati. This story inspired the protective power of holy thread. The story also suggests that the Raksha Bandhan thread in ancient India were amulets, used by women as prayers and to guard men going to war, and that these threads were not limited to sister-brother like relationships."+
                    "</p>"+
                    "<p>"+
                    "<font color='#000000'>\t\tKing Bali and Goddess Laxmi</font>"+
                    "</p>"+
                    "<p>\t\t"+
                    "According to this legend, credited to Hindu scriptures Bhagavata Purana and Vishnu Purana, after Vishnu won the three worlds from the demon King Bali, he was asked by Bali that Vishnu live in his palace, a request Vishnu granted. Vishnu's wife, Goddess Lakshmi did not like the palace or his new found friendship with Bali, and preferred that her husband and she return to Vaikuntha. So she went to Bali, tied a Rakhi and made him a brother. Bali asked her what gift she desired. Lakshmi asked that Vishnu be freed from the request that he live in Bali's palace. Bali consented, as well accepted her as his sister."+
                    "</p>"+
                    "<p>"+
                    "<font color='#000000'>\t\tSantoshi Ma</font>"+
                    "</p>"+
                    "<p>\t\t"+
                    "Ganesh had two sons, Shubh and Labh. On Raksha Bandhan, Ganesh's sister visited and tied a Rakhi on Ganesh's wrist. The two boys become frustrated that they have no sister to celebrate Raksha Bandhan with. They ask their father Ganesh for a sister, but to no avail. Finally, saint Narada appears who persuades Ganesh that a daughter will enrich him as well as his sons. Ganesh agreed, and created a daughter named Santoshi Ma by divine flames that emerged from Ganesh's wives, Rddhi (Amazing) and Siddhi (Perfection). Thereafter, Shubh Labh (literally 'Holy Profit') had a sister named Santoshi Ma (literally 'Goddess of Satisfaction'), who loved and protected each other."+
                    "</p>"+
                    "<p>"+
                    "<font color='#000000'>\t\tKrishna and Draupadi</font>"+
                    "</p>"+
                    "<p>\t\t"+
                    "Krishna considered Draupadi his sister. When Krishna cut his finger while beheading Shishupal, Draupadi immediately tore off a piece of her sari and bandaged his cut. Krishna said that with this loving act, she wrapped him in debt and he would repay each 'thread' when the time arrives. Indeed, whenever Draupadi needed Krishna\u2019s protection she fervently prayed for his help, he came to the rescue and gave her unlimited cloth. This is one of the stories of the origin of the Raksha Bandhan festival."+
                    "</p>"+
                    "<p>\t\t"+
                    "In the epic Mahabharat, Draupadi tied a Rakhi to Krishna, while Kunti tied her Rakhi to her grandson Abhimanyu, before the great war."+
                    "</p>"+
                    "<p>"+
                    "<font color='#000000'>\t\t\tYama and the Yamuna</font>"+
                    "</p>"+
                    "<p>\t\t"+
                    "According to another legend, Yama, the god of Death had not visited his sister Yamuna for 12 years. Yamuna, the goddess of Yamuna river, was sad and consulted Ganga, the goddess of Ganga river. Ganga reminded Yama of his sister, upon which Yama visits her. Yamuna was overjoyed to see her brother, and prepared a bounty of food for Yama. The god Yama was delighted, and asked Yamuna what she wanted for gift. She wished that he, her brother should return and see her again soon. Yama was moved by his sister's love, agreed and to be able to see her again, made river Yamuna immortal. This legend is the basis for a Raksha Bandhan-like festival called Bhai Duj in some parts of India, which also celebrates brother-sister love, but near Diwali."+
                    "</p>";
            // Reached only if the first three sections succeeded, since any earlier exception
            // jumps straight to the catch.
            tvEd4.setText(Html.fromHtml(strEdit4));

            // Fifth section: three headed stories and a poem made of three verse paragraphs with
            // br line breaks.
            TextView tvEd5 = findViewById(R.id.tvEd5);
            String strEdit5 = "<p>"+
                    "<font color='#000000'>\t\tAlexander the Great and King Puru</font>"+
                    "</p>"+
                    "<p>\t\t"+
                    "According to one legendary narrative, when Alexander the Great invaded India in 326 BCE, Roxana (or Roshanak, his wife) sent a sacred thread to Porus, asking him not to harm her husband in battle. In accordance with tradition, Porus, the king of Kaikeya kingdom, gave full respect to the rakhi. On the battlefield, when Porus was about to deliver a final blow to Alexander, he saw the rakhi on his own wrist and restrained himself from attacking Alexander personally."+
                    "</p>"+
                    "<p>"+
                    "<font color='#000000'>\t\tRani Karnavati and Emperor Humayun</font>"+
                    "</p>"+
                    "<p>\t\t"+
                    "Another controversial historical account is that of Rani Karnavati of Chittor and Mughal Emperor Humayun, which dates to 1535 CE. When Rani Karnavati, the widowed queen of the king of Chittor, realised that she could not defend against the invasion by the Sultan of Gujarat, Bahadur Shah, she sent a Rakhi to Emperor Humayun. Touched, the Emperor immediately set off with his troops to defend Chittor. Humayun arrived too late, and Bahadur Shah managed to sack the Rani's fortress. Although contemporary commentators and memoirs do not mention the Rakhi episode and some historians have expressed skepticism about it, it is mentioned in one mid-seventeenth century Rajasthani account."+
                    "</p>"+
                    "<p>"+
                    "<font color='#000000'>\t\tRabindranath Tagore and Rakhi</font>"+
                    "</p>"+
                    "<p>\t\t"+
                    "Rabindranath Tagore, the Indian Nobel Laureate for literature, invoked Raksha Bandhan and Rakhi, as concepts to inspire love, respect and a vow of mutual protection between Hindus and Muslims during India's colonial era. In 1905, the British empire divided Bengal, a province of British India on the basis of religion. Rabindra Nath Tagore arranged a ceremony to celebrate Raksha Bandhan to strengthen the bond of love and togetherness between Hindus and Muslims of Bengal, and urge them to together protest the British empire. He used the idea of Raksha Bandhan to spread the feeling of brotherhood. In 1911, British colonial empire reversed the partition and unified Bengal, a unification that was opposed by Muslims of Bengal. Ultimately, Tagore's Raksha Bandhan-based appeals were unsuccessful. Bengal not only was split during the colonial era, one part became modern Bangladesh and predominantly Muslim country, the other a largely Hindu Indian state of West Bengal. Rabindranath Tagore started Rakhi Mahotsavas as a symbol of Bengal unity, and as a larger community festival of harmony. In parts of West Bengal, his tradition continues as people tie Rakhis to their neighbors and close friends."+
                    "</p>"+
                    "<p>\t\t"+
                    "One of Tagore's poem invoking Rakhi is:"+
                    "</p>"+
                    "<p>\t"+
                    "The love in my body and heart<br>"+
                    "For the earth's shadow and light<br>"+
                    "Has stayed over years."+
                    "</p>"+
                    "<p>\t"+
                    "With its cares and its hope it has thrown<br>"+
                    "A language of its own<br>"+
                    "Into blue skies."+
                    "</p>"+
                    "<p>\t"+
                    "It lives in my joys and glooms<br>"+
                    "In the spring night's buds and blooms<br>"+
                    "Like a Rakhi-band<br>"+
                    "On the Future's hand."+
                    "</p>";
            // Same conversion as the other sections; tags, colors and breaks become spans.
            tvEd5.setText(Html.fromHtml(strEdit5));

            // Sixth and last section, covering regional customs under font-tag subheadings.
            TextView tvEd6 = findViewById(R.id.tvEd6);
            // Several regional blocks put their body text straight after a closing p tag without
            // opening a new one; Html.fromHtml does not enforce strict nesting, so the text is
            // still converted and shown.
            String strEdit6 = "<p>\t\t"+
                    "While Raksha Bandhan is celebrated in various parts of South Asia, different regions mark the day in different ways."+
                    "</p>"+
                    "<p>"+
                    "<font color='#000000'>\t\tKumaon region</font>"+
                    "</p>"+
                    "The people of the Kumaon region of Uttarakhand, celebrate Raksha Bandhan with Janopunyu. Along with the sister-brother ritual, men change their janeu. The region also marks the day with Bagwal fair at Devidhura in district Champawat."+
                    "</p>"+
                    "<p>"+
                    "<font color='#000000'>\t\tWest Bengal and Odisha</font>"+
                    "</p>"+
                    "In the state of West Bengal and Odisha, this day is also called Jhulan Purnima. Prayers and puja of Lord Krishna and Radha are performed there. Sisters tie Rakhi to Brothers and wish immortality. Political Parties, Offices, Friends, Schools to colleges, Street to Palace celebrate this day with a new hope for a good relationship."+
                    "</p>"+
                    "<p>"+
                    "<font color='#000000'>\t\tNepal</font>"+
                    "</p>"+
                    "In Nepal, Raksha Bandhan is celebrated on shravan purnima. It is also called Janaeu Purnima (Janaeu is sacred thread and purnima means full moon). A sacred thread is tied on wrist by senior family members and relatives. Nepalese people enjoy this festival, eating its special food 'Kwati', a soup of sprout of seven different grains."+
                    "</p>"+
                    "<p>"+
                    "This day, in Nepal, people change Janai, which is a cord made of cotton threads worn diagonally on the torso, a Vedic ritual. People pay homage to deity Shiva and go on pilgrimage to places such as Gosainkunda, Budhanilkantha, Pashupatinath, Kumbheshwor Temple among others."+
                    "</p>"+
                    "<p>"+
                    "<font color='#000000'>\t\tMaharashtra</font>"+
                    "</p>"+
                    "In Maharashtra, the festival of Raksha Bandhan is celebrated as Narali Poornima. Kolis are the fishermen community of the coastal state (Maharashtra). These Kolis offered prayers to Lord Varuna for invoking his blessings. As part of the Rakhi rituals, coconuts were thrown into the sea as offerings to Lord Varuna also they apply vermillion on each other's foreheads as a symbol of prosperity and joy"+
                    "</p>"+
                    "<p>"+
                    "<font color='#000000'>\t\tJammu</font>"+
                    "</p>"+
                    "<p>\t\t"+
                    "In the regions of north India, mostly Jammu, it is a common practice to fly kites on the nearby occasions of Janamashtami and Raksha Bandhan. Its not unusual to see the sky filled with kites of all shapes and sizes, on and around these two dates. The kites start appearing in the sky around, (or sometimes even before) one month before the actual date of the festival. As the date grows closer, the number of kites in the sky increases proportionally. The locals buy kilometres of strong kite string, commonly called as 'Gattu Door' in the local language, along with a multitude of kites. They are willing to spend more than a couple thousands to buy the things that the need for this kite flying extravaganza."+
                    "</p>"+
                    "<p>\t\t"+
                    "<font color='#000000'>\t\tMulticulturalism</font>"+
                    "</p>"+
                    "<p>\t\t"+
                    "In contemporary practice, Raksha Bandhan festival has developed into a broader context and a multicultural event. Priests tie rakhis around the wrists of congregation members. Rakhis are often shared between close friends. Women tie rakhis around the wrists of the heads of state, political party or social leaders. Ceremonies are also held to tie Rakhi around the wrists of soldiers. Some Muslims in India view it a secular, multicultural festival."+
                    "</p>";
            // The final assignment; once it runs, all six views have text and the try block
            // completes normally.
            tvEd6.setText(Html.fromHtml(strEdit6));

        }
        catch(Exception ex)
        {
            // Only logs the stack trace; the activity stays open with whatever sections were
            // filled before the failure.
            ex.printStackTrace();
        }
    }

    /**
     * Adds a custom slide animation when the user leaves via the back key.
     */
    @Override
    public void onBackPressed()
    {
        // The default implementation finishes the activity, and the transition override below
        // applies to that finish.
        super.onBackPressed();
        // Called right after the finish so it replaces the system exit animation: s_left_in is
        // used for the screen being revealed and s_right_out for this one as it leaves.
        overridePendingTransition(R.anim.s_left_in, R.anim.s_right_out);

    }

    /**
     * Releases the banner before the base class tears the activity down.
     */
    @Override
    public void onDestroy()
    {
        // Null only if onCreate threw before the banner was created.
        if (adView != null)
        {
            // Frees the ad view's resources; the AdView must not be used after this call.
            adView.destroy();
        }
        // Called after destroy so the banner is released while the activity is still intact.
        super.onDestroy();
    }
    /**
     * Stops ad activity while the screen is not in the foreground.
     */
    @Override
    protected void onPause()
    {
        // Same null guard as onDestroy, since onPause can follow an onCreate that failed early.
        if (adView != null)
        {
            // Pausing before the super call suspends the banner's refresh and processing while the
            // activity is leaving the foreground.
            adView.pause();
        }
        // The base class call is required in every onPause override; without it the framework
        // throws an exception.
        super.onPause();
    }
    /**
     * Mirrors onPause so the banner restarts whenever the screen returns to the foreground.
     */
    @Override
    protected void onResume()
    {
        // The base class runs first here, the reverse of onPause, so the activity is fully resumed
        // before the banner restarts.
        super.onResume();
        if (adView != null)
        {
            // Also runs on the first resume after onCreate, which the SDK accepts even when the
            // banner was never paused.
            adView.resume();
        }
    }


    // Banner size for the full screen width, converted to dp.
    private AdSize computeAdSize()
    {
        // Uses the default display, so on a multi-display device the width is that of the default
        // display, not the window's.
        Display display = getWindowManager().getDefaultDisplay();

        // An empty metrics object that the next call fills in place.
        DisplayMetrics displayMetrics = new DisplayMetrics();

        // Fills widthPixels and density for the current orientation, so the result differs between
        // portrait and landscape.
        display.getMetrics(displayMetrics);

        // Scale factor from dp to pixels, such as 2.75 on a screen of about 440 dpi.
        float density = displayMetrics.density;

        // Full display width in pixels; the banner is sized for the whole width, not the
        // container's measured width, which is unknown this early in onCreate.
        float adWidthPixels = displayMetrics.widthPixels;

        // Converts pixels to dp and truncates toward zero: 1080 px at density 2.75 gives 392.7,
        // stored as 392 dp.
        int adWidth = (int) (adWidthPixels / density);

        // Asks the SDK for an anchored adaptive size with that dp width in the current
        // orientation; the SDK picks the height.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Reports true only when the system has an active network that says it is connected; it
     * returns false if the service is unavailable or there is no active network.
     */
    private boolean isNetworkAvailable()
    {

        // The service can come back null, which is why the result is checked before use.
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Starts false, so each path that does not reach the inner branch reports no network.
        boolean isNetworkAvailable = false;

        // If the manager is null, the method returns false without throwing.
        if (connectivityManager != null)
        {

            // Null when no network is currently the default, as in airplane mode.
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

            // Short-circuit order matters: isConnected is called only after the null check, so a
            // missing network cannot throw here.
            if (activeNetwork != null && activeNetwork.isConnected())
            {

                isNetworkAvailable = true;

            }

        }

        // A single return point; the flag is true only when both checks above passed.
        return isNetworkAvailable;

    }


    /**
     * Sizes the banner and sends the shared request; called at most once, from onCreate.
     */
    private void loadAd()
    {
        // Computed at load time, so the size reflects the screen orientation when the activity is
        // created.
        AdSize adSize = computeAdSize();

        // Must precede loadAd; the SDK rejects a load on an AdView with no size set.
        adView.setAdSize(adSize);

        // Asynchronous; this returns at once, and the banner fills in the container later if an ad
        // is returned.
        adView.loadAd(adRequest);
    }
}

package unnamed;

/**
 * The onboarding choices: the setup wizard's draft, which BareSettings.loadSettings fills from
 * the stored preferences and applySettings stores. The touched flags tell what the user changed,
 * which is all that an existing install overwrites.
 */
public final class OnboardingSettings {
    public boolean forExistingInstall;
    /** The search engine's keyword; engineKnown once one was chosen or read from the service. */
    public String engine;
    public boolean engineKnown;
    /** The security switches: HTTPS-only, third-party cookies blocked, WebRTC address hidden, site setting 101 off. */
    public boolean securityFlag1;
    public boolean securityFlag2;
    public boolean securityFlag4;
    public boolean securityFlag8;
    /** The security switches that the user changed, as the bits 1, 2, 4 and 8. */
    public int securityTouched;
    public boolean canvasBlock;
    public boolean canvasBlockTouched;
    public boolean pageTranslation;
    public boolean pageTranslationTouched;
    public boolean adBlocker;
    public boolean addressBarTop;
    public boolean externalDownloads;
    /** The flattened component of the download app; "" lets the system pick one. */
    public String downloadComponent;
    public boolean downloadSignIn;
    public boolean backgroundMedia;
    public boolean backgroundMediaKnown;
    /** 0 no update checks, 1 checks, 2 checks with a reminder. */
    public int updates;
    public boolean minimalLayout;
    /** The items of the bottom bar's slots 0, 1 and 3 (IdTable ids). */
    public int firstButton;
    public int secondButton;
    public int fourthButton;
    public boolean buttonsTouched;
    public boolean addressSwipe;
    /** What a swipe across the bottom bar does (BareToolbarTypePrefs). */
    public int barSwipe;
    /** 0 never, 1 ask, 2 always. */
    public int openLinksInApps;
    public boolean menuCard;
    public boolean menuCardTouched;
}

/*
 * Checks that the content-type detector reports a page's policy from the level the test stores for
 * it in N.contentLevels. No level, or an unmapped one, gives no policy. Levels 1 and 2 give the
 * basic and elevated policies, and only level 4 of those tried counts as high trust.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import J.N;

import org.chromium.content_public.browser.WebContents;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPiecesTest {
    @Test
    public void contentTypeMapsTheEnginesLevelToItsPolicy() {
        WebContents page = new WebContents() {};
        ContentTypeDetector detector = ContentTypeDetector.getInstance();
        assertNull(detector.getPolicy(page));
        assertFalse(ContentTypeDetector.isHighTrust(page));
        N.contentLevels.put(page, 1);
        assertSame(ContentPolicies.BASIC, detector.getPolicy(page));
        N.contentLevels.put(page, 2);
        assertSame(ContentPolicies.ELEVATED, detector.getPolicy(page));
        assertFalse(ContentTypeDetector.isHighTrust(page));
        N.contentLevels.put(page, 4);
        assertTrue(ContentTypeDetector.isHighTrust(page));
        assertTrue(ContentTypeDetector.isContentType(page, 4));
        // Level 7 maps to no policy, so getPolicy returns null again.
        N.contentLevels.put(page, 7);
        assertNull(detector.getPolicy(page));
    }
}

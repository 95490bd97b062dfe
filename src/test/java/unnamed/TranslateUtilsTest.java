/*
 * Checks two translate helpers on fixed input: which server addresses are accepted, and when a
 * server's JSON answer gives a list of texts whose size matches the number requested.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TranslateUtilsTest {
    @Test
    public void httpsAnywhereButPlainHttpOnlyForLocalAndPrivateHosts() {
        // Accepted: any https address, and plain http only for localhost (in any case), a .local
        // name, loopback, and the private ranges 10.x, 192.168.x and 172.16 through 172.31.
        for (String url : new String[] {"https://translate.example.org/translate", "HTTP://LocalHost:5000",
                "http://printer.local/t", "http://127.0.0.1:5000", "http://10.1.2.3", "http://192.168.0.9",
                "http://172.16.0.1", "http://172.31.255.1"}) {
            assertTrue(url, TranslateUtils.isSecureOrLocalUrl(url));
        }
        // Rejected: 172.32 and 172.15 sit just outside 172.16 to 172.31. Also rejected are a
        // three-part address, a non-numeric part, another scheme, https without a host, an empty
        // text and a bare host without a scheme.
        for (String url : new String[] {"", "http://example.com", "http://172.32.0.1", "http://172.15.0.1",
                "http://172.16.1", "http://172.x.0.1", "ftp://10.0.0.1", "https://", "localhost"}) {
            assertFalse(url, TranslateUtils.isSecureOrLocalUrl(url));
        }
    }

    @Test
    public void answersGiveTheirTextsOnlyWhenTheyFitTheRequest() {
        assertEquals(Arrays.asList("Hallo", "Welt"),
                TranslateUtils.parseTranslations(2, "{\"translatedText\":[\"Hallo\",\"Welt\"]}"));
        // A single string stands for one text, so it fits a request for one but not for two.
        assertEquals(Arrays.asList("Hallo"), TranslateUtils.parseTranslations(1, "{\"translatedText\":\"Hallo\"}"));
        assertNull(TranslateUtils.parseTranslations(3, "{\"translatedText\":[\"Hallo\",\"Welt\"]}"));
        assertNull(TranslateUtils.parseTranslations(2, "{\"translatedText\":\"Hallo\"}"));
        // An error object or a body that isn't JSON gives null rather than an empty list.
        assertNull(TranslateUtils.parseTranslations(1, "{\"error\":\"Invalid API key\"}"));
        assertNull(TranslateUtils.parseTranslations(1, "<html>"));
    }
}

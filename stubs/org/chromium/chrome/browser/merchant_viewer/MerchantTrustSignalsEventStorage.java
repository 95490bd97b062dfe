// Stand-in for the engine's store of merchant trust signal events; its native side keeps them.
package org.chromium.chrome.browser.merchant_viewer;

public class MerchantTrustSignalsEventStorage {}

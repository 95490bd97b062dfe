package unnamed;

/**
 * Wraps a player snippet for the page: the snippet runs as a function body beside bp, the
 * page-side player object kept on the window. bp.v is the fullscreen video (or the first video in
 * the fullscreen element or the page); bp.move(style, x, y) moves it by CSS pixels. The snippet's
 * return value is the script's result.
 */
public final class BarePlayerBootstrapJs {
    public static String wrap(String snippet) {
        return "(()=>{const bp=window.__barePlayer||(window.__barePlayer={move(st,x,y){"
                + "st.setProperty('translate',x+'px '+y+'px','important');}});"
                + "const f=document.fullscreenElement;"
                + "bp.v=f&&f.tagName==='VIDEO'?f:(f||document).querySelector('video');"
                + "const r=(()=>{" + snippet + "})();return r===undefined?null:r;})()";
    }
}

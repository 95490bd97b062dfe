/*
 * Pairs a page request with the page loaded for it, held in two mutable public fields.
 */
package unnamed;

public final class PageResult {
    public PageRequest pageKey;
    public LoadedPage pageValue;
}

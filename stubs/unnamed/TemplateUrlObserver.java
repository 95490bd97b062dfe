// Stand-in for the engine's observer of search engine changes.
package unnamed;

public interface TemplateUrlObserver {
    void onTemplateUrlServiceChanged();
}

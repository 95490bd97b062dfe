// Stand-in for the engine's listener of the search engine service's load.
package unnamed;

public interface TemplateUrlLoadListener {
    void onTemplateUrlServiceLoaded();
}

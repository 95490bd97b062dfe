// Stand-in for the engine's empty tab model, which stands for the models before they exist.
package unnamed;

public class EmptyTabModel extends SelectorTabModel {
    public static final EmptyTabModel INSTANCE = new EmptyTabModel();

    private EmptyTabModel() {
        super(false);
    }
}

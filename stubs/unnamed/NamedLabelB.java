// Stand-in for another of the engine's property key types of a property model (the code's name
// for it).
package unnamed;

public class NamedLabelB extends NamedLabel {
    public NamedLabelB(String name) {
        super(name);
    }
}

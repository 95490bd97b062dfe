// Stand-in for the engine's descriptor of a dynamic feature module: its name, its interface and
// its implementation's class name.
package unnamed;

public class ModuleDescriptor {
    public final String name;
    public final Class moduleInterface;
    public final String implClassName;

    public ModuleDescriptor(String name, Class moduleInterface, String implClassName) {
        this.name = name;
        this.moduleInterface = moduleInterface;
        this.implClassName = implClassName;
    }
}

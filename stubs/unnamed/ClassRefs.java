// Stand-in for Kotlin's class reference (KClass) of a Java class: its simple name.
package unnamed;

public final class ClassRefs {
    public final Class javaClass;

    private ClassRefs(Class javaClass) {
        this.javaClass = javaClass;
    }

    public static ClassRefs of(Class javaClass) {
        return new ClassRefs(javaClass);
    }

    public String name() {
        return javaClass.getSimpleName();
    }
}

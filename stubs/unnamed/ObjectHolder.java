// Stand-in for Kotlin's object reference (a captured, changeable object; type only: nothing here
// reads or sets its value).
package unnamed;

public class ObjectHolder {}

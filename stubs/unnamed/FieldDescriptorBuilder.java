// Stand-in for Firebase encoders' FieldDescriptor.Builder: the field name and its property map.
package unnamed;

import java.util.Map;

public class FieldDescriptorBuilder {
    public String name;
    public Map properties;
}

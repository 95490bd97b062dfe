// Stand-in for the engine's download list mutator (its obfuscated name): a step of a chain that is
// handed the list (b) and hands it on to the next step (set by a).
package unnamed;

import java.util.ArrayList;

public interface vj8 {
    vj8 a(vj8 next);

    void b(ArrayList items);
}

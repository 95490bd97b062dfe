// Stand-in for the engine's ranked settings search results: (score, entry) pairs, highest score
// first, in the order added within a score.
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Map;

public class RankedResults {
    public ArrayList items;

    public void add(Object entry, int score) {
        int i = 0;
        while (i < items.size() && (Integer) ((Map.Entry) items.get(i)).getKey() >= score) i++;
        items.add(i, new AbstractMap.SimpleEntry<>(score, entry));
    }
}

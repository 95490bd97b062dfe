/*
 * Builds once, then caches, a five-slot id array from IdTable, and answers reverse lookups from id
 * to slot. getIds fills the fixed slots first. It then walks the dynamic slots in order and marks
 * each chosen id's table position, so later dynamic slots avoid that id. indexOf scans the cached
 * array.
 */
package unnamed;

public abstract class IdMapper {
    /**
     * Null until the first getIds call stores its result; later calls return this same array.
     */
    public static int[] ids;

    // Fixed slots keep their default id. A dynamic slot takes its resolved id, or its
    // default id when an earlier dynamic slot already took that, or else the first
    // table id not yet taken by a dynamic slot (0 when every one is taken).
    public static int[] getIds() {
        int[] cached = ids;
        if (cached != null) {
            return cached;
        }
        int[] result = new int[5];
        // used[k] becomes true once an earlier dynamic slot took table position k; fixed slots
        // never set it.
        boolean[] used = new boolean[13];
        for (int i = 0; i < 5; i++) {
            if (!IdTable.isDynamic(i)) {
                result[i] = IdTable.defaultId(i);
            }
        }
        for (int i = 0; i < 5; i++) {
            if (IdTable.isDynamic(i)) {
                int candidate = IdResolver.resolve(i);
                int[] table = IdTable.values;
                // Position of the resolved id among the first 12 table entries, or -1 when it is
                // not there; an id outside the table never counts as taken.
                int resolvedIndex = 0;
                while (true) {
                    if (resolvedIndex >= 12) {
                        resolvedIndex = -1;
                        break;
                    } else if (table[resolvedIndex] == candidate) {
                        break;
                    } else {
                        resolvedIndex++;
                    }
                }
                // Example: slot 0 took position 3 and slot 2 also resolves to the id at position
                // 3, so slot 2 falls back to its default id.
                if (resolvedIndex >= 0 && used[resolvedIndex]) {
                    candidate = IdTable.defaultId(i);
                }
                int candidateIndex = 0;
                while (true) {
                    if (candidateIndex >= 12) {
                        candidateIndex = -1;
                        break;
                    } else if (table[candidateIndex] == candidate) {
                        break;
                    } else {
                        candidateIndex++;
                    }
                }
                // If the fallback is taken too, scan from position 0 for the first value whose
                // position is free. valueIndex finds the first position holding that value, so
                // duplicate table values share one flag.
                if (candidateIndex >= 0 && used[candidateIndex]) {
                    int next = 0;
                    while (true) {
                        if (next >= 12) {
                            // All 12 positions are taken, so the slot gets 0.
                            candidate = 0;
                            break;
                        }
                        int value = table[next];
                        int valueIndex = 0;
                        while (true) {
                            if (valueIndex >= 12) {
                                valueIndex = -1;
                                break;
                            } else if (table[valueIndex] == value) {
                                break;
                            } else {
                                valueIndex++;
                            }
                        }
                        if (valueIndex < 0 || !used[valueIndex]) {
                            candidate = value;
                            break;
                        }
                        next++;
                    }
                }
                result[i] = candidate;
                int usedIndex = 0;
                while (true) {
                    if (usedIndex >= 12) {
                        usedIndex = -1;
                        break;
                    } else if (table[usedIndex] == candidate) {
                        break;
                    } else {
                        usedIndex++;
                    }
                }
                // An id not found in the table is still stored in result but marks no position.
                if (usedIndex >= 0) {
                    used[usedIndex] = true;
                }
            }
        }
        ids = result;
        return result;
    }

    /**
     * Returns the lowest slot holding id, or -1 when none does; the first call also builds the
     * cache.
     */
    public static int indexOf(int id) {
        int[] idsList = getIds();
        for (int i = 0; i < 5; i++) {
            if (idsList[i] == id) {
                return i;
            }
        }
        return -1;
    }
}

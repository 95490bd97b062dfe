/*
 * Handle kept in a HandleRegistry's ordered hash set and tracked by the registry's HandleManager.
 * detach removes the handle from the slot table and from the insertion-order links, clears it from
 * the manager's current, pending and active state, and drops its registry. setRequested derives
 * enabled and invalidates the manager when enabled flips.
 */
package unnamed;

public final class MapEntryHandle {
    public HandleOwner owner;
    public HandleTarget target;
    public HandleRegistry registry;
    public CollectionsUtil primary;
    public CollectionsUtil secondary;
    public boolean enabled;
    public boolean requested;

    public final void detach() {
        HandleRegistry registry = this.registry;
        if (registry != null) {
            OrderedHashSet handles = registry.handles;
            // Removes this handle from the registry's open-addressing hash set, probing
            // eight metadata bytes at a time.
            int hashCode = hashCode();
            // Mixes the high half of the hash into the low half, scrambles it with a multiply and
            // mixes again. The low seven bits are the tag compared against metadata bytes, and the
            // rest choose the first probe position, masked by capacity.
            int scrambled = (hashCode ^ hashCode >>> 16) * -862048943;
            int hash = scrambled ^ scrambled >>> 16;
            int hashLow = hash & 0x7f;
            int capacity = handles.capacity;
            int probeIndex = hash >>> 7 & capacity;
            int probeOffset = 0;
            while (true) {
                long[] metadata = handles.metadata;
                int wordIndex = probeIndex >> 3;
                int bitOffset = (probeIndex & 7) << 3;
                // Reads eight metadata bytes starting at probeIndex, taking bytes from the next
                // word when the start is unaligned. When bitOffset is zero the second term is
                // masked out.
                long group = metadata[wordIndex] >>> bitOffset | metadata[wordIndex + 1] << 64 - bitOffset & -(long) bitOffset >> 63;
                long matchBits = hashLow * 72340172838076673L ^ group;
                // XOR with the tag repeated in every byte leaves zero bytes where tags match. This
                // test sets the top bit of each such byte, and each candidate is then confirmed
                // with equals.
                long matches = matchBits - 72340172838076673L & ~matchBits & 0x8080808080808080L;
                while (true) {
                    int index;
                    if (matches != 0L) {
                        index = (Long.numberOfTrailingZeros(matches) >> 3) + probeIndex & capacity;
                        if (!java.util.Objects.equals(handles.elements[index], this)) {
                            matches &= matches - 1L;
                            continue;
                        }
                    } else {
                        // With no candidate left, this test on the group decides what happens. If
                        // it finds nothing, the probe moves on with a step that grows by eight
                        // each round. Otherwise the handle is absent and detach returns with
                        // nothing changed, registry included.
                        if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                            probeOffset += 8;
                            probeIndex = probeIndex + probeOffset & capacity;
                            break;
                        }
                        index = -1;
                    }
                    if (index >= 0) {
                        handles.size--;
                        long[] slotMetadata = handles.metadata;
                        int slotCapacity = handles.capacity;
                        int slotWord = index >> 3;
                        int slotShift = (index & 7) << 3;
                        // Marks the slot as deleted, also in its mirrored copy.
                        slotMetadata[(index - 7 & slotCapacity) + (slotCapacity & 7) >> 3] = slotMetadata[slotWord] = slotMetadata[slotWord] & ~(255L << slotShift) | 254L << slotShift;
                        handles.elements[index] = null;
                        long[] links = handles.links;
                        long link = links[index];
                        // Each link word packs the previous slot in its middle 31 bits and the
                        // next slot in its low 31 bits, with Integer.MAX_VALUE meaning none.
                        // Unlinking patches the neighbours, or the set's head and tail.
                        int previous = (int) (link >> 31 & 0x7fffffffL);
                        int next = (int) (link & 0x7fffffffL);
                        if (previous != Integer.MAX_VALUE) {
                            links[previous] = links[previous] & ~0x7fffffffL | next & 0x7fffffffL;
                        } else {
                            handles.head = next;
                        }
                        if (next != Integer.MAX_VALUE) {
                            links[next] = links[next] & 0xc00000007fffffffL | (previous & 0x7fffffffL) << 31;
                        } else {
                            handles.tail = previous;
                        }
                        links[index] = 4611686018427387903L;
                    }
                    if (index >= 0) {
                        HandleManager manager = registry.manager;
                        if (this == manager.current) {
                            // A current handle in state -1 has its target cancelled before the
                            // manager's current fields reset.
                            if (manager.currentState == -1) {
                                this.target.cancel();
                            }
                            manager.current = null;
                            manager.currentState = 0;
                            manager.currentData = null;
                        }
                        manager.pending.remove(this);
                        manager.active.remove(this);
                        // With registry cleared, a second detach does nothing.
                        this.registry = null;
                        manager.invalidate();
                    }
                    return;
                }
            }
        }
    }

    public final void setRequested(boolean requested) {
        this.requested = requested;
        boolean shouldEnable = false;
        HandleTarget target = this.target;
        // enabled is true only when the handle is requested and the target is attached. The
        // manager is invalidated only when enabled actually changes and a manager exists.
        if (requested && target.isAttached) {
            shouldEnable = true;
        }
        if (this.enabled != shouldEnable) {
            this.enabled = shouldEnable;
            HandleRegistry registry = this.registry;
            if (registry != null) {
                HandleManager manager = registry.manager;
                if (manager != null) {
                    manager.invalidate();
                }
            }
        }
    }
}
